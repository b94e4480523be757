// Stand-in for the chat client SDK's GroupListener (cn.wildfirechat.remote), as the app implements it.
package cn.wildfirechat.remote;

/** Heard when groups are created, changed or left, and on group join requests. */
public interface GroupListener {
    void onGroupsChanged();
}
