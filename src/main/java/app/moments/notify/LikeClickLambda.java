/*
 * Zero-argument click callback for one like notification: invoking it converts the captured entity
 * into a recommend entity and pushes a moment-detail destination onto the captured navigation
 * state.
 */
package app.moments.notify;

import com.talbezo.zhiliao.data.entity.MomentLikeNotificationEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.route.Destination;
import app.route.NavState;

public final class LikeClickLambda extends Lambda implements Function0 {
    public final NavState $navState;
    public final MomentLikeNotificationEntity $entity;

    public LikeClickLambda(NavState navState, MomentLikeNotificationEntity entity) {
        super(0);
        this.$navState = navState;
        this.$entity = entity;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        this.$navState.push(new Destination.MomentDetail(UserMomentsLikeListKt.toRecommendEntity(this.$entity), null, 2, null));
    }
}
