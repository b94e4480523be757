/*
 * Builds HTTP calls for each verb on top of one RequestBuilder, which holds the client setup, and
 * cancels queued or running calls by tag. Each verb method passes this object, the method name and
 * the URL to a RequestCall or BodyRequestCall. The constructors decide how that builder is made:
 * empty, from a named saved setup with an optional context, or from a ClientConfig.
 */
package net.jalvovia;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import net.jalvovia.Call;
import bw.OkHttpClient;

import java.util.List;

public class HttpClient {

    private RequestBuilder client;
    /**
     * This handler is bound to the main looper, so runOnMainThread can post work to the UI thread
     * from any thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void runOnMainThread(Runnable runnable) {
        if (runnable != null)
            mainHandler.post(runnable);
    }

    /***
     * 取消指定tag相关的请求
     * @param tag
     */
    public void cancel(final Object tag) {
        // A null tag cancels everything the dispatcher holds, rather than matching nothing.
        if (tag == null) {
            getCallbacks().dispatcher().cancelAll();
            return;
        }
        List<Call> queuedCalls = client.client().dispatcher().queuedCalls();
        cancelCalls(tag, queuedCalls);
        List<Call> runningCalls = client.client().dispatcher().runningCalls();
        cancelCalls(tag, runningCalls);
    }

    private void cancelCalls(Object tag, List<Call> calls) {
        for (int i = 0; i < calls.size(); i++) {
            Call call = calls.get(i);
            // Matching uses tag.equals on the request's Object tag, so a call whose tag is null
            // never matches.
            if (tag != null && tag.equals(call.request().tag(Object.class))) {
                call.cancel();
            }
        }
    }

    public OkHttpClient getCallbacks() {
        return client.client();
    }


    public RequestBuilder getConfig() {
        // The builder is created lazily here as a fallback, although every constructor already
        // sets it.
        if (client == null) client = new RequestBuilder();
        return client;
    }

    public BodyRequestCall delete(String url) {
        return new BodyRequestCall(this, "DELETE", url);
    }

    public RequestCall get(String url) {
        return new RequestCall(this, "GET", url, 0);
    }

    public RequestCall head(String url) {
        return new RequestCall(this, "HEAD", url, 0);
    }

    @Deprecated
    public RequestBuilder getConfigDeprecated() {
        return getConfig();
    }

    public BodyRequestCall patch(String url) {
        return new BodyRequestCall(this, "PATCH", url);
    }

    public BodyRequestCall post(String url) {
        return new BodyRequestCall(this, "POST", url);
    }

    public BodyRequestCall put(String url) {
        return new BodyRequestCall(this, "PUT", url);
    }

    public HttpClient(Context context, String earthApp) {
        // A null or empty name throws IllegalArgumentException before any builder exists. The
        // context may be null, as the one-argument constructor passes.
        if (TextUtils.isEmpty(earthApp))
            throw new IllegalArgumentException("savedConfigName is empty");
        this.client = new RequestBuilder(context, earthApp);
    }

    public HttpClient() {
        client = new RequestBuilder();
    }

    public HttpClient(String earthApp) {
        this(null, earthApp);
    }

    public HttpClient(ClientConfig config) {
        this.client = new RequestBuilder(config);
    }


}
