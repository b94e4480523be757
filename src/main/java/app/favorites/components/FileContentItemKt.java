/*
 * Renders one file entry as an outer row. Its first node is a column holding the file name in
 * textPrimary and, after a helper that places a gap and returns a font size, the file size in
 * textSecondary. After the column come an element built with 12 and an icon painter loaded from
 * the resource FileIcons.iconRes picks for fileName. FileContentItem builds a per-parameter change
 * word, skips the body when nothing is reported changed, and registers
 * FileContentItemContentUpdater to rerun itself with the same arguments.
 */
package app.favorites.components;

import androidx.compose.foundation.layout.b9_2;
import androidx.compose.foundation.layout.e9_2;
import androidx.compose.foundation.layout.g9_2;
import androidx.compose.foundation.layout.p0_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.layout.v9_2;
import androidx.compose.foundation.r3_2;
import androidx.compose.material3.g60_2;
import androidx.compose.ui.g0_2;
import androidx.compose.ui.layout.f1_2;
import androidx.compose.ui.n_2;

import c4.k0_2;

import d60.y2_2;

import d70.p_2;

import e70.m0_2;
import e70.o0_2;
import e70.s1_2;

import f6.b0_2;

import m3.a0_2;
import m3.h0_2;
import m3.j0_2;
import m3.q6_2;
import m3.q_2;
import m3.r6_2;
import m3.s7_2;
import m3.u9_2;
import m3.y_2;
import m3.z0_2;

import ui.theme.ThemeKt;
import ui.theme.ThemeColors;

/**
 * 文件内容项组件
 */
@s1_2("SMAP\nFileContentItem.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FileContentItem.kt\ncom/example/app/presentation/pages/profile/favorites/components/FileContentItemKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 3 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 4 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 5 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 6 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 7 Dp.kt\nandroidx/compose/ui/unit/DpKt\n*L\n1#1,66:1\n75#2:67\n99#3:68\n96#3,9:69\n106#3:143\n81#4,6:78\n88#4,6:93\n81#4,6:110\n88#4,6:125\n96#4:135\n96#4:142\n402#5,9:84\n411#5:99\n402#5,9:116\n411#5:131\n412#5,2:133\n412#5,2:140\n87#6:100\n84#6,9:101\n94#6:136\n118#7:132\n118#7:137\n118#7:138\n118#7:139\n*S KotlinDebug\n*F\n+ 1 FileContentItem.kt\ncom/example/app/presentation/pages/profile/favorites/components/FileContentItemKt\n*L\n29#1:67\n31#1:68\n31#1:69,9\n31#1:143\n31#1:78,6\n31#1:93,6\n35#1:110,6\n35#1:125,6\n35#1:135\n31#1:142\n31#1:84,9\n31#1:99\n35#1:116,9\n35#1:131\n35#1:133,2\n31#1:140,2\n35#1:100\n35#1:101,9\n35#1:136\n47#1:132\n56#1:137\n61#1:138\n62#1:139\n*E\n")
public final class FileContentItemKt {
    /**
     * Slots: fileName uses bits 1-2 (mask 6), fileSize bits 4-5 (mask 48) and modifier bits 7-8
     * (mask 384). Because modifier is the third parameter, defaults bit 2 (value 4) marks it as
     * omitted.
     */
    @k0_2(endOffset = 1877, key = 495779585, startOffset = 803)
    @q_2
    @y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void FileContentItem(@le0.l_2 final String fileName, @le0.l_2 final String fileSize, @le0.m_2 g0_2 modifier, @le0.m_2 h0_2 composer, final int changed, final int defaults) {
        int dirty = changed;
        g0_2 resolvedModifier;
        m0_2.p(fileName, "fileName");
        m0_2.p(fileSize, "fileSize");
        h0_2 comp = composer.p(495779585);
        // A slot that is already nonzero in changed is taken as is; only a zero slot is filled
        // from comp.v0's answer, with 4 for true and 2 for false.
        if ((changed & 6) == 0) {
            dirty = (comp.v0(fileName) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= comp.v0(fileSize) ? 32 : 16;
        }
        // A defaulted modifier forces its slot to 384 so it is never compared; g0_2.q0 replaces it
        // only inside the body.
        int defaultsInt = defaults & 4;
        if (defaultsInt != 0) {
            dirty |= 384;
            resolvedModifier = modifier;
        } else if ((changed & 384) == 0) {
            resolvedModifier = modifier;
            dirty |= comp.v0(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        // 147 selects bit 0 plus bits 1, 4 and 7, and 146 is those three slot bits. For example,
        // dirty 2|16|128 = 146 leads to comp.g0(). A fileSize reported as 32 gives 2|32|128 = 162,
        // which masks to 130, so the body runs.
        if (comp.z((dirty & 147) != 146, dirty & 1)) {
            if (defaultsInt != 0) {
                resolvedModifier = g0_2.q0;
            }
            if (j0_2.G()) {
                j0_2.Q(495779585, dirty, -1, "com.example.app.presentation.pages.profile.favorites.components.FileContentItem (FileContentItem.kt:27)");
            }
            ThemeColors extendedColors = comp.Z(ThemeKt.getLocalExtendedColors());
            // Only the outer row receives the caller's modifier; the nested column and the icon
            // start from g0_2.q0.
            g0_2 modifier2 = s9_2.h(resolvedModifier, 0.0f, 1, null);
            t_2.a.getClass();
            t_2.e_2 spaceBetween = t_2.b;
            androidx.compose.ui.e_2.a.getClass();
            // The outer row uses t_2.b with alignment a_2.k, the same pair FavoriteCard uses for
            // the inner row holding the name.
            f1_2 maybeCachedRowMeasurePolicy = b9_2.e(spaceBetween, androidx.compose.ui.e_2.a_2.k, comp, 0);
            int id = Long.hashCode(a0_2.l(comp, 0));
            z0_2 two = comp.D();
            g0_2 one = n_2.n(comp, modifier2);
            h5.g_2.x1.getClass();
            d70.a_2<h5.g_2> constructor = h5.g_2.a_2.b_5;
            // Same guard as every node opening here: if comp.s() is null, a0_2.r() runs and throw
            // null ends the call with a NullPointerException.
            if (comp.s() == null) {
                a0_2.r();
                throw null;
            }
            comp.Y();
            if (comp.m()) {
                comp.j0(constructor);
            } else {
                comp.E();
            }
            u9_2.o(comp, maybeCachedRowMeasurePolicy, h5.g_2.a_2.g_4);
            u9_2.o(comp, two, h5.g_2.a_2.f_4);
            u9_2.o(comp, Integer.valueOf(id), h5.g_2.a_2.j);
            u9_2.l(comp, h5.g_2.a_2.k);
            u9_2.o(comp, one, h5.g_2.a_2.d_4);
            g9_2 rowScope = g9_2.a;
            // The column's modifier comes from e9_2.p on the row scope with 1.0f, not from the
            // caller's modifier.
            g0_2 weight = e9_2.p(rowScope, g0_2.q0, 1.0f, false, 2, null);
            f1_2 maybeCachedColumnMeasurePolicy = p0_2.b(t_2.d, androidx.compose.ui.e_2.a_2.n, comp, 0);
            int id2 = Long.hashCode(a0_2.l(comp, 0));
            z0_2 two2 = comp.D();
            g0_2 one2 = n_2.n(comp, weight);
            if (comp.s() == null) {
                a0_2.r();
                throw null;
            }
            comp.Y();
            if (comp.m()) {
                comp.j0(constructor);
            } else {
                comp.E();
            }
            u9_2.o(comp, maybeCachedColumnMeasurePolicy, h5.g_2.a_2.g_4);
            u9_2.o(comp, two2, h5.g_2.a_2.f_4);
            unnamed.ComposeNodeUpdates.setCompositeKeyHash(id2, comp, h5.g_2.a_2.j, comp, h5.g_2.a_2.k);
            u9_2.o(comp, one2, h5.g_2.a_2.d_4);
            // fileName is passed with dirty & 14, its own slot, so the text call receives its
            // change state unshifted.
            g60_2.t(fileName, null, extendedColors.textPrimary, null, b0_2.m(16), null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, null, comp, dirty & 14 | 24576, 24576, 245738);
            // Places the spacer between name and size and yields the size text's font size
            long fileSizeFontSize = unnamed.SpacerText.spacerThenFontSize(g0_2.q0, 10, comp, 6, 14);
            // dirty >> 3 & 14 moves the fileSize slot from bits 4-5 down to bits 1-2; for example,
            // 32 becomes 4 and 16 becomes 2.
            g60_2.t(fileSize, null, extendedColors.textSecondary, null, fileSizeFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, dirty >> 3 & 14 | 24576, 0, 262122);
            // Closes the column, so the next element and the icon belong to the outer row.
            comp.I();
            v9_2.a(s9_2.B(g0_2.q0, 12), comp, 6);
            // The resource id comes from FileIcons.iconRes(fileName) and is handed to m5.e_2.c to
            // obtain the painter.
            w4.e_2 painter = m5.e_2.c(util.FileIcons.INSTANCE.iconRes(fileName), comp, 0);
            g0_2 sizeModifier = s9_2.B(g0_2.q0, 64);
            r3_2.d(painter, "\u6587\u4ef6\u56fe\u6807", s9_2.i(sizeModifier, 64), null, null, 0.0f, null, comp, w4.e_2.m | 432, 120);
            // Closes the outer row opened at the start of the body.
            comp.I();
            if (j0_2.G()) {
                j0_2.P();
            }
        } else {
            comp.g0();
        }
        // As in FavoriteCard, the scope from comp.t() gets an updater in field d. The updater
        // reruns FileContentItem with r6_2.a(changed | 1) and the same defaults.
        s7_2 scopeUpdateScope = comp.t();
        if (scopeUpdateScope != null) {
            final g0_2 modifierFinal = resolvedModifier;
            final class FileContentItemContentUpdater extends o0_2 implements p_2 {
                public FileContentItemContentUpdater() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((h0_2) composerArg, ((Number) changedArg).intValue());
                    return y2_2.a;
                }

                public final void invoke(h0_2 composer2, int ignoredChanged) {
                    // Arguments follow this signature's order (fileName, fileSize, then modifier),
                    // not FavoriteCard's modifier-first order.
                    FileContentItemKt.FileContentItem(fileName, fileSize, modifierFinal, composer2, r6_2.a(changed | 1), defaults);
                }
            }
            FileContentItemContentUpdater updaterFileContentItem = new FileContentItemContentUpdater();
            ((q6_2) scopeUpdateScope).d = updaterFileContentItem;
        }
    }
}
