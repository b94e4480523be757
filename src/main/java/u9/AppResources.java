/*
 * Collects integer resource ids as static fields in one nested holder class per resource kind,
 * plus attribute-id arrays with named positions into them; callers only read these fields. Every
 * field is public static but not final, so none is a compile-time constant: javac does not inline
 * them into callers, and an assignment anywhere would change the value every later reader sees.
 */
package u9;

/*
Resource ids, grouped by resource type.
*/
public final class AppResources {

    public static final class AnimIds {

        public static int anim1 = 2130771997;
    }

    /**
     * Several of these values reappear inside the StyleableIds arrays; for example, attr1 is
     * element 3 of styleableAttrsA and attr2 is element 5 of styleableAttrsP. Changing a value
     * here without the matching array entry leaves the two out of step.
     */
    public static final class AttrIds {

        public static int attr1 = 2130968630;
        public static int attr2 = 2130969177;
        public static int attr3 = 2130969179;
        public static int attr4 = 2130969180;
        public static int attr5 = 2130969182;
        public static int attr6 = 2130969183;
        public static int attr7 = 2130969184;
        public static int attr8 = 2130969185;
        /**
         * attr9 to attr12 are elements 6 to 9 of styleableAttrsP, while attr3 to attr8 sit in
         * styleableAttrsG, which also holds 2130969181 and 2130969186 with no field here.
         */
        public static int attr9 = 2130969187;
        public static int attr10 = 2130969188;
        public static int attr11 = 2130969189;
        public static int attr12 = 2130970108;
    }

    public static final class ColorIds {

        public static int color1 = 2131100588;
        public static int color2 = 2131100589;
        public static int color3 = 2131100646;
        public static int color4 = 2131100648;
    }

    public static final class DimenIds {

        /**
         * dimen1 to dimen7 form one consecutive run, 2131165270 to 2131165276, and dimen8 to
         * dimen22 form another, 2131166230 to 2131166244.
         */
        public static int dimen1 = 2131165270;
        public static int dimen2 = 2131165271;
        public static int dimen3 = 2131165272;
        public static int dimen4 = 2131165273;
        public static int dimen5 = 2131165274;
        public static int dimen6 = 2131165275;
        public static int dimen7 = 2131165276;
        public static int dimen8 = 2131166230;
        public static int dimen9 = 2131166231;
        public static int dimen10 = 2131166232;
        public static int dimen11 = 2131166233;
        public static int dimen12 = 2131166234;
        public static int dimen13 = 2131166235;
        public static int dimen14 = 2131166236;
        public static int dimen15 = 2131166237;
        public static int dimen16 = 2131166238;
        public static int dimen17 = 2131166239;
        public static int dimen18 = 2131166240;
        public static int dimen19 = 2131166241;
        public static int dimen20 = 2131166242;
        public static int dimen21 = 2131166243;
        public static int dimen22 = 2131166244;
    }

    public static final class DrawableIds {

        /**
         * Values rise by one from drawable1 to drawable8, then skip 2131231482 before drawable9,
         * so a value cannot be worked out from the field's number.
         */
        public static int drawable1 = 2131231474;
        public static int drawable2 = 2131231475;
        public static int drawable3 = 2131231476;
        public static int drawable4 = 2131231477;
        public static int drawable5 = 2131231478;
        public static int drawable6 = 2131231479;
        public static int drawable7 = 2131231480;
        public static int drawable8 = 2131231481;
        public static int drawable9 = 2131231483;
        public static int drawable10 = 2131231484;
        public static int drawable11 = 2131231485;
        public static int drawable12 = 2131231486;
    }

    public static final class ViewIds {

        /**
         * Field order does not follow value order. view1 to view7 are 2131361834 to 2131361840,
         * while the smallest values, from 2131361808 upward, belong to view27 and every second
         * field to view59, then to view61 through view69, ending at 2131361833.
         */
        public static int view1 = 2131361834;
        public static int view2 = 2131361835;
        public static int view3 = 2131361836;
        public static int view4 = 2131361837;
        public static int view5 = 2131361838;
        public static int view6 = 2131361839;
        public static int view7 = 2131361840;
        public static int view8 = 2131361851;
        public static int view9 = 2131361853;
        public static int view10 = 2131361854;
        public static int view11 = 2131361860;
        public static int view12 = 2131361861;
        public static int view13 = 2131361882;
        public static int view14 = 2131361899;
        public static int view15 = 2131361935;
        public static int view16 = 2131361981;
        public static int view17 = 2131362097;
        public static int view18 = 2131362099;
        public static int view19 = 2131362125;
        public static int view20 = 2131362126;
        public static int view21 = 2131362140;
        public static int view22 = 2131362145;
        public static int view23 = 2131362164;
        public static int view24 = 2131362165;
        public static int view25 = 2131362253;
        public static int view26 = 2131362255;
        /**
         * From here the fields alternate between that low run and larger, scattered values, so a
         * neighbour's value says nothing about the next field's.
         */
        public static int view27 = 2131361808;
        public static int view28 = 2131362256;
        public static int view29 = 2131361809;
        public static int view30 = 2131362257;
        public static int view31 = 2131361810;
        public static int view32 = 2131362347;
        public static int view33 = 2131361811;
        public static int view34 = 2131362348;
        public static int view35 = 2131361812;
        public static int view36 = 2131362428;
        public static int view37 = 2131361813;
        public static int view38 = 2131362429;
        public static int view39 = 2131361814;
        public static int view40 = 2131362430;
        public static int view41 = 2131361815;
        public static int view42 = 2131362431;
        public static int view43 = 2131361816;
        public static int view44 = 2131362436;
        public static int view45 = 2131361817;
        public static int view46 = 2131362439;
        public static int view47 = 2131361818;
        public static int view48 = 2131362440;
        public static int view49 = 2131361819;
        public static int view50 = 2131362441;
        public static int view51 = 2131361820;
        public static int view52 = 2131362443;
        public static int view53 = 2131361821;
        public static int view54 = 2131362444;
        public static int view55 = 2131361822;
        public static int view56 = 2131362460;
        public static int view57 = 2131361823;
        public static int view58 = 2131362461;
        public static int view59 = 2131361824;
        public static int view60 = 2131362525;
        public static int view61 = 2131361825;
        public static int view62 = 2131361826;
        public static int view63 = 2131361827;
        public static int view64 = 2131361828;
        public static int view65 = 2131361829;
        public static int view66 = 2131361830;
        public static int view67 = 2131361831;
        public static int view68 = 2131361832;
        public static int view69 = 2131361833;
    }

    public static final class InterpolatorIds {

        public static int interpolator1 = 2131427401;
    }

    public static final class LayoutIds {

        /**
         * layout2 to layout7 are consecutive, 2131558521 to 2131558526; layout1 stands apart.
         */
        public static int layout1 = 2131558429;
        public static int layout2 = 2131558521;
        public static int layout3 = 2131558522;
        public static int layout4 = 2131558523;
        public static int layout5 = 2131558524;
        public static int layout6 = 2131558525;
        public static int layout7 = 2131558526;
    }

    public static final class StringIds {

        public static int string1 = 2131952952;
    }

    public static final class StyleIds {

        /**
         * style1 to style5 run from 2132017690 to 2132017694, and style6 and style7 continue from
         * 2132018092.
         */
        public static int style1 = 2132017690;
        public static int style2 = 2132017691;
        public static int style3 = 2132017692;
        public static int style4 = 2132017693;
        public static int style5 = 2132017694;
        public static int style6 = 2132018092;
        public static int style7 = 2132018093;
    }

    /*
    Each attribute array is followed by the indices into it.
    */
    public static final class StyleableIds {

        /**
         * styleable1 to styleable5 equal positions 0 to 4, so styleableAttrsA[styleable4] is
         * 2130968630, the same value as AttrIds.attr1. Like every array here, the values are in
         * ascending order, and inserting or removing an element means renumbering each index after
         * it.
         */
        public static int [] styleableAttrsA = new int[] {
                16843173,
                16843551,
                16844359,
                2130968630,
                2130969319
        };

        public static int styleable1 = 0;
        public static int styleable2 = 1;
        public static int styleable3 = 2;
        public static int styleable4 = 3;
        public static int styleable5 = 4;

        /**
         * Positions 0 to 7 are named styleable6 to styleable13; index names keep counting across
         * arrays instead of restarting, so the number in a name is not the position.
         */
        public static int [] styleableAttrsG = new int[] {
                2130969179,
                2130969180,
                2130969181,
                2130969182,
                2130969183,
                2130969184,
                2130969185,
                2130969186
        };

        public static int styleable6 = 0;
        public static int styleable7 = 1;
        public static int styleable8 = 2;
        public static int styleable9 = 3;
        public static int styleable10 = 4;
        public static int styleable11 = 5;
        public static int styleable12 = 6;
        public static int styleable13 = 7;

        /**
         * Ten entries whose positions are named styleable14 to styleable23; for example,
         * styleable19 is 5, which picks 2130969177, the value of AttrIds.attr2.
         */
        public static int [] styleableAttrsP = new int[] {
                16844082,
                16844083,
                16844095,
                16844143,
                16844144,
                2130969177,
                2130969187,
                2130969188,
                2130969189,
                2130970108
        };

        public static int styleable14 = 0;
        public static int styleable15 = 1;
        public static int styleable16 = 2;
        public static int styleable17 = 3;
        public static int styleable18 = 4;
        public static int styleable19 = 5;
        public static int styleable20 = 6;
        public static int styleable21 = 7;
        public static int styleable22 = 8;
        public static int styleable23 = 9;

        /**
         * 16842755 and 16842961 also appear in styleableAttrsE at different positions: 16842961 is
         * index 2 here (styleable26) but index 1 there (styleable28), so an index is only valid
         * with its own array.
         */
        public static int [] styleableAttrsAa = new int[] {
                16842755,
                16842960,
                16842961
        };

        public static int styleable24 = 0;
        public static int styleable25 = 1;
        public static int styleable26 = 2;

        public static int [] styleableAttrsE = new int[] {
                16842755,
                16842961
        };

        public static int styleable27 = 0;
        public static int styleable28 = 1;

        /**
         * Twelve entries, so the indices styleable29 to styleable40 run from 0 to 11, one less
         * than the length at the top.
         */
        public static int [] styleableAttrsH = new int[] {
                16843165,
                16843166,
                16843169,
                16843170,
                16843171,
                16843172,
                16843265,
                16843275,
                16844048,
                16844049,
                16844050,
                16844051
        };

        public static int styleable29 = 0;
        public static int styleable30 = 1;
        public static int styleable31 = 2;
        public static int styleable32 = 3;
        public static int styleable33 = 4;
        public static int styleable34 = 5;
        public static int styleable35 = 6;
        public static int styleable36 = 7;
        public static int styleable37 = 8;
        public static int styleable38 = 9;
        public static int styleable39 = 10;
        public static int styleable40 = 11;

        /**
         * 16843173 is also element 0 of styleableAttrsA; here it is named by styleable41, which is
         * 0, and the second entry by styleable42, which is 1.
         */
        public static int [] styleableAttrsU = new int[] {
                16843173,
                16844052
        };

        public static int styleable41 = 0;
        public static int styleable42 = 1;
    }
}
