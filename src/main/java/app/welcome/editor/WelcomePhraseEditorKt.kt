/*
 * Shows a full-screen editor for one welcome phrase of at most 60 characters. When id is null it
 * creates a new phrase; otherwise it edits the item in the view model's items list whose itemId
 * equals id. The local text state is seeded from that item and filled in again if the item's
 * content arrives after the first composition. The profile's membership flag is copied into
 * viewModel.welcomeEnabled. Submitting calls addTextPhrase or updateText, then pops the page.
 */
package app.welcome.editor

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.profile.ProfileViewModel
import app.route.useNavState
import ui.theme.LocalExtendedColors
import unnamed.BaseFullScreen
import app.viewmodel.BaseViewModel
import app.ui.components.BlueRounded10Button
import app.ui.components.NormalHeader

/**
 * 欢迎语文字编辑页：id 为空时新增，否则编辑对应条目。
 */
@Composable
fun WelcomePhraseEditorPage(id: Int? = null, viewModel: MyWelcomePhrasesViewModel) {
    val nav = useNavState()
    // The activity serves as the ViewModelStoreOwner, so the ProfileViewModel below is scoped to
    // the activity rather than this page; the cast throws if the context is not a
    // ComponentActivity.
    val context = LocalContext.current as ComponentActivity
    val ext = LocalExtendedColors.current
    // 监听个人信息/会员状态
    val profileVm = hiltViewModel<ProfileViewModel>(viewModelStoreOwner = context)
    val profileState by profileVm.state.collectAsState()
    val state by viewModel.state.collectAsState()
    // When id is null the predicate fails for every item, so editItem is null; it is also null
    // when no itemId matches. The lookup reruns whenever the items list or id changes.
    val editItem = remember(state.items, id) { state.items.find { id != null && it.itemId == id } }
    // Keyed on the matched itemId, so text resets when the match changes, e.g. from null while
    // items are still empty to id 7 once they load, picking up that item's content.
    var text by remember(editItem?.itemId) { mutableStateOf(editItem?.content ?: "") }
    // Covers a content change while the matched itemId stays the same; it fills text only if the
    // field is still empty, so it never overwrites what the user typed.
    LaunchedEffect(editItem?.content) {
        if (id != null && text.isEmpty()) {
            val c = editItem?.content.orEmpty()
            if (c.isNotEmpty()) text = c
        }
    }
    // 同步当前用户是否为会员，并写入 ViewModel
    LaunchedEffect(profileState.userInfo?.isMember) {
        // This is false when userInfo or isMember is null.
        viewModel.welcomeEnabled = profileState.userInfo?.isMember == true
    }

    BaseFullScreen<BaseViewModel>(null) {
        val maxLen = 60
        Box(modifier = Modifier.fillMaxSize().background(ext.background), contentAlignment = Alignment.TopStart) {
            Column(modifier = Modifier.fillMaxSize()) {
                NormalHeader(title = "文字内容", modifier = Modifier.background(Color.White).statusBarsPadding())
                Spacer(modifier = Modifier.height(10.dp))
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White)
                        .height(240.dp)
                        .padding(16.dp)
                ) {
                    // The hint overlays the field for empty or whitespace-only text.
                    if (text.isBlank()) {
                        Text("请输入欢迎语内容", color = Color(0xFFB0B0B0), fontSize = 14.sp)
                    }
                    // An edit that would exceed maxLen is dropped whole: pasting 10 characters
                    // into 55 leaves the text at 55 rather than truncating to 60.
                    BasicTextField(
                        value = text,
                        onValueChange = { if (it.length <= maxLen) text = it },
                        modifier = Modifier.fillMaxSize(),
                        textStyle = TextStyle(color = Color(0xFF333333), fontSize = 14.sp),
                    )
                    Row(
                        modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Spacer(modifier = Modifier.weight(1f))
                        // The count is String.length in UTF-16 units, so one emoji can count as 2
                        // of the 60.
                        Text(
                            text = "${text.length}/$maxLen",
                            color = ext.secondaryText,
                            fontSize = 16.sp,
                        )
                    }
                }
            }
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .navigationBarsPadding()
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(horizontal = 15.dp, vertical = 12.dp)
            ) {
                // The button is disabled for blank text; otherwise the text is sent untrimmed.
                BlueRounded10Button(
                    text = "提交",
                    onClick = {
                        if (id == null) {
                            viewModel.addTextPhrase(text)
                        } else {
                            viewModel.updateText(id, text)
                        }
                        nav.popLast()
                    },
                    enabled = !text.isBlank(),
                    modifier = Modifier.fillMaxWidth().height(48.dp),
                )
            }
        }
    }
}
