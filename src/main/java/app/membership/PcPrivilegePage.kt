/*
 * Builds the PC privilege screen from PcMembershipViewModel's state plus a few Compose flags held
 * locally. The flow runs one way: the package grid sets selectedIndex, the footer's pay action can
 * open the PayTypeSheet through payTypeDialogVisible, and the sheet's handler can then open the
 * password dialog or the password-setup hint through their own flags. A WeChat result arriving on
 * EventBus, and the handlers that receive onSuccess, all lead to the same refresh of the expiry
 * and the user's details. The internal helpers at the end read and write these MutableState flags.
 */
package app.membership

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.config.AppConfig
import app.profile.ProfileViewModel
import app.route.useNavState
import app.ui.components.EmptyState
import app.ui.components.HintDialog
import app.ui.components.NormalHeader
import app.ui.components.PayPasswordDialog
import app.ui.components.PayTypeSheet
import app.util4.EventBus
import app.util4.WechatPayResultEvent
import app.viewmodel.PayViewModel
import app.vip.VipPackageItem
import app.vip.VipPurchaseFooter
import kotlinx.coroutines.flow.filterIsInstance
import ui.theme.LocalExtendedColors
import unnamed.BaseScreen

/**
 * PC privilege purchase: the access expiry, the plans of PcMembershipViewModel, the PC clients'
 * download addresses to copy, and the purchase by Alipay, WeChat or points behind the agreement
 * and pay-password checks.
 */
@Composable
fun PcPrivilegePage() {
    // nav is used by the back button, the agreement link and the password-setup confirm.
    val nav = useNavState()
    val colors = LocalExtendedColors.current
    val context = LocalContext.current
    // vm and payViewModel belong to the current navigation entry, as resolved by hiltViewModel().
    val vm: PcMembershipViewModel = hiltViewModel()
    val payViewModel: PayViewModel = hiltViewModel()
    // The context must be a ComponentActivity, or the cast throws; the profile model then belongs
    // to the activity, so other screens of that activity share it.
    val profileViewModel: ProfileViewModel = hiltViewModel(context as ComponentActivity)
    val state by vm.state.collectAsState()
    // This stays a State object rather than a value, so the pay-type handler can read the profile
    // as it stands when a pay type is picked.
    val profileState = profileViewModel.state.collectAsState()

    // This is a position in packages, not a package id; if the list changes, the selection follows
    // the position, and an index past the end gives null through getOrNull further down.
    val selectedIndex = remember { mutableIntStateOf(0) }
    // The agreement starts ticked.
    val privacyChecked = remember { mutableStateOf(true) }
    // Each dialog has its own flag, so the sheet, the password input and the setup hint are shown
    // independently.
    val payTypeDialogVisible = remember { mutableStateOf(false) }
    val passwordInputVisible = remember { mutableStateOf(false) }
    val passwordSetupVisible = remember { mutableStateOf(false) }
    val packages = state.packages
    // A paid order refreshes the access expiry and the user's details.
    val onSuccess: () -> Unit = {
        vm.refreshAccessAssets()
        profileViewModel.refreshCurrentUserDetail()
    }
    // The Unit key starts collection once when the screen enters composition; collect then
    // suspends until the screen leaves composition and the effect is cancelled.
    LaunchedEffect(Unit) {
        // Events are looked up by class name, and filterIsInstance drops anything under that key
        // that is not a WechatPayResultEvent.
        EventBus.instance.flowFor(WechatPayResultEvent::class.java.name)
            .filterIsInstance<WechatPayResultEvent>()
            .collect(CallbackCollector(onSuccess))
    }

    BaseScreen(vm) {
        Column(Modifier.fillMaxSize().background(colors.page)) {
            NormalHeader(title = "电脑端权益", modifier = Modifier.statusBarsPadding(), onBackPress = DismissAction(nav))
            Column(Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(15.dp)) {
                // The value is copied into a local so the null check below can smart-cast it,
                // which a delegated state property does not allow.
                val expireTime = state.expireTime
                // Only the first ten characters of the expiry are shown, and a shorter string is
                // shown whole; an expired state or a null expiry shows the "not opened" text.
                Text(
                    if (!state.isExpired && expireTime != null) "到期时间：" + expireTime.take(10) else "暂未开通电脑端权益",
                    color = colors.textPrimary, fontSize = 14.sp
                )
                Spacer(Modifier.height(15.dp))
                // The loading placeholder appears only while no packages exist yet; a reload that
                // already has packages keeps the grid on screen.
                if (state.isLoading && packages.isEmpty()) {
                    EmptyState(message = "加载中", description = "", modifier = Modifier.fillMaxWidth())
                } else if (packages.isEmpty()) {
                    EmptyState(message = "暂无套餐", description = "", modifier = Modifier.fillMaxWidth())
                } else {
                    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                        // Packages are laid out two per row; five packages give rows of [0,1],
                        // [2,3] and [4].
                        packages.chunked(2).forEachIndexed { row, rowPackages ->
                            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                                rowPackages.forEachIndexed { column, pkg ->
                                    val index = row * 2 + column
                                    // index = row * 2 + column, so row 2, column 0 is package 4,
                                    // matching selectedIndex's positions.
                                    VipPackageItem(pkg, selectedIndex.intValue == index, SetIndexAction(index, selectedIndex), false,
                                        Modifier.weight(1f).height(73.dp))
                                }
                                // A lone last package gets a weighted spacer beside it, so it
                                // keeps half the width instead of stretching across the row.
                                if (rowPackages.size < 2) Spacer(Modifier.weight(1f))
                            }
                        }
                    }
                }
                Spacer(Modifier.height(15.dp))
                Column(Modifier.fillMaxWidth().background(colors.surface, RoundedCornerShape(10.dp)).padding(12.dp)) {
                    Text("电脑端下载", color = colors.titleText, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                    Spacer(Modifier.height(10.dp))
                    // Both download links share this style.
                    val linkStyle = TextLinkStyles(SpanStyle(color = Color(0xFF07B6F5)))
                    Text(buildAnnotatedString {
                        // The string tags identify the two link annotations; each click goes to a
                        // listener given the context and its AppConfig address.
                        withLink(LinkAnnotation.Clickable("pc_windows_download_url", linkStyle,
                            CopyWindowsUrlListener(context, AppConfig.PC_WINDOWS_DOWNLOAD_URL))) { append("复制Windows版下载地址") }
                        append("    ")
                        withLink(LinkAnnotation.Clickable("pc_mac_download_url", linkStyle,
                            CopyMacUrlListener(context, AppConfig.PC_MAC_DOWNLOAD_URL))) { append("复制Mac版下载地址") }
                    }, fontSize = 13.sp)
                }
            }
            // The footer shows the selected package's price, or "0" when the index matches no
            // package.
            VipPurchaseFooter(
                selectedPrice = packages.getOrNull(selectedIndex.intValue)?.price ?: "0",
                agreed = isAgreed(privacyChecked),
                onToggleAgree = TogglePrivacyAction(privacyChecked),
                onPay = PurchaseClickAction(packages, context, privacyChecked, payTypeDialogVisible),
                onAgreementClick = ShowMembershipAgreementAction(nav),
                modifier = Modifier.navigationBarsPadding()
            )
        }

        // This is recomputed on every composition from the current index and package list.
        val current = packages.getOrNull(selectedIndex.intValue)
        // The pay sheet and the password dialog exist only while a plan is selected.
        if (current != null) {
            // An unparsable price becomes 0.0; payScene 1 and showBalance false are passed through
            // as they are.
            PayTypeSheet(
                visible = payTypeDialogVisible.value,
                amount = current.price.toDoubleOrNull() ?: 0.0,
                points = current.pointPrice,
                onDismiss = ClearAgreedFlagAction(payTypeDialogVisible),
                onPayType = PayTypeSelectedHandler(current, context, payViewModel, profileState, passwordInputVisible, passwordSetupVisible, onSuccess),
                payScene = 1,
                showBalance = false
            )
            // This dialog shows the plan's pointPrice, not its money price.
            PayPasswordDialog(
                visible = passwordInputVisible.value,
                title = "购买电脑端权益",
                amount = current.pointPrice,
                onDismiss = ClearPayingFlagAction(passwordInputVisible),
                onConfirm = PasswordEnteredHandler(current, context, payViewModel, passwordInputVisible, onSuccess)
            )
        }
        // Points payment without a pay password: offer to set one.
        HintDialog(
            showDialog = passwordSetupVisible.value,
            content = "您尚未设置支付密码，是否前往设置？",
            onCancel = ClearPointsLoadingAction(passwordSetupVisible),
            onConfirm = ResetPayDialogAction(nav, passwordSetupVisible)
        )
    }
}

/**
 * Because this is read during composition, ticking the agreement recomposes the footer.
 */
internal fun isAgreed(privacyChecked: MutableState<Boolean>): Boolean = privacyChecked.value

/**
 * This writes the agreement tick.
 */
internal fun setAgreed(privacyChecked: MutableState<Boolean>, agreed: Boolean) { privacyChecked.value = agreed }

/**
 * This shows or hides the pay-type sheet.
 */
internal fun setPayTypeDialogVisible(dialog: MutableState<Boolean>, visible: Boolean) { dialog.value = visible }

/**
 * This shows or hides the pay-password input.
 */
internal fun setPasswordInputVisible(dialog: MutableState<Boolean>, visible: Boolean) { dialog.value = visible }

/**
 * This shows or hides the hint that offers to set a pay password.
 */
internal fun setPasswordSetupVisible(dialog: MutableState<Boolean>, visible: Boolean) { dialog.value = visible }
