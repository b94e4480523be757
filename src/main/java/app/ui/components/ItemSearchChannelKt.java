/*
 * Renders one channel row in a search result list and builds the channel name text with keyword
 * matches in a second color. ItemSearchChannel reads the navigation state and theme colors, then
 * lays out a row holding the channel portrait, a column with the name text from
 * buildHighlightedName, and, when showAction is true, a bordered box showing actionText that calls
 * onActionClick. Clicking the row navigates to the channel's chat conversation through a click
 * lambda kept in the composer between passes. Once the body is done or skipped, a Restart lambda
 * is stored on the update scope so the method can be called again with the same arguments.
 */
package app.ui.components;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.FunctionKeyMeta;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.unit.TextUnitKt;

import cn.wildfirechat.model.ChannelInfo;
import cn.wildfirechat.model.Conversation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.text.StringsKt;

import app.route.Destination;
import app.route.NavState;
import app.route.NavStateKt;

import app.ui.image.RemoteImageKt;

import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

import app.util.NodeUpdates;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Locale;

@SourceDebugExtension("SMAP\nItemSearchChannel.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ItemSearchChannel.kt\ncom/example/chat/presentation/components/ItemSearchChannelKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 5 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 6 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 7 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 8 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 9 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n+ 10 AnnotatedString.kt\nandroidx/compose/ui/text/AnnotatedStringKt\n*L\n1#1,151:1\n75#2:152\n118#3:153\n118#3:160\n118#3:193\n118#3:194\n118#3:195\n118#3:232\n118#3:233\n1047#4,6:154\n99#5:161\n96#5,9:162\n106#5:272\n81#6,6:171\n88#6,6:186\n81#6,6:206\n88#6,6:221\n96#6:230\n81#6,6:243\n88#6,6:258\n96#6:267\n96#6:271\n402#7,9:177\n411#7:192\n402#7,9:212\n411#7,3:227\n402#7,9:249\n411#7,3:264\n412#7,2:269\n87#8:196\n84#8,9:197\n94#8:231\n70#9:234\n68#9,8:235\n77#9:268\n1580#10:273\n1398#10,6:274\n1398#10,6:280\n1398#10,6:286\n1398#10,6:292\n*S KotlinDebug\n*F\n+ 1 ItemSearchChannel.kt\ncom/example/chat/presentation/components/ItemSearchChannelKt\n*L\n45#1:152\n49#1:153\n59#1:160\n66#1:193\n67#1:194\n69#1:195\n103#1:232\n104#1:233\n52#1:154,6\n46#1:161\n46#1:162,9\n46#1:272\n46#1:171,6\n46#1:186,6\n70#1:206,6\n70#1:221,6\n70#1:230\n101#1:243,6\n101#1:258,6\n101#1:267\n46#1:271\n46#1:177,9\n46#1:192\n70#1:212,9\n70#1:227,3\n101#1:249,9\n101#1:264,3\n46#1:269,2\n70#1:196\n70#1:197,9\n70#1:231\n101#1:234\n101#1:235,8\n101#1:268\n119#1:273\n121#1:274,6\n134#1:280,6\n138#1:286,6\n146#1:292,6\n*E\n")
public final class ItemSearchChannelKt {
    // Composes one search row for channel. The changed and defaults ints carry the caller's bits.
    // When bit 2 of defaults is set, keyword counts as omitted and is replaced by "" inside the
    // composed branch. onActionClick is only wired to the action box and has no slot in dirty.
    @FunctionKeyMeta(endOffset = 4054, key = 681458521, startOffset = 1482)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void ItemSearchChannel(@NotNull final ChannelInfo channel, @Nullable String keyword, final boolean showAction, @NotNull final String actionText, @NotNull final Function0<Unit> onActionClick, @Nullable Composer parentComposer, final int changed, final int defaults) {
        String query;
        int dirty;
        Intrinsics.p(channel, "channel");
        Intrinsics.p(actionText, "actionText");
        Intrinsics.p(onActionClick, "onActionClick");
        // Every later composer call goes to the composer returned here, not to parentComposer.
        Composer composer = parentComposer.p(681458521);
        // The channel slot uses mask 6. Nonzero caller bits are taken as they are. Otherwise 4 or
        // 2 is ORed in, depending on composer.U(channel).
        if ((changed & 6) == 0) {
            dirty = (composer.U(channel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // An omitted keyword gets 48 ORed into its slot, so composer.v0 is not consulted for it.
        int keywordDefaulted = defaults & 2;
        if (keywordDefaulted != 0) {
            dirty |= 48;
            query = keyword;
        } else if ((changed & 48) == 0) {
            query = keyword;
            dirty |= composer.v0(query) ? 32 : 16;
        } else {
            query = keyword;
        }
        // The showAction slot uses mask 384 with 256 or 128. The actionText slot below uses mask
        // 3072 with 2048 or 1024.
        if ((changed & 384) == 0) {
            dirty |= composer.c(showAction) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.v0(actionText) ? 2048 : 1024;
        }
        // Mask 1171 is bit 1 plus the low bit of each slot. The test is false only when those bits
        // are exactly 2, 16, 128 and 1024. For example, changed=0 with every composer check false
        // gives 1170. When z returns false, the else branch calls g0 and nothing is laid out.
        if (composer.z((dirty & 1171) != 1170, dirty & 1)) {
            // The "" default is applied only here, so a skipped pass keeps query equal to keyword.
            if (keywordDefaulted != 0) {
                query = "";
            }
            // The Q call here and the P call at the end are both guarded by G(), so they stay
            // paired.
            if (ComposerKt.G()) {
                ComposerKt.Q(681458521, dirty, -1, "com.example.chat.presentation.components.ItemSearchChannel (ItemSearchChannel.kt:42)");
            }
            final NavState navState = NavStateKt.currentNavState(composer, 0);
            ThemeColors themeColors = composer.Z(ThemeKt.getLocalExtendedColors());
            Alignment.Companion.getClass();
            Alignment.Vertical verticalAlignment = Alignment.Companion.l;
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = SizeKt.h(BackgroundKt.d(SizeKt.i(companion, 70), themeColors.background, null, 2, null), 0.0F, 1, null);
            // The non-short-circuit | makes both composer checks run on every pass, even after the
            // first returns true.
            boolean dependenciesChanged = composer.v0(navState) | composer.U(channel);
            // The click lambda is rebuilt only when navState or channel is reported changed, or
            // when the stored value is Composer.Companion.b. Otherwise the stored instance from
            // S() is reused.
            Object onClick = composer.S();
            remember: {
                if (!dependenciesChanged) {
                    Composer.Companion.getClass();
                    if (onClick != Composer.Companion.b) {
                        break remember;
                    }
                }
                // Opens the channel's conversation when the row is clicked.
                final class OpenChannel extends Lambda implements Function0 {
                    public OpenChannel() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        openConversation();
                        return Unit.INSTANCE;
                    }

                    /**
                     * Builds a Channel-type Conversation from the captured channel's channelId and
                     * hands a Chat destination to the captured navState.
                     */
                    public final void openConversation() {
                        navState.navigate(new Destination.Chat(new Conversation(Conversation.ConversationType.Channel, channel.channelId, 0)));
                    }
                }
                onClick = new OpenChannel();
                // Storing the new lambda with G lets later passes find it through S().
                composer.G(onClick);
            }
            Modifier clickableModifier = ClickableKt.s(rowModifier, false, null, null, null, (Function0) onClick, 15, null);
            // The same 15 is reused as the width of the spacer between the portrait and the text
            // column.
            float horizontalPadding = 15;
            Modifier paddedModifier = PaddingKt.u(clickableModifier, horizontalPadding, 0.0F, 2, null);
            Arrangement.INSTANCE.getClass();
            MeasurePolicy rowMeasurePolicy = RowKt.e(Arrangement.b, verticalAlignment, composer, 48);
            // The key hash, local map and materialized modifier are all taken before the row node
            // is started, and are fed to it just after.
            int rowKeyHash = Long.hashCode(ComposablesKt.l(composer, 0));
            CompositionLocalMap localMap = composer.D();
            Modifier rowMaterialized = ComposedModifierKt.n(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            // This constructor and the setter functions captured below are reused for the column
            // and box nodes.
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b_5;
            // If s() yields null, ComposablesKt.r() is called, and throw null raises a
            // NullPointerException if r returns.
            if (composer.s() == null) {
                ComposablesKt.r();
                throw null;
            }
            composer.Y();
            // Depending on composer.m(), the node is started with j0(constructor) or with E()
            // instead.
            if (composer.m()) {
                composer.j0(constructor);
            } else {
                composer.E();
            }
            // The four setters and applyNode captured here are applied in the same order for the
            // column and the box: measure policy, local map, key hash, modifier.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.g_4;
            Updater.o(composer, rowMeasurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.f_4;
            Updater.o(composer, localMap, setLocalMap);
            Integer rowKeyHashValue = rowKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.j;
            Updater.o(composer, rowKeyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> applyNode = ComposeUiNode.Companion.k;
            Updater.l(composer, applyNode);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d_4;
            Updater.o(composer, rowMaterialized, setModifier);
            // rowScope is needed later to build the column's modifier through RowScope.p.
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            String portrait = channel.portrait;
            ContentScale.Companion.getClass();
            ContentScale contentScale = ContentScale.Companion.b;
            // The portrait URL goes to RemoteImage inside a 42-size modifier clipped with a 6
            // corner radius.
            RemoteImageKt.RemoteImage(portrait, "", ClipKt.a(SizeKt.w(companion, 42), RoundedCornerShapeKt.h(6)), null, null, null, contentScale,
                    0.0F, null, 0, false, composer, 1572912, 0, 1976);
            SpacerKt.a(SizeKt.B(companion, horizontalPadding), composer, 6);
            // The column modifier comes from RowScope.p with 1.0F, on a fresh companion rather
            // than the row's modifier.
            Modifier columnModifier = RowScope.p(rowScope, companion, 1.0F, false, 2, null);
            MeasurePolicy columnMeasurePolicy = ColumnKt.b(Arrangement.d, Alignment.Companion.n, composer, 0);
            int columnKeyHash = Long.hashCode(ComposablesKt.l(composer, 0));
            CompositionLocalMap columnLocalMap = composer.D();
            Modifier columnMaterialized = ComposedModifierKt.n(composer, columnModifier);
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
            Updater.o(composer, columnMeasurePolicy, setMeasurePolicy);
            Updater.o(composer, columnLocalMap, setLocalMap);
            // The column and box send their key hash through NodeUpdates.applyKeyHash, passing
            // composer twice, while the row does this with direct Updater calls.
            NodeUpdates.applyKeyHash(columnKeyHash, composer, setKeyHash, composer, applyNode);
            Updater.o(composer, columnMaterialized, setModifier);
            String name = channel.name;
            Intrinsics.o(name, "name");
            // The name is styled by buildHighlightedName with the theme's text color as the
            // default and the primary color for matches. The text size is 15.
            TextKt.u(buildHighlightedName(name, query, themeColors.text, themeColors.primary.color), null, 0L, null, TextUnitKt.m(15), null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, null, composer, 24576, 0, 524270);
            composer.I();
            // Both branches wrap their content in composer.w0 and composer.o0 with different keys.
            // Keep that pairing if either branch changes.
            if (showAction) {
                composer.w0(-1259790396);
                // The action box is 56 by 32 with a width-1 border rounded at 16. onActionClick is
                // passed straight to the clickable, without the remembering used for the row
                // click.
                Modifier actionModifier = ClickableKt.s(BorderKt.i(SizeKt.y(companion, 56, 32), 1,
                        ColorKt.d(4291282887L), RoundedCornerShapeKt.h(16)), false, null, null, null, onActionClick, 15, null);
                MeasurePolicy boxMeasurePolicy = BoxKt.k(Alignment.Companion.f,
                        false);
                int boxKeyHash = Long.hashCode(ComposablesKt.l(composer, 0));
                CompositionLocalMap boxLocalMap = composer.D();
                Modifier boxMaterialized = ComposedModifierKt.n(composer, actionModifier);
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
                Updater.o(composer, boxMeasurePolicy, setMeasurePolicy);
                Updater.o(composer, boxLocalMap, setLocalMap);
                NodeUpdates.applyKeyHash(boxKeyHash, composer, setKeyHash, composer, applyNode);
                Updater.o(composer, boxMaterialized, setModifier);
                // Shifting dirty right by 9 moves the actionText slot down. 1024 becomes 2 and
                // 2048 becomes 4, and 0xe keeps only those low bits for this Text call.
                TextKt.t(actionText, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        dirty >> 9 & 0xe, 0, 262142);
                composer.I();
                composer.o0();
            } else {
                composer.w0(-1259512667);
                composer.o0();
            }
            composer.I();
            if (ComposerKt.G()) {
                ComposerKt.P();
            }
        } else {
            composer.g0();
        }
        // The Restart lambda is registered whether the body ran or was skipped, as long as t()
        // returns a scope.
        ScopeUpdateScope updateScope = composer.t();
        if (updateScope != null) {
            // query is reassigned above, so Java needs this final copy before a local class can
            // capture it.
            final String restartQuery = query;
            // Re-invokes this composable when the scope is recomposed.
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    invoke((Composer) composerArg, ((Number) forceArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int force) {
                    // Calls the composable again with the captured arguments, changed ORed with 1
                    // and passed through RecomposeScopeImplKt.a, and defaults unchanged. An
                    // omitted keyword is therefore defaulted again.
                    ItemSearchChannelKt.ItemSearchChannel(channel, restartQuery, showAction, actionText, onActionClick, restartComposer, RecomposeScopeImplKt.a(changed | 1), defaults);
                }
            }
            // The lambda is stored in the d field of the scope after a cast to RecomposeScopeImpl.
            Restart restart = new Restart();
            ((RecomposeScopeImpl) updateScope).d = restart;
        }
    }

    // Marks every case-insensitive occurrence of the trimmed keyword with the highlight color.
    public static final AnnotatedString buildHighlightedName(String name, String keyword, long defaultColor, long highlightColor) {
        // start is the index in name of the first character not yet appended to builder.
        int start = 0;
        AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
        // When Q3 is true for keyword, the whole name is appended as one span in defaultColor and
        // no matching is done.
        if (StringsKt.Q3(keyword)) {
            // Each append sits between z and u, and u gets the index from z inside finally, so it
            // runs even if the append throws.
            int styleIndex = builder.z(new SpanStyle(defaultColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null,
                    null, 65534, null));
            try {
                builder.n(name);
            } finally {
                builder.u(styleIndex);
            }
        } else {
            // Both sides are lowercased with Locale.ROOT, so matching does not depend on the
            // device's locale rules.
            String trimmedKeyword = StringsKt.e6(keyword).toString();
            Locale locale = Locale.ROOT;
            String lowerName = name.toLowerCase(locale);
            Intrinsics.o(lowerName, "toLowerCase(...)");
            String lowerKeyword = trimmedKeyword.toLowerCase(locale);
            Intrinsics.o(lowerKeyword, "toLowerCase(...)");
            // Matches are looked up in the lowercased copies, starting at 0 and then at start. For
            // example, name "Tech News" with keyword " news ": if L3 reports 5, "Tech " is
            // appended plain, "News" is highlighted, and start becomes 9.
            for (int match = StringsKt.L3(lowerName, lowerKeyword, 0, false, 6, null); match >= 0; match = StringsKt.L3(lowerName, lowerKeyword, start, false, 4, null)) {
                // A gap before the match is appended in defaultColor only if it is nonempty, so
                // back-to-back matches add no empty spans.
                if (match > start) {
                    int styleIndex = builder.z(new SpanStyle(defaultColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                            null, null, 65534, null));
                    try {
                        String before = name.substring(start, match);
                        Intrinsics.o(before, "substring(...)");
                        builder.n(before);
                    } finally {
                        builder.u(styleIndex);
                    }
                }
                int styleIndex = builder.z(new SpanStyle(highlightColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null,
                        null, 65534, null));
                try {
                    // The highlighted text is cut from the original name, not the lowercased copy,
                    // so its original casing is kept.
                    String matched = name.substring(match, trimmedKeyword.length() + match);
                    Intrinsics.o(matched, "substring(...)");
                    builder.n(matched);
                } finally {
                    builder.u(styleIndex);
                }
                // Moving start past the match makes the next lookup begin after it, so matches
                // never overlap.
                start = trimmedKeyword.length() + match;
            }
            // Any text after the last match goes out in defaultColor. When the last match reaches
            // the end, as in the example above, start equals the length and nothing is added.
            if (start < name.length()) {
                int styleIndex = builder.z(new SpanStyle(defaultColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null,
                        null, 65534, null));
                try {
                    String rest = name.substring(start);
                    Intrinsics.o(rest, "substring(...)");
                    builder.n(rest);
                } finally {
                    builder.u(styleIndex);
                }
            }
        }
        // builder.C() produces the finished AnnotatedString from all the appended spans.
        return builder.C();
    }
}
