/*
 * Renders one row of a user search result: an avatar, a display-name line and an ID line with
 * keyword spans coloured, and an add button whose visibility depends on the signed-in id and on
 * friend status. ItemSearchUser prefers observed user info over the passed one. It stores the
 * signed-in id, the add-button flag and the click handler through the composer, and reuses them
 * while their keys stay the same. It then emits a row node holding the avatar, a text column and
 * an optional box, and clicking the row navigates through NavState to the shown user's profile.
 * highlightKeyword builds the styled text for both text lines.
 */
package app.ui.components;

import androidx.compose.foundation.layout.b9_2;
import androidx.compose.foundation.layout.c8_2;
import androidx.compose.foundation.layout.e9_2;
import androidx.compose.foundation.layout.g9_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.layout.v9_2;
import androidx.compose.foundation.w1_2;
import androidx.compose.material3.g60_2;
import androidx.compose.ui.graphics.p2_2;

import cn.wildfirechat.model.UserInfo;

import d60.y2_2;

import e70.s1_2;


import m3.q6_2;
import m3.r6_2;
import m3.s7_2;
import m3.u9_2;

import model.ProfileMode;

import app.route.NavState;
import app.route.NavStateKt;
import navigation.Screen;

import cn.wildfirechat.remote.ChatManager;

import q5.z3_2;

import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

import app.viewmodel.UserViewModelKt;

@s1_2("SMAP\nItemSearchUser.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ItemSearchUser.kt\ncom/example/messenger/presentation/components/ItemSearchUserKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 3 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 4 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 5 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 6 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 7 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 8 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 9 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n+ 10 AnnotatedString.kt\nandroidx/compose/ui/text/AnnotatedStringKt\n*L\n1#1,143:1\n75#2:144\n1047#3,6:145\n1047#3,6:151\n1047#3,6:158\n118#4:157\n118#4:164\n118#4:197\n118#4:198\n118#4:199\n118#4:232\n118#4:237\n118#4:238\n99#5:165\n96#5,9:166\n106#5:277\n81#6,6:175\n88#6,6:190\n81#6,6:210\n88#6,6:225\n96#6:235\n81#6,6:248\n88#6,6:263\n96#6:272\n96#6:276\n402#7,9:181\n411#7:196\n402#7,9:216\n411#7:231\n412#7,2:233\n402#7,9:254\n411#7,3:269\n412#7,2:274\n87#8:200\n84#8,9:201\n94#8:236\n70#9:239\n68#9,8:240\n77#9:273\n1580#10:278\n1398#10,6:279\n1398#10,6:285\n1398#10,6:291\n1398#10,6:297\n*S KotlinDebug\n*F\n+ 1 ItemSearchUser.kt\ncom/example/messenger/presentation/components/ItemSearchUserKt\n*L\n41#1:144\n43#1:145,6\n44#1:151,6\n53#1:158,6\n50#1:157\n61#1:164\n68#1:197\n69#1:198\n71#1:199\n82#1:232\n96#1:237\n97#1:238\n47#1:165\n47#1:166,9\n47#1:277\n47#1:175,6\n47#1:190,6\n72#1:210,6\n72#1:225,6\n72#1:235\n94#1:248,6\n94#1:263,6\n94#1:272\n47#1:276\n47#1:181,9\n47#1:196\n72#1:216,9\n72#1:231\n72#1:233,2\n94#1:254,9\n94#1:269,3\n47#1:274,2\n72#1:200\n72#1:201,9\n72#1:236\n94#1:239\n94#1:240,8\n94#1:273\n111#1:278\n113#1:279,6\n126#1:285,6\n130#1:291,6\n138#1:297,6\n*E\n")
public final class ItemSearchUserKt {
    // Draws one search result for userInfo. dirty collects per-argument change bits from changed:
    // the bits under 6 belong to userInfo and the bits under 0x30 belong to keyword. Bit 2 of
    // defaults means keyword was not supplied. The Restart object registered at the end calls this
    // method again with the same arguments.
    @c4.k0_2(endOffset = 3960, key = 1488268554, startOffset = 1621)
    @m3.q_2
    @m3.y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void ItemSearchUser(@le0.l_2 UserInfo userInfo, @le0.m_2 String keyword, @le0.m_2 m3.h0_2 composer, int changed, int defaults) {
        int dirty;
        // The same key is passed to the trace call and to the annotation above, so the opened
        // group and the trace refer to the same function.
        m3.h0_2 at = composer.p(1488268554);
        // When changed carries no bits for userInfo, U on userInfo picks 4 or 2; otherwise the
        // caller's bits are kept as they are.
        if ((changed & 6) == 0) {
            dirty = (changed | (at.U(userInfo) ? 4 : 2));
        } else {
            dirty = changed;
        }
        // A defaulted keyword gets 0x30 in dirty, so its own check below is skipped.
        int keywordDefaulted = defaults & 2;
        String query;
        if (keywordDefaulted != 0) {
            dirty |= 0x30;
            query = keyword;
        } else if ((changed & 0x30) == 0) {
            query = keyword;
            // This follows the same scheme for keyword one position higher, with v0 picking 32 or
            // 16.
            dirty |= at.v0(keyword) ? 32 : 16;
        } else {
            query = keyword;
        }
        // z receives false only when dirty & 19 equals 18, for example userInfo bits 2, keyword
        // bits 16 and bit 0 clear, since 18 & 19 = 18. When z returns false the body is skipped
        // and the else branch calls g0 instead.
        if (at.z((dirty & 19) != 18, dirty & 1)) {
            // A defaulted keyword is replaced by an empty string here, before either text line
            // uses it.
            query = keywordDefaulted != 0 ? "" : query;
            // Tracing runs only when G returns true, and P near the end is guarded by the same
            // check.
            if (m3.j0_2.G()) {
                m3.j0_2.Q(1488268554, dirty, -1, "com.example.messenger.presentation.components.ItemSearchUser (ItemSearchUser.kt:38)");
            }
            final NavState navState = NavStateKt.useNavState(at, 0);
            ThemeColors themeColors = at.Z(ThemeKt.getLocalExtendedColors());
            String uid = userInfo.uid;
            // Observed info for the uid takes precedence over the argument, and a null result
            // falls back to userInfo.
            UserInfo observedUserInfo = UserViewModelKt.rememberObservedUserInfo(uid, at, 0);
            final UserInfo shownInfo = observedUserInfo == null ? userInfo : observedUserInfo;
            Object rememberedSelfUid = at.S();
            Object empty = m3.h0_2.a_2.b;
            // The signed-in user's id, remembered for the lifetime of this item
            if (rememberedSelfUid == empty) {
                // A null id from the chat manager is stored as an empty string, so the String cast
                // and the comparison in the add-button check receive a non-null value.
                String selfUid = ChatManager.Instance().getUserId();
                if (selfUid == null) {
                    selfUid = "";
                }
                at.G(selfUid);
                rememberedSelfUid = selfUid;
            }
            final String selfUid = (String) rememberedSelfUid;
            // The flag is keyed on shownInfo.uid, so it is recomputed when the shown uid changes;
            // while the uid stays the same it keeps its first computed value.
            boolean uidChanged = at.v0(shownInfo.uid);
            Object rememberedShowAdd = at.S();
            // Whether the add button is shown, recomputed when the shown uid changes
            if (uidChanged || rememberedShowAdd == empty) {
                // The flag is true only when g does not match the shown uid with selfUid and
                // isMyFriend returns false for that uid.
                rememberedShowAdd = !e70.m0_2.g(shownInfo.uid, selfUid) && !ChatManager.Instance().isMyFriend(shownInfo.uid);
                at.G(rememberedShowAdd);
            }
            final boolean showAddButton = (Boolean) rememberedShowAdd;
            androidx.compose.ui.e_2.c_2 centerVertically = androidx.compose.ui.e_2.a_2.l;
            androidx.compose.ui.g0_2.a_2 modifier = androidx.compose.ui.g0_2.q0;
            androidx.compose.ui.g0_2 rowModifier = s9_2.h(androidx.compose.foundation.x_2.d(s9_2.i(modifier, 70), themeColors.background, null, 2,
                    null), 0.0F, 1, null);
            // The handler captures navState and shownInfo, so it is rebuilt when either changes;
            // reusing an old handler would open the previously shown user's profile. The
            // non-short-circuit | makes both checks run on every pass.
            boolean clickChanged = at.v0(navState) | at.U(shownInfo);
            Object onClick = at.S();
            if (clickChanged || onClick == empty) {
                // Opens the profile of the shown user
                final class OpenProfile extends e70.o0_2 implements d70.a_2 {
                    public OpenProfile() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        open();
                        return y2_2.a;
                    }

                    public final void open() {
                        // The uid comes from the shownInfo captured when the handler was built,
                        // which is why the handler is keyed on shownInfo.
                        String profileUid = shownInfo.uid;
                        ProfileMode mode = ProfileMode.Normal;
                        navState.navigate(new Screen.UserProfile(profileUid, mode, null, null, 12, null));
                    }
                }
                onClick = new OpenProfile();
                at.G(onClick);
            }
            // The rebuilt or reused handler is attached to the row modifier, and the padding call
            // is applied to that result afterwards.
            androidx.compose.ui.g0_2 clickableModifier = w1_2.s(rowModifier, false, null, null, null, (d70.a_2) onClick, 15, null);
            // The value 15 serves both as the row's padding argument and as the argument to the
            // element placed between the avatar and the column, so changing it changes both.
            float horizontalPadding = 15;
            androidx.compose.ui.g0_2 paddedModifier = c8_2.u(clickableModifier, horizontalPadding, 0.0F, 2, null);

            // Row: avatar, name column and optional add button
            androidx.compose.ui.layout.f1_2 rowPolicy = b9_2.e(androidx.compose.foundation.layout.t_2.b, centerVertically, at, 48);
            // The row node is set up in a fixed order. The key hash and locals are read first,
            // then Y is called, then j0 with the constructor runs when m() is true and E runs
            // otherwise. After that the measure policy, locals, key hash, init and modifier are
            // applied through the setters taken from the g_2 companion, and the column and box
            // repeat this order with the same setters.
            int rowKeyHash = Long.hashCode(m3.a0_2.l(at, 0));
            m3.z0_2 rowLocals = at.D();
            androidx.compose.ui.g0_2 rowNodeModifier = androidx.compose.ui.n_2.n(at, paddedModifier);
            d70.a_2<h5.g_2> constructor = h5.g_2.a_2.b_5;
            // A null from s() leads to r() followed by throw null, so none of the node calls below
            // run in that case.
            if (at.s() == null) {
                m3.a0_2.r();
                throw null;
            }
            at.Y();
            if (at.m()) {
                at.j0(constructor);
            } else {
                at.E();
            }
            d70.p_2<h5.g_2, androidx.compose.ui.layout.f1_2, y2_2> setMeasurePolicy = h5.g_2.a_2.g_4;
            u9_2.o(at, rowPolicy, setMeasurePolicy);
            d70.p_2<h5.g_2, m3.z0_2, y2_2> setLocals = h5.g_2.a_2.f_4;
            u9_2.o(at, rowLocals, setLocals);
            Integer rowKeyHashBoxed = rowKeyHash;
            d70.p_2<h5.g_2, Integer, y2_2> setKeyHash = h5.g_2.a_2.j;
            u9_2.o(at, rowKeyHashBoxed, setKeyHash);
            d70.l_2<h5.g_2, y2_2> nodeInit = h5.g_2.a_2.k;
            u9_2.l(at, nodeInit);
            d70.p_2<h5.g_2, androidx.compose.ui.g0_2, y2_2> setModifier = h5.g_2.a_2.d_4;
            u9_2.o(at, rowNodeModifier, setModifier);
            g9_2 rowScope = g9_2.a;
            // The avatar reads the portrait from shownInfo, so it follows observed updates rather
            // than the argument.
            String portrait = shownInfo.portrait;
            androidx.compose.ui.layout.n_2 contentScale = androidx.compose.ui.layout.n_2.a_2.b;
            sg.z_2.a(portrait, "", androidx.compose.ui.draw.l_2.a(s9_2.w(modifier, 42), u2.o_2.h(6)), null, null, null, contentScale,
                    0.0F, null, 0, false, at, 1572912, 0, 1976);
            v9_2.a(s9_2.B(modifier, horizontalPadding), at, 6);
            // This modifier is built through rowScope with 1.0F, so it is tied to the enclosing
            // row.
            androidx.compose.ui.g0_2 columnModifier = e9_2.p(rowScope, modifier, 1.0F, false, 2, null);

            // Column: display name and id
            androidx.compose.ui.layout.f1_2 columnPolicy = androidx.compose.foundation.layout.p0_2.b(androidx.compose.foundation.layout.t_2.d,
                    androidx.compose.ui.e_2.a_2.n, at, 0);
            // The column uses the same node setup as the row, except that unnamed.b_2.a handles
            // the key-hash and init steps in one call.
            int columnKeyHash = Long.hashCode(m3.a0_2.l(at, 0));
            m3.z0_2 columnLocals = at.D();
            androidx.compose.ui.g0_2 columnNodeModifier = androidx.compose.ui.n_2.n(at, columnModifier);
            if (at.s() == null) {
                m3.a0_2.r();
                throw null;
            }
            at.Y();
            if (at.m()) {
                at.j0(constructor);
            } else {
                at.E();
            }
            u9_2.o(at, columnPolicy, setMeasurePolicy);
            u9_2.o(at, columnLocals, setLocals);
            unnamed.b_2.a(columnKeyHash, at, setKeyHash, at, nodeInit);
            u9_2.o(at, columnNodeModifier, setModifier);
            String displayName = shownInfo.displayName;
            // The display name is drawn in textPrimary, with keyword spans in brand.primary.
            g60_2.u(highlightKeyword(displayName, query, themeColors.textPrimary, themeColors.brand.primary), null, 0L, null, f6.b0_2.m(15), null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, null, at, 24576, 0, 524270);
            v9_2.a(s9_2.i(modifier, 4), at, 6);
            // The keyword is run against the text built from the ID: prefix and shownInfo.name,
            // not against the name alone.
            g60_2.u(highlightKeyword(i0.b_2.a("ID:", shownInfo.name), query, themeColors.textSecondary, themeColors.brand.primary), null, 0L, null, f6.b0_2.m(12), null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, null, at, 24576, 0, 524270);
            // This pairs with the Y call that opened the column, before the optional box is
            // emitted.
            at.I();
            // Each branch opens its own keyed group with w0 and closes it with o0, so the group
            // structure keeps the same shape whether or not the button is shown.
            if (showAddButton) {
                at.w0(984374777);
                // The box modifier is built from the base modifier rather than the row's, using
                // the sizes 56 and 32, the value 1, a fixed colour value and a shape of 16.
                androidx.compose.ui.g0_2 buttonModifier = androidx.compose.foundation.y0_2.i(s9_2.y(modifier, 56, 32), 1,
                        p2_2.d(4291282887L), u2.o_2.h(16));
                androidx.compose.ui.layout.f1_2 boxPolicy = androidx.compose.foundation.layout.c0_2.k(androidx.compose.ui.e_2.a_2.f,
                        false);
                int boxKeyHash = Long.hashCode(m3.a0_2.l(at, 0));
                m3.z0_2 boxLocals = at.D();
                androidx.compose.ui.g0_2 boxNodeModifier = androidx.compose.ui.n_2.n(at, buttonModifier);
                if (at.s() == null) {
                    m3.a0_2.r();
                    throw null;
                }
                at.Y();
                if (at.m()) {
                    at.j0(constructor);
                } else {
                    at.E();
                }
                u9_2.o(at, boxPolicy, setMeasurePolicy);
                u9_2.o(at, boxLocals, setLocals);
                unnamed.b_2.a(boxKeyHash, at, setKeyHash, at, nodeInit);
                u9_2.o(at, boxNodeModifier, setModifier);
                // The label is a fixed string literal.
                g60_2.t("\u6dfb\u52a0", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, at, 6, 0, 262142);
                at.I();
                at.o0();
            } else {
                at.w0(984646740);
                at.o0();
            }
            // This pairs with the Y call that opened the row node before the avatar.
            at.I();
            if (m3.j0_2.G()) {
                m3.j0_2.P();
            }
        } else {
            at.g0();
        }
        // t() may return null, and only a non-null result receives the restart object, which is
        // stored in its d field.
        s7_2 endRestartGroup = at.t();
        if (endRestartGroup != null) {
            // The captured value is query rather than keyword, so the next call gets the value
            // after any substitution; defaults is still passed unchanged.
            final String restartKeyword = query;
            // Recomposes this item with the same arguments
            final class Restart extends e70.o0_2 implements d70.p_2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((m3.h0_2) composerArg, ((Number) changedArg).intValue());
                    return y2_2.a;
                }

                public final void invoke(m3.h0_2 restartComposer, int ignored) {
                    // The restart passes r6_2.a of changed | 1 together with the original
                    // defaults, and it ignores the second argument.
                    ItemSearchUserKt.ItemSearchUser(userInfo, restartKeyword, restartComposer, r6_2.a(changed | 1), defaults);
                }
            }
            Restart restart = new Restart();
            ((q6_2) endRestartGroup).d = restart;
        }
    }

    // Splits the text into normal and highlighted spans, matching the keyword case-insensitively
    public static final q5.f_2 highlightKeyword(String text, String keyword, long normalColor, long highlightColor) {
        // start is the index in text where the next normal span begins, and it only moves forward.
        int start = 0;
        // Every z call below is paired with u on its returned index inside a finally block, so
        // each opened style is closed even when substring or n throws.
        q5.f_2.b_2 builder = new q5.f_2.b_2(0, 1, null);
        // When Q3 holds for the keyword, the whole text is appended as one normalColor span and no
        // search runs.
        if (la0.r0_2.Q3(keyword)) {
            int styleIndex = builder.z(new z3_2(normalColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null,
                    null, 65534, null));
            try {
                builder.n(text);
            } finally {
                builder.u(styleIndex);
            }
        } else {
            // Both the searches and the span lengths use the e6 result rather than the raw
            // keyword, so the two stay consistent.
            String trimmedKeyword = la0.r0_2.e6(keyword).toString();
            // Matching ignores case character by character on the original text, so the indices
            // found cut the original text directly and do not vary with the device locale.
            int matchIndex = la0.r0_2.L3(text, trimmedKeyword, 0, true, 0, null);
            // Example with text abcab, keyword ab and matches at 0 and 3. No span is added before
            // 0, then ab [0,2) is highlighted and start becomes 2. The match at 3 adds normal c
            // [2,3) and highlighted ab [3,5), and start becomes 5, which equals the length, so no
            // trailing span is added.
            while (matchIndex >= 0) {
                // This is skipped when a match begins exactly where the previous one ended, so no
                // empty normal spans are appended.
                if (matchIndex > start) {
                    int styleIndex2 = builder.z(new z3_2(normalColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                            null, null, 65534, null));
                    try {
                        String before = text.substring(start, matchIndex);
                        builder.n(before);
                    } finally {
                        builder.u(styleIndex2);
                    }
                }
                int styleIndex3 = builder.z(new z3_2(highlightColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null,
                        null, 65534, null));
                try {
                    String match = text.substring(matchIndex, trimmedKeyword.length() + matchIndex);
                    builder.n(match);
                } finally {
                    builder.u(styleIndex3);
                }
                // The next search begins at the end of this match, so matched characters are never
                // highlighted twice. With text aaa and keyword aa, only [0,2) is highlighted if
                // nothing is found from index 2 onward.
                start = trimmedKeyword.length() + matchIndex;
                matchIndex = la0.r0_2.L3(text, trimmedKeyword, start, true, 0, null);
            }
            // This appends whatever follows the last match, or the whole text when no match was
            // found and start is still 0.
            if (start < text.length()) {
                int styleIndex4 = builder.z(new z3_2(normalColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null,
                        null, 65534, null));
                try {
                    String rest = text.substring(start);
                    builder.n(rest);
                } finally {
                    builder.u(styleIndex4);
                }
            }
        }
        return builder.C();
    }
}
