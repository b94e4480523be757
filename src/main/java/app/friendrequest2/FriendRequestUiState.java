/*
 * Immutable UI state that carries the friend request list as the value of the ViewModel's state
 * flow. Each change builds a new instance through copy. equals and hashCode look only at the list,
 * so two states with equal lists count as the same value when the flow compares them.
 */
package app.friendrequest2;

import cn.wildfirechat.model.FriendRequest;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// 不可变 UI 状态，集中承载列表展示所需的状态
public final class FriendRequestUiState {
    // 好友请求列表，状态变化时由 ViewModel 重新生成
    @NotNull
    public final List<FriendRequest> list;

    /**
     * The no-arg form starts from the Kotlin empty list, so a fresh state shows no requests.
     */
    public FriendRequestUiState() {
        this(EmptyList.INSTANCE);
    }

    public FriendRequestUiState(@NotNull List<? extends FriendRequest> list) {
        // The cast only changes the declared element type; the list passed in is stored by
        // reference as it is.
        this.list = (List<FriendRequest>) list;
    }

    @NotNull
    public final List<FriendRequest> component1() {
        return list;
    }

    @NotNull
    public final FriendRequestUiState copy(@NotNull List<? extends FriendRequest> list) {
        return new FriendRequestUiState(list);
    }

    @NotNull
    public final List<FriendRequest> getList() {
        return list;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FriendRequestUiState)) {
            return false;
        }
        FriendRequestUiState state = (FriendRequestUiState) other;
        // Intrinsics.areEqual is a null-aware equals, so equality here means element-by-element
        // equality of the lists.
        if (!Intrinsics.areEqual(list, state.list)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return list.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "FriendRequestUiState(list=" + list + ")";
    }
}
