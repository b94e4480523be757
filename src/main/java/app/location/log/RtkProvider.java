/*
 * Runs an RTK positioning session through the native TencentRtkJni library and feeds it raw GNSS
 * measurements, fixes and correction data. Control arrives as dispatcher messages: onStart posts
 * 6010 in the RTK modes, and handleMessage turns 6010 and 6009 into startRtk and stopRtk. It also
 * formats 6001 measurement events and 6002 locations as text and pushes them to native config once
 * rtkStarted is set. While a session is up, a registered listener answers RTK request events by
 * fetching NTRIP corrections or ephemeris over HTTP on a task executor and handing the decoded
 * bytes back to native config. startRtk and stopRtk serialize on a private lock, and most session
 * parameters are static fields shared by all instances.
 */
package app.location.log;

import android.annotation.SuppressLint;
import android.location.GnssClock;
import android.location.GnssMeasurement;
import android.location.GnssMeasurementsEvent;
import android.location.Location;
import android.os.BaseBundle;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.tencent.tencentmap.lbssdk.officialservice.RegTxGposListener;
import com.tencent.tencentmap.lbssdk.officialservice.TencentRtkJni;
import com.tencent.tencentmap.lbssdk.officialservice.TxGposListener;

import app.location2.AesCodec;
import app.location2.AppContext;
import app.location2.AppLog;
import app.location2.Base64Util;
import app.location2.CallbackRegistry;
import app.location2.ChannelInfo;
import app.location2.CipherCodec;
import app.location2.CompressUtil;
import app.location2.CoreLog;
import app.location2.DeviceInfo;
import app.location2.Event;
import app.location2.EventListener;
import app.location2.GnssInfo;
import app.location2.GnssInfoParser;
import app.location2.MessageDispatcher;
import app.location2.RandomUtil;
import app.location2.RtkRequestEvent;
import app.location2.SettingsStore;
import app.location2.Stoppable;
import app.location2.Task;
import app.location2.TaskExecutor;
import strings.MessageBuilder;
import text.TextBuilder;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

public class RtkProvider extends Stoppable {

    /**
     * Handles only events of type 10007. Code 1002 fetches NTRIP corrections and code 1003 fetches
     * navigation data, and other codes are ignored. It is registered on a successful start and
     * unregistered on stop.
     */
    class RtkRequestListener extends EventListener {
        RtkRequestListener() {
            super(0);
        }

        @Override
        public void onEvent(Event ev) {
            if (ev.getType() == 10007) {
                RtkRequestEvent rtkEv = (RtkRequestEvent)ev;
                if (rtkEv.getCode() == 1002) {
                    requestNtrip(rtkEv.getAuth(), rtkEv.getParam());
                } else if (rtkEv.getCode() == 1003) {
                    requestNavData(rtkEv.getAuth(), rtkEv.getParam());
                }
            }
        }
    }

    /**
     * Static, so the flag is shared across instances. handleMessage reads it to decide whether
     * measurement and location text reach the native side.
     */
    public static boolean rtkStarted;
    public static int locMode = 21;
    public static int beidouSupport = 0;
    public CipherCodec cipher;
    public static String authKey = "LocationSDKDefKey";
    public static String authPass = "LocationSDKDefPass";
    public String uniqueId;
    public String deviceType;
    public static int updateInterval = 10;
    public String channelId;
    public static boolean allowNtrip = true;
    public static int dataFormat = 0;
    public static String corsUrl = "https://rtk-service.example";
    public static int coordType = 8002;
    public static String rtcmFormat = "RTCM32";
    public TxGposListener gposListener;
    public long lastStartTime;
    /**
     * A zero-length array used only as the monitor for startRtk and stopRtk.
     */
    public final byte[] lock; 
    public EventListener messageListener;

    public static String getDataFormat() {
        return rtcmFormat;
    }

    public RtkProvider() {
        this.cipher = null;
        this.uniqueId = "LocationSDKDefId";
        this.deviceType = "LocationSDKDefType";
        this.channelId = "LocationSDKDefChannel";
        this.lastStartTime = 0;
        this.lock = new byte[0];
        this.messageListener = new RtkRequestListener();
        // This replaces the null set above. requestNtrip recreates the cipher if it is still null
        // when needed.
        this.cipher = CipherFactory.INSTANCE.create(CipherSpec.Usage.CORSSDK);
    }

    public static int getBeidouSupport() {
        return beidouSupport;
    }

    public static String getGnssSource(TxLocation location) {
        // Returns "" both for a null location and for missing or empty "gnss_source" extras, so
        // callers can compare without null checks.
        if (location == null) {
            if (AppLog.isCoreLogEnabled()) {
                CoreLog.debug("RTK", "location is null");
                return "";
            }
            return "";
        }
        BaseBundle extras = location.getExtra();
        String gnssSource = null;
        if (extras != null) {
            gnssSource = extras.getString("gnss_source");
        }
        if (gnssSource != null && !gnssSource.isEmpty()) {
            return gnssSource;
        }
        return "";
    }

    public static void setLocMode(int locationMode) {
        // Input modes 21 and 22 map to 21, and 31 maps to 22. Anything else maps to 20 and returns
        // before logging. onStart starts RTK only for 21 and 22, so mode 20 never starts a
        // session.
        if (locationMode == 21 || locationMode == 22) {
            locMode = 21;
        } else if (locationMode == 31) {
            locMode = 22;
        } else {
            locMode = 20;
            return;
        }
        if (AppLog.isCoreLogEnabled()) {
            CoreLog.debug("RTK", TextBuilder.concat("setLocMode:", locationMode, ",").append(locMode).toString());
        }
    }

    // Remembers whether the device reports BeiDou satellites.
    public static void updateBeidouSupport(Object data) {
        // Once support is 1, it is never re-evaluated. A stored -1 can still be upgraded to 1 by a
        // later report containing BeiDou satellites.
        if (beidouSupport != 1) {
            GnssInfo info = GnssInfoParser.parse(data);
            if (info.beidouCount >= 1) {
                beidouSupport = 1;
                SettingsStore.putInt("LocationSDK", "is_support_beidou", 1);
                return;
            }
            // No BeiDou satellite is seen although at least 12 satellites are. For example, 14
            // satellites with 0 BeiDou record -1, while 8 satellites with 0 BeiDou leave the value
            // unchanged.
            if (info.satelliteCount >= 12) {
                beidouSupport = -1;
                SettingsStore.putInt("LocationSDK", "is_support_beidou", -1);
            }
        }
    }

    public static boolean isRtkLocation(TxLocation location) {
        String src = RtkProvider.getGnssSource(location);
        // Sources "beidou", "rtk" and "single" count as RTK results. Any other value, including
        // "", does not.
        if (src.equals("beidou") || ((src.equals("rtk"))) || src.equals("single")) {
            return true;
        }
        return false;
    }

    public static String getCorsUrl() {
        return corsUrl;
    }

    private static String maskSecret(String value) {
        // Null or empty values pass through unchanged, and anything else is logged as "***".
        return value == null || value.isEmpty() ? value : "***";
    }

    public void stopRtk() {
        byte[] lock = this.lock;
        synchronized (lock) {
            TencentRtkJni.stopRtk();
            if (AppLog.isCoreLogEnabled()) {
                CoreLog.debug("RTK", "stopRTK");
            }
            // Unregistering here stops RTK request events from triggering NTRIP or ephemeris
            // requests after the session ends.
            CallbackRegistry.getInstance().unregister(this.messageListener);
            rtkStarted = false;
        }
    }

    public final int getLocMode() {
        return locMode;
    }

    public final void startRtk() {
        byte[] lock = this.lock;
        synchronized (lock) {
            long now = System.currentTimeMillis();
            long gap = now - lastStartTime;
            // Restarts within 5 s of the previous attempt are deferred by posting 6010 again. For
            // example, a gap of 2000 ms schedules a retry after 4000 ms, which lands 6 s after the
            // last start.
            if (gap < 5000L) {
                postDelayed(6010, 6000 - gap);
                if (AppLog.logEnabled) {
                    AppLog.log("TxRtkProvider", "timeFromStart:" + gap + ",startDelay");
                }
            } else {
                // The timestamp is set before the native call, so a failed start also opens a new
                // 5 s window.
                lastStartTime = System.currentTimeMillis();
                // Underscores are stripped from the user id so that part adds no "_" of its own.
                // The id is then joined to the app id and channel id with "_".
                String userId = PermissionState.getInstance(AppContext.getContext()).getAccount().getUserId().replaceAll("_", "");
                if (AppLog.logEnabled) {
                    AppLog.log("TxRtkProvider", "getUserId, " + userId);
                }
  
                userId = userId + "_" + PermissionState.getInstance(AppContext.getContext()).getAccount().getAppId() 
                + "_" + ChannelInfo.channelId;
                String deviceType = DeviceInfo.getDeviceType();
                // An empty reported device type keeps the previous value, which starts out as the
                // default type.
                this.deviceType = (deviceType.isEmpty()) ? this.deviceType : deviceType;
                this.uniqueId = userId;
                this.channelId = ChannelInfo.channelId;
                if (AppLog.logEnabled) {
                    AppLog.log("TxRtkProvider", "setDeviceInfo, UniID:" + this.uniqueId + ", DeviceType:" + this.deviceType + ", ChannelId:" + this.channelId);
                }
                int locationMode = this.getLocMode();
                // Native logging is pointed at the app log path before the session is started.
                TencentRtkJni.startLog(AppLog.getLogPath());
                int code = TencentRtkJni.startRtk(RtkProvider.authKey, RtkProvider.authPass, this.deviceType, this.uniqueId, RtkProvider.updateInterval, locationMode, RtkProvider.dataFormat, RtkProvider.corsUrl, RtkProvider.coordType, RtkProvider.rtcmFormat);
                // Only a return code of 1 counts as success. Only then is the request listener
                // registered and rtkStarted set. Other codes are logged and leave the state
                // unchanged.
                if (code == 1) {
                    if (AppLog.isCoreLogEnabled()) {
                        CoreLog.debug("RTK", String.format(Locale.ENGLISH, "startRtk succ,%s,%s,%s,%s,%d,%d,%d,%s,%s,%s", RtkProvider.authKey, maskSecret(RtkProvider.authPass), this.deviceType, this.uniqueId, RtkProvider.updateInterval, locationMode, RtkProvider.dataFormat, RtkProvider.corsUrl, RtkProvider.coordType, RtkProvider.rtcmFormat));
                    }
                    CallbackRegistry.getInstance().register(this.messageListener);
                    rtkStarted = true;
                } else if (AppLog.isCoreLogEnabled()) {
                    CoreLog.debug("RTK", "startRtk fail," + code);
                }
            }
        }
    }

    @Override
    public int onStart(android.os.Looper mainLooper) {
        // The persisted BeiDou result is reloaded on each start, defaulting to 0 (unknown).
        beidouSupport = SettingsStore.getInt("LocationSDK", "is_support_beidou", 0);
        int mode = this.getLocMode();
        // The start goes through the message queue with no delay, so startRtk runs from
        // handleMessage and not directly here.
        if (mode == 22 || mode == 21) {
            this.postDelayed(6010, 0L);
            if (AppLog.logEnabled) {
                AppLog.log("TxRtkProvider", "startup rtkProvider");
            }
        } else if (AppLog.logEnabled) {
            AppLog.log("TxRtkProvider", "not rtk mode");
        }
        return 0;
    }

    @Override
    public String getProviderName() {
        return "TxRtkProvider";
    }

    @Override
    public void shutdown() {
        // The dispatcher entry for this provider's id is removed first. Then 6009 is posted with
        // no delay, and handleMessage turns it into stopRtk.
        MessageDispatcher.remove(this.getId());
        this.postDelayed(6009, 0L);
        if (AppLog.logEnabled) {
            AppLog.log("TxRtkProvider", "shutdown rtkProvider");
        }
    }

    @Override
    public void handleMessage(Message msg) throws Exception {
        if (msg.what == 6010) {
            TxGposListener listener = this.gposListener;
            // Any GPOS listener set through setGposListener is registered before each start
            // attempt, including deferred retries.
            if (listener != null) {
                RegTxGposListener.registTxGposListener(listener);
            }
            this.startRtk();
        } else if (msg.what == 6009) {
            this.stopRtk();
        } else if (msg.what == 6001) {
            GnssMeasurementsEvent event = (GnssMeasurementsEvent)msg.obj;
            // The measurement text is built and logged even when no session is running. It is
            // pushed to native config only while rtkStarted is true.
            String format = this.formatMeasurements(event);
            if (AppLog.logEnabled) {
                AppLog.log("TxRtkProvider", "setMeasureMent size:" + event.getMeasurements().size() + ",lenth:" + format.length());
            }
            if (rtkStarted) {
                TencentRtkJni.setGlobalConfigStringValue("measurement".getBytes(StandardCharsets.UTF_8), format.getBytes(StandardCharsets.UTF_8));
            }
        } else if (msg.what == 6002) {
            Location location = (Location)msg.obj;
            String format = this.formatLocation(location);
            if (AppLog.logEnabled) {
                AppLog.log("TxRtkProvider", "setGnssLoc:" + format);
            }
            // The "loc" key carries the single "Fix" line from formatLocation, again only while a
            // session is running.
            if (rtkStarted) {
                TencentRtkJni.setGlobalConfigStringValue("loc".getBytes(StandardCharsets.UTF_8), format.getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    @SuppressLint("NewApi")
    public String formatMeasurements(GnssMeasurementsEvent event) {
        // Builds one "Raw" line per measurement. The clock fields are repeated on every line,
        // optional clock values absent on the device are written as 0, and the last field is
        // always 0.0. An event with no measurements yields an empty string.
        StringBuffer buffer = new StringBuffer();
        Collection<GnssMeasurement> collect = event.getMeasurements();
        GnssClock clock = event.getClock();
        int count = 0;
        Iterator<GnssMeasurement> itr = collect.iterator();
        while (itr.hasNext()) {
            GnssMeasurement measure = itr.next();
            count++;
            String temp = String.format(Locale.ENGLISH, "Raw,%d,%d,%d,%f,%d,%f,%f,%f,%f,%d,%d,%f,%d,%d,%d,%f,%f,%f,%d,%f,%f,%f,%d,%f,%f,%d,%f,%d,%f",
            SystemClock.elapsedRealtime(),
            clock.getTimeNanos(),
            Integer.valueOf(clock.hasLeapSecond() ? clock.getLeapSecond() : 0),
            Double.valueOf(clock.hasTimeUncertaintyNanos() ? clock.getTimeUncertaintyNanos() : 0.0),
            clock.getFullBiasNanos(),
            Double.valueOf(clock.hasBiasNanos() ? clock.getBiasNanos() : 0.0),
            Double.valueOf(clock.hasBiasUncertaintyNanos() ? clock.getBiasUncertaintyNanos() : 0.0),
            Double.valueOf(clock.hasDriftNanosPerSecond() ? clock.getDriftNanosPerSecond() : 0.0),
            Double.valueOf(clock.hasDriftUncertaintyNanosPerSecond() ? clock.getDriftUncertaintyNanosPerSecond() : 0.0),
            Integer.valueOf(clock.getHardwareClockDiscontinuityCount()),
            measure.getSvid(),
            measure.getTimeOffsetNanos(),
            measure.getState(),
            measure.getReceivedSvTimeNanos(),
            measure.getReceivedSvTimeUncertaintyNanos(),
            measure.getCn0DbHz(),
            measure.getPseudorangeRateMetersPerSecond(),
            measure.getPseudorangeRateUncertaintyMetersPerSecond(),
            measure.getAccumulatedDeltaRangeState(),
            measure.getAccumulatedDeltaRangeMeters(),
            measure.getAccumulatedDeltaRangeUncertaintyMeters(),
            measure.getCarrierFrequencyHz(),
            measure.getCarrierCycles(),
            measure.getCarrierPhase(),
            measure.getCarrierPhaseUncertainty(),
            measure.getMultipathIndicator(),
            measure.getSnrInDb(),
            measure.getConstellationType(),
            0.0);
            // The last measurement of the event gets ",TXEPOCHEND", marking the end of this epoch.
            // For example, with 3 measurements only the third line ends with the marker.
            if (count == collect.size()) {
                temp += ",TXEPOCHEND";
            }
            buffer.append(temp);
            buffer.append("\n");
        }
        return buffer.toString();
    }

    public String formatLocation(Location location) {
        // Produces one "Fix" line tagged "gps". It ends with the current wall-clock time followed
        // by the fix's own time.
        return String.format(Locale.ENGLISH, "Fix,%s,%f,%f,%f,%f,%f,%f,%d,%d\n",
        "gps",
        location.getLatitude(),
        location.getLongitude(),
        location.getAltitude(),
        location.getSpeed(),
        location.getAccuracy(), 
        location.getBearing(), 
        System.currentTimeMillis(), location.getTime());
    }
 

    public void sendMessage(int what, int arg0, int arg1, Object obj) {
        // Routes through MessageDispatcher under this provider's id, so the message arrives in
        // handleMessage.
        MessageDispatcher.send(getId(), what, arg0, arg1, obj);
    }

    public void setGposListener(TxGposListener l) {
         this.gposListener = l; 
    }

    public void requestNavData(String value, String ephSystem) {
        // Both the auth value and the ephemeris system must be non-empty. Otherwise the request is
        // dropped and only logged.
        if (value == null || ephSystem == null || value.isEmpty() || ephSystem.isEmpty()) {
            if (AppLog.isCoreLogEnabled()) {
                CoreLog.debug("RTK", "param not valid, auth:" + maskSecret(value) + ", ephSystem:" + ephSystem);
            }
            return;
        }
        HashMap<String, String> hashMap = new HashMap<String, String>();
        // The auth value is sent as given with encryptType 3. This differs from requestNtrip,
        // which re-encrypts its auth and uses encryptType 4.
        hashMap.put("Authorization", "Basic " + value);
        hashMap.put("encryptType", "3");
        hashMap.put("ephSystem", ephSystem);
        hashMap.put("channelId", ChannelInfo.channelId);
        if (AppLog.isCoreLogEnabled()) {
            CoreLog.debug("RTK", MessageBuilder.concat("requestNav, ephSystem:", ephSystem, ", channelId:")
                    .append(ChannelInfo.channelId).toString());
        }
        TaskExecutor.run(new Task(0) {
            @Override
            public void run() {
                HttpClient.get("https://rtk-service.example/ephdata", new byte[0], hashMap,
                        new HttpClient.ResponseCallback() {
                            @Override
                            public void onSuccess(byte[] data) {
                                // The response body is inflated and passed to native config under
                                // "nav". An inflate failure drops it with a log entry.
                                byte[] decompress = CompressUtil.inflate(data);
                                if (decompress == null) {
                                    if (AppLog.isCoreLogEnabled()) {
                                        CoreLog.debug("RTK", "requestNav unzip fail");
                                    }
                                    return;
                                }
                                if (AppLog.isCoreLogEnabled()) {
                                    CoreLog.debug("RTK", "requestNav succ, size:" + decompress.length);
                                }
                                TencentRtkJni.setGlobalConfigStringValue("nav".getBytes(StandardCharsets.UTF_8), decompress);
                            }

                            @Override
                            public void onFailure(String message) {
                                if (AppLog.isCoreLogEnabled()) {
                                    CoreLog.debug("RTK", "requestNav fail, " + message);
                                }
                            }
                        });
            }
        });
    }

    public void requestNtrip(String auth, String gga) {
        // When allowNtrip is off, requests are dropped with a log line and nothing is fetched.
        if (!RtkProvider.allowNtrip) {
            if (AppLog.logEnabled) {
                AppLog.log("TxRtkProvider", "not allow ntrip");
                return;
            }
            return;
        }
        if (AppLog.logEnabled) {
            AppLog.log("TxRtkProvider", "requestNtripAsync " + maskSecret(auth) + " " + gga);
        }

        if (auth == null || gga == null || auth.isEmpty() || gga.isEmpty()) {
            if (AppLog.isCoreLogEnabled()) {
                CoreLog.debug("RTK", "param not valid, auth:" + maskSecret(auth) + ", gga:" + gga);
                return;
            }
            return;
        }

        // The auth value must be valid Base64. Its decoded bytes are then encrypted with the
        // cipher, using fresh random bytes for each request.
        byte[] decoded = Base64Util.decode(auth);
        if (decoded == null) {
            if (AppLog.isCoreLogEnabled()) {
                CoreLog.debug("RTK", "base64 decode fail");
            }
            return;
        } 
        if (cipher == null) {
            cipher = CipherFactory.INSTANCE.create(CipherSpec.Usage.CORSSDK);
        } 
        // The random bytes also serve as AES key and IV for the response.
        byte[] iv = RandomUtil.randomBytes(16);
        byte[] enc = cipher.encrypt(decoded, iv, false);
 
        // A null or empty ciphertext ends the request before any network call.
        if (enc == null || enc.length == 0) {
            if (AppLog.isCoreLogEnabled()) {
                CoreLog.debug("RTK", "rsa enc fail");
            }
            return;
        }
 
        String authstr = Base64Util.encode(enc);
        HashMap<String, String> mapOf = new HashMap<String, String>();
        mapOf.put("Authorization", "Basic " + authstr);
        mapOf.put("encryptType", "4");
        mapOf.put("coordType", String.valueOf(coordType));
        mapOf.put("deviceId", this.uniqueId);
        mapOf.put("deviceType", this.deviceType);
        mapOf.put("channelId", ChannelInfo.channelId);

        if (AppLog.isCoreLogEnabled()) {
            CoreLog.debug("RTK", "requestNtrip, gga:" + gga);
        } 
        TaskExecutor.run(new Task(0) {
            @Override
            public void run() {
                // The GGA sentence is posted as the body to the CORS URL joined with the RTCM
                // format, for example corsUrl + "/RTCM32".
                HttpClient.post(RtkProvider.getCorsUrl() + "/" + rtcmFormat, gga.getBytes(StandardCharsets.UTF_8), mapOf, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(byte[] response) {
                        if (AppLog.isCoreLogEnabled()) {
                            CoreLog.debug("RTK", "ntrip recv, size: " + response.length);
                        }
                        // Responses of 128 bytes or fewer are treated as an error message and only
                        // logged. Longer ones are handled as Base64 text.
                        if (response.length > 128) {
                            String text = new String(response);
                            byte[] base64decoded = Base64Util.decode(text);
                            // The callback captures the same iv used for this request's auth, so
                            // each response is decrypted with the bytes generated for it.
                            byte[] decrypted = AesCodec.decrypt(base64decoded, iv, iv);
                            if (decrypted == null || decrypted.length == 0) {
                                if (AppLog.isCoreLogEnabled()) {
                                    CoreLog.debug("RTK", "aes decode fail");
                                    return;
                                }
                                return;
                            } else {
                                byte[] inflated = CompressUtil.inflate(decrypted);
                                if (inflated == null || inflated.length == 0) {
                                    if (AppLog.isCoreLogEnabled()) {
                                        CoreLog.debug("RTK", "unzip fail");
                                        return;
                                    }
                                    return;
                                } else {
                                    if (AppLog.logEnabled) {
                                        AppLog.log("TxRtkProvider", "ntrip decode succ, size:" + inflated.length);
                                    }
                                    byte[] ntripdata = "ntrip".getBytes(StandardCharsets.UTF_8);
                                    // Decrypted, inflated corrections go to native config under
                                    // "ntrip". Failure at either step stops the chain and only
                                    // logs.
                                    TencentRtkJni.setGlobalConfigStringValue(ntripdata, inflated);
                                }
                            }
                        } else {
                            if (AppLog.isCoreLogEnabled()) {
                                CoreLog.debug("RTK", "ntrip error, " + new String(response));
                                return;
                            }
                        }
                    }

                    @Override
                    public void onFailure(String desc) {
                        if (AppLog.isCoreLogEnabled()) {
                            CoreLog.debug("RTK", "requestNtrip failed ,desc=" + desc);
                        }
                    }
                });
            }
        });
    }
}
