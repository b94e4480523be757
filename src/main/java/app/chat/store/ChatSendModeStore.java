/*
 * Persists one int send mode in the local key-value store under chat_send_mode, reading MODE_OFF
 * when nothing has been saved.
 */
package app.chat.store;

import org.jetbrains.annotations.NotNull;

/**
 * 聊天发送模式（本地缓存）
 *
 * 功能：
 *     记录发送模式的关闭或开启状态，未设置时为关闭。
 */
public final class ChatSendModeStore {

    @NotNull
    public static final ChatSendModeStore INSTANCE = new ChatSendModeStore();

    private ChatSendModeStore() {
    }

    @NotNull
    public static final String KEY = "chat_send_mode";
    public static final int MODE_OFF = 0;
    public static final int MODE_ON = 1;

    public int getMode() {
        return MmkvStore.INSTANCE.getInt(KEY, MODE_OFF);
    }

    public void setMode(final int mode) {
        // Any int is stored as given, without a check against MODE_OFF or MODE_ON.
        MmkvStore.INSTANCE.putInt(KEY, mode);
    }

}
