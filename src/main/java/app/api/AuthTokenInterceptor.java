/*
 * Interceptor that adds app, device, platform and tracing headers plus stored credentials to each
 * outgoing request, sends it on, then inspects the reply's JSON body. When that body carries a
 * code of 401, it clears the stored token and signals the AuthEventBus. The token store and the
 * bus are the state it shares with the rest of the app.
 */
package app.api;

import android.app.Application;
import android.os.Build;

import cn.wildfirechat.remote.ChatManager;
import app.chat.store.MmkvStore;

import app.text.LogFormatter;

import app.util4.DeviceInfo;

import c4.StabilityInferred;

import e70.Intrinsics;

import java.io.IOException;
import java.util.UUID;

import kc0.Interceptor;
import kc0.MediaType;
import kc0.Request;
import kc0.Response;
import kc0.ResponseBody;

import org.json.JSONObject;

import y50.Inject;
import y50.Singleton;

@Singleton
@StabilityInferred(parameters = 0)
public final class AuthTokenInterceptor implements Interceptor {
    public static final int $stable = 8;

    @le0.NotNull
    public final Application application;

    @le0.NotNull
    public final AuthEventBus authEventBus;

    @Inject
    public AuthTokenInterceptor(@le0.NotNull Application application, @le0.NotNull AuthEventBus authEventBus) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(authEventBus, "authEventBus");
        this.application = application;
        this.authEventBus = authEventBus;
    }

    @Override
    @le0.NotNull
    public Response intercept(@le0.NotNull Interceptor.Chain chain) throws IOException {

        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        MmkvStore mmkvStore = MmkvStore.INSTANCE;
        // An empty stored token means no Authorization header is sent; for a stored token abc, the
        // header becomes Bearer abc.
        String token = MmkvStore.getString$default(mmkvStore, "token", null, 2, null);

        Request.Builder requestBuilder = new Request.Builder(request);
        requestBuilder.a("X-App-Version", DeviceInfo.getVersionName(this.application));
        String clientId = ChatManager.Instance().getClientId();
        Intrinsics.checkNotNullExpressionValue(clientId, "getClientId(...)");
        requestBuilder.a("X-Device-Id", clientId);
        requestBuilder.a("X-Platform", "2");
        // The agent string takes the form sampleapp/1.2.3 (<manufacturer> <model>; Android
        // <release>), built from the device's build fields.
        requestBuilder.a("User-Agent", LogFormatter.concat("sampleapp/1.2.3 (", Build.MANUFACTURER, " ", Build.MODEL, "; Android ").append(Build.VERSION.RELEASE).append(")").toString());
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
        requestBuilder.a("X-Trace-ld", uuid);
        // The freeze token defaults to an empty string and is attached only when non-empty. Unlike
        // the main token, it is not cleared by the 401 handling below.
        String freezeToken = mmkvStore.getString("freeze_token", "");
        if (freezeToken.length() > 0) requestBuilder.a("X-Freeze-Token", freezeToken);
        if (token.length() > 0) requestBuilder.a("Authorization", "Bearer ".concat(token));

        Response response = chain.proceed(new Request(requestBuilder));

        ResponseBody responseBody = response.body();
        if (responseBody != null) {
            // The body is read once here, so the response gets a fresh copy of it.
            MediaType contentType = responseBody.contentType();
            String bodyString = responseBody.string();
            ResponseBody body = ResponseBody.Companion.create(bodyString, contentType);

            Response.Builder responseBuilder = new Response.Builder(response);
            responseBuilder.body(body);
            response = responseBuilder.build();
            try {
                // A body that is not a JSON object throws here and falls into the empty catch, so
                // the rebuilt response is returned without any session handling.
                JSONObject json = new JSONObject(bodyString);

                String path = request.url().w();

                // These checks do not affect the result.
                if (!la0.StringsKt.p3(path, "api/user/login", false, 2, (Object) null)) {
                    la0.StringsKt.p3(path, "api/user/register-and-login", false, 2, (Object) null);
                }

                // The check reads a code field in the body, not the HTTP status, and a missing
                // field yields -1, which is ignored. For a body of {"code":401}, the token is
                // removed before listeners are notified, so anything reacting to the event already
                // finds no token in the store.
                if (json.optInt("code", -1) == 401) {
                    mmkvStore.removeKey("token");
                    authEventBus.notifyUnauthorized();
                }
            } catch (Exception ignored) {

            }
        }

        return response;
    }


}
