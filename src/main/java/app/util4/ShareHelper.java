/*
 * Shares images to QQ through the Tencent SDK and routes the result back to a caller callback.
 * shareImageUri copies a content Uri into a timestamped JPEG under the app's external files dir
 * and then calls shareImage with that path. shareImage lazily creates the shared Tencent instance
 * and checks that QQ is installed. It then stores a ShareListener in the static pendingListener
 * and starts the share. The host activity must forward its onActivityResult here, because the SDK
 * result is only delivered while pendingListener is set. ShareListener clears that field on
 * cancel, completion or error, and all state is static with no synchronization.
 */
package app.util4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.config.AppConfig;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Unit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

@StabilityInferred(parameters = 0)
public final class ShareHelper {

    @org.jetbrains.annotations.NotNull
    public static final ShareHelper INSTANCE = new ShareHelper(0);
    public static final int $stable = 8;

    @org.jetbrains.annotations.Nullable
    public static com.tencent.tauth.Tencent shareApi = null;

    @org.jetbrains.annotations.Nullable
    public static com.tencent.tauth.IUiListener pendingListener = null;

    public ShareHelper() {
    }

    public ShareHelper(int unused) {
    }

    /**
     * Returns null when there is no external files dir or the resolver yields no stream. IO errors
     * from opening or copying propagate to the caller.
     */
    public final File copyUriToCache(Context context, Uri uri) throws IOException {
        File externalFilesDir = context.getExternalFilesDir(null);
        if (externalFilesDir == null) {
            return null;
        }
        File file = new File(externalFilesDir, "Images/tmp");
        if (!file.exists()) {
            file.mkdirs();
        }
        // Named by the current millisecond, so two copies in the same millisecond write to the
        // same file.
        File cachedFile = new File(file, "share_" + System.currentTimeMillis() + ".jpg");
        InputStream openInputStream = context.getContentResolver().openInputStream(uri);
        if (openInputStream == null) {
            return null;
        }
        // These nested handlers close the output stream and then the input stream on failure. The
        // original error is passed to closeFinally and then rethrown.
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(cachedFile);
            try {
                kotlin.io.ByteStreamsKt.copyTo(openInputStream, fileOutputStream, 8192);
            } catch (Throwable copyError) {
                try {
                    throw copyError;
                } catch (Throwable rethrown) {
                    kotlin.io.CloseableKt.closeFinally(fileOutputStream, copyError);
                    throw rethrown;
                }
            }
            // The output stream is closed before the input stream on the success path, matching
            // the order used on errors.
            fileOutputStream.close();
        } catch (Throwable writeError) {
            try {
                throw writeError;
            } catch (Throwable rethrown) {
                kotlin.io.CloseableKt.closeFinally(openInputStream, writeError);
                throw rethrown;
            }
        }
        openInputStream.close();
        return cachedFile;
    }

    /**
     * Not synchronized, so concurrent first calls could each create an instance. The permission
     * flag is set just before createInstance, and the package name plus ".fileprovider" is passed
     * as the file provider authority.
     */
    public final com.tencent.tauth.Tencent getShareApi(Context context) {
        if (shareApi == null) {
            com.tencent.tauth.Tencent.setIsPermissionGranted(true);
            shareApi = com.tencent.tauth.Tencent.createInstance(AppConfig.WEIBO_APP_ID, context.getApplicationContext(), context.getPackageName() + ".fileprovider");
        }
        return shareApi;
    }

    /**
     * Overwrites any listener already waiting, which will then receive no result.
     */
    public static final void setListener(com.tencent.tauth.IUiListener taskListener) {
        pendingListener = taskListener;
    }

    /**
     * Without a pending listener the result is ignored. Codes 10103 and 10104 go to
     * Tencent.onActivityResultData, and any other code goes to UIListenerManager.
     */
    public final void onActivityResult(int requestCode, int resultCode, @org.jetbrains.annotations.Nullable Intent intent) {
        com.tencent.tauth.IUiListener taskListener = pendingListener;
        if (taskListener == null) {
            return;
        }
        if (requestCode == 10103 || requestCode == 10104) {
            com.tencent.tauth.Tencent.onActivityResultData(requestCode, resultCode, intent, taskListener);
        } else {
            com.tencent.connect.common.UIListenerManager.getInstance().onActivityResult(requestCode, resultCode, intent, taskListener);
        }
    }

    /**
     * Returns false without calling onResult when the SDK instance is null or QQ is missing. True
     * only means the share was launched, and the outcome arrives later through ShareListener.
     */
    public final boolean shareImage(@org.jetbrains.annotations.NotNull Activity activity, @org.jetbrains.annotations.NotNull String imagePath, @org.jetbrains.annotations.NotNull kotlin.jvm.functions.Function2<? super Boolean, ? super String, Unit> onResult) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imagePath, "imagePath");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onResult, "onResult");
        com.tencent.tauth.Tencent api = getShareApi(activity);
        if (api == null || !api.isQQInstalled(activity)) {
            return false;
        }
        ShareListener shareListener = new ShareListener(onResult);
        // Stored before shareToQQ so that onActivityResult can route the SDK result to this
        // listener.
        pendingListener = shareListener;
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 5);
        bundle.putString("imageLocalUrl", imagePath);
        bundle.putString("appName", "邻叙");
        api.shareToQQ(activity, bundle, shareListener);
        return true;
    }

    public final boolean shareImageUri(@org.jetbrains.annotations.NotNull Activity activity, @org.jetbrains.annotations.NotNull Uri imageUri, @org.jetbrains.annotations.NotNull kotlin.jvm.functions.Function2<? super Boolean, ? super String, Unit> onResult) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageUri, "imageUri");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onResult, "onResult");
        // Returns false when the copy yields no file. An IOException from the copy is thrown to
        // the caller rather than reported through onResult.
        File cachedFile = copyUriToCache(activity, imageUri);
        if (cachedFile != null) {
            String absolutePath = cachedFile.getAbsolutePath();
            if (absolutePath != null) {
                return shareImage(activity, absolutePath, onResult);
            }
        }
        return false;
    }
}
