/*
 * Builds the message input panel and two text-editing helpers. LanveLiaPanel emits a top Row,
 * holding a voice/keyboard icon followed by either VoiceInputButton or a BasicTextField with an
 * animated send-or-add button, and below it a Box whose size argument and colour follow
 * isVoiceMode and panelMode and whose content crossfades between EmojiPanel, the AttachmentRow
 * surface and nothing. Text, mode, height and flags arrive as parameters, and every change leaves
 * through a callback. Each click, focus and IME handler is kept in a composer slot and rebuilt
 * only when a check on the values it captures reports a change, or when its slot is unset.
 */
package app.lanvelia;

import android.content.Context;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.CrossfadeKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.talbezo.zhiliao.R;

import app.chat.inputpanel.EmojiPanelKt;
import app.chat.inputpanel.VoiceInputButtonKt;

import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

import app.util4.ModifierUtilsKt;

import b6.z_2;

import c4.k0_2;

import d60.q0_2;
import d60.y2_2;

import d70.l_2;
import d70.p_2;

import e70.m0_2;
import e70.o0_2;
import e70.s1_2;

import f2.a4_2;

import f6.b0_2;
import f6.i_2;

import java.util.List;

import la0.r0_2;

import le0.m_2;

import m3.a0_2;
import m3.h0_2;
import m3.j0_2;
import m3.q6_2;
import m3.q_2;
import m3.r6_2;
import m3.r_2;
import m3.s7_2;
import m3.u9_2;
import m3.y_2;
import m3.z0_2;

import n70.u_2;

import q5.t4_2;
import q5.u4_2;
import q5.v4_2;

import u2.o_2;

import v5.y0_2;

@s1_2("SMAP\nLanveLiaPanel.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LanveLiaPanel.kt\ncom/ydou/zhiliao/presentation/pages/conversation/jalsalix/components/LanveLiaPanelKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 3 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 4 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 5 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 6 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 7 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 8 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n*L\n1#1,353:1\n75#2:354\n75#2:355\n75#2:356\n1047#3,6:357\n1047#3,6:398\n1047#3,6:405\n1047#3,6:414\n1047#3,6:420\n1047#3,6:427\n118#4:363\n118#4:396\n118#4:397\n118#4:404\n118#4:411\n118#4:412\n118#4:413\n118#4:426\n118#4:437\n99#5:364\n96#5,9:365\n106#5:436\n81#6,6:374\n88#6,6:389\n96#6:435\n81#6,6:448\n88#6,6:463\n96#6:472\n402#7,9:380\n411#7:395\n412#7,2:433\n402#7,9:454\n411#7,3:469\n70#8:438\n67#8,9:439\n77#8:473\n*S KotlinDebug\n*F\n+ 1 LanveLiaPanel.kt\ncom/ydou/zhiliao/presentation/pages/conversation/jalsalix/components/LanveLiaPanelKt\n*L\n87#1:354\n88#1:355\n89#1:356\n91#1:357,6\n134#1:398,6\n162#1:405,6\n169#1:414,6\n178#1:420,6\n228#1:427,6\n125#1:363\n132#1:396\n133#1:397\n146#1:404\n165#1:411\n166#1:412\n167#1:413\n225#1:426\n288#1:437\n121#1:364\n121#1:365,9\n121#1:436\n121#1:374,6\n121#1:389,6\n121#1:435\n285#1:448,6\n285#1:463,6\n285#1:472\n121#1:380,9\n121#1:395\n121#1:433,2\n285#1:454,9\n285#1:469,3\n285#1:438\n285#1:439,9\n285#1:473\n*E\n")
public final class LanveLiaPanelKt {
    // Replaces the current selection with the given text and puts the cursor after it
    public static final void replaceSelectionWith(y0_2 value, l_2<? super y0_2, y2_2> onValueChange, String insert) {
        // Both ends are read from the packed long value.b, one through t4_2.n and the other as its
        // low 32 bits, and each is passed to u_2.K with bounds 0 and the current text length.
        int start = u_2.K(t4_2.n(value.b), 0, value.a.e.length());
        int end = u_2.K((int) (value.b & 0xffffffffL), 0, value.a.e.length());
        // A selection made backwards arrives with start above end; swapping turns a pair such as 5
        // and 2 into 2 and 5, so r0_2.f5 always gets them in ascending order.
        if (start > end) {
            int swap = start;
            start = end;
            end = swap;
        }
        String newText = r0_2.f5(value.a.e, start, end, insert).toString();
        // The cursor goes just past the inserted text: a range 1 to 3 with a two-character insert
        // gives 1 + 2 = 3, which u_2.K bounds by the new text's length and u4_2.b receives as both
        // ends.
        int cursor = u_2.K(insert.length() + start, 0, newText.length());
        // Every y0_2.h call in this file passes the same trailing null, 4, null arguments and
        // varies only the text and the cursor pair.
        onValueChange.invoke(y0_2.h(value, newText, u4_2.b(cursor, cursor), null, 4, null));
    }

    // Deletes the selection, or the code point before the cursor when nothing is selected
    public static final void deleteBeforeCursor(y0_2 value, l_2<? super y0_2, y2_2> onValueChange) {
        String text = value.a.e;
        // Reads the same packed ends as replaceSelectionWith and applies the same swap, so both
        // helpers agree on which part of the text is selected.
        int start = u_2.K(t4_2.n(value.b), 0, text.length());
        int end = u_2.K((int) (value.b & 0xffffffffL), 0, text.length());
        if (start > end) {
            int swap = start;
            start = end;
            end = swap;
        }
        // A non-empty range is handled alone and returns early; the cursor lands at start, so a
        // range 2 to 5 leaves it at 2, bounded by the length of what r0_2.A4 returned.
        if (start != end) {
            String remaining = r0_2.A4(text, start, end).toString();
            int cursor = u_2.K(start, 0, remaining.length());
            onValueChange.invoke(y0_2.h(value, remaining, u4_2.b(cursor, cursor), null, 4, null));
            return;
        }
        // With an empty range at position 0 nothing precedes the cursor, so onValueChange is not
        // called at all.
        if (start <= 0) {
            return;
        }
        // offsetByCodePoints moves back one whole code point, so a surrogate pair counts once: for
        // an 'a' followed by an emoji stored as two chars, cursor 3 gives 1, both chars fall in 1
        // to 3, and the new cursor is 1.
        int delStart = text.offsetByCodePoints(start, -1);
        onValueChange.invoke(y0_2.h(value, r0_2.A4(text, delStart, start).toString(),
                u4_2.b(delStart, delStart), null, 4, null));
    }

    // 479600991 is also passed to parentComposer.p and to j0_2.Q below, so the three uses must
    // stay equal.
    @k0_2(endOffset = 15431, key = 479600991, startOffset = 2895)
    @q_2
    @y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void LanveLiaPanel(@le0.l_2 y0_2 inputValue, @le0.l_2 l_2<? super y0_2, y2_2> onInputValueChange,
            @le0.l_2 PanelMode panelMode, @le0.l_2 l_2<? super PanelMode, y2_2> onPanelModeChange,
            @le0.l_2 d70.a_2<y2_2> onHoldForKeyboard, float panelHeight,
            @le0.l_2 l_2<? super i_2, y2_2> onPanelHeightChange, boolean isVoiceMode,
            @le0.l_2 l_2<? super Boolean, y2_2> onVoiceModeChange, boolean isSending, boolean canSend,
            @le0.l_2 List<String> stickerUrls, @le0.l_2 d70.a_2<y2_2> onSendText,
            @le0.l_2 l_2<? super String, y2_2> onSendImage, @le0.l_2 d70.a_2<y2_2> onPickFile,
            @le0.l_2 d70.a_2<y2_2> onRecordStart, @le0.l_2 l_2<? super q4.g_2, y2_2> onRecordDrag,
            @le0.l_2 l_2<? super q4.g_2, y2_2> onRecordEnd, @le0.l_2 d70.a_2<y2_2> onOpenEmojiManage,
            @m_2 h0_2 parentComposer, int changed, int changed1) {
        // Each reference parameter goes to m0_2.p with its own name before parentComposer.p runs;
        // panelHeight, the three booleans and the two int words are not passed to it.
        m0_2.p(inputValue, "inputValue");
        m0_2.p(onInputValueChange, "onInputValueChange");
        m0_2.p(panelMode, "panelMode");
        m0_2.p(onPanelModeChange, "onPanelModeChange");
        m0_2.p(onHoldForKeyboard, "onHoldForKeyboard");
        m0_2.p(onPanelHeightChange, "onPanelHeightChange");
        m0_2.p(onVoiceModeChange, "onVoiceModeChange");
        m0_2.p(stickerUrls, "stickerUrls");
        m0_2.p(onSendText, "onSendText");
        m0_2.p(onSendImage, "onSendImage");
        m0_2.p(onPickFile, "onPickFile");
        m0_2.p(onRecordStart, "onRecordStart");
        m0_2.p(onRecordDrag, "onRecordDrag");
        m0_2.p(onRecordEnd, "onRecordEnd");
        m0_2.p(onOpenEmojiManage, "onOpenEmojiManage");
        // All later work, including the restart registration at the end, uses this returned
        // composer rather than parentComposer.
        h0_2 composer = parentComposer.p(479600991);
        // Change flags of the first ten parameters
        int dirty;
        // Each of the first ten parameters owns a three-bit group of the word, starting at bit 1
        // and moving up by 3, and the tests here look at the group's two lower bits. A group the
        // caller left at 0 is filled from a composer check, with the higher value (4, 32, 256 and
        // so on) when the check returns true and the lower one (2, 16, 128) when it returns false;
        // a non-zero group is kept as given.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.v0(inputValue) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.U(onInputValueChange) ? 32 : 16;
        }
        // The check method follows the parameter's type: panelMode goes to g as its ordinal,
        // panelHeight to e, the booleans to c and object references to U.
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(panelMode.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.U(onPanelModeChange) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.U(onHoldForKeyboard) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.e(panelHeight) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.U(onPanelHeightChange) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.c(isVoiceMode) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.U(onVoiceModeChange) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            // isSending fills bits 28 to 30, the tenth and last group that fits below bit 31,
            // which is why the remaining parameters need the second word dirty1.
            dirty |= composer.c(isSending) ? 536870912 : 268435456;
        }
        // Change flags of the remaining parameters
        int dirty1 = changed1;
        // dirty1 uses the same layout for the last nine parameters, with canSend in the lowest
        // group and onOpenEmojiManage in bits 25 to 27.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.c(canSend) ? 4 : 2);
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.U(stickerUrls) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.U(onSendText) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.U(onSendImage) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.U(onPickFile) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.U(onRecordStart) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.U(onRecordDrag) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.U(onRecordEnd) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composer.U(onOpenEmojiManage) ? 67108864 : 33554432;
        }
        // The body runs when composer.z returns true. Its first argument is false only when every
        // group in both words holds its low value and bit 0 is clear: dirty & 0x12492493 must
        // equal 0x12492492 (306783378) and dirty1 & 0x2492493 must equal 0x2492492 (38347922). One
        // group at its high value, such as inputValue filled with 4 instead of 2, makes it true.
        if (composer.z((dirty & 0x12492493) != 306783378 || (0x2492493 & dirty1) != 38347922, dirty & 1)) {
            if (j0_2.G()) {
                j0_2.Q(479600991, dirty, dirty1,
                        "com.talbezo.zhiliao.presentation.pages.conversation.jalsalix.components.LanveLiaPanel (LanveLiaPanel.kt:85)");
            }
            // Three values come from composer.Z: the extended colours, the
            // SoftwareKeyboardController from CompositionLocalsKt.B() and the Context; the
            // controller may be null, and every handler that calls it tests for null first.
            ThemeColors colors = composer.Z(ThemeKt.getLocalExtendedColors());
            SoftwareKeyboardController keyboardController = composer.Z(CompositionLocalsKt.B());
            Context context = composer.Z(AndroidCompositionLocals_androidKt.c());
            // text is read once from inputValue.a.e; textValue, the decoration box and showSend
            // all use this same string.
            String text = inputValue.a.e;
            // The FocusRequester captures nothing, so it is made once and only replaced when its
            // slot reads back as the empty value.
            Object focusRequesterSlot = composer.S();
            h0_2.a.getClass();
            // Every cached object below is created when composer.S() returns this value, and
            // reused otherwise unless its own change test is true.
            Object empty = h0_2.a_2.b;
            if (focusRequesterSlot == empty) {
                focusRequesterSlot = new FocusRequester();
                composer.G(focusRequesterSlot);
            }
            FocusRequester focusRequester = (FocusRequester) focusRequesterSlot;
            Modifier.a_2 modifierCompanion = Modifier.q0;
            String textValue = text;
            Modifier rowBackground = BackgroundKt.d(SizeKt.h(modifierCompanion, 0.0F, 1, null), colors.inputBackground, null, 2, null);
            // spacing goes to PaddingKt.t here and to both SizeKt.B spacers below, so changing it
            // moves all three together.
            float spacing = 12;
            Modifier rowModifier = PaddingKt.t(rowBackground, spacing, 8);
            Alignment.a.getClass();
            Alignment.c_2 verticalAlignment = Alignment.a_2.m;
            Arrangement.a.getClass();
            // Each layout node here and below is built in one fixed order: measure policy, key
            // hash, local map and modifier are prepared, composer.s() is tested, Y() runs, the
            // node is created or E() is called, the five setters are applied, the children are
            // emitted and I() ends it.
            MeasurePolicy rowMeasurePolicy = RowKt.e(Arrangement.b, verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(a0_2.l(composer, 0));
            z0_2 localMap = composer.D();
            Modifier materializedRow = ComposedModifierKt.n(composer, rowModifier);
            h5.g_2.x1.getClass();
            d70.a_2<h5.g_2> nodeConstructor = h5.g_2.a_2.b_5;
            // A null from composer.s() ends here with a0_2.r(), followed by throw null in case
            // that returns.
            if (composer.s() == null) {
                a0_2.r();
                throw null;
            }
            composer.Y();
            if (composer.m()) {
                composer.j0(nodeConstructor);
            } else {
                composer.E();
            }
            // The setters are held in locals because the panel Box further down reuses all five,
            // together with nodeConstructor.
            p_2<h5.g_2, MeasurePolicy, y2_2> setMeasurePolicy = h5.g_2.a_2.g_4;
            u9_2.o(composer, rowMeasurePolicy, setMeasurePolicy);
            p_2<h5.g_2, z0_2, y2_2> setLocalMap = h5.g_2.a_2.f_4;
            u9_2.o(composer, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            p_2<h5.g_2, Integer, y2_2> setCompositeKeyHash = h5.g_2.a_2.j;
            u9_2.o(composer, keyHash, setCompositeKeyHash);
            l_2<h5.g_2, y2_2> applyNode = h5.g_2.a_2.k;
            u9_2.l(composer, applyNode);
            p_2<h5.g_2, Modifier, y2_2> setModifier = h5.g_2.a_2.d_4;
            u9_2.o(composer, materializedRow, setModifier);
            RowScopeInstance rowScope = RowScopeInstance.a;
            // The icon shows ic_keyboard while isVoiceMode is true and ic_voice otherwise,
            // matching the branch VoiceButtonClick will take.
            w4.e_2 voiceIcon = m5.e_2.c(isVoiceMode ? R.drawable.ic_keyboard : R.drawable.ic_voice, composer, 0);
            Modifier voiceIconModifier = SizeKt.w(PaddingKt.w(modifierCompanion, 0.0F, 0.0F, 0.0F, 6, 7, null), 28);
            // holdBits isolates onHoldForKeyboard's group (mask 0xe000); it equals 16384 when that
            // group holds its high value, whether filled above or passed in by the caller. The
            // voice, focus and input handlers all test it.
            int holdBits = 0xe000 & dirty;
            // The voice handler captures isVoiceMode, onVoiceModeChange, onHoldForKeyboard,
            // onPanelModeChange and the controller, so all five are tested: 0x1c00000 against
            // 8388608 is isVoiceMode's group and 0xe000000 against 67108864 is
            // onVoiceModeChange's.
            boolean voiceClickChanged = (0x1c00000 & dirty) == 8388608 | (0xe000000 & dirty) == 67108864 | holdBits == 16384
                    | composer.v0(keyboardController);
            int modeChangeBits = dirty & 0x1c00;
            boolean voiceClickInvalid = modeChangeBits == 2048 | voiceClickChanged;
            Object voiceClick = composer.S();
            // The local class reads the enclosing parameters directly rather than through fields,
            // so an older instance would keep old values; it is replaced whenever any of them
            // reads as changed or the slot is unset.
            if (voiceClickInvalid || voiceClick == empty) {
                SoftwareKeyboardController controller = keyboardController;
                // Switches between voice input and keyboard input
                final class VoiceButtonClick extends o0_2 implements d70.a_2 {
                    public VoiceButtonClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        perform();
                        return y2_2.a;
                    }

                    public final void perform() {
                        // Leaving voice mode clears the flag, runs onHoldForKeyboard and then
                        // calls a() on the controller; entering it sets the flag, sets the mode to
                        // Keyboard and then calls b(). In both branches the callbacks run before
                        // the controller call.
                        if (isVoiceMode) {
                            onVoiceModeChange.invoke(Boolean.FALSE);
                            onHoldForKeyboard.invoke();
                            SoftwareKeyboardController current = controller;
                            if (current != null) {
                                current.a();
                                return;
                            }
                        } else {
                            onVoiceModeChange.invoke(Boolean.TRUE);
                            onPanelModeChange.invoke(PanelMode.Keyboard);
                            SoftwareKeyboardController current = controller;
                            if (current != null) {
                                current.b();
                            }
                        }
                    }
                }
                voiceClick = new VoiceButtonClick();
                keyboardController = controller;
                composer.G(voiceClick);
            }
            // The icon's click goes through ModifierUtilsKt.noRippleClickable with the cached
            // voiceClick, so the handler chosen above is the one attached.
            ImageKt.d(voiceIcon, null, ModifierUtilsKt.noRippleClickable(voiceIconModifier, (d70.a_2) voiceClick), null, null,
                    0.0F, null, composer, w4.e_2.m | 0x30, 120);
            SpacerKt.a(SizeKt.B(modifierCompanion, spacing), composer, 6);
            // isVoiceMode chooses the middle of the row: VoiceInputButton in voice mode, the text
            // field and send/add button otherwise. Each branch sits in its own w0/o0 pair with a
            // distinct key.
            if (isVoiceMode) {
                composer.w0(-1065223380);
                // dirty1 >> 12 & 0x1ff0 moves the groups of onRecordStart, onRecordDrag and
                // onRecordEnd from bits 16 to 24 down to bits 4 to 12, which in this file's layout
                // are the groups of the second to fourth arguments.
                VoiceInputButtonKt.VoiceInputButton(RowScope.p(rowScope, modifierCompanion, 1.0F, false, 2, null), onRecordStart,
                        onRecordDrag, onRecordEnd, composer, dirty1 >> 12 & 0x1ff0, 0);
                composer.o0();
            } else {
                composer.w0(-1064818117);
                MaterialTheme theme = MaterialTheme.a;
                int themeChanged = MaterialTheme.b;
                v4_2 bodyStyle = theme.e(composer, themeChanged).j;
                // The size 16 here is the same 16 used by both Text styles inside DecorationBox,
                // so it is set in three places.
                long fontSize = b0_2.m(16);
                Color.b.getClass();
                // The typed text itself is drawn by the decoration box
                v4_2 textStyle = v4_2.m(bodyStyle, Color.n, fontSize, null, null, null, null, null, 0L, null, null, null, 0L,
                        null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777212, null);
                long cursorColor = theme.a(composer, themeChanged).a;
                SolidColor cursorBrush = new SolidColor(cursorColor);
                Object defaultOptions = KeyboardOptions.h;
                v5.t_2.b.getClass();
                int imeAction = v5.t_2.h;
                // v5.t_2.h goes to KeyboardOptions as its fourth argument, held in a local named
                // imeAction, with 119 as the accompanying value.
                KeyboardOptions keyboardOptions = new KeyboardOptions(0, null, 0, imeAction, null, null, null, 119, null);
                // ImeSendAction captures only onSendText, so its rebuild test is that parameter's
                // group alone: mask 0x380 of dirty1, high value 256.
                int sendTextChanged = (dirty1 & 0x380) == 256 ? 1 : 0;
                Object imeSend = composer.S();
                if (sendTextChanged != 0 || imeSend == empty) {
                    final class ImeSendAction extends o0_2 implements l_2 {
                        public ImeSendAction() {
                            super(1);
                        }

                        public final void onAction(KeyboardActionScope $this$KeyboardActions) {
                            m0_2.p($this$KeyboardActions, "$this$KeyboardActions");
                            // onSendText is called here without any test of canSend or isSending;
                            // that test exists only in SendToggleAction, used by the send button.
                            onSendText.invoke();
                        }

                        @Override
                        public Object invoke(Object o) {
                            onAction((KeyboardActionScope) o);
                            return y2_2.a;
                        }
                    }
                    imeSend = new ImeSendAction();
                    composer.G(imeSend);
                }
                l_2 imeSendAction = (l_2) imeSend;
                // imeSendAction is the sixth KeyboardActions argument and the other five are null,
                // so only that one key action has a handler.
                KeyboardActions keyboardActions = new KeyboardActions(null, null, null, null, null, imeSendAction, 31, null);
                // The modifier chain ends with FocusRequesterModifierKt.a, attaching the
                // focusRequester kept in the slot above to this field.
                Modifier fieldModifier = FocusRequesterModifierKt.a(PaddingKt.t(BackgroundKt.c(SizeKt.k(
                        RowScope.p(rowScope, modifierCompanion, 1.0F, false, 2, null), 40, 0.0F, 2, null), Color.g,
                        o_2.h(4)), 10, 2), focusRequester);
                // panelModeBits is panelMode's group (mask 0x380, high value 256). The focus and
                // input handlers both read panelMode, onHoldForKeyboard and onPanelModeChange, so
                // they test the same three groups.
                int panelModeBits = dirty & 0x380;
                int focusChanged = (panelModeBits == 256 ? 1 : 0) | (holdBits == 16384 ? 1 : 0) | (modeChangeBits == 2048 ? 1 : 0);
                Object focusHandler = composer.S();
                if (focusChanged != 0 || focusHandler == empty) {
                    // On focus, keeps an open panel until the keyboard shows, or selects the keyboard mode
                    final class FocusChangeHandler extends o0_2 implements l_2 {
                        public FocusChangeHandler() {
                            super(1);
                        }

                        public final void onFocusChanged(FocusState it) {
                            m0_2.p(it, "it");
                            // Only a FocusState whose h() returns true does anything. In Emoji or
                            // Menu mode onHoldForKeyboard runs; in Keyboard mode onPanelModeChange
                            // receives Keyboard, the mode the panel already has.
                            if (it.h()) {
                                PanelMode current = panelMode;
                                PanelMode keyboard = PanelMode.Keyboard;
                                if (current != keyboard) {
                                    onHoldForKeyboard.invoke();
                                    return;
                                }
                                onPanelModeChange.invoke(keyboard);
                            }
                        }

                        @Override
                        public Object invoke(Object o) {
                            onFocusChanged((FocusState) o);
                            return y2_2.a;
                        }
                    }
                    focusHandler = new FocusChangeHandler();
                    composer.G(focusHandler);
                }
                Modifier focusModifier = FocusChangedModifierKt.a(fieldModifier, (l_2) focusHandler);
                // Besides the three groups tested for the focus handler, the click handler
                // captures the controller, checked with v0 as for the voice handler.
                boolean inputClickChanged = panelModeBits == 256 | holdBits == 16384 | modeChangeBits == 2048
                        | composer.v0(keyboardController);
                Object inputClick = composer.S();
                if (inputClickChanged || inputClick == empty) {
                    SoftwareKeyboardController controller = keyboardController;
                    final class InputClick extends o0_2 implements d70.a_2 {
                        public InputClick() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            perform();
                            return y2_2.a;
                        }

                        /**
                         * Same mode branch as FocusChangeHandler, but afterwards a() is called on
                         * the controller in every mode when one exists.
                         */
                        public final void perform() {
                            PanelMode current = panelMode;
                            PanelMode keyboard = PanelMode.Keyboard;
                            if (current != keyboard) {
                                onHoldForKeyboard.invoke();
                            } else {
                                onPanelModeChange.invoke(keyboard);
                            }
                            SoftwareKeyboardController currentController = controller;
                            if (currentController != null) {
                                currentController.a();
                            }
                        }
                    }
                    inputClick = new InputClick();
                    composer.G(inputClick);
                }
                // The no-ripple click wraps the focus modifier, so textFieldModifier carries the
                // focus requester, the focus handler and inputClick in that order.
                Modifier textFieldModifier = ModifierUtilsKt.noRippleClickable(focusModifier, (d70.a_2) inputClick);
                ThemeColors decorationColors = colors;
                // DecorationBox reads the textValue and decorationColors locals of the call that
                // built it, not the fields of inputValue directly.
                @s1_2("SMAP\nLanveLiaPanel.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LanveLiaPanel.kt\ncom/ydou/zhiliao/presentation/pages/conversation/jalsalix/components/LanveLiaPanelKt$LanveLiaPanel$1$5\n+ 2 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n+ 3 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 4 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n*L\n1#1,353:1\n70#2:354\n66#2,10:355\n77#2:390\n81#3,6:365\n88#3,6:380\n96#3:389\n402#4,9:371\n411#4,3:386\n*S KotlinDebug\n*F\n+ 1 LanveLiaPanel.kt\ncom/ydou/zhiliao/presentation/pages/conversation/jalsalix/components/LanveLiaPanelKt$LanveLiaPanel$1$5\n*L\n188#1:354\n188#1:355,10\n188#1:390\n188#1:365,6\n188#1:380,6\n188#1:389\n188#1:371,9\n188#1:386,3\n*E\n")
                final class DecorationBox extends o0_2 implements d70.q_2 {
                    public DecorationBox() {
                        super(3);
                    }

                    /**
                     * 1911446970 also appears in j0_2.Q below and in the c4.a0_2.e call that wraps
                     * this class; the three must match.
                     */
                    @k0_2(endOffset = 8829, key = 1911446970, startOffset = 7899)
                    @q_2
                    @r_2(scheme = "[androidx.compose.ui.UiComposable[androidx.compose.ui.UiComposable]]")
                    public final void content(p_2<? super h0_2, ? super Integer, y2_2> innerTextField, h0_2 boxComposer,
                            int boxChanged) {
                        m0_2.p(innerTextField, "innerTextField");
                        // innerTextField's group is filled from boxComposer.U when the caller left
                        // it 0. The test (boxChanged & 0x13) != 18 is false only when bits 1 and 4
                        // are set and bit 0 is clear, so a group filled with 4 makes it true.
                        if ((boxChanged & 6) == 0) {
                            boxChanged |= boxComposer.U(innerTextField) ? 4 : 2;
                        }
                        if (boxComposer.z((boxChanged & 0x13) != 18, boxChanged & 1)) {
                            if (j0_2.G()) {
                                j0_2.Q(1911446970, boxChanged, -1,
                                        "com.talbezo.zhiliao.presentation.pages.conversation.jalsalix.components.LanveLiaPanel.<anonymous>.<anonymous> (LanveLiaPanel.kt:187)");
                            }
                            Alignment.a.getClass();
                            Alignment centerStart = Alignment.a_2.e;
                            String currentText = textValue;
                            ThemeColors boxColors = decorationColors;
                            Modifier.a_2 boxModifier = Modifier.q0;
                            MeasurePolicy boxMeasurePolicy = BoxKt.k(centerStart, false);
                            int boxKeyHash = Long.hashCode(a0_2.l(boxComposer, 0));
                            z0_2 boxLocalMap = boxComposer.D();
                            Modifier materializedBox = ComposedModifierKt.n(boxComposer, boxModifier);
                            h5.g_2.x1.getClass();
                            d70.a_2<h5.g_2> boxNodeConstructor = h5.g_2.a_2.b_5;
                            if (boxComposer.s() == null) {
                                a0_2.r();
                                throw null;
                            }
                            boxComposer.Y();
                            if (boxComposer.m()) {
                                boxComposer.j0(boxNodeConstructor);
                            } else {
                                boxComposer.E();
                            }
                            u9_2.o(boxComposer, boxMeasurePolicy, h5.g_2.a_2.g_4);
                            u9_2.o(boxComposer, boxLocalMap, h5.g_2.a_2.f_4);
                            u9_2.o(boxComposer, boxKeyHash, h5.g_2.a_2.j);
                            u9_2.l(boxComposer, h5.g_2.a_2.k);
                            u9_2.o(boxComposer, materializedBox, h5.g_2.a_2.d_4);
                            // An empty string shows the placeholder Text in boxColors.textHint and
                            // anything else is drawn with boxColors.textPrimary; a string of only
                            // spaces has non-zero length, so it is drawn, not hinted.
                            if (currentText.length() == 0) {
                                boxComposer.w0(508893434);
                                v4_2 hintStyle = v4_2.m(MaterialTheme.a.e(boxComposer, MaterialTheme.b).j, 0L, b0_2.m(16), null,
                                        null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null,
                                        null, null, 0, 0, null, 16777213, null);
                                TextKt.t("\u8f93\u5165\u8981\u7fa4\u53d1\u7684\u5185\u5bb9", null, boxColors.textHint, null, 0L,
                                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, boxComposer, 6, 0,
                                        131066);
                                boxComposer.o0();
                            } else {
                                boxComposer.w0(509200272);
                                v4_2 valueStyle = v4_2.m(MaterialTheme.a.e(boxComposer, MaterialTheme.b).j, 0L, b0_2.m(16), null,
                                        null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null,
                                        null, null, 0, 0, null, 16777213, null);
                                long textColor = boxColors.textPrimary;
                                z_2.b.getClass();
                                TextKt.t(currentText, null, textColor, null, 0L, null, null, null, 0L, null, null, 0L, z_2.c,
                                        false, 6, 0, null, valueStyle, boxComposer, 0, 24960, 110586);
                                boxComposer.o0();
                            }
                            // innerTextField is invoked after either Text, inside the same box
                            // node, and receives only its own group through boxChanged & 0xe.
                            innerTextField.invoke(boxComposer, boxChanged & 0xe);
                            boxComposer.I();
                            if (j0_2.G()) {
                                j0_2.P();
                            }
                            return;
                        }
                        boxComposer.g0();
                    }

                    @Override
                    public Object invoke(Object o, Object o1, Object o2) {
                        content((p_2) o, (h0_2) o1, ((Number) o2).intValue());
                        return y2_2.a;
                    }
                }
                c4.g_2 decorationBox = c4.a0_2.e(1911446970, true, new DecorationBox(), composer, 54);
                colors = decorationColors;
                SoftwareKeyboardController sendKeyboardController = keyboardController;
                // dirty & 0xe and dirty & 0x70 pass the groups of inputValue and
                // onInputValueChange through unchanged, since they are the first two arguments
                // here as they are for LanveLiaPanel.
                BasicTextFieldKt.G(inputValue, onInputValueChange, textFieldModifier, false, false, textStyle, keyboardOptions,
                        keyboardActions, false, 6, 0, null, null, null, cursorBrush, (d70.q_2) decorationBox, composer,
                        dirty & 0xe | 0x30180000 | dirty & 0x70, 196608, 15640);
                SpacerKt.a(SizeKt.B(modifierCompanion, spacing), composer, 6);
                // showSend is true when r0_2.Q3 returns false for the text, and it is passed as
                // the first argument of AnimatedContentKt.b.
                Boolean showSend = !r0_2.Q3(textValue);
                Object transitionSpec = composer.S();
                // ContentTransitionSpec.INSTANCE captures nothing, so it is only stored when the
                // slot is unset.
                if (transitionSpec == empty) {
                    transitionSpec = ContentTransitionSpec.INSTANCE;
                    composer.G(transitionSpec);
                }
                @s1_2("SMAP\nLanveLiaPanel.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LanveLiaPanel.kt\ncom/ydou/zhiliao/presentation/pages/conversation/jalsalix/components/LanveLiaPanelKt$LanveLiaPanel$1$7\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 3 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 4 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n+ 5 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 6 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n*L\n1#1,353:1\n118#2:354\n118#2:355\n118#2:356\n118#2:357\n118#2:399\n118#2:400\n1047#3,6:358\n1047#3,6:401\n70#4:364\n68#4,8:365\n77#4:398\n81#5,6:373\n88#5,6:388\n96#5:397\n402#6,9:379\n411#6,3:394\n*S KotlinDebug\n*F\n+ 1 LanveLiaPanel.kt\ncom/ydou/zhiliao/presentation/pages/conversation/jalsalix/components/LanveLiaPanelKt$LanveLiaPanel$1$7\n*L\n241#1:354\n242#1:355\n245#1:356\n247#1:357\n268#1:399\n269#1:400\n248#1:358,6\n270#1:401,6\n239#1:364\n239#1:365,8\n239#1:398\n239#1:373,6\n239#1:388,6\n239#1:397\n239#1:379,9\n239#1:394,3\n*E\n")
                final class SendButtonContent extends o0_2 implements d70.r_2 {
                    public SendButtonContent() {
                        super(4);
                    }

                    /**
                     * content has no composer.z test, unlike the other composable bodies here, so
                     * each call runs one of its two branches.
                     */
                    @k0_2(endOffset = 12372, key = 1449712692, startOffset = 10352)
                    @q_2
                    @y_2(applier = "androidx.compose.ui.UiComposable")
                    public final void content(AnimatedContentScope $this$AnimatedContent, boolean showSendButton,
                            h0_2 buttonComposer, int buttonChanged) {
                        m0_2.p($this$AnimatedContent, "$this$AnimatedContent");
                        if (j0_2.G()) {
                            j0_2.Q(1449712692, buttonChanged, -1,
                                    "com.talbezo.zhiliao.presentation.pages.conversation.jalsalix.components.LanveLiaPanel.<anonymous>.<anonymous> (LanveLiaPanel.kt:237)");
                        }
                        // The send branch's click captures canSend, isSending and onSendText,
                        // tested with c, c and v0; a change in any of them builds a new
                        // SendToggleAction with the new flags.
                        if (showSendButton) {
                            buttonComposer.w0(-1800244322);
                            Modifier buttonSize = SizeKt.i(PaddingKt.w(Modifier.q0, 0.0F, 0.0F, 0.0F, 6, 7, null), 32);
                            MaterialTheme buttonTheme = MaterialTheme.a;
                            int buttonThemeChanged = MaterialTheme.b;
                            Modifier buttonBackground = PaddingKt.u(BackgroundKt.c(buttonSize,
                                    buttonTheme.a(buttonComposer, buttonThemeChanged).a, o_2.h(4)), 12, 0.0F, 2, null);
                            boolean sendChanged = buttonComposer.c(canSend) | buttonComposer.c(isSending)
                                    | buttonComposer.v0(onSendText);
                            boolean sendEnabled = canSend;
                            boolean sending = isSending;
                            d70.a_2<y2_2> sendAction = onSendText;
                            Object sendClick = buttonComposer.S();
                            cached: {
                                if (!sendChanged) {
                                    h0_2.a.getClass();
                                    if (sendClick != h0_2.a_2.b) {
                                        break cached;
                                    }
                                }
                                sendClick = new SendToggleAction(sendEnabled, sending, sendAction);
                                buttonComposer.G(sendClick);
                            }
                            Modifier buttonModifier = ModifierUtilsKt.noRippleClickable(buttonBackground, (d70.a_2) sendClick);
                            Alignment.a.getClass();
                            Alignment center = Alignment.a_2.f;
                            boolean sendingNow = isSending;
                            MeasurePolicy buttonMeasurePolicy = BoxKt.k(center, false);
                            int buttonKeyHash = Long.hashCode(a0_2.l(buttonComposer, 0));
                            z0_2 buttonLocalMap = buttonComposer.D();
                            Modifier materializedButton = ComposedModifierKt.n(buttonComposer, buttonModifier);
                            h5.g_2.x1.getClass();
                            d70.a_2<h5.g_2> buttonNodeConstructor = h5.g_2.a_2.b_5;
                            if (buttonComposer.s() == null) {
                                a0_2.r();
                                throw null;
                            }
                            buttonComposer.Y();
                            if (buttonComposer.m()) {
                                buttonComposer.j0(buttonNodeConstructor);
                            } else {
                                buttonComposer.E();
                            }
                            u9_2.o(buttonComposer, buttonMeasurePolicy, h5.g_2.a_2.g_4);
                            u9_2.o(buttonComposer, buttonLocalMap, h5.g_2.a_2.f_4);
                            u9_2.o(buttonComposer, buttonKeyHash, h5.g_2.a_2.j);
                            u9_2.l(buttonComposer, h5.g_2.a_2.k);
                            u9_2.o(buttonComposer, materializedButton, h5.g_2.a_2.d_4);
                            // The label switches to a three-character string while isSending is
                            // true and a two-character one otherwise; sendingNow reads the same
                            // parameter as the handler's sending flag.
                            String label = sendingNow ? "\u53d1\u9001\u4e2d" : "\u53d1\u9001";
                            v4_2 labelStyle = buttonTheme.e(buttonComposer, buttonThemeChanged).n;
                            long labelSize = b0_2.m(12);
                            TextKt.t(label, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    v4_2.m(labelStyle, buttonTheme.a(buttonComposer, buttonThemeChanged).b, labelSize, null, null,
                                    null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0,
                                    0, null, 16777212, null), buttonComposer, 0, 0, 131070);
                            // I() for the button node comes before o0() for the branch, the
                            // reverse of the w0-then-Y() order in which they began.
                            buttonComposer.I();
                            buttonComposer.o0();
                        } else {
                            // Shown when showSendButton is false; ModeChangeAction captures
                            // panelMode, the controller, onHoldForKeyboard and onPanelModeChange,
                            // so all four are tested before the cached one is reused.
                            buttonComposer.w0(-1799121192);
                            w4.e_2 menuIcon = m5.e_2.c(R.drawable.ic_add, buttonComposer, 0);
                            Modifier menuIconModifier = SizeKt.w(PaddingKt.w(Modifier.q0, 0.0F, 0.0F, 0.0F, 6, 7, null), 28);
                            boolean menuChanged = buttonComposer.g(panelMode.ordinal()) | buttonComposer.v0(sendKeyboardController)
                                    | buttonComposer.v0(onHoldForKeyboard) | buttonComposer.v0(onPanelModeChange);
                            PanelMode mode = panelMode;
                            SoftwareKeyboardController controller = sendKeyboardController;
                            d70.a_2<y2_2> holdAction = onHoldForKeyboard;
                            l_2<? super PanelMode, y2_2> modeAction = onPanelModeChange;
                            Object menuClick = buttonComposer.S();
                            cached: {
                                if (!menuChanged) {
                                    h0_2.a.getClass();
                                    if (menuClick != h0_2.a_2.b) {
                                        break cached;
                                    }
                                }
                                menuClick = new ModeChangeAction(mode, controller, holdAction, modeAction);
                                buttonComposer.G(menuClick);
                            }
                            ImageKt.d(menuIcon, null, ModifierUtilsKt.noRippleClickable(menuIconModifier, (d70.a_2) menuClick),
                                    null, null, 0.0F, null, buttonComposer, w4.e_2.m | 0x30, 120);
                            buttonComposer.o0();
                        }
                        if (j0_2.G()) {
                            j0_2.P();
                        }
                    }

                    @Override
                    public Object n(Object o, Object o1, Object o2, Object o3) {
                        content((AnimatedContentScope) o, (Boolean) o1, (h0_2) o2, ((Number) o3).intValue());
                        return y2_2.a;
                    }
                }
                AnimatedContentKt.b(showSend, null, (l_2) transitionSpec, null, "massSendBtn", null,
                        c4.a0_2.e(1449712692, true, new SendButtonContent(), composer, 54), composer, 1597824, 42);
                composer.o0();
            }
            // This I() ends the Row node, so the Box that follows is emitted after the Row rather
            // than inside it.
            composer.I();
            // The value passed is 0 in voice mode and panelHeight otherwise, such as the 260 or
            // 420 reported by the height handlers.
            Modifier panelModifier = SizeKt.i(SizeKt.h(modifierCompanion, 0.0F, 1, null), isVoiceMode ? 0 : panelHeight);
            long panelColor;
            // Keyboard mode uses Color.n, and any other mode uses the fixed ColorKt.d(4294375158L)
            // colour.
            if (panelMode == PanelMode.Keyboard) {
                Color.b.getClass();
                panelColor = Color.n;
            } else {
                panelColor = ColorKt.d(4294375158L);
            }
            Modifier panelBackground = BackgroundKt.d(panelModifier, panelColor, null, 2, null);
            // The Box reuses nodeConstructor and the five setter locals taken for the Row.
            MeasurePolicy panelMeasurePolicy = BoxKt.k(Alignment.a_2.b, false);
            int panelKeyHash = Long.hashCode(a0_2.l(composer, 0));
            z0_2 panelLocalMap = composer.D();
            Modifier materializedPanel = ComposedModifierKt.n(composer, panelBackground);
            if (composer.s() == null) {
                a0_2.r();
                throw null;
            }
            composer.Y();
            if (composer.m()) {
                composer.j0(nodeConstructor);
            } else {
                composer.E();
            }
            u9_2.o(composer, panelMeasurePolicy, setMeasurePolicy);
            u9_2.o(composer, panelLocalMap, setLocalMap);
            u9_2.o(composer, panelKeyHash, setCompositeKeyHash);
            u9_2.l(composer, applyNode);
            u9_2.o(composer, materializedPanel, setModifier);
            // CrossfadeKt.c gets o_2.t(200, 0, null, 6, null), a larger first argument than the
            // 150 in ContentTransitionSpec.
            a4_2 panelAnimation = f2.o_2.t(200, 0, null, 6, null);
            ThemeColors panelColors = colors;
            @s1_2("SMAP\nLanveLiaPanel.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LanveLiaPanel.kt\ncom/ydou/zhiliao/presentation/pages/conversation/jalsalix/components/LanveLiaPanelKt$LanveLiaPanel$2$1\n+ 2 Composer.kt\nandroidx/compose/runtime/ComposerKt\n*L\n1#1,353:1\n1047#2,6:354\n1047#2,6:360\n1047#2,6:366\n1047#2,6:372\n1047#2,6:378\n*S KotlinDebug\n*F\n+ 1 LanveLiaPanel.kt\ncom/ydou/zhiliao/presentation/pages/conversation/jalsalix/components/LanveLiaPanelKt$LanveLiaPanel$2$1\n*L\n299#1:354,6\n300#1:360,6\n303#1:366,6\n304#1:372,6\n307#1:378,6\n*E\n")
            final class PanelContent extends o0_2 implements d70.q_2 {
                public PanelContent() {
                    super(3);
                }

                @k0_2(endOffset = 15423, key = -1921486469, startOffset = 12817)
                @q_2
                @y_2(applier = "androidx.compose.ui.UiComposable")
                public final void content(PanelMode mode, h0_2 panelComposer, int panelChanged) {
                    m0_2.p(mode, "mode");
                    // mode's group is tested by ordinal like panelMode's above, and the skip rule
                    // is the same 0x13 against 18 test used in DecorationBox.
                    if ((panelChanged & 6) == 0) {
                        panelChanged |= panelComposer.g(mode.ordinal()) ? 4 : 2;
                    }
                    if (panelComposer.z((panelChanged & 0x13) != 18, panelChanged & 1)) {
                        if (j0_2.G()) {
                            j0_2.Q(-1921486469, panelChanged, -1,
                                    "com.talbezo.zhiliao.presentation.pages.conversation.jalsalix.components.LanveLiaPanel.<anonymous>.<anonymous> (LanveLiaPanel.kt:295)");
                        }
                        // The switch uses the mode passed to content, not the outer panelMode; the
                        // handlers built inside still capture the outer parameters.
                        switch (mode) {
                            case Emoji:
                                {
                                    panelComposer.w0(320824729);
                                    // The emoji and backspace handlers both capture inputValue and
                                    // onInputValueChange, so each is replaced whenever either of
                                    // the two reads as changed.
                                    boolean emojiChanged = panelComposer.v0(inputValue) | panelComposer.v0(onInputValueChange);
                                    y0_2 emojiValue = inputValue;
                                    l_2<? super y0_2, y2_2> emojiValueChange = onInputValueChange;
                                    Object emojiSelect = panelComposer.S();
                                    emojiCached: {
                                        if (!emojiChanged) {
                                            h0_2.a.getClass();
                                            if (emojiSelect != h0_2.a_2.b) {
                                                break emojiCached;
                                            }
                                        }
                                        emojiSelect = new EmojiSelectAction(emojiValue, emojiValueChange);
                                        panelComposer.G(emojiSelect);
                                    }
                                    l_2 onEmojiSelected = (l_2) emojiSelect;
                                    // ImagePathAction captures only onSendImage, so only that
                                    // check decides its rebuild.
                                    boolean imageChanged = panelComposer.v0(onSendImage);
                                    l_2<? super String, y2_2> imageAction = onSendImage;
                                    Object imageSelect = panelComposer.S();
                                    imageCached: {
                                        if (!imageChanged) {
                                            h0_2.a.getClass();
                                            if (imageSelect != h0_2.a_2.b) {
                                                break imageCached;
                                            }
                                        }
                                        imageSelect = new ImagePathAction(imageAction);
                                        panelComposer.G(imageSelect);
                                    }
                                    l_2 onImageSelected = (l_2) imageSelect;
                                    List<String> stickers = stickerUrls;
                                    d70.a_2<y2_2> manageAction = onOpenEmojiManage;
                                    boolean backspaceChanged = panelComposer.v0(inputValue) | panelComposer.v0(onInputValueChange);
                                    y0_2 backspaceValue = inputValue;
                                    l_2<? super y0_2, y2_2> backspaceValueChange = onInputValueChange;
                                    Object backspace = panelComposer.S();
                                    backspaceCached: {
                                        if (!backspaceChanged) {
                                            h0_2.a.getClass();
                                            if (backspace != h0_2.a_2.b) {
                                                break backspaceCached;
                                            }
                                        }
                                        backspace = new BackspaceAction(backspaceValue, backspaceValueChange);
                                        panelComposer.G(backspace);
                                    }
                                    d70.a_2 onBackspace = (d70.a_2) backspace;
                                    // panelHeight is tested with e because PanelHeightAction keeps
                                    // it as a field; VoiceHeightAction keeps only the callback, so
                                    // only that is tested for it.
                                    boolean heightChanged = panelComposer.v0(onPanelHeightChange) | panelComposer.e(panelHeight);
                                    l_2<? super i_2, y2_2> heightAction = onPanelHeightChange;
                                    float currentHeight = panelHeight;
                                    Object heightToggle = panelComposer.S();
                                    heightCached: {
                                        if (!heightChanged) {
                                            h0_2.a.getClass();
                                            if (heightToggle != h0_2.a_2.b) {
                                                break heightCached;
                                            }
                                        }
                                        heightToggle = new PanelHeightAction(heightAction, currentHeight);
                                        panelComposer.G(heightToggle);
                                    }
                                    d70.a_2 onHeightToggle = (d70.a_2) heightToggle;
                                    boolean expandChanged = panelComposer.v0(onPanelHeightChange);
                                    l_2<? super i_2, y2_2> expandAction = onPanelHeightChange;
                                    Object expandChange = panelComposer.S();
                                    expandCached: {
                                        if (!expandChanged) {
                                            h0_2.a.getClass();
                                            if (expandChange != h0_2.a_2.b) {
                                                break expandCached;
                                            }
                                        }
                                        expandChange = new VoiceHeightAction(expandAction);
                                        panelComposer.G(expandChange);
                                    }
                                    // EmojiPanel gets the five cached handlers as arguments 1, 2,
                                    // 7, 9 and 10, stickerUrls as 4 and onOpenEmojiManage as 5;
                                    // the nulls and 64676 are fixed.
                                    EmojiPanelKt.EmojiPanel(onEmojiSelected, onImageSelected, null, stickers, manageAction, null,
                                            onBackspace, null, onHeightToggle, (l_2) expandChange, null, null, null, null, null,
                                            null, panelComposer, 0, 0, 64676);
                                    panelComposer.o0();
                                    break;
                                }
                            case Menu:
                                {
                                    panelComposer.w0(321632217);
                                    // The Menu branch passes panelColors.base.panelBackground to
                                    // SurfaceKt.c together with an AttachmentRow built from
                                    // onPanelModeChange, context, onSendImage and onPickFile,
                                    // wrapped with the same key AttachmentRow uses internally.
                                    long surfaceColor = panelColors.base.panelBackground;
                                    SurfaceKt.c(SizeKt.f(Modifier.q0, 0.0F, 1, null), null, surfaceColor, 0L, 0.0F, 0.0F, null,
                                            (p_2) c4.a0_2.e(1456828727, true,
                                                    new AttachmentRow(onPanelModeChange, context, onSendImage, onPickFile),
                                                    panelComposer, 54), panelComposer,
                                            12582918, 122);
                                    panelComposer.o0();
                                    break;
                                }
                            // Keyboard mode emits only an empty w0/o0 pair, so the Box has no
                            // content.
                            case Keyboard:
                                panelComposer.w0(287523071);
                                panelComposer.o0();
                                break;
                            // Any other mode closes its w0/o0 pair and then throws a new q0_2(0).
                            default:
                                panelComposer.w0(287443849);
                                panelComposer.o0();
                                throw new q0_2(0);
                        }
                        if (j0_2.G()) {
                            j0_2.P();
                        }
                        return;
                    }
                    panelComposer.g0();
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    content((PanelMode) o, (h0_2) o1, ((Number) o2).intValue());
                    return y2_2.a;
                }
            }
            // dirty >> 6 & 0xe moves panelMode's group from bits 7 to 9 down to bits 1 to 3, the
            // first argument's position, while 0x6d80 carries fixed values for the rest.
            CrossfadeKt.c(panelMode, null, panelAnimation, "massPanel",
                    c4.a0_2.e(-1921486469, true, new PanelContent(), composer, 54), composer, dirty >> 6 & 0xe | 0x6d80, 2);
            composer.I();
            if (j0_2.G()) {
                j0_2.P();
            }
        } else {
            // When composer.z returned false, g0() replaces the whole body, but the restart step
            // below still runs.
            composer.g0();
        }
        // composer.t() may return null; otherwise a RecomposeAction is stored in its d field, and
        // invoking that calls LanveLiaPanel again with every captured argument and the composer it
        // is given.
        s7_2 scope = composer.t();
        if (scope != null) {
            final class RecomposeAction extends o0_2 implements p_2 {
                public RecomposeAction() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((h0_2) o, ((Number) o1).intValue());
                    return y2_2.a;
                }

                public final void invoke(h0_2 restartComposer, int restartChanged) {
                    // changed | 1 sets bit 0 of the first word before r6_2.a, while changed1 goes
                    // in without it; the caller's original words are used, not the filled dirty
                    // and dirty1.
                    LanveLiaPanelKt.LanveLiaPanel(inputValue, onInputValueChange, panelMode, onPanelModeChange,
                            onHoldForKeyboard, panelHeight, onPanelHeightChange, isVoiceMode, onVoiceModeChange, isSending,
                            canSend, stickerUrls, onSendText, onSendImage, onPickFile, onRecordStart, onRecordDrag,
                            onRecordEnd, onOpenEmojiManage, restartComposer, r6_2.a(changed | 1), r6_2.a(changed1));
                }
            }
            RecomposeAction recompose = new RecomposeAction();
            ((q6_2) scope).d = recompose;
        }
    }

    public static final void access$deleteBeforeCursor(y0_2 value, l_2 onValueChange) {
        deleteBeforeCursor(value, onValueChange);
    }

    public static final void access$replaceSelectionWith(y0_2 value, l_2 onValueChange, String insert) {
        replaceSelectionWith(value, onValueChange, insert);
    }
}
