/*
 * Draws a centred placeholder for empty screens: a 120 icon, the message and, when present, a
 * smaller secondary description. Its alias parameters each default to the one before, and the body
 * reads only the last of each chain.
 */
@file:JvmName("EmptyStateKt")

package app.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talbezo.zhiliao.R
import ui.theme.LocalExtendedColors

/**
 * Shows an icon, the message and an optional description centred in a box.
 */
@Composable
fun EmptyState(
    message: String = "暂无数据",
    description: String = "",
    @DrawableRes iconRes: Int = R.drawable.ic_empty,
    modifier: Modifier = Modifier,
    title: String = message,
    text: String = title,
    titleRes: String = text,
    subtitle: String = description,
    desc: String = subtitle,
    @DrawableRes icon: Int = iconRes
) {
    // Callers also name the message title, text or titleRes, the description subtitle or desc,
    // and the icon icon.
    @Suppress("NAME_SHADOWING") val message = titleRes
    // description, subtitle and desc form one chain ending in desc; with all left out it is the
    // empty string, so only the icon and message show.
    @Suppress("NAME_SHADOWING") val description = desc
    // A caller that passes both iconRes and icon gets icon.
    @Suppress("NAME_SHADOWING") val iconRes = icon
    // Example for the message chain: title = "A" with text = "B" shows "B", because titleRes
    // defaults to text, the later alias.
    val colors = LocalExtendedColors.current
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            // contentDescription is null, so accessibility services skip the icon and read only
            // the texts.
            Image(painterResource(iconRes), null, Modifier.size(120.dp))
            Text(message, Modifier.padding(top = 8.dp), color = colors.text, fontSize = 16.sp)
            // Only an empty string hides the line; a description made only of spaces still adds a
            // padded Text.
            if (description.isNotEmpty()) {
                Text(description, Modifier.padding(top = 8.dp), color = colors.textSecondary, fontSize = 14.sp)
            }
        }
    }
}
