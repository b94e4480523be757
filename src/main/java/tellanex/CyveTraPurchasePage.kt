/*
 * Shows a purchase screen for experience coupons. It asks CouponViewModel to load the "EXPERIENCE"
 * goods once, reads them back from uiState.couponGoodsMap, and lays them out two per row on a
 * rounded sheet below a banner. The scroll position drives a header that fades from transparent to
 * the surface colour, and a status-bar strip and the header are kept above the scrolling content
 * by zIndex. Tapping a card or the purchase-record link pushes a Destination onto the navigation
 * state.
 */
package tellanex

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.talbezo.zhiliao.data.entity.CouponGoodsDTO
import app.coupon.CouponViewModel
import app.route.Destination
import app.route.useNavState as rememberNavState
import app.ui.components.NormalHeader
import app.ui.components.StatusBarStyle
import app.util4.noRippleClickable
import ui.theme.LocalExtendedColors
import com.talbezo.zhiliao.R

@Composable
fun CyveTraPurchasePage(viewModel: CouponViewModel) {
    val colors = LocalExtendedColors.current
    val navState = rememberNavState()
    val scrollState = rememberScrollState()
    // Header fades in over the first 180px of scrolling
    val progress = (scrollState.value / 180f).coerceIn(0f, 1f)
    val headerBackground = colors.surface.copy(alpha = progress)
    // At progress 0 the header text and icons are drawn in the surface colour over the banner, and
    // at 1 they are drawn in textPrimary over an opaque surface background.
    val headerContentColor = lerp(colors.surface, colors.textPrimary, progress)
    val statusBarHeight = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
    val uiState by viewModel.uiState.collectAsState()
    // Until the load fills the map, or if the key is absent, this is empty, so no cards render but
    // the banner and header still do.
    val goodsGroups = uiState.couponGoodsMap["EXPERIENCE"] ?: emptyList()

    // The Unit key runs the load once each time this page enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadCouponGoods("EXPERIENCE")
    }

    // The status bar style switches once progress reaches 0.6, which is a scroll of 108px (0.6 ×
    // 180).
    StatusBarStyle(progress >= 0.6f, headerBackground)

    Box(modifier = Modifier.fillMaxSize().background(colors.pageBackground)) {
        // This strip is as tall as the status bar and uses the same fading background. Its zIndex
        // of 101 puts it above the header's 100, so content scrolling under the status bar is
        // covered once progress rises.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(statusBarHeight)
                .background(headerBackground)
                .align(Alignment.TopCenter)
                .zIndex(101f)
        )
        Column(modifier = Modifier.fillMaxSize().verticalScroll(scrollState)) {
            CyveTraPurchaseBanner()
            // The -24dp offset pulls the rounded sheet up over the bottom of the 230dp banner. An
            // offset moves only the drawing, not the space the column reserves.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .offset(y = (-24).dp)
                    .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                    .background(colors.pageBackground)
                    .padding(start = 15.dp, top = 22.dp, end = 15.dp, bottom = 24.dp)
            ) {
                Text("请选择购买的经验券", color = colors.textSecondary, fontSize = 16.sp)
                Spacer(Modifier.height(13.dp))
                // Goods are split into rows of two, so five goods give rows of 2, 2 and 1.
                goodsGroups.chunked(2).forEach { row ->
                    Row(horizontalArrangement = Arrangement.spacedBy(10.dp), modifier = Modifier.fillMaxWidth()) {
                        row.forEach { goods ->
                            CyveTraPackageCard(goodsDto = goods, onClick = {
                                navState.push(Destination.CyveTraDetail(
                                    goods.id,
                                    goods.goodsName,
                                    "¥" + goods.price,
                                    goods.description,
                                ))
                            }, modifier = Modifier.weight(1f))
                        }
                        // A lone last item gets a weighted spacer beside it, so its card keeps
                        // half the width instead of stretching across the row.
                        if (row.size < 2) Spacer(Modifier.weight(1f))
                    }
                    Spacer(Modifier.height(10.dp))
                }
            }
        }
        // The header is declared after the scrolling column, and statusBarsPadding places it just
        // below the status-bar strip.
        NormalHeader(
            title = "购买经验券",
            trailing = {
                Text("购买记录", color = headerContentColor, fontSize = 14.sp, modifier = Modifier.noRippleClickable {
                    navState.push(Destination.CouponPurchaseRecord("EXPERIENCE"))
                })
            },
            modifier = Modifier.background(Color.Transparent).statusBarsPadding().zIndex(100f),
            backgroundColor = headerBackground,
            contentColor = headerContentColor,
            scrollProgress = progress,
            backIcon = R.drawable.ic_back,
            backIconTint = headerContentColor,
        )
    }
}

/**
 * Draws one coupon as a rounded card holding an icon, the goods name and the "¥"-prefixed price.
 * The caller's modifier comes first in the chain, so the row weight applies before background,
 * click and padding.
 */
@Composable
fun CyveTraPackageCard(goodsDto: CouponGoodsDTO, onClick: () -> Unit, modifier: Modifier = Modifier) {
    val colors = LocalExtendedColors.current
    Row(
        modifier = modifier
            .background(colors.cardBackground, RoundedCornerShape(10.dp))
            .noRippleClickable(onClick = onClick)
            .padding(12.dp, 17.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_experience_coupon),
            contentDescription = null,
            modifier = Modifier.size(46.dp),
        )
        Spacer(Modifier.width(10.dp))
        Column {
            Text(goodsDto.goodsName, fontSize = 15.sp, color = colors.textPrimary, fontWeight = FontWeight.Medium)
            Spacer(Modifier.height(4.dp))
            Text("¥" + goodsDto.price, fontSize = 16.sp, color = colors.textSecondary, fontWeight = FontWeight.Bold)
        }
    }
}

/**
 * Draws a fixed 230dp banner. FillBounds stretches the image to the box without keeping its aspect
 * ratio, and the 54dp spacer pushes the centred text down, clear of the overlaid header.
 */
@Composable
fun CyveTraPurchaseBanner() {
    Box(modifier = Modifier.fillMaxWidth().height(230.dp)) {
        Image(
            painter = painterResource(R.drawable.bg_experience_coupon_banner),
            contentDescription = null,
            modifier = Modifier.fillMaxSize().align(Alignment.Center),
            contentScale = ContentScale.FillBounds,
        )
        Column(modifier = Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
            Spacer(Modifier.height(54.dp))
            Text("购买经验券 成长快人一步", fontSize = 22.sp, color = Color.White, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(6.dp))
            Text("经验券助力等级飞速提升", fontSize = 14.sp, color = Color.White)
        }
    }
}
