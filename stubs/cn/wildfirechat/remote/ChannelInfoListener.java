// Stand-in for the chat client SDK's ChannelInfoListener (cn.wildfirechat.remote), as the app implements it.
package cn.wildfirechat.remote;

import cn.wildfirechat.model.ChannelInfo;
import java.util.List;

public interface ChannelInfoListener {
    void onChannelsUpdated(List<ChannelInfo> channelInfos);
}
