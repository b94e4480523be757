// Stand-in for the chat client SDK's FriendListener (cn.wildfirechat.remote), as the app implements it.
package cn.wildfirechat.remote;

import java.util.List;

public interface FriendListener {
    void onFriendsUpdated(List<String> updatedFriends);
    void onFriendRequestReceived(List<String> newRequests);
}
