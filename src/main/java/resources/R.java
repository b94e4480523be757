package resources;

public final class R {

    public static final class attr {
        public static int a = 2130969127;
        public static int b = 2130969128;
        public static int c = 2130969129;
        public static int d = 2130969130;
        public static int e = 2130969131;
        public static int f = 2130969333;
        public static int g = 2130969702;
        public static int h = 2130969716;
        public static int i = 2130969821;
        public static int j = 2130969843;
    }

    public static final class b_2 {
        public static int a = 2131165365;
        public static int b = 2131165366;
        public static int c = 2131165367;
        public static int d = 2131165378;
        public static int e = 2131165379;
        public static int f = 2131165380;
    }

    public static final class c_2 {
        public static int a = 2131362146;
    }

    public static final class styleable {
        // Indices into the attribute array a.
        public static int b;
        public static int c = 1;
        public static int d = 2;
        public static int e = 3;
        public static int f = 4;
        public static int g = 5;
        public static int h = 6;
        public static int i = 7;
        public static int j = 8;
        public static int k = 9;
        public static int l = 10;
        public static int m = 11;
        public static int[] a = {16842948, 16842987, 16842993, 2130969127, 2130969128, 2130969129, 2130969130,
                2130969131, 2130969333, 2130969716, 2130969821, 2130969843};
    }
}
