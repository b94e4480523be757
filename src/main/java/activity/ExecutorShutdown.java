/*
 * Shuts an executor down and blocks until it has terminated, leaving the shared common
 * ForkJoinPool untouched.
 */
package activity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class ExecutorShutdown {
    public static void shutdownAndAwait(ExecutorService service) {
        if (service == ForkJoinPool.commonPool()) {
            return;
        }
        boolean isTermin = service.isTerminated();
        boolean doInterrupt = false;
        if (!isTermin) {
            service.shutdown();
            boolean terminationInterrupted = false;
            // Waits in one-day steps with no overall limit. The first interrupt escalates to
            // shutdownNow, later ones are ignored, and the loop keeps waiting until the executor
            // terminates.
            while (!isTermin) {
                try {
                    isTermin = service.awaitTermination(1, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    if (!terminationInterrupted) {
                        service.shutdownNow();
                        terminationInterrupted = true;
                    }
                }
            }
            doInterrupt = terminationInterrupted;
        }
        // Catching InterruptedException cleared the thread's interrupt status, so it is set again
        // here for callers to see.
        if (doInterrupt) {
            Thread.currentThread().interrupt();
        }
    }
}
