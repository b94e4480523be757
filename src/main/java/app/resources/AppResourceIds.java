/*
 * Groups numeric resource identifiers into nested holders for attributes, colors, dimensions and
 * styles, plus one group that pairs an attribute-id array with small index values. Every field is
 * a public static int or int array, so callers read the values directly without creating
 * instances.
 */
package app.resources;

public final class AppResourceIds {

    public static final class AttrIds {
        public static int attrIdA = 2130968752;
        public static int attrIdB = 2130968753;
        public static int attrIdC = 2130968754;
        public static int attrIdD = 2130968756;
        public static int attrIdE = 2130968757;
        public static int attrIdF = 2130968758;
        public static int attrIdG = 2130968759;
        public static int attrIdH = 2130968945;
        public static int attrIdI = 2130968946;
        public static int attrIdJ = 2130968948;
        public static int attrIdK = 2130968949;
        public static int attrIdL = 2130968951;

    }

    public static final class ColorIds {
        public static int colorIdA = 2131099692;
        public static int colorIdB = 2131099693;
        public static int colorIdC = 2131099694;
        public static int colorIdD = 2131099695;

    }

    public static final class DimenIds {
        public static int dimenIdA = 2131165266;
        public static int dimenIdB = 2131165267;
        public static int dimenIdC = 2131165268;

    }

    public static final class StyleIds {
        public static int styleIdA = 2132017168;
        public static int styleIdB = 2132017444;
        public static int styleIdC = 2132017445;
        public static int styleIdD = 2132017446;

    }

    /**
     * styleableAttributes holds thirteen entries at positions 0 to 12, and the enumValue fields
     * carry 1 through 12, so each of them can be used as a position inside the array without going
     * past its end.
     */
    public static final class StyleableGroup {
        public static int enumValue1 = 1;
        public static int enumValue10 = 10;
        public static int enumValue11 = 11;
        public static int enumValue12 = 12;
        public static int enumValue2 = 2;
        public static int enumValue3 = 3;
        public static int enumValue4 = 4;
        public static int enumValue5 = 5;
        public static int enumValue6 = 6;
        public static int enumValue7 = 7;
        public static int enumValue8 = 8;
        public static int enumValue9 = 9;
        /**
         * After two entries from a different number range, the array repeats the values of attrIdA
         * to attrIdF and then attrIdH to attrIdL, in that same order.
         */
        public static int styleableAttributes[] = {16843071, 16843072, 2130968752, 2130968753, 2130968754, 2130968756, 2130968757,
                2130968758, 2130968945, 2130968946, 2130968948, 2130968949, 2130968951};
        /**
         * unsetValue has no initializer, so it reads as 0, which is also the first position in
         * styleableAttributes.
         */
        public static int unsetValue;

    }
}
