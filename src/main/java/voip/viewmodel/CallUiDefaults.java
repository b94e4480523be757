/*
 * Empty final class with no fields or methods.
 */
package voip.viewmodel;

public final class CallUiDefaults {
}
