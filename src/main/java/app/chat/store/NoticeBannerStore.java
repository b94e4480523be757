/*
 * Keeps the conversation notice banner's state string and its closed flag in MmkvStore under two
 * fixed keys. When nothing is saved, reads return an empty string and false.
 */
package app.chat.store;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class NoticeBannerStore {
    @NotNull
    public static final String KEY_STATE = "conversation_notice_banner_state";
    @NotNull
    public static final String KEY_CLOSED = "conversation_notice_banner_closed";

    @NotNull
    public static final NoticeBannerStore INSTANCE = new NoticeBannerStore();
    public static final int $stable = 0;

    public NoticeBannerStore() {
    }

    @NotNull
    public final String getNoticeBannerState() {
        String state = MmkvStore.INSTANCE.getString(KEY_STATE, "");
        return state;
    }

    public final void setNoticeBannerState(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        MmkvStore.INSTANCE.putString(KEY_STATE, value);
    }

    /**
     * Removes both keys in one call, so afterwards the state reads as empty and the banner reads
     * as not closed.
     */
    public final void clearNoticeBanner() {
        MmkvStore.INSTANCE.removeKeys(KEY_STATE, KEY_CLOSED);
    }

    public final boolean isNoticeBannerClosed() {
        boolean closed = MmkvStore.INSTANCE.getBoolean(KEY_CLOSED, false);
        return closed;
    }

    public final void setNoticeBannerClosed(boolean closed){
        MmkvStore.INSTANCE.putBoolean(KEY_CLOSED, closed);
    }
}
