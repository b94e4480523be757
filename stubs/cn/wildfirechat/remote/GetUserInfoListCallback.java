// Stand-in for the chat client SDK's GetUserInfoListCallback (cn.wildfirechat.remote), as the app implements it.
package cn.wildfirechat.remote;

import cn.wildfirechat.model.UserInfo;
import java.util.List;

public interface GetUserInfoListCallback {
    void onSuccess(List<UserInfo> userInfos);
    void onFail(int errorCode);
}
