package app.fontscale;

import access.Restricted;

import math.LerpMath;

import metadata.InferredParameters;

import nullness.NeverNull;

/**
 * Provides linear math utility methods.
 */
@InferredParameters(parameters = 1)
@Restricted(Restricted.Scope.LIBRARY)
public final class LinearMath {
    public static final int VERSION_CODE = 0;

    /**
     * The class holds no state, so every caller can share this one instance.
     */
    @NeverNull
    public static final LinearMath INSTANCE = new LinearMath(0);

    public LinearMath() {
    }

    /**
     * Performs linear interpolation to evaluate the y-value for range (fromLower, fromUpper) from
     * the y values for range (toLower, toUpper).
     * @param toLower lower value of the y range.
     * @param toUpper upper value of the y range.
     * @param fromLower lower value of the x range.
     * @param fromUpper upper value of the x range.
     * @param input the x value to map.
     * @return The y value from the range (toLower, toUpper) interpolated using the above two
     * ranges. If input x is out of the range then the value clamped to the to range
     * is returned.
     */
    public final float interpolateClamped(
            float toLower,
            float toUpper,
            float fromLower,
            float fromUpper,
            float input
    ) {
        // Example: x range 10..20, y range 15..30 and input 25 give ratio 1.5, clamped to 1, so
        // the result is 30.
        float ratioInputRange = this.inverseLerp(fromLower, fromUpper, input);
        // Clamping keeps the result between toLower and toUpper for inputs outside the x range.
        float ratioInToRange = Math.max(0.0F, Math.min(1.0F, ratioInputRange));
        return this.lerp(toLower, toUpper, ratioInToRange);
    }

    /**
     * Linearly interpolate between two values.
     * This is the inverse of {@link #inverseLerp(float, float, float)}.
     * @param start The first value in the range.
     * @param end The second value in the range.
     * @param amount The position to interpolate between, where 0.0 is the first value, and
     *               1.0 is the second.
     */
    public final float lerp(float start, float end, float amount) {
        return LerpMath.lerp(end, start, amount, start);
    }

    /**
     * Performs linear interpolation (but in reverse) to evaluate the input fraction parameter.
     * @param a The first value in the range.
     * @param b The second value in the range.
     * @param value the value to be interpolated between a and b.
     * @return
     * Value between (-inf, inf). Value 0.0 indicates a, and value 1.0 indicates b.
     * Points between a and b is returned as values between (0,1).
     * Points beyond range edges will be negative values < 0.0 or > 1.0.
     */
    public final float inverseLerp(float a, float b, float value) {
        // A zero-width range would divide by zero, so every value maps to 0, the start.
        if (a == b) {
            return 0.0F;
        } else {
            // Example: a = 10, b = 20 and value 12 give 0.2, while value 25 gives 1.5.
            return (value - a) / (b - a);
        }
    }

    public LinearMath(int ignored) {
    }
}
