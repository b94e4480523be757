// Stand-in for the chat client SDK's GetConversationListCallback (cn.wildfirechat.remote), as the app implements it.
package cn.wildfirechat.remote;

import cn.wildfirechat.model.ConversationInfo;
import java.util.List;

public interface GetConversationListCallback {
    void onSuccess(List<ConversationInfo> conversationInfos);
    void onFail(int errorCode);
}
