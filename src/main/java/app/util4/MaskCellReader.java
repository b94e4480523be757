/*
 * Function2 wrapper that reports whether a boxed (x, y) position maps to a set cell, using the
 * same test as MaskCellChecker.isDataCell. The position is shifted by offsetX and offsetY and
 * bounds-checked against matrixSize before the cell is read. For example, with offsets of 0, (-1,
 * 0) is false without any read.
 */
package app.util4;

import app.util4.QrCodeGenerator.QrMatrix;

public final class MaskCellReader extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final QrMatrix matrix;

    public MaskCellReader(QrMatrix qrMatrix) {
        super(2);
        this.matrix = qrMatrix;
    }

    // True when the shifted position lies inside the matrix and holds a set cell.
    public final Boolean isMaskCell(int x, int y) {
        QrMatrix qrMatrix = this.matrix;
        int matrixX = x + qrMatrix.offsetX;
        int matrixY = y + qrMatrix.offsetY;
        // Out-of-range coordinates short-circuit to false, so matrix.get is never given them.
        boolean isSet = matrixX >= 0 && matrixX < qrMatrix.matrixSize && matrixY >= 0 && matrixY < qrMatrix.matrixSize;
        if (isSet) {
            QrMatrix target = this.matrix;
            // The cell must hold exactly 1; any other stored value yields false.
            if (target.matrix.get(matrixX, matrixY) == 1) {
                isSet = true;
            } else {
                isSet = false;
            }
        }
        return Boolean.valueOf(isSet);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxes both arguments; non-Number inputs throw ClassCastException.
        return isMaskCell(((Number) obj).intValue(), ((Number) obj2).intValue());
    }
}
