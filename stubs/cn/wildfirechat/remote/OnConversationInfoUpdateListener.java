// Stand-in for the chat client SDK's OnConversationInfoUpdateListener (cn.wildfirechat.remote), as the app implements it.
package cn.wildfirechat.remote;

import cn.wildfirechat.model.ConversationInfo;
import java.util.List;

public interface OnConversationInfoUpdateListener {
    void onConversationInfoUpdate(List<ConversationInfo> conversationInfos);
}
