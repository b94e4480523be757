/*
 * Callback contract with one method each for a result item, a raw JSON object and a failure item,
 * plus five for exception kinds: generic, JSON, malformed URL, I/O and socket timeout.
 */
package app.callback2;

import app.util6.ChatRecordItem;
import app.util6.GroupResultItem;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

public interface RequestCallback {
    void onResponse(GroupResultItem groupResultItem);
    void onError(Exception exc);
    void onJsonError(JSONException jSONException);
    void onJsonResponse(JSONObject jSONObject);
    void onMalformedUrl(MalformedURLException malformedURLException);
    void onIoError(IOException iOException);
    void onTimeout(SocketTimeoutException socketTimeoutException);
    void onFailure(ChatRecordItem chatRecordItem);
}
