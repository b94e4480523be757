@file:JvmName("AccountAppealPageKt")

package account.appeal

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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.route.useNavState
import app.ui.components.BlueRounded10Button
import app.ui.components.LoadingDialog
import app.ui.components.MediaGridSelector
import app.ui.components.NormalHeader
import com.luck.picture.lib.entity.LocalMedia
import ui.theme.LocalExtendedColors
import ui.theme.NumberFontFamily
import unnamed.BaseScreen

/**
 * Shows the appeal form for freezeId (the appeal id) and mobile: the account, a reason of at most 100 characters
 * and up to 6 images. Submitting sends them through the view model; on success the page pops two
 * entries (itself and the freeze page that opened it).
 */
@Composable
fun AccountAppealPage(freezeId: Long, mobile: String) {
    val navState = useNavState()
    val colors = LocalExtendedColors.current
    val viewModel: AccountAppealViewModel = hiltViewModel()
    // The content reads uiState for the submitting flag, which drives both the button and the
    // loading dialog.
    val uiState by viewModel.stateFlow.collectAsState()
    val scrollState = rememberScrollState()
    // Typed text is not put back to "" on later passes.
    var appealText by remember { mutableStateOf("") }
    // One list instance is kept; a change from the grid replaces its contents.
    val selectedImages = remember { mutableStateListOf<LocalMedia>() }

    BaseScreen(viewModel = viewModel) {
        Column(Modifier.fillMaxSize().background(colors.palette.background)) {
            NormalHeader("账号申诉", modifier = Modifier.background(colors.headerBackground).statusBarsPadding())
            // The scroll applies only to the body column. The header before it and the submit
            // area after it sit outside that column.
            Column(Modifier.weight(1f).verticalScroll(scrollState)) {
                // 8 serves both as spacer height and as the input box corner size. 15 pads each
                // card and spaces out the reason title row.
                Spacer(Modifier.height(8.dp))
                Row(
                    Modifier.fillMaxWidth().background(colors.cardBackground).padding(15.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    Text("申诉账号", color = colors.textPrimary, fontSize = 16.sp)
                    Spacer(Modifier.width(20.dp))
                    Text(mobile, color = colors.textPrimary, fontSize = 16.sp, fontFamily = NumberFontFamily)
                }
                Spacer(Modifier.height(8.dp))
                Column(Modifier.fillMaxWidth().background(colors.cardBackground).padding(15.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text("申诉理由", color = colors.textPrimary, fontSize = 16.sp, lineHeight = 16.sp)
                        Text("（必填）", color = colors.textHint, fontSize = 13.sp, lineHeight = 13.sp)
                    }
                    Spacer(Modifier.height(15.dp))
                    // Fixed-height input card: full width, 150 tall. The counter is placed inside
                    // this box.
                    Box(
                        Modifier.fillMaxWidth().height(150.dp)
                            .background(colors.inputBackground, RoundedCornerShape(8.dp)),
                    ) {
                        // The hint is drawn only while the text is blank.
                        if (appealText.isBlank()) {
                            Text("请输入申诉理由", color = colors.textHint, fontSize = 15.sp)
                        }
                        // An edit longer than 100 characters is dropped, so the field never holds
                        // more than the counter's limit; exactly 100 is accepted.
                        BasicTextField(
                            value = appealText,
                            onValueChange = { if (it.length <= 100) appealText = it },
                            modifier = Modifier.fillMaxSize(),
                            textStyle = TextStyle(color = colors.textInput, fontSize = 15.sp),
                            cursorBrush = SolidColor(colors.palette.primary),
                        )
                        // "count/100" with only the count in the input colour, e.g. "12/100".
                        Text(
                            buildAnnotatedString {
                                withStyle(SpanStyle(color = colors.textInput)) { append(appealText.length.toString()) }
                                append("/100")
                            },
                            modifier = Modifier.align(Alignment.BottomEnd),
                            color = colors.textHint,
                            fontSize = 15.sp,
                        )
                    }
                }
                Spacer(Modifier.height(8.dp))
                Column(Modifier.fillMaxWidth().background(colors.cardBackground).padding(15.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text("申诉图片", color = colors.textPrimary, fontSize = 16.sp, lineHeight = 16.sp)
                        Text("（选填）", color = colors.textHint, fontSize = 13.sp, lineHeight = 13.sp)
                    }
                    Spacer(Modifier.height(10.dp))
                    // The grid gets 6 and the current list; every change it reports replaces the
                    // list contents.
                    MediaGridSelector(
                        selectedImages,
                        { selectedImages.clear(); selectedImages.addAll(it) },
                        6,
                        Modifier.fillMaxWidth(),
                    )
                }
                Spacer(Modifier.height(80.dp))
            }
            Box(
                Modifier.navigationBarsPadding().fillMaxWidth().background(colors.cardBackground)
                    .padding(horizontal = 15.dp, vertical = 12.dp),
            ) {
                // Submitting needs a reason and no submission in progress; selected images play
                // no part in it.
                val canSubmit = appealText.isNotBlank() && !uiState.submitting
                BlueRounded10Button(
                    "提交申诉",
                    {
                        // Text and images are read when it runs, so later edits are included. On
                        // success two entries are popped.
                        viewModel.submitAppeal(freezeId, mobile, appealText, selectedImages.toList()) {
                            navState.popLast()
                            navState.popLast()
                        }
                    },
                    canSubmit,
                    Modifier.fillMaxWidth().height(48.dp),
                )
            }
            LoadingDialog(uiState.submitting, onDismiss = {})
        }
    }
}
