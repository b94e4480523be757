/*
 * Configures the core-log channel of a reflow logging pipeline by overriding ReflowConfig. It
 * supplies a header that also writes device and permission entries, turns upload on from either of
 * two switches, and encrypts each buffered block into a length-prefixed array. The buffer, file,
 * quota, timing and destination settings are fixed constants.
 */
package app.location.log;

import com.tencent.map.geolocation.TencentLocationManagerOptions;

import app.location2.ArrayFormatter;
import app.location2.AppContext;
import app.location2.BundleSender;
import app.location2.CipherCodec;
import app.location2.ConfigManager;
import app.location2.CoreLog;
import app.location2.CoreLogger;
import app.location2.ErrorLog;
import app.location2.FlagFormatter;
import app.location2.LengthCodec;
import app.location2.StringUtil;

import java.util.List;

public class CoreLogConfig extends ReflowConfig {

    public CoreLogConfig() {

    }
    
    @Override
    public String getWritingFileName() {
        return super.getWritingFileName();
    }
 
    @Override
    public String getHeader() {
        // The header is the fixed tag "LOC_CORE," followed by the shared log header, so core-log
        // files can be told apart from other reflow logs.
        String header = "LOC_CORE," + LocationLogger.buildLogHeader();
        try {
            CoreLog.info("CoreLogHeader", header);
            // Besides returning the header, each call writes a SYSTEM entry and a PERMISSION entry
            // to the core log. These entries are therefore repeated every time the pipeline asks
            // for a header.
            CoreLogger.getInstance().writeCoreLog("SYSTEM", LocationLogger.buildDeviceInfo());
            CoreLogger.getInstance().writeCoreLog("PERMISSION", FlagFormatter.INSTANCE.format(AppContext.getContext()));
        }
        catch (Throwable e) {
            // A failure in the logging side effects is swallowed and the header is still returned.
            // The error itself is recorded only when core logging is enabled.
            if (CoreLog.isEnabled()) {
                ErrorLog.error("ReflowCoreLogConfig", "insertBufferHeaderEveryTime error.", e);
                return header;
            }
        }
        return header;
    }

    @Override
    public String getFooter() {
        return "";
    }

    @Override
    public boolean isUploadEnabled() {
        // Upload is enabled when either the remote config flag "start_core_log" or the static SDK
        // option startCoreLog is true.
        return ConfigManager.getInstance().getBoolean("start_core_log") || 
        TencentLocationManagerOptions.startCoreLog;
    }

    @Override
    public void onFinish() {

    }

    @Override
    public boolean isAsync() {
        // Returning false makes this channel synchronous rather than async.
        return false;
    }

    @Override
    public String getCacheDir() {
        return super.getCacheDir();
    }
    
    @Override
    public void logInfo(ReflowStats stats) {
        super.logInfo(stats);
    } 

    @Override
    public boolean accept(String content) {
        // Every line of content is accepted, so this channel filters nothing.
        return true;
    }

    @Override
    public byte[] encrypt(byte[] data) {
        // When there is no cipher, or the input is empty, the result is the shared empty array
        // instead of plaintext. The same happens when encoding yields nothing.
        CipherCodec cipher = PermissionState.INSTANCE.getCipher();
        if (cipher != null && !StringUtil.isEmpty(data)) {
            byte[] enc = cipher.encode(data, true);
            if (StringUtil.isEmpty(enc)) {
                return ArrayFormatter.EMPTY;
            } else  {
                // 4-byte length prefix followed by the encrypted payload
                int encLen = enc.length;
                byte[] scrledlen = LengthCodec.encodeLength(encLen);
                // For example, a 100-byte ciphertext gives len 104: bytes 0 to 3 hold the encoded
                // length and bytes 4 to 103 the ciphertext. Only the first 4 bytes of the
                // encodeLength result are copied.
                int len = encLen + 4;
                byte[] array = new byte[len];
                System.arraycopy(scrledlen, 0, array, 0, 4);
                System.arraycopy(enc, 0, array, 4, enc.length);
                CoreLog.verbose("CBUF", "CoreLog,[src,enc]=[" + data.length + "," + len + "]");
                return array;
            }
        } else {
            return ArrayFormatter.EMPTY;
        }
    }

    @Override
    public long getFlushIntervalMs() {
        // 20 minutes expressed in milliseconds, which is 1,200,000.
        return 20*60*1000L;
    }

    @Override
    public long getStartTime() {
        // Ten days in milliseconds, which is 864,000,000.
        return 10*24*3600*1000L;
    }

    @Override
    public BundleSender getUploader() {
        return super.getUploader();
    }

    @Override
    public List<String> getExtraFiles() {
        return extraFiles;
    }
    
    @Override
    public int getBufferLimit() {
        // 51,200 bytes.
        return 50*1024;
    }

    @Override
    public int getMaxWaitMs() {
        return 1000;
    }

    @Override
    public long getEndTime() {
        // 50 MiB, which is 52,428,800, as a long.
        return 50*1024*1024l;
    }

    @Override
    public int getMaxCombineCount() {
        return 5;
    }

    @Override
    public long getMaxFileBytes() {
        // 102,400 bytes.
        return 100*1024l;
    }

    @Override
    public String getLineSeparator() {
        // Entries are joined with "$" instead of a newline.
        return "$";
    }

    @Override
    public String getCacheId() {
        return super.getCacheId();
    }

    @Override
    public String getLogName() {
        return "CoreLog";
    }

    @Override
    public long getMaxFileSize() {
        // 100 MiB, which is 104,857,600.
        return 100*1024*1024l;
    }

    @Override
    public NetworkType getNetworkType() {
        return NetworkType.MobileAndWifi;
    }
     
    @Override
    public long[] getWifiQuota() {
        // Two limits, 102,400 and 104,857,600. Both products fit in an int before widening to
        // long.
        return new long[] {100*1024, 100*1024*1024};
    }

    @Override
    public long[] getMobileQuota() {
        // 10 MiB (10,485,760) and 500 MiB (524,288,000). The latter still fits in an int.
        return new long[] {10*1024*1024, 500*1024*1024};
    }

    @Override
    public long getMaxTotalSize() {
        // The int product 100*1024*1024 (104,857,600) fits, and the trailing long factor makes the
        // last multiply yield 107,374,182,400 without overflow.
        return 100*1024*1024*1024l;
    }

    @Override
    public ConnectionState getConnectionState() {
        return ConnectionState.OnLine;
    }

    @Override
    public String getChannel() {
        return "https://log-upload.example/atta?type=1&multi=1";
    }

    public CoreLogConfig(int i) {

    }
}
