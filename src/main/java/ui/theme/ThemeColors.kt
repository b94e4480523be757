/*
 * Holds the app's own colour set next to the Material scheme and serves it under many names. Only
 * the constructor values are stored. Every other property is a getter that reads back either one
 * stored field or one entry of colorScheme, so changing a stored value changes all of its aliases
 * at once. @Immutable is a promise to Compose that an instance does not change after it is built,
 * which lets readers skip recomposition when the same instance comes back.
 */
package ui.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The app's colour set beside the Material [colorScheme]: one light and one dark value in ThemeKt.kt,
 * handed down by [LocalExtendedColors]. The constructor follows the argument order used there; the
 * properties after it are the other names pages read for the same colours, and the groups
 * (palette, brand, scheme, ...) are this same set.
 */
@Immutable
class ThemeColors(
    val colorScheme: ColorScheme,
    val success: Color,
    val error: Color,
    val warning: Color,
    val background: Color,
    val disabled: Color,
    val surface: Color,
    val badgeBackground: Color,
    val onPrimary: Color,
    val textDisabled: Color,
    val textPrimary: Color,
    val textSecondary: Color,
    val titleColor: Color,
    val textTertiary: Color,
    val textHint: Color,
    val placeholder: Color,
    val titleText: Color,
    val divider: Color,
    val border: Color,
    val inputBackground: Color,
    val itemBackground: Color,
    val iconPrimary: Color,
    val iconSecondary: Color,
    val shadow: Color,
    val selectedBackground: Color,
    val headerBackground: Color,
    val navBarBackground: Color,
    val onlineGradient: List<Color>,
    val offlineGradient: List<Color>,
    val sheetBackground: Color,
    val scrim: Color,
    val overlayLight: Color,
    val textHeadline: Color,
    val danger: Color,
    val searchBarBackground: Color,
    val hintText: Color,
    val bodyText: Color,
    val highlightText: Color,
    val cardBackground: Color,
    val timeText: Color,
    val contentBackground: Color,
    val destructive: Color,
    val accentTextColor: Color,
    val tipBackground: Color,
    val receiveBubble: Color,
    val dialogContainer: Color,
    val screenBackground: Color,
    val uncheckedTrack: Color,
    val noticeBackground: Color,
    val timeBackground: Color,
    val segmentBackground: Color,
    val linkColor: Color,
    val cardBorder: Color,
    val outline: Color,
    val categoryText: Color,
    val groupBackground: Color,
    val tabUnselected: Color,
    val tabSelected: Color,
    val quoteBackground: Color,
    val quoteText: Color
) {
    // Groups read as colors.palette.x, colors.brand.x ...: the same set.
    val palette: ThemeColors get() = this
    // Each group getter returns this, so chains such as colors.brand.primary or
    // colors.palette.colors.primary end on the same instance and the same values; no new object is
    // built on a read.
    val brand: ThemeColors get() = this
    val brandColors: ThemeColors get() = this
    val scheme: ThemeColors get() = this
    val material: ThemeColors get() = this
    val base: ThemeColors get() = this
    val baseColors: ThemeColors get() = this
    val colors: ThemeColors get() = this
    val accent: ThemeColors get() = this

    // Brand colour and the names it is read under.
    val primary: Color get() = colorScheme.primary
    // These getters run on every read and take their value from colorScheme, so they follow
    // whichever scheme was passed to the constructor.
    val main: Color get() = colorScheme.primary
    val color: Color get() = colorScheme.primary
    val primaryContainer: Color get() = colorScheme.primaryContainer
    // subtle sits among the brand names, but it reads the stored selectedBackground rather than a
    // colorScheme entry.
    val subtle: Color get() = selectedBackground
    val cursor: Color get() = colorScheme.primary
    val cursorColor: Color get() = colorScheme.primary
    val fill: Color get() = colorScheme.primary
    val loadingIndicator: Color get() = colorScheme.primary
    val tabIndicator: Color get() = colorScheme.primary
    val buttonBackground: Color get() = colorScheme.primary
    val sendBubble: Color get() = colorScheme.primary
    val sentBubble: Color get() = colorScheme.primary
    val listeningBarLeft: Color get() = colorScheme.primary
    // These three read the stored onPrimary, not colorScheme.onPrimary, so they can differ from
    // the Material value if the two are set apart.
    val switchThumb: Color get() = onPrimary
    val buttonContent: Color get() = onPrimary
    val buttonText: Color get() = onPrimary
    // Top-bar content uses the main text colour, not a brand or onPrimary colour.
    val topBarContent: Color get() = textPrimary
    val onTopBar: Color get() = textPrimary
    val secondary: Color get() = colorScheme.secondary
    val tertiary: Color get() = colorScheme.tertiary
    val onSurface: Color get() = colorScheme.onSurface
    val onSurfaceVariant: Color get() = colorScheme.onSurfaceVariant
    // gradient returns the onlineGradient list itself; offlineGradient has no alias here.
    val gradient: List<Color> get() = onlineGradient
    // first() and last() throw NoSuchElementException on an empty onlineGradient. For [a, b, c],
    // gradientMiddle is a and gradientEnd is c; with a single colour both names give that colour.
    val gradientMiddle: Color get() = onlineGradient.first()
    val gradientEnd: Color get() = onlineGradient.last()

    // Text colours.
    val text: Color get() = textPrimary
    // Every name down to transcribeText resolves to textPrimary, so a title and body input share
    // one colour.
    val primaryText: Color get() = textPrimary
    val primaryTextColor: Color get() = textPrimary
    val textColor: Color get() = textPrimary
    val textTitle: Color get() = textPrimary
    val title: Color get() = textPrimary
    val nameText: Color get() = textPrimary
    val cardTitle: Color get() = textPrimary
    val cardTitleColor: Color get() = textPrimary
    val groupTitle: Color get() = textPrimary
    val sectionTitle: Color get() = textPrimary
    val sectionTitleText: Color get() = textPrimary
    val inputText: Color get() = textPrimary
    val inputTextColor: Color get() = textPrimary
    val textInput: Color get() = textPrimary
    val bubbleText: Color get() = textPrimary
    val contentText: Color get() = textPrimary
    val noticeText: Color get() = textPrimary
    val notificationText: Color get() = textPrimary
    val transcribeText: Color get() = textPrimary
    // textBody and bodyColor read the separate stored bodyText, which can differ from textPrimary.
    val textBody: Color get() = bodyText
    val bodyColor: Color get() = bodyText
    val secondaryText: Color get() = textSecondary
    val subtitle: Color get() = textSecondary
    val subtitleColor: Color get() = textSecondary
    val statusTextColor: Color get() = textSecondary
    val mutedForeground: Color get() = textSecondary
    // sendTimeText reads the stored timeText; no alias here reads timeBackground.
    val sendTimeText: Color get() = timeText
    // All three hint names read textHint, not the separately stored hintText.
    val hint: Color get() = textHint
    val hintColor: Color get() = textHint
    val inputHint: Color get() = textHint
    val disabledText: Color get() = textDisabled

    // Backgrounds, lines and overlays.
    val pageBackground: Color get() = background
    // Page, feed, scroll and panel backgrounds all read the one background value.
    val page: Color get() = background
    val backgroundColor: Color get() = background
    val scrollBackground: Color get() = background
    val feedBackground: Color get() = background
    val panelBackground: Color get() = background
    // These four read headerBackground, while barBackground below reads navBarBackground, so
    // headers and navigation bars can be coloured apart.
    val header: Color get() = headerBackground
    val topBar: Color get() = headerBackground
    val topBarBackground: Color get() = headerBackground
    val titleBarBackground: Color get() = headerBackground
    val barBackground: Color get() = navBarBackground
    // Cards, tiles and sections share cardBackground.
    val card: Color get() = cardBackground
    val tileBackground: Color get() = cardBackground
    val sectionBackground: Color get() = cardBackground
    val tabBackground: Color get() = segmentBackground
    // Unselected chips, tags, transcripts and recalled messages all take inputBackground.
    val unselectedBackground: Color get() = inputBackground
    val searchBackground: Color get() = searchBarBackground
    val tagBackground: Color get() = inputBackground
    val transcribeBackground: Color get() = inputBackground
    val recallBackground: Color get() = inputBackground
    val notificationBackground: Color get() = noticeBackground
    // Image and avatar placeholders share placeholder.
    val imagePlaceholder: Color get() = placeholder
    val avatarPlaceholder: Color get() = placeholder
    val dividerColor: Color get() = divider
    val scrimColor: Color get() = scrim
    val receivedBubble: Color get() = receiveBubble
}
