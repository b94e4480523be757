package app.find

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.route.useNavState
import app.ui.components.NormalHeader
import find.components.FindItemSwitch
import ui.theme.LocalExtendedColors

@Composable
fun FindSettingPage() {
    val colors = LocalExtendedColors.current
    val navState = useNavState()
    Column(Modifier.background(colors.baseColors.background).fillMaxSize()) {
        NormalHeader(
            "发现设置",
            modifier = Modifier.background(colors.headerBackground).statusBarsPadding(),
            onBackPress = { navState.popLast() },
        )
        Column(Modifier.padding(horizontal = 12.dp, vertical = 10.dp)) {
            FindMenuStore.menuConfigs.forEachIndexed { index, config ->
                // The checked state is remembered per key and read from storage only when the key
                // changes. A stored value changed elsewhere is not picked up while this page stays
                // composed.
                var checked by remember(config.key) { mutableStateOf(FindMenuStore.isMenuVisible(config)) }
                FindItemSwitch(config.iconRes, config.title, checked) { newChecked ->
                    // Updates the on-screen state first, then persists the new visibility.
                    checked = newChecked
                    FindMenuStore.setMenuVisible(config, newChecked)
                }
                // A spacer goes between items but not after the last one.
                if (index != FindMenuStore.menuConfigs.lastIndex) {
                    Spacer(Modifier.padding(top = 8.dp))
                }
            }
        }
    }
}
