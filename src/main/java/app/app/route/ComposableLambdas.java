/*
 * Builds a fixed table of Jetpack Compose lambda wrappers once, when the class is first loaded,
 * and hands them out through getters on a shared instance. The static initializer reads each body
 * object from a static field of another route class and wraps it in ComposableLambdaImpl with its
 * own int key and tracking turned off. It stores each wrapper as a Function3 taking a value, the
 * Composer and an Integer of change flags. Nothing is built lazily: the first touch of the class
 * creates all 98 wrappers in source order, and the getters only read the static fields, so every
 * caller shares the same wrapper objects.
 */
package app.route;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

// Holds composable lambdas that capture nothing, so each one is created only once.
public final class ComposableLambdas {
    /**
     * Shared instance that callers use to reach the getters. Java runs static initializers in
     * textual order, so this is assigned before the static block below fills the lambda fields;
     * the getters read those fields at call time and see them set once class initialization has
     * finished.
     */
    @NotNull
    public static final ComposableLambdas instance = new ComposableLambdas(0);
    /**
     * Each composableLambdaN field is assigned exactly once, in the static block, despite being
     * public and non-final. The number in the name follows the order of assignment there, not the
     * order of the getters further down.
     */
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda1;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda2;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda3;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda4;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda5;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda6;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda7;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda8;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda9;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda10;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda11;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda12;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda13;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda14;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda15;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda16;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda17;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda18;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda19;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda20;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda21;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda22;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda23;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda24;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda25;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda26;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda27;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda28;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda29;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda30;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda31;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda32;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda33;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda34;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda35;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda36;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda37;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda38;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda39;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda40;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda41;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda42;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda43;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda44;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda45;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda46;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda47;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda48;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda49;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda50;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda51;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda52;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda53;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda54;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda55;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda56;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda57;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda58;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda59;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda60;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda61;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda62;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda63;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda64;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda65;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda66;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda67;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda68;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda69;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda70;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda71;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda72;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda73;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda74;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda75;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda76;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda77;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda78;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda79;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda80;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda81;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda82;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda83;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda84;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda85;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda86;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda87;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda88;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda89;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda90;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda91;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda92;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda93;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda94;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda95;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda96;
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda97;
    /**
     * Last of the 98 wrapper fields; composableLambda98 is built in the final step of the static
     * block, so its assignment marks the end of class initialization for this table.
     */
    @NotNull
    public static Function3<Object, Composer, Integer, Unit> composableLambda98;

    static {
        // Each pair of statements follows the same pattern: read a body object from a static field
        // of another class, which may trigger that class's own initialization first, then wrap it
        // and store the result. Reordering pairs changes which class gets initialized first but
        // not which wrapper lands in which field.
        RouteLambda816 var10000 = RouteLambda816.Instance;
        // ComposableLambdaImpl takes an int key, a tracked flag and the body; the key identifies
        // the group Compose records when the wrapper is invoked, so it must not change between
        // builds. With tracked set to false the wrapper does not record invalidation scopes for
        // updates to its body. The cast to Function3 selects the three-argument call shape callers
        // expect.
        composableLambda1 = (Function3) (new ComposableLambdaImpl(-1031964470, false, var10000));
        RouteLambda02 var11 = RouteLambda02.instance;
        composableLambda2 = (Function3) (new ComposableLambdaImpl(1470410754, false, var11));
        RouteLambda899 var12 = RouteLambda899.Instance;
        composableLambda3 = (Function3) (new ComposableLambdaImpl(-241027276, false, var12));
        RouteLambda14 var13 = RouteLambda14.instance;
        composableLambda4 = (Function3) (new ComposableLambdaImpl(1689203573, false, var13));
        // The static field holding the body is spelled INSTANCE here, instance or Instance in
        // other classes; each read must match the spelling its class declares.
        RouteLambdaN0 var14 = RouteLambdaN0.INSTANCE;
        composableLambda5 = (Function3) (new ComposableLambdaImpl(-675532874, false, var14));
        RouteLambda1032 var15 = RouteLambda1032.Instance;
        composableLambda6 = (Function3) (new ComposableLambdaImpl(-1118184751, false, var15));
        RouteLambdaM2 var16 = RouteLambdaM2.INSTANCE;
        composableLambda7 = (Function3) (new ComposableLambdaImpl(812046098, false, var16));
        RouteLambdaO var17 = RouteLambdaO.INSTANCE;
        composableLambda8 = (Function3) (new ComposableLambdaImpl(-1552690349, false, var17));
        RouteLambda1044 var18 = RouteLambda1044.Instance;
        composableLambda9 = (Function3) (new ComposableLambdaImpl(377540500, false, var18));
        RouteLambdaO1 var19 = RouteLambdaO1.INSTANCE;
        composableLambda10 = (Function3) (new ComposableLambdaImpl(1873265751, false, var19));
        RouteLambda1076 var20 = RouteLambda1076.instance;
        composableLambda11 = (Function3) (new ComposableLambdaImpl(954165871, false, var20));
        RouteLambdaM var21 = RouteLambdaM.INSTANCE;
        composableLambda12 = (Function3) (new ComposableLambdaImpl(-1410570576, false, var21));
        RouteLambda1088 var22 = RouteLambda1088.instance;
        composableLambda13 = (Function3) (new ComposableLambdaImpl(-1845076174, false, var22));
        RouteLambdaO2 var23 = RouteLambdaO2.INSTANCE;
        composableLambda14 = (Function3) (new ComposableLambdaImpl(85154675, false, var23));
        RouteLambda1096 var24 = RouteLambda1096.instance;
        composableLambda15 = (Function3) (new ComposableLambdaImpl(2015385524, false, var24));
        // The RouteSingletonLambda classes are read through INSTANCE in the same way as the
        // RouteLambda classes; the wrapper makes no distinction between the two families.
        RouteSingletonLambda7 var25 = RouteSingletonLambda7.INSTANCE;
        composableLambda16 = (Function3) (new ComposableLambdaImpl(1146374328, false, var25));
        RouteLambda11 var26 = RouteLambda11.instance;
        composableLambda17 = (Function3) (new ComposableLambdaImpl(661780046, false, var26));
        RouteLambda1118 var27 = RouteLambda1118.instance;
        composableLambda18 = (Function3) (new ComposableLambdaImpl(-1702956401, false, var27));
        RouteSingletonLambda14 var28 = RouteSingletonLambda14.INSTANCE;
        composableLambda19 = (Function3) (new ComposableLambdaImpl(227274448, false, var28));
        RouteLambda1127 var29 = RouteLambda1127.instance;
        composableLambda20 = (Function3) (new ComposableLambdaImpl(-2137461999, false, var29));
        RouteLambda1131 var30 = RouteLambda1131.instance;
        composableLambda21 = (Function3) (new ComposableLambdaImpl(-207231150, false, var30));
        RouteLambda1143 var31 = RouteLambda1143.instance;
        composableLambda22 = (Function3) (new ComposableLambdaImpl(1288494101, false, var31));
        RouteLambda1151 var32 = RouteLambda1151.instance;
        composableLambda23 = (Function3) (new ComposableLambdaImpl(853988503, false, var32));
        RouteLambdaN1 var33 = RouteLambdaN1.INSTANCE;
        composableLambda24 = (Function3) (new ComposableLambdaImpl(1865119472, false, var33));
        RouteLambda17 var34 = RouteLambda17.instance;
        composableLambda25 = (Function3) (new ComposableLambdaImpl(-499616975, false, var34));
        RouteLambda1179 var35 = RouteLambda1179.instance;
        composableLambda26 = (Function3) (new ComposableLambdaImpl(-934122573, false, var35));
        RouteLambda20 var36 = RouteLambda20.instance;
        composableLambda27 = (Function3) (new ComposableLambdaImpl(-1368628171, false, var36));
        RouteLambda15 var37 = RouteLambda15.instance;
        composableLambda28 = (Function3) (new ComposableLambdaImpl(77008396, false, var37));
        RouteLambda09 var38 = RouteLambda09.instance;
        composableLambda29 = (Function3) (new ComposableLambdaImpl(-357497202, false, var38));
        RouteLambdaP0 var39 = RouteLambdaP0.INSTANCE;
        composableLambda30 = (Function3) (new ComposableLambdaImpl(-792002800, false, var39));
        RouteLambda08 var40 = RouteLambda08.instance;
        composableLambda31 = (Function3) (new ComposableLambdaImpl(-1226508398, false, var40));
        RouteLambdaP var41 = RouteLambdaP.INSTANCE;
        composableLambda32 = (Function3) (new ComposableLambdaImpl(-1661013996, false, var41));
        RouteLambda1235 var42 = RouteLambda1235.instance;
        composableLambda33 = (Function3) (new ComposableLambdaImpl(-215377429, false, var42));
        RouteLambda1247 var43 = RouteLambda1247.instance;
        composableLambda34 = (Function3) (new ComposableLambdaImpl(1280347822, false, var43));
        RouteLambdaK1 var44 = RouteLambdaK1.INSTANCE;
        composableLambda35 = (Function3) (new ComposableLambdaImpl(174232195, false, var44));
        RouteSingletonLambda2 var45 = RouteSingletonLambda2.INSTANCE;
        composableLambda36 = (Function3) (new ComposableLambdaImpl(2104463044, false, var45));
        RouteLambda01 var46 = RouteLambda01.instance;
        composableLambda37 = (Function3) (new ComposableLambdaImpl(-260273403, false, var46));
        RouteSingletonLambda13 var47 = RouteSingletonLambda13.INSTANCE;
        composableLambda38 = (Function3) (new ComposableLambdaImpl(1235451848, false, var47));
        RouteLambda1312 var48 = RouteLambda1312.instance;
        composableLambda39 = (Function3) (new ComposableLambdaImpl(-1129284599, false, var48));
        RouteLambdaL2 var49 = RouteLambdaL2.INSTANCE;
        composableLambda40 = (Function3) (new ComposableLambdaImpl(800946250, false, var49));
        RouteSingletonLambda12 var50 = RouteSingletonLambda12.INSTANCE;
        composableLambda41 = (Function3) (new ComposableLambdaImpl(-2048384479, false, var50));
        RouteLambda04 var51 = RouteLambda04.instance;
        composableLambda42 = (Function3) (new ComposableLambdaImpl(-118153630, false, var51));
        RouteLambdaL1 var52 = RouteLambdaL1.INSTANCE;
        composableLambda43 = (Function3) (new ComposableLambdaImpl(1812077219, false, var52));
        RouteLambdaL0 var53 = RouteLambdaL0.INSTANCE;
        composableLambda44 = (Function3) (new ComposableLambdaImpl(-552659228, false, var53));
        RouteLambda1340 var54 = RouteLambda1340.instance;
        composableLambda45 = (Function3) (new ComposableLambdaImpl(1377571621, false, var54));
        RouteLambda1351 var55 = RouteLambda1351.instance;
        composableLambda46 = (Function3) (new ComposableLambdaImpl(943066023, false, var55));
        RouteLambda1360 var56 = RouteLambda1360.instance;
        composableLambda47 = (Function3) (new ComposableLambdaImpl(508560425, false, var56));
        RouteLambda06 var57 = RouteLambda06.instance;
        composableLambda48 = (Function3) (new ComposableLambdaImpl(1519691394, false, var57));
        RouteLambda1380 var58 = RouteLambda1380.instance;
        composableLambda49 = (Function3) (new ComposableLambdaImpl(-845045053, false, var58));
        RouteSingletonLambda4 var59 = RouteSingletonLambda4.INSTANCE;
        composableLambda50 = (Function3) (new ComposableLambdaImpl(1085185796, false, var59));
        RouteLambda16 var60 = RouteLambda16.instance;
        composableLambda51 = (Function3) (new ComposableLambdaImpl(-1279550651, false, var60));
        RouteLambda03 var61 = RouteLambda03.instance;
        composableLambda52 = (Function3) (new ComposableLambdaImpl(650680198, false, var61));
        RouteLambda1396 var62 = RouteLambda1396.instance;
        composableLambda53 = (Function3) (new ComposableLambdaImpl(-1714056249, false, var62));
        RouteSingletonLambda11 var63 = RouteSingletonLambda11.INSTANCE;
        composableLambda54 = (Function3) (new ComposableLambdaImpl(216174600, false, var63));
        RouteLambda05 var64 = RouteLambda05.instance;
        composableLambda55 = (Function3) (new ComposableLambdaImpl(-268419682, false, var64));
        RouteLambda10 var65 = RouteLambda10.instance;
        composableLambda56 = (Function3) (new ComposableLambdaImpl(1661811167, false, var65));
        RouteLambdaO0 var66 = RouteLambdaO0.INSTANCE;
        composableLambda57 = (Function3) (new ComposableLambdaImpl(-702925280, false, var66));
        RouteSingletonLambda10 var67 = RouteSingletonLambda10.INSTANCE;
        composableLambda58 = (Function3) (new ComposableLambdaImpl(1227305569, false, var67));
        RouteLambda1419 var68 = RouteLambda1419.instance;
        composableLambda59 = (Function3) (new ComposableLambdaImpl(-1137430878, false, var68));
        RouteLambdaK2 var69 = RouteLambdaK2.INSTANCE;
        composableLambda60 = (Function3) (new ComposableLambdaImpl(792799971, false, var69));
        RouteSingletonLambda6 var70 = RouteSingletonLambda6.INSTANCE;
        composableLambda61 = (Function3) (new ComposableLambdaImpl(-2006442074, false, var70));
        RouteLambda1455 var71 = RouteLambda1455.instance;
        composableLambda62 = (Function3) (new ComposableLambdaImpl(1369425342, false, var71));
        RouteLambda1459 var72 = RouteLambda1459.instance;
        composableLambda63 = (Function3) (new ComposableLambdaImpl(-995311105, false, var72));
        RouteLambda1463 var73 = RouteLambda1463.instance;
        composableLambda64 = (Function3) (new ComposableLambdaImpl(934919744, false, var73));
        RouteLambdaN var74 = RouteLambdaN.INSTANCE;
        composableLambda65 = (Function3) (new ComposableLambdaImpl(-1429816703, false, var74));
        RouteLambda1475 var75 = RouteLambda1475.instance;
        composableLambda66 = (Function3) (new ComposableLambdaImpl(-1864322301, false, var75));
        RouteLambda07 var76 = RouteLambda07.instance;
        composableLambda67 = (Function3) (new ComposableLambdaImpl(65908548, false, var76));
        RouteLambda1483 var77 = RouteLambda1483.instance;
        composableLambda68 = (Function3) (new ComposableLambdaImpl(1996139397, false, var77));
        RouteSingletonLambda1 var78 = RouteSingletonLambda1.INSTANCE;
        composableLambda69 = (Function3) (new ComposableLambdaImpl(1077039517, false, var78));
        RouteLambda1517 var79 = RouteLambda1517.instance;
        composableLambda70 = (Function3) (new ComposableLambdaImpl(208028321, false, var79));
        RouteSingletonLambda8 var80 = RouteSingletonLambda8.INSTANCE;
        composableLambda71 = (Function3) (new ComposableLambdaImpl(2138259170, false, var80));
        RouteLambda18 var81 = RouteLambda18.instance;
        composableLambda72 = (Function3) (new ComposableLambdaImpl(1703753572, false, var81));
        RouteLambda1537 var82 = RouteLambda1537.Instance;
        composableLambda73 = (Function3) (new ComposableLambdaImpl(-1145577157, false, var82));
        RouteLambda19 var83 = RouteLambda19.instance;
        composableLambda74 = (Function3) (new ComposableLambdaImpl(784653692, false, var83));
        RouteLambda1587 var84 = RouteLambda1587.instance;
        composableLambda75 = (Function3) (new ComposableLambdaImpl(492267867, false, var84));
        RouteSingletonLambda3 var85 = RouteSingletonLambda3.INSTANCE;
        composableLambda76 = (Function3) (new ComposableLambdaImpl(-1872468580, false, var85));
        RouteLambda1595 var86 = RouteLambda1595.instance;
        composableLambda77 = (Function3) (new ComposableLambdaImpl(57762269, false, var86));
        RouteLambdaP1 var87 = RouteLambdaP1.INSTANCE;
        composableLambda78 = (Function3) (new ComposableLambdaImpl(1987993118, false, var87));
        RouteLambda13 var88 = RouteLambda13.instance;
        composableLambda79 = (Function3) (new ComposableLambdaImpl(-376743329, false, var88));
        RouteLambda1615 var89 = RouteLambda1615.instance;
        composableLambda80 = (Function3) (new ComposableLambdaImpl(-811248927, false, var89));
        RouteLambda12 var90 = RouteLambda12.instance;
        composableLambda81 = (Function3) (new ComposableLambdaImpl(-1245754525, false, var90));
        RouteLambda1632 var91 = RouteLambda1632.instance;
        composableLambda82 = (Function3) (new ComposableLambdaImpl(-1730348807, false, var91));
        RouteLambda1636 var92 = RouteLambda1636.instance;
        composableLambda83 = (Function3) (new ComposableLambdaImpl(199882042, false, var92));
        RouteSingletonLambda5 var93 = RouteSingletonLambda5.INSTANCE;
        composableLambda84 = (Function3) (new ComposableLambdaImpl(2130112891, false, var93));
        RouteLambda1644 var94 = RouteLambda1644.instance;
        composableLambda85 = (Function3) (new ComposableLambdaImpl(-234623556, false, var94));
        RouteLambdaM0 var95 = RouteLambdaM0.INSTANCE;
        composableLambda86 = (Function3) (new ComposableLambdaImpl(-669129154, false, var95));
        RouteLambda1660 var96 = RouteLambda1660.instance;
        composableLambda87 = (Function3) (new ComposableLambdaImpl(-1103634752, false, var96));
        RouteLambdaN2 var97 = RouteLambdaN2.INSTANCE;
        composableLambda88 = (Function3) (new ComposableLambdaImpl(826596097, false, var97));
        RouteSingletonLambda9 var98 = RouteSingletonLambda9.INSTANCE;
        composableLambda89 = (Function3) (new ComposableLambdaImpl(-2022734632, false, var98));
        RouteLambdaM1 var99 = RouteLambdaM1.INSTANCE;
        composableLambda90 = (Function3) (new ComposableLambdaImpl(1837727066, false, var99));
        RouteLambda21 var100 = RouteLambda21.instance;
        composableLambda91 = (Function3) (new ComposableLambdaImpl(-527009381, false, var100));
        RouteLambda1695 var101 = RouteLambda1695.instance;
        composableLambda92 = (Function3) (new ComposableLambdaImpl(1403221468, false, var101));
        RouteLambda1699 var102 = RouteLambda1699.instance;
        composableLambda93 = (Function3) (new ComposableLambdaImpl(-961514979, false, var102));
        RouteLambda1703 var103 = RouteLambda1703.instance;
        composableLambda94 = (Function3) (new ComposableLambdaImpl(968715870, false, var103));
        RouteLambdaL var104 = RouteLambdaL.INSTANCE;
        composableLambda95 = (Function3) (new ComposableLambdaImpl(-1396020577, false, var104));
        RouteLambda1711 var105 = RouteLambda1711.instance;
        composableLambda96 = (Function3) (new ComposableLambdaImpl(534210272, false, var105));
        RouteLambda1715 var106 = RouteLambda1715.instance;
        composableLambda97 = (Function3) (new ComposableLambdaImpl(-1830526175, false, var106));
        RouteLambda1724 var107 = RouteLambda1724.instance;
        // When this last assignment returns, class initialization completes; under JVM rules any
        // other thread that touched ComposableLambdas meanwhile has been waiting and now sees all
        // 98 fields assigned.
        composableLambda98 = (Function3) (new ComposableLambdaImpl(2064942659, false, var107));
    }

    /**
     * Public no-argument constructor with no body; because every wrapper lives in a static field,
     * a second instance built here would return the same objects as instance.
     */
    public ComposableLambdas() {
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda21() {
        // Returns the wrapper whose body is RouteLambda1131.instance, read from the static field
        // at call time.
        return composableLambda21;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda9() {
        // Returns the wrapper built over RouteLambda1044.Instance; a later write to
        // composableLambda9 would be visible here.
        return composableLambda9;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda20() {
        // Returns the wrapper whose body is RouteLambda1127.instance, the twentieth assignment in
        // the static block.
        return composableLambda20;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda75() {
        // Returns the wrapper over RouteLambda1587.instance, read directly from
        // composableLambda75.
        return composableLambda75;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda33() {
        // Returns the wrapper over RouteLambda1235.instance; no copy is made, so callers share one
        // object.
        return composableLambda33;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda47() {
        // Returns the wrapper built over RouteLambda1360.instance, stored in composableLambda47.
        return composableLambda47;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda85() {
        // Returns the wrapper over RouteLambda1644.instance, read from the static field on each
        // call.
        return composableLambda85;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda96() {
        // Returns the wrapper over RouteLambda1711.instance, one of the last wrappers assigned in
        // the static block.
        return composableLambda96;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda3() {
        // Returns the wrapper built over RouteLambda899.Instance, the third assignment in the
        // static block.
        return composableLambda3;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda77() {
        // Returns the wrapper over RouteLambda1595.instance held in composableLambda77.
        return composableLambda77;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda37() {
        // Returns the wrapper whose body is RouteLambda01.instance.
        return composableLambda37;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda52() {
        // Returns the wrapper built over RouteLambda03.instance, stored in composableLambda52.
        return composableLambda52;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda55() {
        // Returns the wrapper over RouteLambda05.instance, read from the static field at call
        // time.
        return composableLambda55;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda67() {
        // Returns the wrapper whose body is RouteLambda07.instance.
        return composableLambda67;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda29() {
        // Returns the wrapper built over RouteLambda09.instance, stored in composableLambda29.
        return composableLambda29;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda17() {
        // Returns the wrapper over RouteLambda11.instance held in composableLambda17.
        return composableLambda17;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda79() {
        // Returns the wrapper whose body is RouteLambda13.instance.
        return composableLambda79;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda28() {
        // Returns the wrapper built over RouteLambda15.instance, stored in composableLambda28.
        return composableLambda28;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda25() {
        // Returns the wrapper over RouteLambda17.instance, read from composableLambda25.
        return composableLambda25;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda74() {
        // Returns the wrapper whose body is RouteLambda19.instance.
        return composableLambda74;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda91() {
        // Returns the wrapper built over RouteLambda21.instance, stored in composableLambda91.
        return composableLambda91;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda60() {
        // Returns the wrapper over RouteLambdaK2.INSTANCE held in composableLambda60.
        return composableLambda60;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda44() {
        // Returns the wrapper whose body is RouteLambdaL0.INSTANCE.
        return composableLambda44;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda40() {
        // Returns the wrapper built over RouteLambdaL2.INSTANCE, stored in composableLambda40.
        return composableLambda40;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda86() {
        // Returns the wrapper over RouteLambdaM0.INSTANCE, read from the static field at call
        // time.
        return composableLambda86;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda7() {
        // Returns the wrapper whose body is RouteLambdaM2.INSTANCE, the seventh assignment in the
        // static block.
        return composableLambda7;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda5() {
        // Returns the wrapper built over RouteLambdaN0.INSTANCE, stored in composableLambda5.
        return composableLambda5;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda88() {
        // Returns the wrapper over RouteLambdaN2.INSTANCE held in composableLambda88.
        return composableLambda88;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda57() {
        // Returns the wrapper whose body is RouteLambdaO0.INSTANCE.
        return composableLambda57;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda14() {
        // Returns the wrapper built over RouteLambdaO2.INSTANCE, stored in composableLambda14.
        return composableLambda14;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda30() {
        // Returns the wrapper over RouteLambdaP0.INSTANCE, read from composableLambda30.
        return composableLambda30;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda23() {
        // Returns the wrapper whose body is RouteLambda1151.instance.
        return composableLambda23;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda80() {
        // Returns the wrapper built over RouteLambda1615.instance, stored in composableLambda80.
        return composableLambda80;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda64() {
        // Returns the wrapper over RouteLambda1463.instance held in composableLambda64.
        return composableLambda64;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda49() {
        // Returns the wrapper whose body is RouteLambda1380.instance.
        return composableLambda49;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda26() {
        // Returns the wrapper built over RouteLambda1179.instance, stored in composableLambda26.
        return composableLambda26;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda11() {
        // Returns the wrapper over RouteLambda1076.instance, read from the static field at call
        // time.
        return composableLambda11;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda93() {
        // Returns the wrapper whose body is RouteLambda1699.instance.
        return composableLambda93;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda94() {
        // Returns the wrapper built over RouteLambda1703.instance, stored in composableLambda94.
        return composableLambda94;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda63() {
        // Returns the wrapper over RouteLambda1459.instance held in composableLambda63.
        return composableLambda63;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda69() {
        // Returns the wrapper whose body is RouteSingletonLambda1.INSTANCE.
        return composableLambda69;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda50() {
        // Returns the wrapper built over RouteSingletonLambda4.INSTANCE, stored in
        // composableLambda50.
        return composableLambda50;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda16() {
        // Returns the wrapper over RouteSingletonLambda7.INSTANCE, read from composableLambda16.
        return composableLambda16;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda58() {
        // Returns the wrapper whose body is RouteSingletonLambda10.INSTANCE.
        return composableLambda58;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda38() {
        // Returns the wrapper built over RouteSingletonLambda13.INSTANCE, stored in
        // composableLambda38.
        return composableLambda38;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda1() {
        // Returns the wrapper over RouteLambda816.Instance, the first one built in the static
        // block.
        return composableLambda1;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda34() {
        // Returns the wrapper whose body is RouteLambda1247.instance.
        return composableLambda34;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda87() {
        // Returns the wrapper built over RouteLambda1660.instance, stored in composableLambda87.
        return composableLambda87;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda22() {
        // Returns the wrapper over RouteLambda1143.instance held in composableLambda22.
        return composableLambda22;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda6() {
        // Returns the wrapper whose body is RouteLambda1032.Instance.
        return composableLambda6;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda62() {
        // Returns the wrapper built over RouteLambda1455.instance, stored in composableLambda62.
        return composableLambda62;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda39() {
        // Returns the wrapper over RouteLambda1312.instance, read from the static field at call
        // time.
        return composableLambda39;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda45() {
        // Returns the wrapper whose body is RouteLambda1340.instance.
        return composableLambda45;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda59() {
        // Returns the wrapper built over RouteLambda1419.instance, stored in composableLambda59.
        return composableLambda59;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda92() {
        // Returns the wrapper over RouteLambda1695.instance held in composableLambda92.
        return composableLambda92;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda2() {
        // Returns the wrapper whose body is RouteLambda02.instance, the second one built in the
        // static block.
        return composableLambda2;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda73() {
        // Returns the wrapper built over RouteLambda1537.Instance, stored in composableLambda73.
        return composableLambda73;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda42() {
        // Returns the wrapper over RouteLambda04.instance, read from composableLambda42.
        return composableLambda42;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda48() {
        // Returns the wrapper whose body is RouteLambda06.instance.
        return composableLambda48;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda31() {
        // Returns the wrapper built over RouteLambda08.instance, stored in composableLambda31.
        return composableLambda31;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda56() {
        // Returns the wrapper over RouteLambda10.instance held in composableLambda56.
        return composableLambda56;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda4() {
        // Returns the wrapper whose body is RouteLambda14.instance, the fourth one built in the
        // static block.
        return composableLambda4;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda81() {
        // Returns the wrapper built over RouteLambda12.instance, stored in composableLambda81.
        return composableLambda81;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda51() {
        // Returns the wrapper over RouteLambda16.instance, read from the static field at call
        // time.
        return composableLambda51;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda72() {
        // Returns the wrapper whose body is RouteLambda18.instance.
        return composableLambda72;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda27() {
        // Returns the wrapper built over RouteLambda20.instance, stored in composableLambda27.
        return composableLambda27;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda35() {
        // Returns the wrapper over RouteLambdaK1.INSTANCE held in composableLambda35.
        return composableLambda35;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda95() {
        // Returns the wrapper whose body is RouteLambdaL.INSTANCE.
        return composableLambda95;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda43() {
        // Returns the wrapper built over RouteLambdaL1.INSTANCE, stored in composableLambda43.
        return composableLambda43;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda12() {
        // Returns the wrapper over RouteLambdaM.INSTANCE, read from composableLambda12.
        return composableLambda12;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda90() {
        // Returns the wrapper whose body is RouteLambdaM1.INSTANCE.
        return composableLambda90;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda65() {
        // Returns the wrapper built over RouteLambdaN.INSTANCE, stored in composableLambda65.
        return composableLambda65;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda24() {
        // Returns the wrapper over RouteLambdaN1.INSTANCE held in composableLambda24.
        return composableLambda24;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda8() {
        // Returns the wrapper whose body is RouteLambdaO.INSTANCE.
        return composableLambda8;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda10() {
        // Returns the wrapper built over RouteLambdaO1.INSTANCE, stored in composableLambda10.
        return composableLambda10;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda32() {
        // Returns the wrapper over RouteLambdaP.INSTANCE, read from the static field at call time.
        return composableLambda32;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda78() {
        // Returns the wrapper whose body is RouteLambdaP1.INSTANCE.
        return composableLambda78;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda18() {
        // Returns the wrapper built over RouteLambda1118.instance, stored in composableLambda18.
        return composableLambda18;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda68() {
        // Returns the wrapper over RouteLambda1483.instance held in composableLambda68.
        return composableLambda68;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda53() {
        // Returns the wrapper whose body is RouteLambda1396.instance.
        return composableLambda53;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda83() {
        // Returns the wrapper built over RouteLambda1636.instance, stored in composableLambda83.
        return composableLambda83;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda82() {
        // Returns the wrapper over RouteLambda1632.instance, read from composableLambda82.
        return composableLambda82;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda15() {
        // Returns the wrapper whose body is RouteLambda1096.instance.
        return composableLambda15;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda97() {
        // Returns the wrapper built over RouteLambda1715.instance, stored in composableLambda97.
        return composableLambda97;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda98() {
        // Returns the wrapper over RouteLambda1724.instance, the last one built in the static
        // block.
        return composableLambda98;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda13() {
        // Returns the wrapper whose body is RouteLambda1088.instance.
        return composableLambda13;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda70() {
        // Returns the wrapper built over RouteLambda1517.instance, stored in composableLambda70.
        return composableLambda70;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda66() {
        // Returns the wrapper over RouteLambda1475.instance held in composableLambda66.
        return composableLambda66;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda36() {
        // Returns the wrapper whose body is RouteSingletonLambda2.INSTANCE.
        return composableLambda36;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda76() {
        // Returns the wrapper built over RouteSingletonLambda3.INSTANCE, stored in
        // composableLambda76.
        return composableLambda76;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda84() {
        // Returns the wrapper over RouteSingletonLambda5.INSTANCE, read from the static field at
        // call time.
        return composableLambda84;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda61() {
        // Returns the wrapper whose body is RouteSingletonLambda6.INSTANCE.
        return composableLambda61;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda71() {
        // Returns the wrapper built over RouteSingletonLambda8.INSTANCE, stored in
        // composableLambda71.
        return composableLambda71;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda54() {
        // Returns the wrapper over RouteSingletonLambda11.INSTANCE held in composableLambda54.
        return composableLambda54;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda89() {
        // Returns the wrapper whose body is RouteSingletonLambda9.INSTANCE.
        return composableLambda89;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda41() {
        // Returns the wrapper built over RouteSingletonLambda12.INSTANCE, stored in
        // composableLambda41.
        return composableLambda41;
    }

    @NotNull
    public final Function3<Object, Composer, Integer, Unit> getComposableLambda19() {
        // Returns the wrapper over RouteSingletonLambda14.INSTANCE, read from composableLambda19.
        return composableLambda19;
    }

    /**
     * Constructor the static instance field is built with; like the no-argument one it sets no
     * state, since every wrapper it could expose is held in a static field.
     */
    public ComposableLambdas(int unused) {
    }
}
