/*
 * Draws one selectable conversation row with an optional checkbox, an avatar and a one-line title
 * in which keyword matches in the conversation's name get the theme's primary colour. A tap on the
 * row or on the checkbox calls onItemClick with the opposite of isChecked, so the caller owns the
 * checked state. SelectConversationItem gets the name and the portrait from
 * resolveNameAndPortrait. That method queries ChatManager differently for single, group and other
 * conversation types. It keeps the highlighted title and both callbacks in remembered slots,
 * rebuilding them only when the flag bits in dirty or the values passed to the composer show that
 * their inputs changed. getDisplayName reuses the same resolution and returns only the name.
 */
package app.ui.components;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.b9_2;
import androidx.compose.foundation.layout.c8_2;
import androidx.compose.foundation.layout.e9_2;
import androidx.compose.foundation.layout.g9_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.layout.v9_2;
import androidx.compose.foundation.w1_2;
import androidx.compose.material3.g60_2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.talbezo.zhiliao.R;

import c4.FunctionKeyMeta;

import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.model.NullUserInfo;
import cn.wildfirechat.model.UserInfo;

import d60.Pair;
import d60.Unit;

import d70.Function0;
import d70.Function1;
import d70.Function2;

import e70.Lambda;
import e70.SourceDebugExtension;

import h5.ComposeUiNode;

import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

import app.util4.JsonUtilsKt;

import la0.StringsKt;

import java.util.Map;

import m3.Composable;
import m3.ComposableTarget;
import m3.ComposablesKt;
import m3.Composer;
import m3.ComposerKt;
import m3.CompositionLocalMap;
import m3.RecomposeScopeImpl;
import m3.RecomposeScopeImplKt;
import m3.ScopeUpdateScope;
import m3.Updater;

import le0.NotNull;
import le0.Nullable;

import cn.wildfirechat.remote.ChatManager;

import q5.AnnotatedString;
import q5.SpanStyle;

@SourceDebugExtension("SMAP\nSelectConversationItem.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SelectConversationItem.kt\ncom/example/chatapp/presentation/components/SelectConversationItemKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 3 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 4 AnnotatedString.kt\nandroidx/compose/ui/text/AnnotatedStringKt\n+ 5 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 6 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 7 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 8 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 9 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,164:1\n75#2:165\n75#2:166\n1047#3,3:167\n1050#3,3:171\n1047#3,6:174\n1047#3,6:214\n1580#4:170\n118#5:180\n118#5:181\n118#5:220\n118#5:221\n118#5:222\n118#5:223\n99#6:182\n96#6,9:183\n99#6:224\n97#6,8:225\n106#6:258\n106#6:262\n81#7,6:192\n88#7,6:207\n81#7,6:233\n88#7,6:248\n96#7:257\n96#7:261\n402#8,9:198\n411#8:213\n402#8,9:239\n411#8,3:254\n412#8,2:259\n1#9:263\n*S KotlinDebug\n*F\n+ 1 SelectConversationItem.kt\ncom/example/chatapp/presentation/components/SelectConversationItemKt\n*L\n45#1:165\n47#1:166\n49#1:167,3\n49#1:171,3\n71#1:174,6\n85#1:214,6\n53#1:170\n78#1:180\n79#1:181\n88#1:220\n94#1:221\n95#1:222\n98#1:223\n69#1:182\n69#1:183,9\n99#1:224\n99#1:225,8\n99#1:258\n69#1:262\n69#1:192,6\n69#1:207,6\n99#1:233,6\n99#1:248,6\n99#1:257\n69#1:261\n69#1:198,9\n69#1:213\n99#1:239,9\n99#1:254,3\n69#1:259,2\n*E\n")
public final class SelectConversationItemKt {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @FunctionKeyMeta(endOffset = 3831, key = 72335605, startOffset = 1533)
    public static final void SelectConversationItem(@NotNull ConversationInfo data, boolean showCheckbox, boolean isChecked,
            @Nullable String keyword, @NotNull Function1<? super Boolean, Unit> onItemClick, @Nullable Composer $composer,
            int $changed, int $default) {
        // dirty packs a small bit field per parameter: bits 1-3 for data, 4-6 for showCheckbox,
        // 7-9 for isChecked, 10-12 for keyword and 13-15 for onItemClick; bit 0 is copied from
        // $changed.
        int dirty = $changed;
        Composer composer = $composer.p(72335605);
        if (($changed & 6) == 0) {
            dirty = (composer.U(data) ? 4 : 2) | $changed;
        }
        // A defaulted parameter gets its whole field set (0x30, 0x180, 0xc00), which marks it as
        // not needing a comparison against the previous value.
        int showCheckboxDefaulted = $default & 2;
        if (showCheckboxDefaulted != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            dirty |= composer.c(showCheckbox) ? 32 : 16;
        }
        int isCheckedDefaulted = $default & 4;
        if (isCheckedDefaulted != 0) {
            dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            dirty |= composer.c(isChecked) ? 256 : 128;
        }
        int keywordDefaulted = $default & 8;
        String query;
        if (keywordDefaulted != 0) {
            dirty |= 0xc00;
            query = keyword;
        } else if (($changed & 0xc00) == 0) {
            query = keyword;
            dirty |= composer.v0(keyword) ? 2048 : 1024;
        } else {
            query = keyword;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= composer.U(onItemClick) ? 16384 : 8192;
        }
        // 9362 is 2|16|128|1024|8192, the low value of each of the five fields; the mask 0x2493
        // also includes bit 0, so the equality holds only when every field has that value and bit
        // 0 is clear, and that result, together with bit 0, goes to composer.z to decide whether
        // to run the body or skip it.
        if (composer.z((dirty & 0x2493) != 9362, dirty & 1)) {
            // Defaults are applied only inside the executing branch, so a skipped call never reads
            // the substituted values.
            showCheckbox = showCheckboxDefaulted != 0 ? false : showCheckbox;
            if (isCheckedDefaulted != 0) {
                isChecked = false;
            }
            if (keywordDefaulted != 0) {
                query = "";
            }
            if (ComposerKt.G()) {
                ComposerKt.Q(72335605, dirty, -1,
                        "com.example.chatapp.presentation.components.SelectConversationItem (SelectConversationItem.kt:43)");
            }
            Pair<String, String> namePortrait = resolveNameAndPortrait(data,
                    composer.Z(AndroidCompositionLocals_androidKt.c()));
            ThemeColors colors = composer.Z(ThemeKt.getLocalThemeColors());
            String name = namePortrait.first;
            long highlightColor = colors.primary.main;
            // 0x1c00 selects the keyword field and 2048 is its value when the caller reported a
            // change, so the title is rebuilt when the name, the highlight colour or the keyword
            // differs.
            boolean nameChanged = composer.v0(name) | (dirty & 0x1c00) == 2048;
            boolean invalid = composer.h(highlightColor) | nameChanged;
            Object highlighted = composer.S();
            // The cached title in the current slot is reused unless an input changed or the stored
            // value equals Composer.Companion.b, in which case it is rebuilt and stored with
            // composer.G.
            rememberTitle: {
                if (!invalid) {
                    Composer.a.getClass();
                    if (highlighted != Composer.Companion.b) {
                        break rememberTitle;
                    }
                }
                if (!StringsKt.Q3(query)) {
                    // Highlight every case-insensitive occurrence of the keyword in the name.
                    AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
                    builder.n(name);
                    int start = 0;
                    while (true) {
                        // Each search starts after the end of the previous match, so matches do
                        // not overlap: for name "Banana" and keyword "an", spans cover 1..3 and
                        // 3..5, and the next search from 5 returns a negative index and ends the
                        // loop.
                        int index = StringsKt.H3(name, query, start, true);
                        if (index < 0) {
                            break;
                        }
                        // Only the colour is set on the span; the end index is exclusive, so the
                        // span covers exactly query.length() characters.
                        builder.g(new SpanStyle(colors.primary.main, 0L, null, null, null, null, null, 0L, null, null,
                                null, 0L, null, null, null, null, 65534, null), index, query.length() + index);
                        start = index + query.length();
                    }
                    highlighted = builder.C();
                } else {
                    // When the StringsKt.Q3 test on the query holds, the name is wrapped without
                    // any highlight spans.
                    highlighted = new AnnotatedString(name, null, 2, null);
                }
                composer.G(highlighted);
            }
            AnnotatedString title = (AnnotatedString) highlighted;
            Modifier.Companion modifier = Modifier.q0;
            int clickFlags = 0xe000 & dirty;
            int checkedFlags = dirty & 0x380;
            // The click callback must be recreated when onItemClick changed (16384 in its field)
            // or isChecked changed (256 in its field), because the lambda captures both.
            int clickInvalid = (clickFlags == 16384 ? 1 : 0) | (checkedFlags == 256 ? 1 : 0);
            Object onClick = composer.S();
            rememberClick: {
                if (clickInvalid == 0) {
                    Composer.a.getClass();
                    if (onClick != Composer.Companion.b) {
                        break rememberClick;
                    }
                }
                // The lambda captures this snapshot of isChecked, so a click in a state where
                // isChecked is true calls onItemClick(false), and the reverse.
                boolean checked = isChecked;
                final class ClickLambda extends Lambda implements Function0 {
                    public ClickLambda() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        toggle();
                        return Unit.INSTANCE;
                    }

                    public final void toggle() {
                        onItemClick.invoke(!checked);
                    }
                }
                onClick = new ClickLambda();
                composer.G(onClick);
            }
            // The remembered callback becomes the row's click handler, and the background uses
            // Color.n; both wrap the plain Modifier.q0 chain that is extended step by step.
            Modifier clickable = w1_2.s(modifier, false, null, null, null, (Function0) onClick, 15, null);
            Color.b.getClass();
            Modifier background = androidx.compose.foundation.x_2.d(clickable, Color.n, null, 2, null);
            // The value 15 is passed to the row's padding call and later to the spacer that
            // follows the checkbox area, so both uses change together.
            float padding = 15;
            Modifier padded = c8_2.t(background, padding, 14);
            Alignment.a.getClass();
            Alignment.Vertical centerVertically = Alignment.Companion.l;
            Arrangement.a.getClass();
            MeasurePolicy rowPolicy = b9_2.e(Arrangement.b, centerVertically, composer, 48);
            // The outer row's node is emitted by hand: the current composite key hash and
            // composition locals are read first, then a node is created with the constructor or
            // reused, and its measure policy, locals, key hash and modifier are written through
            // Updater.
            int keyHash = Long.hashCode(ComposablesKt.l(composer, 0));
            CompositionLocalMap locals = composer.D();
            Modifier rowModifier = androidx.compose.ui.n_2.n(composer, padded);
            ComposeUiNode.x1.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b_5;
            // The shown code never continues without an applier here: when composer.s() returns
            // null, ComposablesKt.r() runs and a throw follows.
            if (composer.s() == null) {
                ComposablesKt.r();
                throw null;
            }
            composer.Y();
            if (composer.m()) {
                composer.j0(constructor);
            } else {
                composer.E();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.g_4;
            Updater.o(composer, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.f_4;
            Updater.o(composer, locals, setLocals);
            Integer boxedKeyHash = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.j;
            Updater.o(composer, boxedKeyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> applyKeyHash = ComposeUiNode.Companion.k;
            Updater.l(composer, applyKeyHash);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d_4;
            Updater.o(composer, rowModifier, setModifier);
            g9_2 rowScope = g9_2.a;
            // The checkbox exists only when showCheckbox is true; each branch passes a different
            // integer key to composer.w0.
            if (showCheckbox) {
                composer.w0(-1914082748);
                // Uses the same invalidation rule as the row click, since this lambda captures the
                // same onItemClick and isChecked.
                int checkInvalid = (clickFlags == 16384 ? 1 : 0) | (checkedFlags == 256 ? 1 : 0);
                Object onCheckedChange = composer.S();
                rememberCheck: {
                    if (checkInvalid == 0) {
                        Composer.a.getClass();
                        if (onCheckedChange != Composer.Companion.b) {
                            break rememberCheck;
                        }
                    }
                    boolean checked = isChecked;
                    final class CheckedChangeLambda extends Lambda implements Function1 {
                        public CheckedChangeLambda() {
                            super(1);
                        }

                        public final void onChange(boolean newValue) {
                            // The value the checkbox reports is ignored; the callback always sends
                            // the negated snapshot, so a checkbox tap and a row tap request the
                            // same change.
                            onItemClick.invoke(!checked);
                        }

                        @Override
                        public Object invoke(Object value) {
                            onChange((Boolean) value);
                            return Unit.INSTANCE;
                        }
                    }
                    onCheckedChange = new CheckedChangeLambda();
                    composer.G(onCheckedChange);
                }
                // dirty >> 6 & 0xe moves the isChecked field (bits 7-9) into the first-parameter
                // field (bits 1-3) of SelectCheckbox: for example, 256 becomes 4.
                SelectCheckboxKt.SelectCheckbox(isChecked, (Function1) onCheckedChange, false, 0.0F, null, composer,
                        dirty >> 6 & 0xe, 28);
                composer.o0();
            } else {
                composer.w0(793049033);
                composer.o0();
            }
            v9_2.a(s9_2.B(modifier, padding), composer, 6);
            // The resolved portrait is passed as the image source next to the ic_default_avatar
            // drawable; the sizing values 44 and 6 and the spacer value 12 give the avatar's
            // layout.
            sg.z_2.b(namePortrait.second, "", androidx.compose.ui.draw.l_2.a(s9_2.w(modifier, 44), u2.o_2.h(6)), null,
                    m5.e_2.c(R.drawable.ic_default_avatar, composer, 0), null, null, null, null, null, null, 0.0F, null,
                    0, false, composer, w4.e_2.m << 12 | 0x30, 0, 32744);
            v9_2.a(s9_2.B(modifier, 12), composer, 6);
            Arrangement.f_2 innerArrangement = Arrangement.h;
            // The inner row gets a weight of 1.0 in the outer row, so the title takes the width
            // that the checkbox, the spacers and the avatar leave.
            Modifier weighted = e9_2.p(rowScope, modifier, 1.0F, false, 2, null);
            MeasurePolicy innerPolicy = b9_2.e(innerArrangement, Alignment.Companion.k, composer, 6);
            int innerKeyHash = Long.hashCode(ComposablesKt.l(composer, 0));
            CompositionLocalMap innerLocals = composer.D();
            Modifier innerModifier = androidx.compose.ui.n_2.n(composer, weighted);
            if (composer.s() == null) {
                ComposablesKt.r();
                throw null;
            }
            composer.Y();
            if (composer.m()) {
                composer.j0(constructor);
            } else {
                composer.E();
            }
            Updater.o(composer, innerPolicy, setMeasurePolicy);
            Updater.o(composer, innerLocals, setLocals);
            // This one call does the key-hash writes that the outer row does with separate
            // Updater.o and Updater.l calls.
            unnamed.ComposeOutlines.setCompositeKeyHash(innerKeyHash, composer, setKeyHash, composer, applyKeyHash);
            Updater.o(composer, innerModifier, setModifier);
            long textColor = colors.textPrimary;
            long fontSize = f6.b0_2.m(15);
            b6.z_2.b.getClass();
            int overflow = b6.z_2.d;
            // The title is drawn with the theme's textPrimary colour, the size built from 15 and
            // the b6.z_2.d overflow value, and 1 is passed in the line-limit position.
            g60_2.u(title, e9_2.p(rowScope, modifier, 1.0F, false, 2, null), textColor, null, fontSize, null, null,
                    null, 0L, null, null, 0L, overflow, false, 1, 0, null, null, null, composer, 24576, 24960, 503784);
            if (androidx.compose.material3.h_2.a(composer)) {
                ComposerKt.P();
            }
        } else {
            composer.g0();
        }
        // A restart scope is registered only when the composer returns one; its block re-runs this
        // function with the values already resolved above.
        ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            boolean showCheckboxValue = showCheckbox;
            boolean checkedValue = isChecked;
            // These copies are taken after defaults were applied, so a restart passes the values
            // that were actually used.
            String queryValue = query;
            final class RestartLambda extends Lambda implements Function2 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object restartComposer, Object force) {
                    invoke((Composer) restartComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int force) {
                    SelectConversationItemKt.SelectConversationItem(data, showCheckboxValue, checkedValue, queryValue,
                            onItemClick, restartComposer, RecomposeScopeImplKt.a($changed | 1), $default);
                }
            }
            RestartLambda block = new RestartLambda();
            ((RecomposeScopeImpl) scope).d = block;
        }
    }

    @NotNull
    public static final String getDisplayName(@NotNull ConversationInfo info, @NotNull Context context) {
        // Resolves the portrait as well as the name, then discards the portrait, so it costs the
        // same ChatManager lookups as a row.
        return resolveNameAndPortrait(info, context).first;
    }

    /**
     * Returns (name, portrait URL), with an empty string in place of any missing value; the
     * conversation's type decides which ChatManager lookups run.
     */
    public static final Pair<String, String> resolveNameAndPortrait(ConversationInfo $this$resolveNameAndPortrait, Context context) {
        String name;
        String name2;
        String str = "";
        if ($this$resolveNameAndPortrait.conversation.type == Conversation.ConversationType.Single) {
            // The result of this call with true is discarded; the name and portrait come from the
            // call with false that follows.
            ChatManager.Instance().getUserInfo($this$resolveNameAndPortrait.conversation.target, true);
            UserInfo userInfo = ChatManager.Instance().getUserInfo($this$resolveNameAndPortrait.conversation.target, false);
            UserInfo userInfo2 = null;
            // A NullUserInfo result is handled the same as null, so it has no name, extra data or
            // portrait.
            if (!(userInfo instanceof NullUserInfo)) {
                userInfo2 = userInfo;
            }
            // Account status is stored in the user's extra JSON; missing values count as normal.
            String extra = "NORMAL";
            if (!(userInfo2 == null || (name2 = userInfo2.extra) == null)) {
                Map it = JsonUtilsKt.parseStringMap(name2);
                if (!(it == null || (name2 = (String) it.get("status")) == null)) {
                    extra = name2;
                }
            }
            // DISABLED and DELETED each replace the display name with a fixed message and keep the
            // portrait empty, even when user info exists.
            boolean blocked = extra.equals("DISABLED") || extra.equals("DELETED");
            if (blocked) {
                if (extra.equals("DISABLED")) {
                    name = "\u8be5\u8d26\u53f7\u5df2\u5c01\u7981";
                } else if (extra.equals("DELETED")) {
                    name = "\u8be5\u8d26\u53f7\u5df2\u6ce8\u9500";
                } else {
                    name = "";
                }
            } else if (userInfo2 != null) {
                // For other statuses the name comes from ChatManager.getUserDisplayName, so any
                // display-name rules in that method apply here.
                name = ChatManager.Instance().getUserDisplayName((UserInfo) userInfo2);
            } else {
                name = "";
            }
            // When the StringsKt.Q3 test on the name holds, the user's own displayName is used, or
            // the empty string if there is no user or no displayName.
            if (la0.StringsKt.Q3(name)) {
                name = userInfo2 != null ? userInfo2.displayName : null;
                if (name == null) {
                    name = "";
                }
            }
            if (!blocked && userInfo2 != null && (name2 = userInfo2.portrait) != null) {
                str = name2;
            }
            return new Pair<>(name, str);
        } else if ($this$resolveNameAndPortrait.conversation.type != Conversation.ConversationType.Group) {
            Object[] objArr = {Integer.valueOf($this$resolveNameAndPortrait.conversation.type.getValue()), Integer.valueOf($this$resolveNameAndPortrait.conversation.line)};
            String name3 = context.getString(R.string.conversation_type_line, objArr);
            return new Pair<>(name3, "");
        } else {
            // Group names come from getGroupDisplayName with a null result mapped to the empty
            // string; the portrait is taken only when groupInfo and its portrait are both
            // non-null.
            GroupInfo groupInfo = ChatManager.Instance().getGroupInfo($this$resolveNameAndPortrait.conversation.target, false);
            String name4 = ChatManager.Instance().getGroupDisplayName(groupInfo);
            if (name4 == null) {
                name4 = "";
            }
            if (groupInfo != null && (name2 = groupInfo.portrait) != null) {
                str = name2;
            }
            return new Pair<>(name4, str);
        }
    }
}
