package app.toast;

import c4.z0_2;

import e70.m0_2;
import e70.x_2;

import le0.l_2;
import le0.m_2;

@z0_2(parameters = 1)
public abstract class ToastEvent {
    public static final int $stable = 0;

    public ToastEvent() {
    }

    public ToastEvent(x_2 marker) {
    }

    public ToastEvent(int flags) {
    }

    @z0_2(parameters = 1)
    public static final class ShowToastText extends ToastEvent {
        public static final int $stable = 0;
        @l_2
        public final String msg;

        public ShowToastText(@l_2 String msg) {
            // The int passed to the base constructor is ignored.
            super(0);
            m0_2.p(msg, "msg");
            this.msg = msg;
        }

        @l_2
        public final String getMessage() {
            return this.msg;
        }

        @l_2
        public final String getMsg() {
            return this.msg;
        }

        @l_2
        public final ShowToastText copy(@l_2 String msg) {
            m0_2.p(msg, "msg");
            return new ShowToastText(msg);
        }

        public static ShowToastText copy$default(ShowToastText showToastText, String msg, int mask, Object marker) {
            // Mask bit 1 keeps the current message; otherwise msg replaces it.
            if ((mask & 1) != 0) {
                msg = showToastText.msg;
            }
            return showToastText.copy(msg);
        }

        @Override
        @l_2
        public String toString() {
            return "ShowToastText(msg=" + this.msg + ")";
        }

        @Override
        public int hashCode() {
            return this.msg.hashCode();
        }

        @Override
        public boolean equals(@m_2 Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowToastText)) {
                return false;
            }
            ShowToastText showToastText = (ShowToastText) other;
            // Equality depends only on msg, so two events with the same text are equal and hash
            // alike.
            if (!m0_2.g(this.msg, showToastText.msg)) {
                return false;
            }
            return true;
        }
    }

    @z0_2(parameters = 1)
    public static final class ShowToastRes extends ToastEvent {
        public static final int $stable = 0;
        public final int resId;

        /**
         * No range check is made: any int, including 0 or a negative value, is stored.
         */
        public ShowToastRes(int resId) {
            super(0);
            this.resId = resId;
        }

        public final int getResId() {
            return this.resId;
        }

        public final int getResourceId() {
            return this.resId;
        }

        @l_2
        public final ShowToastRes copy(int resId) {
            return new ShowToastRes(resId);
        }

        public static ShowToastRes copy$default(ShowToastRes showToastRes, int resId, int mask, Object marker) {
            // Mask bit 1 keeps the current id; otherwise resId replaces it.
            if ((mask & 1) != 0) {
                resId = showToastRes.resId;
            }
            return showToastRes.copy(resId);
        }

        @Override
        @l_2
        public String toString() {
            return "ShowToastRes(resId=" + this.resId + ")";
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.resId);
        }

        @Override
        public boolean equals(@m_2 Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowToastRes)) {
                return false;
            }
            ShowToastRes showToastRes = (ShowToastRes) other;
            // Two events with the same resId are equal and have equal hashes.
            if (this.resId != showToastRes.resId) {
                return false;
            }
            return true;
        }
    }
}
