/*
 * Renders a one-row search bar: a horizontally scrolling strip of avatar images followed by a
 * single-line text field with an icon-and-hint placeholder. The avatar list and the text state
 * arrive through chained default parameters, so whichever alias a caller fills resolves to one
 * list and one TextFieldState. A LaunchedEffect keyed on the avatar count scrolls the strip to its
 * end, and BoxWithConstraints caps the strip's width so the field keeps space beside it.
 */
package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.shape.RoundedCornerShape
import com.talbezo.zhiliao.R
import app.ui.image.NetworkImage
import ui.theme.ThemeColors
import ui.theme.LocalExtendedColors

/**
 * Defaults chain left to right: avatarUrls falls back to items, which falls back to avatars, so a
 * list passed under a later name wins; state falls back to vs, then inputState, and otherwise to a
 * TextFieldState remembered across recompositions.
 */
@Composable
fun SearchView(
    avatars: List<String> = emptyList(),
    inputState: TextFieldState? = null,
    modifier: Modifier = Modifier,
    items: List<String> = avatars,
    avatarUrls: List<String> = items,
    vs: TextFieldState? = inputState,
    state: TextFieldState = vs ?: remember { TextFieldState() }
) {
    // Callers also name the avatars items or avatarUrls and the field state vs or state.
    @Suppress("NAME_SHADOWING") val avatars = avatarUrls
    @Suppress("NAME_SHADOWING") val inputState = state
    val lazyListState = rememberLazyListState()
    val colors: ThemeColors = LocalExtendedColors.current

    // Keep the last avatar in view whenever the number of avatars changes
    LaunchedEffect(avatars.size) {
            // The effect restarts only when the count changes, so replacing URLs while keeping the
            // same count does not scroll; with 3 avatars the target index is 2.
            val lastIndex =maxOf(avatars.size - 1, 0)
            if (avatars.isNotEmpty()) {
                lazyListState.animateScrollToItem(lastIndex)
            }

    }
    BoxWithConstraints(modifier = modifier.fillMaxWidth()) {
        // The strip's width cap leaves 80dp for the text field; in a 360dp-wide parent the strip
        // may take at most 280dp.
        val avatarWidth = maxWidth - 80.dp

        // A 50dp height minus 7dp padding on each side leaves 36dp, matching the avatar size.
        Row(modifier = Modifier.height(50.dp).background(colors.colorScheme.background, RoundedCornerShape(10.dp)).padding(7.dp)) {
            LazyRow(
                state = lazyListState,
                modifier = Modifier
                    .widthIn(max = avatarWidth)
            ) {
                // The lambda receives the item index, which is used to look up the URL.
                items(avatars.size) { avatarPath ->
                    Row {
                        // Each item takes 36dp plus a 6dp spacer, so a 280dp strip shows about six
                        // avatars before it scrolls.
                        NetworkImage(avatars.get(avatarPath), "", Modifier.size(36.dp).clip(RoundedCornerShape(6.dp)), contentScale = ContentScale.FillBounds)
                        Spacer(Modifier.width(6.dp))
                    }
                }
            }
            BasicTextField(
                state = inputState,
                modifier = Modifier.weight(1f).fillMaxHeight(),
                textStyle = TextStyle(color = colors.textColor, fontSize = 15.sp),
                lineLimits = TextFieldLineLimits.SingleLine,
                cursorBrush = SolidColor(colors.colorScheme.primary),
                decorator = object : TextFieldDecorator {
                    @Composable
                    override fun Decoration(innerTextField: @Composable () -> Unit) {
                        Box(contentAlignment = Alignment.CenterStart) {
                            // The hint is drawn only while the text is empty, layered in the Box
                            // under the inner field, which is drawn in every case so the cursor
                            // and typed text still appear.
                            if (inputState.text.isEmpty()) {

                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    Image(painterResource(R.drawable.ic_search), "", Modifier.size(16.dp))
                                    Spacer(Modifier.width(2.dp))
                                    Text(stringResource(R.string.search_placeholder), color = colors.hintColor, fontSize = 15.sp)
                                }
                            }
                            innerTextField()
                        }
                    }
                }
            )
        }
    }
}
