/*
 * Function2 wrapper that reports whether a boxed (x, y) module position lies in a QR finder
 * pattern, using the matrix size. Only the top-left, top-right and bottom-left corners count. For
 * size 21, farStart is 14 and farEnd is 20, so (15, 3) is true and (15, 15) is false.
 */
package app.util4;

import app.util4.QrCodeGenerator.QrMatrix;

public final class FinderAreaChecker extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final QrMatrix matrix;

    public FinderAreaChecker(QrMatrix qrMatrix) {
        super(2);
        this.matrix = qrMatrix;
    }

    // True inside one of the three 7x7 corner finder patterns.
    public final Boolean isInFinderArea(int x, int y) {
        int size = this.matrix.size;
        int farStart = size - 7;
        int farEnd = size - 1;
        return Boolean.valueOf((x >= 0 && x < 7 && y >= 0 && y < 7) || (x <= farEnd && farStart <= x && y >= 0 && y < 7) || (x >= 0 && x < 7 && y <= farEnd && farStart <= y));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Arguments must be Number instances; anything else throws ClassCastException.
        return isInFinderArea(((Number) obj).intValue(), ((Number) obj2).intValue());
    }
}
