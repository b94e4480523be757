/*
 * Derives collection and item layout for an i0_2 info object from a z_2 node's config entries.
 * setCollectionInfo and setCollectionItemInfo first look for explicit values under keys g_4 and
 * h_4. Failing that, when the node (or, for an item, its parent) carries key f_4, they gather the
 * children holding key L and ask isHorizontalSpread whether those children lie along x or y. That
 * answer decides which of the two counts or indices gets the child count or position, with the
 * other fixed at 1 or 0. isUnspecified gates the item path on the parent's explicit info.
 */
package app.collectioninfo;

import e70.s1_2;

import f60.j0_2;
import f60.u0_2;
import f60.x0_2;

import i6.e_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import k8.i0_2;

import le0.l_2;

import o5.d_2;
import o5.f0_2;
import o5.s_2;
import o5.t_2$a;
import o5.z_2;

import q4.g_2;

@s1_2("SMAP\nCollectionInfo.android.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CollectionInfo.android.kt\nandroidx/compose/ui/platform/accessibility/CollectionInfo_androidKt\n+ 2 ListUtils.kt\nandroidx/compose/ui/util/ListUtilsKt\n+ 3 Offset.kt\nandroidx/compose/ui/geometry/Offset\n+ 4 InlineClassHelper.kt\nandroidx/compose/ui/util/InlineClassHelperKt\n+ 5 InlineClassHelper.jvmAndAndroid.kt\nandroidx/compose/ui/util/InlineClassHelper_jvmKt\n+ 6 Offset.kt\nandroidx/compose/ui/geometry/OffsetKt\n*L\n1#1,158:1\n35#2,5:159\n35#2,5:164\n368#2,7:169\n375#2,3:186\n399#2,6:189\n65#3:176\n69#3:179\n71#3:195\n65#3:196\n73#3:199\n69#3:200\n60#4:177\n70#4:180\n53#4,3:183\n60#4:197\n70#4:201\n23#5:178\n23#5:181\n23#5:198\n30#6:182\n*S KotlinDebug\n*F\n+ 1 CollectionInfo.android.kt\nandroidx/compose/ui/platform/accessibility/CollectionInfo_androidKt\n*L\n43#1:159,5\n87#1:164,5\n124#1:169,7\n124#1:186,3\n133#1:189,6\n126#1:176\n127#1:179\n130#1:195\n130#1:196\n130#1:199\n130#1:200\n126#1:177\n127#1:180\n125#1:183,3\n130#1:197\n130#1:201\n126#1:178\n127#1:181\n130#1:198\n125#1:182\n*E\n")
public final class CollectionInfoAndroidKt {
    /**
     * Decides the axis by summing the absolute position gaps between neighbours in list order, not
     * by overall extent. Example: x values 0, 100, 200 and y values 0, 0, 10 give an x total of
     * 200 and a y total of 10, so the result is true. Equal totals give false because the final
     * test is strict.
     */
    public static final boolean isHorizontalSpread(List<z_2> list) {
        // A single node or an empty list has no gaps to compare, so it counts as horizontal.
        if (((Collection) list).size() < 2) {
            return true;
        }
        // absolute x/y distances between neighbouring children, packed as two floats in a long
        List deltas;
        if (list.size() <= 1) {
            deltas = x0_2.d;
        } else {
            deltas = new ArrayList<>();
            Object previous = list.get(0);
            int lastIndex = j0_2.L(list);
            int index = 0;
            // Each step pairs the element at index with the one just before it.
            while (index < lastIndex) {
                index++;
                Object current = list.get(index);
                z_2 node = (z_2) current;
                z_2 previousNode = (z_2) previous;
                // m().o() packs two floats into one long, with the high 32 bits read as x and the
                // low 32 bits as y. The bits are reinterpreted rather than cast, so the float
                // values are kept.
                float dx = Math.abs(Float.intBitsToFloat((int) (previousNode.m().o() >> 32))
                        - Float.intBitsToFloat((int) (node.m().o() >> 32)));
                float dy = Math.abs(Float.intBitsToFloat((int) (previousNode.m().o() & 0xffffffffL))
                        - Float.intBitsToFloat((int) (node.m().o() & 0xffffffffL)));
                // Repacks the gaps the same way, dx high and dy low. Masking dy to 32 bits stops
                // its int from sign-extending over dx.
                long packed = (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL;
                deltas.add(new g_2(packed));
                previous = current;
            }
        }
        // sum of all distances; horizontal when the x total exceeds the y total
        long total;
        // A single delta needs no reduction and is used as is.
        if (((Collection) deltas).size() == 1) {
            total = ((g_2) u0_2.G2(deltas)).a;
        } else {
            if (deltas.isEmpty()) {
                e_2.H("Empty collection can't be reduced.");
            }
            // Folds the deltas left to right with g_2.w, starting from the first element.
            Object sum = u0_2.G2(deltas);
            int lastIndex = j0_2.L(deltas);
            if (1 <= lastIndex) {
                int index = 1;
                while (true) {
                    long next = ((g_2) deltas.get(index)).a;
                    long added = g_2.w(((g_2) sum).a, next);
                    sum = new g_2(added);
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
            total = ((g_2) sum).a;
        }
        float totalX = Float.intBitsToFloat((int) (total >> 32));
        // Horizontal only when the summed y gap (low half) is strictly less than the summed x gap
        // (high half).
        return Float.intBitsToFloat((int) (0xffffffffL & total)) < totalX;
    }

    /**
     * True when p yields a non-null value under g_4, or failing that under f_4. Both lookups pass
     * t_2$a.d as the second argument.
     */
    public static final boolean hasCollectionInfo(@l_2 z_2 node) {
        s_2 config = node.r();
        f0_2 properties = f0_2.a_6;
        properties.getClass();
        o5.j0_2 collectionInfoKey = f0_2.g_4;
        t_2$a orNull = t_2$a.d;
        if (config.p(collectionInfoKey, orNull) == null) {
            s_2 config1 = node.r();
            properties.getClass();
            if (config1.p(f0_2.f_4, orNull) == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Negative a or b marks the info as unspecified. For example a = -1, b = 3 returns true, while
     * 0 and 0 return false.
     */
    public static final boolean isUnspecified(d_2 collectionInfo) {
        return collectionInfo.a < 0 || collectionInfo.b < 0;
    }

    /**
     * An explicit g_4 value wins and is passed straight through with its a and b. Only without it
     * does the method derive counts from the children.
     */
    public static final void setCollectionInfo(@l_2 z_2 node, @l_2 i0_2 info) {
        s_2 config = node.r();
        f0_2 properties = f0_2.a_6;
        properties.getClass();
        o5.j0_2 collectionInfoKey = f0_2.g_4;
        t_2$a orNull = t_2$a.d;
        d_2 collectionInfo = (d_2) config.p(collectionInfoKey, orNull);
        if (collectionInfo != null) {
            info.x1(i0_2.g_2.h(collectionInfo.a, collectionInfo.b, false, 0));
            return;
        }
        ArrayList<z_2> children = new ArrayList<>();
        s_2 config1 = node.r();
        properties.getClass();
        // Children are gathered only when the node carries f_4. Otherwise the list stays empty and
        // x1 is not called.
        if (config1.p(f0_2.f_4, orNull) != null) {
            List<z_2> nodeChildren = node.B();
            int size = ((Collection) nodeChildren).size();
            for (int i = 0; i < size; i++) {
                z_2 child = (z_2) nodeChildren.get(i);
                s_2 childConfig = child.r();
                f0_2.a_6.getClass();
                o5.j0_2<Boolean> selectedKey = f0_2.L;
                // Keeps only children whose config contains key L, in the order B returns them.
                if (childConfig.d.g(selectedKey)) {
                    children.add(child);
                }
            }
        }
        if (!children.isEmpty()) {
            boolean horizontal = isHorizontalSpread(children);
            // A horizontal spread gives a first count of 1 and a second count equal to the number
            // of kept children; otherwise the two swap. Example: three kept children spread along
            // x yield (1, 3), and along y yield (3, 1).
            info.x1(i0_2.g_2.h(horizontal ? 1 : children.size(), horizontal ? children.size() : 1, false, 0));
        }
    }

    /**
     * Sets item info from an explicit h_4 value when present, then may set it again from the
     * parent. That second path runs when the parent carries f_4, its g_4 info is absent or not
     * unspecified, and the node itself holds key L.
     */
    public static final void setCollectionItemInfo(@l_2 z_2 node, @l_2 i0_2 info) {
        s_2 config = node.r();
        f0_2 properties = f0_2.a_6;
        properties.getClass();
        o5.j0_2 itemInfoKey = f0_2.h_4;
        t_2$a orNull = t_2$a.d;
        o5.e_2 itemInfo = (o5.e_2) config.p(itemInfoKey, orNull);
        if (itemInfo != null) {
            info.y1(toCollectionItemInfo(itemInfo, node));
        }
        // A node whose x() is null gets at most the explicit item info.
        z_2 parent = node.x();
        if (parent != null) {
            s_2 parentConfig = parent.r();
            properties.getClass();
            if (parentConfig.p(f0_2.f_4, orNull) != null) {
                s_2 parentConfig1 = parent.r();
                properties.getClass();
                d_2 collectionInfo = (d_2) parentConfig1.p(f0_2.g_4, orNull);
                if (collectionInfo == null || !isUnspecified(collectionInfo)) {
                    s_2 nodeConfig = node.r();
                    properties.getClass();
                    o5.j0_2<Boolean> selectedKey = f0_2.L;
                    if (nodeConfig.d.g(selectedKey)) {
                        // The sibling list includes this node itself, since it also holds key L.
                        ArrayList<z_2> siblings = new ArrayList<>();
                        List<z_2> parentChildren = parent.B();
                        int size = ((Collection) parentChildren).size();
                        int index = 0;
                        for (int i = 0; i < size; i++) {
                            z_2 sibling = (z_2) parentChildren.get(i);
                            s_2 siblingConfig = sibling.r();
                            f0_2.a_6.getClass();
                            o5.j0_2<Boolean> siblingKey = f0_2.L;
                            if (siblingConfig.d.g(siblingKey)) {
                                siblings.add(sibling);
                                // index counts selected siblings whose c.K0() is strictly lower
                                // than this node's, so ties are not counted. Example: K0 values 5,
                                // 2, 9 with this node at 9 give index 2.
                                if (sibling.c.K0() < node.c.K0()) {
                                    index++;
                                }
                            }
                        }
                        if (!siblings.isEmpty()) {
                            boolean horizontal = isHorizontalSpread(siblings);
                            // The position goes to the column index when horizontal and to the row
                            // index otherwise, with the other fixed at 0.
                            int rowIndex = horizontal ? 0 : index;
                            int columnIndex = horizontal ? index : 0;
                            s_2 nodeConfig1 = node.r();
                            f0_2.a_6.getClass();
                            i0_2Var(info, rowIndex, columnIndex, nodeConfig1);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds item info with both spans set to 1. The last argument is read from o with key L and
     * ReturnFalse.INSTANCE, whose invoke yields FALSE.
     */
    private static void i0_2Var(i0_2 info, int rowIndex, int columnIndex, s_2 nodeConfig) {
        info.y1(i0_2.h_2.j(rowIndex, 1, columnIndex, 1, false, ((Boolean) nodeConfig.o(f0_2.L, ReturnFalse.INSTANCE)).booleanValue()));
    }

    /**
     * Passes a and b through unchanged, with the same trailing false and 0 used in
     * setCollectionInfo.
     */
    public static final i0_2.g_2 toCollectionInfo(d_2 collectionInfo) {
        return i0_2.g_2.h(collectionInfo.a, collectionInfo.b, false, 0);
    }

    /**
     * Copies the explicit fields a, b, c, d in that order as row index, row span, column index and
     * column span. The last argument reads L with ReturnFalseAlt.INSTANCE.
     */
    public static final i0_2.h_2 toCollectionItemInfo(o5.e_2 itemInfo, z_2 node) {
        int rowIndex = itemInfo.a;
        int rowSpan = itemInfo.b;
        int columnIndex = itemInfo.c;
        int columnSpan = itemInfo.d;
        s_2 config = node.r();
        f0_2.a_6.getClass();
        return i0_2.h_2.j(rowIndex, rowSpan, columnIndex, columnSpan, false, ((Boolean) config.o(f0_2.L, ReturnFalseAlt.INSTANCE)).booleanValue());
    }
}
