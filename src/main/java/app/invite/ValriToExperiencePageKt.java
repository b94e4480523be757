/*
 * Builds the experience page as one composable: it turns the sign-in response and the task list
 * into UI items, then emits a box holding a header image and a column with the header, sign-in
 * card, two activity cards and task card. Two remembered Boolean holders, created from the
 * initializer singletons, decide whether the rules dialog and the sign-in reward dialog appear.
 * The sign-in card's callbacks set those holders and each dialog's dismiss callback clears its
 * own. Navigation goes through the NavState read at the top, and the page registers itself to
 * restart with the same arguments.
 */
package app.invite;

import androidx.compose.foundation.h6_2;
import androidx.compose.foundation.layout.b9_2;
import androidx.compose.foundation.layout.c0_2;
import androidx.compose.foundation.layout.c8_2;
import androidx.compose.foundation.layout.e9_2;
import androidx.compose.foundation.layout.g9_2;
import androidx.compose.foundation.layout.p0_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.layout.v9_2;
import androidx.compose.foundation.layout.yb_2;
import androidx.compose.foundation.r3_2;
import androidx.compose.foundation.w5_2;
import androidx.compose.foundation.x_2;
import androidx.compose.ui.g0_2;
import androidx.compose.ui.graphics.p2_2;
import androidx.compose.ui.layout.f1_2;
import androidx.compose.ui.n_2;

import c4.k0_2;

import com.talbezo.zhiliao.data.entity.SignInHomeResponse;
import com.talbezo.zhiliao.data.entity.SignInReward;
import com.talbezo.zhiliao.data.entity.TaskItemResponse;

import d60.Unit;

import d70.Function0;
import d70.Function1;
import d70.Function2;

import app.valrito.components.ValriToActivityCardKt;
import app.valrito.components.ValriToHeaderKt;
import app.valrito.components.ValriToHintDialogKt;
import app.valrito.components.ValriToSignInCardKt;
import app.valrito.components.ValriToSignInItemUi;
import app.valrito.components.ValriToTaskCardKt;
import app.valrito.components.ValriToTaskItemUi;
import app.valrito.components.ValriToTipDialogKt;

import app.route.Destination;
import app.route.NavState;
import app.route.NavStateKt;

import app.core2.Resources2;

import app.ui.components.SpacerLayouts;

import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

import e70.Intrinsics;
import e70.SourceDebugExtension;

import f6.b0_2;

import f60.x0_2;

import ui.saveable.j_2;

import h5.ComposeUiNode;

import j7.a0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import le0.m_2;

import m3.d5_2;
import m3.Composer;
import m3.ComposerKt;
import m3.q_2;
import m3.q6_2;
import m3.r6_2;
import m3.ScopeUpdateScope;
import m3.Updater;
import m3.y_2;
import m3.z0_2;

import cn.wildfirechat.remote.ChatManager;

import q5.z3_2;

@SourceDebugExtension("SMAP\nValriToExperiencePage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ValriToExperiencePage.kt\ncom/ydou/zhiliao/presentation/pages/valrito/ValriToExperiencePageKt\n+ 2 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 3 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 4 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 5 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n+ 6 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 7 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 8 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 9 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 10 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 11 AnnotatedString.kt\nandroidx/compose/ui/text/AnnotatedStringKt\n+ 12 SnapshotState.kt\nandroidx/compose/runtime/SnapshotStateKt__SnapshotStateKt\n*L\n1#1,199:1\n1047#2,6:200\n1047#2,6:207\n1047#2,6:213\n1047#2,3:223\n1050#2,3:230\n1047#2,6:299\n1047#2,6:340\n1047#2,6:346\n1047#2,6:385\n1047#2,6:391\n1047#2,6:415\n1047#2,6:424\n75#3:206\n1586#4:219\n1661#4,3:220\n1586#4:226\n1661#4,3:227\n296#4,2:422\n70#5:233\n67#5,9:234\n77#5:414\n81#6,6:243\n88#6,6:258\n81#6,6:277\n88#6,6:292\n81#6,6:318\n88#6,6:333\n81#6,6:363\n88#6,6:378\n96#6:399\n96#6:405\n96#6:409\n96#6:413\n402#7,9:249\n411#7:264\n402#7,9:283\n411#7:298\n402#7,9:324\n411#7:339\n402#7,9:369\n411#7:384\n412#7,2:397\n412#7,2:403\n412#7,2:407\n412#7,2:411\n118#8:265\n118#8:266\n118#8:305\n118#8:306\n118#8:307\n118#8:352\n118#8:353\n118#8:401\n118#8:402\n87#9:267\n84#9,9:268\n87#9:308\n84#9,9:309\n94#9:406\n94#9:410\n99#10:354\n97#10,8:355\n106#10:400\n1580#11:421\n1580#11:430\n1398#11,6:431\n85#12:437\n117#12,2:438\n85#12:440\n117#12,2:441\n*S KotlinDebug\n*F\n+ 1 ValriToExperiencePage.kt\ncom/ydou/zhiliao/presentation/pages/valrito/ValriToExperiencePageKt\n*L\n55#1:200,6\n59#1:207,6\n60#1:213,6\n69#1:223,3\n69#1:230,3\n122#1:299,6\n136#1:340,6\n137#1:346,6\n154#1:385,6\n161#1:391,6\n173#1:415,6\n186#1:424,6\n57#1:206\n61#1:219\n61#1:220,3\n71#1:226\n71#1:227,3\n184#1:422,2\n101#1:233\n101#1:234,9\n101#1:414\n101#1:243,6\n101#1:258,6\n114#1:277,6\n114#1:292,6\n124#1:318,6\n124#1:333,6\n145#1:363,6\n145#1:378,6\n145#1:399\n124#1:405\n114#1:409\n101#1:413\n101#1:249,9\n101#1:264\n114#1:283,9\n114#1:298\n124#1:324,9\n124#1:339\n145#1:369,9\n145#1:384\n145#1:397,2\n124#1:403,2\n114#1:407,2\n101#1:411,2\n112#1:265\n117#1:266\n126#1:305\n129#1:306\n131#1:307\n144#1:352\n147#1:353\n164#1:401\n166#1:402\n114#1:267\n114#1:268,9\n124#1:308\n124#1:309,9\n124#1:406\n114#1:410\n145#1:354\n145#1:355,8\n145#1:400\n175#1:421\n188#1:430\n190#1:431,6\n59#1:437\n59#1:438,2\n60#1:440\n60#1:441,2\n*E\n")
public final class ValriToExperiencePageKt {
    // Every parameter except the composer may be defaulted through the defaults bits 1, 2, 4, 8
    // and 16. The defaults are g0_2.q0, a scroll state created at 0, a null response, x0_2.d and
    // NoOpAction.
    @y_2(applier = "androidx.compose.ui.UiComposable")
    @q_2
    @k0_2(endOffset = 8128, key = 1579229636, startOffset = 2531)
    public static final void ValriToExperiencePage(@m_2 g0_2 modifier, @m_2 h6_2 scrollState, @m_2 SignInHomeResponse signInHomeResponse, @m_2 List<TaskItemResponse> taskList, @m_2 Function0<Unit> onSignIn, @m_2 Composer composer, final int changed, final int defaults) {
        g0_2 modifier2 = modifier;
        h6_2 scrollState2 = scrollState;
        SignInHomeResponse signInHomeResponse2 = signInHomeResponse;
        List taskList2 = taskList;
        Function0 onSignIn2 = onSignIn;
        // Opens this call's restart group with key 1579229636; the scope read back by t() at the
        // end belongs to this group.
        Composer $composer2 = composer.p(1579229636);
        // dirty gives each parameter a 3-bit group starting at bit 1: 2 means unchanged, 4 means
        // changed, and 6 is set for a defaulted parameter.
        int dirty = changed;
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            // The modifier is marked 4 when v0 reports a change and 2 when it does not, so the
            // skip test below can compare it.
            dirty |= $composer2.v0(modifier2) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            // When scrollState is defaulted, the && stops before v0 and the parameter is marked
            // 16, unchanged, because its value is produced inside this call.
            dirty |= ((defaults & 2) == 0 && $composer2.v0(scrollState2)) ? 32 : 16;
        }
        int defaultResponse = defaults & 4;
        if (defaultResponse != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            // Bit 512 of the caller's flags chooses whether the response is compared with v0 or
            // with U.
            dirty |= ((changed & 512) == 0 ? $composer2.v0(signInHomeResponse2) : $composer2.U(signInHomeResponse2)) ? 256 : 128;
        }
        int defaultTaskList = defaults & 8;
        if (defaultTaskList != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= $composer2.U(taskList2) ? 2048 : 1024;
        }
        int defaultOnSignIn = defaults & 16;
        if (defaultOnSignIn != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= $composer2.U(onSignIn2) ? 16384 : 8192;
        }
        // The mask 9363 keeps bit 0 and the low bit of each group, and 9362 = 2 + 16 + 128 + 1024
        // + 8192 is the unchanged pattern for all five parameters. A defaulted 6 also leaves 2
        // under the mask, so it counts as unchanged. The body runs when any parameter differs or
        // the force bit is set; otherwise the composer skips the body at the else branch.
        if ($composer2.z((dirty & 9363) != 9362, dirty & 1)) {
            $composer2.V();
            // On a forced restart where n0() is false, the default group is skipped and earlier
            // defaults are not recomputed.
            if ((changed & 1) != 0 && !$composer2.n0()) {
                $composer2.g0();
                if ((defaults & 2) != 0) {
                    // -113 is ~112, which clears bits 4 to 6 so that the scroll state's flags
                    // carry no change information.
                    dirty &= -113;
                }
            } else {
                if ((defaults & 1) != 0) {
                    modifier2 = g0_2.q0;
                }
                if ((defaults & 2) != 0) {
                    // A defaulted scroll state starts at 0 and is created through the composer.
                    // Because of that, its group in dirty is cleared just after.
                    scrollState2 = w5_2.f(0, $composer2, 0, 1);
                    dirty &= -113;
                }
                if (defaultResponse != 0) {
                    signInHomeResponse2 = null;
                }
                if (defaultTaskList != 0) {
                    taskList2 = x0_2.d;
                }
                if (defaultOnSignIn != 0) {
                    // Remember pattern used throughout: S() reads the next slot, and only the
                    // empty sentinel causes a new value to be stored with G().
                    Object it$iv = $composer2.S();
                    if (it$iv == Composer.a_2.b) {
                        it$iv = NoOpAction.INSTANCE;
                        $composer2.G(it$iv);
                    }
                    onSignIn2 = (Function0) it$iv;
                }
            }
            $composer2.J();
            // This trace section is opened only while ComposerKt.G() is true and is closed by the
            // matching P() call before the restart scope is set.
            if (ComposerKt.G()) {
                ComposerKt.Q(1579229636, dirty, -1, "com.talbezo.zhiliao.presentation.pages.valrito.ValriToExperiencePage (ValriToExperiencePage.kt:55)");
            }
            // The theme colors read here supply the primary color of the reward amount in the
            // success dialog.
            final ThemeColors colors = (ThemeColors) $composer2.Z(ThemeKt.getLocalExtendedColors());
            // navState is captured by every navigation click handler below and is the key for
            // their cached lambdas.
            final NavState navState = NavStateKt.useNavState($composer2, 0);
            Object[] objArr = new Object[0];
            Object it$iv$iv = $composer2.S();
            Object empty = Composer.a_2.b;
            if (it$iv$iv == empty) {
                it$iv$iv = DialogVisibleStateInitializer.INSTANCE;
                $composer2.G(it$iv$iv);
            }
            // The dialog flag holder comes from j_2.i with no input keys and the cached
            // initializer. The holder therefore starts false and is not recreated by ordinary
            // recompositions.
            final d5_2 dialogVisible$delegate = (d5_2) j_2.i(objArr, (Function0) it$iv$iv, $composer2, 48);
            Object[] objArr2 = new Object[0];
            Object it$iv$iv2 = $composer2.S();
            if (it$iv$iv2 == empty) {
                it$iv$iv2 = RewardDialogStateInitializer.INSTANCE;
                $composer2.G(it$iv$iv2);
            }
            // Same pattern as the dialog flag, but for the separate flag that controls the sign-in
            // success dialog.
            final d5_2 rewardDialogVisible$delegate = (d5_2) j_2.i(objArr2, (Function0) it$iv$iv2, $composer2, 48);
            List<SignInReward> rewards;
            List signInItems;
            // signInItems is rebuilt on every composition, not cached. A null response or a null
            // reward list gives x0_2.d.
            if (signInHomeResponse2 != null && (rewards = signInHomeResponse2.getRewards()) != null) {
                ArrayList destination$iv$iv = new ArrayList(f60.k0_2.d0(rewards, 10));
                signInItems = destination$iv$iv;
                for (SignInReward reward : rewards) {
                    // Each reward keeps its order and is mapped to one item. Its label comes from
                    // i0.b_2.a with "+" and the reward value, its day from a0_2.a with the day
                    // number and an empty string, and its signed and current flags are copied as
                    // they are.
                    destination$iv$iv.add(new ValriToSignInItemUi(i0.b_2.a("+", reward.getRewardValue()), a0_2.a(reward.getDayNo(), ""), reward.getSigned(), reward.getCurrent()));
                }
            } else {
                signInItems = x0_2.d;
            }
            final Function0 onSignIn3 = onSignIn2;
            // The task items are cached with taskList as the only key. Their click handlers
            // therefore keep the navState and onSignIn captured when the list was last mapped,
            // until a different list arrives.
            boolean invalid$iv$iv3 = $composer2.v0(taskList2);
            Object it$iv = $composer2.S();
            if (invalid$iv$iv3 || it$iv == Composer.a_2.b) {
                ChatManager.Instance();
                Iterable $this$map$iv2 = (Iterable) taskList2;
                ArrayList destination$iv$iv$iv = new ArrayList(f60.k0_2.d0($this$map$iv2, 10));
                Iterator it2 = $this$map$iv2.iterator();
                while (it2.hasNext()) {
                    final TaskItemResponse task = (TaskItemResponse) it2.next();
                    String icon = task.getIcon();
                    // A null icon becomes an empty string so the UI item always gets a non-null
                    // icon.
                    if (icon == null) {
                        icon = "";
                    }
                    String taskName = task.getTaskName();
                    String valueOf = String.valueOf(task.getCompletedCount());
                    String valueOf2 = String.valueOf(task.getTargetCount());
                    String rewardValue = task.getRewardValue();
                    // The item flag is the inverse of completed, so it is true while the task is
                    // still open.
                    boolean z2 = !task.getCompleted();
                    String str = "";
                    // The two chat-message task codes and all other codes pick their text by
                    // completion in separate branches, but all four branches assign an empty
                    // string.
                    if (!Intrinsics.g(task.getTaskCode(), "SINGLE_CHAT_MESSAGE_TASK") && !Intrinsics.g(task.getTaskCode(), "GROUP_CHAT_MESSAGE_TASK")) {
                        if (task.getCompleted()) {
                            str = "";
                        } else {
                            str = "";
                        }
                    } else if (task.getCompleted()) {
                        str = "";
                    } else {
                        str = "";
                    }
                    destination$iv$iv$iv.add(new ValriToTaskItemUi(icon, taskName, valueOf, valueOf2, rewardValue, z2, str, new Function0() {
                        @Override
                        public final Object invoke() {
                            String taskCode = task.getTaskCode();
                            // Java's string switch throws NullPointerException on a null task
                            // code. Unknown codes fall into default and do nothing.
                            switch (taskCode) {
                                // COMPLETE_PROFILE_ITEM and UPLOAD_AVATAR_FIRST break out of the
                                // switch and reach the EditProfile push below.
                                case "COMPLETE_PROFILE_ITEM":
                                    break;
                                case "INVITE_FRIEND_POINT":
                                    navState.push(Destination.InviteFriend.INSTANCE);
                                    return Unit.a;
                                case "SIGN_IN":
                                    // A task coded SIGN_IN only calls onSignIn. Unlike the sign-in
                                    // card, it does not open the reward dialog.
                                    onSignIn3.invoke();
                                    return Unit.a;
                                case "UPLOAD_AVATAR_FIRST":
                                    break;
                                default:
                                    return Unit.a;
                            }
                            navState.push(Destination.EditProfile.INSTANCE);
                            return Unit.a;
                        }
                    }));
                }
                it$iv = destination$iv$iv$iv;
                $composer2.G(it$iv);
            }
            List taskItems = (List) it$iv;
            // The outer box modifier combines the caller's modifier, extended by s9_2.f, with
            // scrollState through w5_2.m. A scroll state supplied by the caller therefore drives
            // this box.
            g0_2 m = w5_2.m(s9_2.f(modifier2, 0.0f, 1, null), scrollState2, false, null, false, 14, null);
            // Emitting a layout node reads the key hash, the composition locals and the
            // materialized modifier, and then starts the node with Y(). While inserting, the node
            // is created from the factory; otherwise the existing node is reused with E(). Then
            // the measure policy, locals, key hash, deactivation hook and modifier are written in
            // that order. The three later nodes repeat the same steps.
            f1_2 maybeCachedBoxMeasurePolicy = c0_2.k(androidx.compose.ui.e_2.a_2.b, false);
            int compositeKeyHash = Long.hashCode(m3.a0_2.l($composer2, 0));
            z0_2 localMap$iv$iv = $composer2.D();
            g0_2 materializedModifier$iv = n_2.n($composer2, m);
            Function0<ComposeUiNode> factory$iv$iv = ComposeUiNode.a_2.b_5;
            // Without an applier the node cannot be emitted: a0_2.r() is called, and the throw
            // null that follows ends the method either way.
            if ($composer2.s() == null) {
                m3.a0_2.r();
                throw null;
            }
            $composer2.Y();
            if ($composer2.m()) {
                $composer2.j0(factory$iv$iv);
            } else {
                $composer2.E();
            }
            Function2<ComposeUiNode, f1_2, Unit> setMeasurePolicy = ComposeUiNode.a_2.g_4;
            Updater.o($composer2, maybeCachedBoxMeasurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, z0_2, Unit> setCompositionLocals = ComposeUiNode.a_2.f_4;
            Updater.o($composer2, localMap$iv$iv, setCompositionLocals);
            Integer compositeKeyHashValue = compositeKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.a_2.j;
            Updater.o($composer2, compositeKeyHashValue, setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> applyOnDeactivated = ComposeUiNode.a_2.k;
            Updater.l($composer2, applyOnDeactivated);
            Function2<ComposeUiNode, g0_2, Unit> setModifier = ComposeUiNode.a_2.d_4;
            Updater.o($composer2, materializedModifier$iv, setModifier);
            // The header image is painted first inside the box, sized through s9_2.h and s9_2.i
            // with 269. The column below it is offset by 70 on its second padding argument.
            w4.e_2 painter = m5.e_2.c(Resources2.DrawableIds.welfare_header_bg, $composer2, 0);
            androidx.compose.ui.layout.n_2 fillWidth = androidx.compose.ui.layout.n_2.a_2.h;
            g0_2.a_2 q0 = g0_2.q0;
            g0_2 headerImageModifier = s9_2.i(s9_2.h(q0, 0.0f, 1, null), 269);
            r3_2.d(painter, null, headerImageModifier, null, fillWidth, 0.0f, null, $composer2, w4.e_2.m | 0x61b0, 104);
            // c8_2.w takes the mask 13 = 0b1101, which marks the first, third and fourth float
            // arguments as defaulted, so only the second, 70, applies.
            g0_2 m2 = s9_2.f(c8_2.w(yb_2.D(q0), 0.0f, 70, 0.0f, 0.0f, 13, null), 0.0f, 1, null);
            t_2 arrangement = t_2.a;
            t_2.n_2 top = t_2.d;
            androidx.compose.ui.e_2.b_2 start = androidx.compose.ui.e_2.a_2.n;
            f1_2 columnMeasurePolicy = p0_2.b(top, start, $composer2, 0);
            int $changed$iv$iv3 = Long.hashCode(m3.a0_2.l($composer2, 0));
            z0_2 z0Var = $composer2.D();
            g0_2 materializedModifier$iv2 = n_2.n($composer2, m2);
            if ($composer2.s() == null) {
                m3.a0_2.r();
                throw null;
            }
            $composer2.Y();
            if ($composer2.m()) {
                $composer2.j0(factory$iv$iv);
            } else {
                $composer2.E();
            }
            Updater.o($composer2, columnMeasurePolicy, setMeasurePolicy);
            Updater.o($composer2, z0Var, setCompositionLocals);
            unnamed.CompositeKeyHashHelper.set($changed$iv$iv3, $composer2, setCompositeKeyHash, $composer2, applyOnDeactivated);
            Updater.o($composer2, materializedModifier$iv2, setModifier);
            String currentValue;
            // A missing response or current value shows "0" in the header.
            if (signInHomeResponse2 == null || (currentValue = signInHomeResponse2.getCurrentValue()) == null) {
                currentValue = "0";
            }
            // The header's click lambda pushes MyExperience and is rebuilt only when navState
            // changes.
            boolean invalid$iv$iv4 = $composer2.v0(navState);
            Object it$iv2 = $composer2.S();
            if (invalid$iv$iv4 || it$iv2 == Composer.a_2.b) {
                it$iv2 = new Function0() {
                    @Override
                    public final Object invoke() {
                        navState.push(Destination.MyExperience.INSTANCE);
                        return Unit.a;
                    }
                };
                $composer2.G(it$iv2);
            }
            ValriToHeaderKt.Header(currentValue, (Function0) it$iv2, $composer2, 0, 0);
            float f2 = 20;
            // Mask 13 again leaves only the second argument, 20, as the card's offset from the
            // header. The same 20 is given to u2.o_2.j as its first two sizes, with mask 12
            // defaulting the last two.
            g0_2 paddingTop$iv = c8_2.w(q0, 0.0f, f2, 0.0f, 0.0f, 13, null);
            g0_2 background$default$iv = x_2.c(paddingTop$iv, p2_2.d(4294310139L), u2.o_2.j(f2, f2, 0.0f, 0.0f, 12, null));
            float f3 = 12;
            // f3, 12, is the card's padding. It is reused as the gap under the sign-in card, as
            // the row spacing and as the spacer before the task card.
            g0_2 padding$default$iv = c8_2.s(background$default$iv, f3);
            f1_2 cardMeasurePolicy = p0_2.b(top, start, $composer2, 0);
            int $changed$iv$iv5 = Long.hashCode(m3.a0_2.l($composer2, 0));
            z0_2 z0Var2 = $composer2.D();
            g0_2 materializedModifier$iv3 = n_2.n($composer2, padding$default$iv);
            if ($composer2.s() == null) {
                m3.a0_2.r();
                throw null;
            }
            $composer2.Y();
            if ($composer2.m()) {
                $composer2.j0(factory$iv$iv);
            } else {
                $composer2.E();
            }
            Updater.o($composer2, cardMeasurePolicy, setMeasurePolicy);
            Updater.o($composer2, z0Var2, setCompositionLocals);
            unnamed.CompositeKeyHashHelper.set($changed$iv$iv5, $composer2, setCompositeKeyHash, $composer2, applyOnDeactivated);
            Updater.o($composer2, materializedModifier$iv3, setModifier);
            String activityName;
            // When the response or its activity name is null, the fixed Chinese title is used
            // instead.
            if (signInHomeResponse2 == null || (activityName = signInHomeResponse2.getActivityName()) == null) {
                activityName = "连续签到得经验值";
            }
            // A null response counts as not signed in today. postfixTag is an empty string in both
            // cases.
            boolean signedToday = signInHomeResponse2 != null ? signInHomeResponse2.getSignedToday() : false;
            String postfixTag = signInHomeResponse2 != null && signInHomeResponse2.getSignedToday() ? "" : "";
            // Opening the rules dialog only sets its flag. The lambda is rebuilt when the holder
            // instance changes.
            boolean invalid$iv$iv5 = $composer2.v0(dialogVisible$delegate);
            Object it$iv3 = $composer2.S();
            if (invalid$iv$iv5 || it$iv3 == Composer.a_2.b) {
                it$iv3 = new Function0() {
                    @Override
                    public final Object invoke() {
                        setDialogVisible(dialogVisible$delegate, true);
                        return Unit.a;
                    }
                };
                $composer2.G(it$iv3);
            }
            Function0 onOpenDialog = (Function0) it$iv3;
            // The mask 57344 is the onSignIn group, and 16384 marks it as changed. The
            // non-short-circuit | makes sure v0 is still called every time, so the composer's slot
            // reads keep the same order.
            boolean invalid$iv$iv6 = (dirty & 57344) == 16384 | $composer2.v0(rewardDialogVisible$delegate);
            Object it$iv4 = $composer2.S();
            if (invalid$iv$iv6 || it$iv4 == Composer.a_2.b) {
                it$iv4 = new Function0() {
                    @Override
                    public final Object invoke() {
                        // The reward dialog is shown right after onSignIn returns, whatever
                        // onSignIn did.
                        onSignIn3.invoke();
                        setRewardDialogVisible(rewardDialogVisible$delegate, true);
                        return Unit.a;
                    }
                };
                $composer2.G(it$iv4);
            }
            Function0 onSignInClick = (Function0) it$iv4;
            // The mask 1141 = 1 + 4 + 16 + 32 + 64 + 1024 marks parameters 0, 2, 4, 5, 6 and 10 as
            // defaulted. The null, false and 0 passed in those places are placeholders.
            ValriToSignInCardKt.ValriToSignInCard(null, activityName, false, onOpenDialog, false, false, null, signedToday, postfixTag, onSignInClick, 0, signInItems, $composer2, 0, 0, 1141);
            v9_2.a(s9_2.i(q0, f3), $composer2, 6);
            g0_2 rowModifier = s9_2.h(q0, 0.0f, 1, null);
            // The row places its children with arrangement.G(12) between them and aligns them with
            // e_2.a_2.k.
            f1_2 measurePolicy$iv$iv$iv = b9_2.e(arrangement.G(f3), androidx.compose.ui.e_2.a_2.k, $composer2, 6);
            int $changed$iv$iv4 = Long.hashCode(m3.a0_2.l($composer2, 0));
            z0_2 z0Var3 = $composer2.D();
            g0_2 materializedModifier$iv4 = n_2.n($composer2, rowModifier);
            if ($composer2.s() == null) {
                m3.a0_2.r();
                throw null;
            }
            $composer2.Y();
            if ($composer2.m()) {
                $composer2.j0(factory$iv$iv);
            } else {
                $composer2.E();
            }
            Updater.o($composer2, measurePolicy$iv$iv$iv, setMeasurePolicy);
            Updater.o($composer2, z0Var3, setCompositionLocals);
            unnamed.CompositeKeyHashHelper.set($changed$iv$iv4, $composer2, setCompositeKeyHash, $composer2, applyOnDeactivated);
            Updater.o($composer2, materializedModifier$iv4, setModifier);
            g9_2 rowScope = g9_2.a;
            // Both activity cards pass 1.0f to e9_2.p on the row scope, so they get equal factors
            // in the row.
            g0_2 inviteCardModifier = e9_2.p(rowScope, q0, 1.0f, false, 2, null);
            int inviteIcon = Resources2.DrawableIds.welfare_invite_friend;
            boolean invalid$iv$iv7 = $composer2.v0(navState);
            Object it$iv5 = $composer2.S();
            if (invalid$iv$iv7 || it$iv5 == Composer.a_2.b) {
                it$iv5 = new Function0() {
                    @Override
                    public final Object invoke() {
                        navState.push(Destination.InviteFriend.INSTANCE);
                        return Unit.a;
                    }
                };
                $composer2.G(it$iv5);
            }
            // The invite card and the lottery card share this call shape. Each has its own
            // navState-keyed click lambda pushing InviteFriend or Lottery.
            ValriToActivityCardKt.ActivityCard(inviteCardModifier, inviteIcon, "", "", (Function0) it$iv5, $composer2, 3456, 0);
            g0_2 lotteryCardModifier = e9_2.p(rowScope, q0, 1.0f, false, 2, null);
            int lotteryIcon = Resources2.DrawableIds.welfare_lottery;
            boolean invalid$iv$iv8 = $composer2.v0(navState);
            Object it$iv6 = $composer2.S();
            if (invalid$iv$iv8 || it$iv6 == Composer.a_2.b) {
                it$iv6 = new Function0() {
                    @Override
                    public final Object invoke() {
                        navState.push(Destination.Lottery.INSTANCE);
                        return Unit.a;
                    }
                };
                $composer2.G(it$iv6);
            }
            ValriToActivityCardKt.ActivityCard(lotteryCardModifier, lotteryIcon, "", "", (Function0) it$iv6, $composer2, 3456, 0);
            SpacerLayouts.addSpacer($composer2, q0, f3, $composer2, 6);
            // The task card gets the cached taskItems. Mask 14 defaults its second to fourth
            // parameters.
            ValriToTaskCardKt.ValriToTaskCard(taskItems, null, 0, null, $composer2, 0, 14);
            v9_2.a(s9_2.i(q0, 40), $composer2, 6);
            // These I() calls end node groups opened above, so the dialogs below are emitted after
            // them.
            $composer2.I();
            $composer2.I();
            $composer2.I();
            // Each branch opens its own w0 group with a distinct key and closes it with o0(). This
            // lets the composer tell the dialog-shown and dialog-hidden states apart between
            // compositions.
            if (isDialogVisible(dialogVisible$delegate)) {
                $composer2.w0(-237018695);
                boolean invalid$iv$iv9 = $composer2.v0(dialogVisible$delegate);
                Object it$iv7 = $composer2.S();
                if (invalid$iv$iv9 || it$iv7 == Composer.a_2.b) {
                    it$iv7 = new Function0() {
                        @Override
                        public final Object invoke() {
                            setDialogVisible(dialogVisible$delegate, false);
                            return Unit.a;
                        }
                    };
                    $composer2.G(it$iv7);
                }
                Function0 onDismissDialog = (Function0) it$iv7;
                // The rules text is built as three appended lines. The dialog's last two
                // parameters are defaulted by mask 24.
                q5.f_2.b_2 builder = new q5.f_2.b_2(0, 1, null);
                builder.n("1、每日签到可获得经验；\n");
                builder.n("2、连续签到天数不同，获得的经验值数量不同；\n");
                builder.n("3、某日未签到，连续天数将重新计算");
                ValriToTipDialogKt.ValriToTipDialog(onDismissDialog, "签到获得经验", builder.C(), null, null, $composer2, 48, 24);
                $composer2.o0();
            } else {
                $composer2.w0(-236706370);
                $composer2.o0();
            }
            if (isRewardDialogVisible(rewardDialogVisible$delegate)) {
                $composer2.w0(-236663187);
                // Reward of the current day, "5" when it is not known
                String rewardValue2 = "5";
                if (signInHomeResponse2 != null) {
                    List<SignInReward> rewards2 = signInHomeResponse2.getRewards();
                    if (rewards2 != null) {
                        // The first reward whose current flag is true supplies the amount. Without
                        // one, or when its value is null, the fallback "5" stays.
                        SignInReward currentReward = null;
                        Iterator<SignInReward> it6 = rewards2.iterator();
                        while (it6.hasNext()) {
                            SignInReward next = it6.next();
                            if (next.getCurrent()) {
                                currentReward = next;
                                break;
                            }
                        }
                        if (currentReward != null) {
                            String rewardValue3 = currentReward.getRewardValue();
                            rewardValue2 = rewardValue3 != null ? rewardValue3 : "5";
                        }
                    }
                }
                // Dismissing the success dialog clears only the reward flag. Its lambda is cached
                // against that holder.
                boolean invalid$iv$iv10 = $composer2.v0(rewardDialogVisible$delegate);
                Object it$iv8 = $composer2.S();
                if (invalid$iv$iv10 || it$iv8 == Composer.a_2.b) {
                    it$iv8 = new Function0() {
                        @Override
                        public final Object invoke() {
                            setRewardDialogVisible(rewardDialogVisible$delegate, false);
                            return Unit.a;
                        }
                    };
                    $composer2.G(it$iv8);
                }
                Function0 onDismissReward = (Function0) it$iv8;
                q5.f_2.b_2 builder2 = new q5.f_2.b_2(0, 1, null);
                builder2.n("");
                long rewardColor = colors.palette.primary;
                long rewardFontSize = b0_2.m(20);
                // The mask 65532 = 0xFFFC defaults every style field except the first two. Only
                // the primary color and the font size from b0_2.m(20) are set.
                int pushStyle = builder2.z(new z3_2(rewardColor, rewardFontSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65532, null));
                // The try/finally pops the pushed style even if appending throws, so the builder's
                // style stack stays balanced.
                try {
                    builder2.n("+" + rewardValue2);
                } finally {
                    builder2.u(pushStyle);
                }
                builder2.n("");
                // The success dialog gets the styled "+" amount and the success drawable. Mask 16
                // defaults its fifth parameter.
                ValriToHintDialogKt.ValriToHintDialog(onDismissReward, "恭喜，签到成功", builder2.C(), Resources2.DrawableIds.welfare_sign_in_success, null, $composer2, 48, 16);
                $composer2.o0();
            } else {
                $composer2.w0(-236124066);
                $composer2.o0();
            }
            if (ComposerKt.G()) {
                ComposerKt.P();
            }
        } else {
            // The skip path: the body was not needed, so the composer moves to the group end and
            // keeps the previous output.
            $composer2.g0();
        }
        // t() can return null, in which case no restart lambda is registered.
        ScopeUpdateScope endScope = $composer2.t();
        if (endScope != null) {
            final g0_2 modifier3 = modifier2;
            final h6_2 scrollState3 = scrollState2;
            final SignInHomeResponse signInHomeResponse3 = signInHomeResponse2;
            final List taskList3 = taskList2;
            final Function0 onSignIn4 = onSignIn2;
            // Recomposition restarts the page with the same arguments
            ((q6_2) endScope).d = new Function2() {
                @Override
                public final Object invoke(Object $composer8, Object $changed2) {
                    // changed | 1 sets the force bit, so the restarted call runs its body instead
                    // of skipping. The parameters resolved in this run are passed back along with
                    // the original defaults bits.
                    ValriToExperiencePage(modifier3, scrollState3, signInHomeResponse3, taskList3, onSignIn4, (Composer) $composer8, r6_2.a(changed | 1), defaults);
                    return Unit.a;
                }
            };
        }
    }

    // Reads the rules-dialog flag. Reading it during composition is what makes the dialog branch
    // follow its changes.
    public static final boolean isDialogVisible(d5_2<Boolean> $this$isDialogVisible) {
        return $this$isDialogVisible.getValue().booleanValue();
    }

    // Writes the rules-dialog flag. It is called from the open and dismiss lambdas.
    public static final void setDialogVisible(d5_2<Boolean> $this$setDialogVisible, boolean visible) {
        $this$setDialogVisible.setValue(Boolean.valueOf(visible));
    }

    // Reads the reward-dialog flag that decides whether the success dialog is composed.
    public static final boolean isRewardDialogVisible(d5_2<Boolean> $this$isRewardDialogVisible) {
        return $this$isRewardDialogVisible.getValue().booleanValue();
    }

    // Writes the reward-dialog flag. The sign-in click sets it to true and the dismiss lambda sets
    // it to false.
    public static final void setRewardDialogVisible(d5_2<Boolean> $this$setRewardDialogVisible, boolean visible) {
        $this$setRewardDialogVisible.setValue(Boolean.valueOf(visible));
    }

    // Forwards to setDialogVisible with the same holder and value.
    public static final void access$setDialogVisible(d5_2 state, boolean visible) {
        setDialogVisible(state, visible);
    }

    // Forwards to setRewardDialogVisible with the same holder and value.
    public static final void access$setRewardDialogVisible(d5_2 state, boolean visible) {
        setRewardDialogVisible(state, visible);
    }
}
