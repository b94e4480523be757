/*
 * Shows one premium number and drives its purchase from a single composable that owns all the
 * purchase state: the group choice, the chosen coupon, the quoted amount and the visibility flag
 * of each dialog and sheet. The buttons and sheets do not act on this state themselves. They
 * receive the mutable states inside small action objects, so the flow moves on by writing these
 * shared flags, and the layout below renders whichever ones are set. The pay view model's
 * creatingOrder flag drives the loading dialog. onCreated is handed to the pay-type and password
 * actions, and the collector of WeChat pay result events is built around it.
 */
package app.idstore

import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.coupon.CouponViewModel
import app.profile.ProfileViewModel
import app.route.Destination
import app.route.useNavState
import app.ui.components.BlueRounded10Button
import app.ui.components.CouponSelectBottomSheet
import app.ui.components.LoadingDialog
import app.ui.components.NormalHeader
import app.ui.components.PayPasswordDialog
import app.ui.components.PayTypeSheet
import app.util4.EventBus
import app.util4.WechatPayResultEvent
import app.util4.noRippleClickable
import app.viewmodel.BusinessType
import app.viewmodel.PayViewModel
import com.talbezo.zhiliao.R
import com.talbezo.zhiliao.data.entity.PremiumNumberEntity
import com.talbezo.zhiliao.data.entity.UserCouponDTO
import ui.theme.LocalExtendedColors
import ui.theme.NumberFontFamily
import unnamed.BaseScreen
import widget.PromptDialog

/**
 * A number of the ID store and its purchase. [targetType] is the mode: 2 buys it for one of my created groups (chosen
 * first), any other for me. 立即购买 confirms the number, then the pay sheet: points ask for the pay password, Alipay and
 * WeChat hand the order to the channel. With [couponViewModel] the sheet offers my number coupons, quoted on choice.
 */
@Composable
fun PremiumNumberDetailPage(item: PremiumNumberEntity, targetType: Int, couponViewModel: CouponViewModel?) {
    val nav = useNavState()
    val colors = LocalExtendedColors.current
    val context = LocalContext.current
    // The context must be a ComponentActivity, or this cast throws. The activity then scopes the
    // profile view model and is passed to the pay actions.
    val activity = context as ComponentActivity
    val payViewModel: PayViewModel = hiltViewModel()
    val payState by payViewModel.state.collectAsState()
    // Scoped to the activity rather than to this destination, so the refresh in onCreated reaches
    // the instance that Hilt gives any caller asking with the same activity.
    val profileViewModel: ProfileViewModel = hiltViewModel(activity)
    val mode = targetType
    // Starts as PREMIUM_NUMBER. Because it is a MutableState handed to both buttons' actions and
    // to the pay actions, any of them can change what the later ones read.
    val businessType = remember { mutableStateOf(BusinessType.PREMIUM_NUMBER) }
    // The chosen group is written by the group page's callback while this page is off screen: saved states come back
    // as the same objects, so the choice is there on return.
    val groupId = rememberSaveable { EmptyStringStateCreator() }
    val groupNumber = rememberSaveable { EmptyStringStateFactory() }
    val groupName = rememberSaveable { EmptyStringStateProvider() }
    // Unlike the group choice, these use plain remember, so the coupon, the quoted amount and the
    // dialog flags reset if the page leaves composition.
    val coupon = remember { mutableStateOf<UserCouponDTO?>(null) }
    // Starts at the list price and is the one base for the shown price and for both points figures
    // below, so a coupon quote written here changes all three.
    val amount = remember { mutableStateOf(item.price) }
    val numberDialog = remember { mutableStateOf(false) }
    val sheet = remember { mutableStateOf(false) }
    val password = remember { mutableStateOf(false) }
    val couponSheet = remember { mutableStateOf(false) }
    // Mode 2 asks for coupons under the group code GROUP_BEAUTY_NO, and any other mode asks under
    // BEAUTY_NO. The same code is used for loading and for reading.
    val couponType = if (mode == 2) "GROUP_BEAUTY_NO" else "BEAUTY_NO"
    val couponState = couponViewModel?.uiState?.collectAsState()
    // Reading couponState.value subscribes this composable to the coupon view model's state, so
    // the list is fetched again from getUserCoupons on each state change. Without a coupon view
    // model the list is empty.
    val coupons = couponState?.value?.let { couponViewModel?.getUserCoupons(couponType, "UNUSED") }.orEmpty()
    // The user detail is refreshed before the success page, so the profile picks up the new number.
    val onCreated = {
        profileViewModel.refreshCurrentUserDetail()
        nav.push(Destination.PaymentSuccess("恭喜您，成功购买" + (if (mode == 2) "群靓号" else "靓号"), "立即去享受靓号特权吧～", { nav.popLast() }))
    }
    // Keyed on Unit, so it runs once while the page stays composed. Coupons are requested first,
    // then collect suspends here until the page leaves composition, which cancels it.
    LaunchedEffect(Unit) {
        couponViewModel?.loadCoupons(couponType, "UNUSED")
        EventBus.instance.flowFor<WechatPayResultEvent>().collect(InvokeOnEmitCollector(onCreated))
    }

    BaseScreen(null) {
        Column(Modifier.fillMaxSize().background(Color.White)) {
            NormalHeader("靓号详情", modifier = Modifier.background(colors.topBarBackground).statusBarsPadding(), onBack = DismissAction(nav))
            Column(Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState()).padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Image(painterResource(R.drawable.img_premium_number), null, Modifier.size(102.dp))
                Text(item.accountId, color = colors.accent.main, fontSize = 56.sp, fontFamily = NumberFontFamily)
                // Shows amount rather than item.price, so a coupon quote replaces the displayed
                // price.
                Text("靓号价格：¥" + formatPriceText(amount.value), color = colors.textPrimary, fontSize = 17.sp)
                if (item.tagList.isNotEmpty()) Text(item.tagList.joinToString(" "), color = colors.textSecondary, fontSize = 13.sp)
                // The group row exists only in mode 2. Its action receives the three saveable
                // group states to fill in.
                if (mode == 2) {
                    Spacer(Modifier.height(30.dp))
                    Row(Modifier.fillMaxWidth().noRippleClickable(CreateGroupAction(nav, groupId, groupNumber, groupName)).padding(vertical = 12.dp)) {
                        Text("选择群聊", Modifier.weight(1f), color = colors.textPrimary, fontSize = 16.sp)
                        // A blank group name, as before any choice, shows 请选择.
                        IdStoreTextContent(groupName.value.ifBlank { "请选择" }, colors.textSecondary)()
                    }
                }
            }
            Column(Modifier.fillMaxWidth().navigationBarsPadding().padding(20.dp)) {
                // Both purchase buttons get the same six arguments; the coupon button below
                // appears only when a coupon view model was passed.
                BlueRounded10Button("立即购买", PremiumNumberSelectAction(mode, context, businessType, groupId, numberDialog, sheet), modifier = Modifier.fillMaxWidth().height(48.dp))
                if (couponViewModel != null) {
                    Spacer(Modifier.height(10.dp))
                    BlueRounded10Button("使用靓号券", PremiumCouponSelectAction(mode, context, businessType, groupId, numberDialog, sheet), modifier = Modifier.fillMaxWidth().height(48.dp))
                }
            }
        }
        // Both of the dialog's actions get the dialog flag, and the confirm action also gets the
        // sheet flag, so the pay sheet can only be reached by going on from this dialog.
        PromptDialog(numberDialog.value, "确认购买靓号 " + item.accountId + "？", "确认", HideFlagAAction(numberDialog), SwitchDialogAction(numberDialog, sheet))
        // A number's points price is ten points a yuan.
        PayTypeSheet(
            visible = sheet.value, amount = amount.value, points = (amount.value * 10).toInt(), onDismiss = HideSheetAction(sheet),
            onPayType = PayTypeSelectedAction(payViewModel, activity, item, mode, onCreated, sheet, password, businessType, groupId, coupon, context),
            showCoupon = couponViewModel != null, couponName = coupon.value?.couponName, hasCoupons = coupons.isNotEmpty(), onCouponClick = ShowLoadingAction(couponSheet)
        )
        CouponSelectBottomSheet(couponSheet.value, coupons, HideLoadingAction(couponSheet),
            CouponSelectedAction(payViewModel, item, mode, coupon, couponSheet, businessType, groupId, amount, context))
        // The password dialog shows the same points figure as the sheet, computed again from the
        // current amount.
        PayPasswordDialog(visible = password.value, title = "购买靓号", amount = (amount.value * 10).toInt(),
            onDismiss = HidePasswordDialogAction(password), onConfirm = PasswordConfirmAction(payViewModel, item, mode, password, businessType, groupId, coupon, onCreated, context))
        // Shown while the pay view model reports that an order is being created.
        LoadingDialog(show = payState.creatingOrder, message = "支付中...", onDismiss = NoOpAction)
    }
}
