/*
 * Offers a shared main-thread Handler and a fixed pool of three worker threads, with helpers to
 * run work on either. submit and executeWithCallback catch and print exceptions, so a failing
 * callable yields null rather than an error.
 */
package app.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

@SuppressWarnings("unused") public class ThreadUtil {

  public static Handler mainHandler = new Handler(Looper.getMainLooper());
  public static ExecutorService executor = Executors.newFixedThreadPool(3);

  public static Handler getMainHandler() {
    return mainHandler;
  }

  public static boolean isMainThread() {
    return Looper.getMainLooper().getThread() == Thread.currentThread();
  }

  /**
   * The Future yields null both when the callable returns null and when it throws, because the
   * exception is printed and dropped.
   */
  public static <T> Future<T> submit(final Callable<T> callable) {
    return executor.submit(new Callable<T>() {
      @Override public T call() {
        try {
          return callable.call();
        } catch (Exception e) {
          e.printStackTrace();
        }
        return null;
      }
    });
  }

  /**
   * Exceptions are not caught here; submit keeps them in a Future that is discarded.
   */
  public static void execute(final Runnable runnable) {
    executor.submit(new Runnable() {
      @Override public void run() {
        runnable.run();
      }
    });
  }

  public interface Callback<T> {
    void callback(final T value);
  }

  /**
   * Runs the callable on the pool, then posts its result, or null if it threw, to the main thread.
   * A null callback is skipped, and exceptions thrown by the callback are printed.
   */
  public static <T> void executeWithCallback(final Callable<T> callable, final Callback<T> callback) {
    executor.submit(new Runnable() {
      @Override public void run() {
        T result = null;
        try {
          result = callable.call();
        } catch (Exception e) {
          e.printStackTrace();
        }
        final T t = result;
        getMainHandler().post(new Runnable() {
          @Override public void run() {
            if (null != callback) {
              try {
                callback.callback(t);
              } catch (Exception e) {
                e.printStackTrace();
              }
            }
          }
        });
      }
    });
  }

  /**
   * Runs inline when already on the main thread, so from there it executes before any messages
   * already posted.
   */
  public static void runOnMainThread(Runnable runnable) {
    if (isMainThread()) {
      runnable.run();
    } else {
      mainHandler.post(runnable);
    }
  }

  /**
   * The delay is in milliseconds, and the runnable always runs on the main thread, even when
   * posted from a worker.
   */
  public static void postDelayed(Runnable runnable, long delay) {
    mainHandler.postDelayed(runnable, delay);
  }
}
