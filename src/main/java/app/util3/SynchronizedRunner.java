/*
 * Runs a block while holding this instance's monitor and returns its result, so blocks passed to
 * the same runner never overlap.
 */
package app.util3;

import d70.a_2;

import e70.m0_2;

import le0.l_2;

public final class SynchronizedRunner {
    public SynchronizedRunner() {}

    public final <T> T runSynchronized(@l_2 a_2<? extends T> block) {
        m0_2.p(block, "block");
        synchronized (this) {
            return block.invoke();
        }
    }

    // The argument is ignored.
    public SynchronizedRunner(int unused) {}
}
