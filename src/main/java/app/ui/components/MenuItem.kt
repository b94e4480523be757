/*
 * Builds the rows of a settings-style list and the switch they use. The row types are: a text row
 * with an optional icon, subtitle, right-hand text, trailing slot and arrow; a title-and-body row;
 * and two switch rows, one with a VIP tag. Each row function first resolves its alias parameters
 * through chained defaults, then shadows the canonical names with the last alias in each chain.
 * MenuItem forwards to menuItemWithText. zlSwitch only reports the flipped state, so both switch
 * rows rely on their caller to store it and pass it back as checked.
 */
@file:JvmName("MenuItemKt")

package app.ui.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.util4.noRippleClickable
import com.talbezo.zhiliao.R
import ui.theme.LocalExtendedColors

// 菜单项目组件

/**
 * 带右侧文字的菜单项: optional icon, title and subtitle on the left, the right text, an
 * optional trailing slot and the arrow on the right.
 */
@Composable
fun menuItemWithText(
    leftText: String = "",
    rightText: String = "",
    onClick: () -> Unit = {},
    subtitle: String? = null,
    showArrow: Boolean = true,
    trailingContent: (@Composable () -> Unit)? = null,
    iconId: Int? = null,
    title: String = leftText,
    content: String = rightText,
    value: String = content,
    text: String = value,
    contentText: String = text,
    message: String = contentText,
    enabled: Boolean = true,
    enable: Boolean = enabled,
    jumpAction: Boolean = showArrow,
    needToNext: Boolean = jumpAction,
    rightSlot: (@Composable () -> Unit)? = trailingContent,
    label: (@Composable () -> Unit)? = rightSlot
) {
    // Callers also name the left text title; the right text content, value, text, contentText or
    // message; the arrow switch jumpAction or needToNext; the end slot rightSlot or label. A row
    // that is not enabled takes no tap.
    @Suppress("NAME_SHADOWING") val leftText = title
    // message ends the alias chain, so a later-named alias wins over an earlier one. For example,
    // rightText = "x" with value = "y" resolves content to "x", then value, text, contentText and
    // message all to "y", and the row shows "y".
    @Suppress("NAME_SHADOWING") val rightText = message
    // jumpAction defaults to showArrow and needToNext defaults to jumpAction, so passing only
    // showArrow = false hides the arrow.
    @Suppress("NAME_SHADOWING") val showArrow = needToNext
    @Suppress("NAME_SHADOWING") val trailingContent = label
    // A disabled row keeps the same look and the same clickable modifier; only the lambda behind
    // it becomes a no-op.
    @Suppress("NAME_SHADOWING") val onClick = if (enable) onClick else ({})
    val extendedColors = LocalExtendedColors.current
    // Held in a value because the same 15 dp also sets the gap between the left and right groups
    // below.
    val horizontalPadding = 15.dp
    // The whole row, padding included, is the tap target, because noRippleClickable comes before
    // padding in the modifier chain.
    Row(
        Modifier.fillMaxWidth().background(extendedColors.itemBackground).noRippleClickable(onClick)
            .padding(horizontal = horizontalPadding, vertical = 18.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Unweighted siblings are measured first, so the right-hand group takes the width it
        // needs. This weighted left group gets the remainder and ellipsizes its title to one line
        // inside it.
        Row(Modifier.weight(1f), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // With no iconId, neither the image nor its 10 dp gap is emitted, so the title starts
            // at the row's padding.
            if (iconId != null) {
                Image(painterResource(iconId), "", Modifier.size(24.dp))
                Spacer(Modifier.width(10.dp))
            }
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(leftText, color = extendedColors.textPrimary, fontSize = 16.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
                // Both a null and an empty subtitle drop the second line together with its 2 dp
                // gap.
                if (!subtitle.isNullOrEmpty()) {
                    Spacer(Modifier.height(2.dp))
                    // Unlike the title, the subtitle has no line limit, so a long one wraps and
                    // makes the row taller.
                    Text(subtitle, color = extendedColors.textSecondary, fontSize = 12.sp)
                }
            }
        }
        // Keeps at least 15 dp between the left and right groups, even when the left title is
        // squeezed.
        Spacer(Modifier.width(horizontalPadding))
        Row(horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
            Text(rightText, color = extendedColors.textSecondary, fontSize = 16.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
            // The trailing slot sits between the right-hand text and the arrow.
            trailingContent?.invoke()
            if (showArrow) {
                // The arrow gets a fixed 9 dp start gap whether or not rightText or the trailing
                // slot is empty.
                Image(painterResource(R.drawable.ic_arrow_right), "", Modifier.padding(start = 9.dp).size(12.dp))
            }
        }
    }
}

/**
 * 带正文内容的菜单项
 */
@Composable
fun menuItemWithBodyText(
    title: String,
    body: String,
    onClick: () -> Unit,
    maxLines: Int = 3,
    showArrow: Boolean = true,
    subtitle: String? = "",
    placeholder: String? = subtitle,
    enabled: Boolean = true
) {
    // Callers also name the subtitle placeholder; a row that is not enabled takes no tap.
    @Suppress("NAME_SHADOWING") val subtitle = placeholder
    // As in menuItemWithText, disabling swaps in an empty click handler and leaves the appearance
    // unchanged.
    @Suppress("NAME_SHADOWING") val onClick = if (enabled) onClick else ({})
    val extendedColors = LocalExtendedColors.current
    // The subtitle shows only while the body is blank.
    val actualSubtitle = if (body.isBlank()) subtitle ?: "" else ""
    // Padding is applied after the click modifier, so taps anywhere in the card area count.
    Column(
        Modifier.fillMaxWidth().background(extendedColors.itemBackground).noRippleClickable(onClick)
            .padding(horizontal = 15.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween pushes the subtitle and arrow group to the end while the title stays at the
        // start.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Text(title, color = extendedColors.textPrimary, fontSize = 17.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                // With a body of "hi", actualSubtitle is "", so only the arrow shows. With a blank
                // body and subtitle "未设置", the subtitle text shows before the arrow.
                if (!actualSubtitle.isBlank()) {
                    Text(actualSubtitle, color = extendedColors.textSecondary, fontSize = 17.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
                }
                // The arrow's 9 dp start padding applies only when the subtitle is shown;
                // otherwise the arrow sits flush at the end.
                if (showArrow) {
                    Image(
                        painterResource(R.drawable.ic_arrow_right), "",
                        Modifier.padding(start = if (!actualSubtitle.isBlank()) 9.dp else 0.dp).size(12.dp)
                    )
                }
            }
        }
        // A blank body emits neither the 10 dp gap nor the body text, leaving a title-only row.
        if (!body.isBlank()) {
            Spacer(Modifier.height(10.dp))
            // maxLines defaults to 3; longer text is cut with an ellipsis.
            Text(body, color = extendedColors.textSecondary, fontSize = 14.sp, overflow = TextOverflow.Ellipsis, maxLines = maxLines)
        }
    }
}

/**
 * 带开关的菜单项
 */
@Composable
fun menuItemWithSwitch(
    leftText: String = "",
    checked: Boolean = false,
    subtitle: String? = null,
    onChackChanged: (Boolean) -> Unit = {},
    title: String = leftText,
    text: String = title,
    isOpen: Boolean = checked,
    isOn: Boolean = isOpen,
    open: Boolean = isOn,
    value: Boolean = open,
    subTitle: String? = subtitle,
    onCheckedChange: (Boolean) -> Unit = onChackChanged,
    onChecked: (Boolean) -> Unit = onCheckedChange,
    onSwitchChanged: (Boolean) -> Unit = onChecked
) {
    // Callers also name the text title or text; the state isOpen, isOn, open or value; the
    // subtitle subTitle and the change onCheckedChange, onChecked, onSwitchChanged.
    @Suppress("NAME_SHADOWING") val leftText = text
    // value ends the chain checked → isOpen → isOn → open → value, so it overrides any of the
    // earlier names when several are passed.
    @Suppress("NAME_SHADOWING") val checked = value
    @Suppress("NAME_SHADOWING") val subtitle = subTitle
    // onSwitchChanged is the last name in the callback chain, so it takes precedence over
    // onChackChanged, onCheckedChange and onChecked.
    @Suppress("NAME_SHADOWING") val onChackChanged = onSwitchChanged
    val extendedColors = LocalExtendedColors.current
    // The row has a fixed 60 dp height and no click handler; only the switch itself responds to
    // taps.
    Row(
        Modifier.fillMaxWidth().background(extendedColors.itemBackground).height(60.dp).padding(horizontal = 15.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(leftText, color = extendedColors.textPrimary, fontSize = 17.sp)
            if (!subtitle.isNullOrEmpty()) {
                Spacer(Modifier.height(2.dp))
                Text(subtitle, color = extendedColors.textSecondary, fontSize = 12.sp)
            }
        }
        // The state is owned by the caller: the switch shows checked as given and hands the
        // flipped value to the callback.
        zlSwitch(checked, onChackChanged)
    }
}

/**
 * 带 VIP 标签和开关的菜单项 (the tag only shows; nothing is gated here)
 */
@Composable
fun menuItemWithSwitchVip(
    leftText: String = "",
    checked: Boolean = false,
    subtitle: String? = null,
    onChackChanged: (Boolean) -> Unit = {},
    title: String = leftText,
    text: String = title,
    isOpen: Boolean = checked,
    isOn: Boolean = isOpen,
    open: Boolean = isOn,
    value: Boolean = open,
    subTitle: String? = subtitle,
    onCheckedChange: (Boolean) -> Unit = onChackChanged,
    onChecked: (Boolean) -> Unit = onCheckedChange,
    onSwitchChanged: (Boolean) -> Unit = onChecked,
    onVipCheckedChange: (Boolean) -> Unit = onSwitchChanged
) {
    // Callers also name the text title or text; the state isOpen, isOn, open or value; the
    // subtitle subTitle and the change onCheckedChange, onChecked, onSwitchChanged or onVipCheckedChange.
    @Suppress("NAME_SHADOWING") val leftText = text
    @Suppress("NAME_SHADOWING") val checked = value
    @Suppress("NAME_SHADOWING") val subtitle = subTitle
    // Here onVipCheckedChange ends the chain, one step past onSwitchChanged, so it takes
    // precedence over every other callback name.
    @Suppress("NAME_SHADOWING") val onChackChanged = onVipCheckedChange
    val extendedColors = LocalExtendedColors.current
    Row(
        Modifier.fillMaxWidth().background(extendedColors.itemBackground).height(60.dp).padding(horizontal = 15.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                Text(leftText, color = extendedColors.textPrimary, fontSize = 17.sp)
                Spacer(Modifier.width(10.dp))
                // A corner radius of 10.5 dp is half the 21 dp tag height, so the tag's ends are
                // fully rounded.
                Box(
                    Modifier.size(57.dp, 21.dp).border(1.dp, Color(0xFFFF7F25), RoundedCornerShape(10.5.dp)),
                    contentAlignment = Alignment.Center
                ) {
                    // lineHeight matches fontSize, which keeps the line box at 12 sp so the label
                    // sits centered in the 21 dp tag.
                    Text("VIP专享", color = Color(0xFFFF7F25), fontSize = 12.sp, lineHeight = 12.sp)
                }
            }
            if (!subtitle.isNullOrEmpty()) {
                Spacer(Modifier.height(2.dp))
                Text(subtitle, color = extendedColors.textSecondary, fontSize = 12.sp)
            }
        }
        // The VIP tag has no effect on behaviour: the switch toggles exactly as it does in
        // menuItemWithSwitch.
        zlSwitch(checked, onChackChanged)
    }
}

/**
 * 自定义开关：背景色与滑块位置随选中状态做动画
 */
@Composable
fun zlSwitch(checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    val extendedColors = LocalExtendedColors.current
    // The track colour fades over 180 ms between the brand primary colour and uncheckedTrack.
    val trackColor by animateColorAsState(
        if (checked) extendedColors.brand.primary else extendedColors.uncheckedTrack, tween(180), label = ""
    )
    // Thumb travel is derived from the sizes: a 45 dp track minus 1 dp padding on each side leaves
    // 43 dp, and 43 − 24 dp of thumb gives the 19 dp offset at checked.
    val offset by animateDpAsState(if (checked) 19.dp else 0.dp, tween(180), label = "")
    // The 13 dp radius is half the 26 dp height, giving a pill shape. The 1 dp padding comes after
    // the click modifier, so the full 45×26 area is tappable. The tap reports !checked but changes
    // nothing locally; a caller that ignores it leaves the switch where it is.
    Box(
        Modifier.width(45.dp).height(26.dp).clip(RoundedCornerShape(13.dp)).background(trackColor)
            .noRippleClickable { onCheckedChange(!checked) }.padding(1.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        // The thumb's start offset follows the animation, not a jump to 0 or 19.
        Box(Modifier.padding(start = offset).size(24.dp).background(extendedColors.switchThumb, CircleShape))
    }
}

/**
 * 菜单项: title on the left, value and the arrow on the right; an icon before the title when
 * iconRes is given, and the trailing content after the value when showTrailing is set.
 */
@Composable
fun MenuItem(
    title: String,
    value: String,
    onClick: () -> Unit,
    iconRes: Int? = null,
    showTrailing: Boolean = false,
    trailing: (@Composable () -> Unit)? = null
) {
    // When showTrailing is false, trailing is dropped even if it was passed.
    menuItemWithText(
        leftText = title, rightText = value, onClick = onClick,
        trailingContent = if (showTrailing) trailing else null, iconId = iconRes
    )
}
