// Stand-in for the chat client SDK's OnMessageUpdateListener (cn.wildfirechat.remote), as the app implements it.
package cn.wildfirechat.remote;

import cn.wildfirechat.message.Message;

public interface OnMessageUpdateListener {
    void onMessageUpdate(Message message);
}
