/*
 * Holds one immutable notification entry about a user's moment: who acted, when, what kind of
 * notice it is, whether the viewer is the author, and optional content, quote, image snapshot and
 * reward points. Callers build it through the full constructor or the masked constructor, which
 * fills optional values with defaults. They derive changed variants with copy or copy$default,
 * which keep the rest of the fields unchanged. Equality, hashing and toString all walk the same
 * eleven fields in constructor order, so a new field must be added to each of them to keep them in
 * step.
 */
package app.moments.notify;

import androidx.compose.animation.BooleanHashCombiner;

import stability.InferredStability;

import runtime.Intrinsics;
import runtime.DefaultConstructorMarker;

import app.textfield.HashCombiner;

import format.BooleanStringBuilderUtil;

import annotations.NotNull;
import annotations.Nullable;

import text.StringBuilderUtil;

import app.text.LogFormatter;

/**
 * Every field is public and final, so an instance never changes after construction and the getters
 * and componentN methods return the same values as direct field reads.
 */
@InferredStability(parameters = 1)
public final class UserMomentsNotifyItem {

    public static final int STABILITY = 0;

    @NotNull
    public final String actionText;

    @NotNull
    public final String avatarUrl;

    @Nullable
    public final String contentText;

    public final boolean isAuthor;

    /**
     * Filled from the constructor parameter named id, and printed as "id=" by toString.
     */
    @NotNull
    public final String itemId;

    @Nullable
    public final String momentImageSnapshot;

    @Nullable
    public final String quotedText;

    /**
     * A boxed Double, so the absence of points is null rather than zero.
     */
    @Nullable
    public final Double rewardPoints;

    @NotNull
    public final String subType;

    @NotNull
    public final String time;

    @NotNull
    public final String username;

    /**
     * Only the six non-null parameters are checked, each by its own name, before any field is
     * assigned. The four text and image values and rewardPoints may be null.
     */
    public UserMomentsNotifyItem(@NotNull String id, @NotNull String username, @NotNull String avatarUrl, @NotNull String subType, @NotNull String time, boolean isAuthor, @NotNull String actionText, @Nullable String contentText, @Nullable String quotedText, @Nullable String momentImageSnapshot, @Nullable Double rewardPoints) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
        Intrinsics.checkNotNullParameter(subType, "subType");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(actionText, "actionText");
        this.itemId = id;
        this.username = username;
        this.avatarUrl = avatarUrl;
        this.subType = subType;
        this.time = time;
        this.isAuthor = isAuthor;
        this.actionText = actionText;
        this.contentText = contentText;
        this.quotedText = quotedText;
        this.momentImageSnapshot = momentImageSnapshot;
        this.rewardPoints = rewardPoints;
    }

    /** Copies the item, taking the current value for every argument whose bit is set in {@code mask}. */
    public static UserMomentsNotifyItem copy$default(UserMomentsNotifyItem item, String id, String username, String avatarUrl, String subType, String time, boolean isAuthor, String actionText, String contentText, String quotedText, String momentImageSnapshot, Double rewardPoints, int mask, Object marker) {
        // Bit n of mask, counting from 1 for the lowest bit, stands for the n-th argument in
        // constructor order. For example, a mask of 130 (2 plus 128) keeps the item's username and
        // contentText and takes every other value from the arguments. A mask of 0 uses the
        // arguments alone, and 2047 reproduces the item.
        return item.copy((mask & 1) != 0 ? item.itemId : id, (mask & 2) != 0 ? item.username : username, (mask & 4) != 0 ? item.avatarUrl : avatarUrl,
                (mask & 8) != 0 ? item.subType : subType, (mask & 16) != 0 ? item.time : time, (mask & 32) != 0 ? item.isAuthor : isAuthor,
                (mask & 64) != 0 ? item.actionText : actionText, (mask & 128) != 0 ? item.contentText : contentText, (mask & 256) != 0 ? item.quotedText : quotedText,
                (mask & 512) != 0 ? item.momentImageSnapshot : momentImageSnapshot, (mask & 1024) != 0 ? item.rewardPoints : rewardPoints);
    }

    /**
     * The componentN accessors follow constructor order, so component1 is the id and component11
     * is rewardPoints. Their numbering matches the bit order used by the mask methods.
     */
    @NotNull
    public final String component1() {
        return this.itemId;
    }

    /**
     * The tenth position, momentImageSnapshot, pairs with mask bit 512 in copy$default and the
     * masked constructor.
     */
    @Nullable
    public final String component10() {
        return this.momentImageSnapshot;
    }

    @Nullable
    public final Double component11() {
        return this.rewardPoints;
    }

    @NotNull
    public final String component2() {
        return this.username;
    }

    @NotNull
    public final String component3() {
        return this.avatarUrl;
    }

    @NotNull
    public final String component4() {
        return this.subType;
    }

    @NotNull
    public final String component5() {
        return this.time;
    }

    public final boolean component6() {
        return this.isAuthor;
    }

    @NotNull
    public final String component7() {
        return this.actionText;
    }

    @Nullable
    public final String component8() {
        return this.contentText;
    }

    @Nullable
    public final String component9() {
        return this.quotedText;
    }

    /**
     * Runs the same null checks as the constructor and returns a new instance. The receiver is
     * left unchanged because its fields are final.
     */
    @NotNull
    public final UserMomentsNotifyItem copy(@NotNull String id, @NotNull String username, @NotNull String avatarUrl, @NotNull String subType, @NotNull String time, boolean isAuthor, @NotNull String actionText, @Nullable String contentText, @Nullable String quotedText, @Nullable String momentImageSnapshot, @Nullable Double rewardPoints) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
        Intrinsics.checkNotNullParameter(subType, "subType");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(actionText, "actionText");
        return new UserMomentsNotifyItem(id, username, avatarUrl, subType, time, isAuthor, actionText, contentText, quotedText, momentImageSnapshot, rewardPoints);
    }

    /**
     * Fields are compared in constructor order, and the method returns false at the first
     * difference. This keeps equals consistent with hashCode, which mixes the same eleven fields.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserMomentsNotifyItem)) {
            return false;
        }
        UserMomentsNotifyItem item = (UserMomentsNotifyItem) other;
        if (!Intrinsics.areEqual(this.itemId, item.itemId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, item.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarUrl, item.avatarUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subType, item.subType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.time, item.time)) {
            return false;
        }
        // The boolean is compared directly, since it is a primitive and needs no helper call.
        if (this.isAuthor != item.isAuthor) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionText, item.actionText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentText, item.contentText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quotedText, item.quotedText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.momentImageSnapshot, item.momentImageSnapshot)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rewardPoints, item.rewardPoints)) {
            return false;
        }
        return true;
    }

    /**
     * The getters return the same fields as the componentN methods. isAuthor is read through
     * isAuthor() rather than a get-prefixed name.
     */
    @NotNull
    public final String getActionText() {
        return this.actionText;
    }

    @NotNull
    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    @Nullable
    public final String getContentText() {
        return this.contentText;
    }

    @NotNull
    public final String getItemId() {
        return this.itemId;
    }

    @Nullable
    public final String getMomentImageSnapshot() {
        return this.momentImageSnapshot;
    }

    @Nullable
    public final String getQuotedText() {
        return this.quotedText;
    }

    @Nullable
    public final Double getRewardPoints() {
        return this.rewardPoints;
    }

    @NotNull
    public final String getSubType() {
        return this.subType;
    }

    @NotNull
    public final String getTime() {
        return this.time;
    }

    @NotNull
    public final String getUsername() {
        return this.username;
    }

    @Override
    public int hashCode() {
        // Starts from the id's hash times 31 and folds in the next required fields one at a time
        // through the combiner helpers, each given the running value and the multiplier 31.
        int hashCode = this.itemId.hashCode() * 31;
        int withUsername = HashCombiner.combine(this.username, hashCode, 31);
        int withAvatarUrl = HashCombiner.combine(this.avatarUrl, withUsername, 31);
        int withSubType = HashCombiner.combine(this.subType, withAvatarUrl, 31);
        int withTime = HashCombiner.combine(this.time, withSubType, 31);
        int withIsAuthor = BooleanHashCombiner.combine(this.isAuthor, withTime, 31);
        int withActionText = HashCombiner.combine(this.actionText, withIsAuthor, 31);
        String contentText = this.contentText;
        // For each nullable field the running value gains the field's hash, or 0 when it is null,
        // and is then multiplied by 31. Two items that differ only in having null or an empty-hash
        // string in the same slot can therefore collide, which equals still tells apart.
        int hashCode2 = (withActionText + (contentText == null ? 0 : contentText.hashCode())) * 31;
        String quotedText = this.quotedText;
        int hashCode3 = (hashCode2 + (quotedText == null ? 0 : quotedText.hashCode())) * 31;
        String momentImageSnapshot = this.momentImageSnapshot;
        int hashCode4 = (hashCode3 + (momentImageSnapshot == null ? 0 : momentImageSnapshot.hashCode())) * 31;
        Double rewardPoints = this.rewardPoints;
        // The last field is added without a further multiplication, which ends the chain.
        return hashCode4 + (rewardPoints != null ? rewardPoints.hashCode() : 0);
    }

    public final boolean isAuthor() {
        return this.isAuthor;
    }

    /**
     * Copies each field into a local first, then feeds the helpers label strings and values
     * interleaved in field order. Each label names the value that follows it.
     */
    @Override
    @NotNull
    public String toString() {
        String id = this.itemId;
        String username = this.username;
        String avatarUrl = this.avatarUrl;
        String subType = this.subType;
        String time = this.time;
        boolean isAuthor = this.isAuthor;
        String actionText = this.actionText;
        String contentText = this.contentText;
        String quotedText = this.quotedText;
        String momentImageSnapshot = this.momentImageSnapshot;
        Double rewardPoints = this.rewardPoints;
        // The builder starts with the class name and the first two labelled values, and every
        // later helper call continues on the same builder.
        StringBuilder builder = LogFormatter.newBuilder("UserMomentsNotifyItem(id=", id, ", username=", username, ", avatarUrl=");
        StringBuilderUtil.append(builder, avatarUrl, ", subType=", subType, ", time=");
        BooleanStringBuilderUtil.append(builder, time, ", isAuthor=", isAuthor, ", actionText=");
        StringBuilderUtil.append(builder, actionText, ", contentText=", contentText, ", quotedText=");
        StringBuilderUtil.append(builder, quotedText, ", momentImageSnapshot=", momentImageSnapshot, ", rewardPoints=");
        // rewardPoints is appended directly, so a missing value prints as "null", and the closing
        // parenthesis ends the text.
        return builder.append(rewardPoints).append(")").toString();
    }

    /**
     * Masked constructor used to supply defaults. Bit 32 sets isAuthor to false, and bits 128,
     * 256, 512 and 1024 set contentText, quotedText, momentImageSnapshot and rewardPoints to null.
     * A mask of 1920 nulls all four optional values.
     */
    public /* synthetic */ UserMomentsNotifyItem(String id, String username, String avatarUrl, String subType, String time, boolean isAuthor, String actionText, String contentText, String quotedText, String momentImageSnapshot, Double rewardPoints, int mask, DefaultConstructorMarker marker) {
        // Bits for the required id, username, avatarUrl, subType, time and actionText have no
        // effect here, so those arguments always pass through to the null-checking constructor.
        this(id, username, avatarUrl, subType, time, (mask & 32) != 0 ? false : isAuthor, actionText, (mask & 128) != 0 ? null : contentText, (mask & 256) != 0 ? null : quotedText, (mask & 512) != 0 ? null : momentImageSnapshot, (mask & 1024) != 0 ? null : rewardPoints);
    }
}
