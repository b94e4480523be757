/*
 * Builds the channel settings screen as a Compose page driven by an activity-scoped view model.
 * The page reads the view model's UI state to decide what to render. Each tap is sent back as a
 * `ChannelAction` through `handleIntent`. One-off effects from `effectsFlow` become pushes onto,
 * or pops from, the navigation stack. `ChannelInfoHeader` and `SubscriberPreviewSection` are
 * stateless pieces that only receive data and click callbacks from the main screen.
 */
package app.channel.chatsetting

import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.chat.settings.ChannelChatSettingViewModel
import app.chat.settings.ChannelAction
import app.chat.settings.ChannelChatEffect
import app.route.Destination
import app.route.TargetType
import app.route.useNavState
import app.ui.image.NetworkImage as Avatar
import unnamed.BaseScreen
import com.talbezo.zhiliao.R.drawable as DrawableIds
import com.talbezo.zhiliao.R.string as StringIds
import app.ui.components.HintDialog
import app.ui.components.NormalHeader
import app.ui.components.menuItemWithText
import app.ui.components.menuItemWithSwitch
import ui.theme.LocalExtendedColors
import app.util4.error
import app.util4.noRippleClickable
import cn.wildfirechat.model.ChannelInfo
import cn.wildfirechat.model.Conversation
import com.talbezo.zhiliao.data.entity.ChannelSubscriberEntity
import kotlinx.coroutines.flow.collectLatest

/**
 * Needs the composition's `LocalContext` to be a `ComponentActivity`, otherwise the cast throws.
 * The view model is scoped to that activity, so it outlives this screen and is shared with any
 * other screen in the activity that asks for the same type.
 */
@Composable
fun ChannelChatSetting(conversation: Conversation) {
    val activity = LocalContext.current as ComponentActivity
    val color = LocalExtendedColors.current
    val nav = useNavState()
    val viewModel: ChannelChatSettingViewModel = hiltViewModel(activity)
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    // Keyed on the conversation target, so `Init` is sent once per channel rather than on every
    // recomposition. It is sent again only if the screen is shown for a different target.
    LaunchedEffect(conversation.target) {
        viewModel.handleIntent(ChannelAction.Init(conversation = conversation))
    }
    // Turns the view model's one-off effects into navigation
    LaunchedEffect(Unit) {
        // `collectLatest` cancels an unfinished handler when a newer effect arrives. Every branch
        // here runs synchronously, so each effect still finishes its navigation call.
        viewModel.effectsFlow.collectLatest { event ->
            when (event) {
                // Pops two entries one after the other, leaving this page and the chat beneath it.
                ChannelChatEffect.ChannelExited -> {
                    nav.popLast()
                    nav.popLast()
                }
                is ChannelChatEffect.ChannelSubscribed -> nav.push(Destination.ConversationPage(event.conversation))
                is ChannelChatEffect.EditChannel -> nav.push(Destination.EditChannelChat(event.conversation))
                is ChannelChatEffect.EditName -> nav.push(Destination.EditChannelInfo(event.conversation, event.type))
                is ChannelChatEffect.SearchMessage -> nav.push(Destination.SearchChatMessage(event.conversation))
                is ChannelChatEffect.ShowQrCode -> nav.push(Destination.QRCode(event.channelId, TargetType.Channel))
                is ChannelChatEffect.Subscribers -> nav.push(Destination.ChannelSubscribers(event.channelId))
                is ChannelChatEffect.Report -> nav.push(Destination.ReportCenter(event.channelId))
                // This effect carries no navigation. The refreshed data reaches the screen through
                // `uiState` instead.
                ChannelChatEffect.ChannelInfoUpdated -> Unit
            }
        }
    }
    BaseScreen(viewModel = viewModel, backgroundColor = color.titleBarBackground) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color.palette.pageBackground)
        ) {
            NormalHeader(
                title = stringResource(StringIds.channelSettingTitle),
                modifier = Modifier
                    .background(color.titleBarBackground)
                    .statusBarsPadding()
            )
            // `weight(1f)` gives this column all the height left under the header, and the
            // vertical scroll lets the menu run past the screen bottom.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                // Everything below the header waits for channel info. While it is null only the
                // header and the dialogs further down are composed.
                val channelInfo = state.value.channelInfo
                channelInfo?.error()
                if (channelInfo != null) {
                    ChannelInfoHeader(
                        info = channelInfo,
                        isOwner = state.value.isOwner,
                        onNameClick = { viewModel.handleIntent(ChannelAction.ClickEditChannel) }
                    )
                    HorizontalDivider(thickness = 10.dp, color = color.divider)
                    // Only owners see the subscriber preview and the divider that closes it.
                    if (state.value.isOwner) {
                        SubscriberPreviewSection(
                            subscribers = state.value.subscribers,
                            onMore = { viewModel.handleIntent(ChannelAction.ClickSubscribers) }
                        )
                        HorizontalDivider(thickness = 10.dp, color = color.divider)
                    }
                    // Every user can tap the name row and send `ClickEditName`. Only `jumpAction`
                    // differs by ownership, taking the owner flag.
                    menuItemWithText(
                        title = stringResource(StringIds.channelNameTitle),
                        contentText = channelInfo.name ?: "",
                        onClick = { viewModel.handleIntent(ChannelAction.ClickEditName) },
                        jumpAction = state.value.isOwner
                    )
                    HorizontalDivider(thickness = 0.5.dp, color = color.divider)
                    // This row and the QR row below both send `ClickChannelQRCode`, which the
                    // effect handler turns into a QR code destination for the channel.
                    menuItemWithText(
                        title = "频道ID和二维码",
                        contentText = "",
                        onClick = { viewModel.handleIntent(ChannelAction.ClickChannelQRCode) },
                        trailingContent = {
                            Image(
                                painter = painterResource(DrawableIds.qrCode),
                                contentDescription = ""
                            )
                        }
                    )
                    HorizontalDivider(thickness = 10.dp, color = color.divider)
                    menuItemWithText(
                        title = stringResource(StringIds.channelQrCodeTitle),
                        contentText = "",
                        onClick = { viewModel.handleIntent(ChannelAction.ClickChannelQRCode) }
                    )
                    HorizontalDivider(thickness = 10.dp, color = color.divider)
                    // The switch shows `isSilent` from state, so a flip only sticks once the view
                    // model writes the new value back. The top switch below works the same way.
                    menuItemWithSwitch(
                        title = stringResource(StringIds.silentTitle),
                        checked = state.value.isSilent,
                        onCheckedChange = { viewModel.handleIntent(ChannelAction.ToggleSilent(checked = it)) }
                    )
                    HorizontalDivider(thickness = 0.5.dp, color = color.divider)
                    menuItemWithSwitch(
                        title = stringResource(StringIds.topTitle),
                        checked = state.value.isTop,
                        onCheckedChange = { viewModel.handleIntent(ChannelAction.ToggleTop(checked = it)) }
                    )
                    HorizontalDivider(thickness = 10.dp, color = color.divider)
                    menuItemWithText(
                        title = stringResource(StringIds.searchMessageTitle),
                        contentText = "",
                        onClick = { viewModel.handleIntent(ChannelAction.ClickSearchMessage) }
                    )
                    Spacer(modifier = Modifier.height(20.dp))
                    // The label is picked in order: owner first, then subscribed, then not
                    // subscribed. For example, an owner who is also subscribed gets
                    // `reportOwnerText`. The owner case also gets larger bold text. All three
                    // cases send the same `ClickChannelAction`.
                    Text(
                        text = stringResource(
                            if (state.value.isOwner) StringIds.reportOwnerText
                            else if (state.value.isSubscribed) StringIds.reportSubscribedText
                            else StringIds.notSubscribedText
                        ),
                        color = Color(0xFFD92D20),
                        fontSize = if (state.value.isOwner) 15.sp else 14.sp,
                        fontWeight = if (state.value.isOwner) FontWeight.Bold else null,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(color.itemBackground)
                            .padding(vertical = 18.dp)
                            .noRippleClickable { viewModel.handleIntent(ChannelAction.ClickChannelAction) }
                    )
                    Spacer(modifier = Modifier.height(20.dp))
                    // `align` centres this smaller text inside the full-width column. Because it
                    // has no item background, it stands apart from the rows above.
                    Text(
                        text = stringResource(StringIds.clearMessagesTitle),
                        color = color.palette.accentTextColor,
                        fontSize = 14.sp,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .noRippleClickable { viewModel.handleIntent(ChannelAction.ClickClearMessages) }
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                }
            }
        }
        // The dialogs sit outside the scrolling column but inside `BaseScreen`, so they compose
        // even before channel info loads. Their visibility comes only from the state flags, and
        // confirm or dismiss is left for the view model to act on.
        HintDialog(
            show = state.value.showChannelActionDialog,
            text = stringResource(StringIds.channelActionHint),
            onButtonClick = { viewModel.handleIntent(ChannelAction.ConfirmChannelAction) },
            onDismiss = { viewModel.handleIntent(ChannelAction.DismissChannelActionDialog) }
        )
        // The hint follows the same owner, subscribed, not-subscribed order as the action button.
        // The not-subscribed case reuses the button's own `notSubscribedText`.
        HintDialog(
            show = state.value.showClearMessagesDialog,
            text = stringResource(
                if (state.value.isOwner) StringIds.clearMessagesOwnerHint
                else if (state.value.isSubscribed) StringIds.clearMessagesSubscribedHint
                else StringIds.notSubscribedText
            ),
            onButtonClick = { viewModel.handleIntent(ChannelAction.ConfirmClearMessages) },
            onDismiss = { viewModel.handleIntent(ChannelAction.DismissClearMessagesDialog) }
        )
    }
}

/**
 * Draws the avatar, name and description row that opens the channel editor. The click modifier
 * comes before background and padding, so taps anywhere in the row, padding included, call
 * `onNameClick` for any user. The small edit icon is drawn only for owners.
 */
@Composable
fun ChannelInfoHeader(info: ChannelInfo, isOwner: Boolean, onNameClick: () -> Unit) {
    val color = LocalExtendedColors.current
    // Null name and description become empty strings, so the `Text` calls never get null.
    val name = info.name.orEmpty()
    val description = info.desc.orEmpty()
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .noRippleClickable(onNameClick)
            .fillMaxWidth()
            .background(color.itemBackground)
            .padding(15.dp)
    ) {
        // `ContentScale.Crop` fills the 60dp square without stretching, and the rounded clip trims
        // the corners after cropping.
        Avatar(
            source = info.portrait,
            contentDescription = "",
            modifier = Modifier
                .size(60.dp)
                .clip(RoundedCornerShape(12.dp)),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(12.dp))
        // The weighted column takes whatever width is left after the avatar, spacers and optional
        // icon. The name and description are cut to one line with an ellipsis, so they never push
        // the icon off the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                name,
                color = color.primaryText,
                fontSize = 17.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Spacer(modifier = Modifier.height(10.dp))
            // `ifBlank` shows the placeholder both for a missing description and for one made only
            // of spaces.
            Text(
                text = description.ifBlank { "暂未填写" },
                color = color.secondaryText,
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        Spacer(modifier = Modifier.width(12.dp))
        if (isOwner) {
            Image(
                painter = painterResource(DrawableIds.editIndicator),
                contentDescription = "",
                modifier = Modifier.size(12.dp)
            )
        }
    }
}

/**
 * Shows a header row that opens the full subscriber list, then up to five avatars from the given
 * list in list order. A list of three shows three, and an empty list shows a placeholder line
 * instead of the row.
 */
@Composable
fun SubscriberPreviewSection(subscribers: List<ChannelSubscriberEntity>, onMore: () -> Unit) {
    val color = LocalExtendedColors.current
    val previewList = subscribers.take(5)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color.itemBackground)
            .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 12.dp)
    ) {
        menuItemWithText(
            title = "订阅成员",
            contentText = "查看更多",
            onClick = onMore,
            jumpAction = true,
        )
        if (previewList.isEmpty()) {
            Text(
                text = "暂无成员",
                color = color.secondaryText,
                fontSize = 13.sp,
                modifier = Modifier.padding(horizontal = 15.dp)
            )
            // Leaves the `Column` lambda early, so the avatar `Row` is never emitted for an empty
            // list.
            return@Column
        }
        // The row does not scroll or wrap. Each entry takes 52dp plus a 12dp spacer, including
        // after the last one, so five entries need 5 × 64 = 320dp plus 30dp of side padding, 350dp
        // in all.
        Row(
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp)
        ) {
            previewList.forEach { source ->
                Column(modifier = Modifier.width(52.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Avatar(
                        source = source.portrait,
                        contentDescription = "",
                        modifier = Modifier
                            .size(52.dp)
                            .clip(RoundedCornerShape(6.dp))
                    )
                    Spacer(modifier = Modifier.height(7.dp))
                    // Nicknames are centred in the 52dp column, kept to one line and cut with an
                    // ellipsis, so every entry keeps the same height.
                    Text(
                        text = source.nickname,
                        color = color.secondaryText,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
                Spacer(modifier = Modifier.width(12.dp))
            }
        }
    }
}
