/*
 * Immutable UI state for a moment detail screen: the moment, its comments, two loading flags, and
 * the like and comment counters. Updates are made by copying, either with all eight values through
 * copy or through copy$default, whose mask bits keep the current values. equals and hashCode both
 * use all eight fields in declaration order, so states with equal fields compare equal and hash
 * alike.
 */
package app.moments.viewmodel;

import com.talbezo.zhiliao.data.entity.MomentCommentEntity;
import com.talbezo.zhiliao.data.entity.MomentRecommendEntity;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class MomentDetailUiState {
	public final boolean loadingMoment;
	@Nullable
	public final MomentRecommendEntity moment;
	public final boolean loadingComments;
	/**
	 * Never null: both the public constructor and copy reject null, and the masked constructor
	 * substitutes an empty list.
	 */
	@NotNull
	public final List<MomentCommentEntity> comments;
	/**
	 * Nothing here ties commentCount to the size of comments; each is set independently.
	 */
	public final int commentCount;
	public final int likeCount;
	public final boolean liked;
	public final boolean deleted;
	public static final int STABLE = 8;

	/**
	 * Mask 255 sets all eight bits, so every argument passed here is ignored and the defaults
	 * apply: false, null, false, an empty list, 0, 0, false, false. The null passed for comments
	 * is therefore replaced before the non-null check runs.
	 */
	public MomentDetailUiState() {
		this(false, null, false, null, 0, 0, false, false, 255, null);
	}

	public MomentDetailUiState(boolean loadingMoment, @Nullable MomentRecommendEntity moment, boolean loadingComments, @NotNull List<MomentCommentEntity> comments, int commentCount, int likeCount, boolean liked, boolean deleted) {
		// Fails fast on a null list, so no instance ever holds a null comments list.
		Intrinsics.checkNotNullParameter(comments, "comments");
		this.loadingMoment = loadingMoment;
		this.moment = moment;
		this.loadingComments = loadingComments;
		this.comments = comments;
		this.commentCount = commentCount;
		this.likeCount = likeCount;
		this.liked = liked;
		this.deleted = deleted;
	}

	// $FF: synthetic method
	public static MomentDetailUiState copy$default(MomentDetailUiState momentDetailUiState, boolean loadingMoment, MomentRecommendEntity moment, boolean loadingComments, List comments, int commentCount, int likeCount, boolean liked, boolean deleted, int mask, Object unused) {
		// A set bit n keeps this state's value for the nth field in declaration order, from 1 for
		// loadingMoment to 128 for deleted. Example: to change only liked, pass mask 255 - 64 =
		// 191, so seven fields come from the current state and liked takes the passed value.
		if ((mask & 1) != 0) {
			loadingMoment = momentDetailUiState.loadingMoment;
		}

		if ((mask & 2) != 0) {
			moment = momentDetailUiState.moment;
		}

		if ((mask & 4) != 0) {
			loadingComments = momentDetailUiState.loadingComments;
		}

		if ((mask & 8) != 0) {
			comments = momentDetailUiState.comments;
		}

		if ((mask & 16) != 0) {
			commentCount = momentDetailUiState.commentCount;
		}

		if ((mask & 32) != 0) {
			likeCount = momentDetailUiState.likeCount;
		}

		if ((mask & 64) != 0) {
			liked = momentDetailUiState.liked;
		}

		if ((mask & 128) != 0) {
			deleted = momentDetailUiState.deleted;
		}

		// Goes through copy, so the comments null check runs again on the merged value.
		return momentDetailUiState.copy(loadingMoment, moment, loadingComments, comments, commentCount, likeCount, liked, deleted);
	}

	/**
	 * componentN accessors return the fields in constructor order for destructuring: component1 is
	 * loadingMoment and component8 is deleted.
	 */
	public final boolean component1() {
		return this.loadingMoment;
	}

	@Nullable
	public final MomentRecommendEntity component2() {
		return this.moment;
	}

	public final boolean component3() {
		return this.loadingComments;
	}

	@NotNull
	public final List<MomentCommentEntity> component4() {
		return this.comments;
	}

	public final int component5() {
		return this.commentCount;
	}

	public final int component6() {
		return this.likeCount;
	}

	public final boolean component7() {
		return this.liked;
	}

	public final boolean component8() {
		return this.deleted;
	}

	@NotNull
	public final MomentDetailUiState copy(boolean loadingMoment, @Nullable MomentRecommendEntity moment, boolean loadingComments, @NotNull List<MomentCommentEntity> comments, int commentCount, int likeCount, boolean liked, boolean deleted) {
		Intrinsics.checkNotNullParameter(comments, "comments");
		return new MomentDetailUiState(loadingMoment, moment, loadingComments, comments, commentCount, likeCount, liked, deleted);
	}

	@NotNull
	public final List<MomentCommentEntity> getComments() {
		return this.comments;
	}

	public final int getCommentCount() {
		return this.commentCount;
	}

	public final boolean getDeleted() {
		return this.deleted;
	}

	public final int getLikeCount() {
		return this.likeCount;
	}

	public final boolean getLiked() {
		return this.liked;
	}

	public final boolean getLoadingComments() {
		return this.loadingComments;
	}

	public final boolean getLoadingMoment() {
		return this.loadingMoment;
	}

	@Nullable
	public final MomentRecommendEntity getMoment() {
		return this.moment;
	}

	@Override
	public boolean equals(@Nullable Object other) {
		// Fields are compared in declaration order, and the first mismatch returns false. moment
		// and comments use null-safe equality, with the list compared by its own equals.
		if (this == other) {
			return true;
		}
		if (!(other instanceof MomentDetailUiState)) {
			return false;
		}
		MomentDetailUiState state = (MomentDetailUiState)other;
		if (this.loadingMoment != state.loadingMoment) {
			return false;
		}
		if (!Intrinsics.areEqual(this.moment, state.moment)) {
			return false;
		}
		if (this.loadingComments != state.loadingComments) {
			return false;
		}
		if (!Intrinsics.areEqual(this.comments, state.comments)) {
			return false;
		}
		if (this.commentCount != state.commentCount) {
			return false;
		}
		if (this.likeCount != state.likeCount) {
			return false;
		}
		if (this.liked != state.liked) {
			return false;
		}
		return this.deleted == state.deleted;
	}

	@Override
	public int hashCode() {
		// Accumulates the same eight fields that equals checks, multiplying by 31 between terms. A
		// null moment contributes 0.
		int result = Boolean.hashCode(this.loadingMoment) * 31;
		MomentRecommendEntity moment = this.moment;
		int momentHash;
		if (moment == null) {
			momentHash = 0;
		} else {
			momentHash = moment.hashCode();
		}

		return ((((((result + momentHash) * 31 + Boolean.hashCode(this.loadingComments)) * 31 + this.comments.hashCode()) * 31 + Integer.hashCode(this.commentCount)) * 31 + Integer.hashCode(this.likeCount)) * 31 + Boolean.hashCode(this.liked)) * 31 + Boolean.hashCode(this.deleted);
	}

	@Override
	@NotNull
	public String toString() {
		boolean loadingMoment = this.loadingMoment;
		MomentRecommendEntity moment = this.moment;
		boolean loadingComments = this.loadingComments;
		List comments = this.comments;
		int commentCount = this.commentCount;
		int likeCount = this.likeCount;
		boolean liked = this.liked;
		boolean deleted = this.deleted;
		// Prints every field by name in declaration order, including the whole comments list
		// through its own toString.
		StringBuilder builder = (new StringBuilder()).append("MomentDetailUiState(loadingMoment=").append(loadingMoment).append(", moment=").append(moment).append(", loadingComments=").append(loadingComments).append(", comments=").append(comments).append(", commentCount=").append(commentCount).append(", likeCount=").append(likeCount).append(", liked=").append(liked).append(", deleted=").append(deleted).append(")");
		return builder.toString();
	}

	// $FF: synthetic method
	public MomentDetailUiState(boolean loadingMoment, MomentRecommendEntity moment, boolean loadingComments, List comments, int commentCount, int likeCount, boolean liked, boolean deleted, int mask, DefaultConstructorMarker marker) {
		// Applies a default for each bit set in mask, using the same bit layout as copy$default.
		// comments defaults to the shared empty list instance rather than a new list. The marker
		// argument is unused; it only gives this constructor a distinct signature.
		this(
			(mask & 1) != 0 ? false : loadingMoment,
			(mask & 2) != 0 ? null : moment,
			(mask & 4) != 0 ? false : loadingComments,
			(mask & 8) != 0 ? EmptyList.INSTANCE : comments,
			(mask & 16) != 0 ? 0 : commentCount,
			(mask & 32) != 0 ? 0 : likeCount,
			(mask & 64) != 0 ? false : liked,
			(mask & 128) != 0 ? false : deleted
		);
	}
}
