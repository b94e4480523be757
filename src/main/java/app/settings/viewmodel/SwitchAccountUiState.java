/*
 * Immutable state for the account-switching screen: a list of linked accounts plus loading and
 * switching flags. New instances come from copy or copy$default, and equals, hashCode and toString
 * use all three fields.
 */
package app.settings.viewmodel;

import com.talbezo.zhiliao.data.entity.LinkedAccountItemResponse;

import java.util.List;

import m3.y2_2;

@y2_2
public final class SwitchAccountUiState {
    public static final int STABLE_INDEX = 0;

    /**
     * Holds the very list reference given to the constructor, so equals and hashCode follow that
     * list's current contents.
     */
    @le0.l_2
    public final List<LinkedAccountItemResponse> accounts;
    public final boolean isLoading;
    public final boolean isSwitching;

    /**
     * Mask 7 covers all three bits, so the null list becomes f60.x0_2.d and both flags become
     * false.
     */
    public SwitchAccountUiState() {
        this(null, false, false, 7, null);
    }

    public SwitchAccountUiState(@le0.l_2 List<LinkedAccountItemResponse> accounts, boolean isLoading, boolean isSwitching) {
        e70.m0_2.p(accounts, "accounts");
        this.accounts = accounts;
        this.isLoading = isLoading;
        this.isSwitching = isSwitching;
    }

    /**
     * A set bit keeps the source's field. Mask 1 reuses the existing list and takes the new flags,
     * while mask 6 keeps both flags and swaps in the given list. The trailing Object is ignored.
     */
    public static SwitchAccountUiState copy$default(SwitchAccountUiState switchAccountUiState, List accounts, boolean isLoading, boolean isSwitching, int mask, Object unused) {
        if ((mask & 1) != 0) {
            accounts = switchAccountUiState.accounts;
        }
        if ((mask & 2) != 0) {
            isLoading = switchAccountUiState.isLoading;
        }
        if ((mask & 4) != 0) {
            isSwitching = switchAccountUiState.isSwitching;
        }
        return switchAccountUiState.copy(accounts, isLoading, isSwitching);
    }

    @le0.l_2
    public final List<LinkedAccountItemResponse> component1() {
        return this.accounts;
    }

    public final boolean component2() {
        return this.isLoading;
    }

    public final boolean component3() {
        return this.isSwitching;
    }

    @le0.l_2
    public final SwitchAccountUiState copy(@le0.l_2 List<LinkedAccountItemResponse> accounts, boolean isLoading, boolean isSwitching) {
        e70.m0_2.p(accounts, "accounts");
        return new SwitchAccountUiState(accounts, isLoading, isSwitching);
    }

    @Override
    public boolean equals(@le0.m_2 Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SwitchAccountUiState)) {
            return false;
        }
        SwitchAccountUiState switchAccountUiState = (SwitchAccountUiState) object;
        return e70.m0_2.g(this.accounts, switchAccountUiState.accounts) && this.isLoading == switchAccountUiState.isLoading && this.isSwitching == switchAccountUiState.isSwitching;
    }

    @le0.l_2
    public final List<LinkedAccountItemResponse> getAccounts() {
        return this.accounts;
    }

    @Override
    public int hashCode() {
        // Seeds with accounts.hashCode() times 31, which under the List contract depends on each
        // element in order. It then folds in isLoading through a helper with multiplier 31 and
        // adds Boolean.hashCode(isSwitching) without a further multiply.
        return Boolean.hashCode(this.isSwitching) + androidx.compose.animation.y2_2.a(this.isLoading, this.accounts.hashCode() * 31, 31);
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final boolean isSwitching() {
        return this.isSwitching;
    }

    @Override
    @le0.l_2
    public String toString() {
        List<LinkedAccountItemResponse> accounts = this.accounts;
        boolean isLoading = this.isLoading;
        boolean isSwitching = this.isSwitching;
        StringBuilder sb = new StringBuilder("SwitchAccountUiState(accounts=");
        sb.append(accounts);
        sb.append(", isLoading=");
        sb.append(isLoading);
        sb.append(", isSwitching=");
        return n.i_2.a(sb, isSwitching, "");
    }

    /**
     * Bit 1 substitutes f60.x0_2.d for the list, and bits 2 and 4 substitute false for the flags.
     * The marker argument is unused.
     */
    public SwitchAccountUiState(List accounts, boolean isLoading, boolean isSwitching, int mask, e70.x_2 marker) {
        this((mask & 1) != 0 ? f60.x0_2.d : accounts, (mask & 2) != 0 ? false : isLoading, (mask & 4) != 0 ? false : isSwitching);
    }
}
