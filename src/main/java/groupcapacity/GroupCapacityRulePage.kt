/*
 * Renders a fixed, scrollable rules screen for the group capacity card: a header, then two bold
 * section headings, each followed by numbered rule lines drawn through ruleText. showRuleText only
 * forwards to ruleText, so both names draw the same line. The screen sits in BaseScreen with a
 * white color, while the outer column paints a light grey page behind a white rounded card. The
 * only state is the remembered scroll position.
 */
@file:JvmName("GroupCapacityRulePageKt")

package groupcapacity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.NormalHeader
import app.viewmodel.BaseViewModel
import ui.theme.LocalExtendedColors
import unnamed.BaseScreen

/**
 * Calls ruleText with the same text, so a line drawn through either name looks identical.
 */
@Composable
fun showRuleText(text: String) = ruleText(text)

/** One rule line, 15sp on a 24sp line, 10dp below. */
@Composable
fun ruleText(text: String) {
    // The text takes the theme's secondary text color, so the rule lines follow the current theme.
    val colors = LocalExtendedColors.current
    Text(text, Modifier.fillMaxWidth().padding(bottom = 10.dp), color = colors.secondaryText, fontSize = 15.sp, lineHeight = 24.sp)
}

/** The group capacity card's rules: usage rules and notes on a white card. */
@Composable
fun renderRulePage() {
    val colors = LocalExtendedColors.current
    // No view model is passed, only the BaseViewModel type argument and a white color.
    BaseScreen<BaseViewModel>(null, Color.White) {
        Column(Modifier.fillMaxSize().background(Color(0xFFF5F6FA))) {
            NormalHeader("\u7fa4\u5bb9\u91cf\u5361\u8bf4\u660e")
            // Modifier order sets the layout: the 15dp padding comes before the white rounded
            // background, so the card is inset 15dp from the grey page, and the later
            // padding(16.dp, 18.dp) puts 16dp left and right and 18dp top and bottom inside the
            // card.
            Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(15.dp).background(Color.White, RoundedCornerShape(16.dp)).padding(16.dp, 18.dp)) {
                // Section headings use the primary text color at 17sp bold, with a fixed 14dp gap
                // before their first rule.
                Text("\u4e00\u3001\u4f7f\u7528\u89c4\u5219", color = colors.primaryText, fontSize = 17.sp, fontWeight = FontWeight.Bold)
                Spacer(Modifier.height(14.dp))
                ruleText("1. \u5347\u7ea7\u5361\u8d2d\u4e70\u540e\u81ea\u52a8\u7ed1\u5b9a\u5bf9\u5e94\u7fa4\u7ec4\uff0c\u5373\u65f6\u751f\u6548\uff0c\u6269\u5bb9\u4e0a\u9650\u6c38\u4e45\u6709\u6548\u3002")
                ruleText("2. \u652f\u6301\u53e0\u52a0\u8d2d\u4e70\uff0c\u6700\u7ec8\u7fa4\u5bb9\u91cf\u4ee5\u6700\u9ad8\u6863\u4f4d\u4e3a\u51c6\u3002")
                ruleText("3. \u4ec5\u9650\u5f53\u524d\u7fa4\u7ec4\u4f7f\u7528\uff0c\u4e0d\u53ef\u8f6c\u8d60\u3001\u4e0d\u53ef\u62c6\u5206\u3001\u4e0d\u53ef\u9000\u6b3e\u3002")
                ruleText("4. \u79ef\u5206\u652f\u4ed8\u4ec5\u62b5\u6263\u5b9e\u4ed8\u91d1\u989d\uff0c\u4e0d\u5f71\u54cd\u5bb9\u91cf\u751f\u6548\u3002")
                // Each rule line already carries 10dp of bottom padding, so the visible gap
                // between the first section's last rule and the second heading is 10 + 18 = 28dp.
                Spacer(Modifier.height(18.dp))
                Text("\u4e8c\u3001\u6ce8\u610f\u4e8b\u9879", color = colors.primaryText, fontSize = 17.sp, fontWeight = FontWeight.Bold)
                Spacer(Modifier.height(14.dp))
                ruleText("1. \u8d2d\u4e70\u524d\u8bf7\u786e\u8ba4\u7fa4\u7ec4\u4fe1\u606f\uff0c\u9009\u9519\u7fa4\u7ec4\u65e0\u6cd5\u66f4\u6539\u3002")
                ruleText("2. \u652f\u4ed8\u6210\u529f\u663e\u793a\u201c\u8d2d\u4e70\u6210\u529f\u201d\u5373\u4e3a\u751f\u6548\uff0c\u672a\u751f\u6548\u53ef\u5237\u65b0\u6216\u8054\u7cfb\u5ba2\u670d\u3002")
                ruleText("3. \u6269\u5bb9\u540e\u53ef\u76f4\u63a5\u6dfb\u52a0\u6210\u5458\uff0c\u65e0\u9700\u989d\u5916\u64cd\u4f5c\u3002")
            }
        }
    }
}
