/*
 * Renders a left-aligned single-line search field with a fixed search icon in front. The
 * placeholder shows only while the text is empty, whether or not the field has focus. The field
 * edits vs. When a caller supplies neither state nor vs, vs is a state remembered here, so the
 * query stays inside the component and no caller can read it.
 */
@file:JvmName("SearchViewNormalKt")

package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talbezo.zhiliao.R
import ui.theme.LocalExtendedColors

/**
 * Search bar 50 high with the search icon on the left; the placeholder shows behind the field while
 * it is empty. Some callers name the state vs.
 */
@Composable
fun SearchViewNormal(
    state: TextFieldState? = null,
    modifier: Modifier = Modifier,
    placeholder: String = stringResource(R.string.search_placeholder),
    vs: TextFieldState = state ?: rememberTextFieldState()
) {
    val colors = LocalExtendedColors.current
    // The padding sits inside the height: 50 dp minus 14 dp of vertical padding leaves 36 dp for
    // the icon and field.
    Row(
        modifier.height(50.dp).background(colors.scheme.searchBackground, RoundedCornerShape(10.dp)).padding(7.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painterResource(R.drawable.ic_search), "", Modifier.size(16.dp))
        Spacer(Modifier.width(2.dp))
        // weight(1f) gives the field all the width left after the 16 dp icon and the 2 dp gap.
        BasicTextField(
            vs,
            Modifier.weight(1f).fillMaxHeight(),
            textStyle = TextStyle(color = colors.textColor, fontSize = 15.sp),
            lineLimits = TextFieldLineLimits.SingleLine,
            cursorBrush = SolidColor(colors.scheme.cursorColor),
            decorator = TextFieldDecorator { innerTextField ->
                Box(contentAlignment = Alignment.CenterStart) {
                    // The placeholder is drawn before innerTextField, so it lies beneath the
                    // cursor and typed text in the start-aligned Box.
                    if (vs.text.isEmpty()) {
                        Text(placeholder, color = colors.hintColor, fontSize = 15.sp)
                    }
                    innerTextField()
                }
            }
        )
    }
}
