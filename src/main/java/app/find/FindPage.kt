/*
 * Compose screen with a title bar and a vertical list of menu entries. The entries come from
 * FindMenuStore's visible configs, minus the keys in menuVisibleKeys while minor mode is on.
 * Profile state comes from a ProfileViewModel scoped to the hosting activity, so toggling minor
 * mode elsewhere in that activity changes this list on the next recomposition. Tapping an entry
 * pushes the destination picked by its key onto the navigation stack.
 */
package app.find

import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.profile.ProfileViewModel
import app.route.Destination
import app.route.useNavState
import app.util4.noRippleClickable
import com.talbezo.zhiliao.R
import find.components.FindItem
import ui.theme.LocalExtendedColors

// 未成年模式下隐藏的菜单项
val menuVisibleKeys = setOf(
    "find_menu_visible_rank",
    "find_menu_visible_moment",
    "find_menu_visible_benefit",
    "find_menu_visible_lottery"
)

@Composable
fun FindPage() {
    val ext = LocalExtendedColors.current
    val nav = useNavState()
    val context = LocalContext.current
    // Precondition: the screen must be hosted directly in a ComponentActivity, because any other
    // context makes this cast throw.
    val activity = context as ComponentActivity
    // Scoping to the activity rather than this screen shares one ProfileViewModel instance with
    // the activity's other screens.
    val profileViewModel: ProfileViewModel = hiltViewModel(activity)
    // Collecting state recomposes the page on each profile change, so the filtering below is
    // recomputed with the current flag.
    val state by profileViewModel.state.collectAsState()
    val minorModeEnabled = state.minorModeEnabled
    // For example, with minor mode on, configs share, moment and minor_mode leave only share and
    // minor_mode. With it off, all three remain in store order.
    val visibleMenuConfigs = FindMenuStore.getVisibleMenuConfigs().filterNot { config ->
        minorModeEnabled && config.key in menuVisibleKeys
    }
    Column(modifier = Modifier.background(ext.colorScheme.background).fillMaxSize()) {
        // Modifier order matters: status bar padding comes first, then 12dp of padding around a
        // 44dp-tall content row.
        Row(
            modifier = Modifier.fillMaxWidth().background(ext.topBarBackground).statusBarsPadding().padding(12.dp).height(44.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text("发现", fontSize = 20.sp, fontWeight = FontWeight.SemiBold, color = ext.text)
            // The menu icon opens find settings and shows no ripple on tap.
            Image(
                painterResource(R.drawable.nav_menu), null,
                modifier = Modifier.size(24.dp).noRippleClickable { nav.push(Destination.FindSettingDestination) }
            )
        }
        Column(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // One FindItem is drawn per remaining config, keeping the store's order.
            visibleMenuConfigs.forEach { item ->
                FindItem(item.iconRes, item.title) {
                    // A key not listed here renders an item that does nothing on tap; the minor
                    // mode destination is created fresh on each push.
                    when (item.key) {
                        "find_menu_visible_share" -> nav.push(Destination.InviteFriend)
                        "find_menu_visible_moment" -> nav.push(Destination.Moments)
                        "find_menu_visible_rank" -> nav.push(Destination.LevelLeaderboard)
                        "find_menu_visible_benefit" -> nav.push(Destination.ValriTo)
                        "find_menu_visible_lottery" -> nav.push(Destination.Lottery)
                        "find_menu_visible_minor_mode" -> nav.push(Destination.MinorMode())
                    }
                }
            }
        }
    }
}
