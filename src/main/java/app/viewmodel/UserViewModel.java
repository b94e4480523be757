/*
 * Keeps an observable online status for the UI and forwards a user's online flag to ChatManager.
 * The status starts as OnlineStatus.Online, and no method in this class writes it afterwards. The
 * $default helpers fill in an omitted boolean argument before delegating to the real methods.
 */
package app.viewmodel;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.StabilityInferred;

import cn.wildfirechat.remote.ChatManager;

import app.ui.components.OnlineStatus;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.user.UserInfoStore;

@StabilityInferred(parameters = 0)
@HiltViewModel
public final class UserViewModel extends BaseViewModel {
    public static final int $stable = 8;

    @NotNull
    public final MutableState<OnlineStatus> onlineStatus;

    @NotNull
    public final UserInfoStore userInfoStore;

    @Inject
    public UserViewModel(@NotNull UserInfoStore userInfoStore) {
        Intrinsics.checkNotNullParameter(userInfoStore, "userInfoStore");
        this.userInfoStore = userInfoStore;
        this.onlineStatus = SnapshotStateKt.mutableStateOf$default(OnlineStatus.Online, null, 2, null);
    }

    public static void clearUserStatus$default(UserViewModel userViewModel, String str, boolean z, int i, Object obj) {
        // Bit 2 of the mask marks an omitted second argument, which then becomes false. For
        // example, mask 2 with z true still passes false.
        if ((i & 2) != 0) {
            z = false;
        }
        userViewModel.clearUserStatus(str, z);
    }

    public static void updateUserStatus$default(UserViewModel userViewModel, String str, boolean z, int i, Object obj) {
        // Uses the same defaulting as above: with bit 2 set, online becomes false, so an omitted
        // flag reports the user as offline.
        if ((i & 2) != 0) {
            z = false;
        }
        userViewModel.updateUserStatus(str, z);
    }

    @NotNull
    public final MutableState<OnlineStatus> getOnlineStatus() {
        return this.onlineStatus;
    }

    public final void updateUserStatus(@NotNull String id, boolean online) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Both branches make the same call with the flag's own value. The net effect is
        // ChatManager.Instance().setOnlineStatus(id, online).
        if (online) {
            ChatManager.Instance().setOnlineStatus(id, true);
        } else {
            ChatManager.Instance().setOnlineStatus(id, false);
        }
    }

    public final void clearUserStatus(@NotNull String id, boolean z) {
        Intrinsics.checkNotNullParameter(id, "id");
    }
}
