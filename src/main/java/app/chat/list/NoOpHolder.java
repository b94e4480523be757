/*
 * Holds a static noOp method whose body is empty.
 */
package app.chat.list;

public final class NoOpHolder {
   public static void noOp() {
   }
}
