@file:JvmName("NormalHeaderKt")

package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.layout.ContentScale
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.route.useNavState
import app.util4.noRippleClickable
import com.talbezo.zhiliao.R
import ui.theme.LocalExtendedColors

/**
 * 通用组件库 - 头部组件
 * 左侧可选图标（点击返回），中间为标题，右侧为自定义内容
 *
 * Header row, 44 high and full width: an optional back icon at the start, the title in the
 * middle, and the content slot at the end.
 */
@Composable
fun NormalHeader(
    title: String = "标题",
    content: @Composable () -> Unit = {},
    showIcon: Boolean = true,
    modifier: Modifier = Modifier,
    // Both default colors come from the theme's extended colors rather than fixed values.
    backgroundColor: Color = LocalExtendedColors.current.background,
    textColor: Color = LocalExtendedColors.current.textPrimary,
    contentAlpha: Float = 1.0f,
    iconRes: Int = R.drawable.ic_back,
    // A null colorFilter leaves the icon untinted.
    colorFilter: Color? = null,
    onBackPress: (() -> Unit)? = null,
    text: String = title,
    actions: @Composable () -> Unit = content,
    rightContent: @Composable () -> Unit = actions,
    trailing: @Composable () -> Unit = rightContent,
    endButton: @Composable () -> Unit = trailing,
    right: @Composable () -> Unit = endButton,
    rightComponent: @Composable () -> Unit = right,
    rightText: @Composable () -> Unit = rightComponent,
    showBack: Boolean = showIcon,
    containerColor: Color = backgroundColor,
    contentColor: Color = textColor,
    backIcon: Int = iconRes,
    iconTint: Color? = colorFilter,
    backIconTint: Color? = iconTint,
    backIconColor: Color? = backIconTint,
    onBack: (() -> Unit)? = onBackPress,
    scrollProgress: Float = contentAlpha,
    dividerColor: Color? = null,
    imgResource: Int? = null
) {
    // Callers also name the title text; the end slot actions, rightContent, trailing, endButton,
    // right, rightComponent or rightText; the back switch showBack; the colors containerColor and
    // contentColor; the icon backIcon, its tint iconTint, backIconTint or backIconColor; the back
    // callback onBack and the title alpha scrollProgress. dividerColor draws a line under the
    // header and imgResource an image behind it.
    @Suppress("NAME_SHADOWING") val title = text
    @Suppress("NAME_SHADOWING") val content = rightText
    @Suppress("NAME_SHADOWING") val showIcon = showBack
    @Suppress("NAME_SHADOWING") val backgroundColor = containerColor
    @Suppress("NAME_SHADOWING") val textColor = contentColor
    @Suppress("NAME_SHADOWING") val iconRes = backIcon
    @Suppress("NAME_SHADOWING") val colorFilter = backIconColor
    @Suppress("NAME_SHADOWING") val onBackPress = onBack
    @Suppress("NAME_SHADOWING") val contentAlpha = scrollProgress
    // Read on both paths, even when onBackPress is passed.
    val navState = useNavState()
    // 未传入返回回调时，默认弹出导航栈
    val backAction = onBackPress ?: remember(navState) { { navState.popLast() } }
    // 44 serves both as the header height and as the icon's square width.
    val headerHeight = 44.dp
    Box(modifier.height(headerHeight).fillMaxWidth().background(backgroundColor), contentAlignment = Alignment.CenterStart) {
        if (imgResource != null) {
            Image(painterResource(imgResource), null, Modifier.matchParentSize(), contentScale = ContentScale.Crop)
        }
        // The icon box is emitted only when showIcon is true. Without it, this header offers
        // no back action.
        if (showIcon) {
            Box(Modifier.size(headerHeight).noRippleClickable { backAction() }, contentAlignment = Alignment.Center) {
                Image(
                    painterResource(iconRes), null, Modifier.padding(8.dp),
                    colorFilter = colorFilter?.let { ColorFilter.tint(it) }
                )
            }
        }
        // contentAlpha affects only the title, not the icon or the end content.
        Text(
            title, Modifier.fillMaxWidth().graphicsLayer(alpha = contentAlpha), color = textColor,
            fontSize = 17.sp, fontWeight = FontWeight.Medium, textAlign = TextAlign.Center
        )
        Box(Modifier.padding(end = 12.dp).align(Alignment.CenterEnd), contentAlignment = Alignment.TopStart) {
            content()
        }
        if (dividerColor != null) {
            HorizontalDivider(Modifier.align(Alignment.BottomCenter), thickness = 0.5.dp, color = dividerColor)
        }
    }
}
