/*
 * Provides shared empty arrays, binary search over the sorted prefix of int and long arrays, and
 * sizing helpers that round a requested capacity up to a preferred array length.
 */
package app.util3;

import c70.g_2;

import e70.m0_2;

import le0.l_2;
import le0.m_2;

public final class ArrayUtils {
   @g_2
   @l_2
   public static final int[] EMPTY_INTS = new int[0];
   @g_2
   @l_2
   public static final long[] EMPTY_LONGS = new long[0];
   @g_2
   @l_2
   public static final Object[] EMPTY_OBJECTS = new Object[0];

   /**
    * Searches only indexes 0 to size-1, which must be sorted ascending, and returns the match
    * index or ~insertionPoint when the value is absent. For example, {2,5,9} with size 3 and value
    * 6 ends with low 2 and returns ~2 = -3. The unsigned shift keeps mid non-negative even if
    * low+high overflows.
    */
   public static final int binarySearchInt(@l_2 int[] array, int size, int value) {
      m0_2.p(array, "array");
      int low = 0;
      int high = size - 1;

      while(low <= high) {
         int mid = low + high >>> 1;
         int midValue = array[mid];
         if (midValue < value) {
            low = mid + 1;
         } else {
            if (midValue <= value) {
               return mid;
            }

            high = mid - 1;
         }
      }

      return ~low;
   }

   public static final int binarySearchLong(@l_2 long[] array, int size, long value) {
      m0_2.p(array, "array");
      int low = 0;
      int high = size - 1;

      while(low <= high) {
         int mid = low + high >>> 1;
         long midValue = array[mid];
         if (midValue < value) {
            low = mid + 1;
         } else {
            if (midValue <= value) {
               return mid;
            }

            high = mid - 1;
         }
      }

      return ~low;
   }

   public static final boolean equalObjects(@m_2 Object first, @m_2 Object second) {
      return m0_2.g(first, second);
   }

   // Rounds up to the next size of the form 2^n - 12; larger values are returned unchanged.
   public static final int arraySize(int needed) {
      for (int shift = 4; shift < 32; shift++) {
         // For example, needed 20 fails at shift 4 (candidate 4) and matches at shift 5, so the
         // result is 20; needed 21 moves on to 52.
         int candidate = (1 << shift) - 12;
         if (needed <= candidate) {
            return candidate;
         }
      }

      return needed;
   }

   /**
    * Converts the element count to bytes at 4 per int, rounds with arraySize, and converts back.
    * For example, 10 ints become 40 bytes, which round to 52, giving 13 elements.
    */
   public static final int idealIntArraySize(int size) {
      return arraySize(size * 4) / 4;
   }

   public static final int idealLongArraySize(int size) {
      return arraySize(size * 8) / 8;
   }
}
