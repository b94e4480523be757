/*
 * Draws the group-capacity upgrade coupon screen: a generic coupon list bound to the view model,
 * plus a dialog that asks for confirmation before a coupon is used. Two remembered states drive
 * the flow. Picking a coupon stores it and shows the dialog. Cancelling hides the dialog and
 * clears the pick. Confirming hides it, calls useCoupon with the picked coupon's number if one is
 * set, then clears the pick. Other callbacks push the rule page or the lottery page. Remembered
 * slots are matched by call order, so their order must stay the same on every pass.
 */
package app.coupon.ui2;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.FunctionKeyMeta;

import com.talbezo.zhiliao.data.entity.UserCouponDTO;

import app.coupon.CouponViewModel;
import app.coupon.transfer.CouponTransferType;
import app.coupon.ui.GenericCouponListPageKt;
import app.ui.components.HintDialogKt2;
import app.route.Destination;
import app.route.NavState;
import app.route.NavStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;

@SourceDebugExtension("SMAP\nGroupCapacityCouponPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GroupCapacityCouponPage.kt\ncom/ydou/zhiliao/presentation/pages/profile/mall/groupcapacitycoupon/GroupCapacityCouponPageKt\n+ 2 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 3 SnapshotState.kt\nandroidx/compose/runtime/SnapshotStateKt__SnapshotStateKt\n*L\n1#1,60:1\n1047#2,6:61\n1047#2,6:67\n1047#2,6:73\n1047#2,6:79\n1047#2,6:85\n1047#2,6:91\n85#3:97\n117#3,2:98\n85#3:100\n117#3,2:101\n*S KotlinDebug\n*F\n+ 1 GroupCapacityCouponPage.kt\ncom/ydou/zhiliao/presentation/pages/profile/mall/groupcapacitycoupon/GroupCapacityCouponPageKt\n*L\n22#1:61,6\n23#1:67,6\n29#1:73,6\n32#1:79,6\n47#1:85,6\n51#1:91,6\n22#1:97\n22#1:98,2\n23#1:100\n23#1:101,2\n*E\n")
public final class GroupCapacityCouponPageKt {

    @FunctionKeyMeta(endOffset = 2077, key = -1547589068, startOffset = 830)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void GroupCapacityCouponPage(@NotNull final CouponViewModel viewModel, @Nullable Composer composer, final int changed) {
        // dirty starts from the caller's flags. Bits 1 to 3 (mask 14) describe viewModel: 2 means
        // unchanged, 4 means changed, and 8 requests an identity comparison.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer startedComposer = composer.startRestartGroup(-1547589068);
        // If the caller left viewModel's bits empty, compare it here: bit 8 selects
        // changedInstance, otherwise changed is used. The result ORs in 4 if it differs and 2 if
        // not. Example: changed 0 with an equal viewModel gives dirty 2.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? startedComposer.changed(viewModel) : startedComposer.changedInstance(viewModel)) ? 4 : 2) | changed;
        }
        // The body runs unless dirty & 3 equals 2. With dirty 2 from the example, the composer may
        // skip to the group end and keep the previous output.
        if (startedComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1547589068, dirty, -1, "com.talbezo.zhiliao.presentation.pages.profile.mall.groupcapacitycoupon.GroupCapacityCouponPage (GroupCapacityCouponPage.kt:19)");
            }
            final NavState navState = NavStateKt.useNavState(startedComposer, 0);
            // First slot: the picked coupon, null until one is chosen. It is created once and
            // reused on later passes.
            Object value = startedComposer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (value == companion.getEmpty()) {
                value = SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
                startedComposer.updateRememberedValue(value);
            }
            final MutableState<UserCouponDTO> selectedCoupon$delegate = (MutableState<UserCouponDTO>) value;
            // Second slot: whether the confirmation dialog is shown, starting false.
            Object value2 = startedComposer.rememberedValue();
            if (value2 == companion.getEmpty()) {
                value2 = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                startedComposer.updateRememberedValue(value2);
            }
            final MutableState<Boolean> confirmVisible$delegate = (MutableState<Boolean>) value2;
            // The rule-click callback captures navState, so it is rebuilt whenever navState
            // differs from the last pass, not only on first composition.
            boolean navStateChanged = startedComposer.changed(navState);
            Object value3 = startedComposer.rememberedValue();
            if (navStateChanged || value3 == companion.getEmpty()) {
                Object obj = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        navState.push(Destination.GroupCapacityCouponRule.INSTANCE);
                        return Unit.INSTANCE;
                    }
                };
                value3 = obj;
                startedComposer.updateRememberedValue(obj);
            }
            Function0 onRuleClick = (Function0) value3;
            CouponTransferType couponTransferType = CouponTransferType.GroupCapacity;
            Object value4 = startedComposer.rememberedValue();
            // This callback captures only the two remembered states, which stay the same objects,
            // so it is built once. It stores the coupon before setting the dialog visible, so the
            // dialog opens with the pick already in place.
            if (value4 == companion.getEmpty()) {
                Object obj2 = new Function1<UserCouponDTO, Unit>() {
                    @Override
                    public Unit invoke(@NotNull UserCouponDTO coupon) {
                        Intrinsics.checkNotNullParameter(coupon, "coupon");
                        selectedCoupon$delegate.setValue(coupon);
                        GroupCapacityCouponPageKt.setConfirmVisible(confirmVisible$delegate, true);
                        return Unit.INSTANCE;
                    }
                };
                value4 = obj2;
                startedComposer.updateRememberedValue(obj2);
            }
            Function1 onCouponSelected = (Function1) value4;
            // Content slot for the list page. Below, rememberComposableLambda wraps it under key
            // 248861349, the same key as its composable invoke.
            Function3 function3 = new Function3<Integer, Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Integer index, Composer contentComposer, Integer contentChanged) {
                    // Unboxes the Integer arguments and calls the primitive invoke.
                    invoke(index.intValue(), contentComposer, contentChanged.intValue());
                    return Unit.INSTANCE;
                }

                @FunctionKeyMeta(endOffset = 1652, key = 248861349, startOffset = 1491)
                @Composable
                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(int index, @Nullable Composer contentComposer, int contentChanged) {
                    // Skips only when contentChanged & 17 equals 16. For example, 16 may skip,
                    // while 17 or 0 runs.
                    if (contentComposer.shouldExecute((contentChanged & 17) != 16, contentChanged & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(248861349, contentChanged, -1, "com.talbezo.zhiliao.presentation.pages.profile.mall.groupcapacitycoupon.GroupCapacityCouponPage.<anonymous> (GroupCapacityCouponPage.kt:36)");
                        }
                        // Same rebuild rule as the rule click: a new lottery callback when
                        // navState changed, otherwise the cached one.
                        boolean contentNavStateChanged = contentComposer.changed(navState);
                        Object lotteryClick = contentComposer.rememberedValue();
                        if (contentNavStateChanged || lotteryClick == Composer.Companion.getEmpty()) {
                            Object obj3 = new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    navState.push(Destination.Lottery.INSTANCE);
                                    return Unit.INSTANCE;
                                }
                            };
                            lotteryClick = obj3;
                            contentComposer.updateRememberedValue(obj3);
                        }
                        GenericCouponListPageKt.CouponListEmptyContent("去抽奖", (Function0) lotteryClick, null, contentComposer, 6, 4);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        return;
                    }
                    contentComposer.skipToGroupEnd();
                }
            };
            // Shifts bind before & and |, so this reads (stable << 15) | 0xd861b6 | ((dirty << 15)
            // & 0x70000). It moves viewModel's bits 1 to 3 into bits 16 to 18, the slot of the
            // sixth argument, and adds CouponViewModel's stability there; 0xd861b6 supplies fixed
            // bits. Example: dirty 4 gives 0x20000.
            int flags = CouponViewModel.$stable << 15 | 0xd861b6 | dirty << 15 & 0x70000;
            // Mask 768 is 256 plus 512, the bits for the ninth and tenth arguments, which covers
            // the two trailing nulls.
            GenericCouponListPageKt.GenericCouponListPage("GROUP_CAPACITY", "群容量升级卡", true, onRuleClick, couponTransferType, viewModel, onCouponSelected, (Function3) ComposableLambdaKt.rememberComposableLambda(248861349, true, function3, startedComposer, 54), null, null, startedComposer, flags, 768);
            // The dialog's visibility is read during composition, so changing the state recomposes
            // this function and shows or hides the dialog.
            boolean confirmVisible2 = getConfirmVisible(confirmVisible$delegate);
            Object value5 = startedComposer.rememberedValue();
            // Cancel callback, built once: hides the dialog first, then clears the pick.
            if (value5 == companion.getEmpty()) {
                Object obj3 = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        GroupCapacityCouponPageKt.setConfirmVisible(confirmVisible$delegate, false);
                        selectedCoupon$delegate.setValue(null);
                        return Unit.INSTANCE;
                    }
                };
                value5 = obj3;
                startedComposer.updateRememberedValue(obj3);
            }
            Function0 confirmVisible = (Function0) value5;
            // True when viewModel's bits are exactly 4, or when bit 8 is set and changedInstance
            // reports a new instance. In that case the confirm callback is rebuilt so it captures
            // the current view model. Example: dirty 2 gives false.
            boolean viewModelChanged = (dirty & 14) == 4 || ((dirty & 8) != 0 && startedComposer.changedInstance(viewModel));
            Object value6 = startedComposer.rememberedValue();
            if (viewModelChanged || value6 == companion.getEmpty()) {
                Object obj4 = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        GroupCapacityCouponPageKt.setConfirmVisible(confirmVisible$delegate, false);
                        // The pick is read when confirm runs, not when the callback is built. If
                        // it is null, nothing is used and the dialog just closes.
                        UserCouponDTO selectedCoupon = selectedCoupon$delegate.getValue();
                        if (selectedCoupon != null) {
                            // Mask 14 (2 + 4 + 8) marks the three nulls after the coupon number as
                            // defaulted, so only the number is actually supplied.
                            CouponViewModel.useCoupon$default(viewModel, selectedCoupon.getCouponNo(), null, null, null, 14, null);
                        }
                        // Cleared after the call, so a later confirm without a new pick uses
                        // nothing.
                        selectedCoupon$delegate.setValue(null);
                        return Unit.INSTANCE;
                    }
                };
                value6 = obj4;
                startedComposer.updateRememberedValue(obj4);
            }
            // Receives the cancel callback as the third argument and the confirm callback as the
            // fourth.
            HintDialogKt2.HintDialog(confirmVisible2, "是否使用群容量升级卡？", confirmVisible, (Function0) value6, startedComposer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.skipToGroupEnd();
        }
        // If a restart scope exists, it stores a callback that reruns this function with the low
        // bit of changed set.
        ScopeUpdateScope endRestartGroup = startedComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(@Nullable Composer restartComposer, Integer restartChanged) {
                    GroupCapacityCouponPageKt.GroupCapacityCouponPage(viewModel, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Accessors for the two remembered states. Each reads or writes the state's value, and writing
     * makes readers recompose.
     */
    public static final UserCouponDTO getSelectedCoupon(MutableState<UserCouponDTO> mutableState) {
        return mutableState.getValue();
    }

    public static final void setSelectedCoupon(MutableState<UserCouponDTO> mutableState, UserCouponDTO userCouponDTO) {
        mutableState.setValue(userCouponDTO);
    }

    public static final boolean getConfirmVisible(MutableState<Boolean> mutableState) {
        return mutableState.getValue().booleanValue();
    }

    public static final void setConfirmVisible(MutableState<Boolean> mutableState, boolean visible) {
        mutableState.setValue(visible);
    }

    /**
     * Raw-typed variants of the same accessors: the cast to UserCouponDTO happens on read, and
     * updateConfirmVisible forwards to setConfirmVisible.
     */
    public static final UserCouponDTO selectedCouponValue(MutableState mutableState) {
        return (UserCouponDTO) mutableState.getValue();
    }

    public static final void updateSelectedCoupon(MutableState mutableState, UserCouponDTO userCouponDTO) {
        mutableState.setValue(userCouponDTO);
    }

    public static final void updateConfirmVisible(MutableState mutableState, boolean visible) {
        setConfirmVisible(mutableState, visible);
    }
}
