// Stand-in for the chat client SDK's OnGroupMembersUpdateListener (cn.wildfirechat.remote), as the app implements it.
package cn.wildfirechat.remote;

import cn.wildfirechat.model.GroupMember;
import java.util.List;

public interface OnGroupMembersUpdateListener {
    void onGroupMembersUpdate(String groupId, List<GroupMember> members);
}
