/*
 * Singleton logger that turns a category and a message into one timestamped, comma-separated line
 * and passes it to DataReflowManager under the log name from its reflow config. writeCoreLog logs
 * only when the task is started and either the "start_core_log" config flag or
 * TencentLocationManagerOptions.startCoreLog is on. Lines are built in one reused StringBuilder
 * under a lock.
 */
package app.location2;

import app.location.log.CoreLogConfig;
import app.location.log.DataReflowManager;
import app.location.log.ReflowConfig;

import com.tencent.map.geolocation.TencentLocationManagerOptions;

import java.util.Calendar;

public class CoreLogger extends LogTaskBase {

    public static volatile CoreLogger instance = null;
    public StringBuilder logBuffer = new StringBuilder(100);
    /**
     * Guards logBuffer and the timestamp cache, which all writers share.
     */
    public final byte[] lock = new byte[0];
    public final Calendar calendar = Calendar.getInstance();
    public String cachedTimestamp = "";
    public boolean enabled = true;

    public static CoreLogger getInstance() {
        if (instance == null) {
            synchronized (CoreLogger.class) {
                if (instance == null) {
                    instance = new CoreLogger();
                }
            }
        }
        return instance;
    }

    @Override
    public ReflowConfig createReporter() {
        return new CoreLogConfig(0);
    }

    @Override
    public void destroy() {
        // Written before super.destroy(), while the task may still count as started, so this last
        // entry can still pass the isStarted check.
        writeCoreLog("LOC", "destroy");
        super.destroy();
    }

    @Override
    public int getState() {
        // The base result is discarded; this always returns 0.
        super.getState();
        return 0;
    }

    public void writeCoreLog(String category, String message) {
        if (AppLog.debugEnabled) {
            AppLog.logDebug("CoreLogPro", category + "@" + message);
        }

        // The debug echo above runs before this check, so it appears even when core logging is
        // off.
        if (!isStarted()) {
            return;
        }

        if (!ConfigManager.getInstance().getBoolean("start_core_log")
                && !TencentLocationManagerOptions.startCoreLog) {
            return;
        }

        // Keep every log entry on a single line.
        try {
            if (message.contains("\n")) {
                message = message.replace("\n", "$");
            }
        } catch (Throwable t) {
            AppLog.logError("CoreLogPro", "writeCoreLog error." + t);
        }

        String clean;
        synchronized (lock) {
            logBuffer.setLength(0);
            // getTimestamp is called inside the lock, so its cache is never updated by two writers
            // at once.
            logBuffer.append(getTimestamp())
                    .append(',').append(category)
                    .append(',').append(message);
            clean = logBuffer.toString();
        }

        DataReflowManager.getInstance()
                .updateReflow(getReflowConfig().getLogName(), clean);
    }

    public final String getTimestamp() {
        long now = System.currentTimeMillis();
        // Reformat only when the second changes or nothing is cached yet.
        if (now / 1000L != calendar.getTimeInMillis() / 1000L
                || cachedTimestamp.isEmpty()) {
            // On the first call cachedTimestamp is empty, so a format always happens then.
            cachedTimestamp = DateFormats.format(calendar, now, "");
        }
        return cachedTimestamp;
    }
}
