/*
 * Shows a full-screen editor for the image of one welcome item. It finds the item by itemId in the
 * phrases view model's state, copies its content into local state and draws that value as the
 * image. The header action opens a single-image picker, and the chosen path goes back through
 * updateImage; once the item's content changes, the effect keyed on it refreshes the shown image.
 * The member flag from the profile view model is copied into welcomeEnabled on the phrases view
 * model.
 */
package app.welcome.editor

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.profile.ProfileUiState
import app.profile.ProfileViewModel
import app.picture.PictureSelectorHelper
import app.route.useNavState
import app.ui.components.NormalHeader
import app.util4.noRippleClickable
import coil3.compose.AsyncImage
import app.viewmodel.BaseViewModel
import ui.theme.LocalExtendedColors
import unnamed.BaseFullScreen

@Composable
fun MyWelcomeImageEditorPage(itemId: Int, viewModel: MyWelcomePhrasesViewModel) {
    val nav = useNavState()
    val activity = LocalContext.current as ComponentActivity
    val colors = LocalExtendedColors.current
    // Passing the activity as the owner shares one ProfileViewModel across every screen in that
    // activity, rather than creating one for each navigation entry.
    val userViewModel = hiltViewModel<ProfileViewModel>(activity)
    val userState = userViewModel.state.collectAsState()
    val imageListState = viewModel.state.collectAsState()
    // When no item has this itemId, item is null, so the text and the image model are null and
    // nothing is drawn.
    val item = imageListState.value.items.firstOrNull { it.itemId == itemId }
    // The remembered state is only recreated when itemId changes, so the effect below is needed to
    // follow later content updates.
    val text = remember(itemId) {
        mutableStateOf(item?.content)
    }
    LaunchedEffect(item?.content) {
        text.value = item?.content
    }
    val isMember = userState.value.userInfo?.isMember
    // The effect reads the current state instead of its key; both a null and a false flag set
    // welcomeEnabled to false.
    LaunchedEffect(isMember) {
        viewModel.welcomeEnabled = userState.value.userInfo?.isMember == true
    }

    BaseFullScreen<BaseViewModel>(null) {
        Column(
            Modifier
                .fillMaxSize()
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            NormalHeader(
                "图片内容",
                rightComponent = {
                    val buttonColor = colors.primary
                    Text(
                        "更换",
                        modifier = Modifier.noRippleClickable {
                            // Passing itemId makes the picked path replace the image of this same
                            // item.
                            launchImagePicker(activity, viewModel, itemId)
                        },
                        color = buttonColor,
                        fontSize = 15.sp
                    )
                },
                modifier = Modifier.background(Color.White).statusBarsPadding()
            )

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White),
                contentAlignment = Alignment.Center
            ) {
                // The content string itself is the image model.
                AsyncImage(
                    text.value,
                    null,
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(horizontal = 20.dp)
                )
            }
        }
    }
}

// Picks a single image and stores its path for the item; blank paths are ignored.
private fun launchImagePicker(activity: ComponentActivity, viewModel: MyWelcomePhrasesViewModel, itemId: Int) {
    // Cancelling does nothing. On success, only the first result's realPath is used, and an empty
    // result list becomes an empty string.
    PictureSelectorHelper.select(
        activity,
        maxSelectNum = 1,
        onResult = { result ->
            val path = result.firstOrNull()?.realPath.orEmpty()
            if (path.isBlank()) return@select
            viewModel.updateImage(itemId, path)
        },
        onCancel = {}
    )
}
