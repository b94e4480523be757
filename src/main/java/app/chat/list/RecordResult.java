/*
 * Immutable value holding the outcome of a recording: a RecordAction, a FinishReason, an optional
 * File and a duration in whole seconds. equals and hashCode use all four fields, the getters and
 * componentN methods expose them, and copy or copy$default build a changed version.
 */
package app.chat.list;



import kotlin.jvm.internal.Intrinsics;

import java.io.File;

@androidx.compose.runtime.internal.StabilityInferred(
   parameters = 0
)
public final class RecordResult {
   public static final int $stable = 8;
   @org.jetbrains.annotations.NotNull
   public final RecordAction action;
   @org.jetbrains.annotations.NotNull
   public final FinishReason reason;
   /**
    * May be null; equals compares it with Intrinsics.areEqual and hashCode counts a null file as
    * 0.
    */
   @org.jetbrains.annotations.Nullable
   public final File file;
   /**
    * Stored as given, with no range check.
    */
   public final int durationSec;

   /**
    * Rejects a null action or reason through Intrinsics before any field is set.
    */
   public RecordResult(@org.jetbrains.annotations.NotNull RecordAction action, @org.jetbrains.annotations.NotNull FinishReason reason, @org.jetbrains.annotations.Nullable File file, int durationSec) {
      Intrinsics.checkNotNullParameter(action, "action");
      Intrinsics.checkNotNullParameter(reason, "reason");
      this.action = action;
      this.reason = reason;
      this.file = file;
      this.durationSec = durationSec;
   }

   /**
    * Each mask bit keeps the matching field from result: 1 action, 2 reason, 4 file, 8
    * durationSec. With mask 12, the new value takes action and reason from the arguments, and file
    * and durationSec from result.
    */
   public static RecordResult copy$default(RecordResult result, RecordAction action, FinishReason reason, File file, int durationSec, int mask, Object marker) {
      if ((mask & 1) != 0) {
         action = result.action;
      }

      if ((mask & 2) != 0) {
         reason = result.reason;
      }

      if ((mask & 4) != 0) {
         file = result.file;
      }

      if ((mask & 8) != 0) {
         durationSec = result.durationSec;
      }

      return result.copy(action, reason, file, durationSec);
   }

   /**
    * Positional accessors in declaration order: action, reason, file, durationSec.
    */
   @org.jetbrains.annotations.NotNull
   public final RecordAction component1() {
      return this.action;
   }

   @org.jetbrains.annotations.NotNull
   public final FinishReason component2() {
      return this.reason;
   }

   @org.jetbrains.annotations.Nullable
   public final File component3() {
      return this.file;
   }

   public final int component4() {
      return this.durationSec;
   }

   @org.jetbrains.annotations.NotNull
   public final RecordResult copy(@org.jetbrains.annotations.NotNull RecordAction action, @org.jetbrains.annotations.NotNull FinishReason reason, @org.jetbrains.annotations.Nullable File file, int durationSec) {
      Intrinsics.checkNotNullParameter(action, "action");
      Intrinsics.checkNotNullParameter(reason, "reason");
      return new RecordResult(action, reason, file, durationSec);
   }

   /**
    * action and reason are compared with != rather than equals, so only identical objects match.
    * file uses the null-safe areEqual, and durationSec uses plain ==.
    */
   public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RecordResult)) {
         return false;
      } else {
         RecordResult that = (RecordResult)other;
         if (this.action != that.action) {
            return false;
         } else if (this.reason != that.reason) {
            return false;
         } else if (!Intrinsics.areEqual(this.file, that.file)) {
            return false;
         } else {
            return this.durationSec == that.durationSec;
         }
      }
   }

   @org.jetbrains.annotations.NotNull
   public final RecordAction getAction() {
      return this.action;
   }

   public final int getDurationSec() {
      return this.durationSec;
   }

   @org.jetbrains.annotations.Nullable
   public final File getFile() {
      return this.file;
   }

   @org.jetbrains.annotations.NotNull
   public final FinishReason getReason() {
      return this.reason;
   }

   /**
    * Folds the fields with factor 31: ((action*31 + reason)*31 + file)*31 + duration. With hashes
    * 1 and 2, no file and 5 seconds, (1*31+2)*31 = 1023, then 1023*31 + 5 = 31718. Larger values
    * wrap on int overflow.
    */
   public int hashCode() {
      int result = this.action.hashCode();
      result = (result * 31 + this.reason.hashCode()) * 31;
      File file = this.file;
      int fileHash;
      if (file == null) {
         fileHash = 0;
      } else {
         fileHash = file.hashCode();
      }

      return (result + fileHash) * 31 + Integer.hashCode(this.durationSec);
   }

   @org.jetbrains.annotations.NotNull
   public String toString() {
      RecordAction action = this.action;
      FinishReason reason = this.reason;
      File file = this.file;
      int durationSec = this.durationSec;
      // Built by string concatenation, so a null file prints as null.
      return "RecordResult(action=" + action + ", reason=" + reason + ", file=" + file + ", durationSec=" + durationSec + ")";
   }
}
