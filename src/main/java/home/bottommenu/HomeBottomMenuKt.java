/*
 * Draws a horizontal menu bar from a list of HomeBottomMenuItem values and reports taps through
 * onSelect with the tapped item's position. HomeBottomMenu first merges the caller's changed flags
 * and its own comparisons into a dirty mask, and skips its body when every parameter is reported
 * unchanged. Otherwise it emits a background-colored row and, for each item in list order, a
 * weighted clickable box. Each box holds a column with the icon, a spacer and the label, plus a
 * BadgeText when the badge is positive. The item at selectedIndex gets its selected icon and the
 * primary color, and a restart lambda stored on the scope can repeat the call with the captured
 * arguments.
 */
package home.bottommenu;

import androidx.compose.animation.i_2;
import androidx.compose.foundation.layout.b9_2;
import androidx.compose.foundation.layout.c0_2;
import androidx.compose.foundation.layout.c8_2;
import androidx.compose.foundation.layout.e9_2;
import androidx.compose.foundation.layout.g9_2;
import androidx.compose.foundation.layout.i0_2;
import androidx.compose.foundation.layout.p0_2;
import androidx.compose.foundation.layout.p7_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.layout.v9_2;
import androidx.compose.foundation.r3_2;
import androidx.compose.foundation.x_2;
import androidx.compose.material3.g60_2;
import androidx.compose.ui.e_2;
import androidx.compose.ui.g0_2;
import androidx.compose.ui.layout.f1_2;
import androidx.compose.ui.n_2;

import c4.k0_2;

import app.ui.components.BadgeTextKt;

import d60.y2_2;

import d70.l_2;
import d70.p_2;

import e70.m0_2;
import e70.o0_2;
import e70.s1_2;

import f6.b0_2;

import h5.g_2;

import java.util.Iterator;
import java.util.List;

import le0.m_2;

import m3.a0_2;
import m3.h0_2;
import m3.j0_2;
import m3.q6_2;
import m3.q_2;
import m3.r6_2;
import m3.s7_2;
import m3.u9_2;
import m3.y_2;
import m3.z0_2;

import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

import app.util4.ModifierUtilsKt;

@s1_2("SMAP\nHomeBottomMenu.kt\nKotlin\n*S Kotlin\n*F\n+ 1 HomeBottomMenu.kt\ncom/ydou/zhiliao/presentation/pages/main/components/HomeBottomMenuKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 5 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 6 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 7 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 8 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 9 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n+ 10 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n*L\n1#1,93:1\n75#2:94\n118#3:95\n118#3:200\n118#3:201\n118#3:206\n118#3:207\n99#4:96\n96#4,9:97\n106#4:216\n81#5,6:106\n88#5,6:121\n81#5,6:145\n88#5,6:160\n81#5,6:178\n88#5,6:193\n96#5:204\n96#5:210\n96#5:215\n402#6,9:112\n411#6:127\n402#6,9:151\n411#6:166\n402#6,9:184\n411#6:199\n412#6,2:202\n412#6,2:208\n412#6,2:213\n1924#7,2:128\n1926#7:212\n1047#8,6:130\n70#9:136\n68#9,8:137\n77#9:211\n87#10:167\n83#10,10:168\n94#10:205\n*S KotlinDebug\n*F\n+ 1 HomeBottomMenu.kt\ncom/ydou/zhiliao/presentation/pages/main/components/HomeBottomMenuKt\n*L\n41#1:94\n47#1:95\n68#1:200\n71#1:201\n84#1:206\n85#1:207\n43#1:96\n43#1:97,9\n43#1:216\n43#1:106,6\n43#1:121,6\n53#1:145,6\n53#1:160,6\n60#1:178,6\n60#1:193,6\n60#1:204\n53#1:210\n43#1:215\n43#1:112,9\n43#1:127\n53#1:151,9\n53#1:166\n60#1:184,9\n60#1:199\n60#1:202,2\n53#1:208,2\n43#1:213,2\n50#1:128,2\n50#1:212\n56#1:130,6\n53#1:136\n53#1:137,8\n53#1:211\n60#1:167\n60#1:168,10\n60#1:205\n*E\n")
public final class HomeBottomMenuKt {
    @k0_2(endOffset = 3051, key = 1184857582, startOffset = 1213)
    @q_2
    @y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void HomeBottomMenu(final int selectedIndex, @le0.l_2 final l_2<? super Integer, y2_2> onSelect, @le0.l_2 final List<HomeBottomMenuItem> items, @m_2 g0_2 modifier, @m_2 h0_2 composer, final int changed, final int defaults) {
        int dirty;
        m0_2.p(onSelect, "onSelect");
        m0_2.p(items, "items");
        h0_2 restartComposer = composer.p(1184857582);
        // Each parameter owns a group of bits in changed and dirty: selectedIndex uses 6, onSelect
        // 48, items 384 and modifier 3072. When the caller left a group at zero, the value is
        // checked through the composer. A true result records the upper bit (4, 32, 256, 2048) and
        // a false result the lower bit (2, 16, 128, 1024).
        if ((changed & 6) == 0) {
            dirty = (restartComposer.g(selectedIndex) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.U(onSelect) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.U(items) ? 256 : 128;
        }
        // Bit 8 of defaults marks modifier as omitted. dirty then gets both modifier bits (3072),
        // and the body swaps in g0_2.q0 before using it.
        int modifierDefault = defaults & 8;
        g0_2 currentModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartComposer.v0(modifier) ? 2048 : 1024;
        }
        // Skip the body when no parameter changed and recomposition can be skipped
        if (restartComposer.z((dirty & 1171) != 1170, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = g0_2.q0;
            }
            if (j0_2.G()) {
                j0_2.Q(1184857582, dirty, -1, "com.talbezo.zhiliao.presentation.pages.main.components.HomeBottomMenu (HomeBottomMenu.kt:39)");
            }
            // These colors are read once and supply the bar background, the selected color and the
            // unselected color for every item.
            ThemeColors themeColors = restartComposer.Z(ThemeKt.getLocalExtendedColors());
            // navBarBackground is applied on top of the caller's modifier, followed by the two
            // s9_2 calls, the outer one taking 56.
            g0_2 menuModifier = s9_2.i(s9_2.h(x_2.d(currentModifier, themeColors.navBarBackground, null, 2, null), 0.0f, 1, null), 56);
            e_2.a.getClass();
            e_2.c_2 verticalAlignment = e_2.a_2.l;
            t_2.a.getClass();
            f1_2 rowMeasurePolicy = b9_2.e(t_2.b, verticalAlignment, restartComposer, 48);
            int rowHash = Long.hashCode(a0_2.l(restartComposer, 0));
            z0_2 rowLocals = restartComposer.D();
            g0_2 rowModifier = n_2.n(restartComposer, menuModifier);
            g_2.x1.getClass();
            d70.a_2<g_2> nodeFactory = g_2.a_2.b_5;
            if (restartComposer.s() == null) {
                a0_2.r();
                throw null;
            }
            // A node is built from nodeFactory on one branch, or E is called on the other. The
            // u9_2 calls that follow then pass rowMeasurePolicy, rowLocals, rowHash and
            // rowModifier, each with its own g_2.a_2 key.
            restartComposer.Y();
            if (restartComposer.m()) {
                restartComposer.j0(nodeFactory);
            } else {
                restartComposer.E();
            }
            u9_2.o(restartComposer, rowMeasurePolicy, g_2.a_2.g_4);
            u9_2.o(restartComposer, rowLocals, g_2.a_2.f_4);
            u9_2.o(restartComposer, rowHash, g_2.a_2.j);
            u9_2.l(restartComposer, g_2.a_2.k);
            u9_2.o(restartComposer, rowModifier, g_2.a_2.d_4);
            g9_2 rowScope = g9_2.a;
            restartComposer.w0(-792599776);
            // index starts at 0 and follows iteration order. It is both the value sent to onSelect
            // and the value compared with selectedIndex. An empty list leaves the row without
            // children.
            Iterator<HomeBottomMenuItem> iterator = items.iterator();
            int index = 0;
            while (true) {
                if (iterator.hasNext()) {
                    HomeBottomMenuItem item = iterator.next();
                    int nextIndex = index + 1;
                    // index can only become negative through int overflow, and that path ends in a
                    // throw.
                    if (index < 0) {
                        f60.j0_2.b0();
                        throw null;
                    }
                    g0_2.a_2 companion = g0_2.q0;
                    // Every item gets the same 1.0 weight through rowScope, so with four items
                    // each box takes an equal share.
                    g0_2 weightModifier = e9_2.p(rowScope, companion, 1.0f, false, 2, null);
                    // (dirty & 112) == 32 is the changed state recorded for onSelect. The
                    // non-short-circuit | makes the index check run on every item, even when
                    // onSelect already forces a new handler.
                    boolean invalid = (dirty & 112) == 32 | restartComposer.g(index);
                    Object onClick = restartComposer.S();
                    // A new handler is built when invalid is true or the stored value equals
                    // h0_2.a_2.b, and it is stored back through G for later passes.
                    if (invalid || onClick == h0_2.a_2.b) {
                        // Each handler captures its own copy of the position, so tapping the third
                        // item calls onSelect with 2.
                        final int clickedIndex = index;
                        final class SelectItemLambda extends o0_2 implements d70.a_2 {
                            SelectItemLambda() {
                                super(0);
                            }

                            @Override
                            public Object invoke() {
                                invoke_2();
                                return y2_2.a;
                            }

                            public final void invoke_2() {
                                onSelect.invoke(Integer.valueOf(clickedIndex));
                            }
                        }
                        onClick = new SelectItemLambda();
                        restartComposer.G(onClick);
                    }
                    // The whole weighted box is the tap target, not just the icon or the label.
                    g0_2 clickableModifier = ModifierUtilsKt.noRippleClickable(weightModifier, (d70.a_2) onClick);
                    e_2.a.getClass();
                    f1_2 boxMeasurePolicy = c0_2.k(e_2.a_2.f, false);
                    int boxHash = Long.hashCode(a0_2.l(restartComposer, 0));
                    z0_2 boxLocals = restartComposer.D();
                    g0_2 boxModifier = n_2.n(restartComposer, clickableModifier);
                    d70.a_2<g_2> itemNodeFactory = g_2.a_2.b_5;
                    if (restartComposer.s() == null) {
                        a0_2.r();
                        throw null;
                    }
                    restartComposer.Y();
                    if (restartComposer.m()) {
                        restartComposer.j0(itemNodeFactory);
                    } else {
                        restartComposer.E();
                    }
                    u9_2.o(restartComposer, boxMeasurePolicy, g_2.a_2.g_4);
                    u9_2.o(restartComposer, boxLocals, g_2.a_2.f_4);
                    u9_2.o(restartComposer, boxHash, g_2.a_2.j);
                    u9_2.l(restartComposer, g_2.a_2.k);
                    u9_2.o(restartComposer, boxModifier, g_2.a_2.d_4);
                    i0_2 boxScope = i0_2.a;
                    e_2.b_2 horizontalAlignment = e_2.a_2.o;
                    t_2.a.getClass();
                    // The column stacks its children vertically and centers them with
                    // horizontalAlignment, like the row's node setup but inside the box.
                    f1_2 columnMeasurePolicy = p0_2.b(t_2.d, horizontalAlignment, restartComposer, 48);
                    int columnHash = Long.hashCode(a0_2.l(restartComposer, 0));
                    z0_2 columnLocals = restartComposer.D();
                    g0_2 columnModifier = n_2.n(restartComposer, companion);
                    if (restartComposer.s() == null) {
                        a0_2.r();
                        throw null;
                    }
                    restartComposer.Y();
                    if (restartComposer.m()) {
                        restartComposer.j0(itemNodeFactory);
                    } else {
                        restartComposer.E();
                    }
                    u9_2.o(restartComposer, columnMeasurePolicy, g_2.a_2.g_4);
                    u9_2.o(restartComposer, columnLocals, g_2.a_2.f_4);
                    // This one call takes columnHash together with both g_2.a_2.j and g_2.a_2.k,
                    // the pair that the row and the box pass in two separate u9_2 calls.
                    unnamed.b_2.a(columnHash, restartComposer, g_2.a_2.j, restartComposer, g_2.a_2.k);
                    u9_2.o(restartComposer, columnModifier, g_2.a_2.d_4);
                    // The selection test picks the icon resource. With selectedIndex 1, only the
                    // second item uses selectedIconRes. A selectedIndex outside 0 to size-1 leaves
                    // every item on iconRes.
                    r3_2.d(m5.e_2.c(index == selectedIndex ? item.selectedIconRes : item.iconRes, restartComposer, 0), null, s9_2.w(companion, 24), null, null, 0.0f, null, restartComposer, w4.e_2.m | 432, 120);
                    v9_2.a(s9_2.i(companion, 5), restartComposer, 6);
                    // The same test picks the label color, primary.main for the selected item and
                    // textSecondary for the others, and 12 is passed twice through b0_2.m.
                    g60_2.t(item.label, null, index == selectedIndex ? themeColors.primary.main : themeColors.textSecondary, null, b0_2.m(12), null, null, null, 0L, null, null, b0_2.m(12), 0, false, 0, 0, null, null, restartComposer, 24576, 48, 260074);
                    restartComposer.I();
                    // Only a positive count draws a badge, so zero and negative values take the
                    // empty branch. BadgeText is aligned in the box with e_2.a_2.d, then shifted
                    // by 18 through c8_2.w and by -7 and -3 through p7_2.l.
                    if (item.badge > 0) {
                        restartComposer.w0(-665900587);
                        BadgeTextKt.BadgeText(item.badge, false, 0L, 0.0f, p7_2.l(c8_2.w(boxScope.c(companion, e_2.a_2.d), 0.0f, 0.0f, 18, 0.0f, 11, null), -7, -3), restartComposer, 0, 14);
                        restartComposer.o0();
                    } else {
                        // The empty branch still opens and closes its own keyed group, so both
                        // outcomes make matching calls.
                        restartComposer.w0(-665589223);
                        restartComposer.o0();
                    }
                    restartComposer.I();
                    index = nextIndex;
                } else {
                    if (i_2.a(restartComposer)) {
                        j0_2.P();
                    }
                    break;
                }
            }
        } else {
            // Reached when the skip test allows skipping, in which case no row or item nodes are
            // emitted on this pass.
            restartComposer.g0();
        }
        // When t returns a scope, its d field gets a RestartLambda that captures the arguments.
        // With no scope, nothing is stored.
        s7_2 scope = restartComposer.t();
        if (scope != null) {
            // This is currentModifier, already replaced by g0_2.q0 when bit 8 of defaults was set.
            // defaults is passed again, so the rerun makes the same choice.
            final g0_2 restartModifier = currentModifier;
            // Re-invokes this composable when its scope is recomposed
            final class RestartLambda extends o0_2 implements p_2 {
                RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((h0_2) composerArg, ((Number) changedArg).intValue());
                    return y2_2.a;
                }

                public final void invoke(h0_2 innerComposer, int ignored) {
                    // changed | 1 sets bit 1 before r6_2.a, the same bit the skip test passes as
                    // dirty & 1. The int parameter of this invoke is not used.
                    HomeBottomMenuKt.HomeBottomMenu(selectedIndex, onSelect, items, restartModifier, innerComposer, r6_2.a(changed | 1), defaults);
                }
            }
            ((q6_2) scope).d = new RestartLambda();
        }
    }
}
