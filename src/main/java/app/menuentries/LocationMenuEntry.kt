package app.menuentries

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.chat.inputpanel.MenuEntry
import app.chat.inputpanel.MenuItemsProvider
import app.route.Destination
import com.talbezo.zhiliao.R

/**
 * "位置": opens the location picker for this conversation (Destination.Location2), which sends the
 * picked place through ChatController.saveLocationData; the panel closes.
 */
@Composable
fun LocationMenuEntry(env: MenuItemsProvider): MenuEntry {
    val onClick: (MenuItemsProvider) -> Unit = remember(env) {
        { clickEnv ->
            clickEnv.navigate(Destination.Location2(clickEnv.conversation))
            clickEnv.onDone()
        }
    }
    return MenuEntry("location", "位置", R.drawable.ic_location, 40, null, onClick)
}
