/*
 * Draws one group row of a lazy list. invoke forwards to renderItem, which completes the $receiver
 * and index bits of changed, passes them to composer.z and shows groups[index] with GroupRow. The
 * row's onClick is a CreatedGroupTargetClick over onGroupClick and that GroupInfo, cached in the
 * composer.
 */
package app.contact.grouplist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import cn.wildfirechat.model.GroupInfo

class GroupItemContent(
    private val groups: List<GroupInfo>,
    private val onGroupClick: (GroupInfo) -> Unit,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    @Composable
    fun renderItem(
        `$receiver`: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var `$dirty` = changed
        // These bits are set only when the caller left them zero. For example, changed 0 with v0
        // false and g(index) true gives 2 or 0x20 = 0x22.
        if ((`$dirty` and 6) == 0) {
            `$dirty` = `$dirty` or
                if (composer.v0(`$receiver`)) 4 else 2
        }
        if ((`$dirty` and 0x30) == 0) {
            `$dirty` = `$dirty` or
                if (composer.g(index)) 0x20 else 0x10
        }
        // The first argument is false only when the 0x93 bits equal 0x92, which needs 0x80 from
        // changed, as with changed 0x80, v0 false and g false.
        if (composer.z(
                (`$dirty` and 0x93) != 0x92,
                `$dirty` and 1
            )
        ) {
            if (ComposerKt.G()) {
                ComposerKt.Q(
                    802480018,
                    `$dirty`,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                )
            }
            // An index outside 0 until groups.size throws IndexOutOfBoundsException.
            val group = this.groups[index]
            val it: GroupInfo = group
            composer.w0(-1339375450)
            // Both sides are evaluated, so U(it) runs even after v0 returns true; either one being
            // true rebuilds the handler.
            val invalid = composer.v0(this.onGroupClick) or composer.U(it)
            var value = composer.S()
            if (invalid || value === Composer.Empty) {
                value = CreatedGroupTargetClick(
                    onGroupClick = this.onGroupClick,
                    it = it
                )
                composer.G(value)
            }
            GroupRow(
                group = it,
                onClick = value as () -> Unit,
                composer = composer,
                changed = 0
            )
            composer.o0()
            if (ComposerKt.G()) {
                ComposerKt.P()
            }
        } else {
            composer.g0()
        }
    }

    override fun invoke(p1: LazyItemScope, index: Int, p3: Composer, changed: Int) = renderItem(p1, index, p3, changed)
}
