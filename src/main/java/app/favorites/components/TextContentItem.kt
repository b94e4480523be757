/*
 * Draws favourite text in one shared style and reuses it for voice favourites, which show a fixed
 * label instead of audio.
 */
package app.favorites.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import ui.theme.LocalExtendedColors

/** A favourite's text, at most three lines. */
@Composable
fun TextContentItem(text: String, modifier: Modifier = Modifier) {
    val extendedColors = LocalExtendedColors.current
    // Text longer than three lines ends in an ellipsis.
    Text(text, modifier, color = extendedColors.textColor, fontSize = 16.sp, fontWeight = FontWeight.Normal, overflow = TextOverflow.Ellipsis, maxLines = 3)
}

/** A voice favourite in the list. */
@Composable
fun VoiceContentItem(modifier: Modifier = Modifier) {
    // No player is drawn; a voice favourite appears only as this bracketed label in the text
    // style.
    TextContentItem("[语音]", modifier)
}
