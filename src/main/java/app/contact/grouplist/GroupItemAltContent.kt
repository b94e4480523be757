/*
 * Renders the row at a given index of groups through GroupRow, with a ManagedGroupTargetClick over
 * onGroupClick and that GroupInfo as its click handler. invoke passes straight to renderAltItem.
 * The handler is kept in the composer and rebuilt only when v0(onGroupClick) or U(it) returns
 * true, or when the slot is Composer.Empty.
 */
package app.contact.grouplist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import cn.wildfirechat.model.GroupInfo

class GroupItemAltContent(
    private val groups: List<GroupInfo>,
    private val onGroupClick: (GroupInfo) -> Unit,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    @Composable
    fun renderAltItem(
        `$receiver`: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var `$dirty` = changed
        // Caller-supplied bits win, because each mask is written only when it is zero on entry.
        // For example, changed 0 with v0 true and g false yields 4 or 0x10 = 0x14.
        if ((`$dirty` and 6) == 0) {
            `$dirty` = `$dirty` or
                if (composer.v0(`$receiver`)) 4 else 2
        }
        if ((`$dirty` and 0x30) == 0) {
            `$dirty` = `$dirty` or
                if (composer.g(index)) 0x20 else 0x10
        }
        // 0x14 and 0x93 is 0x10, not 0x92, so that case passes true; a false first argument needs
        // 0x80 set in changed.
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
            // Requires 0 <= index < groups.size, or the lookup throws IndexOutOfBoundsException.
            val group = this.groups[index]
            val it: GroupInfo = group
            composer.w0(1447740189)
            // Boolean or is not short-circuiting, so U(it) is called even when v0 already returned
            // true.
            val invalid = composer.v0(this.onGroupClick) or
                composer.U(it)
            var value = composer.S()
            if (invalid || value === Composer.Empty) {
                value = ManagedGroupTargetClick(
                    onGroupClick = this.onGroupClick,
                    it = it
                )
                composer.G(value)
            }
            // The slot must hold a () -> Unit for the onClick cast to succeed.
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

    override fun invoke(p1: LazyItemScope, p2: Int, p3: Composer, p4: Int) =
        renderAltItem(p1,p2, p3, p4)
}
