/*
 * Shows a user's friend groups as a tappable list, with a create-group row on top, all backed by
 * FriendGroupSelectViewModel. Groups are loaded for userId when that key changes and again on
 * every ON_RESUME of the current lifecycle owner. The rows are drawn from uiState, and the one
 * whose id equals selectedGroupId is marked. Tapping a row hands its id to selectGroup, while any
 * value emitted on eventFlow ends this screen through navState.popLast.
 */
package app.friendgroup.select

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.painterResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.friends.FriendGroupSelectViewModel
import app.route.Destination
import app.route.useNavState
import app.ui.components.NormalHeader
import com.talbezo.zhiliao.R
import app.util4.noRippleClickable
import ui.theme.LocalExtendedColors
import kotlinx.coroutines.flow.collectLatest
import unnamed.BaseScreen

@Composable
fun UserFriendGroupSelectPage(userId: String,viewModel:FriendGroupSelectViewModel = hiltViewModel()) {
    val state by viewModel.uiState.collectAsState()
    val colors = LocalExtendedColors.current
    val navState = useNavState()
    val lifecycleOwner = LocalLifecycleOwner.current
    
    // Keyed on userId, so a new userId restarts the load; recomposition alone does not.
    LaunchedEffect(userId) {
        viewModel.loadGroups(userId)
    }

    // Keyed on Unit, so one collector lives as long as this composable, and any emission, whatever
    // its value, triggers popLast.
    LaunchedEffect(Unit) {
        viewModel.eventFlow.collectLatest {
            navState.popLast()
        }
    }

    // Both keys restart the effect: onDispose removes the old observer before a new one captures
    // the current userId. An observer added to an owner that is already resumed is sent ON_RESUME
    // at once, so the first display also calls loadGroups from here, in addition to the
    // LaunchedEffect above.
    DisposableEffect(lifecycleOwner, userId) {
        val observer = object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    viewModel.loadGroups(userId)
                }
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // BaseScreen receives the view model along with the page content.
    BaseScreen(viewModel) {
        Column(modifier = Modifier.fillMaxSize().background(Color(0xFFFAFAFA))) {
            NormalHeader(title = "好友分组", modifier = Modifier.statusBarsPadding())
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .background(Color.White)
                    .padding(horizontal = 15.dp)
                    .noRippleClickable {
                        // Nothing is reloaded on this tap; new groups appear only after a later
                        // loadGroups call, such as the ON_RESUME one.
                        navState.push(Destination.ContactGroupCreate())
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(painter = painterResource(id = R.drawable.ic_add_group), contentDescription = null, modifier = Modifier.size(42.dp))
                Text("创建分组", modifier = Modifier.padding(start = 12.dp), color = colors.brand.primary, fontSize = 15.sp)
            }
            Divider(thickness = 0.5.dp, color = colors.divider)
            Column(modifier = Modifier.fillMaxSize().background(Color.White).verticalScroll(rememberScrollState())) {
                // Rows go in a scrolling Column, so every group is composed at once. An empty list
                // leaves only the create row.
                state.groups.forEach { group ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(60.dp)
                            .background(Color.White)
                            .padding(horizontal = 15.dp)
                            .noRippleClickable { viewModel.selectGroup(group.id) },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) lets the name take all the width left after the 18 dp marker
                        // slot, so names line up whether or not a row is marked.
                        Text(text = group.name, modifier = Modifier.weight(1f), color = colors.text, fontSize = 15.sp)
                        // Each row compares its own id, so the mark follows selectedGroupId; a
                        // value that matches no group marks no row.
                        if (group.id == state.selectedGroupId) {
                            Image(painter = painterResource(id = R.drawable.ic_selected), contentDescription = null, modifier = Modifier.size(18.dp))
                        } else {
                            // 占位，预留对勾的空间
                            Spacer(modifier = Modifier.size(18.dp))
                        }
                    }
                    // A divider follows every row, including the last.
                    Divider(thickness = 0.5.dp, color = colors.divider)
                }
            }
        }
    }
}
