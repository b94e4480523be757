/*
 * Composes a coupon list page and a confirm dialog that together let the user apply a listed
 * coupon to a group picked on another screen. Tapping a coupon stores it and pushes the
 * group-selection destination with a GroupSelectedLambda callback. That callback stores the chosen
 * group id and name and raises the dialog flag. Confirming passes the coupon number and group id
 * to CouponViewModel.useCoupon. Both confirm and dismiss reset the four remembered states to null,
 * empty strings and false.
 */
package app.coupon.groupnumber;

import app.coupon.CouponViewModel;

import app.coupon.transfer.CouponTransferType;

import app.coupon.ui.GenericCouponListPageKt;

import app.route.Destination;
import app.route.NavState;
import app.route.NavStateKt;

import app.ui.components.HintDialogKt;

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

@SourceDebugExtension("SMAP\nGroupDorriTroCouponPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GroupDorriTroCouponPage.kt\ncom/ydou/zhiliao/presentation/pages/profile/mall/groupprettynumber/GroupDorriTroCouponPageKt\n+ 2 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 3 SnapshotState.kt\nandroidx/compose/runtime/SnapshotStateKt__SnapshotStateKt\n*L\n1#1,68:1\n1047#2,6:69\n1047#2,6:75\n1047#2,6:81\n1047#2,6:87\n1047#2,6:93\n1047#2,6:99\n1047#2,6:105\n1047#2,6:111\n85#3:117\n117#3,2:118\n85#3:120\n117#3,2:121\n85#3:123\n117#3,2:124\n85#3:126\n117#3,2:127\n*S KotlinDebug\n*F\n+ 1 GroupDorriTroCouponPage.kt\ncom/ydou/zhiliao/presentation/pages/profile/mall/groupprettynumber/GroupDorriTroCouponPageKt\n*L\n21#1:69,6\n22#1:75,6\n23#1:81,6\n24#1:87,6\n30#1:93,6\n33#1:99,6\n48#1:105,6\n54#1:111,6\n21#1:117\n21#1:118,2\n22#1:120\n22#1:121,2\n23#1:123\n23#1:124,2\n24#1:126\n24#1:127,2\n*E\n")
public final class GroupDorriTroCouponPageKt {
    @FunctionKeyMeta(endOffset = 2427, key = 790753843, startOffset = 738)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void GroupDorriTroCouponPage(@NotNull CouponViewModel couponViewModel, @Nullable Composer composer, int i) {
        // Changed flags for this call: bits 1-3 describe couponViewModel, where 4 means changed
        // and 2 means unchanged, as set below.
        int i2;
        Intrinsics.checkNotNullParameter(couponViewModel, "viewModel");
        Composer startRestartGroup = composer.startRestartGroup(790753843);
        // When the caller left the view-model bits at zero, the composer compares the view model
        // with the last one; bit 3 of the incoming flags selects identity comparison
        // (changedInstance) instead of equality (changed).
        if ((i & 6) == 0) {
            if ((i & 8) == 0) {
                i2 = i | (startRestartGroup.changed((Object) couponViewModel) ? 4 : 2);
            } else {
                i2 = i | (startRestartGroup.changedInstance(couponViewModel) ? 4 : 2);
            }
        } else {
            i2 = i;
        }
        // The body may be skipped only when the view model is known to be unchanged (bits 0-1
        // equal 2) and the force bit 0 is clear; e.g. i2 = 2 skips, i2 = 4 runs.
        if (!startRestartGroup.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(790753843, i2, -1, "com.talbezo.zhiliao.presentation.pages.profile.mall.groupprettynumber.GroupDorriTroCouponPage (GroupDorriTroCouponPage.kt:18)");
            }
            // The rule and coupon-click callbacks below capture this navigation state and are
            // rebuilt when it changes.
            NavState useNavState = NavStateKt.useNavState(startRestartGroup, 0);
            // Remembered states: selected coupon, group id, group name, confirm dialog visibility
            Object rememberedValue = startRestartGroup.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (rememberedValue2 == companion.getEmpty()) {
                rememberedValue2 = SnapshotStateKt.mutableStateOf$default("", null, 2, null);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            MutableState mutableState2 = (MutableState) rememberedValue2;
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            if (rememberedValue3 == companion.getEmpty()) {
                rememberedValue3 = SnapshotStateKt.mutableStateOf$default("", null, 2, null);
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            MutableState mutableState3 = (MutableState) rememberedValue3;
            Object rememberedValue4 = startRestartGroup.rememberedValue();
            if (rememberedValue4 == companion.getEmpty()) {
                rememberedValue4 = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                startRestartGroup.updateRememberedValue(rememberedValue4);
            }
            MutableState mutableState4 = (MutableState) rememberedValue4;
            // The rule-link callback is re-created only when the NavState object changes, so the
            // remembered lambda pushes onto the current NavState.
            boolean changed = startRestartGroup.changed((Object) useNavState);
            Object rememberedValue5 = startRestartGroup.rememberedValue();
            MutableState mutableState5 = mutableState3;
            if (changed || rememberedValue5 == companion.getEmpty()) {
                final class OpenRuleLambda extends Lambda implements Function0 {
                    OpenRuleLambda() {
                        super(0);
                    }

                    public final void openRule() {
                        useNavState.push(Destination.GroupDorriTroCouponRule.INSTANCE);
                    }

                    @Override
                    public Object invoke() {
                        openRule();
                        return Unit.INSTANCE;
                    }
                }
                OpenRuleLambda openRuleLambda = new OpenRuleLambda();
                startRestartGroup.updateRememberedValue(openRuleLambda);
                rememberedValue5 = openRuleLambda;
            }
            Function0 onRuleClick = (Function0) rememberedValue5;
            CouponTransferType couponTransferType = CouponTransferType.GroupDorriTro;
            boolean changed2 = startRestartGroup.changed((Object) useNavState);
            Object rememberedValue6 = startRestartGroup.rememberedValue();
            if (changed2 || rememberedValue6 == companion.getEmpty()) {
                final class CouponClickLambda extends Lambda implements Function1 {
                    CouponClickLambda() {
                        super(1);
                    }

                    /**
                     * The coupon is stored before navigating because the selection screen reports
                     * back only a group, and the confirm step later needs the coupon number from
                     * this state.
                     */
                    public final void invoke(@NotNull UserCouponDTO userCouponDTO) {
                        Intrinsics.checkNotNullParameter(userCouponDTO, "coupon");
                        mutableState.setValue(userCouponDTO);
                        // Leaves the destination's first argument at its default (mask 1) and
                        // hands it a GroupSelectedLambda bound to the id, name and dialog states,
                        // so the pick is written straight into this page's state.
                        useNavState.push(new Destination.SelectCreatedGroup(null, new GroupSelectedLambda(mutableState2, mutableState3, mutableState4), 1, null));
                    }

                    @Override
                    public Object invoke(Object obj) {
                        invoke((UserCouponDTO) obj);
                        return Unit.INSTANCE;
                    }
                }
                CouponClickLambda couponClickLambda = new CouponClickLambda();
                startRestartGroup.updateRememberedValue(couponClickLambda);
                rememberedValue6 = couponClickLambda;
            }
            Function1 function1 = (Function1) rememberedValue6;
            // Stability bits of CouponViewModel, shifted below into the view-model slot of the
            // list page's flags.
            int i3 = CouponViewModel.$stable;
            MutableState mutableState7 = mutableState4;
            MutableState mutableState8 = mutableState;
            MutableState mutableState9 = mutableState5;
            MutableState mutableState10 = mutableState2;
            // The incoming view-model bits (1-3) shifted by 15 land in bits 16-18, which is the
            // sixth argument's slot; e.g. i2 = 4 gives 0x20000. 0x61b6 flags the first, second,
            // third and fifth arguments, and the default mask 896 (bits 7-9) covers the three
            // trailing nulls.
            GenericCouponListPageKt.GenericCouponListPage("GROUP_BEAUTY_NO", "群靓号券", true, onRuleClick, couponTransferType, couponViewModel, function1, null, null, null, startRestartGroup, i3 << 15 | 0x61b6 | i2 << 15 & 0x70000, 896);
            // The dialog is visible while the flag raised by GroupSelectedLambda is true.
            boolean isCouponSelected = isCouponSelected(mutableState7);
            String str = GroupDorriTroCouponPage$lambda$5(mutableState9);
            // The prompt is rebuilt on every execution of the body, so it picks up the group name
            // written by GroupSelectedLambda.
            String str2 = "是否对「" + str + "」群使用群靓号券？";
            Object rememberedValue7 = startRestartGroup.rememberedValue();
            // The dismiss callback is remembered once with no key, because it captures only the
            // remembered states, and those keep their identity for the life of this composition
            // slot.
            if (rememberedValue7 == companion.getEmpty()) {
                final class DismissLambda extends Lambda implements Function0 {
                    DismissLambda() {
                        super(0);
                    }

                    /**
                     * Hides the dialog and resets the coupon, group id and group name, so the next
                     * tap starts from the same null and empty state as the first.
                     */
                    public final void dismiss() {
                        GroupDorriTroCouponPageKt.setCouponSelected(mutableState7, false);
                        GroupDorriTroCouponPageKt.setCoupon(mutableState8, (UserCouponDTO) null);
                        GroupDorriTroCouponPageKt.setGroupId(mutableState10, "");
                        GroupDorriTroCouponPageKt.setGroupName(mutableState9, "");
                    }

                    @Override
                    public Object invoke() {
                        dismiss();
                        return Unit.INSTANCE;
                    }
                }
                DismissLambda dismissLambda = new DismissLambda();
                startRestartGroup.updateRememberedValue(dismissLambda);
                rememberedValue7 = dismissLambda;
            }
            Function0 onDismiss = (Function0) rememberedValue7;
            // The confirm callback is rebuilt when the view model changed. Bits 1-3 equal to 4
            // mean the caller reported a change; otherwise, when bit 3 is set, identity comparison
            // decides.
            boolean z = ((i2 & 14) == 4 || ((i2 & 8) != 0 && startRestartGroup.changedInstance(couponViewModel))) | false;
            Object rememberedValue8 = startRestartGroup.rememberedValue();
            if (z || rememberedValue8 == companion.getEmpty()) {
                MutableState mutableState11 = mutableState10;
                MutableState mutableState12 = mutableState7;
                final class ConfirmLambda extends Lambda implements Function0 {
                    ConfirmLambda() {
                        super(0);
                    }

                    public final void confirm() {
                        // The dialog is hidden first, before the coupon is read and the use
                        // request is issued.
                        GroupDorriTroCouponPageKt.setCouponSelected(mutableState12, false);
                        UserCouponDTO value = (UserCouponDTO) mutableState8.getValue();
                        // With no stored coupon nothing is sent, but the states are still reset
                        // below.
                        if (value != null) {
                            // Sends the coupon number with the stored group id. Mask 12 leaves the
                            // third and fourth arguments at their defaults; e.g. coupon number N
                            // with group id "123" becomes useCoupon(N, "123").
                            CouponViewModel.useCoupon$default(couponViewModel, value.getCouponNo(), (String) mutableState11.getValue(), null, null, 12, null);
                        }
                        GroupDorriTroCouponPageKt.setCoupon(mutableState8, (UserCouponDTO) null);
                        GroupDorriTroCouponPageKt.setGroupId(mutableState11, "");
                        GroupDorriTroCouponPageKt.setGroupName(mutableState9, "");
                    }

                    @Override
                    public Object invoke() {
                        confirm();
                        return Unit.INSTANCE;
                    }
                }
                ConfirmLambda confirmLambda = new ConfirmLambda();
                startRestartGroup.updateRememberedValue(confirmLambda);
                rememberedValue8 = confirmLambda;
            }
            // Visibility, prompt and both callbacks come from the state above; the two callbacks
            // differ only in whether useCoupon is called.
            HintDialogKt.HintDialog(isCouponSelected, str2, onDismiss, (Function0) rememberedValue8, startRestartGroup, 384, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope means the body read snapshot state; the lambda re-runs this function
        // with the same view model when that state changes.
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

                public final void invoke(@Nullable Composer composer2, int i4) {
                    // Re-invokes with the original flags plus bit 0, which forces the body to
                    // execute instead of skipping.
                    GroupDorriTroCouponPageKt.GroupDorriTroCouponPage(couponViewModel, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            endRestartGroup.updateScope(new RestartLambda());
        }
    }

    /**
     * Reads the stored coupon, which is null until a coupon is tapped and again after dismiss or
     * confirm.
     */
    public static final UserCouponDTO GroupDorriTroCouponPage$lambda$2(MutableState<UserCouponDTO> mutableState) {
        return (UserCouponDTO) mutableState.getValue();
    }

    /**
     * Writes a boolean state; it has the same effect as setCouponSelected.
     */
    public static final void GroupDorriTroCouponPage$lambda$4(MutableState<Boolean> mutableState, boolean z) {
        mutableState.setValue(Boolean.valueOf(z));
    }

    /**
     * Reads a string state; the page passes the group-name state here to build the dialog prompt.
     */
    public static final String GroupDorriTroCouponPage$lambda$5(MutableState<String> mutableState) {
        return (String) mutableState.getValue();
    }

    public static final String getGroupId(MutableState<String> mutableState) {
        return mutableState.getValue();
    }

    /**
     * Returns the boolean held by the state; the page passes the dialog-visibility state, so true
     * means the confirm dialog is open.
     */
    public static final boolean isCouponSelected(MutableState<Boolean> mutableState) {
        return mutableState.getValue().booleanValue();
    }

    /**
     * Used to open the dialog (GroupSelectedLambda) and to close it (dismiss, confirm).
     */
    public static final void setCouponSelected(MutableState<Boolean> mutableState, boolean z) {
        mutableState.setValue(Boolean.valueOf(z));
    }

    /**
     * Stores the tapped coupon, or null to clear it.
     */
    public static final void setCoupon(MutableState<UserCouponDTO> mutableState, UserCouponDTO userCouponDTO) {
        mutableState.setValue(userCouponDTO);
    }

    /**
     * Both string setters write the value as given; callers reset with empty strings rather than
     * null.
     */
    public static final void setGroupId(MutableState<String> mutableState, String str) {
        mutableState.setValue(str);
    }

    public static final void setGroupName(MutableState<String> mutableState, String str) {
        mutableState.setValue(str);
    }

    // Called with the group picked on the group selection screen
    public static final class GroupSelectedLambda extends Lambda implements Function3 {
        /**
         * These states are shared with the page body, which reads the name and flag, so writing
         * them recomposes the page.
         */
        public final MutableState<String> $groupId$delegate;
        public final MutableState<String> $groupName$delegate;
        public final MutableState<Boolean> $showConfirmDialog$delegate;

        public GroupSelectedLambda(MutableState<String> mutableState, MutableState<String> mutableState2, MutableState<Boolean> mutableState3) {
            super(3);
            this.$groupId$delegate = mutableState;
            this.$groupName$delegate = mutableState2;
            this.$showConfirmDialog$delegate = mutableState3;
        }

        /**
         * The id is stored for the later useCoupon call and the name for the dialog prompt.
         */
        public final void invoke(@NotNull String str, @NotNull String groupNumber, @NotNull String str2) {
            Intrinsics.checkNotNullParameter(str, "groupId");
            Intrinsics.checkNotNullParameter(groupNumber, "groupNumber");
            Intrinsics.checkNotNullParameter(str2, "groupName");
            this.$groupId$delegate.setValue(str);
            this.$groupName$delegate.setValue(str2);
            // Raising this flag is what makes HintDialog show the prompt for the chosen group.
            GroupDorriTroCouponPageKt.setCouponSelected(this.$showConfirmDialog$delegate, true);
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            // Casts each argument to String, so a non-String argument fails with
            // ClassCastException and a null one fails the not-null checks of the typed overload.
            invoke((String) obj, (String) obj2, (String) obj3);
            return Unit.INSTANCE;
        }
    }
}
