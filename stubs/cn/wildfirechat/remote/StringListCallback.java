// Stand-in for the chat client SDK's StringListCallback (cn.wildfirechat.remote), as the app implements it.
package cn.wildfirechat.remote;

import java.util.List;

public interface StringListCallback {
    void onSuccess(List<String> strings);
    void onFail(int errorCode);
}
