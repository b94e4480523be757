// Stand-in for the chat client SDK's GetOneMessageCallback (cn.wildfirechat.remote), as the app implements it.
package cn.wildfirechat.remote;

import cn.wildfirechat.message.Message;

public interface GetOneMessageCallback {
    void onSuccess(Message message);
    void onFail(int errorCode);
}
