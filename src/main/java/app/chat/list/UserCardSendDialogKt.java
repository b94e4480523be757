/*
 * Builds a dialog that shows a user's avatar, display name and name, a tip string, and a row with
 * cancel and confirm buttons. UserCardSendDialog reads the extended theme colors once, then hands
 * TrackedDialog the onDismiss callback and a DialogContentLambda. That lambda emits five nested
 * nodes: an outer column, a card column, an avatar row, a names column inside that row, and a
 * buttons row. The parameters and the colors are final locals captured by the local classes, so
 * the content never reads them from anywhere else. Cancel wraps onDismiss in DismissLambda and
 * confirm wraps onConfirm in ConfirmLambda, each rebuilt only on the conditions its cache check
 * allows. When restartGroup.t() yields a scope, a RestartLambda stored on it reruns the whole
 * function with the same arguments.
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
import androidx.compose.foundation.x_2;
import androidx.compose.material3.d4_2;
import androidx.compose.material3.fk_2;
import androidx.compose.material3.g60_2;
import androidx.compose.material3.u3_2;
import androidx.compose.material3.v3_2;
import androidx.compose.ui.g0_2;
import androidx.compose.ui.graphics.n2_2;
import androidx.compose.ui.layout.f1_2;

import app.core2.Resources2;
import app.ui.components.DialogManagerKt;
import app.ui.components.SpacerLayouts;

import c4.k0_2;

import cn.wildfirechat.model.UserInfo;

import d60.y2_2;

import e70.m0_2;
import e70.o0_2;
import e70.s1_2;

import f6.b0_2;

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

import sg.z_2;

import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

/**
 * Holds only the static UserCardSendDialog entry point. Its helper classes are declared inside
 * that method so they can use its final parameters directly.
 */
@s1_2("SMAP\nUserCardSendDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 UserCardSendDialog.kt\ncom/ydou/zhiliao/presentation/pages/conversation/chat/components/UserCardSendDialogKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n*L\n1#1,148:1\n75#2:149\n*S KotlinDebug\n*F\n+ 1 UserCardSendDialog.kt\ncom/ydou/zhiliao/presentation/pages/conversation/chat/components/UserCardSendDialogKt\n*L\n41#1:149\n*E\n")
public final class UserCardSendDialogKt {

    /**
     * The argument i carries flag bits in groups: 6 for userInfo, 48 for onDismiss and 384 for
     * onConfirm. RestartLambda reuses this original i, not the dirty value computed from it.
     */
    @k0_2(endOffset = 5337, key = -918943712, startOffset = 1479)
    @m3.q_2
    @y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void UserCardSendDialog(@le0.l_2 final UserInfo userInfo, @le0.l_2 final d70.a_2<y2_2> onDismiss, @le0.l_2 final d70.a_2<y2_2> onConfirm, @le0.m_2 h0_2 composer, final int i) {
        int dirty;
        h0_2 restartGroup = composer.p(-918943712);
        // If none of the 6 bits are set in i, U decides between 4 and 2 for userInfo; otherwise i
        // is copied unchanged. The same pattern follows for onDismiss (32 or 16) and onConfirm
        // (256 or 128). Each is tested only when its own mask, 48 or 384, is clear in i.
        if ((i & 6) == 0) {
            dirty = i | (restartGroup.U(userInfo) ? 4 : 2);
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= restartGroup.U(onDismiss) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= restartGroup.U(onConfirm) ? 256 : 128;
        }
        // The mask 147 keeps bits 1, 2, 16 and 128. The first argument is false only when the
        // result equals 146, which needs all three U checks to have taken their lower value (2,
        // 16, 128) with bit 1 clear. Example: i = 0 with every U true gives dirty = 4 | 32 | 256 =
        // 292, and 292 & 147 = 0, so the first argument is true. When z returns false, only g0
        // runs here, but the scope handling after this block still runs.
        if (!restartGroup.z((dirty & 147) != 146, dirty & 1)) {
            restartGroup.g0();
        } else {
            // This j0_2.Q call pairs with the j0_2.P call after TrackedDialog. Both sit behind the
            // same j0_2.G check.
            if (j0_2.G()) {
                j0_2.Q(-918943712, dirty, -1, "com.talbezo.zhiliao.presentation.pages.conversation.chat.components.UserCardSendDialog (UserCardSendDialog.kt:39)");
            }
            // Read once per run of this function. The DialogContentLambda built below and the
            // ButtonContentLambda it creates both use this same object.
            final ThemeColors themeColors = restartGroup.Z(ThemeKt.getLocalExtendedColors());
            // A local class, so its body can use userInfo, onDismiss, onConfirm and themeColors
            // directly. A new instance is made each time the else-branch runs and is wrapped by
            // c4.a0_2.e under key -1160513892. That is the same number as in its invoke annotation
            // and its j0_2.Q call, so keep these in step when editing.
            @s1_2("SMAP\nUserCardSendDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 UserCardSendDialog.kt\ncom/ydou/zhiliao/presentation/pages/conversation/chat/components/UserCardSendDialogKt$UserCardSendDialog$1\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 3 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 4 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 5 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 6 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 7 Composer.kt\nandroidx/compose/runtime/ComposerKt\n*L\n1#1,148:1\n118#2:149\n118#2:150\n118#2:183\n118#2:184\n118#2:250\n118#2:251\n118#2:252\n118#2:286\n118#2:295\n118#2:300\n118#2:333\n118#2:334\n118#2:341\n118#2:348\n118#2:349\n87#3:151\n84#3,9:152\n87#3:185\n84#3,9:186\n87#3:253\n83#3,10:254\n94#3:290\n94#3:299\n94#3:357\n81#4,6:161\n88#4,6:176\n81#4,6:195\n88#4,6:210\n81#4,6:228\n88#4,6:243\n81#4,6:264\n88#4,6:279\n96#4:289\n96#4:293\n96#4:298\n81#4,6:311\n88#4,6:326\n96#4:352\n96#4:356\n402#5,9:167\n411#5:182\n402#5,9:201\n411#5:216\n402#5,9:234\n411#5:249\n402#5,9:270\n411#5:285\n412#5,2:287\n412#5,2:291\n412#5,2:296\n402#5,9:317\n411#5:332\n412#5,2:350\n412#5,2:354\n99#6:217\n95#6,10:218\n106#6:294\n99#6:301\n96#6,9:302\n106#6:353\n1047#7,6:335\n1047#7,6:342\n*S KotlinDebug\n*F\n+ 1 UserCardSendDialog.kt\ncom/ydou/zhiliao/presentation/pages/conversation/chat/components/UserCardSendDialogKt$UserCardSendDialog$1\n*L\n53#1:149\n55#1:150\n61#1:183\n62#1:184\n70#1:250\n71#1:251\n73#1:252\n85#1:286\n95#1:295\n98#1:300\n110#1:333\n117#1:334\n125#1:341\n133#1:348\n134#1:349\n50#1:151\n50#1:152,9\n59#1:185\n59#1:186,9\n74#1:253\n74#1:254,10\n74#1:290\n59#1:299\n50#1:357\n50#1:161,6\n50#1:176,6\n59#1:195,6\n59#1:210,6\n65#1:228,6\n65#1:243,6\n74#1:264,6\n74#1:279,6\n74#1:289\n65#1:293\n59#1:298\n102#1:311,6\n102#1:326,6\n102#1:352\n50#1:356\n50#1:167,9\n50#1:182\n59#1:201,9\n59#1:216\n65#1:234,9\n65#1:249\n74#1:270,9\n74#1:285\n74#1:287,2\n65#1:291,2\n59#1:296,2\n102#1:317,9\n102#1:332\n102#1:350,2\n50#1:354,2\n65#1:217\n65#1:218,10\n65#1:294\n102#1:301\n102#1:302,9\n102#1:353\n107#1:335,6\n129#1:342,6\n*E\n")
            final class DialogContentLambda extends o0_2 implements d70.p_2<h0_2, Integer, y2_2> {
                public DialogContentLambda() {
                    super(2);
                }

                // Unboxes num and delegates, always returning y2_2.a. A null num throws
                // NullPointerException from intValue.
                @Override
                public y2_2 invoke(h0_2 dialogComposer, Integer num) {
                    invoke(dialogComposer, num.intValue());
                    return y2_2.a;
                }

                @k0_2(endOffset = 5335, key = -1160513892, startOffset = 1826)
                @m3.q_2
                @y_2(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(h0_2 dialogComposer, int changed) {
                    // (changed & 3) != 2 is false only when bit 2 is set and bit 1 is clear, for
                    // example changed = 2. With changed = 0 or 3 it is true. When z returns false,
                    // only g0 at the end runs.
                    if (dialogComposer.z((changed & 3) != 2, changed & 1)) {
                        if (j0_2.G()) {
                            j0_2.Q(-1160513892, changed, -1, "com.talbezo.zhiliao.presentation.pages.conversation.chat.components.UserCardSendDialog.<anonymous> (UserCardSendDialog.kt:49)");
                        }
                        androidx.compose.ui.e_2.b_2 centerHorizontally = androidx.compose.ui.e_2.a_2.o;
                        g0_2.a_2 modifier = g0_2.q0;
                        // Reused further down: backgroundColor also goes to the buttons row, and
                        // sixteenDp also sizes the spacer between the two buttons.
                        long backgroundColor = n2_2.g;
                        float sixteenDp = 16;
                        // Each call takes the previous result. The base modifier gets the color
                        // and a 16 corner via x_2.c, then s9_2.h with its default fraction, then
                        // c8_2.s with 15.
                        g0_2 filledBackground = s9_2.h(x_2.c(modifier, backgroundColor, u2.o_2.h(sixteenDp)), 0.0F, 1, null);
                        // The same 15 is passed again to SpacerLayouts.addSpacer between the card
                        // column and the buttons row.
                        float padding = 15;
                        g0_2 dialogModifier = c8_2.s(filledBackground, padding);

                        // Outer column of the dialog
                        t_2.n_2 top = t_2.d;
                        // Passes 48 as its flags; the avatar row does the same, while the card and
                        // names columns pass 0.
                        f1_2 outerPolicy = p0_2.b(top, centerHorizontally, dialogComposer, 48);
                        // outerHash, outerLocals and outerModifier are all obtained before Y is
                        // called. The card, avatar row, names column and buttons row repeat this
                        // read-first, then-open order.
                        int outerHash = Long.hashCode(a0_2.l(dialogComposer, 0));
                        z0_2 outerLocals = dialogComposer.D();
                        g0_2 outerModifier = androidx.compose.ui.n_2.n(dialogComposer, dialogModifier);
                        // nodeConstructor and the four setters fetched below are obtained once
                        // here. They are reused unchanged by all four later nodes.
                        d70.a_2<h5.g_2> nodeConstructor = h5.g_2.a_2.b_5;
                        // throw null raises NullPointerException after a0_2.r() runs, so the node
                        // steps that follow execute only when s() is non-null. Every node repeats
                        // this guard.
                        if (dialogComposer.s() == null) {
                            a0_2.r();
                            throw null;
                        }
                        dialogComposer.Y();
                        // m() chooses between handing nodeConstructor to j0 and calling E, so
                        // exactly one of the two runs per node.
                        if (dialogComposer.m()) {
                            dialogComposer.j0(nodeConstructor);
                        } else {
                            dialogComposer.E();
                        }
                        // The values go to u9_2 in a fixed order: measure policy, locals, hash,
                        // reconcile, then modifier. Later nodes keep this order but pass the hash,
                        // its setter and reconcile to ComposeNodeHelper.applyCompositeKeyHash
                        // instead of making two calls.
                        d70.p_2<h5.g_2, f1_2, y2_2> setMeasurePolicy = h5.g_2.a_2.g_4;
                        u9_2.o(dialogComposer, outerPolicy, setMeasurePolicy);
                        d70.p_2<h5.g_2, z0_2, y2_2> setLocals = h5.g_2.a_2.f_4;
                        u9_2.o(dialogComposer, outerLocals, setLocals);
                        Integer outerHashKey = outerHash;
                        d70.p_2<h5.g_2, Integer, y2_2> setCompositeKeyHash = h5.g_2.a_2.j;
                        u9_2.o(dialogComposer, outerHashKey, setCompositeKeyHash);
                        d70.l_2<h5.g_2, y2_2> reconcile = h5.g_2.a_2.k;
                        u9_2.l(dialogComposer, reconcile);
                        d70.p_2<h5.g_2, g0_2, y2_2> setModifier = h5.g_2.a_2.d_4;
                        u9_2.o(dialogComposer, outerModifier, setModifier);

                        // User card column
                        float sidePadding = 24;
                        // Built from the plain modifier, not from dialogModifier. It applies the
                        // surface color with an 8 corner via x_2.c, then c8_2.w with 24 on both
                        // sides and 20 in the second position, then s9_2.h defaults.
                        g0_2 cardModifier = s9_2.h(c8_2.w(x_2.c(modifier, themeColors.palette.surface, u2.o_2.h(8)), sidePadding, 20, sidePadding, 0.0F, 8, null), 0.0F, 1, null);
                        androidx.compose.ui.e_2.b_2 start = androidx.compose.ui.e_2.a_2.n;
                        // Shares the top arrangement with the outer column but uses alignment n
                        // instead of o.
                        f1_2 cardPolicy = p0_2.b(top, start, dialogComposer, 0);
                        int cardHash = Long.hashCode(a0_2.l(dialogComposer, 0));
                        z0_2 cardLocals = dialogComposer.D();
                        g0_2 cardMaterialized = androidx.compose.ui.n_2.n(dialogComposer, cardModifier);
                        if (dialogComposer.s() == null) {
                            a0_2.r();
                            throw null;
                        }
                        dialogComposer.Y();
                        if (dialogComposer.m()) {
                            dialogComposer.j0(nodeConstructor);
                        } else {
                            dialogComposer.E();
                        }
                        u9_2.o(dialogComposer, cardPolicy, setMeasurePolicy);
                        u9_2.o(dialogComposer, cardLocals, setLocals);
                        // Receives dialogComposer twice, together with cardHash, the hash setter
                        // and reconcile. It takes the place of the separate u9_2.o and u9_2.l
                        // steps used on the outer node.
                        unnamed.ComposeNodeHelper.applyCompositeKeyHash(cardHash, dialogComposer, setCompositeKeyHash, dialogComposer, reconcile);
                        u9_2.o(dialogComposer, cardMaterialized, setModifier);

                        // Avatar and names row
                        androidx.compose.ui.e_2.c_2 centerVertically = androidx.compose.ui.e_2.a_2.l;
                        t_2.e_2 startArrangement = t_2.b;
                        // Uses arrangement t_2.b with alignment l. Its children follow in order:
                        // the avatar, a 12-wide spacer, then the names column.
                        f1_2 rowPolicy = b9_2.e(startArrangement, centerVertically, dialogComposer, 48);
                        int rowHash = Long.hashCode(a0_2.l(dialogComposer, 0));
                        z0_2 rowLocals = dialogComposer.D();
                        g0_2 rowMaterialized = androidx.compose.ui.n_2.n(dialogComposer, modifier);
                        if (dialogComposer.s() == null) {
                            a0_2.r();
                            throw null;
                        }
                        dialogComposer.Y();
                        if (dialogComposer.m()) {
                            dialogComposer.j0(nodeConstructor);
                        } else {
                            dialogComposer.E();
                        }
                        u9_2.o(dialogComposer, rowPolicy, setMeasurePolicy);
                        u9_2.o(dialogComposer, rowLocals, setLocals);
                        unnamed.ComposeNodeHelper.applyCompositeKeyHash(rowHash, dialogComposer, setCompositeKeyHash, dialogComposer, reconcile);
                        u9_2.o(dialogComposer, rowMaterialized, setModifier);
                        // Assigned inside the avatar row, but first used by the e9_2.p calls for
                        // the two buttons in the buttons row.
                        g9_2 rowScope = g9_2.a;
                        // The avatar comes from userInfo.portrait, with 46 passed to s9_2.w and a
                        // corner of 6 to l_2.a. No fallback is applied here, unlike for
                        // userInfo.name below.
                        z_2.a(userInfo.portrait, "", androidx.compose.ui.draw.l_2.a(s9_2.w(modifier, 46), u2.o_2.h(6)), null, null, null, null, 0.0F, null, 0, false, dialogComposer, 48, 0, 2040);
                        float gap = 12;
                        // The same 12 is used again as the second value of the tip's c8_2.w call.
                        v9_2.a(s9_2.w(modifier, gap), dialogComposer, 6);

                        // Names column
                        f1_2 namesPolicy = p0_2.b(top, start, dialogComposer, 0);
                        int namesHash = Long.hashCode(a0_2.l(dialogComposer, 0));
                        z0_2 namesLocals = dialogComposer.D();
                        g0_2 namesMaterialized = androidx.compose.ui.n_2.n(dialogComposer, modifier);
                        if (dialogComposer.s() == null) {
                            a0_2.r();
                            throw null;
                        }
                        dialogComposer.Y();
                        if (dialogComposer.m()) {
                            dialogComposer.j0(nodeConstructor);
                        } else {
                            dialogComposer.E();
                        }
                        u9_2.o(dialogComposer, namesPolicy, setMeasurePolicy);
                        u9_2.o(dialogComposer, namesLocals, setLocals);
                        unnamed.ComposeNodeHelper.applyCompositeKeyHash(namesHash, dialogComposer, setCompositeKeyHash, dialogComposer, reconcile);
                        u9_2.o(dialogComposer, namesMaterialized, setModifier);
                        // The first line uses the display name from the ChatManager instance
                        // rather than a userInfo field, and the result passes through m0_2.o
                        // before use. Both name lines pass 1 in the same argument position.
                        String userDisplayName = ChatManager.Instance().getUserDisplayName(userInfo);
                        m0_2.o(userDisplayName, "getUserDisplayName(...)");
                        g60_2.t(userDisplayName, null, themeColors.textPrimary, null, b0_2.m(16), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, dialogComposer, 24576, 24576, 245738);
                        String name = userInfo.name;
                        // A null userInfo.name becomes an empty string, so g60_2.t always receives
                        // a String here. This line also adds c8_2.w with 2 in its second value.
                        g60_2.t(name == null ? "" : name, c8_2.w(modifier, 0.0F, 2, 0.0F, 0.0F, 13, null), themeColors.textSecondary, null, b0_2.m(12), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, dialogComposer, 24624, 24576, 245736);
                        // These two calls close the names column and then the avatar row. The card
                        // column closes after the tip, and the outer column stays open until the
                        // end of the body.
                        dialogComposer.I();
                        dialogComposer.I();
                        // Read through m5.i_2.d like the cancel label. It is given alignment
                        // b6.l_2.g, wrapped in a new b6.l_2, and a top value of 12.
                        String tip = m5.i_2.d(Resources2.StringIds.sendUserCardTip, dialogComposer, 0);
                        int centerAlign = b6.l_2.g;
                        g60_2.t(tip, c8_2.w(modifier, 0.0F, gap, 0.0F, 0.0F, 13, null), themeColors.textSecondary, null, b0_2.m(12), null, null, null, 0L, null, new b6.l_2(centerAlign), 0L, 0, false, 0, 0, null, null, dialogComposer, 24624, 0, 261096);
                        dialogComposer.I();
                        // Emitted directly inside the outer column, between the card column and
                        // the buttons row.
                        SpacerLayouts.addSpacer(dialogComposer, modifier, padding, dialogComposer, 6);

                        // Buttons row
                        g0_2 buttonsModifier = x_2.d(modifier, backgroundColor, null, 2, null);
                        f1_2 buttonsPolicy = b9_2.e(startArrangement, androidx.compose.ui.e_2.a_2.k, dialogComposer, 0);
                        int buttonsHash = Long.hashCode(a0_2.l(dialogComposer, 0));
                        z0_2 buttonsLocals = dialogComposer.D();
                        g0_2 buttonsMaterialized = androidx.compose.ui.n_2.n(dialogComposer, buttonsModifier);
                        if (dialogComposer.s() == null) {
                            a0_2.r();
                            throw null;
                        }
                        dialogComposer.Y();
                        if (dialogComposer.m()) {
                            dialogComposer.j0(nodeConstructor);
                        } else {
                            dialogComposer.E();
                        }
                        u9_2.o(dialogComposer, buttonsPolicy, setMeasurePolicy);
                        u9_2.o(dialogComposer, buttonsLocals, setLocals);
                        unnamed.ComposeNodeHelper.applyCompositeKeyHash(buttonsHash, dialogComposer, setCompositeKeyHash, dialogComposer, reconcile);
                        u9_2.o(dialogComposer, buttonsMaterialized, setModifier);
                        float buttonRadius = 10;
                        u2.n_2 cancelShape = u2.o_2.h(buttonRadius);
                        // Combines the n entry of the fk_2 scheme with themeColors.textPrimary.
                        // The confirm button passes null in this position instead.
                        u3_2 cancelColors = v3_2.a.b(fk_2.a.a(dialogComposer, fk_2.b).n, themeColors.textPrimary, 0L, 0L, dialogComposer, v3_2.r << 12, 12);
                        float buttonHeight = 54;
                        // Cancel passes 2.0 to e9_2.p and confirm passes 3.0. Both then pass 54 to
                        // s9_2.i, so the two modifiers differ only in that factor.
                        g0_2 cancelModifier = s9_2.i(e9_2.p(rowScope, modifier, 2.0F, false, 2, null), buttonHeight);
                        // A new DismissLambda is built only when v0 reports true for onDismiss or
                        // S returns h0_2.a_2.b. The new object is then passed to G. Otherwise the
                        // object S returned is reused as the callback.
                        boolean dismissChanged = dialogComposer.v0(onDismiss);
                        Object dismissCallback = dialogComposer.S();
                        if (dismissChanged || dismissCallback == h0_2.a_2.b) {
                            dismissCallback = new DismissLambda(onDismiss);
                            dialogComposer.G(dismissCallback);
                        }
                        // The button content is a ButtonContentLambda built with the same
                        // themeColors and wrapped by c4.a0_2.e under key -1164605210. That number
                        // matches the class's annotation and its j0_2.Q id.
                        d4_2.g((d70.a_2) dismissCallback, cancelModifier, false, cancelShape, cancelColors, null, null, null, null, (d70.q_2) c4.a0_2.e(-1164605210, true, new ButtonContentLambda(themeColors), dialogComposer, 54), dialogComposer, 805306368, 484);
                        v9_2.a(s9_2.B(modifier, sixteenDp), dialogComposer, 6);
                        // Same scheme as for cancel, but keyed on onConfirm. The dismiss check
                        // always runs before this one on each pass.
                        boolean confirmChanged = dialogComposer.v0(onConfirm);
                        Object confirmCallback = dialogComposer.S();
                        if (confirmChanged || confirmCallback == h0_2.a_2.b) {
                            confirmCallback = new ConfirmLambda(onConfirm);
                            dialogComposer.G(confirmCallback);
                        }
                        g0_2 confirmModifier = s9_2.i(e9_2.p(rowScope, modifier, 3.0F, false, 2, null), buttonHeight);
                        u2.n_2 confirmShape = u2.o_2.h(buttonRadius);
                        // The confirm content comes from the shared field
                        // ComposableSingletons$UserCardSendDialogKt.confirmButtonContent rather
                        // than from a lambda built here.
                        d4_2.g((d70.a_2) confirmCallback, confirmModifier, false, confirmShape, null, null, null, null, null, ComposableSingletons$UserCardSendDialogKt.confirmButtonContent, dialogComposer, 805306368, 500);
                        // Closes the remaining groups and reports whether tracing is on
                        if (androidx.compose.material3.h_2.a(dialogComposer)) {
                            j0_2.P();
                        }
                        // Returns straight after the buttons, so the g0 call below runs only when
                        // z returned false.
                        return;
                    }
                    dialogComposer.g0();
                }
            }
            // onDismiss goes to TrackedDialog here as well as to the cancel button, so both paths
            // end in the same callback. The shift moves onDismiss's 48 bits into 14. For example,
            // dirty = 292 gives (292 >> 3) & 14 = 36 & 14 = 4, and 4 | 3120 = 3124.
            DialogManagerKt.TrackedDialog(onDismiss, new j6.l_2(true, true, false, 4, null), 0L, (d70.p_2) c4.a0_2.e(-1160513892, true, new DialogContentLambda(), restartGroup, 54), restartGroup, ((dirty >> 3) & 14) | 3120, 4);
            if (j0_2.G()) {
                j0_2.P();
            }
        }
        // Reached on both branches of the z check. When t() returns null, no restart lambda is
        // stored.
        s7_2 scope = restartGroup.t();
        // The assignment after this block casts the scope to q6_2. Any other s7_2 from t() would
        // throw ClassCastException there.
        if (scope != null) {
            // Captures userInfo, onDismiss, onConfirm and the incoming i, not dirty, so a rerun
            // computes the flag bits afresh from i.
            final class RestartLambda extends o0_2 implements d70.p_2<h0_2, Integer, y2_2> {
                public RestartLambda() {
                    super(2);
                }

                /**
                 * Unboxes num and delegates, always returning y2_2.a. A null num throws
                 * NullPointerException.
                 */
                @Override
                public y2_2 invoke(h0_2 composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return y2_2.a;
                }

                public final void invoke(h0_2 composer2, int changed) {
                    // i | 1 sets bit 1 before the value goes through r6_2.a. For example, i = 0
                    // becomes 1 and i = 6 becomes 7.
                    UserCardSendDialogKt.UserCardSendDialog(userInfo, onDismiss, onConfirm, composer2, r6_2.a(i | 1));
                }
            }
            ((q6_2) scope).d = new RestartLambda();
        }
    }
}
