package app.profile.tags

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.Image
import androidx.hilt.navigation.compose.hiltViewModel
import unnamed.BaseFullScreen
import com.talbezo.zhiliao.R
import app.profile.ProfileUiState
import app.profile.ProfileViewModel
import app.route.useNavState
import app.ui.components.BlueRounded10Button
import app.ui.components.NormalHeader
import app.util4.noRippleClickable
import ui.theme.LocalExtendedColors
import androidx.compose.ui.res.painterResource

/**
 * Edits the profile nickname against the activity-scoped profile view model, keeps a local draft
 * that is capped at maxLength, and commits it through updateNickname, leaving the page only when
 * the update reports success.
 */
@Composable
fun ProfileNicknameEditPage() {
    val colors = LocalExtendedColors.current
    val navState = useNavState()
    // The cast throws ClassCastException if the composition's context is not itself a
    // ComponentActivity, for example a wrapping context.
    val activity = LocalContext.current as ComponentActivity
    // Scoping to the activity rather than this destination means the page reads and updates the
    // same ProfileViewModel instance as other screens hosted by that activity.
    val viewModel = hiltViewModel<ProfileViewModel>(viewModelStoreOwner = activity)
    val uiState = viewModel.state.collectAsState()
    val initialName = currentUiState(uiState).displayName
    // Keying remember on initialName recreates the draft whenever the stored displayName changes,
    // so any unsaved typing is replaced by the new value.
    val nicknameState = remember(initialName) { mutableStateOf(initialName) }
    val isConfirmingState = remember { mutableStateOf(false) }

    // Runs on first composition and again whenever displayName changes, writing the latest stored
    // name into the draft.
    LaunchedEffect(currentUiState(uiState).displayName) {
        setNickname(nicknameState, currentUiState(uiState).displayName)
    }

    BaseFullScreen(viewModel = viewModel) {
        // Shared by the input truncation and the counter text below.
        val maxLength = 15
        Column(
            modifier = Modifier
                .statusBarsPadding()
                .fillMaxSize()
                .background(Color.White)
        ) {
            NormalHeader(title = "昵称")
            Row(
                modifier = Modifier
                    .padding(15.dp)
                    .fillMaxWidth()
                    .background(
                        color = Color(0xFFFAFAFA),
                        shape = RoundedCornerShape(10.dp)
                    )
                    .padding(horizontal = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                BasicTextField(
                    value = currentNickname(nicknameState),
                    onValueChange = { newText ->
                        val sanitized = if (newText.length > maxLength) newText.take(maxLength) else newText
                        setNickname(nicknameState, sanitized)
                    },
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 8.dp)
                        .heightIn(min = 60.dp),
                    textStyle = TextStyle(color = colors.textPrimary, fontSize = 16.sp),
                    singleLine = true,
                    maxLines = 1,
                    cursorBrush = SolidColor(colors.primary),
                    decorationBox = { innerTextField ->
                        Box(contentAlignment = Alignment.CenterStart) {
                            // The hint is drawn only while the draft is empty, in the same Box as
                            // the real field so both start at the left edge.
                            if (currentNickname(nicknameState).isEmpty()) {
                                Text(text = "昵称", color = colors.textHint, fontSize = 15.sp)
                            }
                            innerTextField()
                        }
                    }
                )
                // Tapping the icon empties the draft, which also shows the hint and disables the
                // confirm button.
                Image(
                    painter = painterResource(R.drawable.ic_clear),
                    contentDescription = "",
                    modifier = Modifier
                        .size(20.dp)
                        .noRippleClickable { setNickname(nicknameState, "") }
                )
            }
            Row(modifier = Modifier.padding(horizontal = 15.dp)) {
                Text(
                    text = "提示：昵称不超过15个字符。",
                    color = colors.textSecondary,
                    fontSize = 13.sp
                )
                Spacer(modifier = Modifier.weight(1f))
                // Reads the same draft state as the field, so the count recomposes on every edit,
                // e.g. "7/15".
                Text(
                    text = "${currentNickname(nicknameState).length}/$maxLength",
                    color = colors.textSecondary,
                    fontSize = 13.sp
                )
            }
            // Takes the remaining height so the confirm button sits at the bottom, above the
            // navigation bar padding.
            Spacer(modifier = Modifier.weight(1f))

            // isConfirmingState blocks a second tap both through the early return and through
            // enabled, and it is cleared in the callback whatever the result.
            BlueRounded10Button(
                text = "确认修改",
                onClick = {
                    // Ignore taps while an update is still in flight.
                    if (isDialogOpen(isConfirmingState)) return@BlueRounded10Button
                    setDialogOpen(isConfirmingState, true)
                    viewModel.updateNickname(currentNickname(nicknameState)) { success ->
                        setDialogOpen(isConfirmingState, false)
                        // On failure the page stays open with the draft kept, so the user can
                        // retry.
                        if (success) {
                            navState.popLast()
                        }
                    }
                },
                enabled = currentNickname(nicknameState).isNotEmpty() && !isDialogOpen(isConfirmingState),
                modifier = Modifier
                    .navigationBarsPadding()
                    .padding(15.dp)
            )
        }
    }

}

/**
 * Reading .value inside composition subscribes the caller to recomposition when the state changes.
 */
private fun currentUiState(state: State<ProfileUiState>): ProfileUiState = state.value
private fun currentNickname(state: MutableState<String>): String = state.value
/**
 * Each setter replaces the whole value, which triggers recomposition of every reader.
 */
private fun setNickname(state: MutableState<String>, value: String) { state.value = value }
private fun isDialogOpen(state: MutableState<Boolean>): Boolean = state.value
private fun setDialogOpen(state: MutableState<Boolean>, value: Boolean) { state.value = value }
