// Stand-in for the chat client SDK's ConnectionListener (cn.wildfirechat.remote), as the app implements it.
package cn.wildfirechat.remote;

/** Heard when the connection status changes; read it with [ChatManager.getConnectionStatus]. */
public interface ConnectionListener {
    void onConnectionChanged();
}
