/*
 * Draws footer content for a paged list from a snapshot of JalsaLixUiState and a ThemeColors
 * palette. invoke forwards its three arguments to renderItem, which reads the state's value and
 * takes one of three branches. The loading and no-more branches run the same sequence of calls on
 * the h0_2 receiver and differ only in the row2 value and their single child.
 */
package app.jalsalix

import androidx.compose.foundation.layout.b9_2
import androidx.compose.foundation.layout.c0_2
import androidx.compose.foundation.layout.c8_2
import androidx.compose.foundation.layout.s9_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.foundation.lazy.i_2
import androidx.compose.material3.et_2
import androidx.compose.material3.g60_2
import androidx.compose.material3.sc_2
import androidx.compose.ui.e_2
import androidx.compose.ui.g0_2
import androidx.compose.ui.layout.f1_2
import androidx.compose.ui.n_2
import h5.g_2
import m3.a0_2
import m3.h0_2
import m3.h9_2
import m3.u9_2
import m3.z0_2
import ui.theme.ThemeColors

// List footer: a spinner while loading, a "no more" text once everything is loaded, otherwise a small trailing element.
class JalsaLixListItem(
    val `$state`: h9_2<JalsaLixUiState>,
    val `$colors`: ThemeColors
) : Function3<i_2, h0_2?, Int, Unit> {
    fun renderItem(item: i_2, compose: h0_2?, index: Int) {
        // The Int argument is used only as bit flags here, never as a position: 16 gives (16 and
        // 0x11) == 16, so the first argument is false, while 17 gives true and passes 1 as the
        // second. compose is forced with !!, so a null receiver throws NullPointerException.
        if (compose!!.z((index and 0x11) != 16, index and 1)) {
            // loading is tested before hasMore, so a state that is loading and has no more data
            // still takes this branch.
            if (this.`$state`.value.loading) {
                compose.w0(1394980150)
                val modifier: g0_2 = c8_2.u(
                    s9_2.h(
                        g0_2.q0,
                        0.0f,
                        1,
                        null
                    ), 0.0f, 14.0f, 1, null
                )
                val startHorizontally: t_2.f_2 = t_2.f
                val topEnd = e_2.a_2.k
                val row2: f1_2 = b9_2.e(
                    startHorizontally,
                    topEnd,
                    compose,
                    6
                )
                // The key hash, local map and materialized modifier are all read from compose
                // before Y(), j0 or E() runs, and are passed on unchanged to the u9_2 calls.
                val currentCompositeKeyHash: Int = a0_2.l(compose, 0).hashCode()
                val currentCompositionLocalMap: z0_2 = compose.D()
                val materializeModifier: g0_2 = n_2.n(compose, modifier)
                val constructor: Function0<g_2> = g_2.a_2.b_5
                // When s() returns null, a0_2.r() is called; the throw after it runs only if r()
                // returns, so nothing below executes in that case.
                if (compose.s() == null) {
                    a0_2.r()
                    throw KotlinNothingValueException()
                }
                compose.Y()
                if (compose.m()) {
                    compose.j0(constructor)
                } else {
                    compose.E()
                }
                // Five u9_2 calls follow in a fixed order, each keyed by a different g_2.a_2
                // member: row2, local map, key hash, one call with no value, then the materialized
                // modifier.
                u9_2.o(
                    compose,
                    row2,
                    g_2.a_2.g_4
                )
                u9_2.o(
                    compose,
                    currentCompositionLocalMap,
                    g_2.a_2.f_4
                )
                u9_2.o(
                    compose,
                    currentCompositeKeyHash,
                    g_2.a_2.j
                )
                u9_2.l(
                    compose,
                    g_2.a_2.k
                )
                u9_2.o(
                    compose,
                    materializeModifier,
                    g_2.a_2.d_4
                )
                et_2.F(
                    s9_2.w(
                        g0_2.q0,
                        20.0f
                    ), 0L, 2.0f, 0L, 0, 0.0f, compose, 390, 58
                )
                compose.I()
                compose.o0()
            } else if (!this.`$state`.value.hasMore) {
                compose.w0(1395627864)
                val modifier = c8_2.u(
                    s9_2.h(
                        g0_2.q0,
                        0.0f,
                        1,
                        null
                    ), 0.0f, 14.0f, 1, null
                )
                // Only this row2 value differs from the loading branch: it comes from c0_2.k with
                // e_2.a_2.f and false.
                val row2: f1_2 = c0_2.k(e_2.a_2.f, false)
                val currentCompositeKeyHash: Int = a0_2.l(compose, 0).hashCode()
                val currentCompositionLocalMap = compose.D()
                val materializeModifier: g0_2 = n_2.n(compose, modifier)
                val constructor: Function0<g_2> = g_2.a_2.b_5
                if (compose.s() == null) {
                    a0_2.r()
                    throw KotlinNothingValueException()
                }
                compose.Y()
                if (compose.m()) {
                    compose.j0(constructor)
                } else {
                    compose.E()
                }
                u9_2.o(
                    compose,
                    row2,
                    g_2.a_2.g_4
                )
                u9_2.o(
                    compose,
                    currentCompositionLocalMap,
                    g_2.a_2.f_4
                )
                u9_2.o(
                    compose,
                    currentCompositeKeyHash,
                    g_2.a_2.j
                )
                u9_2.l(
                    compose,
                    g_2.a_2.k
                )
                u9_2.o(
                    compose,
                    materializeModifier,
                    g_2.a_2.d_4
                )
                // Fixed message drawn in $colors.secondaryText; every other styling argument is
                // null, 0 or false.
                g60_2.t(
                    "没有更多了", null, this.`$colors`.secondaryText, null, 0L,
                    null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0,
                    null, null, compose, 6, 0, 262138
                )
                compose.I()
                compose.o0()
            } else {
                // Reached when not loading and hasMore is true; emits one sc_2.a element with
                // g0_2.q0 and 12.0f, without the Y/j0/E and u9_2 sequence.
                compose.w0(1396086478)
                sc_2.a(
                    g0_2.q0,
                    12.0f,
                    compose,
                    6
                )
                compose.o0()
            }
        } else {
            compose.g0()
        }
    }

    override fun invoke(item: i_2, compose: h0_2?, index: Int): Unit {
        renderItem(
            item,
            compose,
            index
        )
        return Unit
    }
}
