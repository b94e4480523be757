/*
 * Shows the coupons of one coupon type in three status tabs, each a page of a horizontal pager,
 * with a title bar, an optional fixed bottom area and an empty state. When the page opens, or when
 * typeCode changes, it asks the passed-in view model to load every status. It then reads counts,
 * lists and loading flags from the view model's state, all keyed by "typeCode#STATUS". Each coupon
 * row goes through itemContent, whose default card can open the transfer page or call onUse. Toast
 * events from the same view model are shown while the page is on screen.
 */
package app.coupon.ui

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talbezo.zhiliao.R
import app.coupon.CouponViewModel
import app.coupon.transfer.CouponTransferType
import app.route.Destination
import app.route.useNavState
import app.ui.components.NormalHeader
import app.ui.components.StatusBarStyle
import app.ui.components.PagerTabRow
import app.toast.ToastEvent
import app.util4.noRippleClickable
import ui.theme.LocalExtendedColors
import com.talbezo.zhiliao.data.entity.UserCouponDTO
import kotlinx.coroutines.flow.collectLatest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The position in this list is the tab and page index used everywhere below. The default card maps
 * index 0, 1 and 2 to Normal, Used and Expired by position.
 */
private val statusKeys = listOf("UNUSED", "USED", "EXPIRED")
/**
 * Tab labels are paired with statusKeys by index, so both lists must keep the same length and
 * order.
 */
private val statusLabels = listOf("未使用", "已使用", "已过期")

/**
 * 优惠券空状态
 */
@Composable
fun CouponListEmptyContent(
    actionText: String? = null,
    onAction: (() -> Unit)? = null,
    modifier: Modifier = Modifier
) {
    val colors = LocalExtendedColors.current
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Image(
                painter = painterResource(R.drawable.ic_empty_data),
                contentDescription = null,
                modifier = Modifier.height(120.dp)
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text("暂无数据～", color = colors.textSecondary, fontSize = 14.sp)
            // The button appears only when actionText is non-null. If onAction is null, the button
            // still shows but a tap does nothing.
            if (actionText != null) {
                Spacer(modifier = Modifier.height(20.dp))
                Button(
                    onClick = { onAction?.invoke() },
                    modifier = Modifier.height(42.dp),
                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colors.primary,
                        contentColor = Color.White
                    )
                ) {
                    Text(actionText, fontSize = 15.sp, fontWeight = FontWeight.Medium)
                }
            }
        }
    }
}

/**
 * 通用优惠券列表页
 *
 * 自包含：内部持有 uiState、Tab 切换、加载逻辑。
 * 业务方只需构造 [viewModel] 并传入参数，无需管理 state。
 *
 * @param typeCode 券类型（必传）
 * @param pageTitle 页面标题（必传）
 * @param showRule 是否在标题栏显示"规则"
 * @param onRuleClick 点击"规则"回调
 * @param transferType 转赠类型（传给转赠选择页面）
 * @param viewModel 外部创建的 ViewModel（也传给转赠选择页面）
 * @param onUse 点击"立即使用"回调，传入当前券
 * @param emptyContent 某个 Tab 无数据时显示的内容，参数为 Tab 下标
 * @param bottomContent 底部固定内容
 * @param itemContent 单个优惠券的内容，参数为券和 Tab 下标
 */
@Composable
fun GenericCouponListPage(
    typeCode: String,
    pageTitle: String,
    showRule: Boolean,
    onRuleClick: (() -> Unit)? = null,
    transferType: CouponTransferType,
    viewModel: CouponViewModel,
    onUse: ((UserCouponDTO) -> Unit)? = null,
    emptyContent: @Composable (index: Int) -> Unit = { _ -> CouponListEmptyContent() },
    bottomContent: (@Composable () -> Unit)? = null,
    itemContent: @Composable (coupon: UserCouponDTO, index: Int) -> Unit = { coupon, index ->

        val nvc = useNavState()
        val tabV = statusKeys[index]
        MallCouponCardContent(
            iconUrl = coupon.icon,
            title = coupon.couponName,
            numberText = coupon.sourceTypeDesc,
            timeText = when (tabV) {
                "UNUSED" -> coupon.obtainTime
                "USED" -> coupon.usedTime
                else -> coupon.validEndTime
            }.let {
                // A blank time for the tab falls back to the obtain time. For example, a coupon on
                // the USED tab with a blank usedTime shows its obtainTime instead.
                if (it.isBlank()) {
                    coupon.obtainTime
                } else {
                    it
                }
            }.let { raw ->
                // 时间戳格式化为日期，非数字保持原样
                raw.toLongOrNull()?.let {
                    // A purely numeric string is read as milliseconds since the epoch and
                    // formatted in the device's default time zone. Any text that does not parse as
                    // a Long is shown unchanged.
                    SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(it))
                } ?: raw
            },
            primaryActionText = "转赠",
            secondaryActionText = "立即使用",
            status = when (index) {
                // The card status comes from the tab index, not from the coupon's own data. Any
                // index other than 0 or 1 is shown as Expired.
                0 -> CouponStatus.Normal
                1 -> CouponStatus.Used
                else -> CouponStatus.Expired
            },
            onPrimaryClick = {
                nvc.push(
                    Destination.CouponTransfer(transferType, viewModel)
                )
            },
            onSecondaryClick = { onUse?.invoke(coupon) }
        )
    }
) {

    val colors = LocalExtendedColors.current
    val navController = useNavState()



    val context = LocalContext.current
    // 显示 ViewModel 发出的 Toast
    LaunchedEffect(Unit) {
        // Because the effect is keyed on Unit, this collector starts once and runs for as long as
        // the page stays in composition. collectLatest drops the display of an earlier event if a
        // newer one arrives before it finishes.
        viewModel.toastFlow.collectLatest { action ->
            when (action) {
                is ToastEvent.ShowToastText ->
                    Toast.makeText(context, action.msg, Toast.LENGTH_SHORT).show()

                is ToastEvent.ShowToastRes ->
                    Toast.makeText(context, action.resId, Toast.LENGTH_SHORT).show()
            }
        }
    }

    // Every new uiState emission recomposes the page, refreshing the tab counts and the contents
    // of every page.
    val uiState by viewModel.uiState.collectAsState()

    // Each label reads "label(count)", taking the count from totalMap under "typeCode#STATUS" and
    // showing 0 when the key is missing. For example, if totalMap["A#USED"] is 3 for typeCode "A",
    // the second tab ends in "(3)".
    val tabs = statusLabels.mapIndexed { i, label ->
        val key = "$typeCode#${statusKeys[i]}"
        "$label(${uiState.totalMap[key] ?: 0L})"
    }

    // The page count follows tabs.size, which is always three because it is mapped from
    // statusLabels.
    val pagerState = rememberPagerState(pageCount = { tabs.size })

    // 加载各状态的优惠券

    LaunchedEffect(typeCode) {
        // The effect runs again whenever typeCode changes, asking for UNUSED, USED and EXPIRED in
        // that order. The page does no deduplication of its own, so a change of typeCode reloads
        // all three statuses.
        statusKeys.forEach { status ->
            viewModel.loadCoupons(typeCode, status)
        }
    }

    StatusBarStyle(true, colors.background)
    Column(modifier = Modifier.fillMaxSize().background(colors.pageBackground)) {
        // 标题栏
        NormalHeader(
            pageTitle, {
                // 仅在 showRule 时显示"规则"
                if (showRule) {
                    // The rule text is tappable without a ripple. A tap calls onRuleClick only if
                    // it was supplied.
                    Text(
                        text = "规则", color = colors.primary, fontSize = 15.sp,
                        modifier = Modifier.noRippleClickable { onRuleClick?.invoke() })
                }


            },
            modifier = Modifier.background(colors.background).statusBarsPadding(),
            backgroundColor = colors.background,
            textColor = colors.textPrimary,
            colorFilter = colors.textPrimary
        )
        // Tab
        Box(modifier = Modifier.fillMaxWidth().background(colors.tabBackground)) {
            PagerTabRow(tabs, pagerState, Modifier.fillMaxWidth(), indicatorColor = colors.primary)
        }
        // 内容区域
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.weight(1f).fillMaxWidth().background(colors.pageBackground)
        ) { page ->

            val tabKey = "$typeCode#${statusKeys[page]}"
            // The loading check comes before the list check, so a spinner replaces any coupons
            // already held for this key until loading ends.
            val isLoading = uiState.loadingTypes.contains(tabKey)
            val coupons = uiState.couponMap[tabKey] ?: emptyList()
            if (isLoading) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = colors.primary)
                }
            } else if (coupons.isEmpty()) {
                // The page index is passed on so that callers can show a different empty view for
                // each status.
                emptyContent(page)
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(12.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Each coupon is drawn with the page index, so itemContent can tell which
                    // status tab it is on.
                    items(coupons) { coupon ->
                        itemContent(coupon, page)
                    }
                }

            }
        }

        // The pager above takes all remaining height through weight(1f), which keeps this content
        // pinned at the bottom under every tab.
        bottomContent?.invoke()
    }
}
