/*
 * Renders a full-page coupon action screen whose mode comes from ExperienceMode: Compose, or any
 * other value treated as decompose. The page turns the mode into a string key, uses it in an
 * effect that calls clearCouponCache and then loadCouponGoods, and reads that key's goods list
 * back from the collected uiState map. The list appears under an intro card, and each row's button
 * calls createCouponOrder with that row's goods id. The header action pushes a record destination
 * for the same mode.
 */
package renmedor

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talbezo.zhiliao.R
import com.talbezo.zhiliao.data.entity.CouponGoodsDTO
import app.ui.components.NormalHeader
import app.ui.components.StatusBarStyle
import app.coupon.CouponUiState
import app.coupon.CouponViewModel
import app.route.Destination
import app.route.useNavState as rememberNavState
import ui.theme.LocalExtendedColors
import app.util4.noRippleClickable

/** 单个商品项：图标 + 名称 + 描述（为空时显示价格）+ 右侧按钮（拆解/合成） */
@Composable
private fun CyveTraActionGoodsItem(
    type: ExperienceMode,
    dto: CouponGoodsDTO,
    onClick: () -> Unit
) {
    val colors = LocalExtendedColors.current
    val accent = colors.accent.main
    // Only Compose counts as composite, so any other ExperienceMode value gets the "拆解" label.
    val isComposite = type == ExperienceMode.Compose
    val itemBg = Color.White

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(itemBg, RoundedCornerShape(12.dp))
            .padding(16.dp)
    ) {
        // The row centers its children vertically, but the icon below overrides this with
        // Alignment.Top so it stays at the top when the description wraps to several lines.
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(R.drawable.ic_experience_coupon),
                contentDescription = null,
                modifier = Modifier.size(46.dp).align(Alignment.Top)
            )
            Spacer(Modifier.width(12.dp))
            // weight(1f) gives the text column whatever width is left after the 46dp icon, the two
            // 12dp spacers and the 66dp button, so the button keeps its fixed size however long
            // the name is.
            Column(modifier = Modifier.weight(1f)) {
                Text(dto.goodsName, color = colors.primary, fontSize = 15.sp)
                Spacer(Modifier.height(6.dp))
                // A blank description (empty or whitespace only) falls back to the price, e.g.
                // price 10 shows "¥10"; the price is interpolated as is, with no formatting.
                Text(
                    if (dto.description.isBlank()) "¥${dto.price}" else dto.description,
                    color = colors.secondary,
                    fontSize = 12.sp,
                    lineHeight = 12.sp
                )
            }
            Spacer(Modifier.width(12.dp))
            // contentColor reuses itemBg, so the label is drawn in white, the same colour as the
            // card behind the button.
            Button(
                onClick = onClick,
                modifier = Modifier.width(66.dp).height(41.dp),
                shape = RoundedCornerShape(10.dp),
                colors = ButtonDefaults.buttonColors(containerColor = accent, contentColor = itemBg),
                contentPadding = PaddingValues(0.dp)
            ) {
                Text(if (isComposite) "合成" else "拆解", fontSize = 15.sp, fontWeight = FontWeight.Medium)
            }
        }
    }
}

/** 顶部介绍卡片 */
@Composable
private fun CyveTraActionIntroCard(type: ExperienceMode) {
    val colors = LocalExtendedColors.current
    val isComposite = type == ExperienceMode.Compose

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(12.dp))
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon, title and note all branch on the same isComposite flag, so the card always
        // matches the mode passed in.
        Image(
            painter = painterResource(if (isComposite) R.drawable.ic_coupon_compose else R.drawable.ic_coupon_decompose),
            contentDescription = null,
            modifier = Modifier.size(46.dp)
        )
        Spacer(Modifier.width(12.dp))
        Column {
            Text(if (isComposite) "合成经验券" else "拆解经验券", fontSize = 15.sp, color = colors.primary)
            Spacer(Modifier.height(6.dp))
            Text(
                if (isComposite) "注：最高且只能合成1000经验券" else "注：最低只能拆解成10经验券",
                fontSize = 12.sp,
                color = colors.secondary,
                lineHeight = 12.sp
            )
        }
    }
}

/** 经验券操作页面（整页） */
@Composable
fun CyveTraActionPage(type: ExperienceMode, viewModel: CouponViewModel) {
    val colors = LocalExtendedColors.current
    val navState = rememberNavState()
    val uiState: CouponUiState by viewModel.uiState.collectAsState()
    // The same key string is used for the cache clear, the load and the map lookup below; if they
    // differ, the page reads an entry that was never loaded.
    val key = if (type == ExperienceMode.Compose) "COMPOSE_EXP" else "DECOMPOSE_EXP"
    // The effect is keyed on key rather than on uiState, so recompositions caused by new uiState
    // values do not restart it; it runs again only when the mode changes between Compose and
    // another value.
    LaunchedEffect(key) {
        viewModel.clearCouponCache(key)
        viewModel.loadCouponGoods(key)
    }
    // Until the map holds an entry for key, the list is empty and only the intro card is shown.
    val list: List<CouponGoodsDTO> = uiState.couponGoodsMap[key] ?: emptyList()

    StatusBarStyle(isDarkIcons = true, backgroundColor = Color.White)
    Column(modifier = Modifier.fillMaxSize().background(Color(0xFFF5F5F5))) {
        NormalHeader(
            title = if (type == ExperienceMode.Compose) "合成经验券" else "拆解经验券",
            actions = {
                Text(
                    if (type == ExperienceMode.Compose) "合成记录" else "拆解记录",
                    fontSize = 15.sp,
                    color = colors.accent.main,
                    modifier = Modifier.noRippleClickable {
                        // The record destination receives the same mode, so the record page is for
                        // the same mode as this page.
                        navState.push(Destination.CyveTraActionRecord(type))
                    }
                )
            },
            modifier = Modifier.background(Color.White).statusBarsPadding(),
            backgroundColor = Color.White,
            contentColor = Color.Black,
            backIconTint = Color.Black
        )

        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF5F5F5)),
            contentPadding = PaddingValues(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The intro card is the first lazy item, so it scrolls away together with the goods
            // rows instead of staying pinned.
            item { CyveTraActionIntroCard(type) }
            // Both modes order the item by its id; type only changes the button label.
            items(list) { dto: CouponGoodsDTO ->
                CyveTraActionGoodsItem(type = type, dto = dto, onClick = { viewModel.createCouponOrder(dto.id) })
            }
        }
    }
}
