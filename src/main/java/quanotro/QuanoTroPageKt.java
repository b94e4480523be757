/*
 * Renders the level-card coupon page: a shared coupon list limited to one card type, with a rules
 * entry, an empty-state purchase prompt and a confirmation dialog before a card is used. The page
 * keeps two remembered states, the coupon picked for use and whether the dialog shows. Tapping use
 * on a coupon sets both, dismissing clears both, and confirming hides the dialog, asks the view
 * model to apply the picked coupon by its number, then clears the pick. Moves to the rule and
 * purchase screens go through the NavState read at the start of composition. Four static accessors
 * wrap reads and writes of those states so the nested callbacks can reach them.
 */
package quanotro;

import c4.ComposableLambda;
import c4.ComposableLambdaKt;
import c4.FunctionKeyMeta;

import com.talbezo.zhiliao.data.entity.UserCouponDTO;

import d60.Unit;

import d70.Function0;
import d70.Function1;
import d70.Function2;
import d70.Function3;

import e70.Intrinsics;
import e70.Lambda;
import e70.SourceDebugExtension;

import dialog.HintDialogKt;

import app.route.Destination;
import app.route.NavState;
import app.route.NavStateKt;

import le0.NotNull;
import le0.Nullable;

import m3.Composable;
import m3.ComposableTarget;
import m3.Composer;
import m3.ComposerKt;
import m3.MutableState;
import m3.RecomposeScopeImplKt;
import m3.ScopeUpdateScope;
import m3.SnapshotStateKt;

import app.coupon.CouponViewModel;
import app.coupon.transfer.CouponTransferType;
import app.coupon.ui.GenericCouponListPageKt;

@SourceDebugExtension({"SMAP\nQuanoTroPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 QuanoTroPage.kt\ncom/ydou/zhiliao/presentation/pages/profile/mall/quanotro/QuanoTroPageKt\n+ 2 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 3 SnapshotState.kt\nandroidx/compose/runtime/SnapshotStateKt__SnapshotStateKt\n*L\n1#1,60:1\n1047#2,6:61\n1047#2,6:67\n1047#2,6:73\n1047#2,6:79\n1047#2,6:85\n1047#2,6:91\n85#3:97\n117#3,2:98\n85#3:100\n117#3,2:101\n*S KotlinDebug\n*F\n+ 1 QuanoTroPage.kt\ncom/ydou/zhiliao/presentation/pages/profile/mall/quanotro/QuanoTroPageKt\n*L\n22#1:61,6\n23#1:67,6\n29#1:73,6\n32#1:79,6\n47#1:85,6\n51#1:91,6\n22#1:97\n22#1:98,2\n23#1:100\n23#1:101,2\n*E\n"})
public final class QuanoTroPageKt {
    // Composable entry point; i carries the caller's change flags for couponViewModel, and these
    // decide whether the body may be skipped when the page recomposes.
    @FunctionKeyMeta(key = 326513695, startOffset = 822, endOffset = 2122)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void QuanoTroPage(@NotNull final CouponViewModel couponViewModel, @Nullable Composer composer, final int i) {
        int i2;
        Intrinsics.checkNotNullParameter(couponViewModel, "viewModel");
        Composer startRestartGroup = composer.startRestartGroup(326513695);
        // When the caller did not already report whether the view model changed, the composer
        // compares it with the last value it saw. The result is 4 for changed and 2 for unchanged.
        // Bit 8 selects an identity check (changedInstance) over an equality check.
        if ((i & 6) == 0) {
            if ((i & 8) == 0) {
                i2 = startRestartGroup.changed((Object) couponViewModel) ? 4 : 2;
            } else {
                i2 = startRestartGroup.changedInstance(couponViewModel) ? 4 : 2;
            }
            i2 |= i;
        } else {
            i2 = i;
        }
        // The body runs unless the low bits equal 2, which means the only parameter is known to be
        // unchanged. The second argument can still force a run. Otherwise the group is skipped and
        // the earlier output is kept.
        if (startRestartGroup.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(326513695, i2, -1, "com.talbezo.zhiliao.presentation.pages.profile.mall.quanotro.QuanoTroPage (QuanoTroPage.kt:19)");
            }
            // Read before the remembered callbacks are built so that the rule and purchase
            // callbacks capture the current navigation state.
            final NavState rememberNavState = NavStateKt.useNavState(startRestartGroup, 0);
            // First remembered slot: the coupon picked for use, null while no choice is pending.
            // It is created once and kept across recompositions.
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            final MutableState mutableState = (MutableState) rememberedValue;
            // Second remembered slot: the dialog-visibility flag, false on first composition.
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = SnapshotStateKt.mutableStateOf$default(false, null, 2, null);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            final MutableState mutableState2 = (MutableState) rememberedValue2;
            // The rule callback is rebuilt only when the NavState instance changes, so pushes
            // never go through a closure that holds an old NavState.
            boolean changed2 = startRestartGroup.changed((Object) rememberNavState);
            Object rememberedValue4 = startRestartGroup.rememberedValue();
            if (changed2 || rememberedValue4 == Composer.Companion.getEmpty()) {
                final class RuleClickLambda extends Lambda implements Function0 {
                    RuleClickLambda() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        rememberNavState.push(Destination.QuanoTroRule.INSTANCE);
                        return Unit.INSTANCE;
                    }
                }
                rememberedValue4 = new RuleClickLambda();
                startRestartGroup.updateRememberedValue(rememberedValue4);
            }
            Function0 onRuleClick = (Function0) rememberedValue4;
            // Level is the transfer type passed to the list, matching the level cards this page
            // lists.
            CouponTransferType couponTransferType = CouponTransferType.Level;
            // No keys are checked here. The callback only touches the two remembered states, which
            // stay the same objects, so one instance serves for the whole life of the page.
            Object rememberedValue5 = startRestartGroup.rememberedValue();
            if (rememberedValue5 == Composer.Companion.getEmpty()) {
                final class UseCouponLambda extends Lambda implements Function1 {
                    UseCouponLambda() {
                        super(1);
                    }

                    /**
                     * Picking a coupon does not apply it. It stores the coupon and opens the
                     * confirmation dialog, and the apply happens only in the confirm callback.
                     */
                    public final void invoke(@NotNull UserCouponDTO userCouponDTO) {
                        Intrinsics.checkNotNullParameter(userCouponDTO, "coupon");
                        QuanoTroPageKt.setSelectedCoupon(mutableState, userCouponDTO);
                        QuanoTroPageKt.setShowDialog(mutableState2, true);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        invoke((UserCouponDTO) obj);
                        return Unit.INSTANCE;
                    }
                }
                rememberedValue5 = new UseCouponLambda();
                startRestartGroup.updateRememberedValue(rememberedValue5);
            }
            Function1 onUseCoupon = (Function1) rememberedValue5;

            // Shown when the list is empty; the first slot offers buying a level card.
            @SourceDebugExtension({"SMAP\nQuanoTroPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 QuanoTroPage.kt\ncom/ydou/zhiliao/presentation/pages/profile/mall/quanotro/QuanoTroPageKt$QuanoTroPage$3\n+ 2 Composer.kt\nandroidx/compose/runtime/ComposerKt\n*L\n1#1,60:1\n1047#2,6:61\n*S KotlinDebug\n*F\n+ 1 QuanoTroPage.kt\ncom/ydou/zhiliao/presentation/pages/profile/mall/quanotro/QuanoTroPageKt$QuanoTroPage$3\n*L\n39#1:61,6\n*E\n"})
            final class EmptyContentLambda extends Lambda implements Function3 {
                EmptyContentLambda() {
                    super(3);
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    invoke(((Number) obj).intValue(), (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }

                @FunctionKeyMeta(key = 935911312, startOffset = 1452, endOffset = 1700)
                @Composable
                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(int i, @Nullable Composer composer, int i2) {
                    // i is the empty-state slot index. Its change bit is computed here only if the
                    // caller left it unknown.
                    if ((i2 & 6) == 0) {
                        i2 |= composer.changed(i) ? 4 : 2;
                    }
                    if (!composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
                        composer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(935911312, i2, -1, "com.talbezo.zhiliao.presentation.pages.profile.mall.quanotro.QuanoTroPage.<anonymous> (QuanoTroPage.kt:36)");
                    }
                    Function0 onPurchaseClick = null;
                    // Only slot 0 gets a label, 购买等级卡 (buy level card), and a purchase action.
                    // Every other slot gets null for both, so the empty content shows neither.
                    String str = i == 0 ? "购买等级卡" : null;
                    if (i == 0) {
                        // Each branch opens its own replace group. This keeps the remembered
                        // purchase callback in a slot used only by index 0, so moving between
                        // indices does not mix up remembered values.
                        composer.startReplaceGroup(-1193632389);
                        // The callback is rebuilt if either the NavState or the view model
                        // changes, because it captures both: the purchase destination carries the
                        // view model along.
                        boolean changed = composer.changed((Object) rememberNavState) | composer.changedInstance(couponViewModel);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            final class PurchaseClickLambda extends Lambda implements Function0 {
                                PurchaseClickLambda() {
                                    super(0);
                                }

                                @Override
                                public Object invoke() {
                                    rememberNavState.push(new Destination.QuanoTroPurchase(couponViewModel));
                                    return Unit.INSTANCE;
                                }
                            }
                            rememberedValue = new PurchaseClickLambda();
                            composer.updateRememberedValue(rememberedValue);
                        }
                        onPurchaseClick = (Function0) rememberedValue;
                    } else {
                        composer.startReplaceGroup(-1193572467);
                    }
                    composer.endReplaceGroup();
                    GenericCouponListPageKt.CouponListEmptyContent(str, onPurchaseClick, null, composer, 0, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
            // rememberComposableLambda with a fixed key keeps the same lambda object across
            // recompositions, while still updating its body. This lets the list skip its empty
            // content when nothing changed.
            ComposableLambda rememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(935911312, true, new EmptyContentLambda(), startRestartGroup, 54);
            // The view model's stability and its changed bits go into the sixth parameter slot.
            GenericCouponListPageKt.GenericCouponListPage("LEVEL_CARD", "等级卡", true, onRuleClick, couponTransferType, couponViewModel, onUseCoupon, rememberComposableLambda, null, null, startRestartGroup, (CouponViewModel.$stable << 15) | 14180790 | ((i2 << 15) & 458752), 768);
            // The flag is read during composition, so writing it from a callback recomposes this
            // page and updates the dialog.
            boolean showDialog = getShowDialog(mutableState2);
            // Dismiss takes no keys because it touches only the two remembered states. It hides
            // the dialog and drops the pick, so a later tap starts from null.
            Object rememberedValue7 = startRestartGroup.rememberedValue();
            if (rememberedValue7 == Composer.Companion.getEmpty()) {
                final class DismissLambda extends Lambda implements Function0 {
                    DismissLambda() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        QuanoTroPageKt.setShowDialog(mutableState2, false);
                        QuanoTroPageKt.setSelectedCoupon(mutableState, null);
                        return Unit.INSTANCE;
                    }
                }
                rememberedValue7 = new DismissLambda();
                startRestartGroup.updateRememberedValue(rememberedValue7);
            }
            Function0 onDismiss = (Function0) rememberedValue7;
            // True when the view model is reported changed (4), or, when it is flagged for an
            // identity check, when it is not the same instance. The confirm callback is then
            // rebuilt around the new view model.
            boolean z = (i2 & 14) == 4 || ((i2 & 8) != 0 && startRestartGroup.changedInstance(couponViewModel));
            Object rememberedValue8 = startRestartGroup.rememberedValue();
            if (z || rememberedValue8 == Composer.Companion.getEmpty()) {
                final class ConfirmLambda extends Lambda implements Function0 {
                    ConfirmLambda() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        // The dialog hides first. Then the pick is applied and cleared; it is
                        // cleared whether or not a coupon was set.
                        QuanoTroPageKt.setShowDialog(mutableState2, false);
                        UserCouponDTO selectedCoupon = QuanoTroPageKt.getSelectedCoupon(mutableState);
                        // With nothing picked, for example after a dismiss, no apply call is made.
                        // Otherwise applyCoupon gets the coupon number and leaves its other
                        // optional arguments at their defaults.
                        if (selectedCoupon != null) {
                            CouponViewModel.applyCoupon$default(couponViewModel, selectedCoupon.getCouponNo(), null, null, null, 14, null);
                        }
                        QuanoTroPageKt.setSelectedCoupon(mutableState, null);
                        return Unit.INSTANCE;
                    }
                }
                rememberedValue8 = new ConfirmLambda();
                startRestartGroup.updateRememberedValue(rememberedValue8);
            }
            // Prompt 是否使用等级卡？ asks whether to use the level card. Visibility comes from the flag
            // read above, and the two callbacks handle cancel and confirm.
            HintDialogKt.HintDialog(showDialog, "是否使用等级卡？", onDismiss, (Function0) rememberedValue8, startRestartGroup, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns null when this scope has nothing to restart. Otherwise the scope
        // gets a lambda that reruns the page.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer, int changed) {
                    // Reruns with the same view model. Setting bit 1 in the flags passes a force
                    // value to shouldExecute, so the body runs on restart.
                    QuanoTroPageKt.QuanoTroPage(couponViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            endRestartGroup.updateScope(new RestartLambda());
        }
    }

    // These accessors let the nested callback classes read and write the two states through this
    // class.
    public static final UserCouponDTO getSelectedCoupon(MutableState<UserCouponDTO> mutableState) {
        return mutableState.getValue();
    }

    public static final void setSelectedCoupon(MutableState<UserCouponDTO> mutableState, UserCouponDTO userCouponDTO) {
        mutableState.setValue(userCouponDTO);
    }

    public static final boolean getShowDialog(MutableState<Boolean> mutableState) {
        return mutableState.getValue().booleanValue();
    }

    public static final void setShowDialog(MutableState<Boolean> mutableState, boolean z) {
        mutableState.setValue(Boolean.valueOf(z));
    }
}
