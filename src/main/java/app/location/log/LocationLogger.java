/*
 * Formats SDK runtime messages and forwards them to an optional registered
 * TencentLocationLogListener, and also copies them to the core log when app logging is enabled.
 * printPermissionFlag feeds into log from a background task. The two build methods assemble
 * comma-separated header and device-info lines from the shared location config.
 */
package app.location.log;

import android.os.Build;

import com.tencent.map.geolocation.TencentLocationLogListener;

import app.camera.PathComposer;
import app.location2.AppLog;
import app.location2.CoreLog;
import app.location2.DateFormats;
import app.location2.DeviceInfo;
import app.location2.FlagFormatter;
import app.location2.Task;
import app.location2.TaskExecutor;
import text.StringBuilderUtil;

import java.util.Date;

public class LocationLogger {

    /**
     * Static and shared by all callers; a null value means log skips the listener step.
     */
    public static TencentLocationLogListener logListener;

    public static void setLogListener(TencentLocationLogListener listener) {
        logListener = listener;
    }

    public static void log(String message) {
        try {
            // Reads the field once so the null check and the callback use the same reference, even
            // if setLogListener runs concurrently.
            TencentLocationLogListener listener = logListener;
            if (listener != null) {
                int level = 4;
                String tag = "txLoc";
                String timestamp = DateFormats.getFormat("yyyyMMdd-HHmmss:SSS").format(new Date());
                int pid = android.os.Process.myPid();
                long threadId = Thread.currentThread().getId();

                // 构建日志消息
                StringBuilder sb = new StringBuilder();
                // Produces "txLoc,<timestamp>,<pid>,<threadId>,<message>", e.g. pid 1234 and
                // thread 5 give "txLoc,...,1234,5,hello".
                sb.append(tag);
                sb.append(',');
                sb.append(timestamp);
                sb.append(',');
                sb.append(pid);
                sb.append(',');
                sb.append(threadId);
                sb.append(',');
                sb.append(message);

                // Always reported at level 4.
                listener.onSDKRunningLogChanged(level, sb.toString());
            }
            
            // 同时写入核心日志
            if (AppLog.isEnabled()) {
                CoreLog.write("CORE", message);
            }
        } catch (Throwable e) {
            if (AppLog.enabled) {
                AppLog.logError("coreLogUtil", "error:", e);
            }
        }
    }

    public static void printPermissionFlag(String tag, final PermissionState state) {
        // Formatting and logging run on TaskExecutor rather than the caller's thread.
        TaskExecutor.execute(new Task(0) {
            @Override
            public void run() {
                try {
                    // Skipped unless verbose logging is on, so flags are formatted only when they
                    // will be logged.
                    if (AppLog.isVerbose()) {
                        String flagStr = FlagFormatter.INSTANCE.format(state.flags);
                        LocationLogger.log("permissionFlag," + flagStr);
                    }
                } catch (Throwable e) {
                    if (AppLog.enabled) {
                        AppLog.logError(tag,"printPermissionFlag error",e);
                    }
                }
            }
        });
    }

    public static boolean isListenerSet() {
        return logListener != null;
    }

    public static String buildLogHeader() {
        LocationConfig.ConfigParams params = DataReflowManager.getInstance().getContextProvider().getParams();
        String sessionId = SdkSession.getSessionId();
        
        StringBuilder sb = new StringBuilder();
        // Date without milliseconds, then three empty fields, the prefix and the SDK version.
        sb.append(DateFormats.getFormat("yyyyMMdd-HHmmss").format(new Date()))
          .append(",,,")
          .append(LogConstants.PREFIX).append(',')
          .append(params.getVersion()).append(',');
        
        StringBuilderUtil.append(sb, LogConstants.PREFIX, ",,,", sessionId, ",,");
        
        return PathComposer.joinParts(sb, LogConstants.SEPARATOR, ",");
    }

    public static String buildDeviceInfo() {
        LocationConfig locationConfig = DataReflowManager.getInstance().getContextProvider();
        locationConfig.getConfigInfo();
        LocationConfig.ConfigParams params = locationConfig.getParams();
        
        String deviceId = DeviceInfo.getDeviceId();
        String version = params.getVersion();
        String brand = Build.BRAND;
        String model = DeviceInfo.getModel();
        String sdkInt = String.valueOf(Build.VERSION.SDK_INT);
        String network = NetworkUtil.getNetworkTypeName();
        
        // Fields are device id, a fixed build string, version, brand_model, SDK level and network
        // name, ending with two empty fields.
        return deviceId + ",7.6.1.4.official_1-251112," + version + ',' + brand + '_' + model + ',' 
                + sdkInt + ',' + network + ",,";
    }
}
