// Stand-in for the chat client SDK's UploadMediaCallback (cn.wildfirechat.remote), as the app implements it.
package cn.wildfirechat.remote;

public interface UploadMediaCallback {
    void onSuccess(String result);
    void onProgress(long uploaded, long total);
    void onFail(int errorCode);
}
