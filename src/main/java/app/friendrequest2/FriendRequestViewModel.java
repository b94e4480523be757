/*
 * Keeps the friend request screen's state. On construction it loads requests from the chat SDK
 * singleton into a MutableStateFlow and exposes a read-only StateFlow to the UI. Accept and reject
 * go to the SDK asynchronously; on success they rewrite the status of matching entries in a
 * rebuilt list. Clear wipes requests in the SDK and empties the list. Every write uses a read,
 * copy and compareAndSet loop, so updates from SDK callbacks and UI calls cannot silently
 * overwrite each other.
 */
package app.friendrequest2;

import android.app.Application;

import cn.wildfirechat.model.FriendRequest;
import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.GeneralCallback;

import dagger.hilt.android.lifecycle.HiltViewModel;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.util4.LogExtensionsKt;

import org.jetbrains.annotations.NotNull;

import app.viewmodel.BaseViewModel;

import app.user.UserInfoStore;

// 好友请求页面 ViewModel，统一维护列表状态、同意/拒绝逻辑以及底层数据同步
@HiltViewModel
public final class FriendRequestViewModel extends BaseViewModel {
    // 应用上下文
    @NotNull
    public final Application app;
    @NotNull
    public final UserInfoStore userInfoStore;
    // 可写状态流，由 ViewModel 更新
    @NotNull
    public final MutableStateFlow<FriendRequestUiState> mutableUiState;
    // 对外暴露的只读 StateFlow
    @NotNull
    public final StateFlow<FriendRequestUiState> uiState;

    /**
     * Hilt supplies both arguments. The SDK is read synchronously during construction, so
     * ChatManager must be usable before this ViewModel is created.
     */
    @Inject
    public FriendRequestViewModel(@NotNull Application application, @NotNull UserInfoStore userInfoStore) {
        super();
        app = application;
        this.userInfoStore = userInfoStore;
        // State starts with an empty list, so collectors get a value right away; asStateFlow hands
        // out a view that cannot be written.
        mutableUiState = StateFlowKt.MutableStateFlow(new FriendRequestUiState());
        uiState = FlowKt.asStateFlow(mutableUiState);
        // ViewModel 初始化时主动拉取一次好友请求列表
        loadFriendRequests();
    }

    @NotNull
    public final Application getApp() {
        return app;
    }

    @NotNull
    public final StateFlow<FriendRequestUiState> getUiState() {
        return uiState;
    }

    // 清空好友请求，同时本地 UI 将好友请求列表置空
    public final void clearFriendRequests() {
        // The SDK clear runs once for each value of its boolean flag, the same flag
        // loadFriendRequests passes as true.
        ChatManager.Instance().clearFriendRequest(true, 0L);
        ChatManager.Instance().clearFriendRequest(false, 0L);
        // 本地层面同步为空列表，让 UI 立即刷新
        FriendRequestUiState current;
        // The loop retries whenever another writer changed the value between the read and
        // compareAndSet.
        do {
            current = mutableUiState.getValue();
        } while (!mutableUiState.compareAndSet(current, current.copy(EmptyList.INSTANCE)));
    }

    // 拉取 SDK 返回的好友请求列表，逐个处理请求目标后写入 UI 状态
    public final void loadFriendRequests() {
        // 从底层 SDK 获取当前已有的好友请求
        List<FriendRequest> newList = ChatManager.Instance().getFriendRequest(true);
        // A null result from the SDK throws a NullPointerException here instead of being treated
        // as an empty list.
        Intrinsics.checkNotNull(newList);
        ArrayList<String> targets = new ArrayList<>();
        for (FriendRequest request : newList) {
            String target = request.target;
            // 跳过没有目标的请求
            if (target != null) {
                targets.add(target);
            }
        }
        // distinct drops duplicate targets, so each user is fetched once. For example, three
        // requests from two users lead to two getUserInfo calls.
        for (Object target : (Iterable<?>) CollectionsKt.distinct(targets)) {
            ChatManager.Instance().getUserInfo((String) target, true);
        }
        // 将重新获取的列表写入 UI 状态
        FriendRequestUiState current;
        // The SDK list is stored as the new state. If it equals the current list, the flow does
        // not emit.
        do {
            current = mutableUiState.getValue();
        } while (!mutableUiState.compareAndSet(current, current.copy(newList)));
    }

    // 同意好友请求，成功后本地把对应记录标记为已通过
    public final void acceptFriendRequest(@NotNull String id) {
        // In onSuccess the id is compared with request.target, so callers must pass the other
        // user's id.
        ChatManager.Instance().handleFriendRequest(id, true, null, new GeneralCallback() {
            @Override
            public void onFail(int errorCode) {
                LogExtensionsKt.error(errorCode);
                sendToast("添加好友失败");
            }

            @Override
            public void onSuccess() {
                // 成功后更新本地列表中对应记录的状态
                FriendRequestUiState current;
                Collection<FriendRequest> updated;
                // The list is rebuilt on each attempt because current may have changed since the
                // last try; the new list is sized from the current list.
                do {
                    current = mutableUiState.getValue();
                    updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(current.list, 10));
                    for (FriendRequest request : current.list) {
                        // Every entry whose target equals id becomes a copy with status 1, and the
                        // rest keep their original objects. For example, accepting "B" turns
                        // [A(0), B(0)] into [A(0), B(1)].
                        if (Intrinsics.areEqual(request.target, id)) {
                            request = request.copyWithStatus(1);
                        }
                        updated.add(request);
                    }
                } while (!mutableUiState.compareAndSet(current, current.copy(CollectionsKt.toList(updated))));
            }
        });
    }

    // 拒绝好友请求，成功后本地列表中的该请求标记为已拒绝
    public final void rejectFriendRequest(@NotNull String id) {
        ChatManager.Instance().handleFriendRequest(id, false, null, new GeneralCallback() {
            @Override
            public void onFail(int errorCode) {
                // Unlike accept, a failure here only shows a toast; the error code is not logged.
                sendToast("拒绝失败");
            }

            @Override
            public void onSuccess() {
                // 成功后更新本地列表，将该记录状态标记为已拒绝
                FriendRequestUiState current;
                Collection<FriendRequest> updated;
                do {
                    current = mutableUiState.getValue();
                    updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(current.list, 10));
                    for (FriendRequest request : current.list) {
                        if (Intrinsics.areEqual(request.target, id)) {
                            // Same rebuild as in accept, but matching entries get status 2. For
                            // example, rejecting "A" turns [A(0), B(1)] into [A(2), B(1)].
                            request = request.copyWithStatus(2);
                        }
                        updated.add(request);
                    }
                } while (!mutableUiState.compareAndSet(current, current.copy(CollectionsKt.toList(updated))));
            }
        });
    }
}
