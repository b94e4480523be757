/*
 * A static front for one shared HttpClient created with the name "WeHttp". Every static method
 * forwards to it, so all callers share its builder, dispatcher and cancellation. init configures
 * that shared builder for the app: longer timeouts, cookie domains, log level, context, logger and
 * tag.
 */
package net.jalvovia;

import android.content.Context;

import bw.HttpUrl;
import bw.OkHttpClient;

import java.util.concurrent.TimeUnit;

public class HttpFacade {


    static HttpClient client = new HttpClient("WeHttp");


    public static void cancel(Object tag) {
        client.cancel(tag);
    }

    public static OkHttpClient getCallbacks() {
        return client.getCallbacks();
    }

    public static RequestBuilder getConfig() {
        return client.getConfig();
    }

    public static BodyRequestCall delete(String url) {
        return client.delete(url);
    }

    public static RequestCall get(String url) {
        return client.get(url);
    }

    public static RequestCall head(String url) {
        return client.head(url);
    }

    public static RequestBuilder getConfigDeprecated() {
        return client.getConfigDeprecated();
    }

    public static BodyRequestCall patch(String url) {
        return client.patch(url);
    }

    public static BodyRequestCall post(String url) {
        return client.post(url);
    }

    public static BodyRequestCall put(String url) {
        return client.put(url);
    }

    public static RequestBuilder init(final Context ctx, boolean debug, String refererHost, String... cookieDomains) {
        if (ctx == null) {
            throw new IllegalArgumentException("ctx must not be null");
        }
        // The timeouts are set on the underlying builder from builder(), while the other settings
        // go through RequestBuilder's chained setters.
        OkHttpClient.Builder builder = client.getConfig().builder();
        builder.connectTimeout(20, TimeUnit.SECONDS);
        builder.readTimeout(20, TimeUnit.SECONDS);
        // refererHost must be a full URL, because only its host part is used for cookies. debug
        // true selects BODY logging and false selects NONE, and the whole refererHost becomes the
        // tag.
        client.getConfig().setCookies(HttpUrl.parse(refererHost).host, cookieDomains)
                .setLogLevel(debug ? ResponseHolder.LogLevel.BODY : ResponseHolder.LogLevel.NONE)
                .setContext(ctx.getApplicationContext())
                .setLogger(new DefaultEventLogger())
                .setTag(refererHost);
        return client.getConfig();
    }
}
