/*
 * Reinterprets an int's raw bits as a float through Float.intBitsToFloat.
 */
package app.util3;

import d60.h1_2;

public final class FloatBits {
   @h1_2
   public static final float bitsToFloat(int bits) {
      return Float.intBitsToFloat(bits);
   }
}
