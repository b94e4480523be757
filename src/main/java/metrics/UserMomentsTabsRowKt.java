/*
 * Draws a horizontal tab strip with a sliding indicator whose position follows selectedIndex plus
 * pageOffset. UserMomentsTabsRow keeps two pieces of state across calls: a snapshot list with one
 * metric slot per tab, filled by a TabBoundsCollector on each title, and a float state written by
 * IndicatorWidthMeasurer from the strip's coordinates and subtracted by the collectors.
 * TabsRowContent first estimates the indicator centre from equal slices of the box width, then,
 * once the selected slot holds a metric, blends between that tab's centre and a neighbour's.
 * Tapping a tab hands its index to onSelectTab through a TabClickAction.
 */
package metrics;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.e9_2;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.x1_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;

import app.ui.components.BadgeTextKt;

import f60.u0_2;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import m3.s5_2;

import app.util4.ModifierUtilsKt;

import n70.u_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

import unnamed.NodeUpdaters;

public final class UserMomentsTabsRowKt {
    /**
     * A $default bit of 32, 64, 128 or 256 marks modifier, indicatorWidthDp, indicatorHeightDp or
     * indicatorColor as omitted; they then become Modifier.Companion, 20, 3 and the extended
     * theme's primary main color. $changed uses the same bit groups that $dirty fills below.
     */
    @Composable
    public static final void UserMomentsTabsRow(@NotNull List<String> tabs, final int selectedIndex, final float pageOffset, @NotNull List<Integer> badges, @NotNull Function1<? super Integer, Unit> onSelectTab, @Nullable Modifier modifier, float indicatorWidthDp, float indicatorHeightDp, long indicatorColor, @Nullable Composer $composer, final int $changed, final int $default) {
        int colorDirty;
        Intrinsics.p(tabs, "tabs");
        Intrinsics.p(badges, "badges");
        Intrinsics.p(onSelectTab, "onSelectTab");
        Composer tmp = $composer.p(131913031);
        int $dirty = $changed;
        // Each parameter owns a group of bits in $dirty, each group eight times the previous: 6
        // for tabs, 48 for selectedIndex, 384 for pageOffset and so on. A group is filled only
        // when the caller left it zero; the higher bit is set when the check returns true,
        // otherwise the lower, so selectedIndex gets 32 or 16.
        if (($changed & 6) == 0) {
            $dirty |= tmp.U(tabs) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= tmp.g(selectedIndex) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= tmp.e(pageOffset) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= tmp.U(badges) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= tmp.U(onSelectTab) ? 16384 : 8192;
        }
        // An omitted modifier sets both bits of its group, 131072 and 65536, without checking the
        // value, since the default replaces it further down; width and height follow the same
        // rule.
        if (($default & 32) != 0) {
            $dirty |= 196608;
        } else if (($changed & 196608) == 0) {
            $dirty |= tmp.v0(modifier) ? 131072 : 65536;
        }
        if (($default & 64) != 0) {
            $dirty |= 1572864;
        } else if (($changed & 1572864) == 0) {
            $dirty |= tmp.e(indicatorWidthDp) ? 1048576 : 524288;
        }
        if (($default & 128) != 0) {
            $dirty |= 12582912;
        } else if (($changed & 12582912) == 0) {
            $dirty |= tmp.e(indicatorHeightDp) ? 8388608 : 4194304;
        }
        if (($changed & 100663296) == 0) {
            // With the color's default bit set, && stops before h is called and the lower value
            // 33554432 is used, so an omitted color is never checked.
            if (($default & 256) == 0 && tmp.h(indicatorColor)) {
                colorDirty = 67108864;
            } else {
                colorDirty = 33554432;
            }
            $dirty |= colorDirty;
        }
        // When z returns false the else branch only calls g0 and the whole body is skipped, but
        // the update scope at the end is still installed.
        if (tmp.z(($dirty & 38347923) != 38347922, $dirty & 1)) {
            tmp.V();
            // With bit 1 of $changed set and n0() false, the values passed in are kept
            // (TabsRowUpdater passes the ones from the previous call); otherwise each omitted
            // parameter is replaced by its default.
            if (($changed & 1) != 0 && !tmp.n0()) {
                tmp.g0();
                if (($default & 256) != 0) {
                    // -251658241 is the complement of 251658240, so it clears the bits from
                    // 16777216 through 134217728, which include the color group, leaving a
                    // defaulted color with nothing in $dirty.
                    $dirty &= -251658241;
                }
            } else {
                if (($default & 32) != 0) {
                    modifier = Modifier.Companion;
                }
                if (($default & 64) != 0) {
                    indicatorWidthDp = 20;
                }
                if (($default & 128) != 0) {
                    indicatorHeightDp = 3;
                }
                if (($default & 256) != 0) {
                    $dirty &= -251658241;
                    indicatorColor = tmp.Z(ThemeKt.getLocalExtendedColors()).primary.main;
                }
            }
            tmp.J();
            if (ComposerKt.G()) {
                ComposerKt.Q(131913031, $dirty, -1, "com.talbezo.zhiliao.presentation.pages.moments.usermoments.components.UserMomentsTabsRow (UserMomentsTabsRow.kt:52)");
            }
            final ThemeColors colors = tmp.Z(ThemeKt.getLocalExtendedColors());
            final Density density = tmp.Z(CompositionLocalsKt.m());
            // The slot list is rebuilt only when g(tabs.size()) returns true or nothing is stored
            // yet, so its key is the tab count alone: new titles of the same count keep the old
            // metrics until the collectors overwrite them.
            boolean invalid$iv = tmp.g(tabs.size());
            Object value$iv = tmp.S();
            if (invalid$iv || value$iv == Composer.Companion.b) {
                // One measured slot per tab, filled once the tab is positioned.
                SnapshotStateList<UserMomentsTabMetric> bounds = new SnapshotStateList<>();
                value$iv = bounds;
                int count$iv$iv = tabs.size();
                // Seeding one null per tab gives every index a slot, so TabBoundsCollector can
                // call set(index) instead of add, and the content code treats null as not yet
                // measured.
                for (int repeat$iv$iv = 0; repeat$iv$iv < count$iv$iv; repeat$iv$iv++) {
                    bounds.add(null);
                }
                tmp.G(value$iv);
            }
            final SnapshotStateList<UserMomentsTabMetric> tabBounds = (SnapshotStateList<UserMomentsTabMetric>) value$iv;
            Object value$iv2 = tmp.S();
            // Unlike the slot list this state has no key: it is built once, and the same object is
            // shared by IndicatorWidthMeasurer, which writes it, and every TabBoundsCollector,
            // which reads it.
            if (value$iv2 == Composer.Companion.b) {
                value$iv2 = new s5_2(0.0f, 0);
                tmp.G(value$iv2);
            }
            final MutableFloatState indicatorOffset = (MutableFloatState) value$iv2;
            Modifier fillMaxWidth = SizeKt.h(modifier, 0.0f, 1, null);
            Object value$iv3 = tmp.S();
            // The measurer captures only indicatorOffset, which is itself created once, so it too
            // is stored without keys and never rebuilt.
            if (value$iv3 == Composer.Companion.b) {
                // Stores the row's own x position so tab positions can be taken relative to it.
                final class IndicatorWidthMeasurer extends Lambda implements Function1 {
                    IndicatorWidthMeasurer() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object p1) {
                        invoke((LayoutCoordinates) p1);
                        return Unit.INSTANCE;
                    }

                    /**
                     * Stores the float in the high 32 bits of LayoutCoordinatesKt.i(coords);
                     * setIndicatorWidth runs the same code as setIndicatorOffset, so the name does
                     * not change what is stored.
                     */
                    public final void invoke(LayoutCoordinates coords) {
                        Intrinsics.p(coords, "coords");
                        UserMomentsTabsRowKt.setIndicatorWidth(indicatorOffset, Float.intBitsToFloat((int) (LayoutCoordinatesKt.i(coords) >> 32)));
                    }
                }
                value$iv3 = new IndicatorWidthMeasurer();
                tmp.G(value$iv3);
            }
            // The measurer goes on the modifier chain that is passed to BoxWithConstraints below,
            // while each collector goes on one title's modifier.
            Modifier indicatorMeasuredModifier = x1_2.a(fillMaxWidth, (Function1) value$iv3);
            // Java local classes need effectively final captures, and these three parameters may
            // have been reassigned to defaults above, so they are copied first.
            final float indicatorWidth = indicatorWidthDp;
            final float indicatorHeight = indicatorHeightDp;
            final long color = indicatorColor;
            // Content of BoxWithConstraints: a column holding the padded tab row, then the
            // indicator box as a sibling of that column, with the indicator position recomputed
            // from selectedIndex, pageOffset and tabBounds each time the body runs.
            final class TabsRowContent extends Lambda implements Function3 {
                TabsRowContent() {
                    super(3);
                }

                @Composable
                public final void BoxContent(BoxWithConstraintsScope $this$BoxWithConstraints, Composer $composer2, int $changed2) {
                    Intrinsics.p($this$BoxWithConstraints, "$this$BoxWithConstraints");
                    if (($changed2 & 6) == 0) {
                        $changed2 |= $composer2.v0($this$BoxWithConstraints) ? 4 : 2;
                    }
                    if ($composer2.z(($changed2 & 19) != 18, $changed2 & 1)) {
                        if (ComposerKt.G()) {
                            ComposerKt.Q(736843057, $changed2, -1, "com.talbezo.zhiliao.presentation.pages.moments.usermoments.components.UserMomentsTabsRow.<anonymous> (UserMomentsTabsRow.kt:67)");
                        }
                        // The estimate below treats every tab as an equal slice of the box width.
                        // With 4 tabs in 400 px and a position of 1.5, the centre is 1.5 * 100 +
                        // 50 = 200. An empty tabs list is treated as a single slice, so the
                        // result stays finite.
                        float indicatorWidthPx = density.c9(indicatorWidth);
                        float tabWidthPx = density.c9($this$BoxWithConstraints.i()) / Math.max(tabs.size(), 1);
                        // The centre of slice k is k slices plus half a slice; a fractional
                        // selectedIndex + pageOffset falls between two slices, so the estimate
                        // already slides while paging before any tab has reported a metric.
                        float indicatorCenterPx = (u_2.J(selectedIndex + pageOffset, 0.0f, Math.max(tabs.size() - 1, 0)) * tabWidthPx) + (tabWidthPx / 2.0f);
                        UserMomentsTabMetric currentMetric = u0_2.b3(tabBounds, selectedIndex);
                        // Once the tabs are measured, move between their real centres while paging.
                        if (currentMetric != null) {
                            // A pageOffset of exactly 0 picks the previous tab, which has no
                            // effect because fraction is then 0 and the centre stays on the
                            // current tab.
                            int direction = pageOffset > 0.0f ? 1 : -1;
                            int otherIndex = u_2.K(selectedIndex + direction, 0, f60.j0_2.L(tabs));
                            UserMomentsTabMetric otherMetric = u0_2.b3(tabBounds, otherIndex);
                            // Falling back to the current metric when the neighbour has not
                            // reported yet keeps the indicator on the current centre instead of
                            // jumping back to the estimate.
                            if (otherMetric == null) {
                                otherMetric = currentMetric;
                            }
                            float fraction = Math.abs(pageOffset);
                            float currentCenterPx = currentMetric.widthPx / 2.0f + currentMetric.leftPx;
                            // Linear blend between two centres: a current tab with left 20 and
                            // width 60 has centre 50, a neighbour with left 100 and width 80 has
                            // centre 140, and pageOffset 0.25 gives (140 - 50) * 0.25 + 50 = 72.5.
                            indicatorCenterPx = (otherMetric.widthPx / 2.0f + otherMetric.leftPx - currentCenterPx) * fraction + currentCenterPx;
                        }
                        // The indicator is centred, so its left edge is half its width before the
                        // centre: a centre of 72.5 with indicatorWidthPx 40 gives 52.5.
                        float indicatorLeftPx = indicatorCenterPx - (indicatorWidthPx / 2.0f);
                        Modifier.Companion columnCompanion = Modifier.Companion;
                        Arrangement.Vertical verticalArrangement$iv = Arrangement.d;
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement$iv, Alignment.Companion.n, $composer2, 0);
                        int compositeKeyHashCode$iv$iv = Long.hashCode(ComposablesKt.l($composer2, 0));
                        CompositionLocalMap currentCompositionLocalMap$iv$iv = $composer2.D();
                        Modifier modifier$iv$iv = ComposedModifierKt.n($composer2, columnCompanion);
                        Function0<ComposeUiNode> factory$iv = ComposeUiNode.Companion.b_5;
                        // The column, row, tab box and label box are each opened with the same
                        // order of calls: the s() check, Y(), then j0 with the factory when m()
                        // returns true or E() otherwise, then the Updater calls.
                        if ($composer2.s() == null) {
                            ComposablesKt.r();
                            throw null;
                        }
                        $composer2.Y();
                        if ($composer2.m()) {
                            $composer2.j0(factory$iv);
                        } else {
                            $composer2.E();
                        }
                        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.g_4;
                        Updater.o($composer2, columnPolicy, setMeasurePolicy);
                        Function2<ComposeUiNode, CompositionLocalMap, Unit> setCompositionLocalMap = ComposeUiNode.Companion.f_4;
                        Updater.o($composer2, currentCompositionLocalMap$iv$iv, setCompositionLocalMap);
                        Integer compositeKeyHash = compositeKeyHashCode$iv$iv;
                        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.j;
                        Updater.o($composer2, compositeKeyHash, setCompositeKeyHash);
                        Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.k;
                        Updater.l($composer2, initNode);
                        Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d_4;
                        Updater.o($composer2, modifier$iv$iv, setModifier);
                        Modifier rowModifier = PaddingKt.t(SizeKt.h(columnCompanion, 0.0f, 1, null), 12, 15);
                        Alignment.Vertical verticalAlignment$iv = Alignment.Companion.l;
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.b, verticalAlignment$iv, $composer2, 48);
                        int rowKeyHash = Long.hashCode(ComposablesKt.l($composer2, 0));
                        CompositionLocalMap rowLocalMap = $composer2.D();
                        Modifier rowMaterialized = ComposedModifierKt.n($composer2, rowModifier);
                        if ($composer2.s() == null) {
                            ComposablesKt.r();
                            throw null;
                        }
                        $composer2.Y();
                        if ($composer2.m()) {
                            $composer2.j0(factory$iv);
                        } else {
                            $composer2.E();
                        }
                        Updater.o($composer2, rowPolicy, setMeasurePolicy);
                        Updater.o($composer2, rowLocalMap, setCompositionLocalMap);
                        NodeUpdaters.setKeyHashAndInit(rowKeyHash, $composer2, setCompositeKeyHash, $composer2, initNode);
                        Updater.o($composer2, rowMaterialized, setModifier);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        $composer2.w0(1290489641);
                        int tabIndex$iv = 0;
                        for (Object item$iv : tabs) {
                            int tabIndex$iv2 = tabIndex$iv + 1;
                            if (tabIndex$iv < 0) {
                                f60.j0_2.b0();
                                throw null;
                            }
                            String title = (String) item$iv;
                            Integer badgeCount = u0_2.b3(badges, tabIndex$iv);
                            int isSelected = selectedIndex == tabIndex$iv ? 1 : 0;
                            Modifier.Companion tabCompanion = Modifier.Companion;
                            Modifier tabModifier = e9_2.p(rowScope, tabCompanion, 1.0f, false, 2, null);
                            // The non-short-circuit | evaluates both v0(onSelectTab) and
                            // g(tabIndex$iv) every time; a new TabClickAction is stored when
                            // either returns true.
                            boolean invalid$iv2 = $composer2.v0(onSelectTab) | $composer2.g(tabIndex$iv);
                            Object value$iv4 = $composer2.S();
                            if (invalid$iv2 || value$iv4 == Composer.Companion.b) {
                                value$iv4 = new TabClickAction(onSelectTab, tabIndex$iv);
                                $composer2.G(value$iv4);
                            }
                            // The click only reports this tab's index to onSelectTab; selection
                            // changes when the caller passes a new selectedIndex back in.
                            Modifier modifier$iv = ModifierUtilsKt.noRippleClickable(tabModifier, (Function0) value$iv4);
                            MeasurePolicy tabBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.f, false);
                            int tabKeyHash = Long.hashCode(ComposablesKt.l($composer2, 0));
                            CompositionLocalMap tabLocalMap = $composer2.D();
                            Modifier tabMaterialized = ComposedModifierKt.n($composer2, modifier$iv);
                            Function0<ComposeUiNode> tabFactory = ComposeUiNode.Companion.b_5;
                            if ($composer2.s() == null) {
                                ComposablesKt.r();
                                throw null;
                            }
                            $composer2.Y();
                            if ($composer2.m()) {
                                $composer2.j0(tabFactory);
                            } else {
                                $composer2.E();
                            }
                            Function2<ComposeUiNode, MeasurePolicy, Unit> tabSetMeasurePolicy = ComposeUiNode.Companion.g_4;
                            Updater.o($composer2, tabBoxPolicy, tabSetMeasurePolicy);
                            Function2<ComposeUiNode, CompositionLocalMap, Unit> tabSetCompositionLocalMap = ComposeUiNode.Companion.f_4;
                            Updater.o($composer2, tabLocalMap, tabSetCompositionLocalMap);
                            Integer tabKeyHashValue = tabKeyHash;
                            Function2<ComposeUiNode, Integer, Unit> tabSetCompositeKeyHash = ComposeUiNode.Companion.j;
                            Updater.o($composer2, tabKeyHashValue, tabSetCompositeKeyHash);
                            Function1<ComposeUiNode, Unit> tabInitNode = ComposeUiNode.Companion.k;
                            Updater.l($composer2, tabInitNode);
                            Function2<ComposeUiNode, Modifier, Unit> tabSetModifier = ComposeUiNode.Companion.d_4;
                            Updater.o($composer2, tabMaterialized, tabSetModifier);
                            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                            // The inner box wraps just the title and badge, while the outer one
                            // carries the weight and click modifiers; the badge is placed with
                            // boxScope.align plus an offset of 6 and -6.
                            MeasurePolicy labelBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.b, false);
                            int labelKeyHash = Long.hashCode(ComposablesKt.l($composer2, 0));
                            CompositionLocalMap labelLocalMap = $composer2.D();
                            Modifier labelMaterialized = ComposedModifierKt.n($composer2, tabCompanion);
                            if ($composer2.s() == null) {
                                ComposablesKt.r();
                                throw null;
                            }
                            $composer2.Y();
                            if ($composer2.m()) {
                                $composer2.j0(tabFactory);
                            } else {
                                $composer2.E();
                            }
                            Updater.o($composer2, labelBoxPolicy, tabSetMeasurePolicy);
                            Updater.o($composer2, labelLocalMap, tabSetCompositionLocalMap);
                            NodeUpdaters.setKeyHashAndInit(labelKeyHash, $composer2, tabSetCompositeKeyHash, $composer2, tabInitNode);
                            Updater.o($composer2, labelMaterialized, tabSetModifier);
                            // The selected tab differs only in weight and color: FontWeight.y or
                            // FontWeight.v, and colors.primary.main or colors.secondaryText; the
                            // font size is 15 either way.
                            long fontSize = TextUnitKt.m(15);
                            FontWeight fontWeight = isSelected != 0 ? FontWeight.y : FontWeight.v;
                            long color$iv = isSelected != 0 ? colors.primary.main : colors.secondaryText;
                            // Rebuilt when v0(tabBounds) or g(tabIndex$iv) returns true;
                            // indicatorOffset is left out of the check because it is created once
                            // and never replaced.
                            boolean invalid$iv3 = $composer2.v0(tabBounds) | $composer2.g(tabIndex$iv);
                            Object value$iv5 = $composer2.S();
                            if (invalid$iv3 || value$iv5 == Composer.Companion.b) {
                                value$iv5 = new TabBoundsCollector(tabBounds, tabIndex$iv, indicatorOffset);
                                $composer2.G(value$iv5);
                            }
                            // The collector is attached to the title text's modifier, not to the
                            // weighted tab box, so the stored metric follows the title rather than
                            // the full tab slot.
                            TextKt.t(title, x1_2.a(tabCompanion, (Function1) value$iv5), color$iv, null, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 24576, 0, 262056);
                            // Only a non-null count above zero draws a badge; null, zero and
                            // negative counts draw nothing. Each branch brackets its calls with
                            // its own w0 key and an o0.
                            if (badgeCount != null && badgeCount.intValue() > 0) {
                                $composer2.w0(-1001029319);
                                int count = badgeCount;
                                long badgeFontSize = TextUnitKt.m(10);
                                Modifier modifier$iv3 = boxScope.align(tabCompanion, Alignment.Companion.d);
                                float f6 = 6;
                                BadgeTextKt.BadgeText(count, false, badgeFontSize, 16, OffsetKt.l(modifier$iv3, f6, -f6), $composer2, 3456, 2);
                                $composer2.o0();
                            } else {
                                $composer2.w0(-1000626691);
                                $composer2.o0();
                            }
                            $composer2.I();
                            $composer2.I();
                            tabIndex$iv = tabIndex$iv2;
                        }
                        // o0() pairs with the w0 before the loop, and the two I() calls end the
                        // row and then the column, so the indicator box below comes after the
                        // column in the BoxWithConstraints content.
                        $composer2.o0();
                        $composer2.I();
                        $composer2.I();
                        Modifier.Companion indicatorCompanion = Modifier.Companion;
                        // The indicator is aligned with Alignment.Companion.h, offset by
                        // density.p8(indicatorLeftPx) across and -10 down, given indicatorWidth
                        // and indicatorHeight, and shaped with half its height, 1.5 for the
                        // default height of 3.
                        BoxKt.Box(BackgroundKt.c(SizeKt.i(SizeKt.B(OffsetKt.l($this$BoxWithConstraints.align(indicatorCompanion, Alignment.Companion.h), density.p8(indicatorLeftPx), -(float) 10), indicatorWidth), indicatorHeight), color, RoundedCornerShapeKt.h(indicatorHeight / 2)), $composer2, 0);
                        if (ComposerKt.G()) {
                            ComposerKt.P();
                        }
                    } else {
                        $composer2.g0();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    BoxContent((BoxWithConstraintsScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The content lambda is kept by rememberComposableLambda under key 736843057, the same
            // number BoxContent passes to ComposerKt.Q.
            BoxWithConstraintsKt.BoxWithConstraints(indicatorMeasuredModifier, null, false, (Function3) ComposableLambdaKt.rememberComposableLambda(736843057, true, new TabsRowContent(), tmp, 54), tmp, 3072, 6);
            if (ComposerKt.G()) {
                ComposerKt.P();
            }
        } else {
            tmp.g0();
        }
        final Modifier modifier2 = modifier;
        final float indicatorHeightDp2 = indicatorHeightDp;
        final float indicatorWidthDp2 = indicatorWidthDp;
        final long indicatorColor2 = indicatorColor;
        // When t() returns a scope, a TabsRowUpdater goes into its d field; running it calls
        // UserMomentsTabsRow again with the values this call ended up with.
        ScopeUpdateScope tmp$iv = tmp.t();
        if (tmp$iv != null) {
            final class TabsRowUpdater extends Lambda implements Function2 {
                TabsRowUpdater() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer2, int $changed2) {
                    // $changed | 1 goes through RecomposeScopeImplKt.a and $default is passed
                    // unchanged, so omitted parameters keep their default bits on the repeated
                    // call.
                    UserMomentsTabsRowKt.UserMomentsTabsRow(tabs, selectedIndex, pageOffset, badges, onSelectTab, modifier2, indicatorWidthDp2, indicatorHeightDp2, indicatorColor2, $composer2, RecomposeScopeImplKt.a($changed | 1), $default);
                }
            }
            Function2<Composer, Integer, Unit> function2 = new TabsRowUpdater();
            ((RecomposeScopeImpl) tmp$iv).d = function2;
        }
    }

    /**
     * Both getters return b() of the given state and both setters pass the value to z, so the two
     * pairs behave the same and differ only in name.
     */
    public static final float getIndicatorOffset(MutableFloatState $this$getValue) {
        return $this$getValue.b();
    }

    public static final void setIndicatorOffset(MutableFloatState $this$setValue, float value) {
        $this$setValue.z(value);
    }

    public static final float getIndicatorWidth(MutableFloatState $this$getValue) {
        return $this$getValue.b();
    }

    public static final void setIndicatorWidth(MutableFloatState $this$setValue, float value) {
        $this$setValue.z(value);
    }
}
