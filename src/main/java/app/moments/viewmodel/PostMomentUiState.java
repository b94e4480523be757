/*
 * Immutable form state for composing and posting a moment. It holds the draft text, posting
 * options, the chosen topic, group and visibility scope, and nearby-location search results with
 * the selected place and optional coordinates. Every change produces a new instance, either
 * through copy with all sixteen values or through copy$default, whose set mask bits keep the
 * current values. Five reference fields must be non-null and are checked on each construction; the
 * rest are nullable or primitive. equals and hashCode cover all sixteen fields.
 */
package app.moments.viewmodel;

import app.location.LocationItem2;

import com.talbezo.zhiliao.data.entity.TopicEntity;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import m3.y2_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * @param loadingGroups   是否正在加载圈子列表
 * @param submitting      是否正在提交
 * @param joinedGroups    已加入的圈子列表
 * @param content         文字内容
 * @param disableComments 禁止评论
 * @param disableDownload 禁止下载
 * @param selectedTopic   选中的话题
 * @param selectedGroupId 选中的圈子 ID
 * @param selectedGroupName 选中的圈子名称
 * @param visibilityScope 可见范围
 * @param locationSearching 是否正在搜索位置
 * @param nearbyLocations 周边位置列表
 * @param selectedLocationName 选中的位置名称
 * @param selectedLat     选中位置纬度
 * @param selectedLng     选中位置经度
 * @param currentCity     当前城市
 */
@y2_2
public final class PostMomentUiState {
	public final boolean loadingGroups;
	public final boolean submitting;
	@NotNull
	public final List<MomentGroupOption> joinedGroups;
	@NotNull
	public final String content;
	public final boolean disableComments;
	public final boolean disableDownload;
	@Nullable
	public final TopicEntity selectedTopic;
	@NotNull
	public final String selectedGroupId;
	@NotNull
	public final String selectedGroupName;
	/**
	 * Defaults to 1, not 0, when built through the masked constructor.
	 */
	public final int visibilityScope;
	/**
	 * Kept apart from submitting and loadingGroups; nothing here stops several loading flags from
	 * being true at once.
	 */
	public final boolean locationSearching;
	@NotNull
	public final List<LocationItem2> nearbyLocations;
	/**
	 * Stored independently of nearbyLocations; nothing here requires it to match an entry in that
	 * list.
	 */
	@Nullable
	public final String selectedLocationName;
	/**
	 * Boxed so that "no selection" is null rather than 0.0. Equality goes through Double.equals,
	 * so NaN equals NaN and 0.0 differs from -0.0. selectedLng works the same way.
	 */
	@Nullable
	public final Double selectedLat;
	@Nullable
	public final Double selectedLng;
	@Nullable
	public final String currentCity;
	public static final int STABLE = 0;

	/**
	 * Mask 65535 has all sixteen low bits set, so every argument here is discarded and the
	 * defaults apply. The nulls passed for the non-null lists and strings are replaced with empty
	 * values before the main constructor's checks run.
	 */
	public PostMomentUiState() {
		this(false, false, null, null, false, false, null, null, null, 0, false, null, null, null, null, null, 65535, null);
	}

	// $FF: synthetic method
	public static PostMomentUiState copy$default(
		PostMomentUiState postMomentUiState,
		boolean loadingGroups,
		boolean submitting,
		List joinedGroups,
		String content,
		boolean disableComments,
		boolean disableDownload,
		TopicEntity selectedTopic,
		String selectedGroupId,
		String selectedGroupName,
		int visibilityScope,
		boolean locationSearching,
		List nearbyLocations,
		String selectedLocationName,
		Double selectedLat,
		Double selectedLng,
		String currentCity,
		int mask,
		Object unused
	) {
		// Each bit, from 1 for loadingGroups up through 16384 for selectedLng and one more for
		// currentCity, means keep this state's value instead of the argument. Example: to change
		// only content, a caller passes mask 65535 - 8 = 65527, so fifteen fields come from the
		// current state and content comes from the argument.
		if ((mask & 1) != 0) {
			loadingGroups = postMomentUiState.loadingGroups;
		}

		if ((mask & 2) != 0) {
			submitting = postMomentUiState.submitting;
		}

		if ((mask & 4) != 0) {
			joinedGroups = postMomentUiState.joinedGroups;
		}

		if ((mask & 8) != 0) {
			content = postMomentUiState.content;
		}

		if ((mask & 16) != 0) {
			disableComments = postMomentUiState.disableComments;
		}

		if ((mask & 32) != 0) {
			disableDownload = postMomentUiState.disableDownload;
		}

		if ((mask & 64) != 0) {
			selectedTopic = postMomentUiState.selectedTopic;
		}

		if ((mask & 128) != 0) {
			selectedGroupId = postMomentUiState.selectedGroupId;
		}

		if ((mask & 256) != 0) {
			selectedGroupName = postMomentUiState.selectedGroupName;
		}

		if ((mask & 512) != 0) {
			visibilityScope = postMomentUiState.visibilityScope;
		}

		if ((mask & 1024) != 0) {
			locationSearching = postMomentUiState.locationSearching;
		}

		if ((mask & 2048) != 0) {
			nearbyLocations = postMomentUiState.nearbyLocations;
		}

		if ((mask & 4096) != 0) {
			selectedLocationName = postMomentUiState.selectedLocationName;
		}

		if ((mask & 8192) != 0) {
			selectedLat = postMomentUiState.selectedLat;
		}

		if ((mask & 16384) != 0) {
			selectedLng = postMomentUiState.selectedLng;
		}

		if ((mask & '耀') != 0) {
			currentCity = postMomentUiState.currentCity;
		}

		// Delegates to copy, which repeats the five non-null checks on the merged values.
		return postMomentUiState.copy(
			loadingGroups,
			submitting,
			joinedGroups,
			content,
			disableComments,
			disableDownload,
			selectedTopic,
			selectedGroupId,
			selectedGroupName,
			visibilityScope,
			locationSearching,
			nearbyLocations,
			selectedLocationName,
			selectedLat,
			selectedLng,
			currentCity
		);
	}

	/**
	 * Destructuring accessors follow constructor order by number, not by position in this file.
	 * component10 through component16 appear before component2 here, yet component2 is still
	 * submitting.
	 */
	public final boolean component1() {
		return this.loadingGroups;
	}

	public final int component10() {
		return this.visibilityScope;
	}

	public final boolean component11() {
		return this.locationSearching;
	}

	@NotNull
	public final List<LocationItem2> component12() {
		return this.nearbyLocations;
	}

	@Nullable
	public final String component13() {
		return this.selectedLocationName;
	}

	@Nullable
	public final Double component14() {
		return this.selectedLat;
	}

	@Nullable
	public final Double component15() {
		return this.selectedLng;
	}

	@Nullable
	public final String component16() {
		return this.currentCity;
	}

	public final boolean component2() {
		return this.submitting;
	}

	@NotNull
	public final List<MomentGroupOption> component3() {
		return this.joinedGroups;
	}

	@NotNull
	public final String component4() {
		return this.content;
	}

	public final boolean component5() {
		return this.disableComments;
	}

	public final boolean component6() {
		return this.disableDownload;
	}

	@Nullable
	public final TopicEntity component7() {
		return this.selectedTopic;
	}

	@NotNull
	public final String component8() {
		return this.selectedGroupId;
	}

	@NotNull
	public final String component9() {
		return this.selectedGroupName;
	}

	/**
	 * Builds a new state from all sixteen values without reading anything from this instance, so
	 * every field must be supplied.
	 */
	@NotNull
	public final PostMomentUiState copy(
		boolean loadingGroups,
		boolean submitting,
		@NotNull List<MomentGroupOption> joinedGroups,
		@NotNull String content,
		boolean disableComments,
		boolean disableDownload,
		@Nullable TopicEntity selectedTopic,
		@NotNull String selectedGroupId,
		@NotNull String selectedGroupName,
		int visibilityScope,
		boolean locationSearching,
		@NotNull List<LocationItem2> nearbyLocations,
		@Nullable String selectedLocationName,
		@Nullable Double selectedLat,
		@Nullable Double selectedLng,
		@Nullable String currentCity
	) {
		// Only the five non-nullable references are checked; nullable fields and primitives pass
		// through as given. A failed check throws before any object is built.
		Intrinsics.checkNotNullParameter(joinedGroups, "joinedGroups");
		Intrinsics.checkNotNullParameter(content, "content");
		Intrinsics.checkNotNullParameter(selectedGroupId, "selectedGroupId");
		Intrinsics.checkNotNullParameter(selectedGroupName, "selectedGroupName");
		Intrinsics.checkNotNullParameter(nearbyLocations, "nearbyLocations");
		return new PostMomentUiState(
			loadingGroups,
			submitting,
			joinedGroups,
			content,
			disableComments,
			disableDownload,
			selectedTopic,
			selectedGroupId,
			selectedGroupName,
			visibilityScope,
			locationSearching,
			nearbyLocations,
			selectedLocationName,
			selectedLat,
			selectedLng,
			currentCity
		);
	}

	/**
	 * Getters return the stored references directly, so both lists are shared with whoever reads
	 * them.
	 */
	@NotNull
	public final String getContent() {
		return this.content;
	}

	@Nullable
	public final String getCurrentCity() {
		return this.currentCity;
	}

	public final boolean getDisableComments() {
		return this.disableComments;
	}

	public final boolean getDisableDownload() {
		return this.disableDownload;
	}

	@NotNull
	public final List<MomentGroupOption> getJoinedGroups() {
		return this.joinedGroups;
	}

	public final boolean getLoadingGroups() {
		return this.loadingGroups;
	}

	public final boolean getLocationSearching() {
		return this.locationSearching;
	}

	@NotNull
	public final List<LocationItem2> getNearbyLocations() {
		return this.nearbyLocations;
	}

	@NotNull
	public final String getSelectedGroupId() {
		return this.selectedGroupId;
	}

	@NotNull
	public final String getSelectedGroupName() {
		return this.selectedGroupName;
	}

	@Nullable
	public final Double getSelectedLat() {
		return this.selectedLat;
	}

	@Nullable
	public final Double getSelectedLng() {
		return this.selectedLng;
	}

	@Nullable
	public final String getSelectedLocationName() {
		return this.selectedLocationName;
	}

	@Nullable
	public final TopicEntity getSelectedTopic() {
		return this.selectedTopic;
	}

	public final boolean getSubmitting() {
		return this.submitting;
	}

	public final int getVisibilityScope() {
		return this.visibilityScope;
	}

	@Override
	public boolean equals(@Nullable Object other) {
		// Compares the sixteen fields in declaration order and returns false at the first
		// difference. Reference fields go through Intrinsics.areEqual, which treats two nulls as
		// equal and otherwise calls equals.
		if (this == other) {
			return true;
		}
		if (!(other instanceof PostMomentUiState)) {
			return false;
		}
		PostMomentUiState state = (PostMomentUiState)other;
		if (this.loadingGroups != state.loadingGroups) {
			return false;
		}
		if (this.submitting != state.submitting) {
			return false;
		}
		if (!Intrinsics.areEqual(this.joinedGroups, state.joinedGroups)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.content, state.content)) {
			return false;
		}
		if (this.disableComments != state.disableComments) {
			return false;
		}
		if (this.disableDownload != state.disableDownload) {
			return false;
		}
		if (!Intrinsics.areEqual(this.selectedTopic, state.selectedTopic)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.selectedGroupId, state.selectedGroupId)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.selectedGroupName, state.selectedGroupName)) {
			return false;
		}
		if (this.visibilityScope != state.visibilityScope) {
			return false;
		}
		if (this.locationSearching != state.locationSearching) {
			return false;
		}
		if (!Intrinsics.areEqual(this.nearbyLocations, state.nearbyLocations)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.selectedLocationName, state.selectedLocationName)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.selectedLat, state.selectedLat)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.selectedLng, state.selectedLng)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.currentCity, state.currentCity)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Each step adds the next field's hash and multiplies by 31, and each nullable field adds
		// 0 when null. The final currentCity term is added without the multiply. Int overflow
		// wraps silently.
		int result = Boolean.hashCode(this.loadingGroups) * 31;
		result = (result + Boolean.hashCode(this.submitting)) * 31;
		result = (result + this.joinedGroups.hashCode()) * 31;
		result = (result + this.content.hashCode()) * 31;
		result = (result + Boolean.hashCode(this.disableComments)) * 31;
		result = (result + Boolean.hashCode(this.disableDownload)) * 31;
		TopicEntity topic = this.selectedTopic;
		result = (result + (topic == null ? 0 : topic.hashCode())) * 31;
		result = (result + this.selectedGroupId.hashCode()) * 31;
		result = (result + this.selectedGroupName.hashCode()) * 31;
		result = (result + Integer.hashCode(this.visibilityScope)) * 31;
		result = (result + Boolean.hashCode(this.locationSearching)) * 31;
		result = (result + this.nearbyLocations.hashCode()) * 31;
		String text = this.selectedLocationName;
		result = (result + (text == null ? 0 : text.hashCode())) * 31;
		Double coordinate = this.selectedLat;
		result = (result + (coordinate == null ? 0 : coordinate.hashCode())) * 31;
		// The coordinate local is reused for longitude once latitude's term has been added.
		coordinate = this.selectedLng;
		result = (result + (coordinate == null ? 0 : coordinate.hashCode())) * 31;
		text = this.currentCity;
		return result + (text == null ? 0 : text.hashCode());
	}

	@Override
	@NotNull
	public String toString() {
		boolean loadingGroups = this.loadingGroups;
		boolean submitting = this.submitting;
		List joinedGroups = this.joinedGroups;
		String content = this.content;
		boolean disableComments = this.disableComments;
		boolean disableDownload = this.disableDownload;
		TopicEntity selectedTopic = this.selectedTopic;
		String selectedGroupId = this.selectedGroupId;
		String selectedGroupName = this.selectedGroupName;
		int visibilityScope = this.visibilityScope;
		boolean locationSearching = this.locationSearching;
		List nearbyLocations = this.nearbyLocations;
		String selectedLocationName = this.selectedLocationName;
		Double selectedLat = this.selectedLat;
		Double selectedLng = this.selectedLng;
		String currentCity = this.currentCity;
		// Field names and values appear in declaration order. Nullable fields that are null print
		// as null, and lists print through their own toString.
		StringBuilder builder = (new StringBuilder()).append("PostMomentUiState(loadingGroups=").append(loadingGroups)
			.append(", submitting=").append(submitting).append(", joinedGroups=").append(joinedGroups).append(", content=")
			.append(content).append(", disableComments=").append(disableComments).append(", disableDownload=")
			.append(disableDownload).append(", selectedTopic=").append(selectedTopic).append(", selectedGroupId=").append(selectedGroupId)
			.append(", selectedGroupName=").append(selectedGroupName).append(", visibilityScope=").append(visibilityScope)
			.append(", locationSearching=").append(locationSearching).append(", nearbyLocations=").append(nearbyLocations)
			.append(", selectedLocationName=").append(selectedLocationName).append(", selectedLat=").append(selectedLat)
			.append(", selectedLng=").append(selectedLng).append(", currentCity=").append(currentCity).append(")");
		return builder.toString();
	}

	/**
	 * Every construction path ends here. The five checks run before any field is assigned, so no
	 * instance can hold null in a required field.
	 */
	public PostMomentUiState(
		boolean loadingGroups,
		boolean submitting,
		@NotNull List<MomentGroupOption> joinedGroups,
		@NotNull String content,
		boolean disableComments,
		boolean disableDownload,
		@Nullable TopicEntity selectedTopic,
		@NotNull String selectedGroupId,
		@NotNull String selectedGroupName,
		int visibilityScope,
		boolean locationSearching,
		@NotNull List<LocationItem2> nearbyLocations,
		@Nullable String selectedLocationName,
		@Nullable Double selectedLat,
		@Nullable Double selectedLng,
		@Nullable String currentCity
	) {
		Intrinsics.checkNotNullParameter(joinedGroups, "joinedGroups");
		Intrinsics.checkNotNullParameter(content, "content");
		Intrinsics.checkNotNullParameter(selectedGroupId, "selectedGroupId");
		Intrinsics.checkNotNullParameter(selectedGroupName, "selectedGroupName");
		Intrinsics.checkNotNullParameter(nearbyLocations, "nearbyLocations");
		this.loadingGroups = loadingGroups;
		this.submitting = submitting;
		this.joinedGroups = joinedGroups;
		this.content = content;
		this.disableComments = disableComments;
		this.disableDownload = disableDownload;
		this.selectedTopic = selectedTopic;
		this.selectedGroupId = selectedGroupId;
		this.selectedGroupName = selectedGroupName;
		this.visibilityScope = visibilityScope;
		this.locationSearching = locationSearching;
		this.nearbyLocations = nearbyLocations;
		this.selectedLocationName = selectedLocationName;
		this.selectedLat = selectedLat;
		this.selectedLng = selectedLng;
		this.currentCity = currentCity;
	}

	// $FF: synthetic method
	public PostMomentUiState(
		boolean loadingGroups,
		boolean submitting,
		List joinedGroups,
		String content,
		boolean disableComments,
		boolean disableDownload,
		TopicEntity selectedTopic,
		String selectedGroupId,
		String selectedGroupName,
		int visibilityScope,
		boolean locationSearching,
		List nearbyLocations,
		String selectedLocationName,
		Double selectedLat,
		Double selectedLng,
		String currentCity,
		int mask,
		DefaultConstructorMarker marker
	) {
		// Substitutes a default for each set bit. Flags default to false and both lists to the
		// shared empty list. content and both group fields default to an empty string, and
		// visibilityScope to 1. The topic, location name, coordinates and city default to null.
		this(
			(mask & 1) != 0 ? false : loadingGroups,
			(mask & 2) != 0 ? false : submitting,
			(mask & 4) != 0 ? EmptyList.INSTANCE : joinedGroups,
			(mask & 8) != 0 ? "" : content,
			(mask & 16) != 0 ? false : disableComments,
			(mask & 32) != 0 ? false : disableDownload,
			(mask & 64) != 0 ? null : selectedTopic,
			(mask & 128) != 0 ? "" : selectedGroupId,
			(mask & 256) == 0 ? selectedGroupName : "",
			(mask & 512) != 0 ? 1 : visibilityScope,
			(mask & 1024) == 0 ? locationSearching : false,
			(mask & 2048) != 0 ? EmptyList.INSTANCE : nearbyLocations,
			(mask & 4096) != 0 ? null : selectedLocationName,
			(mask & 8192) != 0 ? null : selectedLat,
			(mask & 16384) != 0 ? null : selectedLng,
			(mask & 32768) != 0 ? null : currentCity
		);
	}
}
