package app.menuentries

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.chat.inputpanel.MenuEntry
import app.chat.inputpanel.MenuItemsProvider
import app.route.Destination
import com.talbezo.zhiliao.R

/**
 * "常用语" (BuiltInProvider8's entry): opens the quick phrase page (Destination.FenbeTra), whose
 * picked phrases go to the open chat through ChatController; the panel closes.
 */
@Composable
fun ContactMenuEntry(env: MenuItemsProvider): MenuEntry {
    val onClick: (MenuItemsProvider) -> Unit = remember(env) {
        { clickEnv ->
            clickEnv.navigate(Destination.FenbeTra)
            clickEnv.onDone()
        }
    }
    return MenuEntry("commonPhrase", "常用语", R.drawable.ic_common_phrase, 80, null, onClick)
}
