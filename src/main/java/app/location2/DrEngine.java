/*
 * Contract for a dead-reckoning engine: support check, start with a period, stop, readiness, and
 * position as a double array.
 */
package app.location2;

public interface DrEngine {
    boolean isSupport();

    int startDrEngine(int period);

    void terminateDrEngine();

    double[] getPosition();

    boolean isReady();
}
