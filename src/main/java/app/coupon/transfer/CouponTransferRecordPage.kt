/*
 * Shows the list of coupon transfer records for one transfer type. The type is turned into a
 * config that supplies the page title and the prefix shown before each coupon value. Records come
 * from the view model's uiState, and loading starts when the page enters composition. Each record
 * is drawn by the private item composable as a white rounded card.
 */
package app.coupon.transfer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.coupon.CouponUiState
import app.coupon.CouponViewModel
import app.coupon.TransferRecordItem
import app.ui.components.NormalHeader
import app.ui.components.StatusBarStyle
import ui.theme.LocalExtendedColors

@Composable
fun CouponTransferRecordPage(
    type: CouponTransferType,
    viewModel: CouponViewModel,
) {
    // Keyed on type, so the config is rebuilt only when type changes, not on every recomposition
    // caused by uiState updates.
    val config = remember(type) { createTransferConfig(type) }
    // Each new uiState emission recomposes the page. Until records arrive, transferRecords decides
    // what shows, so an empty list leaves only the header on a gray background.
    val uiState by viewModel.uiState.collectAsState()

    // With a Unit key the load runs once per entry into composition. A later change of type or
    // viewModel does not reload.
    LaunchedEffect(Unit) {
        viewModel.loadTransferRecords()
    }

    StatusBarStyle(true, Color.White)
    // This gray shows in the 10dp gaps between cards and in the 8dp list padding above and below
    // them.
    Column(Modifier.fillMaxSize().background(Color(0xFFF5F5F5))) {
        NormalHeader(
            title = config.recordPageTitle,
            modifier = Modifier.background(Color.White).statusBarsPadding(),
            backgroundColor = Color.White,
            textColor = Color.Black,
            colorFilter = Color.Black,
        )
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            items(uiState.transferRecords) { item ->
                CouponTransferRecordItem(item = item, couponValuePrefix = config.couponValuePrefix)
            }
        }
    }
}

@Composable
private fun CouponTransferRecordItem(item: TransferRecordItem, couponValuePrefix: String) {
    val colors = LocalExtendedColors.current
    // The first padding comes before the background, so each card is inset 12dp from both screen
    // edges. The second padding sits inside the white area, leaving text 28dp from each edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
            .background(Color.White, RoundedCornerShape(10.dp))
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(item.title, color = colors.primaryText, fontSize = 16.sp, fontWeight = FontWeight.Medium)
        Spacer(Modifier.height(8.dp))
        Text("对方ID：${item.targetId}", color = colors.secondaryText, fontSize = 13.sp)
        Spacer(Modifier.height(4.dp))
        // The prefix is joined to the value with no separator, so the config prefix must carry any
        // spacing it needs.
        Text("$couponValuePrefix${item.couponValue}", color = colors.secondaryText, fontSize = 13.sp)
        Spacer(Modifier.height(4.dp))
        Text(item.timeText, color = colors.secondaryText, fontSize = 13.sp)
    }
}
