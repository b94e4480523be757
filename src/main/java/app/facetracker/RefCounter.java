/*
 * Counts down a fixed number of resource holders and runs cleanup once the last one is released.
 * The call to release that brings the count to exactly zero runs its own task, then onRelease,
 * then every queued one-shot task.
 */
package app.facetracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class RefCounter {
    public List<OneShotTask> tasks = new ArrayList<>();
    public AtomicInteger remaining;
    public final Runnable onRelease;

    public RefCounter(int resourceCount) {
        this(resourceCount, (Runnable)null);
    }

    // Runs every task that has not run yet; each task runs at most once.
    public final void runPending() {
        for (OneShotTask task : Collections.unmodifiableList(this.tasks)) {
            synchronized(this) {
                // The check and the mark happen together under the lock, so two concurrent callers
                // cannot both claim a task. The task itself runs outside the lock.
                if (task.ran) {
                    continue;
                }

                task.ran = true;
            }

            task.run();
        }

    }

    public void release(Runnable task) {
        // With a count of 2, the first call leaves 1 and does nothing. The second reaches 0 and
        // triggers cleanup. Further calls go negative and trigger nothing.
        if (this.remaining.decrementAndGet() == 0) {
            if (task != null) {
                task.run();
            }

            Runnable onRelease = this.onRelease;
            if (onRelease != null) {
                onRelease.run();
            }

            this.runPending();
        }

    }

    public boolean isDone() {
        return this.remaining.get() <= 0;
    }

    public RefCounter(int resourceCount, Runnable onRelease) {
        // A count of zero or less is rejected, because release would then never reach exactly
        // zero.
        if (resourceCount <= 0) {
            throw new IllegalArgumentException("resourceCount <= 0");
        } else {
            this.remaining = new AtomicInteger(resourceCount);
            this.onRelease = onRelease;
        }
    }

    public abstract static class OneShotTask implements Runnable {
        public boolean ran;
    }
}
