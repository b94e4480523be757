/*
 * Throws standard exceptions for failed checks. checkState and checkArgument build their message
 * only when the condition is false and then pass it to the matching fail method, which always
 * throws.
 */
package app.util3;

import d60.h1_2;

import d70.a_2;

import e70.m0_2;

import java.util.NoSuchElementException;

import le0.l_2;

public final class Preconditions {
   public static final void checkState(boolean value, @l_2 a_2<String> lazyMessage) {
      m0_2.p(lazyMessage, "lazyMessage");
      if (!value) {
         failIllegalState((String)lazyMessage.invoke());
         // This throw is never reached, because failIllegalState always throws first.
         throw null;
      }
   }

   public static final void checkArgument(boolean value, @l_2 a_2<String> lazyMessage) {
      m0_2.p(lazyMessage, "lazyMessage");
      if (!value) {
         failIllegalArgument((String)lazyMessage.invoke());
         throw null;
      }
   }

   public static final void failIllegalArgument(@l_2 String message) {
      m0_2.p(message, "message");
      throw new IllegalArgumentException(message);
   }

   public static final void failIllegalState(@l_2 String message) {
      m0_2.p(message, "message");
      throw new IllegalStateException(message);
   }

   public static final void failIndexOutOfBounds(@l_2 String message) {
      m0_2.p(message, "message");
      throw new IndexOutOfBoundsException(message);
   }

   public static final void failNoSuchElement(@l_2 String message) {
      m0_2.p(message, "message");
      throw new NoSuchElementException(message);
   }

   /**
    * The signature returns Void, but the method always throws NoSuchElementException, so no value
    * ever comes back.
    */
   @h1_2
   @l_2
   public static final Void throwNoSuchElementVoid(@l_2 String message) {
      m0_2.p(message, "message");
      throw new NoSuchElementException(message);
   }
}
