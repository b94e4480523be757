package app.ui.components

/**
 * This class holds an immutable left offset and width, both in pixels.
 */
data class PagerTabMetric(val leftPx: Float, val widthPx: Float)
