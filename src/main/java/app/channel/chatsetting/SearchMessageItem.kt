package app.channel.chatsetting

import androidx.compose.foundation.layout.b9_2
import androidx.compose.foundation.layout.c8_2
import androidx.compose.foundation.layout.e9_2
import androidx.compose.foundation.layout.g9_2
import androidx.compose.foundation.layout.p0_2
import androidx.compose.foundation.layout.s9_2
import androidx.compose.foundation.layout.v9_2
import androidx.compose.foundation.lazy.i_2
import androidx.compose.material3.be_2
import androidx.compose.material3.g60_2
import androidx.compose.ui.g0_2
import androidx.compose.ui.graphics.n2_2
import androidx.compose.ui.layout.f1_2
import b6.z_2
import cn.wildfirechat.message.Message
import cn.wildfirechat.model.Conversation
import d60.y2_2
import d70.a_2
import d70.l_2
import d70.p_2
import d70.r_2
import f6.b0_2
import m3.a0_2
import m3.h0_2
import m3.j0_2
import m3.u9_2
import m3.z0_2
import cn.wildfirechat.remote.ChatManager
import app.route.NavState
import ui.theme.ThemeColors
import app.util4.DateFormatter
import util.clickableItem
import util.toDisplayContent
import ya0.s0_2

/**
 * Renders list[index] as one search result: sender name and time on one line, the message summary
 * below, then a divider. Tapping runs FocusLaunchAction.
 */
class SearchMessageItem(
    val list: List<Message>,
    val conversation: Conversation,
    val scope: s0_2,
    val navState: NavState,
    val themeColors: ThemeColors,
) : r_2<i_2, Int, h0_2, Int, y2_2> {

    fun invoke(
        item: i_2,
        index: Int,
        composer: h0_2,
        changed: Int
    ) {
        var changed = changed
        // Bits 0x6 hold item's flag and bits 0x30 hold index's flag. A field is filled from the
        // composer only when the caller left it zero: 0x4 or 0x20 when the call returns true,
        // otherwise 0x2 or 0x10.
        if (changed and 0x6 == 0) {
            changed = changed or (if (composer.v0(item)) 0x4 else 0x2)
        }
        if (changed and 0x30 == 0) {
            changed = changed or (if (composer.g(index)) 0x20 else 0x10)
        }
        // The else branch is taken only when the masked flags equal 0x92 (0x80 | 0x10 | 0x2), bit
        // 0x1 is clear, and the composer agrees.
        if (composer.z(changed and 0x93 != 0x92, changed and 0x1)) {
            if (j0_2.G()) {
                j0_2.Q(802480018, changed, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
            }
            // index must lie within list, or this throws IndexOutOfBoundsException.
            val msg = list[index]
            // 获取发送者名字
            composer.w0(-31663609)
            // The name depends only on conversation and msg.sender. It is rebuilt when either is
            // reported changed, or when the slot still holds the h0_2.a_2.b marker.
            val nameChanged = composer.v0(conversation) or composer.v0(msg.sender)
            var value = composer.S()
            if (nameChanged || value == h0_2.a_2.b) {
                // Group conversations resolve the name within conversation.target. Every other
                // type resolves it from msg.sender alone.
                value = if (conversation.type == Conversation.ConversationType.Group) {
                    ChatManager.Instance().getGroupMemberDisplayName(conversation.target, msg.sender)
                } else {
                    ChatManager.Instance().getUserDisplayName(msg.sender)
                }
                composer.G(value)
            }
            val senderName = value as String

            // 消息内容摘要
            val msgChanged = composer.v0(msg)
            var summaryValue = composer.S()
            if (msgChanged || summaryValue == h0_2.a_2.b) {
                summaryValue = toDisplayContent(msg).digest(msg)
                composer.G(summaryValue)
            }
            val summary = summaryValue as String

            // 时间
            val timeChanged = composer.h(msg.serverTime)
            var timeValue = composer.S()
            if (timeChanged || timeValue == h0_2.a_2.b) {
                timeValue = DateFormatter.formatChatTime(msg.serverTime)
                composer.G(timeValue)
            }
            val timeLabel = timeValue as String

            val modifier = g0_2.q0
            val background = androidx.compose.foundation.x_2.d(s9_2.h(modifier, 0.0f, 1, null), n2_2.g, null, 2, null)
            // 点击条目时的动作
            val actionChanged = composer.U(scope) or composer.U(msg) or
                    composer.v0(navState) or composer.U(conversation)
            var action = composer.S()
            if (actionChanged || action == h0_2.a_2.b) {
                action = FocusLaunchAction(
                    scope,
                    msg,
                    navState,
                    conversation
                )
                composer.G(action)
            }
            @Suppress("UNCHECKED_CAST")
            val itemModifier = c8_2.t(clickableItem(background, action as a_2<y2_2>), 15f, 12f)

            // 外层列：标题行与摘要
            val columnPolicy = p0_2.b(
                androidx.compose.foundation.layout.t_2.d,
                androidx.compose.ui.e_2.a_2.n,
                composer,
                0
            )
            val columnKeyHash = a0_2.l(composer, 0).hashCode()
            val columnLocalMap: z0_2 = composer.D()
            val columnModifier = androidx.compose.ui.n_2.n(composer, itemModifier)
            val factory: a_2<h5.g_2> = h5.g_2.a_2.b_5
            if (composer.s() == null) {
                a0_2.r()
            }
            composer.Y()
            if (composer.m()) {
                composer.j0(factory)
            } else {
                composer.E()
            }
            val setMeasurePolicy: p_2<h5.g_2, f1_2, y2_2> = h5.g_2.a_2.g_4
            u9_2.o(composer, columnPolicy, setMeasurePolicy)
            val setLocals: p_2<h5.g_2, z0_2, y2_2> = h5.g_2.a_2.f_4
            u9_2.o(composer, columnLocalMap, setLocals)
            val setKeyHash: p_2<h5.g_2, Int, y2_2> = h5.g_2.a_2.j
            u9_2.o(composer, columnKeyHash, setKeyHash)
            val reconcileNode: l_2<h5.g_2, y2_2> = h5.g_2.a_2.k
            u9_2.l(composer, reconcileNode)
            val setModifier: p_2<h5.g_2, g0_2, y2_2> = h5.g_2.a_2.d_4
            u9_2.o(composer, columnModifier, setModifier)

            // 标题行：发送者与时间
            val rowFill = s9_2.h(modifier, 0.0f, 1, null)
            val centerVertically = androidx.compose.ui.e_2.a_2.l
            val rowPolicy = b9_2.e(androidx.compose.foundation.layout.t_2.b, centerVertically, composer, 48)
            val rowKeyHash = a0_2.l(composer, 0).hashCode()
            val rowLocalMap: z0_2 = composer.D()
            val rowModifier = androidx.compose.ui.n_2.n(composer, rowFill)
            if (composer.s() == null) {
                a0_2.r()
            }
            composer.Y()
            if (composer.m()) {
                composer.j0(factory)
            } else {
                composer.E()
            }
            u9_2.o(composer, rowPolicy, setMeasurePolicy)
            u9_2.o(composer, rowLocalMap, setLocals)
            // Does the same key-hash and reconcileNode steps as the column, through one helper.
            unnamed.NodeUpdaters.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, reconcileNode)
            u9_2.o(composer, rowModifier, setModifier)
            val rowScope = g9_2.a
            val nameColor = themeColors.textPrimary
            val nameSize = b0_2.m(14)
            val nameModifier = e9_2.p(rowScope, modifier, 1.0f, false, 2, null)
            val ellipsis = z_2.d
            // Passes 1 in the slot where the summary passes 2, with the same ellipsis setting.
            g60_2.t(
                senderName,
                nameModifier,
                nameColor,
                null,
                nameSize,
                null, null, null,
                0L,
                null, null, 0L,
                ellipsis,
                false, 1, 0, null, null,
                composer, 24576, 24960, 241640
            )

            g60_2.t(
                timeLabel,
                null,
                themeColors.textSecondary,
                null,
                b0_2.m(12),
                null, null, null,
                0L,
                null, null, 0L,
                0, false, 0, 0, null, null,
                composer, 24576, 0, 262122
            )
            composer.I()

            v9_2.a(s9_2.i(modifier, 6f), composer, 6)

            // 内容摘要
            g60_2.t(
                summary,
                null,
                themeColors.textSecondary,
                null,
                b0_2.m(13),
                null, null, null,
                0L,
                null, null, 0L,
                ellipsis,
                false, 2, 0, null, null,
                composer, 24576, 24960, 241642
            )
            composer.I()

            // 分割线
            be_2.h(
                null,
                0.5f,
                themeColors.divider,
                composer, 48, 1
            )
            composer.o0()
            if (j0_2.G()) {
                j0_2.P()
            }
        } else {
            composer.g0()
        }
    }

    /**
     * Entry point required by r_2. It forwards the arguments unchanged and always returns y2_2.a.
     */
    override fun n(item: i_2, index: Int, composer: h0_2, changed: Int): y2_2 {
        invoke(item, index, composer, changed)
        return y2_2.a
    }
}
