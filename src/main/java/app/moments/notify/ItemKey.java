/*
 * Supplies each list row's key: the entity id when $notifications.j(index) returns an entity,
 * otherwise the index itself, so a null entry at index 3 gets key 3.
 */
package app.moments.notify;

import com.talbezo.zhiliao.data.entity.MomentTipNotificationEntity;

import d70.l_2;

import e70.o0_2;

public final class ItemKey extends o0_2 implements l_2 {
    public final ie.b_2<MomentTipNotificationEntity> $notifications;

    public ItemKey(ie.b_2<MomentTipNotificationEntity> v) {
        super(1);
        $notifications = v;
    }

    public final Object invoke(int index) {
        MomentTipNotificationEntity entity = $notifications.j(index);
        if (entity != null) {
            return entity.getId();
        }
        return index;
    }

    @Override
    public Object invoke(Object value) {
        return invoke(((Number) value).intValue());
    }
}
