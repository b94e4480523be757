/*
 * Shows the seven bundled profile backgrounds as square tiles in a three-column grid and lets the
 * user pick one. The current choice is read from the profile view model's user info, where the
 * background is stored as a numeric index in text form. Tapping a tile stores that tile's index
 * through the same view model and then leaves the page. The view model is requested with the
 * activity as owner, so its state lives beyond this page.
 */
package app.profile.tags

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Image
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.collectAsState
import com.talbezo.zhiliao.R
import app.profile.ProfileViewModel
import app.route.useNavState
import app.ui.components.NormalHeader
import unnamed.BaseFullScreen
import ui.theme.LocalExtendedColors

/**
 * 个人主页背景图选择页
 *
 * 3 列网格展示内置背景图，点选后更新背景序号并返回上一页。
 */
@Composable
fun ProfileBackgroundSelectPage() {
    val colors = LocalExtendedColors.current

    val navState = useNavState()
    // The cast requires the page to be hosted in a ComponentActivity; a null or different activity
    // throws here.
    val activity = LocalActivity.current as ComponentActivity
    val profileViewModel: ProfileViewModel = hiltViewModel(activity)
    // Every new state emitted by the view model recomposes the page and re-evaluates the selection
    // key below.
    val uiState by profileViewModel.state.collectAsState()

    /** 背景图 ID 列表，7 张 */
    val backgroundList = remember {
        // The list order defines the stored index: position 0 is profile_background_1 and position
        // 6 is profile_background_7, so reordering changes which image a saved index shows.
        listOf(
            R.drawable.profile_background_1,
            R.drawable.profile_background_2,
            R.drawable.profile_background_3,
            R.drawable.profile_background_4,
            R.drawable.profile_background_5,
            R.drawable.profile_background_6,
            R.drawable.profile_background_7
        )
    }

    /** 选中索引（取自用户信息中的背景序号；无效时回退到 0，越界时截断到有效范围） */
    val selectedIndex = remember(uiState.userInfo?.backgroundUrl) {
        // Keyed on backgroundUrl, so a new value from the view model resets the selection.
        // Examples: " 4 " trims to 4; "12" is clamped to 6; "-3" is clamped to 0; "abc", blank or
        // null fall back to 0.
        mutableIntStateOf(
            uiState.userInfo?.backgroundUrl
                ?.trim()
                ?.toIntOrNull()
                ?.coerceIn(0, backgroundList.lastIndex)
                ?: 0
        )
    }

    BaseFullScreen(viewModel = profileViewModel) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colors.palette.background)
        ) {
            /** 主标题栏 */
            NormalHeader(
                title = "选择背景图",
                modifier = Modifier
                    .background(colors.headerBackground)
                    .statusBarsPadding()
            )

            /** 3 列网格 */
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                contentPadding = PaddingValues(15.dp)
            ) {
                // Each tile's grid index is both the checkmark test and the value saved on click.
                itemsIndexed(backgroundList) { index, resId ->
                    Box(
                        modifier = Modifier
                            .padding(6.dp)
                            .fillMaxWidth()
                            .aspectRatio(1f)
                            .clip(RoundedCornerShape(6.dp))
                            .background(Color(0xfff2f2f2))
                            .clickable {
                                // Setting the local state first moves the checkmark at once,
                                // without waiting for a new user info value.
                                selectedIndex.intValue = index
                                // Passes the list position, not the drawable ID, so stored values
                                // stay in the range 0 to 6.
                                profileViewModel.updateBackgroundIndex(index)
                                // Pops right after requesting the update, in the same click,
                                // without waiting for any result.
                                navState.popLast()
                            }
                    ) {
                        // Crop fills the square tile, trimming the edges of images that are not
                        // square.
                        Image(
                            painter = painterResource(resId),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop
                        )

                        /** 选中态在右上角显示勾选图标 */
                        if (selectedIndex.intValue == index) {
                            // Declared after the background image, so the Box draws it on top in
                            // the top-right corner.
                            Image(
                                painter = painterResource(R.drawable.ic_background_selected),
                                contentDescription = null,
                                modifier = Modifier
                                    .align(Alignment.TopEnd)
                                    .padding(4.dp)
                                    .size(18.dp),
                                contentScale = ContentScale.Fit
                            )
                        }
                    }
                }
            }
        }
    }
}
