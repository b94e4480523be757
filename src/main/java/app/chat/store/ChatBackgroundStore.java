/*
 * Copies a chosen chat background image into the app cache and saves its absolute path locally
 * under chat_background_ plus the conversation id. A conversation without a stored path falls back
 * to the path stored under GLOBAL_ID, so the global background is set by saving with that id as
 * the conversation id.
 */
package app.chat.store;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

import kotlin.ResultKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.ConstantsKt;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

/**
 * 会话背景本地缓存
 *
 * 功能：
 *     保存聊天背景图片路径，会话可单独设置，未设置时回退全局背景。
 */
public final class ChatBackgroundStore {

    @NotNull
    public static final ChatBackgroundStore INSTANCE = new ChatBackgroundStore();

    private ChatBackgroundStore() {
    }

    @NotNull
    public static final String KEY_PREFIX = "chat_background_";
    @NotNull
    public static final String DIR_NAME = "chat_background";
    @NotNull
    public static final String GLOBAL_ID = "global";

    @NotNull
    public String getGlobalId() {
        return GLOBAL_ID;
    }

    @NotNull
    public String keyFor(@NotNull final String conversationId) {
        return KEY_PREFIX + conversationId;
    }

    @NotNull
    public String getStoredPath(@NotNull final String conversationId) {
        // Passes an empty string as the default, which resolveBackground treats as not set.
        return MmkvStore.INSTANCE.getString(keyFor(conversationId), "");
    }

    /**
     * 把图片复制到缓存目录并记录路径。
     * 成功返回保存后的绝对路径，失败返回 Result 失败值。
     */
    @NotNull
    public Object saveBackground(@NotNull final Context context,
                                 @NotNull final String conversationId,
                                 @NotNull final String sourcePath) {
        InputStream input;
        try {
            if (StringsKt.startsWith(sourcePath, "content://", false)
                || StringsKt.startsWith(sourcePath, "file://", false)) {
                Uri uri = Uri.parse(sourcePath);
                input = context.getContentResolver().openInputStream(uri);
            } else {
                input = new FileInputStream(new File(sourcePath));
            }
        } catch (Throwable t) {
            input = null;
        }
        if (input == null) {
            return ResultKt.createFailure(new IllegalArgumentException("无法读取图片"));
        }
        File outFile;
        try {
            File dir = new File(context.getCacheDir(), DIR_NAME);
            dir.mkdirs();
            File sourceFile = new File(sourcePath);
            String ext = FilesKt.getExtension(sourceFile);
            if (StringsKt.isBlank(ext)) {
                ext = null;
            }
            if (ext == null) {
                ext = "jpg";
            }
            // The name is fixed per conversation and extension, so saving again with the same
            // extension overwrites the earlier copy.
            outFile = new File(dir, "bg_" + conversationId + "." + ext);
        } catch (Throwable t) {
            return ResultKt.createFailure(t);
        }
        try {
            try {
                FileOutputStream output = new FileOutputStream(outFile);
                try {
                    ByteStreamsKt.copyTo(input, output, ConstantsKt.DEFAULT_BUFFER_SIZE);
                } finally {
                    output.close();
                }
            } catch (Throwable t) {
                // On a copy or close error the input is closed quietly and the error is rethrown
                // to the outer catch, which returns it as a failure result.
                try {
                    input.close();
                } catch (Throwable ignore) {
                }
                throw t;
            }
            input.close();
            // The path is recorded only after the copy has finished.
            MmkvStore.INSTANCE.putString(keyFor(conversationId), outFile.getAbsolutePath());
            return outFile.getAbsolutePath();
        } catch (Throwable t) {
            return ResultKt.createFailure(t);
        }
    }

    @NotNull
    public String resolveBackground(@NotNull final String conversationId) {
        String path = getStoredPath(conversationId);
        if (StringsKt.isBlank(path)) {
            return getStoredPath(GLOBAL_ID);
        }
        return path;
    }

    public void clearBackground(@NotNull final String conversationId) {
        // Only the stored key is removed; the copied file stays in the cache directory.
        MmkvStore.INSTANCE.remove(keyFor(conversationId));
    }

    @NotNull
    public String joinKey(@NotNull final Object type,
                          @NotNull final String target,
                          final int shift) {
        // Example: type img, target abc and shift 2 give img_abc_2; type is turned into text
        // through its toString.
        return type + "_" + target + "_" + shift;
    }

}
