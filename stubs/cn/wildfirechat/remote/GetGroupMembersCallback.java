// Stand-in for the chat client SDK's GetGroupMembersCallback (cn.wildfirechat.remote), as the app implements it.
package cn.wildfirechat.remote;

import cn.wildfirechat.model.GroupMember;
import java.util.List;

public interface GetGroupMembersCallback {
    void onSuccess(List<GroupMember> groupMembers);
    void onFail(int errorCode);
}
