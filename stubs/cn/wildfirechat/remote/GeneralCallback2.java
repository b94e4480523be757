// Stand-in for the chat client SDK's GeneralCallback2 (cn.wildfirechat.remote), as the app implements it.
package cn.wildfirechat.remote;

/** Success with a string result (a new id, a url ...). */
public interface GeneralCallback2 {
    void onSuccess(String result);
    void onFail(int errorCode);
}
