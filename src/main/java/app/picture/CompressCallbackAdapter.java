/*
 * Passes compression outcomes to PictureSelector's key/value listener. Each source string is
 * reported with either the compressed file's absolute path or null, and a null listener makes
 * every callback a no-op.
 */
package app.picture;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;

import re0.j_2;

/**
 * CompressCallbackAdapter
 * 将压缩回调适配到 PictureSelector 的 OnKeyValueResultCallbackListener
 */
public final class CompressCallbackAdapter implements j_2 {
    public final OnKeyValueResultCallbackListener listener;

    public CompressCallbackAdapter(OnKeyValueResultCallbackListener listener) {
        this.listener = listener;
    }

    // 压缩失败：返回空路径
    @Override
    public void a(String source, Throwable e) {
        if (listener != null) {
            // The exception is dropped, so the listener sees only the source paired with null.
            listener.onCallback(source, null);
        }
    }

    // 压缩成功：返回压缩后文件路径
    @Override
    public void b(String source, File compressFile) {
        if (listener != null) {
            // A null result file is reported as null, the same way a failure is.
            listener.onCallback(source, compressFile != null ? compressFile.getAbsolutePath() : null);
        }
    }

    @Override
    public void onStart() {
        // 压缩开始时无需额外操作
    }
}
