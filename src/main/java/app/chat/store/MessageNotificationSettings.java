/*
 * Holds an immutable snapshot of six message-notification preferences and decides whether the
 * current clock time falls inside the do-not-disturb window. Instances are built positionally, or
 * through a bitmask constructor that fills in defaults, and copy$default rebuilds one with
 * selected fields replaced. isInDndPeriod parses dndTimeRange as two "HH:mm" times joined by "-",
 * and only does so when dndMode is on. A malformed range yields false rather than an exception.
 * Equality, hashing and toString cover all six fields in declaration order.
 */
package app.chat.store;

import androidx.compose.runtime.internal.StabilityInferred;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 消息通知设置数据模型
 */
@StabilityInferred(parameters = 1)
public final class MessageNotificationSettings {
   public static final int $stable = 0;
   public final boolean newMsgNotification;
   public final boolean sound;
   public final boolean vibration;
   public final boolean groupNotification;
   public final boolean dndMode;
   @NotNull
   public final String dndTimeRange;

   public MessageNotificationSettings(boolean newMsgNotification, boolean sound, boolean vibration, boolean groupNotification, boolean dndMode, @NotNull String dndTimeRange) {
      this.newMsgNotification = newMsgNotification;
      this.sound = sound;
      this.vibration = vibration;
      this.groupNotification = groupNotification;
      this.dndMode = dndMode;
      this.dndTimeRange = dndTimeRange;
   }

   public MessageNotificationSettings() {
      // Mask 63 sets all six bits, so every value passed here is replaced by a default. The result
      // has newMsgNotification, sound, vibration and groupNotification true, dndMode false and
      // dndTimeRange "00:00-23:59", the same defaults MessageSettingsStore.loadSettings uses.
      this(false, false, false, false, false, (String)null, 63, (DefaultConstructorMarker)null);
   }

   /**
    * The componentN accessors return the fields by constructor position, 1 through 6.
    */
   public final boolean component1() {
      return this.newMsgNotification;
   }

   public final boolean component2() {
      return this.sound;
   }

   public final boolean component3() {
      return this.vibration;
   }

   public final boolean component4() {
      return this.groupNotification;
   }

   public final boolean component5() {
      return this.dndMode;
   }

   @NotNull
   public final String component6() {
      return this.dndTimeRange;
   }

   public final boolean isNewMsgNotification() {
      return this.newMsgNotification;
   }

   public final boolean isSound() {
      return this.sound;
   }

   public final boolean isVibration() {
      return this.vibration;
   }

   public final boolean isGroupNotification() {
      return this.groupNotification;
   }

   public final boolean isDndMode() {
      return this.dndMode;
   }

   @NotNull
   public final String getDndTimeRange() {
      return this.dndTimeRange;
   }

   /**
    * 判断当前时间是否处于免打扰时间段内
    */
   public final boolean isInDndPeriod() {
      // With DND off the range is never parsed, so an invalid range only has an effect once
      // dndMode is true.
      if (!this.dndMode) {
         return false;
      }
      // Splits on every "-" with no limit, so "22:00-07:00" gives two parts, while "22:00" (one
      // part) or "1-2-3" (three parts) return false here.
      List parts = StringsKt.split(this.dndTimeRange, new String[]{"-"}, false, 0);
      if (parts.size() != 2) {
         return false;
      }
      Object result;
      // Non-wrapping example "09:00-18:00": 12:00 is inside because start <= now <= end, with both
      // ends inclusive. Wrapping example "22:00-07:00": 23:30 passes now >= start and 06:00 passes
      // now <= end, while 12:00 fails both checks and gives false.
      try {
         // Each side is trimmed first, so "22:00 - 07:00" is accepted. HH needs two digits, so
         // "7:00" throws and is caught below.
         DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm");
         LocalTime start = LocalTime.parse(StringsKt.trim((String) parts.get(0)).toString(), formatter);
         LocalTime end = LocalTime.parse(StringsKt.trim((String) parts.get(1)).toString(), formatter);
         // LocalTime.now() reads the system clock in the default time zone and keeps seconds and
         // fractions, so with an end of "23:59" any time after 23:59:00 compares greater than end.
         LocalTime now = LocalTime.now();
         // 开始时间晚于结束时间时，时间段跨越午夜
         result = start.compareTo(end) <= 0
                 ? now.compareTo(start) >= 0 && now.compareTo(end) <= 0
                 : now.compareTo(start) >= 0 || now.compareTo(end) <= 0;
      } catch (Throwable e) {
         // Parse failures land here, and the failure marker becomes false on the return line.
         result = ResultKt.createFailure(e);
      }
      // Only a computed Boolean passes through; a caught failure becomes Boolean.FALSE, so an
      // unparsable range reads as not in the DND period.
      return (Boolean) (result instanceof Result.Failure ? Boolean.FALSE : result);
   }

   @NotNull
   public final MessageNotificationSettings copy(boolean newMsgNotification, boolean sound, boolean vibration, boolean groupNotification, boolean dndMode, @NotNull String dndTimeRange) {
      // Throws on a null dndTimeRange before building the new instance.
      Intrinsics.checkNotNullParameter(dndTimeRange, "dndTimeRange");
      return new MessageNotificationSettings(newMsgNotification, sound, vibration, groupNotification, dndMode, dndTimeRange);
   }

   /**
    * Each set mask bit keeps this instance's value for that field and ignores the argument, from
    * bit 1 for newMsgNotification to bit 32 for dndTimeRange. Example: mask 31 with dndTimeRange
    * "23:00-06:00" keeps the five flags and replaces only the range. marker is not read.
    */
   public static MessageNotificationSettings copy$default(MessageNotificationSettings settings, boolean newMsgNotification, boolean sound, boolean vibration, boolean groupNotification, boolean dndMode, String dndTimeRange, int mask, Object marker) {
      if ((mask & 1) != 0) {
         newMsgNotification = settings.newMsgNotification;
      }

      if ((mask & 2) != 0) {
         sound = settings.sound;
      }

      if ((mask & 4) != 0) {
         vibration = settings.vibration;
      }

      if ((mask & 8) != 0) {
         groupNotification = settings.groupNotification;
      }

      if ((mask & 16) != 0) {
         dndMode = settings.dndMode;
      }

      if ((mask & 32) != 0) {
         dndTimeRange = settings.dndTimeRange;
      }

      return settings.copy(newMsgNotification, sound, vibration, groupNotification, dndMode, dndTimeRange);
   }

   @Override
   @NotNull
   public String toString() {
      boolean newMsgNotification = this.newMsgNotification;
      boolean sound = this.sound;
      boolean vibration = this.vibration;
      boolean groupNotification = this.groupNotification;
      boolean dndMode = this.dndMode;
      String dndTimeRange = this.dndTimeRange;
      StringBuilder builder = new StringBuilder();
      builder.append("MessageNotificationSettings(newMsgNotification=");
      builder.append(newMsgNotification);
      builder.append(", sound=");
      builder.append(sound);
      builder.append(", vibration=");
      builder.append(vibration);
      builder.append(", groupNotification=");
      builder.append(groupNotification);
      builder.append(", dndMode=");
      builder.append(dndMode);
      builder.append(", dndTimeRange=");
      builder.append(dndTimeRange);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public int hashCode() {
      int newMsgNotificationHash = Boolean.hashCode(this.newMsgNotification);
      int soundHash = Boolean.hashCode(this.sound);
      int vibrationHash = Boolean.hashCode(this.vibration);
      int groupNotificationHash = Boolean.hashCode(this.groupNotification);
      int dndModeHash = Boolean.hashCode(this.dndMode);
      // Folds the six field hashes with multiplier 31 in declaration order, over the same fields
      // equals compares, so equal instances hash alike.
      return ((((newMsgNotificationHash * 31 + soundHash) * 31 + vibrationHash) * 31 + groupNotificationHash) * 31 + dndModeHash) * 31 + this.dndTimeRange.hashCode();
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MessageNotificationSettings)) {
         return false;
      } else {
         MessageNotificationSettings that = (MessageNotificationSettings)other;
         if (this.newMsgNotification != that.newMsgNotification) {
            return false;
         } else if (this.sound != that.sound) {
            return false;
         } else if (this.vibration != that.vibration) {
            return false;
         } else if (this.groupNotification != that.groupNotification) {
            return false;
         } else if (this.dndMode != that.dndMode) {
            return false;
         } else if (!Intrinsics.areEqual(this.dndTimeRange, that.dndTimeRange)) {
            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * A set mask bit substitutes the default for its field: true for the first four flags, false
    * for dndMode and "00:00-23:59" for the range. A clear bit keeps the argument, and marker is
    * not read.
    */
   public MessageNotificationSettings(boolean newMsgNotification, boolean sound, boolean vibration, boolean groupNotification, boolean dndMode, String dndTimeRange, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? true : newMsgNotification,
              (mask & 2) != 0 ? true : sound,
              (mask & 4) != 0 ? true : vibration,
              (mask & 8) != 0 ? true : groupNotification,
              (mask & 16) != 0 ? false : dndMode,
              (mask & 32) != 0 ? "00:00-23:59" : dndTimeRange);
   }
}
