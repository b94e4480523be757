/*
 * Renders a single-line search field whose text and cursor are centered, with a hint drawn over
 * the field while it is idle. The caller owns the TextFieldState and reads the query from it. The
 * component keeps only a focus flag, set from onFocusChanged, which together with the state's text
 * decides whether the hint shows.
 */
@file:JvmName("SearchViewCenterKt")

package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talbezo.zhiliao.R
import ui.theme.LocalExtendedColors

/**
 * Search bar 44 high with the typed text centered. While the field is unfocused and empty a search
 * icon and the placeholder stand in its middle.
 */
@Composable
fun SearchViewCenter(
    state: TextFieldState,
    modifier: Modifier = Modifier,
    placeholder: String = stringResource(R.string.search_hint)
) {
    val colors = LocalExtendedColors.current
    // Only the focus handler writes the flag.
    var focused by remember { mutableStateOf(false) }
    // The 44 dp height includes the 7 dp padding on every side, leaving 30 dp for the field.
    Row(
        modifier.height(44.dp).background(colors.palette.searchBackground, RoundedCornerShape(10.dp)).padding(7.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The Center alignment in the text style centers the typed text, and the decorator's Box
        // centers both the field and the hint across the full width.
        BasicTextField(
            state,
            Modifier.weight(1f).fillMaxHeight().onFocusChanged { focused = it.isFocused },
            textStyle = TextStyle(color = colors.textPrimary, fontSize = 15.sp, textAlign = TextAlign.Center),
            lineLimits = TextFieldLineLimits.SingleLine,
            cursorBrush = SolidColor(colors.palette.cursor),
            decorator = TextFieldDecorator { innerTextField ->
                Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    // The inner field comes first, so the hint row is the later child of the box.
                    innerTextField()
                    // Both conditions are needed. Focusing an empty field hides the hint so only
                    // the centered cursor shows, and typed text keeps the hint hidden even after
                    // focus moves away.
                    if (!focused && state.text.isEmpty()) {
                        // The icon and placeholder form one row centered in the Box, so they stay
                        // centered as a group whatever the placeholder's length.
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Image(painterResource(R.drawable.ic_search), "", Modifier.size(16.dp))
                            Spacer(Modifier.width(4.dp))
                            // The placeholder uses the hint color at the same 15 sp size as the
                            // typed text.
                            Text(placeholder, color = colors.textHint, fontSize = 15.sp)
                        }
                    }
                }
            }
        )
    }
}
