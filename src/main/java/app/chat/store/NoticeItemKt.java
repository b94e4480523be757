/*
 * Builds a fingerprint for a notice by passing its id, title, type, status, create time and
 * remark, in that order, through j0_2.Q and joining the result with "#" separators.
 */
package app.chat.store;

import com.talbezo.zhiliao.data.entity.NoticeItemEntity;

import f60.j0_2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class NoticeItemKt {
    @NotNull
    public static final String toFingerprint(@NotNull NoticeItemEntity entity){
        Intrinsics.checkNotNullParameter(entity, "<this>");
        return CollectionsKt.joinToString$default((Iterable) j0_2.Q(new String[]{String.valueOf(entity.getNoticeId()), entity.getNoticeTitle(), String.valueOf(entity.getNoticeType()), String.valueOf(entity.getStatus()), entity.getCreateTime(), entity.getRemark()}), "#", null, null, 0, null, null, 62, null);
    }
}
