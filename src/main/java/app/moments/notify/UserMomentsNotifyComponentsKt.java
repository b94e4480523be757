/*
 * Builds the Compose UI for one moments notification entry, its empty state and the icon-and-label
 * action used inside an entry, by driving the Composer directly. UserMomentsNotifyListItem stacks
 * the avatarUrl image, nickname, author badge, action text with formatted time, content, reward,
 * quoted text, optional actions and a thumbnail; the row tap and both actions invoke the same
 * onAction. Each composable folds per-parameter change states into a dirty bitmask, skips its body
 * when all are unchanged, and registers a restart lambda that reruns it with the captured
 * arguments. Click wrappers live in remembered composer slots.
 */
package app.moments.notify;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.c8_2;
import androidx.compose.foundation.layout.e9_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.material3.g60_2;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.FunctionKeyMeta;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.n_2;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

import app.core2.Resources2;
import app.ui.components.EmptyStateKt;
import app.ui.components.SpacedColors;
import app.util4.DateFormatter;
import app.util4.ModifierUtilsKt;

import h5.g_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;

import m3.a0_2;
import m3.q6_2;
import m3.u9_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import sg.z_2;

import shared.SkippableUpdater;
import shared.SpacedTextSize;

import strings.TextJoinKt;

import u2.o_2;

import u5.v0_2;

import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

@SourceDebugExtension("SMAP\nUserMomentsNotifyComponents.kt\nKotlin\n*S Kotlin\n*F\n+ 1 UserMomentsNotifyComponents.kt\ncom/ydou/zhiliao/presentation/pages/moments/usermoments/components/lists/UserMomentsNotifyComponentsKt\n+ 2 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 3 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 4 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 5 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 6 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 7 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 8 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 9 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n*L\n1#1,248:1\n1047#2,6:249\n1047#2,6:256\n1047#2,6:609\n75#3:255\n75#3:608\n118#4:262\n118#4:295\n118#4:296\n118#4:297\n118#4:363\n118#4:364\n118#4:365\n118#4:366\n118#4:406\n118#4:407\n118#4:408\n118#4:446\n118#4:479\n118#4:480\n118#4:481\n118#4:482\n118#4:487\n118#4:488\n118#4:561\n118#4:562\n118#4:563\n118#4:572\n118#4:647\n118#4:648\n99#5:263\n96#5,9:264\n99#5:330\n95#5,10:331\n106#5:405\n99#5:409\n95#5,10:410\n106#5:445\n99#5:447\n96#5,9:448\n106#5:486\n99#5:489\n97#5,8:490\n106#5:523\n106#5:571\n99#5:615\n96#5,9:616\n106#5:652\n81#6,6:273\n88#6,6:288\n81#6,6:308\n88#6,6:323\n81#6,6:341\n88#6,6:356\n81#6,6:376\n88#6,6:391\n96#6:400\n96#6:404\n81#6,6:420\n88#6,6:435\n96#6:444\n81#6,6:457\n88#6,6:472\n96#6:485\n81#6,6:498\n88#6,6:513\n96#6:522\n96#6:526\n81#6,6:539\n88#6,6:554\n96#6:566\n96#6:570\n81#6,6:582\n88#6,6:597\n96#6:606\n81#6,6:625\n88#6,6:640\n96#6:651\n402#7,9:279\n411#7:294\n402#7,9:314\n411#7:329\n402#7,9:347\n411#7:362\n402#7,9:382\n411#7,3:397\n412#7,2:402\n402#7,9:426\n411#7,3:441\n402#7,9:463\n411#7:478\n412#7,2:483\n402#7,9:504\n411#7,3:519\n412#7,2:524\n402#7,9:545\n411#7:560\n412#7,2:564\n412#7,2:568\n402#7,9:588\n411#7,3:603\n402#7,9:631\n411#7:646\n412#7,2:649\n87#8:298\n84#8,9:299\n94#8:527\n70#9:367\n68#9,8:368\n77#9:401\n70#9:528\n66#9,10:529\n77#9:567\n70#9:573\n68#9,8:574\n77#9:607\n*S KotlinDebug\n*F\n+ 1 UserMomentsNotifyComponents.kt\ncom/ydou/zhiliao/presentation/pages/moments/usermoments/components/lists/UserMomentsNotifyComponentsKt\n*L\n55#1:249,6\n63#1:256,6\n233#1:609,6\n58#1:255\n230#1:608\n64#1:262\n71#1:295\n72#1:296\n74#1:297\n88#1:363\n91#1:364\n92#1:365\n93#1:366\n105#1:406\n113#1:407\n123#1:408\n141#1:446\n149#1:479\n150#1:480\n151#1:481\n153#1:482\n165#1:487\n168#1:488\n192#1:561\n193#1:562\n200#1:563\n218#1:572\n238#1:647\n240#1:648\n60#1:263\n60#1:264,9\n77#1:330\n77#1:331,10\n77#1:405\n124#1:409\n124#1:410,10\n124#1:445\n142#1:447\n142#1:448,9\n142#1:486\n166#1:489\n166#1:490,8\n166#1:523\n60#1:571\n231#1:615\n231#1:616,9\n231#1:652\n60#1:273,6\n60#1:288,6\n76#1:308,6\n76#1:323,6\n77#1:341,6\n77#1:356,6\n89#1:376,6\n89#1:391,6\n89#1:400\n77#1:404\n124#1:420,6\n124#1:435,6\n124#1:444\n142#1:457,6\n142#1:472,6\n142#1:485\n166#1:498,6\n166#1:513,6\n166#1:522\n76#1:526\n185#1:539,6\n185#1:554,6\n185#1:566\n60#1:570\n215#1:582,6\n215#1:597,6\n215#1:606\n231#1:625,6\n231#1:640,6\n231#1:651\n60#1:279,9\n60#1:294\n76#1:314,9\n76#1:329\n77#1:347,9\n77#1:362\n89#1:382,9\n89#1:397,3\n77#1:402,2\n124#1:426,9\n124#1:441,3\n142#1:463,9\n142#1:478\n142#1:483,2\n166#1:504,9\n166#1:519,3\n76#1:524,2\n185#1:545,9\n185#1:560\n185#1:564,2\n60#1:568,2\n215#1:588,9\n215#1:603,3\n231#1:631,9\n231#1:646\n231#1:649,2\n76#1:298\n76#1:299,9\n76#1:527\n89#1:367\n89#1:368,8\n89#1:401\n185#1:528\n185#1:529,10\n185#1:567\n215#1:573\n215#1:574,8\n215#1:607\n*E\n")
public final class UserMomentsNotifyComponentsKt {

    // Lays out the painter for iconRes and the label in a vertically centred row whose whole area
    // forwards taps to onClick through ModifierUtilsKt.noRippleClickable. The changed argument
    // follows Compose's packing: bit 0 forces execution and each parameter owns three state bits
    // from bit 1 on, so iconRes uses 0x0E, label 0x70 and onClick 0x380; within a slot 1 means
    // Same, 2 Different and 3 Static.
    @FunctionKeyMeta(endOffset = 8506, key = -1482030814, startOffset = 7911)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void UserMomentsNotifyAction(int iconRes, String label, Function0<Unit> onClick, Composer composer, int changed) {
        // dirty starts from the caller's flags so any state the caller already knows is kept; only
        // slots whose two lower bits are zero get compared below.
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-1482030814);
        // iconRes is compared only when the caller left its slot undecided: a change ORs in 4
        // (Different), no change ORs in 2 (Same). UserMomentsNotifyListItem passes 0x30 plus
        // onAction's bits, so there the icon id is always checked here while label arrives already
        // Static.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(iconRes) ? 4 : 2) | changed;
        }
        // label is compared by equality through changed(Object); 32 marks it Different and 16
        // Same.
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(label) ? 32 : 16;
        }
        // onClick goes through changedInstance, an identity check, so a newly allocated lambda
        // counts as Different (256) even if it behaves the same; a slot the caller already filled
        // is kept as passed.
        int flags = (changed & 0x180) == 0 ? dirty | (restartComposer.changedInstance(onClick) ? 256 : 128) : dirty;
        int trueValue = 1;
        // 0x93 keeps the force bit plus the low bit of each of the three slots; the body is
        // skipped only when the result is 146, i.e. 2 | 16 | 128 with all parameters Same and no
        // force. A restart sets bit 0, giving 147, so it is not treated as unchanged.
        if (restartComposer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            // Trace events are emitted only while a composition trace is running and do not affect
            // the layout.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1482030814, flags, -1,
                        "com.talbezo.zhiliao.presentation.pages.moments.usermoments.components.lists.UserMomentsNotifyAction (UserMomentsNotifyComponents.kt:228)");
            }
            // consume registers a read of the extended colors local, so a theme change recomposes
            // this scope; the label is passed with colors.textSecondary from it.
            ThemeColors colors = restartComposer.consume(ThemeKt.getLocalExtendedColors());
            Alignment.Companion.getClass();
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Modifier.Companion modifier = Modifier.Companion;
            // onClick counts as changed only when its slot holds exactly 256 (Different); Same
            // (128), Static (384) and any other value keep the cached wrapper.
            int onClickChanged = (flags & 0x380) != 256 ? 0 : trueValue;
            Object clickHandler = restartComposer.rememberedValue();
            // Reuse the remembered handler unless onClick changed
            remember: {
                // Besides a changed onClick, the wrapper is also built when the slot still holds
                // Composer.Empty, which is what rememberedValue returns the first time this
                // position is composed.
                if (onClickChanged == 0) {
                    Composer.Companion.getClass();
                    if (clickHandler != Composer.Companion.getEmpty()) {
                        break remember;
                    }
                }
                // ActionClick captures onClick from this composition and forwards each tap to it;
                // reusing the same wrapper while onClick is unchanged gives noRippleClickable the
                // same object on each recomposition.
                final class ActionClick extends Lambda implements Function0 {
                    public ActionClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        call();
                        return Unit.INSTANCE;
                    }

                    public final void call() {
                        onClick.invoke();
                    }
                }
                clickHandler = new ActionClick();
                // Writes the wrapper into the slot just read, so the next composition at this
                // position reads it back; the read must come before the write.
                restartComposer.updateRememberedValue(clickHandler);
            }
            // The click target is the whole row, so tapping either the icon or the label fires
            // onClick.
            Modifier rowModifier = ModifierUtilsKt.noRippleClickable(modifier, (Function0) clickHandler);
            t_2.a.getClass();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(t_2.b, centerVertically, restartComposer, 48);
            int keyHash = Long.hashCode(a0_2.l(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = n_2.n(restartComposer, rowModifier);
            g_2.x1.getClass();
            Function0<g_2> nodeFactory = g_2.a_2.b_5;
            // Layout nodes can only be emitted when the composer has an applier; without one this
            // block throws instead of continuing.
            if (restartComposer.getApplier() == null) {
                a0_2.r();
                throw null;
            }
            restartComposer.startReusableNode();
            // On first composition a fresh node is created from nodeFactory; on later passes the
            // node already in the tree is reused and only its properties are refreshed below.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            // The node gets its measure policy, composition locals, key hash and materialized
            // modifier in this order, the same sequence used by every node opened in this file.
            u9_2.o(restartComposer, rowPolicy, g_2.a_2.g_4);
            u9_2.o(restartComposer, localMap, g_2.a_2.f_4);
            u9_2.o(restartComposer, keyHash, g_2.a_2.j);
            u9_2.l(restartComposer, g_2.a_2.k);
            u9_2.o(restartComposer, materialized, g_2.a_2.d_4);
            // flags & 0xe forwards iconRes's state bits as painterResource's own changed flags. In
            // Image's flags, 0x1b0 marks the second and third arguments Static, and the defaults
            // mask 120 (8 + 16 + 32 + 64) leaves the fourth to seventh arguments at their
            // defaults; the null content description leaves the icon without an accessibility
            // label.
            ImageKt.Image(PainterResources_androidKt.painterResource(iconRes, restartComposer, flags & 0xe), null,
                    s9_2.w(modifier, 18), null, null, 0.0F, null, restartComposer, w4.e_2.m | 0x1b0, 120);
            // The value from SpacedColors.spacedColor goes in the fifth position of g60_2.t, where
            // the other calls in this file pass sizes from TextUnitKt.getSp.
            long fontSize = SpacedColors.spacedColor(modifier, 6, restartComposer, 6, 13);
            // flags >> 3 & 0xe moves label's state from slot 0x70 down to the first slot because
            // label is g60_2.t's first argument, so Same (16) becomes 2 and Different (32) becomes
            // 4; 0x6000 marks the fifth argument, the size, Static.
            g60_2.t(label, null, colors.textSecondary, null, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, restartComposer, flags >> 3 & 0xe | 0x6000, 0, 262122);
            // Closes the row node; each startReusableNode above is matched by exactly one endNode
            // on the same path.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // A skipped composition leaves the previously emitted row in place.
            restartComposer.skipToGroupEnd();
        }
        // A non-null scope receives a restart lambda so Compose can later rerun just this function
        // with the same captured arguments.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class ActionRecompose extends Lambda implements Function2 {
                public ActionRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object nested, Object flag) {
                    invoke((Composer) nested, ((Number) flag).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nested, int flag) {
                    // changed | 1 sets the force bit before updateChangedFlags adjusts the slots,
                    // so the rerun is not skipped even though its arguments are identical.
                    UserMomentsNotifyComponentsKt.UserMomentsNotifyAction(iconRes, label, onClick, nested,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            ActionRecompose recompose = new ActionRecompose();
            ((q6_2) scope).d = recompose;
        }
    }

    // Passes text to EmptyState inside a centred box built from modifier, using Modifier.Companion
    // when the caller omits it. Parameter slots are text 0x0E and modifier 0x70; a defaults value
    // of 2 marks modifier as omitted.
    @FunctionKeyMeta(endOffset = 7889, key = -397414035, startOffset = 7554)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void UserMomentsNotifyEmpty(@NotNull String text, @Nullable Modifier modifier, @Nullable Composer composer, int changed, int defaults) {
        // A null text throws here, before startRestartGroup, so no composer group is left half
        // open.
        Intrinsics.checkNotNullParameter(text, "text");
        Composer restartComposer = composer.startRestartGroup(-397414035);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // An omitted modifier never changes, so its slot is marked Static (0x30) without
        // comparing; a passed one is compared by equality, 32 for Different and 16 for Same.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }
        // 0x13 keeps the force bit and the low bit of both slots; 18 (2 + 16) means text and
        // modifier are both Same, the only case in which the box is skipped.
        if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The default is substituted only on the executing path, after the flags were
            // computed, so an omitted modifier stays null on the skip path.
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-397414035, dirty, -1,
                        "com.talbezo.zhiliao.presentation.pages.moments.usermoments.components.lists.UserMomentsNotifyEmpty (UserMomentsNotifyComponents.kt:213)");
            }
            Modifier boxModifier = s9_2.i(s9_2.h(modifier, 0.0F, 1, null), 500);
            Alignment.Companion.getClass();
            // Content is centred, and false keeps the box from passing its minimum constraints on
            // to EmptyState.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(a0_2.l(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = n_2.n(restartComposer, boxModifier);
            g_2.x1.getClass();
            Function0<g_2> nodeFactory = g_2.a_2.b_5;
            if (restartComposer.getApplier() == null) {
                a0_2.r();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            u9_2.o(restartComposer, boxPolicy, g_2.a_2.g_4);
            u9_2.o(restartComposer, localMap, g_2.a_2.f_4);
            u9_2.o(restartComposer, keyHash, g_2.a_2.j);
            u9_2.l(restartComposer, g_2.a_2.k);
            u9_2.o(restartComposer, materialized, g_2.a_2.d_4);
            // dirty << 3 & 0x70 shifts text's state into EmptyState's second slot because text is
            // its second argument, so Different (4) becomes 32. 0xc00 marks the fourth argument,
            // the freshly built Modifier, Static, and defaults 5 (1 + 4) leaves the first and
            // third arguments at their defaults.
            EmptyStateKt.EmptyState(null, text, 0, s9_2.f(Modifier.Companion, 0.0F, 1, null), restartComposer,
                    dirty << 3 & 0x70 | 0xc00, 5);
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // currentModifier holds Modifier.Companion after substitution or the caller's value;
            // on the skip path with an omitted modifier it is still null, and the rerun, receiving
            // the same defaults, substitutes the default itself.
            Modifier currentModifier = modifier;
            final class EmptyRecompose extends Lambda implements Function2 {
                public EmptyRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object nested, Object flag) {
                    invoke((Composer) nested, ((Number) flag).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nested, int flag) {
                    UserMomentsNotifyComponentsKt.UserMomentsNotifyEmpty(text, currentModifier, nested,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            EmptyRecompose recompose = new EmptyRecompose();
            ((q6_2) scope).d = recompose;
        }
    }

    // Lays out one notification message: item supplies all text and image fields, showReward and
    // showActions switch optional blocks on, and onAction, the NoOpAction default when omitted,
    // runs on a tap on the row or on either action. Slots are item 0x0E, showActions 0x70,
    // showReward 0x380, onAction 0x1C00 and modifier 0xE000; defaults value 8 marks onAction
    // omitted and 16 marks modifier omitted.
    @FunctionKeyMeta(endOffset = 7540, key = 873982376, startOffset = 1925)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void UserMomentsNotifyListItem(@NotNull MomentsNotifyMessage item, boolean showActions, boolean showReward,
            @Nullable Function0<Unit> onAction, @Nullable Modifier modifier, @Nullable Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(item, "item");
        Composer restartComposer = composer.startRestartGroup(873982376);
        // item and the two booleans are compared by equality through changed, so an item equal by
        // equals() to the previous one counts as Same even if it is a different instance.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(item) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(showActions) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(showReward) ? 256 : 128;
        }
        // An omitted onAction is marked Static (0xc00) without comparison; actionCallback holds
        // the raw argument until the execute branch installs the remembered default.
        int onActionDefault = defaults & 8;
        Function0 actionCallback;
        if (onActionDefault != 0) {
            dirty |= 0xc00;
            actionCallback = onAction;
        } else if ((changed & 0xc00) == 0) {
            actionCallback = onAction;
            // Identity comparison: a new lambda instance on each recomposition marks onAction
            // Different (2048) and rebuilds the click wrapper below.
            dirty |= restartComposer.changedInstance(onAction) ? 2048 : 1024;
        } else {
            actionCallback = onAction;
        }
        int modifierDefault = defaults & 0x10;
        Modifier itemModifier;
        if (modifierDefault != 0) {
            // An omitted modifier is Static (0x6000); a passed one is compared by equality, 16384
            // for Different and 8192 for Same.
            dirty |= 0x6000;
            itemModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            itemModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 16384 : 8192;
        } else {
            itemModifier = modifier;
        }
        // 9362 is 2 + 16 + 128 + 1024 + 8192, every slot Same with no force bit. A Static slot
        // passes too because it shares Same's low bit, while Different clears it and a restart
        // adds bit 0, either of which runs the body.
        if (restartComposer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (onActionDefault != 0) {
                // The default NoOpAction.INSTANCE is put into a remembered slot on first
                // composition and read back from it afterwards, so later recompositions see that
                // same object.
                Object defaultAction = restartComposer.rememberedValue();
                Composer.Companion.getClass();
                if (defaultAction == Composer.Companion.getEmpty()) {
                    defaultAction = NoOpAction.INSTANCE;
                    restartComposer.updateRememberedValue(defaultAction);
                }
                actionCallback = (Function0) defaultAction;
            }
            if (modifierDefault != 0) {
                itemModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(873982376, dirty, -1,
                        "com.talbezo.zhiliao.presentation.pages.moments.usermoments.components.lists.UserMomentsNotifyListItem (UserMomentsNotifyComponents.kt:56)");
            }
            ThemeColors colors = restartComposer.consume(ThemeKt.getLocalExtendedColors());
            Modifier fillWidth = s9_2.h(itemModifier, 0.0F, 1, null);
            // onAction counts as changed only for the Different state 2048; Same (1024) and Static
            // (3072) reuse the cached ItemClick.
            int onActionChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object clickHandler = restartComposer.rememberedValue();
            // Reuse the remembered handler unless onAction changed
            remember: {
                if (onActionChanged == 0) {
                    Composer.Companion.getClass();
                    if (clickHandler != Composer.Companion.getEmpty()) {
                        break remember;
                    }
                }
                // callback pins the resolved actionCallback, including the NoOpAction default, for
                // the wrapper built in this composition.
                Function0 callback = actionCallback;
                final class ItemClick extends Lambda implements Function0 {
                    public ItemClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        call();
                        return Unit.INSTANCE;
                    }

                    public final void call() {
                        callback.invoke();
                    }
                }
                clickHandler = new ItemClick();
                restartComposer.updateRememberedValue(clickHandler);
            }
            // ItemClick is attached before c8_2.t, so whatever c8_2.t adds lies inside the
            // clickable area.
            Modifier clickable = ModifierUtilsKt.noRippleClickable(fillWidth, (Function0) clickHandler);
            float dp15 = 15;
            Modifier padded = c8_2.t(clickable, dp15, 14);
            t_2 arrangement = t_2.a;
            arrangement.getClass();
            t_2.e_2 start = t_2.b;
            Alignment.Companion.getClass();
            Alignment.Vertical top = Alignment.Companion.getTop();
            // The outer row aligns its children to the top rather than centring them.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(start, top, restartComposer, 0);
            int keyHash = Long.hashCode(a0_2.l(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = n_2.n(restartComposer, padded);
            g_2.x1.getClass();
            Function0<g_2> nodeFactory = g_2.a_2.b_5;
            if (restartComposer.getApplier() == null) {
                a0_2.r();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            Function2<g_2, MeasurePolicy, Unit> setMeasurePolicy = g_2.a_2.g_4;
            u9_2.o(restartComposer, rowPolicy, setMeasurePolicy);
            Function2<g_2, CompositionLocalMap, Unit> setLocalMap = g_2.a_2.f_4;
            u9_2.o(restartComposer, localMap, setLocalMap);
            Integer boxedHash = keyHash;
            Function2<g_2, Integer, Unit> setKeyHash = g_2.a_2.j;
            u9_2.o(restartComposer, boxedHash, setKeyHash);
            Function1<g_2, Unit> nodeInit = g_2.a_2.k;
            u9_2.l(restartComposer, nodeInit);
            Function2<g_2, Modifier, Unit> setModifier = g_2.a_2.d_4;
            u9_2.o(restartComposer, materialized, setModifier);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            String avatarUrl = item.avatarUrl;
            ContentScale.Companion.getClass();
            ContentScale crop = ContentScale.Companion.getCrop();
            Modifier.Companion companion = Modifier.Companion;
            Modifier avatarModifier = s9_2.w(companion, 40);
            float dp6 = 6;
            // item.avatarUrl is handed to z_2.a as is, with Crop scaling and a clip shape from
            // o_2.h(dp6); the same dp6 is also passed to the spacer before the author badge.
            z_2.a(avatarUrl, null, ClipKt.clip(avatarModifier, o_2.h(dp6)), null, null, null, crop, 0.0F, null, 0, false,
                    restartComposer, 1572912, 0, 1976);
            float dp12 = 12;
            // dp12 is shared by this spacer, the content size call and the spacer above the
            // actions, so editing it moves all three.
            SpacerKt.Spacer(s9_2.B(companion, dp12), restartComposer, 6);
            Modifier weighted = e9_2.p(rowScope, companion, 1.0F, false, 2, null);
            // The column holds every text block; it is opened inside the row and closed only after
            // the optional actions, so the thumbnail box ends up beside it rather than below.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(t_2.d, Alignment.Companion.getStart(), restartComposer, 0);
            int columnHash = Long.hashCode(a0_2.l(restartComposer, 0));
            CompositionLocalMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = n_2.n(restartComposer, weighted);
            if (restartComposer.getApplier() == null) {
                a0_2.r();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            u9_2.o(restartComposer, columnPolicy, setMeasurePolicy);
            u9_2.o(restartComposer, columnLocalMap, setLocalMap);
            // SkippableUpdater.update takes over the key-hash setter and nodeInit that the outer
            // row applied with two separate calls; the nested blocks below follow the same
            // pattern.
            SkippableUpdater.update(columnHash, restartComposer, setKeyHash, restartComposer, nodeInit);
            u9_2.o(restartComposer, columnMaterialized, setModifier);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The name row centres the nickname and the optional badge vertically on one line.
            MeasurePolicy nameRowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, restartComposer, 48);
            int nameRowHash = Long.hashCode(a0_2.l(restartComposer, 0));
            CompositionLocalMap nameRowLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier nameRowMaterialized = n_2.n(restartComposer, companion);
            if (restartComposer.getApplier() == null) {
                a0_2.r();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            u9_2.o(restartComposer, nameRowPolicy, setMeasurePolicy);
            u9_2.o(restartComposer, nameRowLocalMap, setLocalMap);
            SkippableUpdater.update(nameRowHash, restartComposer, setKeyHash, restartComposer, nodeInit);
            u9_2.o(restartComposer, nameRowMaterialized, setModifier);
            String nickname = item.nickname;
            long nameSize = TextUnitKt.getSp(14);
            long nameLineHeight = TextUnitKt.getSp(14);
            v0_2.e.getClass();
            v0_2 nameWeight = v0_2.i();
            long nameColor = colors.textPrimary;
            b6.z_2.b.getClass();
            // ellipsis is reused for the quoted text further down, so changing it affects both
            // blocks.
            int ellipsis = b6.z_2.d;
            g60_2.t(nickname, null, nameColor, null, nameSize, null, nameWeight, null, 0L, null, null, nameLineHeight, ellipsis,
                    false, 1, 0, null, null, restartComposer, 1597440, 25008, 239530);
            // The badge branch and the empty branch use different replace-group keys, so when
            // isAuthor flips the badge's slots are inserted or discarded rather than mismatched;
            // every optional block below follows the same two-branch pattern.
            if (item.isAuthor) {
                restartComposer.startReplaceGroup(-1529216602);
                SpacerKt.Spacer(s9_2.B(companion, dp6), restartComposer, 6);
                // The badge background is a hard-coded Color constant while its label uses
                // colors.brand.primary, so only the text follows the theme.
                Modifier badgeModifier = androidx.compose.foundation.x_2.c(s9_2.B(s9_2.i(companion, 20), 32),
                        ColorKt.Color(4293655295L), o_2.h(10));
                MeasurePolicy badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int badgeHash = Long.hashCode(a0_2.l(restartComposer, 0));
                CompositionLocalMap badgeLocalMap = restartComposer.getCurrentCompositionLocalMap();
                Modifier badgeMaterialized = n_2.n(restartComposer, badgeModifier);
                if (restartComposer.getApplier() == null) {
                    a0_2.r();
                    throw null;
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(nodeFactory);
                } else {
                    restartComposer.useNode();
                }
                u9_2.o(restartComposer, badgePolicy, setMeasurePolicy);
                u9_2.o(restartComposer, badgeLocalMap, setLocalMap);
                SkippableUpdater.update(badgeHash, restartComposer, setKeyHash, restartComposer, nodeInit);
                u9_2.o(restartComposer, badgeMaterialized, setModifier);
                long badgeSize = TextUnitKt.getSp(10);
                long badgeLineHeight = TextUnitKt.getSp(10);
                // The author label is a fixed string rather than a string resource.
                g60_2.t("作者", null, colors.brand.primary, null, badgeSize, null, null, null, 0L, null, null, badgeLineHeight,
                        0, false, 0, 0, null, null, restartComposer, 24582, 48, 260074);
                restartComposer.endNode();
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(-1528584264);
                restartComposer.endReplaceGroup();
            }
            // Closes the name row; nodes close in reverse order of opening: badge, name row, then
            // later the column and the outer row.
            restartComposer.endNode();
            SpacerKt.Spacer(s9_2.i(companion, 3), restartComposer, 6);
            // actionText and the time are joined with a space by TextJoinKt.join. createTime must
            // be a decimal long string: "1234" parses to 1234L for DateFormatter, while null or
            // non-numeric text makes Long.parseLong throw NumberFormatException and this item's
            // composition fails.
            String subtitle = TextJoinKt.join(item.actionText, " ",
                    DateFormatter.INSTANCE.formatChatTime(Long.parseLong(item.createTime)));
            long subtitleSize = TextUnitKt.getSp(12);
            long subtitleLineHeight = TextUnitKt.getSp(12);
            g60_2.t(subtitle, null, colors.textSecondary, null, subtitleSize, null, null, null, 0L, null, null,
                    subtitleLineHeight, 0, false, 0, 0, null, null, restartComposer, 24576, 48, 260074);
            String content = item.content;
            // A null content adds nothing, while an empty string is still passed on; the two group
            // keys differ so the branches never share slots.
            if (content == null) {
                restartComposer.startReplaceGroup(1401496811);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(1401496812);
                long contentSize = SpacedTextSize.spacedSize(companion, dp12, restartComposer, 6, 14);
                g60_2.t(content, null, colors.textPrimary, null, contentSize, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, restartComposer, 24576, 0, 262122);
                restartComposer.endReplaceGroup();
            }
            // The reward block needs both showReward and a non-null rewardCoins; either missing
            // leaves only empty groups.
            if (showReward) {
                restartComposer.startReplaceGroup(-508969626);
                Number reward = item.rewardCoins;
                if (reward == null) {
                    restartComposer.startReplaceGroup(1401810779);
                    restartComposer.endReplaceGroup();
                } else {
                    restartComposer.startReplaceGroup(1401810780);
                    // doubleValue accepts any Number subtype, and String.valueOf then formats the
                    // double, so a reward of 5 shows as "5.0", 2.5 as "2.5" and 10000000 as
                    // "1.0E7".
                    double rewardValue = reward.doubleValue();
                    SpacerKt.Spacer(s9_2.i(companion, 10), restartComposer, 6);
                    MeasurePolicy rewardPolicy = RowKt.rowMeasurePolicy(start, centerVertically, restartComposer, 48);
                    int rewardHash = Long.hashCode(a0_2.l(restartComposer, 0));
                    CompositionLocalMap rewardLocalMap = restartComposer.getCurrentCompositionLocalMap();
                    Modifier rewardMaterialized = n_2.n(restartComposer, companion);
                    if (restartComposer.getApplier() == null) {
                        a0_2.r();
                        throw null;
                    }
                    restartComposer.startReusableNode();
                    if (restartComposer.getInserting()) {
                        restartComposer.createNode(nodeFactory);
                    } else {
                        restartComposer.useNode();
                    }
                    u9_2.o(restartComposer, rewardPolicy, setMeasurePolicy);
                    u9_2.o(restartComposer, rewardLocalMap, setLocalMap);
                    SkippableUpdater.update(rewardHash, restartComposer, setKeyHash, restartComposer, nodeInit);
                    u9_2.o(restartComposer, rewardMaterialized, setModifier);
                    long labelSize = TextUnitKt.getSp(13);
                    // The fixed label and the amount sit in one centred row; the amount uses
                    // colors.brand.primary and the v0_2.i() weight, like the nickname.
                    g60_2.t("打赏金币：", null, colors.textPrimary, null, labelSize, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, restartComposer, 24582, 0, 262122);
                    String rewardText = String.valueOf(rewardValue);
                    long rewardSize = TextUnitKt.getSp(13);
                    g60_2.t(rewardText, null, colors.brand.primary, null, rewardSize, null, v0_2.i(), null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, restartComposer, 1597440, 0, 262058);
                    restartComposer.endNode();
                    restartComposer.endReplaceGroup();
                }
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(1402462772);
                restartComposer.endReplaceGroup();
            }
            String quoted = item.quotedContent;
            // Without quotedContent nothing is added; otherwise a full-width row holds a small Box
            // and the quoted text, both on hard-coded colors.
            if (quoted == null) {
                restartComposer.startReplaceGroup(1402520648);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(1402520649);
                SpacerKt.Spacer(s9_2.i(companion, 10), restartComposer, 6);
                Modifier quoteRowModifier = s9_2.h(companion, 0.0F, 1, null);
                MeasurePolicy quotePolicy = RowKt.rowMeasurePolicy(start, centerVertically, restartComposer, 48);
                int quoteHash = Long.hashCode(a0_2.l(restartComposer, 0));
                CompositionLocalMap quoteLocalMap = restartComposer.getCurrentCompositionLocalMap();
                Modifier quoteMaterialized = n_2.n(restartComposer, quoteRowModifier);
                if (restartComposer.getApplier() == null) {
                    a0_2.r();
                    throw null;
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(nodeFactory);
                } else {
                    restartComposer.useNode();
                }
                u9_2.o(restartComposer, quotePolicy, setMeasurePolicy);
                u9_2.o(restartComposer, quoteLocalMap, setLocalMap);
                SkippableUpdater.update(quoteHash, restartComposer, setKeyHash, restartComposer, nodeInit);
                u9_2.o(restartComposer, quoteMaterialized, setModifier);
                // The Box reuses dp15 from the c8_2.t call on the outer row, so changing one value
                // changes both.
                BoxKt.Box(androidx.compose.foundation.x_2.c(s9_2.i(s9_2.B(companion, 2), dp15), ColorKt.Color(4292401368L),
                        o_2.h(1)), restartComposer, 0);
                long quoteSize = SpacedColors.spacedColor(companion, 8, restartComposer, 6, 13);
                g60_2.t(quoted, null, ColorKt.Color(4284900966L), null, quoteSize, null, null, null, 0L, null, null, 0L,
                        ellipsis, false, 2, 0, null, null, restartComposer, 24960, 24960, 241642);
                restartComposer.endNode();
                restartComposer.endReplaceGroup();
            }
            // Both actions receive actionCallback, the same function the row tap calls, so the
            // callback alone cannot tell the like, the reply and a row tap apart.
            if (showActions) {
                restartComposer.startReplaceGroup(1403413046);
                SpacerKt.Spacer(s9_2.i(companion, dp12), restartComposer, 6);
                Modifier actionsModifier = s9_2.h(companion, 0.0F, 1, null);
                MeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(arrangement.G(24), top, restartComposer, 6);
                int actionsHash = Long.hashCode(a0_2.l(restartComposer, 0));
                CompositionLocalMap actionsLocalMap = restartComposer.getCurrentCompositionLocalMap();
                Modifier actionsMaterialized = n_2.n(restartComposer, actionsModifier);
                if (restartComposer.getApplier() == null) {
                    a0_2.r();
                    throw null;
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(nodeFactory);
                } else {
                    restartComposer.useNode();
                }
                u9_2.o(restartComposer, actionsPolicy, setMeasurePolicy);
                u9_2.o(restartComposer, actionsLocalMap, setLocalMap);
                SkippableUpdater.update(actionsHash, restartComposer, setKeyHash, restartComposer, nodeInit);
                u9_2.o(restartComposer, actionsMaterialized, setModifier);
                int likeIcon = Resources2.DrawableIds.ic_like;
                // dirty >> 3 & 0x380 moves onAction's state from 0x1C00 into the action's onClick
                // slot 0x380, so Same 1024 becomes 128, and 0x30 marks the literal label Static;
                // the iconRes slot stays 0 so each action compares its icon id itself.
                int actionFlags = dirty >> 3 & 0x380 | 0x30;
                // Each UserMomentsNotifyAction call opens its own restart group, so either button
                // can be skipped or rerun independently of this item.
                UserMomentsNotifyAction(likeIcon, "赞", actionCallback, restartComposer, actionFlags);
                UserMomentsNotifyAction(Resources2.DrawableIds.ic_reply, "回复", actionCallback, restartComposer, actionFlags);
                restartComposer.endNode();
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(1404056916);
                restartComposer.endReplaceGroup();
            }
            // Closes the text column; the thumbnail box that follows is its sibling in the outer
            // row.
            restartComposer.endNode();
            String thumbnailUrl = item.thumbnailUrl;
            // A null thumbnailUrl becomes "" and is then skipped by isBlank together with
            // whitespace-only URLs, so no empty box is emitted.
            if (thumbnailUrl == null) {
                thumbnailUrl = "";
            }
            if (!StringsKt.isBlank(thumbnailUrl)) {
                restartComposer.startReplaceGroup(-199465596);
                // The box itself aligns to TopStart, while the overlay below is centred separately
                // through boxScope.align.
                MeasurePolicy thumbnailPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int thumbnailHash = Long.hashCode(a0_2.l(restartComposer, 0));
                CompositionLocalMap thumbnailLocalMap = restartComposer.getCurrentCompositionLocalMap();
                Modifier thumbnailMaterialized = n_2.n(restartComposer, companion);
                if (restartComposer.getApplier() == null) {
                    a0_2.r();
                    throw null;
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(nodeFactory);
                } else {
                    restartComposer.useNode();
                }
                u9_2.o(restartComposer, thumbnailPolicy, setMeasurePolicy);
                u9_2.o(restartComposer, thumbnailLocalMap, setLocalMap);
                SkippableUpdater.update(thumbnailHash, restartComposer, setKeyHash, restartComposer, nodeInit);
                u9_2.o(restartComposer, thumbnailMaterialized, setModifier);
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                // The thumbnail uses Crop like the avatarUrl image, with a clip shape from
                // o_2.h(4).
                z_2.a(thumbnailUrl, null, ClipKt.clip(s9_2.w(companion, 48), o_2.h(4)), null, null, null, crop, 0.0F,
                        null, 0, false, restartComposer, 1572912, 0, 1976);
                // Messages of type "2" get an icon centred over the thumbnail
                if (Intrinsics.areEqual(item.type, "2")) {
                    restartComposer.startReplaceGroup(945246395);
                    ImageKt.Image(PainterResources_androidKt.painterResource(Resources2.DrawableIds.ic_thumbnail_overlay,
                            restartComposer, 0), "", boxScope.align(s9_2.w(companion, 24), Alignment.Companion.getCenter()),
                            null, null, 0.0F, null, restartComposer, w4.e_2.m | 0x30, 120);
                    restartComposer.endReplaceGroup();
                } else {
                    restartComposer.startReplaceGroup(945527007);
                    restartComposer.endReplaceGroup();
                }
                restartComposer.endNode();
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(-198794818);
                restartComposer.endReplaceGroup();
            }
            // Closes the outer row opened for the whole item; it must be the last endNode before
            // tracing ends.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // currentAction is the callback resolved for this pass: NoOpAction when the default
            // ran, or the raw argument on the skip path; because defaults is passed again, the
            // rerun resolves an omitted onAction from the remembered slot.
            Function0 currentAction = actionCallback;
            Modifier currentModifier = itemModifier;
            final class ItemRecompose extends Lambda implements Function2 {
                public ItemRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object nested, Object flag) {
                    invoke((Composer) nested, ((Number) flag).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nested, int flag) {
                    UserMomentsNotifyComponentsKt.UserMomentsNotifyListItem(item, showActions, showReward, currentAction,
                            currentModifier, nested, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            ItemRecompose recompose = new ItemRecompose();
            ((q6_2) scope).d = recompose;
        }
    }

    // Forwards every argument unchanged to UserMomentsNotifyAction.
    public static final void access$UserMomentsNotifyAction(int iconRes, String label, Function0 onClick, Composer composer, int changed) {
        UserMomentsNotifyAction(iconRes, label, onClick, composer, changed);
    }
}
