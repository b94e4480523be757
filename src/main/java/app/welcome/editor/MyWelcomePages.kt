/*
 * Shows the screen for managing up to three automatic welcome messages, each either text or an
 * image, with a master on/off switch. The page reads the phrase list and enabled flag from an
 * activity-scoped phrase view model. It pushes the profile's member flag and settings map into
 * that model, and turns every event the model emits into a settings save on the profile view
 * model. Each phrase is drawn by a private swipe row that exposes edit and delete actions. Adding
 * goes through a bottom sheet that either opens the text editor or launches the image picker.
 */
package app.welcome.editor

import androidx.activity.ComponentActivity
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import coil3.compose.AsyncImage
import com.luck.picture.lib.entity.LocalMedia
import widget.SettingSwitchItem
import app.ui.components.SelectBottomSheet
import app.ui.components.NormalHeader
import app.ui.components.BlueRounded10Button
import app.viewmodel.BaseViewModel
import unnamed.BaseFullScreen
import kotlinx.serialization.json.JsonPrimitive
import app.util4.noRippleClickable
import app.route.Destination
import app.route.useNavState as rememberNavigator
import app.picture.PictureSelectorHelper
import app.profile.ProfileViewModel
import com.talbezo.zhiliao.R
import ui.theme.LocalExtendedColors

@Composable
fun MyWelcomePhrasesPage() {
    val navState = rememberNavigator()
    val context = LocalContext.current
    // Hard cast: the hosting context must be a ComponentActivity or composition throws a
    // ClassCastException. It is needed as the owner for both view models below.
    val activity = context as ComponentActivity
    val mColor = LocalExtendedColors.current
    // Scoping to the activity rather than the navigation entry keeps one instance for as long as
    // the activity lives, not just while this page is on screen.
    val viewModel: MyWelcomePhrasesViewModel = hiltViewModel(activity)
    val uiState by viewModel.state.collectAsState()
    val profileVm: ProfileViewModel = hiltViewModel(activity)
    val profileState by profileVm.state.collectAsState()

    var showAddSheet by remember { mutableStateOf(false) }
    val tabOptions = remember { listOf("文字", "图片") }

    // Keyed on the member flag, so it re-runs only when that value changes. A null userInfo or a
    // null flag both resolve to false.
    LaunchedEffect(profileState.userInfo?.isMember) {
        viewModel.isMember = profileState.userInfo?.isMember == true
    }

    // Re-applies settings each time the profile's settings map changes, so the phrase state
    // follows the stored values.
    LaunchedEffect(profileState.settingsMap) {
        viewModel.applySettings(profileState.settingsMap)
    }
    // The Unit key starts one collector for the whole time this page is composed. Each event is
    // persisted as two settings keys: the enabled flag wrapped as a JSON primitive, and the
    // content passed through as the event holds it.
    LaunchedEffect(Unit) {
        viewModel.events.collect { event ->
            profileVm.saveSettingsMap(
                mapOf("welcome_msg_enabled" to JsonPrimitive(event.enabled), "welcome_msg_content" to event.content)
            )
        }
    }

    BaseFullScreen<BaseViewModel>(null) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(mColor.colors.background)
        ) {
            Column(modifier = Modifier.fillMaxSize()) {
                NormalHeader(
                    title = "我的欢迎语",
                    rightContent = {
                        Text(
                            "说明",
                            modifier = Modifier.noRippleClickable { navState.push(Destination.MyWelcomePhrasesIntro) },
                            color = mColor.colors.primary,
                            fontSize = 15.sp
                        )
                    },
                    modifier = Modifier.background(Color.White).statusBarsPadding()
                )

                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .background(mColor.colors.background)
                ) {
                    Spacer(modifier = Modifier.height(10.dp))
                    SettingSwitchItem(
                        title = "我的欢迎语",
                        checked = uiState.enabled,
                        onCheckedChange = { viewModel.setEnabled(it) }
                    )
                    Text(
                        "好友请求通过后，将自动发送消息，最多可设置3条短消息，消息格式包含文字图片。",
                        modifier = Modifier.padding(horizontal = 15.dp, vertical = 12.dp),
                        color = mColor.textSecondary,
                        fontSize = 14.sp,
                        lineHeight = 20.sp
                    )

                    // The thin divider is drawn only when at least one phrase exists, so an empty
                    // list shows nothing under the intro text.
                    if (uiState.items.isNotEmpty()) {
                        HorizontalDivider(thickness = 0.5.dp, color = mColor.divider)
                    }

                    // The list index is passed to each row, where it picks the ordinal label. A
                    // 10dp divider follows every row, including the last.
                    uiState.items.forEachIndexed { index, item ->
                        WelcomePhraseSwipeItem(
                            index = index,
                            item = item,
                            onClick = {
                                if (item.type == PhraseType.Text) {
                                    // Text phrases open the text editor with their id, so it edits
                                    // the existing entry.
                                    navState.push(Destination.MyWelcomePhraseTextEditor(item.itemId))
                                } else {
                                    // Any type other than Text is routed to the image editor.
                                    navState.push(Destination.MyWelcomeImageEditor(item.itemId))
                                }
                            },
                            onDelete = { viewModel.removePhrase(item.itemId) }
                        )
                        HorizontalDivider(thickness = 10.dp, color = mColor.divider)
                    }

                    // The add button is overlaid at the bottom of the outer Box rather than laid
                    // out in this column. This tail space lets the last row scroll out from under
                    // it.
                    Spacer(modifier = Modifier.height(120.dp))
                }
            }

            // The add button exists only while the feature is switched on. Turning it off hides
            // the button but keeps the list visible.
            if (uiState.enabled) {
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .navigationBarsPadding()
                        .fillMaxWidth()
                        .background(Color.White)
                        .padding(horizontal = 15.dp, vertical = 12.dp)
                ) {
                    // The button is active below three items: with 2 phrases it can be tapped,
                    // with 3 it is disabled.
                    BlueRounded10Button(
                        text = "+添加欢迎语",
                        onClick = { showAddSheet = true },
                        enabled = uiState.items.size < 3,
                        modifier = Modifier.fillMaxWidth().height(48.dp)
                    )
                }
            }
        }
    }

    // The sheet closes before acting. It re-checks the three-item cap at the moment of selection,
    // so no entry can be added past the limit from here. Index 0 is text, and any other index is
    // treated as image.
    SelectBottomSheet(
        visible = showAddSheet,
        menus = tabOptions,
        onDismiss = { showAddSheet = false },
        onItemClick = { index ->
            showAddSheet = false
            if (uiState.items.size < 3) {
                if (index == 0) {
                    // No id is passed, so the editor opens for a new text phrase.
                    navState.push(Destination.MyWelcomePhraseTextEditor())
                } else {
                    (context as? ComponentActivity)?.let { picker ->
                        PictureSelectorHelper.pickImages(
                            picker,
                            1,
                            onResult = { result: ArrayList<LocalMedia> ->
                                val path = result.firstOrNull()?.realPath ?: ""
                                if (!path.isBlank()) {
                                    // Only the first picked item's realPath is used. A missing
                                    // result or a blank path adds nothing.
                                    viewModel.addImageWithLocalPath(path)
                                }
                            },
                            onCancel = {}
                        )
                    }
                }
            }
        }
    )
}

/**
 * Draws one phrase row whose content layer slides left to expose edit and delete buttons
 * underneath. A horizontal drag toggles the revealed state, and tapping either button, or the
 * image thumbnail, calls back to the page.
 */
@Composable
private fun WelcomePhraseSwipeItem(
    index: Int,
    item: WelcomePhraseItem,
    onClick: () -> Unit,
    onDelete: () -> Unit
) {
    // The list is composed by position without keys. Keying on itemId resets the revealed state
    // when a different item lands in this slot, for example when deleting the first row shifts the
    // second one up.
    var itemRevealed by remember(item.itemId) { mutableStateOf(false) }
    // Slides the content left to uncover the two 70dp action buttons
    val swipeOffset by animateDpAsState(targetValue = if (itemRevealed) (-140).dp else 0.dp, label = "welcomeSwipe")
    // Min intrinsic height makes the Box as tall as the content column, so the fillMaxHeight
    // buttons match the row height.
    Box(modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min).background(Color.White)) {
        // The buttons sit at the end of the row behind the content. 140dp of offset is exactly
        // their two 70dp widths.
        Row(
            modifier = Modifier.align(Alignment.CenterEnd).matchParentSize(),
            horizontalArrangement = Arrangement.End
        ) {
            // Edit uses the same callback as tapping the image thumbnail.
            Box(
                modifier = Modifier.width(70.dp)
                    .fillMaxHeight()
                    .background(Color(0xFFFFB000))
                    .noRippleClickable { onClick() },
                contentAlignment = Alignment.Center
            ) {
                Text("修改", color = Color.White, fontSize = 16.sp)
            }
            Box(
                modifier = Modifier.width(70.dp)
                    .fillMaxHeight()
                    .background(Color(0xFFFF5B6A))
                    .noRippleClickable { onDelete() },
                contentAlignment = Alignment.Center
            ) {
                Text("删除", color = Color.White, fontSize = 16.sp)
            }
        }
        // Declared after the button row, so it is drawn on top and hides the buttons until the
        // offset moves it.
        Column(
            modifier = Modifier.fillMaxWidth()
                .offset(x = swipeOffset)
                .background(Color.White)
                .pointerInput(item.itemId) {
                    // Each drag event is judged on its own delta in pixels. A step of -10 reveals
                    // the buttons, +10 hides them, and a step between -6 and 6 changes nothing.
                    // There is no snap on release; the state stays where the last qualifying step
                    // left it.
                    detectHorizontalDragGestures(
                        onDragEnd = {},
                        onHorizontalDrag = { _, dragAmount ->
                            if (dragAmount < -6f) itemRevealed = true
                            if (dragAmount > 6f) itemRevealed = false
                        }
                    )
                }
                .padding(horizontal = 15.dp, vertical = 10.dp)
        ) {
            // Labels exist only for indices 0 to 2, matching the three-item cap enforced when
            // adding.
            val numbers = listOf("一", "二", "三")
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(R.drawable.ic_welcome_phrase),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
                Spacer(modifier = Modifier.size(6.dp))
                // For example, index 1 gives 第二条.
                Text("第" + numbers[index] + "条", color = LocalExtendedColors.current.textPrimary, fontSize = 15.sp)
            }
            Spacer(modifier = Modifier.height(10.dp))
            // For image phrases, content is handed to the image loader as its model. For text
            // phrases, it is shown directly, clipped with an ellipsis after three lines.
            if (item.type == PhraseType.Image) {
                AsyncImage(
                    model = item.content,
                    contentDescription = null,
                    modifier = Modifier.size(70.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .noRippleClickable { onClick() }
                )
            } else {
                Text(
                    item.content,
                    color = Color(0xFF666666),
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3
                )
            }
        }
    }
}
