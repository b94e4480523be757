/*
 * Draws one recommended-group list item in Jetpack Compose, opening and closing each layout node
 * directly through the composer rather than through Column, Row and Box calls. The item is an
 * outer column that is clickable as a whole. Inside it, a row holds the group portrait, an info
 * column (name, optional premium badge, group number) and a join button, and an activity-points
 * line sits below the row. Tapping the whole item or the join button runs the same navigation to
 * the group's detail destination through the shared nav state. Each node that is opened is closed
 * in nesting order, and at the end the function registers itself to run again with the same group.
 */
package app.ui.components;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;

import app.route.Destination;
import app.route.NavState;
import app.route.NavStateKt;
import app.util4.ModifierUtilsKt;
import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

import c4.FunctionKeyMeta;

import com.talbezo.zhiliao.data.entity.GroupRecommendationEntity;

import d60.Unit;

import d70.Function0;
import d70.Function1;
import d70.Function2;

import le0.NotNull;
import le0.Nullable;

import la0.StringsKt;

import m3.ComposableTarget;
import m3.Composable;
import m3.ComposablesKt;
import m3.Composer;
import m3.ComposerKt;
import m3.CompositionLocalMap;
import m3.RecomposeScopeImpl;
import m3.RecomposeScopeImplKt;
import m3.ScopeUpdateScope;
import m3.Updater;

import h5.ComposeUiNode;

import unnamed.NodeUpdates;

import sg.AsyncImageKt;
import f6.TextUnitKt;
import i0.StringFormatKt;
import u2.RoundedCornerShapeKt;

/**
 * Has no fields. All state the composable keeps lives in the composer's slots.
 */
public final class ItemRecommendGroupKt {
    /**
     * The key 881331155 here is the same number the method passes to composer.p on entry and to
     * the trace call.
     */
    @FunctionKeyMeta(endOffset = 4550, key = 881331155, startOffset = 1439)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void ItemRecommendGroup(@NotNull GroupRecommendationEntity group, @Nullable Composer composer, int changed) {
        Composer composer1 = composer.p(881331155);
        // Worked values: with changed=0, dirty becomes 4 when composer1.v0(group) is true and 2
        // when it is false. If the caller already set bit 1 or 2 of changed, dirty is simply
        // changed.
        int dirty = (changed & 6) == 0 ? (composer1.v0(group) ? 4 : 2) | changed : changed;
        // Both arguments come from dirty. For dirty=2 the first is false, and for 4 or 3 it is
        // true. When the call returns false, only composer1.g0() runs and none of the layout below
        // is emitted.
        if (!composer1.z((dirty & 3) != 2, dirty & 1)) {
            composer1.g0();
        } else {
            if (ComposerKt.G()) {
                ComposerKt.Q(881331155, dirty, -1, "com.talbezo.zhiliao.presentation.components.ItemRecommendGroup (ItemRecommendGroup.kt:35)");
            }

            // The nav state and theme colors are read once and shared by both click handlers, the
            // row background, the name color, the join label and the secondary text.
            NavState navState = NavStateKt.useNavState(composer1, 0);
            ThemeColors colors = composer1.Z(ThemeKt.getLocalExtendedColors());
            Modifier rowModifier = SizeKt.h(BackgroundKt.d(Modifier.q0, colors.itemBackground, null, 2, null), 0.0f, 1, null);
            // Bits 1 to 3 of dirty. The value 4 is the one set at entry when the check on group
            // was true, and both click lambdas are rebuilt in that case.
            int groupChanged = dirty & 14;
            // The bitwise | evaluates composer1.v0(navState) even when the group test is already
            // true, so the composer sees the same sequence of calls whatever the group bits are.
            boolean itemClickInvalid = groupChanged == 4 | composer1.v0(navState);
            Object onItemClick = composer1.S();
            // A new lambda is built and handed back with composer1.G only when the group bits are
            // 4, the nav-state check is true, or the object just read equals Composer.Companion.b.
            // Otherwise the object read from the composer is reused as the handler.
            if (itemClickInvalid || onItemClick == Composer.Companion.b) {
                // Opens the group's detail page unless the group has no id
                onItemClick = new Function0<Unit>() {
                    @Override  // d70.Function0
                    public Unit invoke() {
                        if (!StringsKt.Q3(group.getGroupId())) {
                            navState.navigate(new Destination.GroupDetail(group.getGroupId()));
                        }

                        return Unit.a;
                    }
                };
                composer1.G(onItemClick);
            }

            // The clickable is applied before the padding, so the 15 and 10 padding, and the
            // background beneath it, fall inside the tappable area.
            Modifier paddedModifier = PaddingKt.t(ClickableKt.s(rowModifier, false, null, null, null, (Function0<Unit>) onItemClick, 15, null), 15.0f, 10.0f);
            Arrangement.Vertical verticalTop = Arrangement.d;
            Alignment.Horizontal horizontalStart = Alignment.Companion.n;
            // The policy, key hash, locals and modifier are all computed before the node is
            // opened, then written into it by the setter calls that follow.
            MeasurePolicy columnPolicy = ColumnKt.b(verticalTop, horizontalStart, composer1, 0);
            int columnKeyHash = Long.hashCode(ComposablesKt.l(composer1, 0));
            CompositionLocalMap columnLocals = composer1.D();
            Modifier columnModifier = ComposedModifierKt.n(composer1, paddedModifier);
            // This constructor and the setter functions fetched just below are reused by every
            // nested node in this method.
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b_5;
            // When composer1.s() returns null, ComposablesKt.r() runs. The throw null raises a
            // NullPointerException if r returns normally.
            if (composer1.s() == null) {
                ComposablesKt.r();
                throw null;
            }
            composer1.Y();
            // Only the first branch hands the node constructor to the composer. Either way, the
            // setter calls below then target the current node.
            if (composer1.m()) {
                composer1.j0(constructor);
            } else {
                composer1.E();
            }

            // Each Updater.o call pairs a value with the setter that writes it into the node. The
            // five steps (policy, locals, key hash, nodeUpdate, modifier) repeat for every nested
            // node.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.g_4;
            Updater.o(composer1, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.f_4;
            Updater.o(composer1, columnLocals, setLocals);
            Integer columnKey = columnKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.j;
            Updater.o(composer1, columnKey, setKeyHash);
            Function1<ComposeUiNode, Unit> nodeUpdate = ComposeUiNode.Companion.k;
            Updater.l(composer1, nodeUpdate);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d_4;
            Updater.o(composer1, columnModifier, setModifier);

            // The same center alignment and horizontal arrangement serve both the main row and the
            // title row.
            Alignment.Vertical verticalCenter = Alignment.Companion.l;
            Arrangement.Horizontal horizontalArrangement = Arrangement.b;
            MeasurePolicy rowPolicy = RowKt.e(horizontalArrangement, verticalCenter, composer1, 48);
            int rowKeyHash = Long.hashCode(ComposablesKt.l(composer1, 0));
            CompositionLocalMap rowLocals = composer1.D();
            Modifier rowNodeModifier = ComposedModifierKt.n(composer1, SizeKt.h(Modifier.q0, 0.0f, 1, null));
            if (composer1.s() == null) {
                ComposablesKt.r();
                throw null;
            }
            composer1.Y();
            if (composer1.m()) {
                composer1.j0(constructor);
            } else {
                composer1.E();
            }

            Updater.o(composer1, rowPolicy, setMeasurePolicy);
            Updater.o(composer1, rowLocals, setLocals);
            // Takes the place of the separate key-hash and nodeUpdate steps used for the outer
            // column, receiving the same setter functions.
            NodeUpdates.setCompositeKeyHash(rowKeyHash, composer1, setKeyHash, composer1, nodeUpdate);
            Updater.o(composer1, rowNodeModifier, setModifier);
            RowScopeInstance rowScope = RowScopeInstance.a;
            // Premium groups use a fixed color literal, and all others use the theme's
            // textPrimary. The same value colors both the name and the group-number text, and the
            // badge background uses the same literal.
            long nameColor = group.isPremiumNumber() ? ColorKt.d(4294917180L) : colors.textPrimary;
            // The portrait is given an empty content description. The 42 and 6 here also feed the
            // activity line's offset further down.
            AsyncImageKt.a(group.getPortrait(), "", ClipKt.a(SizeKt.w(Modifier.q0, 42), RoundedCornerShapeKt.h(6)), null, null, null, null, 0.0f, null, 0, false, composer1, 48, 0, 2040);
            SpacerKt.a(SizeKt.B(Modifier.q0, 10.0f), composer1, 6);

            MeasurePolicy infoPolicy = ColumnKt.b(verticalTop, horizontalStart, composer1, 0);
            int infoKeyHash = Long.hashCode(ComposablesKt.l(composer1, 0));
            CompositionLocalMap infoLocals = composer1.D();
            Modifier infoModifier = ComposedModifierKt.n(composer1, RowScope.p(rowScope, Modifier.q0, 1.0f, false, 2, null));
            if (composer1.s() == null) {
                ComposablesKt.r();
                throw null;
            }
            composer1.Y();
            if (composer1.m()) {
                composer1.j0(constructor);
            } else {
                composer1.E();
            }

            Updater.o(composer1, infoPolicy, setMeasurePolicy);
            Updater.o(composer1, infoLocals, setLocals);
            NodeUpdates.setCompositeKeyHash(infoKeyHash, composer1, setKeyHash, composer1, nodeUpdate);
            Updater.o(composer1, infoModifier, setModifier);

            MeasurePolicy titlePolicy = RowKt.e(horizontalArrangement, verticalCenter, composer1, 48);
            int titleKeyHash = Long.hashCode(ComposablesKt.l(composer1, 0));
            CompositionLocalMap titleLocals = composer1.D();
            Modifier titleModifier = ComposedModifierKt.n(composer1, Modifier.q0);
            if (composer1.s() == null) {
                ComposablesKt.r();
                throw null;
            }
            composer1.Y();
            if (composer1.m()) {
                composer1.j0(constructor);
            } else {
                composer1.E();
            }

            Updater.o(composer1, titlePolicy, setMeasurePolicy);
            Updater.o(composer1, titleLocals, setLocals);
            NodeUpdates.setCompositeKeyHash(titleKeyHash, composer1, setKeyHash, composer1, nodeUpdate);
            Updater.o(composer1, titleModifier, setModifier);
            TextKt.t(group.getGroupName(), null, nameColor, null, TextUnitKt.m(16), null, null, null, 0L, null, null, TextUnitKt.m(22), 0, false, 0, 0, null, null, composer1, 24576, 48, 260074);
            // Each branch opens and closes its own group with a distinct key (605399216 or
            // 605932571). The non-premium branch emits nothing else.
            if (group.isPremiumNumber()) {
                composer1.w0(605399216);
                SpacerKt.a(SizeKt.B(Modifier.q0, 9), composer1, 6);
                Modifier badgeModifier = PaddingKt.u(BackgroundKt.c(SizeKt.i(Modifier.q0, 14), ColorKt.d(4294917180L), RoundedCornerShapeKt.h(2)), 3, 0.0f, 2, null);
                MeasurePolicy badgePolicy = BoxKt.k(Alignment.Companion.f, false);
                int badgeKeyHash = Long.hashCode(ComposablesKt.l(composer1, 0));
                CompositionLocalMap badgeLocals = composer1.D();
                Modifier badgeNodeModifier = ComposedModifierKt.n(composer1, badgeModifier);
                if (composer1.s() == null) {
                    ComposablesKt.r();
                    throw null;
                }
                composer1.Y();
                if (composer1.m()) {
                    composer1.j0(constructor);
                } else {
                    composer1.E();
                }

                Updater.o(composer1, badgePolicy, setMeasurePolicy);
                Updater.o(composer1, badgeLocals, setLocals);
                NodeUpdates.setCompositeKeyHash(badgeKeyHash, composer1, setKeyHash, composer1, nodeUpdate);
                Updater.o(composer1, badgeNodeModifier, setModifier);
                TextKt.t("靓群", null, Color.g, null, TextUnitKt.m(10), null, null, null, 0L, null, null, TextUnitKt.m(10), 0, false, 0, 0, null, null, composer1, 24966, 48, 260074);
                // Closes the badge box first, then the branch group, so the nesting stays
                // balanced.
                composer1.I();
                composer1.o0();
            } else {
                composer1.w0(605932571);
                composer1.o0();
            }

            // Closes the title row. The next close below ends the info column.
            composer1.I();
            SpacerKt.a(SizeKt.i(Modifier.q0, 2.0f), composer1, 6);
            // The group number is appended to a fixed label and drawn in the same color as the
            // name.
            TextKt.t(StringFormatKt.concat("群ID:", group.getGroupNumber()), null, nameColor, null, TextUnitKt.m(12), null, null, null, 0L, null, null, TextUnitKt.m(12), 0, false, 0, 0, null, null, composer1, 24576, 48, 260074);
            composer1.I();

            // A bordered box with a corner radius of 16, which becomes the join button once the
            // click handler is attached.
            Modifier joinModifier = PaddingKt.u(BorderKt.i(SizeKt.i(Modifier.q0, 32), 0.5f, ColorKt.d(4291282887L), RoundedCornerShapeKt.h(16)), 15.0f, 0.0f, 2, null);
            // The operands are in the reverse order of the item handler's test, but both are still
            // evaluated, so the composer sees the same calls on every pass.
            boolean joinClickInvalid = composer1.v0(navState) | groupChanged == 4;
            Object onJoinClick = composer1.S();
            if (joinClickInvalid || onJoinClick == Composer.Companion.b) {
                // Same navigation as the whole-item handler. It is stored in its own slot, so the
                // two lambdas are rebuilt independently under the same conditions.
                onJoinClick = new Function0<Unit>() {
                    @Override  // d70.Function0
                    public Unit invoke() {
                        if (!StringsKt.Q3(group.getGroupId())) {
                            navState.navigate(new Destination.GroupDetail(group.getGroupId()));
                        }

                        return Unit.a;
                    }
                };
                composer1.G(onJoinClick);
            }

            // Uses ModifierUtilsKt.noRippleClickable, whereas the outer column uses ClickableKt.s.
            Modifier joinClickable = ModifierUtilsKt.noRippleClickable(joinModifier, (Function0<Unit>) onJoinClick);
            MeasurePolicy joinPolicy = BoxKt.k(Alignment.Companion.f, false);
            int joinKeyHash = Long.hashCode(ComposablesKt.l(composer1, 0));
            CompositionLocalMap joinLocals = composer1.D();
            Modifier joinNodeModifier = ComposedModifierKt.n(composer1, joinClickable);
            if (composer1.s() == null) {
                ComposablesKt.r();
                throw null;
            }
            composer1.Y();
            if (composer1.m()) {
                composer1.j0(constructor);
            } else {
                composer1.E();
            }

            Updater.o(composer1, joinPolicy, setMeasurePolicy);
            Updater.o(composer1, joinLocals, setLocals);
            NodeUpdates.setCompositeKeyHash(joinKeyHash, composer1, setKeyHash, composer1, nodeUpdate);
            Updater.o(composer1, joinNodeModifier, setModifier);
            TextKt.t("加入", null, colors.primary, null, TextUnitKt.m(13), null, null, null, 0L, null, null, TextUnitKt.m(13), 0, false, 0, 0, null, null, composer1, 24582, 48, 260074);
            // The first close ends the join box and the second ends the main row. The spacer and
            // activity text that follow therefore belong to the outer column.
            composer1.I();
            composer1.I();
            SpacerKt.a(SizeKt.i(Modifier.q0, 2.0f), composer1, 6);
            // The 52 offset equals the 42 and 10 passed for the portrait and the spacer, which
            // lines this text up with the info column above it.
            TextKt.t(StringFormatKt.concat("群活跃点：", group.getActivityPoints()), PaddingKt.w(Modifier.q0, 52, 0.0f, 0.0f, 0.0f, 14, null), colors.textSecondary, null, TextUnitKt.m(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer1, 24624, 0, 262120);
            // Closes the outer column. The trace end call is made only when ComposerKt.G() is
            // true, the same condition that guarded the trace start.
            composer1.I();
            if (ComposerKt.G()) {
                ComposerKt.P();
            }
        }

        // Runs on both the skipped and the emitted path. If a scope is returned, its d field gets
        // a lambda that calls this method again with the same group and changed|1 passed through
        // RecomposeScopeImplKt.a.
        ScopeUpdateScope scope = composer1.t();
        if (scope != null) {
            ((RecomposeScopeImpl) scope).d = new Function2<Composer, Integer, Unit>() {
                @Override  // d70.Function2
                public Unit invoke(Composer restartComposer, Integer restartChanged) {
                    ItemRecommendGroupKt.ItemRecommendGroup(group, restartComposer, RecomposeScopeImplKt.a(changed | 1));
                    return Unit.a;
                }
            };
        }
    }
}
