/*
 * Immutable UI state for a PC login screen, with ten fields: six flags, three strings and one
 * nullable PCOnlineInfo. New states come only through the constructors and copy, so an observer
 * can compare old and new states with equals, which checks every field. The mask constructor fills
 * defaults of false, "" and null, and the no-arg constructor passes 1023 so every field takes its
 * default. Most fields can be read through two getters, and each pair returns the same value.
 */
package app.settings.viewmodel;

import androidx.compose.animation.y2_2;
import androidx.compose.runtime.internal.StabilityInferred;

import cn.wildfirechat.model.PCOnlineInfo;
import hashing.HashCodes;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class PcLoginUiState {
    public static final int STABILITY_FLAGS = 8;
    public final boolean finished;
    public final boolean loading;
    public final boolean muteNotificationWhenPcOnline;

    @NotNull
    public final String deviceName;

    @Nullable
    public final PCOnlineInfo pcOnlineInfo;

    @NotNull
    public final String platformName;
    public final boolean ready;
    public final boolean isSessionMode;
    public final boolean operating;

    @NotNull
    public final String token;

    public PcLoginUiState() {
        // 1023 is 2^10 − 1, so all ten mask bits are set and every argument passed here is
        // replaced by its default.
        this(false, false, false, null, null, null, null, false, false, false, 1023, null);
    }

    // Each bit set in mask takes that parameter from the given state instead
    public static PcLoginUiState copy$default(PcLoginUiState state, boolean loading, boolean operating, boolean isSessionMode, String platformName, String deviceName, String token, PCOnlineInfo pcOnlineInfo, boolean muteNotificationWhenPcOnline, boolean ready, boolean finished, int mask, Object marker) {
        // Bits follow parameter order: 1 loading, 2 operating, 4 isSessionMode, 8 platformName, 16
        // deviceName, 32 token, 64 pcOnlineInfo, 128 muteNotificationWhenPcOnline, 256 ready, 512
        // finished. Example: mask 1022 keeps every field of state except loading, which comes from
        // the argument.
        return state.copy((mask & 1) != 0 ? state.loading : loading, (mask & 2) != 0 ? state.operating : operating, (mask & 4) != 0 ? state.isSessionMode : isSessionMode, (mask & 8) != 0 ? state.platformName : platformName, (mask & 16) != 0 ? state.deviceName : deviceName, (mask & 32) != 0 ? state.token : token, (mask & 64) != 0 ? state.pcOnlineInfo : pcOnlineInfo, (mask & 128) != 0 ? state.muteNotificationWhenPcOnline : muteNotificationWhenPcOnline, (mask & 256) != 0 ? state.ready : ready, (mask & 512) != 0 ? state.finished : finished);
    }

    public final boolean isLoading() {
        return this.loading;
    }

    public final boolean isFinished() {
        return this.finished;
    }

    public final boolean isOperating() {
        return this.operating;
    }

    public final boolean isSessionMode() {
        return this.isSessionMode;
    }

    @NotNull
    public final String getPlatformName() {
        return this.platformName;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The boolean fields are compared before the strings, and the nullable pcOnlineInfo goes
        // through Intrinsics.areEqual, so two null values count as equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof PcLoginUiState)) {
            return false;
        }
        PcLoginUiState pCLoginUiState = (PcLoginUiState) other;
        if (this.loading != pCLoginUiState.loading) {
            return false;
        }
        if (this.operating != pCLoginUiState.operating) {
            return false;
        }
        if (this.isSessionMode != pCLoginUiState.isSessionMode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.platformName, pCLoginUiState.platformName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceName, pCLoginUiState.deviceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, pCLoginUiState.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pcOnlineInfo, pCLoginUiState.pcOnlineInfo)) {
            return false;
        }
        if (this.muteNotificationWhenPcOnline != pCLoginUiState.muteNotificationWhenPcOnline) {
            return false;
        }
        if (this.ready != pCLoginUiState.ready) {
            return false;
        }
        return this.finished == pCLoginUiState.finished;
    }

    @NotNull
    public final String getDeviceName() {
        return this.deviceName;
    }

    @NotNull
    public final String getToken() {
        return this.token;
    }

    @Nullable
    public final PCOnlineInfo getPcOnlineInfo() {
        return this.pcOnlineInfo;
    }

    @Override
    public int hashCode() {
        // Folds together the same ten fields that equals compares, with 31 as the multiplier. A
        // null pcOnlineInfo adds 0.
        int hashCode = Boolean.hashCode(this.finished) + y2_2.a(this.ready, y2_2.a(this.muteNotificationWhenPcOnline, (HashCodes.combine(this.token, HashCodes.combine(this.deviceName, HashCodes.combine(this.platformName, y2_2.a(this.isSessionMode, y2_2.a(this.operating, Boolean.hashCode(this.loading) * 31, 31), 31), 31), 31), 31) + (this.pcOnlineInfo == null ? 0 : this.pcOnlineInfo.hashCode())) * 31, 31), 31);
        return hashCode;
    }

    public final boolean isMuteNotificationWhenPcOnline() {
        return this.muteNotificationWhenPcOnline;
    }

    public final boolean isReady() {
        return this.ready;
    }

    @NotNull
    public final PcLoginUiState copy(boolean loading, boolean operating, boolean isSessionMode, @NotNull String platformName, @NotNull String deviceName, @NotNull String token, @Nullable PCOnlineInfo pcOnlineInfo, boolean muteNotificationWhenPcOnline, boolean ready, boolean finished) {
        Intrinsics.checkNotNullParameter(platformName, "platformName");
        Intrinsics.checkNotNullParameter(deviceName, "deviceName");
        Intrinsics.checkNotNullParameter(token, "token");
        return new PcLoginUiState(loading, operating, isSessionMode, platformName, deviceName, token, pcOnlineInfo, muteNotificationWhenPcOnline, ready, finished);
    }

    /**
     * Alias of getDeviceName. Each accessor ending in Value, State or Flag returns the same field
     * as its shorter counterpart.
     */
    @NotNull
    public final String getDeviceNameValue() {
        return this.deviceName;
    }

    public final boolean isFinishedState() {
        return this.finished;
    }

    public final boolean isLoadingState() {
        return this.loading;
    }

    public final boolean isMuteNotificationFlag() {
        return this.muteNotificationWhenPcOnline;
    }

    public final boolean isOperatingState() {
        return this.operating;
    }

    @Nullable
    public final PCOnlineInfo getPcOnlineInfoValue() {
        return this.pcOnlineInfo;
    }

    @NotNull
    public final String getPlatformNameValue() {
        return this.platformName;
    }

    public final boolean isReadyState() {
        return this.ready;
    }

    @Override
    @NotNull
    public String toString() {
        // Prints every field, including the token in full.
        return "PCLoginUiState(loading=" + this.loading + ", operating=" + this.operating + ", isSessionMode=" + this.isSessionMode + ", platformName=" + this.platformName + ", deviceName=" + this.deviceName + ", token=" + this.token + ", pcOnlineInfo=" + this.pcOnlineInfo + ", muteNotificationWhenPcOnline=" + this.muteNotificationWhenPcOnline + ", ready=" + this.ready + ", finished=" + this.finished + ")";
    }

    @NotNull
    public final String getTokenValue() {
        return this.token;
    }

    public final boolean isSessionModeValue() {
        return this.isSessionMode;
    }

    /**
     * All three strings are checked before any field is assigned.
     */
    public PcLoginUiState(boolean loading, boolean operating, boolean isSessionMode, @NotNull String platformName, @NotNull String deviceName, @NotNull String token, @Nullable PCOnlineInfo pcOnlineInfo, boolean muteNotificationWhenPcOnline, boolean ready, boolean finished) {
        Intrinsics.checkNotNullParameter(platformName, "platformName");
        Intrinsics.checkNotNullParameter(deviceName, "deviceName");
        Intrinsics.checkNotNullParameter(token, "token");
        this.loading = loading;
        this.operating = operating;
        this.isSessionMode = isSessionMode;
        this.platformName = platformName;
        this.deviceName = deviceName;
        this.token = token;
        this.pcOnlineInfo = pcOnlineInfo;
        this.muteNotificationWhenPcOnline = muteNotificationWhenPcOnline;
        this.ready = ready;
        this.finished = finished;
    }

    public PcLoginUiState(boolean loading, boolean operating, boolean isSessionMode, String platformName, String deviceName, String token, PCOnlineInfo pcOnlineInfo, boolean muteNotificationWhenPcOnline, boolean ready, boolean finished, int mask, DefaultConstructorMarker marker) {
        // Uses the same bit order as copy$default, but a set bit selects the default false, "" or
        // null. Example: mask 8 with platformName "x" stores "".
        this((mask & 1) != 0 ? false : loading, (mask & 2) != 0 ? false : operating, (mask & 4) != 0 ? false : isSessionMode, (mask & 8) != 0 ? "" : platformName, (mask & 16) != 0 ? "" : deviceName, (mask & 32) != 0 ? "" : token, (mask & 64) != 0 ? null : pcOnlineInfo, (mask & 128) != 0 ? false : muteNotificationWhenPcOnline, (mask & 256) != 0 ? false : ready, (mask & 512) != 0 ? false : finished);
    }
}
