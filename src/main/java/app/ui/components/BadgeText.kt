/*
 * Draws a count badge whose background follows selected, using the extended theme colors. The
 * minimum size applies to both axes, so a short count gives a circle and longer text widens the
 * badge into a pill.
 */
@file:JvmName("BadgeTextKt")

package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.theme.LocalExtendedColors

/**
 * Draws a round badge showing count, capped at "99+".
 */
@Composable
fun BadgeText(
    count: Int,
    selected: Boolean = false,
    fontSize: TextUnit = 12.sp,
    size: Float = 18f,
    modifier: Modifier = Modifier
) {
    val colors = LocalExtendedColors.current
    // Counts of 100 and up become the fixed "99+"; 99 shows as "99", and zero or negative counts
    // are printed unchanged, e.g. -1 as "-1".
    val badgeText = if (count > 99) "99+" else count.toString()
    // The corner radius equals size, at least half of the minimum height, so the ends are fully
    // rounded. The 2 of horizontal padding keeps "99+" off the curved edges.
    Box(
        modifier.sizeIn(minWidth = size.dp, minHeight = size.dp)
            .background(if (selected) colors.selectedBackground else colors.unselectedBackground, RoundedCornerShape(size.dp))
            .padding(horizontal = 2.dp),
        contentAlignment = Alignment.Center
    ) {
        // lineHeight equal to fontSize removes extra leading, so the digits sit centred in the
        // small box.
        Text(badgeText, color = Color.White, fontSize = fontSize, lineHeight = fontSize)
    }
}
