/*
 * Builds the coupon-gift screen, where the user enters a recipient ID, picks one of their unused
 * coupons of the page's type from a bottom sheet, enters a trade password, and confirms in a
 * dialog before the view model's transfer call runs. CouponTransferPage owns all form state and
 * passes values and callbacks down to the stateless row and sheet composables. Coupons come from
 * the view model's uiState map under a key built from couponTypeKey, and toasts from the view
 * model's toastFlow are shown by AppTheme while the page is composed.
 */
package app.coupon.transfer

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talbezo.zhiliao.R
import app.coupon.CouponViewModel
import app.route.useNavState
import app.toast.ToastEvent
import app.viewmodel.BaseViewModel
import ui.theme.LocalExtendedColors as LocalAppColors
import app.util4.noRippleClickable
import app.ui.image.NetworkImage as NetImage
import app.ui.components.HintDialog as SimpleConfirmDialog
import app.ui.components.StatusBarStyle
import app.ui.components.NormalHeader
import com.talbezo.zhiliao.data.entity.UserCouponDTO

/**
 * Stateless labelled text field used for both the recipient ID and the password; the caller owns
 * the text and gets every edit through onValueChange. The label has a fixed 80dp width so that
 * input columns line up with TransferSelectRow, and the field takes the remaining width after any
 * trailing content.
 */
@Composable
private fun TransferInputRow(
    title: String,
    value: String,
    placeholder: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    trailing: @Composable (() -> Unit)? = null
) {
    val colors = LocalAppColors.current
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(colors.cardBackground, RoundedCornerShape(10.dp))
            .padding(horizontal = 16.dp, vertical = 18.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            modifier = Modifier.width(80.dp),
            color = colors.textPrimary,
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium
        )
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.weight(1f),
            textStyle = TextStyle(color = colors.textPrimary, fontSize = 15.sp),
            singleLine = true,
            visualTransformation = visualTransformation,
            decorationBox = { inner ->
                if (value.isEmpty()) {
                    Text(
                        text = placeholder,
                        color = colors.textHint,
                        fontSize = 15.sp
                    )
                }
                inner()
            }
        )
        // Optional trailing content, such as the password show/hide button, sits after the
        // weighted field, so it keeps its own width and the field shrinks to fit.
        trailing?.invoke()
    }
}

/**
 * Row styled like TransferInputRow but read-only: it shows the current value in the caller's
 * colour and reports taps through onClick, which the page uses to open the coupon sheet.
 */
@Composable
private fun TransferSelectRow(
    title: String,
    value: String,
    valueColor: Color,
    onClick: () -> Unit
) {
    val colors = LocalAppColors.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.cardBackground, RoundedCornerShape(10.dp))
            .noRippleClickable(onClick)
            .padding(horizontal = 16.dp, vertical = 18.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            modifier = Modifier.width(80.dp),
            color = colors.textPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
        Text(
            text = value,
            modifier = Modifier.weight(1f),
            color = valueColor,
            fontSize = 15.sp
        )
        Image(
            painter = painterResource(R.drawable.ic_arrow_right),
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
    }
}

/**
 * Maps each transfer type to the key the view model uses in couponMap; the page appends "#UNUSED",
 * so Member reads the entry "MEMBER#UNUSED". The when has no else branch, so a new
 * CouponTransferType value fails to compile until it is mapped here.
 */
private fun couponTypeKey(type: CouponTransferType): String = when (type) {
    CouponTransferType.DorriTro -> "BEAUTY_NO"
    CouponTransferType.Experience -> "EXPERIENCE"
    CouponTransferType.DorriTroService -> "BEAUTY_NO_SERVICE"
    CouponTransferType.Member -> "MEMBER"
    CouponTransferType.GroupDorriTro -> "GROUP_BEAUTY_NO"
    CouponTransferType.Level -> "LEVEL_CARD"
    CouponTransferType.ChangeBind -> "CHANGE_BIND"
    CouponTransferType.Unbind -> "UNBIND"
    CouponTransferType.Discount -> "DISCOUNT"
    CouponTransferType.GroupCapacity -> "GROUP_CAPACITY"
    CouponTransferType.GroupActivityPoint -> "GROUP_ACTIVITY_POINT"
    CouponTransferType.VipGrowth -> "VIP_GROWTH"
}

/**
 * Bottom sheet that lists the given coupons and reports a tap through onSelect. It only marks the
 * row whose couponNo equals selectedNo, and leaves closing the sheet to the caller's callbacks.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CouponTransferOptionSheet(
    title: String,
    subtitle: String,
    subtitleColor: Color,
    coupons: List<UserCouponDTO>,
    selectedNo: String?,
    onSelect: (UserCouponDTO) -> Unit,
    onDismiss: () -> Unit
) {
    val colors = LocalAppColors.current
    // skipPartiallyExpanded makes the sheet open straight to its full height instead of stopping
    // halfway.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    DisposableEffect(Unit) {
        onDispose { }
    }
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp),
        dragHandle = null
    ) {
        // The content has a fixed 300dp height, and navigationBarsPadding keeps the rows clear of
        // the system navigation bar.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(300.dp)
                .background(colors.cardBackground)
                .navigationBarsPadding()
                .padding(horizontal = 16.dp, vertical = 16.dp)
        ) {
            Box(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = title,
                    modifier = Modifier.align(Alignment.Center),
                    color = colors.textTitle,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Medium
                )
                // The close icon calls the same onDismiss as a swipe or outside tap, so the caller
                // has a single place to hide the sheet.
                Image(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .size(16.dp)
                        .noRippleClickable(onDismiss)
                )
            }
            Spacer(modifier = Modifier.height(14.dp))
            coupons.forEachIndexed { index, dto ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .noRippleClickable { onSelect(dto) }
                        .padding(vertical = 14.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A coupon with a null or blank icon URL falls back to the bundled default
                    // drawable instead of loading a network image.
                    if (!dto.icon.isNullOrBlank()) {
                        NetImage(
                            dto.icon,
                            null,
                            Modifier
                                .size(40.dp)
                                .clip(RoundedCornerShape(8.dp)),
                            contentScale = ContentScale.Crop
                        )
                    } else {
                        Image(
                            painter = painterResource(R.drawable.ic_coupon_default),
                            contentDescription = null,
                            modifier = Modifier.size(40.dp),
                            contentScale = ContentScale.Fit
                        )
                    }
                    Spacer(modifier = Modifier.width(12.dp))
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = dto.couponName,
                            color = colors.textPrimary,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Medium
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                        // The subtitle is the caller's prefix joined directly to the coupon's
                        // sourceTypeDesc, with no separator added.
                        Text(
                            text = subtitle + dto.sourceTypeDesc,
                            color = subtitleColor,
                            fontSize = 13.sp
                        )
                    }
                    // Only a coupon whose couponNo equals selectedNo gets the check mark, so
                    // nothing is marked until the user picks a coupon.
                    if (dto.couponNo == selectedNo) {
                        Image(
                            painter = painterResource(R.drawable.ic_selected),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp)
                        )
                    }
                }
                // Dividers go between rows only: three coupons give dividers after index 0 and 1
                // and none after the last.
                if (index != coupons.lastIndex) {
                    HorizontalDivider(thickness = 1.dp, color = colors.divider)
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * Screen entry point for one transfer type. It reads the coupon list from viewModel.uiState, keeps
 * the form fields as local Compose state, checks them on the button tap and calls
 * viewModel.transferCoupon only after the confirm dialog is accepted.
 */
@Composable
fun CouponTransferPage(type: CouponTransferType, viewModel: CouponViewModel) {
    val colors = LocalAppColors.current
    // The config supplies labels, the placeholder, the colour and the source prefix, and is
    // rebuilt only when type changes.
    val config = remember(type) { createTransferConfig(type) }
    val navState = useNavState()
    val context = LocalContext.current
    val uiState by viewModel.uiState.collectAsState()
    val typeKey = remember(type) { couponTypeKey(type) }
    // This is recomputed from uiState on every recomposition, so the sheet shows new data as soon
    // as the view model updates the map; a missing key gives an empty list.
    val coupons = uiState.couponMap["$typeKey#UNUSED"].orEmpty()
    // Runs when the page first appears and again whenever typeKey changes. If no unused coupons
    // are in the map at that moment, the view model's cache for this key is cleared. Later changes
    // to coupons do not restart this effect.
    LaunchedEffect(key1 = typeKey) {
        if (coupons.isEmpty()) {
            viewModel.clearCouponCache(typeKey)
        }
    }

    // The recipient, password and visibility toggle use rememberSaveable, so they survive
    // configuration changes; the sheet, dialog and selected coupon use plain remember, so they
    // reset to hidden and null.
    var recipientId by rememberSaveable { mutableStateOf("") }
    var password by rememberSaveable { mutableStateOf("") }
    var passwordVisible by rememberSaveable { mutableStateOf(false) }
    var sheetVisible by remember { mutableStateOf(false) }
    var confirmVisible by remember { mutableStateOf(false) }
    var selectedCoupon by remember { mutableStateOf<UserCouponDTO?>(null) }

    // Colours the status bar to match the header background drawn below it.
    StatusBarStyle(true, colors.topBarBackground)

    // Only this column is wrapped by AppTheme; the sheet and dialog further down are composed
    // beside it, while toast collection still runs for the whole page.
    AppTheme(viewModel) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colors.colorScheme.background)
        ) {
            NormalHeader(
                title = config.pageTitle,
                modifier = Modifier
                    .background(colors.topBarBackground)
                    .statusBarsPadding(),
                backgroundColor = colors.topBarBackground,
                textColor = colors.textPrimary,
                onBackPress = { navState.pop() }
            )

            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 12.dp)
                    .padding(top = 12.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                TransferInputRow(
                    title = "对方ID",
                    value = recipientId,
                    placeholder = "请输入对方ID",
                    onValueChange = { recipientId = it }
                )

                // Shows the chosen coupon's name, or the config placeholder until a coupon is
                // picked.
                TransferSelectRow(
                    title = config.couponLabel,
                    value = selectedCoupon?.couponName ?: config.couponPlaceholder,
                    valueColor = config.couponValueColor,
                    onClick = { sheetVisible = true }
                )

                // The password is masked with PasswordVisualTransformation unless passwordVisible
                // is set; the trailing button flips that flag and its own label.
                TransferInputRow(
                    title = "交易密码",
                    value = password,
                    placeholder = "请输入交易密码",
                    onValueChange = { password = it },
                    visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
                    trailing = {
                        TextButton(onClick = { passwordVisible = !passwordVisible }) {
                            Text(if (passwordVisible) "隐藏" else "显示")
                        }
                    }
                )
            }

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 15.dp)
                    .navigationBarsPadding()
            ) {
                // Checks run in order: a blank recipient, including one made only of spaces, shows
                // a toast first; with no coupon selected, the toast reuses the coupon placeholder
                // text; only when both pass does the confirm dialog open. The password is not
                // checked here.
                Button(
                    onClick = {
                        when {
                            recipientId.isBlank() ->
                                Toast.makeText(context, "请输入对方ID", Toast.LENGTH_SHORT).show()
                            selectedCoupon == null ->
                                Toast.makeText(context, config.couponPlaceholder, Toast.LENGTH_SHORT).show()
                            else -> confirmVisible = true
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .navigationBarsPadding()
                        .height(50.dp),
                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colors.colorScheme.primary,
                        contentColor = Color.White
                    )
                ) {
                    Text(text = "转赠")
                }
            }
        }
    }
    // The sheet is composed only while sheetVisible is true. Selecting a coupon stores it and
    // hides the sheet, and dismissing only hides it.
    if (sheetVisible) {
        CouponTransferOptionSheet(
            title = "选择" + config.couponLabel,
            subtitle = config.sourcePrefix,
            subtitleColor = config.couponValueColor,
            coupons = coupons,
            selectedNo = selectedCoupon?.couponNo,
            onSelect = {
                selectedCoupon = it
                sheetVisible = false
            },
            onDismiss = { sheetVisible = false }
        )
    }

    // The dialog is always composed, and its visibility comes from confirmVisible. The message
    // embeds the selected coupon name and the raw recipient text. The first lambda only hides the
    // dialog, and the second hides it and then starts the transfer.
    SimpleConfirmDialog(
        confirmVisible,
        "确认将${selectedCoupon?.couponName ?: ""}转赠给用户${recipientId}吗？",
        { confirmVisible = false },
        {
            confirmVisible = false
            // Sends the selected coupon's number, the recipient and the password. A null coupon
            // becomes an empty number. The trailing lambda pops this page, and transferCoupon
            // decides when it runs.
            viewModel.transferCoupon(selectedCoupon?.couponNo ?: "", recipientId, password) {
                navState.pop()
            }
        }
    )
}

/** Shows the view model's toasts over [content]. */
@Composable
private fun AppTheme(viewModel: BaseViewModel, content: @Composable () -> Unit) {
    val context = LocalContext.current
    // Collection is keyed on the view model instance, so it restarts only if a different view
    // model is passed, and it stops when this composable leaves the composition.
    LaunchedEffect(viewModel) {
        // Both event kinds become short toasts; text events pass the message string, and resource
        // events pass the string resource id.
        viewModel.toastFlow.collect { event ->
            when (event) {
                is ToastEvent.ShowToastText -> Toast.makeText(context, event.msg, Toast.LENGTH_SHORT).show()
                is ToastEvent.ShowToastRes -> Toast.makeText(context, event.resId, Toast.LENGTH_SHORT).show()
            }
        }
    }
    content()
}
