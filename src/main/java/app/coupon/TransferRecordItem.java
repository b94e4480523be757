/*
 * Holds one transfer record as four display strings: title, target id, coupon value and time text,
 * none of which may be null. Instances are immutable, and copy and copy$default return new ones.
 * equals and hashCode compare all four strings in declaration order.
 */
package app.coupon;

import e70.m0_2;

import app.textfield.k0_2;

import le0.l_2;
import le0.m_2;

import m3.y2_2;

@y2_2
public final class TransferRecordItem {
   public static final int STABLE = 0;
   @l_2
   public final String title;
   @l_2
   public final String targetId;
   @l_2
   public final String couponValue;
   @l_2
   public final String timeText;

   /**
    * Stores the four strings exactly as the caller built them. No trimming or formatting is done,
    * so couponValue and timeText keep whatever form the caller gave them.
    */
   public TransferRecordItem(@l_2 String title, @l_2 String targetId, @l_2 String couponValue, @l_2 String timeText) {
      m0_2.p(title, "title");
      m0_2.p(targetId, "targetId");
      m0_2.p(couponValue, "couponValue");
      m0_2.p(timeText, "timeText");
      this.title = title;
      this.targetId = targetId;
      this.couponValue = couponValue;
      this.timeText = timeText;
   }

   @l_2
   public final String component1() {
      return this.title;
   }

   @l_2
   public final String component2() {
      return this.targetId;
   }

   @l_2
   public final String component3() {
      return this.couponValue;
   }

   @l_2
   public final String component4() {
      return this.timeText;
   }

   @l_2
   public final String getTitle() {
      return this.title;
   }

   @l_2
   public final String getTargetId() {
      return this.targetId;
   }

   @l_2
   public final String getCouponValue() {
      return this.couponValue;
   }

   @l_2
   public final String getTimeText() {
      return this.timeText;
   }

   /**
    * A set mask bit keeps the current field instead of the argument: 1 title, 2 targetId, 4
    * couponValue, 8 timeText. For example, mask 14 keeps the last three fields and takes only the
    * new title; marker is not read.
    */
   public static TransferRecordItem copy$default(TransferRecordItem item, String title, String targetId, String couponValue, String timeText, int mask, Object marker) {
      if ((mask & 1) != 0) {
         title = item.title;
      }

      if ((mask & 2) != 0) {
         targetId = item.targetId;
      }

      if ((mask & 4) != 0) {
         couponValue = item.couponValue;
      }

      if ((mask & 8) != 0) {
         timeText = item.timeText;
      }

      return item.copy(title, targetId, couponValue, timeText);
   }

   @l_2
   public final TransferRecordItem copy(@l_2 String title, @l_2 String targetId, @l_2 String couponValue, @l_2 String timeText) {
      m0_2.p(title, "title");
      m0_2.p(targetId, "targetId");
      m0_2.p(couponValue, "couponValue");
      m0_2.p(timeText, "timeText");
      return new TransferRecordItem(title, targetId, couponValue, timeText);
   }

   @Override
   @l_2
   public String toString() {
      String title = this.title;
      String targetId = this.targetId;
      String couponValue = this.couponValue;
      String timeText = this.timeText;
      StringBuilder builder = new StringBuilder();
      builder.append("TransferRecordItem(title=");
      builder.append(title);
      builder.append(", targetId=");
      builder.append(targetId);
      builder.append(", couponValue=");
      builder.append(couponValue);
      builder.append(", timeText=");
      builder.append(timeText);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public int hashCode() {
      int result = this.title.hashCode() * 31;
      result = k0_2.a(this.targetId, result, 31);
      result = k0_2.a(this.couponValue, result, 31);
      return this.timeText.hashCode() + result;
   }

   @Override
   public boolean equals(@m_2 Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TransferRecordItem)) {
         return false;
      } else {
         TransferRecordItem item = (TransferRecordItem)other;
         if (!m0_2.g(this.title, item.title)) {
            return false;
         } else if (!m0_2.g(this.targetId, item.targetId)) {
            return false;
         } else if (!m0_2.g(this.couponValue, item.couponValue)) {
            return false;
         } else {
            return m0_2.g(this.timeText, item.timeText);
         }
      }
   }
}
