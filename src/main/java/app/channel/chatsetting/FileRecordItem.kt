/*
 * Draws one entry of a lazy list of file records. The FileRecord at list[index] becomes a
 * clickable row with an icon picked by FileIcons.iconFor, a column holding the name and a size ·
 * time line, and a trailing arrow, with a divider after the row. The constructor fields list,
 * context and themeColors are only read, never changed. If composer.z returns false, none of this
 * is built and composer.g0() runs instead.
 */
package app.channel.chatsetting

import android.content.Context
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.ImageKt
import androidx.compose.material3.DividerKt
import androidx.compose.material3.TextKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.style.TextOverflow
import com.talbezo.zhiliao.R
import cn.wildfirechat.model.FileRecord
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
import ui.theme.ThemeColors
import app.util4.DateFormatter
import util.FileIcons
import util.clickableItem

/**
 * Implements Function4 over (LazyItemScope, Int, Composer, Int), so invoke receives the scope, an
 * index into list, the composer and an int of flag bits.
 */
class FileRecordItem(
    val list: List<FileRecord>,
    val context: Context,
    val themeColors: ThemeColors,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(
        item: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var changed = changed
        // Bits 0x6 belong to item and bits 0x30 to index. Each pair is filled in only when the
        // caller passed it as zero: 0x4 or 0x20 when the composer check returns true, and 0x2 or
        // 0x10 otherwise. For example, changed 0 with both checks true becomes 0x24.
        if (changed and 0x6 == 0) {
            changed = changed or (if (composer.v0(item)) 0x4 else 0x2)
        }
        if (changed and 0x30 == 0) {
            changed = changed or (if (composer.g(index)) 0x20 else 0x10)
        }
        // The first argument is false only when the bits under mask 0x93 equal exactly 0x92, that
        // is 0x2, 0x10 and 0x80 set and 0x1 clear. 0x24 & 0x93 is 0, so that example builds the
        // row.
        if (composer.z(changed and 0x93 != 0x92, changed and 0x1)) {
            if (ComposerKt.G()) {
                ComposerKt.Q(
                    802480018,
                    changed,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                )
            }
            // index must lie inside list, or list[index] throws IndexOutOfBoundsException before
            // any of the row is built.
            val record = list[index]
            composer.w0(37931943)
            val modifier = Modifier.q0
            val background = androidx.compose.foundation.x_2.d(SizeKt.h(modifier, 0.0f, 1, null), Color.g, null, 2, null)
            // 点击打开文件
            val actionChanged = composer.U(record) or composer.U(context) or
                    (((changed and 0xe) xor 6) > 4 && composer.v0(item) || (changed and 6) == 4)
            // actionChanged is also decided by the item bits. (changed & 6) == 4 counts as
            // changed, as in the 0x24 example. When (changed & 0xe) xor 6 exceeds 4, as it does
            // for 0, composer.v0(item) decides. For 2 the xor gives 4, so neither test passes.
            var action = composer.S()
            // A new OpenFileAction is built from record, context and item and passed to
            // composer.G. Otherwise the value returned by composer.S() is used as it is.
            if (actionChanged || action == Composer.a_2.b) {
                action = OpenFileAction(record, context, item)
                composer.G(action)
            }
            // The cast expects the stored value to be a Function0; any other value throws
            // ClassCastException here.
            @Suppress("UNCHECKED_CAST")
            val clickModifier = clickableItem(background, action as Function0<Unit>)
            // spacing feeds three places: the second value to PaddingKt.t, the gap after the icon, and
            // the arrow's size. Changing it moves all three.
            val spacing = 12f
            val itemModifier = PaddingKt.t(clickModifier, 15f, spacing)

            // 行：文件图标、文件信息、右侧箭头
            val centerVertically = androidx.compose.ui.e_2.a_2.l
            val rowPolicy = RowKt.e(androidx.compose.foundation.layout.t_2.b, centerVertically, composer, 48)
            val rowKeyHash = ComposablesKt.l(composer, 0).hashCode()
            val rowLocalMap: CompositionLocalMap = composer.D()
            val rowModifier = androidx.compose.ui.n_2.n(composer, itemModifier)
            // factory and the four updater functions are fetched once here and reused by the
            // column block below, which repeats the same Y, m, j0-or-E and Updater sequence.
            val factory: Function0<h5.g_2> = h5.g_2.a_2.b_5
            if (composer.s() == null) {
                ComposablesKt.r()
            }
            // This composer.Y() is matched by the composer.I() after the arrow. The column's Y()
            // and I() pair sits inside it, and the 10f spacer and the arrow come after that inner
            // I().
            composer.Y()
            if (composer.m()) {
                composer.j0(factory)
            } else {
                composer.E()
            }
            val setMeasurePolicy: Function2<h5.g_2, MeasurePolicy, Unit> = h5.g_2.a_2.g_4
            Updater.o(composer, rowPolicy, setMeasurePolicy)
            val setLocals: Function2<h5.g_2, CompositionLocalMap, Unit> = h5.g_2.a_2.f_4
            Updater.o(composer, rowLocalMap, setLocals)
            val setKeyHash: Function2<h5.g_2, Int, Unit> = h5.g_2.a_2.j
            Updater.o(composer, rowKeyHash, setKeyHash)
            val reconcileNode: Function1<h5.g_2, Unit> = h5.g_2.a_2.k
            Updater.l(composer, reconcileNode)
            val setModifier: Function2<h5.g_2, Modifier, Unit> = h5.g_2.a_2.d_4
            Updater.o(composer, rowModifier, setModifier)
            val rowScope = RowScopeInstance.a

            // 文件图标
            val name = record.name ?: ""
            // A null record.name becomes the empty string, which is both what FileIcons.iconFor
            // receives and the text shown as the name.
            val painter: w4.e_2 = m5.e_2.c(FileIcons.iconFor(name), composer, 0)
            val iconModifier = SizeKt.w(modifier, 36f)
            // imageFlags is w4.e_2.m combined with 0x1b0, and the arrow image reuses the same
            // value.
            val imageFlags = w4.e_2.m or 0x1b0
            ImageKt.d(
                painter,
                "",
                iconModifier,
                null, null, 0.0f, null, composer, imageFlags,
                120
            )
            SpacerKt.a(SizeKt.B(modifier, spacing), composer, 6)

            // 文件名与大小、时间
            val columnModifier = RowScope.p(rowScope, modifier, 1.0f, false, 2, null)
            val columnPolicy = ColumnKt.b(
                androidx.compose.foundation.layout.t_2.d,
                androidx.compose.ui.e_2.a_2.n,
                composer,
                0
            )
            val columnKeyHash = ComposablesKt.l(composer, 0).hashCode()
            val columnLocalMap: CompositionLocalMap = composer.D()
            val columnContentModifier = androidx.compose.ui.n_2.n(composer, columnModifier)
            if (composer.s() == null) {
                ComposablesKt.r()
            }
            composer.Y()
            if (composer.m()) {
                composer.j0(factory)
            } else {
                composer.E()
            }
            Updater.o(composer, columnPolicy, setMeasurePolicy)
            Updater.o(composer, columnLocalMap, setLocals)
            // This one call takes the place of the two steps in the row block: Updater.o with
            // setKeyHash, then Updater.l with reconcileNode.
            unnamed.NodeUpdaters.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, reconcileNode)
            Updater.o(composer, columnContentModifier, setModifier)
            val nameColor = themeColors.textPrimary
            val nameSize = TextUnitKt.m(14)
            val ellipsis = TextOverflow.d
            // The name and the second line pass ellipsis and 1 in the same argument positions and
            // share the trailing values 24576, 24960 and 241642.
            TextKt.t(
                name,
                null, nameColor,
                null,
                nameSize,
                null, null, null, 0L, null, null, 0L,
                ellipsis, false, 1, 0, null,
                null, composer, 24576, 24960, 241642
            )

            SpacerKt.a(SizeKt.i(modifier, 4f), composer, 6)

            // The text is the formatted record.size, then " · ", then the formatted
            // record.timestamp, giving the form size · time.
            TextKt.t(
                strings.Strings.concat(
                    FileIcons.formatSize(record.size),
                    " · ",
                    DateFormatter.formatChatTime(record.timestamp)
                ),
                null, themeColors.textSecondary, null,
                TextUnitKt.m(12), null, null, null, 0L, null, null, 0L,
                ellipsis, false, 1, 0, null,
                null, composer, 24576, 24960, 241642
            )
            // This pairs with the column's composer.Y(), so the spacer and arrow that follow fall
            // outside the column but still before the row's composer.I().
            composer.I()

            SpacerKt.a(SizeKt.B(modifier, 10f), composer, 6)

            // 右侧箭头
            ImageKt.d(
                m5.e_2.c(R.drawable.ic_arrow_right, composer, 0),
                "",
                SizeKt.w(modifier, spacing),
                null, null, 0.0f, null, composer, imageFlags, 120
            )
            composer.I()

            // The divider comes after the row's closing composer.I(), so it is placed after the
            // row, with 0.5f and themeColors.divider.
            DividerKt.h(null, 0.5f, themeColors.divider, composer, 48, 1)
            composer.o0()
            if (ComposerKt.G()) {
                ComposerKt.P()
            }
        } else {
            composer.g0()
        }
    }

    /**
     * Forwards the arguments to invoke unchanged and always returns Unit.a.
     */
    fun n(item: LazyItemScope, index: Int, composer: Composer, changed: Int): Unit {
        invoke(item, index, composer, changed)
        return Unit.a
    }
}
