/*
 * Declares an empty final class that has no members of its own.
 */
package account.appeal;

public final class PlaceholderThree {}
