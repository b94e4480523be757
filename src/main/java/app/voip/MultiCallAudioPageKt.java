/*
 * Draws a multi-party call screen: a blurred head portrait fills the background, and a darkened
 * box on top holds a top bar with the timer between two icon buttons, an optional notice, a status
 * line, a grid of participant cells, a tips line and a row of buttons chosen by the call state.
 * MultiCallAudioPage first folds its arguments into two change masks and resolves defaulted
 * arguments from the defaults bits, then builds the tree or skips it, and finally installs a
 * Recompose lambda that calls it again. The grid cells come from ItemKeyLambda, ItemTypeLambda and
 * ItemContentLambda, and the Default*Action singletons supply callbacks left out.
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

import components.CallNoticeKt;
import app.voip.components.VoipComponentsKt;

import app.core2.Resources2;

import d60.q0_2;
import d60.y2_2;

import d70.p_2;
import d70.r_2;

import e70.o0_2;

import f6.b0_2;

import f60.x0_2;

import java.util.List;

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

import q2.g1_2;

import app.util4.BlurTransformation;
import app.util4.ModifierUtilsKt;

import voip.viewmodel.CallState2;
import voip.viewmodel.VoipParticipantUi;

public final class MultiCallAudioPageKt {
    /**
     * Each argument from callState to onTurnOfCamera owns one bit of defaults in order, from 1 up
     * to 0x2000; a set bit replaces it: callState becomes Incoming, status null, tips empty, timer
     * "00:00", isMute true, isTurnOfCamera false, participantList x0_2.d, headPort null and each
     * callback the matching Default*Action INSTANCE. For example defaults 0x0C keeps every
     * argument except tips and timer, which become "" and "00:00". changed holds a two-bit slot
     * every three bits for the first ten arguments and changed1 for the last four.
     */
    @q_2
    @y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void MultiCallAudioPage(@m_2 CallState2 callState, @m_2 String status, @m_2 String tips,
            @m_2 String timer, boolean isMute, boolean isTurnOfCamera, @m_2 List<VoipParticipantUi> participantList,
            @m_2 String headPort, @m_2 d70.a_2<y2_2> onHangUp, @m_2 d70.a_2<y2_2> onOpenMic,
            @m_2 d70.a_2<y2_2> onAccept, @m_2 d70.a_2<y2_2> onReject, @m_2 d70.a_2<y2_2> onChangeNetwork,
            @m_2 d70.a_2<y2_2> onTurnOfCamera, @m_2 h0_2 composer, int changed, int changed1, int defaults) {
        // dirty and dirty1 start as the caller's masks; each slot the caller left at zero is
        // filled below with the shifted 4 or 2 from the composer's answer for that argument, and a
        // defaulted argument gets both bits of its slot.
        int dirty = changed;
        int dirty1 = changed1;
        // restartComposer, obtained from p with -1874154479, the same key later passed to j0_2.Q,
        // is used for every call below in place of composer.
        h0_2 restartComposer = composer.p(-1874154479);
        int defaultCallState = defaults & 1;
        if (defaultCallState != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // A null callState is passed to g as -1, so ordinal() is never called on null here.
            dirty = (restartComposer.g(callState == null ? -1 : callState.ordinal()) ? 4 : 2) | changed;
        }
        int defaultStatus = defaults & 2;
        // statusValue, tipsValue and timerValue take the argument in every branch of these checks;
        // default values go in only inside the body, so the skip path keeps the raw arguments.
        String statusValue;
        if (defaultStatus != 0) {
            dirty |= 0x30;
            statusValue = status;
        } else if ((changed & 0x30) == 0) {
            statusValue = status;
            dirty |= restartComposer.v0(status) ? 32 : 16;
        } else {
            statusValue = status;
        }
        int defaultTips = defaults & 4;
        String tipsValue;
        if (defaultTips != 0) {
            dirty |= 0x180;
            tipsValue = tips;
        } else if ((changed & 0x180) == 0) {
            tipsValue = tips;
            dirty |= restartComposer.v0(tips) ? 256 : 128;
        } else {
            tipsValue = tips;
        }
        int defaultTimer = defaults & 8;
        String timerValue;
        if (defaultTimer != 0) {
            dirty |= 0xc00;
            timerValue = timer;
        } else if ((changed & 0xc00) == 0) {
            timerValue = timer;
            dirty |= restartComposer.v0(timer) ? 2048 : 1024;
        } else {
            timerValue = timer;
        }
        int defaultMute = defaults & 0x10;
        if (defaultMute != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.c(isMute) ? 16384 : 8192;
        }
        int defaultCamera = defaults & 0x20;
        if (defaultCamera != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= restartComposer.c(isTurnOfCamera) ? 131072 : 65536;
        }
        int defaultParticipants = defaults & 0x40;
        List participants;
        if (defaultParticipants != 0) {
            dirty |= 0x180000;
            participants = participantList;
        } else {
            participants = participantList;
            if ((changed & 0x180000) == 0) {
                // The list and every callback are checked through U, while the strings use v0, the
                // booleans c and callState g.
                dirty |= restartComposer.U(participantList) ? 1048576 : 524288;
            }
        }
        int defaultHeadPort = defaults & 0x80;
        if (defaultHeadPort != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= restartComposer.v0(headPort) ? 8388608 : 4194304;
        }
        int defaultHangUp = defaults & 0x100;
        if (defaultHangUp != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= restartComposer.U(onHangUp) ? 67108864 : 33554432;
        }
        int defaultOpenMic = defaults & 0x200;
        if (defaultOpenMic != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= restartComposer.U(onOpenMic) ? 536870912 : 268435456;
        }
        // The last four callbacks start again at slot 6 in dirty1 because the next slot after
        // 0x30000000 would be 0x180000000, which does not fit in an int.
        int defaultAccept = defaults & 0x400;
        if (defaultAccept != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (restartComposer.U(onAccept) ? 4 : 2);
        }
        int defaultReject = defaults & 0x800;
        if (defaultReject != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= restartComposer.U(onReject) ? 32 : 16;
        }
        int defaultChangeNetwork = defaults & 0x1000;
        if (defaultChangeNetwork != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= restartComposer.U(onChangeNetwork) ? 256 : 128;
        }
        int defaultTurnOfCamera = defaults & 0x2000;
        if (defaultTurnOfCamera != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= restartComposer.U(onTurnOfCamera) ? 2048 : 1024;
        }
        CallState2 state;
        d70.a_2 rejectAction;
        d70.a_2 changeNetworkAction;
        d70.a_2 acceptAction;
        d70.a_2 openMicAction;
        String headPortValue;
        d70.a_2 hangUpAction;
        d70.a_2 turnOfCameraAction;
        // 0x12492493 keeps bit 0 and the low bit of each of the ten slots, and 0x493 does the same
        // for the four slots of dirty1; compared with 0x12492492 and 0x492, the first argument to
        // z is false only when every slot has its low bit set and bit 0 of both is clear. The
        // Recompose call below passes changed | 1 through r6_2.a.
        if (restartComposer.z((dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170, dirty & 1)) {
            // Default values are put in only on this path; on the skip path Recompose receives the
            // arguments as passed, and the same defaults bits resolve them again on that call.
            if (defaultCallState != 0) {
                state = CallState2.Incoming;
            } else {
                state = callState;
            }
            if (defaultStatus != 0) {
                statusValue = null;
            }
            tipsValue = defaultTips != 0 ? "" : tipsValue;
            timerValue = defaultTimer != 0 ? "00:00" : timerValue;
            if (defaultMute != 0) {
                isMute = true;
            }
            if (defaultCamera != 0) {
                isTurnOfCamera = false;
            }
            if (defaultParticipants != 0) {
                participants = x0_2.d;
            }
            if (defaultHeadPort != 0) {
                headPortValue = null;
            } else {
                headPortValue = headPort;
            }
            // Each defaulted callback is taken from S; only when S returns h0_2.a_2.b is the
            // matching Default*Action INSTANCE used and handed to G, while a non-defaulted
            // callback is used as passed.
            if (defaultHangUp != 0) {
                Object remembered = restartComposer.S();
                if (remembered == h0_2.a_2.b) {
                    remembered = DefaultHangUpAction.INSTANCE;
                    restartComposer.G(remembered);
                }
                hangUpAction = (d70.a_2) remembered;
            } else {
                hangUpAction = onHangUp;
            }
            if (defaultOpenMic != 0) {
                Object remembered = restartComposer.S();
                if (remembered == h0_2.a_2.b) {
                    remembered = DefaultOpenMicAction.INSTANCE;
                    restartComposer.G(remembered);
                }
                openMicAction = (d70.a_2) remembered;
            } else {
                openMicAction = onOpenMic;
            }
            if (defaultAccept != 0) {
                Object remembered = restartComposer.S();
                if (remembered == h0_2.a_2.b) {
                    remembered = DefaultAcceptAction.INSTANCE;
                    restartComposer.G(remembered);
                }
                acceptAction = (d70.a_2) remembered;
            } else {
                acceptAction = onAccept;
            }
            if (defaultReject != 0) {
                Object remembered = restartComposer.S();
                if (remembered == h0_2.a_2.b) {
                    remembered = DefaultRejectAction.INSTANCE;
                    restartComposer.G(remembered);
                }
                rejectAction = (d70.a_2) remembered;
            } else {
                rejectAction = onReject;
            }
            if (defaultChangeNetwork != 0) {
                Object remembered = restartComposer.S();
                if (remembered == h0_2.a_2.b) {
                    remembered = DefaultChangeNetworkAction.INSTANCE;
                    restartComposer.G(remembered);
                }
                changeNetworkAction = (d70.a_2) remembered;
            } else {
                changeNetworkAction = onChangeNetwork;
            }
            if (defaultTurnOfCamera != 0) {
                Object remembered = restartComposer.S();
                if (remembered == h0_2.a_2.b) {
                    remembered = DefaultTurnOfCameraAction.INSTANCE;
                    restartComposer.G(remembered);
                }
                turnOfCameraAction = (d70.a_2) remembered;
            } else {
                turnOfCameraAction = onTurnOfCamera;
            }
            if (j0_2.G()) {
                j0_2.Q(-1874154479, dirty, dirty1,
                        "com.example.chat.presentation.pages.conversation.voip.MultiCallAudioPage (MultiCallAudioPage.kt:64)");
            }
            String statusText;
            // A null statusValue, whether passed as null or set through defaults bit 2, shows the
            // defaultStatus string resource; the two branches open groups with different w0 keys.
            if (statusValue == null) {
                restartComposer.w0(-1471139297);
                statusText = m5.i_2.d(Resources2.StringIds.defaultStatus, restartComposer, 0);
                restartComposer.o0();
            } else {
                restartComposer.w0(-1471139576);
                restartComposer.o0();
                statusText = statusValue;
            }
            // noticeVisible starts as c9_2.g(Boolean.TRUE, ...) when S returns empty; HideNotice
            // below is the only code in this file that writes it, and it writes false.
            Object stateValue = restartComposer.S();
            Object empty = h0_2.a_2.b;
            if (stateValue == empty) {
                stateValue = c9_2.g(Boolean.TRUE, null, 2, null);
                restartComposer.G(stateValue);
            }
            d5_2 noticeVisible = (d5_2) stateValue;
            g0_2.a_2 companion = g0_2.q0;

            // Root box with the blurred head portrait as background.
            g0_2 rootModifier = s9_2.f(companion, 0.0F, 1, null);
            androidx.compose.ui.e_2 topStart = androidx.compose.ui.e_2.a_2.b;
            f1_2 rootPolicy = c0_2.k(topStart, false);
            int rootHash = Long.hashCode(a0_2.l(restartComposer, 0));
            z0_2 rootLocals = restartComposer.D();
            g0_2 rootMaterialized = n_2.n(restartComposer, rootModifier);
            // nodeFactory and the five setters read at the root are reused by the overlay, top
            // bar, timer box and column blocks, each following the same order: null check on s(),
            // Y, j0 or E chosen by m(), then policy, locals, hash, reuse and modifier; from the
            // overlay on, the hash and reuse steps go through one unnamed.b_2.a call.
            d70.a_2<h5.g_2> nodeFactory = h5.g_2.a_2.b_5;
            if (restartComposer.s() == null) {
                a0_2.r();
                throw null;
            }
            restartComposer.Y();
            if (restartComposer.m()) {
                restartComposer.j0(nodeFactory);
            } else {
                restartComposer.E();
            }
            p_2<h5.g_2, f1_2, y2_2> setMeasurePolicy = h5.g_2.a_2.g_4;
            u9_2.o(restartComposer, rootPolicy, setMeasurePolicy);
            p_2<h5.g_2, z0_2, y2_2> setLocals = h5.g_2.a_2.f_4;
            u9_2.o(restartComposer, rootLocals, setLocals);
            p_2<h5.g_2, Integer, y2_2> setHash = h5.g_2.a_2.j;
            u9_2.o(restartComposer, rootHash, setHash);
            d70.l_2<h5.g_2, y2_2> reuse = h5.g_2.a_2.k;
            u9_2.l(restartComposer, reuse);
            p_2<h5.g_2, g0_2, y2_2> setModifier = h5.g_2.a_2.d_4;
            u9_2.o(restartComposer, rootMaterialized, setModifier);
            i0_2 boxScope = i0_2.a;
            // The image request is built from what Z returns for
            // AndroidCompositionLocals_androidKt.c(), stores headPortValue in c_4 (null when
            // headPort is defaulted) and gets a BlurTransformation(25) before d() builds it.
            kh.f_2.a_2 requestBuilder = new kh.f_2.a_2(restartComposer.Z(AndroidCompositionLocals_androidKt.c()));
            requestBuilder.c_4 = headPortValue;
            kh.h_2.w(requestBuilder, new BlurTransformation(25));
            kh.f_2 request = requestBuilder.d();
            // The placeholder and error painters are the same imagePlaceholder resource, so the
            // background shows that image whenever the head portrait is not drawn.
            w4.e_2 placeholder = m5.e_2.c(Resources2.DrawableIds.imagePlaceholder, restartComposer, 0);
            w4.e_2 error = m5.e_2.c(Resources2.DrawableIds.imagePlaceholder, restartComposer, 0);
            androidx.compose.ui.layout.n_2 crop = androidx.compose.ui.layout.n_2.a_2.b;
            g0_2 backgroundModifier = s9_2.f(companion, 0.0F, 1, null);
            int painterFlag = w4.e_2.m;
            sg.z_2.b(request, null, backgroundModifier, placeholder, error, null, null, null, null, null, crop, 0.0F,
                    null, 0, false, restartComposer, painterFlag << 9 | 0x1b0 | painterFlag << 12, 6, 31712);

            // Dark overlay holding the page content.
            g0_2 overlayModifier = x_2.d(s9_2.f(companion, 0.0F, 1, null), p2_2.d(3221225472L), null, 2, null);
            f1_2 overlayPolicy = c0_2.k(topStart, false);
            int overlayHash = Long.hashCode(a0_2.l(restartComposer, 0));
            z0_2 overlayLocals = restartComposer.D();
            g0_2 overlayMaterialized = n_2.n(restartComposer, overlayModifier);
            if (restartComposer.s() == null) {
                a0_2.r();
                throw null;
            }
            restartComposer.Y();
            if (restartComposer.m()) {
                restartComposer.j0(nodeFactory);
            } else {
                restartComposer.E();
            }
            u9_2.o(restartComposer, overlayPolicy, setMeasurePolicy);
            u9_2.o(restartComposer, overlayLocals, setLocals);
            unnamed.b_2.a(overlayHash, restartComposer, setHash, restartComposer, reuse);
            u9_2.o(restartComposer, overlayMaterialized, setModifier);

            // Top bar: icon, timer, icon.
            g0_2 topBarBase = yb_2.D(s9_2.h(companion, 0.0F, 1, null));
            g0_2 topBarModifier = c8_2.u(topBarBase, 15, 0.0F, 2, null);
            androidx.compose.ui.e_2.c_2 verticalCenter = androidx.compose.ui.e_2.a_2.l;
            t_2 arrangement = t_2.a;
            f1_2 topBarPolicy = b9_2.e(t_2.b, verticalCenter, restartComposer, 48);
            int topBarHash = Long.hashCode(a0_2.l(restartComposer, 0));
            z0_2 topBarLocals = restartComposer.D();
            g0_2 topBarMaterialized = n_2.n(restartComposer, topBarModifier);
            if (restartComposer.s() == null) {
                a0_2.r();
                throw null;
            }
            restartComposer.Y();
            if (restartComposer.m()) {
                restartComposer.j0(nodeFactory);
            } else {
                restartComposer.E();
            }
            u9_2.o(restartComposer, topBarPolicy, setMeasurePolicy);
            u9_2.o(restartComposer, topBarLocals, setLocals);
            unnamed.b_2.a(topBarHash, restartComposer, setHash, restartComposer, reuse);
            u9_2.o(restartComposer, topBarMaterialized, setModifier);
            g9_2 rowScope = g9_2.a;
            w4.e_2 startIcon = m5.e_2.c(Resources2.DrawableIds.topStartIcon, restartComposer, 0);
            float dp30 = 30;
            // The start icon's click runs hangUpAction and the end icon's click further down runs
            // turnOfCameraAction; both icons get size dp30 from s9_2.w.
            g0_2 startIconModifier = ModifierUtilsKt.onClick(s9_2.w(companion, dp30), hangUpAction);
            int imageFlags = painterFlag | 0x30;
            r3_2.d(startIcon, null, startIconModifier, null, null, 0.0F, null, restartComposer, imageFlags, 120);
            g0_2 timerBoxModifier = e9_2.p(rowScope, companion, 1.0F, false, 2, null);
            androidx.compose.ui.e_2 center = androidx.compose.ui.e_2.a_2.f;
            f1_2 timerBoxPolicy = c0_2.k(center, false);
            int timerBoxHash = Long.hashCode(a0_2.l(restartComposer, 0));
            z0_2 timerBoxLocals = restartComposer.D();
            g0_2 timerBoxMaterialized = n_2.n(restartComposer, timerBoxModifier);
            if (restartComposer.s() == null) {
                a0_2.r();
                throw null;
            }
            restartComposer.Y();
            if (restartComposer.m()) {
                restartComposer.j0(nodeFactory);
            } else {
                restartComposer.E();
            }
            u9_2.o(restartComposer, timerBoxPolicy, setMeasurePolicy);
            u9_2.o(restartComposer, timerBoxLocals, setLocals);
            unnamed.b_2.a(timerBoxHash, restartComposer, setHash, restartComposer, reuse);
            u9_2.o(restartComposer, timerBoxMaterialized, setModifier);
            long timerColor = n2_2.l();
            long timerSize = b0_2.m(14);
            g0_2 timerModifier = c8_2.w(companion, 0.0F, 0.0F, 6, 0.0F, 11, null);
            // Shifting dirty right by 9 moves the timer's slot 0xc00 down to 6, which & 0xe passes
            // as the first slot of the timer text call; the same value later moves isMute's 0x6000
            // to 0x30 and isTurnOfCamera's 0x30000 to 0x180 for CallControlButtons.
            int shiftedDirty = dirty >> 9;
            g60_2.t(timerValue, timerModifier, timerColor, null, timerSize, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, restartComposer, shiftedDirty & 0xe | 0x61b0, 0, 262120);
            restartComposer.I();
            r3_2.d(m5.e_2.c(Resources2.DrawableIds.topEndIcon, restartComposer, 0), null,
                    ModifierUtilsKt.onClick(s9_2.w(companion, dp30), turnOfCameraAction), null, null, 0.0F, null,
                    restartComposer, imageFlags, 120);
            restartComposer.I();

            // The notice is shown until it is dismissed.
            if (isNoticeVisible(noticeVisible)) {
                restartComposer.w0(234915397);
                // dismiss is a HideNotice built only when S returns empty and then handed to G; it
                // captures noticeVisible, and running it calls setNoticeVisible with false, after
                // which isNoticeVisible reads false and this block takes the else branch with its
                // own w0 key.
                Object dismiss = restartComposer.S();
                if (dismiss == empty) {
                    final class HideNotice extends o0_2 implements d70.a_2 {
                        public HideNotice() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            hide();
                            return y2_2.a;
                        }

                        public final void hide() {
                            setNoticeVisible(noticeVisible, false);
                        }
                    }
                    dismiss = new HideNotice();
                    restartComposer.G(dismiss);
                }
                CallNoticeKt.CallNotice((d70.a_2) dismiss, restartComposer, 6);
                restartComposer.o0();
            } else {
                restartComposer.w0(-1307495779);
                restartComposer.o0();
            }

            // Status text and participant grid.
            g0_2 columnBase = s9_2.h(companion, 0.0F, 1, null);
            float dp20 = 20;
            g0_2 columnModifier = c8_2.w(columnBase, dp20, 90, dp20, 0.0F, 8, null);
            androidx.compose.ui.e_2.b_2 horizontalCenter = androidx.compose.ui.e_2.a_2.o;
            f1_2 columnPolicy = p0_2.b(t_2.d, horizontalCenter, restartComposer, 48);
            int columnHash = Long.hashCode(a0_2.l(restartComposer, 0));
            z0_2 columnLocals = restartComposer.D();
            g0_2 columnMaterialized = n_2.n(restartComposer, columnModifier);
            if (restartComposer.s() == null) {
                a0_2.r();
                throw null;
            }
            restartComposer.Y();
            if (restartComposer.m()) {
                restartComposer.j0(nodeFactory);
            } else {
                restartComposer.E();
            }
            u9_2.o(restartComposer, columnPolicy, setMeasurePolicy);
            u9_2.o(restartComposer, columnLocals, setLocals);
            unnamed.b_2.a(columnHash, restartComposer, setHash, restartComposer, reuse);
            u9_2.o(restartComposer, columnMaterialized, setModifier);
            g60_2.t(statusText, null, n2_2.l(), null, b0_2.m(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, restartComposer, 24960, 0, 262122);
            v9_2.a(s9_2.i(companion, 18), restartComposer, 6);
            // Three columns once there are more than four participants.
            int columns = participants.size() > 4 ? 3 : 2;
            // Five or more participants give q2.b_2.b_3(3); four or fewer, including an empty
            // list, give q2.b_2.b_3(2).
            q2.b_2.b_3 gridCells = new q2.b_2.b_3(columns);
            float dp14 = 14;
            // Both spacings come from arrangement.G(dp14), so rows and columns of cells are spaced
            // alike.
            t_2.f_2 verticalSpacing = arrangement.G(dp14);
            t_2.f_2 horizontalSpacing = arrangement.G(dp14);
            g0_2 gridModifier = c8_2.u(s9_2.h(companion, 0.0F, 1, null), dp20, 0.0F, 2, null);
            // items is a second, never reassigned name for participants, because GridContent, a
            // local class, cannot capture participants, which is assigned more than once.
            List items = participants;
            // A new GridContent is built and handed to G only when U(items) is true or S returns
            // empty; otherwise the object from S is passed to the grid as it is.
            boolean itemsChanged = restartComposer.U(items);
            Object gridContent = restartComposer.S();
            if (itemsChanged || gridContent == empty) {
                final class GridContent extends o0_2 implements d70.l_2 {
                    public GridContent() {
                        super(1);
                    }

                    /**
                     * s receives the list size, an IndexedKeyLambda that yields each participant's
                     * userId through ItemKeyLambda, null, an IndexedItemLambda that yields null
                     * through ItemTypeLambda, and ItemContentLambda wrapped in c4.z_2 with
                     * -1117249557, the key ItemContentLambda also passes to j0_2.Q.
                     */
                    public final void build(g1_2 $this$LazyVerticalGrid) {
                        List<VoipParticipantUi> participantItems = items;
                        ItemKeyLambda keyOf = ItemKeyLambda.INSTANCE;
                        ItemTypeLambda typeOf = ItemTypeLambda.INSTANCE;
                        int size = participantItems.size();
                        IndexedKeyLambda key = keyOf != null ? new IndexedKeyLambda(keyOf, participantItems) : null;
                        IndexedItemLambda contentType = new IndexedItemLambda(typeOf, participantItems);
                        ItemContentLambda itemContent = new ItemContentLambda(participantItems);
                        $this$LazyVerticalGrid.s(size, key, null, contentType,
                                (r_2) new c4.z_2(-1117249557, true, itemContent));
                    }

                    @Override
                    public Object invoke(Object scope) {
                        build((g1_2) scope);
                        return y2_2.a;
                    }
                }
                gridContent = new GridContent();
                restartComposer.G(gridContent);
            }
            q2.p_2.k(gridCells, gridModifier, null, null, false, verticalSpacing, horizontalSpacing, null, false, null,
                    (d70.l_2) gridContent, restartComposer, 1769520, 0, 924);
            // Closes the column that holds the status text, spacer and grid.
            restartComposer.I();
            long tipsColor = n2_2.l();
            long tipsSize = b0_2.m(16);
            // dirty >> 6 & 0xe moves the tips slot 0x180 down to 6, the first slot of this text
            // call.
            g60_2.t(tipsValue, boxScope.c(companion, center), tipsColor, null, tipsSize, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, restartComposer, dirty >> 6 & 0xe | 0x6180, 0, 262120);
            // Incoming shows IncomingCallButtons, Outgoing and Connected share CallControlButtons,
            // and any other CallState2 value closes an empty group and throws q0_2(0); a null
            // state, which the -1 case above lets through, makes this switch throw
            // NullPointerException.
            switch (state) {
                case Incoming:
                    restartComposer.w0(-1305060946);
                    // dirty >> 24 & 0x70 moves onOpenMic's slot 0x30000000 to 0x30 and dirty1 << 6
                    // & 0x380 moves onAccept's slot 6 to 0x180, the slots of openMicAction and
                    // acceptAction as second and third arguments.
                    VoipComponentsKt.IncomingCallButtons(
                            c8_2.t(boxScope.c(s9_2.h(companion, 0.0F, 1, null), androidx.compose.ui.e_2.a_2.i), dp30,
                                    40),
                            openMicAction, acceptAction, false, restartComposer,
                            dirty >> 24 & 0x70 | dirty1 << 6 & 0x380, 8);
                    restartComposer.o0();
                    break;
                case Outgoing:
                case Connected:
                    restartComposer.w0(-1304582089);
                    // The mask moves isMute to 0x30, isTurnOfCamera to 0x180, onReject's 0x30 in
                    // dirty1 to 0xc00, onOpenMic's 0x30000000 to 0x6000 and onChangeNetwork's
                    // 0x180 in dirty1 to 0x30000, one slot for each of the second to sixth
                    // arguments.
                    VoipComponentsKt.CallControlButtons(
                            c8_2.t(boxScope.c(s9_2.h(companion, 0.0F, 1, null), androidx.compose.ui.e_2.a_2.i), dp30,
                                    40),
                            isMute, isTurnOfCamera, rejectAction, openMicAction, changeNetworkAction, restartComposer,
                            shiftedDirty & 0x3f0 | dirty1 << 6 & 0x1c00 | 0xe000 & dirty >> 15 | 0x70000 & dirty1 << 9);
                    restartComposer.o0();
                    break;
                default:
                    restartComposer.w0(234994676);
                    restartComposer.o0();
                    throw new q0_2(0);
            }
            if (androidx.compose.material3.h_2.a(restartComposer)) {
                j0_2.P();
            }
            participants = items;
        } else {
            // On the skip path nothing is emitted after g0, and every argument is kept as passed
            // for Recompose.
            restartComposer.g0();
            state = callState;
            headPortValue = headPort;
            rejectAction = onReject;
            hangUpAction = onHangUp;
            openMicAction = onOpenMic;
            acceptAction = onAccept;
            changeNetworkAction = onChangeNetwork;
            turnOfCameraAction = onTurnOfCamera;
        }
        // When t() returns a scope, its d field gets a Recompose that calls MultiCallAudioPage
        // again with the values held here, the next composer, r6_2.a(changed | 1),
        // r6_2.a(changed1) and the original defaults.
        s7_2 scope = restartComposer.t();
        if (scope != null) {
            // The values are copied into ...Arg locals because the local Recompose class can
            // capture only effectively final variables, and statusValue, tipsValue, timerValue,
            // isMute, isTurnOfCamera and participants are assigned more than once.
            CallState2 stateArg = state;
            String statusArg = statusValue;
            String tipsArg = tipsValue;
            String timerArg = timerValue;
            boolean muteArg = isMute;
            boolean cameraArg = isTurnOfCamera;
            List participantsArg = participants;
            String headPortArg = headPortValue;
            d70.a_2 hangUpArg = hangUpAction;
            d70.a_2 openMicArg = openMicAction;
            d70.a_2 acceptArg = acceptAction;
            d70.a_2 rejectArg = rejectAction;
            d70.a_2 changeNetworkArg = changeNetworkAction;
            d70.a_2 turnOfCameraArg = turnOfCameraAction;
            final class Recompose extends o0_2 implements p_2 {
                public Recompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object nextComposer, Object force) {
                    invoke((h0_2) nextComposer, ((Number) force).intValue());
                    return y2_2.a;
                }

                public final void invoke(h0_2 nextComposer, int force) {
                    MultiCallAudioPage(stateArg, statusArg, tipsArg, timerArg, muteArg, cameraArg, participantsArg,
                            headPortArg, hangUpArg, openMicArg, acceptArg, rejectArg, changeNetworkArg,
                            turnOfCameraArg, nextComposer, r6_2.a(changed | 1), r6_2.a(changed1), defaults);
                }
            }
            Recompose recompose = new Recompose();
            ((q6_2) scope).d = recompose;
        }
    }

    /**
     * The value is unboxed with booleanValue, so a d5_2 holding null would throw
     * NullPointerException here.
     */
    public static final boolean isNoticeVisible(d5_2<Boolean> state) {
        return state.getValue().booleanValue();
    }

    /**
     * Only HideNotice calls this in this file, always with false.
     */
    public static final void setNoticeVisible(d5_2<Boolean> state, boolean visible) {
        state.setValue(visible);
    }
}
