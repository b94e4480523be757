// Stand-in for the chat client SDK's WatchOnlineStateCallback (cn.wildfirechat.remote), as the app implements it.
package cn.wildfirechat.remote;

import cn.wildfirechat.model.UserOnlineState;

public interface WatchOnlineStateCallback {
    void onSuccess(UserOnlineState[] states);
    void onFail(int errorCode);
}
