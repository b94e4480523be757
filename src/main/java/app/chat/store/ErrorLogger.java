/*
 * Joins prefix and message, where a null message appends the text "null", and logs the result as
 * an error under the given tag.
 */
package app.chat.store;

import app.util4.AppLogger;

public final class ErrorLogger {
   public static final void logErrorMessage(String prefix, String message, AppLogger appLogger, String tag) {
      StringBuilder builder = (new StringBuilder()).append(prefix);
      String logTag = tag;
      appLogger.errorWithTag(logTag, builder.append(message).toString());
   }
}
