/*
 * Function2 wrapper that tests whether a boxed (x, y) module position falls in one of the three QR
 * finder corners. It gives the same answers as FinderAreaChecker but checks each corner in turn
 * and stops at the first match. For size 25 the far corner spans 18 to 24, so (2, 20) matches the
 * bottom-left test.
 */
package app.util4;

import app.util4.QrCodeGenerator.QrMatrix;

public final class FinderRegionChecker extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final QrMatrix matrix;

    public FinderRegionChecker(QrMatrix qrMatrix) {
        super(2);
        this.matrix = qrMatrix;
    }

    // True inside one of the three 7x7 corner finder patterns.
    public final Boolean isInFinderRegion(int x, int y) {
        int size = this.matrix.size;
        int farStart = size - 7;
        int farEnd = size - 1;
        boolean topLeft = x >= 0 && x < 7 && y >= 0 && y < 7;
        if (topLeft) {
            return Boolean.valueOf(topLeft);
        }
        // Top-right: x lies in the last 7 columns and y in the first 7 rows.
        boolean topRight = x <= farEnd && farStart <= x && y >= 0 && y < 7;
        if (topRight) {
            return Boolean.valueOf(topRight);
        }
        // Bottom-left: the final case, with x in the first 7 columns and y in the last 7 rows; the
        // bottom-right corner is never matched.
        return Boolean.valueOf(x >= 0 && x < 7 && y <= farEnd && farStart <= y);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return isInFinderRegion(((Number) obj).intValue(), ((Number) obj2).intValue());
    }
}
