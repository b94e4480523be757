// Stand-in for the chat client SDK's GetMessageCallback (cn.wildfirechat.remote), as the app implements it.
package cn.wildfirechat.remote;

import cn.wildfirechat.message.Message;
import java.util.List;

public interface GetMessageCallback {
    void onSuccess(List<Message> messages, boolean hasMore);
    void onFail(int errorCode);
}
