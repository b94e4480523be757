/*
 * Value object holding a list of VeltaVanEntity phrases, a loading flag, an optional error message
 * and a nested EditorState. Fields are final, so updates go through copy or copy$default, which
 * return a new instance. equals and hashCode cover all four fields, so a copy that changes nothing
 * compares equal to the original.
 */
package app.veltavan.editor;

import androidx.compose.animation.y2_2;

import c4.StabilityInferred;

import com.talbezo.zhiliao.data.entity.VeltaVanEntity;

import e70.DefaultConstructorMarker;

import f60.EmptyList;

import java.util.List;
import java.util.Objects;

import le0.NotNull;
import le0.Nullable;

@StabilityInferred(parameters = 0)
public final class FenbeTraState {
    public static final int $stable = 8;
    @NotNull
    public final List<VeltaVanEntity> phrases;
    public final boolean isLoading;
    @Nullable
    public final String errorMessage;
    @NotNull
    public final EditorState editor;

    public FenbeTraState() {
        // Mask 15 sets all four bits, so every argument is replaced by its default: an empty list,
        // false, null and a new EditorState.
        this(null, false, null, null, 15, null);
    }

    /**
     * Each mask bit keeps the current value over the argument: 1 phrases, 2 isLoading, 4
     * errorMessage, 8 editor. So copy$default(s, null, true, null, null, 13, null) changes only
     * isLoading, to true.
     */
    public static FenbeTraState copy$default(FenbeTraState state, List phrases, boolean isLoading,
            String errorMessage, EditorState editor, int mask, Object ignored) {
        return state.copy((mask & 1) != 0 ? state.phrases : phrases, (mask & 2) != 0 ? state.isLoading : isLoading,
                (mask & 4) != 0 ? state.errorMessage : errorMessage, (mask & 8) != 0 ? state.editor : editor);
    }

    @NotNull
    public final List<VeltaVanEntity> component1() {
        return phrases;
    }

    public final boolean component2() {
        return isLoading;
    }

    @Nullable
    public final String component3() {
        return errorMessage;
    }

    @NotNull
    public final EditorState component4() {
        return editor;
    }

    @NotNull
    public final FenbeTraState copy(@NotNull List<VeltaVanEntity> phrases, boolean isLoading,
            @Nullable String errorMessage, @NotNull EditorState editor) {
        return new FenbeTraState(phrases, isLoading, errorMessage, editor);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FenbeTraState)) {
            return false;
        }
        FenbeTraState state = (FenbeTraState) other;
        if (!Objects.equals(phrases, state.phrases)) {
            return false;
        }
        if (isLoading != state.isLoading) {
            return false;
        }
        if (!Objects.equals(errorMessage, state.errorMessage)) {
            return false;
        }
        if (!Objects.equals(editor, state.editor)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final EditorState getEditor() {
        return editor;
    }

    @Nullable
    public final String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public int hashCode() {
        int result = phrases.hashCode() * 31;
        int withLoading = y2_2.a(isLoading, result, 31);
        String errorMessage = this.errorMessage;
        // A null errorMessage adds 0, so a state without an error hashes without dereferencing it;
        // editor's hash is added last with no further multiply.
        int withError = (withLoading + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31;
        return editor.hashCode() + withError;
    }

    @NotNull
    public final List<VeltaVanEntity> getPhrases() {
        return phrases;
    }

    public final boolean isLoading() {
        return isLoading;
    }

    @Override
    @NotNull
    public String toString() {
        List phrases = this.phrases;
        boolean isLoading = this.isLoading;
        String errorMessage = this.errorMessage;
        EditorState editor = this.editor;
        return "FenbeTraState(phrases=" + phrases + ", isLoading=" + isLoading + ", errorMessage=" + errorMessage
                + ", editor=" + editor + ")";
    }

    public FenbeTraState(@NotNull List<VeltaVanEntity> phrases, boolean isLoading,
            @Nullable String errorMessage, @NotNull EditorState editor) {
        this.phrases = phrases;
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
        this.editor = editor;
    }

    // Defaults: empty list, not loading, no error, fresh editor state
    public FenbeTraState(List phrases, boolean isLoading, String errorMessage, EditorState editor, int mask,
            DefaultConstructorMarker marker) {
        // Each defaulted call builds a fresh EditorState, while EmptyList.INSTANCE is shared, so
        // two default states hold different editor objects and compare equal only as far as
        // EditorState's own equals agrees.
        this((mask & 1) != 0 ? EmptyList.INSTANCE : phrases, (mask & 2) != 0 ? false : isLoading,
                (mask & 4) != 0 ? null : errorMessage,
                (mask & 8) != 0 ? new EditorState(null, null, 0, null, false, false, 63, null) : editor);
    }
}
