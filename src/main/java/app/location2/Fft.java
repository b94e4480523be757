/*
 * Unnormalised forward radix-2 FFT done in place on separate real and imaginary arrays. It
 * reorders the input by bit reversal, then runs butterfly passes of doubling size using static
 * sine and cosine tables that are shared across calls.
 */
package app.location2;

public final class Fft {

    /**
     * The tables hold n/2 entries and are rebuilt only when the length changes.
     */
    public static double[] sinTable;
    public static double[] cosTable;

    // In-place radix-2 FFT; both arrays must have the same power-of-two length.
    public static void fft(double[] real, double[] imag) {
        int n = real.length;
        if (n != imag.length) {
            throw new IllegalArgumentException("Mismatched lengths");
        }
        // For n = 8, bits = 3. For n = 0, bits = -1 and 1 << -1 is Integer.MIN_VALUE, so zero
        // length is rejected. For n = 1, every pass is skipped.
        int bits = 31 - Integer.numberOfLeadingZeros(n);
        if (1 << bits != n) {
            throw new IllegalArgumentException("Length is not a power of 2");
        }

        if (sinTable == null || sinTable.length != n / 2) {
            cosTable = new double[n / 2];
            sinTable = new double[n / 2];
            for (int i = 0; i < n / 2; i++) {
                cosTable[i] = Math.cos(2 * Math.PI * i / n);
                sinTable[i] = Math.sin(2 * Math.PI * i / n);
            }
        }

        // Bit-reversal permutation
        for (int i = 0; i < n; i++) {
            // For n = 8, i = 1 (001) maps to j = 4 (100); swapping only when j > i keeps each pair
            // from being swapped back.
            int j = Integer.reverse(i) >>> (32 - bits);
            if (j > i) {
                double t = real[i];
                real[i] = real[j];
                real[j] = t;
                t = imag[i];
                imag[i] = imag[j];
                imag[j] = t;
            }
        }

        for (int size = 2; size <= n; size *= 2) {
            int halfSize = size / 2;
            // Twiddle index stride: for n = 8 and size = 2 it is 4, so k takes only 0.
            int tableStep = n / size;
            for (int i = 0; i < n; i += size) {
                int k = 0;
                for (int j = i; j < i + halfSize; j++) {
                    int l = j + halfSize;
                    // Multiplies the odd element by cos − i·sin, the e^(−2πik/n) factor of the
                    // forward transform.
                    double tpre = real[l] * cosTable[k] + imag[l] * sinTable[k];
                    double tpim = -real[l] * sinTable[k] + imag[l] * cosTable[k];
                    real[l] = real[j] - tpre;
                    imag[l] = imag[j] - tpim;
                    real[j] += tpre;
                    imag[j] += tpim;
                    k += tableStep;
                }
            }
            // Stops before size *= 2 can overflow to a negative value when n is 2^30.
            if (size == n) {
                break;
            }
        }
    }
}
