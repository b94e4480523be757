/*
 * Renders a group's pinned-message bar from a JSON string of extras, and renders nothing when the
 * "topMessage" value passes the r0_2.Q3 check. The parsed map, the sender's display name and the
 * formatted time are each stored through the composer and rebuilt only when their input changes.
 * The sender name comes from ChatManager's group member lookup. The layout is a row holding an
 * icon, a spacer and a column; the column holds a header row (title, sender-and-time line, close
 * icon) and then a MarqueeText of the message. On every path where composer.t() returns a scope, a
 * restart object is stored that calls GroupTopMessage again with the same three arguments.
 */
package app.chat.list;

import androidx.compose.foundation.layout.b9_2;
import androidx.compose.foundation.layout.c8_2;
import androidx.compose.foundation.layout.e9_2;
import androidx.compose.foundation.layout.g9_2;
import androidx.compose.foundation.layout.p0_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.layout.v9_2;
import androidx.compose.foundation.r3_2;
import androidx.compose.foundation.x_2;
import androidx.compose.material3.be_2;
import androidx.compose.material3.g60_2;
import androidx.compose.ui.g0_2;
import androidx.compose.ui.layout.f1_2;

import b6.z_2;

import c4.k0_2;

import d60.y2_2;

import e70.m0_2;
import e70.o0_2;
import e70.s1_2;

import f2.x3_2;

import f6.b0_2;

import f60.q1_2;

import app.ui.components.MarqueeTextKt;

import java.util.Map;

import la0.r0_2;

import m3.a0_2;
import m3.h0_2;
import m3.j0_2;
import m3.q6_2;
import m3.r6_2;
import m3.s7_2;
import m3.u9_2;
import m3.y_2;
import m3.z0_2;

import cn.wildfirechat.remote.ChatManager;

import q5.v4_2;

import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

import app.util4.DateFormatter;
import app.util4.JsonUtilsKt;
import app.util4.ModifierUtilsKt;

import app.core2.Resources2;

@s1_2("SMAP\nGroupTopMessage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GroupTopMessage.kt\ncom/ydou/zhiliao/presentation/pages/conversation/chat/components/GroupTopMessageKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 3 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 4 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 5 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 6 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 7 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 8 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n*L\n1#1,83:1\n75#2:84\n1047#3,6:85\n1047#3,6:91\n1047#3,6:97\n1047#3,6:204\n118#4:103\n118#4:104\n118#4:137\n118#4:138\n118#4:202\n118#4:203\n99#5:105\n96#5,9:106\n99#5:170\n96#5,9:171\n106#5:213\n106#5:221\n81#6,6:115\n88#6,6:130\n81#6,6:148\n88#6,6:163\n81#6,6:180\n88#6,6:195\n96#6:212\n96#6:216\n96#6:220\n402#7,9:121\n411#7:136\n402#7,9:154\n411#7:169\n402#7,9:186\n411#7:201\n412#7,2:210\n412#7,2:214\n412#7,2:218\n87#8:139\n85#8,8:140\n94#8:217\n*S KotlinDebug\n*F\n+ 1 GroupTopMessage.kt\ncom/ydou/zhiliao/presentation/pages/conversation/chat/components/GroupTopMessageKt\n*L\n35#1:84\n36#1:85,6\n43#1:91,6\n46#1:97,6\n74#1:204,6\n52#1:103\n53#1:104\n55#1:137\n56#1:138\n60#1:202\n73#1:203\n48#1:105\n48#1:106,9\n58#1:170\n58#1:171,9\n58#1:213\n48#1:221\n48#1:115,6\n48#1:130,6\n57#1:148,6\n57#1:163,6\n58#1:180,6\n58#1:195,6\n58#1:212\n57#1:216\n48#1:220\n48#1:121,9\n48#1:136\n57#1:154,9\n57#1:169\n58#1:186,9\n58#1:201\n58#1:210,2\n57#1:214,2\n48#1:218,2\n57#1:139\n57#1:140,8\n57#1:217\n*E\n")
public final class GroupTopMessageKt {
    // Pinned-message bar of a group chat, fed by the "topMessage*" keys of the extra JSON
    @k0_2(endOffset = 3457, key = -1806623515, startOffset = 1378)
    @m3.q_2
    @y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void GroupTopMessage(@le0.l_2 String groupId, @le0.l_2 String extra, @le0.l_2 d70.a_2<y2_2> onClose, @le0.m_2 h0_2 composer, int changed) {
        // dirty gathers two bits per parameter when the caller left that slot empty: 4 or 2 for
        // groupId, 32 or 16 for extra, and 256 or 128 for onClose. For example, an unchanged
        // groupId adds 2 and a changed one adds 4.
        int dirty = changed;
        m0_2.p(groupId, "groupId");
        m0_2.p(extra, "extra");
        m0_2.p(onClose, "onClose");
        h0_2 restartComposer = composer.p(-1806623515);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.v0(groupId) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.v0(extra) ? 32 : 16;
        }
        // onClose is compared with U instead of v0, while the two strings use v0.
        int flags = (changed & 0x180) == 0 ? dirty | (restartComposer.U(onClose) ? 256 : 128) : dirty;
        // 0x93 keeps the three "unchanged" bits and the low bit. Only flags = 2 | 16 | 128 = 146
        // with the low bit clear makes the first argument false, which lets z send control to the
        // g0() branch at the end.
        if (restartComposer.z((flags & 0x93) != 146, flags & 1)) {
            if (j0_2.G()) {
                j0_2.Q(-1806623515, flags, -1,
                        "com.talbezo.zhiliao.presentation.pages.conversation.chat.components.GroupTopMessage (GroupTopMessage.kt:33)");
            }
            // The theme colors are read once and shared by every child: surface for the row
            // background, brand.main for the icon and title, and secondaryText for the info line
            // and the message.
            ThemeColors colors = restartComposer.Z(ThemeKt.getLocalThemeColors());
            // extraChanged is 1 only when the extra slot holds 32, which means it was seen as
            // changed. A value of 16, or bits supplied by the caller, keep the stored map.
            int extraChanged = (flags & 0x70) == 32 ? 1 : 0;
            Object cachedExtras = restartComposer.S();
            Map<String, String> parsedExtras;
            // Whether the stored value is reused or rebuilt, the map is parsed the same way. A
            // null parse result is replaced by q1_2.z() so that null is never stored or read back.
            if (extraChanged == 0) {
                h0_2.a.getClass();
                if (cachedExtras == h0_2.a_2.b) {
                    parsedExtras = JsonUtilsKt.parseStringMap(extra);
                    cachedExtras = parsedExtras == null ? q1_2.z() : parsedExtras;
                    restartComposer.G(cachedExtras);
                }
            } else {
                parsedExtras = JsonUtilsKt.parseStringMap(extra);
                cachedExtras = parsedExtras == null ? q1_2.z() : parsedExtras;
                restartComposer.G(cachedExtras);
            }
            Map extras = (Map) cachedExtras;
            String rawTopMessage = (String) extras.get("topMessage");
            String topMessageText;
            String topMessage;
            if (rawTopMessage != null && (topMessageText = rawTopMessage.toString()) != null) {
                topMessage = r0_2.e6(topMessageText).toString();
            } else {
                topMessage = null;
            }
            // A missing key, or a null coming out of the r0_2.e6 step, turns into "" so that the
            // Q3 check below always gets a string.
            if (topMessage == null) {
                topMessage = "";
            }
            // This early exit returns before any layout. It still closes the trace bracket and
            // stores a restart, so a later change to extra can bring the bar back. The sender and
            // time slots are not read on this pass.
            if (r0_2.Q3(topMessage)) {
                if (j0_2.G()) {
                    j0_2.P();
                }
                s7_2 earlyScope = restartComposer.t();
                if (earlyScope != null) {
                    final class EarlyRestart extends o0_2 implements d70.p_2 {
                        public EarlyRestart() {
                            super(2);
                        }

                        @Override
                        public Object invoke(Object nextComposer, Object force) {
                            invoke((h0_2) nextComposer, ((Number) force).intValue());
                            return y2_2.a;
                        }

                        public final void invoke(h0_2 nextComposer, int force) {
                            // r6_2.a is given changed with the low bit set, so the rerun does not
                            // treat its input as skippable on that bit.
                            GroupTopMessageKt.GroupTopMessage(groupId, extra, onClose, nextComposer, r6_2.a(changed | 1));
                        }
                    }
                    EarlyRestart restart = new EarlyRestart();
                    ((q6_2) earlyScope).d = restart;
                    return;
                }
                return;
            }
            // The user id is handled like the message text: a missing value ends up as "".
            String rawUserId = (String) extras.get("topMessageUserId");
            String userIdText;
            String userId;
            if (rawUserId != null && (userIdText = rawUserId.toString()) != null) {
                userId = r0_2.e6(userIdText).toString();
            } else {
                userId = null;
            }
            if (userId == null) {
                userId = "";
            }
            String rawTime = (String) extras.get("topMessageTime");
            String timeText;
            String trimmedTime;
            Long parsedTime;
            long timestamp;
            // The time goes through the same r0_2.e6 step and then la0.j0_2.t1. A missing key, or
            // a null from t1, leaves timestamp at 0, which later yields an empty time string.
            if (rawTime != null && (timeText = rawTime.toString()) != null && (trimmedTime = r0_2.e6(timeText).toString()) != null
                    && (parsedTime = la0.j0_2.t1(trimmedTime)) != null) {
                timestamp = parsedTime;
            } else {
                timestamp = 0L;
            }
            // The non-short-circuit | makes v0(userId) run even when the groupId bits already
            // equal 4, so the same compare calls happen on every pass.
            boolean senderChanged = (flags & 0xe) == 4 | restartComposer.v0(userId);
            Object cachedSender = restartComposer.S();
            senderBlock: {
                if (!senderChanged) {
                    h0_2.a.getClass();
                    if (cachedSender != h0_2.a_2.b) {
                        break senderBlock;
                    }
                }
                // When userId passes Q3, the sender is "" and the ChatManager lookup is skipped.
                // The lookup runs only when groupId or userId changed or nothing was stored yet.
                if (r0_2.Q3(userId)) {
                    cachedSender = "";
                } else {
                    cachedSender = ChatManager.Instance().getGroupMemberDisplayName(groupId, userId);
                }
                restartComposer.G(cachedSender);
            }
            String senderName = (String) cachedSender;
            // The stored time string is rebuilt only when h reports a new timestamp, or when the
            // stored value equals h0_2.a_2.b.
            boolean timeChanged = restartComposer.h(timestamp);
            Object cachedTime = restartComposer.S();
            timeBlock: {
                if (!timeChanged) {
                    h0_2.a.getClass();
                    if (cachedTime != h0_2.a_2.b) {
                        break timeBlock;
                    }
                }
                String formattedTime;
                // Zero and negative values both give "", so a missing or unparsable time shows no
                // date, while for example 1 goes to DateFormatter.formatTime.
                if (timestamp <= 0L) {
                    formattedTime = "";
                } else {
                    formattedTime = DateFormatter.INSTANCE.formatTime(timestamp);
                }
                restartComposer.G(formattedTime);
                cachedTime = formattedTime;
            }
            String publishTime = (String) cachedTime;
            g0_2.a_2 modifier = g0_2.q0;
            // The row modifier is built from x_2.d with the surface color, then s9_2.h, then
            // s9_2.i with 60. After that c8_2.t adds baseSize and 9.
            g0_2 rowModifier = s9_2.i(s9_2.h(x_2.d(modifier, colors.surface, null, 2, null), 0.0F, 1, null), 60);
            // baseSize 12 is used both for the row's c8_2.t call and for the close icon's s9_2.w
            // size.
            float baseSize = 12;
            g0_2 paddedRowModifier = c8_2.t(rowModifier, baseSize, 9);
            t_2.a.getClass();
            t_2.e_2 arrangement = t_2.b;
            androidx.compose.ui.e_2.a.getClass();
            // The row and the header row share arrangement t_2.b but use different alignments,
            // e_2.a_2.k and e_2.a_2.l.
            f1_2 rowPolicy = b9_2.e(arrangement, androidx.compose.ui.e_2.a_2.k, restartComposer, 0);
            int rowKeyHash = Long.hashCode(a0_2.l(restartComposer, 0));
            z0_2 rowLocals = restartComposer.D();
            g0_2 rowMaterialized = androidx.compose.ui.n_2.n(restartComposer, paddedRowModifier);
            h5.g_2.x1.getClass();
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
            d70.p_2<h5.g_2, f1_2, y2_2> setMeasurePolicy = h5.g_2.a_2.g_4;
            u9_2.o(restartComposer, rowPolicy, setMeasurePolicy);
            d70.p_2<h5.g_2, z0_2, y2_2> setLocals = h5.g_2.a_2.f_4;
            u9_2.o(restartComposer, rowLocals, setLocals);
            Integer rowKeyHashBoxed = rowKeyHash;
            d70.p_2<h5.g_2, Integer, y2_2> setKeyHash = h5.g_2.a_2.j;
            u9_2.o(restartComposer, rowKeyHashBoxed, setKeyHash);
            d70.l_2<h5.g_2, y2_2> applyKeyHash = h5.g_2.a_2.k;
            u9_2.l(restartComposer, applyKeyHash);
            d70.p_2<h5.g_2, g0_2, y2_2> setModifier = h5.g_2.a_2.d_4;
            u9_2.o(restartComposer, rowMaterialized, setModifier);
            g9_2 rowScope = g9_2.a;
            // The leading icon element is drawn in brand.main and is followed by an s9_2.B spacer
            // of 10 before the column.
            be_2.k(null, 2, colors.brand.main, restartComposer, 48, 1);
            v9_2.a(s9_2.B(modifier, 10), restartComposer, 6);
            g0_2 columnModifier = s9_2.h(modifier, 0.0F, 1, null);
            // The column node goes through the same s() check, the Y/m branch and the setters as
            // the row, reusing nodeFactory and the setter lambdas captured above.
            f1_2 columnPolicy = p0_2.b(t_2.h, androidx.compose.ui.e_2.a_2.n, restartComposer, 6);
            int columnKeyHash = Long.hashCode(a0_2.l(restartComposer, 0));
            z0_2 columnLocals = restartComposer.D();
            g0_2 columnMaterialized = androidx.compose.ui.n_2.n(restartComposer, columnModifier);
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
            // unnamed.b_2.a receives the same key hash, setter and apply lambda that the row
            // passed to separate u9_2.o and u9_2.l calls.
            unnamed.b_2.a(columnKeyHash, restartComposer, setKeyHash, restartComposer, applyKeyHash);
            u9_2.o(restartComposer, columnMaterialized, setModifier);
            g0_2 headerModifier = s9_2.h(modifier, 0.0F, 1, null);
            f1_2 headerPolicy = b9_2.e(arrangement, androidx.compose.ui.e_2.a_2.l, restartComposer, 48);
            int headerKeyHash = Long.hashCode(a0_2.l(restartComposer, 0));
            z0_2 headerLocals = restartComposer.D();
            g0_2 headerMaterialized = androidx.compose.ui.n_2.n(restartComposer, headerModifier);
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
            u9_2.o(restartComposer, headerPolicy, setMeasurePolicy);
            u9_2.o(restartComposer, headerLocals, setLocals);
            unnamed.b_2.a(headerKeyHash, restartComposer, setKeyHash, restartComposer, applyKeyHash);
            u9_2.o(restartComposer, headerMaterialized, setModifier);
            long titleSize = b0_2.m(15);
            // The title uses the brand color at size 15; 24582 and 262122 are the flag words
            // passed on to g60_2.t.
            g60_2.t("\u7f6e\u9876\u6d88\u606f", null, colors.brand.main, null, titleSize, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, restartComposer, 24582, 0, 262122);
            v9_2.a(s9_2.B(modifier, 8), restartComposer, 6);
            // The info line is senderName, then the bracket-opening literal, then publishTime,
            // then "]". With both values empty only the literal and "]" remain.
            String publishInfo = x3_2.a(new StringBuilder().append(senderName), "[\u53d1\u5e03\u4e8e", publishTime, "]");
            long infoSize = b0_2.m(12);
            long infoColor = colors.secondaryText;
            z_2.b.getClass();
            int overflow = z_2.d;
            // The info text is placed with e9_2.p on rowScope with 1.0F, and gets z_2.d as its
            // overflow setting.
            g60_2.t(publishInfo, e9_2.p(rowScope, modifier, 1.0F, false, 2, null), infoColor, null, infoSize, null, null, null, 0L, null, null, 0L, overflow,
                    false, 1, 0, null, null, restartComposer, 24576, 24960, 241640);
            w4.e_2 closePainter = m5.e_2.c(Resources2.DrawableIds.closeIcon, restartComposer, 0);
            g0_2 closeModifier = s9_2.w(modifier, baseSize);
            // CloseClick captures onClose, so it is rebuilt when the onClose slot equals 256.
            // Otherwise the object stored earlier is reused unless the slot holds h0_2.a_2.b.
            int closeChanged = (flags & 0x380) == 256 ? 1 : 0;
            Object cachedClick = restartComposer.S();
            clickBlock: {
                if (closeChanged == 0) {
                    h0_2.a.getClass();
                    if (cachedClick != h0_2.a_2.b) {
                        break clickBlock;
                    }
                }
                final class CloseClick extends o0_2 implements d70.a_2 {
                    public CloseClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        callOnClose();
                        return y2_2.a;
                    }

                    public final void callOnClose() {
                        onClose.invoke();
                    }
                }
                cachedClick = new CloseClick();
                restartComposer.G(cachedClick);
            }
            // The stored click object goes to ModifierUtilsKt.noRippleClickable on a
            // baseSize-sized modifier; the string literal is passed as the image's second
            // argument.
            r3_2.d(closePainter, "\u5173\u95ed", ModifierUtilsKt.noRippleClickable(closeModifier, (d70.a_2) cachedClick), null, null, 0.0F, null, restartComposer, w4.e_2.m | 0x30,
                    120);
            // This I() pairs with the header row's Y() call at 383, so the marquee below is
            // emitted after the header row has been closed.
            restartComposer.I();
            long messageSize = b0_2.m(13);
            long messageColor = colors.secondaryText;
            // The message text is drawn at size 13 in secondaryText through a v4_2 style; most
            // style arguments are left at defaults, with 16777212 as its mask word.
            MarqueeTextKt.MarqueeText(topMessage, 0.0F, 0,
                    new v4_2(messageColor, messageSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L,
                    null, null, null, 0, 0, null, 16777212, null), false, restartComposer, 0, 22);
            // The result of androidx.compose.material3.h_2.a on the composer decides whether
            // j0_2.P() runs here.
            if (androidx.compose.material3.h_2.a(restartComposer)) {
                j0_2.P();
            }
        } else {
            // The skip path emits nothing new, yet still falls through to the restart registration
            // below.
            restartComposer.g0();
        }
        // The restart stored here calls GroupTopMessage with the original arguments, so skipped
        // passes and full passes both stay re-runnable.
        s7_2 scope = restartComposer.t();
        if (scope != null) {
            final class Restart extends o0_2 implements d70.p_2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object nextComposer, Object force) {
                    invoke((h0_2) nextComposer, ((Number) force).intValue());
                    return y2_2.a;
                }

                public final void invoke(h0_2 nextComposer, int force) {
                    GroupTopMessageKt.GroupTopMessage(groupId, extra, onClose, nextComposer, r6_2.a(changed | 1));
                }
            }
            Restart restart = new Restart();
            ((q6_2) scope).d = restart;
        }
    }
}
