/*
 * Draws the multi-party video call screen from one composable function whose state lives in the
 * composer it is handed. MultiCallVideoPage packs per-argument change bits into dirty and dirty2,
 * then either runs its body or takes a skip branch that builds nothing. The body applies defaults
 * and keeps the scaling type, hint flag, cleanup effect and grid content in composer slots. It
 * then emits a background, a column with the title and participant grid, an action row, an
 * optional hint and status line, and a state-specific action bar. Both paths end by giving the
 * scope a RestartAction that reruns the function.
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
import androidx.compose.ui.layout.f1_2;
import androidx.compose.ui.n_2;

import com.talbezo.zhiliao.R;
import app.util4.ModifierUtilsKt;
import app.voip.components.ParticipantsHintKt;
import app.voip.components.VoipComponentsKt;

import voip.viewmodel.CallState;
import voip.viewmodel.VoipParticipantUi;

import d60.q0_2;
import d60.y2_2;

import d70.p_2;
import d70.r_2;

import e70.o0_2;

import f6.b0_2;

import f60.x0_2;

import java.util.List;

import la0.r0_2;

import m3.a0_2;
import m3.c9_2;
import m3.d5_2;
import m3.h0_2;
import m3.j0_2;
import m3.q6_2;
import m3.q_2;
import m3.r1_2;
import m3.r6_2;
import m3.s7_2;
import m3.u9_2;
import m3.y1_2;
import m3.y_2;
import m3.z0_2;

import org.webrtc.RendererCommon;

import q2.g1_2;

import unnamed.KeyHashUpdater;

/**
 * Static holder for MultiCallVideoPage and the helpers that read and write its Boolean hint flag.
 */
public final class MultiCallVideoPageKt {
    /**
     * The last four parameters follow a fixed protocol. composer is the caller's composer. changed
     * carries change bits for the first ten arguments and changed1 for the remaining six, as
     * two-bit slots spaced three bits apart. Each set bit n of defaults (1 << n) means argument n
     * was omitted and takes the default chosen in the body.
     */
    @q_2
    @y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void MultiCallVideoPage(@le0.m_2 CallState state, @le0.m_2 String title, @le0.m_2 String statusText,
            @le0.m_2 String duration, boolean isMuted, boolean isSpeakerOn, boolean isVideoOn,
            @le0.m_2 List<VoipParticipantUi> participants, @le0.m_2 d70.a_2<y2_2> onHeaderClick,
            @le0.m_2 d70.a_2<y2_2> onMuteClick, @le0.m_2 d70.a_2<y2_2> onSpeakerClick,
            @le0.m_2 d70.a_2<y2_2> onVideoClick, @le0.m_2 d70.a_2<y2_2> onHangupClick,
            @le0.m_2 d70.a_2<y2_2> onAnswerClick, @le0.m_2 d70.a_2<y2_2> onSwitchCameraClick,
            @le0.m_2 d70.a_2<y2_2> onShowParticipantsClick, @le0.m_2 h0_2 composer, int changed, int changed1,
            int defaults) {
        // Bit flags recording which arguments changed since the last composition
        int dirty = changed;
        int dirty1 = changed1;
        // Every later call in this function goes through the composer returned by p(245829624).
        // The same number is passed to j0_2.Q below.
        h0_2 composerStartRestartGroup = composer.p(245829624);
        int stateDefault = defaults & 1;
        // The state slot is bits 1-2. When defaults bit 0 is set, both bits are forced (6).
        // Otherwise, and only if the caller left the slot at zero, it becomes 4 when g(ordinal)
        // returns true and 2 when it returns false; a null state is passed to g as -1.
        if (stateDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.g(state == null ? -1 : state.ordinal()) ? 4 : 2) | changed;
        }
        // Every later argument repeats this pattern in its own slot, three bits further up: title
        // uses 0x30 (16 or 32), statusText 0x180 (128 or 256), duration 0xc00 (1024 or 2048), and
        // so on up to onMuteClick at 0x30000000.
        int titleDefault = defaults & 2;
        if (titleDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerStartRestartGroup.v0(title) ? 32 : 16;
        }
        int statusTextDefault = defaults & 4;
        String statusTextValue;
        // statusTextValue is assigned in all three branches because Java requires it to be
        // definitely assigned before the skip branch and the restart capture read it.
        // durationValue below follows the same rule.
        if (statusTextDefault != 0) {
            dirty |= 0x180;
            statusTextValue = statusText;
        } else if ((changed & 0x180) == 0) {
            statusTextValue = statusText;
            dirty |= composerStartRestartGroup.v0(statusText) ? 256 : 128;
        } else {
            statusTextValue = statusText;
        }
        int durationDefault = defaults & 8;
        // bit10, bit13 and bit16 hold 1024, 8192 and 65536. They are reused below as the low-bit
        // results for onAnswerClick, onSwitchCameraClick and onShowParticipantsClick in dirty2.
        int bit10 = 1024;
        String durationValue;
        if (durationDefault != 0) {
            dirty |= 0xc00;
            durationValue = duration;
        } else if ((changed & 0xc00) == 0) {
            durationValue = duration;
            dirty |= composerStartRestartGroup.v0(duration) ? 2048 : 1024;
        } else {
            durationValue = duration;
        }
        int isMutedDefault = defaults & 0x10;
        int bit13 = 8192;
        if (isMutedDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerStartRestartGroup.c(isMuted) ? 16384 : 8192;
        }
        int isSpeakerOnDefault = defaults & 0x20;
        int bit16 = 65536;
        if (isSpeakerOnDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composerStartRestartGroup.c(isSpeakerOn) ? 131072 : 65536;
        }
        int isVideoOnDefault = defaults & 0x40;
        if (isVideoOnDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composerStartRestartGroup.c(isVideoOn) ? 1048576 : 524288;
        }
        int participantsDefault = defaults & 0x80;
        if (participantsDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composerStartRestartGroup.U(participants) ? 8388608 : 4194304;
        }
        int onHeaderClickDefault = defaults & 0x100;
        if (onHeaderClickDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composerStartRestartGroup.U(onHeaderClick) ? 67108864 : 33554432;
        }
        int onMuteClickDefault = defaults & 0x200;
        if (onMuteClickDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composerStartRestartGroup.U(onMuteClick) ? 536870912 : 268435456;
        }
        // onSpeakerClick starts over at bits 1-2 of changed1, because the next slot after
        // onMuteClick would need bits 31-32 of dirty. defaults keeps counting, so onSpeakerClick
        // is defaults bit 10 (0x400).
        int onSpeakerClickDefault = defaults & 0x400;
        if (onSpeakerClickDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerStartRestartGroup.U(onSpeakerClick) ? 4 : 2);
        }
        int onVideoClickDefault = defaults & 0x800;
        if (onVideoClickDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composerStartRestartGroup.U(onVideoClick) ? 32 : 16;
        }
        int onHangupClickDefault = defaults & 0x1000;
        // dirty2 is dirty1 plus the onHangupClick bits 7-8, and every later slot is added to
        // dirty2. From here on dirty1 is no longer read.
        int dirty2;
        if (onHangupClickDefault != 0) {
            dirty2 = dirty1 | 0x180;
        } else {
            dirty2 = (changed1 & 0x180) == 0 ? dirty1 | (composerStartRestartGroup.U(onHangupClick) ? 256 : 128) : dirty1;
        }
        int onAnswerClickDefault = defaults & 0x2000;
        if (onAnswerClickDefault != 0) {
            dirty2 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty2 |= composerStartRestartGroup.U(onAnswerClick) ? 2048 : bit10;
        }
        int onSwitchCameraClickDefault = defaults & 0x4000;
        if (onSwitchCameraClickDefault != 0) {
            dirty2 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty2 |= composerStartRestartGroup.U(onSwitchCameraClick) ? 16384 : bit13;
        }
        int onShowParticipantsClickDefault = defaults & 0x8000;
        if (onShowParticipantsClickDefault != 0) {
            dirty2 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty2 |= composerStartRestartGroup.U(onShowParticipantsClick) ? 131072 : bit16;
        }
        // These locals receive either the resolved values from the body or the raw parameters from
        // the skip branch, and the restart block copies whichever were set.
        d70.a_2 muteAction;
        d70.a_2 videoAction;
        d70.a_2 answerAction;
        CallState stateValue;
        d70.a_2 speakerAction;
        String titleValue;
        d70.a_2 switchCameraAction;
        d70.a_2 headerAction;
        d70.a_2 showParticipantsAction;
        d70.a_2 hangupAction;
        List participantsValue;
        // The condition handed to z is false only when both masked words show the unchanged
        // pattern. 0x12492493 keeps bit 0 and the low bit of every slot in dirty, and the match
        // value 306783378 is 0x12492492: bit 0 clear and every low bit set. 0x12493 and 74898
        // (0x12492) test dirty2's six slots the same way. A restart passes changed | 1, so bit 0
        // is set, the first test cannot match and the condition is true.
        if (composerStartRestartGroup.z((dirty & 0x12492493) != 306783378 || (0x12493 & dirty2) != 74898, dirty & 1)) {
            // Defaults are applied only inside the body: state Incoming, title null (replaced by
            // the unknown-caller string below), statusText "", duration "00:00", isMuted true,
            // isSpeakerOn false, isVideoOn true and participants x0_2.d.
            stateValue = stateDefault != 0 ? CallState.Incoming : state;
            if (titleDefault != 0) {
                titleValue = null;
            } else {
                titleValue = title;
            }
            if (statusTextDefault != 0) {
                statusTextValue = "";
            }
            durationValue = durationDefault != 0 ? "00:00" : durationValue;
            if (isMutedDefault != 0) {
                isMuted = true;
            }
            if (isSpeakerOnDefault != 0) {
                isSpeakerOn = false;
            }
            if (isVideoOnDefault != 0) {
                isVideoOn = true;
            }
            List participantsOrEmpty;
            if (participantsDefault != 0) {
                participantsOrEmpty = x0_2.d;
            } else {
                participantsOrEmpty = participants;
            }
            // Each omitted callback takes a no-op singleton. S() is read, and only the sentinel
            // h0_2.a_2.b leads to passing the INSTANCE to G(). Every remembered value in this
            // function follows the same S()/G() pattern.
            if (onHeaderClickDefault != 0) {
                Object remembered = composerStartRestartGroup.S();
                if (remembered == h0_2.a_2.b) {
                    remembered = HeaderClickNoOp.INSTANCE;
                    composerStartRestartGroup.G(remembered);
                }
                headerAction = (d70.a_2) remembered;
            } else {
                headerAction = onHeaderClick;
            }
            if (onMuteClickDefault != 0) {
                Object remembered = composerStartRestartGroup.S();
                if (remembered == h0_2.a_2.b) {
                    remembered = MuteToggleNoOp.INSTANCE;
                    composerStartRestartGroup.G(remembered);
                }
                muteAction = (d70.a_2) remembered;
            } else {
                muteAction = onMuteClick;
            }
            if (onSpeakerClickDefault != 0) {
                Object remembered = composerStartRestartGroup.S();
                if (remembered == h0_2.a_2.b) {
                    remembered = SpeakerToggleNoOp.INSTANCE;
                    composerStartRestartGroup.G(remembered);
                }
                speakerAction = (d70.a_2) remembered;
            } else {
                speakerAction = onSpeakerClick;
            }
            if (onVideoClickDefault != 0) {
                Object remembered = composerStartRestartGroup.S();
                if (remembered == h0_2.a_2.b) {
                    remembered = VideoToggleNoOp.INSTANCE;
                    composerStartRestartGroup.G(remembered);
                }
                videoAction = (d70.a_2) remembered;
            } else {
                videoAction = onVideoClick;
            }
            if (onHangupClickDefault != 0) {
                Object remembered = composerStartRestartGroup.S();
                if (remembered == h0_2.a_2.b) {
                    remembered = HangupNoOp.INSTANCE;
                    composerStartRestartGroup.G(remembered);
                }
                hangupAction = (d70.a_2) remembered;
            } else {
                hangupAction = onHangupClick;
            }
            if (onAnswerClickDefault != 0) {
                Object remembered = composerStartRestartGroup.S();
                if (remembered == h0_2.a_2.b) {
                    remembered = AnswerNoOp.INSTANCE;
                    composerStartRestartGroup.G(remembered);
                }
                answerAction = (d70.a_2) remembered;
            } else {
                answerAction = onAnswerClick;
            }
            if (onSwitchCameraClickDefault != 0) {
                Object remembered = composerStartRestartGroup.S();
                if (remembered == h0_2.a_2.b) {
                    remembered = SwitchCameraNoOp.INSTANCE;
                    composerStartRestartGroup.G(remembered);
                }
                switchCameraAction = (d70.a_2) remembered;
            } else {
                switchCameraAction = onSwitchCameraClick;
            }
            if (onShowParticipantsClickDefault != 0) {
                Object remembered = composerStartRestartGroup.S();
                if (remembered == h0_2.a_2.b) {
                    remembered = ShowParticipantsNoOp.INSTANCE;
                    composerStartRestartGroup.G(remembered);
                }
                showParticipantsAction = (d70.a_2) remembered;
            } else {
                showParticipantsAction = onShowParticipantsClick;
            }
            // When j0_2.G() is true, j0_2.Q receives the group number, both dirty words and a
            // descriptive string. The matching j0_2.P call at the end of the body is guarded by
            // the same check.
            if (j0_2.G()) {
                j0_2.Q(245829624, dirty, dirty2,
                        "com.example.messenger.presentation.pages.conversation.voip.MultiCallVideoPage (MultiCallVideoPage.kt:64)");
            }
            // A null title, whether passed in or defaulted, shows the string m5.i_2.d returns for
            // R.string.unknown_caller. Each branch brackets its work between w0 with its own
            // number and o0, even the branch that only copies titleValue.
            String displayTitle;
            if (titleValue == null) {
                composerStartRestartGroup.w0(19087462);
                displayTitle = m5.i_2.d(R.string.unknown_caller, composerStartRestartGroup, 0);
                composerStartRestartGroup.o0();
            } else {
                composerStartRestartGroup.w0(19087183);
                composerStartRestartGroup.o0();
                displayTitle = titleValue;
            }
            // SCALE_ASPECT_FILL is the only scaling type this code stores. The cleanup effect and
            // every grid item's RendererAttacher capture it.
            Object rememberedScaling = composerStartRestartGroup.S();
            Object empty = h0_2.a_2.b;
            if (rememberedScaling == empty) {
                rememberedScaling = RendererCommon.ScalingType.SCALE_ASPECT_FILL;
                composerStartRestartGroup.G(rememberedScaling);
            }
            RendererCommon.ScalingType scalingType = (RendererCommon.ScalingType) rememberedScaling;
            // hintVisible starts from c9_2.g(Boolean.TRUE, ...). HintDismissAction is the only
            // code here that writes false to it, after which the readCallFlag check takes the
            // empty branch.
            Object rememberedHint = composerStartRestartGroup.S();
            if (rememberedHint == empty) {
                rememberedHint = c9_2.g(Boolean.TRUE, null, 2, null);
                composerStartRestartGroup.G(rememberedHint);
            }
            d5_2 hintVisible = (d5_2) rememberedHint;
            // The effect factory is rebuilt when U(participantsOrEmpty) returns true or the slot
            // holds the sentinel, so the ParticipantDisposeHandler it creates holds the current
            // list.
            boolean participantsChanged = composerStartRestartGroup.U(participantsOrEmpty);
            Object disposeEffect = composerStartRestartGroup.S();
            if (participantsChanged || disposeEffect == empty) {
                // Captures participantsOrEmpty and scalingType. Each invoke returns a new
                // ParticipantDisposeHandler for that list.
                final class RendererCleanupEffect extends o0_2<r1_2> implements d70.l_2<m3.s1_2, r1_2> {
                    public RendererCleanupEffect() {
                        super(1);
                    }

                    @Override
                    public final r1_2 invoke(m3.s1_2 $this$DisposableEffect) {
                        List<VoipParticipantUi> items = participantsOrEmpty;
                        RendererCommon.ScalingType type = scalingType;
                        return new ParticipantDisposeHandler(items, type);
                    }
                }
                disposeEffect = new RendererCleanupEffect();
                composerStartRestartGroup.G(disposeEffect);
            }
            // y1_2.c receives the list first and the factory second. dirty >> 21 & 0xe moves the
            // participants slot from bits 22-23 to bits 1-2; for example, 0x800000 becomes 4.
            y1_2.c(participantsOrEmpty, (d70.l_2) disposeEffect, composerStartRestartGroup, dirty >> 21 & 0xe);
            g0_2.a_2 modifierCompanion = g0_2.q0;
            g0_2 rootModifier = s9_2.f(modifierCompanion, 0.0F, 1, null);
            f1_2 rootPolicy = c0_2.k(androidx.compose.ui.e_2.a_2.b, false);
            // Every node below is built in the same steps. The key hash comes from a0_2.l, locals
            // from D(), and the modifier goes through n_2.n. Then s() must be non-null, otherwise
            // a0_2.r() runs and throw null raises NullPointerException. Next come Y(), then j0
            // with nodeConstructor when m() is true or E() otherwise. Finally the four setters are
            // applied through u9_2.o, plus nodeUpdate through u9_2.l.
            int rootKeyHash = Long.hashCode(a0_2.l(composerStartRestartGroup, 0));
            z0_2 rootLocals = composerStartRestartGroup.D();
            g0_2 rootMaterialized = n_2.n(composerStartRestartGroup, rootModifier);
            d70.a_2<h5.g_2> nodeConstructor = h5.g_2.a_2.b_5;
            if (composerStartRestartGroup.s() == null) {
                a0_2.r();
                throw null;
            }
            composerStartRestartGroup.Y();
            if (composerStartRestartGroup.m()) {
                composerStartRestartGroup.j0(nodeConstructor);
            } else {
                composerStartRestartGroup.E();
            }
            p_2<h5.g_2, f1_2, y2_2> setMeasurePolicy = h5.g_2.a_2.g_4;
            u9_2.o(composerStartRestartGroup, rootPolicy, setMeasurePolicy);
            p_2<h5.g_2, z0_2, y2_2> setLocals = h5.g_2.a_2.f_4;
            u9_2.o(composerStartRestartGroup, rootLocals, setLocals);
            Integer rootKeyHashBoxed = rootKeyHash;
            p_2<h5.g_2, Integer, y2_2> setKeyHash = h5.g_2.a_2.j;
            u9_2.o(composerStartRestartGroup, rootKeyHashBoxed, setKeyHash);
            d70.l_2<h5.g_2, y2_2> nodeUpdate = h5.g_2.a_2.k;
            u9_2.l(composerStartRestartGroup, nodeUpdate);
            p_2<h5.g_2, g0_2, y2_2> setModifier = h5.g_2.a_2.d_4;
            u9_2.o(composerStartRestartGroup, rootMaterialized, setModifier);
            // boxScope aligns the status text and action bars inside the root with boxScope.c.
            i0_2 boxScope = i0_2.a;
            g0_2 backgroundModifier = s9_2.f(modifierCompanion, 0.0F, 1, null);
            // First child of the root: a full-size node with the n2_2.a() colour applied by x_2.d
            // and no content of its own.
            c0_2.c(x_2.d(backgroundModifier, n2_2.a(), null, 2, null), composerStartRestartGroup, 6);
            g0_2 fillWidth = s9_2.h(modifierCompanion, 0.0F, 1, null);
            float endPadding;
            // startPadding and endPadding share 12, and 90 is passed between them to c8_2.w, so
            // the column's values are 12, 90 and 12. startPadding is reused as the spacer size
            // after the title.
            float startPadding = endPadding = 12;
            g0_2 columnModifier = c8_2.w(fillWidth, startPadding, 90, endPadding, 0.0F, 8, null);
            androidx.compose.ui.e_2.b_2 columnAlignment = androidx.compose.ui.e_2.a_2.o;
            t_2 arrangement = t_2.a;
            // The column combines t_2.d with alignment o. Its node repeats the root's setup, with
            // KeyHashUpdater.update applying the key hash.
            f1_2 columnPolicy = p0_2.b(t_2.d, columnAlignment, composerStartRestartGroup, 48);
            int columnKeyHash = Long.hashCode(a0_2.l(composerStartRestartGroup, 0));
            z0_2 columnLocals = composerStartRestartGroup.D();
            g0_2 columnMaterialized = n_2.n(composerStartRestartGroup, columnModifier);
            if (composerStartRestartGroup.s() == null) {
                a0_2.r();
                throw null;
            }
            composerStartRestartGroup.Y();
            if (composerStartRestartGroup.m()) {
                composerStartRestartGroup.j0(nodeConstructor);
            } else {
                composerStartRestartGroup.E();
            }
            u9_2.o(composerStartRestartGroup, columnPolicy, setMeasurePolicy);
            u9_2.o(composerStartRestartGroup, columnLocals, setLocals);
            KeyHashUpdater.update(columnKeyHash, composerStartRestartGroup, setKeyHash, composerStartRestartGroup, nodeUpdate);
            u9_2.o(composerStartRestartGroup, columnMaterialized, setModifier);
            // The title uses colour n2_2.l() at size b0_2.m(16). The duration and status texts use
            // the same colour at sizes 14 and 16.
            long titleColor = n2_2.l();
            long titleSize = b0_2.m(16);
            g60_2.t(displayTitle, null, titleColor, null, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composerStartRestartGroup, 24960, 0, 262122);
            v9_2.a(s9_2.i(modifierCompanion, startPadding), composerStartRestartGroup, 6);
            // More than four participants gives three columns, otherwise two. So 5 participants
            // fill two rows (3 + 2), and 4 fill two rows of 2.
            int columns = participantsOrEmpty.size() > 4 ? 3 : 2;
            q2.b_2.b_3 gridCells = new q2.b_2.b_3(columns);
            // gridSpacing 10 is used for both arrangements and for the grid modifier passed to
            // c8_2.u.
            float gridSpacing = 10;
            t_2.f_2 verticalSpacing = arrangement.G(gridSpacing);
            t_2.f_2 horizontalSpacing = arrangement.G(gridSpacing);
            g0_2 gridModifier = c8_2.u(s9_2.h(modifierCompanion, 0.0F, 1, null), gridSpacing, 0.0F, 2, null);
            // The grid content is rebuilt when U(participantsOrEmpty) returns true or the slot
            // holds the sentinel, so it never lists an older participant list.
            boolean gridItemsChanged = composerStartRestartGroup.U(participantsOrEmpty);
            Object gridContent = composerStartRestartGroup.S();
            if (gridItemsChanged || gridContent == empty) {
                final class ParticipantGridContent extends o0_2 implements d70.l_2 {
                    public ParticipantGridContent() {
                        super(1);
                    }

                    /**
                     * Registers one item per participant with g1_2.s. Keys come from
                     * IndexedItemKeyLambda over ParticipantKeySelector, which gives the userId at
                     * each index. Content types come from NullItemKey, always null. Each cell is a
                     * ParticipantGridItem wrapped in c4.z_2 with -1117249557, the same number
                     * ParticipantGridItem passes to j0_2.Q.
                     */
                    public final void invoke(g1_2 $this$LazyVerticalGrid) {
                        List<VoipParticipantUi> items = participantsOrEmpty;
                        ParticipantKeySelector keySelector = ParticipantKeySelector.INSTANCE;
                        RendererCommon.ScalingType type = scalingType;
                        NullItemKey contentType = NullItemKey.INSTANCE;
                        int size = items.size();
                        IndexedItemKeyLambda keyAt = keySelector != null ? new IndexedItemKeyLambda(keySelector, items) : null;
                        IndexedContentTypeLambda contentTypeAt = new IndexedContentTypeLambda(contentType, items);
                        ParticipantGridItem itemContent = new ParticipantGridItem(items, type);
                        $this$LazyVerticalGrid.s(size, keyAt, null, contentTypeAt, (r_2) new c4.z_2(-1117249557, true, itemContent));
                    }

                    @Override
                    public Object invoke(Object o) {
                        invoke((g1_2) o);
                        return y2_2.a;
                    }
                }
                gridContent = new ParticipantGridContent();
                composerStartRestartGroup.G(gridContent);
            }
            q2.p_2.k(gridCells, gridModifier, null, null, false, verticalSpacing, horizontalSpacing, null, false, null,
                    (d70.l_2) gridContent, composerStartRestartGroup, 1769520, 0, 924);
            // I() closes the column node. The action row that follows is a sibling of the column
            // inside the root.
            composerStartRestartGroup.I();
            // The action row fills the width, goes through yb_2.D and gets 15 from c8_2.u. Its
            // policy pairs t_2.b with alignment l.
            g0_2 actionBarModifier = c8_2.u(yb_2.D(s9_2.h(modifierCompanion, 0.0F, 1, null)), 15, 0.0F, 2, null);
            androidx.compose.ui.e_2.c_2 rowAlignment = androidx.compose.ui.e_2.a_2.l;
            f1_2 rowPolicy = b9_2.e(t_2.b, rowAlignment, composerStartRestartGroup, 48);
            int rowKeyHash = Long.hashCode(a0_2.l(composerStartRestartGroup, 0));
            z0_2 rowLocals = composerStartRestartGroup.D();
            g0_2 rowMaterialized = n_2.n(composerStartRestartGroup, actionBarModifier);
            if (composerStartRestartGroup.s() == null) {
                a0_2.r();
                throw null;
            }
            composerStartRestartGroup.Y();
            if (composerStartRestartGroup.m()) {
                composerStartRestartGroup.j0(nodeConstructor);
            } else {
                composerStartRestartGroup.E();
            }
            u9_2.o(composerStartRestartGroup, rowPolicy, setMeasurePolicy);
            u9_2.o(composerStartRestartGroup, rowLocals, setLocals);
            KeyHashUpdater.update(rowKeyHash, composerStartRestartGroup, setKeyHash, composerStartRestartGroup, nodeUpdate);
            u9_2.o(composerStartRestartGroup, rowMaterialized, setModifier);
            g9_2 rowScope = g9_2.a;
            // Both row icons are 30 in size and use noRippleClickable. The avatar calls
            // headerAction, and the participants icon calls showParticipantsAction. iconChanged
            // ORs 0x30 into w4.e_2.m and is shared by the two r3_2.d calls.
            w4.e_2 headerIcon = m5.e_2.c(R.drawable.ic_other_avatar, composerStartRestartGroup, 0);
            float iconSize = 30;
            g0_2 headerIconModifier = ModifierUtilsKt.noRippleClickable(s9_2.w(modifierCompanion, iconSize), headerAction);
            int iconChanged = w4.e_2.m | 0x30;
            r3_2.d(headerIcon, null, headerIconModifier, null, null, 0.0F, null, composerStartRestartGroup, iconChanged, 120);
            // The duration box takes weight-style sizing from e9_2.p with 1.0F and centres its
            // text with alignment f, which is also used for the status text.
            g0_2 durationBoxModifier = e9_2.p(rowScope, modifierCompanion, 1.0F, false, 2, null);
            androidx.compose.ui.e_2 contentAlignment = androidx.compose.ui.e_2.a_2.f;
            f1_2 durationBoxPolicy = c0_2.k(contentAlignment, false);
            int durationBoxKeyHash = Long.hashCode(a0_2.l(composerStartRestartGroup, 0));
            z0_2 durationBoxLocals = composerStartRestartGroup.D();
            g0_2 durationBoxMaterialized = n_2.n(composerStartRestartGroup, durationBoxModifier);
            if (composerStartRestartGroup.s() == null) {
                a0_2.r();
                throw null;
            }
            composerStartRestartGroup.Y();
            if (composerStartRestartGroup.m()) {
                composerStartRestartGroup.j0(nodeConstructor);
            } else {
                composerStartRestartGroup.E();
            }
            u9_2.o(composerStartRestartGroup, durationBoxPolicy, setMeasurePolicy);
            u9_2.o(composerStartRestartGroup, durationBoxLocals, setLocals);
            KeyHashUpdater.update(durationBoxKeyHash, composerStartRestartGroup, setKeyHash, composerStartRestartGroup, nodeUpdate);
            u9_2.o(composerStartRestartGroup, durationBoxMaterialized, setModifier);
            long durationColor = n2_2.l();
            long durationSize = b0_2.m(14);
            g0_2 durationModifier = c8_2.w(modifierCompanion, 0.0F, 0.0F, 6, 0.0F, 11, null);
            // dirtyShift9 moves the duration slot from bits 10-11 to bits 1-2 (2048 becomes 4) for
            // this text call. Its higher bits are reused for OutgoingVideoActionContainer.
            int dirtyShift9 = dirty >> 9;
            // Set only here inside the body, so the restart block sees the defaulted list.
            participantsValue = participantsOrEmpty;
            g60_2.t(durationValue, durationModifier, durationColor, null, durationSize, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composerStartRestartGroup, dirtyShift9 & 0xe | 0x61b0, 0, 262120);
            // This I() closes the duration box. The one after the participants icon closes the
            // action row.
            composerStartRestartGroup.I();
            r3_2.d(m5.e_2.c(R.drawable.ic_participants, composerStartRestartGroup, 0), null,
                    ModifierUtilsKt.noRippleClickable(s9_2.w(modifierCompanion, iconSize), showParticipantsAction), null, null,
                    0.0F, null, composerStartRestartGroup, iconChanged, 120);
            composerStartRestartGroup.I();
            if (readCallFlag(hintVisible)) {
                composerStartRestartGroup.w0(1314841718);
                Object dismissHint = composerStartRestartGroup.S();
                if (dismissHint == empty) {
                    // Created only when the slot holds the sentinel and never rebuilt, since it
                    // only writes false into the remembered hintVisible.
                    final class HintDismissAction extends o0_2 implements d70.a_2 {
                        public HintDismissAction() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            hideHint();
                            return y2_2.a;
                        }

                        public final void hideHint() {
                            MultiCallVideoPageKt.writeCallFlag(hintVisible, false);
                        }
                    }
                    dismissHint = new HintDismissAction();
                    composerStartRestartGroup.G(dismissHint);
                }
                ParticipantsHintKt.ParticipantsHint((d70.a_2) dismissHint, composerStartRestartGroup, 6);
                composerStartRestartGroup.o0();
            } else {
                composerStartRestartGroup.w0(2105441412);
                composerStartRestartGroup.o0();
            }
            // The status line appears only when r0_2.Q3 returns false for statusTextValue and the
            // call is not Connected. dirty >> 6 & 0xe moves statusText's slot from bits 7-8 to
            // bits 1-2.
            if (!r0_2.Q3(statusTextValue) && stateValue != CallState.Connected) {
                composerStartRestartGroup.w0(2105533265);
                long statusColor = n2_2.l();
                long statusSize = b0_2.m(16);
                g60_2.t(statusTextValue, boxScope.c(modifierCompanion, contentAlignment), statusColor, null, statusSize, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerStartRestartGroup,
                        dirty >> 6 & 0xe | 0x6180, 0, 262120);
                composerStartRestartGroup.o0();
            } else {
                composerStartRestartGroup.w0(2105715204);
                composerStartRestartGroup.o0();
            }
            // A null stateValue throws NullPointerException at this switch. Any other constant
            // reaches default, which balances its w0 with o0 and then throws q0_2(0).
            switch (stateValue) {
                case Incoming:
                    composerStartRestartGroup.w0(2105792921);
                    // Incoming receives the mute and speaker callbacks and false, aligned with the
                    // i alignment and given 30 and 60. dirty >> 24 & 0x70 moves onMuteClick's slot
                    // from bits 28-29 to bits 4-5. dirty2 << 6 & 0x380 moves onSpeakerClick's slot
                    // from bits 1-2 to bits 7-8, matching the second and third argument slots.
                    VoipComponentsKt.IncomingVideoActionContainer(
                            c8_2.t(boxScope.c(s9_2.h(modifierCompanion, 0.0F, 1, null), androidx.compose.ui.e_2.a_2.i),
                                    iconSize, 60),
                            muteAction, speakerAction, false, composerStartRestartGroup,
                            dirty >> 24 & 0x70 | dirty2 << 6 & 0x380, 8);
                    composerStartRestartGroup.o0();
                    break;
                case Outgoing:
                case Connected:
                    {
                        composerStartRestartGroup.w0(2106253023);
                        // Outgoing and Connected share this bar, given 30 and 20 instead of
                        // Incoming's 60.
                        g0_2 actionModifier = c8_2.t(
                                boxScope.c(s9_2.h(modifierCompanion, 0.0F, 1, null), androidx.compose.ui.e_2.a_2.i),
                                iconSize, 20);
                        // Each caller slot is shifted to the callee's argument position. dirty >>
                        // 9 moves isMuted, isSpeakerOn and isVideoOn from bits 13-20 down to bits
                        // 4-11. dirty2 << 9 moves onVideoClick from bits 4-5 to 13-14. dirty >> 12
                        // moves onMuteClick from bits 28-29 to 16-17. dirty2 << 12 moves hangup,
                        // answer and switch camera from bits 7-14 to 19-26.
                        int dirty2Shift12 = dirty2 << 12;
                        VoipComponentsKt.OutgoingVideoActionContainer(actionModifier, isMuted, isSpeakerOn, isVideoOn,
                                videoAction, muteAction, hangupAction, answerAction, switchCameraAction,
                                composerStartRestartGroup,
                                dirtyShift9 & 0x1ff0 | 0xe000 & dirty2 << 9 | 0x70000 & dirty >> 12
                                | 0x380000 & dirty2Shift12 | 0x1c00000 & dirty2Shift12 | dirty2Shift12 & 0xe000000);
                        composerStartRestartGroup.o0();
                        break;
                    }
                default:
                    composerStartRestartGroup.w0(1314853756);
                    composerStartRestartGroup.o0();
                    throw new q0_2(0);
            }
            // Closes the root node opened at the top of the body.
            composerStartRestartGroup.I();
            if (j0_2.G()) {
                j0_2.P();
            }
        } else {
            // No node is built here. g0() is called and the locals take the raw parameters, so no
            // defaults are applied, while statusTextValue, durationValue and the three booleans
            // keep the values they already hold.
            composerStartRestartGroup.g0();
            stateValue = state;
            titleValue = title;
            participantsValue = participants;
            headerAction = onHeaderClick;
            speakerAction = onSpeakerClick;
            videoAction = onVideoClick;
            showParticipantsAction = onShowParticipantsClick;
            muteAction = onMuteClick;
            hangupAction = onHangupClick;
            answerAction = onAnswerClick;
            switchCameraAction = onSwitchCameraClick;
        }
        // t() may return null, and then no restart action is set. Otherwise the resolved values
        // are copied into final locals that RestartAction captures.
        s7_2 scope = composerStartRestartGroup.t();
        if (scope != null) {
            CallState restartState = stateValue;
            String restartTitle = titleValue;
            String restartStatusText = statusTextValue;
            String restartDuration = durationValue;
            boolean restartMuted = isMuted;
            boolean restartSpeakerOn = isSpeakerOn;
            boolean restartVideoOn = isVideoOn;
            List restartParticipants = participantsValue;
            d70.a_2 restartHeader = headerAction;
            d70.a_2 restartMute = muteAction;
            d70.a_2 restartSpeaker = speakerAction;
            d70.a_2 restartVideo = videoAction;
            d70.a_2 restartHangup = hangupAction;
            d70.a_2 restartAnswer = answerAction;
            d70.a_2 restartSwitchCamera = switchCameraAction;
            d70.a_2 restartShowParticipants = showParticipantsAction;
            final class RestartAction extends o0_2 implements p_2 {
                public RestartAction() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((h0_2) o, ((Number) o1).intValue());
                    return y2_2.a;
                }

                /**
                 * Calls MultiCallVideoPage again with the captured values, changed | 1 through
                 * r6_2.a, changed1 and the original defaults. ignoredChanged is unused, and
                 * because defaults is unchanged, each omitted argument is resolved to its default
                 * again.
                 */
                public final void invoke(h0_2 restartComposer, int ignoredChanged) {
                    MultiCallVideoPageKt.MultiCallVideoPage(restartState, restartTitle, restartStatusText, restartDuration,
                            restartMuted, restartSpeakerOn, restartVideoOn, restartParticipants, restartHeader, restartMute,
                            restartSpeaker, restartVideo, restartHangup, restartAnswer, restartSwitchCamera,
                            restartShowParticipants, restartComposer, r6_2.a(changed | 1), r6_2.a(changed1), defaults);
                }
            }
            RestartAction restartAction = new RestartAction();
            ((q6_2) scope).d = restartAction;
        }
    }

    /**
     * Unboxes the flag's getValue(), so a null Boolean would throw NullPointerException.
     */
    public static final boolean readCallFlag(d5_2<Boolean> callFlag) {
        return callFlag.getValue().booleanValue();
    }

    public static final void writeCallFlag(d5_2<Boolean> callFlag, boolean value) {
        callFlag.setValue(value);
    }

    /**
     * Forwards to writeCallFlag with the same flag and value.
     */
    public static final void setCallFlag(d5_2 callFlag, boolean value) {
        writeCallFlag(callFlag, value);
    }
}
