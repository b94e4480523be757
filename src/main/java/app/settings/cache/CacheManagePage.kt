/*
 * Shows a cache management page with three cache sizes and asks for confirmation before clearing
 * any of them. On first composition it asks the view model to refresh, then reads sizes from its
 * collected uiState and formats each with FileSizeUtils. Tapping a row stores that row's category
 * in local state, and a non-null category opens HintDialog. Confirming calls the matching clear
 * method on the view model, and both confirm and dismiss reset the category to null, which closes
 * the dialog.
 */
package app.settings.cache

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.components.HintDialog
import app.ui.components.NormalHeader
import app.ui.components.menuItemWithText
import app.util4.FileSizeUtils
import ui.theme.LocalExtendedColors
import unnamed.BaseFullScreen

/**
 * 缓存管理页。
 */
@Composable
fun CacheManagePage(
    viewModel: CacheManageViewModel = hiltViewModel(),
) {
    // The Unit key makes refresh run once when the page enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.refresh()
    }

    val colors = LocalExtendedColors.current
    val stats by viewModel.uiState.collectAsState()
    // Holds the row waiting for confirmation, with null meaning no dialog; remember keeps it
    // across recompositions.
    val pendingCategory = remember { mutableStateOf<CacheCategory?>(null) }

    BaseFullScreen(viewModel = viewModel) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colors.palette.pageBackground),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            NormalHeader(
                title = "缓存管理",
                modifier = Modifier.background(colors.headerBackground).statusBarsPadding()
            )
            Spacer(Modifier.height(10.dp))

            menuItemWithText(
                title = "应用缓存",
                value = FileSizeUtils.formatSize(stats.appCacheBytes),
                onClick = { pendingCategory.value = CacheCategory.AppCache }
            )
            Spacer(Modifier.height(10.dp))
            menuItemWithText(
                title = "聊天媒体",
                value = FileSizeUtils.formatSize(stats.chatMediaBytes),
                onClick = { pendingCategory.value = CacheCategory.ChatMedia }
            )
            Spacer(Modifier.height(10.dp))
            // This row's confirmation calls clearAllCache rather than the two single-category
            // clears.
            menuItemWithText(
                title = "总占用",
                value = FileSizeUtils.formatSize(stats.totalBytes),
                onClick = { pendingCategory.value = CacheCategory.Total }
            )
        }

        // Read once so the dialog's visibility and text come from the same value.
        val category = pendingCategory.value
        HintDialog(
            show = category != null,
            text = when (category) {
                CacheCategory.AppCache -> "确认清除应用缓存吗？"
                CacheCategory.ChatMedia -> "确认清除聊天媒体缓存吗？"
                CacheCategory.Total -> "确认清除全部缓存吗？"
                // Unreachable while visible, since show is false for null, but the exhaustive when
                // needs the branch.
                null -> ""
            },
            onDismiss = { pendingCategory.value = null },
            onConfirm = {
                when (pendingCategory.value) {
                    CacheCategory.AppCache -> viewModel.clearAppCache()
                    CacheCategory.ChatMedia -> viewModel.clearChatMedia()
                    CacheCategory.Total -> viewModel.clearAllCache()
                    null -> {}
                }
                pendingCategory.value = null
            }
        )
    }
}
