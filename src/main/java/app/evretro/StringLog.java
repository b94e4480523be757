/*
 * Appends n to the builder and logs the builder's full text under tag.
 */
package app.evretro;

import log.AppLog;

public final class StringLog {
    public static void logNumbered(StringBuilder sb, int n, String tag) {
        sb.append(n);
        AppLog.d(tag, sb.toString());
    }
}
