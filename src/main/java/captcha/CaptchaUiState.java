/*
 * Immutable snapshot of the captcha screen. It holds a state, cover and block URLs, a token and
 * secret key, a drag position, time used, a percent, a captcha token and an optional toast
 * message. Updates go through copy$default: each set bit in its mask keeps the current field, and
 * the copy step re-checks the non-null fields before building a new instance. Every field except
 * toastMessage must be non-null. equals and hashCode cover all ten fields in declaration order.
 */
package captcha;

import e70.m0_2;
import e70.x_2;

import le0.l_2;
import le0.m_2;

import m3.y2_2;

@y2_2
public final class CaptchaUiState {
    public static final int STABLE = 0;

    @l_2
    public final CaptchaState state;

    @l_2
    public final String coverUrl;

    @l_2
    public final String blockUrl;

    @l_2
    public final String token;

    @l_2
    public final String secretKey;

    /**
     * Defaults to 0.0f. Because equals uses Float.compare, NaN equals NaN, while 0.0f and -0.0f
     * count as different.
     */
    public final float dragPosition;

    public final float timeUse;

    /**
     * Defaults to 0 when mask bit 128 is set.
     */
    public final int percent;

    /**
     * Defaults to the empty string when mask bit 256 is set. Like the other string fields, it is
     * never null.
     */
    @l_2
    public final String captchaToken;

    /**
     * The only nullable field. It defaults to null and contributes 0 to hashCode when null.
     */
    @m_2
    public final String toastMessage;

    public CaptchaUiState() {
        // Mask 1023 sets all ten bits from 1 to 512, so every passed value is replaced. The result
        // is state IDLE, all strings empty, all numbers zero and toastMessage null.
        this((CaptchaState) null, (String) null, (String) null, (String) null, (String) null, 0.0f, 0.0f, 0, (String) null, (String) null, 1023, (x_2) null);
    }

    // Default-argument constructor: each set bit in mask selects the default value for that parameter
    public CaptchaUiState(CaptchaState state, String coverUrl, String blockUrl, String token, String secretKey, float dragPosition, float timeUse, int percent, String captchaToken, String toastMessage, int mask, x_2 marker) {
        // For example, mask 3 replaces only state and coverUrl with IDLE and "", and keeps the
        // eight other passed values. The marker argument is not read.
        this((mask & 1) != 0 ? CaptchaState.IDLE : state, (mask & 2) != 0 ? "" : coverUrl, (mask & 4) != 0 ? "" : blockUrl, (mask & 8) != 0 ? "" : token, (mask & 16) != 0 ? "" : secretKey, (mask & 32) != 0 ? 0.0f : dragPosition, (mask & 64) != 0 ? 0.0f : timeUse, (mask & 128) != 0 ? 0 : percent, (mask & 256) != 0 ? "" : captchaToken, (mask & 512) != 0 ? null : toastMessage);
    }

    public CaptchaUiState(@l_2 CaptchaState state, @l_2 String coverUrl, @l_2 String blockUrl, @l_2 String token, @l_2 String secretKey, float dragPosition, float timeUse, int percent, @l_2 String captchaToken, @m_2 String toastMessage) {
        // Each non-null parameter is passed with its name to m0_2.p before any field is assigned.
        // toastMessage is left out because it may be null.
        m0_2.p(state, "state");
        m0_2.p(coverUrl, "coverUrl");
        m0_2.p(blockUrl, "blockUrl");
        m0_2.p(token, "token");
        m0_2.p(secretKey, "secretKey");
        m0_2.p(captchaToken, "captchaToken");
        this.state = state;
        this.coverUrl = coverUrl;
        this.blockUrl = blockUrl;
        this.token = token;
        this.secretKey = secretKey;
        this.dragPosition = dragPosition;
        this.timeUse = timeUse;
        this.percent = percent;
        this.captchaToken = captchaToken;
        this.toastMessage = toastMessage;
    }

    /**
     * The componentN accessors return the fields by position in declaration order. component10 is
     * toastMessage, even though it appears before component2 in the source.
     */
    @l_2
    public final CaptchaState component1() {
        return this.state;
    }

    @m_2
    public final String component10() {
        return this.toastMessage;
    }

    @l_2
    public final String component2() {
        return this.coverUrl;
    }

    @l_2
    public final String component3() {
        return this.blockUrl;
    }

    @l_2
    public final String component4() {
        return this.token;
    }

    @l_2
    public final String component5() {
        return this.secretKey;
    }

    public final float component6() {
        return this.dragPosition;
    }

    public final float component7() {
        return this.timeUse;
    }

    public final int component8() {
        return this.percent;
    }

    @l_2
    public final String component9() {
        return this.captchaToken;
    }

    @l_2
    public final CaptchaUiState copy(@l_2 CaptchaState state, @l_2 String coverUrl, @l_2 String blockUrl, @l_2 String token, @l_2 String secretKey, float dragPosition, float timeUse, int percent, @l_2 String captchaToken, @m_2 String toastMessage) {
        // The checks repeat here, and the constructor called below runs them again, so copy checks
        // each non-null argument twice.
        m0_2.p(state, "state");
        m0_2.p(coverUrl, "coverUrl");
        m0_2.p(blockUrl, "blockUrl");
        m0_2.p(token, "token");
        m0_2.p(secretKey, "secretKey");
        m0_2.p(captchaToken, "captchaToken");
        return new CaptchaUiState(state, coverUrl, blockUrl, token, secretKey, dragPosition, timeUse, percent, captchaToken, toastMessage);
    }

    /**
     * Each mask bit (1, 2, 4 up to 512) takes that field from captchaUiState instead of the
     * argument. For example, mask 1023 - 32 = 991 keeps every field except dragPosition, which
     * comes from the argument. marker is not read.
     */
    public static CaptchaUiState copy$default(CaptchaUiState captchaUiState, CaptchaState state, String coverUrl, String blockUrl, String token, String secretKey, float dragPosition, float timeUse, int percent, String captchaToken, String toastMessage, int mask, Object marker) {
        if ((mask & 1) != 0) {
            state = captchaUiState.state;
        }
        if ((mask & 2) != 0) {
            coverUrl = captchaUiState.coverUrl;
        }
        if ((mask & 4) != 0) {
            blockUrl = captchaUiState.blockUrl;
        }
        if ((mask & 8) != 0) {
            token = captchaUiState.token;
        }
        if ((mask & 16) != 0) {
            secretKey = captchaUiState.secretKey;
        }
        if ((mask & 32) != 0) {
            dragPosition = captchaUiState.dragPosition;
        }
        if ((mask & 64) != 0) {
            timeUse = captchaUiState.timeUse;
        }
        if ((mask & 128) != 0) {
            percent = captchaUiState.percent;
        }
        if ((mask & 256) != 0) {
            captchaToken = captchaUiState.captchaToken;
        }
        if ((mask & 512) != 0) {
            toastMessage = captchaUiState.toastMessage;
        }
        // Goes through copy, so any non-null field that is passed and not masked is still checked.
        return captchaUiState.copy(state, coverUrl, blockUrl, token, secretKey, dragPosition, timeUse, percent, captchaToken, toastMessage);
    }

    @l_2
    public final CaptchaState getState() {
        return this.state;
    }

    @l_2
    public final String getCoverUrl() {
        return this.coverUrl;
    }

    @l_2
    public final String getBlockUrl() {
        return this.blockUrl;
    }

    @l_2
    public final String getToken() {
        return this.token;
    }

    @l_2
    public final String getSecretKey() {
        return this.secretKey;
    }

    public final float getDragPosition() {
        return this.dragPosition;
    }

    public final float getTimeUse() {
        return this.timeUse;
    }

    public final int getPercent() {
        return this.percent;
    }

    @l_2
    public final String getCaptchaToken() {
        return this.captchaToken;
    }

    @m_2
    public final String getToastMessage() {
        return this.toastMessage;
    }

    @Override
    @l_2
    public String toString() {
        // The fields are read into locals first, and the string then lists them all, including
        // secretKey and token, in declaration order.
        CaptchaState captchaState = this.state;
        String coverUrl = this.coverUrl;
        String blockUrl = this.blockUrl;
        String token = this.token;
        String secretKey = this.secretKey;
        float dragPosition = this.dragPosition;
        float timeUse = this.timeUse;
        int percent = this.percent;
        String captchaToken = this.captchaToken;
        String toastMessage = this.toastMessage;
        return "CaptchaUiState(state=" + captchaState + ", coverUrl=" + coverUrl + ", blockUrl=" + blockUrl + ", token=" + token + ", secretKey=" + secretKey + ", dragPosition=" + dragPosition + ", timeUse=" + timeUse + ", percent=" + percent + ", captchaToken=" + captchaToken + ", toastMessage=" + toastMessage + ")";
    }

    @Override
    public int hashCode() {
        // Starting from state, each step multiplies the running value by 31 and adds the next
        // field's hash, in declaration order. Int overflow wraps and is not treated as an error.
        int hashCode = this.state.hashCode();
        // Float.hashCode and Integer.hashCode agree with the Float.compare and != checks in
        // equals, so equal objects hash equally.
        return (((((((((((((((((hashCode * 31) + this.coverUrl.hashCode()) * 31) + this.blockUrl.hashCode()) * 31) + this.token.hashCode()) * 31) + this.secretKey.hashCode()) * 31) + Float.hashCode(this.dragPosition)) * 31) + Float.hashCode(this.timeUse)) * 31) + Integer.hashCode(this.percent)) * 31) + this.captchaToken.hashCode()) * 31) + (this.toastMessage == null ? 0 : this.toastMessage.hashCode());
    }

    @Override
    public boolean equals(@m_2 Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CaptchaUiState)) {
            return false;
        }
        CaptchaUiState captchaUiState = (CaptchaUiState) other;
        // state is compared by identity with !=, while each string goes through m0_2.g.
        if (this.state != captchaUiState.state) {
            return false;
        }
        if (!m0_2.g(this.coverUrl, captchaUiState.coverUrl)) {
            return false;
        }
        if (!m0_2.g(this.blockUrl, captchaUiState.blockUrl)) {
            return false;
        }
        if (!m0_2.g(this.token, captchaUiState.token)) {
            return false;
        }
        if (!m0_2.g(this.secretKey, captchaUiState.secretKey)) {
            return false;
        }
        // Float.compare is used instead of != so that NaN positions compare equal to each other,
        // consistent with Float.hashCode.
        if (Float.compare(this.dragPosition, captchaUiState.dragPosition) != 0) {
            return false;
        }
        if (Float.compare(this.timeUse, captchaUiState.timeUse) != 0) {
            return false;
        }
        if (this.percent != captchaUiState.percent) {
            return false;
        }
        if (!m0_2.g(this.captchaToken, captchaUiState.captchaToken)) {
            return false;
        }
        // toastMessage may be null on either side. It is compared through m0_2.g like the non-null
        // strings.
        if (!m0_2.g(this.toastMessage, captchaUiState.toastMessage)) {
            return false;
        }
        return true;
    }
}
