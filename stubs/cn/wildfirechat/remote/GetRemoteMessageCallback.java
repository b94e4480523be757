// Stand-in for the chat client SDK's GetRemoteMessageCallback (cn.wildfirechat.remote), as the app implements it.
package cn.wildfirechat.remote;

import cn.wildfirechat.message.Message;
import java.util.List;

public interface GetRemoteMessageCallback {
    void onSuccess(List<Message> messages);
    void onFail(int errorCode);
}
