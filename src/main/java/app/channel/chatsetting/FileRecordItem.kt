package app.channel.chatsetting

import android.content.Context
import androidx.compose.foundation.layout.b9_2
import androidx.compose.foundation.layout.c8_2
import androidx.compose.foundation.layout.e9_2
import androidx.compose.foundation.layout.g9_2
import androidx.compose.foundation.layout.p0_2
import androidx.compose.foundation.layout.s9_2
import androidx.compose.foundation.layout.v9_2
import androidx.compose.foundation.lazy.i_2
import androidx.compose.foundation.r3_2
import androidx.compose.material3.be_2
import androidx.compose.material3.g60_2
import androidx.compose.ui.g0_2
import androidx.compose.ui.graphics.n2_2
import androidx.compose.ui.layout.f1_2
import com.talbezo.zhiliao.R
import b6.z_2
import cn.wildfirechat.model.FileRecord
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
import ui.theme.ThemeColors
import app.util4.DateFormatter
import util.FileIcons
import util.clickableItem

/**
 * Renders list[index] as one file row: icon, name over size and time, an arrow, then a divider.
 * Tapping runs OpenFileAction.
 */
class FileRecordItem(
    val list: List<FileRecord>,
    val context: Context,
    val themeColors: ThemeColors,
) : r_2<i_2, Int, h0_2, Int, y2_2> {

    fun invoke(
        item: i_2,
        index: Int,
        composer: h0_2,
        changed: Int
    ) {
        // Uses the same flag layout as SearchMessageItem: 0x6 for item and 0x30 for index, each
        // filled from the composer only when zero.
        var changed = changed
        if (changed and 0x6 == 0) {
            changed = changed or (if (composer.v0(item)) 0x4 else 0x2)
        }
        if (changed and 0x30 == 0) {
            changed = changed or (if (composer.g(index)) 0x20 else 0x10)
        }
        if (composer.z(changed and 0x93 != 0x92, changed and 0x1)) {
            if (j0_2.G()) {
                j0_2.Q(
                    802480018,
                    changed,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                )
            }
            // index must lie within list, or this throws IndexOutOfBoundsException.
            val record = list[index]
            composer.w0(37931943)
            val modifier = g0_2.q0
            val background = androidx.compose.foundation.x_2.d(s9_2.h(modifier, 0.0f, 1, null), n2_2.g, null, 2, null)
            // 点击打开文件
            val actionChanged = composer.U(record) or composer.U(context) or
                    (((changed and 0xe) xor 6) > 4 && composer.v0(item) || (changed and 6) == 4)
            var action = composer.S()
            if (actionChanged || action == h0_2.a_2.b) {
                action = OpenFileAction(record, context, item)
                composer.G(action)
            }
            @Suppress("UNCHECKED_CAST")
            val clickModifier = clickableItem(background, action as a_2<y2_2>)
            // spacing feeds three places: the second value to c8_2.t, the gap after the icon, and
            // the arrow's size. Changing it moves all three.
            val spacing = 12f
            val itemModifier = c8_2.t(clickModifier, 15f, spacing)

            // 行：文件图标、文件信息、右侧箭头
            val centerVertically = androidx.compose.ui.e_2.a_2.l
            val rowPolicy = b9_2.e(androidx.compose.foundation.layout.t_2.b, centerVertically, composer, 48)
            val rowKeyHash = a0_2.l(composer, 0).hashCode()
            val rowLocalMap: z0_2 = composer.D()
            val rowModifier = androidx.compose.ui.n_2.n(composer, itemModifier)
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
            u9_2.o(composer, rowPolicy, setMeasurePolicy)
            val setLocals: p_2<h5.g_2, z0_2, y2_2> = h5.g_2.a_2.f_4
            u9_2.o(composer, rowLocalMap, setLocals)
            val setKeyHash: p_2<h5.g_2, Int, y2_2> = h5.g_2.a_2.j
            u9_2.o(composer, rowKeyHash, setKeyHash)
            val reconcileNode: l_2<h5.g_2, y2_2> = h5.g_2.a_2.k
            u9_2.l(composer, reconcileNode)
            val setModifier: p_2<h5.g_2, g0_2, y2_2> = h5.g_2.a_2.d_4
            u9_2.o(composer, rowModifier, setModifier)
            val rowScope = g9_2.a

            // 文件图标
            val name = record.name ?: ""
            val painter: w4.e_2 = m5.e_2.c(FileIcons.iconFor(name), composer, 0)
            val iconModifier = s9_2.w(modifier, 36f)
            // Shared by the icon and the arrow image.
            val imageFlags = w4.e_2.m or 0x1b0
            r3_2.d(
                painter,
                "",
                iconModifier,
                null, null, 0.0f, null, composer, imageFlags,
                120
            )
            v9_2.a(s9_2.B(modifier, spacing), composer, 6)

            // 文件名与大小、时间
            val columnModifier = e9_2.p(rowScope, modifier, 1.0f, false, 2, null)
            // This column opening is closed by the composer.I() after the size line. The row
            // opened above is closed by the composer.I() after the arrow.
            val columnPolicy = p0_2.b(
                androidx.compose.foundation.layout.t_2.d,
                androidx.compose.ui.e_2.a_2.n,
                composer,
                0
            )
            val columnKeyHash = a0_2.l(composer, 0).hashCode()
            val columnLocalMap: z0_2 = composer.D()
            val columnContentModifier = androidx.compose.ui.n_2.n(composer, columnModifier)
            if (composer.s() == null) {
                a0_2.r()
            }
            composer.Y()
            if (composer.m()) {
                composer.j0(factory)
            } else {
                composer.E()
            }
            u9_2.o(composer, columnPolicy, setMeasurePolicy)
            u9_2.o(composer, columnLocalMap, setLocals)
            unnamed.NodeUpdaters.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, reconcileNode)
            u9_2.o(composer, columnContentModifier, setModifier)
            val nameColor = themeColors.textPrimary
            val nameSize = b0_2.m(14)
            val ellipsis = z_2.d
            g60_2.t(
                name,
                null, nameColor,
                null,
                nameSize,
                null, null, null, 0L, null, null, 0L,
                ellipsis, false, 1, 0, null,
                null, composer, 24576, 24960, 241642
            )

            v9_2.a(s9_2.i(modifier, 4f), composer, 6)

            // Size and time are formatted on every pass through this body. No value is kept
            // between passes, unlike the summary in SearchMessageItem.
            g60_2.t(
                strings.Strings.concat(
                    FileIcons.formatSize(record.size),
                    " · ",
                    DateFormatter.formatChatTime(record.timestamp)
                ),
                null, themeColors.textSecondary, null,
                b0_2.m(12), null, null, null, 0L, null, null, 0L,
                ellipsis, false, 1, 0, null,
                null, composer, 24576, 24960, 241642
            )
            composer.I()

            v9_2.a(s9_2.B(modifier, 10f), composer, 6)

            // 右侧箭头
            r3_2.d(
                m5.e_2.c(R.drawable.ic_arrow_right, composer, 0),
                "",
                s9_2.w(modifier, spacing),
                null, null, 0.0f, null, composer, imageFlags, 120
            )
            composer.I()

            // Emitted after the row closes, so it lies outside the clickable row.
            be_2.h(null, 0.5f, themeColors.divider, composer, 48, 1)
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
