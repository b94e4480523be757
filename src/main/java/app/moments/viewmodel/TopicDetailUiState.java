/*
 * Immutable state holding an optional topic entity for a topic detail screen. Copying, equality,
 * hashing and toString all rest on that one field, and a null topic is an allowed state.
 */
package app.moments.viewmodel;

import com.talbezo.zhiliao.data.entity.TopicEntity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import m3.y2_2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@y2_2
public final class TopicDetailUiState {
    public static final int STABLE = 0;
    @Nullable
    public final TopicEntity topicDetail;

    public TopicDetailUiState() {
        // Mask 1 selects the default, so the no-argument form yields a state whose topicDetail is
        // null.
        this(null, 1, null);
    }

    // a set bit 1 of mask keeps the current topic detail
    public static TopicDetailUiState copy$default(TopicDetailUiState topicDetailUiState, TopicEntity topicEntity, int mask, Object marker) {
        if ((mask & 1) != 0) {
            topicEntity = topicDetailUiState.topicDetail;
        }
        return topicDetailUiState.copy(topicEntity);
    }

    @Nullable
    public final TopicEntity component1() {
        return this.topicDetail;
    }

    @NotNull
    public final TopicDetailUiState copy(@Nullable TopicEntity topicDetail) {
        return new TopicDetailUiState(topicDetail);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // Equality defers to TopicEntity's equals through areEqual, which treats two nulls as
        // equal.
        return (other instanceof TopicDetailUiState) && Intrinsics.areEqual(this.topicDetail, ((TopicDetailUiState) other).topicDetail);
    }

    @Override
    public int hashCode() {
        TopicEntity topicEntity = this.topicDetail;
        // A null topic hashes to 0, so every empty state has hash 0.
        if (topicEntity == null) {
            return 0;
        }
        return topicEntity.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "TopicDetailUiState(topicDetail=" + this.topicDetail + ")";
    }

    public TopicDetailUiState(@Nullable TopicEntity topicEntity) {
        this.topicDetail = topicEntity;
    }

    public TopicDetailUiState(TopicEntity topicEntity, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // When bit 1 of mask is set, the argument is replaced with null whatever was passed.
        this((mask & 1) != 0 ? null : topicEntity);
    }

    @Nullable
    public final TopicEntity getTopicDetail() {
        return this.topicDetail;
    }
}
