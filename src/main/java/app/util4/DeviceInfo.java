package app.util4;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import app.chat.store.MmkvStore;

import java.util.UUID;

public final class DeviceInfo {

    @le0.l_2
    public static final String DEVICE_UUID_KEY = "device_uuid";

    @le0.l_2
    public static final String getDeviceId(@le0.l_2 Context context) {
        e70.m0_2.p(context, "context");
        Context applicationContext = context.getApplicationContext();
        String androidId;
        try {
            androidId = Settings.Secure.getString(applicationContext.getContentResolver(), "android_id");
            // Blank ids and the id shared by many devices count as missing.
            if (androidId == null || la0.r0_2.Q3(androidId) || e70.m0_2.g(androidId, "9774d56d682e549c")) {
                androidId = "";
            }
        } catch (Throwable e) {
            androidId = "";
        }
        if (!la0.r0_2.Q3(androidId)) {
            return androidId;
        }
        MmkvStore mmkvStore = MmkvStore.INSTANCE;
        String stringValue = mmkvStore.getStringValue(DEVICE_UUID_KEY, "");
        if (!la0.r0_2.Q3(stringValue)) {
            return stringValue;
        }
        String uuid = UUID.randomUUID().toString();
        e70.m0_2.o(uuid, "toString(...)");
        mmkvStore.saveStringValue(DEVICE_UUID_KEY, uuid);
        return uuid;
    }

    public static final long getVersionCode(@le0.l_2 Context context) {
        e70.m0_2.p(context, "context");
        Context applicationContext = context.getApplicationContext();
        long versionCode = 0L;
        try {
            String packageName = applicationContext.getPackageName();
            PackageManager packageManager = applicationContext.getPackageManager();
            int sdkInt = Build.VERSION.SDK_INT;
            PackageInfo packageInfo;
            if (sdkInt >= 33) {
                packageInfo = packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0L));
            } else {
                packageInfo = packageManager.getPackageInfo(packageName, 0);
            }
            if (sdkInt >= 28) {
                return packageInfo.getLongVersionCode();
            }
            versionCode = packageInfo.versionCode;
        } catch (Throwable e) {
        }
        return versionCode;
    }

    @le0.l_2
    public static final String getVersionName(@le0.l_2 Context context) {
        e70.m0_2.p(context, "context");
        Context applicationContext = context.getApplicationContext();
        String versionName;
        try {
            String packageName = applicationContext.getPackageName();
            PackageManager packageManager = applicationContext.getPackageManager();
            versionName = (Build.VERSION.SDK_INT >= 33
                    ? packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0L))
                    : packageManager.getPackageInfo(packageName, 0)).versionName;
        } catch (Throwable e) {
            return "";
        }
        return versionName == null ? "" : versionName;
    }
}
