// Stand-in for the chat client SDK's SendMessageCallback (cn.wildfirechat.remote), as the app implements it.
package cn.wildfirechat.remote;

public interface SendMessageCallback {
    void onSuccess(long messageUid, long timestamp);
    void onFail(int errorCode);
    default void onPrepare(long messageId, long savedTime) {}
    default void onProgress(long uploaded, long total) {}
}
