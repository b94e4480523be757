package app.settings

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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.picture.PictureSelectorHelper
import app.route.Destination
import app.route.useNavState
import app.ui.components.BlueRounded10Button
import app.ui.components.CheckBox
import app.ui.components.NormalHeader
import app.util4.noRippleClickable
import coil3.compose.AsyncImage
import ui.theme.LocalExtendedColors
import unnamed.BaseScreen

/**
 * 创建频道: avatar from the album, name, description and the agreement tick; 创建 hands them to
 * [ChannelCreateViewModel], which uploads the avatar, creates the channel and opens its conversation.
 */
@Composable
fun ChannelCreatePage() {
    val vm: ChannelCreateViewModel = hiltViewModel()
    val state by vm.state.collectAsState()
    val nav = useNavState()
    val context = LocalContext.current
    val colors = LocalExtendedColors.current

    LaunchedEffect(Unit) {
        vm.effects.collect { effect ->
            when (effect) {
                SettingsEffect.OpenAvatarPicker -> PictureSelectorHelper.openAlbum(context, 1, { picked ->
                    picked.firstOrNull()?.let { vm.onIntent(SettingsEvent.SelectAvatar(PictureSelectorHelper.getPath(it))) }
                }, {})
                is SettingsEffect.NavigateToAgreement -> nav.push(Destination.WebPage(effect.title, effect.url))
                // The create page gives way to the new channel's conversation.
                is SettingsEffect.NavigateToConversation -> { nav.popLast(); nav.push(Destination.ConversationPage(effect.conversation)) }
            }
        }
    }

    BaseScreen(vm) {
        Column(Modifier.fillMaxSize().background(Color.White)) {
            NormalHeader("创建频道")
            Box(
                Modifier.padding(top = 20.dp).size(80.dp).align(Alignment.CenterHorizontally).clip(RoundedCornerShape(10.dp))
                    .background(Color(0xFFF5F5F5)).noRippleClickable { vm.onIntent(SettingsEvent.ClickAvatar) },
                contentAlignment = Alignment.Center
            ) {
                if (state.avatarPath.isBlank()) Text("上传头像", color = colors.textSecondary, fontSize = 13.sp)
                else AsyncImage(state.avatarPath, "频道头像", Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            }
            Field(state.name, "请输入频道名称") { vm.onIntent(SettingsEvent.UpdateName(it)) }
            Field(state.description, "请输入频道简介", singleLine = false) { vm.onIntent(SettingsEvent.UpdateDesc(it)) }
            Spacer(Modifier.weight(1f))
            Row(Modifier.padding(horizontal = 15.dp), verticalAlignment = Alignment.CenterVertically) {
                CheckBox(state.agreed, { vm.onIntent(SettingsEvent.AgreementChecked(it)) })
                Spacer(Modifier.width(6.dp))
                Text("我已阅读并同意", color = colors.textSecondary, fontSize = 13.sp)
                Text("《频道创建协议》", Modifier.noRippleClickable { vm.onIntent(SettingsEvent.ClickServiceAgreement) }, color = colors.primary, fontSize = 13.sp)
            }
            BlueRounded10Button("创建", onClick = { vm.onIntent(SettingsEvent.ClickCreate) }, modifier = Modifier.navigationBarsPadding().padding(15.dp))
        }
    }
}

@Composable
private fun Field(value: String, hint: String, singleLine: Boolean = true, onChange: (String) -> Unit) {
    val colors = LocalExtendedColors.current
    BasicTextField(
        value = value,
        onValueChange = onChange,
        singleLine = singleLine,
        textStyle = TextStyle(color = colors.textPrimary, fontSize = 16.sp),
        modifier = Modifier.padding(start = 15.dp, end = 15.dp, top = 15.dp).fillMaxWidth().heightIn(min = 50.dp)
            .background(Color(0xFFFAFAFA), RoundedCornerShape(10.dp)).padding(12.dp),
        decorationBox = { field ->
            if (value.isEmpty()) Text(hint, color = colors.textHint, fontSize = 15.sp)
            field()
        }
    )
}
