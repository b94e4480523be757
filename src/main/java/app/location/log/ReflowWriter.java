/*
 * Collects log lines on a handler thread, encrypts them in batches, and either sends each batch or
 * appends it to a local writing file, depending on connection state. Public calls such as write,
 * uploadFiles and stop only post messages, and handleMessage does the work on the handler's
 * looper. There, writeToBuffer grows the plaintext buffer, processBufferData encrypts it into
 * combineList, and flushCombineList hands the list to processCombineDataList (online) or
 * writeOffline (offline). Full, old, forced or shutdown writing files are renamed with a
 * timestamp. uploadLocalFiles starts a FileUploadTask at most once a minute unless forced. start
 * must run first: it prepares the cache directory and posts INIT, which arms the periodic FLUSH,
 * UPLOAD and idle-check timers.
 */
package app.location.log;

import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import app.location2.BooleanUtil;
import app.location2.CoreLog;
import app.location2.DateFormats;
import app.location2.EmptyArrays;
import app.location2.ErrorLog;
import app.location2.FileUtil;
import app.location2.HandlerUtil;
import app.location2.IoUtil;
import app.location2.PrefsUtil;
import app.location2.StringUtil;
import app.location2.Stoppable;
import app.location2.Task;
import app.location2.TaskExecutor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ReflowWriter extends Stoppable implements ReflowHandler {
    /**
     * Supplies the yyyyMMddHHmmss suffix used when rotating writing files.
     */
    public static final SimpleDateFormat DATE_FORMAT = DateFormats.create("yyyyMMddHHmmss");
    private static final int WRITE = 1003;
    private static final int INIT = 1001;
    private static final int FLUSH = 1004;
    private static final int STOP = 1002;
    private static final int UPLOAD = 1005;
    private static final int UPLOAD_LOCAL_FILES = 1006;
    private static final int FORCE_UPLOAD_FILES = 1007;
    private static final int DO_NOT_MOVE_OLD_LOGS = 1008;
    public final ReflowConfig config;
    public final String logTag;
    /**
     * Each entry pairs the time a batch was encrypted with its encrypted bytes. Every
     * flushCombineList call empties it.
     */
    public final List<Pair<Long, byte[]>> combineList = new ArrayList<Pair<Long, byte[]>>();
    /**
     * Pending plaintext lines, presized to the config's buffer limit.
     */
    public final StringBuffer buffer;
    /**
     * Cleared on reset and on each rename, so the next write inserts the header again.
     */
    public boolean headerWritten = false;
    public long lastWriteTime = 0;
    public long lastLogTime = 0;

    public ReflowWriter(ReflowConfig config) {
        this.config = config;
        this.logTag = "ReflowImpl".concat(config.getLogName());
        buffer = new StringBuffer(config.getBufferLimit());
    }

    @Override
    public void write(String data) {
        // Only posts the line, so it reaches the buffer later, on the handler thread and in
        // posting order.
        HandlerUtil.sendMessage(getHandler(), WRITE, 0, 0, data);
    }

    @Override
    public void uploadFiles(final ReflowUpload.UploadMode arg) {
        Message msg = HandlerUtil.obtainMessage(getHandler(), FORCE_UPLOAD_FILES, 0, 0, arg);
        HandlerUtil.sendMessageDelayed(getHandler(), msg, arg.delayMs);
    }

    @Override
    public int start(Looper looper) {
        FileUtil.prepareDir(config.getCacheDir());
        ErrorLog.debug(logTag, "start reflow id: " + config.getCacheId() + ", cacheDir=" + config.getCacheDir());
        scheduleMessage(INIT, 0);
        return 0;
    }

    @Override
    public String getTag() {
        return logTag;
    }

    @Override
    public void stop() {
        scheduleMessage(STOP, 0);
    }

    @Override
    public void handleMessage(Message msg) throws Exception {
        if (CoreLog.isDebugEnabled() && msg.what != WRITE) {
            ErrorLog.debug(logTag, "handleInnerMessage:" + msg.what);
        }
        switch (msg.what) {
            case INIT: {
                // Drops duplicate INITs. The first flush comes after min(10 s, flush interval);
                // for example, a 60000 ms interval gives 10000 ms.
                HandlerUtil.removeMessages(getHandler(), INIT);
                TaskExecutor.execute(1, new ReflowStartTask(config, logTag));
                reset();
                scheduleMessage(FLUSH, Math.min(10000, config.getFlushIntervalMs()));
                //30分钟，触发第一次upload
                scheduleMessage(UPLOAD, 1800000);
                scheduleMessage(DO_NOT_MOVE_OLD_LOGS, 30000);
                break;
            }
            case WRITE:
                writeToBuffer((String) msg.obj);
                break;
            case FLUSH:
                // The next FLUSH is armed before the work runs, so the timer keeps going even if
                // encryption or sending throws.
                HandlerUtil.removeMessages(getHandler(), FLUSH);
                scheduleMessage(FLUSH, config.getFlushIntervalMs());
                processBufferData();
                flushCombineList();
                // When offline, it also tries to upload cached files; uploadLocalFiles skips this
                // if the last upload was under a minute ago.
                if (config.getConnectionState() == ReflowConfig.ConnectionState.OffLine) {
                    uploadLocalFiles(null);
                }
                break;
            case UPLOAD:
                HandlerUtil.removeMessages(getHandler(), UPLOAD);
                scheduleMessage(UPLOAD, 30 * 60 * 1000);
                uploadLocalFiles(null);
                scheduleMoveOldLogs();
                break;
            case UPLOAD_LOCAL_FILES:
                HandlerUtil.removeMessages(getHandler(), UPLOAD_LOCAL_FILES);
                uploadLocalFiles(null);
                break;
            case FORCE_UPLOAD_FILES: {
                HandlerUtil.removeMessages(getHandler(), FORCE_UPLOAD_FILES);
                final ReflowUpload.UploadMode argu = (ReflowUpload.UploadMode) msg.obj;
                processBufferData();
                flushCombineList();
                // Every mode flushes pending data first, but only the FILES type rotates the
                // writing file and starts an upload, passing the caller's force flag.
                if (argu.type == ReflowHandler.UploadType.FILES) {
                    renameCurWritingFile("forceUpload");
                    uploadLocalFiles(argu);
                }
                break;
            }
            case DO_NOT_MOVE_OLD_LOGS: {
                HandlerUtil.removeMessages(getHandler(), DO_NOT_MOVE_OLD_LOGS);
                scheduleMessage(DO_NOT_MOVE_OLD_LOGS, 30000);

                //距上次写入超过30秒，先flush
                if (lastWriteTime != 0 && Math.abs(System.currentTimeMillis()
                        - lastWriteTime) > 30000) {
                    // Resetting lastWriteTime to 0 stops the idle flush from repeating until
                    // another line is written. Using abs treats a clock set backwards as elapsed
                    // time too.
                    processBufferData();
                    flushCombineList();
                    lastLogTime = 0;
                    lastWriteTime = 0;
                }
                break;
            }
            case STOP:
                processBufferData();
                flushCombineList();
                if (config.isRealTime()) {
                    renameCurWritingFile("shutdown");
                }
                reset();
                // This also cancels the periodic timers, so nothing more happens until start posts
                // INIT again.
                HandlerUtil.removeAllMessages(getHandler());
                break;
            default:
                break;
        }
    }

    /**
     * Joins combineList into one byte array and builds a summary string that is only logged. One
     * item at time 100 with 5 bytes gives "1,100,5;" and reuses that array uncopied. Items of 3
     * and 4 bytes give "2,<now>,7;<t1>,3;<t2>,4;" with both arrays copied end to end. Within the
     * mobile quota, the bytes go to a ReflowSendTask. Over the quota, a local-mode config writes
     * them to a new timestamped cache file; otherwise nothing more is done with them.
     */
    public final void processCombineDataList() {
        final byte[] allBytes;
        StringBuilder sbMsgCombine = new StringBuilder();
        if (combineList.size() == 1) {
            allBytes = combineList.get(0).second;
            sbMsgCombine.append("1,")
                    .append(combineList.get(0).first)
                    .append(',')
                    .append(allBytes.length)
                    .append(';');
        } else {
            int totalLen = 0;
            for (Pair<Long, byte[]> item : combineList) {
                totalLen += item.second.length;
            }
            allBytes = new byte[totalLen];
            int bufPos = 0;

            sbMsgCombine.append(combineList.size())
                    .append(',').append(System.currentTimeMillis())
                    .append(',').append(totalLen)
                    .append(';');
            for (Pair<Long, byte[]> item : combineList) {
                sbMsgCombine.append(item.first)
                        .append(',')
                        .append(item.second.length)
                        .append(';');
                System.arraycopy(item.second, 0, allBytes, bufPos, item.second.length);
                bufPos += item.second.length;
            }
        }

        boolean exceedMobileTraffic = ReflowUtil.isExceedMobileTraffic(config, allBytes.length);

        if (CoreLog.isDebugEnabled()) {
            ErrorLog.debug(logTag, "processCombineDataList: allBytesLength=" + allBytes.length + ", listSize=" + combineList.size() + ", exceedMobileTraffic=" + exceedMobileTraffic);
            ErrorLog.debug(logTag, "processCombineDataList: sbMsgCombine=" + sbMsgCombine);
        }

        // Matches case-insensitively, so any log name containing "corelog" in any case also writes
        // the summary.
        if (config.getLogName().toLowerCase().contains("CoreLog".toLowerCase())) {
            CoreLog.write("CBUF", config.getLogName() + ",Comb," + sbMsgCombine);
        }

        if (!exceedMobileTraffic) {
            TaskExecutor.execute(1, new ReflowSendTask(config, null, allBytes, logTag));
        } else if (config.isLocalMode()) {
            final String fileName = buildFileName(config);
            FileUtil.writeBytes(new File(config.getCacheDir(), fileName), allBytes, false);
            if (CoreLog.isDebugEnabled()) {
                ErrorLog.debug(logTag, "processCombineDataList: exceedMobileTraffic, fileName=" + fileName + ", lenBytes=" + allBytes.length);
            }
        }
    }

    public final String buildKey(final String prefix) {
        return ReflowUtil.prefKey(config, prefix);
    }

    /**
     * A null mode means a non-forced FILES upload with no delay. The last run time lives in
     * preferences, so the throttle survives restarts. For example, a non-forced call 30 s after
     * the last run is skipped, while one after 90 s proceeds.
     */
    public final void uploadLocalFiles(final ReflowUpload.UploadMode mode) {
        ReflowUpload.UploadMode argu = mode;
        if (argu == null) {
            argu = ReflowUpload.UploadMode.create(false, ReflowHandler.UploadType.FILES, 0L);
        }
        final boolean force = argu.force;

        final long curT = System.currentTimeMillis();
        final long lastT = (Long) PrefsUtil.get(ReflowUtil.getContext(), ReflowUtil.prefKey(config, "_time_l_u_fs"), Long.valueOf(0L));
        final long dt = Math.abs(curT - lastT);
        boolean ignore = false;
        if (dt < 60 * 1000 && !force) {
            ignore = true;
        }
        if (CoreLog.isDebugEnabled()) {
            ErrorLog.debug(logTag, "uploadLocalFiles: force=" + force + ", dt=" + dt + ", ignore=" + ignore);
        }

        if (ignore) {
            return;
        }
        // The time is recorded before the task is queued, so further calls within the next minute
        // are skipped even while it runs.
        PrefsUtil.put(ReflowUtil.getContext(), ReflowUtil.prefKey(config, "_time_l_u_fs"), curT);
        TaskExecutor.execute(1, new FileUploadTask(config, argu, logTag));
    }

    public final void writeToBuffer(String data) {
        lastWriteTime = System.currentTimeMillis();
        // firstLine is captured on entry, before any header or footer is inserted, so both checks
        // use the buffer's state at the start of the call.
        final boolean firstLine = buffer.length() == 0;
        if (!headerWritten) {
            String header = config.getHeader();
            if (!StringUtil.isEmpty(header)) {
                buffer.insert(0, new StringBuilder(header)
                        .append(config.getLineSeparator()).toString());
            }
            headerWritten = true;
        }

        if (firstLine) {
            String footer = config.getFooter();
            if (!StringUtil.isEmpty(footer)) {
                buffer.insert(0, new StringBuilder(footer)
                        .append(config.getLineSeparator()).toString());
            }
        }

        if (CoreLog.isDebugEnabled()) {
            if (firstLine || Math.abs(lastWriteTime - lastLogTime) > 1000) {
                lastLogTime = lastWriteTime;
                BooleanUtil.of(firstLine);
                ErrorLog.debug(logTag, "write: " + buffer.length() + "," + combineList.size() + "," + data.length() + "," + (firstLine ? 1 : 0));
            }
        }

        if (firstLine) {
            buffer.append(data).append(config.getLineSeparator());
        } else if (buffer.length() + data.length() >= config.getBufferLimit()) {
            processBufferData();
            writeToBuffer(data);
        } else {
            buffer.append(data).append(config.getLineSeparator());
        }
        if (combineList.size() >= config.getMaxCombineCount()) {
            flushCombineList();
        }
    }

    /**
     * A missing or empty writing file is left in place. Otherwise it becomes writingFileName plus
     * "_" plus a 14-digit yyyyMMddHHmmss stamp. headerWritten is cleared even when no rename
     * happens.
     */
    public final void renameCurWritingFile(final String flag) {
        headerWritten = false;

        final File curWritingFile = new File(config.getCacheDir(), config.getWritingFileName());
        final long len = curWritingFile.exists() ? curWritingFile.length() : 0;
        if (len <= 0) {
            return;
        }

        final String fileName = buildFileName(config);
        final File outputFile = new File(config.getCacheDir(), fileName);
        final boolean renameFlag = curWritingFile.renameTo(outputFile);

        if (CoreLog.isDebugEnabled()) {
            ErrorLog.debug(logTag, "renameCurWritingFile: [" + flag + "] " +
                    ", len=" + len
                    + ", renameFlag=" + renameFlag
                    + ", " + curWritingFile.getName() + " to "
                    + outputFile.getName());
        }
    }

    public final void scheduleMoveOldLogs() {
        // The names are captured on the calling thread, before the task is queued.
        final List<String> names = new ArrayList<String>();
        names.add(config.getWritingFileName());
        names.addAll(config.getExtraFiles());
        TaskExecutor.execute(1, new Task(0) {
            @Override
            public void onRun() {
                try {
                } catch (Throwable t) {
                    if (CoreLog.isDebugEnabled()) {
                        ErrorLog.error(getLogTag(ReflowWriter.this), "moveOldLogToNewDir error.", t);
                    }
                }

                ReflowUtil.moveOldLogs(getConfig(ReflowWriter.this).getCacheDir(),
                        config.getStartTime(), config.getEndTime(), 1000, names);
            }
        });
    }

    /**
     * Moves the whole buffer into one UTF-8 encrypted batch stamped with the current time. An
     * empty result from encrypt is not added to combineList.
     */
    public final void processBufferData() {
        if (buffer.length() == 0) {
            return;
        }
        String srcData = buffer.toString();
        buffer.setLength(0);

        byte[] srcBytes = srcData.getBytes(StandardCharsets.UTF_8);
        byte[] encBytes = StringUtil.isEmptyBytes(srcBytes) ? EmptyArrays.BYTES : config.encrypt(srcBytes);
        if (!StringUtil.isEmptyBytes(encBytes)) {
            combineList.add(new Pair<Long, byte[]>(System.currentTimeMillis(), encBytes));
        }
        if (CoreLog.isDebugEnabled()) {
            ErrorLog.debug(logTag, "processBufferData: srcStrLen=" + srcData.length()
                    + ", srcBytesLen=" + srcBytes.length
                    + ", encBytesLen=" + encBytes.length
                    + ", combineListSize=" + combineList.size());
        }
    }

    public final void flushCombineList() {
        //输出组合发送条数
        if (CoreLog.isDebugEnabled()) {
            ErrorLog.debug(logTag, "processCombineDataList: combineBufSize=" + combineList.size());
        }

        // Returns early only for an empty list. In every other case the finally block clears
        // combineList, even for NONE state or a thrown error, so a batch is never retried.
        if (StringUtil.isEmptyList(combineList)) {
            return;
        }
        try {
            if (config.getConnectionState() == ReflowConfig.ConnectionState.OnLine) {
                processCombineDataList();
            } else if (config.getConnectionState() == ReflowConfig.ConnectionState.OffLine) {
                writeOffline();
            }
        } catch (Throwable t) {
            if (CoreLog.isDebugEnabled()) {
                ErrorLog.error(logTag, "processCombineDataList error.", t);
            }
        } finally {
            combineList.clear();
        }
    }

    /**
     * Appends every batch to the writing file. When the file is first created, its creation time
     * is saved to preferences. If no creation time is stored, it defaults to now, so the age check
     * cannot fire. The file rotates once its length reaches getMaxFileBytes() or it is older than
     * 3 × 86400 × 1000 = 259200000 ms. When both hold, the reason is "exceedFileSize".
     */
    public final void writeOffline() throws IOException {
        final long curT;
        final long writeSize;
        final long len1;
        final long len2;
        final long createTime;
        final boolean needRename;
        final boolean isSizeFull;
        final boolean isTimeout;
        final long dt;
        final String reason;
        curT = System.currentTimeMillis();
        final File writingFile = new File(config.getCacheDir(), config.getWritingFileName());
        if (!writingFile.exists()) {
            PrefsUtil.put(ReflowUtil.getContext(), buildKey("_time_create_w_f"), curT);
            writingFile.createNewFile();
        }
        len1 = writingFile.length();
        final FileOutputStream fos = new FileOutputStream(writingFile, true);
        try {
            for (Pair<Long, byte[]> bundle : combineList) {
                fos.write(bundle.second);
            }
        } finally {
            IoUtil.closeQuietly(fos);
        }
        len2 = writingFile.length();
        final long createT = (Long) PrefsUtil.get(ReflowUtil.getContext(), buildKey("_time_create_w_f"), curT);
        writeSize = len2 - len1;

        isSizeFull = (writingFile.length() >= config.getMaxFileBytes());
        isTimeout = Math.abs(curT - createT) > 3 * 86400 * 1000;
        createTime = createT;
        dt = curT - createT;
        needRename = isSizeFull || isTimeout;
        reason = isSizeFull ? "exceedFileSize" : "exceedThreeDays";

        if (CoreLog.isDebugEnabled()) {
            ErrorLog.debug(logTag, "processCombineDataListOffline: needRename=[" + isSizeFull + ", " + isTimeout
                    + "], writeSize=" + writeSize + '(' + len1 + ", " + len2
                    + "), curT=" + curT + ", createTime=" + createTime + ", dt=" + dt);
        }

        if (needRename) {
            renameCurWritingFile(reason);
        }
    }

    @Override
    public void onNetworkStateChanged(final NetworkMonitor.NetworkStatus netState) {
        if (netState == NetworkMonitor.NetworkStatus.NETWORK_NONE) {
            return;
        }
        scheduleMessage(UPLOAD_LOCAL_FILES, 15000);
    }

    /**
     * Discards unflushed buffer and combine data without sending it, then queues the old-log move.
     */
    public final void reset() {
        buffer.setLength(0);
        combineList.clear();
        headerWritten = false;
        scheduleMoveOldLogs();
    }

    public static String buildFileName(ReflowConfig config) {
        return config.getWritingFileName() + '_' + DATE_FORMAT.format(new Date());
    }

    /**
     * Static accessors that the anonymous Task in scheduleMoveOldLogs uses to reach this writer's
     * tag and config.
     */
    public static String getLogTag(ReflowWriter writer) {
        return writer.logTag;
    }

    public static ReflowConfig getConfig(ReflowWriter writer) {
        return writer.config;
    }
}
