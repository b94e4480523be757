package app.util4

import androidx.compose.ui.graphics.Color
import com.talbezo.zhiliao.R

/**
 * Member styling by member level: the nickname colour and the badge of the member type.
 * The colours are the strongest colour of each level's colour set (app.vip levelColors); levels
 * outside 0 to 14 look like level 0.
 */
object MemberLevelStyle {
    private val nameColors = longArrayOf(
        0xFF999999, 0xFFFF3C3C, 0xFFC8407A, 0xFFE84F13, 0xFFFC891C, 0xFF01AC84, 0xFF3D8FF4, 0xFF2FD4E2,
        0xFFBD58D3, 0xFFD19837, 0xFFFC891C, 0xFF2FD4E2, 0xFF3D8FF4, 0xFFE84F13, 0xFFD19837,
    )

    fun nameColor(memberLevel: Int): Color = Color(nameColors.getOrElse(memberLevel) { nameColors[0] })

    fun vipBadge(memberLevel: Int): Int = R.drawable.ic_vip_badge

    fun memberBadge(memberLevel: Int): Int = R.drawable.ic_member_badge

    fun vipIcon(memberLevel: Int): Int = vipBadge(memberLevel)

    fun svipIcon(memberLevel: Int): Int = memberBadge(memberLevel)
}
