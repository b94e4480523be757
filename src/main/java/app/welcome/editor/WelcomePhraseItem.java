/*
 * Immutable value for one welcome phrase: an id, its PhraseType and its text. Equality and hashing
 * cover all three fields. copy and copy$default build modified instances, and the constructor
 * rejects a null type or content.
 */
package app.welcome.editor;

import annotations.NotNull;
import annotations.Nullable;

import jvminternal.Intrinsics;

import runtimeinternal.StabilityInferred;

import textbuilders.StringAppender;

@StabilityInferred(parameters = 1)
public final class WelcomePhraseItem {
    public static final int STABLE = 0;
    public final int itemId;
    @NotNull
    public final PhraseType type;
    @NotNull
    public final String content;

    public WelcomePhraseItem(int itemId, @NotNull PhraseType type, @NotNull String content) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(content, "content");
        this.itemId = itemId;
        this.type = type;
        this.content = content;
    }

    /**
     * Bits 1, 2 and 4 keep the current itemId, type and content. For example, mask 3 keeps id and
     * type and takes only the new content.
     */
    public static WelcomePhraseItem copy$default(WelcomePhraseItem welcomePhraseItem, int itemId, PhraseType phraseType, String content, int mask, Object marker) {
        if ((mask & 1) != 0) {
            itemId = welcomePhraseItem.itemId;
        }
        if ((mask & 2) != 0) {
            phraseType = welcomePhraseItem.type;
        }
        if ((mask & 4) != 0) {
            content = welcomePhraseItem.content;
        }
        return welcomePhraseItem.copy(itemId, phraseType, content);
    }

    public final int component1() {
        return this.itemId;
    }

    @NotNull
    public final PhraseType component2() {
        return this.type;
    }

    @NotNull
    public final String component3() {
        return this.content;
    }

    @NotNull
    public final WelcomePhraseItem copy(int itemId, @NotNull PhraseType type, @NotNull String content) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(content, "content");
        return new WelcomePhraseItem(itemId, type, content);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WelcomePhraseItem)) {
            return false;
        }
        WelcomePhraseItem welcomePhraseItem = (WelcomePhraseItem) obj;
        if (this.itemId != welcomePhraseItem.itemId) {
            return false;
        }
        // type is compared by identity, not through equals.
        if (this.type != welcomePhraseItem.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, welcomePhraseItem.content)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes (Integer.hashCode(itemId) × 31 + type.hashCode()) × 31 + content.hashCode().
        // For itemId 2 this starts at 62 before the type and content are mixed in.
        return this.content.hashCode() + ((this.type.hashCode() + (Integer.hashCode(this.itemId) * 31)) * 31);
    }

    @Override
    @NotNull
    public String toString() {
        int id = this.itemId;
        PhraseType phraseType = this.type;
        String text = this.content;
        // The appender adds the content and then the closing ")", giving for example
        // WelcomePhraseItem(id=3, type=…, content=…).
        return StringAppender.appendAndBuild(new StringBuilder("WelcomePhraseItem(id=").append(id).append(", type=").append(phraseType)
                .append(", content="), text, ")");
    }

    @NotNull
    public final String getContent() {
        return this.content;
    }

    /**
     * Exposes itemId under the name id, the label that toString uses.
     */
    public final int getId() {
        return this.itemId;
    }

    @NotNull
    public final PhraseType getType() {
        return this.type;
    }
}
