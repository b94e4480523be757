package app.tasks;

import android.util.Log;

public class Logger {
    /**
     * Searches the stack from index 1 and tags the log with the simple class name after the last
     * separator.
     */
    public static void info(String msg) {
        String className = "";
        // Index 0 is this method itself. The loop skips Logger's own frames so the tag names the
        // first outside caller, and the name stays empty if there is none.
        StackTraceElement[] elements = new Throwable().fillInStackTrace().getStackTrace();
        int i = 1;
        while (true) {
            if (i >= elements.length) {
                break;
            } else if (!elements[i].getClassName().equals(Logger.class.getName())) {
                className = elements[i].getClassName();
                className = className.substring(className.lastIndexOf(46) + 1);
                break;
            } else {
                i++;
            }
        }
        log("HonorPush_" + className, msg, null);
    }

    public static void log(String tag, String message, Throwable throwable) {
        int start = 0;
        // Messages over 4000 characters are logged as successive slices under the same tag, each
        // with the throwable, so 9000 characters give slices of 4000, 4000 and 1000.
        if (message.length() > 4000) {
            while (start < message.length()) {
                int end = start + 4000;
                Log.e(tag, message.length() > end ? message.substring(start, end) : message.substring(start), throwable);
                start = end;
            }
            return;
        }
        Log.e(tag, message, throwable);
    }
}
