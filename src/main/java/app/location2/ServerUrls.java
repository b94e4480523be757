/*
 * Backend endpoint addresses, kept as public static non-final strings so that any code can
 * reassign an endpoint at runtime.
 */
package app.location2;

/**
 * 业务后台URL统一配置。
 */
public class ServerUrls {

  public static String cellCloudUrl = "https://cc.map.qq.com/";

  public static String rttGpsReportUrl = "https://rttgpsreport.map.qq.com/report";

  public static String keyUrl = "https://cs.map.qq.com/key";

  // 统计分析地址
  public static String analyticsUrl = "https://analytics.map.qq.com/";

  public static String analyticsTrackUrl = "https://analytics.map.qq.com/tr";

  // nlp定位请求地址
  public static String nlpUrl = "https://nlp.map.qq.com/";

  public static String lbsKeyUrl = "https://lbs6.map.qq.com/k";

  public static String lbsLocUrl = "https://lbs6.map.qq.com/loc";

  public static String lbsTrpcUrl = "https://lbs-trpc.map.qq.com/k";

  public static String mtKeyUrl = "https://mt.map.qq.com/key";

  public static String corsKeyUrl = "https://corssdk.map.qq.com/key";
}
