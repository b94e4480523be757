/*
 * Immutable value holding a sound option's display name, resource name and integer resource id.
 * Equality, hashing and the text form are all built from those same three fields. New variants
 * come from copy, and copy$default lets a caller replace only some fields by using a bit mask to
 * pick which originals to keep.
 */
package aboutus;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 通知音效选项数据类
 */
public final class NotificationSoundOption {
    @NotNull
    public final String name;
    @NotNull
    public final String resName;
    public final int resId;

    public NotificationSoundOption(@NotNull String name, @NotNull String resName, int resId) {
        this.name = name;
        this.resName = resName;
        this.resId = resId;
    }

    // 按位掩码选择使用原值还是传入值
    public static NotificationSoundOption copy$default(NotificationSoundOption option, String name, String resName, int resId, int mask, Object marker) {
        // A set bit keeps the original field. For example, mask 5 (bits 1 and 4) keeps name and
        // resId but takes the passed resName, and mask 0 takes all three passed values; marker is
        // never read.
        return option.copy((mask & 1) != 0 ? option.name : name, (mask & 2) != 0 ? option.resName : resName, (mask & 4) != 0 ? option.resId : resId);
    }

    @NotNull
    public final String component1() {
        return name;
    }

    @NotNull
    public final String component2() {
        return resName;
    }

    public final int component3() {
        return resId;
    }

    @NotNull
    public final NotificationSoundOption copy(@NotNull String name, @NotNull String resName, int resId) {
        return new NotificationSoundOption(name, resName, resId);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotificationSoundOption)) {
            return false;
        }
        NotificationSoundOption other = (NotificationSoundOption) o;
        if (!Objects.equals(name, other.name)) {
            return false;
        }
        if (!Objects.equals(resName, other.resName)) {
            return false;
        }
        // Compares the same three fields that hashCode mixes, so equal options always produce
        // equal hashes.
        return resId == other.resId;
    }

    @NotNull
    public final String getName() {
        return name;
    }

    public final int getResId() {
        return resId;
    }

    @NotNull
    public final String getResName() {
        return resName;
    }

    @Override
    public int hashCode() {
        // The result is (name.hashCode() * 31 + resName.hashCode()) * 31 + resId. Both strings are
        // dereferenced here, so a null name or resName throws NullPointerException.
        int result = this.name.hashCode() * 31;
        result = (result + resName.hashCode()) * 31;
        return Integer.hashCode(resId) + result;
    }

    @Override
    @NotNull
    public String toString() {
        return "NotificationSoundOption(name=" + name + ", resName=" + resName + ", resId=" + resId + ")";
    }
}
