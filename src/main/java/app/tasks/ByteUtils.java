/*
 * Byte-array helpers that shift every element or combine two arrays bitwise.
 */
package app.tasks;

public class ByteUtils {
    /**
     * Shifts in place and returns the same array; null gives null. A negative offset shifts left,
     * so 3 with offset -2 becomes 12. Right shifts keep the sign, so -128 with offset 1 becomes
     * -64.
     */
    public static byte[] shift(byte[] source, int offset) {
        if (source == null) {
            return null;
        }
        for (int i = 0; i < source.length; i++) {
            if (offset < 0) {
                source[i] = (byte) (source[i] << (-offset));
            } else {
                source[i] = (byte) (source[i] >> offset);
            }
        }
        return source;
    }

    /**
     * Returns a new array; a null source or differing lengths give null.
     */
    public static byte[] xor(byte[] source, byte[] target) {
        if (source == null || source.length != target.length) {
            return null;
        }
        byte[] b_dst = new byte[source.length];
        for (int i = 0; i < b_dst.length; i++) {
            b_dst[i] = (byte) (source[i] ^ target[i]);
        }
        return b_dst;
    }
}
