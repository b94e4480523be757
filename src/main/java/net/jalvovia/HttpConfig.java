/*
 * Gathers request settings through chained setters: headers, cookies, timeouts, proxy,
 * interceptors, DNS, logging and response options. applyTo then copies them into a RequestBuilder.
 * send targets the shared builder from HttpFacade.getConfig, while the execute overloads target
 * the builder of a given, new default or newly named HttpClient and return that client.
 * RequestOptions flags choose which groups are copied, and null options use the shared DEFAULT
 * instance. Cookie lookups go through a CookieSource-facing CookieCodec whose URL setUrl keeps in
 * step with the url field, and onCookies forwards results to an optional listener.
 */
package net.jalvovia;

import android.content.Context;

import bw.Dispatcher;
import bw.HttpUrl;
import net.jalvovia.Interceptor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class HttpConfig implements CookieSource {
    /**
     * These four fields are set only by init. applyTo calls the builder's init only when both
     * configName and appContext are non-null.
     */
    String configName;
    Context appContext;
    String appKey;
    String appSecret;

    public interface ResultListener {
        void onCookies(String url, List<String> cookies);
    }

    /**
     * Per-call switches for applyTo: each true flag lets its group of settings be copied.
     * interceptors is the only flag off by default, so InterceptorHolder interceptors are skipped
     * unless a caller turns it on.
     */
    public static class RequestOptions {
        public static RequestOptions getDefault() {
            return DEFAULT;
        }

        /**
         * This instance is public, static and mutable, so changing one of its fields changes every
         * applyTo call made with null options.
         */
        public static RequestOptions DEFAULT = new RequestOptions();

        public boolean logger = true;
        public boolean cookies = true;
        public boolean headers = true;
        public boolean request = true;
        public boolean tag = true;
        public boolean timeouts = true;
        public boolean callTimeout = true;
        public boolean pool = true;
        public boolean response = true;
        public boolean cookieJar = true;
        public boolean proxy = true;
        public boolean interceptors = false;
        public boolean dispatcher = true;
        public boolean networkInterceptors = true;
        public boolean mainInterceptors = true;
        public boolean init = true;

        public boolean dnsService = true;
        public boolean dnsOrder = true;
    }

    /**
     * A snapshot built by getResponseOptions. The defaults here (log level NONE, buffer 3072, all
     * log flags off) are what callers get when responseOptions is null.
     */
    public static class ResponseOptions {
        boolean logHeaders = false;
        boolean logCache = false;
        boolean logTiming = false;
        int bufferSize = 3072;
        ResponseHolder.LogLevel logLevel = ResponseHolder.LogLevel.NONE;

        public ResponseHolder.LogLevel getLogLevel() {
            return logLevel;
        }

        public int getBufferSize() {
            return bufferSize;
        }

        public boolean isLogTiming() {
            return logTiming;
        }

        public boolean isLogCache() {
            return logCache;
        }

        public boolean isLogHeaders() {
            return logHeaders;
        }
    }


    /**
     * A plain holder with chainable setters and no getters. applyTo reads its private fields
     * directly, which the nesting allows.
     */
    public static class ProxyConfig {
        private String host;
        private int port;
        private String user;
        private String password;

        public ProxyConfig setHost(String host) {
            this.host = host;
            return this;
        }

        public ProxyConfig setPassword(String password) {
            this.password = password;
            return this;
        }

        public ProxyConfig setPort(int port) {
            this.port = port;
            return this;
        }

        public ProxyConfig setUser(String user) {
            this.user = user;
            return this;
        }
    }

    /**
     * A null argument keeps the current config, so responseOptions stays non-null after
     * construction.
     */
    public HttpConfig setResponseOptions(ResponseHolder.ResponseConfig responseOptions) {
        if (responseOptions != null)
            this.responseOptions = responseOptions;
        return this;
    }

    @Override
    public Set<String> loadCookies(String url) {
        // The lookup goes through lookupCookies, so the result depends on cacheMode. The HashSet
        // drops duplicate cookie strings and keeps no order.
        List<String> cookies = lookupCookies(url);
        Set<String> ret = new HashSet<>();
        ret.addAll(cookies);
        return ret;
    }

    public enum CacheMode {
        DISABLE,
        ENABLE,
        ERROR
    }

    /**
     * Joins name=value pairs with "; " in the form of a Cookie header. Cookies a=1 and b=2 give
     * "a=1; b=2", and a null or empty list gives an empty string.
     */
    public static String buildCookieHeader(List<bw.Cookie> cookies) {
        if (cookies == null || cookies.size() == 0) return "";
        StringBuilder ret = new StringBuilder();
        int i = 0;
        for (int count = cookies.size(); i < count; i++) {
            if (i > 0) ret.append("; ");
            bw.Cookie cookie = cookies.get(i);
            ret.append(cookie.name).append('=').append(cookie.value);
        }
        return ret.toString();
    }

    /**
     * Volatile so that a listener set on one thread is seen by onCookies running on another.
     */
    volatile ResultListener listener;

    String tag;
    ProxyConfig proxy;
    volatile String url;
    /***
     * 是否调试模式
     */
    volatile boolean debug = false;
    volatile boolean async = false;
    /**
     * Chooses the store lookupCookies reads: ENABLE reads normal cookies, ERROR reads error
     * cookies, and DISABLE returns an empty list.
     */
    volatile CacheMode cacheMode = HttpConfig.CacheMode.ENABLE;

    /**
     * Holds cookie data per URL; setUrl keeps its URL matched to the url field.
     */
    private CookieCodec codec = new CookieCodec();
    /**
     * Name-to-value maps filled by putCookies and putHeaders. Each value is stored as the toString
     * of whatever was passed in.
     */
    private Map<String, String> cookies = new HashMap<>();

    private Map<String, String> headers = new HashMap<>();

    /**
     * Applied only when non-null; it then replaces the builder's dispatcher.
     */
    Dispatcher dispatcher;

    public DnsService getDnsService() {
        return dnsService;
    }

    DnsService dnsService;
    /***
     * http连接超时时长，单位毫秒
     */
    int connectTimeout = 10000;

    /***
     * http 读超时时长，单位毫秒
     */
    int readTimeout = 10000;
    /***
     * http写超时时长，单位毫秒
     */
    int writeTimeout = 10000;

    /**
     * http调用超时时间，单位毫秒
     */
    int retryCount = 0;

    /**
     * setIdleConnections clamps this to zero or more. It is passed together with cacheControl to
     * the builder's connection pool.
     */
    int idleConnections = 0;
    CacheControlConfig.Builder cacheControl;
    ResponseHolder.ResponseConfig responseOptions = new ResponseHolder.ResponseConfig();

    List<Interceptor> mainInterceptors;

    List<Interceptor> networkInterceptors;

    List<InterceptorHolder.Interceptor> interceptors;

    ClearableCookieJar cookieJar;

    EventLogger logger;


    public RequestBuilder.DnsOrder getDnsOrder() {
        return dnsOrder;
    }

    RequestBuilder.DnsOrder dnsOrder = RequestBuilder.DnsOrder.DNS_ORDER;

    public ClearableCookieJar getCookieJar() {
        return cookieJar;
    }

    public HttpConfig setCookieJar(ClearableCookieJar cookieJar) {
        this.cookieJar = cookieJar;
        return this;
    }

    public String getCookieHeader() {
        // Uses the url field, so setUrl must be called first.
        return getCookieHeader(url);
    }

    public String getCookieHeader(String url) {
        // Cookies come from cookieJar, not from the codec or the cookie map. setCookieJar must
        // have been called first, or this throws NullPointerException.
        return buildCookieHeader(cookieJar.loadCookies(HttpUrl.parse(url)));
    }

    public ResponseOptions getResponseOptions() {
        // Returns a new copy on each call, so changing the result does not alter this config.
        ResponseOptions options = new ResponseOptions();
        ResponseHolder.ResponseConfig config = responseOptions;
        if (config == null) {
            return options;
        }
        options.logLevel = config.logLevel;
        options.logTiming = config.logTiming;
        options.logCache = config.logCache;
        options.logHeaders = config.logHeaders;
        options.bufferSize = config.bufferSize;
        return options;
    }

    public CookieCodec getCodec() {
        return codec;
    }


    @Deprecated
    public HttpConfig setCookieBytes(List<byte[]> bytes) {
        // The bytes are stored under the current url field, so call setUrl first.
        codec.setCookieBytes(url, bytes);
        return this;
    }

    public HttpConfig setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public HttpConfig setRetryCount(int retryCount) {
        // A negative count becomes 0.
        this.retryCount = retryCount < 0 ? 0 : retryCount;
        return this;
    }

    public HttpConfig setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    /**
     * Replaces all stored cookies with the map's entries, while setCookieMapOnce adds to the ones
     * already there.
     */
    public HttpConfig setCookieMap(Map<String, ?> map) {
        putCookies(map, true);
        return this;
    }


    public HttpConfig setHeaderMap(Map<String, ?> map) {
        putHeaders(map, true);
        return this;
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }


    public HttpConfig setCacheControl(CacheControlConfig.Builder cacheControl) {
        this.cacheControl = cacheControl;
        return this;
    }

    public HttpConfig setIdleConnections(int idleConnections) {
        this.idleConnections = idleConnections < 0 ? 0 : idleConnections;
        return this;
    }

    public HttpConfig setMainInterceptors(Interceptor... interceptors) {
        // A null or empty call does nothing. Entries are appended, so repeated calls add up. Null
        // entries are kept here and only skipped later by applyTo.
        if (interceptors == null || interceptors.length == 0) return this;
        if (this.mainInterceptors == null) {
            this.mainInterceptors = new ArrayList<>();
        }
        this.mainInterceptors.addAll(Arrays.asList(interceptors));
        return this;
    }

    public HttpConfig setInterceptors(InterceptorHolder.Interceptor... interceptors) {
        if (interceptors == null || interceptors.length == 0) return this;
        if (this.interceptors == null) {
            this.interceptors = new ArrayList<>();
        }
        for (InterceptorHolder.Interceptor interceptor : interceptors) {
            // Unlike the other interceptor setters, this one drops nulls here rather than in
            // applyTo.
            if (interceptor == null) continue;
            this.interceptors.add(interceptor);
        }
        return this;
    }

    public HttpConfig setNetworkInterceptors(Interceptor... interceptors) {
        if (interceptors == null || interceptors.length == 0) return this;
        if (this.networkInterceptors == null) {
            this.networkInterceptors = new ArrayList<>();
        }
        this.networkInterceptors.addAll(Arrays.asList(interceptors));
        return this;
    }

    public HttpConfig setDnsService(DnsService dnsService) {
        this.dnsService = dnsService;
        return this;
    }

    public HttpConfig setDispatcher(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
        return this;
    }


    public HttpConfig setCookieMapOnce(Map<String, ?> map) {
        putCookies(map, false);
        return this;
    }

    public HttpConfig setHeaderMapOnce(Map<String, ?> map) {
        putHeaders(map, false);
        return this;
    }


    /*
     * get cookie list associated with url
     * @param url http url
     * @return cookielist
     */
    public List<String> lookupCookies(String url) {
        // Starts as an immutable empty list, which DISABLE returns unchanged.
        List<String> ret = Collections.emptyList();
        if (cacheMode == HttpConfig.CacheMode.ENABLE) {
            ret = codec.readCookies(url);
        } else if (cacheMode == HttpConfig.CacheMode.ERROR) {
            ret = codec.readErrorCookies(url);
        }
        return ret;
    }

    public List<String> getCookieList() {
        return codec.getCookieList(url);
    }

    String[] cookiesFor(String url) {
        return codec.getCookieArray(url);
    }

    public String[] getUrlCookies() {
        return codec.getCookieArray(url);
    }

    @Deprecated
    public String[] getCookies() {
        return getUrlCookies();
    }

    public String[] lookupCookieArray(String url) {
        List<String> list = this.lookupCookies(url);
        // The array is sized to the list: if lookupCookies returns ["a=1","b=2"], the result has
        // two elements.
        return list.toArray(new String[list.size()]);
    }


    public CacheMode getCacheMode() {
        return cacheMode;
    }

    public String getTag() {
        return this.tag;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public Map<String, String> getCookieMap() {
        // Read-only views that still show later changes to the underlying maps.
        return Collections.unmodifiableMap(cookies);
    }

    public Map<String, String> getHeaderMap() {
        return Collections.unmodifiableMap(headers);
    }

    private HttpConfig putCookies(Map<String, ?> map, boolean recreate) {
        // Clearing first makes this a full replace. Without it, new entries overwrite equal keys
        // and the rest remain. Null keys or values are skipped, and a null map throws
        // NullPointerException.
        if (recreate) cookies.clear();
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            Object valueObj = entry.getValue();
            String key = entry.getKey();
            if (key == null || valueObj == null) continue;
            cookies.put(key, valueObj.toString());
        }
        return this;
    }

    private HttpConfig putHeaders(Map<String, ?> map, boolean recreate) {
        if (recreate) headers.clear();
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            Object valueObj = entry.getValue();
            String key = entry.getKey();
            if (key == null || valueObj == null) continue;
            headers.put(key, valueObj.toString());
        }
        return this;
    }

    public boolean async() {
        return async;
    }

    public HttpConfig setAsync(boolean async) {
        this.async = async;
        return this;
    }

    public HttpConfig setDnsOrder(RequestBuilder.DnsOrder dnsOrder) {
        this.dnsOrder = dnsOrder;
        return this;
    }

    public HttpConfig setCacheMode(CacheMode cacheMode) {
        // Null is ignored, so cacheMode always stays non-null.
        if (cacheMode != null)
            this.cacheMode = cacheMode;
        return this;
    }

    public HttpConfig setUrl(String url) {
        // Updates both the field and the codec so that all URL-based cookie reads agree.
        this.url = url;
        this.codec.setUrl(url);
        return this;
    }

    public String getCacheDir() {
        return codec.getCacheDir();
    }

    public boolean isDebug() {
        return this.debug;
    }


    public ProxyConfig getProxy() {
        return proxy;
    }

    public HttpConfig setProxy(ProxyConfig proxy) {
        this.proxy = proxy;
        return this;
    }


    public HttpConfig setLogger(EventLogger logger) {
        this.logger = logger;
        return this;
    }

    /**
     * 获取connect超时时长，单位为毫秒
     */
    public int getConnectTimeout() {
        return this.connectTimeout;
    }

    public int getConnectTimeoutSeconds() {
        // Integer division truncates: 1500 ms gives 1 and 999 ms gives 0. The read and write
        // variants behave the same way.
        return connectTimeout / 1000;
    }


    /**
     * http读取超时
     */
    public int getReadTimeout() {
        return this.readTimeout;
    }

    public int getReadTimeoutSeconds() {
        return readTimeout / 1000;
    }


    public EventLogger getLogger() {
        return logger;
    }

    /**
     * 获取向服务器写入数据的超时时长
     */
    public int getWriteTimeout() {
        return this.writeTimeout;
    }

    public int getWriteTimeoutSeconds() {
        return writeTimeout / 1000;
    }


    /**
     * 设置http连接超时（单位s）,读取超时（单位s）,写入服务器超时（单位s）
     */
    public HttpConfig setTimeouts(int connectTimeout, int readTimeout, int writeTimeout) {
        // Inputs are in seconds. Zero or a negative value becomes 10, and each result is stored in
        // milliseconds. For example, setTimeouts(0, 30, -1) stores 10000, 30000 and 10000.
        readTimeout = readTimeout <= 0 ? 10 : readTimeout;
        writeTimeout = writeTimeout <= 0 ? 10 : writeTimeout;
        connectTimeout = connectTimeout <= 0 ? 10 : connectTimeout;
        this.connectTimeout = connectTimeout * 1000;
        this.readTimeout = readTimeout * 1000;
        this.writeTimeout = writeTimeout * 1000;
        return this;
    }

    @Override
    public void onCookies(String url, List<String> cookieList) {
        // Reads the volatile field once, so a concurrent setListener(null) between the check and
        // the call cannot cause a NullPointerException.
        ResultListener current = listener;
        if (current != null) {
            current.onCookies(url, cookieList);
        }
    }

    private void applyTo(RequestBuilder to, String url, RequestOptions options) {
        // Each block below runs only if its RequestOptions flag is set; null options fall back to
        // the shared DEFAULT.
        options = options == null ? RequestOptions.DEFAULT : options;
        if (options.headers && headers != null) {
            to.setHeaderMapOnce(headers);
        }

        if (options.cookies) {
            // Cookies are copied whenever the flag is set, even if the map is empty.
            to.setCookies(cookies);
        }

        if (options.tag && tag != null) {
            to.setTag(tag);
        }

        if (options.request) {
            to.setDebug(debug);
            // In async mode the builder receives this config through enqueue. Otherwise the
            // codec's cookies are set on the builder for the given url, or for the url field when
            // url is null.
            if (async()) {
                to.enqueue(this);
            } else {
                if (url == null) {
                    to.setCookies(this.url, cookiesFor(this.url));
                } else {
                    to.setCookies(url, cookiesFor(url));
                }
            }
        }

        if (options.timeouts) {
            to.setTimeouts(connectTimeout, readTimeout, writeTimeout);
        }

        if (options.pool) {
            to.setConnectionPool(idleConnections, cacheControl);
        }

        if (options.response) {
            to.setResponseOptions(responseOptions);
        }

        if (options.cookieJar && cookieJar != null) {
            to.setCookieJar(cookieJar);
        }

        if (options.logger && logger != null) {
            to.setLogger(logger);
        }

        if (options.proxy && proxy != null) {
            to.setProxy(proxy.host, proxy.port, proxy.user, proxy.password);
        }

        // The builder's init runs only after init has supplied a context and a name.
        if (options.init && appContext != null && configName != null) {
            to.init(appContext, configName, appKey, appSecret);
        }

        // The list is copied into an array sized to it because addInterceptors takes varargs.
        if (options.interceptors && interceptors != null && interceptors.size() > 0) {
            InterceptorHolder.Interceptor[] array = new InterceptorHolder.Interceptor[interceptors.size()];
            array = interceptors.toArray(array);
            to.addInterceptors(array);
        }

        if (options.dispatcher && this.dispatcher != null) {
            to.builder().dispatcher(dispatcher);
        }

        if (options.callTimeout) {
            if (retryCount >= 0) {
                to.builder().callTimeout((long) retryCount, TimeUnit.MILLISECONDS);
            }
        }

        // Null entries kept by setNetworkInterceptors and setMainInterceptors are skipped in these
        // two loops.
        if (options.networkInterceptors) {
            if (networkInterceptors != null && networkInterceptors.size() > 0) {
                for (Interceptor interceptor : networkInterceptors) {
                    if (interceptor == null) continue;
                    to.builder().addNetworkInterceptor(interceptor);
                }
            }
        }

        if (options.mainInterceptors) {
            if (mainInterceptors != null && mainInterceptors.size() > 0) {
                for (Interceptor interceptor : mainInterceptors) {
                    if (interceptor == null) continue;
                    to.builder().addInterceptor(interceptor);
                }
            }
        }

        // Unlike most groups, these two are passed to the builder without a null check.
        if (options.dnsService)
            to.setDnsService(dnsService);
        if (options.dnsOrder)
            to.setDnsOrder(dnsOrder);


    }


    public void send() {
        // Applies settings to the builder held by HttpFacade's shared client rather than to a new
        // one.
        applyTo(HttpFacade.getConfig(), url, null);
    }

    public HttpConfig init(Context context, String name, String appKey, String appSecret) {
        this.configName = name;
        // Keeps the application context rather than the one passed in. context must be non-null,
        // or this throws NullPointerException.
        this.appContext = context.getApplicationContext();
        this.appKey = appKey;
        this.appSecret = appSecret;
        return this;
    }

    public HttpClient execute() {
        return execute((HttpClient) null, null, null);
    }

    public HttpClient execute(HttpClient client, String url) {
        return execute(client, url, null);
    }

    public HttpClient execute(HttpClient client, String url, HttpConfig.RequestOptions options) {
        // A null client is replaced by a new default HttpClient. That client is returned so the
        // caller can make calls on the configured builder.
        if (client == null)
            client = new HttpClient();
        applyTo(client.getConfig(), url, options);
        return client;
    }

    public HttpClient execute(String url) {
        return execute((HttpClient) null, url, null);
    }

    public HttpClient execute(String name, String url) {
        return execute(name, url, null);
    }

    public HttpClient execute(String name, String url, HttpConfig.RequestOptions options) {
        // Builds a client from a named saved setup with no context. An empty name throws
        // IllegalArgumentException from the HttpClient constructor.
        HttpClient client = new HttpClient(null, name);
        applyTo(client.getConfig(), url, options);
        return client;
    }
}
