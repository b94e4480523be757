/*
 * Builds an input row on a ThemeColors.inputBackground background: a caption text of the given
 * width, a text field, and, once value is non-empty, an eye icon that flips a stored Boolean
 * between the two visualTransformation choices. Typed text goes through a stored ValueFilter
 * before onValueChange sees it. The filter can keep only digits and can apply maxLines. Each
 * parameter has a 3-bit slot in dirty, and defaulted parameters are resolved inside the body. At
 * the end a Restart callback is stored so the function can be run again with the already resolved
 * arguments.
 */
package app.ui.components;

import androidx.compose.foundation.layout.b9_2;
import androidx.compose.foundation.layout.c8_2;
import androidx.compose.foundation.layout.e9_2;
import androidx.compose.foundation.layout.g9_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.r3_2;
import androidx.compose.foundation.text.l5_2;
import androidx.compose.material3.d50_2;
import androidx.compose.material3.g60_2;
import androidx.compose.material3.k50_2;
import androidx.compose.material3.z40_2;
import androidx.compose.ui.graphics.j7_2;
import androidx.compose.ui.graphics.n2_2;
import androidx.compose.ui.graphics.w6_2;

import com.talbezo.zhiliao.R;

import d60.y2_2;

import e70.s1_2;

import app.util4.ModifierUtilsKt;
import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

import m3.c9_2;
import m3.d5_2;
import m3.q6_2;
import m3.r6_2;
import m3.s7_2;
import m3.u9_2;

import v5.j1_2;

@s1_2("SMAP\nPasswordTextView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PasswordTextView.kt\ncom/example/app/presentation/components/PasswordTextViewKt\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 3 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 4 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 5 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 6 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 7 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 8 SnapshotState.kt\nandroidx/compose/runtime/SnapshotStateKt__SnapshotStateKt\n*L\n1#1,105:1\n118#2:106\n118#2:114\n118#2:115\n118#2:116\n118#2:155\n1047#3,6:107\n1047#3,6:149\n1047#3,6:156\n75#4:113\n99#5:117\n96#5,9:118\n106#5:165\n81#6,6:127\n88#6,6:142\n96#6:164\n402#7,9:133\n411#7:148\n412#7,2:162\n85#8:166\n117#8,2:167\n*S KotlinDebug\n*F\n+ 1 PasswordTextView.kt\ncom/example/app/presentation/components/PasswordTextViewKt\n*L\n47#1:106\n60#1:114\n61#1:115\n63#1:116\n97#1:155\n53#1:107,6\n70#1:149,6\n98#1:156,6\n54#1:113\n56#1:117\n56#1:118,9\n56#1:165\n56#1:127,6\n56#1:142,6\n56#1:164\n56#1:133,9\n56#1:148\n56#1:162,2\n53#1:166\n53#1:167,2\n*E\n")
public final class PasswordTextViewKt {
    @c4.k0_2(endOffset = 4148, key = 37574801, startOffset = 1763)
    @m3.q_2
    @m3.y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void PassWordTextView(@le0.l_2 String value, @le0.l_2 d70.l_2<? super String, y2_2> onValueChange, @le0.m_2 String placeholder,
            @le0.m_2 String label, float width, int maxLines, boolean digitsOnly, int keyboardType, @le0.m_2 androidx.compose.ui.g0_2 modifier,
            @le0.m_2 m3.h0_2 $composer, int $changed, int $default) {
        // dirty starts from the caller's $changed. Each slot the caller left empty is then filled
        // from a comparison: in value's slot a true result writes 4 and a false one writes 2.
        int dirty = $changed;
        e70.m0_2.p(value, "value");
        e70.m0_2.p(onValueChange, "onValueChange");
        m3.h0_2 mps = $composer.p(37574801);
        if (($changed & 6) == 0) {
            dirty = (mps.v0(value) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= mps.U(onValueChange) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            // placeholder is compared only when it was passed ($default bit 4 clear). A defaulted
            // placeholder is marked 128 without any check.
            dirty |= ($default & 4) == 0 && mps.v0(placeholder) ? 256 : 128;
        }
        String label2;
        if (($changed & 0xc00) == 0) {
            int labelBits;
            if (($default & 8) == 0) {
                label2 = label;
                if (mps.v0(label)) {
                    labelBits = 2048;
                } else {
                    labelBits = 1024;
                }
            } else {
                label2 = label;
                labelBits = 1024;
            }
            dirty |= labelBits;
        } else {
            label2 = label;
        }
        // A defaulted parameter sets both low bits of its slot, 0x6000 for width, and skips the
        // comparison.
        int defaultWidth = $default & 0x10;
        if (defaultWidth != 0) {
            dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            dirty |= mps.e(width) ? 16384 : 8192;
        }
        int defaultMaxLines = $default & 0x20;
        if (defaultMaxLines != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & $changed) == 0) {
            dirty |= mps.g(maxLines) ? 131072 : 65536;
        }
        int defaultDigitsOnly = $default & 0x40;
        if (defaultDigitsOnly != 0) {
            dirty |= 0x180000;
        } else if (($changed & 0x180000) == 0) {
            dirty |= mps.c(digitsOnly) ? 1048576 : 524288;
        }
        int defaultKeyboardType = $default & 0x80;
        if (defaultKeyboardType != 0) {
            dirty |= 0xc00000;
        } else if (($changed & 0xc00000) == 0) {
            dirty |= mps.g(keyboardType) ? 8388608 : 4194304;
        }
        int defaultModifier = $default & 0x100;
        androidx.compose.ui.g0_2 modifier2;
        if (defaultModifier != 0) {
            dirty |= 0x6000000;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            if (($changed & 0x6000000) == 0) {
                dirty |= mps.v0(modifier) ? 67108864 : 33554432;
            }
        }
        int keyboardType2;
        String placeholder2;
        // 0x2492493 selects bit 0 plus the lower bit of each of the nine slots. It equals
        // 0x2492492 only when every slot has that bit set and bit 0 is clear. In that case z gets
        // false and the else branch only calls g0 and reuses placeholder and keyboardType.
        if (mps.z((dirty & 0x2492493) != 38347922, dirty & 1)) {
            mps.V();
            // With bit 0 of $changed set and n0() false, no defaults are recomputed and the
            // arguments are used as passed. This is why Restart hands over already resolved
            // values. Only the placeholder and label slots are cleared, and only when they were
            // defaulted.
            if (($changed & 1) != 0 && !mps.n0()) {
                mps.g0();
                if (($default & 4) != 0) {
                    dirty &= ~0x380;
                }
                dirty = ($default & 8) != 0 ? dirty & ~0x1c00 : dirty;
                placeholder2 = placeholder;
            } else {
                // Here the defaults are filled in: the two texts come from string resources, width
                // is 50 and maxLines is Integer.MAX_VALUE, which ValueFilter treats as no cut. The
                // text slots are cleared because those values no longer come from the caller.
                if (($default & 4) != 0) {
                    placeholder2 = m5.i_2.d(R.string.password_title, mps, 0);
                    dirty &= ~0x380;
                } else {
                    placeholder2 = placeholder;
                }
                if (($default & 8) != 0) {
                    label2 = m5.i_2.d(R.string.password_hint, mps, 0);
                    dirty &= ~0x1c00;
                }
                if (defaultWidth != 0) {
                    width = 50;
                }
                if (defaultMaxLines != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                digitsOnly = defaultDigitsOnly != 0 ? false : digitsOnly;
                if (defaultKeyboardType != 0) {
                    v5.b0_2.b.getClass();
                    keyboardType = v5.b0_2.j;
                }
                modifier2 = defaultModifier != 0 ? androidx.compose.ui.g0_2.q0 : modifier2;
            }
            mps.J();
            if (m3.j0_2.G()) {
                m3.j0_2.Q(37574801, dirty, -1,
                        "com.example.app.presentation.components.PassWordTextView (PasswordTextView.kt:51)");
            }
            // When S() returns the shared empty sentinel, nothing is stored yet. The visibility
            // state is then built once from Boolean.FALSE and stored with G, so isPasswordVisible
            // starts false and later passes get the same object back.
            Object state = mps.S();
            m3.h0_2.a.getClass();
            Object empty = m3.h0_2.a_2.b;
            if (state == empty) {
                state = c9_2.g(Boolean.FALSE, null, 2, null);
                mps.G(state);
            }
            d5_2 isPasswordVisible$delegate = (d5_2) state;
            ThemeColors themeColors = mps.Z(ThemeKt.getLocalExtendedColors());
            androidx.compose.ui.e_2.a.getClass();
            androidx.compose.ui.e_2.c_2 centerVertically = androidx.compose.ui.e_2.a_2.l;
            // The caller's modifier goes first in this chain, ahead of the fixed 56, 6 and 15
            // values and the inputBackground colour.
            androidx.compose.ui.g0_2 modifier$iv$iv = c8_2.u(androidx.compose.foundation.x_2.d(androidx.compose.ui.draw.l_2.a(s9_2.i(s9_2.h(modifier2,
                    0.0F, 1, null), 56), u2.o_2.h(6)), themeColors.inputBackground, null, 2, null), 15, 0.0F, 2, null);
            androidx.compose.foundation.layout.t_2.a.getClass();
            androidx.compose.ui.layout.f1_2 measurePolicy$iv$iv = b9_2.e(androidx.compose.foundation.layout.t_2.b, centerVertically, mps, 48);
            int compositeKeyHash$iv$iv = Long.hashCode(m3.a0_2.l(mps, 0));
            m3.z0_2 localMap$iv$iv = mps.D();
            androidx.compose.ui.g0_2 modifier2$iv$iv = androidx.compose.ui.n_2.n(mps, modifier$iv$iv);
            h5.g_2.x1.getClass();
            d70.a_2<h5.g_2> factory$iv$iv = h5.g_2.a_2.b_5;
            // If s() is null, the code calls a0_2.r() and throws, so no node is set up without it.
            if (mps.s() == null) {
                m3.a0_2.r();
                throw null;
            }
            mps.Y();
            // m() chooses between handing the factory to j0 and calling E(). Either way, the u9_2
            // calls that follow store the measure policy, local map, key hash and modifier under
            // the h5.g_2.a_2 keys.
            if (mps.m()) {
                mps.j0(factory$iv$iv);
            } else {
                mps.E();
            }
            u9_2.o(mps, measurePolicy$iv$iv, h5.g_2.a_2.g_4);
            u9_2.o(mps, localMap$iv$iv, h5.g_2.a_2.f_4);
            u9_2.o(mps, compositeKeyHash$iv$iv, h5.g_2.a_2.j);
            u9_2.l(mps, h5.g_2.a_2.k);
            u9_2.o(mps, modifier2$iv$iv, h5.g_2.a_2.d_4);
            g9_2 rowScope = g9_2.a;
            long fontSize = f6.b0_2.m(15);
            androidx.compose.ui.g0_2.a_2 companion = androidx.compose.ui.g0_2.q0;
            androidx.compose.ui.g0_2 labelModifier = s9_2.B(companion, width);
            d5_2 visibleState = isPasswordVisible$delegate;
            // dirty >> 6 & 0xe moves the placeholder slot (0x380) onto the first slot (0xe), so
            // this text call receives the placeholder's state. 0x6000 marks its fifth argument,
            // fontSize, as static.
            g60_2.t(placeholder2, labelModifier, 0L, null, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, mps,
                    dirty >> 6 & 0xe | 0x6000, 0, 262124);
            androidx.compose.ui.g0_2 fieldModifier = e9_2.p(rowScope, companion, 1.0F, false, 2, null);
            j7_2 shape = w6_2.a;
            // keyboardType2 is set here and in the skip branch because Restart reads it as
            // keyboardTypeArg.
            l5_2 keyboardOptions = new l5_2(0, null, keyboardType2 = keyboardType, 0, null, null, null, 123, null);
            z40_2 textFieldColors = d50_2.a.j(mps, 6);
            n2_2.b.getClass();
            long transparent = n2_2.n;
            // -6193 is ~0x1830, so only bits 4, 5, 11 and 12 are clear. Under the Kotlin
            // default-mask rule, only those four transparent arguments override textFieldColors,
            // and every other position keeps its default.
            z40_2 colors = z40_2.d(textFieldColors, 0L, 0L, 0L, 0L, transparent, transparent, 0L, 0L, 0L, 0L, null, transparent, transparent, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    -6193, 2047, null);
            j1_2 visualTransformation;
            // The hidden case builds a v5.o0_2 with mask 1, which leaves its first argument to the
            // default, so the '\0' passed is not used.
            if (isPasswordVisible(visibleState)) {
                j1_2.a.getClass();
                visualTransformation = j1_2.a_2.b;
            } else {
                visualTransformation = new v5.o0_2('\0', 1, null);
            }
            // Each test compares a slot with the value its true branch writes: 1048576 for
            // digitsOnly, 131072 for maxLines and 32 for onValueChange. ValueFilter captures
            // exactly these three values. If any of them is flagged, a new filter is built;
            // otherwise the stored one is reused.
            int invalid = ((dirty & 0x380000) == 1048576 ? 1 : 0) | ((dirty & 0x70000) == 131072 ? 1 : 0)
                    | ((dirty & 0x70) == 32 ? 1 : 0);
            Object valueFilter = mps.S();
            if (invalid != 0 || valueFilter == empty) {
                boolean onlyDigits = digitsOnly;
                int limit = maxLines;
                // keeps only digits when asked and cuts the input to the line limit
                @s1_2("SMAP\nPasswordTextView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PasswordTextView.kt\ncom/example/app/presentation/components/PasswordTextViewKt$PassWordTextView$1$1$1\n+ 2 _Strings.kt\nkotlin/text/StringsKt___StringsKt\n*L\n1#1,105:1\n437#2:106\n513#2,5:107\n*S KotlinDebug\n*F\n+ 1 PasswordTextView.kt\ncom/example/app/presentation/components/PasswordTextViewKt$PassWordTextView$1$1$1\n*L\n73#1:106\n73#1:107,5\n*E\n")
                final class ValueFilter extends e70.o0_2 implements d70.l_2 {
                    public ValueFilter() {
                        super(1);
                    }

                    /**
                     * Example: with onlyDigits true and the default limit, "a1b2c3" becomes "123"
                     * and is passed on unchanged. Character.isDigit also accepts non-ASCII digits.
                     */
                    public final void filter(String it) {
                        e70.m0_2.p(it, "it");
                        if (onlyDigits) {
                            StringBuilder builder = new StringBuilder();
                            int length = it.length();
                            for (int index = 0; index < length; index++) {
                                char charAt = it.charAt(index);
                                if (Character.isDigit(charAt)) {
                                    builder.append(charAt);
                                }
                            }
                            it = builder.toString();
                        }
                        int max = limit;
                        // D9 is called only when limit differs from Integer.MAX_VALUE, so a
                        // defaulted maxLines never alters the text.
                        String filtered = max != Integer.MAX_VALUE ? la0.y0_2.D9(it, max) : it;
                        // onValueChange always gets the filtered text; if every character was
                        // dropped, it gets an empty string.
                        onValueChange.invoke(filtered);
                    }

                    @Override
                    public Object invoke(Object input) {
                        filter((String) input);
                        return y2_2.a;
                    }
                }
                valueFilter = new ValueFilter();
                mps.G(valueFilter);
            }
            d70.l_2 onValueChange2 = (d70.l_2) valueFilter;
            String labelText = label2;
            // PlaceholderText draws label2, not placeholder, inside the field at size 15 with
            // overflow b6.z_2.c. placeholder is the caption drawn before the field.
            final class PlaceholderText extends e70.o0_2 implements d70.p_2 {
                public PlaceholderText() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((m3.h0_2) composer, ((Number) changed).intValue());
                    return y2_2.a;
                }

                @c4.k0_2(endOffset = 3216, key = -1181263888, startOffset = 3133)
                @m3.q_2
                @m3.y_2(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(m3.h0_2 $composer2, int changed) {
                    // (changed & 3) != 2, together with bit 0, decides whether z lets the body
                    // run; otherwise g0 is called and nothing is drawn.
                    if ($composer2.z((changed & 3) != 2, changed & 1)) {
                        if (m3.j0_2.G()) {
                            m3.j0_2.Q(-1181263888, changed, -1,
                                    "com.example.app.presentation.components.PassWordTextView.<anonymous>.<anonymous> (PasswordTextView.kt:79)");
                        }
                        long textSize = f6.b0_2.m(15);
                        b6.z_2.b.getClass();
                        int overflow = b6.z_2.c;
                        g60_2.t(labelText, null, 0L, null, textSize, null, null, null, 0L, null, null, 0L, overflow, false, 1, 0, null,
                                null, $composer2, 24576, 24960, 241646);
                        if (m3.j0_2.G()) {
                            m3.j0_2.P();
                        }
                        return;
                    }
                    $composer2.g0();
                }
            }
            // The lambda is wrapped under key -1181263888, the same key its own annotation and Q
            // call use. The field receives value's slot (dirty & 0xe) and the filtered callback
            // rather than onValueChange.
            k50_2.g(value, onValueChange2, fieldModifier, false, false, null, null, (d70.p_2) c4.a0_2.e(-1181263888, true, new PlaceholderText(), mps, 54),
                    null, null, null, null, null, false, visualTransformation, keyboardOptions, null, false, 1, 0, null, shape, colors, mps,
                    dirty & 0xe | 0xc00000, 100663296, 48, 1785720);
            // The icon exists only after something is typed. Each branch pairs w0 under its own
            // key with o0.
            if (value.length() > 0) {
                mps.w0(-1522431778);
                w4.e_2 painter = m5.e_2.c(((Boolean) visibleState.getValue()).booleanValue() ? R.drawable.ic_eye_open : R.drawable.ic_eye_closed, mps,
                        0);
                androidx.compose.ui.g0_2 iconModifier = s9_2.w(companion, 20);
                // The toggle is stored once and never rebuilt. This holds because the visibility
                // state it captures is the same stored object on every pass.
                Object toggle = mps.S();
                if (toggle == empty) {
                    final class VisibilityToggle extends e70.o0_2 implements d70.a_2 {
                        public VisibilityToggle() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            toggle();
                            return y2_2.a;
                        }

                        public final void toggle() {
                            d5_2<Boolean> visible = visibleState;
                            PasswordTextViewKt.setPasswordVisible(visible, !PasswordTextViewKt.isPasswordVisible(visible));
                        }
                    }
                    toggle = new VisibilityToggle();
                    mps.G(toggle);
                }
                // The icon has an empty description and is clicked through noRippleClickable on a
                // modifier built with 20.
                r3_2.d(painter, "", ModifierUtilsKt.noRippleClickable(iconModifier, (d70.a_2) toggle), null, null, 0.0F, null, mps, w4.e_2.m | 0x30, 120);
                mps.o0();
            } else {
                mps.w0(49571309);
                mps.o0();
            }
            mps.I();
            if (m3.j0_2.G()) {
                m3.j0_2.P();
            }
        } else {
            mps.g0();
            placeholder2 = placeholder;
            keyboardType2 = keyboardType;
        }
        // If t() returns null, no Restart is installed. Otherwise Restart is stored in the d field
        // of q6_2 and reruns PassWordTextView with the resolved values captured above, $changed |
        // 1 through r6_2.a, and the original $default.
        s7_2 endRestartGroup = mps.t();
        if (endRestartGroup != null) {
            String placeholderArg = placeholder2;
            String labelArg = label2;
            float widthArg = width;
            int maxLinesArg = maxLines;
            boolean digitsOnlyArg = digitsOnly;
            int keyboardTypeArg = keyboardType2;
            androidx.compose.ui.g0_2 modifierArg = modifier2;
            final class Restart extends e70.o0_2 implements d70.p_2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((m3.h0_2) composer, ((Number) changed).intValue());
                    return y2_2.a;
                }

                public final void invoke(m3.h0_2 composable, int changed) {
                    PasswordTextViewKt.PassWordTextView(value, onValueChange, placeholderArg, labelArg, widthArg, maxLinesArg, digitsOnlyArg,
                            keyboardTypeArg, modifierArg, composable, r6_2.a($changed | 1), $default);
                }
            }
            Restart restart = new Restart();
            ((q6_2) endRestartGroup).d = restart;
        }
    }

    /**
     * The Boolean is read through getValue and written through setValue, and the access pair only
     * forwards to these two helpers.
     */
    public static final boolean isPasswordVisible(d5_2<Boolean> state) {
        return state.getValue().booleanValue();
    }

    public static final void setPasswordVisible(d5_2<Boolean> state, boolean visible) {
        state.setValue(visible);
    }

    public static final boolean accessIsPasswordVisible(d5_2 state) {
        return isPasswordVisible(state);
    }

    public static final void accessSetPasswordVisible(d5_2 state, boolean visible) {
        setPasswordVisible(state, visible);
    }
}
