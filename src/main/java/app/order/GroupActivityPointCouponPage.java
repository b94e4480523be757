/*
 * Composes the group activity point coupon screen and the steps for spending a coupon on a chosen
 * group. It wraps GenericCouponListPage and keeps four remembered Compose states that its
 * callbacks share. Picking a coupon stores it and pushes the group picker with a
 * GroupPickerCallback; when that callback sets the flag, HintDialog asks for confirmation.
 * Confirming calls the view model's useCouponInGroup with the coupon number and group id, and
 * either dialog action resets all four states. The static helpers below read and write those same
 * states.
 */
package app.order;

import app.camera2.ConcatFormatter;
import app.coupon.CouponViewModel;
import app.coupon.transfer.CouponTransferType;
import app.coupon.ui.GenericCouponListPageKt;
import app.route.Destination;
import app.route.NavState;
import app.route.NavStateKt;
import app.ui.components.HintDialogKt2;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.FunctionKeyMeta;

import com.talbezo.zhiliao.data.entity.UserCouponDTO;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GroupActivityPointCouponPage {

    public GroupActivityPointCouponPage() {
    }

    /**
     * Renders the page for couponViewModel. When bits 1–2 of i2 are zero, the caller has left the
     * argument's state open, so it is compared here: by equality when bit 3 is clear and by
     * identity when it is set. dirty then gains 4 for changed or 2 for unchanged.
     */
    @FunctionKeyMeta(key = 178468965, startOffset = 835, endOffset = 2919)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void GroupActivityPointCouponPage(@NotNull final CouponViewModel couponViewModel, @Nullable Composer composer, final int i2) {
        Intrinsics.checkNotNullParameter(couponViewModel, "viewModel");
        // Opens the restart group that endRestartGroup closes at the end; both the run path and
        // the skip path must reach that call.
        Composer composerStartRestartGroup = composer.startRestartGroup(178468965);
        int dirty;
        if ((i2 & 6) == 0) {
            dirty = i2 | (((i2 & 8) == 0 ? composerStartRestartGroup.changed(couponViewModel) : composerStartRestartGroup.changedInstance(couponViewModel)) ? 4 : 2);
        } else {
            dirty = i2;
        }
        // The body may be skipped only when dirty & 3 equals 2, meaning the argument is unchanged
        // and force bit 0 is clear; e.g. dirty 2 or 6 can skip, while 3 or 4 runs.
        if (composerStartRestartGroup.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(178468965, dirty, -1, "com.talbezo.zhiliao.presentation.pages.profile.mall.groupactivitypointcoupon.GroupActivityPointCouponPage (GroupActivityPointCouponPage.kt:19)");
            }
            // Every navigation push below goes through this NavState.
            final NavState state = NavStateKt.getNavState(composerStartRestartGroup, 0);
            // Remembered state: selected coupon, target group id, target group name, confirm dialog visibility
            Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
            // Remember slots are matched by call order, so these blocks must run in this order on
            // every composition; reordering one or making it conditional would hand stored values
            // to the wrong state.
            Composer.Companion companion = Composer.Companion;
            // The Empty sentinel means this slot was never filled, so the new state is stored once
            // and reused by later passes.
            if (objRememberedValue2 == companion.getEmpty()) {
                objRememberedValue2 = SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            final MutableState mutableState = (MutableState) objRememberedValue2;
            Object objRememberedValue3 = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue3 == companion.getEmpty()) {
                objRememberedValue3 = SnapshotStateKt.mutableStateOf$default("", null, 2, null);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue3);
            }
            final MutableState mutableState2 = (MutableState) objRememberedValue3;
            Object objRememberedValue4 = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue4 == companion.getEmpty()) {
                objRememberedValue4 = SnapshotStateKt.mutableStateOf$default("", null, 2, null);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue4);
            }
            final MutableState mutableState3 = (MutableState) objRememberedValue4;
            Object objRememberedValue5 = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue5 == companion.getEmpty()) {
                objRememberedValue5 = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue5);
            }
            final MutableState mutableState4 = (MutableState) objRememberedValue5;
            // The rule callback is rebuilt only when the NavState changes, so at other times the
            // list page receives the same lambda.
            boolean zChanged = composerStartRestartGroup.changed(state);
            Object objRememberedValue6 = composerStartRestartGroup.rememberedValue();
            if (zChanged || objRememberedValue6 == companion.getEmpty()) {
                objRememberedValue6 = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        invoke2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke2() {
                        // Each call pushes the shared rule destination instance.
                        state.push(Destination.GroupActivityPointCouponRuleDestination.INSTANCE);
                    }
                };
                composerStartRestartGroup.updateRememberedValue(objRememberedValue6);
            }
            final Function0 function03 = (Function0) objRememberedValue6;
            // i3 keeps only the view model's three change bits; a value of 4 means it was reported
            // or found changed.
            int i3 = dirty & 14;
            // Rebuilt when either captured object changes: NavState by equality, and the view
            // model from its flag bits, with an identity check when bit 3 is set.
            boolean zChanged2 = composerStartRestartGroup.changed(state) | (i3 == 4 || (dirty & 8) != 0 && composerStartRestartGroup.changedInstance(couponViewModel));
            Object objRememberedValue7 = composerStartRestartGroup.rememberedValue();
            if (zChanged2 || objRememberedValue7 == companion.getEmpty()) {
                objRememberedValue7 = new Function1<UserCouponDTO, Unit>() {
                    @Override
                    public Unit invoke(UserCouponDTO coupon) {
                        invoke2(coupon);
                        return Unit.INSTANCE;
                    }

                    public final void invoke2(UserCouponDTO coupon) {
                        Intrinsics.checkNotNullParameter(coupon, "coupon");
                        // The coupon is stored before navigating so the confirm action can still
                        // read it after the picker reports a group.
                        mutableState.setValue(coupon);
                        // The GroupPickerCallback shares all four states, and its call is what
                        // raises the dialog flag.
                        state.push(new Destination.SelectCreatedGroup(null, new GroupPickerCallback(mutableState2, mutableState3, mutableState4, mutableState, couponViewModel), 1, null));
                    }
                };
                composerStartRestartGroup.updateRememberedValue(objRememberedValue7);
            }
            // Composable slot for the list page, remembered under a fixed key; it draws
            // CouponListEmptyContent with a purchase action.
            ComposableLambda composableLambda = ComposableLambdaKt.rememberComposableLambda(36536276, true, new Function3<Integer, Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Integer num, Composer composer2, Integer num2) {
                    invoke(num.intValue(), composer2, num2.intValue());
                    return Unit.INSTANCE;
                }

                @FunctionKeyMeta(key = 36536276, startOffset = 2046, endOffset = 2249)
                @Composable
                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(int i5, Composer composer2, int i6) {
                    // Applies the outer body's skip test to this lambda's own flags: an i6 of 16
                    // may skip, while 17 or 0 runs.
                    if (composer2.shouldExecute((i6 & 17) != 16, i6 & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(36536276, i6, -1, "com.talbezo.zhiliao.presentation.pages.profile.mall.groupactivitypointcoupon.GroupActivityPointCouponPage.<anonymous> (GroupActivityPointCouponPage.kt:47)");
                        }
                        // The purchase action is rebuilt when the NavState or the view model
                        // identity changes, so it holds current references.
                        boolean zChanged3 = composer2.changed(state) | composer2.changedInstance(couponViewModel);
                        Object objRememberedValue8 = composer2.rememberedValue();
                        if (zChanged3 || objRememberedValue8 == Composer.Companion.getEmpty()) {
                            objRememberedValue8 = new ExchangeCouponAction(state, couponViewModel);
                            composer2.updateRememberedValue(objRememberedValue8);
                        }
                        GenericCouponListPageKt.CouponListEmptyContent("购买群活跃点券", (Function0) objRememberedValue8, null, composer2, 6, 4);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        return;
                    }
                    composer2.skipToGroupEnd();
                }
            }, composerStartRestartGroup, 54);
            // Shifting dirty left by 15 moves the view model's bits (mask 14) into the sixth
            // argument's slot (mask 0x70000); e.g. a changed view model, value 4, becomes 0x20000.
            int i4 = CouponViewModel.$stable << 15 | 0xc061b6 | dirty << 15 & 0x70000;
            // The fourth and seventh arguments are the rule and coupon-pick callbacks built above,
            // and the eighth is the composable slot.
            GenericCouponListPageKt.GenericCouponListPage("GROUP_ACTIVITY_POINT", "群活跃点券", true, function03, CouponTransferType.GroupActivityPoint, couponViewModel, (Function1) objRememberedValue7, (Function3) composableLambda, null, null, composerStartRestartGroup, i4, 768);
            // Starts false; GroupPickerCallback sets it true, and both dialog actions set it back
            // to false.
            boolean zGroupSelected = isGroupSelected(mutableState4);
            // Built on every pass; before a pick the group name is empty, so the prompt holds an
            // empty name while the dialog stays hidden.
            String strConcat = ConcatFormatter.concat("是否对「", (String) mutableState3.getValue(), "」群使用群活跃点券？");
            Object objRememberedValue8 = composerStartRestartGroup.rememberedValue();
            // This action captures only remembered states, which stay the same objects, so it is
            // created once with no keys.
            if (objRememberedValue8 == companion.getEmpty()) {
                objRememberedValue8 = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        invoke2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke2() {
                        // Clears the flag and then all three values, so the next coupon pick
                        // starts from the initial state.
                        GroupActivityPointCouponPage.setGroupSelected(mutableState4, false);
                        mutableState.setValue(null);
                        mutableState2.setValue("");
                        mutableState3.setValue("");
                    }
                };
                composerStartRestartGroup.updateRememberedValue(objRememberedValue8);
            }
            Function0 function04 = (Function0) objRememberedValue8;
            // Keyed only on the view model, because the states it captures stay the same objects
            // across compositions.
            boolean zChanged4 = i3 == 4 || (dirty & 8) != 0 && composerStartRestartGroup.changedInstance(couponViewModel);
            Object objRememberedValue9 = composerStartRestartGroup.rememberedValue();
            if (zChanged4 || objRememberedValue9 == companion.getEmpty()) {
                objRememberedValue9 = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        invoke2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke2() {
                        GroupActivityPointCouponPage.setGroupSelected(mutableState4, false);
                        // Read before the reset below; with no coupon stored nothing is sent, yet
                        // the dialog still closes.
                        UserCouponDTO value = (UserCouponDTO) mutableState.getValue();
                        if (value != null) {
                            // Sends the coupon number and the stored group id; mask 12 leaves the
                            // third and fourth arguments at their defaults.
                            CouponViewModel.useCouponInGroup$default(couponViewModel, value.getCouponNo(), (String) mutableState2.getValue(), null, null, 12, null);
                        }
                        mutableState.setValue(null);
                        mutableState2.setValue("");
                        mutableState3.setValue("");
                    }
                };
                composerStartRestartGroup.updateRememberedValue(objRememberedValue9);
            }
            // Shown while the flag is true, and given the dismiss and confirm actions in that
            // order.
            HintDialogKt2.HintDialog(zGroupSelected, strConcat, function04, (Function0) objRememberedValue9, composerStartRestartGroup, 384, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        // A null result means nothing inside needs restarting; otherwise the scope re-runs this
        // function with the same view model.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i5) {
                    // Bit 0 is ORed in before updateChangedFlags so the restarted call is forced
                    // to run.
                    GroupActivityPointCouponPage.GroupActivityPointCouponPage(couponViewModel, composer2, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                }
            });
        }
    }

    /**
     * Typed accessors for the page's states; the untyped read and write forms further down reach
     * the same MutableState values.
     */
    public static final UserCouponDTO getCoupon(MutableState<UserCouponDTO> mutableState) {
        return mutableState.getValue();
    }

    public static final boolean isGroupSelected(MutableState<Boolean> mutableState) {
        return mutableState.getValue().booleanValue();
    }

    public static final void setGroupSelected(MutableState<Boolean> mutableState, boolean z) {
        mutableState.setValue(z);
    }

    public static final void setCoupon(MutableState<UserCouponDTO> mutableState, UserCouponDTO userCouponDTO) {
        mutableState.setValue(userCouponDTO);
    }

    public static final String getGroupId(MutableState<String> mutableState) {
        return mutableState.getValue();
    }

    public static final void setGroupId(MutableState<String> mutableState, String value) {
        mutableState.setValue(value);
    }

    public static final String getGroupName(MutableState<String> mutableState) {
        return mutableState.getValue();
    }

    public static final void setGroupName(MutableState<String> mutableState, String value) {
        mutableState.setValue(value);
    }

    /**
     * Casts on read, so a state that holds another type throws ClassCastException here.
     */
    public static final UserCouponDTO readCoupon(MutableState mutableState) {
        return (UserCouponDTO) mutableState.getValue();
    }

    public static final void writeGroupSelected(MutableState mutableState, boolean z) {
        setGroupSelected(mutableState, z);
    }

    public static final void writeCoupon(MutableState mutableState, UserCouponDTO userCouponDTO) {
        mutableState.setValue(userCouponDTO);
    }

    public static final String readGroupId(MutableState mutableState) {
        return (String) mutableState.getValue();
    }

    public static final void writeGroupId(MutableState mutableState, String value) {
        mutableState.setValue(value);
    }

    public static final void writeGroupName(MutableState mutableState, String value) {
        mutableState.setValue(value);
    }
}
