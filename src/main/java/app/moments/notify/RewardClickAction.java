/*
 * Click handler for one tip notification row. invoke calls onClick, which converts the held entity
 * with toRecommendEntity and pushes a MomentDetail destination onto the held NavState.
 */
package app.moments.notify;

import com.talbezo.zhiliao.data.entity.MomentTipNotificationEntity;

import d60.y2_2;

import d70.a_2;

import e70.o0_2;

import app.route.Destination;
import app.route.NavState;

public final class RewardClickAction extends o0_2 implements a_2 {
    public final NavState $navState;
    public final MomentTipNotificationEntity $entity;

    public RewardClickAction(NavState state, MomentTipNotificationEntity entity) {
        super(0);
        $navState = state;
        $entity = entity;
    }

    @Override
    public Object invoke() {
        onClick();
        return y2_2.a;
    }

    public final void onClick() {
        // The conversion runs on each click rather than at construction, so the entity getters are
        // read at click time.
        $navState.push(new Destination.MomentDetail(UserMomentsRewardListKt.toRecommendEntity($entity), null, 2, null));
    }
}
