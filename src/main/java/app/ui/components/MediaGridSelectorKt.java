/*
 * Renders a grid for picking and removing media. MediaGridSelector lays the current LocalMedia
 * list out in rows of `columns` cells. Each existing item is drawn by MediaItem, and one trailing
 * AddMediaButton cell is added while fewer than maxCount are chosen. The file keeps no state: a
 * removal, or an append through MediaPickCallback, is reported as a whole new list through
 * onMediaChange, so the caller must pass that list back in before the grid changes. resolvePath
 * picks the path each item shows, and formatDuration splits a video length into minutes and
 * seconds. All three composables fold per-parameter flags into dirty, then run or skip the body,
 * then register a restart object that calls the same function again.
 */
package app.ui.components;

import android.content.Context;

import androidx.compose.foundation.layout.b9_2;
import androidx.compose.foundation.layout.c8_2;
import androidx.compose.foundation.layout.e9_2;
import androidx.compose.foundation.layout.g9_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.layout.v9_2;
import androidx.compose.foundation.r3_2;
import androidx.compose.foundation.w1_2;
import androidx.compose.material3.g60_2;
import androidx.compose.ui.graphics.n2_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import d60.y2_2;

import e70.s1_2;

import ext.ModifierExtKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import m3.q6_2;
import m3.r6_2;
import m3.s7_2;
import m3.u9_2;

import outline.ComposeOutline;

import picker.MediaPicker;

import com.talbezo.zhiliao.R;

import strings.StringOutline;

import theme.ComposeEmojiProvider;
import ui.theme.ThemeColors;

import util.PathUtils;

@s1_2("SMAP\nMediaGridSelector.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MediaGridSelector.kt\ncom/acme/notes/presentation/components/MediaGridSelectorKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 5 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 6 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 7 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 8 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n+ 9 Composer.kt\nandroidx/compose/runtime/ComposerKt\n*L\n1#1,220:1\n75#2:221\n75#2:423\n118#3:222\n118#3:254\n118#3:342\n118#3:375\n118#3:382\n118#3:424\n118#3:467\n118#3:502\n118#3:503\n87#4:223\n85#4,8:224\n94#4:341\n87#4,6:474\n94#4:507\n81#5,6:232\n88#5,6:247\n81#5,6:264\n88#5,6:279\n81#5,6:296\n88#5,6:311\n96#5:332\n96#5:336\n96#5:340\n81#5,6:353\n88#5,6:368\n81#5,6:393\n88#5,6:408\n96#5:417\n96#5:421\n81#5,6:441\n88#5,6:456\n96#5:465\n81#5,6:480\n88#5,6:495\n96#5:506\n402#6,9:238\n411#6:253\n402#6,9:270\n411#6:285\n402#6,9:302\n411#6:317\n412#6,2:330\n412#6,2:334\n412#6,2:338\n402#6,9:359\n411#6:374\n402#6,9:399\n411#6,3:414\n412#6,2:419\n402#6,9:447\n411#6,3:462\n402#6,9:486\n411#6:501\n412#6,2:504\n99#7:255\n97#7,8:256\n106#7:337\n70#8:286\n67#8,9:287\n77#8:333\n70#8:343\n67#8,9:344\n70#8:383\n67#8,9:384\n77#8:418\n77#8:422\n70#8:431\n67#8,9:432\n77#8:466\n1047#9,6:318\n1047#9,6:324\n1047#9,6:376\n1047#9,6:425\n1047#9,6:468\n*S KotlinDebug\n*F\n+ 1 MediaGridSelector.kt\ncom/acme/notes/presentation/components/MediaGridSelectorKt\n*L\n50#1:221\n161#1:423\n58#1:222\n63#1:254\n115#1:342\n129#1:375\n142#1:382\n166#1:424\n182#1:467\n191#1:502\n193#1:503\n56#1:223\n56#1:224,8\n56#1:341\n179#1:474,6\n179#1:507\n56#1:232,6\n56#1:247,6\n61#1:264,6\n61#1:279,6\n68#1:296,6\n68#1:311,6\n68#1:332\n61#1:336\n56#1:340\n112#1:353,6\n112#1:368,6\n137#1:393,6\n137#1:408,6\n137#1:417\n112#1:421\n163#1:441,6\n163#1:456,6\n163#1:465\n179#1:480,6\n179#1:495,6\n179#1:506\n56#1:238,9\n56#1:253\n61#1:270,9\n61#1:285\n68#1:302,9\n68#1:317\n68#1:330,2\n61#1:334,2\n56#1:338,2\n112#1:359,9\n112#1:374\n137#1:399,9\n137#1:414,3\n112#1:419,2\n163#1:447,9\n163#1:462,3\n179#1:486,9\n179#1:501\n179#1:504,2\n61#1:255\n61#1:256,8\n61#1:337\n68#1:286\n68#1:287,9\n68#1:333\n112#1:343\n112#1:344,9\n137#1:383\n137#1:384,9\n137#1:418\n112#1:422\n163#1:431\n163#1:432,9\n163#1:466\n72#1:318,6\n80#1:324,6\n131#1:376,6\n168#1:425,6\n184#1:468,6\n*E\n")
public final class MediaGridSelectorKt {
    // Draws the add tile. onClick is wired to the whole tile. When iconRes is null the tile shows
    // the default drawable with remainingText under it. When iconRes is given, that drawable alone
    // fills the tile and remainingText is not shown.
    @c4.k0_2(endOffset = 7413, key = -1397269998, startOffset = 5957)
    @m3.q_2
    @m3.y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void AddMediaButton(@le0.l_2 d70.a_2<y2_2> onClick, @le0.l_2 String remainingText,
            @le0.m_2 Integer iconRes, @le0.m_2 m3.h0_2 parentComposer, int changed, int defaults) {
        // Each parameter owns a three-bit slot in dirty: onClick 0xe, remainingText 0x70, iconRes
        // 0x380. A slot is filled here only when the caller left it zero. It gets 4, 32 or 256
        // when the check on composer returns true, and 2, 16 or 128 when it returns false.
        int dirty = changed;
        e70.m0_2.p(onClick, "onClick");
        e70.m0_2.p(remainingText, "remainingText");
        m3.h0_2 composer = parentComposer.p(-1397269998);
        if ((changed & 6) == 0) {
            dirty = (composer.U(onClick) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.v0(remainingText) ? 32 : 16;
        }
        // Bit 4 of defaults marks iconRes as omitted. Its slot is then forced to 0x180 without any
        // check, and the value is replaced by null only once the body runs.
        int iconDefaulted = defaults & 4;
        Integer icon;
        if (iconDefaulted != 0) {
            dirty |= 0x180;
            icon = iconRes;
        } else if ((changed & 0x180) == 0) {
            icon = iconRes;
            dirty |= composer.v0(iconRes) ? 256 : 128;
        } else {
            icon = iconRes;
        }
        // Constant 1, used only as the true result of the onClick test in the text-tile branch.
        int changedValue = 1;
        // The mask 0x93 keeps bit 0 plus the bits 0x2, 0x10 and 0x80. The result equals 146 (0x92)
        // only when every slot reads its "2" pattern and bit 0 is clear. That is the one case
        // where the first argument is false, in which the else branch at the end runs instead of
        // the body.
        if (composer.z((dirty & 0x93) != 146, dirty & 1)) {
            if (iconDefaulted != 0) {
                icon = null;
            }
            // The Q call here and the P call at the end of the body use the same j0_2.G() guard,
            // so they are made as a pair or not at all.
            if (m3.j0_2.G()) {
                m3.j0_2.Q(-1397269998, dirty, -1,
                        "com.acme.notes.presentation.components.AddMediaButton (MediaGridSelector.kt:159)");
            }
            // The palette's tileBackground paints both tile variants, and secondaryText colors the
            // count.
            ThemeColors colors = composer.Z(ComposeEmojiProvider.getLocalExtendedColors());
            if (icon != null) {
                // Custom icon fills the whole tile
                composer.w0(752726241);
                androidx.compose.ui.g0_2.a_2 modifierCompanion = androidx.compose.ui.g0_2.q0;
                androidx.compose.ui.g0_2 tileModifier = androidx.compose.foundation.x_2.d(androidx.compose.ui.draw.l_2.a(androidx.compose.foundation.layout.v_2.b(modifierCompanion,
                        1.0F, false, 2, null), u2.o_2.h(8)), colors.palette.tileBackground, null, 2, null);
                // The onClick slot reads 4 only when the earlier check returned true. In that case
                // the click wrapper is rebuilt; otherwise the stored object from S() is reused
                // unless it equals m3.h0_2.a_2.b.
                int onClickChanged = (dirty & 0xe) == 4 ? 1 : 0;
                Object remembered = composer.S();
                if (onClickChanged != 0 || remembered == m3.h0_2.a_2.b) {
                    // Captures onClick and forwards every invoke to it, returning y2_2.a.
                    final class IconTileClick extends e70.o0_2 implements d70.a_2 {
                        public IconTileClick() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            invokeAction();
                            return y2_2.a;
                        }

                        public final void invokeAction() {
                            onClick.invoke();
                        }
                    }
                    remembered = new IconTileClick();
                    composer.G(remembered);
                }
                // The remembered wrapper goes into w1_2.s together with tileModifier; this is the
                // only route by which onClick reaches the tile.
                androidx.compose.ui.g0_2 clickableModifier = w1_2.s(tileModifier, false, null, null, null, (d70.a_2) remembered, 15, null);
                androidx.compose.ui.layout.f1_2 boxPolicy = androidx.compose.foundation.layout.c0_2.k(androidx.compose.ui.e_2.a_2.b,
                        false);
                int keyHash = Long.hashCode(m3.a0_2.l(composer, 0));
                m3.z0_2 localMap = composer.D();
                androidx.compose.ui.g0_2 materialized = androidx.compose.ui.n_2.n(composer, clickableModifier);
                d70.a_2<h5.g_2> nodeFactory = h5.g_2.a_2.b_5;
                // A node can only be emitted when composer.s() is non-null. Otherwise m3.a0_2.r()
                // is called and the method ends with throw null.
                if (composer.s() == null) {
                    m3.a0_2.r();
                    throw null;
                }
                // The Y() here is matched by the I() after the children. The branch on m() decides
                // whether nodeFactory is handed to j0 or E() is called instead.
                composer.Y();
                if (composer.m()) {
                    composer.j0(nodeFactory);
                } else {
                    composer.E();
                }
                // The node is updated in a fixed order: measure policy, local map, key hash, the k
                // step, and the materialized modifier last. Each u9_2.o call pairs one value with
                // its h5.g_2.a_2 setter.
                u9_2.o(composer, boxPolicy, h5.g_2.a_2.g_4);
                u9_2.o(composer, localMap, h5.g_2.a_2.f_4);
                u9_2.o(composer, keyHash, h5.g_2.a_2.j);
                u9_2.l(composer, h5.g_2.a_2.k);
                u9_2.o(composer, materialized, h5.g_2.a_2.d_4);
                // Shifting right by 6 moves the iconRes slot (0x380) into the lowest slot. For
                // example, 256 becomes 4, so the painter call gets the icon's flags.
                w4.e_2 painter = m5.e_2.c(icon, composer, dirty >> 6 & 0xe);
                androidx.compose.ui.g0_2 fillModifier = s9_2.f(modifierCompanion, 0.0F, 1, null);
                r3_2.d(painter, "Add", fillModifier, null, androidx.compose.ui.layout.n_2.a_2.b, 0.0F, null, composer, w4.e_2.m | 0x61b0,
                        104);
                // I() closes the box node before o0() closes the 752726241 group that was opened
                // before it, which keeps the nesting in reverse order of opening.
                composer.I();
                composer.o0();
            } else {
                // Default icon with the remaining-count text below it
                composer.w0(753239229);
                androidx.compose.ui.g0_2.a_2 modifierCompanion = androidx.compose.ui.g0_2.q0;
                androidx.compose.ui.g0_2 tileModifier = androidx.compose.foundation.x_2.d(androidx.compose.ui.draw.l_2.a(androidx.compose.foundation.layout.v_2.b(modifierCompanion,
                        1.0F, false, 2, null), u2.o_2.h(8)), colors.palette.tileBackground, null, 2, null);
                // The same onClick test as in the icon branch, written inverted.
                int onClickChanged = (dirty & 0xe) != 4 ? 0 : changedValue;
                Object remembered = composer.S();
                if (onClickChanged != 0 || remembered == m3.h0_2.a_2.b) {
                    final class TextTileClick extends e70.o0_2 implements d70.a_2 {
                        public TextTileClick() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            invokeAction();
                            return y2_2.a;
                        }

                        public final void invokeAction() {
                            onClick.invoke();
                        }
                    }
                    remembered = new TextTileClick();
                    composer.G(remembered);
                }
                androidx.compose.ui.g0_2 clickableModifier = w1_2.s(tileModifier, false, null, null, null, (d70.a_2) remembered, 15, null);
                androidx.compose.ui.e_2.b_2 centerHorizontally = androidx.compose.ui.e_2.a_2.o;
                androidx.compose.ui.layout.f1_2 columnPolicy = androidx.compose.foundation.layout.p0_2.b(androidx.compose.foundation.layout.t_2.f,
                        centerHorizontally, composer, 54);
                int keyHash = Long.hashCode(m3.a0_2.l(composer, 0));
                m3.z0_2 localMap = composer.D();
                androidx.compose.ui.g0_2 materialized = androidx.compose.ui.n_2.n(composer, clickableModifier);
                d70.a_2<h5.g_2> nodeFactory = h5.g_2.a_2.b_5;
                if (composer.s() == null) {
                    m3.a0_2.r();
                    throw null;
                }
                composer.Y();
                if (composer.m()) {
                    composer.j0(nodeFactory);
                } else {
                    composer.E();
                }
                u9_2.o(composer, columnPolicy, h5.g_2.a_2.g_4);
                u9_2.o(composer, localMap, h5.g_2.a_2.f_4);
                u9_2.o(composer, keyHash, h5.g_2.a_2.j);
                u9_2.l(composer, h5.g_2.a_2.k);
                u9_2.o(composer, materialized, h5.g_2.a_2.d_4);
                // The default drawable R.drawable.ADD_ICON uses "Add" as its description. The
                // v9_2.a element follows, then remainingText with 12 passed through f6.b0_2.m.
                r3_2.d(m5.e_2.c(R.drawable.ADD_ICON, composer, 0), "Add", s9_2.w(modifierCompanion, 32), null, null, 0.0F, null, composer,
                        w4.e_2.m | 0x1b0, 120);
                v9_2.a(s9_2.i(modifierCompanion, 4), composer, 6);
                // Shifting right by 3 moves the remainingText slot (0x70) down to 0xe, so 32
                // becomes 4; 0x6000 is then OR-ed in.
                g60_2.t(remainingText, null, colors.secondaryText, null, f6.b0_2.m(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, dirty >> 3 & 0xe | 0x6000, 0, 262122);
                composer.I();
                composer.o0();
            }
            if (m3.j0_2.G()) {
                m3.j0_2.P();
            }
        } else {
            // Reached only in the all-"2" case described above; g0() is called and nothing is
            // drawn again.
            composer.g0();
        }
        // Runs whether or not the body ran. A non-null scope from t() gets a restart object in its
        // d field.
        s7_2 scope = composer.t();
        if (scope != null) {
            Integer finalIcon = icon;
            final class AddMediaButtonRestart extends e70.o0_2 implements d70.p_2 {
                public AddMediaButtonRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    invoke((m3.h0_2) composerArg, ((Number) forceArg).intValue());
                    return y2_2.a;
                }

                /**
                 * Calls AddMediaButton again with the captured onClick and remainingText,
                 * finalIcon, the original defaults, and changed with bit 0 OR-ed in before r6_2.a.
                 * finalIcon is already null if the body ran with iconRes omitted.
                 */
                public final void invoke(m3.h0_2 nextComposer, int force) {
                    MediaGridSelectorKt.AddMediaButton(onClick, remainingText, finalIcon, nextComposer, r6_2.a(changed | 1), defaults);
                }
            }
            AddMediaButtonRestart restart = new AddMediaButtonRestart();
            ((q6_2) scope).d = restart;
        }
    }

    // Lays out selectedMedia in rows of `columns` cells. Omitted arguments become maxCount 9,
    // columns 3, the g0_2.q0 modifier and no custom icon. columns must be at least 1, because it
    // divides the item count. Removing or picking never edits the grid directly: each hands a full
    // list to onMediaChange.
    @c4.k0_2(endOffset = 4643, key = 2009397939, startOffset = 1750)
    @m3.q_2
    @m3.y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void MediaGridSelector(@le0.l_2 List<? extends LocalMedia> selectedMedia,
            @le0.l_2 d70.l_2<? super List<? extends LocalMedia>, y2_2> onMediaChange, int maxCount, @le0.m_2 androidx.compose.ui.g0_2 modifier,
            int columns, @le0.m_2 Integer iconRes, @le0.m_2 m3.h0_2 parentComposer, int changed, int defaults) {
        // There are six three-bit slots: selectedMedia 0xe, onMediaChange 0x70, maxCount 0x380,
        // modifier 0x1c00, columns 0xe000 and iconRes 0x70000. The defaults bits 4, 8, 0x10 and
        // 0x20 skip the check for maxCount, modifier, columns and iconRes. They set that slot to
        // 0x180 shifted into place: 0x180, 0xc00, 0x6000 and 0x30000.
        int dirty = changed;
        e70.m0_2.p(selectedMedia, "selectedMedia");
        e70.m0_2.p(onMediaChange, "onMediaChange");
        m3.h0_2 composer = parentComposer.p(2009397939);
        if ((changed & 6) == 0) {
            dirty = (composer.U(selectedMedia) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.U(onMediaChange) ? 32 : 16;
        }
        int maxCountDefaulted = defaults & 4;
        if (maxCountDefaulted != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.g(maxCount) ? 256 : 128;
        }
        int modifierDefaulted = defaults & 8;
        androidx.compose.ui.g0_2 gridModifier;
        if (modifierDefaulted != 0) {
            dirty |= 0xc00;
            gridModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            gridModifier = modifier;
            dirty |= composer.v0(modifier) ? 2048 : 1024;
        } else {
            gridModifier = modifier;
        }
        int columnsDefaulted = defaults & 0x10;
        if (columnsDefaulted != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.g(columns) ? 16384 : 8192;
        }
        int iconDefaulted = defaults & 0x20;
        Integer icon;
        if (iconDefaulted != 0) {
            dirty |= 0x30000;
            icon = iconRes;
        } else if ((0x30000 & changed) == 0) {
            icon = iconRes;
            dirty |= composer.v0(iconRes) ? 131072 : 65536;
        } else {
            icon = iconRes;
        }
        // 0x12493 keeps bit 0 and the low bit of each slot's "2" pattern. Only 74898 (0x12492),
        // with every slot reading 2 and bit 0 clear, skips the body.
        if (composer.z((dirty & 0x12493) != 74898, dirty & 1)) {
            // Defaults are applied only here, inside the body. When the body is skipped the raw
            // arguments stay, and they are what the restart captures.
            if (maxCountDefaulted != 0) {
                maxCount = 9;
            }
            if (modifierDefaulted != 0) {
                gridModifier = androidx.compose.ui.g0_2.q0;
            }
            if (columnsDefaulted != 0) {
                columns = 3;
            }
            icon = iconDefaulted != 0 ? null : icon;
            if (m3.j0_2.G()) {
                m3.j0_2.Q(2009397939, dirty, -1,
                        "com.acme.notes.presentation.components.MediaGridSelector (MediaGridSelector.kt:48)");
            }
            // Captured by PickMediaAction and listed among the inputs that rebuild it.
            Context context = composer.Z(AndroidCompositionLocals_androidKt.c());
            // One extra cell for the add button while the limit is not reached
            int itemCount = selectedMedia.size() < maxCount ? selectedMedia.size() + 1 : selectedMedia.size();
            // Ceiling division: 5 cells in 3 columns gives (5 + 2) / 3 = 2 rows. An empty list
            // with maxCount 9 gives one cell and one row. An empty list with maxCount 0 gives 0
            // rows, so nothing is drawn inside the column.
            int rowCount = (itemCount + columns - 1) / columns;
            androidx.compose.foundation.layout.t_2 arrangement = androidx.compose.foundation.layout.t_2.a;
            // The same value sets the gap between rows here and the gap between cells in each row.
            float spacing = 8;
            androidx.compose.foundation.layout.t_2.f_2 verticalSpacing = arrangement.G(spacing);
            // Shifting right by 9 moves the iconRes slot (0x70000) onto 0x380, which is
            // AddMediaButton's third slot, so the icon's flags carry over.
            int shiftedDirty = dirty >> 9;
            androidx.compose.ui.layout.f1_2 columnPolicy = androidx.compose.foundation.layout.p0_2.b(verticalSpacing,
                    androidx.compose.ui.e_2.a_2.n, composer, 6);
            int keyHash = Long.hashCode(m3.a0_2.l(composer, 0));
            m3.z0_2 localMap = composer.D();
            androidx.compose.ui.g0_2 materialized = androidx.compose.ui.n_2.n(composer, gridModifier);
            d70.a_2<h5.g_2> nodeFactory = h5.g_2.a_2.b_5;
            if (composer.s() == null) {
                m3.a0_2.r();
                throw null;
            }
            composer.Y();
            if (composer.m()) {
                composer.j0(nodeFactory);
            } else {
                composer.E();
            }
            u9_2.o(composer, columnPolicy, h5.g_2.a_2.g_4);
            u9_2.o(composer, localMap, h5.g_2.a_2.f_4);
            u9_2.o(composer, keyHash, h5.g_2.a_2.j);
            u9_2.l(composer, h5.g_2.a_2.k);
            u9_2.o(composer, materialized, h5.g_2.a_2.d_4);
            // A single key wraps the whole row loop, so the number of rows can differ between
            // runs.
            composer.w0(1331990344);
            for (int row = 0; row < rowCount; row++) {
                // Each row gets its own node with the b9_2.e policy and the same spacing. Its
                // setup repeats the node sequence used for the column.
                androidx.compose.ui.g0_2 rowModifier = s9_2.h(androidx.compose.ui.g0_2.q0, 0.0F, 1, null);
                androidx.compose.foundation.layout.t_2.f_2 rowSpacing = androidx.compose.foundation.layout.t_2.a.G(spacing);
                androidx.compose.ui.layout.f1_2 rowPolicy = b9_2.e(rowSpacing, androidx.compose.ui.e_2.a_2.k, composer, 6);
                int rowKeyHash = Long.hashCode(m3.a0_2.l(composer, 0));
                m3.z0_2 rowLocalMap = composer.D();
                androidx.compose.ui.g0_2 rowMaterialized = androidx.compose.ui.n_2.n(composer, rowModifier);
                d70.a_2<h5.g_2> rowNodeFactory = h5.g_2.a_2.b_5;
                if (composer.s() == null) {
                    m3.a0_2.r();
                    throw null;
                }
                composer.Y();
                if (composer.m()) {
                    composer.j0(rowNodeFactory);
                } else {
                    composer.E();
                }
                u9_2.o(composer, rowPolicy, h5.g_2.a_2.g_4);
                u9_2.o(composer, rowLocalMap, h5.g_2.a_2.f_4);
                u9_2.o(composer, rowKeyHash, h5.g_2.a_2.j);
                u9_2.l(composer, h5.g_2.a_2.k);
                u9_2.o(composer, rowMaterialized, h5.g_2.a_2.d_4);
                g9_2 rowScope = g9_2.a;
                composer.w0(1817727924);
                for (int column = 0; column < columns; column++) {
                    // Cells are numbered row by row. For example, row 1, column 2 with 3 columns
                    // gives index 5. With 5 items, that cell is past itemCount and becomes a
                    // filler.
                    int index = row * columns + column;
                    if (index < itemCount) {
                        composer.w0(515101437);
                        // Every cell, filler included, gets the same e9_2.p(rowScope, q0, 1.0F,
                        // ...) modifier, so all cells in a row are built alike.
                        androidx.compose.ui.g0_2 cellModifier = e9_2.p(rowScope, androidx.compose.ui.g0_2.q0, 1.0F, false, 2,
                                null);
                        androidx.compose.ui.layout.f1_2 cellPolicy = androidx.compose.foundation.layout.c0_2.k(androidx.compose.ui.e_2.a_2.b,
                                false);
                        int cellKeyHash = Long.hashCode(m3.a0_2.l(composer, 0));
                        m3.z0_2 cellLocalMap = composer.D();
                        androidx.compose.ui.g0_2 cellMaterialized = androidx.compose.ui.n_2.n(composer, cellModifier);
                        d70.a_2<h5.g_2> cellNodeFactory = h5.g_2.a_2.b_5;
                        if (composer.s() == null) {
                            m3.a0_2.r();
                            throw null;
                        }
                        composer.Y();
                        if (composer.m()) {
                            composer.j0(cellNodeFactory);
                        } else {
                            composer.E();
                        }
                        u9_2.o(composer, cellPolicy, h5.g_2.a_2.g_4);
                        u9_2.o(composer, cellLocalMap, h5.g_2.a_2.f_4);
                        u9_2.o(composer, cellKeyHash, h5.g_2.a_2.j);
                        u9_2.l(composer, h5.g_2.a_2.k);
                        u9_2.o(composer, cellMaterialized, h5.g_2.a_2.d_4);
                        // Indices below the list size are existing media. The only other index
                        // that passes the test above is index == size, which is the add cell.
                        if (index < selectedMedia.size()) {
                            composer.w0(63963832);
                            LocalMedia media = selectedMedia.get(index);
                            // Rebuilt when selectedMedia or index is reported changed, or when the
                            // onMediaChange slot reads 32. This way the action removes from this
                            // run's list at this run's index.
                            boolean invalid = composer.U(selectedMedia) | composer.g(index) | (dirty & 0x70) == 32;
                            Object remembered = composer.S();
                            if (invalid || remembered == m3.h0_2.a_2.b) {
                                final class RemoveMediaAction extends e70.o0_2 implements d70.a_2 {
                                    public RemoveMediaAction() {
                                        super(0);
                                    }

                                    @Override
                                    public Object invoke() {
                                        invokeAction();
                                        return y2_2.a;
                                    }

                                    public final void invokeAction() {
                                        // The entry at the captured position is removed from the
                                        // list returned by d6 over the selection, and that list
                                        // goes to onMediaChange.
                                        List list = f60.u0_2.d6((Collection) selectedMedia);
                                        int position = index;
                                        ((ArrayList) list).remove(position);
                                        onMediaChange.invoke(list);
                                    }
                                }
                                remembered = new RemoveMediaAction();
                                composer.G(remembered);
                            }
                            MediaItem(media, (d70.a_2) remembered, composer, 0);
                            composer.o0();
                        } else {
                            composer.w0(64459460);
                            // Rebuilt when the maxCount slot reads 256, when selectedMedia or
                            // context is reported changed, or when the onMediaChange slot reads
                            // 32.
                            boolean invalid = (dirty & 0x380) == 256 | composer.U(selectedMedia) | composer.U(context) | (dirty & 0x70) == 32;
                            Object remembered = composer.S();
                            if (invalid || remembered == m3.h0_2.a_2.b) {
                                int limit = maxCount;
                                final class PickMediaAction extends e70.o0_2 implements d70.a_2 {
                                    public PickMediaAction() {
                                        super(0);
                                    }

                                    @Override
                                    public Object invoke() {
                                        invokeAction();
                                        return y2_2.a;
                                    }

                                    public final void invokeAction() {
                                        // For example, 9 - 4 = 5. That is the count handed to
                                        // pickMedia along with SelectMimeType.ofAll(). Results go
                                        // to a MediaPickCallback built from the same selection and
                                        // listener, and NoOpCallback.instance fills the other
                                        // callback slot.
                                        int remaining = limit - selectedMedia.size();
                                        MediaPicker.Companion.pickMedia(context, remaining, SelectMimeType.ofAll(),
                                                new MediaPickCallback(selectedMedia, onMediaChange), NoOpCallback.instance);
                                    }
                                }
                                remembered = new PickMediaAction();
                                composer.G(remembered);
                            }
                            // The count in the text is maxCount minus the list size, the same
                            // number the picker receives. defaults is 0, so icon is passed even
                            // when null, and a null icon makes AddMediaButton draw its default
                            // tile.
                            AddMediaButton((d70.a_2) remembered, StringOutline.concat("", maxCount - selectedMedia.size(), ""), icon, composer, shiftedDirty & 0x380,
                                    0);
                            composer.o0();
                        }
                        // I() closes the cell box, then o0() closes the 515101437 group.
                        composer.I();
                        composer.o0();
                    } else {
                        // Empty filler keeps the last row's cells aligned
                        composer.w0(516855541);
                        // The filler uses the same modifier as a real cell, so the last row keeps
                        // the same cell widths.
                        v9_2.a(e9_2.p(rowScope, androidx.compose.ui.g0_2.q0, 1.0F, false, 2, null), composer, 0);
                        composer.o0();
                    }
                }
                // o0() closes the 1817727924 group before I() closes the row node, mirroring the
                // order in which they were opened.
                composer.o0();
                composer.I();
            }
            if (androidx.compose.animation.i_2.a(composer)) {
                m3.j0_2.P();
            }
        } else {
            composer.g0();
        }
        s7_2 scope = composer.t();
        if (scope != null) {
            // The restart object captures the values as they stand after the body, with defaults
            // applied if it ran, and passes the original defaults again.
            int finalMaxCount = maxCount;
            androidx.compose.ui.g0_2 finalModifier = gridModifier;
            int finalColumns = columns;
            Integer finalIcon = icon;
            final class MediaGridSelectorRestart extends e70.o0_2 implements d70.p_2 {
                public MediaGridSelectorRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    invoke((m3.h0_2) composerArg, ((Number) forceArg).intValue());
                    return y2_2.a;
                }

                public final void invoke(m3.h0_2 nextComposer, int force) {
                    MediaGridSelectorKt.MediaGridSelector(selectedMedia, onMediaChange, finalMaxCount, finalModifier, finalColumns, finalIcon,
                            nextComposer, r6_2.a(changed | 1), defaults);
                }
            }
            MediaGridSelectorRestart restart = new MediaGridSelectorRestart();
            ((q6_2) scope).d = restart;
        }
    }

    // Shows one selected item. The image comes from resolvePath, a remove icon calls onRemove, and
    // for video mime types a strip shows the formatted duration. There is no defaults parameter,
    // so both media and onRemove must always be given.
    @c4.k0_2(endOffset = 5943, key = 90939913, startOffset = 4657)
    @m3.q_2
    @m3.y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void MediaItem(@le0.l_2 LocalMedia media, @le0.l_2 d70.a_2<y2_2> onRemove, @le0.m_2 m3.h0_2 parentComposer,
            int changed) {
        e70.m0_2.p(media, "media");
        e70.m0_2.p(onRemove, "onRemove");
        m3.h0_2 composer = parentComposer.p(90939913);
        int dirty;
        // Two slots: media 0xe and onRemove 0x70. The body is skipped only when the 0x13 mask
        // gives 18, meaning both slots read 2 and bit 0 is clear.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.U(media) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.U(onRemove) ? 32 : 16;
        }
        if (composer.z((dirty & 0x13) != 18, dirty & 1)) {
            if (m3.j0_2.G()) {
                m3.j0_2.Q(90939913, dirty, -1,
                        "com.acme.notes.presentation.components.MediaItem (MediaGridSelector.kt:109)");
            }
            // Resolved on every run of the body. An item with no usable path yields the fallback
            // result of resolvePath, which goes straight to the image call.
            String imagePath = resolvePath(media);
            androidx.compose.ui.g0_2.a_2 modifierCompanion = androidx.compose.ui.g0_2.q0;
            androidx.compose.ui.g0_2 boxModifier = androidx.compose.ui.draw.l_2.a(androidx.compose.foundation.layout.v_2.b(modifierCompanion,
                    1.0F, false, 2, null), u2.o_2.h(8));
            androidx.compose.ui.e_2 center = androidx.compose.ui.e_2.a_2.b;
            androidx.compose.ui.layout.f1_2 boxPolicy = androidx.compose.foundation.layout.c0_2.k(center, false);
            int keyHash = Long.hashCode(m3.a0_2.l(composer, 0));
            m3.z0_2 localMap = composer.D();
            androidx.compose.ui.g0_2 materialized = androidx.compose.ui.n_2.n(composer, boxModifier);
            d70.a_2<h5.g_2> nodeFactory = h5.g_2.a_2.b_5;
            if (composer.s() == null) {
                m3.a0_2.r();
                throw null;
            }
            composer.Y();
            if (composer.m()) {
                composer.j0(nodeFactory);
            } else {
                composer.E();
            }
            // The setters are kept in locals, and the overlay box further down reuses them along
            // with nodeFactory.
            d70.p_2<h5.g_2, androidx.compose.ui.layout.f1_2, y2_2> setMeasurePolicy = h5.g_2.a_2.g_4;
            u9_2.o(composer, boxPolicy, setMeasurePolicy);
            d70.p_2<h5.g_2, m3.z0_2, y2_2> setLocalMap = h5.g_2.a_2.f_4;
            u9_2.o(composer, localMap, setLocalMap);
            Integer boxedKeyHash = keyHash;
            d70.p_2<h5.g_2, Integer, y2_2> setKeyHash = h5.g_2.a_2.j;
            u9_2.o(composer, boxedKeyHash, setKeyHash);
            d70.l_2<h5.g_2, y2_2> applyLocals = h5.g_2.a_2.k;
            u9_2.l(composer, applyLocals);
            d70.p_2<h5.g_2, androidx.compose.ui.g0_2, y2_2> setModifier = h5.g_2.a_2.d_4;
            u9_2.o(composer, materialized, setModifier);
            androidx.compose.foundation.layout.i0_2 boxScope = androidx.compose.foundation.layout.i0_2.a;
            androidx.compose.ui.layout.n_2 crop = androidx.compose.ui.layout.n_2.a_2.b;
            sg.z_2.a(imagePath, null, s9_2.f(modifierCompanion, 0.0F, 1, null), null, null, null, crop, 0.0F, null, 0, false, composer, 1573296, 0,
                    1976);
            w4.e_2 removeIcon = m5.e_2.c(R.drawable.REMOVE_ICON, composer, 0);
            // Positioned through boxScope.c with alignment d, inside the same box as the image.
            androidx.compose.ui.g0_2 removeModifier = boxScope.c(s9_2.B(modifierCompanion, 20), androidx.compose.ui.e_2.a_2.d);
            // The remove wrapper is rebuilt only when the onRemove slot reads 32.
            int onRemoveChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object remembered = composer.S();
            if (onRemoveChanged != 0 || remembered == m3.h0_2.a_2.b) {
                final class RemoveClick extends e70.o0_2 implements d70.a_2 {
                    public RemoveClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invokeAction();
                        return y2_2.a;
                    }

                    public final void invokeAction() {
                        onRemove.invoke();
                    }
                }
                remembered = new RemoveClick();
                composer.G(remembered);
            }
            // The remove icon has an empty content description and receives the remembered wrapper
            // through ModifierExtKt.onClick.
            r3_2.d(removeIcon, "", ModifierExtKt.onClick(removeModifier, (d70.a_2) remembered), null, null, 0.0F, null, composer, w4.e_2.m | 0x30, 120);
            // Decided from media.getMimeType() alone. The non-video branch still opens and closes
            // its own empty group, so both branches stay balanced.
            if (PictureMimeType.isHasVideo(media.getMimeType())) {
                // Dimmed strip with the video duration
                composer.w0(-1887508427);
                androidx.compose.ui.g0_2 overlayBase = s9_2.h(boxScope.c(modifierCompanion, androidx.compose.ui.e_2.a_2.j), 0.0F, 1, null);
                androidx.compose.ui.g0_2 overlayModifier = c8_2.s(androidx.compose.foundation.x_2.d(overlayBase,
                        n2_2.w(n2_2.c, 0.5F, 0.0F, 0.0F, 0.0F, 14, null), null, 2, null), 4);
                androidx.compose.ui.layout.f1_2 overlayPolicy = androidx.compose.foundation.layout.c0_2.k(center, false);
                int overlayKeyHash = Long.hashCode(m3.a0_2.l(composer, 0));
                m3.z0_2 overlayLocalMap = composer.D();
                androidx.compose.ui.g0_2 overlayMaterialized = androidx.compose.ui.n_2.n(composer, overlayModifier);
                if (composer.s() == null) {
                    m3.a0_2.r();
                    throw null;
                }
                composer.Y();
                if (composer.m()) {
                    composer.j0(nodeFactory);
                } else {
                    composer.E();
                }
                u9_2.o(composer, overlayPolicy, setMeasurePolicy);
                u9_2.o(composer, overlayLocalMap, setLocalMap);
                // One helper call replaces the separate key-hash and k-step updates the other
                // nodes make; composer is passed in both of its positions.
                ComposeOutline.setKeyHashAndApplyLocals(overlayKeyHash, composer, setKeyHash, composer, applyLocals);
                u9_2.o(composer, overlayMaterialized, setModifier);
                // getDuration() is passed in as milliseconds.
                String durationText = formatDuration(media.getDuration());
                long white = n2_2.g;
                long textSize = f6.b0_2.m(10);
                g60_2.t(durationText, boxScope.c(modifierCompanion, androidx.compose.ui.e_2.a_2.g), white, null, textSize, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 24960, 0, 262120);
                composer.I();
                composer.o0();
            } else {
                composer.w0(-1887006785);
                composer.o0();
            }
            // I() closes the outer box only after the optional overlay, so the strip is a child of
            // the same box as the image and the icon.
            composer.I();
            if (m3.j0_2.G()) {
                m3.j0_2.P();
            }
        } else {
            composer.g0();
        }
        s7_2 scope = composer.t();
        if (scope != null) {
            final class MediaItemRestart extends e70.o0_2 implements d70.p_2 {
                public MediaItemRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    invoke((m3.h0_2) composerArg, ((Number) forceArg).intValue());
                    return y2_2.a;
                }

                public final void invoke(m3.h0_2 nextComposer, int force) {
                    // Calls MediaItem again with the same media and onRemove and with bit 0 of
                    // changed set.
                    MediaGridSelectorKt.MediaItem(media, onRemove, nextComposer, r6_2.a(changed | 1));
                }
            }
            MediaItemRestart restart = new MediaItemRestart();
            ((q6_2) scope).d = restart;
        }
    }

    // Uses integer division, so partial seconds are dropped. For example, 125000 ms gives 125 s,
    // split into 2 minutes and 5 seconds. Minutes are not capped: 3,700,000 ms gives 3700 s, which
    // is 61 minutes and 40 seconds.
    @le0.l_2
    public static final String formatDuration(long durationMs) {
        long seconds = durationMs / 1000;
        long minutes = seconds / 60;
        long remainingSeconds = seconds % 60;
        return String.format("", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(remainingSeconds)}, 2));
    }

    // First usable path among compressed, cropped, real and original path; empty if none
    public static final String resolvePath(LocalMedia localMedia) {
        // The compress, cut, real and original paths are each handled the same way. A null getter
        // result becomes empty text, and a value is returned only when it passes both the negated
        // Q3 test and PathUtils.isValidPath.
        String compressPath = localMedia.getCompressPath();
        String candidate = null;
        String compressed;
        if (compressPath != null) {
            compressed = la0.r0_2.e6(compressPath).toString();
        } else {
            compressed = null;
        }
        if (compressed == null) {
            compressed = "";
        }
        if (!la0.r0_2.Q3(compressed) && PathUtils.isValidPath(compressed)) {
            return compressed;
        }
        String cutPath = localMedia.getCutPath();
        String cut;
        if (cutPath != null) {
            cut = la0.r0_2.e6(cutPath).toString();
        } else {
            cut = null;
        }
        if (cut == null) {
            cut = "";
        }
        if (!la0.r0_2.Q3(cut) && PathUtils.isValidPath(cut)) {
            return cut;
        }
        String realPath = localMedia.getRealPath();
        String real;
        if (realPath != null) {
            real = la0.r0_2.e6(realPath).toString();
        } else {
            real = null;
        }
        if (real == null) {
            real = "";
        }
        if (!la0.r0_2.Q3(real) && PathUtils.isValidPath(real)) {
            return real;
        }
        String path = localMedia.getPath();
        if (path != null) {
            candidate = la0.r0_2.e6(path).toString();
        }
        if (candidate == null) {
            candidate = "";
        }
        if (!la0.r0_2.Q3(candidate) && PathUtils.isValidPath(candidate)) {
            return candidate;
        }
        // Reached when all four candidates fail. The caller receives this result instead of null.
        return "";
    }
}
