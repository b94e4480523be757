/*
 * Singleton that tracks thermal state from batches of temperature readings. It averages the five
 * highest readings and keeps two hysteresis flags: overheating, and stable relative to the
 * midpoint of the running extremes.
 */
package app.location2;

import java.util.Arrays;
import java.util.List;

public class ThermalMonitor {

    public static volatile ThermalMonitor instance = null;
    public float lastAverage = 0.0F;
    public float maxAverage = 0.0F;
    public float minAverage = 100.0F;
    public boolean overheating = false;
    public boolean stable = false;

    public static ThermalMonitor getInstance() {
        if (instance == null) {
            synchronized (ThermalMonitor.class) {
                if (instance == null) {
                    instance = new ThermalMonitor();
                }
            }
        }
        return instance;
    }

    public boolean update(List<Float> temps, int battery) {
        // With fewer than five readings, no state changes and the previous result is returned.
        if (temps.size() < 5) {
            return stable;
        }

        float[] sorted = new float[temps.size()];
        for (int i = 0; i < sorted.length; i++) {
            Float f = temps.get(i);
            // Null readings count as 0.0 and sort to the low end.
            sorted[i] = f != null ? f : 0.0F;
        }
        Arrays.sort(sorted);

        // Average of the five highest readings
        float sum = 0.0F;
        // This is simply the single highest reading.
        float max5 = sorted[sorted.length - 1];
        for (int i = 0; i < 5; i++) {
            float v = sorted[sorted.length - 1 - i];
            sum += v;
        }
        float avg = sum / 5.0F;

        // Hysteresis: the flag is set above 35 (highest) or 30 (average), cleared only below 22,
        // and otherwise kept.
        if (max5 > 35.0F) {
            overheating = true;
        } else if (avg > 30.0F) {
            overheating = true;
        }

        if (avg < 22.0F) {
            overheating = false;
        }

        if (maxAverage < avg) {
            maxAverage = avg;
        }
        if (minAverage > avg) {
            minAverage = avg;
        }

        float diff = avg - lastAverage;
        lastAverage = avg;

        // A rise above 2 clears stable, but the midpoint test below can set it again in the same
        // call.
        if (diff > 2.0F) {
            stable = false;
        }

        // Example: running extremes of 20 and 30 give a midpoint of 25, so an average of 26 sets
        // stable.
        float mid = (maxAverage + minAverage) / 2.0F;
        if (avg > mid) {
            stable = true;
        } else if (avg < 22.0F) {
            stable = false;
        }

        return stable;
    }
}
