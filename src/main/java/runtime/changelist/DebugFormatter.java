/*
 * Base class for objects that render themselves as a debug string, given an indent prefix.
 */
package runtime.changelist;

import c4.z0_2;

import le0.l_2;

@z0_2(parameters = 1)
public abstract class DebugFormatter {
   public static final int $stable = 0;

   public DebugFormatter() {
   }

   /**
    * Helper for calls that leave out the indent: bit 1 of mask substitutes two spaces. A non-null
    * superCall is rejected with UnsupportedOperationException before anything is formatted.
    */
   public static String format$default(DebugFormatter f, String indent, int mask, Object superCall) {
      if (superCall != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: toDebugString");
      } else {
         if ((mask & 1) != 0) {
            indent = "  ";
         }

         return f.format(indent);
      }
   }

   @l_2
   public abstract String format(@l_2 String indent);

   public DebugFormatter(int marker) {
   }
}
