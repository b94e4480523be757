/*
 * Immutable state holding a single loading flag, with copy helpers and equals, hashCode and
 * toString built on that flag alone.
 */
package app.settings.viewmodel;

import m3.y2_2;

@y2_2
public final class ModifyPhoneUiState {
    public static final int STABLE_INDEX = 0;
    public final boolean loading;

    /**
     * Mask 1 makes the masked constructor ignore the false argument and use its own default, which
     * is also false.
     */
    public ModifyPhoneUiState() {
        this(false, 1, null);
    }

    public ModifyPhoneUiState(boolean loading) {
        this.loading = loading;
    }

    /**
     * Bit 1 keeps the current loading value, so mask 1 returns an equal copy, while mask 0 takes
     * the argument.
     */
    public static ModifyPhoneUiState copy$default(ModifyPhoneUiState modifyPhoneUiState, boolean loading, int mask, Object unused) {
        if ((mask & 1) != 0) {
            loading = modifyPhoneUiState.loading;
        }
        return modifyPhoneUiState.copy(loading);
    }

    public final boolean component1() {
        return this.loading;
    }

    @le0.l_2
    public final ModifyPhoneUiState copy(boolean loading) {
        return new ModifyPhoneUiState(loading);
    }

    @Override
    public boolean equals(@le0.m_2 Object object) {
        return this == object || ((object instanceof ModifyPhoneUiState) && this.loading == ((ModifyPhoneUiState) object).loading);
    }

    public final boolean isLoading() {
        return this.loading;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so exactly two hash values can
        // occur.
        return Boolean.hashCode(this.loading);
    }

    @Override
    @le0.l_2
    public String toString() {
        return "ModifyPhoneUiState(loading=" + this.loading + ")";
    }

    public ModifyPhoneUiState(boolean loading, int mask, e70.x_2 marker) {
        this((mask & 1) != 0 ? false : loading);
    }
}
