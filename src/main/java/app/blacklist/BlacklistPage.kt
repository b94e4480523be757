/*
 * Shows the blocked users from the view model's state as a scrolling list and lets the user
 * unblock one after a confirmation dialog. The view model's state flow drives the list, while a
 * local confirmUserId holds the user picked for removal. A row's button sets that id, which brings
 * up the dialog. Confirming clears the id and asks the view model to remove that user. Loading
 * starts when the page first enters composition.
 */
package app.blacklist

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.talbezo.zhiliao.R
import app.ui.components.EmptyState
import unnamed.BaseScreen
import app.ui.components.HintDialog
import app.ui.components.NormalHeader
import app.util4.noRippleClickable
import coil3.compose.AsyncImage
import ui.theme.LocalExtendedColors

/**
 * 黑名单页面
 */
@Composable
fun BlacklistPage(
    viewModel: BlacklistViewModel = hiltViewModel()
) {
    // The page recomposes each time the view model emits a new state, so the list always shows the
    // items of the latest emitted state.
    val state by viewModel.state.collectAsState()
    // Holds the id of the user awaiting confirmation, and null means no dialog is shown. Because
    // it is kept with remember, it survives recomposition but is lost when the page leaves
    // composition.
    var confirmUserId by remember { mutableStateOf<String?>(null) }
    val colors = LocalExtendedColors.current

    // The Unit key makes load run once per entry into composition, not on every recomposition.
    // Leaving the page and coming back runs it again.
    LaunchedEffect(Unit) {
        viewModel.load()
    }

    BaseScreen(
        viewModel = viewModel
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colors.background)
        ) {
            NormalHeader(title = stringResource(R.string.blacklistTitle))

            // An empty item list replaces the whole list with the empty-state view.
            if (state.items.isEmpty()) {
                EmptyState(
                    title = stringResource(R.string.blacklistEmptyTitle),
                    description = stringResource(R.string.blacklistEmptyDescription),
                    modifier = Modifier.fillMaxSize()
                )
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxSize()
                ) {
                    // Keying rows by userId keeps each row's identity when another row is removed.
                    // LazyColumn rejects two items with the same key, so userIds must be unique
                    // within the list.
                    items(
                        items = state.items,
                        key = { it.userId }
                    ) { item ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(Color.White)
                                .padding(horizontal = 16.dp, vertical = 12.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Falls back to the default avatar drawable when the portrait fails to
                            // load.
                            AsyncImage(
                                model = item.portrait,
                                contentDescription = null,
                                modifier = Modifier
                                    .size(44.dp)
                                    .clip(RoundedCornerShape(6.dp)),
                                error = painterResource(R.drawable.ic_avatar_default)
                            )
                            // weight(1f) gives the name all the width left after the avatar and
                            // the fixed 54 by 28 dp button. A long name is therefore cut to one
                            // line with an ellipsis instead of pushing the button off the row.
                            Column(
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(start = 12.dp)
                            ) {
                                Text(
                                    text = item.displayName,
                                    color = colors.textPrimary,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Medium,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                                )
                            }
                            // Remove button: asks for confirmation before unblocking
                            Box(
                                modifier = Modifier
                                    .size(54.dp, 28.dp)
                                    .border(1.dp, Color(0xFFC7C7C7), RoundedCornerShape(4.dp))
                                    .noRippleClickable { confirmUserId = item.userId },
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    text = stringResource(R.string.blacklistRemove),
                                    color = colors.textPrimary
                                )
                            }
                        }
                        // Draws a 0.5 dp divider under every row, including the last one.
                        HorizontalDivider(thickness = 0.5.dp, color = colors.divider)
                    }
                }
            }
        }
    }

    // The dialog exists only while an id is pending, so visible is always true here, and
    // dismissing or confirming removes the dialog by clearing the id. onConfirm uses the userId
    // captured by let, so clearing the state first still passes the right user to
    // removeFromBlacklist.
    confirmUserId?.let { userId ->
        HintDialog(
            visible = true,
            title = stringResource(R.string.blacklistRemoveConfirm),
            onDismiss = { confirmUserId = null },
            onConfirm = {
                confirmUserId = null
                viewModel.removeFromBlacklist(userId)
            }
        )
    }
}
