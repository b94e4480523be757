/*
 * Builds menu-row UI for a Compose screen: a row with a title, optional subtitle, body text and
 * arrow icon; two rows that pair a title and optional subtitle with the zlSwitch control (one adds
 * a fixed-colour label chip); a row with left and right texts, an optional icon and trailing
 * content; and zlSwitch itself. Each method first folds its arguments into a bit-packed changed1
 * word. Unless the composer lets it skip, it then fills in defaults and emits nested layout nodes
 * through one repeated call sequence. Last, it hands the current restart scope a function object
 * that calls the same method again with the resolved arguments. All colours come from the
 * ThemeColors read at the top of each body, and the switch rows pass their checked value and
 * callback straight to zlSwitch.
 */
package app.ui.components;

import androidx.compose.animation.i2_2;
import androidx.compose.foundation.layout.b9_2;
import androidx.compose.foundation.layout.c8_2;
import androidx.compose.foundation.layout.e9_2;
import androidx.compose.foundation.layout.g9_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.layout.v9_2;
import androidx.compose.foundation.r3_2;
import androidx.compose.material3.g60_2;
import androidx.compose.ui.graphics.n2_2;
import androidx.compose.ui.graphics.p2_2;

import d60.y2_2;

import com.talbezo.zhiliao.R;
import app.util4.ModifierUtilsKt;
import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

import m3.h9_2;
import m3.q6_2;
import m3.r6_2;
import m3.s7_2;
import m3.u9_2;

/**
 * 菜单项目组件
 */
public final class MenuItemKt {
    /**
     * 带正文内容的菜单项
     */
    @m3.q_2
    @m3.y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void menuItemWithBodyText(
            @le0.l_2 final String title,
            @le0.l_2 final String body,
            @le0.l_2 final d70.a_2<y2_2> onClick,
            int maxLines,
            boolean showArrow,
            @le0.m_2 String subtitle,
            @le0.m_2 m3.h0_2 composer,
            final int changed,
            final int defaults) {
        // changed1 packs three bits per parameter in argument order, above bit 0: title in bits
        // 1-3 (mask 6 tests bits 1-2), body 4-6 (48), onClick 7-9 (384), maxLines 10-12 (3072),
        // showArrow 13-15 (24576) and subtitle 16-18 (196608); every later mask below refers to
        // this layout.
        int changed1 = changed;
        e70.m0_2.p(title, "title");
        e70.m0_2.p(body, "body");
        e70.m0_2.p(onClick, "onClick");
        // From here on, every call goes through the composer returned by composer.p with this
        // method's own integer key, never through the composer parameter.
        m3.h0_2 $composer = composer.p(-1117666571);
        // A slot is filled in only when the caller left both of its tested bits at zero; the
        // boolean from the composer call then picks the upper value (4) or the lower value (2).
        // With changed == 0 the title slot ends up as 4 or 2, and a caller-set slot is kept
        // unchanged.
        if ((changed & 6) == 0) {
            // Plain assignment instead of |= is harmless here because changed1 still equals
            // changed at this point, and changed is OR-ed back in.
            changed1 = ($composer.v0(title) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            changed1 |= $composer.v0(body) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // The onClick function object goes through $composer.U while the strings go through v0
            // and the int through g; keep each parameter on its own call if the argument order is
            // changed.
            changed1 |= $composer.U(onClick) ? 256 : 128;
        }
        // Bit n of defaults stands for the parameter at position n, so the fourth parameter
        // maxLines uses 8, showArrow 16 and subtitle 32. A defaulted slot is forced to both bits
        // (3072) without a composer call, and the default value itself is only set at 87.
        int defaultMaxLines = defaults & 8;
        if (defaultMaxLines != 0) {
            changed1 |= 3072;
        } else if ((changed & 3072) == 0) {
            changed1 |= $composer.g(maxLines) ? 2048 : 1024;
        }
        int defaultShowArrow = defaults & 16;
        if (defaultShowArrow != 0) {
            changed1 |= 24576;
        } else if ((changed & 24576) == 0) {
            changed1 |= $composer.c(showArrow) ? 16384 : 8192;
        }
        int defaultSubtitle = defaults & 32;
        // All three branches copy subtitle into subtitle2; the split only decides which bits go
        // into the subtitle slot.
        String subtitle2;
        if (defaultSubtitle != 0) {
            changed1 |= 196608;
            subtitle2 = subtitle;
        } else if ((196608 & changed) == 0) {
            subtitle2 = subtitle;
            changed1 |= $composer.v0(subtitle) ? 131072 : 65536;
        } else {
            subtitle2 = subtitle;
        }
        // The mask 74899 keeps bit 0 and the lower bit of each slot (2, 16, 128, 1024, 8192,
        // 65536). It equals 74898 only when every slot has that lower bit set and bit 0 is clear.
        // A forced default slot such as 3072 counts as set, so an all-defaulted call with changed
        // == 0 still gets its three required slots from the composer checks.
        if ($composer.z((changed1 & 74899) != 74898, changed1 & 1)) {
            // Defaults are applied only on this branch, after the skip decision. On the skip
            // branch maxLines, showArrow and subtitle2 keep whatever the caller passed, and the
            // restart lambda captures those raw values together with the same defaults word, so
            // the defaults are filled in again when it re-runs.
            if (defaultMaxLines != 0) {
                maxLines = 3;
            }
            if (defaultShowArrow != 0) {
                showArrow = true;
            }
            if (defaultSubtitle != 0) {
                subtitle2 = "";
            }
            if (m3.j0_2.G()) {
                m3.j0_2.Q(-1117666571, changed1, -1,
                        "com.example.app.presentation.components.MenuItemWithBodyText (MenuItem.kt:125)");
            }
            // extendedColors is read once via $composer.Z from ThemeKt.getLocalExtendedColors(),
            // and every colour in this row (itemBackground, textPrimary, textSecondary) comes from
            // it.
            ThemeColors extendedColors = $composer.Z(ThemeKt.getLocalExtendedColors());
            // 正文为空时才在标题右侧显示副标题
            String actualSubtitle;
            // actualSubtitle is tested again at 185 and 197 with the same Q3 call, so this choice
            // controls both whether the subtitle text is emitted and which offset the arrow icon
            // gets.
            if (la0.r0_2.Q3(body)) {
                actualSubtitle = subtitle2;
            } else {
                actualSubtitle = "";
            }
            androidx.compose.ui.g0_2.a_2 companion = androidx.compose.ui.g0_2.q0;
            // The wrapping order is s9_2.h on the companion, then x_2.d with itemBackground, then
            // ModifierUtilsKt.noRippleClickable with onClick, then c8_2.t(15, 16) outermost.
            // Reordering these changes which modifier wraps which, and onClick is attached only
            // here, to the outermost block.
            androidx.compose.ui.g0_2 clickableModifier = c8_2.t(ModifierUtilsKt.noRippleClickable(
                    androidx.compose.foundation.x_2.d(s9_2.h(companion, 0.0F, 1, null), extendedColors.itemBackground,
                            null, 2, null), onClick), 15, 16);
            androidx.compose.foundation.layout.t_2.n_2 verticalArrangement = androidx.compose.foundation.layout.t_2.d;
            // The outer block's policy combines arrangement t_2.d with alignment e_2.a_2.n; the
            // title row and the body text below are its children.
            androidx.compose.ui.layout.f1_2 columnMeasurePolicy = androidx.compose.foundation.layout.p0_2.b(
                    verticalArrangement, androidx.compose.ui.e_2.a_2.n, $composer, 0);
            // This starts the node sequence repeated for every container in the file: a key hash
            // from m3.a0_2.l, a local map from D(), the modifier passed through n_2.n, the s()
            // check, Y(), then j0 or E(), and then setters in a fixed order (measure policy, local
            // map, key hash, init, modifier).
            int compositeKeyHash = Long.hashCode(m3.a0_2.l($composer, 0));
            m3.z0_2 localMap = $composer.D();
            androidx.compose.ui.g0_2 columnModifier = androidx.compose.ui.n_2.n($composer, clickableModifier);
            d70.a_2<h5.g_2> nodeFactory = h5.g_2.a_2.b_5;
            // throw null raises a NullPointerException if m3.a0_2.r() returns, so no node is ever
            // created when s() yields null.
            if ($composer.s() == null) {
                m3.a0_2.r();
                throw null;
            }
            $composer.Y();
            // The m() result chooses between j0 with nodeFactory and E(); the setters after it run
            // on both paths.
            if ($composer.m()) {
                $composer.j0(nodeFactory);
            } else {
                $composer.E();
            }
            // The setter references are kept in locals so that the nested blocks further down
            // reuse the same objects.
            d70.p_2<h5.g_2, androidx.compose.ui.layout.f1_2, y2_2> setMeasurePolicy = h5.g_2.a_2.g_4;
            u9_2.o($composer, columnMeasurePolicy, setMeasurePolicy);
            d70.p_2<h5.g_2, m3.z0_2, y2_2> setLocalMap = h5.g_2.a_2.f_4;
            u9_2.o($composer, localMap, setLocalMap);
            // The key hash is boxed because setKeyHash is typed with Integer.
            Integer keyHash = compositeKeyHash;
            d70.p_2<h5.g_2, Integer, y2_2> setKeyHash = h5.g_2.a_2.j;
            u9_2.o($composer, keyHash, setKeyHash);
            d70.l_2<h5.g_2, y2_2> initNode = h5.g_2.a_2.k;
            u9_2.l($composer, initNode);
            d70.p_2<h5.g_2, androidx.compose.ui.g0_2, y2_2> setModifier = h5.g_2.a_2.d_4;
            u9_2.o($composer, columnModifier, setModifier);
            androidx.compose.ui.g0_2 rowFill = s9_2.h(companion, 0.0F, 1, null);
            androidx.compose.ui.e_2.c_2 centerVertically = androidx.compose.ui.e_2.a_2.l;
            // The title row uses arrangement t_2.h with centerVertically and the constant flag 54;
            // the constant is the same for every row built with t_2.h in this file.
            androidx.compose.ui.layout.f1_2 rowMeasurePolicy = b9_2.e(androidx.compose.foundation.layout.t_2.h,
                    centerVertically, $composer, 54);
            int rowKeyHash = Long.hashCode(m3.a0_2.l($composer, 0));
            m3.z0_2 rowLocalMap = $composer.D();
            androidx.compose.ui.g0_2 rowModifier = androidx.compose.ui.n_2.n($composer, rowFill);
            if ($composer.s() == null) {
                m3.a0_2.r();
                throw null;
            }
            $composer.Y();
            if ($composer.m()) {
                $composer.j0(nodeFactory);
            } else {
                $composer.E();
            }
            u9_2.o($composer, rowMeasurePolicy, setMeasurePolicy);
            u9_2.o($composer, rowLocalMap, setLocalMap);
            // unnamed.NodeOutlines.setKeyHash takes the key hash, the setter and initNode
            // together, replacing the separate steps at 132-136; $composer is passed twice, as in
            // every nested block.
            unnamed.NodeOutlines.setKeyHash(rowKeyHash, $composer, setKeyHash, $composer, initNode);
            u9_2.o($composer, rowModifier, setModifier);
            long titleSize = f6.b0_2.m(17);
            long titleColor = extendedColors.textPrimary;
            int overflow = b6.z_2.d;
            // changed1 & 14 forwards the title's slot into the text call's first slot. The literal
            // 1 sits where the body call at 210 passes maxLines, so the title is never given the
            // caller's line limit.
            g60_2.t(title, null, titleColor, null, titleSize, null, null, null, 0L, null, null, 0L, overflow, false, 1, 0,
                    null, null, $composer, changed1 & 14 | 24576, 24960, 241642);
            // The trailing group on the right of the title row uses arrangement t_2.b with flag 48
            // and holds the optional subtitle and the arrow.
            androidx.compose.ui.layout.f1_2 trailingMeasurePolicy = b9_2.e(androidx.compose.foundation.layout.t_2.b,
                    centerVertically, $composer, 48);
            // noPadding is only the fallback offset for the arrow icon at 197.
            int noPadding = 0;
            int trailingKeyHash = Long.hashCode(m3.a0_2.l($composer, 0));
            m3.z0_2 trailingLocalMap = $composer.D();
            androidx.compose.ui.g0_2 trailingModifier = androidx.compose.ui.n_2.n($composer, companion);
            if ($composer.s() == null) {
                m3.a0_2.r();
                throw null;
            }
            $composer.Y();
            if ($composer.m()) {
                $composer.j0(nodeFactory);
            } else {
                $composer.E();
            }
            u9_2.o($composer, trailingMeasurePolicy, setMeasurePolicy);
            u9_2.o($composer, trailingLocalMap, setLocalMap);
            unnamed.NodeOutlines.setKeyHash(trailingKeyHash, $composer, setKeyHash, $composer, initNode);
            u9_2.o($composer, trailingModifier, setModifier);
            // Each branch pairs w0 with its own integer key and then o0, and the empty branch
            // keeps the pair too, so the two branches never share a key.
            if (!la0.r0_2.Q3(actualSubtitle)) {
                $composer.w0(-383810032);
                long subtitleSize = f6.b0_2.m(17);
                // The subtitle text reuses titleSize's value 17 and the title's overflow and line
                // argument, but gets textSecondary and flags without any changed1 bits, because
                // actualSubtitle is a derived local, not a parameter.
                g60_2.t(actualSubtitle, null, extendedColors.textSecondary, null, subtitleSize, null, null, null, 0L,
                        null, null, 0L, overflow, false, 1, 0, null, null, $composer, 24576, 24960, 241642);
                $composer.o0();
            } else {
                $composer.w0(-383550965);
                $composer.o0();
            }
            // The default for showArrow is true, so the icon appears unless the caller passes
            // false without setting defaults bit 16.
            if (showArrow) {
                $composer.w0(-383507627);
                // The first offset passed to c8_2.w depends on actualSubtitle. For example, a body
                // for which Q3 is false gives actualSubtitle "", so the test fails and the offset
                // is noPadding (0); a subtitle that passes the !Q3 test gives 9.
                r3_2.d(m5.e_2.c(R.drawable.ic_arrow_right, $composer, 0), "",
                        s9_2.w(c8_2.w(companion, !la0.r0_2.Q3(actualSubtitle) ? 9 : noPadding, 0.0F, 0.0F, 0.0F, 14,
                                null), 12), null, null, 0.0F, null, $composer, w4.e_2.m | 48, 120);
                $composer.o0();
            } else {
                $composer.w0(-383148213);
                $composer.o0();
            }
            // These two I() calls match the Y() calls of the trailing group (175) and the title
            // row (150), so the body text below is a child of the outer block opened at 122, which
            // ends at 218.
            $composer.I();
            $composer.I();
            if (!la0.r0_2.Q3(body)) {
                $composer.w0(-646558267);
                // bodySize is the long returned by unnamed.TextOutlines.spacerFontSize for the
                // arguments 10 and 14; it takes the place of the plain f6.b0_2.m calls used for
                // the title and subtitle.
                long bodySize = unnamed.TextOutlines.spacerFontSize(companion, 10, $composer, 6, 14);
                // changed1 >> 3 & 14 moves the body slot (bits 4-6) into the first slot. 57344 &
                // changed1 << 3 moves the maxLines slot (bits 10-12) to bits 13-15 of the second
                // word, so 2048 becomes 16384.
                g60_2.t(body, null, extendedColors.textSecondary, null, bodySize, null, null, null, 0L, null, null, 0L,
                        overflow, false, maxLines, 0, null, null, $composer, 14 & changed1 >> 3 | 24576,
                        57344 & changed1 << 3 | 384, 241642);
                $composer.o0();
            } else {
                $composer.w0(-646283421);
                $composer.o0();
            }
            $composer.I();
            if (m3.j0_2.G()) {
                m3.j0_2.P();
            }
        } else {
            // On the skip branch nothing is emitted and no default is filled in, so the captured
            // values below are the raw arguments.
            $composer.g0();
        }
        // The restart scope is taken after both branches, so a lambda is registered whether the
        // body ran or was skipped, as long as $composer.t() is non-null.
        s7_2 scope = $composer.t();
        if (scope != null) {
            // These final copies exist because the local inner class can capture only effectively
            // final variables, and maxLines, showArrow and subtitle2 may have been reassigned
            // above.
            final int maxLines1 = maxLines;
            final boolean showArrow1 = showArrow;
            final String subtitle3 = subtitle2;
            final class RestartBodyText extends e70.o0_2 implements d70.p_2 {
                public RestartBodyText() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((m3.h0_2) o, ((Number) o1).intValue());
                    return y2_2.a;
                }

                public final void invoke(m3.h0_2 composer1, int ignored) {
                    // The restart call passes the original changed with bit 0 set through r6_2.a,
                    // not changed1, and the same defaults word, so slot bits are recomputed and
                    // defaults re-applied on every re-run.
                    MenuItemKt.menuItemWithBodyText(title, body, onClick, maxLines1, showArrow1, subtitle3, composer1,
                            r6_2.a(changed | 1), defaults);
                }
            }
            ((q6_2) scope).d = new RestartBodyText();
        }
    }

    /**
     * 带开关的菜单项
     */
    @m3.q_2
    @m3.y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void menuItemWithSwitch(
            @le0.l_2 final String leftText,
            final boolean checked,
            @le0.m_2 String subtitle,
            @le0.l_2 final d70.l_2<? super Boolean, y2_2> onChackChanged,
            @le0.m_2 m3.h0_2 composer,
            final int changed,
            final int defaults) {
        // Slots here: leftText bits 1-3, checked 4-6, subtitle 7-9 (defaults bit 4, the third
        // parameter) and onChackChanged 10-12.
        int changed1 = changed;
        e70.m0_2.p(leftText, "leftText");
        e70.m0_2.p(onChackChanged, "onChackChanged");
        m3.h0_2 $composer = composer.p(-2029303329);
        if ((changed & 6) == 0) {
            changed1 = ($composer.v0(leftText) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            changed1 |= $composer.c(checked) ? 32 : 16;
        }
        int defaultSubtitle = defaults & 4;
        String subtitle2;
        if (defaultSubtitle != 0) {
            changed1 |= 384;
            subtitle2 = subtitle;
        } else if ((changed & 384) == 0) {
            subtitle2 = subtitle;
            changed1 |= $composer.v0(subtitle) ? 256 : 128;
        } else {
            subtitle2 = subtitle;
        }
        if ((changed & 3072) == 0) {
            changed1 |= $composer.U(onChackChanged) ? 2048 : 1024;
        }
        // The mask 1171 keeps bit 0 plus bits 1, 4, 7 and 10, one lower bit per slot; the body is
        // skipped only when the result equals 1170.
        if ($composer.z((changed1 & 1171) != 1170, changed1 & 1)) {
            if (defaultSubtitle != 0) {
                // Unlike menuItemWithBodyText, the subtitle default here is null, which the
                // null-and-length test at 350 handles.
                subtitle2 = null;
            }
            if (m3.j0_2.G()) {
                m3.j0_2.Q(-2029303329, changed1, -1,
                        "com.example.app.presentation.components.MenuItemWithSwitch (MenuItem.kt:191)");
            }
            ThemeColors extendedColors = $composer.Z(ThemeKt.getLocalExtendedColors());
            androidx.compose.ui.g0_2.a_2 companion = androidx.compose.ui.g0_2.q0;
            // The outer modifier chains s9_2.h, x_2.d with itemBackground, s9_2.i(60) and
            // c8_2.u(15, ...). No click handler is attached to the row, so only the zlSwitch
            // reacts to taps through its own toggle action.
            androidx.compose.ui.g0_2 containerModifier = c8_2.u(s9_2.i(androidx.compose.foundation.x_2.d(
                    s9_2.h(companion, 0.0F, 1, null), extendedColors.itemBackground, null, 2, null), 60), 15, 0.0F, 2,
                    null);
            androidx.compose.ui.e_2.c_2 centerVertically = androidx.compose.ui.e_2.a_2.l;
            androidx.compose.ui.layout.f1_2 rowMeasurePolicy = b9_2.e(androidx.compose.foundation.layout.t_2.h,
                    centerVertically, $composer, 54);
            int compositeKeyHash = Long.hashCode(m3.a0_2.l($composer, 0));
            m3.z0_2 localMap = $composer.D();
            androidx.compose.ui.g0_2 rowModifier = androidx.compose.ui.n_2.n($composer, containerModifier);
            d70.a_2<h5.g_2> nodeFactory = h5.g_2.a_2.b_5;
            if ($composer.s() == null) {
                m3.a0_2.r();
                throw null;
            }
            $composer.Y();
            if ($composer.m()) {
                $composer.j0(nodeFactory);
            } else {
                $composer.E();
            }
            d70.p_2<h5.g_2, androidx.compose.ui.layout.f1_2, y2_2> setMeasurePolicy = h5.g_2.a_2.g_4;
            u9_2.o($composer, rowMeasurePolicy, setMeasurePolicy);
            d70.p_2<h5.g_2, m3.z0_2, y2_2> setLocalMap = h5.g_2.a_2.f_4;
            u9_2.o($composer, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            d70.p_2<h5.g_2, Integer, y2_2> setKeyHash = h5.g_2.a_2.j;
            u9_2.o($composer, keyHash, setKeyHash);
            d70.l_2<h5.g_2, y2_2> initNode = h5.g_2.a_2.k;
            u9_2.l($composer, initNode);
            d70.p_2<h5.g_2, androidx.compose.ui.g0_2, y2_2> setModifier = h5.g_2.a_2.d_4;
            u9_2.o($composer, rowModifier, setModifier);
            // The inner block stacks the title and subtitle; it is closed at 360 before zlSwitch
            // is emitted, so the switch becomes the outer row's second child.
            androidx.compose.ui.layout.f1_2 columnMeasurePolicy = androidx.compose.foundation.layout.p0_2.b(
                    androidx.compose.foundation.layout.t_2.d, androidx.compose.ui.e_2.a_2.n, $composer, 0);
            int columnKeyHash = Long.hashCode(m3.a0_2.l($composer, 0));
            m3.z0_2 columnLocalMap = $composer.D();
            androidx.compose.ui.g0_2 columnModifier = androidx.compose.ui.n_2.n($composer, companion);
            if ($composer.s() == null) {
                m3.a0_2.r();
                throw null;
            }
            $composer.Y();
            if ($composer.m()) {
                $composer.j0(nodeFactory);
            } else {
                $composer.E();
            }
            u9_2.o($composer, columnMeasurePolicy, setMeasurePolicy);
            u9_2.o($composer, columnLocalMap, setLocalMap);
            unnamed.NodeOutlines.setKeyHash(columnKeyHash, $composer, setKeyHash, $composer, initNode);
            u9_2.o($composer, columnModifier, setModifier);
            long titleSize = f6.b0_2.m(17);
            // The title passes 0 where menuItemWithBodyText passes its overflow and line literal,
            // with a different last flag word (262122 instead of 241642).
            g60_2.t(leftText, null, extendedColors.textPrimary, null, titleSize, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, $composer, changed1 & 14 | 24576, 0, 262122);
            // Both null and "" skip the subtitle, so the default null and an empty argument lead
            // to the same layout.
            if (subtitle2 != null && subtitle2.length() != 0) {
                $composer.w0(-1077157507);
                long subtitleSize = unnamed.TextOutlines.spacerFontSize(companion, 2, $composer, 6, 12);
                // changed1 >> 6 & 14 moves the subtitle slot (bits 7-9) into the first slot of the
                // text call.
                g60_2.t(subtitle2, null, extendedColors.textSecondary, null, subtitleSize, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, $composer, changed1 >> 6 & 14 | 24576, 0, 262122);
                $composer.o0();
            } else {
                $composer.w0(-1077022967);
                $composer.o0();
            }
            $composer.I();
            // The flags are remapped to zlSwitch's layout: changed1 >> 3 & 14 moves checked (bits
            // 4-6) to bits 1-3, and changed1 >> 6 & 112 moves onChackChanged (bits 10-12) to bits
            // 4-6. For example, checked slot 32 becomes 4 and callback slot 2048 becomes 256 &
            // 112, which is 0.
            zlSwitch(checked, onChackChanged, $composer, changed1 >> 6 & 112 | changed1 >> 3 & 14);
            // This I() matches the outer row's Y() at 311, giving two Y() and two I() calls in
            // this method.
            $composer.I();
            if (m3.j0_2.G()) {
                m3.j0_2.P();
            }
        } else {
            $composer.g0();
        }
        // The restart lambda captures subtitle3, the resolved subtitle (null when defaulted and
        // the body ran), and re-passes defaults so the default is re-applied.
        s7_2 scope = $composer.t();
        if (scope != null) {
            final String subtitle3 = subtitle2;
            final class RestartSwitch extends e70.o0_2 implements d70.p_2 {
                public RestartSwitch() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((m3.h0_2) o, ((Number) o1).intValue());
                    return y2_2.a;
                }

                public final void invoke(m3.h0_2 composer1, int ignored) {
                    MenuItemKt.menuItemWithSwitch(leftText, checked, subtitle3, onChackChanged, composer1,
                            r6_2.a(changed | 1), defaults);
                }
            }
            ((q6_2) scope).d = new RestartSwitch();
        }
    }

    /**
     * 带 VIP 标签和开关的菜单项
     */
    @m3.q_2
    @m3.y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void menuItemWithSwitchVip(
            @le0.l_2 final String leftText,
            final boolean checked,
            @le0.m_2 String subtitle,
            @le0.l_2 final d70.l_2<? super Boolean, y2_2> onChackChanged,
            @le0.m_2 m3.h0_2 composer,
            final int changed,
            final int defaults) {
        // The slot layout, defaults bit and skip mask match menuItemWithSwitch; the body differs
        // only by the label chip next to the title.
        int changed1 = changed;
        e70.m0_2.p(leftText, "leftText");
        e70.m0_2.p(onChackChanged, "onChackChanged");
        m3.h0_2 $composer = composer.p(1464418934);
        if ((changed & 6) == 0) {
            changed1 = ($composer.v0(leftText) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            changed1 |= $composer.c(checked) ? 32 : 16;
        }
        int defaultSubtitle = defaults & 4;
        String subtitle2;
        if (defaultSubtitle != 0) {
            changed1 |= 384;
            subtitle2 = subtitle;
        } else if ((changed & 384) == 0) {
            subtitle2 = subtitle;
            changed1 |= $composer.v0(subtitle) ? 256 : 128;
        } else {
            subtitle2 = subtitle;
        }
        if ((changed & 3072) == 0) {
            changed1 |= $composer.U(onChackChanged) ? 2048 : 1024;
        }
        if ($composer.z((changed1 & 1171) != 1170, changed1 & 1)) {
            if (defaultSubtitle != 0) {
                subtitle2 = null;
            }
            if (m3.j0_2.G()) {
                m3.j0_2.Q(1464418934, changed1, -1,
                        "com.example.app.presentation.components.MenuItemWithSwitchVip (MenuItem.kt:228)");
            }
            ThemeColors extendedColors = $composer.Z(ThemeKt.getLocalExtendedColors());
            androidx.compose.ui.g0_2.a_2 companion = androidx.compose.ui.g0_2.q0;
            androidx.compose.ui.g0_2 containerModifier = c8_2.u(s9_2.i(androidx.compose.foundation.x_2.d(
                    s9_2.h(companion, 0.0F, 1, null), extendedColors.itemBackground, null, 2, null), 60), 15, 0.0F, 2,
                    null);
            androidx.compose.ui.e_2.c_2 centerVertically = androidx.compose.ui.e_2.a_2.l;
            androidx.compose.ui.layout.f1_2 rowMeasurePolicy = b9_2.e(androidx.compose.foundation.layout.t_2.h,
                    centerVertically, $composer, 54);
            int compositeKeyHash = Long.hashCode(m3.a0_2.l($composer, 0));
            m3.z0_2 localMap = $composer.D();
            androidx.compose.ui.g0_2 rowModifier = androidx.compose.ui.n_2.n($composer, containerModifier);
            d70.a_2<h5.g_2> nodeFactory = h5.g_2.a_2.b_5;
            if ($composer.s() == null) {
                m3.a0_2.r();
                throw null;
            }
            $composer.Y();
            if ($composer.m()) {
                $composer.j0(nodeFactory);
            } else {
                $composer.E();
            }
            d70.p_2<h5.g_2, androidx.compose.ui.layout.f1_2, y2_2> setMeasurePolicy = h5.g_2.a_2.g_4;
            u9_2.o($composer, rowMeasurePolicy, setMeasurePolicy);
            d70.p_2<h5.g_2, m3.z0_2, y2_2> setLocalMap = h5.g_2.a_2.f_4;
            u9_2.o($composer, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            d70.p_2<h5.g_2, Integer, y2_2> setKeyHash = h5.g_2.a_2.j;
            u9_2.o($composer, keyHash, setKeyHash);
            d70.l_2<h5.g_2, y2_2> initNode = h5.g_2.a_2.k;
            u9_2.l($composer, initNode);
            d70.p_2<h5.g_2, androidx.compose.ui.g0_2, y2_2> setModifier = h5.g_2.a_2.d_4;
            u9_2.o($composer, rowModifier, setModifier);
            androidx.compose.ui.layout.f1_2 columnMeasurePolicy = androidx.compose.foundation.layout.p0_2.b(
                    androidx.compose.foundation.layout.t_2.d, androidx.compose.ui.e_2.a_2.n, $composer, 0);
            int columnKeyHash = Long.hashCode(m3.a0_2.l($composer, 0));
            m3.z0_2 columnLocalMap = $composer.D();
            androidx.compose.ui.g0_2 columnModifier = androidx.compose.ui.n_2.n($composer, companion);
            if ($composer.s() == null) {
                m3.a0_2.r();
                throw null;
            }
            $composer.Y();
            if ($composer.m()) {
                $composer.j0(nodeFactory);
            } else {
                $composer.E();
            }
            u9_2.o($composer, columnMeasurePolicy, setMeasurePolicy);
            u9_2.o($composer, columnLocalMap, setLocalMap);
            unnamed.NodeOutlines.setKeyHash(columnKeyHash, $composer, setKeyHash, $composer, initNode);
            u9_2.o($composer, columnModifier, setModifier);
            // An extra title row with arrangement t_2.b and flag 48 sits inside the column, so the
            // title and the chip share one line above the subtitle.
            androidx.compose.ui.layout.f1_2 titleRowMeasurePolicy = b9_2.e(androidx.compose.foundation.layout.t_2.b,
                    centerVertically, $composer, 48);
            int titleRowKeyHash = Long.hashCode(m3.a0_2.l($composer, 0));
            m3.z0_2 titleRowLocalMap = $composer.D();
            androidx.compose.ui.g0_2 titleRowModifier = androidx.compose.ui.n_2.n($composer, companion);
            if ($composer.s() == null) {
                m3.a0_2.r();
                throw null;
            }
            $composer.Y();
            if ($composer.m()) {
                $composer.j0(nodeFactory);
            } else {
                $composer.E();
            }
            u9_2.o($composer, titleRowMeasurePolicy, setMeasurePolicy);
            u9_2.o($composer, titleRowLocalMap, setLocalMap);
            unnamed.NodeOutlines.setKeyHash(titleRowKeyHash, $composer, setKeyHash, $composer, initNode);
            u9_2.o($composer, titleRowModifier, setModifier);
            long titleSize = f6.b0_2.m(17);
            g60_2.t(leftText, null, extendedColors.textPrimary, null, titleSize, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, $composer, changed1 & 14 | 24576, 0, 262122);
            // v9_2.a(s9_2.B(companion, 10)) is placed between the title and the chip, so the chip
            // does not touch the title text.
            v9_2.a(s9_2.B(companion, 10), $composer, 6);
            // VIP 标签：带圆角边框的小盒子
            androidx.compose.ui.g0_2 chipModifier = androidx.compose.foundation.y0_2.i(s9_2.y(companion, 57, 21), 1,
                    p2_2.d(4294931493L), u2.o_2.h((float) 10.5));
            // The chip container uses a c0_2.k policy with alignment e_2.a_2.f, and chipModifier
            // sizes it with s9_2.y(57, 21).
            androidx.compose.ui.layout.f1_2 chipMeasurePolicy = androidx.compose.foundation.layout.c0_2.k(
                    androidx.compose.ui.e_2.a_2.f, false);
            int chipKeyHash = Long.hashCode(m3.a0_2.l($composer, 0));
            m3.z0_2 chipLocalMap = $composer.D();
            androidx.compose.ui.g0_2 chipNodeModifier = androidx.compose.ui.n_2.n($composer, chipModifier);
            if ($composer.s() == null) {
                m3.a0_2.r();
                throw null;
            }
            $composer.Y();
            if ($composer.m()) {
                $composer.j0(nodeFactory);
            } else {
                $composer.E();
            }
            u9_2.o($composer, chipMeasurePolicy, setMeasurePolicy);
            u9_2.o($composer, chipLocalMap, setLocalMap);
            unnamed.NodeOutlines.setKeyHash(chipKeyHash, $composer, setKeyHash, $composer, initNode);
            u9_2.o($composer, chipNodeModifier, setModifier);
            // The label uses the same literal colour value as the chip border in chipModifier;
            // change both together to keep them matched. The label string is fixed and not taken
            // from any parameter.
            g60_2.t("VIP\u4e13\u4eab", null, p2_2.d(4294931493L), null, f6.b0_2.m(12), null, null, null, 0L, null, null,
                    f6.b0_2.m(12), 0, false, 0, 0, null, null, $composer, 24966, 48, 260074);
            // These two I() calls match the chip (524) and the title row (498); the subtitle then
            // follows inside the column opened at 479.
            $composer.I();
            $composer.I();
            if (subtitle2 != null && subtitle2.length() != 0) {
                $composer.w0(1112411642);
                long subtitleSize = unnamed.TextOutlines.spacerFontSize(companion, 2, $composer, 6, 12);
                g60_2.t(subtitle2, null, extendedColors.textSecondary, null, subtitleSize, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, $composer, changed1 >> 6 & 14 | 24576, 0, 262122);
                $composer.o0();
            } else {
                $composer.w0(1112546182);
                $composer.o0();
            }
            // This I() matches the column's Y() at 479, so zlSwitch is placed in the outer row, as
            // in menuItemWithSwitch.
            $composer.I();
            // The same two remapped pieces as at 361, OR-ed in the opposite order; the result is
            // identical.
            zlSwitch(checked, onChackChanged, $composer, changed1 >> 3 & 14 | changed1 >> 6 & 112);
            // This I() matches the outer row's Y() at 453, giving four Y() and four I() calls in
            // this method.
            $composer.I();
            if (m3.j0_2.G()) {
                m3.j0_2.P();
            }
        } else {
            $composer.g0();
        }
        s7_2 scope = $composer.t();
        if (scope != null) {
            final String subtitle3 = subtitle2;
            final class RestartSwitchVip extends e70.o0_2 implements d70.p_2 {
                public RestartSwitchVip() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((m3.h0_2) o, ((Number) o1).intValue());
                    return y2_2.a;
                }

                public final void invoke(m3.h0_2 composer1, int ignored) {
                    MenuItemKt.menuItemWithSwitchVip(leftText, checked, subtitle3, onChackChanged, composer1,
                            r6_2.a(changed | 1), defaults);
                }
            }
            ((q6_2) scope).d = new RestartSwitchVip();
        }
    }

    /**
     * 带文本内容的菜单项
     */
    @m3.q_2
    @m3.r_2(scheme = "[androidx.compose.ui.UiComposable[androidx.compose.ui.UiComposable]]")
    public static final void menuItemWithText(
            @le0.l_2 final String leftText,
            @le0.l_2 final String rightText,
            @le0.l_2 final d70.a_2<y2_2> onClick,
            @le0.m_2 String subtitle,
            boolean showArrow,
            @le0.m_2 d70.p_2<? super m3.h0_2, ? super Integer, y2_2> trailingContent,
            @le0.m_2 Integer iconId,
            @le0.m_2 m3.h0_2 composer,
            final int changed,
            final int defaults) {
        // Slots: leftText 1-3, rightText 4-6, onClick 7-9, subtitle 10-12 (defaults 8), showArrow
        // 13-15 (16), trailingContent 16-18 (32), iconId 19-21 (64). Only the last four parameters
        // have defaults bits.
        int changed1 = changed;
        e70.m0_2.p(leftText, "leftText");
        e70.m0_2.p(rightText, "rightText");
        e70.m0_2.p(onClick, "onClick");
        m3.h0_2 $composer = composer.p(-752152650);
        if ((changed & 6) == 0) {
            changed1 = ($composer.v0(leftText) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            changed1 |= $composer.v0(rightText) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            changed1 |= $composer.U(onClick) ? 256 : 128;
        }
        int defaultSubtitle = defaults & 8;
        String subtitle2;
        if (defaultSubtitle != 0) {
            changed1 |= 3072;
            subtitle2 = subtitle;
        } else if ((changed & 3072) == 0) {
            subtitle2 = subtitle;
            changed1 |= $composer.v0(subtitle) ? 2048 : 1024;
        } else {
            subtitle2 = subtitle;
        }
        int defaultShowArrow = defaults & 16;
        if (defaultShowArrow != 0) {
            changed1 |= 24576;
        } else if ((changed & 24576) == 0) {
            changed1 |= $composer.c(showArrow) ? 16384 : 8192;
        }
        int defaultTrailing = defaults & 32;
        d70.p_2<? super m3.h0_2, ? super Integer, y2_2> trailingContent1;
        if (defaultTrailing != 0) {
            changed1 |= 196608;
            trailingContent1 = trailingContent;
        } else if ((196608 & changed) == 0) {
            trailingContent1 = trailingContent;
            changed1 |= $composer.U(trailingContent) ? 131072 : 65536;
        } else {
            trailingContent1 = trailingContent;
        }
        int defaultIcon = defaults & 64;
        Integer iconId1;
        if (defaultIcon != 0) {
            changed1 |= 1572864;
            iconId1 = iconId;
        } else if ((1572864 & changed) == 0) {
            iconId1 = iconId;
            changed1 |= $composer.v0(iconId) ? 1048576 : 524288;
        } else {
            iconId1 = iconId;
        }
        // The mask 599187 keeps bit 0 and the lower bit of all seven slots (2 through 524288); the
        // body runs unless the masked value equals 599186.
        if ($composer.z((changed1 & 599187) != 599186, changed1 & 1)) {
            if (defaultSubtitle != 0) {
                subtitle2 = null;
            }
            if (defaultShowArrow != 0) {
                showArrow = true;
            }
            // The defaults are null subtitle, true showArrow, null trailingContent and null
            // iconId, so a call that defaults everything shows the two texts and the arrow only.
            trailingContent1 = defaultTrailing != 0 ? null : trailingContent1;
            if (defaultIcon != 0) {
                iconId1 = null;
            }
            if (m3.j0_2.G()) {
                m3.j0_2.Q(-752152650, changed1, -1,
                        "com.example.app.presentation.components.MenuItemWithText (MenuItem.kt:45)");
            }
            ThemeColors extendedColors = $composer.Z(ThemeKt.getLocalExtendedColors());
            androidx.compose.ui.g0_2.a_2 companion = androidx.compose.ui.g0_2.q0;
            // onClick goes onto the outermost row through noRippleClickable after x_2.d with
            // itemBackground; c8_2.t then wraps that with horizontalPadding and 18.
            androidx.compose.ui.g0_2 clickableModifier = ModifierUtilsKt.noRippleClickable(
                    androidx.compose.foundation.x_2.d(s9_2.h(companion, 0.0F, 1, null), extendedColors.itemBackground,
                            null, 2, null), onClick);
            // horizontalPadding (15) is used again at 765 between the left and right groups, so
            // changing it changes both places.
            float horizontalPadding = 15;
            androidx.compose.ui.g0_2 paddedModifier = c8_2.t(clickableModifier, horizontalPadding, 18);
            androidx.compose.ui.e_2.c_2 centerVertically = androidx.compose.ui.e_2.a_2.l;
            androidx.compose.ui.layout.f1_2 rowMeasurePolicy = b9_2.e(androidx.compose.foundation.layout.t_2.h,
                    centerVertically, $composer, 54);
            int compositeKeyHash = Long.hashCode(m3.a0_2.l($composer, 0));
            m3.z0_2 localMap = $composer.D();
            androidx.compose.ui.g0_2 rowModifier = androidx.compose.ui.n_2.n($composer, paddedModifier);
            d70.a_2<h5.g_2> nodeFactory = h5.g_2.a_2.b_5;
            if ($composer.s() == null) {
                m3.a0_2.r();
                throw null;
            }
            $composer.Y();
            if ($composer.m()) {
                $composer.j0(nodeFactory);
            } else {
                $composer.E();
            }
            d70.p_2<h5.g_2, androidx.compose.ui.layout.f1_2, y2_2> setMeasurePolicy = h5.g_2.a_2.g_4;
            u9_2.o($composer, rowMeasurePolicy, setMeasurePolicy);
            d70.p_2<h5.g_2, m3.z0_2, y2_2> setLocalMap = h5.g_2.a_2.f_4;
            u9_2.o($composer, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            d70.p_2<h5.g_2, Integer, y2_2> setKeyHash = h5.g_2.a_2.j;
            u9_2.o($composer, keyHash, setKeyHash);
            d70.l_2<h5.g_2, y2_2> initNode = h5.g_2.a_2.k;
            u9_2.l($composer, initNode);
            d70.p_2<h5.g_2, androidx.compose.ui.g0_2, y2_2> setModifier = h5.g_2.a_2.d_4;
            u9_2.o($composer, rowModifier, setModifier);
            // weightModifier comes from e9_2.p with 1.0F on the left group; the right group at 766
            // has no such modifier.
            androidx.compose.ui.g0_2 weightModifier = e9_2.p(g9_2.a, companion, 1.0F, false, 2, null);
            androidx.compose.ui.layout.f1_2 leftMeasurePolicy = b9_2.e(androidx.compose.foundation.layout.t_2.b,
                    centerVertically, $composer, 48);
            int leftKeyHash = Long.hashCode(m3.a0_2.l($composer, 0));
            m3.z0_2 leftLocalMap = $composer.D();
            androidx.compose.ui.g0_2 leftModifier = androidx.compose.ui.n_2.n($composer, weightModifier);
            if ($composer.s() == null) {
                m3.a0_2.r();
                throw null;
            }
            $composer.Y();
            if ($composer.m()) {
                $composer.j0(nodeFactory);
            } else {
                $composer.E();
            }
            u9_2.o($composer, leftMeasurePolicy, setMeasurePolicy);
            u9_2.o($composer, leftLocalMap, setLocalMap);
            unnamed.NodeOutlines.setKeyHash(leftKeyHash, $composer, setKeyHash, $composer, initNode);
            u9_2.o($composer, leftModifier, setModifier);
            // The icon and the v9_2.a after it are emitted only for a non-null iconId1; the
            // resource id is passed to m5.e_2.c as given.
            if (iconId1 != null) {
                $composer.w0(-616250128);
                // changed1 >> 18 & 14 moves the iconId slot (bits 19-21) into the first slot of
                // m5.e_2.c; for example, 1048576 becomes 4.
                r3_2.d(m5.e_2.c(iconId1, $composer, changed1 >> 18 & 14), "", s9_2.w(companion, 24), null, null, 0.0F,
                        null, $composer, w4.e_2.m | 432, 120);
                v9_2.a(s9_2.B(companion, 10), $composer, 6);
                $composer.o0();
            } else {
                $composer.w0(-616000268);
                $composer.o0();
            }
            androidx.compose.ui.layout.f1_2 columnMeasurePolicy = androidx.compose.foundation.layout.p0_2.b(
                    androidx.compose.foundation.layout.t_2.d, androidx.compose.ui.e_2.a_2.n, $composer, 0);
            int columnKeyHash = Long.hashCode(m3.a0_2.l($composer, 0));
            m3.z0_2 columnLocalMap = $composer.D();
            androidx.compose.ui.g0_2 columnModifier = androidx.compose.ui.n_2.n($composer, companion);
            if ($composer.s() == null) {
                m3.a0_2.r();
                throw null;
            }
            $composer.Y();
            if ($composer.m()) {
                $composer.j0(nodeFactory);
            } else {
                $composer.E();
            }
            u9_2.o($composer, columnMeasurePolicy, setMeasurePolicy);
            u9_2.o($composer, columnLocalMap, setLocalMap);
            unnamed.NodeOutlines.setKeyHash(columnKeyHash, $composer, setKeyHash, $composer, initNode);
            u9_2.o($composer, columnModifier, setModifier);
            long titleSize = f6.b0_2.m(16);
            long titleColor = extendedColors.textPrimary;
            int overflow = b6.z_2.d;
            // The title uses 16 here, not the 17 of the other rows, with the same overflow and the
            // literal 1 in the line argument.
            g60_2.t(leftText, null, titleColor, null, titleSize, null, null, null, 0L, null, null, 0L, overflow, false, 1,
                    0, null, null, $composer, changed1 & 14 | 24576, 24960, 241642);
            if (subtitle2 != null && subtitle2.length() != 0) {
                $composer.w0(-2129362454);
                long subtitleSize = unnamed.TextOutlines.spacerFontSize(companion, 2, $composer, 6, 12);
                // changed1 >> 9 & 14 moves the subtitle slot (bits 10-12) into the first slot of
                // the text call.
                g60_2.t(subtitle2, null, extendedColors.textSecondary, null, subtitleSize, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, $composer, changed1 >> 9 & 14 | 24576, 0, 262122);
                $composer.o0();
            } else {
                $composer.w0(-2129208694);
                $composer.o0();
            }
            // These two I() calls match the column (738) and the left group (709); the elements
            // after them belong to the outer row.
            $composer.I();
            $composer.I();
            v9_2.a(s9_2.B(companion, horizontalPadding), $composer, 6);
            // The right group uses arrangement t_2.c with flag 54 and holds rightText, the
            // optional trailing content and the arrow.
            androidx.compose.ui.layout.f1_2 rightMeasurePolicy = b9_2.e(androidx.compose.foundation.layout.t_2.c,
                    centerVertically, $composer, 54);
            int rightKeyHash = Long.hashCode(m3.a0_2.l($composer, 0));
            m3.z0_2 rightLocalMap = $composer.D();
            androidx.compose.ui.g0_2 rightModifier = androidx.compose.ui.n_2.n($composer, companion);
            if ($composer.s() == null) {
                m3.a0_2.r();
                throw null;
            }
            $composer.Y();
            if ($composer.m()) {
                $composer.j0(nodeFactory);
            } else {
                $composer.E();
            }
            u9_2.o($composer, rightMeasurePolicy, setMeasurePolicy);
            u9_2.o($composer, rightLocalMap, setLocalMap);
            unnamed.NodeOutlines.setKeyHash(rightKeyHash, $composer, setKeyHash, $composer, initNode);
            u9_2.o($composer, rightModifier, setModifier);
            long rightTextSize = f6.b0_2.m(16);
            // changed1 >> 3 & 14 moves the rightText slot (bits 4-6) into the first slot;
            // rightText is given the same overflow and line literal as the title.
            g60_2.t(rightText, null, extendedColors.textSecondary, null, rightTextSize, null, null, null, 0L, null, null,
                    0L, overflow, false, 1, 0, null, null, $composer, changed1 >> 3 & 14 | 24576, 24960, 241642);
            // The two branches use different w0 keys but share the one o0 at 794. trailingContent1
            // is invoked with changed1 >> 15 & 14, its slot (bits 16-18) moved down, so 131072
            // becomes 4.
            if (trailingContent1 == null) {
                $composer.w0(-187292862);
            } else {
                $composer.w0(271052959);
                trailingContent1.invoke($composer, changed1 >> 15 & 14);
            }
            $composer.o0();
            if (showArrow) {
                $composer.w0(-187248965);
                // The arrow offset here is always 9, unlike menuItemWithBodyText where it depends
                // on the subtitle.
                r3_2.d(m5.e_2.c(R.drawable.ic_arrow_right, $composer, 0), "",
                        s9_2.w(c8_2.w(companion, 9, 0.0F, 0.0F, 0.0F, 14, null), 12), null, null, 0.0F, null, $composer,
                        w4.e_2.m | 432, 120);
                $composer.o0();
            } else {
                $composer.w0(-186987573);
                $composer.o0();
            }
            // In place of the trailing I() calls and the G() test used by the other methods, this
            // body ends with androidx.compose.material3.h_2.a($composer), and P() runs only when
            // that call returns true.
            if (androidx.compose.material3.h_2.a($composer)) {
                m3.j0_2.P();
            }
        } else {
            $composer.g0();
        }
        s7_2 scope = $composer.t();
        if (scope != null) {
            // The restart captures the resolved values: subtitle3, showArrow1, trailingContent2
            // and iconId2 hold null or true when defaulted and the body ran.
            final String subtitle3 = subtitle2;
            final boolean showArrow1 = showArrow;
            final d70.p_2<? super m3.h0_2, ? super Integer, y2_2> trailingContent2 = trailingContent1;
            final Integer iconId2 = iconId1;
            final class RestartText extends e70.o0_2 implements d70.p_2 {
                public RestartText() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((m3.h0_2) o, ((Number) o1).intValue());
                    return y2_2.a;
                }

                public final void invoke(m3.h0_2 composer1, int ignored) {
                    MenuItemKt.menuItemWithText(leftText, rightText, onClick, subtitle3, showArrow1, trailingContent2,
                            iconId2, composer1, r6_2.a(changed | 1), defaults);
                }
            }
            ((q6_2) scope).d = new RestartText();
        }
    }

    /**
     * 自定义开关：背景色与滑块位置随选中状态做动画
     */
    @m3.q_2
    @m3.y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void zlSwitch(
            final boolean checked,
            @le0.l_2 final d70.l_2<? super Boolean, y2_2> onCheckedChange,
            @le0.m_2 m3.h0_2 composer,
            final int changed) {
        // zlSwitch takes no defaults word; checked uses bits 1-3 (6) and onCheckedChange bits 4-6
        // (48).
        e70.m0_2.p(onCheckedChange, "onCheckedChange");
        m3.h0_2 $composer = composer.p(283152013);
        int changed1 = changed;
        if ((changed & 6) == 0) {
            changed1 |= $composer.c(checked) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed1 |= $composer.U(onCheckedChange) ? 32 : 16;
        }
        // The mask 19 keeps bits 0, 1 and 4; the body is skipped only when the masked value is 18.
        if ($composer.z((changed1 & 19) != 18, changed1 & 1)) {
            if (m3.j0_2.G()) {
                m3.j0_2.Q(283152013, changed1, -1, "com.example.app.presentation.components.ZlSwitch (MenuItem.kt:274)");
            }
            ThemeColors extendedColors = $composer.Z(ThemeKt.getLocalExtendedColors());
            // trackColor animates between brand.primary when checked and uncheckedTrack otherwise,
            // with the same f2.o_2.t(180, ...) spec that drives the offset at 864, so both change
            // together.
            h9_2<n2_2> trackColor = i2_2.c(checked ? extendedColors.brand.primary : extendedColors.uncheckedTrack,
                    f2.o_2.t(180, 0, null, 6, null), "", null, $composer, 432, 8);
            // offsetDp is 19 when checked and 0 otherwise; it feeds the animated value read at
            // 915.
            float offsetDp = checked ? (float) 19 : 0;
            h9_2<f6.i_2> offsetAnimation = f2.f_2.d(offsetDp, f2.o_2.t(180, 0, null, 6, null), "", null, $composer, 432,
                    8);
            androidx.compose.ui.g0_2.a_2 companion = androidx.compose.ui.g0_2.q0;
            // The container modifier chains s9_2.i(26), s9_2.B(45), l_2.a with u2.o_2.h(13), and
            // then x_2.d with the animated track colour, which is read through the helper at 946.
            androidx.compose.ui.g0_2 containerModifier = androidx.compose.foundation.x_2.d(androidx.compose.ui.draw.l_2.a(
                    s9_2.B(s9_2.i(companion, 26), 45), u2.o_2.h(13)),
                    zlSwitch$lambda$10$lambda$4$lambda$3$lambda$1(trackColor), null, 2, null);
            // 仅在参数变化时重新创建点击回调
            boolean invalid = ((changed1 & 112) == 32) | ((changed1 & 14) == 4);
            // The action is read back from $composer.S() and rebuilt only when a slot holds its
            // upper value (32 for the callback, 4 for checked) or when S() returns m3.h0_2.a_2.b.
            // The rebuild matters because the action captures checked and onCheckedChange.
            Object toggleAction = $composer.S();
            if (invalid || toggleAction == m3.h0_2.a_2.b) {
                final class ToggleAction extends e70.o0_2 implements d70.a_2 {
                    public ToggleAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        toggle();
                        return y2_2.a;
                    }

                    /**
                     * The callback receives the negation of the checked value captured by this
                     * instance: when checked is true, it is called with false.
                     */
                    public final void toggle() {
                        onCheckedChange.invoke(!checked);
                    }
                }
                toggleAction = new ToggleAction();
                // The new action is handed to $composer.G so that the next S() at 872 returns it.
                $composer.G(toggleAction);
            }
            // The toggle goes through noRippleClickable on the container and is then wrapped by
            // c8_2.s(..., 1).
            androidx.compose.ui.g0_2 clickableModifier = c8_2.s(ModifierUtilsKt.noRippleClickable(containerModifier,
                    (d70.a_2) toggleAction), 1);
            // The box uses a c0_2.k policy with alignment e_2.a_2.e; the thumb at 915 is its only
            // child.
            androidx.compose.ui.layout.f1_2 boxMeasurePolicy = androidx.compose.foundation.layout.c0_2.k(
                    androidx.compose.ui.e_2.a_2.e, false);
            int compositeKeyHash = Long.hashCode(m3.a0_2.l($composer, 0));
            m3.z0_2 localMap = $composer.D();
            androidx.compose.ui.g0_2 boxModifier = androidx.compose.ui.n_2.n($composer, clickableModifier);
            d70.a_2<h5.g_2> nodeFactory = h5.g_2.a_2.b_5;
            if ($composer.s() == null) {
                m3.a0_2.r();
                throw null;
            }
            $composer.Y();
            if ($composer.m()) {
                $composer.j0(nodeFactory);
            } else {
                $composer.E();
            }
            u9_2.o($composer, boxMeasurePolicy, h5.g_2.a_2.g_4);
            u9_2.o($composer, localMap, h5.g_2.a_2.f_4);
            // compositeKeyHash is auto-boxed here, instead of the explicit Integer local used in
            // the other methods.
            u9_2.o($composer, compositeKeyHash, h5.g_2.a_2.j);
            u9_2.l($composer, h5.g_2.a_2.k);
            u9_2.o($composer, boxModifier, h5.g_2.a_2.d_4);
            // The thumb's c8_2.w offset is the current animated value from the helper at 950 (0 to
            // 19), and it is sized with s9_2.w(24) and filled via x_2.c with switchThumb and the
            // u2.o_2.a shape.
            androidx.compose.foundation.layout.c0_2.c(androidx.compose.foundation.x_2.c(s9_2.w(c8_2.w(companion,
                    zlSwitch$lambda$10$lambda$8$lambda$7$lambda$5(offsetAnimation), 0.0F, 0.0F, 0.0F, 14, null), 24),
                    extendedColors.switchThumb, u2.o_2.a), $composer, 0);
            // This single I() matches the Y() at 904; zlSwitch emits one container node plus the
            // child added by c0_2.c.
            $composer.I();
            if (m3.j0_2.G()) {
                m3.j0_2.P();
            }
        } else {
            $composer.g0();
        }
        s7_2 scope = $composer.t();
        if (scope != null) {
            final class RestartZlSwitch extends e70.o0_2 implements d70.p_2 {
                public RestartZlSwitch() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((m3.h0_2) o, ((Number) o1).intValue());
                    return y2_2.a;
                }

                public final void invoke(m3.h0_2 composer1, int ignored) {
                    // The restart passes only the captured checked and onCheckedChange and changed
                    // with bit 0 set through r6_2.a, since there are no defaults.
                    MenuItemKt.zlSwitch(checked, onCheckedChange, composer1, r6_2.a(changed | 1));
                }
            }
            ((q6_2) scope).d = new RestartZlSwitch();
        }
    }

    /**
     * Returns the long field a of the current n2_2 value held by trackColor, which is passed as
     * the colour argument of x_2.d at 867.
     */
    public static final long zlSwitch$lambda$10$lambda$4$lambda$3$lambda$1(h9_2<n2_2> state) {
        return state.getValue().a;
    }

    /**
     * Returns the float field d of the current f6.i_2 value from offsetAnimation, which is used as
     * the first c8_2.w argument for the thumb at 915.
     */
    public static final float zlSwitch$lambda$10$lambda$8$lambda$7$lambda$5(h9_2<f6.i_2> state) {
        return state.getValue().d;
    }
}
