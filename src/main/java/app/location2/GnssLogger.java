/*
 * Singleton logger that formats GNSS fixes as timestamped lines and passes them to
 * DataReflowManager. setSatelliteCounts and setStatus store the latest satellite counts, their
 * update time and a status code. writeGnssLog appends that stored state to each fix line.
 */
package app.location2;

import app.location.log.DataReflowManager;
import app.location.log.GnssLogConfig;
import app.location.log.ReflowConfig;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class GnssLogger extends LogTaskBase {

    public static volatile GnssLogger instance = null;
    /**
     * One static formatter is shared by every call, giving HHmmss wall-clock time.
     */
    public static SimpleDateFormat timeFormat = DateFormats.create("HHmmss");
    public Date date = new Date();
    public int satellitesUsed = 0;
    public int satellitesVisible = 0;
    public long lastUpdateTime = 0L;
    public int status = 0;

    public static GnssLogger getInstance() {
        if (instance == null) {
            synchronized (GnssLogger.class) {
                if (instance == null) {
                    instance = new GnssLogger();
                }
            }
        }
        return instance;
    }

    @Override
    public ReflowConfig createReporter() {
        return new GnssLogConfig();
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSatelliteCounts(int used, int visible) {
        this.satellitesUsed = used;
        this.satellitesVisible = visible;
        this.lastUpdateTime = System.currentTimeMillis();
    }

    public void writeGnssLog(String provider, int svCount, int svFix,
                             double heading, double latitude, double longitude,
                             double accuracy, double altitude,
                             double vertAccuracy, long timestamp) {
        try {
            if (!isStarted()) {
                return;
            }

            long now = System.currentTimeMillis();
            // Seconds since the last setSatelliteCounts call, truncated; a count set 2500 ms ago
            // gives 2. Before any call, lastUpdateTime is 0, so this gives seconds since the
            // epoch.
            long elapsed = (now - lastUpdateTime) / 1000L;

            date.setTime(now);

            StringBuilder sb = new StringBuilder();
            sb.append(timeFormat.format(date));
            sb.append(',').append("gnss").append(',');
            // Field order differs from the parameter order: svFix comes first, the current millis
            // second, then provider and svCount.
            sb.append(String.format(Locale.ENGLISH,
                    "%d,%d,%s,%d,%.6f,%.6f,%.6f,%.2f,%.2f,%.2f,%d",
                    svFix, now, provider, svCount, heading, latitude,
                    longitude, accuracy, altitude, vertAccuracy, timestamp));
            sb.append("&");
            sb.append(String.format(Locale.ENGLISH, "%d,%d,%d", elapsed, satellitesUsed, satellitesVisible));
            // Fixed placeholder groups follow, with the status code in the last '&'-separated
            // group.
            sb.append("&0,0,0,0&0,-1,-1.00&0,0,-1.00&").append(status);

            DataReflowManager.getInstance()
                    .updateReflow(getReflowConfig().getLogName(), sb.toString());

        } catch (Throwable t) {
            if (SearchFilterType.isLogEnabled()) {
                ErrorLog.report(getTag(), "onLocationChanged error.", t);
            }
        }
    }
}
