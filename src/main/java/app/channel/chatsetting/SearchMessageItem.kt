/*
 * Draws one message search result in a lazy list. The message at list[index] is turned into three
 * cached strings: the sender name from ChatManager, a summary from
 * toDisplayContent(msg).digest(msg), and a time from DateFormatter. Each string comes from its own
 * composer.S()/composer.G() pair and is recomputed only when its own inputs are reported changed.
 * A click runs a FocusLaunchAction built from scope, msg, navState and conversation. The layout is
 * a column holding a title row (name and time), a 6f spacer and the summary, followed by a
 * divider.
 */
package app.channel.chatsetting

import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.DividerKt
import androidx.compose.material3.TextKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.style.TextOverflow
import cn.wildfirechat.message.e_2
import cn.wildfirechat.model.Conversation
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function4
import androidx.compose.ui.unit.TextUnitKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.CompositionLocalMap
import cn.wildfirechat.message.Message
import cn.wildfirechat.remote.ChatManager
import app.route.NavState
import ui.theme.ThemeColors
import app.util4.DateFormatter
import util.clickableItem
import util.toDisplayContent
import kotlinx.coroutines.CoroutineScope

/**
 * In this class invoke is not marked override. n carries the override and forwards to invoke.
 */
class SearchMessageItem(
    val list: List<Message>,
    val conversation: Conversation,
    val scope: CoroutineScope,
    val navState: NavState,
    val themeColors: ThemeColors,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    fun invoke(
        item: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var changed = changed
        // The flag handling matches FileRecordItem. Bits 0x6 are set to 0x4 or 0x2 from
        // composer.v0(item), and bits 0x30 to 0x20 or 0x10 from composer.g(index), but only when
        // the caller passed them as zero.
        if (changed and 0x6 == 0) {
            changed = changed or (if (composer.v0(item)) 0x4 else 0x2)
        }
        if (changed and 0x30 == 0) {
            changed = changed or (if (composer.g(index)) 0x20 else 0x10)
        }
        // The row is built unless the bits under 0x93 are exactly 0x92. For example, 0x24 gives 0,
        // so it is built.
        if (composer.z(changed and 0x93 != 0x92, changed and 0x1)) {
            if (ComposerKt.G()) {
                ComposerKt.Q(802480018, changed, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
            }
            // An index outside list throws IndexOutOfBoundsException here.
            val msg = list[index]
            // 获取发送者名字
            composer.w0(-31663609)
            // The name depends only on conversation and msg.sender. It is rebuilt when either is
            // reported changed, or when the slot still holds the Composer.a_2.b marker.
            val nameChanged = composer.v0(conversation) or composer.v0(msg.sender)
            var value = composer.S()
            if (nameChanged || value == Composer.a_2.b) {
                // Group conversations resolve the name within conversation.target. Every other
                // type resolves it from msg.sender alone.
                value = if (conversation.type == Conversation.ConversationType.Group) {
                    ChatManager.Instance().getGroupMemberDisplayName(conversation.target, msg.sender)
                } else {
                    ChatManager.Instance().getUserDisplayName(msg.sender)
                }
                composer.G(value)
            }
            // The four S()/G() pairs run in a fixed order on every pass: name, summary, time,
            // action. The casts here and below expect each value to be what was stored at that
            // point.
            val senderName = value as String

            // 消息内容摘要
            val msgChanged = composer.v0(msg)
            // The summary is checked against msg alone: toDisplayContent(msg) returns an object
            // whose digest is then given the same msg.
            var summaryValue = composer.S()
            if (msgChanged || summaryValue == Composer.a_2.b) {
                summaryValue = toDisplayContent(msg).digest(msg)
                composer.G(summaryValue)
            }
            val summary = summaryValue as String

            // 时间
            val timeChanged = composer.h(msg.serverTime)
            var timeValue = composer.S()
            if (timeChanged || timeValue == Composer.a_2.b) {
                timeValue = DateFormatter.formatChatTime(msg.serverTime)
                composer.G(timeValue)
            }
            // A value that is not a String throws ClassCastException at this cast.
            val timeLabel = timeValue as String

            val modifier = Modifier.q0
            val background = androidx.compose.foundation.x_2.d(SizeKt.h(modifier, 0.0f, 1, null), Color.g, null, 2, null)
            // 点击条目时的动作
            val actionChanged = composer.U(scope) or composer.U(msg) or
                    composer.v0(navState) or composer.U(conversation)
            // The action is checked against four inputs. scope, msg and conversation go through
            // composer.U, and navState goes through composer.v0.
            var action = composer.S()
            if (actionChanged || action == Composer.a_2.b) {
                action = FocusLaunchAction(
                    scope,
                    msg,
                    navState,
                    conversation
                )
                composer.G(action)
            }
            // The padding values 15f and 12f are the same ones the file row uses.
            @Suppress("UNCHECKED_CAST")
            val itemModifier = PaddingKt.t(clickableItem(background, action as Function0<Unit>), 15f, 12f)

            // 外层列：标题行与摘要
            val columnPolicy = ColumnKt.b(
                androidx.compose.foundation.layout.t_2.d,
                androidx.compose.ui.e_2.a_2.n,
                composer,
                0
            )
            val columnKeyHash = ComposablesKt.l(composer, 0).hashCode()
            val columnLocalMap: CompositionLocalMap = composer.D()
            val columnModifier = androidx.compose.ui.n_2.n(composer, itemModifier)
            // factory and the updater functions fetched here are reused by the nested title row.
            val factory: Function0<h5.g_2> = h5.g_2.a_2.b_5
            if (composer.s() == null) {
                ComposablesKt.r()
            }
            composer.Y()
            if (composer.m()) {
                composer.j0(factory)
            } else {
                composer.E()
            }
            val setMeasurePolicy: Function2<h5.g_2, MeasurePolicy, Unit> = h5.g_2.a_2.g_4
            Updater.o(composer, columnPolicy, setMeasurePolicy)
            val setLocals: Function2<h5.g_2, CompositionLocalMap, Unit> = h5.g_2.a_2.f_4
            Updater.o(composer, columnLocalMap, setLocals)
            val setKeyHash: Function2<h5.g_2, Int, Unit> = h5.g_2.a_2.j
            Updater.o(composer, columnKeyHash, setKeyHash)
            val reconcileNode: Function1<h5.g_2, Unit> = h5.g_2.a_2.k
            Updater.l(composer, reconcileNode)
            val setModifier: Function2<h5.g_2, Modifier, Unit> = h5.g_2.a_2.d_4
            Updater.o(composer, columnModifier, setModifier)

            // 标题行：发送者与时间
            val rowFill = SizeKt.h(modifier, 0.0f, 1, null)
            // rowFill is given the same SizeKt.h arguments as the width of the background
            // modifier.
            val centerVertically = androidx.compose.ui.e_2.a_2.l
            val rowPolicy = RowKt.e(androidx.compose.foundation.layout.t_2.b, centerVertically, composer, 48)
            val rowKeyHash = ComposablesKt.l(composer, 0).hashCode()
            val rowLocalMap: CompositionLocalMap = composer.D()
            val rowModifier = androidx.compose.ui.n_2.n(composer, rowFill)
            if (composer.s() == null) {
                ComposablesKt.r()
            }
            composer.Y()
            if (composer.m()) {
                composer.j0(factory)
            } else {
                composer.E()
            }
            Updater.o(composer, rowPolicy, setMeasurePolicy)
            Updater.o(composer, rowLocalMap, setLocals)
            // This one call takes the place of the Updater.o with setKeyHash and the Updater.l
            // with reconcileNode that the outer column uses.
            unnamed.NodeUpdaters.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, reconcileNode)
            Updater.o(composer, rowModifier, setModifier)
            val rowScope = RowScopeInstance.a
            val nameColor = themeColors.textPrimary
            val nameSize = TextUnitKt.m(14)
            // Only the sender name gets nameModifier from RowScope.p with 1.0f; the time label
            // gets null in that position.
            val nameModifier = RowScope.p(rowScope, modifier, 1.0f, false, 2, null)
            val ellipsis = TextOverflow.d
            TextKt.t(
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

            // Unlike the name, the time passes 0 where the others pass ellipsis and 1, and it ends
            // with 0 and 262122 instead of 24960 and 241640.
            TextKt.t(
                timeLabel,
                null,
                themeColors.textSecondary,
                null,
                TextUnitKt.m(12),
                null, null, null,
                0L,
                null, null, 0L,
                0, false, 0, 0, null, null,
                composer, 24576, 0, 262122
            )
            composer.I()

            // The summary below passes ellipsis with 2, where the name passes 1.
            SpacerKt.a(SizeKt.i(modifier, 6f), composer, 6)

            // 内容摘要
            TextKt.t(
                summary,
                null,
                themeColors.textSecondary,
                null,
                TextUnitKt.m(13),
                null, null, null,
                0L,
                null, null, 0L,
                ellipsis,
                false, 2, 0, null, null,
                composer, 24576, 24960, 241642
            )
            // This pairs with the outer column's composer.Y(), so the divider that follows comes
            // after the whole column.
            composer.I()

            // 分割线
            DividerKt.h(
                null,
                0.5f,
                themeColors.divider,
                composer, 48, 1
            )
            composer.o0()
            if (ComposerKt.G()) {
                ComposerKt.P()
            }
        } else {
            composer.g0()
        }
    }

    /**
     * Entry point required by Function4. It forwards the arguments unchanged and always returns Unit.a.
     */
    override fun n(item: LazyItemScope, index: Int, composer: Composer, changed: Int): Unit {
        invoke(item, index, composer, changed)
        return Unit.a
    }
}
