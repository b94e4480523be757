/*
 * Shows a fixed explanation page. It sets the status bar style, draws the header on white, then
 * shows two full-width pictures from resources in a column that scrolls on the theme palette's
 * background. Nothing is loaded or held in state, and the page reads only LocalExtendedColors and
 * the two drawables.
 */
@file:JvmName("LevelAccelerationPageKt")

package app.level

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.components.NormalHeader
import app.ui.components.StatusBarStyle
import com.talbezo.zhiliao.R
import ui.theme.LocalExtendedColors

/** The level acceleration page: a white header, then the two pictures that explain it. */
@Composable
fun LevelAccelerationPage() {
    val themeColors = LocalExtendedColors.current
    val backgroundColor = Color.White
    // The same white value is used for the status bar, the header background and both picture
    // backgrounds, so changing backgroundColor changes all of them together.
    StatusBarStyle(true, backgroundColor)
    Column(Modifier.fillMaxSize().background(themeColors.palette.background)) {
        val headerContentColor = Color.Black
        NormalHeader("等级加速", modifier = Modifier.background(backgroundColor).statusBarsPadding(), backgroundColor = backgroundColor, textColor = headerContentColor, colorFilter = headerContentColor)
        // verticalScroll lets the content run past the screen height. With FillWidth, each picture
        // is scaled to the available width while keeping its aspect ratio, so its height follows
        // from its width.
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            val spacing = 12.dp
            val smallSpacing = 10.dp
            Spacer(Modifier.height(spacing))
            // Padding is applied before background, so the rounded white box sits inside the 12-dp
            // side margins, and the image fills that narrowed width.
            Image(painterResource(R.drawable.levelAccelerationTop), null, Modifier.padding(horizontal = spacing).background(backgroundColor, RoundedCornerShape(smallSpacing)).fillMaxWidth(), contentScale = ContentScale.FillWidth)
            Spacer(Modifier.height(smallSpacing))
            // This uses the same modifier chain as the top picture, so both pictures share
            // margins, corner radius and width. The 10-dp spacer above sets the gap between them.
            Image(painterResource(R.drawable.levelAccelerationBottom), null, Modifier.padding(horizontal = spacing).background(backgroundColor, RoundedCornerShape(smallSpacing)).fillMaxWidth(), contentScale = ContentScale.FillWidth)
            // The final 80-dp spacer adds empty space after the last picture at the end of the
            // scroll.
            Spacer(Modifier.height(80.dp))
        }
    }
}
