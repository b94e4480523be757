package app.ui.components

/**
 * How SelectBottomSheet marks the selected row: a check icon at the end, or the text in the
 * primary colour.
 */
enum class SelectedItemStyle {
    CheckIcon,
    TextPrimary
}

/** The same choice under the name some callers give it (selectedColor = ColorType.TextPrimary). */
typealias ColorType = SelectedItemStyle
