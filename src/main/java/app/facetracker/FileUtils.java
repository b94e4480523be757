/*
 * Prepares the face-tracker model files in app storage so the SDK can load them from a folder
 * path. prepareModels builds the folder tree with createDirIfMissing and asks the SDK's md5 check
 * whether the existing folder is usable. If the check fails, it copies each bundled asset through
 * copyAsset, which uses copyStream for the bytes. Any copy failure makes the whole call return
 * null.
 */
package app.facetracker;

import android.content.Context;
import android.content.res.AssetManager;

import com.tencent.youtu.sdkkitframework.liveness.framework.YtSDKKitFrameworkTool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import logging.AppLog;

import paths.PathJoiner;

public class FileUtils {

    private static final String MODEL_FOLDER = "face-tracker-v003";
    private static final String MODEL_DEFAULT_CHILD_FOLDER_NAME = "face-detector-v535-i8";
    private static final String MODEL_SPARSE_CHILD_FOLDER_NAME = "face-alignment-v331-i8";
    private static final String KEY_MODEL_VALIDITY_FILE = "files_md5";
    private static final String TAG = "FileUtils";

    /**
     * Copies the bundled face-tracker models into app storage unless the directory already passes
     * the SDK's md5 check. Returns the model folder path ending in a separator, or null if a copy
     * fails.
     */
    public static String prepareModels(Context context) {
        AppLog.log(TAG, "initMode,copy detect model to file");
        String par_path = context.getFilesDir().getAbsolutePath() + File.separator + MODEL_FOLDER;
        // mkdir creates only the last path segment, so the parent folder must exist before the two
        // child folders are created below.
        createDirIfMissing(par_path);

        String child_other_folder_path = par_path + File.separator + MODEL_DEFAULT_CHILD_FOLDER_NAME;
        createDirIfMissing(child_other_folder_path);

        String child_sparse_folder_path = par_path + File.separator + MODEL_SPARSE_CHILD_FOLDER_NAME;
        createDirIfMissing(child_sparse_folder_path);

        String model_folder = PathJoiner.join(par_path, File.separator);
        YtSDKKitFrameworkTool.ModelValidityCode ret = new YtSDKKitFrameworkTool()
                .md5ValidityByDir(model_folder);
        // A folder that already passes the check is returned as is, so nothing is copied on later
        // launches.
        if (ret == YtSDKKitFrameworkTool.ModelValidityCode.VALIDITY_OK) {
            AppLog.log(TAG, "initMode,Already exist,return;");
            return model_folder;
        }

        String model_other_files[] = {
                "acn_536_net1_mobileone1000.tnnmodel",
                "acn_536_net1_mobileone1000_bin.tnnproto",
                "acn_535_net2_36.tnnmodel",
                "acn_535_net2_36_bin.tnnproto",
                "config_detector.ini",
        };
        // The non-short-circuit &= still attempts every later copy after one fails, and remembers
        // that any copy failed.
        boolean copied = true;
        for (int i = 0; i < model_other_files.length; i++) {
            String file_path = child_other_folder_path + File.separator + model_other_files[i];
            // Asset paths always use "/", while device paths use File.separator.
            copied &= copyAsset(context.getAssets(), "models/" + MODEL_FOLDER + "/" + MODEL_DEFAULT_CHILD_FOLDER_NAME + "/" + model_other_files[i], file_path);
        }
        //copy resource
        String model_eye_files[] = {
                "1102_mbv2_p1_eye.opt.tnnmodel",
                "1102_mbv2_p1_eye.opt_bin.tnnproto",
                "1105_mbv2_eye_ch3.opt.tnnmodel",
                "1105_mbv2_eye_ch3.opt_bin.tnnproto",
                "config_sparse.ini",
        };
        for (int i = 0; i < model_eye_files.length; i++) {
            String file_path = child_sparse_folder_path + File.separator + model_eye_files[i];
            copied &= copyAsset(context.getAssets(), "models/" + MODEL_FOLDER + "/" + MODEL_SPARSE_CHILD_FOLDER_NAME + "/" + model_eye_files[i], file_path);
        }

        //copy yt_model_config.ini and files_md5 into model folder
        copied &= copyAsset(context.getAssets(), "models/" + MODEL_FOLDER + "/" + "yt_model_config.ini", par_path + File.separator + "yt_model_config.ini");
        // The md5 list is copied along with the models, so the next launch's validity check can
        // compare against it.
        copied &= copyAsset(context.getAssets(), "models/" + MODEL_FOLDER + "/" + KEY_MODEL_VALIDITY_FILE, par_path + File.separator + KEY_MODEL_VALIDITY_FILE);

        if (!copied) {
            AppLog.log(TAG, "initMode,copy model failed");
            return null;
        }
        // The path ends in a separator, matching the early-return form.
        return par_path + File.separator;
    }

    /**
     * Copies in 1024-byte chunks until read returns -1. Neither stream is closed here, so the
     * caller owns both.
     */
    public static void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    /**
     * The result of mkdir is ignored, so a failed create only shows up later when files are
     * written into the folder.
     */
    public static void createDirIfMissing(String path) {
        File file = new File(path);
        if (!file.exists())
            file.mkdir();
    }

    /**
     * Returns false if opening, creating or writing throws any Exception.
     */
    public static boolean copyAsset(AssetManager assetManager, String i_path, String o_path) {
        InputStream in = null;
        OutputStream out = null;
        boolean ret = true;
        try {
            in = assetManager.open(i_path);
            File of = new File(o_path);
            of.createNewFile();
            // FileOutputStream truncates any file already at o_path, so a stale copy is fully
            // overwritten.
            out = new FileOutputStream(o_path);

            copyStream(in, out);
            in.close();
            out.flush();
            out.close();
        } catch (Exception e) {
            ret = false;
            e.printStackTrace();
        } finally {
            // The finally block closes the streams when an exception skipped the explicit closes
            // above.
            try { if (in != null) in.close(); } catch (IOException ignored) {}
            try { if (out != null) out.close(); } catch (IOException ignored) {}
        }
        return ret;
    }
}
