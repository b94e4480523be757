/*
 * Composes a scrollable points page from four optional response objects and a set of callbacks: a
 * background image under a column holding the header, the sign-in card, the point pool card and
 * the task card. Five remembered Boolean states decide whether the record sheet, the rule sheet,
 * the sign-in tip, the reward dialog and the reminder confirmation appear after the main layout.
 * The static helpers at the end read and write those states. Turning the reminder on opens the
 * confirmation, whose confirm button asks for calendar permissions and calls onEnableReminder only
 * on a granted result; turning it off calls onDisableReminder.
 */
package app.invite;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import annotations.NotNull;
import annotations.Nullable;

import app.core2.Resources2;
import app.route.Destination;
import app.route.NavState;
import app.route.NavStateKt;
import app.ui.components.HintDialogKt2;
import app.util4.PermissionKit;
import app.valrito.components.ValriToHintDialogKt;
import app.valrito.components.ValriToPointPoolCardKt;
import app.valrito.components.ValriToPointRecordBottomSheetKt;
import app.valrito.components.ValriToPointRuleBottomSheetKt;
import app.valrito.components.ValriToPointsHeaderKt;
import app.valrito.components.ValriToSignInCardKt;
import app.valrito.components.ValriToSignInItemUi;
import app.valrito.components.ValriToTaskCardKt;
import app.valrito.components.ValriToTaskItemUi;
import app.valrito.components.ValriToTipDialogKt;

import cn.wildfirechat.remote.ChatManager;

import collections.CollectionsKt;
import collections.EmptyList;

import com.talbezo.zhiliao.data.entity.CheckinPoolHomeResponse;
import com.talbezo.zhiliao.data.entity.CheckinPoolRecordPageResponse;
import com.talbezo.zhiliao.data.entity.SignInHomeResponse;
import com.talbezo.zhiliao.data.entity.SignInReward;
import com.talbezo.zhiliao.data.entity.TaskItemResponse;

import format.DayFormatter;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jvm.Intrinsics;
import jvm.Lambda;

import lang.Unit;

import node.ComposeUiNode;

import painter.Painter;

import res.PainterResources_androidKt;

import runtime.Composable;
import runtime.ComposableTarget;
import runtime.ComposablesKt;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import runtime.RecomposeScopeImplKt;
import runtime.ScopeUpdateScope;
import runtime.SnapshotStateKt;
import runtime.Updater;

import shape.RoundedCornerShapeKt;

import strings.StringFormatter;

import text.AnnotatedString;
import text.SpanStyle;

import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

import unit.TextUnitKt;

/**
 * Holds only static members: the page composable and the accessors for its Boolean states.
 */
public final class WelfarePointsPageKt {

    /**
     * defaults has one bit per optional parameter in declaration order, from 0x1 for modifier to
     * 0x4000 for onRegisterSuccessDismiss; a set bit means the caller left that argument out. The
     * bits 0x80, 0x100 and 0x200 belong to the three required parameters and are never tested.
     * changed packs three-bit change slots for the first ten parameters and changed1 does the same
     * for the last five. In both words bit 0 is the force flag.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void WelfarePointsPage(@Nullable Modifier modifier, @Nullable ScrollState scrollState,
            @Nullable SignInHomeResponse signInHome, @Nullable List<TaskItemResponse> tasks,
            @Nullable CheckinPoolHomeResponse poolHome, @Nullable CheckinPoolRecordPageResponse poolRecordPage,
            boolean registerSuccess, boolean reminderEnabled, @NotNull Function0<Unit> onEnableReminder,
            @NotNull Function0<Unit> onDisableReminder, @Nullable Function0<Unit> onSignIn,
            @Nullable Function0<Unit> onPoolClick, @Nullable Function0<Unit> onRuleClick,
            @Nullable Function0<Unit> onRecordsClick, @Nullable Function0<Unit> onRegisterSuccessDismiss,
            @Nullable Composer composer, int changed, int changed1, int defaults) {
        int dirty = changed;
        int dirty1 = changed1;
        Intrinsics.checkNotNullParameter(onEnableReminder, "onEnableReminder");
        Intrinsics.checkNotNullParameter(onDisableReminder, "onDisableReminder");
        // Opens the restart group that endRestartGroup closes at the end of the method. The key
        // must stay the same so the composer can match this call to the slots it wrote earlier.
        Composer $composer = composer.startRestartGroup(223095081);
        // Collect which parameters changed since the last composition
        int modifierDefault = defaults & 1;
        // Worked example for the modifier slot, which covers bits 1 to 3. If modifier was omitted,
        // the slot is set to 6. If the caller left the slot empty, the composer's comparison
        // writes 4 for changed or 2 for unchanged. A status the caller already supplied is kept.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ($composer.changed(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            // An omitted scrollState is recorded as unchanged (16) rather than 0x30, because its
            // default is a remembered state created later. Those bits are cleared again at the
            // point where that state is created.
            dirty |= (defaults & 2) == 0 && $composer.changed(scrollState) ? 32 : 16;
        }
        int signInHomeDefault = defaults & 4;
        if (signInHomeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            // Bit 0x200 from the caller picks the comparison. When it is set, signInHome is
            // compared by instance with changedInstance; otherwise it goes through changed.
            // poolRecordPage uses bit 0x40000 in the same way.
            dirty |= ((changed & 0x200) == 0 ? $composer.changed(signInHome) : $composer.changedInstance(signInHome)) ? 256 : 128;
        }
        int tasksDefault = defaults & 8;
        // tasks2 and poolHome2 start as the passed values and are overwritten only when defaulted.
        // The skip branch and the restart lambda can therefore reuse them as they are.
        List tasks2 = tasks;
        if (tasksDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= $composer.changedInstance(tasks) ? 2048 : 1024;
        }
        int poolHomeDefault = defaults & 0x10;
        CheckinPoolHomeResponse poolHome2 = poolHome;
        if (poolHomeDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= $composer.changed(poolHome) ? 16384 : 8192;
        }
        int poolRecordPageDefault = defaults & 0x20;
        if (poolRecordPageDefault == 0) {
            if ((changed & 0x30000) == 0) {
                dirty |= ((changed & 0x40000) == 0 ? $composer.changed(poolRecordPage) : $composer.changedInstance(poolRecordPage)) ? 131072 : 65536;
            }
        } else {
            dirty |= 196608;
        }
        int registerSuccessDefault = defaults & 0x40;
        if (registerSuccessDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= $composer.changed(registerSuccess) ? 1048576 : 524288;
        }
        // reminderEnabled, onEnableReminder and onDisableReminder have no default bit. Each is
        // compared whenever the caller left its slot empty, and the two callbacks are compared by
        // instance.
        if ((changed & 0xc00000) == 0) {
            dirty |= $composer.changed(reminderEnabled) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= $composer.changedInstance(onEnableReminder) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= $composer.changedInstance(onDisableReminder) ? 536870912 : 268435456;
        }
        int onSignInDefault = defaults & 0x400;
        if (onSignInDefault != 0) {
            // The second word starts again at bits 1 to 3 with onSignIn, so dirty1 uses the same
            // 4, 2 and 6 codes as dirty.
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | ($composer.changedInstance(onSignIn) ? 4 : 2);
        }
        int onPoolClickDefault = defaults & 0x800;
        if (onPoolClickDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= $composer.changedInstance(onPoolClick) ? 32 : 16;
        }
        int onRuleClickDefault = defaults & 0x1000;
        if (onRuleClickDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= $composer.changedInstance(onRuleClick) ? 256 : 128;
        }
        int onRecordsClickDefault = defaults & 0x2000;
        if (onRecordsClickDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= $composer.changedInstance(onRecordsClick) ? 2048 : 1024;
        }
        int onRegisterSuccessDismissDefault = defaults & 0x4000;
        if (onRegisterSuccessDismissDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= $composer.changedInstance(onRegisterSuccessDismiss) ? 16384 : 8192;
        }
        Modifier modifier2;
        ScrollState scrollState2;
        SignInHomeResponse signInHome2;
        CheckinPoolRecordPageResponse poolRecordPage2;
        boolean registerSuccess2 = registerSuccess;
        Function0<Unit> onSignIn2;
        Function0<Unit> onPoolClick2;
        Function0<Unit> onRuleClick2;
        Function0<Unit> onRecordsClick2;
        Function0<Unit> onRegisterSuccessDismiss2;
        // The mask keeps bit 0 and the lower status bit of each slot. The body may be skipped only
        // when every slot reads unchanged or default (that bit set) and the force bit is clear,
        // which gives exactly 306783378 here and 9362 for the five slots of dirty1. Any changed or
        // unknown parameter forces execution.
        if ($composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x2493) != 9362, dirty & 1)) {
            $composer.startDefaults();
            // A forced restart (bit 0 of changed) with valid defaults keeps the arguments exactly
            // as passed, because they already hold the defaults resolved in the earlier
            // composition. skipToGroupEnd keeps the slots written then, including the remembered
            // scroll state.
            if ((changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                modifier2 = modifier;
                scrollState2 = scrollState;
                signInHome2 = signInHome;
                onRecordsClick2 = onRecordsClick;
                onRegisterSuccessDismiss2 = onRegisterSuccessDismiss;
                poolRecordPage2 = poolRecordPage;
                onSignIn2 = onSignIn;
                onRuleClick2 = onRuleClick;
                // This matches the clearing done below when scrollState is defaulted, so both
                // paths leave its slot at zero.
                dirty = (defaults & 2) != 0 ? dirty & ~0x70 : dirty;
                onPoolClick2 = onPoolClick;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                } else {
                    modifier2 = modifier;
                }
                if ((defaults & 2) != 0) {
                    // The default scroll state starts at offset 0 and is remembered, so the scroll
                    // position survives recomposition for as long as the caller keeps omitting
                    // scrollState.
                    scrollState2 = ScrollKt.rememberScrollState(0, $composer, 0, 1);
                    dirty &= ~0x70;
                } else {
                    scrollState2 = scrollState;
                }
                // Omitted data falls back to null, an empty list or false, and the reads further
                // down handle each of these values.
                if (signInHomeDefault != 0) {
                    signInHome2 = null;
                } else {
                    signInHome2 = signInHome;
                }
                if (tasksDefault != 0) {
                    tasks2 = EmptyList.INSTANCE;
                }
                if (poolHomeDefault != 0) {
                    poolHome2 = null;
                }
                if (poolRecordPageDefault != 0) {
                    poolRecordPage2 = null;
                } else {
                    poolRecordPage2 = poolRecordPage;
                }
                if (registerSuccessDefault != 0) {
                    registerSuccess2 = false;
                }
                // An omitted onSignIn becomes the shared NoOpAction. It is written into the next
                // remembered slot on first composition and read back on later ones, so the code
                // below can invoke onSignIn2 without a check in that case.
                if (onSignInDefault != 0) {
                    Object value = $composer.rememberedValue();
                    if (value == Composer.Companion.getEmpty()) {
                        value = NoOpAction.INSTANCE;
                        $composer.updateRememberedValue(value);
                    }
                    onSignIn2 = (Function0<Unit>) value;
                } else {
                    onSignIn2 = onSignIn;
                }
                // The other four omitted callbacks use NoOpActionB to NoOpActionE in the same way,
                // each in its own remembered slot in this fixed order.
                if (onPoolClickDefault != 0) {
                    Object value = $composer.rememberedValue();
                    if (value == Composer.Companion.getEmpty()) {
                        value = NoOpActionB.INSTANCE;
                        $composer.updateRememberedValue(value);
                    }
                    onPoolClick2 = (Function0<Unit>) value;
                } else {
                    onPoolClick2 = onPoolClick;
                }
                if (onRuleClickDefault != 0) {
                    Object value = $composer.rememberedValue();
                    if (value == Composer.Companion.getEmpty()) {
                        value = NoOpActionC.INSTANCE;
                        $composer.updateRememberedValue(value);
                    }
                    onRuleClick2 = (Function0<Unit>) value;
                } else {
                    onRuleClick2 = onRuleClick;
                }
                if (onRecordsClickDefault != 0) {
                    Object value = $composer.rememberedValue();
                    if (value == Composer.Companion.getEmpty()) {
                        value = NoOpActionD.INSTANCE;
                        $composer.updateRememberedValue(value);
                    }
                    onRecordsClick2 = (Function0<Unit>) value;
                } else {
                    onRecordsClick2 = onRecordsClick;
                }
                if (onRegisterSuccessDismissDefault != 0) {
                    Object value = $composer.rememberedValue();
                    if (value == Composer.Companion.getEmpty()) {
                        value = NoOpActionE.INSTANCE;
                        $composer.updateRememberedValue(value);
                    }
                    onRegisterSuccessDismiss2 = (Function0<Unit>) value;
                } else {
                    onRegisterSuccessDismiss2 = onRegisterSuccessDismiss;
                }
            }
            $composer.endDefaults();
            // Tracing records this call together with both dirty words, but only while a trace is
            // running. traceEventEnd closes the event at the end of this branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(223095081, dirty, dirty1,
                        "com.talbezo.zhiliao.presentation.pages.valrito.ValriToPointsPage (ValriToPointsPage.kt:72)");
            }
            // themeColors supplies the brand colour for the highlighted reward text, context is
            // captured for the calendar permission request, and navState drives the task and
            // header navigation.
            ThemeColors themeColors = $composer.consume(ThemeKt.getLocalExtendedColors());
            final Context context = $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            final NavState navState = NavStateKt.useNavState($composer, 0);
            // Each rememberedValue call reads the next slot of this group, so these five remember
            // blocks must keep their order on every composition. Each block creates a state that
            // starts as false.
            Object recordListValue = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (recordListValue == empty) {
                recordListValue = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                $composer.updateRememberedValue(recordListValue);
            }
            final MutableState<Boolean> recordListState = (MutableState<Boolean>) recordListValue;
            Object registerDialogValue = $composer.rememberedValue();
            if (registerDialogValue == empty) {
                registerDialogValue = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                $composer.updateRememberedValue(registerDialogValue);
            }
            final MutableState<Boolean> registerDialogState = (MutableState<Boolean>) registerDialogValue;
            Object signInDialogValue = $composer.rememberedValue();
            if (signInDialogValue == empty) {
                signInDialogValue = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                $composer.updateRememberedValue(signInDialogValue);
            }
            final MutableState<Boolean> signInDialogState = (MutableState<Boolean>) signInDialogValue;
            Object rewardDialogValue = $composer.rememberedValue();
            if (rewardDialogValue == empty) {
                rewardDialogValue = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                $composer.updateRememberedValue(rewardDialogValue);
            }
            final MutableState<Boolean> rewardDialogState = (MutableState<Boolean>) rewardDialogValue;
            Object reminderValue = $composer.rememberedValue();
            if (reminderValue == empty) {
                reminderValue = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                $composer.updateRememberedValue(reminderValue);
            }
            final MutableState<Boolean> reminderState = (MutableState<Boolean>) reminderValue;
            List<SignInReward> rewards;
            List signInItems;
            // Sign-in items are rebuilt on every composition, one per reward and in the same
            // order. Each label is StringFormatter.concat of "+" and the reward value, and the day
            // number goes through DayFormatter with an empty second argument. A null response or a
            // null reward list gives an empty list.
            if (signInHome2 != null && (rewards = signInHome2.getRewards()) != null) {
                Iterable<SignInReward> rewardList = rewards;
                // collectionSizeOrDefault presizes the list with the collection's size, or with 10
                // when the iterable is not a Collection.
                ArrayList itemList = new ArrayList(CollectionsKt.collectionSizeOrDefault(rewardList, 10));
                signInItems = itemList;
                for (SignInReward reward : rewardList) {
                    itemList.add(new ValriToSignInItemUi(StringFormatter.concat("+", reward.getRewardValue()),
                            DayFormatter.format(reward.getDayNo(), ""), reward.getSigned(), reward.getCurrent()));
                }
            } else {
                signInItems = EmptyList.INSTANCE;
            }
            // Task rows are remembered and rebuilt only on first composition or when tasks2
            // differs by equals from the previous one. An unchanged list keeps the earlier row
            // objects and their click handlers.
            boolean tasksChanged = $composer.changed(tasks2);
            Object taskRowsValue = $composer.rememberedValue();
            if (tasksChanged || taskRowsValue == Composer.Companion.getEmpty()) {
                ChatManager.Instance();
                Iterable iterable = tasks2;
                ArrayList rowList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                taskRowsValue = rowList;
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    final TaskItemResponse task = (TaskItemResponse) iterator.next();
                    // Click handler for one row. It captures that row's task along with the
                    // navState and onSignIn2 of the composition that built it.
                    final class OnTaskClick extends Lambda implements Function0 {
                        OnTaskClick() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            execute();
                            return Unit.INSTANCE;
                        }

                        public final void execute() {
                            String taskCode = task.getTaskCode();
                            // COMPLETE_PROFILE_ITEM and UPLOAD_AVATAR_FIRST break out to the
                            // EditProfile navigation after the switch. The invite and sign-in
                            // codes return after their own action, and any other code does
                            // nothing. A String switch throws NullPointerException on a null code.
                            switch (taskCode) {
                                case "COMPLETE_PROFILE_ITEM":
                                    break;
                                case "INVITE_FRIEND_POINT":
                                    navState.navigate(Destination.InviteFriend.INSTANCE);
                                    return;
                                case "SIGN_IN":
                                    onSignIn2.invoke();
                                    return;
                                case "UPLOAD_AVATAR_FIRST":
                                    break;
                                default:
                                    return;
                            }
                            navState.navigate(Destination.EditProfile.INSTANCE);
                        }
                    }
                    String icon = task.getIcon();
                    String text = "";
                    // A missing icon becomes the empty text, the counts become decimal strings,
                    // and the sixth value is the negation of getCompleted. Every branch of the
                    // nested conditional yields the same empty text, so the seventh value is empty
                    // for chat tasks and for all others.
                    rowList.add(new ValriToTaskItemUi(
                            icon == null ? text : icon,
                            task.getTaskName(),
                            String.valueOf(task.getCompletedCount()),
                            String.valueOf(task.getTargetCount()),
                            task.getRewardValue(),
                            !task.getCompleted(),
                            Intrinsics.areEqual(task.getTaskCode(), "SINGLE_CHAT_MESSAGE_TASK")
                                    || Intrinsics.areEqual(task.getTaskCode(), "GROUP_CHAT_MESSAGE_TASK")
                                    ? text
                                    : task.getCompleted() ? text : text,
                            new OnTaskClick()));
                }
                $composer.updateRememberedValue(taskRowsValue);
            }
            List taskRows = (List) taskRowsValue;
            // The outer box scrolls vertically with scrollState2, which is either the caller's
            // state or the remembered default.
            Modifier boxModifier = ScrollKt.verticalScroll$default(SizeKt.f(modifier2, 0.0F, 1, null), scrollState2, false, null, false, 14, null);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // Emitting a layout node works as follows. The composite key hash and the current
            // locals are captured and the modifier is materialized. A node is then created on
            // first insertion and reused otherwise, and the measure policy, locals, key hash and
            // modifier setters from ComposeUiNode are applied to it. The column and the cards
            // column below repeat this sequence.
            int iHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap compositionLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier($composer, boxModifier);
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(function0);
            } else {
                $composer.useNode();
            }
            Updater.o($composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.o($composer, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 function2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.o($composer, Integer.valueOf(iHashCode), function2);
            Function1 applyOnDeferredReuse = ComposeUiNode.Companion.getApplyOnDeferredReuse();
            Updater.l($composer, applyOnDeferredReuse);
            Updater.o($composer, boxMaterialized, ComposeUiNode.Companion.getSetModifier());
            // The background image is emitted first inside the box with FillBounds, so it
            // stretches to its modifier's bounds behind the column that follows.
            Painter background = PainterResources_androidKt.painterResource(Resources2.DrawableIds.pointsBackground, $composer, 0);
            ContentScale contentScale = ContentScale.Companion.getFillBounds();
            Modifier imageModifier = SizeKt.i(SizeKt.h(Modifier.Companion, 0.0F, 1, null), 269);
            ImageKt.Image(background, null, imageModifier, null, contentScale, 0.0F, null, $composer, Painter.$stable | 0x61b0, 104);
            Modifier columnModifier = SizeKt.f(PaddingKt.w(WindowInsetsPadding_androidKt.statusBarsPadding(Modifier.Companion), 0.0F, 70, 0.0F, 0.0F, 13, null), 0.0F, 1, null);
            Arrangement.Vertical projectXLine = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal horizontal = Alignment.Companion.getStart();
            // The column policy stacks children from the top and aligns them to the start. The
            // cards column below reuses the same arrangement and alignment.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(projectXLine, horizontal, $composer, 0);
            int iHashCode2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap compositionLocalMap2 = $composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer, columnModifier);
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(function0);
            } else {
                $composer.useNode();
            }
            Updater.o($composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.o($composer, compositionLocalMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updater.o($composer, Integer.valueOf(iHashCode2), function2);
            Updater.l($composer, applyOnDeferredReuse);
            Updater.o($composer, columnMaterialized, ComposeUiNode.Companion.getSetModifier());
            // A missing response or a null value shows the header with the empty text.
            String currentValue;
            if (signInHome2 == null || (currentValue = signInHome2.getCurrentValue()) == null) {
                currentValue = "";
            }
            // The header click handler is remembered and recreated only when navState changes; it
            // opens the MyPointsStats destination.
            boolean navChanged = $composer.changed(navState);
            Object headerClickValue = $composer.rememberedValue();
            if (navChanged || headerClickValue == Composer.Companion.getEmpty()) {
                final class OnHeaderClick extends Lambda implements Function0 {
                    OnHeaderClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        execute();
                        return Unit.INSTANCE;
                    }

                    public final void execute() {
                        navState.navigate(Destination.MyPointsStats.INSTANCE);
                    }
                }
                headerClickValue = new OnHeaderClick();
                $composer.updateRememberedValue(headerClickValue);
            }
            ValriToPointsHeaderKt.ValriToPointsHeader(currentValue, (Function0) headerClickValue, $composer, 0, 0);
            // topRadius is passed both to the padding call and to the corner shape call. gap is
            // used for the inner padding of the cards column and for the spacers between the
            // cards.
            float topRadius = 20;
            Modifier cardsBackground = BackgroundKt.c(PaddingKt.w(Modifier.Companion, 0.0F, topRadius, 0.0F, 0.0F, 13, null), ColorKt.Color(4294310139L),
                    RoundedCornerShapeKt.j(topRadius, topRadius, 0.0F, 0.0F, 12, null));
            float gap = 12;
            Modifier cardsModifier = PaddingKt.s(cardsBackground, gap);
            MeasurePolicy cardsPolicy = ColumnKt.columnMeasurePolicy(projectXLine, horizontal, $composer, 0);
            int iHashCode3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap compositionLocalMap3 = $composer.getCurrentCompositionLocalMap();
            Modifier cardsMaterialized = ComposedModifierKt.materializeModifier($composer, cardsModifier);
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(function0);
            } else {
                $composer.useNode();
            }
            Updater.o($composer, cardsPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.o($composer, compositionLocalMap3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updater.o($composer, Integer.valueOf(iHashCode3), function2);
            Updater.l($composer, applyOnDeferredReuse);
            Updater.o($composer, cardsMaterialized, ComposeUiNode.Companion.getSetModifier());
            String activityName;
            if (signInHome2 == null || (activityName = signInHome2.getActivityName()) == null) {
                activityName = "";
            }
            // The onDisableReminder slot spans bits 28 to 30, and equality with 536870912
            // (0x20000000) means the caller's callback changed. That is the only case, apart from
            // first composition, in which the toggle handler is rebuilt.
            boolean disableReminderChanged = (dirty & 0x70000000) == 536870912;
            Object reminderToggleValue = $composer.rememberedValue();
            if (disableReminderChanged || reminderToggleValue == Composer.Companion.getEmpty()) {
                final class OnReminderToggle extends Lambda implements Function1 {
                    OnReminderToggle() {
                        super(1);
                    }

                    /**
                     * Switching off calls onDisableReminder at once. Switching on only raises
                     * reminderState, which opens the confirmation dialog further down;
                     * onEnableReminder runs later, from that dialog.
                     */
                    public final void onToggle(boolean enabled) {
                        if (!enabled) {
                            onDisableReminder.invoke();
                            return;
                        }
                        setReminderEnabled(reminderState, true);
                    }

                    @Override
                    public Object invoke(Object enabled) {
                        onToggle((Boolean) enabled);
                        return Unit.INSTANCE;
                    }
                }
                reminderToggleValue = new OnReminderToggle();
                $composer.updateRememberedValue(reminderToggleValue);
            }
            Function1 onReminderToggle = (Function1) reminderToggleValue;
            // Without a response, signedToday is false. Both branches of signInButtonText give the
            // empty text.
            boolean signedToday = signInHome2 != null ? signInHome2.getSignedToday() : false;
            String signInButtonText = signInHome2 != null && signInHome2.getSignedToday() ? "" : "";
            // The onSignIn slot in dirty1 covers bits 1 to 3, and the value 4 marks a changed
            // callback.
            boolean signInChanged = (dirty1 & 0xe) == 4;
            Object signInClickValue = $composer.rememberedValue();
            if (signInChanged || signInClickValue == Composer.Companion.getEmpty()) {
                final class OnSignInClick extends Lambda implements Function0 {
                    OnSignInClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        execute();
                        return Unit.INSTANCE;
                    }

                    /**
                     * The reward dialog is shown right after onSignIn2 is called, without waiting
                     * for any result from it.
                     */
                    public final void execute() {
                        onSignIn2.invoke();
                        setRewardDialogShown(rewardDialogState, true);
                    }
                }
                signInClickValue = new OnSignInClick();
                $composer.updateRememberedValue(signInClickValue);
            }
            // Worked flag example: reminderEnabled sits at bits 22 to 24 of dirty, and shifting by
            // 6 moves it to bits 16 to 18, the slot of the card's sixth parameter. 0x6180 marks
            // the constant third and fifth arguments as static. The defaults value 9 (bits 0 and
            // 3) lets the card use its own defaults for the first and fourth parameters.
            ValriToSignInCardKt.ValriToSignInCard(null, activityName, false, null, true, reminderEnabled,
                    onReminderToggle, signedToday, signInButtonText, (Function0) signInClickValue,
                    Resources2.DrawableIds.pointsIcon, signInItems, $composer, dirty >> 6 & 0x70000 | 0x6180, 0, 9);
            SpacerKt.Spacer(SizeKt.i(Modifier.Companion, gap), $composer, 6);
            // Without a pool response, every number falls back to 0, the three flags to false and
            // todayCheckinStatus to NONE. A present response with a null status also gets NONE.
            int poolAmount;
            if (poolHome2 != null) {
                poolAmount = poolHome2.getPoolAmount();
            } else {
                poolAmount = 0;
            }
            int participantCount = poolHome2 != null ? poolHome2.getParticipantCount() : 0;
            int estimatedMaxReward = poolHome2 != null ? poolHome2.getEstimatedMaxReward() : 0;
            boolean registered;
            if (poolHome2 != null) {
                registered = poolHome2.getRegistered();
            } else {
                registered = false;
            }
            boolean registerWindowOpen = poolHome2 != null ? poolHome2.getRegisterWindowOpen() : false;
            boolean checkinWindowOpen = poolHome2 != null ? poolHome2.getCheckinWindowOpen() : false;
            String todayCheckinStatus;
            if (poolHome2 == null || (todayCheckinStatus = poolHome2.getTodayCheckinStatus()) == null) {
                todayCheckinStatus = "NONE";
            }
            int scoreBalance = poolHome2 != null ? poolHome2.getScoreBalance() : 0;
            // 0x1c00 covers the onRecordsClick slot (bits 10 to 12), and 2048 is its changed code.
            boolean recordsClickChanged = (dirty1 & 0x1c00) == 2048;
            Object recordsClickValue = $composer.rememberedValue();
            if (recordsClickChanged || recordsClickValue == Composer.Companion.getEmpty()) {
                final class OnRecordsClick extends Lambda implements Function0 {
                    OnRecordsClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        execute();
                        return Unit.INSTANCE;
                    }

                    /**
                     * The caller's callback runs first; the record sheet is then shown with
                     * whatever poolRecordPage holds at the next composition.
                     */
                    public final void execute() {
                        onRecordsClick2.invoke();
                        setRecordListVisible(recordListState, true);
                    }
                }
                recordsClickValue = new OnRecordsClick();
                $composer.updateRememberedValue(recordsClickValue);
            }
            Function0 onRecordsAction = (Function0) recordsClickValue;
            // This handler captures only the remembered state, so it is created once and has no
            // key.
            Object registerDialogOpenValue = $composer.rememberedValue();
            Object empty2 = Composer.Companion.getEmpty();
            if (registerDialogOpenValue == empty2) {
                final class OnShowRegisterDialog extends Lambda implements Function0 {
                    OnShowRegisterDialog() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        execute();
                        return Unit.INSTANCE;
                    }

                    public final void execute() {
                        setRegisterDialogShown(registerDialogState, true);
                    }
                }
                registerDialogOpenValue = new OnShowRegisterDialog();
                $composer.updateRememberedValue(registerDialogOpenValue);
            }
            Function0 onShowRegisterDialog = (Function0) registerDialogOpenValue;
            // The onPoolClick slot is bits 4 to 6 of dirty1 and the onRuleClick slot below is bits
            // 7 to 9; 32 and 256 are their changed codes.
            boolean poolClickChanged = (dirty1 & 0x70) == 32;
            Object poolClickValue = $composer.rememberedValue();
            if (poolClickChanged || poolClickValue == empty2) {
                final class OnPoolClick extends Lambda implements Function0 {
                    OnPoolClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        execute();
                        return Unit.INSTANCE;
                    }

                    public final void execute() {
                        onPoolClick2.invoke();
                    }
                }
                poolClickValue = new OnPoolClick();
                $composer.updateRememberedValue(poolClickValue);
            }
            Function0 onPoolAction = (Function0) poolClickValue;
            boolean ruleClickChanged = (dirty1 & 0x380) == 256;
            Object ruleClickValue = $composer.rememberedValue();
            if (ruleClickChanged || ruleClickValue == empty2) {
                final class OnRuleClick extends Lambda implements Function0 {
                    OnRuleClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        execute();
                        return Unit.INSTANCE;
                    }

                    public final void execute() {
                        onRuleClick2.invoke();
                    }
                }
                ruleClickValue = new OnRuleClick();
                $composer.updateRememberedValue(ruleClickValue);
            }
            // 805306368 is 0x30000000, the static code for the tenth argument,
            // onShowRegisterDialog, which is created once and never replaced.
            ValriToPointPoolCardKt.ValriToPointPoolCard(poolAmount, participantCount, estimatedMaxReward,
                    registered, registerWindowOpen, checkinWindowOpen, todayCheckinStatus, scoreBalance,
                    onRecordsAction, onShowRegisterDialog, onPoolAction, (Function0) ruleClickValue, $composer,
                    805306368, 0, 0);
            SpacerKt.Spacer(SizeKt.i(Modifier.Companion, gap), $composer, 6);
            int taskIcon = Resources2.DrawableIds.pointsIcon;
            long taskBrushColor = ColorKt.Color(4294531682L);
            // 3120 is 0x30 plus 0xC00, which marks the second and fourth arguments as static.
            ValriToTaskCardKt.ValriToTaskCard(taskRows, "", taskIcon, new SolidColor(taskBrushColor), $composer, 3120, 0);
            SpacerKt.Spacer(SizeKt.i(Modifier.Companion, 40), $composer, 6);
            // These calls close the cards column, the outer column and the box, in reverse order
            // of opening. The sheets and dialogs below are therefore emitted after the box rather
            // than inside it.
            $composer.endNode();
            $composer.endNode();
            $composer.endNode();
            // Each branch opens a replace group with its own key, so the sheet's slots are dropped
            // when it hides. The empty else group keeps the group structure the same on both
            // paths, and the dialogs below follow the same pattern.
            if (isRecordListVisible(recordListState)) {
                $composer.startReplaceGroup(1917333708);
                List records;
                if (poolRecordPage2 != null) {
                    records = poolRecordPage2.getList();
                } else {
                    records = null;
                }
                // A missing page or a null list shows the sheet with an empty list.
                if (records == null) {
                    records = EmptyList.INSTANCE;
                }
                Object dismissValue = $composer.rememberedValue();
                if (dismissValue == empty2) {
                    final class OnDismissRecordList extends Lambda implements Function0 {
                        OnDismissRecordList() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            execute();
                            return Unit.INSTANCE;
                        }

                        public final void execute() {
                            setRecordListVisible(recordListState, false);
                        }
                    }
                    dismissValue = new OnDismissRecordList();
                    $composer.updateRememberedValue(dismissValue);
                }
                // 48 marks the dismiss argument as static, since it is remembered once and never
                // replaced.
                ValriToPointRecordBottomSheetKt.ValriToPointRecordBottomSheet(records, (Function0) dismissValue, $composer, 48, 0);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1917499961);
                $composer.endReplaceGroup();
            }
            // The register state opens the rule bottom sheet, and its dismiss handler only lowers
            // that state.
            if (isRegisterDialogShown(registerDialogState)) {
                $composer.startReplaceGroup(1917528202);
                Object dismissValue = $composer.rememberedValue();
                if (dismissValue == empty2) {
                    final class OnDismissRegisterDialog extends Lambda implements Function0 {
                        OnDismissRegisterDialog() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            execute();
                            return Unit.INSTANCE;
                        }

                        public final void execute() {
                            setRegisterDialogShown(registerDialogState, false);
                        }
                    }
                    dismissValue = new OnDismissRegisterDialog();
                    $composer.updateRememberedValue(dismissValue);
                }
                ValriToPointRuleBottomSheetKt.ValriToPointRuleBottomSheet((Function0) dismissValue, $composer, 6);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1917634873);
                $composer.endReplaceGroup();
            }
            if (isSignInDialogShown(signInDialogState)) {
                $composer.startReplaceGroup(1917669748);
                Object dismissValue = $composer.rememberedValue();
                if (dismissValue == empty2) {
                    final class OnDismissSignInDialog extends Lambda implements Function0 {
                        OnDismissSignInDialog() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            execute();
                            return Unit.INSTANCE;
                        }

                        public final void execute() {
                            setSignInDialogShown(signInDialogState, false);
                        }
                    }
                    dismissValue = new OnDismissSignInDialog();
                    $composer.updateRememberedValue(dismissValue);
                }
                Function0 onDismissSignIn = (Function0) dismissValue;
                // The tip text is built fresh each time the dialog is composed. 54 marks the first
                // two arguments as static, and 24 leaves the fourth and fifth to their defaults.
                AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
                builder.append("1、每日签到可获得经验；\n");
                builder.append("2、连续签到天数不同，获得的经验值数量不同；\n");
                builder.append("3、某日未签到，连续天数将重新计算");
                ValriToTipDialogKt.ValriToTipDialog(onDismissSignIn, "签到获得经验", builder.toAnnotatedString(), null, null, $composer, 54, 24);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1917982073);
                $composer.endReplaceGroup();
            }
            // The amount shown is the value of the first reward flagged current. A missing
            // response, a missing list, no current reward or a null value all give 5. For example,
            // with rewards day 1 (not current) and day 2 (current, value 10), the dialog shows
            // +10.
            if (isRewardDialogShown(rewardDialogState)) {
                $composer.startReplaceGroup(1918025256);
                String rewardValue;
                if (signInHome2 != null) {
                    List<SignInReward> rewardList2 = signInHome2.getRewards();
                    if (rewardList2 != null) {
                        Iterator iterator = ((Iterable) rewardList2).iterator();
                        Object found;
                        // first reward marked as current
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                        } while (!((SignInReward) found).getCurrent());
                        SignInReward reward = (SignInReward) found;
                        if (reward != null) {
                            rewardValue = reward.getRewardValue();
                            if (rewardValue == null) {
                                rewardValue = "5";
                            }
                        } else {
                            rewardValue = "5";
                        }
                    } else {
                        rewardValue = "5";
                    }
                } else {
                    rewardValue = "5";
                }
                Object dismissValue = $composer.rememberedValue();
                if (dismissValue == Composer.Companion.getEmpty()) {
                    final class OnDismissRewardDialog extends Lambda implements Function0 {
                        OnDismissRewardDialog() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            execute();
                            return Unit.INSTANCE;
                        }

                        public final void execute() {
                            setRewardDialogShown(rewardDialogState, false);
                        }
                    }
                    dismissValue = new OnDismissRewardDialog();
                    $composer.updateRememberedValue(dismissValue);
                }
                Function0 onDismissReward = (Function0) dismissValue;
                AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
                builder.append("");
                // Only the amount is styled, using the theme's primary brand colour at 20 sp.
                // pushStyle returns the index that pop later takes.
                int styleIndex = builder.pushStyle(new SpanStyle(themeColors.brand.primary, TextUnitKt.getSp(20), null, null, null, null, null, 0L,
                        null, null, null, 0L, null, null, null, null, 65532, null));
                // pop sits in finally, so the style is removed from the builder even if append
                // throws.
                try {
                    builder.append("+" + rewardValue);
                } finally {
                    builder.pop(styleIndex);
                }
                builder.append("");
                ValriToHintDialogKt.ValriToHintDialog(onDismissReward, "恭喜，签到成功", builder.toAnnotatedString(), Resources2.DrawableIds.pointsIcon, null, $composer, 54, 16);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1918564377);
                $composer.endReplaceGroup();
            }
            // The registration success dialog is driven by the caller's registerSuccess rather
            // than by local state, so it stays visible until the caller passes false.
            if (registerSuccess2) {
                $composer.startReplaceGroup(1918619681);
                AnnotatedString.Builder builder2 = new AnnotatedString.Builder(0, 1, null);
                builder2.append("");
                int styleIndex = builder2.pushStyle(new SpanStyle(themeColors.brand.primary, 0L, null, null, null, null, null, 0L, null, null, null,
                        0L, null, null, null, null, 65534, null));
                try {
                    builder2.append("");
                } finally {
                    builder2.pop(styleIndex);
                }
                builder2.append("");
                int styleIndex2 = builder2.pushStyle(new SpanStyle(themeColors.brand.primary, 0L, null, null, null, null, null, 0L, null, null, null,
                        0L, null, null, null, null, 65534, null));
                try {
                    builder2.append("");
                } finally {
                    builder2.pop(styleIndex2);
                }
                builder2.append("");
                // Worked flags: onRegisterSuccessDismiss holds bits 13 to 15 of dirty1. Shifting
                // right by 12 and masking with 0xe moves it to bits 1 to 3, the dialog's first
                // slot, and 0x30 marks the title as static.
                ValriToHintDialogKt.ValriToHintDialog(onRegisterSuccessDismiss2, "恭喜，报名成功", builder2.toAnnotatedString(),
                        Resources2.DrawableIds.pointsIcon, null, $composer, dirty1 >> 12 & 0xe | 0x30, 16);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1919196281);
                $composer.endReplaceGroup();
            }
            // reminderState also serves as the visibility of the reminder confirmation dialog. The
            // toggle sets it, and both dialog buttons clear it.
            boolean reminderDialogVisible = isReminderEnabled(reminderState);
            Object dismissReminderValue = $composer.rememberedValue();
            Object empty3 = Composer.Companion.getEmpty();
            if (dismissReminderValue == empty3) {
                final class OnDismissReminderDialog extends Lambda implements Function0 {
                    OnDismissReminderDialog() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        execute();
                        return Unit.INSTANCE;
                    }

                    public final void execute() {
                        setReminderEnabled(reminderState, false);
                    }
                }
                dismissReminderValue = new OnDismissReminderDialog();
                $composer.updateRememberedValue(dismissReminderValue);
            }
            Function0 onDismissReminder = (Function0) dismissReminderValue;
            // The context check uses | rather than || so that changedInstance always runs and
            // records its slot. 67108864 (0x4000000) in bits 25 to 27 means onEnableReminder
            // changed.
            boolean confirmChanged = $composer.changedInstance(context) | (dirty & 0xe000000) == 67108864;
            Object confirmReminderValue = $composer.rememberedValue();
            if (confirmChanged || confirmReminderValue == empty3) {
                final class OnConfirmReminder extends Lambda implements Function0 {
                    OnConfirmReminder() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        execute();
                        return Unit.INSTANCE;
                    }

                    /**
                     * The dialog is closed before the permission request is made. The request is
                     * built from the context captured when this handler was created, and the
                     * callback forwards onEnableReminder, which runs only when the result is
                     * granted.
                     */
                    public final void execute() {
                        setReminderEnabled(reminderState, false);
                        PermissionKit permissionKit = PermissionKit.INSTANCE;
                        permissionKit.request(permissionKit.build(context,
                                new String[]{"android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"}),
                                new PermissionResultCallback(onEnableReminder));
                    }
                }
                confirmReminderValue = new OnConfirmReminder();
                $composer.updateRememberedValue(confirmReminderValue);
            }
            // 432 is 0x30 plus 0x180, which marks the message text and the dismiss handler as
            // static.
            HintDialogKt2.HintDialog(reminderDialogVisible,
                    "开启后将申请日历权限，并在你每次进入福利中心时，自动写入从明天开始连续7天、每天09:00的签到提醒。",
                    onDismissReminder, (Function0) confirmReminderValue, $composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves all emitted content in place. The resolved variables take the passed
            // arguments so the restart lambda below can call the page again with them.
            $composer.skipToGroupEnd();
            modifier2 = modifier;
            scrollState2 = scrollState;
            signInHome2 = signInHome;
            poolRecordPage2 = poolRecordPage;
            onPoolClick2 = onPoolClick;
            onRuleClick2 = onRuleClick;
            onRecordsClick2 = onRecordsClick;
            onRegisterSuccessDismiss2 = onRegisterSuccessDismiss;
            onSignIn2 = onSignIn;
        }
        // endRestartGroup returns a scope only when something read in this call can invalidate it.
        // The lambda stored in that scope recomposes the page by calling it again.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // These values are copied into final locals because the local class can capture only
            // effectively final variables, and tasks2, poolHome2 and registerSuccess2 may be
            // reassigned above.
            final List restartTasks = tasks2;
            final CheckinPoolHomeResponse restartPoolHome = poolHome2;
            final boolean restartRegisterSuccess = registerSuccess2;
            final class RestartAction extends Lambda implements Function2 {
                RestartAction() {
                    super(2);
                }

                @Override
                public Object invoke(Object nextComposer, Object force) {
                    invoke((Composer) nextComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * The page is re-invoked with the already resolved arguments and with bit 0 of
                 * changed set, which sends the defaults step to the branch that keeps the passed
                 * values. defaults is forwarded unchanged.
                 */
                public final void invoke(Composer nextComposer, int force) {
                    WelfarePointsPage(modifier2, scrollState2, signInHome2, restartTasks, restartPoolHome, poolRecordPage2,
                            restartRegisterSuccess, reminderEnabled, onEnableReminder, onDisableReminder, onSignIn2,
                            onPoolClick2, onRuleClick2, onRecordsClick2, onRegisterSuccessDismiss2, nextComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                            RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                }
            }
            scope.updateScope(new RestartAction());
        }
    }

    /**
     * Setting a snapshot MutableState schedules recomposition of the compositions that read it.
     * These setters are how the click handlers open and close the sheets and dialogs.
     */
    public static final void setRegisterDialogShown(MutableState<Boolean> mutableState, boolean z) {
        mutableState.setValue(z);
    }

    public static final boolean isSignInDialogShown(MutableState<Boolean> mutableState) {
        return mutableState.getValue().booleanValue();
    }

    public static final void setSignInDialogShown(MutableState<Boolean> mutableState, boolean z) {
        mutableState.setValue(z);
    }

    public static final boolean isRewardDialogShown(MutableState<Boolean> mutableState) {
        return mutableState.getValue().booleanValue();
    }

    public static final void setRewardDialogShown(MutableState<Boolean> mutableState, boolean z) {
        mutableState.setValue(z);
    }

    /**
     * Getters unbox the stored Boolean. The states are created with FALSE and the setters here
     * store only true or false, so unboxing does not meet null through these helpers.
     */
    public static final boolean isReminderEnabled(MutableState<Boolean> mutableState) {
        return mutableState.getValue().booleanValue();
    }

    public static final void setReminderEnabled(MutableState<Boolean> mutableState, boolean z) {
        mutableState.setValue(z);
    }

    public static final boolean isRecordListVisible(MutableState<Boolean> mutableState) {
        return mutableState.getValue().booleanValue();
    }

    public static final void setRecordListVisible(MutableState<Boolean> mutableState, boolean z) {
        mutableState.setValue(z);
    }

    public static final boolean isRegisterDialogShown(MutableState<Boolean> mutableState) {
        return mutableState.getValue().booleanValue();
    }

    /**
     * Raw-typed variants that forward to the typed setters above.
     */
    public static final void forwardRegisterDialog(MutableState mutableState, boolean z) {
        setRegisterDialogShown(mutableState, z);
    }

    public static final void forwardSignInDialog(MutableState mutableState, boolean z) {
        setSignInDialogShown(mutableState, z);
    }

    public static final void forwardRewardDialog(MutableState mutableState, boolean z) {
        setRewardDialogShown(mutableState, z);
    }

    public static final void forwardReminderEnabled(MutableState mutableState, boolean z) {
        setReminderEnabled(mutableState, z);
    }

    public static final void forwardRecordListVisible(MutableState mutableState, boolean z) {
        setRecordListVisible(mutableState, z);
    }
}
