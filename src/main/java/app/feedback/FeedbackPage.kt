/*
 * Builds the feedback form and the grid used to pick the feedback type. FeedbackPage holds the
 * chosen type, the content text, the contact text and the picked media in remembered state, and
 * shows them in four cards inside a scrolling column. The bottom button reads all of them when
 * tapped and passes them to FeedbackViewModel.submitFeedback, along with a callback that pops the
 * page. FeedbackTypeGrid keeps no state of its own: it draws the options and reports a tap through
 * onSelect. The view model's submitting flag both disables the button and shows a loading dialog.
 */
@file:JvmName("FeedbackPageKt")

package app.feedback

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.config.AppConfig
import app.route.Destination
import app.route.useNavState
import app.ui.components.BlueRounded10Button
import app.ui.components.LoadingDialog
import app.ui.components.MediaGridSelector
import app.ui.components.NormalHeader
import cn.wildfirechat.model.Conversation
import com.luck.picture.lib.entity.LocalMedia
import com.talbezo.zhiliao.R
import ui.theme.LocalExtendedColors
import unnamed.BaseFullScreen

/**
 * 意见反馈: type, content (up to 500 characters), evidence images, contact; submitting returns to
 * the page before, and the tip links to the official service chat.
 */
@Composable
fun FeedbackPage() {
    // Comes from Hilt, and the same instance is handed to BaseFullScreen.
    val viewModel: FeedbackViewModel = hiltViewModel()
    val colors = LocalExtendedColors.current
    val navState = useNavState()
    // Recomposes the page on every uiStateFlow emission; only submitting is read from it.
    val uiState by viewModel.uiStateFlow.collectAsState()
    // Built once and kept across recompositions; the ids 1 to 6 are what submitFeedback receives
    // as the type.
    val types = remember {
        listOf(
            FeedbackTypeOption(1, "产品建议"), FeedbackTypeOption(2, "体验问题"), FeedbackTypeOption(3, "UI 问题"),
            FeedbackTypeOption(4, "功能异常"), FeedbackTypeOption(5, "安全问题"), FeedbackTypeOption(6, "其他")
        )
    }
    // Starts at the first option, id 1, and only onSelect changes it afterwards, so a type is
    // always chosen.
    val typeState = remember { mutableStateOf(types[0]) }
    // Plain remember keeps the typed text across recompositions but does not save it as instance
    // state.
    val contentState = remember { mutableStateOf("") }
    val contactState = remember { mutableStateOf("") }
    // A snapshot list, so MediaGridSelector recomposes when its items are replaced.
    val mediaList = remember { mutableStateListOf<LocalMedia>() }
    BaseFullScreen(viewModel) {
        Column(Modifier.fillMaxSize().background(colors.palette.background)) {
            NormalHeader("意见反馈", modifier = Modifier.background(colors.headerBackground).statusBarsPadding())
            // Only this column scrolls; the header above and the bottom bar below stay in place.
            Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
                Spacer(Modifier.height(10.dp))
                Column(Modifier.background(colors.cardBackground).padding(15.dp)) {
                    SectionTitle("反馈问题类型 (必填)")
                    Spacer(Modifier.height(10.dp))
                    // The grid compares options by id, and the page stores whatever option was
                    // tapped.
                    FeedbackTypeGrid(types, typeState.value) { typeState.value = it }
                }
                Spacer(Modifier.height(20.dp))
                Column(Modifier.background(colors.cardBackground).padding(15.dp)) {
                    SectionTitle("反馈内容 (必填)")
                    Spacer(Modifier.height(10.dp))
                    // A fixed 200dp box where the hint, the field and the counter overlap; the
                    // field fills the box and the counter is pinned to the bottom right.
                    Box(Modifier.fillMaxWidth().height(200.dp)) {
                        // The hint is drawn before the field, so it shows through the empty field
                        // until the first character is typed.
                        if (contentState.value.isEmpty()) {
                            Text(
                                "请您尽量详细的描述你的问题，必要的时候最好附上图片信息，以便协助处理，非常感谢",
                                color = colors.secondaryText, fontSize = 14.sp, lineHeight = 20.sp
                            )
                        }
                        // Input longer than 500 characters is ignored.
                        BasicTextField(
                            contentState.value, { if (it.length <= 500) contentState.value = it }, Modifier.fillMaxSize(),
                            textStyle = TextStyle(color = colors.primaryText, fontSize = 15.sp),
                            cursorBrush = SolidColor(colors.palette.main)
                        )
                        // Only the length part is styled with primaryText; "/500" keeps the counter colour.
                        Text(
                            buildAnnotatedString {
                                // Example: 123 typed characters show as 123/500; String.length
                                // counts UTF-16 units, so some emoji count as two toward the
                                // limit.
                                withStyle(SpanStyle(color = colors.primaryText)) { append(contentState.value.length.toString()) }
                                append("/500")
                            },
                            Modifier.align(Alignment.BottomEnd), color = colors.secondaryText, fontSize = 15.sp
                        )
                    }
                }
                Spacer(Modifier.height(20.dp))
                Column(Modifier.background(colors.cardBackground).padding(15.dp)) {
                    SectionTitle("证据截图 (选填)")
                    Spacer(Modifier.height(10.dp))
                    // The selector returns the whole new list, so the list is cleared and refilled
                    // instead of appended to.
                    MediaGridSelector(mediaList, { mediaList.clear(); mediaList.addAll(it) }, 6, Modifier.fillMaxWidth())
                }
                Spacer(Modifier.height(20.dp))
                Column(Modifier.background(colors.cardBackground).padding(15.dp)) {
                    SectionTitle("联系方式 (选填)")
                    Spacer(Modifier.height(10.dp))
                    Box(Modifier.fillMaxWidth()) {
                        if (contactState.value.isEmpty()) {
                            Text(stringResource(R.string.contact_hint), color = colors.secondaryText, fontSize = 14.sp)
                        }
                        // Unlike the content field, the contact field has no length check and is
                        // limited to a single line.
                        BasicTextField(
                            contactState.value, { contactState.value = it }, Modifier.fillMaxWidth(),
                            textStyle = TextStyle(color = colors.primaryText, fontSize = 14.sp),
                            singleLine = true, cursorBrush = SolidColor(colors.palette.main)
                        )
                    }
                }
                Spacer(Modifier.height(15.dp))
                Text("温馨提示：", Modifier.padding(start = 15.dp), color = colors.secondaryText, fontSize = 13.sp, lineHeight = 18.sp)
                Row(Modifier.padding(horizontal = 15.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text("意见反馈/BUG可获得会员相关奖励，请联系", color = colors.secondaryText, fontSize = 13.sp, lineHeight = 18.sp)
                    // Opens the single chat with the official service account.
                    Text(
                        "官方客服",
                        Modifier.clickable {
                            navState.push(Destination.ConversationPage(Conversation(Conversation.ConversationType.Single, AppConfig.APP_SECRET, 0)))
                        },
                        color = colors.palette.main, fontSize = 13.sp
                    )
                }
                Spacer(Modifier.height(80.dp))
            }
            // Sits after the scrolling column and outside it, so the submit bar stays at the
            // bottom above the navigation bar; it is enabled only for non-blank content while
            // nothing is submitting.
            Box(Modifier.navigationBarsPadding().fillMaxWidth().background(colors.cardBackground).padding(15.dp, 12.dp)) {
                // All values are read at tap time; only the type's code is sent, not its label.
                BlueRounded10Button(
                    "立即提交",
                    {
                        // toList() passes a copy, so later changes to the picker do not alter what
                        // was sent; the trailing lambda pops this page whenever submitFeedback
                        // invokes it.
                        viewModel.submitFeedback(typeState.value.id, contentState.value, mediaList.toList(), contactState.value) {
                            navState.popLast()
                        }
                    },
                    contentState.value.isNotBlank() && !uiState.submitting,
                    Modifier.fillMaxWidth().height(48.dp)
                )
            }
            // An empty onDismiss leaves the dialog's visibility to uiState.submitting alone.
            LoadingDialog(uiState.submitting, onDismiss = {})
        }
    }
}

/** The feedback types in rows of three; the selected one is outlined and filled. */
@Composable
fun FeedbackTypeGrid(types: List<FeedbackTypeOption>, selectedType: FeedbackTypeOption, onSelect: (FeedbackTypeOption) -> Unit) {
    val colors = LocalExtendedColors.current
    // Ceiling division by three: six types give (6 + 2) / 3 = 2 rows, and seven would give 3, with
    // one option and two spacers in the last row.
    val rowCount = (types.size + 2) / 3
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        for (row in 0 until rowCount) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                for (column in 0 until 3) {
                    // Row-major index: row 1, column 2 gives index 5, the sixth option.
                    val index = row * 3 + column
                    if (index < types.size) {
                        val option = types[index]
                        val selected = option.id == selectedType.id
                        // The shape is clipped before the border and background, so both follow
                        // the 4dp rounded corners; the selected cell gets the main colour border
                        // and the selected background.
                        Box(
                            Modifier.weight(1f).height(36.dp).clip(RoundedCornerShape(4.dp))
                                .border(0.5.dp, if (selected) colors.palette.main else colors.border, RoundedCornerShape(4.dp))
                                .background(if (selected) colors.selectedBackground else colors.cardBackground)
                                .clickable { onSelect(option) },
                            contentAlignment = Alignment.Center
                        ) {
                            Text(option.label, color = if (selected) colors.palette.main else colors.secondaryText, fontSize = 13.sp)
                        }
                    } else {
                        // Empty cells also get weight 1, so the options in a short last row keep
                        // one third of the width each.
                        Spacer(Modifier.weight(1f))
                    }
                }
            }
        }
    }
}

/**
 * A 15sp title in medium weight and the primary text colour, placed at the top of each form card.
 */
@Composable
fun SectionTitle(title: String) {
    Text(title, color = LocalExtendedColors.current.primaryText, fontSize = 15.sp, fontWeight = FontWeight.Medium)
}
