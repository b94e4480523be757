package app.profile.tags

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.route.Destination
import app.route.useNavState
import app.ui.components.NormalHeader
import app.util4.noRippleClickable
import com.talbezo.zhiliao.R
import ui.theme.LocalExtendedColors

// Kotlin form of PrivilegePageKt.java; its section, item and target classes keep the names it gives them.

/** A titled section of the privilege page. */
data class CacheManageViewModel(val title: String, val items: List<ChatRecordItem>)

/** One cell: icon, label and the target it opens. */
data class ChatRecordItem(val icon: Int, val label: String, val target: PointsViewModel)

/** What a privilege cell opens. */
enum class PointsViewModel { Vip, Liang, Pc }

/**
 * Draws the header, a tip bar, then a scrolling column of section cards separated by gaps.
 * Tapping a cell pushes the destination for its target.
 */
@Composable
fun PrivilegePage() {
    val navState = useNavState()
    val themeColors = LocalExtendedColors.current
    // Each section holds exactly one item, so each grid row shows one cell and three empty cells.
    val sections = listOf(
        CacheManageViewModel("会员专区", listOf(ChatRecordItem(R.drawable.ic_vip_icon, "开通会员", PointsViewModel.Vip))),
        CacheManageViewModel("靓号专区", listOf(ChatRecordItem(R.drawable.ic_premium_number, "购买靓号", PointsViewModel.Liang))),
        CacheManageViewModel("功能专区", listOf(ChatRecordItem(R.drawable.ic_pc_login, "电脑端权益", PointsViewModel.Pc))),
    )
    Column(Modifier.fillMaxSize().background(themeColors.colors.background)) {
        NormalHeader("功能特权", {}, true, Modifier.background(Color.White).statusBarsPadding())
        Box(Modifier.fillMaxWidth().height(34.dp).background(Color(0xFFF3FCFF)).padding(horizontal = 12.dp), contentAlignment = Alignment.CenterStart) {
            Text("温馨提示：需要功能特权，点击进入详情购买即可", color = Color(0xFF07B6F5), fontSize = 13.sp)
        }
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(12.dp)) {
            sections.forEachIndexed { index, section ->
                PrivilegeCard(section.title, section.items) { target ->
                    navState.push(
                        when (target) {
                            PointsViewModel.Vip -> Destination.OrderDetail
                            PointsViewModel.Liang -> Destination.ShopPage()
                            PointsViewModel.Pc -> Destination.PcPrivilegePage
                        }
                    )
                }
                // Gap between sections, none after the last one.
                if (index != sections.lastIndex) Spacer(Modifier.height(10.dp))
            }
        }
    }
}

/** A full-width card with a title and a four-cell grid row. onSelect receives the tapped item's target. */
@Composable
fun PrivilegeCard(title: String, items: List<ChatRecordItem>, onSelect: (PointsViewModel) -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(),
    ) {
        Column(Modifier.padding(12.dp)) {
            Text(title, color = Color(0xFF3D3D3D), fontSize = 15.sp)
            Spacer(Modifier.height(12.dp))
            PrivilegeGridRow(items, onSelect)
        }
    }
}

/** Exactly four equal-weight cells: an item shows a clickable icon and label, the rest stay empty. Items past the fourth are not shown. */
@Composable
fun PrivilegeGridRow(items: List<ChatRecordItem>, onSelect: (PointsViewModel) -> Unit) {
    Row(Modifier.fillMaxWidth()) {
        for (index in 0 until 4) {
            val item = items.getOrNull(index)
            if (item != null) {
                Column(Modifier.weight(1f).noRippleClickable { onSelect(item.target) }, horizontalAlignment = Alignment.CenterHorizontally) {
                    Image(painterResource(item.icon), null, Modifier.size(46.dp))
                    Spacer(Modifier.height(8.dp))
                    Text(item.label, color = Color(0xFF3D3D3D), fontSize = 12.sp)
                }
            } else {
                Spacer(Modifier.weight(1f))
            }
        }
    }
}
