// Stand-in for the chat client SDK's UserOnlineStateListener (cn.wildfirechat.remote), as the app implements it.
package cn.wildfirechat.remote;

import cn.wildfirechat.model.UserOnlineState;
import java.util.Map;

public interface UserOnlineStateListener {
    void onUserOnlineEvent(Map<String, UserOnlineState> states);
}
