/*
 * Immutable screen state for account cancellation: a cancelling flag plus code and mobile strings.
 * Changes go through copy or copy$default, which build a new instance, and equals, hashCode and
 * toString each cover all three fields.
 */
package app.settings.viewmodel;

import m3.y2_2;

@y2_2
public final class CancelAccountUiState {
    public static final int STABLE_INDEX = 0;
    public final boolean isCancelling;

    @le0.l_2
    public final String code;

    @le0.l_2
    public final String mobile;

    /**
     * Mask 7 sets bits 1, 2 and 4, so the masked constructor swaps all three arguments, the two
     * nulls included, for its defaults before the field-storing constructor runs.
     */
    public CancelAccountUiState() {
        this(false, null, null, 7, null);
    }

    /**
     * A set mask bit keeps the source's field instead of the argument. For example, mask 5 (bits 1
     * and 4) keeps isCancelling and mobile and takes only the new code. The trailing Object is
     * ignored.
     */
    public static CancelAccountUiState copy$default(CancelAccountUiState cancelAccountUiState, boolean isCancelling, String code, String mobile, int mask, Object unused) {
        if ((mask & 1) != 0) {
            isCancelling = cancelAccountUiState.isCancelling;
        }
        if ((mask & 2) != 0) {
            code = cancelAccountUiState.code;
        }
        if ((mask & 4) != 0) {
            mobile = cancelAccountUiState.mobile;
        }
        return cancelAccountUiState.copy(isCancelling, code, mobile);
    }

    public final boolean component1() {
        return this.isCancelling;
    }

    @le0.l_2
    public final String component2() {
        return this.code;
    }

    @le0.l_2
    public final String component3() {
        return this.mobile;
    }

    @le0.l_2
    public final CancelAccountUiState copy(boolean isCancelling, @le0.l_2 String code, @le0.l_2 String mobile) {
        e70.m0_2.p(code, "code");
        e70.m0_2.p(mobile, "mobile");
        return new CancelAccountUiState(isCancelling, code, mobile);
    }

    @Override
    public boolean equals(@le0.m_2 Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CancelAccountUiState)) {
            return false;
        }
        CancelAccountUiState cancelAccountUiState = (CancelAccountUiState) object;
        return this.isCancelling == cancelAccountUiState.isCancelling && e70.m0_2.g(this.code, cancelAccountUiState.code) && e70.m0_2.g(this.mobile, cancelAccountUiState.mobile);
    }

    @le0.l_2
    public final String getCode() {
        return this.code;
    }

    @le0.l_2
    public final String getMobile() {
        return this.mobile;
    }

    @Override
    public int hashCode() {
        // Starts from Boolean.hashCode(isCancelling), which is 1231 or 1237, times 31. It then
        // folds in code through a helper with multiplier 31 and finally adds mobile's hash without
        // a further multiply.
        return this.mobile.hashCode() + f3.k0_2.a(this.code, Boolean.hashCode(this.isCancelling) * 31, 31);
    }

    public final boolean isCancelling() {
        return this.isCancelling;
    }

    @Override
    @le0.l_2
    public String toString() {
        boolean isCancelling = this.isCancelling;
        String code = this.code;
        String mobile = this.mobile;
        StringBuilder sb = new StringBuilder("CancelAccountUiState(cancelling=");
        sb.append(isCancelling);
        sb.append(", code=");
        sb.append(code);
        sb.append(", mobile=");
        return c0.f_2.a(sb, mobile, ")");
    }

    public CancelAccountUiState(boolean isCancelling, @le0.l_2 String code, @le0.l_2 String mobile) {
        e70.m0_2.p(code, "code");
        e70.m0_2.p(mobile, "mobile");
        this.isCancelling = isCancelling;
        this.code = code;
        this.mobile = mobile;
    }

    /**
     * Each mask bit picks a default for one parameter: bit 1 gives false, and bits 2 and 4 give
     * empty strings. The marker argument is unused.
     */
    public CancelAccountUiState(boolean isCancelling, String code, String mobile, int mask, e70.x_2 marker) {
        this((mask & 1) != 0 ? false : isCancelling, (mask & 2) != 0 ? "" : code, (mask & 4) != 0 ? "" : mobile);
    }
}
