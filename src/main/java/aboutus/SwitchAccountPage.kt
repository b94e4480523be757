@file:JvmName("SwitchAccountPageKt")

package aboutus

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.route.Destination
import app.route.useNavState
import app.settings.viewmodel.SwitchAccountViewModel
import app.ui.components.HintDialog
import app.ui.components.LoadingDialog
import app.ui.components.NormalHeader
import app.ui.components.SelectBottomSheet
import app.ui.components.StatusBarStyle
import app.util4.noRippleClickable
import coil3.compose.AsyncImage
import com.talbezo.zhiliao.R
import com.talbezo.zhiliao.data.entity.LinkedAccountItemResponse
import ui.theme.LocalExtendedColors

/**
 * 切换账号: the linked accounts; a tap switches to one, a long press on another than the current
 * one offers to delete it, and the last row adds an account.
 */
@Composable
fun SwitchAccountPage() {
    val themeColors = LocalExtendedColors.current
    val navState = useNavState()
    val viewModel: SwitchAccountViewModel = hiltViewModel()
    val state by viewModel.uiState.collectAsState()
    // selectedAccount is set on long-press and cleared when the delete dialog is confirmed or
    // dismissed. Dismissing only the menu leaves it set.
    val menuOpen = remember { mutableStateOf(false) }
    val selectedAccount = remember { mutableStateOf<LinkedAccountItemResponse?>(null) }
    val confirmDeleteOpen = remember { mutableStateOf(false) }
    // The status bar uses the same topBarBackground as the top bar below.
    StatusBarStyle(true, themeColors.topBarBackground)
    Column(Modifier.fillMaxSize().background(themeColors.colorScheme.background)) {
        NormalHeader(
            "切换账号", modifier = Modifier.background(themeColors.topBarBackground).statusBarsPadding(),
            backgroundColor = themeColors.topBarBackground, textColor = themeColors.topBarContent,
            colorFilter = themeColors.topBarContent
        )
        // While loading, only the progress indicator shows; the account list and the add row do not.
        if (state.isLoading) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = themeColors.colorScheme.primary)
            }
        } else {
            LazyColumn(Modifier.fillMaxWidth().padding(horizontal = 15.dp).padding(top = 12.dp)) {
                items(state.accounts.size) { index ->
                    val account = state.accounts[index]
                    AccountItem(
                        account,
                        // Tapping the current account does nothing; any other is switched to.
                        onClick = { if (!account.current) viewModel.switchAccount(account.userId) },
                        // The current account is ignored; for the others the selection is stored
                        // before the menu opens, so the delete confirmation can read it.
                        onLongClick = {
                            if (!account.current) {
                                selectedAccount.value = account
                                menuOpen.value = true
                            }
                        }
                    )
                    Spacer(Modifier.height(12.dp))
                }
                // The add row comes after the account entries.
                item {
                    AddAccountItem { navState.push(Destination.Login("addAccount")) }
                    Spacer(Modifier.height(24.dp))
                }
            }
        }
    }
    // The loading dialog cannot be dismissed, so its visibility follows isSwitching alone.
    LoadingDialog(state.isSwitching, "切换中...", {})
    // The menu closes for any index. Only index 0, the delete entry, opens the confirmation.
    SelectBottomSheet(
        menuOpen.value, listOf("删除"), { menuOpen.value = false },
        { index ->
            menuOpen.value = false
            if (index == 0) confirmDeleteOpen.value = true
        },
        disabledIndices = setOf(0)
    )
    HintDialog(
        showDialog = confirmDeleteOpen.value,
        content = "确定删除该账号吗？",
        onCancel = {
            // Dismissing the confirmation also clears the selection.
            confirmDeleteOpen.value = false
            selectedAccount.value = null
        },
        onConfirm = {
            // The dialog closes before the delete call, and the account is read at confirm time.
            confirmDeleteOpen.value = false
            selectedAccount.value?.let { viewModel.removeAccount(it.userId) }
            selectedAccount.value = null
        }
    )
}

/** One linked account: avatar, nickname ("用户" when blank) and, for the current one, a badge. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AccountItem(account: LinkedAccountItemResponse, onClick: () -> Unit, onLongClick: () -> Unit) {
    val themeColors = LocalExtendedColors.current
    Box {
        // Card background and both click handlers live on the row, not on the outer box.
        Row(
            Modifier.fillMaxWidth().background(themeColors.cardBackground, RoundedCornerShape(10.dp))
                .combinedClickable(onLongClick = onLongClick, onClick = onClick).padding(15.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AsyncImage(
                model = account.portrait.ifBlank { null }, contentDescription = null,
                modifier = Modifier.size(64.dp).clip(RoundedCornerShape(10.dp)),
                placeholder = painterResource(R.drawable.ic_avatar_default),
                error = painterResource(R.drawable.ic_avatar_default),
                fallback = painterResource(R.drawable.ic_avatar_default),
                contentScale = ContentScale.Crop
            )
            Spacer(Modifier.width(12.dp))
            Text(
                account.nickname.ifBlank { "用户" }, Modifier.weight(1f),
                color = themeColors.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.Medium
            )
        }
        // Only the current account gets the badge.
        if (account.current) {
            Text(
                "当前",
                Modifier.align(Alignment.TopEnd)
                    .background(themeColors.badgeBackground, RoundedCornerShape(topStart = 4.dp, topEnd = 10.dp, bottomEnd = 4.dp, bottomStart = 4.dp))
                    .padding(horizontal = 8.dp, vertical = 2.dp),
                color = themeColors.colorScheme.primary, fontSize = 12.sp, lineHeight = 12.sp
            )
        }
    }
}

/** The trailing row that adds an account; it has no long-press. */
@Composable
fun AddAccountItem(onClick: () -> Unit) {
    val themeColors = LocalExtendedColors.current
    Row(
        Modifier.fillMaxWidth().background(themeColors.cardBackground, RoundedCornerShape(10.dp))
            .noRippleClickable(onClick).padding(15.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painterResource(R.drawable.ic_add_account), null, Modifier.size(64.dp))
        Spacer(Modifier.width(12.dp))
        Text("添加账号", color = themeColors.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.Medium)
    }
}
