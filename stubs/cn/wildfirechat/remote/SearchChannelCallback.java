// Stand-in for the chat client SDK's SearchChannelCallback (cn.wildfirechat.remote), as the app implements it.
package cn.wildfirechat.remote;

import cn.wildfirechat.model.ChannelInfo;
import java.util.List;

public interface SearchChannelCallback {
    void onSuccess(List<ChannelInfo> channelInfos);
    void onFail(int errorCode);
}
