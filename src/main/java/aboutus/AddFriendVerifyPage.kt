/*
 * Shows three ways others may add the user and keeps the tapped one in MmkvStore under
 * ADD_FRIEND_TYPE_KEY. The selection is a remembered int state, seeded once from the store with
 * default 2. Each tap writes both the state, which drives the check mark, and the store, so the
 * two agree while the page is open. No view model is involved, and BaseScreen gets null.
 */
@file:JvmName("AddFriendVerifyPageKt")

package aboutus

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.store.MmkvStore
import app.ui.components.NormalHeader
import app.viewmodel.BaseViewModel
import com.talbezo.zhiliao.R
import ui.theme.LocalExtendedColors
import unnamed.BaseScreen

/**
 * The values stored under this key are the option values 1, 2 or 3; with nothing stored, the page
 * falls back to 2.
 */
const val ADD_FRIEND_TYPE_KEY = "addFriendType"

/** One choice of how others may add me: its label and the value stored under ADD_FRIEND_TYPE_KEY. */
data class AddFriendTypeOption(val label: String, val value: Int)

/** 添加我的验证方式: the chosen type is kept on the device under ADD_FRIEND_TYPE_KEY (default 2). */
@Composable
fun AddFriendVerifyPage() {
    val colors = LocalExtendedColors.current
    /**
     * The list is remembered across recompositions, and its order sets both the row order and
     * where dividers go.
     */
    val options = remember {
        listOf(AddFriendTypeOption("", 1), AddFriendTypeOption("需要验证信息", 2), AddFriendTypeOption("VIP用户自动通过", 3))
    }
    /**
     * The store is read only when this state is first created. A stored value that matches no
     * option, such as 5, leaves every row unchecked.
     */
    val selectedType = remember { mutableIntStateOf(MmkvStore.getInt(ADD_FRIEND_TYPE_KEY, 2)) }
    BaseScreen<BaseViewModel>(null) {
        Column(Modifier.fillMaxSize().background(colors.palette.background)) {
            NormalHeader("添加我的验证方式", modifier = Modifier.background(colors.headerBackground).statusBarsPadding())
            Column(Modifier.fillMaxWidth().background(Color.White)) {
                options.forEachIndexed { index, option ->
                    Row(
                        Modifier.fillMaxWidth().clickable {
                            // The state and the store are both set on every tap, including a tap
                            // on the row that is already checked.
                            selectedType.intValue = option.value
                            MmkvStore.putInt(ADD_FRIEND_TYPE_KEY, option.value)
                        }.padding(horizontal = 15.dp, vertical = 19.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(option.label, Modifier.weight(1f), color = colors.textPrimary, fontSize = 16.sp)
                        // In the unchecked case the 20-unit spacer matches the icon size, so the
                        // label's width is the same whether or not the row is checked.
                        if (selectedType.intValue == option.value) {
                            Image(painterResource(R.drawable.ic_check), null, Modifier.size(20.dp))
                        } else {
                            Spacer(Modifier.size(20.dp))
                        }
                    }
                    // Divider between rows, not after the last one
                    if (index < options.lastIndex) {
                        // With three options lastIndex is 2, so dividers appear only after rows 0
                        // and 1.
                        HorizontalDivider(Modifier.padding(horizontal = 15.dp), thickness = 0.5.dp, color = colors.divider)
                    }
                }
            }
        }
    }
}
