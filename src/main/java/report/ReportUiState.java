/*
 * Immutable record of eight values: seven non-null strings and one int target type. It supports
 * value equality, hashing, a string form, copying and numbered component accessors. Each
 * constructor path and copy checks the strings for null and throws before the object can be used.
 * The no-argument and mask constructors fill in empty strings and zero, and copy$default lets a
 * caller replace only some fields while keeping the rest.
 */
package report;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import inthash.IntHashCombiner;

import app.textfield.HashCombiner;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class ReportUiState {
    public static final int $stable = 0;
    @NotNull
    public final String selectedReasonCategory;
    @NotNull
    public final String selectedReasonText;
    @NotNull
    public final String targetId;
    /**
     * The only non-string field; it defaults to 0 and is compared with != in equals.
     */
    public final int targetType;
    @NotNull
    public final String targetDisplay;
    @NotNull
    public final String targetName;
    @NotNull
    public final String targetPortrait;
    @NotNull
    public final String content;

    /**
     * Passes mask 255, with all eight low bits set, so every field takes its default: seven empty
     * strings and type 0. The null arguments are never read.
     */
    public ReportUiState() {
        this(null, null, null, 0, null, null, null, null, 255, null);
    }

    /**
     * All seven strings are checked before any field is assigned, so a single null throws and
     * nothing is stored; targetType is a primitive and needs no check.
     */
    public ReportUiState(@NotNull String selectedReasonCategory, @NotNull String selectedReasonText, @NotNull String targetId, int targetType, @NotNull String targetDisplay, @NotNull String targetName, @NotNull String targetPortrait, @NotNull String content) {
        Intrinsics.checkNotNullParameter(selectedReasonCategory, "selectedReasonCategory");
        Intrinsics.checkNotNullParameter(selectedReasonText, "selectedReasonText");
        Intrinsics.checkNotNullParameter(targetId, "targetId");
        Intrinsics.checkNotNullParameter(targetDisplay, "targetDisplay");
        Intrinsics.checkNotNullParameter(targetName, "targetName");
        Intrinsics.checkNotNullParameter(targetPortrait, "targetPortrait");
        Intrinsics.checkNotNullParameter(content, "content");
        this.selectedReasonCategory = selectedReasonCategory;
        this.selectedReasonText = selectedReasonText;
        this.targetId = targetId;
        this.targetType = targetType;
        this.targetDisplay = targetDisplay;
        this.targetName = targetName;
        this.targetPortrait = targetPortrait;
        this.content = content;
    }

    // each set bit of mask replaces the matching argument with its default
    public ReportUiState(String selectedReasonCategory, String selectedReasonText, String targetId, int targetType, String targetDisplay, String targetName, String targetPortrait, String content, int mask, DefaultConstructorMarker marker) {
        // Bit values follow argument order, from 1 for the category to 128 for the content. Mask 8
        // | 128 = 136 sets targetType to 0 and content to "" and keeps the other six arguments.
        // Defaults are chosen before the main constructor's null checks, so a null whose bit is
        // set gets replaced and passes.
        this((mask & 1) != 0 ? "" : selectedReasonCategory, (mask & 2) != 0 ? "" : selectedReasonText, (mask & 4) != 0 ? "" : targetId, (mask & 8) != 0 ? 0 : targetType, (mask & 16) != 0 ? "" : targetDisplay, (mask & 32) != 0 ? "" : targetName, (mask & 64) != 0 ? "" : targetPortrait, (mask & 128) != 0 ? "" : content);
    }

    // each set bit of mask keeps the current value instead of the argument
    public static ReportUiState copy$default(ReportUiState reportUiState, String selectedReasonCategory, String selectedReasonText, String targetId, int targetType, String targetDisplay, String targetName, String targetPortrait, String content, int mask, Object marker) {
        // Mask 127 keeps the first seven fields and takes only the new content. A null string
        // whose bit is clear reaches copy and throws there.
        return reportUiState.copy((mask & 1) != 0 ? reportUiState.selectedReasonCategory : selectedReasonCategory, (mask & 2) != 0 ? reportUiState.selectedReasonText : selectedReasonText, (mask & 4) != 0 ? reportUiState.targetId : targetId, (mask & 8) != 0 ? reportUiState.targetType : targetType, (mask & 16) != 0 ? reportUiState.targetDisplay : targetDisplay, (mask & 32) != 0 ? reportUiState.targetName : targetName, (mask & 64) != 0 ? reportUiState.targetPortrait : targetPortrait, (mask & 128) != 0 ? reportUiState.content : content);
    }

    /**
     * component1 to component8 return the fields in constructor order, so component8 is content,
     * the eighth argument.
     */
    @NotNull
    public final String component8() {
        return this.content;
    }

    @NotNull
    public final String component1() {
        return this.selectedReasonCategory;
    }

    @NotNull
    public final String component2() {
        return this.selectedReasonText;
    }

    @NotNull
    public final String component5() {
        return this.targetDisplay;
    }

    /**
     * Compares all eight fields in constructor order, strings by value and targetType by !=, and
     * stops at the first difference.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportUiState)) {
            return false;
        }
        ReportUiState reportUiState = (ReportUiState) obj;
        if (!Intrinsics.areEqual(this.selectedReasonCategory, reportUiState.selectedReasonCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedReasonText, reportUiState.selectedReasonText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetId, reportUiState.targetId)) {
            return false;
        }
        if (this.targetType != reportUiState.targetType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetDisplay, reportUiState.targetDisplay)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetName, reportUiState.targetName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetPortrait, reportUiState.targetPortrait)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, reportUiState.content)) {
            return false;
        }
        return true;
    }

    /**
     * Always builds a new instance, even when every argument matches the current fields.
     */
    @NotNull
    public final ReportUiState copy(@NotNull String selectedReasonCategory, @NotNull String selectedReasonText, @NotNull String targetId, int targetType, @NotNull String targetDisplay, @NotNull String targetName, @NotNull String targetPortrait, @NotNull String content) {
        Intrinsics.checkNotNullParameter(selectedReasonCategory, "selectedReasonCategory");
        Intrinsics.checkNotNullParameter(selectedReasonText, "selectedReasonText");
        Intrinsics.checkNotNullParameter(targetId, "targetId");
        Intrinsics.checkNotNullParameter(targetDisplay, "targetDisplay");
        Intrinsics.checkNotNullParameter(targetName, "targetName");
        Intrinsics.checkNotNullParameter(targetPortrait, "targetPortrait");
        Intrinsics.checkNotNullParameter(content, "content");
        return new ReportUiState(selectedReasonCategory, selectedReasonText, targetId, targetType, targetDisplay, targetName, targetPortrait, content);
    }

    @NotNull
    public final String getContent() {
        return this.content;
    }

    /**
     * Getter names drop the prefix: getReasonCategory and getReasonText return
     * selectedReasonCategory and selectedReasonText.
     */
    @NotNull
    public final String getReasonCategory() {
        return this.selectedReasonCategory;
    }

    @NotNull
    public final String getReasonText() {
        return this.selectedReasonText;
    }

    @NotNull
    public final String getTargetDisplay() {
        return this.targetDisplay;
    }

    @NotNull
    public final String getTargetId() {
        return this.targetId;
    }

    @NotNull
    public final String getTargetName() {
        return this.targetName;
    }

    @NotNull
    public final String getTargetPortrait() {
        return this.targetPortrait;
    }

    public final int getTargetType() {
        return this.targetType;
    }

    @NotNull
    public final String component3() {
        return this.targetId;
    }

    @Override
    public int hashCode() {
        // Starts from selectedReasonCategory's hash times 31. It threads the running value through
        // nested combine calls for reason text, target id, target type, display, name and
        // portrait, each with 31, then adds content's hash. Since it reads the same eight fields
        // as equals, equal states hash alike.
        return this.content.hashCode() + HashCombiner.combine(this.targetPortrait, HashCombiner.combine(this.targetName, HashCombiner.combine(this.targetDisplay, IntHashCombiner.combine(this.targetType, HashCombiner.combine(this.targetId, HashCombiner.combine(this.selectedReasonText, this.selectedReasonCategory.hashCode() * 31, 31), 31), 31), 31), 31), 31);
    }

    public final int component4() {
        return this.targetType;
    }

    @NotNull
    public final String component6() {
        return this.targetName;
    }

    @NotNull
    public final String component7() {
        return this.targetPortrait;
    }

    @Override
    @NotNull
    public String toString() {
        // Prints every field under its full name in constructor order, with the whole content
        // string included.
        return "ReportUiState(selectedReasonCategory=" + this.selectedReasonCategory + ", selectedReasonText=" + this.selectedReasonText + ", targetId=" + this.targetId + ", targetType=" + this.targetType + ", targetDisplay=" + this.targetDisplay + ", targetName=" + this.targetName + ", targetPortrait=" + this.targetPortrait + ", content=" + this.content + ")";
    }
}
