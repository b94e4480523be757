/*
 * Immutable snapshot of the welcome-phrases screen: whether the feature is enabled, the phrase
 * items, and whether a save is in progress. Data-class members give value equality over all three
 * fields, positional component accessors and copy. The mask-taking constructor and copy$default
 * replace every field whose mask bit is set with either a default or the current value.
 */
package app.welcome.editor;

import annotations.NotNull;
import annotations.Nullable;

import builders.BooleanAppender;

import collections.EmptyList;

import app.textfield.HashCombiner;

import jvminternal.DefaultConstructorMarker;
import jvminternal.Intrinsics;

import runtimeinternal.StabilityInferred;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class MyWelcomePhrasesUiState {
    public static final int STABLE = 8;
    public final boolean enabled;
    @NotNull
    public final List<WelcomePhraseItem> items;
    public final boolean isSaving;

    public MyWelcomePhrasesUiState() {
        // Mask 7 sets all three bits, so each field takes its default: disabled, an empty list,
        // not saving.
        this(false, (List) null, false, 7, (DefaultConstructorMarker) null);
    }

    /**
     * Bits 1, 2 and 4 keep this object's enabled, items and isSaving respectively. For example,
     * mask 5 keeps both flags and takes only the new list.
     */
    public static MyWelcomePhrasesUiState copy$default(MyWelcomePhrasesUiState myWelcomePhrasesUiState, boolean enabled, List<WelcomePhraseItem> list, boolean isSaving, int mask, Object marker) {
        if ((mask & 1) != 0) {
            enabled = myWelcomePhrasesUiState.enabled;
        }
        if ((mask & 2) != 0) {
            list = myWelcomePhrasesUiState.items;
        }
        if ((mask & 4) != 0) {
            isSaving = myWelcomePhrasesUiState.isSaving;
        }
        return myWelcomePhrasesUiState.copy(enabled, list, isSaving);
    }

    public final boolean component1() {
        return this.enabled;
    }

    @NotNull
    public final List<WelcomePhraseItem> component2() {
        return this.items;
    }

    public final boolean component3() {
        return this.isSaving;
    }

    @NotNull
    public final MyWelcomePhrasesUiState copy(boolean enabled, @NotNull List<WelcomePhraseItem> items, boolean isSaving) {
        // copy rejects a null list with the same check as the constructor, so items is never null.
        Intrinsics.checkNotNullParameter(items, "items");
        return new MyWelcomePhrasesUiState(enabled, items, isSaving);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyWelcomePhrasesUiState)) {
            return false;
        }
        MyWelcomePhrasesUiState myWelcomePhrasesUiState = (MyWelcomePhrasesUiState) obj;
        if (this.enabled != myWelcomePhrasesUiState.enabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, myWelcomePhrasesUiState.items)) {
            return false;
        }
        if (this.isSaving != myWelcomePhrasesUiState.isSaving) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from Boolean.hashCode(enabled) times 31 (1237 × 31 = 38347 when disabled).
        // HashCombiner.combine mixes in items with factor 31, and isSaving's hash is added last.
        // These are the same three fields equals compares.
        return Boolean.hashCode(this.isSaving) + HashCombiner.combine(this.items, Boolean.hashCode(this.enabled) * 31, 31);
    }

    @Override
    @NotNull
    public String toString() {
        boolean enabled = this.enabled;
        List<WelcomePhraseItem> items = this.items;
        boolean saving = this.isSaving;
        return BooleanAppender.appendAndBuild(new StringBuilder("MyWelcomePhrasesUiState(enabled=").append(enabled).append(", items=").append(items)
                .append(", isSaving="), saving, "");
    }

    public MyWelcomePhrasesUiState(boolean enabled, @NotNull List<WelcomePhraseItem> items, boolean isSaving) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.enabled = enabled;
        this.items = items;
        this.isSaving = isSaving;
    }

    public MyWelcomePhrasesUiState(boolean enabled, List list, boolean isSaving, int mask, DefaultConstructorMarker marker) {
        // Default values are used for masked fields: false for both flags and EmptyList for items.
        this((mask & 1) != 0 ? false : enabled, (mask & 2) != 0 ? EmptyList.INSTANCE : list, (mask & 4) != 0 ? false : isSaving);
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    @NotNull
    public final List<WelcomePhraseItem> getItems() {
        return this.items;
    }

    public final boolean isSaving() {
        return this.isSaving;
    }
}
