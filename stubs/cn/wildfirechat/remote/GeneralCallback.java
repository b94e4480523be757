// Stand-in for the chat client SDK's GeneralCallback (cn.wildfirechat.remote), as the app implements it.
package cn.wildfirechat.remote;

public interface GeneralCallback {
    void onSuccess();
    void onFail(int errorCode);
}
