/*
 * Wraps an int group kind, one of UNKNOWN 0, GROUP 1 or NODE 2. The static *_impl helpers work
 * directly on the raw int, so callers can avoid making an object. The instance methods equals,
 * hashCode, toString and unbox_impl pass the stored value to those helpers, so boxed and raw
 * results agree. The Kinds instance and the access$ methods only return the three constants.
 */
package runtime.changelist;

import c70.h_2;

import e70.x_2;

import le0.l_2;

@h_2
public final class GroupKind {
   @l_2
   public static final GroupKind.Kinds Kinds = new GroupKind.Kinds(0);
   public static final int UNKNOWN = 0;
   public static final int GROUP = 1;
   public static final int NODE = 2;
   public final int value;

   public GroupKind(int value) {
      this.value = value;
   }

   public static final int access$getUnknown$cp() {
      return UNKNOWN;
   }

   public static final int access$getGroup$cp() {
      return GROUP;
   }

   public static final int access$getNode$cp() {
      return NODE;
   }

   public static final GroupKind box_impl(int value) {
      return new GroupKind(value);
   }

   /**
    * Returns its argument unchanged with no check, so any int, including values outside 0 to 2,
    * becomes a kind.
    */
   public static int constructor_impl(int value) {
      return value;
   }

   /**
    * Boxed equality: returns false for null or any object that is not a GroupKind, and otherwise
    * compares the raw values.
    */
   public static boolean equals_impl(int value, Object other) {
      if (!(other instanceof GroupKind)) {
         return false;
      } else {
         if (value != ((GroupKind)other).value) {
            return false;
         }

         return true;
      }
   }

   /**
    * Raw comparison for two unboxed kinds, so no type check is needed.
    */
   public static final boolean equals_impl0(int first, int second) {
      boolean same;
      if (first == second) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   public static int hashCode_impl(int value) {
      return Integer.hashCode(value);
   }

   /**
    * For example, isNotUnknown on 0 gives false and on 2 gives true.
    */
   public static final boolean isNotUnknown_TaOKA0E(int value) {
      return value != UNKNOWN;
   }

   /**
    * For example, isNotGroup on 1 gives false and on 2 gives true.
    */
   public static final boolean isNotGroup_TaOKA0E(int value) {
      return value != GROUP;
   }

   /**
    * For example, the value 2 gives the string GroupKind(value=2).
    */
   public static String toString_impl(int value) {
      return "GroupKind(value=" + value + ')';
   }

   @Override
   public boolean equals(Object other) {
      return equals_impl(this.value, other);
   }

   public final int getValue() {
      return this.value;
   }

   @Override
   public int hashCode() {
      return hashCode_impl(this.value);
   }

   // Returns the wrapped kind value
   public final int unbox_impl() {
      return this.value;
   }

   @Override
   public String toString() {
      return toString_impl(this.value);
   }

   public static final class Kinds {
      public Kinds() {
      }

      public Kinds(x_2 marker) {
         this();
      }

      public final int getUnknown() {
         return GroupKind.UNKNOWN;
      }

      public final int getGroup() {
         return GroupKind.GROUP;
      }

      public final int getNode() {
         return GroupKind.NODE;
      }

      public Kinds(int marker) {
      }
   }
}
