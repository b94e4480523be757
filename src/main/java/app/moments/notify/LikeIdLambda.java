/*
 * Key factory for the like list: it returns the notification id for a loaded position and falls
 * back to the position itself when peek finds no loaded item.
 */
package app.moments.notify;

import androidx.paging.compose.LazyPagingItems;

import com.talbezo.zhiliao.data.entity.MomentLikeNotificationEntity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LikeIdLambda extends Lambda implements Function1 {
    public final LazyPagingItems<MomentLikeNotificationEntity> val$notifications;

    public LikeIdLambda(LazyPagingItems<MomentLikeNotificationEntity> notifications) {
        super(1);
        this.val$notifications = notifications;
    }

    public final Object invoke(int index) {
        // peek reads without reporting an access to the paging items, so computing keys does not
        // start page loads.
        MomentLikeNotificationEntity momentLikeNotificationEntity = this.val$notifications.peek(index);
        return momentLikeNotificationEntity != null ? momentLikeNotificationEntity.getId() : Integer.valueOf(index);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }
}
