/*
 * Composables for the VIP centre: a member header card, a two-column package grid, a three-column
 * privilege grid and a purchase footer. It also provides the lookup functions that map memberLevel
 * to card colours, icons and badges. None of these composables holds state of its own: selection,
 * agreement and payment all come in as parameters and go out through callbacks, so the caller owns
 * selectedIndex and agreed. The package grid turns each row and column position back into the flat
 * list index the caller selected by. Each lookup gives its own set of levels (1 to 14, or 2 to 14
 * for the VIP badge table) specific entries and sends every other value to a shared default.
 */
@file:JvmName("VipMemberComponentsKt")

package app.vip

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core2.R.DrawableIds
import app.util4.noRippleClickable
import coil3.compose.AsyncImage
import ui.theme.LocalExtendedColors

/**
 * One accent colour is shared by the selected package's text and border, the price digits and the
 * footer total, so they always match.
 */
private val Accent = Color(0xFFFE5A12)

/**
 * Member header card, 145 high, its gradient, text colour and right-hand icon chosen by memberLevel.
 * level 0 shows portrait, name, vipStatus and a one-line growth text; any other level a member-type
 * badge, the growth towards the next level and a progress bar. Taps on the growth text call onClick.
 */
@Composable
fun VipMemberInfoCard(
    portrait: String,
    userName: String,
    vipStatus: String,
    memberType: String,
    currentGrowth: Double = 0.0,
    targetGrowth: Double = 0.0,
    level: Int = 0,
    memberLevel: Int = 0,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    // Both lookups are keyed on memberLevel, so they run again only when the level changes, not on
    // every recomposition.
    val colors = remember(memberLevel) { levelColors(memberLevel) }
    val iconRes = remember(memberLevel) { levelIconRes(memberLevel) }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(145.dp)
            .background(Brush.horizontalGradient(listOf(colors.gradientStart, colors.gradientEnd)), RoundedCornerShape(15.dp))
            .padding(12.dp),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // level and memberLevel are separate inputs: level picks which layout is drawn, and
            // memberLevel picks colours, icon and badge. A caller can therefore show the level-0
            // layout with a non-zero memberLevel palette.
            if (level == 0) {
                AsyncImage(
                    model = portrait,
                    contentDescription = null,
                    modifier = Modifier.size(46.dp).clip(RoundedCornerShape(6.dp)),
                    placeholder = painterResource(DrawableIds.f0),
                    contentScale = ContentScale.Crop,
                )
                Spacer(Modifier.width(10.dp))
                Column(modifier = Modifier.weight(1f).padding(top = 3.dp)) {
                    Text(userName, color = colors.textColor, fontSize = 15.sp, fontWeight = FontWeight.Medium, lineHeight = 21.sp)
                    Spacer(Modifier.height(2.dp))
                    Text(vipStatus, color = colors.textColor, fontSize = 12.sp)
                }
            } else {
                Column(modifier = Modifier.weight(1f)) {
                    // Only the exact string "VIP" takes the VIP badge table.
                    val badge = remember(memberLevel, memberType) { if (memberType == "VIP") vipBadgeRes(memberLevel) else memberBadgeRes(memberLevel) }
                    Image(painterResource(badge), contentDescription = null, modifier = Modifier.height(36.dp))
                    Text(vipStatus, color = colors.textColor, fontSize = 12.sp)
                }
            }
            // The level icon sits at the right end of the top row in both layouts, with the
            // weighted column taking the remaining width.
            Image(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(82.dp))
        }
        // The level-0 layout ends in a single tappable line instead of the progress block.
        if (level == 0) {
            val text = buildAnnotatedString {
                // The opening phrase is added only when memberLevel is also 0, so a level-0 layout
                // with a non-zero memberLevel starts directly with the second part.
                if (memberLevel == 0) append("\u5f00\u901a\u4f1a\u5458\uff0c")
                // currentGrowth is a Double, so it prints with a decimal part: a growth of 12
                // shows as "12.0".
                append("\u5c0a\u4eab\u591a\u9879\u7279\u6743\uff0c\u5f53\u524d\u6210\u957f\u503c\u4e3a " + currentGrowth + " >")
            }
            Text(text, modifier = Modifier.noRippleClickable { onClick?.invoke() }, color = colors.textColor, fontSize = 12.sp, lineHeight = 12.sp)
        } else {
            // The whole progress column is the tap target, and onClick may be null, in which case
            // taps do nothing.
            Column(modifier = Modifier.noRippleClickable { onClick?.invoke() }) {
                val text = buildAnnotatedString {
                    append(currentGrowth.toString())
                    withStyle(SpanStyle(color = colors.textColor.copy(alpha = 0.6f))) {
                        // The remaining amount is targetGrowth minus currentGrowth, and the level
                        // named is memberLevel plus one. With current 30.0, target 100.0 and
                        // memberLevel 3, this reads "/100.0…70.0…4", after a full-opacity "30.0".
                        append("/" + targetGrowth + "\u6210\u957f\u503c \u8fd8\u9700" + (targetGrowth - currentGrowth) +
                            "\u6210\u957f\u503c\u53ef\u5347\u7ea7VIP" + (memberLevel + 1))
                    }
                }
                Text(text, color = colors.textColor, fontSize = 12.sp, lineHeight = 12.sp)
                Spacer(Modifier.height(7.dp))
                // Growth progress bar towards the next level
                Box(modifier = Modifier.height(4.dp).fillMaxWidth().background(Color.White, RoundedCornerShape(2.dp))) {
                    // The inner bar's width fraction is currentGrowth / targetGrowth, so 30.0 of
                    // 100.0 fills 0.3 of the white track.
                    Box(
                        Modifier.fillMaxHeight().fillMaxWidth((currentGrowth / targetGrowth).toFloat())
                            .background(colors.textColor, RoundedCornerShape(2.dp))
                    )
                }
                Spacer(Modifier.height(7.dp))
            }
        }
    }
}

/**
 * Draws one package tile. When selected it gets a tinted background, accent text, a 1 dp accent
 * border and a corner mark. When it is neither selected nor enabled, the border width drops to 0.
 * Taps go to onClick in every state.
 */
@Composable
fun VipPackageItem(
    pkg: VipPackage,
    selected: Boolean,
    onClick: () -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier,
) {
    val themeColors = LocalExtendedColors.current
    Box(
        modifier = modifier
            .background(if (selected) Color(0xFFFFF6F1) else themeColors.surface, RoundedCornerShape(10.dp))
            .border(if (!selected && !enabled) 0.dp else 1.dp, if (selected) Accent else themeColors.border, RoundedCornerShape(8.dp))
            .noRippleClickable(onClick)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 14.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column {
                Text(
                    pkg.name, color = if (selected) Accent else themeColors.textPrimary, fontSize = 17.sp,
                    fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
                )
                // The weighted spacer pushes the daily price to the bottom of the tile, using the
                // fixed 73 dp height that VipPackageSection sets.
                Spacer(Modifier.weight(1f))
                Text(pkg.dailyPrice, color = if (selected) Accent else themeColors.textTertiary, fontSize = 12.sp)
            }
            Row(verticalAlignment = Alignment.Bottom) {
                Text("\u00a5", color = Accent, fontSize = 12.sp, fontWeight = FontWeight.SemiBold, lineHeight = 12.sp)
                Text(pkg.price, color = Accent, fontSize = 20.sp, fontWeight = FontWeight.SemiBold, lineHeight = 20.sp)
            }
        }
        // The corner mark is drawn last in the Box, so it sits on top of the row at the top-end
        // corner.
        if (selected) {
            Image(
                painterResource(DrawableIds.s5), contentDescription = null,
                modifier = Modifier.size(22.dp, 18.dp).align(Alignment.TopEnd)
            )
        }
    }
}

/** Packages two to a row; a lone last package keeps half the width. */
@Composable
fun VipPackageSection(
    packages: List<VipPackage>,
    selectedIndex: Int,
    onSelectPackage: (Int) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
) {
    val themeColors = LocalExtendedColors.current
    Column(modifier = modifier) {
        Text("VIP\u4f1a\u5458\u5957\u9910", color = themeColors.titleText, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(15.dp))
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            // Each package is passed its flat index. With five packages, the rows are [0,1], [2,3]
            // and [4], and the lone package in row 2 gets packageIndex 2*2+0 = 4. A selectedIndex
            // outside the list, such as -1, leaves every tile unselected.
            packages.chunked(2).forEachIndexed { rowIndex, rowPackages ->
                Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    rowPackages.forEachIndexed { columnIndex, vipPackage ->
                        val packageIndex = rowIndex * 2 + columnIndex
                        VipPackageItem(
                            vipPackage, selectedIndex == packageIndex, { onSelectPackage(packageIndex) }, enabled,
                            Modifier.weight(1f).height(73.dp)
                        )
                    }
                    // The spacer takes the second weight in a one-item row, so the last package
                    // stays half width instead of stretching across the row.
                    if (rowPackages.size < 2) Spacer(Modifier.weight(1f))
                }
            }
        }
    }
}

/**
 * Draws one privilege as a round-cropped remote icon above a small centred label.
 */
@Composable
fun VipPrivilegeItem(privilege: VipPrivilege, modifier: Modifier = Modifier) {
    val themeColors = LocalExtendedColors.current
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        AsyncImage(
            model = privilege.iconUrl, contentDescription = null,
            modifier = Modifier.size(46.dp).clip(CircleShape), contentScale = ContentScale.Crop
        )
        Spacer(Modifier.height(8.dp))
        Text(privilege.name, color = themeColors.textPrimary, fontSize = 11.sp, textAlign = TextAlign.Center, lineHeight = 12.sp)
    }
}

/** Privileges three to a row, with the link to the privilege comparison. */
@Composable
fun VipPrivilegeSection(
    privileges: List<VipPrivilege>,
    onPrivilegeComparisonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val themeColors = LocalExtendedColors.current
    Column(modifier = modifier.background(themeColors.surface, RoundedCornerShape(10.dp)).padding(12.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text("VIP\u5c0a\u4eab\u6743\u76ca", color = themeColors.titleText, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            Row(modifier = Modifier.noRippleClickable(onPrivilegeComparisonClick), verticalAlignment = Alignment.CenterVertically) {
                Text("\u7279\u6743\u5bf9\u6bd4", color = Color(0xFF999999), fontSize = 13.sp)
                Image(painterResource(DrawableIds.i5), contentDescription = "", modifier = Modifier.padding(start = 4.dp).size(10.dp))
            }
        }
        Spacer(Modifier.height(15.dp))
        Column(verticalArrangement = Arrangement.spacedBy(20.dp)) {
            // Short rows are padded with spacers up to three weights. Seven privileges give rows
            // of 3, 3 and 1, and the last row gets two spacers so its icon keeps a third of the
            // width.
            privileges.chunked(3).forEach { rowPrivileges ->
                Row(modifier = Modifier.fillMaxWidth()) {
                    rowPrivileges.forEach { VipPrivilegeItem(it, Modifier.weight(1f)) }
                    repeat(3 - rowPrivileges.size) { Spacer(Modifier.weight(1f)) }
                }
            }
        }
    }
}

/** Footer: the total, the agreement check and link, and the pay button. */
@Composable
fun VipPurchaseFooter(
    selectedPrice: String,
    agreed: Boolean,
    onToggleAgree: () -> Unit,
    onPay: () -> Unit,
    onAgreementClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val themeColors = LocalExtendedColors.current
    Row(
        modifier = modifier.fillMaxWidth()
            .background(themeColors.surface, RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .padding(horizontal = 15.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            // Only the currency sign and selectedPrice take the accent style; the label before
            // them uses the Text's 12 sp colour.
            val total = buildAnnotatedString {
                append("\u5408\u8ba1: ")
                withStyle(SpanStyle(color = Accent, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)) { append("\u00a5") }
                withStyle(SpanStyle(color = Accent, fontSize = 24.sp, fontWeight = FontWeight.SemiBold)) { append(selectedPrice) }
            }
            Text(total, color = themeColors.titleText, fontSize = 12.sp)
            Spacer(Modifier.height(4.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The icon reflects agreed and asks the caller to flip it through onToggleAgree;
                // the footer never changes agreed itself.
                Image(
                    painterResource(if (agreed) DrawableIds.I0 else DrawableIds.H0),
                    contentDescription = if (agreed) "\u5df2\u9009\u4e2d" else "\u672a\u9009\u4e2d",
                    modifier = Modifier.size(14.dp).noRippleClickable(onToggleAgree)
                )
                Spacer(Modifier.width(6.dp))
                Text("\u5df2\u9605\u8bfb\u5e76\u540c\u610f", color = themeColors.textTertiary, fontSize = 12.sp)
                Text(
                    "\u300a\u4f1a\u5458\u534f\u8bae\u300b", modifier = Modifier.noRippleClickable(onAgreementClick),
                    color = Color(0xFF814801), fontSize = 12.sp, fontWeight = FontWeight.SemiBold
                )
            }
        }
        // onPay fires whether or not agreed is true, so any check of agreement belongs in the
        // caller's onPay.
        Box(
            modifier = Modifier.height(49.dp).width(160.dp).noRippleClickable(onPay)
                .background(Brush.horizontalGradient(listOf(Color(0xFFFAE5C7), Color(0xFFF3C984))), RoundedCornerShape(24.5.dp)),
            contentAlignment = Alignment.Center,
        ) {
            Text("\u786e\u8ba4\u534f\u8bae\u5e76\u652f\u4ed8", color = Color(0xFF814801), fontSize = 17.sp, fontWeight = FontWeight.Bold)
        }
    }
}

/**
 * Levels 0 and 1 share one badge. Levels 10 to 14 use the same drawables as vipBadgeRes. Any other
 * value, negative ones included, gets K6.
 */
fun memberBadgeRes(memberLevel: Int): Int = when (memberLevel) {
    0, 1 -> DrawableIds.Y5
    2 -> DrawableIds.Z5
    3 -> DrawableIds.a6
    4 -> DrawableIds.b6
    5 -> DrawableIds.c6
    6 -> DrawableIds.d6
    7 -> DrawableIds.e6
    8 -> DrawableIds.f6
    9 -> DrawableIds.g6
    10 -> DrawableIds.L6
    11 -> DrawableIds.M6
    12 -> DrawableIds.N6
    13 -> DrawableIds.O6
    14 -> DrawableIds.P6
    else -> DrawableIds.K6
}

/**
 * Several levels share a palette: 3 with 13, 4 with 10, 6 with 12, 7 with 11, and 9 with 14. Level
 * 0 and any value outside 1 to 14 get the default palette.
 */
fun levelColors(memberLevel: Int): VipLevelColors = when (memberLevel) {
    1 -> VipLevelColors(Color(0xFFFFEEDF), Color(0xFFFFD7AE), Color(0xFFFF3C3C))
    2 -> VipLevelColors(Color(0xFFFFF6FA), Color(0xFFFFB1D2), Color(0xFFC8407A))
    3, 13 -> VipLevelColors(Color(0xFFFFEEDF), Color(0xFFFFD7AE), Color(0xFFE84F13))
    4, 10 -> VipLevelColors(Color(0xFFFFFAF1), Color(0xFFFFDEBA), Color(0xFFFC891C))
    5 -> VipLevelColors(Color(0xFFF9FFEF), Color(0xFFC4FFDF), Color(0xFF01AC84))
    6, 12 -> VipLevelColors(Color(0xFFECFAFF), Color(0xFFA5DFFF), Color(0xFF3D8FF4))
    7, 11 -> VipLevelColors(Color(0xFFF1FEFF), Color(0xFFBAEEFF), Color(0xFF2FD4E2))
    8 -> VipLevelColors(Color(0xFFFFF1F6), Color(0xFFFFC7D2), Color(0xFFBD58D3))
    9, 14 -> VipLevelColors(Color(0xFF494744), Color(0xFF181818), Color(0xFFD19837))
    else -> VipLevelColors(Color(0xFFFFFFFF), Color(0xFFDDDDDD), Color(0xFF999999))
}

/**
 * Each level from 1 to 14 has its own icon, and 0 or any out-of-range value gets t6.
 */
fun levelIconRes(memberLevel: Int): Int = when (memberLevel) {
    1 -> DrawableIds.v6
    2 -> DrawableIds.B6
    3 -> DrawableIds.C6
    4 -> DrawableIds.D6
    5 -> DrawableIds.E6
    6 -> DrawableIds.F6
    7 -> DrawableIds.G6
    8 -> DrawableIds.H6
    9 -> DrawableIds.I6
    10 -> DrawableIds.w6
    11 -> DrawableIds.x6
    12 -> DrawableIds.y6
    13 -> DrawableIds.z6
    14 -> DrawableIds.A6
    else -> DrawableIds.t6
}

/**
 * Levels below 2, including 0 and 1, fall to the K6 default, unlike memberBadgeRes, which gives 0
 * and 1 their own badge.
 */
fun vipBadgeRes(memberLevel: Int): Int = when (memberLevel) {
    2 -> DrawableIds.Q6
    3 -> DrawableIds.R6
    4 -> DrawableIds.S6
    5 -> DrawableIds.T6
    6 -> DrawableIds.U6
    7 -> DrawableIds.V6
    8 -> DrawableIds.W6
    9 -> DrawableIds.X6
    10 -> DrawableIds.L6
    11 -> DrawableIds.M6
    12 -> DrawableIds.N6
    13 -> DrawableIds.O6
    14 -> DrawableIds.P6
    else -> DrawableIds.K6
}
