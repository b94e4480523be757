/*
 * Mutable holder of three ints, readable and writable through both the public fields and the
 * getters and setters. Nothing ties the three values together, so each caller decides what each
 * slot means.
 */
package runtime.changelist;

import c4.z0_2;

@z0_2(parameters = 0)
public final class IndexTriple {
   public static final int $stable = 8;
   public int first;
   public int second;
   public int third;

   public IndexTriple(int first, int second, int third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }

   public final int getFirst() {
      return this.first;
   }

   public final int getSecond() {
      return this.second;
   }

   public final int getThird() {
      return this.third;
   }

   public final void setFirst(int value) {
      this.first = value;
   }

   public final void setSecond(int value) {
      this.second = value;
   }

   public final void setThird(int value) {
      this.third = value;
   }
}
