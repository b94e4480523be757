/*
 * Supplies the default metering-region policy, a RegionPolicy built with 0.
 */
package app.camera3;

import metering.Region;
import policy.SelectionPolicy;

public class MeteringPolicy
{
  public static SelectionPolicy<Region> defaultRegion()
  {
    return new RegionPolicy(0);
  }
}
