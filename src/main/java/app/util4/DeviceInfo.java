/*
 * Supplies device identity and app version details. getDeviceId prefers the system Android ID.
 * When that is unusable, it falls back to a UUID kept in MmkvStore under DEVICE_UUID_KEY, creating
 * and saving one on first need, so the fallback value stays stable across calls. getVersionCode
 * and getVersionName look up the app's own PackageInfo, picking the PackageManager overload by SDK
 * level. Both swallow any failure and return 0 or "" instead.
 */
package app.util4;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import app.chat.store.MmkvStore;

import java.util.UUID;

public final class DeviceInfo {

    @org.jetbrains.annotations.NotNull
    public static final String DEVICE_UUID_KEY = "device_uuid";

    @org.jetbrains.annotations.NotNull
    public static final String getDeviceId(@org.jetbrains.annotations.NotNull Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // Uses the application context so a passed Activity is not held beyond this call.
        Context applicationContext = context.getApplicationContext();
        String androidId;
        try {
            // "android_id" is the Settings.Secure.ANDROID_ID key.
            androidId = Settings.Secure.getString(applicationContext.getContentResolver(), "android_id");
            // Blank ids and the id shared by many devices count as missing.
            if (androidId == null || kotlin.text.StringsKt.isBlank(androidId) || kotlin.jvm.internal.Intrinsics.areEqual(androidId, "9774d56d682e549c")) {
                androidId = "";
            }
        } catch (Throwable e) {
            // Any error reading the setting is treated the same as a missing id.
            androidId = "";
        }
        // The Android ID wins whenever it is usable, even if a UUID was saved earlier.
        if (!kotlin.text.StringsKt.isBlank(androidId)) {
            return androidId;
        }
        MmkvStore mmkvStore = MmkvStore.INSTANCE;
        // A blank stored value, including the "" default when the key is absent, falls through to
        // generating a new UUID.
        String stringValue = mmkvStore.getStringValue(DEVICE_UUID_KEY, "");
        if (!kotlin.text.StringsKt.isBlank(stringValue)) {
            return stringValue;
        }
        String uuid = UUID.randomUUID().toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
        // Saved so later calls return the same UUID instead of a fresh random one.
        mmkvStore.saveStringValue(DEVICE_UUID_KEY, uuid);
        return uuid;
    }

    public static final long getVersionCode(@org.jetbrains.annotations.NotNull Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        long versionCode = 0L;
        try {
            String packageName = applicationContext.getPackageName();
            PackageManager packageManager = applicationContext.getPackageManager();
            int sdkInt = Build.VERSION.SDK_INT;
            PackageInfo packageInfo;
            // API 33 and later take the PackageInfoFlags overload; older levels take the int-flags
            // overload.
            if (sdkInt >= 33) {
                packageInfo = packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0L));
            } else {
                packageInfo = packageManager.getPackageInfo(packageName, 0);
            }
            if (sdkInt >= 28) {
                // From API 28 the long version code also carries versionCodeMajor in its upper 32
                // bits.
                return packageInfo.getLongVersionCode();
            }
            // Below API 28 only the int versionCode field exists, widened to long.
            versionCode = packageInfo.versionCode;
        } catch (Throwable e) {
        }
        // Stays 0 when the package lookup throws.
        return versionCode;
    }

    @org.jetbrains.annotations.NotNull
    public static final String getVersionName(@org.jetbrains.annotations.NotNull Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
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
        // versionName can be null in PackageInfo, so null is mapped to "".
        return versionName == null ? "" : versionName;
    }
}
