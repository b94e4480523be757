/*
 * Immutable paging key for topic moments that pairs a page number with an optional last uuid. copy
 * and copy$default derive new keys. equals and hashCode use both fields, so keys with the same
 * page and equal or both-null uuids are equal.
 */
package app.moments.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class TopicMomentPageKey {
	public final int page;
	@Nullable
	public final String lastUuid;
	public static final int STABLE = 0;

	public TopicMomentPageKey(int page, @Nullable String lastUuid) {
		this.page = page;
		this.lastUuid = lastUuid;
	}

	/**
	 * Bit 1 keeps the current page and bit 2 the current lastUuid. For example, mask 2 takes the
	 * new page and reuses this key's uuid.
	 */
	public static TopicMomentPageKey copy$default(TopicMomentPageKey topicMomentPageKey, int page, String lastUuid, int mask, Object unused) {
		if ((mask & 1) != 0) {
			page = topicMomentPageKey.page;
		}
		if ((mask & 2) != 0) {
			lastUuid = topicMomentPageKey.lastUuid;
		}
		return topicMomentPageKey.copy(page, lastUuid);
	}

	public final int component1() {
		return this.page;
	}

	@Nullable
	public final String component2() {
		return this.lastUuid;
	}

	@NotNull
	public final TopicMomentPageKey copy(int page, @Nullable String lastUuid) {
		return new TopicMomentPageKey(page, lastUuid);
	}

	/**
	 * getLastUuidOrNull returns lastUuid as stored, and getPageIndex returns page.
	 */
	@Nullable
	public final String getLastUuidOrNull() {
		return this.lastUuid;
	}

	public final int getPageIndex() {
		return this.page;
	}

	@Override
	public int hashCode() {
		// A null lastUuid adds 0. For example, page 3 with no uuid hashes to 93.
		int hashCode = Integer.hashCode(this.page) * 31;
		String lastUuid = this.lastUuid;
		return hashCode + (lastUuid == null ? 0 : lastUuid.hashCode());
	}

	@Override
	@NotNull
	public String toString() {
		return "TopicMomentPageKey(page=" + this.page + ", lastUuid=" + this.lastUuid + ")";
	}

	@Override
	public boolean equals(@Nullable Object other) {
		// Identity returns true at once. Otherwise the other object must be a TopicMomentPageKey
		// with an equal page and a null-safe equal lastUuid.
		if (this != other) {
			if (!(other instanceof TopicMomentPageKey)) {
				return false;
			}
			TopicMomentPageKey topicMomentPageKey = (TopicMomentPageKey)other;
			if (this.page != topicMomentPageKey.page) {
				return false;
			}
			if (!Intrinsics.areEqual(this.lastUuid, topicMomentPageKey.lastUuid)) {
				return false;
			}
		}
		return true;
	}

	// $FF: synthetic method
	public TopicMomentPageKey(int page, String lastUuid, int mask, DefaultConstructorMarker marker) {
		// Only bit 2 has a default, null for lastUuid. page always comes from the argument,
		// whatever bit 1 holds.
		this(page, (mask & 2) != 0 ? null : lastUuid);
	}
}
