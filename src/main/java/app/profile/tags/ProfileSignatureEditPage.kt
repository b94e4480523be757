/*
 * Lets the user edit their profile signature. The text field starts from the signature in the
 * shared ProfileViewModel state and keeps a local draft. The confirm button sends the draft
 * through updateSignature. A saving flag blocks a second submit until the callback answers. The
 * page is popped only when the save reports success.
 */
package app.profile.tags

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.profile.ProfileViewModel
import app.route.useNavState
import app.ui.components.BlueRounded10Button
import app.ui.components.NormalHeader
import ui.theme.LocalExtendedColors
import unnamed.BaseFullScreen

/** Edits the signature, as the nickname page edits the nickname: saved, the page closes; refused, it stays. */
@Composable
fun ProfileSignatureEditPage() {
    val colors = LocalExtendedColors.current
    val navState = useNavState()
    val activity = LocalContext.current as ComponentActivity
    // The view model is scoped to the hosting activity, not to this destination. Other pages under
    // the same activity that ask the same way get the same ProfileViewModel and its state.
    val viewModel = hiltViewModel<ProfileViewModel>(viewModelStoreOwner = activity)
    val uiState by viewModel.state.collectAsState()
    // A missing userInfo or a null signature both give "", so the field then starts empty.
    val initial = uiState.userInfo?.signature.orEmpty()
    // Keyed on initial, so the draft resets whenever the stored signature changes. For example, if
    // userInfo loads late, the draft goes from "" to the loaded text, and anything typed before
    // that is dropped.
    var signature by remember(initial) { mutableStateOf(initial) }
    // Not keyed, so the flag survives recompositions for as long as this page stays composed.
    var saving by remember { mutableStateOf(false) }
    BaseFullScreen(viewModel = viewModel) {
        Column(Modifier.statusBarsPadding().fillMaxSize().background(Color.White)) {
            NormalHeader(title = "个性签名")
            BasicTextField(
                value = signature,
                onValueChange = { signature = it },
                modifier = Modifier.padding(15.dp).fillMaxWidth().background(Color(0xFFFAFAFA), RoundedCornerShape(10.dp))
                    .padding(12.dp).heightIn(min = 100.dp),
                textStyle = TextStyle(color = colors.textPrimary, fontSize = 16.sp),
                cursorBrush = SolidColor(colors.primary),
                decorationBox = { inner ->
                    Box(contentAlignment = Alignment.TopStart) {
                        // The hint shows only while the draft is empty; inner() is drawn after it,
                        // so the cursor sits above the hint.
                        if (signature.isEmpty()) Text("个性签名", color = colors.textHint, fontSize = 15.sp)
                        inner()
                    }
                },
            )
            // Takes all leftover height, which pins the button to the bottom of the column.
            Spacer(Modifier.weight(1f))
            // Two guards stop a second submit. enabled = !saving greys the button out, and the
            // early return in onClick also drops a tap that lands before recomposition disables
            // it.
            BlueRounded10Button(
                text = "确认修改",
                onClick = {
                    if (saving) return@BlueRounded10Button
                    saving = true
                    viewModel.updateSignature(signature) { success ->
                        saving = false
                        // On failure, saving is already false again, so the button works again and
                        // the draft stays for a retry.
                        if (success) navState.popLast()
                    }
                },
                enabled = !saving,
                modifier = Modifier.navigationBarsPadding().padding(15.dp),
            )
        }
    }
}
