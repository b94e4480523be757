/*
 * Stores a long top-message time for each group in MmkvStore, under a key made of KEY_PREFIX
 * followed by the group id. It can also tell whether a newly seen time differs from the stored
 * one.
 */
package app.chat.store;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class GroupTopMessageStore {
    @NotNull
    public static final String KEY_PREFIX = "group_top_message_time_";
    @NotNull
    public static final GroupTopMessageStore INSTANCE = new GroupTopMessageStore();
    public static final int $stable = 0;

    public GroupTopMessageStore() {
    }

    public final String keyFor(String groupId){
        return KEY_PREFIX + groupId;
    }

    public final long getTopMessageTime(@NotNull String groupId){
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        return MmkvStore.INSTANCE.getLong(keyFor(groupId), 0L);
    }

    public final void setTopMessageTime(@NotNull String groupId, long value){
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        MmkvStore.INSTANCE.putLong(keyFor(groupId), value);
    }

    public final void clearTopMessageTime(@NotNull String groupId){
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        MmkvStore.INSTANCE.removeKey(keyFor(groupId));
    }

    /**
     * Non-positive values never count as a change. Otherwise the value is compared with the stored
     * time, which reads 0 when nothing is saved, so the first positive time for a group reports
     * true. For example, stored 0 and value 5 gives true.
     */
    public final boolean hasTopMessageTimeChanged(@NotNull String groupId, long value){
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        if (value <= 0L){
            return false;
        }
        return getTopMessageTime(groupId) != value;
    }
}
