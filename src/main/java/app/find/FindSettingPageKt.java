/*
 * Renders, as a Compose composable, a settings page listing every menu entry from FindMenuStore
 * with a switch bound to its stored visibility. It emits an outer column holding a header, whose
 * back action pops the last navigation entry, and an inner column with one switch item per entry,
 * plus an extra element after each entry but the last. Each switch reads a remembered mutable
 * state seeded from the store, and toggling it updates both that state and the stored flag. The
 * restart group lets the runtime re-invoke the page on its own.
 */
package app.find;

import androidx.compose.foundation.layout.c8_2;
import androidx.compose.foundation.layout.p0_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.layout.v9_2;
import androidx.compose.foundation.layout.yb_2;
import androidx.compose.foundation.x_2;
import androidx.compose.ui.e_2;
import androidx.compose.ui.g0_2;
import androidx.compose.ui.layout.f1_2;
import androidx.compose.ui.n_2;

import collections.CollectionsKt;

import app.ui.components.NormalHeaderKt;

import find.components.FindItemKt;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import java.util.Iterator;

import lang.Unit;

import node.ComposeUiNode;

import app.route.NavState;
import app.route.NavStateKt;

import runtime.Composable;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.ComposerScope;
import runtime.CompositionLocalMap;
import runtime.CompositionLocals;
import runtime.MutableState;
import runtime.RecomposeScopeImplKt;
import runtime.ScopeUpdateScope;
import runtime.SnapshotStateKt;
import runtime.Updater;

import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

public final class FindSettingPageKt {
    @Composable
    public static final void FindSettingPage(Composer parentComposer, int changed) {
        // Opens a restart group under a fixed key. Both branches below must reach the matching
        // endRestartGroup so the group structure stays balanced.
        Composer composer = parentComposer.startRestartGroup(1505219013);
        // The body runs when changed is non-zero or the composer does not allow skipping;
        // otherwise the else branch skips the whole group.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            // Tracing runs only while a trace is active and is closed by the matching
            // traceEventEnd at the end of the body.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1505219013, changed, -1,
                        "com.talbezo.zhiliao.presentation.pages.find.FindSettingPage (FindSettingPage.kt:22)");
            }
            ThemeColors colors = composer.consume(ThemeKt.getLocalExtendedColors());
            NavState navState = NavStateKt.useNavState(composer, 0);
            g0_2.a_2 modifierCompanion = g0_2.q0;
            g0_2 pageModifier = s9_2.f(x_2.d(modifierCompanion, colors.baseColors.background, null, 2, null), 0.0F, 1, null);
            t_2.n_2 verticalArrangement = t_2.d;
            e_2.b_2 horizontalAlignment = e_2.a_2.n;
            f1_2 measurePolicy = p0_2.b(verticalArrangement, horizontalAlignment, composer, 0);
            int keyHash = Long.hashCode(CompositionLocals.currentCompositeKeyHash(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            g0_2 materializedModifier = n_2.n(composer, pageModifier);
            Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.b_5;
            // A node can be emitted only when the composer has an applier; without one,
            // invalidApplier is called and this path ends with a throw.
            if (composer.getApplier() == null) {
                CompositionLocals.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a new node is built with the constructor; on later passes the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, f1_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.g_4;
            // Updater.set hands the value to the node setter on insertion or when it differs from
            // the value remembered last time. Updater.init below runs its block only when the node
            // is created.
            Updater.set(composer, measurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.f_4;
            Updater.set(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.j;
            Updater.set(composer, keyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.k;
            Updater.init(composer, initNode);
            Function2<ComposeUiNode, g0_2, Unit> setModifier = ComposeUiNode.Companion.d_4;
            Updater.set(composer, materializedModifier, setModifier);
            g0_2 headerModifier = yb_2.D(x_2.d(modifierCompanion, colors.headerBackground, null, 2, null));
            // The back lambda is remembered and rebuilt only when navState changes or no value is
            // stored yet (the Empty sentinel). Recomposition therefore passes the header the same
            // instance.
            boolean navStateChanged = composer.changed(navState);
            Object onBackClick = composer.rememberedValue();
            if (navStateChanged || onBackClick == Composer.Companion.Empty) {
                onBackClick = (Function0<Unit>) () -> {
                    navState.popLast();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onBackClick);
            }
            NormalHeaderKt.NormalHeader("发现设置", null, false, headerModifier, 0L, 0L, 0.0F, 0, null, (Function0) onBackClick, composer, 6, 502);
            g0_2 listModifier = c8_2.t(modifierCompanion, 12, 10);
            // Position of the current entry, used to tell whether it is the last one.
            int index = 0;
            f1_2 listMeasurePolicy = p0_2.b(verticalArrangement, horizontalAlignment, composer, 0);
            int listKeyHash = Long.hashCode(CompositionLocals.currentCompositeKeyHash(composer, 0));
            CompositionLocalMap listLocalMap = composer.getCurrentCompositionLocalMap();
            g0_2 materializedListModifier = n_2.n(composer, listModifier);
            if (composer.getApplier() == null) {
                CompositionLocals.invalidApplier();
                throw null;
            }
            // Emits the inner column with the same node protocol, reusing the setters taken for
            // the outer column.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, listMeasurePolicy, setMeasurePolicy);
            Updater.set(composer, listLocalMap, setLocalMap);
            Updater.set(composer, Integer.valueOf(listKeyHash), setKeyHash);
            Updater.init(composer, initNode);
            Updater.set(composer, materializedListModifier, setModifier);
            // A replace group wraps the loop so the number of emitted items may differ between
            // passes.
            composer.startReplaceGroup(-1059842673);
            Iterator<FindMenuConfig> iterator = FindMenuStore.menuConfigs.iterator();
            while (iterator.hasNext()) {
                FindMenuConfig config = iterator.next();
                int nextIndex = index + 1;
                // index can be negative only after int overflow, which is reported instead of
                // being used.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Each entry's switch state is remembered in its own slot and reseeded from the
                // store only when the entry's key changes. The store is therefore read once, not
                // on every recomposition.
                boolean keyChanged = composer.changed(config.key);
                Object rememberedState = composer.rememberedValue();
                if (keyChanged || rememberedState == Composer.Companion.Empty) {
                    rememberedState = SnapshotStateKt.mutableStateOf$default(FindMenuStore.INSTANCE.isMenuVisible(config), null, 2, null);
                    composer.updateRememberedValue(rememberedState);
                }
                MutableState<Boolean> checkedState = (MutableState<Boolean>) rememberedState;
                int iconRes = config.iconRes;
                String title = config.title;
                boolean checked = getChecked(checkedState);
                // The bitwise | makes both changed calls run. Each call consumes a slot, and a
                // short-circuit || would skip the second and shift later slots.
                boolean stateChanged = composer.changed(checkedState) | composer.changed(config);
                Object onCheckedChange = composer.rememberedValue();
                if (stateChanged || onCheckedChange == Composer.Companion.Empty) {
                    // The state is set first, so readers recompose, and then the new visibility is
                    // persisted.
                    onCheckedChange = (Function1<Boolean, Unit>) newChecked -> {
                        setChecked(checkedState, newChecked);
                        FindMenuStore.INSTANCE.setMenuVisible(config, newChecked);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(onCheckedChange);
                }
                FindItemKt.FindItemSwitch(iconRes, title, checked, (Function1) onCheckedChange, composer, 0);
                // With six entries, indices 0 to 4 get the extra element and index 5 gets an empty
                // group. The distinct group keys keep the two branches' slot layouts apart.
                if (index != CollectionsKt.getLastIndex(FindMenuStore.menuConfigs)) {
                    composer.startReplaceGroup(7174071);
                    v9_2.a(c8_2.w(g0_2.q0, 0.0F, 8, 0.0F, 0.0F, 13, null), composer, 6);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(7280742);
                    composer.endReplaceGroup();
                }
                index = nextIndex;
            }
            // Closes the replace group, the inner column and then the outer column, in reverse of
            // the order they were opened.
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the body needs a restart, and then no
        // re-invocation block is installed.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Recompose this page with the same changed flags
            ((ComposerScope) scope).block = (Function2<Composer, Integer, Unit>) (nextComposer, flags) -> {
                // changed | 1 is never zero, so the re-invocation passes true as the first
                // argument to shouldExecute.
                FindSettingPage(nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Reading through getValue registers the read with the snapshot system, so the calling scope
     * recomposes when the value changes.
     */
    public static final boolean getChecked(MutableState<Boolean> state) {
        return state.getValue().booleanValue();
    }

    /**
     * The boolean is boxed on write. Setting the value notifies every scope that read it through
     * getChecked.
     */
    public static final void setChecked(MutableState<Boolean> state, boolean checked) {
        state.setValue(checked);
    }
}
