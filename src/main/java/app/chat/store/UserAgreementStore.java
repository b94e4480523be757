/*
 * Records in MmkvStore whether the user agreement has been read. The flag defaults to false until
 * setUserAgreementRead writes true.
 */
package app.chat.store;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

/**
 * 协议阅读状态缓存存储
 */
@StabilityInferred(parameters = 1)
public final class UserAgreementStore {
    @NotNull
    public static final String userAgreementKey = "hasReadUserAgreement";
    public static final int $stable = 0;
    @NotNull
    public static final UserAgreementStore INSTANCE;

    public UserAgreementStore() {
    }

    public final boolean isUserAgreementRead() {
        return MmkvStore.INSTANCE.getBoolean("hasReadUserAgreement", false);
    }

    /**
     * Only ever writes true; nothing in this type resets the flag to false.
     */
    public final void setUserAgreementRead() {
        MmkvStore.INSTANCE.putBoolean("hasReadUserAgreement", true);
    }

    static {
        UserAgreementStore instance = new UserAgreementStore();
        INSTANCE = instance;
    }
}
