/*
 * Holds an immutable loading flag and a list of tag sections with value semantics: every change
 * goes through copy, which builds a new instance, and equals and hashCode compare both fields. The
 * mask-taking constructor and copyWithDefaults fill in unspecified fields, the former from fixed
 * defaults and the latter from an existing state.
 */
package app.profile;

import kotlin.collections.EmptyList;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Immutable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Immutable
public final class ProfileTagsAllUiState {
    public static final int STABLE = 0;
    public final boolean isLoading;
    @NotNull
    public final List<TagsSection> sections;

    /**
     * Mask 3 sets both bits, so the placeholder arguments are ignored and the state starts as not
     * loading with an empty list.
     */
    public ProfileTagsAllUiState() {
        this(false, null, 3, null);
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    @NotNull
    public final List<TagsSection> getSections() {
        return this.sections;
    }

    /**
     * The list is stored as passed, with no copy, so it is only as immutable as the caller's list.
     */
    public ProfileTagsAllUiState(boolean isLoading, @NotNull List<TagsSection> sections) {
        Intrinsics.checkNotNullParameter(sections, "sections");
        this.isLoading = isLoading;
        this.sections = sections;
    }

    /**
     * getIsBusy and isLoading() read the same field, as do getSections and getSectionList.
     */
    public final boolean getIsBusy() {
        return this.isLoading;
    }

    // Default-arguments constructor: each set bit in mask selects that parameter's default.
    public ProfileTagsAllUiState(boolean isLoading, List sections, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 keeps the given isLoading and replaces sections with the empty list.
        this((mask & 1) != 0 ? false : isLoading, (mask & 2) != 0 ? EmptyList.INSTANCE : sections);
    }

    @NotNull
    public final List<TagsSection> getSectionList() {
        return this.sections;
    }

    // Copy helper: each set bit in mask keeps the source state's value for that parameter.
    public static ProfileTagsAllUiState copyWithDefaults(ProfileTagsAllUiState state, boolean isLoading, List sections, int mask, Object marker) {
        // With mask 1 the passed isLoading is discarded in favour of state.isLoading while the
        // passed sections is used; a null sections with bit 2 clear then fails the null check in
        // copy.
        if ((mask & 1) != 0) {
            isLoading = state.isLoading;
        }

        if ((mask & 2) != 0) {
            sections = state.sections;
        }

        return state.copy(isLoading, sections);
    }

    @NotNull
    public final ProfileTagsAllUiState copy(boolean isLoading, @NotNull List<TagsSection> sections) {
        Intrinsics.checkNotNullParameter(sections, "sections");
        return new ProfileTagsAllUiState(isLoading, sections);
    }

    @Override
    @NotNull
    public String toString() {
        return "ProfileTagsAllUiState(isLoading=" + this.isLoading + ", sections=" + this.sections + ")";
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(this.isLoading);
        result = result * 31 + this.sections.hashCode();
        return result;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProfileTagsAllUiState)) {
            return false;
        } else {
            ProfileTagsAllUiState state = (ProfileTagsAllUiState)other;
            if (this.isLoading != state.isLoading) {
                return false;
            } else {
                return Intrinsics.areEqual(this.sections, state.sections);
            }
        }
    }
}
