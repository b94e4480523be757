/*
 * Builds the VIP membership screen pieces as Compose UI functions: a member card, a banner that
 * hosts the card, a picker that shows packages two per row, a privilege grid three per row, and a
 * purchase footer. Each of the seven annotated composables has the same shape. It folds its
 * changed and changed2 masks into a dirty mask and runs its body only when composer2.z allows it,
 * calling g0() otherwise. It then emits nested layout nodes and stores a restart lambda that calls
 * the same function again with the captured arguments. The card keys its colors, level icon and
 * badge on memberLevel through the four lookup tables at the bottom. The two sections pass
 * selection state, the enabled flag and callbacks down to vipPackageItem and vipPrivilegeItem.
 */
package app.vip;

import androidx.compose.foundation.layout.b9_2;
import androidx.compose.foundation.layout.c0_2;
import androidx.compose.foundation.layout.c8_2;
import androidx.compose.foundation.layout.e9_2;
import androidx.compose.foundation.layout.g9_2;
import androidx.compose.foundation.layout.i0_2;
import androidx.compose.foundation.layout.p0_2;
import androidx.compose.foundation.layout.s0_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.layout.u0_2;
import androidx.compose.foundation.layout.v9_2;
import androidx.compose.foundation.layout.yb_2;
import androidx.compose.foundation.r3_2;
import androidx.compose.foundation.w1_2;
import androidx.compose.foundation.y0_2;
import androidx.compose.material3.g60_2;
import androidx.compose.material3.y10_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.d2_2;
import androidx.compose.ui.graphics.n2_2;
import androidx.compose.ui.graphics.p2_2;
import androidx.compose.ui.layout.f1_2;

import c4.k0_2;

import d60.y2_2;

import e70.m0_2;
import e70.o0_2;
import e70.s1_2;

import app.ui.components.r0_2;

import java.util.ArrayList;
import java.util.List;

import m3.h0_2;
import m3.j0_2;
import m3.q6_2;
import m3.r6_2;
import m3.s7_2;
import m3.u9_2;
import m3.z0_2;

import q5.z3_2;

import u5.v0_2;

/**
 * Holds only static functions: seven composables, two plain forwarders and four memberLevel lookup
 * tables. There is no field, so everything a pass needs comes in through parameters or the
 * composer.
 */
@s1_2("SMAP\nVipMemberComponents.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VipMemberComponents.kt\ncom/ydou/zhiliao/presentation/pages/profile/vip/VipMemberComponentsKt\n+ 2 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 5 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 6 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 7 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 8 AnnotatedString.kt\nandroidx/compose/ui/text/AnnotatedStringKt\n+ 9 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n+ 10 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 11 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,702:1\n1047#2,6:703\n1047#2,6:709\n1047#2,6:854\n1047#2,6:871\n1047#2,6:877\n1047#2,6:1117\n1047#2,6:1659\n1047#2,6:1666\n1047#2,6:1682\n118#3:715\n118#3:716\n118#3:717\n118#3:781\n118#3:782\n118#3:783\n118#3:784\n118#3:817\n118#3:860\n118#3:865\n118#3:922\n118#3:923\n118#3:924\n118#3:957\n118#3:962\n118#3:971\n118#3:1004\n118#3:1005\n118#3:1006\n118#3:1044\n118#3:1045\n118#3:1081\n118#3:1123\n118#3:1139\n118#3:1140\n118#3:1141\n118#3:1174\n118#3:1280\n118#3:1286\n118#3:1287\n118#3:1380\n118#3:1381\n118#3:1390\n118#3:1391\n118#3:1506\n118#3:1507\n118#3:1513\n118#3:1514\n118#3:1624\n118#3:1658\n118#3:1665\n118#3:1680\n118#3:1681\n123#3:1688\n87#4:718\n85#4,8:719\n87#4:785\n84#4,9:786\n94#4:821\n87#4:822\n84#4,9:823\n94#4:864\n87#4:883\n84#4,9:884\n94#4:966\n94#4:970\n87#4:1012\n84#4,9:1013\n87#4:1046\n83#4,10:1047\n94#4:1133\n94#4:1137\n87#4:1203\n84#4,9:1204\n94#4:1238\n87#4:1288\n84#4,9:1289\n87#4:1392\n83#4,10:1393\n94#4:1468\n94#4:1472\n87#4:1474\n84#4,9:1475\n94#4:1511\n87#4:1515\n84#4,9:1516\n87#4:1579\n84#4,9:1580\n94#4:1679\n94#4:1731\n81#5,6:727\n88#5,6:742\n81#5,6:759\n88#5,6:774\n81#5,6:795\n88#5,6:810\n96#5:820\n81#5,6:832\n88#5,6:847\n96#5:863\n96#5:868\n81#5,6:893\n88#5,6:908\n81#5,6:935\n88#5,6:950\n96#5:960\n96#5:965\n96#5:969\n81#5,6:982\n88#5,6:997\n96#5:1009\n81#5,6:1022\n88#5,6:1037\n81#5,6:1057\n88#5,6:1072\n81#5,6:1093\n88#5,6:1108\n96#5:1127\n96#5:1132\n96#5:1136\n81#5,6:1152\n88#5,6:1167\n81#5,6:1181\n88#5,6:1196\n81#5,6:1213\n88#5,6:1228\n96#5:1237\n81#5,6:1250\n88#5,6:1265\n96#5:1274\n96#5:1278\n96#5:1283\n81#5,6:1298\n88#5,6:1313\n81#5,6:1326\n88#5,6:1341\n81#5,6:1358\n88#5,6:1373\n96#5:1384\n96#5:1388\n81#5,6:1403\n88#5,6:1418\n81#5,6:1436\n88#5,6:1451\n96#5:1462\n96#5:1467\n96#5:1471\n81#5,6:1484\n88#5,6:1499\n96#5:1510\n81#5,6:1525\n88#5,6:1540\n81#5,6:1557\n88#5,6:1572\n81#5,6:1589\n88#5,6:1604\n81#5,6:1636\n88#5,6:1651\n96#5:1674\n96#5:1678\n81#5,6:1698\n88#5,6:1713\n96#5:1722\n96#5:1726\n96#5:1730\n402#6,9:733\n411#6:748\n402#6,9:765\n411#6:780\n402#6,9:801\n411#6:816\n412#6,2:818\n402#6,9:838\n411#6:853\n412#6,2:861\n412#6,2:866\n402#6,9:899\n411#6:914\n402#6,9:941\n411#6:956\n412#6,2:958\n412#6,2:963\n412#6,2:967\n402#6,9:988\n411#6:1003\n412#6,2:1007\n402#6,9:1028\n411#6:1043\n402#6,9:1063\n411#6:1078\n402#6,9:1099\n411#6:1114\n412#6,2:1125\n412#6,2:1130\n412#6,2:1134\n402#6,9:1158\n411#6:1173\n402#6,9:1187\n411#6:1202\n402#6,9:1219\n411#6,3:1234\n402#6,9:1256\n411#6,3:1271\n412#6,2:1276\n412#6,2:1281\n402#6,9:1304\n411#6:1319\n402#6,9:1332\n411#6:1347\n402#6,9:1364\n411#6:1379\n412#6,2:1382\n412#6,2:1386\n402#6,9:1409\n411#6:1424\n402#6,9:1442\n411#6:1457\n412#6,2:1460\n412#6,2:1465\n412#6,2:1469\n402#6,9:1490\n411#6:1505\n412#6,2:1508\n402#6,9:1531\n411#6:1546\n402#6,9:1563\n411#6:1578\n402#6,9:1595\n411#6:1610\n402#6,9:1642\n411#6:1657\n412#6,2:1672\n412#6,2:1676\n402#6,9:1704\n411#6,3:1719\n412#6,2:1724\n412#6,2:1728\n99#7:749\n96#7,9:750\n106#7:869\n99#7:1082\n95#7,10:1083\n106#7:1128\n99#7,6:1175\n99#7:1239\n95#7,10:1240\n106#7:1275\n106#7:1279\n99#7,6:1320\n99#7:1348\n96#7,9:1349\n106#7:1385\n106#7:1389\n99#7:1426\n96#7,9:1427\n106#7:1463\n99#7:1547\n96#7,9:1548\n99#7:1625\n95#7,10:1626\n106#7:1675\n106#7:1727\n1580#8:870\n1580#8:915\n1398#8,6:916\n1580#8:1611\n1398#8,6:1612\n1398#8,6:1618\n70#9:925\n67#9,9:926\n77#9:961\n70#9:972\n67#9,9:973\n77#9:1010\n70#9:1142\n67#9,9:1143\n77#9:1284\n70#9:1689\n68#9,8:1690\n77#9:1723\n75#10:1011\n75#10:1138\n75#10:1285\n75#10:1473\n75#10:1512\n1924#11,2:1079\n1924#11,2:1115\n1926#11:1124\n1926#11:1129\n1915#11:1425\n1915#11,2:1458\n1916#11:1464\n*S KotlinDebug\n*F\n+ 1 VipMemberComponents.kt\ncom/ydou/zhiliao/presentation/pages/profile/vip/VipMemberComponentsKt\n*L\n222#1:703,6\n223#1:709,6\n273#1:854,6\n307#1:871,6\n311#1:877,6\n418#1:1117,6\n653#1:1659,6\n669#1:1666,6\n678#1:1682,6\n228#1:715\n232#1:716\n234#1:717\n246#1:781\n247#1:782\n250#1:783\n254#1:784\n263#1:817\n281#1:860\n294#1:865\n324#1:922\n327#1:923\n329#1:924\n337#1:957\n341#1:962\n364#1:971\n369#1:1004\n385#1:1005\n386#1:1006\n408#1:1044\n410#1:1045\n412#1:1081\n422#1:1123\n447#1:1139\n450#1:1140\n452#1:1141\n459#1:1174\n502#1:1280\n518#1:1286\n519#1:1287\n545#1:1380\n546#1:1381\n551#1:1390\n553#1:1391\n584#1:1506\n587#1:1507\n611#1:1513\n612#1:1514\n646#1:1624\n652#1:1658\n657#1:1665\n676#1:1680\n677#1:1681\n688#1:1688\n225#1:718\n225#1:719,8\n251#1:785\n251#1:786,9\n251#1:821\n272#1:822\n272#1:823,9\n272#1:864\n310#1:883\n310#1:884,9\n310#1:966\n225#1:970\n401#1:1012\n401#1:1013,9\n410#1:1046\n410#1:1047,10\n410#1:1133\n401#1:1137\n463#1:1203\n463#1:1204,9\n463#1:1238\n516#1:1288\n516#1:1289,9\n553#1:1392\n553#1:1393,10\n553#1:1468\n516#1:1472\n574#1:1474\n574#1:1475,9\n574#1:1511\n608#1:1515\n608#1:1516,9\n618#1:1579\n618#1:1580,9\n618#1:1679\n608#1:1731\n225#1:727,6\n225#1:742,6\n237#1:759,6\n237#1:774,6\n251#1:795,6\n251#1:810,6\n251#1:820\n272#1:832,6\n272#1:847,6\n272#1:863\n237#1:868\n310#1:893,6\n310#1:908,6\n325#1:935,6\n325#1:950,6\n325#1:960\n310#1:965\n225#1:969\n361#1:982,6\n361#1:997,6\n361#1:1009\n401#1:1022,6\n401#1:1037,6\n410#1:1057,6\n410#1:1072,6\n412#1:1093,6\n412#1:1108,6\n412#1:1127\n410#1:1132\n401#1:1136\n443#1:1152,6\n443#1:1167,6\n456#1:1181,6\n456#1:1196,6\n463#1:1213,6\n463#1:1228,6\n463#1:1237\n478#1:1250,6\n478#1:1265,6\n478#1:1274\n456#1:1278\n443#1:1283\n516#1:1298,6\n516#1:1313,6\n521#1:1326,6\n521#1:1341,6\n532#1:1358,6\n532#1:1373,6\n532#1:1384\n521#1:1388\n553#1:1403,6\n553#1:1418,6\n555#1:1436,6\n555#1:1451,6\n555#1:1462\n553#1:1467\n516#1:1471\n574#1:1484,6\n574#1:1499,6\n574#1:1510\n608#1:1525,6\n608#1:1540,6\n614#1:1557,6\n614#1:1572,6\n618#1:1589,6\n618#1:1604,6\n647#1:1636,6\n647#1:1651,6\n647#1:1674\n618#1:1678\n674#1:1698,6\n674#1:1713,6\n674#1:1722\n614#1:1726\n608#1:1730\n225#1:733,9\n225#1:748\n237#1:765,9\n237#1:780\n251#1:801,9\n251#1:816\n251#1:818,2\n272#1:838,9\n272#1:853\n272#1:861,2\n237#1:866,2\n310#1:899,9\n310#1:914\n325#1:941,9\n325#1:956\n325#1:958,2\n310#1:963,2\n225#1:967,2\n361#1:988,9\n361#1:1003\n361#1:1007,2\n401#1:1028,9\n401#1:1043\n410#1:1063,9\n410#1:1078\n412#1:1099,9\n412#1:1114\n412#1:1125,2\n410#1:1130,2\n401#1:1134,2\n443#1:1158,9\n443#1:1173\n456#1:1187,9\n456#1:1202\n463#1:1219,9\n463#1:1234,3\n478#1:1256,9\n478#1:1271,3\n456#1:1276,2\n443#1:1281,2\n516#1:1304,9\n516#1:1319\n521#1:1332,9\n521#1:1347\n532#1:1364,9\n532#1:1379\n532#1:1382,2\n521#1:1386,2\n553#1:1409,9\n553#1:1424\n555#1:1442,9\n555#1:1457\n555#1:1460,2\n553#1:1465,2\n516#1:1469,2\n574#1:1490,9\n574#1:1505\n574#1:1508,2\n608#1:1531,9\n608#1:1546\n614#1:1563,9\n614#1:1578\n618#1:1595,9\n618#1:1610\n647#1:1642,9\n647#1:1657\n647#1:1672,2\n618#1:1676,2\n674#1:1704,9\n674#1:1719,3\n614#1:1724,2\n608#1:1728,2\n237#1:749\n237#1:750,9\n237#1:869\n412#1:1082\n412#1:1083,10\n412#1:1128\n456#1:1175,6\n478#1:1239\n478#1:1240,10\n478#1:1275\n456#1:1279\n521#1:1320,6\n532#1:1348\n532#1:1349,9\n532#1:1385\n521#1:1389\n555#1:1426\n555#1:1427,9\n555#1:1463\n614#1:1547\n614#1:1548,9\n647#1:1625\n647#1:1626,10\n647#1:1675\n614#1:1727\n299#1:870\n314#1:915\n316#1:916,6\n620#1:1611\n622#1:1612,6\n632#1:1618,6\n325#1:925\n325#1:926,9\n325#1:961\n361#1:972\n361#1:973,9\n361#1:1010\n443#1:1142\n443#1:1143,9\n443#1:1284\n674#1:1689\n674#1:1690,8\n674#1:1723\n400#1:1011\n442#1:1138\n515#1:1285\n573#1:1473\n607#1:1512\n411#1:1079,2\n413#1:1115,2\n413#1:1124\n411#1:1129\n554#1:1425\n556#1:1458,2\n554#1:1464\n*E\n")
public final class VipMemberComponentsKt {
    // Renders the member card as one gradient-backed node with two children, a header row and a
    // growth section. When level is 0 the header shows the portrait and a column with userName and
    // vipStatus; for any other level it shows a badge image chosen by memberType and memberLevel,
    // with vipStatus below it. The level icon follows in both layouts. The growth section is a
    // single text carrying the click lambda when level is 0, and otherwise a column with the click
    // lambda that holds a summary text and a progress track. onClick may be null; the click
    // lambdas then do nothing.
    @k0_2(endOffset = 11635, key = 178729021, startOffset = 6631)
    @m3.q_2
    @m3.y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void vipMemberInfoCard(
        @le0.l_2 String portrait,
        @le0.l_2 String userName,
        @le0.l_2 String vipStatus,
        @le0.l_2 String memberType,
        double currentGrowth,
        double targetGrowth,
        int level,
        int memberLevel,
        @le0.m_2 Modifier modifier,
        @le0.m_2 d70.a_2<y2_2> onClick,
        @le0.m_2 h0_2 composer,
        int changed,
        int changed2) {
        // Each parameter owns a three-bit slot starting at bit 1: portrait bits 1-3, userName 4-6,
        // vipStatus 7-9, memberType 10-12, and so on up to onClick at bits 28-30. When the caller
        // leaves a slot at zero, it is filled here with the slot's 4 code or 2 code, depending on
        // the boolean the composer2 check returns for that value. The cache tests later in the
        // body compare against these 4 codes.
        int dirty = changed;
        // The four String parameters are passed to m0_2.p with their own names before composer2 is
        // obtained, so these checks run ahead of any emission.
        m0_2.p(portrait, "portrait");
        m0_2.p(userName, "userName");
        m0_2.p(vipStatus, "vipStatus");
        m0_2.p(memberType, "memberType");
        // The key 178729021 passed to composer.p is the same one used in the k0_2 annotation and
        // the j0_2.Q call. Every later call in the body goes through the returned composer2.
        h0_2 composer2 = composer.p(178729021);
        if ((changed & 6) == 0) {
            dirty = (composer2.v0(portrait) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.v0(userName) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer2.v0(vipStatus) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer2.v0(memberType) ? 2048 : 1024;
        }
        // Bit i of changed2 marks parameter i as omitted: 0x10 is currentGrowth, 0x20
        // targetGrowth, 0x40 level, 0x80 memberLevel, 0x100 modifier and 0x200 onClick. An omitted
        // parameter gets both low bits of its slot forced on (0x6000 is value 6 in slot 4) instead
        // of a composer2 check. Its default value is only assigned later, inside the running
        // branch.
        int growthDefault = changed2 & 0x10;
        if (growthDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            // The check depends on the parameter type: doubles go through composer2.l, ints
            // through composer2.g, strings and the modifier through v0, and the lambda through U.
            // Each returns a boolean that picks between the slot's two codes; for slot 4 these are
            // 16384 and 8192.
            dirty |= composer2.l(currentGrowth) ? 16384 : 8192;
        }
        int targetDefault = changed2 & 0x20;
        if (targetDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer2.l(targetGrowth) ? 131072 : 65536;
        }
        int levelDefault = changed2 & 0x40;
        if (levelDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer2.g(level) ? 1048576 : 524288;
        }
        int memberLevelDefault = changed2 & 0x80;
        if (memberLevelDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer2.g(memberLevel) ? 8388608 : 4194304;
        }
        int modifierDefault = changed2 & 0x100;
        if (modifierDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer2.v0(modifier) ? 67108864 : 33554432;
        }
        int onClickDefault = changed2 & 0x200;
        if (onClickDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer2.U(onClick) ? 536870912 : 268435456;
        }
        Modifier modifier1;
        // The mask 0x12492493 keeps bit 0 and the first bit of each of the ten slots (bits 1, 4,
        // ..., 28). Comparing with 306783378 (0x12492492) makes the first argument false only when
        // every slot has that bit set (slot value 2 or 6) and bit 0 is clear. In every other case
        // the body runs, subject to what composer2.z returns.
        if (composer2.z((dirty & 0x12492493) != 306783378, dirty & 1)) {
            // Defaults are applied after the dirty mask is final. An omitted memberLevel therefore
            // contributes 0xc00000, which masked with 0x1c00000 stays 0xc00000, not 8388608. So
            // the cached colors, icon and badge for level 0 are built only when nothing is stored
            // yet.
            if (growthDefault != 0) {
                currentGrowth = 0.0;
            }
            if (targetDefault != 0) {
                targetGrowth = 0.0;
            }
            if (levelDefault != 0) {
                level = 0;
            }
            if (memberLevelDefault != 0) {
                memberLevel = 0;
            }
            if (modifierDefault != 0) {
                modifier1 = Modifier.q0;
            } else {
                modifier1 = modifier;
            }
            // onClick1 is null exactly when changed2 bit 9 marks onClick as omitted. Both click
            // lambdas below check for null before invoking it.
            d70.a_2<y2_2> onClick1 = onClickDefault != 0 ? null : onClick;
            // The j0_2.Q call and the closing j0_2.P call run only when j0_2.G() is true. Q
            // receives the key, the dirty mask, -1 and a label string.
            if (j0_2.G()) {
                j0_2.Q(178729021, dirty, -1,
                        "com.talbezo.zhiliao.presentation.pages.profile.vip.VipMemberInfoCard (VipMemberComponents.kt:220)");
            }
            // Colors and icons are remembered per member level
            int memberLevelDirty = 0x1c00000 & dirty;
            // S() reads the stored value and G() stores a new one. The colors are recomputed when
            // the memberLevel slot (mask 0x1c00000) holds exactly its 4 code, 8388608, or when S()
            // returns the marker h0_2.a_2.b. In all other cases the VipLevelColors stored on an
            // earlier pass is reused unchanged.
            Object cachedColors = composer2.S();
            if (memberLevelDirty != 8388608) {
                if (cachedColors == h0_2.a_2.b) {
                    cachedColors = levelColors(memberLevel);
                    composer2.G(cachedColors);
                }
            } else {
                cachedColors = levelColors(memberLevel);
                composer2.G(cachedColors);
            }
            VipLevelColors colors = (VipLevelColors) cachedColors;
            // The level icon uses the same rule with its own S() and G() pair, placed directly
            // after the colors, so both are refreshed together whenever the memberLevel slot holds
            // its 4 code.
            Object cachedIcon = composer2.S();
            if (memberLevelDirty != 8388608) {
                if (cachedIcon == h0_2.a_2.b) {
                    cachedIcon = levelIconRes(memberLevel);
                    composer2.G(cachedIcon);
                }
            } else {
                cachedIcon = levelIconRes(memberLevel);
                composer2.G(cachedIcon);
            }
            // The stored value is unboxed through a Number cast. It must be the Integer produced
            // by levelIconRes; any other object stored here would fail with ClassCastException.
            int iconRes = ((Number) cachedIcon).intValue();
            // The chain starts from modifier1, so an omitted modifier resolves to Modifier.q0
            // before 145, the gradient background with corner 15 and padding 12 are appended in
            // that order.
            Modifier cardModifier = s9_2.i(s9_2.h(modifier1, 0.0F, 1, null), 145);
            d2_2.a_2 brushCompanion = d2_2.c;
            n2_2[] gradient = new n2_2[2];
            // Both gradient stops come from the VipLevelColors picked by memberLevel, so the card
            // background changes exactly when levelColors returns a different start or end value.
            gradient[0] = n2_2.n(colors.startColor);
            long gradientEnd = colors.endColor;
            gradient[1] = new n2_2(gradientEnd);
            Modifier cardBackground = c8_2.s(androidx.compose.foundation.x_2.b(cardModifier,
                    d2_2.a_2.d(brushCompanion, f60.j0_2.Q(gradient), 0.0F, 0.0F, 0, 14, null), u2.o_2.h(15), 0.0F, 4, null), 12);
            androidx.compose.foundation.layout.t_2.f_2 spaceBetween = androidx.compose.foundation.layout.t_2.h;
            androidx.compose.ui.e_2.b_2 start = androidx.compose.ui.e_2.a_2.n;
            f1_2 cardPolicy = p0_2.b(spaceBetween, start, composer2, 6);
            // Long.hashCode folds the long from m3.a0_2.l into an int by XOR-ing its upper and
            // lower 32 bits. The int is boxed so it can pass through the generic setter.
            int cardHash = Long.hashCode(m3.a0_2.l(composer2, 0));
            z0_2 cardLocals = composer2.D();
            Modifier cardMaterialized = androidx.compose.ui.n_2.n(composer2, cardBackground);
            d70.a_2<h5.g_2> nodeFactory = h5.g_2.a_2.b_5;
            // Every node emission starts with this guard. When composer2.s() returns null,
            // m3.a0_2.r() is called and throw null follows, which raises NullPointerException if
            // r() returns normally.
            if (composer2.s() == null) {
                m3.a0_2.r();
                throw null;
            }
            // Y() is matched by the composer2.I() that ends the card after the growth section.
            // composer2.m() chooses between j0 with nodeFactory and E(), and the setters then
            // always run in the same order: measure policy, locals, hash, reuse hook, modifier.
            composer2.Y();
            if (composer2.m()) {
                composer2.j0(nodeFactory);
            } else {
                composer2.E();
            }
            d70.p_2<h5.g_2, f1_2, y2_2> setMeasurePolicy = h5.g_2.a_2.g_4;
            u9_2.o(composer2, cardPolicy, setMeasurePolicy);
            d70.p_2<h5.g_2, z0_2, y2_2> setLocals = h5.g_2.a_2.f_4;
            u9_2.o(composer2, cardLocals, setLocals);
            Integer cardHashBoxed = cardHash;
            d70.p_2<h5.g_2, Integer, y2_2> setHash = h5.g_2.a_2.j;
            u9_2.o(composer2, cardHashBoxed, setHash);
            d70.l_2<h5.g_2, y2_2> onReuse = h5.g_2.a_2.k;
            u9_2.l(composer2, onReuse);
            d70.p_2<h5.g_2, Modifier, y2_2> setModifier = h5.g_2.a_2.d_4;
            u9_2.o(composer2, cardMaterialized, setModifier);
            // companion is the same value used as the default modifier. Every child starts its
            // chain from it, so nothing from the caller's modifier1 reaches the inner nodes.
            Modifier companion = Modifier.q0;
            Modifier headerModifier = s9_2.h(companion, 0.0F, 1, null);
            f1_2 headerPolicy = b9_2.e(androidx.compose.foundation.layout.t_2.b, androidx.compose.ui.e_2.a_2.k, composer2, 0);
            int headerHash = Long.hashCode(m3.a0_2.l(composer2, 0));
            z0_2 headerLocals = composer2.D();
            Modifier headerMaterialized = androidx.compose.ui.n_2.n(composer2, headerModifier);
            if (composer2.s() == null) {
                m3.a0_2.r();
                throw null;
            }
            composer2.Y();
            if (composer2.m()) {
                composer2.j0(nodeFactory);
            } else {
                composer2.E();
            }
            u9_2.o(composer2, headerPolicy, setMeasurePolicy);
            u9_2.o(composer2, headerLocals, setLocals);
            // On nested nodes, unnamed.b_2.a receives the hash together with setHash and onReuse.
            // This takes the place of the separate hash and reuse calls made on the outer card
            // node.
            unnamed.b_2.a(headerHash, composer2, setHash, composer2, onReuse);
            u9_2.o(composer2, headerMaterialized, setModifier);
            g9_2 rowScope = g9_2.a;
            // Each header branch is bracketed by w0 with its own key (-117760023 and -116559486)
            // and a closing o0(). The same level test picks the growth layout again further down.
            if (level == 0) {
                composer2.w0(-117760023);
                androidx.compose.ui.layout.n_2 contentScale = androidx.compose.ui.layout.n_2.a_2.b;
                // The portrait string goes to sg.z_2.b with the image from zy.m_2.b_2.f0, the
                // value 46 and corner 6. Its mask starts with dirty & 0xe, which forwards the
                // portrait slot (bits 1-3) unchanged as the callee's first slot.
                sg.z_2.b(portrait, null, androidx.compose.ui.draw.l_2.a(s9_2.w(companion, 46), u2.o_2.h(6)), null,
                        m5.e_2.c(zy.m_2.b_2.f0, composer2, 0), null, null, null, null, null, contentScale, 0.0F, null, 0,
                        false, composer2, dirty & 0xe | 0x30 | w4.e_2.m << 12, 6, 31720);
                v9_2.a(s9_2.B(companion, 10), composer2, 6);
                // Only this branch adds c8_2.w with 3 after the e9_2.p 1.0F modifier. The badge
                // branch uses the e9_2.p modifier alone.
                Modifier nameColumnModifier = c8_2.w(e9_2.p(rowScope, companion, 1.0F, false, 2, null), 0.0F, 3, 0.0F,
                        0.0F, 13, null);
                f1_2 nameColumnPolicy = p0_2.b(androidx.compose.foundation.layout.t_2.d, start, composer2, 0);
                int nameColumnHash = Long.hashCode(m3.a0_2.l(composer2, 0));
                z0_2 nameColumnLocals = composer2.D();
                Modifier nameColumnMaterialized = androidx.compose.ui.n_2.n(composer2, nameColumnModifier);
                if (composer2.s() == null) {
                    m3.a0_2.r();
                    throw null;
                }
                composer2.Y();
                if (composer2.m()) {
                    composer2.j0(nodeFactory);
                } else {
                    composer2.E();
                }
                u9_2.o(composer2, nameColumnPolicy, setMeasurePolicy);
                u9_2.o(composer2, nameColumnLocals, setLocals);
                unnamed.b_2.a(nameColumnHash, composer2, setHash, composer2, onReuse);
                u9_2.o(composer2, nameColumnMaterialized, setModifier);
                long nameColor = colors.textColor;
                long nameSize = f6.b0_2.m(15);
                long nameLineHeight = f6.b0_2.m(21);
                // dirty >> 3 & 0xe moves the userName slot from bits 4-6 to bits 1-3, where the
                // text call expects its first argument, so the change code is kept. The vipStatus
                // text below uses >> 6 for its bits 7-9.
                g60_2.t(userName, null, nameColor, null, nameSize, null, v0_2.i(), null, 0L, null, null, nameLineHeight, 0,
                        false, 0, 0, null, null, composer2, dirty >> 3 & 0xe | 0x186000, 48, 260010);
                v9_2.a(s9_2.i(companion, 2), composer2, 6);
                g60_2.t(vipStatus, null, colors.textColor, null, f6.b0_2.m(12), null, null, null, 0L, null, null,
                        f6.b0_2.m(17), 0, false, 0, 0, null, null, composer2, dirty >> 6 & 0xe | 0x6000, 48, 260074);
                // I() closes the name column and o0() ends the level-0 header group. The header
                // row stays open so the level icon can be added to it.
                composer2.I();
                composer2.o0();
            } else {
                composer2.w0(-116559486);
                Modifier badgeColumnModifier = e9_2.p(rowScope, companion, 1.0F, false, 2, null);
                f1_2 badgeColumnPolicy = p0_2.b(androidx.compose.foundation.layout.t_2.d, start, composer2, 0);
                int badgeColumnHash = Long.hashCode(m3.a0_2.l(composer2, 0));
                z0_2 badgeColumnLocals = composer2.D();
                Modifier badgeColumnMaterialized = androidx.compose.ui.n_2.n(composer2, badgeColumnModifier);
                if (composer2.s() == null) {
                    m3.a0_2.r();
                    throw null;
                }
                composer2.Y();
                if (composer2.m()) {
                    composer2.j0(nodeFactory);
                } else {
                    composer2.E();
                }
                u9_2.o(composer2, badgeColumnPolicy, setMeasurePolicy);
                u9_2.o(composer2, badgeColumnLocals, setLocals);
                unnamed.b_2.a(badgeColumnHash, composer2, setHash, composer2, onReuse);
                u9_2.o(composer2, badgeColumnMaterialized, setModifier);
                Object cachedBadge = composer2.S();
                // The badge is recomputed when the memberLevel slot holds 8388608 or the
                // memberType slot (mask 0x1c00) holds 2048, or when nothing is stored yet. Only an
                // exact, case-sensitive "VIP" selects vipBadgeRes. For example, memberType "vip"
                // with memberLevel 3 goes to memberBadgeRes and yields zy.m_2.b_2.a6.
                if (memberLevelDirty != 8388608 && (dirty & 0x1c00) != 2048) {
                    if (cachedBadge == h0_2.a_2.b) {
                        cachedBadge = memberType.equals("VIP") ? vipBadgeRes(memberLevel) : memberBadgeRes(memberLevel);
                        composer2.G(cachedBadge);
                    }
                } else {
                    cachedBadge = memberType.equals("VIP") ? vipBadgeRes(memberLevel) : memberBadgeRes(memberLevel);
                    composer2.G(cachedBadge);
                }
                // The badge image uses the value 36. The vipStatus call after it repeats the
                // level-0 status arguments exactly: size 12, line height 17, colors.textColor and
                // the >> 6 slot shift.
                r3_2.d(m5.e_2.c(((Number) cachedBadge).intValue(), composer2, 0), null, s9_2.i(companion, 36), null, null,
                        0.0F, null, composer2, w4.e_2.m | 0x1b0, 120);
                g60_2.t(vipStatus, null, colors.textColor, null, f6.b0_2.m(12), null, null, null, 0L, null, null,
                        f6.b0_2.m(17), 0, false, 0, 0, null, null, composer2, dirty >> 6 & 0xe | 0x6000, 48, 260074);
                composer2.I();
                composer2.o0();
            }
            // The icon from levelIconRes is emitted after whichever header branch ran, so it
            // appears in both layouts, with the value 82.
            r3_2.d(m5.e_2.c(iconRes, composer2, 0), null, s9_2.w(companion, 82), null, null, 0.0F, null, composer2,
                    w4.e_2.m | 0x1b0, 120);
            // This I() closes the header row. The growth section that follows is the card node's
            // second child.
            composer2.I();
            if (level == 0) {
                composer2.w0(-1174032491);
                q5.f_2.b_2 builder = new q5.f_2.b_2(0, 1, null);
                // The extra leading phrase is appended only for memberLevel 0. Then the growth
                // sentence follows, with currentGrowth concatenated as a Java double: 120 prints
                // as "120.0" and 0.5 as "0.5", followed by " >".
                if (memberLevel == 0) {
                    builder.n("\u5f00\u901a\u4f1a\u5458\uff0c");
                }
                builder.n("\u5c0a\u4eab\u591a\u9879\u7279\u6743\uff0c\u5f53\u524d\u6210\u957f\u503c\u4e3a " + currentGrowth + " >");
                q5.f_2 text = builder.C();
                long fontSize = f6.b0_2.m(12);
                long lineHeight = f6.b0_2.m(12);
                long textColor = colors.textColor;
                // The onClick slot is bits 28-30 (mask 0x70000000), and its 4 code is 536870912.
                // The lambda is rebuilt only for that code or when S() returns the marker. The
                // lambda captures onClick1 and invokes it only when it is non-null.
                boolean onClickChanged = (dirty & 0x70000000) == 536870912;
                Object cachedClick = composer2.S();
                if (onClickChanged || cachedClick == h0_2.a_2.b) {
                    final class GrowthTextClick extends o0_2 implements d70.a_2 {
                        public GrowthTextClick() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            if (onClick1 != null) {
                                onClick1.invoke();
                            }
                            return y2_2.a;
                        }
                    }
                    cachedClick = new GrowthTextClick();
                    composer2.G(cachedClick);
                }
                // Only this text call receives a modifier, built by w1_2.s from the cached lambda.
                // The line height equals the size, both 12.
                g60_2.u(text, w1_2.s(companion, false, null, null, null, (d70.a_2) cachedClick, 15, null), textColor, null,
                        fontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, null, composer2,
                        24576, 48, 522216);
                composer2.o0();
                // onClick is overwritten with the resolved onClick1, so the restart lambda
                // receives null when the caller omitted it rather than the raw parameter.
                onClick = onClick1;
            } else {
                composer2.w0(-1173581472);
                // The rebuild rule for this lambda is the same as in the level-0 branch, but it is
                // kept under a separate w0 key (-1173581472).
                boolean onClickChanged = (dirty & 0x70000000) == 536870912;
                Object cachedClick = composer2.S();
                if (onClickChanged || cachedClick == h0_2.a_2.b) {
                    final class GrowthDetailClick extends o0_2 implements d70.a_2 {
                        public GrowthDetailClick() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            if (onClick1 != null) {
                                onClick1.invoke();
                            }
                            return y2_2.a;
                        }
                    }
                    cachedClick = new GrowthDetailClick();
                    composer2.G(cachedClick);
                }
                // Here the cached lambda goes into the detail column's modifier rather than into a
                // text call, so the summary and the track both sit under the same modifier.
                Modifier detailModifier = w1_2.s(companion, false, null, null, null, (d70.a_2) cachedClick, 15, null);
                f1_2 detailPolicy = p0_2.b(androidx.compose.foundation.layout.t_2.d, start, composer2, 0);
                int detailHash = Long.hashCode(m3.a0_2.l(composer2, 0));
                z0_2 detailLocals = composer2.D();
                Modifier detailMaterialized = androidx.compose.ui.n_2.n(composer2, detailModifier);
                if (composer2.s() == null) {
                    m3.a0_2.r();
                    throw null;
                }
                composer2.Y();
                if (composer2.m()) {
                    composer2.j0(nodeFactory);
                } else {
                    composer2.E();
                }
                u9_2.o(composer2, detailPolicy, setMeasurePolicy);
                u9_2.o(composer2, detailLocals, setLocals);
                unnamed.b_2.a(detailHash, composer2, setHash, composer2, onReuse);
                u9_2.o(composer2, detailMaterialized, setModifier);
                // The summary has three parts: currentGrowth through String.valueOf, a style
                // pushed by z(...) whose color is built from colors.textColor and the factor 0.6,
                // and the rest of the sentence. u(styleIndex) in the finally block pops that style
                // even if appending throws. The text is then finished with C().
                q5.f_2.b_2 builder = new q5.f_2.b_2(0, 1, null);
                builder.n(String.valueOf(currentGrowth));
                int styleIndex = builder.z(new z3_2(n2_2.w(colors.textColor, 0.6F, 0.0F, 0.0F, 0.0F, 14, null), 0L, null,
                        null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null));
                // Example: currentGrowth 300.0, targetGrowth 1000.0 and memberLevel 2 give
                // remainingGrowth 700.0 and nextLevel 3. The appended text contains "/1000.0" and
                // "700.0" and ends in "VIP3". When currentGrowth exceeds targetGrowth the
                // remainder is negative, for example -50.0.
                double remainingGrowth = targetGrowth - currentGrowth;
                int nextLevel = memberLevel + 1;
                try {
                    onClick = onClick1;
                    builder.n("/" + targetGrowth + "\u6210\u957f\u503c \u8fd8\u9700" + remainingGrowth
                            + "\u6210\u957f\u503c\u53ef\u5347\u7ea7VIP" + nextLevel);
                } finally {
                    builder.u(styleIndex);
                }
                q5.f_2 text = builder.C();
                long fontSize = f6.b0_2.m(12);
                long lineHeight = f6.b0_2.m(12);
                // This text call gets null as its modifier and the fixed mask 24576, unlike the
                // level-0 text, which carries the click modifier.
                g60_2.u(text, null, colors.textColor, null, fontSize, null, null, null, 0L, null, null, lineHeight, 0,
                        false, 0, 0, null, null, null, composer2, 24576, 48, 522218);
                // progressSpacing 7 is used both before and after the track block, so the track
                // sits between two equal v9_2.a elements.
                float progressSpacing = 7;
                v9_2.a(s9_2.i(companion, progressSpacing), composer2, 6);
                // Growth progress bar towards the next level
                Modifier trackModifier = s9_2.h(s9_2.i(companion, 4), 0.0F, 1, null);
                // trackColor comes from n2_2.l() instead of the level colors. Only the inner
                // element uses colors.textColor, and both share cornerRadius 2.
                long trackColor = n2_2.l();
                float cornerRadius = 2;
                Modifier track = androidx.compose.foundation.x_2.c(trackModifier, trackColor, u2.o_2.h(cornerRadius));
                f1_2 trackPolicy = c0_2.k(androidx.compose.ui.e_2.a_2.b, false);
                int trackHash = Long.hashCode(m3.a0_2.l(composer2, 0));
                z0_2 trackLocals = composer2.D();
                Modifier trackMaterialized = androidx.compose.ui.n_2.n(composer2, track);
                if (composer2.s() == null) {
                    m3.a0_2.r();
                    throw null;
                }
                composer2.Y();
                if (composer2.m()) {
                    composer2.j0(nodeFactory);
                } else {
                    composer2.E();
                }
                u9_2.o(composer2, trackPolicy, setMeasurePolicy);
                u9_2.o(composer2, trackLocals, setLocals);
                unnamed.b_2.a(trackHash, composer2, setHash, composer2, onReuse);
                u9_2.o(composer2, trackMaterialized, setModifier);
                // The inner element's fraction is currentGrowth / targetGrowth narrowed to float:
                // 300.0 / 1000.0 gives 0.3, and 1200.0 / 1000.0 gives 1.2. With targetGrowth at
                // its default 0.0 the double division does not throw: 0.0 / 0.0 gives NaN and a
                // positive value over 0.0 gives Infinity, and that float is passed to s9_2.g.
                c0_2.c(androidx.compose.foundation.x_2.c(s9_2.g(s9_2.d(companion, 0.0F, 1, null),
                        (float) (currentGrowth / targetGrowth)), colors.textColor, u2.o_2.h(cornerRadius)), composer2, 0);
                // This I() ends the track node. The second I() after the spacer ends the detail
                // column, matching the two Y() calls in this branch.
                composer2.I();
                v9_2.a(s9_2.i(companion, progressSpacing), composer2, 6);
                composer2.I();
                composer2.o0();
            }
            // The last I() closes the card node opened first, so it has to stay after both growth
            // branches and before the trace is ended.
            composer2.I();
            if (j0_2.G()) {
                j0_2.P();
            }
        } else {
            // On a bypassed pass only g0() runs. The numeric parameters keep their incoming values
            // because defaulting happens only in the running branch, and modifier1 takes the
            // caller's modifier for the restart.
            composer2.g0();
            modifier1 = modifier;
        }
        // restartOnClick reads onClick after the branch assignments: on a running pass it holds
        // onClick1, and on a bypassed pass the raw parameter.
        d70.a_2 restartOnClick = onClick;
        // When composer2.t() returns null no restart is stored. Otherwise an InfoCardRestart goes
        // into field d of the scope cast to q6_2. It re-passes the values after defaulting,
        // together with r6_2.a(changed | 1) and the unchanged changed2, so omitted parameters are
        // reset to their defaults again on the re-run.
        s7_2 scope = composer2.t();
        if (scope != null) {
            double restartGrowth = currentGrowth;
            double restartTarget = targetGrowth;
            int restartLevel = level;
            int restartMemberLevel = memberLevel;
            Modifier restartModifier = modifier1;
            final class InfoCardRestart extends o0_2 implements d70.p_2 {
                public InfoCardRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object nextComposer, Object force) {
                    // The two-argument bridge casts force to Number and returns y2_2.a. The typed
                    // overload ignores force and rebuilds its masks from the captured changed and
                    // changed2.
                    invoke((h0_2) nextComposer, ((Number) force).intValue());
                    return y2_2.a;
                }

                public final void invoke(h0_2 nextComposer, int force) {
                    VipMemberComponentsKt.vipMemberInfoCard(portrait, userName, vipStatus, memberType, restartGrowth,
                            restartTarget, restartLevel, restartMemberLevel, restartModifier, restartOnClick, nextComposer,
                            r6_2.a(changed | 1), changed2);
                }
            }
            ((q6_2) scope).d = new InfoCardRestart();
        }
    }

    // Wraps vipMemberInfoCard in one node sized with bannerHeight 301. Its first child is a box
    // with background p2_2.d(4281283909L) of the same height; the second is the card, built on its
    // own chain from companion. All ten data values are resolved here, defaults included, and
    // passed on with changed2 set to 0, so the card never sees an omitted parameter.
    @k0_2(endOffset = 12778, key = -1831184498, startOffset = 11649)
    @m3.q_2
    @m3.y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void vipMemberTopBanner(
        @le0.l_2 String portrait,
        @le0.l_2 String userName,
        @le0.l_2 String vipStatus,
        @le0.l_2 String memberType,
        double currentGrowth,
        double targetGrowth,
        int level,
        int memberLevel,
        @le0.m_2 Modifier modifier,
        @le0.m_2 d70.a_2<y2_2> onClick,
        @le0.m_2 h0_2 composer,
        int changed,
        int changed2) {
        // The slot layout and defaulting rules are the same as vipMemberInfoCard's, slot for slot.
        // That is what lets most of this dirty mask be forwarded to the card unchanged.
        int dirty = changed;
        m0_2.p(portrait, "portrait");
        m0_2.p(userName, "userName");
        m0_2.p(vipStatus, "vipStatus");
        m0_2.p(memberType, "memberType");
        h0_2 composer2 = composer.p(-1831184498);
        if ((changed & 6) == 0) {
            dirty = (composer2.v0(portrait) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.v0(userName) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer2.v0(vipStatus) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer2.v0(memberType) ? 2048 : 1024;
        }
        int growthDefault = changed2 & 0x10;
        if (growthDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer2.l(currentGrowth) ? 16384 : 8192;
        }
        int targetDefault = changed2 & 0x20;
        if (targetDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer2.l(targetGrowth) ? 131072 : 65536;
        }
        int levelDefault = changed2 & 0x40;
        if (levelDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer2.g(level) ? 1048576 : 524288;
        }
        int memberLevelDefault = changed2 & 0x80;
        if (memberLevelDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer2.g(memberLevel) ? 8388608 : 4194304;
        }
        int modifierDefault = changed2 & 0x100;
        if (modifierDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer2.v0(modifier) ? 67108864 : 33554432;
        }
        int onClickDefault = changed2 & 0x200;
        if (onClickDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer2.U(onClick) ? 536870912 : 268435456;
        }
        d70.a_2<y2_2> onClick1;
        Modifier modifier1;
        // This is the same ten-slot test as the card: the first argument is false only when every
        // slot's first bit is set and bit 0 is clear.
        if (composer2.z((dirty & 0x12492493) != 306783378, dirty & 1)) {
            if (growthDefault != 0) {
                currentGrowth = 0.0;
            }
            if (targetDefault != 0) {
                targetGrowth = 0.0;
            }
            if (levelDefault != 0) {
                level = 0;
            }
            if (memberLevelDefault != 0) {
                memberLevel = 0;
            }
            if (modifierDefault != 0) {
                modifier1 = Modifier.q0;
            } else {
                modifier1 = modifier;
            }
            if (onClickDefault != 0) {
                onClick1 = null;
            } else {
                onClick1 = onClick;
            }
            if (j0_2.G()) {
                j0_2.Q(-1831184498, dirty, -1,
                        "com.talbezo.zhiliao.presentation.pages.profile.vip.VipMemberTopBanner (VipMemberComponents.kt:359)");
            }
            // bannerHeight feeds both the outer node and the background box, so the two stay the
            // same height when the value is edited.
            Modifier bannerWidth = s9_2.h(modifier1, 0.0F, 1, null);
            float bannerHeight = 301;
            Modifier bannerModifier = s9_2.i(bannerWidth, bannerHeight);
            f1_2 boxPolicy = c0_2.k(androidx.compose.ui.e_2.a_2.b, false);
            int boxHash = Long.hashCode(m3.a0_2.l(composer2, 0));
            z0_2 boxLocals = composer2.D();
            Modifier boxMaterialized = androidx.compose.ui.n_2.n(composer2, bannerModifier);
            d70.a_2<h5.g_2> nodeFactory = h5.g_2.a_2.b_5;
            if (composer2.s() == null) {
                m3.a0_2.r();
                throw null;
            }
            composer2.Y();
            if (composer2.m()) {
                composer2.j0(nodeFactory);
            } else {
                composer2.E();
            }
            u9_2.o(composer2, boxPolicy, h5.g_2.a_2.g_4);
            u9_2.o(composer2, boxLocals, h5.g_2.a_2.f_4);
            // Here the int hash is autoboxed directly, and each setter comes straight from
            // h5.g_2.a_2 instead of a local variable. The call order matches the other nodes.
            u9_2.o(composer2, boxHash, h5.g_2.a_2.j);
            u9_2.l(composer2, h5.g_2.a_2.k);
            u9_2.o(composer2, boxMaterialized, h5.g_2.a_2.d_4);
            Modifier companion = Modifier.q0;
            c0_2.c(androidx.compose.foundation.x_2.d(s9_2.i(s9_2.h(companion, 0.0F, 1, null), bannerHeight),
                    p2_2.d(4281283909L), null, 2, null), composer2, 6);
            // The mask 0x71fffffe & dirty keeps bits 1-24 and 28-30 and clears bit 0 and bits
            // 25-27, the modifier slot. The card gets every change code except the modifier's,
            // because the banner builds a new modifier from companion with yb_2.D, 53 and 15. The
            // card receives onClick1, which is null when omitted.
            vipMemberInfoCard(portrait, userName, vipStatus, memberType, currentGrowth, targetGrowth, level, memberLevel,
                    c8_2.u(c8_2.w(yb_2.D(s9_2.h(companion, 0.0F, 1, null)), 0.0F, 53, 0.0F, 0.0F, 13, null), 15, 0.0F, 2,
                    null), onClick1, composer2, 0x71fffffe & dirty, 0);
            // I() closes the 301 node after the card, which makes the card its second child after
            // the background box.
            composer2.I();
            if (j0_2.G()) {
                j0_2.P();
            }
        } else {
            // On a bypassed pass modifier1 and onClick1 simply take the raw parameters, and the
            // numeric values keep whatever the caller sent.
            composer2.g0();
            modifier1 = modifier;
            onClick1 = onClick;
        }
        // TopBannerRestart captures onClick1 and modifier1 after resolution and calls
        // vipMemberTopBanner again with r6_2.a(changed | 1) and the original changed2.
        s7_2 scope = composer2.t();
        if (scope != null) {
            double restartGrowth = currentGrowth;
            double restartTarget = targetGrowth;
            int restartLevel = level;
            int restartMemberLevel = memberLevel;
            Modifier restartModifier = modifier1;
            d70.a_2 restartOnClick = onClick1;
            final class TopBannerRestart extends o0_2 implements d70.p_2 {
                public TopBannerRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object nextComposer, Object force) {
                    invoke((h0_2) nextComposer, ((Number) force).intValue());
                    return y2_2.a;
                }

                public final void invoke(h0_2 nextComposer, int force) {
                    VipMemberComponentsKt.vipMemberTopBanner(portrait, userName, vipStatus, memberType, restartGrowth,
                            restartTarget, restartLevel, restartMemberLevel, restartModifier, restartOnClick, nextComposer,
                            r6_2.a(changed | 1), changed2);
                }
            }
            ((q6_2) scope).d = new TopBannerRestart();
        }
    }

    // Renders one package tile: an outer node whose modifier chain is built from selected,
    // enabled, the theme colors and onClick, then l40.x_2.a. Inside are a row with a text column
    // (pkg.name, pkg.description) and a price row (a currency string and pkg.price), plus a check
    // image when selected is true. Nothing checks pkg for null before its fields are read.
    @k0_2(endOffset = 16866, key = -1192736989, startOffset = 14317)
    @m3.q_2
    @m3.y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void vipPackageItem(
        VipPackage pkg,
        boolean selected,
        d70.a_2<y2_2> onClick,
        boolean enabled,
        Modifier modifier,
        h0_2 composer,
        int changed,
        int changed2) {
        // Five slots: pkg bits 1-3 via v0, selected 4-6 via c, onClick 7-9 via U, enabled 10-12
        // via c, and modifier 13-15. Only modifier can be omitted, marked by bit 4 (0x10) of
        // changed2.
        int dirty = changed;
        h0_2 composer2 = composer.p(-1192736989);
        if ((changed & 6) == 0) {
            dirty = (composer2.v0(pkg) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.c(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer2.U(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer2.c(enabled) ? 2048 : 1024;
        }
        int modifierDefault = changed2 & 0x10;
        Modifier modifier1 = modifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer2.v0(modifier) ? 16384 : 8192;
        }
        // The mask 0x2493 keeps bit 0 and the first bit of each of the five slots; 9362 is 0x2492.
        // Any slot whose first bit is clear, or a set bit 0, lets the body run.
        if (composer2.z((dirty & 0x2493) != 9362, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier1 = Modifier.q0;
            }
            if (j0_2.G()) {
                j0_2.Q(-1192736989, dirty, -1,
                        "com.talbezo.zhiliao.presentation.pages.profile.vip.VipPackageItem (VipMemberComponents.kt:440)");
            }
            // themeColors supplies T, r, m and o, each used only when selected is false. Each one
            // has a fixed p2_2.d replacement when selected is true.
            k40.b_2 themeColors = composer2.Z(k40.c_2.b());
            // Border is shown when the item is selected or borders are enabled
            Modifier itemModifier = l40.x_2.a(y0_2.i(androidx.compose.foundation.x_2.c(modifier1,
                    selected ? p2_2.d(4294964977L) : themeColors.T, u2.o_2.h(10)), !selected && !enabled ? (float) 0 : 1,
                    selected ? p2_2.d(4294859282L) : themeColors.r, u2.o_2.h(8)), onClick);
            f1_2 boxPolicy = c0_2.k(androidx.compose.ui.e_2.a_2.b, false);
            int boxHash = Long.hashCode(m3.a0_2.l(composer2, 0));
            z0_2 boxLocals = composer2.D();
            Modifier boxMaterialized = androidx.compose.ui.n_2.n(composer2, itemModifier);
            d70.a_2<h5.g_2> nodeFactory = h5.g_2.a_2.b_5;
            if (composer2.s() == null) {
                m3.a0_2.r();
                throw null;
            }
            composer2.Y();
            if (composer2.m()) {
                composer2.j0(nodeFactory);
            } else {
                composer2.E();
            }
            d70.p_2<h5.g_2, f1_2, y2_2> setMeasurePolicy = h5.g_2.a_2.g_4;
            u9_2.o(composer2, boxPolicy, setMeasurePolicy);
            d70.p_2<h5.g_2, z0_2, y2_2> setLocals = h5.g_2.a_2.f_4;
            u9_2.o(composer2, boxLocals, setLocals);
            Integer boxHashBoxed = boxHash;
            d70.p_2<h5.g_2, Integer, y2_2> setHash = h5.g_2.a_2.j;
            u9_2.o(composer2, boxHashBoxed, setHash);
            d70.l_2<h5.g_2, y2_2> onReuse = h5.g_2.a_2.k;
            u9_2.l(composer2, onReuse);
            d70.p_2<h5.g_2, Modifier, y2_2> setModifier = h5.g_2.a_2.d_4;
            u9_2.o(composer2, boxMaterialized, setModifier);
            i0_2 boxScope = i0_2.a;
            Modifier companion = Modifier.q0;
            // The row gets 12 and 14 through c8_2.t, and the flag 54 goes to b9_2.e. These are the
            // same for every tile.
            Modifier rowModifier = c8_2.t(s9_2.h(companion, 0.0F, 1, null), 12, 14);
            androidx.compose.ui.e_2.c_2 centerVertically = androidx.compose.ui.e_2.a_2.l;
            f1_2 rowPolicy = b9_2.e(androidx.compose.foundation.layout.t_2.h, centerVertically, composer2, 54);
            int rowHash = Long.hashCode(m3.a0_2.l(composer2, 0));
            z0_2 rowLocals = composer2.D();
            Modifier rowMaterialized = androidx.compose.ui.n_2.n(composer2, rowModifier);
            if (composer2.s() == null) {
                m3.a0_2.r();
                throw null;
            }
            composer2.Y();
            if (composer2.m()) {
                composer2.j0(nodeFactory);
            } else {
                composer2.E();
            }
            u9_2.o(composer2, rowPolicy, setMeasurePolicy);
            u9_2.o(composer2, rowLocals, setLocals);
            unnamed.b_2.a(rowHash, composer2, setHash, composer2, onReuse);
            u9_2.o(composer2, rowMaterialized, setModifier);
            f1_2 textColumnPolicy = p0_2.b(androidx.compose.foundation.layout.t_2.d, androidx.compose.ui.e_2.a_2.n,
                    composer2, 0);
            int textColumnHash = Long.hashCode(m3.a0_2.l(composer2, 0));
            z0_2 textColumnLocals = composer2.D();
            Modifier textColumnMaterialized = androidx.compose.ui.n_2.n(composer2, companion);
            if (composer2.s() == null) {
                m3.a0_2.r();
                throw null;
            }
            composer2.Y();
            if (composer2.m()) {
                composer2.j0(nodeFactory);
            } else {
                composer2.E();
            }
            u9_2.o(composer2, textColumnPolicy, setMeasurePolicy);
            u9_2.o(composer2, textColumnLocals, setLocals);
            unnamed.b_2.a(textColumnHash, composer2, setHash, composer2, onReuse);
            u9_2.o(composer2, textColumnMaterialized, setModifier);
            u0_2 columnScope = u0_2.a;
            String packageName = pkg.name;
            long nameSize = f6.b0_2.m(17);
            long nameColor;
            // selected flips both the name color and the weight: a fixed color with v0_2.y when
            // selected, themeColors.m with v0_2.v otherwise.
            if (selected) {
                nameColor = p2_2.d(4294859282L);
            } else {
                nameColor = themeColors.m;
            }
            g60_2.t(packageName, null, nameColor, null, nameSize, null, selected ? v0_2.y : v0_2.v, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer2, 24576, 0, 262058);
            // v9_2.a between name and description receives a modifier built by s0_2.n on
            // columnScope with 1.0F, the only weighted child in the column.
            v9_2.a(s0_2.n(columnScope, companion, 1.0F, false, 2, null), composer2, 0);
            String description = pkg.description;
            long descriptionSize = f6.b0_2.m(12);
            g60_2.t(description, null, selected ? p2_2.d(4294859282L) : themeColors.o, null, descriptionSize, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 24576, 0, 262122);
            composer2.I();
            androidx.compose.ui.e_2.c_2 bottom = androidx.compose.ui.e_2.a_2.m;
            f1_2 priceRowPolicy = b9_2.e(androidx.compose.foundation.layout.t_2.b, bottom, composer2, 48);
            int priceRowHash = Long.hashCode(m3.a0_2.l(composer2, 0));
            z0_2 priceRowLocals = composer2.D();
            Modifier priceRowMaterialized = androidx.compose.ui.n_2.n(composer2, companion);
            if (composer2.s() == null) {
                m3.a0_2.r();
                throw null;
            }
            composer2.Y();
            if (composer2.m()) {
                composer2.j0(nodeFactory);
            } else {
                composer2.E();
            }
            u9_2.o(composer2, priceRowPolicy, setMeasurePolicy);
            u9_2.o(composer2, priceRowLocals, setLocals);
            unnamed.b_2.a(priceRowHash, composer2, setHash, composer2, onReuse);
            u9_2.o(composer2, priceRowMaterialized, setModifier);
            long currencySize = f6.b0_2.m(12);
            long currencyLineHeight = f6.b0_2.m(12);
            v0_2 priceWeight = v0_2.w;
            // The currency string and the price share priceWeight and one fixed color. The price,
            // String.valueOf(pkg.price), is larger (20 against 12) and alone gets the font
            // k40.d_2.b().
            g60_2.t("\u00a5", null, p2_2.d(4294859282L), null, currencySize, null, priceWeight, null, 0L, null, null,
                    currencyLineHeight, 0, false, 0, 0, null, null, composer2, 1597830, 48, 260010);
            String price = String.valueOf(pkg.price);
            long priceSize = f6.b0_2.m(20);
            long priceLineHeight = f6.b0_2.m(20);
            g60_2.t(price, null, p2_2.d(4294859282L), null, priceSize, null, priceWeight, k40.d_2.b(), 0L, null, null,
                    priceLineHeight, 0, false, 0, 0, null, null, composer2, 1597824, 48, 259882);
            // The two I() calls close the price row and then the main row. The outer node stays
            // open until the optional check image has been placed.
            composer2.I();
            composer2.I();
            // When selected, the image zy.m_2.b_2.s5 with 22 and 18 is placed through boxScope.c
            // with e_2.a_2.j. When not selected, an empty w0 and o0() pair with key -1919554663 is
            // still emitted.
            if (selected) {
                composer2.w0(-1919831431);
                r3_2.d(m5.e_2.c(zy.m_2.b_2.s5, composer2, 0), null,
                        boxScope.c(s9_2.y(companion, 22, 18), androidx.compose.ui.e_2.a_2.j), null, null, 0.0F, null,
                        composer2, w4.e_2.m | 0x30, 120);
                composer2.o0();
            } else {
                composer2.w0(-1919554663);
                composer2.o0();
            }
            composer2.I();
            if (j0_2.G()) {
                j0_2.P();
            }
        } else {
            composer2.g0();
        }
        // PackageItemRestart re-passes pkg, selected, onClick and enabled as captured, plus
        // modifier1, which is Modifier.q0 when omitted.
        s7_2 scope = composer2.t();
        if (scope != null) {
            Modifier restartModifier = modifier1;
            final class PackageItemRestart extends o0_2 implements d70.p_2 {
                public PackageItemRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object nextComposer, Object force) {
                    invoke((h0_2) nextComposer, ((Number) force).intValue());
                    return y2_2.a;
                }

                public final void invoke(h0_2 nextComposer, int force) {
                    VipMemberComponentsKt.vipPackageItem(pkg, selected, onClick, enabled, restartModifier, nextComposer,
                            r6_2.a(changed | 1), changed2);
                }
            }
            ((q6_2) scope).d = new PackageItemRestart();
        }
    }

    // Lists the package tiles under a title. The index rowIndex * 2 + columnIndex identifies each
    // tile: it is compared with selectedIndex and reported through onSelectPackage. An omitted
    // enabled becomes false and goes to every tile. A selectedIndex that matches no index, such as
    // -1, leaves all tiles unselected.
    @k0_2(endOffset = 14295, key = -1721423324, startOffset = 12792)
    @m3.q_2
    @m3.y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void vipPackageSection(
        @le0.l_2 List<VipPackage> packages,
        int selectedIndex,
        @le0.l_2 d70.l_2<? super Integer, y2_2> onSelectPackage,
        @le0.m_2 Modifier modifier,
        boolean enabled,
        @le0.m_2 h0_2 composer,
        int changed,
        int changed2) {
        // Slots: packages via U at bits 1-3, selectedIndex via g at 4-6, onSelectPackage via U at
        // 7-9, modifier at 10-12 (changed2 bit 3, 0x8) and enabled at 13-15 (changed2 bit 4,
        // 0x10).
        int dirty = changed;
        m0_2.p(packages, "packages");
        m0_2.p(onSelectPackage, "onSelectPackage");
        h0_2 composer2 = composer.p(-1721423324);
        if ((changed & 6) == 0) {
            dirty = (composer2.U(packages) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.g(selectedIndex) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer2.U(onSelectPackage) ? 256 : 128;
        }
        int modifierDefault = changed2 & 8;
        Modifier modifier1 = modifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer2.v0(modifier) ? 2048 : 1024;
        }
        int enabledDefault = changed2 & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer2.c(enabled) ? 16384 : 8192;
        }
        // This is the same five-slot test as vipPackageItem; 9362 is 0x2492 and covers bits 1, 4,
        // 7, 10 and 13.
        if (composer2.z((dirty & 0x2493) != 9362, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier1 = Modifier.q0;
            }
            // With enabled defaulting to false, every unselected tile gets outline width 0 in
            // vipPackageItem.
            if (enabledDefault != 0) {
                enabled = false;
            }
            if (j0_2.G()) {
                j0_2.Q(-1721423324, dirty, -1,
                        "com.talbezo.zhiliao.presentation.pages.profile.vip.VipPackageSection (VipMemberComponents.kt:398)");
            }
            k40.b_2 themeColors = composer2.Z(k40.c_2.b());
            // The spacing value 10 goes to arrangement.G for the list column and again, through
            // t_2.a.G, to every row's policy, so rows and tiles use the same value.
            androidx.compose.foundation.layout.t_2 arrangement = androidx.compose.foundation.layout.t_2.a;
            androidx.compose.foundation.layout.t_2.n_2 top = androidx.compose.foundation.layout.t_2.d;
            androidx.compose.ui.e_2.b_2 start = androidx.compose.ui.e_2.a_2.n;
            f1_2 sectionPolicy = p0_2.b(top, start, composer2, 0);
            int sectionHash = Long.hashCode(m3.a0_2.l(composer2, 0));
            z0_2 sectionLocals = composer2.D();
            Modifier sectionMaterialized = androidx.compose.ui.n_2.n(composer2, modifier1);
            d70.a_2<h5.g_2> nodeFactory = h5.g_2.a_2.b_5;
            if (composer2.s() == null) {
                m3.a0_2.r();
                throw null;
            }
            composer2.Y();
            if (composer2.m()) {
                composer2.j0(nodeFactory);
            } else {
                composer2.E();
            }
            d70.p_2<h5.g_2, f1_2, y2_2> setMeasurePolicy = h5.g_2.a_2.g_4;
            u9_2.o(composer2, sectionPolicy, setMeasurePolicy);
            d70.p_2<h5.g_2, z0_2, y2_2> setLocals = h5.g_2.a_2.f_4;
            u9_2.o(composer2, sectionLocals, setLocals);
            Integer sectionHashBoxed = sectionHash;
            d70.p_2<h5.g_2, Integer, y2_2> setHash = h5.g_2.a_2.j;
            u9_2.o(composer2, sectionHashBoxed, setHash);
            d70.l_2<h5.g_2, y2_2> onReuse = h5.g_2.a_2.k;
            u9_2.l(composer2, onReuse);
            d70.p_2<h5.g_2, Modifier, y2_2> setModifier = h5.g_2.a_2.d_4;
            u9_2.o(composer2, sectionMaterialized, setModifier);
            long titleSize = f6.b0_2.m(16);
            v0_2 titleWeight = v0_2.y;
            g60_2.t("VIP\u4f1a\u5458\u5957\u9910", null, themeColors.q, null, titleSize, null, titleWeight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer2, 1597446, 0, 262058);
            Modifier companion = Modifier.q0;
            v9_2.a(s9_2.i(companion, 15), composer2, 6);
            float spacing = 10;
            f1_2 listPolicy = p0_2.b(arrangement.G(spacing), start, composer2, 6);
            int listHash = Long.hashCode(m3.a0_2.l(composer2, 0));
            z0_2 listLocals = composer2.D();
            Modifier listMaterialized = androidx.compose.ui.n_2.n(composer2, companion);
            if (composer2.s() == null) {
                m3.a0_2.r();
                throw null;
            }
            composer2.Y();
            if (composer2.m()) {
                composer2.j0(nodeFactory);
            } else {
                composer2.E();
            }
            u9_2.o(composer2, listPolicy, setMeasurePolicy);
            u9_2.o(composer2, listLocals, setLocals);
            unnamed.b_2.a(listHash, composer2, setHash, composer2, onReuse);
            u9_2.o(composer2, listMaterialized, setModifier);
            // The row loop sits inside w0(918412140) and o0(), and each row's tile loop inside
            // w0(-1410374987) and o0(). Every iteration reuses these same keys.
            composer2.w0(918412140);
            // Packages are laid out two per row
            int rowIndex = 0;
            // The grouped result is cast to ArrayList, and each group to List. The index formula
            // numbers tiles as if each group held two consecutive packages: row 2, column 0 gives
            // 4. If the grouping returns no groups, only the title and the empty list node are
            // emitted.
            for (Object rowObject : (ArrayList) f60.u0_2.i6((Iterable) packages, 2, 2, true)) {
                int nextRowIndex = rowIndex + 1;
                // rowIndex can only go negative through int overflow. That case calls
                // f60.j0_2.b0() and ends in throw null. The tile counter is guarded the same way.
                if (rowIndex < 0) {
                    f60.j0_2.b0();
                    throw null;
                }
                List rowPackages = (List) rowObject;
                androidx.compose.foundation.layout.t_2.f_2 rowSpacing = androidx.compose.foundation.layout.t_2.a.G(spacing);
                Modifier rowModifier = Modifier.q0;
                f1_2 rowPolicy = b9_2.e(rowSpacing, androidx.compose.ui.e_2.a_2.k, composer2, 6);
                int rowHash = Long.hashCode(m3.a0_2.l(composer2, 0));
                z0_2 rowLocals = composer2.D();
                Modifier rowMaterialized = androidx.compose.ui.n_2.n(composer2, rowModifier);
                d70.a_2<h5.g_2> rowNodeFactory = h5.g_2.a_2.b_5;
                if (composer2.s() == null) {
                    m3.a0_2.r();
                    throw null;
                }
                composer2.Y();
                if (composer2.m()) {
                    composer2.j0(rowNodeFactory);
                } else {
                    composer2.E();
                }
                u9_2.o(composer2, rowPolicy, h5.g_2.a_2.g_4);
                u9_2.o(composer2, rowLocals, h5.g_2.a_2.f_4);
                u9_2.o(composer2, rowHash, h5.g_2.a_2.j);
                u9_2.l(composer2, h5.g_2.a_2.k);
                u9_2.o(composer2, rowMaterialized, h5.g_2.a_2.d_4);
                g9_2 rowScope = g9_2.a;
                composer2.w0(-1410374987);
                int columnIndex = 0;
                for (Object packageObject : (Iterable) rowPackages) {
                    int nextColumnIndex = columnIndex + 1;
                    if (columnIndex < 0) {
                        f60.j0_2.b0();
                        throw null;
                    }
                    VipPackage vipPackage = (VipPackage) packageObject;
                    int packageIndex = rowIndex * 2 + columnIndex;
                    boolean selected = selectedIndex == packageIndex;
                    // The single | is not short-circuiting, so composer2.g(packageIndex) runs on
                    // every tile. The lambda is rebuilt when the onSelectPackage slot holds 256 or
                    // that call returns true.
                    boolean clickChanged = (dirty & 0x380) == 256 | composer2.g(packageIndex);
                    Object cachedClick = composer2.S();
                    if (clickChanged || cachedClick == h0_2.a_2.b) {
                        final class PackageClick extends o0_2 implements d70.a_2 {
                            public PackageClick() {
                                super(0);
                            }

                            @Override
                            public Object invoke() {
                                // Each cached lambda captures its own packageIndex, so tile 3
                                // always reports 3, even after onSelectPackage is replaced.
                                onSelectPackage.invoke(packageIndex);
                                return y2_2.a;
                            }
                        }
                        cachedClick = new PackageClick();
                        composer2.G(cachedClick);
                    }
                    // dirty >> 3 & 0x1c00 moves the enabled slot from bits 13-15 here to bits
                    // 10-12, the tile's enabled slot. Every other tile slot starts at zero and is
                    // checked by the tile itself. The tile modifier is the e9_2.p 1.0F modifier
                    // with 73.
                    vipPackageItem(vipPackage, selected, (d70.a_2) cachedClick, enabled,
                            s9_2.i(e9_2.p(rowScope, Modifier.q0, 1.0F, false, 2, null), 73), composer2,
                            dirty >> 3 & 0x1c00, 0);
                    columnIndex = nextColumnIndex;
                }
                composer2.o0();
                // A single package in the last row keeps half the width
                if (rowPackages.size() < 2) {
                    composer2.w0(-771354575);
                    v9_2.a(e9_2.p(rowScope, Modifier.q0, 1.0F, false, 2, null), composer2, 0);
                    composer2.o0();
                } else {
                    composer2.w0(-771271929);
                    composer2.o0();
                }
                composer2.I();
                rowIndex = nextRowIndex;
            }
            // After the loop, o0() ends the loop group, then two I() calls close the list node and
            // the section node, in the reverse of their opening order.
            composer2.o0();
            composer2.I();
            composer2.I();
            if (j0_2.G()) {
                j0_2.P();
            }
        } else {
            composer2.g0();
        }
        // restartEnabled captures enabled after defaulting. changed2 still carries bit 4, so an
        // omitted enabled is reset to false on the re-run anyway.
        s7_2 scope = composer2.t();
        if (scope != null) {
            Modifier restartModifier = modifier1;
            boolean restartEnabled = enabled;
            final class PackageSectionRestart extends o0_2 implements d70.p_2 {
                public PackageSectionRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object nextComposer, Object force) {
                    invoke((h0_2) nextComposer, ((Number) force).intValue());
                    return y2_2.a;
                }

                public final void invoke(h0_2 nextComposer, int force) {
                    VipMemberComponentsKt.vipPackageSection(packages, selectedIndex, onSelectPackage, restartModifier,
                            restartEnabled, nextComposer, r6_2.a(changed | 1), changed2);
                }
            }
            ((q6_2) scope).d = new PackageSectionRestart();
        }
    }

    // Renders one privilege cell: a column node with alignment e_2.a_2.o holding the image that
    // sg.z_2.a loads from privilege.iconUrl (46, shape u2.o_2.k()), a v9_2.a of 8, and
    // privilege.name at size 11 with text alignment b6.l_2.e. There is no null check, so privilege
    // is read directly.
    @k0_2(endOffset = 19559, key = -1622120961, startOffset = 18819)
    @m3.q_2
    @m3.y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void vipPrivilegeItem(VipPrivilege privilege, Modifier modifier, h0_2 composer, int changed,
            int changed2) {
        h0_2 composer2 = composer.p(-1622120961);
        int dirty;
        // Only two slots: privilege at bits 1-3 and modifier at bits 4-6, marked omitted by
        // changed2 bit 1. The test (dirty & 0x13) != 18 is false only when both slots have their
        // first bit set and bit 0 is clear.
        if ((changed & 6) == 0) {
            dirty = changed | (composer2.v0(privilege) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = changed2 & 2;
        Modifier modifier1 = modifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer2.v0(modifier) ? 32 : 16;
        }
        if (composer2.z((dirty & 0x13) != 18, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier1 = Modifier.q0;
            }
            if (j0_2.G()) {
                j0_2.Q(-1622120961, dirty, -1,
                        "com.talbezo.zhiliao.presentation.pages.profile.vip.VipPrivilegeItem (VipMemberComponents.kt:571)");
            }
            k40.b_2 themeColors = composer2.Z(k40.c_2.b());
            androidx.compose.ui.e_2.b_2 centerHorizontally = androidx.compose.ui.e_2.a_2.o;
            f1_2 columnPolicy = p0_2.b(androidx.compose.foundation.layout.t_2.d, centerHorizontally, composer2, 48);
            int columnHash = Long.hashCode(m3.a0_2.l(composer2, 0));
            z0_2 columnLocals = composer2.D();
            Modifier columnMaterialized = androidx.compose.ui.n_2.n(composer2, modifier1);
            d70.a_2<h5.g_2> nodeFactory = h5.g_2.a_2.b_5;
            if (composer2.s() == null) {
                m3.a0_2.r();
                throw null;
            }
            composer2.Y();
            if (composer2.m()) {
                composer2.j0(nodeFactory);
            } else {
                composer2.E();
            }
            u9_2.o(composer2, columnPolicy, h5.g_2.a_2.g_4);
            u9_2.o(composer2, columnLocals, h5.g_2.a_2.f_4);
            u9_2.o(composer2, columnHash, h5.g_2.a_2.j);
            u9_2.l(composer2, h5.g_2.a_2.k);
            u9_2.o(composer2, columnMaterialized, h5.g_2.a_2.d_4);
            String iconUrl = privilege.iconUrl;
            androidx.compose.ui.layout.n_2 contentScale = androidx.compose.ui.layout.n_2.a_2.b;
            Modifier companion = Modifier.q0;
            // The URL string goes to sg.z_2.a as it is. The mask 1572912 passed with it is a
            // constant rather than derived from dirty.
            sg.z_2.a(iconUrl, null, androidx.compose.ui.draw.l_2.a(s9_2.w(companion, 46), u2.o_2.k()), null, null, null,
                    contentScale, 0.0F, null, 0, false, composer2, 1572912, 0, 1976);
            v9_2.a(s9_2.i(companion, 8), composer2, 6);
            String name = privilege.name;
            long nameSize = f6.b0_2.m(11);
            long nameColor = themeColors.m;
            int textAlign = b6.l_2.e;
            long nameLineHeight = f6.b0_2.m(12);
            // The alignment is wrapped in a new b6.l_2 on each pass. Line height 12 is one unit
            // above size 11, which keeps two-line names compact.
            g60_2.t(name, null, nameColor, null, nameSize, null, null, null, 0L, null, new b6.l_2(textAlign),
                    nameLineHeight, 0, false, 0, 0, null, null, composer2, 24576, 48, 259050);
            composer2.I();
            if (j0_2.G()) {
                j0_2.P();
            }
        } else {
            composer2.g0();
        }
        s7_2 scope = composer2.t();
        if (scope != null) {
            Modifier restartModifier = modifier1;
            final class PrivilegeItemRestart extends o0_2 implements d70.p_2 {
                public PrivilegeItemRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object nextComposer, Object force) {
                    invoke((h0_2) nextComposer, ((Number) force).intValue());
                    return y2_2.a;
                }

                public final void invoke(h0_2 nextComposer, int force) {
                    VipMemberComponentsKt.vipPrivilegeItem(privilege, restartModifier, nextComposer,
                            r6_2.a(changed | 1), changed2);
                }
            }
            ((q6_2) scope).d = new PrivilegeItemRestart();
        }
    }

    // Renders a container with corner 10 and padding 12 holding a header row and a grid. The
    // header has a title and a comparison row whose modifier l40.x_2.a builds from
    // onPrivilegeComparisonClick, containing a label and an image. The grid's rows are spaced by
    // 20 and each holds up to three vipPrivilegeItem cells plus v9_2.a fillers. Every row
    // therefore has three children carrying the e9_2.p 1.0F modifier.
    @k0_2(endOffset = 18797, key = 1305720135, startOffset = 16880)
    @m3.q_2
    @m3.y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void vipPrivilegeSection(
        @le0.l_2 List<VipPrivilege> privileges,
        @le0.l_2 d70.a_2<y2_2> onPrivilegeComparisonClick,
        @le0.m_2 Modifier modifier,
        @le0.m_2 h0_2 composer,
        int changed,
        int changed2) {
        // Slots: privileges via U at bits 1-3, onPrivilegeComparisonClick via U at 4-6, and
        // modifier at 7-9, marked omitted by changed2 bit 2 (0x4).
        int dirty = changed;
        m0_2.p(privileges, "privileges");
        m0_2.p(onPrivilegeComparisonClick, "onPrivilegeComparisonClick");
        h0_2 composer2 = composer.p(1305720135);
        if ((changed & 6) == 0) {
            dirty = (composer2.U(privileges) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.U(onPrivilegeComparisonClick) ? 32 : 16;
        }
        int modifierDefault = changed2 & 4;
        Modifier modifier1 = modifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer2.v0(modifier) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and bits 1, 4 and 7, and 146 is 0x92. The body is bypassed only when
        // all three slots have their first bit set and bit 0 is clear.
        if (composer2.z((dirty & 0x93) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier1 = Modifier.q0;
            }
            if (j0_2.G()) {
                j0_2.Q(1305720135, dirty, -1,
                        "com.talbezo.zhiliao.presentation.pages.profile.vip.VipPrivilegeSection (VipMemberComponents.kt:513)");
            }
            k40.b_2 themeColors = composer2.Z(k40.c_2.b());
            long backgroundColor = themeColors.T;
            float cornerRadius = 10;
            // cornerRadius 10 is reused as the size value of the image in the comparison row, so
            // changing the corner also changes that image.
            Modifier sectionModifier = c8_2.s(androidx.compose.foundation.x_2.c(modifier1, backgroundColor,
                    u2.o_2.h(cornerRadius)), 12);
            androidx.compose.foundation.layout.t_2 arrangement = androidx.compose.foundation.layout.t_2.a;
            androidx.compose.foundation.layout.t_2.n_2 top = androidx.compose.foundation.layout.t_2.d;
            androidx.compose.ui.e_2.b_2 start = androidx.compose.ui.e_2.a_2.n;
            f1_2 sectionPolicy = p0_2.b(top, start, composer2, 0);
            int sectionHash = Long.hashCode(m3.a0_2.l(composer2, 0));
            z0_2 sectionLocals = composer2.D();
            Modifier sectionMaterialized = androidx.compose.ui.n_2.n(composer2, sectionModifier);
            d70.a_2<h5.g_2> nodeFactory = h5.g_2.a_2.b_5;
            if (composer2.s() == null) {
                m3.a0_2.r();
                throw null;
            }
            composer2.Y();
            if (composer2.m()) {
                composer2.j0(nodeFactory);
            } else {
                composer2.E();
            }
            d70.p_2<h5.g_2, f1_2, y2_2> setMeasurePolicy = h5.g_2.a_2.g_4;
            u9_2.o(composer2, sectionPolicy, setMeasurePolicy);
            d70.p_2<h5.g_2, z0_2, y2_2> setLocals = h5.g_2.a_2.f_4;
            u9_2.o(composer2, sectionLocals, setLocals);
            Integer sectionHashBoxed = sectionHash;
            d70.p_2<h5.g_2, Integer, y2_2> setHash = h5.g_2.a_2.j;
            u9_2.o(composer2, sectionHashBoxed, setHash);
            d70.l_2<h5.g_2, y2_2> onReuse = h5.g_2.a_2.k;
            u9_2.l(composer2, onReuse);
            d70.p_2<h5.g_2, Modifier, y2_2> setModifier = h5.g_2.a_2.d_4;
            u9_2.o(composer2, sectionMaterialized, setModifier);
            Modifier companion = Modifier.q0;
            Modifier headerModifier = s9_2.h(companion, 0.0F, 1, null);
            androidx.compose.foundation.layout.t_2.f_2 spaceBetween = androidx.compose.foundation.layout.t_2.h;
            androidx.compose.ui.e_2.c_2 centerVertically = androidx.compose.ui.e_2.a_2.l;
            f1_2 headerPolicy = b9_2.e(spaceBetween, centerVertically, composer2, 54);
            int headerHash = Long.hashCode(m3.a0_2.l(composer2, 0));
            z0_2 headerLocals = composer2.D();
            Modifier headerMaterialized = androidx.compose.ui.n_2.n(composer2, headerModifier);
            if (composer2.s() == null) {
                m3.a0_2.r();
                throw null;
            }
            composer2.Y();
            if (composer2.m()) {
                composer2.j0(nodeFactory);
            } else {
                composer2.E();
            }
            u9_2.o(composer2, headerPolicy, setMeasurePolicy);
            u9_2.o(composer2, headerLocals, setLocals);
            unnamed.b_2.a(headerHash, composer2, setHash, composer2, onReuse);
            u9_2.o(composer2, headerMaterialized, setModifier);
            long titleSize = f6.b0_2.m(16);
            v0_2 titleWeight = v0_2.y;
            g60_2.t("VIP\u5c0a\u4eab\u6743\u76ca", null, themeColors.q, null, titleSize, null, titleWeight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer2, 1597446, 0, 262058);
            // Only the comparison row, not the title, carries onPrivilegeComparisonClick, through
            // l40.x_2.a.
            Modifier comparisonModifier = l40.x_2.a(companion, onPrivilegeComparisonClick);
            f1_2 comparisonPolicy = b9_2.e(androidx.compose.foundation.layout.t_2.b, centerVertically, composer2, 48);
            int comparisonHash = Long.hashCode(m3.a0_2.l(composer2, 0));
            z0_2 comparisonLocals = composer2.D();
            Modifier comparisonMaterialized = androidx.compose.ui.n_2.n(composer2, comparisonModifier);
            if (composer2.s() == null) {
                m3.a0_2.r();
                throw null;
            }
            composer2.Y();
            if (composer2.m()) {
                composer2.j0(nodeFactory);
            } else {
                composer2.E();
            }
            u9_2.o(composer2, comparisonPolicy, setMeasurePolicy);
            u9_2.o(composer2, comparisonLocals, setLocals);
            unnamed.b_2.a(comparisonHash, composer2, setHash, composer2, onReuse);
            u9_2.o(composer2, comparisonMaterialized, setModifier);
            long comparisonSize = f6.b0_2.m(13);
            // The label uses a fixed p2_2.d color and size 13 instead of a theme color, and is
            // followed by zy.m_2.b_2.i5 with an empty description string.
            g60_2.t("\u7279\u6743\u5bf9\u6bd4", null, p2_2.d(4288256409L), null, comparisonSize, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer2, 24966, 0, 262122);
            r3_2.d(m5.e_2.c(zy.m_2.b_2.i5, composer2, 0), "",
                    s9_2.w(c8_2.w(companion, 4, 0.0F, 0.0F, 0.0F, 14, null), cornerRadius), null, null, 0.0F, null,
                    composer2, w4.e_2.m | 0x1b0, 120);
            composer2.I();
            composer2.I();
            // A v9_2.a of 15 separates the header from the grid, the same value used between title
            // and list in vipPackageSection.
            v9_2.a(s9_2.i(companion, 15), composer2, 6);
            // arrangement.G(20) spaces the grid rows. Inside a row there is no spacing; rowStart
            // and the weights place the cells.
            f1_2 gridPolicy = p0_2.b(arrangement.G(20), start, composer2, 6);
            int gridHash = Long.hashCode(m3.a0_2.l(composer2, 0));
            z0_2 gridLocals = composer2.D();
            Modifier gridMaterialized = androidx.compose.ui.n_2.n(composer2, companion);
            if (composer2.s() == null) {
                m3.a0_2.r();
                throw null;
            }
            composer2.Y();
            if (composer2.m()) {
                composer2.j0(nodeFactory);
            } else {
                composer2.E();
            }
            u9_2.o(composer2, gridPolicy, setMeasurePolicy);
            u9_2.o(composer2, gridLocals, setLocals);
            unnamed.b_2.a(gridHash, composer2, setHash, composer2, onReuse);
            u9_2.o(composer2, gridMaterialized, setModifier);
            composer2.w0(1209045305);
            // Privileges are laid out three per row; short rows are padded with spacers
            for (Object rowObject : (ArrayList) f60.u0_2.i6((Iterable) privileges, 3, 3, true)) {
                List rowPrivileges = (List) rowObject;
                Modifier rowModifier = s9_2.h(Modifier.q0, 0.0F, 1, null);
                androidx.compose.foundation.layout.t_2.e_2 rowStart = androidx.compose.foundation.layout.t_2.b;
                f1_2 rowPolicy = b9_2.e(rowStart, androidx.compose.ui.e_2.a_2.k, composer2, 0);
                int rowHash = Long.hashCode(m3.a0_2.l(composer2, 0));
                z0_2 rowLocals = composer2.D();
                Modifier rowMaterialized = androidx.compose.ui.n_2.n(composer2, rowModifier);
                d70.a_2<h5.g_2> rowNodeFactory = h5.g_2.a_2.b_5;
                if (composer2.s() == null) {
                    m3.a0_2.r();
                    throw null;
                }
                composer2.Y();
                if (composer2.m()) {
                    composer2.j0(rowNodeFactory);
                } else {
                    composer2.E();
                }
                u9_2.o(composer2, rowPolicy, h5.g_2.a_2.g_4);
                u9_2.o(composer2, rowLocals, h5.g_2.a_2.f_4);
                u9_2.o(composer2, rowHash, h5.g_2.a_2.j);
                u9_2.l(composer2, h5.g_2.a_2.k);
                u9_2.o(composer2, rowMaterialized, h5.g_2.a_2.d_4);
                g9_2 rowScope = g9_2.a;
                // The cell loop is bracketed by w0(-330986177) and o0(), and the filler loop by
                // w0(-330981513) and o0(). Both are emitted for every row, even when the filler
                // loop adds nothing.
                composer2.w0(-330986177);
                for (VipPrivilege privilege : (List<VipPrivilege>) rowPrivileges) {
                    // Each cell is passed with changed 0 and changed2 0. vipPrivilegeItem
                    // therefore checks both slots itself and treats the weighted modifier as
                    // given.
                    vipPrivilegeItem(privilege, e9_2.p(rowScope, Modifier.q0, 1.0F, false, 2, null), composer2, 0, 0);
                }
                composer2.o0();
                composer2.w0(-330981513);
                // With 7 privileges the rows hold 3, 3 and 1, so only the last row gets 2 fillers.
                // A full row gets none, and a group larger than 3 would make missing negative so
                // the loop would not run.
                int missing = 3 - rowPrivileges.size();
                for (int index = 0; index < missing; index++) {
                    v9_2.a(e9_2.p(rowScope, Modifier.q0, 1.0F, false, 2, null), composer2, 0);
                }
                composer2.o0();
                composer2.I();
            }
            // o0() ends the row-loop group, then I() closes the grid node and I() the section
            // node.
            composer2.o0();
            composer2.I();
            composer2.I();
            if (j0_2.G()) {
                j0_2.P();
            }
        } else {
            composer2.g0();
        }
        // PrivilegeSectionRestart re-passes the captured list, callback and modifier1 with
        // r6_2.a(changed | 1) and changed2.
        s7_2 scope = composer2.t();
        if (scope != null) {
            Modifier restartModifier = modifier1;
            final class PrivilegeSectionRestart extends o0_2 implements d70.p_2 {
                public PrivilegeSectionRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object nextComposer, Object force) {
                    invoke((h0_2) nextComposer, ((Number) force).intValue());
                    return y2_2.a;
                }

                public final void invoke(h0_2 nextComposer, int force) {
                    VipMemberComponentsKt.vipPrivilegeSection(privileges, onPrivilegeComparisonClick, restartModifier,
                            nextComposer, r6_2.a(changed | 1), changed2);
                }
            }
            ((q6_2) scope).d = new PrivilegeSectionRestart();
        }
    }

    // Renders a column with a background, corners 20 on the first two corner arguments only, and
    // padding 15 and 12. Its row holds a price column and a pay element. The price column shows a
    // styled total built from selectedPrice and an agreement row with a checkbox image, a prompt
    // text and an agreement text. agreed only changes the checkbox image and its description.
    // onPay is wired to the pay element whatever agreed holds.
    @k0_2(endOffset = 23538, key = -1567089114, startOffset = 19573)
    @m3.q_2
    @m3.y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void vipPurchaseFooter(
        @le0.l_2 String selectedPrice,
        boolean agreed,
        @le0.l_2 d70.a_2<y2_2> onToggleAgree,
        @le0.l_2 d70.a_2<y2_2> onPay,
        @le0.l_2 d70.a_2<y2_2> onAgreementClick,
        @le0.m_2 Modifier modifier,
        @le0.m_2 h0_2 composer,
        int changed,
        int changed2) {
        // Six slots: selectedPrice at bits 1-3, agreed 4-6, onToggleAgree 7-9, onPay 10-12,
        // onAgreementClick 13-15 and modifier 16-18. Only modifier can be omitted, through
        // changed2 bit 5 (0x20).
        int dirty = changed;
        m0_2.p(selectedPrice, "selectedPrice");
        m0_2.p(onToggleAgree, "onToggleAgree");
        m0_2.p(onPay, "onPay");
        m0_2.p(onAgreementClick, "onAgreementClick");
        h0_2 composer2 = composer.p(-1567089114);
        if ((changed & 6) == 0) {
            dirty = (composer2.v0(selectedPrice) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.c(agreed) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer2.U(onToggleAgree) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer2.U(onPay) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer2.U(onAgreementClick) ? 16384 : 8192;
        }
        int modifierDefault = changed2 & 0x20;
        Modifier modifier1 = modifier;
        if (modifierDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer2.v0(modifier) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 and the first bit of all six slots, and 74898 is 0x12492. The body
        // is bypassed only when every one of them shows its first bit and bit 0 is clear.
        if (composer2.z((dirty & 0x12493) != 74898, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier1 = Modifier.q0;
            }
            if (j0_2.G()) {
                j0_2.Q(-1567089114, dirty, -1,
                        "com.talbezo.zhiliao.presentation.pages.profile.vip.VipPurchaseFooter (VipMemberComponents.kt:605)");
            }
            k40.b_2 themeColors = composer2.Z(k40.c_2.b());
            float topCorner = 20;
            Modifier footerModifier = c8_2.t(androidx.compose.foundation.x_2.c(s9_2.h(modifier1, 0.0F, 1, null),
                    themeColors.T, u2.o_2.j(topCorner, topCorner, 0.0F, 0.0F, 12, null)), 15, 12);
            androidx.compose.foundation.layout.t_2.n_2 top = androidx.compose.foundation.layout.t_2.d;
            androidx.compose.ui.e_2.b_2 start = androidx.compose.ui.e_2.a_2.n;
            f1_2 footerPolicy = p0_2.b(top, start, composer2, 0);
            int footerHash = Long.hashCode(m3.a0_2.l(composer2, 0));
            z0_2 footerLocals = composer2.D();
            Modifier footerMaterialized = androidx.compose.ui.n_2.n(composer2, footerModifier);
            d70.a_2<h5.g_2> nodeFactory = h5.g_2.a_2.b_5;
            if (composer2.s() == null) {
                m3.a0_2.r();
                throw null;
            }
            composer2.Y();
            if (composer2.m()) {
                composer2.j0(nodeFactory);
            } else {
                composer2.E();
            }
            d70.p_2<h5.g_2, f1_2, y2_2> setMeasurePolicy = h5.g_2.a_2.g_4;
            u9_2.o(composer2, footerPolicy, setMeasurePolicy);
            d70.p_2<h5.g_2, z0_2, y2_2> setLocals = h5.g_2.a_2.f_4;
            u9_2.o(composer2, footerLocals, setLocals);
            Integer footerHashBoxed = footerHash;
            d70.p_2<h5.g_2, Integer, y2_2> setHash = h5.g_2.a_2.j;
            u9_2.o(composer2, footerHashBoxed, setHash);
            d70.l_2<h5.g_2, y2_2> onReuse = h5.g_2.a_2.k;
            u9_2.l(composer2, onReuse);
            d70.p_2<h5.g_2, Modifier, y2_2> setModifier = h5.g_2.a_2.d_4;
            u9_2.o(composer2, footerMaterialized, setModifier);
            Modifier companion = Modifier.q0;
            Modifier rowModifier = s9_2.h(companion, 0.0F, 1, null);
            androidx.compose.ui.e_2.c_2 centerVertically = androidx.compose.ui.e_2.a_2.l;
            androidx.compose.foundation.layout.t_2.e_2 rowStart = androidx.compose.foundation.layout.t_2.b;
            f1_2 rowPolicy = b9_2.e(rowStart, centerVertically, composer2, 48);
            int rowHash = Long.hashCode(m3.a0_2.l(composer2, 0));
            z0_2 rowLocals = composer2.D();
            Modifier rowMaterialized = androidx.compose.ui.n_2.n(composer2, rowModifier);
            if (composer2.s() == null) {
                m3.a0_2.r();
                throw null;
            }
            composer2.Y();
            if (composer2.m()) {
                composer2.j0(nodeFactory);
            } else {
                composer2.E();
            }
            u9_2.o(composer2, rowPolicy, setMeasurePolicy);
            u9_2.o(composer2, rowLocals, setLocals);
            unnamed.b_2.a(rowHash, composer2, setHash, composer2, onReuse);
            u9_2.o(composer2, rowMaterialized, setModifier);
            // The price column gets e9_2.p with 1.0F on g9_2.a, which makes it the weighted child
            // of the row; the pay element after it has fixed values.
            Modifier priceColumnModifier = e9_2.p(g9_2.a, companion, 1.0F, false, 2, null);
            f1_2 priceColumnPolicy = p0_2.b(top, start, composer2, 0);
            int priceColumnHash = Long.hashCode(m3.a0_2.l(composer2, 0));
            z0_2 priceColumnLocals = composer2.D();
            Modifier priceColumnMaterialized = androidx.compose.ui.n_2.n(composer2, priceColumnModifier);
            if (composer2.s() == null) {
                m3.a0_2.r();
                throw null;
            }
            composer2.Y();
            if (composer2.m()) {
                composer2.j0(nodeFactory);
            } else {
                composer2.E();
            }
            u9_2.o(composer2, priceColumnPolicy, setMeasurePolicy);
            u9_2.o(composer2, priceColumnLocals, setLocals);
            unnamed.b_2.a(priceColumnHash, composer2, setHash, composer2, onReuse);
            u9_2.o(composer2, priceColumnMaterialized, setModifier);
            // The total is built in order: the plain prefix, then the currency string under a
            // pushed style (size 16, font k40.d_2.b()), then selectedPrice under a second style
            // (size 24, font k40.d_2.a). Each push returns an index that its finally block pops,
            // so the two styles never overlap. selectedPrice is appended verbatim: "39.9" is shown
            // exactly as "39.9".
            q5.f_2.b_2 builder = new q5.f_2.b_2(0, 1, null);
            builder.n("\u5408\u8ba1: ");
            long currencyColor = p2_2.d(4294859282L);
            long currencySize = f6.b0_2.m(16);
            u5.y_2 currencyFont = k40.d_2.b();
            v0_2 priceWeight = v0_2.w;
            int currencyStyle = builder.z(new z3_2(currencyColor, currencySize, priceWeight, null, null, currencyFont, null,
                    0L, null, null, null, 0L, null, null, null, null, 65496, null));
            try {
                builder.n("\u00a5");
            } finally {
                builder.u(currencyStyle);
            }
            long priceColor = p2_2.d(4294859282L);
            long priceSize = f6.b0_2.m(24);
            u5.y_2 priceFont = k40.d_2.a;
            int priceStyle = builder.z(new z3_2(priceColor, priceSize, priceWeight, null, null, priceFont, null, 0L, null,
                    null, null, 0L, null, null, null, null, 65496, null));
            try {
                builder.n(selectedPrice);
            } finally {
                builder.u(priceStyle);
            }
            q5.f_2 totalText = builder.C();
            long totalSize = f6.b0_2.m(12);
            // themeColors.q and size 12 are the text call's own arguments, so they apply to the
            // prefix, the only part outside both pushed styles.
            g60_2.u(totalText, null, themeColors.q, null, totalSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, null, composer2, 24576, 0, 524266);
            v9_2.a(s9_2.i(companion, 4), composer2, 6);
            f1_2 agreementRowPolicy = b9_2.e(rowStart, centerVertically, composer2, 48);
            int agreementRowHash = Long.hashCode(m3.a0_2.l(composer2, 0));
            z0_2 agreementRowLocals = composer2.D();
            Modifier agreementRowMaterialized = androidx.compose.ui.n_2.n(composer2, companion);
            if (composer2.s() == null) {
                m3.a0_2.r();
                throw null;
            }
            composer2.Y();
            if (composer2.m()) {
                composer2.j0(nodeFactory);
            } else {
                composer2.E();
            }
            u9_2.o(composer2, agreementRowPolicy, setMeasurePolicy);
            u9_2.o(composer2, agreementRowLocals, setLocals);
            unnamed.b_2.a(agreementRowHash, composer2, setHash, composer2, onReuse);
            u9_2.o(composer2, agreementRowMaterialized, setModifier);
            // agreed selects zy.m_2.b_2.I0 with its description string, or H0 with the other
            // string. The pair always switches together.
            w4.e_2 checkboxPainter = m5.e_2.c(agreed ? zy.m_2.b_2.I0 : zy.m_2.b_2.H0, composer2, 0);
            String checkboxDescription = agreed ? "\u5df2\u9009\u4e2d" : "\u672a\u9009\u4e2d";
            Modifier checkboxModifier = s9_2.w(companion, 14);
            // The onToggleAgree slot is bits 7-9 (mask 0x380), and its 4 code is 256. The toggle
            // lambda is rebuilt only for that code or when no value is stored yet.
            boolean toggleChanged = (dirty & 0x380) == 256;
            Object cachedToggle = composer2.S();
            if (toggleChanged || cachedToggle == h0_2.a_2.b) {
                final class ToggleAgreeClick extends o0_2 implements d70.a_2 {
                    public ToggleAgreeClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        onToggleAgree.invoke();
                        return y2_2.a;
                    }
                }
                cachedToggle = new ToggleAgreeClick();
                composer2.G(cachedToggle);
            }
            r3_2.d(checkboxPainter, checkboxDescription, l40.x_2.a(checkboxModifier, (d70.a_2) cachedToggle), null, null,
                    0.0F, null, composer2, w4.e_2.m, 120);
            // agreeSize comes from r0_2.a(companion, 6, composer2, 6, 12) instead of f6.b0_2.m and
            // is used as the size argument of the prompt text.
            long agreeSize = r0_2.a(companion, 6, composer2, 6, 12);
            g60_2.t("\u5df2\u9605\u8bfb\u5e76\u540c\u610f", null, themeColors.o, null, agreeSize, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer2, 24582, 0, 262122);
            long agreementSize = f6.b0_2.m(12);
            long agreementColor = p2_2.d(4286662657L);
            // The onAgreementClick slot is bits 13-15 (mask 0xe000), and its 4 code is 16384. The
            // rebuilt lambda goes into the agreement text's modifier through l40.x_2.a.
            boolean agreementChanged = (0xe000 & dirty) == 16384;
            Object cachedAgreement = composer2.S();
            if (agreementChanged || cachedAgreement == h0_2.a_2.b) {
                final class AgreementClick extends o0_2 implements d70.a_2 {
                    public AgreementClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        onAgreementClick.invoke();
                        return y2_2.a;
                    }
                }
                cachedAgreement = new AgreementClick();
                composer2.G(cachedAgreement);
            }
            g60_2.t("\u300a\u4f1a\u5458\u534f\u8bae\u300b", l40.x_2.a(companion, (d70.a_2) cachedAgreement), agreementColor,
                    null, agreementSize, null, priceWeight, priceFont, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer2, 1597830, 0, 261928);
            composer2.I();
            composer2.I();
            // The values 49 and 160 size the pay element. Its corner 24.5 is exactly half of 49.
            Modifier payButtonSize = s9_2.B(s9_2.i(companion, 49), 160);
            // The onPay slot is bits 10-12 (mask 0x1c00), and its 4 code is 2048. The cached
            // lambda goes through l40.x_2.a before the gradient is applied.
            boolean payChanged = (dirty & 0x1c00) == 2048;
            Object cachedPay = composer2.S();
            if (payChanged || cachedPay == h0_2.a_2.b) {
                final class PayClick extends o0_2 implements d70.a_2 {
                    public PayClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        onPay.invoke();
                        return y2_2.a;
                    }
                }
                cachedPay = new PayClick();
                composer2.G(cachedPay);
            }
            Modifier payClickable = l40.x_2.a(payButtonSize, (d70.a_2) cachedPay);
            d2_2.a_2 brushCompanion = d2_2.c;
            n2_2[] gradient = new n2_2[2];
            long gradientStart = p2_2.d(4294632903L);
            gradient[0] = new n2_2(gradientStart);
            long gradientEnd = p2_2.d(4294166916L);
            gradient[1] = new n2_2(gradientEnd);
            // Both gradient stops are fixed p2_2.d values. Unlike the member card, the pay element
            // does not change with memberLevel or the theme.
            Modifier payButton = androidx.compose.foundation.x_2.b(payClickable,
                    d2_2.a_2.d(brushCompanion, f60.j0_2.Q(gradient), 0.0F, 0.0F, 0, 14, null), u2.o_2.h((float) 24.5), 0.0F,
                    4, null);
            // The label text is the only child of this node, placed with alignment e_2.a_2.f.
            f1_2 buttonPolicy = c0_2.k(androidx.compose.ui.e_2.a_2.f, false);
            int buttonHash = Long.hashCode(m3.a0_2.l(composer2, 0));
            z0_2 buttonLocals = composer2.D();
            Modifier buttonMaterialized = androidx.compose.ui.n_2.n(composer2, payButton);
            if (composer2.s() == null) {
                m3.a0_2.r();
                throw null;
            }
            composer2.Y();
            if (composer2.m()) {
                composer2.j0(nodeFactory);
            } else {
                composer2.E();
            }
            u9_2.o(composer2, buttonPolicy, setMeasurePolicy);
            u9_2.o(composer2, buttonLocals, setLocals);
            unnamed.b_2.a(buttonHash, composer2, setHash, composer2, onReuse);
            u9_2.o(composer2, buttonMaterialized, setModifier);
            g60_2.t("\u786e\u8ba4\u534f\u8bae\u5e76\u652f\u4ed8", null, p2_2.d(4286662657L), null, f6.b0_2.m(17), null,
                    v0_2.y, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 1597830, 0, 262058);
            // Here y10_2.a(composer2) gates j0_2.P(), where the other composables test j0_2.G()
            // directly.
            if (y10_2.a(composer2)) {
                j0_2.P();
            }
        } else {
            composer2.g0();
        }
        // PurchaseFooterRestart re-passes the five captured arguments and modifier1 with
        // r6_2.a(changed | 1) and changed2.
        s7_2 scope = composer2.t();
        if (scope != null) {
            Modifier restartModifier = modifier1;
            final class PurchaseFooterRestart extends o0_2 implements d70.p_2 {
                public PurchaseFooterRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object nextComposer, Object force) {
                    invoke((h0_2) nextComposer, ((Number) force).intValue());
                    return y2_2.a;
                }

                public final void invoke(h0_2 nextComposer, int force) {
                    VipMemberComponentsKt.vipPurchaseFooter(selectedPrice, agreed, onToggleAgree, onPay, onAgreementClick,
                            restartModifier, nextComposer, r6_2.a(changed | 1), changed2);
                }
            }
            ((q6_2) scope).d = new PurchaseFooterRestart();
        }
    }

    // Forwards every argument, including composer and both masks, unchanged to vipPackageItem and
    // makes no composer calls of its own.
    public static final void showVipPackageItem(
        VipPackage pkg,
        boolean selected,
        d70.a_2 onClick,
        boolean enabled,
        Modifier modifier,
        h0_2 composer,
        int changed,
        int changed2) {
        vipPackageItem(pkg, selected, onClick, enabled, modifier, composer, changed, changed2);
    }

    // Forwards privilege, modifier, composer and both masks unchanged to vipPrivilegeItem, adding
    // nothing.
    public static final void showVipPrivilegeItem(
        VipPrivilege privilege,
        Modifier modifier,
        h0_2 composer,
        int changed,
        int changed2) {
        vipPrivilegeItem(privilege, modifier, composer, changed, changed2);
    }

    // Member type badge for non-VIP member types
    public static final int memberBadgeRes(int memberLevel) {
        // Levels 0 and 1 both return Y5, levels 2 to 9 step through Z5 and a6 to g6, and 10 to 14
        // return L6 to P6, the same five values vipBadgeRes gives for those levels. Any other
        // value, including negatives and 15 or more, falls to K6, which is also vipBadgeRes's
        // result for 0 and 1.
        switch (memberLevel) {
            case 0:
                return zy.m_2.b_2.Y5;
            case 1:
                return zy.m_2.b_2.Y5;
            case 2:
                return zy.m_2.b_2.Z5;
            case 3:
                return zy.m_2.b_2.a6;
            case 4:
                return zy.m_2.b_2.b6;
            case 5:
                return zy.m_2.b_2.c6;
            case 6:
                return zy.m_2.b_2.d6;
            case 7:
                return zy.m_2.b_2.e6;
            case 8:
                return zy.m_2.b_2.f6;
            case 9:
                return zy.m_2.b_2.g6;
            case 10:
                return zy.m_2.b_2.L6;
            case 11:
                return zy.m_2.b_2.M6;
            case 12:
                return zy.m_2.b_2.N6;
            case 13:
                return zy.m_2.b_2.O6;
            case 14:
                return zy.m_2.b_2.P6;
            default:
                return zy.m_2.b_2.K6;
        }
    }

    // Returns a new VipLevelColors on every call, which is why vipMemberInfoCard caches the
    // result. Several levels repeat an earlier triple exactly: 10 repeats 4, 11 repeats 7, 12
    // repeats 6, 13 repeats 3, 14 repeats 9, and the default repeats 0. Levels 1 and 3 share their
    // first two values and differ only in the third.
    public static final VipLevelColors levelColors(int memberLevel) {
        switch (memberLevel) {
            case 0:
                return new VipLevelColors(p2_2.d(4294967295L), p2_2.d(4292730333L), p2_2.d(4288256409L));
            case 1:
                return new VipLevelColors(p2_2.d(4294962911L), p2_2.d(4294956974L), p2_2.d(4294917180L));
            case 2:
                return new VipLevelColors(p2_2.d(4294964986L), p2_2.d(4294947282L), p2_2.d(4291313786L));
            case 3:
                return new VipLevelColors(p2_2.d(4294962911L), p2_2.d(4294956974L), p2_2.d(4293414675L));
            case 4:
                return new VipLevelColors(p2_2.d(4294966001L), p2_2.d(4294958778L), p2_2.d(4294740252L));
            case 5:
                return new VipLevelColors(p2_2.d(4294574063L), p2_2.d(4291100639L), p2_2.d(4278299780L));
            case 6:
                return new VipLevelColors(p2_2.d(4293720831L), p2_2.d(4289060863L), p2_2.d(4282224628L));
            case 7:
                return new VipLevelColors(p2_2.d(4294049535L), p2_2.d(4290440959L), p2_2.d(4281324770L));
            case 8:
                return new VipLevelColors(p2_2.d(4294963702L), p2_2.d(4294952914L), p2_2.d(4290599123L));
            case 9:
                return new VipLevelColors(p2_2.d(4282992452L), p2_2.d(4279769112L), p2_2.d(4291926071L));
            case 10:
                return new VipLevelColors(p2_2.d(4294966001L), p2_2.d(4294958778L), p2_2.d(4294740252L));
            case 11:
                return new VipLevelColors(p2_2.d(4294049535L), p2_2.d(4290440959L), p2_2.d(4281324770L));
            case 12:
                return new VipLevelColors(p2_2.d(4293720831L), p2_2.d(4289060863L), p2_2.d(4282224628L));
            case 13:
                return new VipLevelColors(p2_2.d(4294962911L), p2_2.d(4294956974L), p2_2.d(4293414675L));
            case 14:
                return new VipLevelColors(p2_2.d(4282992452L), p2_2.d(4279769112L), p2_2.d(4291926071L));
            default:
                return new VipLevelColors(p2_2.d(4294967295L), p2_2.d(4292730333L), p2_2.d(4288256409L));
        }
    }

    // Levels 0 to 14 map to t6, v6, B6 to I6 for 2 to 9, then w6, x6, y6, z6 and A6 for 10 to 14.
    // The default returns t6, the same as level 0. The int is boxed into the composer cache by
    // vipMemberInfoCard and unboxed there through a Number cast.
    public static final int levelIconRes(int memberLevel) {
        switch (memberLevel) {
            case 0:
                return zy.m_2.b_2.t6;
            case 1:
                return zy.m_2.b_2.v6;
            case 2:
                return zy.m_2.b_2.B6;
            case 3:
                return zy.m_2.b_2.C6;
            case 4:
                return zy.m_2.b_2.D6;
            case 5:
                return zy.m_2.b_2.E6;
            case 6:
                return zy.m_2.b_2.F6;
            case 7:
                return zy.m_2.b_2.G6;
            case 8:
                return zy.m_2.b_2.H6;
            case 9:
                return zy.m_2.b_2.I6;
            case 10:
                return zy.m_2.b_2.w6;
            case 11:
                return zy.m_2.b_2.x6;
            case 12:
                return zy.m_2.b_2.y6;
            case 13:
                return zy.m_2.b_2.z6;
            case 14:
                return zy.m_2.b_2.A6;
            default:
                return zy.m_2.b_2.t6;
        }
    }

    // Member type badge for the "VIP" member type
    public static final int vipBadgeRes(int memberLevel) {
        // Levels 0 and 1 both return K6, 2 to 9 return Q6 to X6, and 10 to 14 return L6 to P6 like
        // memberBadgeRes. Any other value returns K6. vipMemberInfoCard calls this only when level
        // is not 0 and memberType equals exactly "VIP".
        switch (memberLevel) {
            case 0:
                return zy.m_2.b_2.K6;
            case 1:
                return zy.m_2.b_2.K6;
            case 2:
                return zy.m_2.b_2.Q6;
            case 3:
                return zy.m_2.b_2.R6;
            case 4:
                return zy.m_2.b_2.S6;
            case 5:
                return zy.m_2.b_2.T6;
            case 6:
                return zy.m_2.b_2.U6;
            case 7:
                return zy.m_2.b_2.V6;
            case 8:
                return zy.m_2.b_2.W6;
            case 9:
                return zy.m_2.b_2.X6;
            case 10:
                return zy.m_2.b_2.L6;
            case 11:
                return zy.m_2.b_2.M6;
            case 12:
                return zy.m_2.b_2.N6;
            case 13:
                return zy.m_2.b_2.O6;
            case 14:
                return zy.m_2.b_2.P6;
            default:
                return zy.m_2.b_2.K6;
        }
    }
}
