/*
 * Immutable UI state for an update check, made of an in-progress flag, optional version info and a
 * dialog flag. It is changed by building new instances through copy or copy$default. equals,
 * hashCode and toString cover all three fields, and the no-argument form yields false, null,
 * false.
 */
package aboutus;

import c4.z0_2;

import com.talbezo.zhiliao.data.entity.AppVersionEntity;

import e70.m0_2;

@z0_2(parameters = 1)
public final class AppUpdateUiState {
    public static final int $stable = 0;
    public final boolean isChecking;
    @le0.m_2
    public final AppVersionEntity versionInfo;
    public final boolean showDialog;

    /**
     * Goes through the mask constructor with mask 7 (bits 1, 2 and 4 all set), so every field
     * takes its default.
     */
    public AppUpdateUiState() {
        this(false, null, false, 7, null);
    }

    /**
     * Bit 1 keeps isChecking, bit 2 keeps versionInfo, and bit 4 keeps showDialog from state. For
     * example, mask 6 with isChecking true copies versionInfo and showDialog but sets isChecking
     * to true. With mask 0 nothing else reads state, so getClass is where a null state fails with
     * NullPointerException.
     */
    public static AppUpdateUiState copy$default(AppUpdateUiState state, boolean isChecking, AppVersionEntity versionInfo, boolean showDialog, int mask, Object marker) {
        boolean checking = (mask & 1) != 0 ? state.isChecking : isChecking;
        AppVersionEntity info = (mask & 2) != 0 ? state.versionInfo : versionInfo;
        boolean dialog = (mask & 4) != 0 ? state.showDialog : showDialog;
        state.getClass();
        return new AppUpdateUiState(checking, info, dialog);
    }

    public final boolean component1() {
        return isChecking;
    }

    @le0.m_2
    public final AppVersionEntity component2() {
        return versionInfo;
    }

    public final boolean component3() {
        return showDialog;
    }

    @le0.l_2
    public final AppUpdateUiState copy(boolean isChecking, @le0.m_2 AppVersionEntity versionInfo, boolean showDialog) {
        return new AppUpdateUiState(isChecking, versionInfo, showDialog);
    }

    @Override
    public boolean equals(@le0.m_2 Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppUpdateUiState)) {
            return false;
        }
        AppUpdateUiState state = (AppUpdateUiState) other;
        if (isChecking != state.isChecking) {
            return false;
        }
        if (!m0_2.g(versionInfo, state.versionInfo)) {
            return false;
        }
        return showDialog == state.showDialog;
    }

    public final boolean getShowDialog() {
        return showDialog;
    }

    @le0.m_2
    public final AppVersionEntity getVersionInfo() {
        return versionInfo;
    }

    public final boolean isChecking() {
        return isChecking;
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier combination. A null versionInfo contributes 0, so two states with
        // null info and equal flags hash the same.
        int result = Boolean.hashCode(isChecking) * 31;
        AppVersionEntity info = this.versionInfo;
        int result1 = (result + (info == null ? 0 : info.hashCode())) * 31;
        return Boolean.hashCode(showDialog) + result1;
    }

    @Override
    @le0.l_2
    public String toString() {
        boolean checking = this.isChecking;
        AppVersionEntity info = this.versionInfo;
        boolean dialog = this.showDialog;
        return n.i_2.a(new StringBuilder("AppUpdateUiState(isChecking=").append(checking).append(", versionInfo=").append(info)
                .append(", showDialog="), dialog, "");
    }

    public AppUpdateUiState(boolean isChecking, @le0.m_2 AppVersionEntity versionInfo, boolean showDialog) {
        this.isChecking = isChecking;
        this.versionInfo = versionInfo;
        this.showDialog = showDialog;
    }

    /**
     * Each set bit in mask replaces its argument with a default: bit 1 gives isChecking false, bit
     * 2 gives versionInfo null, and bit 4 gives showDialog false. marker is ignored.
     */
    public AppUpdateUiState(boolean isChecking, AppVersionEntity versionInfo, boolean showDialog, int mask, e70.x_2 marker) {
        this((mask & 1) != 0 ? false : isChecking, (mask & 2) != 0 ? null : versionInfo, (mask & 4) != 0 ? false : showDialog);
    }
}
