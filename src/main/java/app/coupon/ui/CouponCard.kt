/*
 * Lays out one coupon as a rounded card. MallCouponCard is the entry point for cards that use a
 * bundled drawable, and it forwards every argument to MallCouponCardContent, which can also take
 * an image URL. The content picks its time label from the status and shows the URL image if there
 * is one, otherwise the drawable, otherwise no image. It adds the secondary and primary buttons
 * only for a Normal coupon, so used or expired cards end after the text column.
 */
@file:JvmName("CouponCardKt")

package app.coupon.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import ui.theme.LocalExtendedColors

/** Drawable-icon entry point. It always passes a null URL to [MallCouponCardContent]. */
@Composable
fun MallCouponCard(
    @DrawableRes iconRes: Int,
    title: String,
    numberText: String,
    timeText: String,
    secondaryActionText: String,
    primaryActionText: String,
    modifier: Modifier = Modifier,
    status: CouponStatus = CouponStatus.Normal,
    onSecondaryClick: () -> Unit = {},
    onPrimaryClick: () -> Unit = {},
) {
    // The arguments are passed by position, so their order must match MallCouponCardContent's
    // parameter list. Because iconUrl is null here, the drawable is shown whenever iconRes is
    // nonzero.
    MallCouponCardContent(null, iconRes, title, numberText, timeText, secondaryActionText, primaryActionText, modifier, status, onSecondaryClick, onPrimaryClick)
}

/**
 * A coupon card: icon (a non-blank URL wins over the drawable), title, number line and a time line
 * whose prefix follows the status; only a Normal coupon shows its two buttons.
 */
@Composable
fun MallCouponCardContent(
    iconUrl: String? = null,
    @DrawableRes iconRes: Int = 0,
    title: String,
    numberText: String,
    timeText: String,
    secondaryActionText: String,
    primaryActionText: String,
    modifier: Modifier = Modifier,
    status: CouponStatus = CouponStatus.Normal,
    onSecondaryClick: () -> Unit = {},
    onPrimaryClick: () -> Unit = {},
) {
    val colors = LocalExtendedColors.current
    // For example, Expired with the time text X gives the line 过期时间：X. This when covers all three
    // statuses, so adding a status requires adding a label here.
    val timeLabel = when (status) {
        CouponStatus.Normal -> "获得时间"
        CouponStatus.Used -> "使用时间"
        CouponStatus.Expired -> "过期时间"
    }
    // The caller's modifier comes first in the chain, so any size or padding the caller adds sits
    // outside the card's background.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colors.cardBackground, RoundedCornerShape(12.dp))
            .padding(horizontal = 12.dp, vertical = 15.dp)
    ) {
        // Header row: icon and details
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // isNullOrBlank treats an empty or whitespace-only URL as absent. An iconRes of 0 is
            // the no-drawable value, which is also the default.
            if (!iconUrl.isNullOrBlank()) {
                // Crop scales the image to cover the whole 60dp square and cuts off whatever falls
                // outside it.
                AsyncImage(model = iconUrl, contentDescription = null, modifier = Modifier.size(60.dp), contentScale = ContentScale.Crop)
            } else if (iconRes != 0) {
                Image(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(60.dp))
            }
            // This spacer is emitted even when no image is shown.
            Spacer(Modifier.width(12.dp))
            // weight(1f) gives the text column all the width left after the icon and the spacer.
            Column(Modifier.weight(1f)) {
                Text(title, color = colors.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.Medium)
                Spacer(Modifier.height(4.dp))
                // Setting lineHeight equal to fontSize keeps the two 12sp detail lines tight under
                // the title.
                Text(numberText, color = colors.textSecondary, fontSize = 12.sp, lineHeight = 12.sp)
                Spacer(Modifier.height(4.dp))
                Text("$timeLabel：$timeText", color = colors.textSecondary, fontSize = 12.sp, lineHeight = 12.sp)
            }
        }
        // Action buttons are only offered for coupons that are still usable
        if (status == CouponStatus.Normal) {
            Spacer(Modifier.height(15.dp))
            // Arrangement.End pushes the two buttons to the right edge of the card.
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
                // The fixed widths of 70dp and 100dp, together with zero content padding, keep
                // both buttons the same size whatever their labels, and the whole width is left
                // for the text.
                OutlinedButton(
                    onClick = onSecondaryClick,
                    modifier = Modifier.width(70.dp).height(41.dp),
                    shape = RoundedCornerShape(10.dp),
                    border = BorderStroke(1.dp, colors.outline),
                    contentPadding = PaddingValues(0.dp),
                ) {
                    Text(secondaryActionText, color = colors.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.Medium)
                }
                Spacer(Modifier.width(12.dp))
                // The primary button uses the brand main colour. Both click handlers default to
                // doing nothing, so a caller that omits them gets buttons that react to no tap.
                Button(
                    onClick = onPrimaryClick,
                    modifier = Modifier.width(100.dp).height(41.dp),
                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = colors.brand.main, contentColor = Color.White),
                    contentPadding = PaddingValues(0.dp),
                ) {
                    Text(primaryActionText, fontSize = 15.sp, fontWeight = FontWeight.Medium)
                }
            }
        }
    }
}
