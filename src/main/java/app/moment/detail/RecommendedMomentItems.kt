/*
 * Renders one row of the recommended moments list for a given index. It first folds the scope and
 * index checks into the changed bits, then either skips or looks up the entity. A null entity
 * gives an empty branch. A present one opens a layout node, builds three callbacks, calls
 * MomentItem and adds a trailing v9_2.a element before the node is closed.
 * RecommendedMomentsListBuilder creates it and passes the items, view model, navState and
 * callbacks through unchanged.
 */
package app.moment.detail

import androidx.compose.foundation.layout.p0_2
import androidx.compose.foundation.layout.s9_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.foundation.layout.v9_2
import androidx.compose.ui.e_2
import androidx.compose.ui.g0_2
import androidx.compose.ui.n_2
import androidx.compose.foundation.lazy.i_2
import com.talbezo.zhiliao.data.entity.MomentRecommendEntity
import ie.b_2
import app.route.NavState
import app.moments.viewmodel.MomentsViewModel
import m3.h0_2
import m3.u9_2
import m3.a0_2
import m3.y_2
import m3.q_2
import h5.g_2

class RecommendedMomentItems(
    private val items: b_2<MomentRecommendEntity>,
    private val viewModel: MomentsViewModel,
    private val navState: NavState,
    private val isFriendsList: Boolean,
    private val onPrimaryAction: (MomentRecommendEntity) -> Unit,
    private val onSecondaryAction: (MomentRecommendEntity) -> Unit,
    private val onSent: () -> Unit
) : (i_2, Int, h0_2, Int) -> Unit {
    @q_2
    @y_2(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(
        scope: i_2,
        index: Int,
        composer: h0_2,
        changed: Int
    ) {
        @Suppress("NAME_SHADOWING") var changed = changed
        // Bits 0x6 describe scope; when the caller left them at 0, they become 4 if
        // composer.v0(scope) is true and 2 otherwise.
        if ((changed and 0x6) == 0) {
            changed = changed or (if (composer.v0(scope)) 4 else 2)
        }
        // Bits 0x30 work the same way for index: 32 when composer.g(index) is true, otherwise 16.
        if ((changed and 0x30) == 0) {
            changed = changed or (if (composer.g(index)) 32 else 16)
        }
        // The first argument is false only when changed and 0x93 equals exactly 0x92; for example,
        // 2 from scope plus 16 from index plus 0x80 from the caller, with bit 1 clear, gives 0x92.
        // z's result then picks between rendering and g0.
        if (composer.z((changed and 0x93) != 0x92, changed and 1)) {
            val entity = items.f(index)
            // A position with no entity renders nothing, but it still opens and closes its own
            // w0/o0 pair, using a different constant from the filled branch.
            if (entity == null) {
                composer.w0(163814456)
                composer.o0()
            } else {
                composer.w0(163814457)
                val itemModifier = i_2.g(scope, g0_2.q0, null, null, null, 7, null)
                val columnScope = t_2.d
                val centerHorizontallyModifier = e_2.a_2.n
                val alignment = p0_2.b(columnScope, centerHorizontallyModifier, composer, 0)
                val compositeKeyHash = a0_2.l(composer, 0).hashCode()
                val currentCompositionLocalMap = composer.D()
                val materialized = n_2.n(composer, itemModifier)
                val constructor = g_2.a_2.b_5
                if (composer.s() == null) a0_2.r()
                composer.Y()
                // m() picks between j0(constructor) and E(). Either way, this Y() must stay paired
                // with the I() after the row content.
                if (composer.m()) composer.j0(constructor) else composer.E()
                val setAlignmentFn = g_2.a_2.g_4
                u9_2.o(composer, alignment, setAlignmentFn)
                val setCurrentCompositionLocals = g_2.a_2.f_4
                u9_2.o(composer, currentCompositionLocalMap, setCurrentCompositionLocals)
                val setCompositeKeyHash = g_2.a_2.j
                u9_2.o(composer, compositeKeyHash, setCompositeKeyHash)
                val setModifier = g_2.a_2.k
                u9_2.l(composer, setModifier)
                val setDensity = g_2.a_2.d_4
                u9_2.o(composer, materialized, setDensity)

                // Callbacks are cached in the composition and rebuilt only when their inputs change
                val primaryChanged = composer.v0(onPrimaryAction) or composer.U(entity)
                var primaryAction = composer.S()
                // The identity check against h0_2.a_2.b makes the first pass store a new instance
                // even when no input reports a change.
                if (primaryChanged || primaryAction === h0_2.a_2.b) {
                    primaryAction = InvokeWithEntity(onPrimaryAction, entity)
                    composer.G(primaryAction)
                }
                val secondaryChanged = composer.v0(onSecondaryAction) or composer.U(entity)
                var secondaryAction = composer.S()
                if (secondaryChanged || secondaryAction === h0_2.a_2.b) {
                    secondaryAction = InvokeWithEntityCallback(onSecondaryAction, entity)
                    composer.G(secondaryAction)
                }
                // The non-short-circuit or runs all three checks on every pass, so the same calls
                // happen whichever input changed.
                val dispatchChanged = composer.v0(navState) or composer.U(entity) or composer.v0(onSent)
                var dispatchAction = composer.S()
                if (dispatchChanged || dispatchAction === h0_2.a_2.b) {
                    dispatchAction = DispatchEntityAction(navState, entity, onSent)
                    composer.G(dispatchAction)
                }

                // Values read through S() are untyped and must be cast back to () -> Unit; each
                // one was last written by G with the matching class built above.
                @Suppress("UNCHECKED_CAST")
                MomentItem(
                    entity,
                    viewModel,
                    navState,
                    isFriendsList,
                    primaryAction as () -> Unit,
                    secondaryAction as () -> Unit,
                    dispatchAction as () -> Unit,
                    composer,
                    MomentRecommendEntity.`$stable`,
                    0
                )
                // After the item, v9_2.a is emitted with the same s9_2.i(g0_2.q0, 10) modifier
                // that RecommendedMomentsItemContent uses.
                v9_2.a(s9_2.i(g0_2.q0, 10), composer, 6)
                // I() closes the node opened by Y(), and o0() then ends the 163814457 branch.
                composer.I()
                composer.o0()
            }
        } else {
            composer.g0()
        }
    }
}
