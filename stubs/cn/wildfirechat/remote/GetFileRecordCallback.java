// Stand-in for the chat client SDK's GetFileRecordCallback (cn.wildfirechat.remote), as the app implements it.
package cn.wildfirechat.remote;

import cn.wildfirechat.model.FileRecord;
import java.util.List;

public interface GetFileRecordCallback {
    void onSuccess(List<FileRecord> records);
    void onFail(int errorCode);
}
