/*
 * Compose screen for forwarding a list of messages to conversations the user picks.
 * ForwardMessageViewModel supplies the conversations, the current selection and a loading flag
 * through uiState. Row taps, the contact and group pickers, the loading dialog and the bottom
 * sheet all report back through dispatch with a ForwardIntent. The list is filtered locally by the
 * trimmed search text against each conversation's display title. Once the view model emits
 * Forwarded, the page pops itself off the navigation stack.
 */
package telrinex

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.foundation.text.input.rememberTextFieldState

import com.talbezo.zhiliao.R
import app.route.Destination
import app.route.useNavState
import app.ui.components.LoadingDialog
import app.ui.components.NormalHeader
import app.ui.components.SearchView
import app.ui.components.SelectConversationItem
import app.ui.components.TopSubmitButton
import app.ui.components.getDisplayName as getConversationTitle
import app.viewmodel.createUserRepository
import ui.theme.LocalExtendedColors

import cn.wildfirechat.remote.ChatManager

import cn.wildfirechat.message.Message
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.NullUserInfo

import forwardmessage2.ForwardBottomSheet

import forwardmessage.ForwardEvent
import forwardmessage.ForwardIntent
import forwardmessage.ForwardMessageViewModel

import app.select.user.SelectUserConfig

import unnamed.BaseScreen

/**
 * Recomputes the avatar list and the filtered list on every recomposition from the latest uiState.
 * sheetVisible is local UI state: the header button sets it to true, and the sheet's submit or
 * dismiss sets it back to false.
 */
@Composable
fun ForwardMessagePage(messages: List<Message>) {
    val extendedColors = LocalExtendedColors.current
    val viewModel: ForwardMessageViewModel = hiltViewModel()
    val state by viewModel.uiState.collectAsState()
    ForwardMessageEvents(viewModel = viewModel)
    val navState = useNavState()
    val localContext = LocalContext.current
    val userRepository = remember(localContext) { createUserRepository(localContext) }
    var sheetVisible by remember { mutableStateOf(false) }
    val searchState = rememberTextFieldState()
    val searchQuery = searchState.text.toString().trim()

    // Type, target and line together form the LazyColumn item key. Compose requires keys to be
    // unique within a list, so two entries with the same target but a different type or line must
    // not collide.
    fun conversationKey(conversation: Conversation): String {
        return "${conversation.type}_${conversation.target}_${conversation.line}"
    }

    fun resolveAvatar(conversation: Conversation): String {
        return when (conversation.type) {
            Conversation.ConversationType.Single -> {
                // This first call passes true and its result is discarded. The portrait is read
                // from the second call, which passes false.
                ChatManager.Instance().getUserInfo(conversation.target, true)
                val userInfo = ChatManager.Instance().getUserInfo(conversation.target, false)
                // A NullUserInfo result counts as having no avatar, so it yields an empty string
                // rather than that object's portrait.
                userInfo.takeIf { it !is NullUserInfo }?.portrait.orEmpty()
            }

            Conversation.ConversationType.Group -> {
                // A missing group info or portrait also becomes an empty string. Conversation
                // types other than Single and Group never get an avatar.
                ChatManager.Instance().getGroupInfo(conversation.target, false)?.portrait.orEmpty()
            }

            else -> ""
        }
    }

    // Blank URLs are dropped and duplicates removed. For example, a selected single chat with
    // portrait "p1" plus a group with no portrait gives ["p1"]. The same list feeds both the
    // search bar and the bottom sheet.
    val selectedAvatarUrls =
        state.selectedConversations.mapNotNull { selected -> resolveAvatar(selected).takeIf { it.isNotBlank() } }.distinct()
    // A blank query shows every conversation. Otherwise the match is a case-insensitive substring
    // test against the display title, using the query already trimmed above.
    val filteredConversations =
        if (searchQuery.isBlank()) {
            state.conversations
        } else {
            state.conversations.filter { conversation ->
                getConversationTitle(conversation, localContext).contains(searchQuery, ignoreCase = true)
            }
        }
    BaseScreen(null) {
        Column(
            Modifier
                .fillMaxSize()
                .background(extendedColors.screenBackground)
                .statusBarsPadding()
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            NormalHeader(
                stringResource(R.string.forward_title), right = {
                    TopSubmitButton(
                        onClick = { sheetVisible = true },
                        enabled = state.selectedConversations.isNotEmpty(),
                        "${state.selectedConversations.size}",
                    )
                }
            )
            SearchView(
                avatarUrls = selectedAvatarUrls,
                state = searchState,
                modifier = Modifier.padding(horizontal = 15.dp, vertical = 10.dp)
            )
            // Only Single conversations are passed to the contact picker as preselected, by target
            // id. The picker's result is mapped to user uids and dispatched as SyncSingle.
            HeaderItem(stringResource(R.string.select_contacts)) {
                navState.push(
                    Destination.SelectContact(
                        config = SelectUserConfig(
                            showChecked = true,
                            listSelected = state.selectedConversations.filter { it.type == Conversation.ConversationType.Single }
                                .map { it.target }.distinct()
                        ), onSelect = { list ->
                            viewModel.dispatch(
                                ForwardIntent.SyncSingle(list.map { it.userInfo.uid })
                            )
                        }
                    )
                )
            }
            // Only Group targets are passed to the group picker as preselected. Its result is
            // dispatched unchanged as SyncGroup.
            HeaderItem(stringResource(R.string.select_groups)) {
                navState.push(
                    Destination.TelriNexDestination(
                        state.selectedConversations.filter { it.type == Conversation.ConversationType.Group }
                            .map { it.target }.distinct()
                    ) { selected ->
                        viewModel.dispatch(ForwardIntent.SyncGroup(selected))
                    }
                )
            }
            // weight(1f) gives the list whatever height is left after the header, search bar and
            // the two picker rows.
            LazyColumn(Modifier.weight(1f)) {
                items(
                    count = filteredConversations.size,
                    key = { index -> conversationKey(filteredConversations[index].conversation) }
                ) { index ->
                    val item = filteredConversations[index]
                    val conversation = item.conversation
                    SelectConversationItem(
                        item,
                        true,
                        state.selectedConversations.contains(conversation),
                        searchQuery,
                        onClick = { viewModel.dispatch(ForwardIntent.ToggleSelection(conversation)) },
                    )
                }
            }
        }
    }

    // Dismissing the loading dialog dispatches Begin to the view model.
    LoadingDialog(isLoading = state.isLoading, content = stringResource(R.string.loading_text), onDismiss = {
        viewModel.dispatch(ForwardIntent.Begin)
    })

    // On submit, the sheet is hidden before Send is dispatched with the original messages plus the
    // extra message typed in the sheet.
    ForwardBottomSheet(
        show = sheetVisible,
        avatars = selectedAvatarUrls,
        messages = messages,
        onSubmit = { extraMessage ->
            sheetVisible = false
            viewModel.dispatch(ForwardIntent.Send(messages, extraMessage))
        },
        onDismiss = { sheetVisible = false },
    )
}

@Composable
private fun ForwardMessageEvents(viewModel: ForwardMessageViewModel) {
    val navState = useNavState()
    // Keyed on the view model, so the event collection starts once and restarts only if a
    // different view model instance is supplied. Collection stops when the page leaves
    // composition.
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            when (event) {
                is ForwardEvent.Forwarded -> navState.popLast()               // 关闭页面
            }
        }
    }
}

/**
 * A full-width, 60dp-high row that is clickable across its whole area. The label sits on the left
 * and a 15dp arrow on the right; the arrow has an empty content description.
 */
@Composable
private fun HeaderItem(text: String, onClick: () -> Unit) {
    Row(Modifier
        .fillMaxWidth()
        .height(60.dp)
        .clickable { onClick() }
        .padding(horizontal = 15.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        Text(text, color = LocalExtendedColors.current.textPrimary, fontSize = 16.sp)
        Image(
            painter = painterResource(R.drawable.ic_arrow_right),
            "",
            Modifier.size(15.dp)
        )
    }
}
