/*
 * Lists the user's coupons of one group service type through the generic coupon list page and runs
 * a three-step flow for using one on a group. Tapping a coupon stores it in remembered state and
 * pushes a group-picker destination. The picker's callback stores the group id and name and sets a
 * checked flag, which shows a hint dialog asking for confirmation. Confirming calls the view
 * model's useCoupon with the coupon number and group id. Dismissing and confirming both clear the
 * stored selection, and the static accessors at the end are how the callbacks read and write the
 * four shared state holders.
 */
package app.dorritro.coupon;

import com.talbezo.zhiliao.data.entity.UserCouponDTO;

import app.coupon.CouponViewModel;

import dialog.HintDialogKt;

import functions.Function0;
import functions.Function1;
import functions.Function2;
import functions.Function3;

import internal.FunctionKeyMeta;

import intrinsics.Intrinsics;
import intrinsics.Lambda;
import intrinsics.SourceDebugExtension;

import lang.Unit;

import app.coupon.ui.GenericCouponListPageKt;

import nullness.NotNull;
import nullness.Nullable;

import app.route.Destination;
import app.route.NavState;
import app.route.NavStateKt;

import runtime.Composable;
import runtime.ComposableTarget;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.MutableState;
import runtime.RecomposeScopeImpl;
import runtime.RecomposeScopeImplKt;
import runtime.ScopeUpdateScope;
import runtime.SnapshotStateKt;

import app.camera2.ConcatFormatter;

import app.coupon.transfer.CouponTransferType;

@SourceDebugExtension({"SMAP\nGroupDorriTroServiceCouponListPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GroupDorriTroServiceCouponListPage.kt\ncom/ydou/zhiliao/presentation/pages/profile/mall/prettynumberservice/GroupDorriTroServiceCouponListPageKt\n+ 2 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 3 SnapshotState.kt\nandroidx/compose/runtime/SnapshotStateKt__SnapshotStateKt\n*L\n1#1,71:1\n1047#2,6:72\n1047#2,6:78\n1047#2,6:84\n1047#2,6:90\n1047#2,6:96\n1047#2,6:102\n1047#2,6:108\n1047#2,6:114\n85#3:120\n117#3,2:121\n85#3:123\n117#3,2:124\n85#3:126\n117#3,2:127\n85#3:129\n117#3,2:130\n*S KotlinDebug\n*F\n+ 1 GroupDorriTroServiceCouponListPage.kt\ncom/ydou/zhiliao/presentation/pages/profile/mall/prettynumberservice/GroupDorriTroServiceCouponListPageKt\n*L\n21#1:72,6\n22#1:78,6\n23#1:84,6\n24#1:90,6\n30#1:96,6\n33#1:102,6\n51#1:108,6\n57#1:114,6\n21#1:120\n21#1:121,2\n22#1:123\n22#1:124,2\n23#1:126\n23#1:127,2\n24#1:129\n24#1:130,2\n*E\n"})
public final class GroupDorriTroServiceCouponListPageKt {
    // The viewModel is required, and its change state is folded into the dirty flags. The page and
    // the callbacks that capture it are therefore rebuilt only when it changes.
    @FunctionKeyMeta(endOffset = 2562, key = 1330396819, startOffset = 740)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void GroupDorriTroServiceCouponListPage(@NotNull CouponViewModel viewModel, @Nullable Composer composer, int i) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer $composer2 = composer.startRestartGroup(1330396819);
        int $dirty;
        // When the caller left the viewModel slot's flags unset (i & 6 == 0), the comparison is
        // made here. Bit 8 selects an instance comparison, and the slot becomes 4 if the viewModel
        // differs from last time or 2 if it is the same. Example: i = 0 with an unchanged
        // viewModel gives $dirty = 2.
        if ((i & 6) == 0) {
            $dirty = i | (((i & 8) == 0 ? $composer2.changed(viewModel) : $composer2.changedInstance(viewModel)) ? 4 : 2);
        } else {
            $dirty = i;
        }
        // The body runs unless the viewModel slot reads exactly 2 (unchanged). With $dirty = 2 the
        // first argument is false, so the composer may skip to the group end.
        if ($composer2.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1330396819, $dirty, -1, "com.talbezo.zhiliao.presentation.pages.profile.mall.prettynumberservice.GroupDorriTroServiceCouponListPage (GroupDorriTroServiceCouponListPage.kt:18)");
            }
            // The rule-page callback and the picker callback both capture this navigation handle,
            // which is why both are keyed on it.
            NavState nav = NavStateKt.useNavState($composer2, 0);
            // Four remembered slots are read in this fixed order on every pass. Each holder is
            // created only on the first pass, when the slot is Empty, and is then reused, so the
            // selection survives recomposition. Reordering these reads would give each holder to
            // the wrong slot. The coupon starts as null, the id and name as empty strings, and the
            // checked flag as false.
            Object it$iv = $composer2.rememberedValue();
            Object empty = Composer.Companion.Empty;
            if (it$iv == empty) {
                it$iv = SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
                $composer2.updateRememberedValue(it$iv);
            }
            MutableState couponState$delegate = (MutableState) it$iv;
            Object it$iv2 = $composer2.rememberedValue();
            if (it$iv2 == empty) {
                it$iv2 = SnapshotStateKt.mutableStateOf$default("", null, 2, null);
                $composer2.updateRememberedValue(it$iv2);
            }
            MutableState groupId$delegate = (MutableState) it$iv2;
            Object it$iv3 = $composer2.rememberedValue();
            if (it$iv3 == empty) {
                it$iv3 = SnapshotStateKt.mutableStateOf$default("", null, 2, null);
                $composer2.updateRememberedValue(it$iv3);
            }
            MutableState groupName$delegate = (MutableState) it$iv3;
            Object it$iv4 = $composer2.rememberedValue();
            if (it$iv4 == empty) {
                it$iv4 = SnapshotStateKt.mutableStateOf$default(false, null, 2, null);
                $composer2.updateRememberedValue(it$iv4);
            }
            MutableState checkedState$delegate = (MutableState) it$iv4;
            // The rules-page callback is rebuilt only when nav changes, so a new navigator is
            // always picked up and an unchanged one keeps the same lambda.
            boolean invalid$iv = $composer2.changed(nav);
            Object it$iv5 = $composer2.rememberedValue();
            if (invalid$iv || it$iv5 == empty) {
                // Opens the rules page
                final class OpenRulePage extends Lambda implements Function0 {
                    public OpenRulePage() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        onInvoke();
                        return Unit.INSTANCE;
                    }

                    public final void onInvoke() {
                        nav.push(Destination.GroupDorriTroServiceRule.INSTANCE);
                    }
                }
                it$iv5 = new OpenRulePage();
                $composer2.updateRememberedValue(it$iv5);
            }
            Function0 function0 = (Function0) it$iv5;
            CouponTransferType couponTransferType = CouponTransferType.DorriTroService;
            boolean navChanged = $composer2.changed(nav);
            // i2 == 4 means the viewModel slot was marked changed. If bit 8 is set, the instance
            // is compared again instead.
            int i2 = $dirty & 14;
            // The picker callback is rebuilt when either nav or the viewModel changes.
            boolean invalid$iv2 = navChanged | (i2 == 4 || (($dirty & 8) != 0 && $composer2.changedInstance(viewModel)));
            Object it$iv6 = $composer2.rememberedValue();
            if (invalid$iv2 || it$iv6 == empty) {
                // Lets the user pick one of their groups for the chosen coupon
                final class CouponPicker extends Lambda implements Function1 {
                    public CouponPicker() {
                        super(1);
                    }

                    /**
                     * Stores the tapped coupon first and then opens the group picker. The coupon
                     * has to be in state before navigation because the confirm step later reads it
                     * from there.
                     */
                    public final void onCouponSelected(UserCouponDTO coupon) {
                        Intrinsics.checkNotNullParameter(coupon, "coupon");
                        GroupDorriTroServiceCouponListPageKt.setCoupon(couponState$delegate, coupon);
                        final class GroupSelection extends Lambda implements Function3 {
                            public GroupSelection() {
                                super(3);
                            }

                            /**
                             * groupNumber must be non-null but is not stored. The checked flag is
                             * set last, after the id and name, so the dialog it shows already has
                             * the group name to display.
                             */
                            public final void onGroupSelected(String groupId, String groupNumber, String groupName) {
                                Intrinsics.checkNotNullParameter(groupId, "groupId");
                                Intrinsics.checkNotNullParameter(groupNumber, "groupNumber");
                                Intrinsics.checkNotNullParameter(groupName, "groupName");
                                GroupDorriTroServiceCouponListPageKt.setGroupId(groupId$delegate, groupId);
                                GroupDorriTroServiceCouponListPageKt.setGroupName(groupName$delegate, groupName);
                                GroupDorriTroServiceCouponListPageKt.setChecked(checkedState$delegate, true);
                            }

                            @Override
                            public Object invoke(Object p1, Object p2, Object p3) {
                                onGroupSelected((String) p1, (String) p2, (String) p3);
                                return Unit.INSTANCE;
                            }
                        }
                        // The first constructor argument is left to its default. The
                        // GroupSelection callback is how the picked group returns to this page.
                        nav.push(new Destination.SelectCreatedGroup(null, new GroupSelection(), 1, null));
                    }

                    @Override
                    public Object invoke(Object p1) {
                        onCouponSelected((UserCouponDTO) p1);
                        return Unit.INSTANCE;
                    }
                }
                it$iv6 = new CouponPicker();
                $composer2.updateRememberedValue(it$iv6);
            }
            Function1 function1 = (Function1) it$iv6;
            // Moves the viewModel's change bits from $dirty bits 1-3 (mask 14) into bits 16-18,
            // which mask 458752 keeps. That is the slot of GenericCouponListPage's sixth argument,
            // and the view model's stability marker is shifted into the same slot.
            int stableMarker$iv$iv = CouponViewModel.stableMarker << 15;
            int i3 = (($dirty << 15) & 458752) | 25014 | stableMarker$iv$iv;
            String str = "GROUP_BEAUTY_NO_SERVICE";
            // The list page receives the coupon type key, the title, the rule-page callback, the
            // transfer type, the view model and the picker. The three trailing nulls are left to
            // their defaults.
            GenericCouponListPageKt.GenericCouponListPage(str, "群靓号服务券", true, function0, couponTransferType, viewModel, function1, null, null, null, $composer2, i3, 896);
            // The dialog's visibility follows the checked flag. It appears once a group is picked
            // and hides when either button clears the flag.
            boolean z = isChecked(checkedState$delegate);
            // The group name comes from state, so the message updates on the recomposition that
            // follows a group pick.
            String message = ConcatFormatter.concat("是否对「", getGroupName(groupName$delegate), "」群使用靓号服务券？");
            // Dismiss captures only the state holders, which never change, so it is remembered
            // once with no key.
            Object it$iv7 = $composer2.rememberedValue();
            if (it$iv7 == empty) {
                // Dismiss: hides the dialog and clears the chosen coupon and group name
                final class DismissDialog extends Lambda implements Function0 {
                    public DismissDialog() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        onInvoke();
                        return Unit.INSTANCE;
                    }

                    /**
                     * The group id is left as it is; the next group selection overwrites it before
                     * it is used.
                     */
                    public final void onInvoke() {
                        GroupDorriTroServiceCouponListPageKt.setChecked(checkedState$delegate, false);
                        GroupDorriTroServiceCouponListPageKt.setCoupon(couponState$delegate, null);
                        GroupDorriTroServiceCouponListPageKt.setGroupName(groupName$delegate, "");
                        GroupDorriTroServiceCouponListPageKt.setGroupName(groupName$delegate, "");
                    }
                }
                it$iv7 = new DismissDialog();
                $composer2.updateRememberedValue(it$iv7);
            }
            Function0 function02 = (Function0) it$iv7;
            // Confirm captures viewModel, so it is rebuilt when the viewModel is marked changed or
            // differs by instance.
            boolean invalid$iv4 = i2 == 4 || (($dirty & 8) != 0 && $composer2.changedInstance(viewModel));
            Object it$iv8 = $composer2.rememberedValue();
            if (invalid$iv4 || it$iv8 == empty) {
                // Confirm: uses the coupon on the chosen group, then resets the state
                final class ConfirmDialog extends Lambda implements Function0 {
                    public ConfirmDialog() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        onInvoke();
                        return Unit.INSTANCE;
                    }

                    /**
                     * Hides the dialog first, then uses the coupon only if one is stored. With no
                     * coupon, nothing is sent, but the state is still reset. The trailing
                     * arguments to useCoupon are left to their defaults.
                     */
                    public final void onInvoke() {
                        GroupDorriTroServiceCouponListPageKt.setChecked(checkedState$delegate, false);
                        UserCouponDTO valueCoupon = GroupDorriTroServiceCouponListPageKt.getCoupon(couponState$delegate);
                        if (valueCoupon != null) {
                            CouponViewModel.useCoupon$default(viewModel, valueCoupon.getCouponNo(), GroupDorriTroServiceCouponListPageKt.getGroupId(groupId$delegate), null, null, 12, null);
                        }
                        GroupDorriTroServiceCouponListPageKt.setCoupon(couponState$delegate, null);
                        GroupDorriTroServiceCouponListPageKt.setGroupId(groupId$delegate, "");
                        GroupDorriTroServiceCouponListPageKt.setGroupName(groupName$delegate, "");
                    }
                }
                it$iv8 = new ConfirmDialog();
                $composer2.updateRememberedValue(it$iv8);
            }
            Function0 function03 = (Function0) it$iv8;
            // The dialog takes its visibility, its message, and the dismiss and confirm callbacks.
            // Its buttons are what reset the shared state.
            HintDialogKt.HintDialog(z, message, function02, function03, $composer2, 384, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Runs this composable again with the same arguments on recomposition
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer, int changed) {
                    // Passes the same viewModel with the captured original flags plus the lowest
                    // bit.
                    GroupDorriTroServiceCouponListPageKt.GroupDorriTroServiceCouponListPage(viewModel, $composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            ((RecomposeScopeImpl) endRestartGroup).block = new Restart();
        }
    }

    // A read of a MutableState during composition subscribes the page to later writes. A set made
    // from a callback therefore causes recomposition.
    public static final UserCouponDTO getCoupon(MutableState<UserCouponDTO> mutableState) {
        return mutableState.getValue();
    }

    // Unboxes the stored Boolean. The holder starts as false and only ever receives Boolean values
    // from setChecked.
    public static final boolean isChecked(MutableState<Boolean> mutableState) {
        return mutableState.getValue().booleanValue();
    }

    public static final void setChecked(MutableState<Boolean> checkedState$delegate, boolean value) {
        checkedState$delegate.setValue(Boolean.valueOf(value));
    }

    public static final void setCoupon(MutableState<UserCouponDTO> couponState$delegate, UserCouponDTO value) {
        couponState$delegate.setValue(value);
    }

    public static final String getGroupId(MutableState<String> mutableState) {
        return mutableState.getValue();
    }

    public static final void setGroupId(MutableState<String> groupId$delegate, String value) {
        groupId$delegate.setValue(value);
    }

    public static final String getGroupName(MutableState<String> mutableState) {
        return mutableState.getValue();
    }

    public static final void setGroupName(MutableState<String> groupName$delegate, String value) {
        groupName$delegate.setValue(value);
    }
}
