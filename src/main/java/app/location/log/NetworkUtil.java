/*
 * Static helpers that read connectivity state through system services obtained from the
 * device-info wrapper. Hotspot detection tries three tests in a fixed order, each only when the
 * earlier ones found nothing. Network status is cached for half a second in two volatile fields.
 * The other methods report the active type name and whether any, or a Wi-Fi, connection is up.
 * Failures inside their try blocks are logged or ignored and become a default such as false,
 * UNKNOWN or NETWORK_NONE.
 */
package app.location.log;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;

import app.location2.AppContext;
import app.location2.ConnectionInfo;
import app.location2.ConnectionInfoProvider;
import app.location2.CoreLog;
import app.location2.DeviceInfo;

public class NetworkUtil {

  public enum NetworkStatus {
    NETWORK_NONE,
    NETWORK_MOBILE,
    NETWORK_WIFI
  }

  /**
   * Last computed status, served unchanged to calls inside the cache window; starts as
   * NETWORK_NONE.
   */
  public static volatile NetworkStatus networkStatus = NetworkStatus.NETWORK_NONE;
  /**
   * Time of the last refresh; starting at zero makes the first real call refresh, since the
   * current time is far more than 500 ms past it.
   */
  public static volatile long lastCheckTime = 0L;

  public static boolean isMobileHotspot() {
    return isMobileHotspot(AppContext.getContext());
  }

    @Deprecated
    public static boolean isMobileHotspot(Context context) {
    WifiManager wifiManager = (WifiManager) DeviceInfo.getSystemService(Context.WIFI_SERVICE);
    return checkMobileHotspot(wifiManager);
  }

    @Deprecated
    @SuppressLint("MissingPermission")
  public static boolean checkMobileHotspot(WifiManager wifiManager) {
    // Without a Wi-Fi manager the gateway test cannot run, so no hotspot is reported.
    if (wifiManager == null) {
      return false;
    }
    boolean googleHotspot = false;
    boolean metered = false;
    boolean oppoHotspot = false;

    // If any step throws, the flags already set are kept, logged and returned.
    try {
      ConnectionInfo connectionInfo = ConnectionInfoProvider.getConnectionInfo();
      if (connectionInfo != null) {
        // 第二个字符为 [2,3,6,7,a,b,e,f] 时视为Google手机热点
        String bssid = connectionInfo.getBssid();
        // The length check guards the substring; a 17-character BSSID is colon-separated hex
        // pairs, so e.g. "02:1a:..." has '2' at index 1 and counts as a hotspot.
        googleHotspot = bssid != null && bssid.length() == 17 && "2367abefABEF".contains(bssid.substring(1, 2));
        if (!googleHotspot) {
          ConnectivityManager cm = (ConnectivityManager) DeviceInfo.getSystemService(Context.CONNECTIVITY_SERVICE);
          // A metered active network also counts as a hotspot; a missing connectivity service
          // counts as unmetered.
          metered = cm != null && cm.isActiveNetworkMetered();
        }
      }
      // OPPO 手机热点网关 [192.168.43.1,172.20.10.1]
      if (!googleHotspot && !metered) {
        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
        if (dhcpInfo != null) {
          // The gateway integer is rendered as dotted IPv4 text so it can be compared with the two
          // listed gateways.
          String ipGateway = Formatter.formatIpAddress(dhcpInfo.gateway);
          oppoHotspot = "192.168.43.1".equals(ipGateway) || "172.20.10.1".equals(ipGateway);
        }
      }
    } catch (Throwable e) {
      if (CoreLog.isLoggable()) CoreLog.error("NetworkUtil", "mobile hotspot error.", e);
    }
    if (CoreLog.isLoggable()) {
      CoreLog.debug("NetworkUtil", "mobile hotspot: google[" + googleHotspot + "]"
          + ", wifiMetered[" + metered + "], oppo[" + oppoHotspot + "]");
    }
    // Any one test is enough; the debug log shows which flags fired.
    return googleHotspot || metered || oppoHotspot;
  }

  public static String getNetworkTypeName() {
    return getNetworkTypeName(AppContext.getContext());
  }

    @Deprecated
    @SuppressLint("MissingPermission")
  public static String getNetworkTypeName(Context context) {
    // Returned when the service or active network is missing or the lookup throws.
    String typeName = "UNKNOWN";
    try {
      ConnectivityManager cm = (ConnectivityManager) DeviceInfo.getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
      if (info != null) {
        // Upper-cased type name followed by the subtype in brackets, e.g. type "wifi" and subtype
        // "x" give "WIFI[x]".
        typeName = info.getTypeName().toUpperCase() + "[" + info.getSubtypeName() + "]";
      }
    } catch (Throwable ignore) {
    }
    return typeName;
  }

  public static NetworkStatus getNetworkStatus() {
    return getNetworkStatus(AppContext.getContext());
  }

    @Deprecated
    @SuppressLint("MissingPermission")
  public static NetworkStatus getNetworkStatus(Context context) {
    long now = System.currentTimeMillis();
    // 500ms 内重复查询直接返回上次结果
    if (Math.abs(now - lastCheckTime) < 500L) {
      return networkStatus;
    }
    NetworkStatus localNetworkStatus = NetworkStatus.NETWORK_NONE;
    try {
      ConnectivityManager cm = (ConnectivityManager) DeviceInfo.getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
      if (info != null && info.isConnected()) {
        // Any connected metered network is reported as MOBILE and any unmetered one as WIFI,
        // whatever its actual transport.
        localNetworkStatus = cm.isActiveNetworkMetered() ? NetworkStatus.NETWORK_MOBILE : NetworkStatus.NETWORK_WIFI;
      }
    } catch (Throwable e) {
      if (CoreLog.isLoggable()) CoreLog.error("NetworkUtil", "getNetworkStatus error.", e);
    }
    // A failed lookup still overwrites the cache with NETWORK_NONE and restarts the 500 ms window.
    networkStatus = localNetworkStatus;
    lastCheckTime = now;
    return networkStatus;
  }

  @SuppressLint("MissingPermission")
  public static boolean isAnyNetworkConnected() {
    ConnectivityManager cm = (ConnectivityManager) DeviceInfo.getSystemService(Context.CONNECTIVITY_SERVICE);
    if (cm == null) {
      return false;
    }
    try {
      NetworkInfo info1 = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
      NetworkInfo info2 = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
      // Only the mobile and Wi-Fi entries are checked, so a connection of any other type yields
      // false.
      return (info2 != null && info2.isConnected()) || (info1 != null && info1.isConnected());
    } catch (Throwable ignore) {
    }
    return false;
  }

  @SuppressLint("MissingPermission")
  public static boolean isWifiConnected() {
    try {
      ConnectivityManager cm = (ConnectivityManager) DeviceInfo.getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo info = cm.getActiveNetworkInfo();
      // If the connectivity service is null, the dereference throws and the catch turns that into
      // false.
      return info != null && info.getType() == ConnectivityManager.TYPE_WIFI ? true : false;
    } catch (Throwable ignore) {
    }
    return false;
  }
}
