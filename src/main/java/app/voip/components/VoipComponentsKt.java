/*
 * Builds call-control button layouts with Jetpack Compose. actionButton draws one icon with a text
 * label under it, inside a clickable column. incomingActionContainer, outgoingActionContainer and
 * outgoingVideoActionContainer place several of these buttons in rows, picking each icon from a
 * boolean and passing the matching callback through. Each composable first folds its changed bits
 * and the Composer's own comparisons into a dirty mask. It skips its body when every parameter
 * reports unchanged and no restart is forced; otherwise it emits layout nodes as strictly nested
 * start/end pairs and then registers a lambda that calls itself again with the same arguments.
 */
package app.voip.components;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.c8_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.material3.g60_2;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.e_2;
import androidx.compose.ui.graphics.n2_2;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

import com.talbezo.zhiliao.R;

import b6.l_2;

import h5.g_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import m3.q6_2;
import m3.u9_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util4.ModifierUtilsKt;

/**
 * Holds no fields. Each composable works only from its parameters and the Composer it receives, so
 * calls share no state outside the composition.
 */
public final class VoipComponentsKt {
    /**
     * Draws one button: the icon painted from iconRes above the label text, inside a column whose
     * only modifier carries onClick. Each parameter has a three-bit slot in changed, starting at
     * bit 1: iconRes uses 0xe, label uses 0x70 and onClick uses 0x380. Bit 0 forces the body to
     * run. When the caller leaves a slot's two low bits at zero, this method fills the slot
     * itself. It writes 2, 16 or 128 when the value equals the remembered one, and 4, 32 or 256
     * when it differs.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void actionButton(final int iconRes, final String label, final Function0<Unit> onClick, Composer composer, final int changed) {
        int dirty = changed;
        Composer composer2 = composer.startRestartGroup(-2036543823);
        if ((changed & 6) == 0) {
            // The Composer compares iconRes only if the caller gave no verdict for it; otherwise
            // the caller's bits are kept unchanged.
            dirty = (composer2.changed(iconRes) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.changed(label) ? 32 : 16;
        }
        // onClick is compared with changedInstance, so two different lambda objects count as a
        // change even if they behave alike.
        int flags = (changed & 0x180) == 0 ? dirty | (composer2.changedInstance(onClick) ? 256 : 128) : dirty;
        // The body is skipped only when (flags & 0x93) equals 146. That happens when the low bit
        // of every slot (2, 16, 128) is set and bit 0 is clear. Example: changed = 0 with nothing
        // different gives flags = 2 | 16 | 128 = 146, so the body is skipped. If only the label
        // differs, flags = 2 | 32 | 128 = 162, and 162 & 0x93 = 130, so the body runs.
        if (composer2.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            // The trace start and end are guarded by the same check, so they stay paired whether
            // tracing is on or off.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2036543823, flags, -1,
                        "com.talbezo.zhiliao.presentation.pages.conversation.voip.components.ActionButton (VoipComponents.kt:157)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // actionButton takes no modifier parameter. The column's only modifier is the one
            // ModifierUtilsKt.clickable returns for onClick, so the icon and the label share one
            // target.
            Modifier clickModifier = ModifierUtilsKt.clickable(companion, onClick);
            e_2.b_2 columnAlignment = e_2.a_2.o;
            // The measure policy, locals and key hash are all gathered before the node starts,
            // because they are written into the node right after it is created or reused.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(t_2.d, columnAlignment, composer2, 48);
            // Long.hashCode folds the composer's 64-bit key hash for this position into the int
            // that the node setter takes.
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            // Materializing resolves composed modifier elements against this composer before the
            // modifier is stored on the node.
            Modifier materialized = ComposedModifierKt.materializeModifier(composer2, clickModifier);
            Function0<g_2> factory = g_2.a_2.b_5;
            // Nodes can only be emitted when the composer has an applier. Without one,
            // invalidApplier raises an error before any node is touched.
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // On first composition (inserting) a new node is built from factory; on later passes
            // the node already at this position is reused. Every startReusableNode must be matched
            // by exactly one endNode.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            // The measure policy, composition locals, key hash and materialized modifier go to
            // u9_2 with their setters. All composables in this file use this same order, and
            // children are emitted only after it.
            u9_2.o(composer2, measurePolicy, g_2.a_2.g_4);
            u9_2.o(composer2, localMap, g_2.a_2.f_4);
            u9_2.o(composer2, compositeKeyHash, g_2.a_2.j);
            u9_2.l(composer2, g_2.a_2.k);
            u9_2.o(composer2, materialized, g_2.a_2.d_4);
            // flags & 0xe passes iconRes's slot on unchanged, so painterResource sees the same
            // change verdict for the drawable id. The content description is null.
            ImageKt.Image(PainterResources_androidKt.painterResource(iconRes, composer2, flags & 0xe), null, s9_2.w(companion, 70), null, null, 0.0F, null, composer2, Painter.$stable | 0x1b0,
                    120);
            long textColor = n2_2.g;
            long fontSize = TextUnitKt.getSp(13);
            int textAlign = l_2.e;
            // flags >> 3 & 0xe moves the label slot from bits 4-6 down to bits 1-3, the slot of
            // the text call's first argument. Example: an unchanged label puts 16 in flags, and 16
            // >> 3 = 2, which again means unchanged in the new position.
            g60_2.t(label, c8_2.w(companion, 0.0F, 10, 0.0F, 0.0F, 13, null), textColor, null, fontSize, null, null, null, 0L, null,
                    new l_2(textAlign), 0L, 0, false, 0, 0, null, null, composer2, flags >> 3 & 0xe | 0x61b0, 0, 261096);
            // Closes the column node. The icon and the text emitted since startReusableNode become
            // its children.
            composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // With nothing changed and no force bit, the nodes emitted earlier for this group are
            // kept as they are.
            composer2.skipToGroupEnd();
        }
        // A null scope means nothing is registered for this group, so the restart lambda below is
        // not built.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // Restarts this composable with the same arguments on recomposition
            final class ActionButtonLambda extends Lambda implements Function2 {
                public ActionButtonLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int ignored) {
                    // changed | 1 sets bit 0, so the restarted call runs its body instead of
                    // skipping. updateChangedFlags then adjusts the remaining slot bits for the
                    // new call.
                    VoipComponentsKt.actionButton(iconRes, label, onClick, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            // The lambda captures the final parameters, so a restart replays exactly the arguments
            // of this call.
            ActionButtonLambda lambda = new ActionButtonLambda();
            ((q6_2) scope).d = lambda;
        }
    }

    /**
     * Lays out a row with two buttons: first the R.drawable.hangup button for onHangup, then the
     * onAccept button, whose icon depends on highlightAccept. The caller's modifier is applied to
     * the row node. In defaults, the value 8 marks highlightAccept as omitted by the caller, and
     * it then resolves to true.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void incomingActionContainer(@NotNull final Modifier modifier, @NotNull final Function0<Unit> onHangup, @NotNull final Function0<Unit> onAccept, boolean highlightAccept, @Nullable Composer composer, final int changed, final int defaults) {
        // The non-null checks run before any composition work. A null argument throws an exception
        // naming the parameter, and nothing is emitted.
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onHangup, "onHangup");
        Intrinsics.checkNotNullParameter(onAccept, "onAccept");
        Composer composer2 = composer.startRestartGroup(134231457);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer2.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.changedInstance(onHangup) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer2.changedInstance(onAccept) ? 256 : 128;
        }
        // When highlightAccept is defaulted, both checked bits of its slot (0xc00) are set. The
        // passed value is then never compared, because the default replaces it.
        int highlightDefault = defaults & 8;
        if (highlightDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer2.changed(highlightAccept) ? 2048 : 1024;
        }
        // 0x493 selects bit 0 and the low bit of each of the four slots; 1170 (0x492) is the
        // pattern in which every slot reports unchanged. Example: nothing changed and
        // highlightAccept defaulted gives dirty = 2 | 16 | 128 | 0xc00 = 0xc92, and 0xc92 & 0x493
        // = 0x492, so the body is skipped.
        if (composer2.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (highlightDefault != 0) {
                // The default is applied only on the path that draws. When the body is skipped,
                // the local keeps the passed value, but nothing reads it there.
                highlightAccept = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(134231457, dirty, -1,
                        "com.talbezo.zhiliao.presentation.pages.conversation.voip.components.IncomingActionContainer (VoipComponents.kt:31)");
            }
            t_2.f_2 horizontalArrangement = t_2.h;
            // The row is measured with t_2.h and e_2.a_2.l, and its node receives the caller's
            // modifier after materializing.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, e_2.a_2.l, composer2, 54);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer2, modifier);
            Function0<g_2> factory = g_2.a_2.b_5;
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            u9_2.o(composer2, measurePolicy, g_2.a_2.g_4);
            u9_2.o(composer2, localMap, g_2.a_2.f_4);
            u9_2.o(composer2, compositeKeyHash, g_2.a_2.j);
            u9_2.l(composer2, g_2.a_2.k);
            u9_2.o(composer2, materialized, g_2.a_2.d_4);
            // dirty << 3 & 0x380 moves onHangup's slot from bits 4-6 up to actionButton's onClick
            // slot at bits 7-9. 0x30 fills both checked bits of the label slot, so actionButton
            // skips comparing the constant label. Example: an unchanged onHangup puts 16 in dirty,
            // and 16 << 3 = 128, actionButton's unchanged value for onClick.
            actionButton(R.drawable.hangup, "", onHangup, composer2, dirty << 3 & 0x380 | 0x30);
            // onAccept already sits in bits 7-9 of dirty, the same place as actionButton's onClick
            // slot, so it passes through unshifted. The iconRes slot is left zero, so actionButton
            // compares the chosen drawable id itself.
            actionButton(highlightAccept ? R.drawable.acceptHighlighted : R.drawable.acceptNormal, "", onAccept, composer2, dirty & 0x380 | 0x30);
            // Closes the row, so both buttons are its children.
            composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        // highlightAcceptValue is captured after the default is resolved. Because defaults is also
        // passed on, a restart resolves an omitted highlightAccept to true again.
        final boolean highlightAcceptValue = highlightAccept;
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // Restarts this composable with the same arguments on recomposition
            final class IncomingActionContainerLambda extends Lambda implements Function2 {
                public IncomingActionContainerLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int ignored) {
                    // Bit 0 is forced here as in actionButton, so the restart always redraws the
                    // row.
                    VoipComponentsKt.incomingActionContainer(modifier, onHangup, onAccept, highlightAcceptValue, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            IncomingActionContainerLambda lambda = new IncomingActionContainerLambda();
            ((q6_2) scope).d = lambda;
        }
    }

    /**
     * Lays out a column holding one row: the focus-speaker button, a spacer, the hang-up button, a
     * spacer and the speaker button. Their icons come from focusSpeaker and speakerOn. The six
     * parameter slots run in declaration order from bits 1-3 (modifier) to bits 16-18
     * (onToggleSpeaker).
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void outgoingActionContainer(@NotNull final Modifier modifier, final boolean focusSpeaker, final boolean speakerOn, @NotNull final Function0<Unit> onFocusSpeaker, @NotNull final Function0<Unit> onHangup, @NotNull final Function0<Unit> onToggleSpeaker, @Nullable Composer composer, final int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onFocusSpeaker, "");
        Intrinsics.checkNotNullParameter(onHangup, "onHangup");
        Intrinsics.checkNotNullParameter(onToggleSpeaker, "onToggleSpeaker");
        Composer composer2 = composer.startRestartGroup(899524531);
        if ((changed & 6) == 0) {
            dirty = (composer2.changed(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.changed(focusSpeaker) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer2.changed(speakerOn) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer2.changedInstance(onFocusSpeaker) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer2.changedInstance(onHangup) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer2.changedInstance(onToggleSpeaker) ? 131072 : 65536;
        }
        // 0x12493 selects bit 0 and the low bit of each of the six slots, and 74898 (0x12492) is
        // the all-unchanged pattern. Any slot reporting a change, or bit 0 set by a restart, makes
        // the body run.
        if (composer2.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(899524531, dirty, -1,
                        "com.talbezo.zhiliao.presentation.pages.conversation.voip.components.OutgoingActionContainer (VoipComponents.kt:58)");
            }
            e_2.b_2 columnAlignment = e_2.a_2.o;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(t_2.d, columnAlignment, composer2, 48);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer2, modifier);
            Function0<g_2> factory = g_2.a_2.b_5;
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            // The setters are kept in locals because the nested row node reuses them.
            Function2<g_2, MeasurePolicy, Unit> setMeasurePolicy = g_2.a_2.g_4;
            u9_2.o(composer2, measurePolicy, setMeasurePolicy);
            Function2<g_2, CompositionLocalMap, Unit> setLocalMap = g_2.a_2.f_4;
            u9_2.o(composer2, localMap, setLocalMap);
            Integer boxedKeyHash = compositeKeyHash;
            Function2<g_2, Integer, Unit> setKeyHash = g_2.a_2.j;
            u9_2.o(composer2, boxedKeyHash, setKeyHash);
            Function1<g_2, Unit> applyKeyHash = g_2.a_2.k;
            u9_2.l(composer2, applyKeyHash);
            Function2<g_2, Modifier, Unit> setModifier = g_2.a_2.d_4;
            u9_2.o(composer2, materialized, setModifier);
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = s9_2.h(companion, 0.0F, 1, null);
            // The row is a child of the outer column. Its measure policy, locals and materialized
            // modifier are read while the composer is inside the column node.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(t_2.h, e_2.a_2.l, composer2, 54);
            int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
            CompositionLocalMap rowLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer2, rowModifier);
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            u9_2.o(composer2, rowPolicy, setMeasurePolicy);
            u9_2.o(composer2, rowLocalMap, setLocalMap);
            // The row's key hash goes through unnamed.NodeUpdates.setCompositeKeyHash, together
            // with the same two setters that the outer column passed to u9_2 separately.
            unnamed.NodeUpdates.setCompositeKeyHash(rowKeyHash, composer2, setKeyHash, composer2, applyKeyHash);
            u9_2.o(composer2, rowMaterialized, setModifier);
            // onFocusSpeaker occupies bits 10-12 of dirty, and >> 3 puts it on bits 7-9,
            // actionButton's onClick slot. No label bits are passed, so actionButton compares the
            // label itself.
            actionButton(focusSpeaker ? R.drawable.focusSpeakerOn : R.drawable.focusSpeakerOff,
                    focusSpeaker ? "" : "", onFocusSpeaker, composer2, dirty >> 3 & 0x380);
            float spacing = 12;
            // The same spacing value of 12 is used for the spacers on both sides of the hang-up
            // button.
            SpacerKt.Spacer(s9_2.B(companion, spacing), composer2, 6);
            // onHangup sits in bits 13-15, and >> 6 lands it on bits 7-9. 0x30 lets actionButton
            // skip comparing the constant label.
            actionButton(R.drawable.hangup, "", onHangup, composer2, dirty >> 6 & 0x380 | 0x30);
            SpacerKt.Spacer(s9_2.B(companion, spacing), composer2, 6);
            // onToggleSpeaker sits in bits 16-18, and >> 9 lands it on bits 7-9. Example: a
            // changed onToggleSpeaker puts 131072 (bit 17) in dirty, and 131072 >> 9 = 256,
            // actionButton's value for a changed onClick.
            actionButton(speakerOn ? R.drawable.speakerOn : R.drawable.speakerOff,
                    speakerOn ? "" : "", onToggleSpeaker, composer2, dirty >> 9 & 0x380);
            // The endNode calls close the innermost node first: this one closes the row and the
            // next closes the outer column. Leaving one out would misnest every node emitted after
            // it.
            composer2.endNode();
            composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // Restarts this composable with the same arguments on recomposition
            final class OutgoingActionContainerLambda extends Lambda implements Function2 {
                public OutgoingActionContainerLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int ignored) {
                    // Bit 0 is forced as in the other composables; all six arguments are replayed
                    // as captured.
                    VoipComponentsKt.outgoingActionContainer(modifier, focusSpeaker, speakerOn, onFocusSpeaker, onHangup, onToggleSpeaker, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            OutgoingActionContainerLambda lambda = new OutgoingActionContainerLambda();
            ((q6_2) scope).d = lambda;
        }
    }

    /**
     * Lays out a column holding one row of three sub-columns separated by spacers. The first
     * sub-column holds the focus-speaker button. The second stacks the speaker button over the
     * hang-up button, and the third stacks the video toggle over the turn-camera button. Its nine
     * parameter slots cover bits 1-27 in declaration order.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void outgoingVideoActionContainer(@NotNull final Modifier modifier, final boolean focusSpeaker, final boolean speakerOn, final boolean videoOn, @NotNull final Function0<Unit> onFocusSpeaker, @NotNull final Function0<Unit> onHangup, @NotNull final Function0<Unit> onToggleSpeaker, @NotNull final Function0<Unit> onToggleVideo, @NotNull final Function0<Unit> onTurnCamera, @Nullable Composer composer, final int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onFocusSpeaker, "");
        Intrinsics.checkNotNullParameter(onHangup, "onHangup");
        Intrinsics.checkNotNullParameter(onToggleSpeaker, "onToggleSpeaker");
        Intrinsics.checkNotNullParameter(onToggleVideo, "onToggleVideo");
        Intrinsics.checkNotNullParameter(onTurnCamera, "onTurnCamera");
        Composer composer2 = composer.startRestartGroup(-1414638088);
        if ((changed & 6) == 0) {
            dirty = (composer2.changed(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.changed(focusSpeaker) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer2.changed(speakerOn) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer2.changed(videoOn) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer2.changedInstance(onFocusSpeaker) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer2.changedInstance(onHangup) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer2.changedInstance(onToggleSpeaker) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer2.changedInstance(onToggleVideo) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer2.changedInstance(onTurnCamera) ? 67108864 : 33554432;
        }
        // 0x2492493 selects bit 0 and the low bit of each of the nine slots, and 38347922
        // (0x2492492) is the all-unchanged pattern.
        if (composer2.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1414638088, dirty, -1,
                        "com.talbezo.zhiliao.presentation.pages.conversation.voip.components.OutgoingVideoActionContainer (VoipComponents.kt:100)");
            }
            e_2.b_2 columnAlignment = e_2.a_2.o;
            // The arrangement is kept in a local because the outer column and all three
            // sub-columns use it.
            t_2.n_2 verticalArrangement = t_2.d;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, columnAlignment, composer2, 48);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer2, modifier);
            Function0<g_2> factory = g_2.a_2.b_5;
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            Function2<g_2, MeasurePolicy, Unit> setMeasurePolicy = g_2.a_2.g_4;
            u9_2.o(composer2, measurePolicy, setMeasurePolicy);
            Function2<g_2, CompositionLocalMap, Unit> setLocalMap = g_2.a_2.f_4;
            u9_2.o(composer2, localMap, setLocalMap);
            Integer boxedKeyHash = compositeKeyHash;
            Function2<g_2, Integer, Unit> setKeyHash = g_2.a_2.j;
            u9_2.o(composer2, boxedKeyHash, setKeyHash);
            Function1<g_2, Unit> applyKeyHash = g_2.a_2.k;
            u9_2.l(composer2, applyKeyHash);
            Function2<g_2, Modifier, Unit> setModifier = g_2.a_2.d_4;
            u9_2.o(composer2, materialized, setModifier);
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = s9_2.h(companion, 0.0F, 1, null);
            // This row passes e_2.a_2.k as its vertical alignment, whereas the row in
            // outgoingActionContainer passes e_2.a_2.l.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(t_2.h, e_2.a_2.k, composer2, 54);
            int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
            CompositionLocalMap rowLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer2, rowModifier);
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            u9_2.o(composer2, rowPolicy, setMeasurePolicy);
            u9_2.o(composer2, rowLocalMap, setLocalMap);
            unnamed.NodeUpdates.setCompositeKeyHash(rowKeyHash, composer2, setKeyHash, composer2, applyKeyHash);
            u9_2.o(composer2, rowMaterialized, setModifier);
            // Each of the three sub-columns uses the shared arrangement with e_2.a_2.n and a plain
            // Modifier.Companion. They differ only in the buttons emitted inside them.
            e_2.b_2 itemAlignment = e_2.a_2.n;
            MeasurePolicy firstPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, itemAlignment, composer2, 0);
            int firstKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
            CompositionLocalMap firstLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier firstMaterialized = ComposedModifierKt.materializeModifier(composer2, companion);
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            u9_2.o(composer2, firstPolicy, setMeasurePolicy);
            u9_2.o(composer2, firstLocalMap, setLocalMap);
            unnamed.NodeUpdates.setCompositeKeyHash(firstKeyHash, composer2, setKeyHash, composer2, applyKeyHash);
            u9_2.o(composer2, firstMaterialized, setModifier);
            // onFocusSpeaker sits in bits 13-15 here, one slot higher than in
            // outgoingActionContainer because videoOn comes before it; >> 6 puts it on bits 7-9.
            actionButton(focusSpeaker ? R.drawable.focusSpeakerOn : R.drawable.focusSpeakerOff,
                    focusSpeaker ? "" : "", onFocusSpeaker, composer2, dirty >> 6 & 0x380);
            // Closes the first sub-column, which holds only the focus-speaker button.
            composer2.endNode();
            float spacing = 12;
            SpacerKt.Spacer(s9_2.B(companion, spacing), composer2, 6);
            MeasurePolicy secondPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, itemAlignment, composer2, 0);
            int secondKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
            CompositionLocalMap secondLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier secondMaterialized = ComposedModifierKt.materializeModifier(composer2, companion);
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            u9_2.o(composer2, secondPolicy, setMeasurePolicy);
            u9_2.o(composer2, secondLocalMap, setLocalMap);
            unnamed.NodeUpdates.setCompositeKeyHash(secondKeyHash, composer2, setKeyHash, composer2, applyKeyHash);
            u9_2.o(composer2, secondMaterialized, setModifier);
            // onToggleSpeaker sits in bits 19-21, and >> 12 aligns it with actionButton's onClick
            // slot.
            actionButton(speakerOn ? R.drawable.speakerOn : R.drawable.speakerOff,
                    speakerOn ? "" : "", onToggleSpeaker, composer2, dirty >> 12 & 0x380);
            float verticalGap = 26;
            // s9_2.i with 26 separates the two buttons stacked inside a sub-column, while s9_2.B
            // with 12 separates the sub-columns themselves.
            SpacerKt.Spacer(s9_2.i(companion, verticalGap), composer2, 6);
            // onHangup sits in bits 16-18, and >> 9 aligns it. It is emitted after the speaker
            // button, so it comes second in this sub-column.
            actionButton(R.drawable.hangup, "", onHangup, composer2, dirty >> 9 & 0x380 | 0x30);
            // Closes the second sub-column, so the spacer that follows is a child of the row
            // again.
            composer2.endNode();
            SpacerKt.Spacer(s9_2.B(companion, spacing), composer2, 6);
            MeasurePolicy thirdPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, itemAlignment, composer2, 0);
            int thirdKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
            CompositionLocalMap thirdLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier thirdMaterialized = ComposedModifierKt.materializeModifier(composer2, companion);
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            u9_2.o(composer2, thirdPolicy, setMeasurePolicy);
            u9_2.o(composer2, thirdLocalMap, setLocalMap);
            unnamed.NodeUpdates.setCompositeKeyHash(thirdKeyHash, composer2, setKeyHash, composer2, applyKeyHash);
            u9_2.o(composer2, thirdMaterialized, setModifier);
            // onToggleVideo sits in bits 22-24, and >> 15 aligns it. Example: an unchanged
            // onToggleVideo puts 4194304 (bit 22) in dirty, and 4194304 >> 15 = 128,
            // actionButton's unchanged value for onClick.
            actionButton(videoOn ? R.drawable.videoOn : R.drawable.videoOff,
                    videoOn ? "" : "", onToggleVideo, composer2, dirty >> 15 & 0x380);
            SpacerKt.Spacer(s9_2.i(companion, verticalGap), composer2, 6);
            // onTurnCamera sits in bits 25-27, and >> 18 aligns it; 0x30 covers the constant
            // label.
            actionButton(R.drawable.turnCamera, "", onTurnCamera, composer2, dirty >> 18 & 0x380 | 0x30);
            // Three closes in a row: the third sub-column, then the row, then the outer column.
            // That makes five nodes started and five closed.
            composer2.endNode();
            composer2.endNode();
            composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // Restarts this composable with the same arguments on recomposition
            final class OutgoingVideoActionContainerLambda extends Lambda implements Function2 {
                public OutgoingVideoActionContainerLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int ignored) {
                    // All nine captured arguments are replayed; only the flags are rewritten, with
                    // bit 0 forced.
                    VoipComponentsKt.outgoingVideoActionContainer(modifier, focusSpeaker, speakerOn, videoOn, onFocusSpeaker, onHangup, onToggleSpeaker, onToggleVideo, onTurnCamera, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            OutgoingVideoActionContainerLambda lambda = new OutgoingVideoActionContainerLambda();
            ((q6_2) scope).d = lambda;
        }
    }

    /**
     * Passes all five arguments, including the caller's change flags, straight to actionButton
     * without opening a group of its own.
     */
    public static final void accessActionButton(int iconRes, String label, Function0 onClick, Composer composer, int changed) {
        actionButton(iconRes, label, onClick, composer, changed);
    }
}
