/*
 * Static factories for focus-mode policies, each wrapping one mode string in a PreferredValue.
 * defaultFocus combines three of them into a PriorityChain fallback.
 */
package app.camera3;

import policy.SelectionPolicy;

public class FocusPolicy
{
  public static PreferredValue<String> auto()
  {
    return new PreferredValue("auto");
  }

  public static PreferredValue<String> named(String name) {
    return new PreferredValue(name);
  }

  public static SelectionPolicy<String> defaultFocus()
  {
    // Tries continuous-video, then auto, then fixed. The first of these found in the available
    // list wins, and null comes back if none is present.
    SelectionPolicy[] p = { continuousVideo(), auto(), fixed() };
    return new PriorityChain(p);
  }

  public static PreferredValue<String> continuousPicture() {
    return new PreferredValue("continuous-picture");
  }

  public static PreferredValue<String> continuousVideo() {
    return new PreferredValue("continuous-video");
  }

  public static PreferredValue<String> fixed() {
    return new PreferredValue("fixed");
  }
}
