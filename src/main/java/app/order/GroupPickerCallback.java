/*
 * Callback handed to Destination.SelectCreatedGroup that records the chosen group in Compose state
 * shared with GroupActivityPointCouponPage, which shows its confirm dialog once the selected flag
 * turns true. The three strings arrive as id, number and name. The id and name are stored first
 * and the flag is set last, so the dialog prompt reads a name already in place.
 */
package app.order;

import com.talbezo.zhiliao.data.entity.UserCouponDTO;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.coupon.CouponViewModel;

import androidx.compose.runtime.MutableState;

public final class GroupPickerCallback extends Lambda implements Function3 {
    public final MutableState<String> $groupIdState;
    public final MutableState<String> $groupNameState;
    public final MutableState<Boolean> $selectedFlag;
    public final MutableState<UserCouponDTO> $couponState;
    public final CouponViewModel $viewModel;

    public GroupPickerCallback(MutableState<String> $groupIdState2, MutableState<String> $groupNameState2, MutableState<Boolean> $selectedFlag2, MutableState<UserCouponDTO> $couponState2, CouponViewModel $viewModel2) {
        super(3);
        this.$groupIdState = $groupIdState2;
        this.$groupNameState = $groupNameState2;
        this.$selectedFlag = $selectedFlag2;
        this.$couponState = $couponState2;
        this.$viewModel = $viewModel2;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Casts each untyped argument to String, so a non-String value throws ClassCastException
        // before any state changes.
        invoke((String) p1, (String) p2, (String) p3);
        return Unit.INSTANCE;
    }

    public final void invoke(String groupId, String groupNumber, String groupName) {
        // A null argument makes these checks throw before any state is written.
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(groupNumber, "groupNumber");
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        this.$groupIdState.setValue(groupId);
        this.$groupNameState.setValue(groupName);
        // The stored coupon is used by the dialog's confirm alone.
        GroupActivityPointCouponPage.setGroupSelected(this.$selectedFlag, true);
    }
}
