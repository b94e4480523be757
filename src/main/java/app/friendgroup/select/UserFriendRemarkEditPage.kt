/*
 * A Compose screen for editing a friend's remark. On open it passes the user id and initial remark
 * to the view model and seeds a local text state from the view model's uiState. Each edit, clear
 * and save is sent to the view model as an event, and the screen pops navigation when the view
 * model emits Close. The local remarkText drives the field, the placeholder, the counter and
 * whether the save button is enabled.
 */
package app.friendgroup.select

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.talbezo.zhiliao.R
import unnamed.BaseScreen
import app.ui.components.BlueRounded10Button
import app.ui.components.NormalHeader
import app.util4.noRippleClickable
import kotlinx.coroutines.flow.collectLatest
import app.route.useNavState as rememberNavState
import ui.theme.LocalExtendedColors
import app.friends.FriendRemarkEditViewModel
import app.friends.FriendRemarkEffect
import app.friends.FriendRemarkEvent

/*
 * Remark edit page composable.
 */
@Composable
fun UserFriendRemarkEditPage(userId: String, initial: String) {
    val extendedColors = LocalExtendedColors.current

    val navState = rememberNavState()
    // hiltViewModel() returns the instance held by the current ViewModelStoreOwner, so
    // recompositions reuse one view model.
    val viewModel: FriendRemarkEditViewModel = hiltViewModel()
    // Each uiState emission triggers a recomposition that reads the new state.
    val uiState by viewModel.uiState.collectAsState()

    // 页面打开时把用户 id 和初始备注交给 ViewModel。
    LaunchedEffect(userId, initial) {
        viewModel.onEvent(FriendRemarkEvent.InitEvent(userId, initial))
    }

    // 收到 ViewModel 的一次性事件后关闭当前备注页。
    LaunchedEffect(Unit) {
        // Keyed on Unit, this collection starts once when the screen enters composition and is
        // cancelled when it leaves.
        viewModel.effects.collectLatest { effect ->
            when (effect) {
                FriendRemarkEffect.Close -> navState.pop()
            }
        }
    }

    BaseScreen(viewModel = viewModel) {
        // Keying remember on uiState.userId rebuilds the local text from uiState.remark when the
        // user changes. Otherwise typed text survives recompositions.
        var remarkText by remember(uiState.userId) { mutableStateOf(uiState.remark) }

        // Whenever uiState.remark or userId changes, the local text is overwritten with the view
        // model's remark. For example, the remark set by InitEvent replaces the initially empty
        // field.
        LaunchedEffect(uiState.userId, uiState.remark) {
            remarkText = uiState.remark
        }

        // The limit drives both the truncation and the counter below. The hint text states the
        // same 20 separately.
        val maxLength = 20

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White),
            verticalArrangement = Arrangement.Top
        ) {
            NormalHeader(
                title = "设置备注",
            )

            // ── 备注输入框 ──────────────────────────────────────────────────
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .padding(15.dp)
                    .fillMaxWidth()
                    .background(extendedColors.palette.inputBackground, RoundedCornerShape(10.dp))
                    .padding(horizontal = 12.dp),
            ) {
                BasicTextField(
                    value = remarkText,
                    onValueChange = { newText ->
                        // 超出长度时截断到上限
                        val limitedText = if (newText.length > maxLength) newText.take(maxLength) else newText
                        remarkText = limitedText
                        viewModel.onEvent(FriendRemarkEvent.UpdateRemarkEvent(limitedText))
                    },
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 8.dp)
                        .heightIn(min = 60.dp),
                    singleLine = true,
                    maxLines = 1,
                    textStyle = TextStyle(
                        color = extendedColors.textPrimary,
                        fontSize = 16.sp
                    ),
                    decorationBox = { innerTextField ->
                        Box(
                            contentAlignment = Alignment.CenterStart,
                            modifier = Modifier
                        ) {
                            // The placeholder sits in the same Box as innerTextField and shows
                            // only while the local text is empty.
                            if (remarkText.isEmpty()) {
                                Text(
                                    text = "备注",
                                    fontSize = 15.sp,
                                    color = extendedColors.textHint
                                )
                            }
                            innerTextField()
                        }
                    },
                    cursorBrush = SolidColor(extendedColors.palette.primary)
                )

                Image(
                    painter = painterResource(R.drawable.ic_clear),
                    contentDescription = "",
                    modifier = Modifier.width(20.dp).noRippleClickable {
                        // Clearing resets both the local text and the view model, the same way an
                        // edit through the field does.
                        remarkText = ""
                        viewModel.onEvent(FriendRemarkEvent.UpdateRemarkEvent(""))
                    },
                )
            }

            // ── 提示文字 + 字数统计 ──────────────────────────────────────────
            Row(
                modifier = Modifier.padding(horizontal = 15.dp)
            ) {
                Text(
                    text = "提示：备注不超过20个字符。",
                    fontSize = 13.sp,
                    color = extendedColors.textSecondary,
                )
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = "${remarkText.length}/$maxLength",
                    fontSize = 13.sp,
                    color = extendedColors.textSecondary,
                )
            }

            // This weighted spacer takes the leftover height, which pushes the button to the
            // bottom of the column.
            Spacer(modifier = Modifier.weight(1f))

            BlueRounded10Button(
                text = "确认修改",
                onClickEvent = {
                    viewModel.onEvent(FriendRemarkEvent.SaveEvent)
                },
                enable = remarkText.trim() != initial.trim() && !uiState.isSaving,
                modifier = Modifier
                    .navigationBarsPadding()
                    .padding(15.dp),
            )
        }
    }
}
