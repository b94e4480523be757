// Stand-in for the chat client SDK's OnSendMessageListener (cn.wildfirechat.remote), as the app implements it.
package cn.wildfirechat.remote;

import cn.wildfirechat.message.Message;

public interface OnSendMessageListener {
    void onSendSuccess(Message message);
    void onSendFail(Message message, int errorCode);
    void onSendPrepare(Message message, long savedTime);
}
