package app.util4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.config.AppConfig;

import c4.z0_2;

import d60.y2_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

@z0_2(parameters = 0)
public final class ShareHelper {

    @le0.l_2
    public static final ShareHelper INSTANCE = new ShareHelper(0);
    public static final int $stable = 8;

    @le0.m_2
    public static dy.d_2 shareApi = null;

    @le0.m_2
    public static dy.c_2 pendingListener = null;

    public ShareHelper() {
    }

    public ShareHelper(int unused) {
    }

    public final File copyUriToCache(Context context, Uri uri) throws IOException {
        File externalFilesDir = context.getExternalFilesDir(null);
        if (externalFilesDir == null) {
            return null;
        }
        File file = new File(externalFilesDir, "Images/tmp");
        if (!file.exists()) {
            file.mkdirs();
        }
        File cachedFile = new File(file, "share_" + System.currentTimeMillis() + ".jpg");
        InputStream openInputStream = context.getContentResolver().openInputStream(uri);
        if (openInputStream == null) {
            return null;
        }
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(cachedFile);
            try {
                x60.b_2.l(openInputStream, fileOutputStream, 0, 2, null);
            } catch (Throwable copyError) {
                try {
                    throw copyError;
                } catch (Throwable rethrown) {
                    x60.c_2.a(fileOutputStream, copyError);
                    throw rethrown;
                }
            }
            fileOutputStream.close();
        } catch (Throwable writeError) {
            try {
                throw writeError;
            } catch (Throwable rethrown) {
                x60.c_2.a(openInputStream, writeError);
                throw rethrown;
            }
        }
        openInputStream.close();
        return cachedFile;
    }

    public final dy.d_2 getShareApi(Context context) {
        if (shareApi == null) {
            dy.d_2.g0(true);
            shareApi = dy.d_2.i(AppConfig.WEIBO_APP_ID, context.getApplicationContext(), context.getPackageName() + ".fileprovider");
        }
        return shareApi;
    }

    public static final void setListener(dy.c_2 taskListener) {
        pendingListener = taskListener;
    }

    public final void onActivityResult(int requestCode, int resultCode, @le0.m_2 Intent intent) {
        dy.c_2 taskListener = pendingListener;
        if (taskListener == null) {
            return;
        }
        if (requestCode == 10103 || requestCode == 10104) {
            dy.d_2.O(requestCode, resultCode, intent, taskListener);
        } else {
            mx.e_2.c().g(requestCode, resultCode, intent, taskListener);
        }
    }

    public final boolean shareImage(@le0.l_2 Activity activity, @le0.l_2 String imagePath, @le0.l_2 d70.p_2<? super Boolean, ? super String, y2_2> onResult) {
        e70.m0_2.p(activity, "activity");
        e70.m0_2.p(imagePath, "imagePath");
        e70.m0_2.p(onResult, "onResult");
        dy.d_2 api = getShareApi(activity);
        if (api == null || !api.u(activity)) {
            return false;
        }
        ShareListener shareListener = new ShareListener(onResult);
        pendingListener = shareListener;
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 5);
        bundle.putString("imageLocalUrl", imagePath);
        bundle.putString("appName", "邻叙");
        api.j0(activity, bundle, shareListener);
        return true;
    }

    public final boolean shareImageUri(@le0.l_2 Activity activity, @le0.l_2 Uri imageUri, @le0.l_2 d70.p_2<? super Boolean, ? super String, y2_2> onResult) throws IOException {
        e70.m0_2.p(activity, "activity");
        e70.m0_2.p(imageUri, "imageUri");
        e70.m0_2.p(onResult, "onResult");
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
