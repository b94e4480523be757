/*
 * Renders the points and welfare page as one scrolling screen: a background image, a points
 * header, a sign-in card, a check-in pool card and a task list, followed by six dialogs. Server
 * data comes in as SignInHomeResponse, a task list, CheckinPoolHomeResponse and
 * CheckinPoolRecordPageResponse, and any of them may be null or defaulted. The page maps them into
 * UI models and plain values, falling back to empty text, zero, false or "NONE". User actions go
 * out through the caller's callbacks. Five dialogs keep their open flag in local state objects
 * stored in the composer and changed only through the is/set helpers at the bottom of the class.
 * The register-success dialog instead follows the caller's showRegisterSuccess flag, and enabling
 * the reminder passes through a confirm dialog and a calendar permission request.
 */
package valrito;

import android.content.Context;

import androidx.compose.foundation.h6_2;
import androidx.compose.foundation.layout.c0_2;
import androidx.compose.foundation.layout.c8_2;
import androidx.compose.foundation.layout.p0_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.layout.v9_2;
import androidx.compose.foundation.layout.yb_2;
import androidx.compose.foundation.r3_2;
import androidx.compose.foundation.w5_2;
import androidx.compose.foundation.x_2;
import androidx.compose.ui.g0_2;
import androidx.compose.ui.graphics.n2_2;
import androidx.compose.ui.graphics.p2_2;
import androidx.compose.ui.layout.f1_2;
import androidx.compose.ui.n_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import c4.k0_2;

import com.talbezo.zhiliao.data.entity.CheckinPoolHomeResponse;
import com.talbezo.zhiliao.data.entity.CheckinPoolRecordPageResponse;
import com.talbezo.zhiliao.data.entity.SignInHomeResponse;
import com.talbezo.zhiliao.data.entity.SignInReward;
import com.talbezo.zhiliao.data.entity.TaskItemResponse;

import d60.y2_2;

import d70.p_2;

import dialog.ConfirmDialogKt;

import e70.m0_2;
import e70.o0_2;
import e70.s1_2;

import f6.b0_2;

import f60.x0_2;

import h5.g_2;

import j7.a0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import le0.l_2;
import le0.m_2;

import m3.c9_2;
import m3.d5_2;
import m3.h0_2;
import m3.j0_2;
import m3.q6_2;
import m3.q_2;
import m3.r6_2;
import m3.s7_2;
import m3.u9_2;
import m3.y_2;
import m3.z0_2;

import navigation.Navigator;
import navigation.NavigatorKt;
import navigation.Screen;

import cn.wildfirechat.remote.ChatManager;

import permission.PermissionHelper;

import q5.z3_2;

import theme.AppTheme;
import theme.AppThemeKt;

import welfarecomponents.CheckinPoolCardKt;
import welfarecomponents.CheckinPoolRecordDialogKt;
import welfarecomponents.CheckinPoolRuleDialogKt;
import welfarecomponents.PointsHeaderKt;
import welfarecomponents.RuleDialogKt;
import welfarecomponents.SignInCardKt;
import welfarecomponents.SignInDayUiModel;
import welfarecomponents.SuccessDialogKt;
import welfarecomponents.TaskItemUiModel;
import welfarecomponents.TaskListKt;

@s1_2("SMAP\nValriToPointsPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ValriToPointsPage.kt\ncom/ydou/zhiliao/presentation/pages/valrito/ValriToPointsPageKt\n+ 2 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 3 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 4 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 5 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n+ 6 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 7 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 8 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 9 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 10 AnnotatedString.kt\nandroidx/compose/ui/text/AnnotatedStringKt\n+ 11 SnapshotState.kt\nandroidx/compose/runtime/SnapshotStateKt__SnapshotStateKt\n*L\n1#1,290:1\n1047#2,6:291\n1047#2,6:297\n1047#2,6:303\n1047#2,6:309\n1047#2,6:315\n1047#2,6:323\n1047#2,6:329\n1047#2,6:335\n1047#2,6:341\n1047#2,6:347\n1047#2,3:357\n1050#2,3:364\n1047#2,6:433\n1047#2,6:474\n1047#2,6:480\n1047#2,6:487\n1047#2,6:493\n1047#2,6:499\n1047#2,6:505\n1047#2,6:525\n1047#2,6:531\n1047#2,6:537\n1047#2,6:546\n1047#2,6:572\n1047#2,6:578\n75#3:321\n75#3:322\n1586#4:353\n1661#4,3:354\n1586#4:360\n1661#4,3:361\n296#4,2:544\n70#5:367\n67#5,9:368\n77#5:524\n81#6,6:377\n88#6,6:392\n81#6,6:411\n88#6,6:426\n81#6,6:452\n88#6,6:467\n96#6:515\n96#6:519\n96#6:523\n402#7,9:383\n411#7:398\n402#7,9:417\n411#7:432\n402#7,9:458\n411#7:473\n412#7,2:513\n412#7,2:517\n412#7,2:521\n118#8:399\n118#8:400\n118#8:439\n118#8:440\n118#8:441\n118#8:486\n118#8:511\n118#8:512\n87#9:401\n84#9,9:402\n87#9:442\n84#9,9:443\n94#9:516\n94#9:520\n1580#10:543\n1580#10:552\n1398#10,6:553\n1580#10:559\n1398#10,6:560\n1398#10,6:566\n85#11:584\n117#11,2:585\n85#11:587\n117#11,2:588\n85#11:590\n117#11,2:591\n85#11:593\n117#11,2:594\n85#11:596\n117#11,2:597\n*S KotlinDebug\n*F\n+ 1 ValriToPointsPage.kt\ncom/ydou/zhiliao/presentation/pages/valrito/ValriToPointsPageKt\n*L\n68#1:291,6\n69#1:297,6\n70#1:303,6\n71#1:309,6\n72#1:315,6\n77#1:323,6\n78#1:329,6\n79#1:335,6\n80#1:341,6\n81#1:347,6\n90#1:357,3\n90#1:364,3\n143#1:433,6\n159#1:474,6\n168#1:480,6\n188#1:487,6\n192#1:493,6\n193#1:499,6\n185#1:505,6\n212#1:525,6\n218#1:531,6\n224#1:537,6\n237#1:546,6\n272#1:572,6\n273#1:578,6\n74#1:321\n75#1:322\n82#1:353\n82#1:354,3\n92#1:360\n92#1:361,3\n235#1:544,2\n122#1:367\n122#1:368,9\n122#1:524\n122#1:377,6\n122#1:392,6\n135#1:411,6\n135#1:426,6\n145#1:452,6\n145#1:467,6\n145#1:515\n135#1:519\n122#1:523\n122#1:383,9\n122#1:398\n135#1:417,9\n135#1:432\n145#1:458,9\n145#1:473\n145#1:513,2\n135#1:517,2\n122#1:521,2\n133#1:399\n138#1:400\n147#1:439\n150#1:440\n152#1:441\n175#1:486\n197#1:511\n204#1:512\n135#1:401\n135#1:402,9\n145#1:442\n145#1:443,9\n145#1:516\n135#1:520\n226#1:543\n239#1:552\n241#1:553,6\n254#1:559\n256#1:560,6\n260#1:566,6\n77#1:584\n77#1:585,2\n78#1:587\n78#1:588,2\n79#1:590\n79#1:591,2\n80#1:593\n80#1:594,2\n81#1:596\n81#1:597,2\n*E\n")
public final class ValriToPointsPageKt {
    // Lays out the page and wires every callback. The trailing changed, changed1 and defaults ints
    // come from the caller. Each tested bit of defaults marks one optional parameter as defaulted,
    // and this pass then substitutes a value for it: g0_2.q0 for the modifier, the result of
    // w5_2.f for the scroll state, null for the three responses, x0_2.d for tasks, false for
    // showRegisterSuccess, and a lambda that does nothing for each of the five click and dismiss
    // callbacks. reminderEnabled, onEnableReminder and onDisableReminder have no default bit.
    @k0_2(endOffset = 11804, key = 223095081, startOffset = 2975)
    @q_2
    @y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void ValriToPointsPage(@m_2 g0_2 modifier, @m_2 h6_2 scrollState,
            @m_2 SignInHomeResponse signInHome, @m_2 List<TaskItemResponse> tasks,
            @m_2 CheckinPoolHomeResponse checkinPoolHome, @m_2 CheckinPoolRecordPageResponse checkinPoolRecords,
            boolean showRegisterSuccess, boolean reminderEnabled, @l_2 d70.a_2<y2_2> onEnableReminder,
            @l_2 d70.a_2<y2_2> onDisableReminder, @m_2 d70.a_2<y2_2> onSignInClick,
            @m_2 d70.a_2<y2_2> onRegisterClick, @m_2 d70.a_2<y2_2> onCheckinClick,
            @m_2 d70.a_2<y2_2> onRecordsClick, @m_2 d70.a_2<y2_2> onRegisterSuccessDismiss,
            @m_2 h0_2 parentComposer, int changed, int changed1, int defaults) {
        // dirty and dirty1 start from the caller's change bits and gain one bit group per
        // parameter below. Later steps test these groups to decide which stored callbacks must be
        // rebuilt.
        int dirty = changed;
        int dirty1 = changed1;
        m0_2.p(onEnableReminder, "onEnableReminder");
        m0_2.p(onDisableReminder, "onDisableReminder");
        // composer is obtained with this function's own key, and every read and write below goes
        // through it, as does the restart block at the end.
        h0_2 composer = parentComposer.p(223095081);
        // Collect which parameters changed since the last composition
        int modifierDefaulted = defaults & 1;
        // currentModifier and the other current* locals hold the value actually used in this pass,
        // which may be the default. The restart block passes them back in on the next call.
        g0_2 currentModifier = modifier;
        // A defaulted parameter sets its whole bit group, because there is no caller value to
        // compare. Otherwise the group is filled from a comparison against the composer, and only
        // when the caller left that group unset. The same pattern repeats for each parameter
        // below.
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.v0(modifier) ? 4 : 2) | changed;
        }
        // scrollState has no shortcut for its default. When its default bit is set, the comparison
        // is skipped, the lower value is stored, and the group is cleared again once the default
        // value exists.
        if ((changed & 0x30) == 0) {
            dirty |= (defaults & 2) == 0 && composer.v0(scrollState) ? 32 : 16;
        }
        int signInHomeDefaulted = defaults & 4;
        SignInHomeResponse currentSignInHome = signInHome;
        if (signInHomeDefaulted != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.U(signInHome) ? 256 : 128;
        }
        int tasksDefaulted = defaults & 8;
        if (tasksDefaulted != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.U(tasks) ? 2048 : 1024;
        }
        int poolHomeDefaulted = defaults & 0x10;
        CheckinPoolHomeResponse currentPoolHome = checkinPoolHome;
        if (poolHomeDefaulted != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.v0(checkinPoolHome) ? 16384 : 8192;
        }
        int poolRecordsDefaulted = defaults & 0x20;
        CheckinPoolRecordPageResponse currentPoolRecords = checkinPoolRecords;
        if (poolRecordsDefaulted != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.U(checkinPoolRecords) ? 131072 : 65536;
        }
        int showRegisterSuccessDefaulted = defaults & 0x40;
        if (showRegisterSuccessDefaulted != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.c(showRegisterSuccess) ? 1048576 : 524288;
        }
        // reminderEnabled and the two reminder callbacks are always compared when the caller left
        // their groups unset, since none of them has a default bit to test.
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.c(reminderEnabled) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.U(onEnableReminder) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.U(onDisableReminder) ? 536870912 : 268435456;
        }
        // The five callbacks after onDisableReminder are tracked in dirty1. Each is checked
        // against changed1 and against its own bit in defaults, in the same way as the parameters
        // before it.
        int onSignInClickDefaulted = defaults & 0x400;
        if (onSignInClickDefaulted != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.U(onSignInClick) ? 4 : 2);
        }
        int onRegisterClickDefaulted = defaults & 0x800;
        if (onRegisterClickDefaulted != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.U(onRegisterClick) ? 32 : 16;
        }
        int onCheckinClickDefaulted = defaults & 0x1000;
        if (onCheckinClickDefaulted != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.U(onCheckinClick) ? 256 : 128;
        }
        int onRecordsClickDefaulted = defaults & 0x2000;
        if (onRecordsClickDefaulted != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.U(onRecordsClick) ? 2048 : 1024;
        }
        int onRegisterSuccessDismissDefaulted = defaults & 0x4000;
        if (onRegisterSuccessDismissDefaulted != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.U(onRegisterSuccessDismiss) ? 16384 : 8192;
        }
        d70.a_2 registerSuccessDismiss;
        d70.a_2 checkinClick;
        d70.a_2 registerClick;
        h6_2 currentScrollState;
        d70.a_2 signInClick;
        List currentTasks;
        d70.a_2 recordsClick;
        // When this test fails, the else branch at the end only copies the incoming parameters
        // into the locals, so the restart block still has a value for every parameter.
        if (composer.z((dirty & 0x12492493) != 306783378 || (dirty1 & 0x2493) != 9362, dirty & 1)) {
            composer.V();
            // When the caller's lowest change bit is set and n0() is false, no default is rebuilt
            // and the incoming values are used as given. The scrollState group is still cleared if
            // its default bit is set.
            if ((changed & 1) != 0 && !composer.n0()) {
                composer.g0();
                currentScrollState = scrollState;
                currentTasks = tasks;
                recordsClick = onRecordsClick;
                registerSuccessDismiss = onRegisterSuccessDismiss;
                registerClick = onRegisterClick;
                dirty = (defaults & 2) != 0 ? dirty & ~0x70 : dirty;
                signInClick = onSignInClick;
                checkinClick = onCheckinClick;
            } else {
                // Defaults are resolved here in parameter order. A defaulted response stays null,
                // and every later read of it has a fallback.
                if (modifierDefaulted != 0) {
                    currentModifier = g0_2.q0;
                }
                if ((defaults & 2) != 0) {
                    // A defaulted scroll state is created in this composition, and its bit group
                    // is cleared because there is no caller value to compare it with.
                    currentScrollState = w5_2.f(0, composer, 0, 1);
                    dirty &= ~0x70;
                } else {
                    currentScrollState = scrollState;
                }
                if (signInHomeDefaulted != 0) {
                    // A null home makes the header, sign-in card and success dialog fall back to
                    // empty text, false and the "5" reward.
                    currentSignInHome = null;
                }
                if (tasksDefaulted != 0) {
                    // Defaulted tasks use x0_2.d, the same value used for missing sign-in days and
                    // records.
                    currentTasks = x0_2.d;
                } else {
                    currentTasks = tasks;
                }
                if (poolHomeDefaulted != 0) {
                    currentPoolHome = null;
                }
                if (poolRecordsDefaulted != 0) {
                    currentPoolRecords = null;
                }
                // showRegisterSuccess is overwritten in place, so the restart block also sees
                // false when the flag was defaulted.
                showRegisterSuccess = showRegisterSuccessDefaulted != 0 ? false : showRegisterSuccess;
                // A defaulted callback is a lambda that only returns y2_2.a. It is built on the
                // first pass, stored with G and reused after that, so it keeps one identity and is
                // not seen as a change.
                if (onSignInClickDefaulted != 0) {
                    Object remembered = composer.S();
                    h0_2.a.getClass();
                    if (remembered == h0_2.a_2.b) {
                        remembered = (d70.a_2<y2_2>) () -> y2_2.a;
                        composer.G(remembered);
                    }
                    signInClick = (d70.a_2) remembered;
                } else {
                    signInClick = onSignInClick;
                }
                // The same store-once pattern gives onRegisterClick a reused no-op when defaulted.
                if (onRegisterClickDefaulted != 0) {
                    Object remembered = composer.S();
                    h0_2.a.getClass();
                    if (remembered == h0_2.a_2.b) {
                        remembered = (d70.a_2<y2_2>) () -> y2_2.a;
                        composer.G(remembered);
                    }
                    registerClick = (d70.a_2) remembered;
                } else {
                    registerClick = onRegisterClick;
                }
                // Same store-once no-op for a defaulted onCheckinClick.
                if (onCheckinClickDefaulted != 0) {
                    Object remembered = composer.S();
                    h0_2.a.getClass();
                    if (remembered == h0_2.a_2.b) {
                        remembered = (d70.a_2<y2_2>) () -> y2_2.a;
                        composer.G(remembered);
                    }
                    checkinClick = (d70.a_2) remembered;
                } else {
                    checkinClick = onCheckinClick;
                }
                // Same store-once no-op for a defaulted onRecordsClick.
                if (onRecordsClickDefaulted != 0) {
                    Object remembered = composer.S();
                    h0_2.a.getClass();
                    if (remembered == h0_2.a_2.b) {
                        remembered = (d70.a_2<y2_2>) () -> y2_2.a;
                        composer.G(remembered);
                    }
                    recordsClick = (d70.a_2) remembered;
                } else {
                    recordsClick = onRecordsClick;
                }
                // A defaulted onRegisterSuccessDismiss also becomes a stored no-op. Since
                // visibility comes from showRegisterSuccess, dismissing then leaves the dialog
                // open until the caller clears that flag.
                if (onRegisterSuccessDismissDefaulted != 0) {
                    Object remembered = composer.S();
                    h0_2.a.getClass();
                    if (remembered == h0_2.a_2.b) {
                        remembered = (d70.a_2<y2_2>) () -> y2_2.a;
                        composer.G(remembered);
                    }
                    registerSuccessDismiss = (d70.a_2) remembered;
                } else {
                    registerSuccessDismiss = onRegisterSuccessDismiss;
                }
            }
            composer.J();
            if (j0_2.G()) {
                j0_2.Q(223095081, dirty, dirty1,
                        "com.talbezo.zhiliao.presentation.pages.valrito.ValriToPointsPage (ValriToPointsPage.kt:72)");
            }
            // theme gives the primary color used in the success-dialog text spans. context is the
            // one handed to the calendar permission request.
            AppTheme theme = composer.Z(AppThemeKt.getLocalAppTheme());
            Context context = composer.Z(AndroidCompositionLocals_androidKt.c());
            // navigator is captured by the task click lambdas and the points header lambda to open
            // other screens.
            Navigator navigator = NavigatorKt.rememberNavigator(composer, 0);
            // Each dialog flag is the d5_2 built from Boolean.FALSE on the first pass and stored
            // in the composer. Later passes get the same object back, so a dialog stays open
            // across recompositions until its own setter clears it. The five blocks share the
            // empty marker read once into empty.
            Object rememberedState = composer.S();
            h0_2.a.getClass();
            Object empty = h0_2.a_2.b;
            if (rememberedState == empty) {
                rememberedState = c9_2.g(Boolean.FALSE, null, 2, null);
                composer.G(rememberedState);
            }
            d5_2 recordDialogVisible = (d5_2) rememberedState;
            Object poolRuleState = composer.S();
            if (poolRuleState == empty) {
                poolRuleState = c9_2.g(Boolean.FALSE, null, 2, null);
                composer.G(poolRuleState);
            }
            d5_2 poolRuleDialogVisible = (d5_2) poolRuleState;
            Object ruleState = composer.S();
            if (ruleState == empty) {
                ruleState = c9_2.g(Boolean.FALSE, null, 2, null);
                composer.G(ruleState);
            }
            d5_2 ruleDialogVisible = (d5_2) ruleState;
            Object signInSuccessState = composer.S();
            if (signInSuccessState == empty) {
                signInSuccessState = c9_2.g(Boolean.FALSE, null, 2, null);
                composer.G(signInSuccessState);
            }
            d5_2 signInSuccessDialogVisible = (d5_2) signInSuccessState;
            Object reminderState = composer.S();
            if (reminderState == empty) {
                d5_2 created = c9_2.g(Boolean.FALSE, null, 2, null);
                composer.G(created);
                reminderState = created;
            }
            d5_2 reminderDialogVisible = (d5_2) reminderState;
            // Each sign-in reward becomes one SignInDayUiModel, in list order. The model is built
            // from i0.b_2.a of "+" and the reward value, a0_2.a of the day number, and the signed
            // and current flags. For example, three rewards give three day models. A null home or
            // a null reward list gives x0_2.d.
            List<SignInReward> rewards;
            List signInDays;
            if (currentSignInHome != null && (rewards = currentSignInHome.getRewards()) != null) {
                Iterable<SignInReward> rewardIterable = (Iterable) rewards;
                ArrayList dayItems = new ArrayList<>(f60.k0_2.d0(rewardIterable, 10));
                signInDays = dayItems;
                for (SignInReward reward : rewardIterable) {
                    dayItems.add(new SignInDayUiModel(i0.b_2.a("+", reward.getRewardValue()),
                            a0_2.a(reward.getDayNo(), ""), reward.getSigned(), reward.getCurrent()));
                }
            } else {
                signInDays = x0_2.d;
            }
            // Task UI items are rebuilt only when currentTasks compares as changed or nothing is
            // stored yet. Otherwise the stored list is reused together with the click lambdas
            // already inside it.
            boolean tasksChanged = composer.v0(currentTasks);
            Object taskItems = composer.S();
            buildTasks: {
                if (!tasksChanged) {
                    h0_2.a.getClass();
                    if (taskItems != h0_2.a_2.b) {
                        break buildTasks;
                    }
                }
                ChatManager.Instance().getClass();
                Iterable taskIterable = (Iterable) currentTasks;
                ArrayList taskList = new ArrayList<>(f60.k0_2.d0(taskIterable, 10));
                taskItems = taskList;
                Iterator taskIterator = taskIterable.iterator();
                while (taskIterator.hasNext()) {
                    TaskItemResponse task = (TaskItemResponse) taskIterator.next();
                    d70.a_2 taskSignInClick = signInClick;
                    // A task's click depends on its task code. SIGN_IN runs the sign-in callback
                    // captured when the list was built. INVITE_FRIEND_POINT opens the invite
                    // screen. COMPLETE_PROFILE_ITEM and UPLOAD_AVATAR_FIRST lead to the profile
                    // editor, and any other code does nothing.
                    final class OnTaskClick extends o0_2 implements d70.a_2 {
                        public OnTaskClick() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            invoke_2();
                            return y2_2.a;
                        }

                        public final void invoke_2() {
                            String taskCode = task.getTaskCode();
                            // The two profile codes use break so that both reach the single
                            // EditProfile navigate call after the switch. Changing either to
                            // return would make it do nothing.
                            switch (taskCode) {
                                case "COMPLETE_PROFILE_ITEM":
                                    break;
                                case "INVITE_FRIEND_POINT":
                                    navigator.navigate(Screen.InviteFriend.INSTANCE);
                                    return;
                                case "SIGN_IN":
                                    taskSignInClick.invoke();
                                    return;
                                case "UPLOAD_AVATAR_FIRST":
                                    break;
                                default:
                                    return;
                            }
                            navigator.navigate(Screen.EditProfile.INSTANCE);
                        }
                    }
                    // Counts are shown as text, so a completedCount of 2 and a targetCount of 5
                    // become "2" and "5". A null icon becomes an empty string. The flag passed
                    // after the reward value is the negation of completed, so it is true for an
                    // unfinished task.
                    String icon = task.getIcon();
                    taskList.add(new TaskItemUiModel(icon == null ? "" : icon, task.getTaskName(),
                            String.valueOf(task.getCompletedCount()), String.valueOf(task.getTargetCount()),
                            task.getRewardValue(), !task.getCompleted(),
                            !m0_2.g(task.getTaskCode(), "SINGLE_CHAT_MESSAGE_TASK")
                            && !m0_2.g(task.getTaskCode(), "GROUP_CHAT_MESSAGE_TASK")
                            ? task.getCompleted() ? "" : "" : "",
                            new OnTaskClick()));
                }
                // The newly built list is stored so the next pass can reuse it until the tasks
                // change.
                composer.G(taskItems);
            }
            List taskUiItems = (List) taskItems;
            // currentScrollState goes into boxModifier together with currentModifier, so one
            // scroll state object covers the background image and the whole content column.
            g0_2 boxModifier = w5_2.m(s9_2.f(currentModifier, 0.0F, 1, null), currentScrollState, false, null, false,
                    14, null);
            androidx.compose.ui.e_2.a.getClass();
            f1_2 boxPolicy = c0_2.k(androidx.compose.ui.e_2.a_2.b, false);
            // The box, column and card each follow the same steps in the same order. Each computes
            // its policy, key hash, locals and materialized modifier, starts a node with
            // nodeFactory, and then applies the policy, locals, key hash and modifier.
            int boxKeyHash = Long.hashCode(m3.a0_2.l(composer, 0));
            z0_2 boxLocals = composer.D();
            g0_2 boxMaterialized = n_2.n(composer, boxModifier);
            g_2.x1.getClass();
            d70.a_2<g_2> nodeFactory = g_2.a_2.b_5;
            // If s() returns null, m3.a0_2.r() runs and then throwing null raises a
            // NullPointerException, so no node is started.
            if (composer.s() == null) {
                m3.a0_2.r();
                throw null;
            }
            composer.Y();
            if (composer.m()) {
                composer.j0(nodeFactory);
            } else {
                composer.E();
            }
            // The setter lambdas taken from g_2.a_2 here are reused for the column and the card,
            // so all three nodes are set up by the same setters.
            p_2<g_2, f1_2, y2_2> setMeasurePolicy = g_2.a_2.g_4;
            u9_2.o(composer, boxPolicy, setMeasurePolicy);
            p_2<g_2, z0_2, y2_2> setLocals = g_2.a_2.f_4;
            u9_2.o(composer, boxLocals, setLocals);
            Integer boxKeyHashValue = boxKeyHash;
            p_2<g_2, Integer, y2_2> setKeyHash = g_2.a_2.j;
            u9_2.o(composer, boxKeyHashValue, setKeyHash);
            d70.l_2<g_2, y2_2> applyKeyHash = g_2.a_2.k;
            u9_2.l(composer, applyKeyHash);
            p_2<g_2, g0_2, y2_2> setModifier = g_2.a_2.d_4;
            u9_2.o(composer, boxMaterialized, setModifier);
            // The background image is the first child of the outer layout, placed before the
            // content column and drawn with contentScale and backgroundModifier.
            w4.e_2 backgroundPainter = m5.e_2.c(zy.m_2.b_2.D, composer, 0);
            androidx.compose.ui.layout.n_2.a.getClass();
            androidx.compose.ui.layout.n_2 contentScale = androidx.compose.ui.layout.n_2.a_2.h;
            g0_2.a_2 modifierCompanion = g0_2.q0;
            g0_2 backgroundModifier = s9_2.i(s9_2.h(modifierCompanion, 0.0F, 1, null), 269);
            int imageFlags = w4.e_2.m | 0x61b0;
            d70.a_2 signInAction = signInClick;
            r3_2.d(backgroundPainter, null, backgroundModifier, null, contentScale, 0.0F, null, composer, imageFlags,
                    104);
            // The column uses verticalArrangement and horizontalAlignment, which the inner card
            // reuses, so both stack their children the same way.
            g0_2 columnModifier = s9_2.f(c8_2.w(yb_2.D(modifierCompanion), 0.0F, 70, 0.0F, 0.0F, 13, null), 0.0F, 1,
                    null);
            t_2.a.getClass();
            t_2.n_2 verticalArrangement = t_2.d;
            androidx.compose.ui.e_2.b_2 horizontalAlignment = androidx.compose.ui.e_2.a_2.n;
            f1_2 columnPolicy = p0_2.b(verticalArrangement, horizontalAlignment, composer, 0);
            int columnKeyHash = Long.hashCode(m3.a0_2.l(composer, 0));
            z0_2 columnLocals = composer.D();
            g0_2 columnMaterialized = n_2.n(composer, columnModifier);
            if (composer.s() == null) {
                m3.a0_2.r();
                throw null;
            }
            composer.Y();
            if (composer.m()) {
                composer.j0(nodeFactory);
            } else {
                composer.E();
            }
            // ruleState1 is the alias that the rule-dialog dismiss lambda captures further down.
            d5_2 ruleState1 = ruleDialogVisible;
            u9_2.o(composer, columnPolicy, setMeasurePolicy);
            u9_2.o(composer, columnLocals, setLocals);
            // The column applies its key hash through unnamed.b_2.a with the same setKeyHash and
            // applyKeyHash the box used directly. The card does the same.
            unnamed.b_2.a(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            u9_2.o(composer, columnMaterialized, setModifier);
            String currentValue;
            // A missing home or a missing current value shows an empty string in the header.
            if (currentSignInHome == null || (currentValue = currentSignInHome.getCurrentValue()) == null) {
                currentValue = "";
            }
            Navigator pointsNavigator = navigator;
            // The header click is rebuilt only when navigator compares as changed. It opens
            // PointsDetail through the navigator it captured.
            boolean navigatorChanged = composer.v0(pointsNavigator);
            Object pointsClick = composer.S();
            openPoints: {
                if (!navigatorChanged) {
                    h0_2.a.getClass();
                    if (pointsClick != h0_2.a_2.b) {
                        break openPoints;
                    }
                }
                final class OnPointsClick extends o0_2 implements d70.a_2 {
                    public OnPointsClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invoke_2();
                        return y2_2.a;
                    }

                    public final void invoke_2() {
                        pointsNavigator.navigate(Screen.PointsDetail.INSTANCE);
                    }
                }
                pointsClick = new OnPointsClick();
                composer.G(pointsClick);
            }
            PointsHeaderKt.PointsHeader(currentValue, (d70.a_2) pointsClick, composer, 0, 0);
            // cardTopPadding is the card's top offset and also the first two arguments of
            // u2.o_2.j, so changing it moves both together. The card's background color is a fixed
            // value.
            float cardTopPadding = 20;
            g0_2 cardBackground = x_2.c(c8_2.w(modifierCompanion, 0.0F, cardTopPadding, 0.0F, 0.0F, 13, null),
                    p2_2.d(4294310139L), u2.o_2.j(cardTopPadding, cardTopPadding, 0.0F, 0.0F, 12, null));
            // spacing goes into the card modifier and into both spacers between the card's
            // sections, so the gaps stay equal.
            float spacing = 12;
            g0_2 cardModifier = c8_2.s(cardBackground, spacing);
            f1_2 cardPolicy = p0_2.b(verticalArrangement, horizontalAlignment, composer, 0);
            int cardKeyHash = Long.hashCode(m3.a0_2.l(composer, 0));
            z0_2 cardLocals = composer.D();
            g0_2 cardMaterialized = n_2.n(composer, cardModifier);
            if (composer.s() == null) {
                m3.a0_2.r();
                throw null;
            }
            composer.Y();
            if (composer.m()) {
                composer.j0(nodeFactory);
            } else {
                composer.E();
            }
            u9_2.o(composer, cardPolicy, setMeasurePolicy);
            u9_2.o(composer, cardLocals, setLocals);
            unnamed.b_2.a(cardKeyHash, composer, setKeyHash, composer, applyKeyHash);
            u9_2.o(composer, cardMaterialized, setModifier);
            String activityName;
            // A missing home or a missing activity name gives an empty title in the sign-in card.
            if (currentSignInHome == null || (activityName = currentSignInHome.getActivityName()) == null) {
                activityName = "";
            }
            // The toggle lambda captures onDisableReminder, so it is rebuilt when
            // disableReminderChanged is true. Otherwise a stored copy would keep calling an older
            // callback.
            boolean disableReminderChanged = (dirty & 0x70000000) == 536870912;
            Object reminderToggle = composer.S();
            toggleReminder: {
                if (!disableReminderChanged) {
                    h0_2.a.getClass();
                    if (reminderToggle != h0_2.a_2.b) {
                        break toggleReminder;
                    }
                }
                d5_2 toggleReminderState = reminderDialogVisible;
                final class OnReminderToggle extends o0_2 implements d70.l_2 {
                    public OnReminderToggle() {
                        super(1);
                    }

                    // Enabling asks for confirmation first, disabling is immediate
                    public final void onCheckedChange(boolean enabled) {
                        if (!enabled) {
                            onDisableReminder.invoke();
                            return;
                        }
                        // reminderEnabled is passed to SignInCard next to this lambda, and nothing
                        // here changes it. Any new reminder setting must therefore come back from
                        // the caller.
                        ValriToPointsPageKt.setReminderDialogVisible(toggleReminderState, true);
                    }

                    @Override
                    public Object invoke(Object value) {
                        onCheckedChange((Boolean) value);
                        return y2_2.a;
                    }
                }
                reminderToggle = new OnReminderToggle();
                composer.G(reminderToggle);
            }
            d70.l_2 reminderToggleAction = (d70.l_2) reminderToggle;
            // Without a home, the card treats today as not yet signed.
            boolean signedToday = currentSignInHome != null ? currentSignInHome.getSignedToday() : false;
            String signButtonText = currentSignInHome != null && currentSignInHome.getSignedToday() ? "" : "";
            // The sign-in button lambda is rebuilt when signInClickChanged is true, because it
            // captures the resolved sign-in callback.
            boolean signInClickChanged = (dirty1 & 0xe) == 4;
            Object signInButtonClick = composer.S();
            signIn: {
                if (!signInClickChanged) {
                    h0_2.a.getClass();
                    if (signInButtonClick != h0_2.a_2.b) {
                        break signIn;
                    }
                }
                d5_2 successState = signInSuccessDialogVisible;
                final class OnSignInButtonClick extends o0_2 implements d70.a_2 {
                    public OnSignInButtonClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invoke_2();
                        return y2_2.a;
                    }

                    /**
                     * The success dialog opens as soon as signInAction returns, without checking
                     * any result. It reads its reward from currentSignInHome on the pass that
                     * shows it.
                     */
                    public final void invoke_2() {
                        signInAction.invoke();
                        ValriToPointsPageKt.setSignInSuccessDialogVisible(successState, true);
                    }
                }
                signInButtonClick = new OnSignInButtonClick();
                composer.G(signInButtonClick);
            }
            // SignInCard receives signInButtonClick rather than the raw sign-in callback, so every
            // tap on the card also opens the success dialog. Task clicks with code SIGN_IN do not
            // open it.
            SignInCardKt.SignInCard(null, activityName, false, null, true, reminderEnabled, reminderToggleAction,
                    signedToday, signButtonText, (d70.a_2) signInButtonClick, zy.m_2.b_2.h7, signInDays, composer,
                    dirty >> 6 & 0x70000 | 0x6180, 0, 9);
            v9_2.a(s9_2.i(modifierCompanion, spacing), composer, 6);
            // Every pool field falls back when there is no pool home: 0 for the amount,
            // participant count, estimated reward and score balance, false for the three flags,
            // and "NONE" for today's check-in status, so the card can still be drawn with no data.
            int poolAmount;
            if (currentPoolHome != null) {
                poolAmount = currentPoolHome.getPoolAmount();
            } else {
                poolAmount = 0;
            }
            int participantCount = currentPoolHome != null ? currentPoolHome.getParticipantCount() : 0;
            int estimatedMaxReward = currentPoolHome != null ? currentPoolHome.getEstimatedMaxReward() : 0;
            boolean registered;
            if (currentPoolHome != null) {
                registered = currentPoolHome.getRegistered();
            } else {
                registered = false;
            }
            boolean registerWindowOpen = currentPoolHome != null ? currentPoolHome.getRegisterWindowOpen() : false;
            boolean checkinWindowOpen = currentPoolHome != null ? currentPoolHome.getCheckinWindowOpen() : false;
            String todayCheckinStatus;
            if (currentPoolHome == null || (todayCheckinStatus = currentPoolHome.getTodayCheckinStatus()) == null) {
                todayCheckinStatus = "NONE";
            }
            int scoreBalance = currentPoolHome != null ? currentPoolHome.getScoreBalance() : 0;
            // The records lambda is rebuilt when recordsClickChanged is true, because it captures
            // the resolved onRecordsClick.
            boolean recordsClickChanged = (dirty1 & 0x1c00) == 2048;
            Object recordsButtonClick = composer.S();
            openRecords: {
                if (!recordsClickChanged) {
                    h0_2.a.getClass();
                    if (recordsButtonClick != h0_2.a_2.b) {
                        break openRecords;
                    }
                }
                d70.a_2 recordsAction = recordsClick;
                d5_2 recordsState = recordDialogVisible;
                final class OnRecordsClick extends o0_2 implements d70.a_2 {
                    public OnRecordsClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invoke_2();
                        return y2_2.a;
                    }

                    /**
                     * The caller's callback runs first, then the records dialog opens. The dialog
                     * reads currentPoolRecords, so it shows whatever the parent has supplied by
                     * the next pass, and an empty list when there is none.
                     */
                    public final void invoke_2() {
                        recordsAction.invoke();
                        ValriToPointsPageKt.setRecordDialogVisible(recordsState, true);
                    }
                }
                recordsButtonClick = new OnRecordsClick();
                composer.G(recordsButtonClick);
            }
            d70.a_2 recordsCallback = (d70.a_2) recordsButtonClick;
            // The pool-rule lambda touches only local state, so it is built once and never rebuilt
            // for a parameter change.
            Object poolRuleClick = composer.S();
            h0_2.a.getClass();
            Object emptyValue = h0_2.a_2.b;
            if (poolRuleClick == emptyValue) {
                d5_2 poolRuleState1 = poolRuleDialogVisible;
                final class OnPoolRuleClick extends o0_2 implements d70.a_2 {
                    public OnPoolRuleClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invoke_2();
                        return y2_2.a;
                    }

                    public final void invoke_2() {
                        ValriToPointsPageKt.setPoolRuleDialogVisible(poolRuleState1, true);
                    }
                }
                poolRuleClick = new OnPoolRuleClick();
                composer.G(poolRuleClick);
            }
            d70.a_2 poolRuleCallback = (d70.a_2) poolRuleClick;
            // signInClick is set back to the same callback, so the local read by the restart block
            // matches the one the sign-in button uses.
            signInClick = signInAction;
            // The register and check-in wrappers only forward to the caller's callbacks. Each is
            // rebuilt when its own callback's bit group shows a change.
            boolean registerClickChanged = (dirty1 & 0x70) == 32;
            Object registerButtonClick = composer.S();
            if (registerClickChanged || registerButtonClick == emptyValue) {
                d70.a_2 registerAction = registerClick;
                final class OnRegisterClick extends o0_2 implements d70.a_2 {
                    public OnRegisterClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invoke_2();
                        return y2_2.a;
                    }

                    public final void invoke_2() {
                        registerAction.invoke();
                    }
                }
                registerButtonClick = new OnRegisterClick();
                composer.G(registerButtonClick);
            }
            d70.a_2 registerCallback = (d70.a_2) registerButtonClick;
            boolean checkinClickChanged = (dirty1 & 0x380) == 256;
            Object checkinButtonClick = composer.S();
            if (checkinClickChanged || checkinButtonClick == emptyValue) {
                d70.a_2 checkinAction = checkinClick;
                final class OnCheckinClick extends o0_2 implements d70.a_2 {
                    public OnCheckinClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invoke_2();
                        return y2_2.a;
                    }

                    public final void invoke_2() {
                        checkinAction.invoke();
                    }
                }
                checkinButtonClick = new OnCheckinClick();
                composer.G(checkinButtonClick);
            }
            // The resolved pool values go to the card with four lambdas. Records and rule clicks
            // open local dialogs, while register and check-in clicks go straight to the caller.
            CheckinPoolCardKt.CheckinPoolCard(poolAmount, participantCount, estimatedMaxReward, registered,
                    registerWindowOpen, checkinWindowOpen, todayCheckinStatus, scoreBalance, recordsCallback,
                    poolRuleCallback, registerCallback, (d70.a_2) checkinButtonClick, composer, 805306368, 0, 0);
            v9_2.a(s9_2.i(modifierCompanion, spacing), composer, 6);
            // The task list reuses the same resource, zy.m_2.b_2.h7, that the sign-in card and
            // both success dialogs receive. Its title color is a fixed value.
            int taskIcon = zy.m_2.b_2.h7;
            long taskTitleColor = p2_2.d(4294531682L);
            TaskListKt.TaskList(taskUiItems, "", taskIcon, new n2_2(taskTitleColor), composer, 3120, 0);
            // A trailing spacer ends the scrolling content after the task list.
            v9_2.a(s9_2.i(modifierCompanion, 40), composer, 6);
            // Three I() calls, one for each of the card, column and box started above, in that
            // order from the inside out. Adding or removing a layout above needs a matching change
            // here.
            composer.I();
            composer.I();
            composer.I();
            // Each conditional dialog opens a group with one key when shown and a different key
            // when hidden, and closes it on both paths so the two branches stay separate. All
            // dialogs come after the three layouts are closed.
            if (isRecordDialogVisible(recordDialogVisible)) {
                composer.w0(1917333708);
                List records;
                // A null page and a null list inside it both give x0_2.d, so the dialog always
                // receives a list.
                if (currentPoolRecords != null) {
                    records = currentPoolRecords.getList();
                } else {
                    records = null;
                }
                if (records == null) {
                    records = x0_2.d;
                }
                // The dismiss lambda touches only local state, so it is stored once and reused.
                Object recordDismiss = composer.S();
                if (recordDismiss == emptyValue) {
                    d5_2 recordsState1 = recordDialogVisible;
                    final class OnRecordDialogDismiss extends o0_2 implements d70.a_2 {
                        public OnRecordDialogDismiss() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            invoke_2();
                            return y2_2.a;
                        }

                        public final void invoke_2() {
                            ValriToPointsPageKt.setRecordDialogVisible(recordsState1, false);
                        }
                    }
                    recordDismiss = new OnRecordDialogDismiss();
                    composer.G(recordDismiss);
                }
                CheckinPoolRecordDialogKt.CheckinPoolRecordDialog(records, (d70.a_2) recordDismiss, composer, 48, 0);
                composer.o0();
            } else {
                composer.w0(1917499961);
                composer.o0();
            }
            // The pool-rule text lives in CheckinPoolRuleDialog. This page supplies only the
            // dismiss lambda, stored once.
            if (isPoolRuleDialogVisible(poolRuleDialogVisible)) {
                composer.w0(1917528202);
                Object poolRuleDismiss = composer.S();
                if (poolRuleDismiss == emptyValue) {
                    d5_2 poolRuleState2 = poolRuleDialogVisible;
                    final class OnPoolRuleDialogDismiss extends o0_2 implements d70.a_2 {
                        public OnPoolRuleDialogDismiss() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            invoke_2();
                            return y2_2.a;
                        }

                        public final void invoke_2() {
                            ValriToPointsPageKt.setPoolRuleDialogVisible(poolRuleState2, false);
                        }
                    }
                    poolRuleDismiss = new OnPoolRuleDialogDismiss();
                    composer.G(poolRuleDismiss);
                }
                CheckinPoolRuleDialogKt.CheckinPoolRuleDialog((d70.a_2) poolRuleDismiss, composer, 6);
                composer.o0();
            } else {
                composer.w0(1917634873);
                composer.o0();
            }
            // This flag starts false, and only its dismiss lambda writes to it in this function.
            if (isRuleDialogVisible(ruleState1)) {
                composer.w0(1917669748);
                Object ruleDismiss = composer.S();
                if (ruleDismiss == emptyValue) {
                    final class OnRuleDialogDismiss extends o0_2 implements d70.a_2 {
                        public OnRuleDialogDismiss() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            invoke_2();
                            return y2_2.a;
                        }

                        public final void invoke_2() {
                            ValriToPointsPageKt.setRuleDialogVisible(ruleState1, false);
                        }
                    }
                    ruleDismiss = new OnRuleDialogDismiss();
                    composer.G(ruleDismiss);
                }
                d70.a_2 ruleDismissAction = (d70.a_2) ruleDismiss;
                // The rule text is built again each time the dialog is shown: three numbered
                // sign-in rules appended in order and passed to RuleDialog with the fixed title.
                q5.f_2.b_2 ruleText = new q5.f_2.b_2(0, 1, null);
                ruleText.n("1、每日签到可获得经验；\n");
                ruleText.n("2、连续签到天数不同，获得的经验值数量不同；\n");
                ruleText.n("3、某日未签到，连续天数将重新计算");
                RuleDialogKt.RuleDialog(ruleDismissAction, "签到获得经验", ruleText.C(), null, null, composer, 54, 24);
                composer.o0();
            } else {
                composer.w0(1917982073);
                composer.o0();
            }
            if (isSignInSuccessDialogVisible(signInSuccessDialogVisible)) {
                composer.w0(1918025256);
                // Reward of today's sign-in, "5" when it is unknown
                String rewardValue = null;
                if (currentSignInHome != null) {
                    List<SignInReward> currentRewards = currentSignInHome.getRewards();
                    if (currentRewards != null) {
                        SignInReward currentReward = null;
                        // Only the first reward whose current flag is set is used. For example,
                        // with current flags false, true, true and values "3", "5", "8", the
                        // dialog shows "+5".
                        for (SignInReward candidate : currentRewards) {
                            if (candidate.getCurrent()) {
                                currentReward = candidate;
                                break;
                            }
                        }
                        if (currentReward != null) {
                            rewardValue = currentReward.getRewardValue();
                        }
                    }
                }
                // No home, no rewards, no current reward or a null value all give "5", so the text
                // reads "+5".
                if (rewardValue == null) {
                    rewardValue = "5";
                }
                // The success dismiss lambda only clears local state, so it is built once.
                Object successDismiss = composer.S();
                h0_2.a.getClass();
                if (successDismiss == h0_2.a_2.b) {
                    d5_2 successState1 = signInSuccessDialogVisible;
                    final class OnSignInSuccessDismiss extends o0_2 implements d70.a_2 {
                        public OnSignInSuccessDismiss() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            invoke_2();
                            return y2_2.a;
                        }

                        public final void invoke_2() {
                            ValriToPointsPageKt.setSignInSuccessDialogVisible(successState1, false);
                        }
                    }
                    successDismiss = new OnSignInSuccessDismiss();
                    composer.G(successDismiss);
                }
                d70.a_2 successDismissAction = (d70.a_2) successDismiss;
                q5.f_2.b_2 successText = new q5.f_2.b_2(0, 1, null);
                successText.n("");
                // The reward span uses the theme's primary color and the size from b0_2.m(20). The
                // index from z is always handed back to u in the finally block, so the style
                // opened for the reward is closed even if the append throws.
                int rewardStyle = successText.z(new z3_2(theme.colors.primary, b0_2.m(20), null, null, null, null,
                        null, 0L, null, null, null, 0L, null, null, null, null, 65532, null));
                try {
                    successText.n("+" + rewardValue);
                } finally {
                    successText.u(rewardStyle);
                }
                successText.n("");
                SuccessDialogKt.SuccessDialog(successDismissAction, "恭喜，签到成功", successText.C(),
                        zy.m_2.b_2.h7, null, composer, 54, 16);
                composer.o0();
            } else {
                composer.w0(1918564377);
                composer.o0();
            }
            // Visibility here is the caller's flag rather than local state. The dialog stays
            // composed until the caller clears showRegisterSuccess, and registerSuccessDismiss is
            // handed over so it can do that.
            if (showRegisterSuccess) {
                composer.w0(1918619681);
                q5.f_2.b_2 registerText = new q5.f_2.b_2(0, 1, null);
                registerText.n("");
                // The two highlighted spans use the same primary-color style. Each closes its own
                // style index in a finally block, so the plain text between and after them is
                // unstyled.
                int firstStyle = registerText.z(new z3_2(theme.colors.primary, 0L, null, null, null, null, null, 0L,
                        null, null, null, 0L, null, null, null, null, 65534, null));
                try {
                    registerText.n("");
                } finally {
                    registerText.u(firstStyle);
                }
                registerText.n("");
                int secondStyle = registerText.z(new z3_2(theme.colors.primary, 0L, null, null, null, null, null, 0L,
                        null, null, null, 0L, null, null, null, null, 65534, null));
                try {
                    registerText.n("");
                } finally {
                    registerText.u(secondStyle);
                }
                registerText.n("");
                SuccessDialogKt.SuccessDialog(registerSuccessDismiss, "恭喜，报名成功", registerText.C(),
                        zy.m_2.b_2.h7, null, composer, dirty1 >> 12 & 0xe | 0x30, 16);
                composer.o0();
            } else {
                composer.w0(1919196281);
                composer.o0();
            }
            // ConfirmDialog is composed on every pass and given the flag as an argument, unlike
            // the other dialogs, which are composed only while visible. Its two lambdas therefore
            // exist on every pass.
            boolean reminderVisible = isReminderDialogVisible(reminderDialogVisible);
            Object reminderDismiss = composer.S();
            h0_2.a.getClass();
            Object emptyMarker = h0_2.a_2.b;
            // The confirm dismiss lambda only clears local state and is stored once.
            if (reminderDismiss == emptyMarker) {
                d5_2 reminderState1 = reminderDialogVisible;
                final class OnReminderDialogDismiss extends o0_2 implements d70.a_2 {
                    public OnReminderDialogDismiss() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invoke_2();
                        return y2_2.a;
                    }

                    public final void invoke_2() {
                        ValriToPointsPageKt.setReminderDialogVisible(reminderState1, false);
                    }
                }
                reminderDismiss = new OnReminderDialogDismiss();
                composer.G(reminderDismiss);
            }
            d70.a_2 reminderDismissAction = (d70.a_2) reminderDismiss;
            Context reminderContext = context;
            // confirmChanged combines a comparison of reminderContext with the onEnableReminder
            // bit group. These are the two values the confirm lambda captures.
            boolean confirmChanged = composer.U(reminderContext) | (dirty & 0xe000000) == 67108864;
            Object reminderConfirm = composer.S();
            if (confirmChanged || reminderConfirm == emptyMarker) {
                d5_2 reminderState2 = reminderDialogVisible;
                final class OnReminderConfirm extends o0_2 implements d70.a_2 {
                    public OnReminderConfirm() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invoke_2();
                        return y2_2.a;
                    }

                    // Ask for calendar access before the reminder is enabled
                    public final void invoke_2() {
                        // The confirm dialog is closed before the permission request starts, so it
                        // does not stay open whatever the outcome. Whether onEnableReminder then
                        // runs depends on ReminderPermissionCallback.
                        ValriToPointsPageKt.setReminderDialogVisible(reminderState2, false);
                        PermissionHelper helper = PermissionHelper.INSTANCE;
                        helper.request(helper.createRequest(reminderContext,
                                new String[]{"android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"}),
                                new ReminderPermissionCallback(onEnableReminder));
                    }
                }
                reminderConfirm = new OnReminderConfirm();
                composer.G(reminderConfirm);
            }
            // The message explains that calendar access is requested and that a seven-day 09:00
            // reminder is written. The dismiss and confirm lambdas are the ones built just above.
            ConfirmDialogKt.ConfirmDialog(reminderVisible,
                    "开启后将申请日历权限，并在你每次进入福利中心时，自动写入从明天开始连续7天、每天09:00的签到提醒。",
                    reminderDismissAction, (d70.a_2) reminderConfirm, composer, 432, 0);
            if (j0_2.G()) {
                j0_2.P();
            }
        } else {
            // This is the path taken when the full body is skipped. It copies each incoming
            // parameter into its current* local so the restart block below has a value for it.
            composer.g0();
            currentScrollState = scrollState;
            currentTasks = tasks;
            registerClick = onRegisterClick;
            recordsClick = onRecordsClick;
            registerSuccessDismiss = onRegisterSuccessDismiss;
            signInClick = onSignInClick;
            checkinClick = onCheckinClick;
        }
        // When t() returns a scope, a RestartGroup is stored in its d field. It calls this
        // function again with the values resolved in this pass, so defaulted scroll state,
        // callbacks and null responses are passed explicitly along with the original defaults
        // word.
        s7_2 scope = composer.t();
        if (scope != null) {
            g0_2 restartModifier = currentModifier;
            h6_2 restartScrollState = currentScrollState;
            SignInHomeResponse restartSignInHome = currentSignInHome;
            List restartTasks = currentTasks;
            CheckinPoolHomeResponse restartPoolHome = currentPoolHome;
            CheckinPoolRecordPageResponse restartPoolRecords = currentPoolRecords;
            boolean restartShowRegisterSuccess = showRegisterSuccess;
            d70.a_2 restartSignInClick = signInClick;
            d70.a_2 restartRegisterClick = registerClick;
            d70.a_2 restartCheckinClick = checkinClick;
            d70.a_2 restartRecordsClick = recordsClick;
            d70.a_2 restartRegisterSuccessDismiss = registerSuccessDismiss;
            final class RestartGroup extends o0_2 implements p_2 {
                public RestartGroup() {
                    super(2);
                }

                @Override
                public Object invoke(Object nestedComposer, Object force) {
                    invoke((h0_2) nestedComposer, ((Number) force).intValue());
                    return y2_2.a;
                }

                public final void invoke(h0_2 nestedComposer, int force) {
                    // changed gets its lowest bit set through r6_2.a. That is the bit which lets a
                    // restarted call keep the passed values instead of rebuilding defaults when
                    // n0() is false.
                    ValriToPointsPageKt.ValriToPointsPage(restartModifier, restartScrollState,
                            restartSignInHome, restartTasks, restartPoolHome, restartPoolRecords,
                            restartShowRegisterSuccess, reminderEnabled, onEnableReminder, onDisableReminder,
                            restartSignInClick, restartRegisterClick, restartCheckinClick, restartRecordsClick,
                            restartRegisterSuccessDismiss, nestedComposer, r6_2.a(changed | 1), r6_2.a(changed1),
                            defaults);
                }
            }
            RestartGroup restartGroup = new RestartGroup();
            ((q6_2) scope).d = restartGroup;
        }
    }

    // Writes the pool-rule dialog flag. The open and dismiss lambdas in the page go through this
    // helper rather than writing the state themselves.
    public static final void setPoolRuleDialogVisible(d5_2<Boolean> state, boolean visible) {
        state.setValue(visible);
    }

    // Reads the plain-text rule dialog flag as a primitive boolean. A null stored value would
    // throw while unboxing.
    public static final boolean isRuleDialogVisible(d5_2<Boolean> state) {
        return state.getValue().booleanValue();
    }

    // Writes the rule dialog flag. In this class only the rule dialog's dismiss lambda calls it.
    public static final void setRuleDialogVisible(d5_2<Boolean> state, boolean visible) {
        state.setValue(visible);
    }

    // Reads the sign-in success flag that decides whether the success dialog is composed.
    public static final boolean isSignInSuccessDialogVisible(d5_2<Boolean> state) {
        return state.getValue().booleanValue();
    }

    // Written with true by the sign-in button lambda and with false by the success dialog's
    // dismiss lambda.
    public static final void setSignInSuccessDialogVisible(d5_2<Boolean> state, boolean visible) {
        state.setValue(visible);
    }

    // Reads the reminder confirm flag, which is passed as an argument to ConfirmDialog on every
    // pass.
    public static final boolean isReminderDialogVisible(d5_2<Boolean> state) {
        return state.getValue().booleanValue();
    }

    // Written with true by the reminder toggle when enabling, and with false by both the confirm
    // and dismiss lambdas.
    public static final void setReminderDialogVisible(d5_2<Boolean> state, boolean visible) {
        state.setValue(visible);
    }

    // Reads the records dialog flag. When true, the records dialog is composed with the current
    // page's list.
    public static final boolean isRecordDialogVisible(d5_2<Boolean> state) {
        return state.getValue().booleanValue();
    }

    // Written with true by the records button lambda after the caller's callback, and with false
    // by the records dialog's dismiss lambda.
    public static final void setRecordDialogVisible(d5_2<Boolean> state, boolean visible) {
        state.setValue(visible);
    }

    // Reads the pool-rule dialog flag. When true, CheckinPoolRuleDialog is composed.
    public static final boolean isPoolRuleDialogVisible(d5_2<Boolean> state) {
        return state.getValue().booleanValue();
    }

    // Each access* method forwards to the setter of the same name, taking the state as an untyped
    // d5_2.
    public static final void accessSetPoolRuleDialogVisible(d5_2 state, boolean visible) {
        setPoolRuleDialogVisible(state, visible);
    }

    // Forwards to setRuleDialogVisible with the same state and value.
    public static final void accessSetRuleDialogVisible(d5_2 state, boolean visible) {
        setRuleDialogVisible(state, visible);
    }

    // Forwards to setSignInSuccessDialogVisible with the same state and value.
    public static final void accessSetSignInSuccessDialogVisible(d5_2 state, boolean visible) {
        setSignInSuccessDialogVisible(state, visible);
    }

    // Forwards to setReminderDialogVisible with the same state and value.
    public static final void accessSetReminderDialogVisible(d5_2 state, boolean visible) {
        setReminderDialogVisible(state, visible);
    }

    // Forwards to setRecordDialogVisible with the same state and value.
    public static final void accessSetRecordDialogVisible(d5_2 state, boolean visible) {
        setRecordDialogVisible(state, visible);
    }
}
