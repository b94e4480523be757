// Stand-in for the chat client SDK's OnReceiptMessageListener (cn.wildfirechat.remote), as the app implements it.
package cn.wildfirechat.remote;

import cn.wildfirechat.model.ReadEntry;
import java.util.List;

public interface OnReceiptMessageListener {
    void onReceiptMessage(List<ReadEntry> entries);
}
