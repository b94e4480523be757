/*
 * Immutable snapshot for the profile screen: two in-progress flags, identity strings such as
 * userId and name, optional detail and VIP growth objects, a settings map and a minor-mode flag.
 * Updates are made by copying: copy null-checks the non-null arguments and builds a new instance,
 * while copyWithDefaults lets a caller pass a bitmask choosing which fields keep the source
 * state's values. The twelve fields map in declaration order to mask bits 1 through 2048, the same
 * bits the default-arguments constructor uses to pick fallbacks. equals and hashCode cover all
 * twelve fields, so two states with identical contents compare equal.
 */
package app.profile;

import com.talbezo.zhiliao.data.entity.UserInfoEntity;
import com.talbezo.zhiliao.data.entity.VipGrowthDTO;

import f60.q1_2;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import m3.y2_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@y2_2
public final class ProfileUiState {
    public static final int STABLE = 0;
    /**
     * These two flags are mask bits 1 and 2 in the default-arguments constructor and
     * copyWithDefaults; both default to false.
     */
    public final boolean isLoggingOut;
    public final boolean isTogglingMinorMode;
    /**
     * userId, name, displayName, portrait and createTime are checked non-null in the constructor
     * and in copy, and default to the empty string rather than null.
     */
    @NotNull
    public final String userId;
    @NotNull
    public final String name;
    @NotNull
    public final String displayName;
    @NotNull
    public final String portrait;
    /**
     * detail, mobile and vipGrowth are the only nullable fields; they default to null and
     * contribute 0 to hashCode when null.
     */
    @Nullable
    public final UserInfoEntity detail;
    @Nullable
    public final String mobile;
    /**
     * Non-null and stored as passed without copying, so its contents are not frozen by this class.
     */
    @NotNull
    public final Map<String, sb0.m_2> settingsMap;
    /**
     * Mask bit 512; defaults to false.
     */
    public final boolean minorModeEnabled;
    @NotNull
    public final String createTime;
    @Nullable
    public final VipGrowthDTO vipGrowth;

    public ProfileUiState() {
        // 4095 is 2^12 - 1, all twelve bits set, so every placeholder argument is replaced by its
        // default: false flags, empty strings, null optionals and the fallback map.
        this(false, false, (String)null, (String)null, (String)null, (String)null, (UserInfoEntity)null, (String)null, (Map)null, false, (String)null, (VipGrowthDTO)null, 4095, (DefaultConstructorMarker)null);
    }

    public final boolean getIsLoggingOut() {
        return this.isLoggingOut;
    }

    public final boolean getMinorModeEnabled() {
        return this.minorModeEnabled;
    }

    @NotNull
    public final String getCreateTime() {
        return this.createTime;
    }

    @Nullable
    public final VipGrowthDTO getVipGrowth() {
        return this.vipGrowth;
    }

    public final boolean getIsTogglingMinorMode() {
        return this.isTogglingMinorMode;
    }

    @NotNull
    public final String getUserId() {
        return this.userId;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final String getDisplayName() {
        return this.displayName;
    }

    @NotNull
    public final String getPortrait() {
        return this.portrait;
    }

    @Nullable
    public final UserInfoEntity getUserInfo() {
        return this.detail;
    }

    @Nullable
    public final String getMobile() {
        return this.mobile;
    }

    /**
     * The map is returned directly, so callers share the same instance the state holds.
     */
    @NotNull
    public final Map<String, sb0.m_2> getSettingsMap() {
        return this.settingsMap;
    }

    /**
     * The six non-null reference parameters are checked before any field is assigned, so a null
     * among them throws and no instance is created.
     */
    public ProfileUiState(boolean isLoggingOut, boolean isTogglingMinorMode, @NotNull String userId, @NotNull String name, @NotNull String displayName, @NotNull String portrait, @Nullable UserInfoEntity detail, @Nullable String mobile, @NotNull Map<String, ? extends sb0.m_2> settingsMap, boolean minorModeEnabled, @NotNull String createTime, @Nullable VipGrowthDTO vipGrowth) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(portrait, "portrait");
        Intrinsics.checkNotNullParameter(settingsMap, "settingsMap");
        Intrinsics.checkNotNullParameter(createTime, "createTime");
        this.isLoggingOut = isLoggingOut;
        this.isTogglingMinorMode = isTogglingMinorMode;
        this.userId = userId;
        this.name = name;
        this.displayName = displayName;
        this.portrait = portrait;
        this.detail = detail;
        this.mobile = mobile;
        // The cast only narrows the wildcard value type for the field; the same map object is
        // kept.
        this.settingsMap = (Map<String, sb0.m_2>) settingsMap;
        this.minorModeEnabled = minorModeEnabled;
        this.createTime = createTime;
        this.vipGrowth = vipGrowth;
    }

    /**
     * Several getters from here on are aliases of those above: getDetail and getUserInfo,
     * getCreatedAt and getCreateTime, getUid and getUserId, getSettings and getSettingsMap, and so
     * on; renaming a field means updating both forms.
     */
    @Nullable
    public final UserInfoEntity getDetail() {
        return this.detail;
    }

    @NotNull
    public final String getCreatedAt() {
        return this.createTime;
    }

    @NotNull
    public final String getDisplayNameText() {
        return this.displayName;
    }

    public final boolean getIsMinorMode() {
        return this.minorModeEnabled;
    }

    @Nullable
    public final String getMobileNumber() {
        return this.mobile;
    }

    @NotNull
    public final String getUserName() {
        return this.name;
    }

    @NotNull
    public final String getPortraitUrl() {
        return this.portrait;
    }

    @NotNull
    public final Map<String, sb0.m_2> getSettings() {
        return this.settingsMap;
    }

    @NotNull
    public final String getUid() {
        return this.userId;
    }

    @Nullable
    public final VipGrowthDTO getVipGrowthInfo() {
        return this.vipGrowth;
    }

    public final boolean isLoggingOut() {
        return this.isLoggingOut;
    }

    public final boolean isTogglingMinorMode() {
        return this.isTogglingMinorMode;
    }

    // Default-arguments constructor: each set bit in mask selects that parameter's default.
    public ProfileUiState(boolean isLoggingOut, boolean isTogglingMinorMode, String userId, String name, String displayName, String portrait, UserInfoEntity detail, String mobile, Map settingsMap, boolean minorModeEnabled, String createTime, VipGrowthDTO vipGrowth, int mask, DefaultConstructorMarker marker) {
        // Example: mask 4091 (4095 without bit 4) with userId "u1" yields a state whose only
        // non-default field is userId. A clear bit passes the argument through, so a null there
        // for a non-null field fails the check in the twelve-argument constructor.
        this((mask & 1) != 0 ? false : isLoggingOut, (mask & 2) != 0 ? false : isTogglingMinorMode,
                (mask & 4) != 0 ? "" : userId, (mask & 8) != 0 ? "" : name, (mask & 16) != 0 ? "" : displayName,
                (mask & 32) != 0 ? "" : portrait, (mask & 64) != 0 ? null : detail, (mask & 128) != 0 ? null : mobile,
                (mask & 256) != 0 ? q1_2.z() : settingsMap, (mask & 512) != 0 ? false : minorModeEnabled,
                (mask & 1024) != 0 ? "" : createTime, (mask & 2048) != 0 ? null : vipGrowth);
    }

    /**
     * Builds a new instance instead of mutating; the checks repeat the constructor's, so a null
     * non-null argument fails here first.
     */
    @NotNull
    public final ProfileUiState copy(boolean isLoggingOut, boolean isTogglingMinorMode, @NotNull String userId, @NotNull String name, @NotNull String displayName, @NotNull String portrait, @Nullable UserInfoEntity detail, @Nullable String mobile, @NotNull Map<String, ? extends sb0.m_2> settingsMap, boolean minorModeEnabled, @NotNull String createTime, @Nullable VipGrowthDTO vipGrowth) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(portrait, "portrait");
        Intrinsics.checkNotNullParameter(settingsMap, "settingsMap");
        Intrinsics.checkNotNullParameter(createTime, "createTime");
        return new ProfileUiState(isLoggingOut, isTogglingMinorMode, userId, name, displayName, portrait, detail, mobile, settingsMap, minorModeEnabled, createTime, vipGrowth);
    }

    // Copy helper: each set bit in mask keeps the source state's value for that parameter.
    public static ProfileUiState copyWithDefaults(ProfileUiState state, boolean isLoggingOut, boolean isTogglingMinorMode, String userId, String name, String displayName, String portrait, UserInfoEntity detail, String mobile, Map settingsMap, boolean minorModeEnabled, String createTime, VipGrowthDTO vipGrowth, int mask, Object marker) {
        // Example: mask 4093 (all bits except 2) keeps every field from state and takes only
        // isTogglingMinorMode from the argument, while mask 0 takes all twelve arguments.
        // Arguments whose bit is set are ignored, so placeholders are fine there.
        if ((mask & 1) != 0) {
            isLoggingOut = state.isLoggingOut;
        }

        if ((mask & 2) != 0) {
            isTogglingMinorMode = state.isTogglingMinorMode;
        }

        if ((mask & 4) != 0) {
            userId = state.userId;
        }

        if ((mask & 8) != 0) {
            name = state.name;
        }

        if ((mask & 16) != 0) {
            displayName = state.displayName;
        }

        if ((mask & 32) != 0) {
            portrait = state.portrait;
        }

        if ((mask & 64) != 0) {
            detail = state.detail;
        }

        if ((mask & 128) != 0) {
            mobile = state.mobile;
        }

        if ((mask & 256) != 0) {
            settingsMap = state.settingsMap;
        }

        if ((mask & 512) != 0) {
            minorModeEnabled = state.minorModeEnabled;
        }

        if ((mask & 1024) != 0) {
            createTime = state.createTime;
        }

        if ((mask & 2048) != 0) {
            vipGrowth = state.vipGrowth;
        }

        // Delegates to copy, so the non-null checks still run on the merged values.
        return state.copy(isLoggingOut, isTogglingMinorMode, userId, name, displayName, portrait, detail, mobile, settingsMap, minorModeEnabled, createTime, vipGrowth);
    }

    @Override
    @NotNull
    public String toString() {
        return "ProfileUiState(isLoggingOut=" + this.isLoggingOut + ", isTogglingMinorMode=" + this.isTogglingMinorMode + ", userId=" + this.userId + ", name=" + this.name + ", displayName=" + this.displayName + ", portrait=" + this.portrait + ", detail=" + this.detail + ", mobile=" + this.mobile + ", settingsMap=" + this.settingsMap + ", minorModeEnabled=" + this.minorModeEnabled + ", createTime=" + this.createTime + ", vipGrowth=" + this.vipGrowth + ")";
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over all twelve fields in declaration order; reordering the steps
        // changes every hash.
        int result = Boolean.hashCode(this.isLoggingOut);
        result = result * 31 + Boolean.hashCode(this.isTogglingMinorMode);
        result = result * 31 + this.userId.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.displayName.hashCode();
        result = result * 31 + this.portrait.hashCode();
        // Null optionals contribute 0, so a missing value and a value whose own hash is 0 fold the
        // same way.
        result = result * 31 + (this.detail == null ? 0 : this.detail.hashCode());
        result = result * 31 + (this.mobile == null ? 0 : this.mobile.hashCode());
        result = result * 31 + this.settingsMap.hashCode();
        result = result * 31 + Boolean.hashCode(this.minorModeEnabled);
        result = result * 31 + this.createTime.hashCode();
        result = result * 31 + (this.vipGrowth == null ? 0 : this.vipGrowth.hashCode());
        return result;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProfileUiState)) {
            return false;
        } else {
            ProfileUiState state = (ProfileUiState)other;
            // Fields are compared in declaration order and the first mismatch returns false;
            // areEqual treats two nulls as equal, and detail and vipGrowth rely on their own
            // types' equals.
            if (this.isLoggingOut != state.isLoggingOut) {
                return false;
            } else if (this.isTogglingMinorMode != state.isTogglingMinorMode) {
                return false;
            } else if (!Intrinsics.areEqual(this.userId, state.userId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, state.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.displayName, state.displayName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.portrait, state.portrait)) {
                return false;
            } else if (!Intrinsics.areEqual(this.detail, state.detail)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mobile, state.mobile)) {
                return false;
            } else if (!Intrinsics.areEqual(this.settingsMap, state.settingsMap)) {
                return false;
            } else if (this.minorModeEnabled != state.minorModeEnabled) {
                return false;
            } else if (!Intrinsics.areEqual(this.createTime, state.createTime)) {
                return false;
            } else {
                // Reaching this check means the other eleven fields already matched.
                return Intrinsics.areEqual(this.vipGrowth, state.vipGrowth);
            }
        }
    }
}
