/*
 * Combines policies so that the earliest one yielding a non-null value decides the result. Each
 * call walks the array from index 0, passing the same list and device to every policy until one
 * answers.
 */
package app.camera3;

import java.util.List;

import device.CameraDevice;
import policy.SelectionPolicy;

public class PriorityChain<T> implements SelectionPolicy<T>
{
  public SelectionPolicy<T>[] policies;

  public PriorityChain(SelectionPolicy<T>[] policies)
  {
    this.policies = policies;

    // The array is stored without a copy, so later writes to the caller's array change the chain.
    if ((policies == null) || (policies.length == 0))
      throw new IllegalArgumentException("priorities must 1 element at least");
  }

  @Override
  public T select(List<T> available, CameraDevice device)
  {
    for (SelectionPolicy<T> s : this.policies) {
      // Null entries are skipped rather than failing. If every policy returns null, or all are
      // null, the chain returns null.
      if (s != null) {
        T v = s.select(available, device);
        if (v != null) {
          return v;
        }
      }
    }

    return null;
  }
}
