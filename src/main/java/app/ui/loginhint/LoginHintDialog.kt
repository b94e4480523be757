@file:JvmName("LoginHintDialogKt")
@file:OptIn(ExperimentalMaterial3Api::class)

package app.ui.loginhint

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.config.AppConfig
import app.route.Destination
import app.route.useNavState
import com.talbezo.zhiliao.R
import ui.theme.LocalExtendedColors

/**
 * Shows the login hint (agreement consent) dialog. Without onDismiss, dismissing counts as
 * onCancel; callers that pass only onDismiss get it for the cancel text too.
 */
@Composable
fun LoginHintDialog(onConfirm: () -> Unit, onCancel: (() -> Unit)? = null, onDismiss: () -> Unit = onCancel ?: {}) {
    val colors = LocalExtendedColors.current
    val agreementName = stringResource(R.string.userAgreementName)
    val privacyName = stringResource(R.string.privacyPolicyName)
    val navState = useNavState()
    BasicAlertDialog(onDismiss) {
        Card(
            Modifier.fillMaxWidth(), shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(containerColor = colors.surface),
            elevation = CardDefaults.cardElevation(0.dp)
        ) {
            // Card content: a title, the agreement text with two links, a confirm button and a
            // clickable cancel text.
            Column(Modifier.padding(vertical = 16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                Text(stringResource(R.string.loginHintTitle), color = colors.titleColor, fontSize = 17.sp, fontWeight = FontWeight.Medium)
                Spacer(Modifier.height(16.dp))
                val agreementText = stringResource(R.string.agreementPrefix)
                // Every click pushes a new WebPage: the user agreement at LICENSE_URL, the privacy
                // policy at PRIVACY_POLICY_URL.
                val agreementListener = remember(navState, agreementName) {
                    AgreementLinkListener(navState, agreementName)
                }
                val privacyListener = remember(navState, privacyName) {
                    PrivacyLinkListener(navState, privacyName)
                }
                val annotated = buildAnnotatedString {
                    val agreementStart = agreementText.indexOf(agreementName)
                    val agreementEnd = agreementName.length + agreementStart
                    val privacyStart = agreementText.indexOf(privacyName)
                    val privacyEnd = privacyName.length + privacyStart
                    append(agreementText)
                    addLink(LinkAnnotation.Clickable("agreement", linkInteractionListener = agreementListener), agreementStart, agreementEnd)
                    addStyle(SpanStyle(color = colors.linkColor, textDecoration = TextDecoration.Underline), agreementStart, agreementEnd)
                    addLink(LinkAnnotation.Clickable("privacy", linkInteractionListener = privacyListener), privacyStart, privacyEnd)
                    addStyle(SpanStyle(color = colors.linkColor, textDecoration = TextDecoration.Underline), privacyStart, privacyEnd)
                }
                Text(annotated, Modifier.padding(horizontal = 32.dp), color = colors.bodyColor, fontSize = 15.sp, textAlign = TextAlign.Center)
                Spacer(Modifier.height(20.dp))
                Button(
                    onConfirm, Modifier.fillMaxWidth().padding(horizontal = 32.dp), shape = RoundedCornerShape(20.dp),
                    contentPadding = PaddingValues(vertical = 8.dp)
                ) {
                    Text(stringResource(R.string.login_hint_button), fontSize = 17.sp, fontWeight = FontWeight.Bold)
                }
                Spacer(Modifier.height(8.dp))
                Text(
                    stringResource(R.string.cancelLabel),
                    Modifier.fillMaxWidth().padding(horizontal = 32.dp).clickable { (onCancel ?: onDismiss)() }.padding(vertical = 8.dp),
                    color = colors.hintColor, fontSize = 12.sp, fontWeight = FontWeight.Medium, textAlign = TextAlign.Center
                )
            }
        }
    }
}
