/*
 * Draws a one-to-one audio call screen with Jetpack Compose. The screen has the avatar loaded with
 * BlurTransformation(25) as its background, an inner box with a fixed colour, a top bar with two
 * icons around the duration text, an overlay that can be dismissed, a centred avatar with title
 * and status, and bottom controls chosen by the call state. SingleCallAudioPage first folds each
 * argument's change status into the dirty and dirty1 bit words. It then either skips the body, or
 * fills in defaults (the Empty* singletons for omitted callbacks) and emits the layout. Overlay
 * visibility lives in a stored Boolean state that is read and written through getOverlayVisible
 * and setOverlayVisible. Before returning, the function registers a Recompose object that calls it
 * again with the resolved values.
 */
package app.voip;

import androidx.compose.foundation.layout.b9_2;
import androidx.compose.foundation.layout.c0_2;
import androidx.compose.foundation.layout.c8_2;
import androidx.compose.foundation.layout.e9_2;
import androidx.compose.foundation.layout.g9_2;
import androidx.compose.foundation.layout.i0_2;
import androidx.compose.foundation.layout.p0_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.layout.v9_2;
import androidx.compose.foundation.layout.yb_2;
import androidx.compose.foundation.r3_2;
import androidx.compose.foundation.x_2;
import androidx.compose.material3.g60_2;
import androidx.compose.ui.g0_2;
import androidx.compose.ui.graphics.n2_2;
import androidx.compose.ui.graphics.p2_2;
import androidx.compose.ui.layout.f1_2;
import androidx.compose.ui.n_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.talbezo.zhiliao.R;
import app.util4.BlurTransformation;
import app.util4.ModifierUtilsKt;
import app.voip.controls.CallControlsKt;
import app.voip.controls.CallOverlayKt;

import c4.k0_2;

import d60.q0_2;
import d60.y2_2;

import d70.p_2;

import e70.o0_2;
import e70.s1_2;

import f6.b0_2;

import le0.m_2;

import m3.a0_2;
import m3.c9_2;
import m3.d5_2;
import m3.h0_2;
import m3.j0_2;
import m3.q6_2;
import m3.q_2;
import m3.r6_2;
import m3.s7_2;
import m3.u9_2;
import m3.y_2;
import m3.z0_2;

import sg.z_2;

import u2.o_2;

import unnamed.ComposeOutline;

import voip.viewmodel.CallState2;

@s1_2("SMAP\nSingleCallAudioPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SingleCallAudioPage.kt\ncom/acme/chat/presentation/pages/conversation/voip/SingleCallAudioPageKt\n+ 2 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 3 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n+ 4 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 5 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 6 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 7 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 8 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 9 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 10 SnapshotState.kt\nandroidx/compose/runtime/SnapshotStateKt__SnapshotStateKt\n*L\n1#1,193:1\n1047#2,6:194\n1047#2,6:200\n1047#2,6:206\n1047#2,6:212\n1047#2,6:218\n1047#2,6:224\n1047#2,6:230\n1047#2,6:376\n70#3:236\n67#3,9:237\n70#3:269\n67#3,9:270\n70#3:335\n68#3,8:336\n77#3:370\n77#3:428\n77#3:432\n81#4,6:246\n88#4,6:261\n81#4,6:279\n88#4,6:294\n81#4,6:312\n88#4,6:327\n81#4,6:344\n88#4,6:359\n96#4:369\n96#4:374\n81#4,6:393\n88#4,6:408\n96#4:421\n96#4:427\n96#4:431\n402#5,9:252\n411#5:267\n402#5,9:285\n411#5:300\n402#5,9:318\n411#5:333\n402#5,9:350\n411#5:365\n412#5,2:367\n412#5,2:372\n402#5,9:399\n411#5:414\n412#5,2:419\n412#5,2:425\n412#5,2:429\n75#6:268\n118#7:301\n118#7:334\n118#7:366\n118#7:371\n118#7:382\n118#7:415\n118#7:416\n118#7:417\n118#7:418\n118#7:423\n118#7:424\n99#8:302\n96#8,9:303\n106#8:375\n87#9:383\n84#9,9:384\n94#9:422\n85#10:433\n117#10,2:434\n*S KotlinDebug\n*F\n+ 1 SingleCallAudioPage.kt\ncom/acme/chat/presentation/pages/conversation/voip/SingleCallAudioPageKt\n*L\n58#1:194,6\n59#1:200,6\n60#1:206,6\n61#1:212,6\n62#1:218,6\n63#1:224,6\n66#1:230,6\n127#1:376,6\n67#1:236\n67#1:237,9\n84#1:269\n84#1:270,9\n104#1:335\n104#1:336,8\n104#1:370\n84#1:428\n67#1:432\n67#1:246,6\n67#1:261,6\n84#1:279,6\n84#1:294,6\n89#1:312,6\n89#1:327,6\n104#1:344,6\n104#1:359,6\n104#1:369\n89#1:374\n132#1:393,6\n132#1:408,6\n132#1:421\n84#1:427\n67#1:431\n67#1:252,9\n67#1:267\n84#1:285,9\n84#1:300\n89#1:318,9\n89#1:333\n104#1:350,9\n104#1:365\n104#1:367,2\n89#1:372,2\n132#1:399,9\n132#1:414\n132#1:419,2\n84#1:425,2\n67#1:429,2\n69#1:268\n93#1:301\n100#1:334\n114#1:366\n122#1:371\n135#1:382\n138#1:415\n146#1:416\n147#1:417\n153#1:418\n170#1:423\n181#1:424\n89#1:302\n89#1:303,9\n89#1:375\n132#1:383\n132#1:384,9\n132#1:422\n66#1:433\n66#1:434,2\n*E\n")
public final class SingleCallAudioPageKt {
    // The last three parameters serve the composer. changed and changed1 carry the caller's change
    // bits for each argument. defaults has one bit per omitted argument, from 1 for callState up
    // to 0x1000 for onTopRightClick. Omitted arguments become Incoming, "voip", null, "00:00",
    // true, false, null and the Empty* singletons, in parameter order.
    @k0_2(endOffset = 7340, key = -1655986211, startOffset = 2223)
    @q_2
    @y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void SingleCallAudioPage(@m_2 CallState2 callState, @m_2 String title, @m_2 String statusText,
            @m_2 String durationText, boolean micEnabled, boolean speakerOn, @m_2 String avatarUrl,
            @m_2 d70.a_2<y2_2> onTopLeftClick, @m_2 d70.a_2<y2_2> onHangUpClick, @m_2 d70.a_2<y2_2> onAnswerClick,
            @m_2 d70.a_2<y2_2> onMicToggle, @m_2 d70.a_2<y2_2> onSpeakerToggle, @m_2 d70.a_2<y2_2> onTopRightClick,
            @m_2 h0_2 composer, int changed, int changed1, int defaults) {
        // dirty holds one slot per argument for the first ten arguments, starting at bit 1:
        // callState in mask 6, title in 0x30, statusText in 0x180, and so on up to onAnswerClick
        // in 0x30000000. dirty1 does the same for the last three callbacks.
        int dirty = changed;
        int dirty1 = changed1;
        // The key matches the one in the k0_2 annotation and in the j0_2.Q call. Every later call
        // in the function goes through composer2.
        h0_2 composer2 = composer.p(-1655986211);
        int defCallState = defaults & 1;
        // An omitted argument has its slot forced to all ones (6 here). Otherwise, if the caller
        // left the slot at zero, g on the ordinal chooses between 4 and 2. A null callState is
        // passed to g as ordinal -1.
        if (defCallState != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer2.g(callState == null ? -1 : callState.ordinal()) ? 4 : 2) | changed;
        }
        int defTitle = defaults & 2;
        String titleValue;
        if (defTitle != 0) {
            dirty |= 0x30;
            titleValue = title;
        } else if ((changed & 0x30) == 0) {
            titleValue = title;
            dirty |= composer2.v0(title) ? 32 : 16;
        } else {
            titleValue = title;
        }
        int defStatus = defaults & 4;
        if (defStatus != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer2.v0(statusText) ? 256 : 128;
        }
        int defDuration = defaults & 8;
        String durationValue;
        if (defDuration != 0) {
            dirty |= 0xc00;
            durationValue = durationText;
        } else if ((changed & 0xc00) == 0) {
            durationValue = durationText;
            dirty |= composer2.v0(durationText) ? 2048 : 1024;
        } else {
            durationValue = durationText;
        }
        int defMic = defaults & 0x10;
        if (defMic != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer2.c(micEnabled) ? 16384 : 8192;
        }
        int defSpeaker = defaults & 0x20;
        if (defSpeaker != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer2.c(speakerOn) ? 131072 : 65536;
        }
        int defAvatar = defaults & 0x40;
        String avatarValue;
        if (defAvatar != 0) {
            dirty |= 0x180000;
            avatarValue = avatarUrl;
        } else {
            avatarValue = avatarUrl;
            if ((changed & 0x180000) == 0) {
                dirty |= composer2.v0(avatarUrl) ? 1048576 : 524288;
            }
        }
        // Callbacks are checked with U instead of v0 or c. onTopLeftClick lands in the 0xc00000
        // slot as 8388608 or 4194304.
        int defTopLeft = defaults & 0x80;
        if (defTopLeft != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer2.U(onTopLeftClick) ? 8388608 : 4194304;
        }
        int defHangUp = defaults & 0x100;
        if (defHangUp != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer2.U(onHangUpClick) ? 67108864 : 33554432;
        }
        int defAnswer = defaults & 0x200;
        if (defAnswer != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer2.U(onAnswerClick) ? 536870912 : 268435456;
        }
        // The last three callbacks start again at bit 1 of dirty1, so onMicToggle uses the same 6,
        // 4 and 2 values that callState uses in dirty.
        int defMicToggle = defaults & 0x400;
        if (defMicToggle != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer2.U(onMicToggle) ? 4 : 2);
        }
        int defSpeakerToggle = defaults & 0x800;
        if (defSpeakerToggle != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer2.U(onSpeakerToggle) ? 32 : 16;
        }
        int defTopRight = defaults & 0x1000;
        if (defTopRight != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composer2.U(onTopRightClick) ? 256 : 128;
        }
        d70.a_2 micToggle;
        d70.a_2 speakerToggle;
        CallState2 stateValue;
        d70.a_2 hangUpClick;
        d70.a_2 answerClick;
        String statusValue;
        d70.a_2 topRightClick;
        d70.a_2 topLeftClick;
        // 0x12492493 selects bit 0 plus the low bit of each of the ten slots, and 306783378 equals
        // those slot bits without bit 0. The first test is therefore false only when bit 0 is
        // clear and every slot has its low bit set, as with 16 for an unchanged title or 0x30 for
        // an omitted one. A changed title (32) makes the test true. 0x93 compared with 146 checks
        // dirty1 the same way.
        if (composer2.z((dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146, dirty & 1)) {
            // Defaults are filled in only on this path, so a skipped pass keeps the caller's
            // arguments untouched.
            if (defCallState != 0) {
                stateValue = CallState2.Incoming;
            } else {
                stateValue = callState;
            }
            if (defTitle != 0) {
                titleValue = "voip";
            }
            if (defStatus != 0) {
                statusValue = null;
            } else {
                statusValue = statusText;
            }
            if (defDuration != 0) {
                durationValue = "00:00";
            }
            if (defMic != 0) {
                micEnabled = true;
            }
            if (defSpeaker != 0) {
                speakerOn = false;
            }
            if (defAvatar != 0) {
                avatarValue = null;
            }
            if (defTopLeft != 0) {
                // The value from composer2.S() is replaced by the singleton and handed to G only
                // when it equals the h0_2.a_2.b marker; otherwise the object stored earlier is
                // reused. Each omitted callback below follows the same pattern.
                Object cached = composer2.S();
                if (cached == h0_2.a_2.b) {
                    cached = EmptyTopLeftClick.INSTANCE;
                    composer2.G(cached);
                }
                topLeftClick = (d70.a_2) cached;
            } else {
                topLeftClick = onTopLeftClick;
            }
            if (defHangUp != 0) {
                Object cached = composer2.S();
                if (cached == h0_2.a_2.b) {
                    cached = EmptyHangUpClick.INSTANCE;
                    composer2.G(cached);
                }
                hangUpClick = (d70.a_2) cached;
            } else {
                hangUpClick = onHangUpClick;
            }
            if (defAnswer != 0) {
                Object cached = composer2.S();
                if (cached == h0_2.a_2.b) {
                    cached = EmptyAnswerClick.INSTANCE;
                    composer2.G(cached);
                }
                answerClick = (d70.a_2) cached;
            } else {
                answerClick = onAnswerClick;
            }
            if (defMicToggle != 0) {
                Object cached = composer2.S();
                if (cached == h0_2.a_2.b) {
                    cached = EmptyMicToggle.INSTANCE;
                    composer2.G(cached);
                }
                micToggle = (d70.a_2) cached;
            } else {
                micToggle = onMicToggle;
            }
            if (defSpeakerToggle != 0) {
                Object cached = composer2.S();
                if (cached == h0_2.a_2.b) {
                    cached = EmptySpeakerToggle.INSTANCE;
                    composer2.G(cached);
                }
                speakerToggle = (d70.a_2) cached;
            } else {
                speakerToggle = onSpeakerToggle;
            }
            if (defTopRight != 0) {
                Object cached = composer2.S();
                if (cached == h0_2.a_2.b) {
                    cached = EmptyTopRightClick.INSTANCE;
                    composer2.G(cached);
                }
                topRightClick = (d70.a_2) cached;
            } else {
                topRightClick = onTopRightClick;
            }
            // j0_2.Q receives the key, both dirty words and a label only when j0_2.G() returns
            // true.
            if (j0_2.G()) {
                j0_2.Q(-1655986211, dirty, dirty1,
                        "com.acme.chat.presentation.pages.conversation.voip.SingleCallAudioPage (SingleCallAudioPage.kt:63)");
            }
            // Without an explicit status, a string resource is shown instead
            String statusLabel;
            // w0 and o0 bracket both branches, including the empty one, with different keys, so
            // the two branches are told apart. The resource is looked up only when statusText is
            // null or omitted; an empty string is shown as is.
            if (statusValue == null) {
                composer2.w0(2030134220);
                statusLabel = m5.i_2.d(R.string.call_status_default, composer2, 0);
                composer2.o0();
            } else {
                composer2.w0(2030133972);
                composer2.o0();
                statusLabel = statusValue;
            }
            // The overlay flag is created once through c9_2.g as a state holding TRUE and is kept
            // across passes by the same marker check. The marker is also saved in empty for the
            // HideOverlay check below.
            Object overlayState = composer2.S();
            Object empty = h0_2.a_2.b;
            if (overlayState == empty) {
                overlayState = c9_2.g(Boolean.TRUE, null, 2, null);
                composer2.G(overlayState);
            }
            d5_2 overlayVisible = (d5_2) overlayState;
            // modifierBase is the starting modifier for every child below. s9_2.f(modifierBase,
            // 0.0F, 1, null) is used for the root box, the background and the coloured box alike.
            g0_2.a_2 modifierBase = g0_2.q0;
            g0_2 rootModifier = s9_2.f(modifierBase, 0.0F, 1, null);
            androidx.compose.ui.e_2 boxAlignment = androidx.compose.ui.e_2.a_2.b;
            // Root box: c0_2.k builds the policy from the alignment, and keyHash is Long.hashCode
            // of a0_2.l(composer2, 0).
            f1_2 rootPolicy = c0_2.k(boxAlignment, false);
            int keyHash = Long.hashCode(a0_2.l(composer2, 0));
            z0_2 localMap = composer2.D();
            g0_2 materialized = n_2.n(composer2, rootModifier);
            d70.a_2<h5.g_2> nodeFactory = h5.g_2.a_2.b_5;
            // Every container in the function is emitted in the same order. A null composer2.s()
            // leads to a0_2.r() and a thrown null. Then Y is called, then j0 with nodeFactory when
            // m() is true or E otherwise. Finally the policy, locals, key hash, init callback and
            // modifier are applied through u9_2. Containers are closed with I.
            if (composer2.s() == null) {
                a0_2.r();
                throw null;
            }
            composer2.Y();
            if (composer2.m()) {
                composer2.j0(nodeFactory);
            } else {
                composer2.E();
            }
            p_2<h5.g_2, f1_2, y2_2> setPolicy = h5.g_2.a_2.g_4;
            u9_2.o(composer2, rootPolicy, setPolicy);
            p_2<h5.g_2, z0_2, y2_2> setLocals = h5.g_2.a_2.f_4;
            u9_2.o(composer2, localMap, setLocals);
            Integer boxedKeyHash = keyHash;
            p_2<h5.g_2, Integer, y2_2> setKeyHash = h5.g_2.a_2.j;
            u9_2.o(composer2, boxedKeyHash, setKeyHash);
            d70.l_2<h5.g_2, y2_2> initNode = h5.g_2.a_2.k;
            u9_2.l(composer2, initNode);
            p_2<h5.g_2, g0_2, y2_2> setModifier = h5.g_2.a_2.d_4;
            u9_2.o(composer2, materialized, setModifier);
            // boxScope.c is later used to place the status text and the bottom controls.
            i0_2 boxScope = i0_2.a;
            // Full-screen background built from the avatar
            kh.f_2.a_2 requestBuilder = new kh.f_2.a_2(composer2.Z(AndroidCompositionLocals_androidKt.c()));
            // c_4 receives avatarValue, which may be null. The call_background drawable is passed
            // as both the placeholder and the error painter.
            requestBuilder.c_4 = avatarValue;
            kh.h_2.w(requestBuilder, new BlurTransformation(25));
            kh.f_2 request = requestBuilder.d();
            w4.e_2 bgPlaceholder = m5.e_2.c(R.drawable.call_background, composer2, 0);
            w4.e_2 bgError = m5.e_2.c(R.drawable.call_background, composer2, 0);
            androidx.compose.ui.layout.n_2 cropScale = androidx.compose.ui.layout.n_2.a_2.b;
            g0_2 bgModifier = s9_2.f(modifierBase, 0.0F, 1, null);
            int painterStable = w4.e_2.m;
            // w4.e_2.m shifted left by 9 and by 12, ORed with 0x1b0, makes the flag word for
            // z_2.b. The avatar image below reuses both shifted values.
            int placeholderFlags = painterStable << 9;
            int errorFlags = painterStable << 12;
            z_2.b(request, null, bgModifier, bgPlaceholder, bgError, null, null, null, null, null, cropScale, 0.0F, null,
                    0, false, composer2, placeholderFlags | 0x1b0 | errorFlags, 6, 31712);
            // A second box is opened after the background image, its modifier given the colour
            // p2_2.d(3221225472L). Everything else on the screen is emitted inside this box.
            g0_2 scrimModifier = x_2.d(s9_2.f(modifierBase, 0.0F, 1, null), p2_2.d(3221225472L), null, 2, null);
            f1_2 scrimPolicy = c0_2.k(boxAlignment, false);
            int scrimHash = Long.hashCode(a0_2.l(composer2, 0));
            z0_2 scrimLocals = composer2.D();
            g0_2 scrimMaterialized = n_2.n(composer2, scrimModifier);
            if (composer2.s() == null) {
                a0_2.r();
                throw null;
            }
            composer2.Y();
            if (composer2.m()) {
                composer2.j0(nodeFactory);
            } else {
                composer2.E();
            }
            u9_2.o(composer2, scrimPolicy, setPolicy);
            u9_2.o(composer2, scrimLocals, setLocals);
            // ComposeOutline.updateKeyHash receives the hash, the key-hash setter and the init
            // callback that the root box passes to u9_2 in separate calls.
            ComposeOutline.updateKeyHash(scrimHash, composer2, setKeyHash, composer2, initNode);
            u9_2.o(composer2, scrimMaterialized, setModifier);
            // Top bar
            g0_2 barBase = yb_2.D(s9_2.h(modifierBase, 0.0F, 1, null));
            // overlayFlag is the same state object as overlayVisible. HideOverlay captures it.
            d5_2 overlayFlag = overlayVisible;
            g0_2 barModifier = c8_2.u(barBase, 10, 0.0F, 2, null);
            androidx.compose.ui.e_2.c_2 centerVertically = androidx.compose.ui.e_2.a_2.l;
            f1_2 rowPolicy = b9_2.e(t_2.b, centerVertically, composer2, 48);
            int rowHash = Long.hashCode(a0_2.l(composer2, 0));
            z0_2 rowLocals = composer2.D();
            g0_2 rowMaterialized = n_2.n(composer2, barModifier);
            if (composer2.s() == null) {
                a0_2.r();
                throw null;
            }
            composer2.Y();
            if (composer2.m()) {
                composer2.j0(nodeFactory);
            } else {
                composer2.E();
            }
            u9_2.o(composer2, rowPolicy, setPolicy);
            u9_2.o(composer2, rowLocals, setLocals);
            ComposeOutline.updateKeyHash(rowHash, composer2, setKeyHash, composer2, initNode);
            u9_2.o(composer2, rowMaterialized, setModifier);
            g9_2 rowScope = g9_2.a;
            w4.e_2 topLeftIcon = m5.e_2.c(R.drawable.ic_call_top_left, composer2, 0);
            float iconSize = 30;
            // Both corner icons get s9_2.w with iconSize 30 and call their callbacks through
            // ModifierUtilsKt.onClick. iconFlags ORs 0x30 onto painterStable. iconSize is used
            // again in the padding of the bottom controls.
            g0_2 topLeftModifier = ModifierUtilsKt.onClick(s9_2.w(modifierBase, iconSize), topLeftClick);
            int iconFlags = painterStable | 0x30;
            r3_2.d(topLeftIcon, null, topLeftModifier, null, null, 0.0F, null, composer2, iconFlags, 120);
            // e9_2.p gives the middle box the factor 1.0F within rowScope. The duration text sits
            // inside it under the e_2.a_2.f alignment.
            g0_2 weightModifier = e9_2.p(rowScope, modifierBase, 1.0F, false, 2, null);
            androidx.compose.ui.e_2 center = androidx.compose.ui.e_2.a_2.f;
            f1_2 centerPolicy = c0_2.k(center, false);
            int centerHash = Long.hashCode(a0_2.l(composer2, 0));
            z0_2 centerLocals = composer2.D();
            g0_2 centerMaterialized = n_2.n(composer2, weightModifier);
            if (composer2.s() == null) {
                a0_2.r();
                throw null;
            }
            composer2.Y();
            if (composer2.m()) {
                composer2.j0(nodeFactory);
            } else {
                composer2.E();
            }
            u9_2.o(composer2, centerPolicy, setPolicy);
            u9_2.o(composer2, centerLocals, setLocals);
            ComposeOutline.updateKeyHash(centerHash, composer2, setKeyHash, composer2, initNode);
            u9_2.o(composer2, centerMaterialized, setModifier);
            long durationColor = n2_2.l();
            long durationSize = b0_2.m(14);
            float gap = 6;
            g0_2 durationModifier = c8_2.w(modifierBase, 0.0F, 0.0F, gap, 0.0F, 11, null);
            // dirty >> 9 moves the durationText slot down to bits 1-2 for the text call. A changed
            // value (2048) becomes 4 and an unchanged one (1024) becomes 2, and & 0xe keeps just
            // that slot. The same shifted word is reused for ActiveCallControls.
            int dirtyShr9 = dirty >> 9;
            g60_2.t(durationValue, durationModifier, durationColor, null, durationSize, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer2, dirtyShr9 & 0xe | 0x61b0, 0, 262120);
            composer2.I();
            r3_2.d(m5.e_2.c(R.drawable.ic_call_top_right, composer2, 0), null,
                    ModifierUtilsKt.onClick(s9_2.w(modifierBase, iconSize), topRightClick), null, null, 0.0F, null,
                    composer2, iconFlags, 120);
            composer2.I();
            // The overlay is drawn while the flag is true. HideOverlay is created once and stored
            // like the other cached objects, and it is the only code here that writes the flag,
            // always to false. Once dismissed, the overlay stays hidden for as long as the stored
            // state is kept. The else branch emits an empty w0/o0 pair under its own key.
            if (getOverlayVisible(overlayFlag)) {
                composer2.w0(130203177);
                Object hideCallback = composer2.S();
                if (hideCallback == empty) {
                    final class HideOverlay extends o0_2 implements d70.a_2 {
                        public HideOverlay() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            hideOverlay();
                            return y2_2.a;
                        }

                        public final void hideOverlay() {
                            SingleCallAudioPageKt.setOverlayVisible(overlayFlag, false);
                        }
                    }
                    hideCallback = new HideOverlay();
                    composer2.G(hideCallback);
                }
                CallOverlayKt.CallOverlay((d70.a_2) hideCallback, composer2, 6);
                composer2.o0();
            } else {
                composer2.w0(-258607303);
                composer2.o0();
            }
            // Avatar, title and status column
            g0_2 columnModifier = c8_2.w(s9_2.h(modifierBase, 0.0F, 1, null), 0.0F, 100, 0.0F, 0.0F, 13, null);
            androidx.compose.ui.e_2.b_2 centerHorizontally = androidx.compose.ui.e_2.a_2.o;
            f1_2 columnPolicy = p0_2.b(t_2.d, centerHorizontally, composer2, 48);
            int columnHash = Long.hashCode(a0_2.l(composer2, 0));
            z0_2 columnLocals = composer2.D();
            g0_2 columnMaterialized = n_2.n(composer2, columnModifier);
            if (composer2.s() == null) {
                a0_2.r();
                throw null;
            }
            composer2.Y();
            if (composer2.m()) {
                composer2.j0(nodeFactory);
            } else {
                composer2.E();
            }
            u9_2.o(composer2, columnPolicy, setPolicy);
            u9_2.o(composer2, columnLocals, setLocals);
            ComposeOutline.updateKeyHash(columnHash, composer2, setKeyHash, composer2, initNode);
            u9_2.o(composer2, columnMaterialized, setModifier);
            v9_2.a(s9_2.i(modifierBase, 80), composer2, 6);
            w4.e_2 avatarPlaceholder = m5.e_2.c(R.mipmap.avatar_placeholder, composer2, 0);
            w4.e_2 avatarError = m5.e_2.c(R.mipmap.avatar_placeholder, composer2, 0);
            // The avatar is loaded directly from avatarValue, with the avatar_placeholder mipmap
            // as placeholder and error painter. dirty >> 18 & 0xe moves the avatarUrl slot to bits
            // 1-2, so 1048576 becomes 4.
            z_2.b(avatarValue, null, androidx.compose.ui.draw.l_2.a(s9_2.w(modifierBase, 96), o_2.h(gap)),
                    avatarPlaceholder, avatarError, null, null, null, null, null, cropScale, 0.0F, null, 0, false,
                    composer2, dirty >> 18 & 0xe | 0x30 | placeholderFlags | errorFlags, 6, 31712);
            long titleColor = n2_2.l();
            long titleSize = b0_2.m(16);
            // dirty >> 3 & 0xe does the same for title: 32 becomes 4 and 16 becomes 2.
            g60_2.t(titleValue, c8_2.w(modifierBase, 0.0F, 22, 0.0F, 0.0F, 13, null), titleColor, null, titleSize, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, dirty >> 3 & 0xe | 0x61b0, 0,
                    262120);
            composer2.I();
            long statusColor = n2_2.l();
            long statusSize = b0_2.m(16);
            g60_2.t(statusLabel, boxScope.c(modifierBase, center), statusColor, null, statusSize, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer2, 24960, 0, 262120);
            // Bottom controls depend on the call state
            switch (stateValue) {
                case Incoming:
                    composer2.w0(-257361878);
                    // dirty >> 21 & 0x3f0 moves onHangUpClick (bits 25-26) and onAnswerClick (bits
                    // 28-29) to bits 4-5 and 7-8. A changed hang-up callback (67108864) becomes
                    // 32, and a changed answer callback (536870912) becomes 256.
                    CallControlsKt.IncomingControls(
                            c8_2.t(boxScope.c(s9_2.h(modifierBase, 0.0F, 1, null), androidx.compose.ui.e_2.a_2.i),
                                    iconSize, 40),
                            hangUpClick, answerClick, false, composer2, dirty >> 21 & 0x3f0, 8);
                    composer2.o0();
                    break;
                case Outgoing:
                case Connected:
                    composer2.w0(-256883021);
                    // The flag word is rebuilt for the callee's five arguments. micEnabled and
                    // speakerOn come from dirty >> 9, so 16384 becomes 32. onMicToggle comes from
                    // dirty1 << 9 into 0x1c00, onHangUpClick from dirty >> 12 into 0xe000, and
                    // onSpeakerToggle from dirty1 << 12 into 0x70000.
                    CallControlsKt.ActiveCallControls(
                            c8_2.t(boxScope.c(s9_2.h(modifierBase, 0.0F, 1, null), androidx.compose.ui.e_2.a_2.i),
                                    iconSize, 40),
                            micEnabled, speakerOn, micToggle, hangUpClick, speakerToggle, composer2,
                            dirtyShr9 & 0x3f0 | dirty1 << 9 & 0x1c00 | 0xe000 & dirty >> 12 | 0x70000 & dirty1 << 12);
                    composer2.o0();
                    break;
                default:
                    composer2.w0(130244088);
                    composer2.o0();
                    throw new q0_2(0);
            }
            if (androidx.compose.material3.h_2.a(composer2)) {
                j0_2.P();
            }
        } else {
            // Skip path: g0 is called and the caller's raw arguments are kept for the restart
            // object. titleValue, durationValue, avatarValue and the two booleans already hold the
            // caller's values.
            composer2.g0();
            stateValue = callState;
            statusValue = statusText;
            micToggle = onMicToggle;
            topLeftClick = onTopLeftClick;
            hangUpClick = onHangUpClick;
            answerClick = onAnswerClick;
            speakerToggle = onSpeakerToggle;
            topRightClick = onTopRightClick;
        }
        // When composer2.t() returns a scope, a Recompose object that captures the resolved values
        // is stored in the scope's d field after a cast to q6_2.
        s7_2 scope = composer2.t();
        if (scope != null) {
            CallState2 finalState = stateValue;
            String finalTitle = titleValue;
            String finalStatus = statusValue;
            String finalDuration = durationValue;
            boolean finalMic = micEnabled;
            boolean finalSpeaker = speakerOn;
            String finalAvatar = avatarValue;
            d70.a_2 finalTopLeft = topLeftClick;
            d70.a_2 finalHangUp = hangUpClick;
            d70.a_2 finalAnswer = answerClick;
            d70.a_2 finalMicToggle = micToggle;
            d70.a_2 finalSpeakerToggle = speakerToggle;
            d70.a_2 finalTopRight = topRightClick;
            final class Recompose extends o0_2 implements p_2 {
                public Recompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    invoke((h0_2) composerArg, ((Number) forceArg).intValue());
                    return y2_2.a;
                }

                public final void invoke(h0_2 nextComposer, int force) {
                    // changed | 1 sets bit 0, which on its own makes the masked dirty differ from
                    // 306783378, so a rerun never passes the skip test. defaults is passed
                    // unchanged, so omitted arguments get their default values again rather than
                    // the captured ones.
                    SingleCallAudioPageKt.SingleCallAudioPage(finalState, finalTitle, finalStatus, finalDuration,
                            finalMic, finalSpeaker, finalAvatar, finalTopLeft, finalHangUp, finalAnswer,
                            finalMicToggle, finalSpeakerToggle, finalTopRight, nextComposer, r6_2.a(changed | 1),
                            r6_2.a(changed1), defaults);
                }
            }
            Recompose recompose = new Recompose();
            ((q6_2) scope).d = recompose;
        }
    }

    // Reads the Boolean held by the overlay state.
    public static final boolean getOverlayVisible(d5_2<Boolean> state) {
        return state.getValue().booleanValue();
    }

    // Writes visible into the overlay state. HideOverlay calls it with false.
    public static final void setOverlayVisible(d5_2<Boolean> state, boolean visible) {
        state.setValue(visible);
    }

    // Delegates to setOverlayVisible with the same arguments.
    public static final void updateOverlayVisible(d5_2 state, boolean visible) {
        setOverlayVisible(state, visible);
    }
}
