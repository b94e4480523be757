// Stand-in for the chat client SDK's GetGroupsCallback (cn.wildfirechat.remote), as the app implements it.
package cn.wildfirechat.remote;

import cn.wildfirechat.model.GroupInfo;
import java.util.List;

public interface GetGroupsCallback {
    void onSuccess(List<GroupInfo> groupInfos);
    void onFail(int errorCode);
}
