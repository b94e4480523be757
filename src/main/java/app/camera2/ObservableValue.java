/*
 * Holds one current value or error in an atomic reference and pushes changes to registered
 * observers, each on its own executor. Every real setValue or setError raises a version under
 * mLock. One thread at a time loops over the dispatchers, telling each the new version, and
 * repeats the loop if more versions arrived meanwhile. Each ObserverDispatcher keeps the highest
 * version it has seen and at most one pending run on its executor, and that run reads the latest
 * value, so an observer may skip intermediate values. Errors are wrapped as ObservableError so
 * they can share the reference with ordinary values.
 */
package app.camera2;

import androidx.annotation.GuardedBy;
import androidx.core.util.Preconditions;

import com.google.auto.value.AutoValue;
import com.google.common.util.concurrent.ListenableFuture;

import futures.Futures;
import futures.ImmediateFuture;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ObservableValue<T> implements Observable<T> {
    public static final int INITIAL_VERSION = 0;

    /**
     * Holds either a T or a wrapped ObservableError; dispatchers read it without taking mLock,
     * which is why it is atomic.
     */
    public final AtomicReference<Object> value = new AtomicReference<>();

    /**
     * One dispatcher per observer, so adding the same observer again replaces its registration
     * instead of duplicating it.
     */
    @GuardedBy("mLock")
    public final Map<Observable.Observer<? super T>, ObserverDispatcher<T>> observers = new HashMap();

    /**
     * Copy-on-write so dispatchValue can iterate a snapshot outside mLock while observers are
     * added or removed.
     */
    @GuardedBy("mLock")
    public final CopyOnWriteArraySet<ObserverDispatcher<T>> dispatchers = new CopyOnWriteArraySet<>();
    public final Object mLock = new Object();

    /**
     * Raised on every real value change and handed to dispatchers, which compare it with their
     * mLastVersion to decide whether to run.
     */
    @GuardedBy("mLock")
    public int version = 0;

    /**
     * True while some thread is inside dispatchValue's notify loop; other setters then only raise
     * the version and leave the notifying to that thread.
     */
    @GuardedBy("mLock")
    public boolean dispatching = false;

    @AutoValue
    public static abstract class ObservableError {
        public ObservableError() {
        }

        public ObservableError(int i) {
        }

        public abstract Throwable getError();

        public static ObservableError fromThrowable(Throwable th) {
            return new ErrorWrapper(th);
        }
    }

    /**
     * When z is true, obj is an initial error: checkArgument throws IllegalArgumentException
     * unless it is a Throwable, and it is stored wrapped. The version stays 0, so the first
     * delivery to each observer carries this initial state.
     */
    public ObservableValue(Object obj, boolean z) {
        if (z) {
            Preconditions.checkArgument(obj instanceof Throwable, "Initial errors must be Throwable");
            obj = new ErrorWrapper((Throwable) obj);
        }
        this.value.set(obj);
    }

    @Override
    public ListenableFuture<T> getFuture() {
        // Snapshot of the current state: a failed future for a stored error, otherwise an already
        // completed future holding the value, which may be null.
        Object obj = this.value.get();
        if (obj instanceof ObservableError) {
            return new ImmediateFuture.FailedFuture<>(((ObservableError) obj).getError());
        }
        return Futures.immediateFuture((T) obj);
    }

    public static final class ObserverDispatcher<T> implements Runnable {
        public static final int NO_VERSION = -1;
        /**
         * Sentinel for nothing delivered yet; because it equals no real value, even a null first
         * value counts as a change and is delivered.
         */
        public static final Object UNSET = new Object();
        public final Observable.Observer<? super T> observer;
        public final Executor executor;
        public final AtomicReference<Object> source;
        public final AtomicBoolean mActive = new AtomicBoolean(true);

        @GuardedBy("this")
        public boolean mPendingRun = false;

        /**
         * Starts at -1 so the version 0 that addObserver passes always counts as new.
         */
        @GuardedBy("this")
        public int mLastVersion = -1;
        /**
         * Touched only inside run, and mPendingRun keeps at most one run scheduled at a time; it
         * suppresses delivering a value equal to the previous one.
         */
        public Object mLastValue = UNSET;

        public ObserverDispatcher(AtomicReference<Object> atomicReference, Executor executor, Observable.Observer<? super T> observer) {
            this.source = atomicReference;
            this.executor = executor;
            this.observer = observer;
        }

        /**
         * Only clears the flag; a run already delivering finishes that delivery and stops at its
         * next check.
         */
        public void cancel() {
            this.mActive.set(false);
        }

        /**
         * Records version i only if it is newer, and schedules run only when none is pending; a
         * pending run later sees the raised mLastVersion and picks it up. Example: versions 3 and
         * 4 arrive before the task starts, so 3 schedules the task and 4 only raises mLastVersion
         * to 4.
         */
        public void onVersionChanged(int i) {
            synchronized (this) {
                if (!this.mActive.get()) {
                    return;
                }
                if (i <= this.mLastVersion) {
                    return;
                }
                this.mLastVersion = i;
                if (this.mPendingRun) {
                    return;
                }
                this.mPendingRun = true;
            }
            try {
                this.executor.execute(this);
            } catch (Throwable th) {
                // The executor refused the task; allow a later version to schedule again.
                synchronized (this) {
                    this.mPendingRun = false;
                }
            }
        }

        /**
         * Reads value and version together under this monitor but calls the observer outside it,
         * so callbacks never hold the lock. Afterwards, if mLastVersion moved during delivery, it
         * reads the newest value and repeats; otherwise it clears mPendingRun and exits.
         */
        @Override
        public void run() {
            Object obj;
            int i;
            synchronized (this) {
                if (!this.mActive.get()) {
                    this.mPendingRun = false;
                    return;
                } else {
                    obj = this.source.get();
                    i = this.mLastVersion;
                }
            }
            while (true) {
                // Values equal to the last delivered one are skipped. Example: if the value goes A
                // to B and back to A before this task reads it, an observer that last saw A
                // receives nothing.
                if (!Objects.equals(this.mLastValue, obj)) {
                    this.mLastValue = obj;
                    if (obj instanceof ObservableError) {
                        this.observer.onError(((ObservableError) obj).getError());
                    } else {
                        this.observer.onNewValue((T) obj);
                    }
                }
                synchronized (this) {
                    if (i != this.mLastVersion && this.mActive.get()) {
                        obj = this.source.get();
                        i = this.mLastVersion;
                    } else {
                        this.mPendingRun = false;
                        return;
                    }
                }
            }
        }
    }

    @GuardedBy("mLock")
    public final void removeObserverLocked(Observable.Observer<? super T> observer) {
        ObserverDispatcher<T> observerDispatcherRemove = this.observers.remove(observer);
        if (observerDispatcherRemove != null) {
            observerDispatcherRemove.cancel();
            this.dispatchers.remove(observerDispatcherRemove);
        }
    }

    @Override
    public void addObserver(Executor executor, Observable.Observer<? super T> observer) {
        ObserverDispatcher<T> observerDispatcher;
        synchronized (this.mLock) {
            // Re-adding an existing observer cancels and drops its old dispatcher before the new
            // one is registered.
            removeObserverLocked(observer);
            observerDispatcher = new ObserverDispatcher<>(this.value, executor, observer);
            this.observers.put(observer, observerDispatcher);
            this.dispatchers.add(observerDispatcher);
        }
        // Runs outside mLock. Version 0 is always above the new dispatcher's -1, so delivery of
        // the current value is scheduled at once.
        observerDispatcher.onVersionChanged(0);
    }

    @Override
    public void removeObserver(Observable.Observer<? super T> observer) {
        synchronized (this.mLock) {
            removeObserverLocked(observer);
        }
    }

    public void removeAllObservers() {
        synchronized (this.mLock) {
            // Iterates over a copy of the keys because removeObserverLocked removes entries from
            // the map itself.
            Iterator it = new HashSet(this.observers.keySet()).iterator();
            while (it.hasNext()) {
                removeObserverLocked((Observable.Observer) it.next());
            }
        }
    }

    public void setValue(T t) {
        dispatchValue(t);
    }

    public void setError(Throwable th) {
        dispatchValue(new ErrorWrapper(th));
    }

    /**
     * Setting a value equal to the current one returns without raising the version. Example: while
     * one thread is looping at version 5, two other setters raise it to 7 and return at once; the
     * looping thread sees 7 != 5 and notifies every dispatcher again with 7.
     */
    public final void dispatchValue(Object obj) {
        int i;
        Iterator<ObserverDispatcher<T>> it;
        synchronized (this.mLock) {
            if (Objects.equals(this.value.getAndSet(obj), obj)) {
                return;
            }
            i = this.version + 1;
            this.version = i;
            if (this.dispatching) {
                return;
            }
            this.dispatching = true;
            it = this.dispatchers.iterator();
        }
        // Keep notifying until no newer version arrived during the last pass.
        while (true) {
            while (it.hasNext()) {
                it.next().onVersionChanged(i);
            }
            synchronized (this.mLock) {
                if (this.version == i) {
                    this.dispatching = false;
                    return;
                } else {
                    it = this.dispatchers.iterator();
                    i = this.version;
                }
            }
        }
    }
}
