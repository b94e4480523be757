/*
 * Shows a conversation's media as month-grouped grids of four thumbnails, loads older items when
 * the list reaches its top, and offers a selection mode with forward, save, favorite and delete
 * actions. The public route hands the conversation to a private page, which passes it to a Hilt
 * view model and renders that model's state flow. Grouping, selection keys and loading flags all
 * come from that state. The page flattens the groups into one item list, which gives the preview
 * index and the messages to forward. One-shot scroll events arrive on the model's event flow and
 * are applied to the shared list state.
 */
package app.channel.chatsetting

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

import app.chat.settings.SearchChatMediaListEvent
import app.chat.settings.SearchChatMediaListViewModel
import com.talbezo.zhiliao.R
import app.route.Destination
import app.route.useNavState
import app.ui.components.CheckButton
import app.ui.components.HintDialog
import app.ui.components.LoadingDialog
import app.ui.components.StatusBarStyle
import app.ui.image.NetworkImage as MediaThumbnail
import app.util4.noRippleClickable
import unnamed.BaseScreen
import cn.wildfirechat.model.Conversation

/**
 * Navigation entry point; it only forwards the conversation to the private page.
 */
@Composable
fun SearchChatMediaListRoute(conversation: Conversation) {
    SearchChatMediaListPage(conversation)
}

@Composable
private fun SearchChatMediaListPage(
    conversation: Conversation
) {
    val navState = useNavState()
    val viewModel: SearchChatMediaListViewModel = hiltViewModel()
    val state by viewModel.state.collectAsState()
    // Drives only the confirmation dialog shown before favoriting; selection mode itself lives in
    // the view model state.
    var selecting by remember { mutableStateOf(false) }
    val listState = rememberLazyListState()
    val groups = state.groups
    // Flattened across all groups in display order and recomputed only when the groups change;
    // positions in this list are the indices the preview page receives.
    val allItems = remember(groups) { groups.flatMap { it.items } }
    val selectedKeys = state.selectedKeys
    // Keeps the messages of selected items in list order; selected keys with no matching loaded
    // item are dropped.
    val selectedMessages = remember(allItems, selectedKeys) {
        allItems.filter { selectedKeys.contains(it.key) }.map { it.message }
    }

    // Keyed on the conversation, so a different conversation is handed to the model again.
    LaunchedEffect(conversation) { viewModel.setConversation(conversation) }
    // Keyed on Unit so one collector lives as long as the page; collectLatest cancels an
    // unfinished scroll when a newer event arrives.
    LaunchedEffect(Unit) {
        viewModel.events.collectLatest { effect ->
            when (effect) {
                is SearchChatMediaListEvent.ScrollToIndex -> listState.scrollToItem(effect.index)
            }
        }
    }
    // Load older media once the list is scrolled to the very top
    LaunchedEffect(listState, groups.size, state.hasMore, state.isLoading) {
        // The effect restarts whenever the group count, hasMore or isLoading change, so a fresh
        // collector re-checks the top position against current values, while distinctUntilChanged
        // stops repeated calls as long as the list stays at index 0, offset 0.
        snapshotFlow { listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset }
            .distinctUntilChanged()
            .collectLatest { (index, offset) ->
                if (groups.isNotEmpty() && index == 0 && offset == 0) viewModel.loadMoreIfNeededAtTop()
            }
    }

    StatusBarStyle(false, Color.Black)
    // The same color fills the screen, the header and the body.
    val background = Color(0xFF222222)
    BaseScreen(viewModel, background) {
      Column(modifier = Modifier.fillMaxSize().background(background)) {
        Box(modifier = Modifier.fillMaxWidth().height(44.dp).background(background), contentAlignment = Alignment.Center) {
          Box(modifier = Modifier.size(44.dp).align(Alignment.CenterStart).noRippleClickable { navState.pop() }, contentAlignment = Alignment.Center) {
            Image(painter = painterResource(id = R.drawable.ic_back), contentDescription = "", modifier = Modifier.padding(12.dp))
          }
          // The title shows the number of selected keys only in selection mode.
          Text(if (state.selectionMode) "${state.selectedKeys.size}" else "", fontSize = 17.sp, color = Color.White, textAlign = TextAlign.Center, modifier = Modifier.fillMaxWidth())
          Text(if (state.selectionMode) "" else "", fontSize = 17.sp, color = Color.White, textAlign = TextAlign.Center, modifier = Modifier.align(Alignment.CenterEnd).padding(end = 15.dp).noRippleClickable { viewModel.setSelectionMode(!state.selectionMode) })
        }

        // The empty placeholder appears only after loading finishes; during a load the list is
        // shown even if it is empty.
        if (!state.isLoading && allItems.isEmpty()) {
          Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text("", color = Color(0x99FFFFFF), fontSize = 12.sp) }
        } else {
          LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth(), state = listState) {
            groups.forEach { group ->
              stickyHeader(key = "header_${group.key}") {
                Box(modifier = Modifier.fillMaxWidth().background(Color(0xEE222222)).padding(horizontal = 15.dp, vertical = 12.dp)) {
                  Text(group.month, color = Color.White, fontSize = 15.sp)
                }
              }
              // Each group is split into rows of four; for example, 10 items give rows of 4, 4 and
              // 2.
              val rows = group.items.chunked(4)
              // Row keys combine the group key and the row index, so they stay unique across
              // groups.
              items(count = rows.size, key = { idx -> "row_${group.key}_$idx" }) { idx ->
                val row = rows[idx]
                Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 2.dp)) {
                  row.forEach { item ->
                    val checked = state.selectedKeys.contains(item.key)
                    Box(modifier = Modifier.weight(1f).padding(2.dp).aspectRatio(1f).clip(RoundedCornerShape(8.dp)).noRippleClickable {
                      if (state.selectionMode) {
                        viewModel.toggleSelection(item.key)
                      } else {
                        // The index is taken in the flattened list, so the preview can page across
                        // months; coerceAtLeast(0) falls back to the first item if the key is not
                        // found.
                        val index = allItems.indexOfFirst { it.key == item.key }.coerceAtLeast(0)
                        navState.push(Destination.MediaPreviewPage(index, allItems.map { it.url }))
                      }
                    }) {
                      MediaThumbnail(item.url, "", Modifier.fillMaxSize())
                      // Video items get an icon centered over the thumbnail.
                      if (item.isVideo) {
                        Image(painter = painterResource(id = R.drawable.ic_favorite), contentDescription = "", modifier = Modifier.size(36.dp).align(Alignment.Center))
                      }
                      if (state.selectionMode) {
                        // The checkbox is disabled while an action is loading.
                        CheckButton(checked = checked, onCheckedChange = { viewModel.toggleSelection(item.key) }, enabled = !state.isActionLoading, size = 20f, modifier = Modifier.align(Alignment.TopEnd).padding(6.dp))
                      }
                    }
                  }
                  // Fills a short last row with empty cells so its tiles keep full-row width; a
                  // row of 2 gets 2 spacers.
                  repeat(4 - row.size) { Spacer(modifier = Modifier.weight(1f).padding(2.dp).aspectRatio(1f)) }
                }
              }
            }
          }
        }

        if (state.selectionMode) {
          // All four actions are enabled only when at least one item is selected.
          val hasSelection = state.selectedKeys.isNotEmpty()
          Row(modifier = Modifier.fillMaxWidth().background(Color(0xEE111111)).navigationBarsPadding()) {
            // A local helper in RowScope, so each icon takes an equal share of the width; clicks
            // are ignored when the action is disabled or one is already loading, and disabled
            // icons are tinted translucent.
            @Composable
            fun RowScope.actionIcon(enabled: Boolean, iconId: Int, onClick: () -> Unit) {
              Box(modifier = Modifier.weight(1f).padding(vertical = 14.dp).noRippleClickable { if (enabled && !state.isActionLoading) onClick() }, contentAlignment = Alignment.Center) {
                Image(painter = painterResource(id = iconId), contentDescription = "", modifier = Modifier.size(24.dp), colorFilter = ColorFilter.tint(if (enabled) Color.White else Color(0x99FFFFFF)))
              }
            }

            // Selection mode is turned off before navigating, and the messages come from
            // selectedMessages as computed in this composition.
            actionIcon(hasSelection, R.drawable.ic_forward) {
              viewModel.setSelectionMode(false)
              navState.push(Destination.ForwardMessagePage(selectedMessages))
            }
            actionIcon(hasSelection, R.drawable.ic_save_album) { viewModel.saveSelectedToAlbum() }
            // Favoriting goes through the confirmation dialog instead of acting at once.
            actionIcon(hasSelection, R.drawable.ic_action_dialog) { selecting = true }
            actionIcon(hasSelection, R.drawable.ic_delete) { viewModel.deleteSelected() }
          }
        }
      }
    }

    // Confirm closes the dialog and then favorites the current selection; cancel only closes it.
    HintDialog(show = selecting,
      text = "",
      onConfirm = { selecting = false; viewModel.favoriteSelected() },
      onCancel = { selecting = false })
    // Shown while any action runs, with text supplied by the model; cancelling calls clearToast.
    LoadingDialog(show = state.isActionLoading,
      message = state.actionLoadingText,
      onCancel = { viewModel.clearToast() })
}
