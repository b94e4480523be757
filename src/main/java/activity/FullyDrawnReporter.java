/*
 * Counts outstanding reporters and makes one fully-drawn report when they are gone. addReporter
 * raises a counter. removeReporter lowers it and, on reaching zero, has scheduleReport post
 * reportRunnable to the executor. That task's runReport calls reportFullyDrawn, then
 * markFullyDrawn fires and clears the listeners. The counter and flags are guarded by lock. Once
 * isFullyDrawnReported is set it is never cleared, so later reporter calls do nothing and new
 * listeners run at once.
 */
package activity;

import annotation.GuardedBy;
import annotation.RestrictTo;

import annotations.NotNull;

import functions.Function0;

import internal.Intrinsics;
import internal.SourceDebugExtension;

import stdlib.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

@SourceDebugExtension("SMAP\nFullyDrawnReporter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FullyDrawnReporter.kt\nandroidx/activity/FullyDrawnReporter\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,178:1\n1#2:179\n1863#3,2:180\n*S KotlinDebug\n*F\n+ 1 FullyDrawnReporter.kt\nandroidx/activity/FullyDrawnReporter\n*L\n143#1:180,2\n*E\n")
public final class FullyDrawnReporter {

    @NotNull
    public final Executor executor;

    @NotNull
    public final Function0<Unit> reportFullyDrawn;

    /**
     * Java monitors are reentrant, which lets runReport call markFullyDrawn and removeReporter
     * call scheduleReport while already holding this lock.
     */
    @NotNull
    public final Object lock = new Object();

    @GuardedBy("lock")
    @NotNull
    public final List<Function0<Unit>> callbacks = new ArrayList<>();

    @GuardedBy("lock")
    public boolean isReportScheduled;

    @GuardedBy("lock")
    public boolean isFullyDrawnReported;

    @GuardedBy("lock")
    public int reporterCount;

    /**
     * One shared task; isReportScheduled keeps it from being posted again until it has run.
     */
    @NotNull
    public final Runnable reportRunnable = new Runnable() {
        @Override
        public final void run() {
            FullyDrawnReporter.runReport(FullyDrawnReporter.this);
        }
    };

    public FullyDrawnReporter(@NotNull Executor executor, @NotNull Function0<Unit> reportFullyDrawn) {
        Intrinsics.p(executor, "executor");
        Intrinsics.p(reportFullyDrawn, "reportFullyDrawn");
        this.executor = executor;
        this.reportFullyDrawn = reportFullyDrawn;
    }

    // Reports only when no reporter is left and nothing was reported yet.
    public static final void runReport(FullyDrawnReporter reporter) {
        synchronized (reporter.lock) {
            // Reset before the check, so a run that finds reporterCount raised again by
            // addReporter still lets a later removeReporter post a new task.
            reporter.isReportScheduled = false;
            if (reporter.reporterCount == 0 && !reporter.isFullyDrawnReported) {
                reporter.reportFullyDrawn.invoke();
                reporter.markFullyDrawn();
            }
        }
    }

    public final void addOnReportDrawnListener(@NotNull Function0<Unit> callback) {
        Intrinsics.p(callback, "callback");
        boolean callImmediately;
        synchronized (this.lock) {
            if (this.isFullyDrawnReported) {
                callImmediately = true;
            } else {
                this.callbacks.add(callback);
                callImmediately = false;
            }
        }
        // When already reported, the callback runs on the caller's thread after the lock is
        // released and is never stored in the list.
        if (callImmediately) {
            callback.invoke();
        }
    }

    public final void addReporter() {
        synchronized (this.lock) {
            if (this.isFullyDrawnReported) {
                return;
            }
            this.reporterCount++;
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public final void markFullyDrawn() {
        synchronized (this.lock) {
            this.isFullyDrawnReported = true;
            // Listeners run on the calling thread while the lock is held, and clearing afterwards
            // means each registered listener fires once.
            for (Function0<Unit> callback : this.callbacks) {
                callback.invoke();
            }
            this.callbacks.clear();
        }
    }

    public final boolean isFullyDrawn() {
        boolean reported;
        synchronized (this.lock) {
            reported = this.isFullyDrawnReported;
        }
        return reported;
    }

    public final void scheduleReport() {
        // Example: with two reporters, the first removeReporter leaves 1 and returns here; the
        // second leaves 0 and posts the task.
        if (this.isReportScheduled || this.reporterCount != 0) {
            return;
        }
        this.isReportScheduled = true;
        this.executor.execute(this.reportRunnable);
    }

    public final void removeOnReportDrawnListener(@NotNull Function0<Unit> callback) {
        Intrinsics.p(callback, "callback");
        synchronized (this.lock) {
            this.callbacks.remove(callback);
        }
    }

    public final void removeReporter() {
        synchronized (this.lock) {
            if (this.isFullyDrawnReported) {
                return;
            }
            // An unmatched removeReporter at zero neither drives the count negative nor schedules
            // a report.
            if (this.reporterCount > 0) {
                this.reporterCount--;
                scheduleReport();
            }
        }
    }
}
