/*
 * Contract for testing a timestamp against a condition and giving that check a label.
 */
package app.core;

public interface TimestampChecker {
    boolean matches(long timestamp);
    String getLabel();
}
