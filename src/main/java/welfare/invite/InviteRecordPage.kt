/*
 * Shows the invite records held in the view model's state flow. On first composition it asks the
 * view model to load records, then draws the invited count and one of three bodies picked from the
 * state: a spinner, an empty message, or a lazy list of invitee rows. Paging is driven by the list
 * itself: composing the last row starts a load of the next page, so the number of pages loaded
 * follows how far the user scrolls.
 */
package welfare.invite

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.EmptyState
import app.ui.components.NormalHeader
import app.ui.components.StatusBarStyle
import app.welfare.invite.InviteViewModel
import coil3.compose.AsyncImage
import com.talbezo.zhiliao.R

/**
 * 邀请记录: the friends who bound the user as their inviter, from [InviteViewModel]'s records. The first
 * page loads on entry; the next one when the last row shows.
 */
@Composable
fun InviteRecordPage(viewModel: InviteViewModel) {
    // Each new state emission recomposes the page, and every branch below reads only this one
    // snapshot.
    val state by viewModel.uiState.collectAsState()
    // Keyed on Unit, so the first load runs once each time the page enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) { viewModel.loadInviteRecords() }
    StatusBarStyle(true, Color.White)
    Column(Modifier.fillMaxSize().background(Color(0xFFF5F5F5))) {
        NormalHeader("邀请记录", modifier = Modifier.background(Color.White).statusBarsPadding(), backgroundColor = Color.White, textColor = Color(0xFF3D3D3D), colorFilter = Color(0xFF3D3D3D))
        Text("已邀请${state.totalCount}人", Modifier.padding(15.dp), color = Color(0xFF666666), fontSize = 13.sp)
        when {
            // The spinner stands in for the list only while no row exists yet; once rows are
            // shown, loading a later page leaves the list on screen.
            state.records.isEmpty() && state.isLoading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            // A first load that fails with no rows shows its error text in place of the empty
            // message; an error after rows exist does not change this view.
            state.records.isEmpty() -> EmptyState(message = state.errorMessage ?: "暂无邀请记录")
            else -> LazyColumn(Modifier.fillMaxSize().padding(horizontal = 15.dp)) {
                // Rows are keyed by userId, so each invitee must appear once across all loaded
                // pages, because LazyColumn rejects duplicate keys. The row at lastIndex starts
                // loadNextPage in an effect keyed by its index. When a page appends rows, the new
                // last row has a new index and fires again; recomposing the same last row does
                // not.
                itemsIndexed(state.records, key = { _, it -> it.userId }) { index, invitee ->
                    if (index == state.records.lastIndex) LaunchedEffect(index) { viewModel.loadNextPage() }
                    Row(
                        Modifier.fillMaxWidth().padding(bottom = 10.dp).background(Color.White, RoundedCornerShape(10.dp)).padding(15.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The default avatar is shown both while the portrait loads and when it
                        // fails to load.
                        AsyncImage(
                            model = invitee.portrait, contentDescription = null, modifier = Modifier.size(40.dp).clip(RoundedCornerShape(6.dp)),
                            placeholder = painterResource(R.drawable.icon_default_avatar), error = painterResource(R.drawable.icon_default_avatar), contentScale = ContentScale.Crop
                        )
                        Spacer(Modifier.width(10.dp))
                        // weight(1f) gives the nickname all the space left over, which pushes the
                        // bind time to the row's right end.
                        Text(invitee.nickname, Modifier.weight(1f), color = Color(0xFF333333), fontSize = 15.sp, fontWeight = FontWeight.Medium)
                        Text(invitee.bindTime, color = Color(0xFF999999), fontSize = 12.sp)
                    }
                }
            }
        }
    }
}
