/*
 * Static factories for flash-mode selection policies. Each fixed mode wraps one string in a
 * PreferredValue, and firstOf chains policies so they are tried in order.
 */
package app.camera3;

import policy.SelectionPolicy;

public class FlashPolicy
{
  public static SelectionPolicy<String> auto()
  {
    return new PreferredValue("auto");
  }

  public static SelectionPolicy<String> named(String name) {
    return new PreferredValue(name);
  }

  /**
   * The varargs array goes straight into the chain, so the argument order is the priority order.
   */
  public static <T> SelectionPolicy<T> firstOf(SelectionPolicy<T>... priorities)
  {
    return new PriorityChain(priorities);
  }

  public static SelectionPolicy<String> off() {
    return new PreferredValue("off");
  }

  public static SelectionPolicy<String> redEye() {
    return new PreferredValue("red-eye");
  }

  public static SelectionPolicy<String> torch() {
    return new PreferredValue("torch");
  }
}
