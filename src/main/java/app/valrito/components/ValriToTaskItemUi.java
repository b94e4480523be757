/*
 * Holds the display data for one task entry: an image URL, a title, count and totalCount strings,
 * a point string, a button active flag and label, and an optional click action. All fields are
 * final, and each change goes through copy, which builds a new object. Equality, hashing and text
 * form are computed field by field over all eight fields in declaration order. ValriToTaskCard
 * reads the fields directly and passes them to one ValriToTaskCardItem per entry.
 */
package app.valrito.components;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.textfield.HashCombiner;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import text.StringBuilderAppends;

import app.text.LogFormatter;

import strings.StringBuilderUtil;

@StabilityInferred(parameters = 1)
public final class ValriToTaskItemUi {
    public static final int $stable = 0;
    @NotNull
    public final String buttonText;
    public final boolean buttonActive;
    /**
     * The count, totalCount and point fields are strings, so no number parsing or range check
     * happens in this class.
     */
    @NotNull
    public final String count;
    /**
     * A null value means the entry has no click action. It is passed as is to the item composable.
     */
    @Nullable
    public final Function0<Unit> onClick;
    @NotNull
    public final String point;
    @NotNull
    public final String title;
    @NotNull
    public final String totalCount;
    @NotNull
    public final String imageUrl;

    /**
     * Each String argument is passed, together with its name, to Intrinsics.p before any field is
     * set. buttonActive and onClick are not passed, and onClick may be null.
     */
    public ValriToTaskItemUi(@NotNull String imageUrl, @NotNull String title, @NotNull String count, @NotNull String totalCount, @NotNull String point, boolean buttonActive, @NotNull String buttonText, @Nullable Function0<Unit> onClick) {
        Intrinsics.p(imageUrl, "imageUrl");
        Intrinsics.p(title, "title");
        Intrinsics.p(count, "count");
        Intrinsics.p(totalCount, "totalCount");
        Intrinsics.p(point, "point");
        Intrinsics.p(buttonText, "buttonText");
        this.imageUrl = imageUrl;
        this.title = title;
        this.count = count;
        this.totalCount = totalCount;
        this.point = point;
        this.buttonActive = buttonActive;
        this.buttonText = buttonText;
        this.onClick = onClick;
    }

    /**
     * Each mask bit, from 1 up to 128 in parameter order, keeps the existing field in place of the
     * argument. For example, mask 65 (1|64) keeps imageUrl and buttonText and takes the other six
     * from the arguments.
     */
    public static ValriToTaskItemUi copy$default(ValriToTaskItemUi item, String imageUrl, String title, String count, String totalCount, String point, boolean buttonActive, String buttonText, Function0 onClick, int mask, Object marker) {
        return item.copy((mask & 1) != 0 ? item.imageUrl : imageUrl, (mask & 2) != 0 ? item.title : title, (mask & 4) != 0 ? item.count : count, (mask & 8) != 0 ? item.totalCount : totalCount, (mask & 16) != 0 ? item.point : point, (mask & 32) != 0 ? item.buttonActive : buttonActive, (mask & 64) != 0 ? item.buttonText : buttonText, (mask & 128) != 0 ? item.onClick : onClick);
    }

    /**
     * component1 through component8 return the fields in constructor order, imageUrl first and
     * onClick eighth. This is the order Kotlin destructuring uses.
     */
    @NotNull
    public final String component1() {
        return this.imageUrl;
    }

    @NotNull
    public final String component2() {
        return this.title;
    }

    @NotNull
    public final String component3() {
        return this.count;
    }

    @NotNull
    public final String component4() {
        return this.totalCount;
    }

    @NotNull
    public final String component5() {
        return this.point;
    }

    public final boolean component6() {
        return this.buttonActive;
    }

    @NotNull
    public final String component7() {
        return this.buttonText;
    }

    @Nullable
    public final Function0<Unit> component8() {
        return this.onClick;
    }

    /**
     * Builds a new instance from the given values and leaves the receiver unchanged.
     */
    @NotNull
    public final ValriToTaskItemUi copy(@NotNull String imageUrl, @NotNull String title, @NotNull String count, @NotNull String totalCount, @NotNull String point, boolean buttonActive, @NotNull String buttonText, @Nullable Function0<Unit> onClick) {
        Intrinsics.p(imageUrl, "imageUrl");
        Intrinsics.p(title, "title");
        Intrinsics.p(count, "count");
        Intrinsics.p(totalCount, "totalCount");
        Intrinsics.p(point, "point");
        Intrinsics.p(buttonText, "buttonText");
        return new ValriToTaskItemUi(imageUrl, title, count, totalCount, point, buttonActive, buttonText, onClick);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValriToTaskItemUi)) {
            return false;
        }
        ValriToTaskItemUi other = (ValriToTaskItemUi) obj;
        // onClick takes part in equality, so two entries with the same text and flags are equal
        // only if their click functions also compare equal. Intrinsics.areEqual treats two nulls
        // as equal.
        if (Intrinsics.areEqual(this.imageUrl, other.imageUrl) && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.count, other.count) && Intrinsics.areEqual(this.totalCount, other.totalCount) && Intrinsics.areEqual(this.point, other.point) && this.buttonActive == other.buttonActive && Intrinsics.areEqual(this.buttonText, other.buttonText) && Intrinsics.areEqual(this.onClick, other.onClick)) {
            return true;
        }
        return false;
    }

    public final boolean getButtonActive() {
        return this.buttonActive;
    }

    @NotNull
    public final String getButtonText() {
        return this.buttonText;
    }

    @NotNull
    public final String getCount() {
        return this.count;
    }

    @NotNull
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Nullable
    public final Function0<Unit> getOnClick() {
        return this.onClick;
    }

    @NotNull
    public final String getPoint() {
        return this.point;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    @NotNull
    public final String getTotalCount() {
        return this.totalCount;
    }

    @Override
    public int hashCode() {
        // The hash starts from imageUrl's hash times 31 and folds in each further field in
        // declaration order with the factor 31. It covers the same eight fields equals compares,
        // so equal entries hash alike.
        int result = this.imageUrl.hashCode() * 31;
        result = HashCombiner.combine(this.title, result, 31);
        result = HashCombiner.combine(this.count, result, 31);
        result = HashCombiner.combine(this.totalCount, result, 31);
        result = HashCombiner.combine(this.point, result, 31);
        result = androidx.compose.animation.y2_2.a(this.buttonActive, result, 31);
        result = HashCombiner.combine(this.buttonText, result, 31);
        Function0<Unit> onClickAction = this.onClick;
        // A null onClick adds 0, which is consistent with equals treating two null actions as
        // equal.
        return result + (onClickAction == null ? 0 : onClickAction.hashCode());
    }

    @Override
    @NotNull
    public String toString() {
        String imageUrlValue = this.imageUrl;
        String titleValue = this.title;
        String countValue = this.count;
        String totalCountValue = this.totalCount;
        String pointValue = this.point;
        boolean buttonActiveValue = this.buttonActive;
        String buttonTextValue = this.buttonText;
        Function0<Unit> onClickValue = this.onClick;
        // The text is assembled in three helper steps and a final append chain. The literal
        // pieces, taken in order, produce ValriToTaskItemUi(imageUrl=..., title=..., count=...,
        // totalCount=..., point=..., buttonActive=..., buttonText=..., onClick=...).
        StringBuilder builder = LogFormatter.begin("ValriToTaskItemUi(imageUrl=", imageUrlValue, ", title=", titleValue, ", count=");
        StringBuilderUtil.appendAll(builder, countValue, ", totalCount=", totalCountValue, ", point=");
        StringBuilderAppends.appendWithFlag(builder, pointValue, ", buttonActive=", buttonActiveValue, ", buttonText=");
        return builder.append(buttonTextValue).append(", onClick=").append(onClickValue).append(")").toString();
    }

    /**
     * Constructor with a defaults mask: bit 64 replaces buttonText with a fixed default label, and
     * bit 128 sets onClick to null. The other six arguments are always used as given.
     */
    public ValriToTaskItemUi(String imageUrl, String title, String count, String totalCount, String point, boolean buttonActive, String buttonText, Function0 onClick, int mask, DefaultConstructorMarker marker) {
        this(imageUrl, title, count, totalCount, point, buttonActive, (mask & 64) != 0 ? "未完成" : buttonText, (mask & 128) != 0 ? null : onClick);
    }
}
