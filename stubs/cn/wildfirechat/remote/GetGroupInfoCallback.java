// Stand-in for the chat client SDK's GetGroupInfoCallback (cn.wildfirechat.remote), as the app implements it.
package cn.wildfirechat.remote;

import cn.wildfirechat.model.GroupInfo;

public interface GetGroupInfoCallback {
    void onSuccess(GroupInfo groupInfo);
    void onFail(int errorCode);
}
