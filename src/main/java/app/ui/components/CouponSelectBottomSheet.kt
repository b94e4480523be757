/*
 * Shows a modal bottom sheet listing a user's coupons and reports which one the user picks.
 * CouponSelectBottomSheet drives the sheet state from a visibility flag. It sends every close path
 * (scrim, swipe, close icon, coupon pick) through one handler that hides the sheet before calling
 * onDismiss. CouponSelectContent lays out a title row, then either a placeholder or a lazy list of
 * CouponItem rows, each passing its coupon up through onSelect. The sheet stays composed as long
 * as the flag is true, so clearing the flag is left to the caller's onDismiss.
 */
package app.ui.components

import ui.theme.LocalExtendedColors
import app.util4.noRippleClickable
import com.talbezo.zhiliao.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LocalLifecycleOwner
import coil3.compose.AsyncImage
import com.talbezo.zhiliao.data.entity.UserCouponDTO
import kotlinx.coroutines.launch

/**
 * One row with an icon, the coupon name and a trailing arrow. noRippleClickable comes before
 * padding, so the 12.dp vertical padding is part of the tap area.
 */
@Composable
private fun CouponItem(
    coupon: UserCouponDTO,
    onClick: () -> Unit
) {
    val extendedColors = LocalExtendedColors.current

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .noRippleClickable { onClick() }
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // A blank icon URL, empty or whitespace only, falls back to the bundled coupon drawable,
        // so every row keeps a 40.dp leading image.
        if(coupon.icon.isNotBlank()){
            AsyncImage(
                model = coupon.icon,
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .clip(RoundedCornerShape(6.dp)),
                contentScale = ContentScale.Crop
            )
        }else{
            Image(
                painter = painterResource(id = R.drawable.ic_coupon),
                contentDescription = null,
                modifier = Modifier.size(40.dp)
            )
        }

        Spacer(Modifier.width(12.dp))

        // weight(1f) gives the name all the width left after the icon, spacer and arrow, so a long
        // name is cut with an ellipsis instead of pushing the arrow off.
        Text(
            text = coupon.couponName,
            modifier = Modifier.weight(1f),
            color = extendedColors.textPrimary,
            fontSize = 15.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        Image(
            painter = painterResource(id = R.drawable.ic_arrow),
            contentDescription = null,
            modifier = Modifier.size(12.dp)
        )
    }
}

/**
 * Each of visible, maxHeight and onCouponSelected defaults to its counterpart, and when both are
 * passed the alias wins. For example, isVisible = true alone gives visible = true, but adding
 * visible = false overrides it. A null height leaves the content unsized.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CouponSelectBottomSheet(
    isVisible: Boolean = false,
    coupons: List<UserCouponDTO>,
    onDismiss: () -> Unit,
    onSelect: (UserCouponDTO) -> Unit = {},
    bottomSheetHeight: Dp? = 500.dp,
    visible: Boolean = isVisible,
    maxHeight: Dp? = bottomSheetHeight,
    onCouponSelected: (UserCouponDTO) -> Unit = onSelect
) {
    // Some callers name the switch visible, the height maxHeight and the pick onCouponSelected.
    @Suppress("NAME_SHADOWING") val isVisible = visible
    @Suppress("NAME_SHADOWING") val bottomSheetHeight = maxHeight
    @Suppress("NAME_SHADOWING") val onSelect = onCouponSelected
    // skipPartiallyExpanded = true makes show() go straight to full expansion, with no half-height
    // stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    val lifecycleOwner = LocalLifecycleOwner.current
    val extendedColors = LocalExtendedColors.current

    // Runs again on each flag change. True animates the sheet in; false animates it out only if it
    // is still showing.
    LaunchedEffect(isVisible) {
        if (isVisible) sheetState.show() else if (sheetState.isVisible) sheetState.hide()
    }

    // Hides the sheet first, then reports the dismissal
    val onDismissRequest = remember(onDismiss) {
        {
            // hide() suspends until the animation ends. invokeOnCompletion also fires on
            // cancellation, so onDismiss is still called if the animation is cut short.
            scope.launch {
                sheetState.hide()
            }.invokeOnCompletion { onDismiss() }
        }
    }

    // When this composable leaves composition or either key changes, a hide is requested for a
    // sheet that is still showing.
    DisposableEffect(lifecycleOwner, sheetState) {
        onDispose {
            scope.launch { if (sheetState.isVisible) sheetState.hide() }
        }
    }

    if (isVisible) {
        // Keyed on Unit, the counter goes up once when the flag turns true and down once when it
        // turns false or the composable leaves, so the two calls stay paired.
        DisposableEffect(Unit) {
            PasswordCounter.increment()
            onDispose { PasswordCounter.decrement() }
        }

        // With dragHandle = null, the sheet closes through the scrim, a swipe, the close icon or a
        // pick, and all of these go through onDismissRequest.
        ModalBottomSheet(
            onDismissRequest = { onDismissRequest() },
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            scrimColor = extendedColors.background,
            dragHandle = null
        ) {
            CouponSelectContent(
                coupons = coupons,
                height = bottomSheetHeight,
                onSelect = { coupon ->
                    onDismissRequest()
                    onSelect(coupon)
                },
                onDismiss = { onDismissRequest() }
            )
        }
    }
}

/**
 * A null height lets the column wrap its content. A value fixes the height, so a long list scrolls
 * inside it.
 */
@Composable
private fun CouponSelectContent(
    coupons: List<UserCouponDTO>,
    height: Dp? = null,
    onSelect: (UserCouponDTO) -> Unit,
    onDismiss: () -> Unit
) {
    val extendedColors = LocalExtendedColors.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .then(if (height != null) Modifier.height(height) else Modifier)
            .background(extendedColors.surface)
            .padding(horizontal = 20.dp, vertical = 10.dp)
    ) {
        // 顶部标题
        Box(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = "选择优惠券",
                color = extendedColors.textPrimary,
                fontSize = 17.sp,
                modifier = Modifier.align(Alignment.Center),
            )

            // The icon only calls the onDismiss passed in; the hide animation and the report come
            // from the caller's handler.
            Image(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = "",
                modifier = Modifier
                    .width(16.dp)
                    .align(Alignment.CenterEnd)
                    .noRippleClickable { onDismiss() }
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // An empty list shows a centered placeholder text in a 120.dp box instead of the list.
        if (coupons.isEmpty()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(120.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "暂无可用优惠券",
                    color = extendedColors.textSecondary,
                    fontSize = 14.sp
                )
            }
        } else {
            // Keys must be unique, because two coupons with the same couponNo make LazyColumn
            // throw. The keys also keep each row tied to its coupon when the list changes.
            LazyColumn {
                items(
                    items = coupons,
                    key = { it.couponNo }
                ) { coupon ->
                    CouponItem(
                        coupon = coupon,
                        onClick = { onSelect(coupon) }
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(20.dp))
    }
}
