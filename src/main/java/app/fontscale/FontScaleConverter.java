package app.fontscale;

import access.ExperimentalApi;
import access.Restricted;

import java.util.Arrays;

import metadata.InferredParameters;

import nullness.MaybeNull;
import nullness.NeverNull;

import runtime.ChatSettingUserContent;
import runtime.NullChecks;

/**
 * Performs conversion between SP and DP units by linear interpolation over two tables of
 * matching points.
 */
@InferredParameters(parameters = 0)
@Restricted(Restricted.Scope.LIBRARY_GROUP)
public final class FontScaleConverter implements Converter {
    public static final int VERSION_CODE = 8;

    @NeverNull
    public static final Interpolator INSTANCE = new Interpolator(0);

    @NeverNull public final float[] fromSpValues;
    @NeverNull public final float[] toDpValues;

    /**
     * @param fromSpValues Array of from Sp values.
     * @param toDpValues Array of Dp values.
     * The array sizes should be >= 1, and both the arrays should have the same size.
     */
    @Restricted(Restricted.Scope.LIBRARY_GROUP)
    public FontScaleConverter(@NeverNull float[] fromSpValues, @NeverNull float[] toDpValues) {
        // Only the lengths are checked. Both arrays must also be sorted ascending, because each
        // one is the binary-search axis in one direction.
        if (fromSpValues.length != toDpValues.length || fromSpValues.length== 0) {
            throw new IllegalArgumentException("Array lengths must match and be nonzero");
        }
        // The arrays are kept as passed, so later changes by the caller alter conversions,
        // equality and the hash.
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @ExperimentalApi
    public static void initialize() {
    }

    @ExperimentalApi
    public static void dispose() {
    }

    /**
     * Convert a single DP measurement to SP.
     */
    @Override
    public float dpToSp(float dpValue) {
        // We swap array positions to convert from dp to sp
        return INSTANCE.interpolate(dpValue, this.toDpValues, this.fromSpValues);
    }

    /**
     * Convert a single SP measurement to DP.
     */
    @Override
    public float spToDp(float spValue) {
        return INSTANCE.interpolate(spValue, this.fromSpValues, this.toDpValues);
    }

    @NeverNull
    public final float[] getFromSpValues() {
        // Returns the backing array itself, and writing to it changes this converter.
        return this.fromSpValues;
    }

    @NeverNull
    public final float[] getToDpValues() {
        return this.toDpValues;
    }

    @Override
    public boolean equals(@MaybeNull Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (!(other instanceof FontScaleConverter)) {
            return false;
        } else {
            FontScaleConverter otherFontScaleConverter = (FontScaleConverter)other;
            float[] ownValues = this.fromSpValues;
            float[] otherValues = otherFontScaleConverter.fromSpValues;
            // Compares contents, not identity, which matches the content-based hashCode.
            if (!Arrays.equals(ownValues, otherValues)) {
                return false;
            } else {
                ownValues = this.toDpValues;
                otherValues = otherFontScaleConverter.toDpValues;
                return Arrays.equals(ownValues, otherValues);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = Arrays.hashCode(this.fromSpValues);
        result = 31 * result + Arrays.hashCode(this.toDpValues);
        return result;
    }

    @NeverNull
    @Override
    public String toString() {
        String text = Arrays.toString(this.fromSpValues);
        NullChecks.checkValue(text, "toString(...)");
        String fromSpText = text;
        text = Arrays.toString(this.toDpValues);
        NullChecks.checkValue(text, "toString(...)");
        return "FontScaleConverter{fromSpValues=" + fromSpText + ", toDpValues=" + text + '}';
    }

    public static final class Interpolator {
        public Interpolator() {
        }

        public static float interpolateWith(Interpolator interpolator, float value, float[] xValues, float[] yValues) {
            return interpolator.interpolate(value, xValues, yValues);
        }

        public final float interpolate(float value, float[] xValues, float[] yValues) {
            int index;
            float startX;
            float startY;
            float endX;
            float endY;
            float resultUnsigned;
            // Input values are mirrored about zero; the sign is applied to the result.
            float unsignedValue = Math.abs(value);
            // signum gives -1, 0 or 1 for ordinary inputs, so zero maps to zero.
            float sign = Math.signum(value);
            // binarySearch needs xValues sorted ascending. With repeated values it may return any
            // matching index.
            index = Arrays.binarySearch(xValues, unsignedValue);
            if (index >= 0) {
                // Found an exact point in the XValues from which Y value can be plucked off directly.
                resultUnsigned = yValues[index];
            } else {
                // For the given search key, the insertion point in the arrays is ~index
                index = -(index+1);
                // Found an interval between the points in XValues
                int previousIndex = index - 1;
                int lastIndex = xValues.length - 1;
                // The insertion point equals the array length, so every x value lies below the
                // input.
                if (previousIndex >= lastIndex) {
                    // Value beyond the last point: extrapolate along the line through the origin
                    // and the last point
                    float highestXValue = xValues[xValues.length - 1];
                    float highestYValue = yValues[xValues.length - 1];
                    // This guards the division, since a last x of zero would yield infinity or
                    // NaN.
                    if (highestXValue == 0.0f) {
                        return 0.0f;
                    }
                    // The signed input is used directly, so the sign is not applied again.
                    // Example: last point (100, 200) and input -150 give -300.
                    return highestYValue / highestXValue * value;
                } else {
                    // Example: first point (8, 12) and input 4 give 6, measured from the origin.
                    if (previousIndex == -1) {
                        // Value before the first point: interpolate between 0 and the first point
                        startX = 0.0f;
                        startY = 0.0f;
                        endX = xValues[0];
                        endY = yValues[0];
                    } else {
                        // Value is within a defined interval
                        startX = xValues[previousIndex];
                        // Example: points (10, 15) and (20, 30) with input 12 give ratio 0.2 and
                        // result 18.
                        startY = yValues[previousIndex];
                        endX = xValues[index];
                        endY = yValues[index];
                    }

                    // The y bounds come first, then the x bounds, then the input.
                    resultUnsigned = LinearMath.INSTANCE.interpolateClamped(startY, endY, startX, endX, unsignedValue);
                }

            }
            // Restores the sign removed above, mirroring the table into negative inputs.
            return resultUnsigned * sign;
        }

        public Interpolator(ChatSettingUserContent marker) {
        }

        public Interpolator(int ignored) {
        }
    }
}
