/*
 * Builds the leaderboard rules screen inside MallRulePageScaffold. It shows two
 * MallRuleSectionBlock sections, then two LinkSection blocks separated by 4-dp spacers. Each
 * LinkSection wraps its callback in a GrowthGuideClickListener and attaches it to a clickable link
 * span, so tapping the link text runs the navigation callback passed to the page. The page keeps
 * no state of its own and leaves navigation to the caller.
 */
@file:JvmName("LeaderboardRulePageKt")

package app.level

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.coupon.ui.MallRulePageScaffold
import app.coupon.ui.MallRuleSection
import app.coupon.ui.MallRuleSectionBlock

/** The leaderboard rules: two fixed sections, then two sections whose links open the growth guide and the experience coupon rules. */
@Composable
fun LeaderboardRulePage(onNavigateToGrowthGuide: () -> Unit, onNavigateToCyveTraRule: () -> Unit) {
    MallRulePageScaffold("\u6392\u884c\u8bf4\u660e") {
        // The section title and body are written as Unicode escapes. The \n escapes in the body
        // are line breaks within the string itself.
        MallRuleSectionBlock(MallRuleSection("\u53c2\u4e0e\u6392\u884c\u699c\u6392\u540d\u6761\u4ef6",
            "1\u3001\u4e0a\u699c\u7528\u6237\u8bf7\u89c4\u8303\u4f7f\u7528\u7528\u6237\u6635\u79f0\u3001\u5934\u50cf\u3001\u7b7e\u540d\u7b49\u4fe1\u606f\uff1b\n2\u3001\u4e0a\u699c\u7528\u6237\u7981\u6b62\u51fa\u73b0\u8fdd\u89c4\u8fdd\u6cd5\uff0c\u5e7f\u544a\u4fe1\u606f\u7b49\u5185\u5bb9\uff1b\u7981\u6b62\u4f7f\u7528\u7b2c\u4e09\u65b9\u8f6f\u4ef6\u6216\u5176\u5b83\u4e0d\u6b63\u5f53\u624b\u6bb5\u5237\u7ecf\u9a8c\u884c\u4e3a\uff1b\n3\u3001\u82e5\u53d1\u73b0\u4ee5\u4e0a\u884c\u4e3a\u4e00\u5f8b\u53d6\u6d88\u4e0a\u699c\u8d44\u683c\uff0c\u60c5\u8282\u4e25\u91cd\u8005\u4f1a\u505a\u6c38\u4e45\u5c01\u7981\u8d26\u53f7\u5904\u7406\u3002"))
        MallRuleSectionBlock(MallRuleSection("\u6392\u884c\u699c\u6392\u540d\u6761\u4ef6",
            "\u65e5\u699c\uff1a\u6839\u636e\u7528\u6237\u5f53\u65e5\u6240\u83b7\u53d6\u7ecf\u9a8c\u503c\u8fdb\u884c\u6392\u540d\n\u5468\u699c\uff1a\u6839\u636e\u7528\u6237\u5f53\u5468\u6240\u83b7\u53d6\u7ecf\u9a8c\u503c\u8fdb\u884c\u6392\u540d\n\u603b\u699c\uff1a\u6839\u636e\u7528\u6237\u83b7\u53d6\u5168\u90e8\u7ecf\u9a8c\u503c\u8fdb\u884c\u6392\u540d"))
        Spacer(Modifier.height(4.dp))
        // The tag string only labels the LinkAnnotation. The listener ignores which link was
        // tapped, so only the callback passed here decides what a tap does.
        LinkSection("\u5982\u4f55\u83b7\u53d6\u7ecf\u9a8c\u503c", "\u70b9\u51fb\u67e5\u770b", "GROWTH_GUIDE", "\u300a\u661f\u6865\u6210\u957f\u4f53\u7cfb\u300b", onNavigateToGrowthGuide)
        Spacer(Modifier.height(4.dp))
        // This works like the section above, except that a tap here runs onNavigateToCyveTraRule.
        LinkSection("\u7ecf\u9a8c\u52b5\u4f7f\u7528\u9650\u5236", "\u70b9\u51fb\u67e5\u770b", "EXPERIENCE_COUPON", "\u300a\u7ecf\u9a8c\u5238\u89c4\u5219\u300b", onNavigateToCyveTraRule)
    }
}

// A bold section title, then "lead" followed by a blue link that runs onClick whichever link is tapped.
@Composable
private fun LinkSection(title: String, lead: String, tag: String, linkText: String, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        Text(title, color = Color(0xFF333333), fontSize = 15.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(8.dp))
        // Because remember is keyed on onClick, one listener is kept across recompositions. A new
        // listener is built only when a different callback object arrives, so a caller that passes
        // a fresh lambda on every recomposition rebuilds it each time.
        val listener = remember(onClick) { GrowthGuideClickListener(onClick) }
        // The annotated string is rebuilt on each recomposition. lead goes in as plain text, and
        // linkText sits inside both the link and the colour span, so only linkText can be tapped
        // and shows the link colour.
        val text = buildAnnotatedString {
            append(lead)
            withLink(LinkAnnotation.Clickable(tag, linkInteractionListener = listener)) {
                withStyle(SpanStyle(color = Color(0xFF1890FF))) { append(linkText) }
            }
        }
        // The colour set here applies to lead. The span style inside the link overrides it for
        // linkText, and lineHeight applies to both.
        Text(text, color = Color(0xFF999999), fontSize = 13.sp, lineHeight = 22.sp)
    }
}
