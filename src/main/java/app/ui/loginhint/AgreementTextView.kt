@file:JvmName("AgreementTextViewKt")

package app.ui.loginhint

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.config.AppConfig
import app.route.Destination
import app.route.useNavState
import app.ui.components.CheckButton
import com.talbezo.zhiliao.R
import ui.theme.LocalExtendedColors

// Composables for the agreement row: a check button followed by the hint sentence, whose two
// names open web pages.

/**
 * A row holding the check button and AgreeText. checked and onCheckedChange go straight to the
 * button.
 */
@Composable
fun AgreementTextView(checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        CheckButton(checked, onCheckedChange, modifier = Modifier.padding(end = 8.dp))
        AgreeText()
    }
}

/**
 * AgreeText takes no inputs. The text depends only on string resources, theme colors and
 * navState.
 */
@Composable
fun AgreeText() {
    val navState = useNavState()
    val themeColors = LocalExtendedColors.current
    val agreementText = stringResource(R.string.user_agreement)
    val privacyText = stringResource(R.string.privacy_policy)
    val fullText = stringResource(R.string.agreement_hint, agreementText, privacyText)
    val agreementClick = remember(navState, agreementText) {
        LinkInteractionListener { navState.push(Destination.WebPage(agreementText, AppConfig.agreementUrl)) }
    }
    val privacyClick = remember(navState, privacyText) {
        LinkInteractionListener { navState.push(Destination.WebPage(privacyText, AppConfig.privacyUrl)) }
    }
    val annotated = buildAnnotatedString {
        // Each link spans the name and the one character on either side of it.
        val agreementStart = fullText.indexOf(agreementText) - 1
        val agreementEnd = agreementText.length + agreementStart + 2
        val privacyStart = fullText.indexOf(privacyText) - 1
        val privacyEnd = privacyText.length + privacyStart + 2
        append(fullText)
        addLink(LinkAnnotation.Clickable("agreement", linkInteractionListener = agreementClick), agreementStart, agreementEnd)
        addStyle(SpanStyle(color = themeColors.primary, textDecoration = TextDecoration.Underline), agreementStart, agreementEnd)
        addLink(LinkAnnotation.Clickable("privacy", linkInteractionListener = privacyClick), privacyStart, privacyEnd)
        addStyle(SpanStyle(color = themeColors.primary, textDecoration = TextDecoration.Underline), privacyStart, privacyEnd)
    }
    Text(annotated, fontSize = 12.sp, style = LocalTextStyle.current.copy(color = themeColors.secondary))
}
