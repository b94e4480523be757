package app.core2;

import c4.z0_2;

@z0_2(parameters = 1)
public final class NeedImmediateRealNameAuthEvent {
    public static final int STABLE = 0;
    @le0.l_2
    public static final NeedImmediateRealNameAuthEvent INSTANCE = new NeedImmediateRealNameAuthEvent();

    public NeedImmediateRealNameAuthEvent() {
    }

    @Override
    public boolean equals(@le0.m_2 java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NeedImmediateRealNameAuthEvent;
    }

    @Override
    public int hashCode() {
        // A fixed value keeps hashCode consistent with equals treating all instances alike.
        return -1281061722;
    }

    @Override
    @le0.l_2
    public java.lang.String toString() {
        return "NeedImmediateRealNameAuthEvent";
    }

    public NeedImmediateRealNameAuthEvent(int i) {
    }
}
