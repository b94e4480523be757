/*
 * Renders a header block for a lazy list and reports its size back through headerHeight. invoke
 * delegates to renderStickyHeader. When composer.z accepts changed, it chains
 * colors.headerBackground and a cached UpdateHeightState into one modifier. It then runs the
 * composer.Y() to composer.I() sequence with a factory from ComposeUiNode.Companion.b_5 and five
 * Updater calls. Between them it calls PagerTabRowForPager with groupIds and pagerState, and
 * be_2.h with colors.divider. headerHeight is the only field written, and only through
 * UpdateHeightState.
 */
package app.contact.grouplist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.p0_2
import androidx.compose.foundation.layout.s9_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.x_2
import androidx.compose.material3.be_2
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.h2_2
import androidx.compose.ui.n_2
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import pager.PagerTabRowForPager
import app.pager.o1_2
import ui.theme.ThemeColors

/**
 * groupIds and pagerState pass unchanged to PagerTabRowForPager; headerHeight is never read here,
 * only handed to UpdateHeightState.
 */
class StickyHeaderContent(
    private val colors: ThemeColors,
    private val headerHeight: MutableState<Float>,
    private val groupIds: List<String>,
    private val pagerState: o1_2,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    @Composable
                fun renderStickyHeader(
                    `$receiver`: LazyItemScope,
                    index: Int,
                    composer: Composer,
                    changed: Int
                ) {
                    // (changed and 0x81) is 0x80 only with bit 0x80 set and bit 1 clear. So
                    // changed 0x80 takes the composer.g0() branch, while changed 0 or 0x81 runs
                    // the body.
                    if (composer.z(
                            (changed and 0x81) != 0x80,
                            changed and 1
                        )
                    ) {
                        // This ComposerKt.G() check and the one after composer.I() bracket the
                        // body; an early return between them would run Q without P.
                        if (ComposerKt.G()) {
                            ComposerKt.Q(
                                -816780651,
                                changed,
                                -1,
                                "com.example.chat.presentation.pages.contact.contactlist.ContactListPage.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ContactListPage.kt:234)"
                            )
                        }
                        // The size callback is chained onto this result rather than onto bare
                        // Modifier.
                        val background = x_2.d(
                            Modifier,
                            colors.headerBackground,
                            null,
                            2,
                            null
                        )
                        var value = composer.S()
                        // Only an empty slot triggers construction and no key is compared. So the
                        // first UpdateHeightState keeps the headerHeight it captured, even if a
                        // later instance of this class holds another state.
                        if (value === Composer.Empty) {
                            value = UpdateHeightState(
                                headerHeight
                            )
                            composer.G(value)
                        }
                        // The cast matches UpdateHeightState's Function1<IntSize, Unit> type; any
                        // other value in the slot would throw ClassCastException.
                        val measuredModifier = h2_2.a(
                            background,
                            value as (IntSize) -> Unit
                        )
                        val viewpagerTab = groupIds
                        val state = pagerState
                        // The local colors shadows the property with the same ThemeColors, so
                        // colors.divider below reads the field's value.
                        val colors = colors
                        val verticalArrangement =
                            Arrangement.d
                        val content = p0_2.b(
                            verticalArrangement,
                            Alignment.n,
                            composer,
                            0
                        )
                        // The hash is computed before composer.Y() and applied after it, through
                        // the Updater call keyed by ComposeUiNode.Companion.j.
                        val compositeKeyHash =
                            ComposablesKt.l(composer, 0).hashCode()
                        val localmap = composer.D()
                        val modifier = n_2.n(
                            composer,
                            measuredModifier
                        )
                        val factory = ComposeUiNode.Companion.b_5
                        if (composer.s() == null) {
                            ComposablesKt.r()
                        }
                        // Keep this order: the composer.m() branch, then the Updater calls, then
                        // PagerTabRowForPager and be_2.h, all before composer.I().
                        composer.Y()
                        // composer.j0 receives the factory only when composer.m() is true;
                        // otherwise composer.E() runs and the factory goes unused.
                        if (composer.m()) {
                            composer.j0(factory)
                        } else {
                            composer.E()
                        }

                        Updater.o(
                            composer,
                            content,
                            ComposeUiNode.Companion.g_4
                        )
                        Updater.o(
                            composer,
                            localmap,
                            ComposeUiNode.Companion.f_4
                        )
                        Updater.o(
                            composer,
                            compositeKeyHash,
                            ComposeUiNode.Companion.j
                        )
                        Updater.l(
                            composer,
                            ComposeUiNode.Companion.k
                        )
                        Updater.o(
                            composer,
                            modifier,
                            ComposeUiNode.Companion.d_4
                        )
                        // The tab row gets a modifier built from Modifier and 240.dp.
                        PagerTabRowForPager(viewpagerTab, state, s9_2.B(Modifier, 240.dp))
                        be_2.h(
                            thickness = 1.dp,
                            color = colors.divider
                        )
                        composer.I()

                        if (ComposerKt.G()) {
                            ComposerKt.P()
                        }
                    } else {
                        composer.g0()
                    }
                }

    override fun invoke(p1: LazyItemScope, p2: Int, p3: Composer, p4: Int) = renderStickyHeader(p1, p2, p3, p4)
}
