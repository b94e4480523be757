/*
 * Abstract settings that drive a log reflow writer. Subclasses supply the log name, buffer limit,
 * flush interval, file size cap, quotas, encryption, line separator and current network and
 * connection state. The base class lazily derives and caches the writing-file name, cache
 * directory, cache id and uploader, and gives overridable defaults for headers, combining and size
 * caps. ReflowStats carries counters that logInfo reports.
 */
package app.location.log;

import app.location2.AppContext;
import app.location2.CoreLog;
import app.location2.DeviceInfo;
import app.location2.FileUtil;
import app.location2.StringUtil;

import java.util.ArrayList;
import java.util.List;

import k.Nullable;
import k.Size;

public abstract class ReflowConfig {
    /**
     * Extra file names that ReflowWriter.scheduleMoveOldLogs passes to ReflowUtil.moveOldLogs
     * together with the writing file name.
     */
    public List<String> extraFiles = new ArrayList<String>();
    public app.location2.BundleSender uploader = null;
    public String cacheDir;
    public String cacheId;

    public ReflowConfig() {

    }

    /**
     * Computed only while writingFileName is empty, then reused. It takes the last 8 characters of
     * the device id, or "default" when the id is null or shorter than 8. For example, id
     * "ABCDEFGHIJKL" with log name "net" gives "net_EFGHIJKL". Real-time configs also append "_"
     * plus DeviceInfo.getSuffix().
     */
    public String getWritingFileName() {
        if (StringUtil.isEmpty(writingFileName)) {
            String versionCode = DeviceInfo.getDeviceId();
            String modelInfo = "default";
            if (versionCode != null
                    && versionCode.length() >= 8) {
                int size = versionCode.length();
                modelInfo = versionCode.substring(size - 8);
            }

            String fileLogName = getLogName() + "_" + modelInfo;
            if (isRealTime()) {
                fileLogName += "_" + DeviceInfo.getSuffix();
            }

            writingFileName = fileLogName;
        }
        return writingFileName;
    }

    public volatile String writingFileName;

    /**
     * Local mode lets ReflowWriter keep over-quota mobile data in a cache file instead of sending
     * it.
     */
    public boolean isLocalMode() {
        return this instanceof LocalReflowConfig;
    }

    public abstract String getLogName();

    public abstract int getBufferLimit();

    public abstract long getFlushIntervalMs();

    public abstract long getMaxFileBytes();

    public abstract String getChannel();

    public abstract boolean isUploadEnabled();

    public void onFinish() {

    }

    public abstract byte[] encrypt(byte[] data);

    public abstract long getStartTime();

    public abstract long getEndTime();

    public abstract String getLineSeparator();

    public void logInfo(ReflowStats stats) {
        CoreLog.report("Reflow", getLogName() + ", " + stats.toString());
    }

    public static class ReflowStats {
        public long wfFrontBytes = 0;
        public long wfBackBytes = 0;
        public long nwfFrontBytes = 0;
        public long nwfBackBytes = 0;
        public long wfFrontCount = 0;
        public long wfBackCount = 0;
        public long nwfFrontCount = 0;
        public long nwfBackCount = 0;
        public long wfFrontTime = 0;
        public long wfBackTime = 0;
        public long nwfFrontTime = 0;
        public long nwfBackTime = 0;
        public long wfFrontAvail = 0;
        public long wfBackAvail = 0;
        public long nwfFrontAvail = 0;
        public long nwfBackAvail = 0;
        public long dirFileSize = 0;
        public int dirFileNum = 0;
        public long spaceRemainFront = 0;
        public long spaceRemainBack = 0;

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("dirFiles=[").append(dirFileNum).append(",").append(dirFileSize).append("]");
            sb.append(", spaceRemain=[").append(spaceRemainBack).append(", ").append(spaceRemainFront).append("]");
            sb.append(", wf_f=[").append(wfFrontBytes).append(", ").append(wfFrontTime).append(", ").append(wfFrontCount).append(", ").append(wfFrontAvail).append("]");
            sb.append(", wf_b=[").append(wfBackBytes).append(", ").append(wfBackTime).append(", ").append(wfBackCount).append(", ").append(wfBackAvail).append("]");
            sb.append(", nwf_f=[").append(nwfFrontBytes).append(", ").append(nwfFrontTime).append(", ").append(nwfFrontCount).append(", ").append(nwfFrontAvail).append("]");
            sb.append(", nwf_b=[").append(nwfBackBytes).append(", ").append(nwfBackTime).append(", ").append(nwfBackCount).append(", ").append(nwfBackAvail).append("]");
            return sb.toString();
        }
    }

    /**
     * No-op hook; subclasses may override it to observe data and flush events for a file path.
     */
    public void onData(@Nullable byte[] data, boolean flush, String filePath) {

    }

    public boolean accept(final String filePath) {
        return true;
    }

    public String getHeader() {
        return "";
    }

    public String getFooter() {
        return "";
    }

    public boolean isAsync() {
        return false;
    }

    public abstract NetworkType getNetworkType();

    public abstract ConnectionState getConnectionState();

    /**
     * Any config that is not a BatchReflowConfig counts as real-time. This adds a suffix to the
     * writing file name and makes ReflowWriter rename the file on stop.
     */
    public boolean isRealTime() {
        return !(this instanceof BatchReflowConfig);
    }

    /**
     * Annotated to hold exactly two elements.
     */
    @Size(max = 2, min = 2)
    public abstract long[] getMobileQuota();

    @Size(max = 2, min = 2)
    public abstract long[] getWifiQuota();

    /**
     * Resolved once into the "txCdRf" app directory plus a subfolder named after getLogName().
     */
    public String getCacheDir() {
        if (StringUtil.isEmpty(this.cacheDir)) {
            this.cacheDir = FileUtil.getDir(AppContext.get(), "txCdRf")
                    .getAbsolutePath() + "/" + getLogName();
        }
        return this.cacheDir;
    }

    /**
     * Falls back to a DefaultBundleSender when no uploader was assigned, and caches it in the
     * public field.
     */
    public app.location2.BundleSender getUploader() {
        if (null == uploader) {
            uploader = new DefaultBundleSender(0);
        }
        return uploader;
    }

    public List<String> getExtraFiles() {
        return this.extraFiles;
    }

    public int getMaxWaitMs() {
        return 1000;
    }

    /**
     * With the default of 1, ReflowWriter.writeToBuffer flushes each encrypted batch as soon as it
     * enters the combine list.
     */
    public int getMaxCombineCount() {
        return 1;
    }

    public String getCacheId() {
        if (StringUtil.isEmpty(cacheId)) {
            cacheId = ReflowUtil.createCacheId(getLogName());
        }
        return cacheId;
    }

    /**
     * 52428800 bytes is 50 × 1024 × 1024, that is 50 MiB.
     */
    public long getMaxFileSize() {
        return 52428800L;
    }

    /**
     * 107374182400 bytes is 100 × 1024³, that is 100 GiB.
     */
    public long getMaxTotalSize() {
        return 107374182400L;
    }

    /**
     * ReflowWriter sends batches when OnLine, appends them to the writing file when OffLine, and
     * does neither for NONE.
     */
    public enum ConnectionState {
        NONE, OnLine, OffLine
    }

    public enum NetworkType {
        Wifi, Mobile, MobileAndWifi
    }
}
