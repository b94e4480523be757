/*
 * Builds rule pages from a title and a list of sections. CommonMallRulePage passes its sections
 * into MallRulePageScaffold, which draws a header above a scrolling, card-coloured column, and
 * each section is drawn by MallRuleSectionBlock. Vertical spacing comes from two sources: the
 * column's 16dp arrangement between all of its children, and, when showDivider is true, an extra
 * 4dp spacer child between sections.
 */
@file:JvmName("MallRulePageScaffold")

package app.coupon.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.NormalHeader
import app.ui.components.StatusBarStyle
import ui.theme.LocalExtendedColors

/** A rule page: its sections one under another, separated by a 4dp gap when [showDivider]. */
@Composable
fun CommonMallRulePage(title: String, sections: List<MallRuleSection>, showDivider: Boolean = true) {
    MallRulePageScaffold(title) {
        // An empty list draws nothing, not even a divider.
        sections.forEachIndexed { index, section ->
            MallRuleSectionBlock(section)
            // Only between sections, never after the last one.
            if (showDivider && index != sections.lastIndex) {
                // This spacer is itself a child of the scaffold column. With showDivider, two
                // sections therefore end up 16 + 4 + 16 = 36dp apart; without it they are 16dp
                // apart.
                Spacer(Modifier.height(4.dp))
            }
        }
    }
}

/** Header over a scrolling card column with 16dp between children. */
@Composable
fun MallRulePageScaffold(title: String, content: @Composable () -> Unit) {
    val colors = LocalExtendedColors.current
    // The status bar gets the surface colour, the same colour used as the header's background
    // below.
    StatusBarStyle(true, colors.surface)
    Column(Modifier.fillMaxSize().background(colors.background)) {
        NormalHeader(
            title,
            modifier = Modifier.background(colors.surface).statusBarsPadding(),
            backgroundColor = colors.surface,
            textColor = colors.onSurface,
            colorFilter = colors.onSurface,
        )
        // The background and the padding both come after verticalScroll, so the card colour and
        // the 15dp by 16dp inset scroll together with the sections.
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).background(colors.cardBackground)
                .padding(horizontal = 15.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            content()
        }
    }
}

/** The section's title, always drawn, then its content unless that is blank. */
@Composable
fun MallRuleSectionBlock(section: MallRuleSection) {
    val colors = LocalExtendedColors.current
    Column(Modifier.fillMaxWidth()) {
        Text(section.title, color = colors.onSurface, fontSize = 15.sp, fontWeight = FontWeight.Medium)
        // A blank content string drops both the 8dp spacer and the text, so only the title
        // remains.
        if (section.content.isNotBlank()) {
            Spacer(Modifier.height(8.dp))
            // A 22sp line height on 13sp text spaces out multi-line rules, such as the numbered
            // lines separated by newlines.
            Text(section.content, color = colors.onSurfaceVariant, fontSize = 13.sp, lineHeight = 22.sp)
        }
    }
}
