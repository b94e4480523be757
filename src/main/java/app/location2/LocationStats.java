/*
 * Counts how location callbacks turned out and writes the totals to the log. onCallback passes
 * each delivered location through countProvider, countSource, countAccuracy and countResultCode,
 * and each of these bumps at most one counter of its own group. report logs the groups through the
 * report builders and then calls reset to start a fresh window. All counters are AtomicIntegers,
 * so concurrent increments need no locks, but a report is a series of separate reads rather than
 * one snapshot. shouldRecord is a separate sampling gate: a persisted install time and a
 * configured percentage decide whether this install records at all.
 */
package app.location2;

import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicInteger;

import app.location.log.LocationInfo;

/**
 * 定位接口统计信息，便于分析定位质量。
 */
public class LocationStats {

    /**
     * Shared instance returned by getInstance. The implicit constructor is public, so other
     * instances can still be created, and each would keep its own counts.
     */
    public static final LocationStats INSTANCE = new LocationStats();

    public static LocationStats getInstance() {
        return INSTANCE;
    }

    /**
     * 回调次数，分为单次和持续。
     */
    public AtomicInteger singleCallbacks = new AtomicInteger(0);
    public AtomicInteger continueCallbacks = new AtomicInteger(0);

    /**
     * Provider名称，对应位置的来源。
     */
    public AtomicInteger gpsProviderCount = new AtomicInteger(0);
    public AtomicInteger networkProviderCount = new AtomicInteger(0);
    public AtomicInteger beidouProviderCount = new AtomicInteger(0);
    public AtomicInteger rtkProviderCount = new AtomicInteger(0);
    public AtomicInteger singleProviderCount = new AtomicInteger(0);
    public AtomicInteger coarseProviderCount = new AtomicInteger(0);
    public AtomicInteger cacheProviderCount = new AtomicInteger(0);
    public AtomicInteger otherProviderCount = new AtomicInteger(0);

    /**
     * Source名称，表示进行定位的原始数据来源。
     */
    public AtomicInteger gpsSourceCount = new AtomicInteger(0);
    public AtomicInteger wifiSourceCount = new AtomicInteger(0);
    public AtomicInteger cellSourceCount = new AtomicInteger(0);
    public AtomicInteger beidouSourceCount = new AtomicInteger(0);
    public AtomicInteger rtkSourceCount = new AtomicInteger(0);
    public AtomicInteger singleSourceCount = new AtomicInteger(0);
    public AtomicInteger coarseSourceCount = new AtomicInteger(0);
    public AtomicInteger cacheSourceCount = new AtomicInteger(0);
    public AtomicInteger fakeSourceCount = new AtomicInteger(0);
    public AtomicInteger otherSourceCount = new AtomicInteger(0);

    /**
     * 定位精度分布，分别代表精度0 - 30， 30 - 100， 100 - 500，500m - 1k, 1k - 5k, 5k以上
     */
    public AtomicInteger accuracy0To30 = new AtomicInteger(0);
    public AtomicInteger accuracy30To100 = new AtomicInteger(0);
    public AtomicInteger accuracy100To500 = new AtomicInteger(0);
    public AtomicInteger accuracy500To1k = new AtomicInteger(0);
    public AtomicInteger accuracy1kTo5k = new AtomicInteger(0);
    public AtomicInteger accuracyOver5k = new AtomicInteger(0);

    /**
     * 定位错误次数。
     */
    public AtomicInteger failBadJs = new AtomicInteger(0);
    public AtomicInteger failNet = new AtomicInteger(0);
    public AtomicInteger failUnknown = new AtomicInteger(0);
    public AtomicInteger failOther = new AtomicInteger(0);

    /**
     * 前置任务统计
     */
    public AtomicInteger preJsWifi = new AtomicInteger(0);
    public AtomicInteger preJsCell = new AtomicInteger(0);
    public AtomicInteger preJsGps = new AtomicInteger(0);
    public AtomicInteger preJsCheck = new AtomicInteger(0);
    public AtomicInteger preJsWifiDisabled = new AtomicInteger(0);

    /**
     * Request counters. Nothing in this class increments them; only reset clears them and
     * requestReport prints them.
     */
    public AtomicInteger reqWifi = new AtomicInteger(0);

    public AtomicInteger reqWlan = new AtomicInteger(0);

    public AtomicInteger reqCell = new AtomicInteger(0);

    public AtomicInteger reqGps = new AtomicInteger(0);

    // 非法的位置，resultCode为0但是经纬度有一个为0
    public AtomicInteger invalidLocationCount = new AtomicInteger(0);

    // timeout回调次数。
    public AtomicInteger timeoutCallCount = new AtomicInteger(0);

    /**
     * report logs this only when it is non-zero, and reset clears it. No method here increments
     * it.
     */
    public AtomicInteger outdoorCount = new AtomicInteger(0);

    /**
     * Loaded lazily by shouldRecord on its first call and reused afterwards.
     */
    public SharedPreferences prefs;

    /**
     * Install time in milliseconds. A value of 0 means it has not been read yet, which makes
     * shouldRecord read it or create it.
     */
    public long installTime;

    /**
     * onCallback's startTime and timeoutMs parameters shadow this field and the next one, so the
     * timeout check uses the values passed in, not these.
     */
    public long startTime;

    public long timeoutMs = 30000L;

    /**
     * 回调统计。
     *
     * @param loc 要统计的位置
     * @param resultCode 回调返回错误码
     * @param callbackType 回调类型
     * @param startTime 请求定位开始时间
     * @param timeoutMs 超时阈值
     */
    public void onCallback(
            LocationInfo loc, int resultCode, String callbackType, long startTime, long timeoutMs) {
        // One catch-all wraps everything. A null loc, or a null provider or source name (a String
        // switch throws NullPointerException on null), ends the call early. Counters already
        // bumped stay bumped, e.g. the callback-type and provider counts survive when
        // getSourceProvider returns null.
        try {
            // Callback types are matched exactly. Any other value, including null, counts in
            // neither bucket but still goes through the remaining statistics.
            if ("single".equals(callbackType)) {
                singleCallbacks.incrementAndGet();
            } else if ("continue".equals(callbackType)) {
                continueCallbacks.incrementAndGet();
            }
            // Provider统计。
            countProvider(loc.getProvider());
            // source统计。
            countSource(loc.getSourceProvider());
            // 精度统计。
            countAccuracy(loc.getAccuracy());
            // 错误码统计。
            countResultCode(loc, resultCode);
            // 超时次数统计。
            if (startTime != 0 && System.currentTimeMillis() - startTime > timeoutMs + 5000) {
                timeoutCallCount.incrementAndGet();
            }
        } catch (Throwable tr) {
            if (AppLog.debug) {
                AppLog.log("Statistics", "Statistics callback information failed:" + tr);
            }
        }
    }

    /**
     * Zeroes each counter one at a time, so an increment arriving mid-reset may survive or be
     * cleared depending on which counter it hits. prefs and installTime are left untouched. A
     * newly added counter must be cleared here as well as printed by a report builder.
     */
    public void reset() {
        singleCallbacks.set(0);
        continueCallbacks.set(0);
        gpsProviderCount.set(0);
        networkProviderCount.set(0);
        beidouProviderCount.set(0);
        rtkProviderCount.set(0);
        singleProviderCount.set(0);
        coarseProviderCount.set(0);
        cacheProviderCount.set(0);
        otherProviderCount.set(0);
        gpsSourceCount.set(0);
        wifiSourceCount.set(0);
        cellSourceCount.set(0);
        cacheSourceCount.set(0);
        beidouSourceCount.set(0);
        rtkSourceCount.set(0);
        singleSourceCount.set(0);
        coarseSourceCount.set(0);
        fakeSourceCount.set(0);
        otherSourceCount.set(0);
        accuracy0To30.set(0);
        accuracy30To100.set(0);
        accuracy100To500.set(0);
        accuracy500To1k.set(0);
        accuracy1kTo5k.set(0);
        accuracyOver5k.set(0);
        failBadJs.set(0);
        failNet.set(0);
        failUnknown.set(0);
        failOther.set(0);
        preJsWifi.set(0);
        preJsCell.set(0);
        preJsGps.set(0);
        preJsCheck.set(0);
        preJsWifiDisabled.set(0);
        reqWifi.set(0);
        reqWlan.set(0);
        reqCell.set(0);
        reqGps.set(0);
        invalidLocationCount.set(0);
        timeoutCallCount.set(0);
        outdoorCount.set(0);
    }

    public void report() {
        // Nothing is logged or cleared until at least one callback has been counted. Request and
        // preJs counters bumped elsewhere keep accumulating until then.
        if (singleCallbacks.get() == 0 && continueCallbacks.get() == 0) {
            return;
        }
        // When logging is off the method returns before reset, so counts carry over into the next
        // report.
        if (!AppLog.isEnabled()) {
            return;
        }

        // These six group lines are always written, even when all their counts are zero.
        AppLog.info("Statistics", callbackReport());

        AppLog.info("Statistics", providerReport());

        AppLog.info("Statistics", sourceReport());

        AppLog.info("Statistics", accuracyReport());

        AppLog.info("Statistics", preJsReport());

        AppLog.info("Statistics", requestReport());

        // 如果失败次数为0不统计。
        int failCount =
                failBadJs.get() + failNet.get() + failUnknown.get() + failOther.get();
        if (failCount > 0) {
            AppLog.info("Statistics", failReport());
        }

        if (invalidLocationCount.get() > 0) {
            AppLog.info("Statistics", "illegalLoc:" + invalidLocationCount.get());
        }

        if (timeoutCallCount.get() > 0) {
            AppLog.info("Statistics", "timeOutCall:" + timeoutCallCount.get());
        }

        if (outdoorCount.get() > 0) {
            AppLog.info("Statistics", "outdoorCount:" + outdoorCount.get());
        }

        // Clearing runs after all the reads, so an increment that lands between a read and this
        // call is cleared without being logged.
        reset();
    }

    /**
     * Each appendCount call is given the label of the next field, and the last counter is appended
     * directly. Inserting a field therefore means changing the label passed to the call before it.
     */
    public final String callbackReport() {
        StringBuilder callbackReport = new StringBuilder("callback,sig:");
        StatsFormatter.appendCount(singleCallbacks, callbackReport, ",con:");
        callbackReport.append(continueCallbacks.get());
        return callbackReport.toString();
    }

    /**
     * The output order is gps, net, cache, bd, rtk, sig, coa, oth, which differs from the
     * declaration order of the fields.
     */
    public final String providerReport() {
        StringBuilder providerReport = new StringBuilder("provider,gps:");
        StatsFormatter.appendCount(gpsProviderCount, providerReport, ",net:");
        StatsFormatter.appendCount(networkProviderCount, providerReport, ",cache:");
        StatsFormatter.appendCount(cacheProviderCount, providerReport, ",bd:");
        StatsFormatter.appendCount(beidouProviderCount, providerReport, ",rtk:");
        StatsFormatter.appendCount(rtkProviderCount, providerReport, ",sig:");
        StatsFormatter.appendCount(singleProviderCount, providerReport, ",coa:");
        StatsFormatter.appendCount(coarseProviderCount, providerReport, ",oth:");
        providerReport.append(otherProviderCount.get());
        return providerReport.toString();
    }

    /**
     * Same label-chaining pattern as providerReport, applied to the source counters. The builder
     * variable keeps the name providerReport.
     */
    public final String sourceReport() {
        StringBuilder providerReport = new StringBuilder("source,gps:");
        StatsFormatter.appendCount(gpsSourceCount, providerReport, ",wifi:");
        StatsFormatter.appendCount(wifiSourceCount, providerReport, ",cell:");
        StatsFormatter.appendCount(cellSourceCount, providerReport, ",cache:");
        StatsFormatter.appendCount(cacheSourceCount, providerReport, ",fake:");
        StatsFormatter.appendCount(fakeSourceCount, providerReport, ",bd:");
        StatsFormatter.appendCount(beidouSourceCount, providerReport, ",rtk:");
        StatsFormatter.appendCount(rtkSourceCount, providerReport, ",sig:");
        StatsFormatter.appendCount(singleSourceCount, providerReport, ",coa:");
        StatsFormatter.appendCount(coarseSourceCount, providerReport, ",oth:");
        providerReport.append(otherSourceCount.get());
        return providerReport.toString();
    }

    /**
     * The labels mirror the countAccuracy bands. The final 5k_ bucket has no upper bound and also
     * holds negative or NaN accuracies.
     */
    public final String accuracyReport() {
        StringBuilder accuracyReport = new StringBuilder("acc,0_30:");
        StatsFormatter.appendCount(accuracy0To30, accuracyReport, ",30_100:");
        StatsFormatter.appendCount(accuracy30To100, accuracyReport, ",100_500:");
        StatsFormatter.appendCount(accuracy100To500, accuracyReport, ",500_1k:");
        StatsFormatter.appendCount(accuracy500To1k, accuracyReport, ",1k_5k:");
        StatsFormatter.appendCount(accuracy1kTo5k, accuracyReport, ",5k_:");
        accuracyReport.append(accuracyOver5k.get());
        return accuracyReport.toString();
    }

    public final String preJsReport() {
        StringBuilder preJsReport = new StringBuilder("preJs,wifi:");
        StatsFormatter.appendCount(preJsWifi, preJsReport, ",cell:");
        StatsFormatter.appendCount(preJsCell, preJsReport, ",gps:");
        StatsFormatter.appendCount(preJsGps, preJsReport, ",check:");
        StatsFormatter.appendCount(preJsCheck, preJsReport, ",wifiDis:");
        preJsReport.append(preJsWifiDisabled.get());
        return preJsReport.toString();
    }

    public final String requestReport() {
        StringBuilder requestReport = new StringBuilder("req,wifi:");
        StatsFormatter.appendCount(reqWifi, requestReport, ",wlan:");
        StatsFormatter.appendCount(reqWlan, requestReport, ",cell:");
        StatsFormatter.appendCount(reqCell, requestReport, ",gps:");
        requestReport.append(reqGps.get());
        return requestReport.toString();
    }

    /**
     * report calls this only when at least one failure was counted. The buckets match
     * countResultCode's codes 2, 1 and 404, plus everything else.
     */
    public final String failReport() {
        StringBuilder failReport = new StringBuilder("fail,badJs:");
        StatsFormatter.appendCount(failBadJs, failReport, ",net:");
        StatsFormatter.appendCount(failNet, failReport, ",un:");
        StatsFormatter.appendCount(failUnknown, failReport, ",oth:");
        failReport.append(failOther.get());
        return failReport.toString();
    }

    /**
     * Matching is exact and case-sensitive, so any unlisted name such as "GPS" lands in
     * otherProviderCount. A null provider throws NullPointerException from the String switch,
     * which onCallback catches.
     */
    public final void countProvider(String provider) {
        switch (provider) {
            case "gps":
                gpsProviderCount.incrementAndGet();
                break;
            case "network":
                networkProviderCount.incrementAndGet();
                break;
            case "cache":
                cacheProviderCount.incrementAndGet();
                break;
            case "beidou":
                beidouProviderCount.incrementAndGet();
                break;
            case "rtk":
                rtkProviderCount.incrementAndGet();
                break;
            case "single":
                singleProviderCount.incrementAndGet();
                break;
            case "coarse":
                coarseProviderCount.incrementAndGet();
                break;
            default:
                otherProviderCount.incrementAndGet();
                break;
        }
    }

    /**
     * Same scheme for the raw data source. The names wifi, cell and fake are matched only here,
     * while network is matched only in countProvider.
     */
    public final void countSource(String sourceProvider) {
        switch (sourceProvider) {
            case "gps":
                gpsSourceCount.incrementAndGet();
                break;
            case "wifi":
                wifiSourceCount.incrementAndGet();
                break;
            case "cell":
                cellSourceCount.incrementAndGet();
                break;
            case "beidou":
                beidouSourceCount.incrementAndGet();
                break;
            case "rtk":
                rtkSourceCount.incrementAndGet();
                break;
            case "cache":
                cacheSourceCount.incrementAndGet();
                break;
            case "fake":
                fakeSourceCount.incrementAndGet();
                break;
            case "single":
                singleSourceCount.incrementAndGet();
                break;
            case "coarse":
                coarseSourceCount.incrementAndGet();
                break;
            default:
                otherSourceCount.incrementAndGet();
                break;
        }
    }

    // 根据精度统计
    public final void countAccuracy(float accuracy) {
        // Each band includes its upper bound: 30 goes to 0To30, 30.5 to 30To100 and 5000 to
        // 1kTo5k. Negative values and NaN fail every range test and fall through to
        // accuracyOver5k.
        if (0f <= accuracy && accuracy <= 30f) {
            accuracy0To30.incrementAndGet();
        } else if (30f < accuracy && accuracy <= 100f) {
            accuracy30To100.incrementAndGet();
        } else if (100f < accuracy && accuracy <= 500f) {
            accuracy100To500.incrementAndGet();
        } else if (500f < accuracy && accuracy <= 1000f) {
            accuracy500To1k.incrementAndGet();
        } else if (1000f < accuracy && accuracy <= 5000f) {
            accuracy1kTo5k.incrementAndGet();
        } else {
            accuracyOver5k.incrementAndGet();
        }
    }

    // 根据Code码统计
    public final void countResultCode(LocationInfo loc, int code) {
        // Coordinates are read before the code is checked, so a null loc throws even for failure
        // codes. A success with both coordinates non-zero increments nothing. Codes 2, 1 and 404
        // have their own buckets, and every other code, including negatives, goes to failOther.
        double lat = loc.getLatitude();
        double lng = loc.getLongitude();
        if (code == 0) {
            if (lat == 0d || lng == 0d) {
                invalidLocationCount.incrementAndGet();
            }
        } else if (code == 2) {
            failBadJs.incrementAndGet();
        } else if (code == 1) {
            failNet.incrementAndGet();
        } else if (code == 404) {
            failUnknown.incrementAndGet();
        } else {
            failOther.incrementAndGet();
        }
    }

    /**
     * An install records only when its install time modulo 100 is below the configured percentage.
     * For example, an install time ending in 37 gives 37, which passes with a setting of 50 and
     * fails with 30. A setting of 0 never passes and 100 or more always does. The install time is
     * persisted, so the answer stays the same across launches unless the setting changes.
     */
    public boolean shouldRecord() {
        try {
            if (prefs == null) {
                prefs = PrefsUtil.getPrefs("LocationSDK");
            }
            long nowTime = System.currentTimeMillis();
            // installTime stays 0 until the first successful read, so after that the prefs lookup
            // is skipped.
            if (installTime == 0L) {
                long spInstallTime = prefs.getLong("app_install_time", 0L);
                if (AppLog.debug) {
                    AppLog.log("Statistics", "install time from sp:" + spInstallTime);
                }
                // A stored 0 is treated as absent: the current time becomes the install time and
                // is written back, so later launches land in the same bucket.
                if (spInstallTime == 0L) {
                    spInstallTime = nowTime;
                    PrefsUtil.putLong(prefs, "app_install_time", spInstallTime);
                }
                installTime = spInstallTime;
            }
            // 配置中取出开启统计的百分比上限
            int startStatistics = ConfigManager.getConfig().getInt("start_statistics_percentage");
            // For a time taken from currentTimeMillis this lies in 0..99.
            long percent = installTime % 100L;
            return percent < startStatistics;
        } catch (Throwable tr) {
            if (AppLog.debug) {
                AppLog.log("Statistics", "get appInstallTime failed:" + tr);
            }
            return false;
        }
    }
}
