/*
 * Immutable screen state for a nearby-users list. It holds a loading flag, the users loaded so
 * far, whether more can be fetched, and an optional error message. Changes are made by copying,
 * and copy$default takes a bit mask of the fields to keep. The no-argument constructor goes
 * through the mask constructor to get its defaults. Equality and hashing cover all four fields,
 * and the user list is compared by its own equals.
 */
package app.moments.viewmodel;

import androidx.compose.animation.y2_2;
import androidx.compose.runtime.internal.StabilityInferred;
import app.hash.HashUtils;
import com.talbezo.zhiliao.data.entity.NearbyUserItemResponse;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class NearbyUsersUiState {
    public static final int STABLE = 8;
    public final boolean isLoading;
    @NotNull
    public final List<NearbyUserItemResponse> users;
    public final boolean hasMore;
    @Nullable
    public final String error;

    /**
     * Mask 15 sets all four bits, so this yields isLoading false, an empty users list, hasMore
     * false and error null. The null list passed here is never used.
     */
    public NearbyUsersUiState() {
        this(false, null, false, null, 15, null);
    }

    // each set bit of mask keeps the current value of that argument
    public static NearbyUsersUiState copy$default(NearbyUsersUiState nearbyUsersUiState, boolean isLoading, List list, boolean hasMore, String error, int mask, Object marker) {
        // Bits 1, 2, 4 and 8 map to isLoading, users, hasMore and error. For example, mask 8 takes
        // the passed isLoading, list and hasMore but keeps the old error.
        if ((mask & 1) != 0) {
            isLoading = nearbyUsersUiState.isLoading;
        }
        if ((mask & 2) != 0) {
            list = nearbyUsersUiState.users;
        }
        if ((mask & 4) != 0) {
            hasMore = nearbyUsersUiState.hasMore;
        }
        if ((mask & 8) != 0) {
            error = nearbyUsersUiState.error;
        }
        return nearbyUsersUiState.copy(isLoading, list, hasMore, error);
    }

    public final boolean component1() {
        return this.isLoading;
    }

    @NotNull
    public final List<NearbyUserItemResponse> component2() {
        return this.users;
    }

    public final boolean component3() {
        return this.hasMore;
    }

    @Nullable
    public final String component4() {
        return this.error;
    }

    @NotNull
    public final NearbyUsersUiState copy(boolean isLoading, @NotNull List<NearbyUserItemResponse> users, boolean hasMore, @Nullable String error) {
        // users must not be null and a null list throws here, while error may be null.
        Intrinsics.checkNotNullParameter(users, "users");
        return new NearbyUsersUiState(isLoading, users, hasMore, error);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NearbyUsersUiState)) {
            return false;
        }
        NearbyUsersUiState nearbyUsersUiState = (NearbyUsersUiState) other;
        return this.isLoading == nearbyUsersUiState.isLoading && Intrinsics.areEqual(this.users, nearbyUsersUiState.users)
                && this.hasMore == nearbyUsersUiState.hasMore && Intrinsics.areEqual(this.error, nearbyUsersUiState.error);
    }

    @Nullable
    public final String getError() {
        return this.error;
    }

    public final boolean getHasMore() {
        return this.hasMore;
    }

    @Override
    public int hashCode() {
        // Each field is folded into a running hash by multiplying by 31 and adding the next part.
        // A null error adds 0.
        int hashCode = Boolean.hashCode(this.isLoading) * 31;
        int usersHash = HashUtils.combine(this.users, hashCode, 31);
        int hasMoreHash = y2_2.a(this.hasMore, usersHash, 31);
        String error = this.error;
        return hasMoreHash + (error == null ? 0 : error.hashCode());
    }

    @NotNull
    public final List<NearbyUserItemResponse> getUsers() {
        return this.users;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    @Override
    @NotNull
    public String toString() {
        return "NearbyUsersUiState(isLoading=" + this.isLoading + ", users=" + this.users + ", hasMore=" + this.hasMore + ", error=" + this.error + ")";
    }

    public NearbyUsersUiState(boolean isLoading, @NotNull List<NearbyUserItemResponse> users, boolean hasMore, @Nullable String error) {
        // The list reference is stored as given.
        Intrinsics.checkNotNullParameter(users, "users");
        this.isLoading = isLoading;
        this.users = users;
        this.hasMore = hasMore;
        this.error = error;
    }

    public NearbyUsersUiState(boolean isLoading, List list, boolean hasMore, String error, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set mask bit replaces the matching argument with its default: bit 1 gives false,
        // bit 2 an empty list, bit 4 false and bit 8 null.
        this((mask & 1) != 0 ? false : isLoading, (mask & 2) != 0 ? CollectionsKt.emptyList() : list, (mask & 4) != 0 ? false : hasMore,
                (mask & 8) != 0 ? null : error);
    }
}
