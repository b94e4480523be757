/*
 * Small object helpers: one substitutes a fresh Object for null, and one runs a block while
 * holding a caller-supplied monitor.
 */
package app.util5;

import d70.a_2;
import le0.l_2;
import le0.m_2;

public final class ObjectHelpers {
    @l_2
    public static final Object orNewObject(@m_2 Object obj) {
        return obj == null ? new Object() : obj;
    }

    /**
     * Bit 1 of mask discards obj and passes null, so the call returns a new Object; with the bit
     * clear it behaves like orNewObject.
     */
    public static Object orNewObject$default(Object obj, int mask, Object marker) {
        if ((mask & 1) != 0) {
            obj = null;
        }
        return orNewObject(obj);
    }

    // Runs the block while holding the monitor of the given lock.
    public static final <R> R synchronizedInvoke(@l_2 Object lock, @l_2 a_2<? extends R> block) {
        R invoke;
        // The monitor is released whether block returns or throws, so a thrown exception reaches
        // the caller with the lock already freed.
        synchronized (lock) {
            invoke = block.invoke();
        }
        return invoke;
    }
}
