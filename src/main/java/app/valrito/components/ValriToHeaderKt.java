/*
 * Draws a header row: a left column with a fixed label, the experience value in large text next to
 * an icon, a spacer and a fixed note, followed by a header image on the right. ValriToHeader
 * resolves its defaults, which are experience "0" and a shared remembered do-nothing handler. It
 * computes dirty bits from the caller's change flags and either skips or emits nested row and
 * column nodes. Taps on the left column reach onClick through a remembered wrapper. A restart
 * block re-invokes the function with the resolved arguments when its scope is recomposed.
 */
package app.valrito.components;

import androidx.compose.foundation.layout.b9_2;
import androidx.compose.foundation.layout.c8_2;
import androidx.compose.foundation.layout.e9_2;
import androidx.compose.foundation.layout.g9_2;
import androidx.compose.foundation.layout.p0_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.layout.v9_2;
import androidx.compose.foundation.r3_2;
import androidx.compose.material3.g60_2;
import androidx.compose.ui.e_2;
import androidx.compose.ui.g0_2;
import androidx.compose.ui.n_2;
import androidx.compose.ui.graphics.n2_2;
import androidx.compose.ui.layout.f1_2;

import annotations.Nullable;

import com.talbezo.zhiliao.R;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import internal.Lambda;
import internal.SourceDebugExtension;

import app.ui.components.SpacerLayouts;

import meta.FunctionKeyMeta;

import app.util4.ModifierUtilsKt;

import node.ComposeUiNode;

import painter.Painter;

import res.PainterResources_androidKt;

import runtime.Composable;
import runtime.ComposableTarget;
import runtime.ComposablesKt;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.CompositionLocalMap;
import runtime.RecomposeScopeImpl;
import runtime.RecomposeScopeImplKt;
import runtime.ScopeUpdateScope;
import runtime.Updater;

import stdlib.Unit;

import unit.TextUnitKt;

import unnamed.NodeOutline;

@SourceDebugExtension("SMAP\nValriToHeader.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ValriToHeader.kt\ncom/ydou/zhiliao/presentation/pages/valrito/components/ValriToHeaderKt\n+ 2 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 5 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 6 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 7 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n*L\n1#1,73:1\n1047#2,6:74\n1047#2,6:113\n118#3:80\n118#3:151\n118#3:185\n118#3:186\n118#3:191\n118#3:196\n99#4:81\n96#4,9:82\n99#4:152\n95#4,10:153\n106#4:190\n106#4:200\n81#5,6:91\n88#5,6:106\n81#5,6:129\n88#5,6:144\n81#5,6:163\n88#5,6:178\n96#5:189\n96#5:194\n96#5:199\n402#6,9:97\n411#6:112\n402#6,9:135\n411#6:150\n402#6,9:169\n411#6:184\n412#6,2:187\n412#6,2:192\n412#6,2:197\n87#7:119\n84#7,9:120\n94#7:195\n*S KotlinDebug\n*F\n+ 1 ValriToHeader.kt\ncom/ydou/zhiliao/presentation/pages/valrito/components/ValriToHeaderKt\n*L\n25#1:74,6\n35#1:113,6\n30#1:80\n43#1:151\n51#1:185\n55#1:186\n58#1:191\n69#1:196\n27#1:81\n27#1:82,9\n44#1:152\n44#1:153,10\n44#1:190\n27#1:200\n27#1:91,6\n27#1:106,6\n32#1:129,6\n32#1:144,6\n44#1:163,6\n44#1:178,6\n44#1:189\n32#1:194\n27#1:199\n27#1:97,9\n27#1:112\n32#1:135,9\n32#1:150\n44#1:169,9\n44#1:184\n44#1:187,2\n32#1:192,2\n27#1:197,2\n32#1:119\n32#1:120,9\n32#1:195\n*E\n")
public final class ValriToHeaderKt {

    // Default click handler that does nothing
    public static final class NoOp extends Lambda implements Function0<Unit> {
        /**
         * One shared instance is stored as the remembered default handler, so a defaulted onClick
         * keeps the same reference on every recomposition.
         */
        public static final NoOp INSTANCE = new NoOp();

        public NoOp() {
            super(0);
        }

        public NoOp(int arity) {
            super(arity);
        }

        public final void doNothing() {
        }

        /**
         * Ignores the tap and only returns Unit.
         */
        @Override
        public Unit invoke() {
            return Unit.INSTANCE;
        }
    }

    /**
     * Renders the experience header; both parameters may be omitted through the defaults bits.
     */
    @FunctionKeyMeta(endOffset = 2370, key = -50581956, startOffset = 866)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void ValriToHeader(@Nullable String experience, @Nullable Function0<Unit> onClick, @Nullable Composer composer, final int changed, final int defaults) {
        Composer startRestartGroup = composer.startRestartGroup(-50581956);
        // defaults bit 1 marks experience as omitted, and bit 2 marks onClick. In dirty,
        // experience uses mask 6 and onClick uses mask 48, with the low bit of each slot meaning
        // unchanged and the next bit meaning changed.
        int experienceDefault = defaults & 1;
        String currentExperience;
        int dirty;
        if (experienceDefault != 0) {
            // An omitted experience gets both slot bits (6). It then counts neither as unchanged
            // nor as changed when the skip test runs.
            dirty = changed | 6;
            currentExperience = experience;
        } else if ((changed & 6) == 0) {
            currentExperience = experience;
            dirty = changed | (startRestartGroup.changed(experience) ? 4 : 2);
        } else {
            currentExperience = experience;
            dirty = changed;
        }
        int onClickDefault = defaults & 2;
        Function0 clickAction;
        if (onClickDefault != 0) {
            // Same for an omitted onClick: 48 sets both bits of its slot.
            dirty |= 48;
            clickAction = onClick;
        } else if ((changed & 48) == 0) {
            clickAction = onClick;
            dirty |= startRestartGroup.changedInstance(onClick) ? 32 : 16;
        } else {
            clickAction = onClick;
        }
        // 19 keeps bit 0 and the two unchanged bits (2 and 16), and 18 is both unchanged with no
        // force. Example: a new experience value sets 4 instead of 2, so the masked value is 17,
        // not 18, and the body runs.
        if (startRestartGroup.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (experienceDefault != 0) {
                // The default text "0" is used only in the executing branch. It is also what the
                // restart block captures.
                currentExperience = "0";
            }
            if (onClickDefault != 0) {
                // The NoOp singleton is stored on the first composition and read back afterwards.
                // This gives the default handler a fixed slot and a fixed identity.
                Object rememberedNoOp = startRestartGroup.rememberedValue();
                if (rememberedNoOp == Composer.Companion.Empty) {
                    rememberedNoOp = NoOp.INSTANCE;
                    startRestartGroup.updateRememberedValue(rememberedNoOp);
                }
                clickAction = (Function0) rememberedNoOp;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-50581956, dirty, -1, "com.talbezo.zhiliao.presentation.pages.valrito.components.ValriToHeader (ValriToHeader.kt:25)");
            }
            g0_2.a_2 modifierCompanion = g0_2.q0;
            g0_2 fillMaxWidth = s9_2.h(modifierCompanion, 0.0F, 1, null);
            // 12 is used both as this row's padding argument and, further down, as the size
            // argument for the experience icon.
            float horizontalPadding = 12;
            g0_2 rowModifier = c8_2.u(fillMaxWidth, horizontalPadding, 0.0F, 2, null);
            t_2.e_2 horizontalArrangement = t_2.b;
            f1_2 rowMeasurePolicy = b9_2.e(horizontalArrangement, e_2.a_2.k, startRestartGroup, 0);
            // Key hash and locals are captured before the row node opens and are written into it
            // right after creation or reuse.
            int currentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            g0_2 materializedRow = n_2.n(startRestartGroup, rowModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.Constructor;
            // Emitting a node requires an attached applier. Without one, invalidApplier is called
            // and the method exits by throwing.
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            // A node is created only while inserting. Otherwise the existing node is reused and
            // just updated through the setters.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Function2<ComposeUiNode, f1_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
            Updater.set(startRestartGroup, rowMeasurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setCompositionLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals;
            Updater.set(startRestartGroup, currentCompositionLocalMap, setCompositionLocals);
            Integer keyHash = currentCompositeKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
            Updater.set(startRestartGroup, keyHash, setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> nodeUpdate = ComposeUiNode.Companion.k;
            Updater.l(startRestartGroup, nodeUpdate);
            Function2<ComposeUiNode, g0_2, Unit> setModifier = ComposeUiNode.Companion.SetModifier;
            Updater.set(startRestartGroup, materializedRow, setModifier);
            g0_2 weightModifier = e9_2.p(g9_2.a, modifierCompanion, 1.0F, false, 2, null);
            // 112 isolates onClick's slot. Only the changed value 32 rebuilds the wrapper;
            // unchanged (16) and defaulted (48) reuse the stored one.
            boolean onClickChanged = (dirty & 112) == 32;
            // Remembered click handler, recreated when onClick changes
            Object clickRemembered = startRestartGroup.rememberedValue();
            // Empty appears only before anything has been stored in this slot. That happens on the
            // first composition, which therefore always builds the wrapper.
            if (onClickChanged || clickRemembered == Composer.Companion.Empty) {
                final Function0 clickCallback = clickAction;
                final class ClickAction extends Lambda implements Function0 {
                    public ClickAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invokeClick();
                        return Unit.INSTANCE;
                    }

                    /**
                     * Invokes the captured handler directly. When onClick was omitted, this is the
                     * remembered NoOp.
                     */
                    public final void invokeClick() {
                        clickCallback.invoke();
                    }
                }
                clickRemembered = new ClickAction();
                startRestartGroup.updateRememberedValue(clickRemembered);
            }
            // The click wrapper goes on the left column's modifier, so taps on the label, value
            // and note reach onClick, while the header image on the right does not.
            g0_2 clickableModifier = ModifierUtilsKt.noRippleClickable(weightModifier, (Function0) clickRemembered);
            f1_2 columnMeasurePolicy = p0_2.b(t_2.d, e_2.a_2.n, startRestartGroup, 0);
            int currentCompositeKeyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            g0_2 materializedColumn = n_2.n(startRestartGroup, clickableModifier);
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Updater.set(startRestartGroup, columnMeasurePolicy, setMeasurePolicy);
            Updater.set(startRestartGroup, currentCompositionLocalMap2, setCompositionLocals);
            NodeOutline.setKeyHashAndUpdate(currentCompositeKeyHash2, startRestartGroup, setCompositeKeyHash, startRestartGroup, nodeUpdate);
            Updater.set(startRestartGroup, materializedColumn, setModifier);
            long titleSize = TextUnitKt.getSp(12);
            long titleLineHeight = TextUnitKt.getSp(12);
            long textColor = n2_2.g;
            // Fixed label at 12sp on a 12sp line height in the same color as the value text. The
            // flag value 24966 describes its constant arguments.
            g60_2.t("我的经验值", null, textColor, null, titleSize, null, null, null, 0L, null, null, titleLineHeight, 0,
                    false, 0, 0, null, null, startRestartGroup, 24966, 48, 260074);
            float spacing = 6;
            // Spacer between the label and the value row. spacing (6) is reused for the gap before
            // the note.
            v9_2.a(s9_2.i(modifierCompanion, spacing), startRestartGroup, 6);
            // Row with the experience value and its icon
            f1_2 valueRowMeasurePolicy = b9_2.e(horizontalArrangement, e_2.a_2.l, startRestartGroup, 48);
            int currentCompositeKeyHash3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap3 = startRestartGroup.getCurrentCompositionLocalMap();
            g0_2 materializedValueRow = n_2.n(startRestartGroup, modifierCompanion);
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Updater.set(startRestartGroup, valueRowMeasurePolicy, setMeasurePolicy);
            Updater.set(startRestartGroup, currentCompositionLocalMap3, setCompositionLocals);
            NodeOutline.setKeyHashAndUpdate(currentCompositeKeyHash3, startRestartGroup, setCompositeKeyHash, startRestartGroup, nodeUpdate);
            Updater.set(startRestartGroup, materializedValueRow, setModifier);
            // dirty & 0xe passes experience's slot through unchanged because it already sits in
            // the first parameter slot. The value is drawn at 30sp on a 36sp line height.
            g60_2.t(currentExperience, null, textColor, null, TextUnitKt.getSp(30), null, null, null, 0L, null, null, TextUnitKt.getSp(36), 0, false, 0, 0, null,
                    null, startRestartGroup, dirty & 0xe | 0x6180, 48, 260074);
            v9_2.a(s9_2.B(modifierCompanion, 8), startRestartGroup, 6);
            // The experience icon comes from a fixed drawable resource. The 0 flags mark its
            // resource id as not tracked for changes.
            Painter experienceIcon = PainterResources_androidKt.painterResource(R.drawable.ic_experience, startRestartGroup, 0);
            g0_2 iconModifier = s9_2.w(modifierCompanion, horizontalPadding);
            // The same flag value is used for both images in this header.
            int imageChanged = Painter.$stable | 0x1b0;
            r3_2.d(experienceIcon, null, iconModifier, null, null, 0.0F, null, startRestartGroup, imageChanged, 120);
            // Adds the spacing gap before the note, using the companion modifier and the composer.
            SpacerLayouts.addSpacer(startRestartGroup, modifierCompanion, spacing, startRestartGroup, 6);
            long noteSize = TextUnitKt.getSp(12);
            long noteLineHeight = TextUnitKt.getSp(12);
            // The note text color is derived from textColor with a 0.7F argument. Its font size
            // and line height are both 12sp.
            g60_2.t("注：经验值用于升级账号等级～", null,
                    n2_2.w(textColor, 0.7F, 0.0F, 0.0F, 0.0F, 14, null), null, noteSize, null, null, null, 0L, null, null, noteLineHeight, 0,
                    false, 0, 0, null, null, startRestartGroup, 24966, 48, 260074);
            // Ends a node before the header image, which is emitted as the next child.
            startRestartGroup.endNode();
            r3_2.d(PainterResources_androidKt.painterResource(R.drawable.img_welfare_header, startRestartGroup, 0), null, s9_2.w(modifierCompanion, 86), null, null, 0.0F, null, startRestartGroup, imageChanged, 120);
            // Closes the outermost row emitted by this header.
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When nothing changed and no run is forced, the previously emitted header is left in
            // place.
            startRestartGroup.skipToGroupEnd();
        }
        // Register recomposition with the same arguments
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the resolved values, so a defaulted experience restarts
            // as "0" and a defaulted onClick as the remembered NoOp.
            final String restartExperience = currentExperience;
            final Function0 restartClick = clickAction;
            // Restart block that re-runs ValriToHeader with the captured arguments when the
            // runtime recomposes this scope.
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int unusedChanged) {
                    // The caller's flags are passed with bit 0 set to force the body. defaults is
                    // unchanged, so omitted arguments are resolved again to the same defaults.
                    ValriToHeaderKt.ValriToHeader(restartExperience, restartClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            Restart restart = new Restart();
            ((RecomposeScopeImpl) endRestartGroup).block = restart;
        }
    }
}
