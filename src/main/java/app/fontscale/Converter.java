package app.fontscale;

import access.Restricted;

/**
 * Performs conversion between SP and DP units.
 */
@Restricted(Restricted.Scope.LIBRARY_GROUP)
public interface Converter {
    /**
     * Convert from DP to SP.
     * @param dpValue Value in DP.
     * @return Converted value in SP.
     */
    float dpToSp(float dpValue);

    /**
     * Convert from SP to DP.
     * @param spValue Value in SP.
     * @return Converted value in DP.
     */
    float spToDp(float spValue);
}
