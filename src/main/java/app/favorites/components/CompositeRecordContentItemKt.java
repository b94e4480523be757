/*
 * Renders a favorites entry for a composite record whose content arrives as a Base64 string
 * wrapping a JSON object with an "ms" array of messages. The composable decodes the sender ids,
 * feeds them to rememberObservedUsers, and rebuilds a CompositePreview of up to three "name:
 * digest" lines whenever the content or the observed user map changes. It then lays the title and
 * lines out either as a clickable card or as a plain column. Both helpers decode the payload
 * independently and turn any exception into an empty result instead of propagating it.
 */
package app.favorites.components;

import android.util.Base64;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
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
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.TextUnitKt;

import cn.wildfirechat.model.UserInfo;

import app.qrcode.ComposerUtils;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import app.util4.ModifierUtilsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONObject;

import theme.ExtendedColors;
import theme.LocalExtendedColorsKt;

import unnamed.ComposeNodeSetup;

import app.viewmodel.UserViewModelKt;

/**
 * Static holder for the composable and its two decoding helpers; the helpers keep no state of
 * their own.
 */
@SourceDebugExtension("SMAP\nCompositeRecordContentItem.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CompositeRecordContentItem.kt\ncom/ydou/zhiliao/presentation/pages/profile/favorites/components/CompositeRecordContentItemKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 3 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 4 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 5 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n+ 6 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 7 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 8 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 9 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 10 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,182:1\n75#2:183\n1047#3,6:184\n1047#3,6:190\n118#4:196\n118#4:197\n118#4:198\n118#4:231\n118#4:308\n70#5:199\n67#5,9:200\n77#5:274\n81#6,6:209\n88#6,6:224\n81#6,6:243\n88#6,6:258\n96#6:269\n96#6:273\n81#6,6:286\n88#6,6:301\n96#6:313\n402#7,9:215\n411#7:230\n402#7,9:249\n411#7:264\n412#7,2:267\n412#7,2:271\n402#7,9:292\n411#7:307\n412#7,2:311\n87#8:232\n83#8,10:233\n94#8:270\n87#8:275\n83#8,10:276\n94#8:314\n1915#9,2:265\n1915#9,2:309\n1#10:315\n*S KotlinDebug\n*F\n+ 1 CompositeRecordContentItem.kt\ncom/ydou/zhiliao/presentation/pages/profile/favorites/components/CompositeRecordContentItemKt\n*L\n40#1:183\n41#1:184,6\n43#1:190,6\n53#1:196\n54#1:197\n63#1:198\n65#1:231\n93#1:308\n50#1:199\n50#1:200,9\n50#1:274\n50#1:209,6\n50#1:224,6\n65#1:243,6\n65#1:258,6\n65#1:269\n50#1:273\n91#1:286,6\n91#1:301,6\n91#1:313\n50#1:215,9\n50#1:230\n65#1:249,9\n65#1:264\n65#1:267,2\n50#1:271,2\n91#1:292,9\n91#1:307\n91#1:311,2\n65#1:232\n65#1:233,10\n65#1:270\n91#1:275\n91#1:276,10\n91#1:314\n72#1:265,2\n94#1:309,2\n*E\n")
public final class CompositeRecordContentItemKt {

    // Composable taking a title, the Base64 payload, an optional card flag and an optional click
    // action; changed carries the caller's per-parameter change state and defaults marks omitted
    // optional parameters. A null title or binaryContentBase64 throws in the checks below before
    // anything is composed.
    @FunctionKeyMeta(endOffset = 4097, key = 816978232, startOffset = 1388)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void CompositeRecordContentItem(@NotNull final String title, @NotNull final String binaryContentBase64, boolean cardStyle, @Nullable Function0<Unit> onClick, @Nullable Composer outerComposer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(binaryContentBase64, "binaryContentBase64");
        Composer composer = outerComposer.startRestartGroup(816978232);
        // When the caller left a slot as zero, the composer is asked: title stores 4 if it differs
        // from the last composition and 2 if equal; binaryContentBase64 uses 32/16, cardStyle
        // 256/128 and onClick 2048/1024 at their own bit positions.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(binaryContentBase64) ? 32 : 16;
        }
        // Bit 4 of defaults means cardStyle was omitted and bit 8 means onClick was; an omitted
        // parameter gets the fixed slot value 0x180 or 0xc00 instead of a comparison.
        int cardStyleDefault = defaults & 4;
        if (cardStyleDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(cardStyle) ? 256 : 128;
        }
        int onClickDefault = defaults & 8;
        Function0<Unit> clickAction;
        if (onClickDefault != 0) {
            dirty |= 0xc00;
            clickAction = onClick;
        } else if ((changed & 0xc00) == 0) {
            clickAction = onClick;
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        } else {
            clickAction = onClick;
        }
        // 0x493 selects bit 0 plus the low bit of each of the four slots; the result equals 1170
        // (2+16+128+1024) only when every parameter reports unchanged or fixed and bit 0 is clear,
        // and only then is the body skipped.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // Defaults are substituted only when the body runs, and the restart lambda at the end
            // captures these substituted values.
            if (cardStyleDefault != 0) {
                cardStyle = false;
            }
            if (onClickDefault != 0) {
                clickAction = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(816978232, dirty, -1, "com.talbezo.zhiliao.presentation.pages.profile.favorites.components.CompositeRecordContentItem (CompositeRecordContentItem.kt:38)");
            }
            // Text and card colors are read from the current theme's composition local.
            ExtendedColors colors = composer.consume(LocalExtendedColorsKt.getLocalExtendedColors());
            // The sender list lives in the composer's slot and is decoded again only when
            // binaryContentBase64's slot equals 32 (reported changed) or the stored value is still
            // Composer.Companion.b; with 16 the earlier list is reused.
            int contentChanged = dirty & 0x70;
            boolean contentKeyChanged = contentChanged == 32;
            Object senders = composer.rememberedValue();
            if (!contentKeyChanged) {
                if (senders == Composer.Companion.b) {
                    senders = decodeSenderList(binaryContentBase64);
                    composer.updateRememberedValue(senders);
                }
            } else {
                senders = decodeSenderList(binaryContentBase64);
                composer.updateRememberedValue(senders);
            }
            // The returned map is read by sender id in the name resolver below, so it follows the
            // senders of the current payload.
            final Map<String, UserInfo> mapRememberObservedUsers = UserViewModelKt.rememberObservedUsers((Collection) (List) senders, composer, 0);
            // The non-short-circuit | makes composer.changed(map) run on every pass, keeping the
            // composer's sequence of slot reads the same whether or not the content changed; the
            // preview is rebuilt when either input changed.
            boolean previewInvalid = contentChanged == 32 | composer.changed(mapRememberObservedUsers);
            Object preview = composer.rememberedValue();
            if (previewInvalid || preview == Composer.Companion.b) {
                // Maps a sender id to its display name, or to the empty string when the user is
                // absent from the map or has no display name, which lets buildCompositePreview
                // fall back to the raw id.
                preview = buildCompositePreview(binaryContentBase64, new Function1<String, String>() {
                    @Override
                    @NotNull
                    public final String invoke(@NotNull String sender) {
                        String displayName;
                        Intrinsics.checkNotNullParameter(sender, "sender");
                        UserInfo userInfo = mapRememberObservedUsers.get(sender);
                        return (userInfo == null || (displayName = userInfo.displayName) == null) ? "" : displayName;
                    }
                });
                composer.updateRememberedValue(preview);
            }
            // This slot only ever receives buildCompositePreview's result, which is a
            // CompositePreview on both its success and failure paths.
            final CompositePreview compositePreview = (CompositePreview) preview;
            // Card layout: the modifier chain is built outward from fillWidth, passing spacing 8
            // to both PaddingKt.s and RoundedCornerShapeKt.h, then the palette's cardBackground
            // color, clickModifier and finally 12; the inner column is spaced with the same 8.
            if (cardStyle) {
                composer.startReplaceGroup(-980516365);
                Modifier.Companion modifierCompanion = Modifier.Companion;
                Modifier fillWidth = SizeKt.h(modifierCompanion, 0.0f, 1, null);
                float spacing = 8;
                // Copied into a final local because clickAction is reassigned above, and the
                // anonymous modifier can only capture an effectively final value.
                final Function0<Unit> cardClick = clickAction;
                Function3<Modifier, Composer, Integer, Modifier> clickModifier = new Function3<Modifier, Composer, Integer, Modifier>() {
                    @Override
                    public Modifier invoke(Modifier composed, Composer composer2, Integer changed2) {
                        return invoke(composed, composer2, changed2.intValue());
                    }

                    @FunctionKeyMeta(endOffset = 2428, key = 472685818, startOffset = 2230)
                    @Composable
                    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                    public final Modifier invoke(@NotNull Modifier composed, @Nullable Composer composer2, int changed2) {
                        Intrinsics.checkNotNullParameter(composed, "$this$composed");
                        composer2.startReplaceGroup(472685818);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(472685818, changed2, -1, "com.talbezo.zhiliao.presentation.pages.profile.favorites.components.CompositeRecordContentItem.<anonymous> (CompositeRecordContentItem.kt:56)");
                        }
                        // With no action the modifier is returned as is and the card gets no click
                        // handling; the two branches open groups with different keys, so switching
                        // between null and non-null replaces this part of the slot table.
                        if (cardClick == null) {
                            composer2.startReplaceGroup(-1414515276);
                        } else {
                            composer2.startReplaceGroup(-1414456903);
                            boolean clickChanged = composer2.changed(cardClick);
                            Function0<Unit> action = cardClick;
                            // The wrapper is recreated only when cardClick changes or nothing is
                            // stored yet, so noRippleClickable receives the same function instance
                            // across recompositions with the same action.
                            Object wrappedAction = composer2.rememberedValue();
                            if (clickChanged || wrappedAction == Composer.Companion.b) {
                                wrappedAction = new CompositeRecordContentItemAction(action);
                                composer2.updateRememberedValue(wrappedAction);
                            }
                            composed = ModifierUtilsKt.noRippleClickable(composed, (Function0) wrappedAction);
                        }
                        composer2.endReplaceGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        // Closes the outer group opened at the top of this block; the inner group
                        // was closed just above, after either branch.
                        composer2.endReplaceGroup();
                        return composed;
                    }
                };
                Modifier cardModifier = PaddingKt.s(ComposedModifierKt.g(BackgroundKt.d(ClipKt.a(PaddingKt.s(fillWidth, spacing), RoundedCornerShapeKt.h(spacing)), colors.palette.cardBackground, null, 2, null), null, clickModifier, 1, null), 12);
                MeasurePolicy boxPolicy = BoxKt.k(Alignment.Companion.b, false);
                int boxKeyHash = Long.hashCode(ComposablesKt.l(composer, 0));
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxModifier = ComposedModifierKt.n(composer, cardModifier);
                Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b_5;
                if (composer.getApplier() == null) {
                    ComposablesKt.r();
                    throw null;
                }
                // While inserting, a new node is created from nodeFactory; on later passes the
                // existing node is reused, and the Updater calls that follow pass it the measure
                // policy, locals, key hash and modifier.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.g_4;
                Updater.o(composer, boxPolicy, setMeasurePolicy);
                Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.f_4;
                Updater.o(composer, boxLocals, setLocals);
                Integer boxKeyHashValue = boxKeyHash;
                Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.j;
                Updater.o(composer, boxKeyHashValue, setKeyHash);
                Function1<ComposeUiNode, Unit> applyDeferred = ComposeUiNode.Companion.k;
                Updater.l(composer, applyDeferred);
                Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d_4;
                Updater.o(composer, boxModifier, setModifier);
                // The column node reuses nodeFactory and the setter functions taken for the box.
                MeasurePolicy columnPolicy = ColumnKt.b(Arrangement.INSTANCE.G(spacing), Alignment.Companion.n, composer, 6);
                int columnKeyHash = Long.hashCode(ComposablesKt.l(composer, 0));
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedModifierKt.n(composer, modifierCompanion);
                if (composer.getApplier() == null) {
                    ComposablesKt.r();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.o(composer, columnPolicy, setMeasurePolicy);
                Updater.o(composer, columnLocals, setLocals);
                ComposeNodeSetup.setKeyHashAndInit(columnKeyHash, composer, setKeyHash, composer, applyDeferred);
                Updater.o(composer, columnModifier, setModifier);
                long titleColor = colors.textPrimary;
                long titleSize = TextUnitKt.m(14);
                // dirty & 0xe forwards title's change bits to the text call; the title is drawn at
                // 14 in textPrimary.
                TextKt.t(title, null, titleColor, null, titleSize, null, FontWeight.w, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty & 0xe | 0x186000, 0, 262058);
                // The loop has its own replace group, so a different number of preview lines
                // changes only this group; lines use textSecondary at 12.
                composer.startReplaceGroup(-914389788);
                for (String line : compositePreview.lines) {
                    long lineColor = colors.textSecondary;
                    long lineSize = TextUnitKt.m(12);
                    TextKt.t(line, null, lineColor, null, lineSize, null, null, null, 0L, null, null, 0L, TextOverflow.d, false, 1, 0, null, null, composer, 24576, 24960, 241642);
                }
                composer.endReplaceGroup();
                // A trailing "..." marks a payload with more than three messages; the empty else
                // group keeps the two states in distinctly keyed groups.
                if (compositePreview.hasMore) {
                    composer.startReplaceGroup(1719028429);
                    TextKt.t("...", null, colors.textSecondary, null, TextUnitKt.m(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1719218707);
                    composer.endReplaceGroup();
                }
                ComposerUtils.endGroups(composer);
            } else {
                // Plain layout: a column holding the title at 16, a spacer built from 10, then the
                // lines and optional "..." at 13; this branch closes its node explicitly with
                // endNode before ending the replace group.
                composer.startReplaceGroup(-979174065);
                Modifier.Companion modifierCompanion = Modifier.Companion;
                Arrangement.Vertical top = Arrangement.d;
                MeasurePolicy columnPolicy = ColumnKt.b(top, Alignment.Companion.n, composer, 0);
                int columnKeyHash = Long.hashCode(ComposablesKt.l(composer, 0));
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedModifierKt.n(composer, modifierCompanion);
                Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b_5;
                if (composer.getApplier() == null) {
                    ComposablesKt.r();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.o(composer, columnPolicy, ComposeUiNode.Companion.g_4);
                Updater.o(composer, columnLocals, ComposeUiNode.Companion.f_4);
                Updater.o(composer, columnKeyHash, ComposeUiNode.Companion.j);
                Updater.l(composer, ComposeUiNode.Companion.k);
                Updater.o(composer, columnModifier, ComposeUiNode.Companion.d_4);
                TextKt.t(title, null, colors.textPrimary, null, TextUnitKt.m(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty & 0xe | 0x6000, 0, 262122);
                SpacerKt.a(SizeKt.i(modifierCompanion, 10), composer, 6);
                composer.startReplaceGroup(792797888);
                for (String line : compositePreview.lines) {
                    long lineColor = colors.textSecondary;
                    long lineSize = TextUnitKt.m(13);
                    TextKt.t(line, null, lineColor, null, lineSize, null, null, null, 0L, null, null, 0L, TextOverflow.d, false, 1, 0, null, null, composer, 24576, 24960, 241642);
                }
                composer.endReplaceGroup();
                if (compositePreview.hasMore) {
                    composer.startReplaceGroup(-1192768143);
                    long moreColor = colors.textSecondary;
                    long moreSize = TextUnitKt.m(13);
                    TextKt.t("...", null, moreColor, null, moreSize, null, null, null, 0L, null, null, 0L, TextOverflow.d, false, 1, 0, null, null, composer, 24582, 24960, 241642);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1192523088);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // No input the body depends on changed, so the previous output is kept.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        // On recomposition the lambda calls this function again with the same title and content
        // and the cardStyle and click action as they stood after defaults; changed | 1 sets bit 0,
        // which the check above passes to shouldExecute, and defaults is passed on unchanged.
        if (scopeUpdateScope != null) {
            final boolean restartCardStyle = cardStyle;
            final Function0<Unit> restartClick = clickAction;
            ((RecomposeScopeImpl) scopeUpdateScope).d = new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer2, int changed2) {
                    CompositeRecordContentItemKt.CompositeRecordContentItem(title, binaryContentBase64, restartCardStyle, restartClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            };
        }
    }

    // Collects sender ids from the payload, or returns an empty list when StringsKt.Q3 holds for
    // the input or decoding fails. The string is Base64-decoded with flag 2, read as UTF-8 JSON,
    // and its "ms" array walked entry by entry; e.g. an ms of [{"from":"u1"}, 5] gives u1 from the
    // first entry, while the second is not an object, so optJSONObject returns null and it is
    // skipped.
    public static final List<String> decodeSenderList(String str) {
        if (StringsKt.Q3(str)) {
            return (List) EmptyList.INSTANCE;
        }
        Object result;
        try {
            byte[] bytes = Base64.decode(str, 2);
            Intrinsics.checkNotNull(bytes);
            JSONArray messages = new JSONObject(new String(bytes, Charsets.UTF_8)).optJSONArray("ms");
            // A missing or non-array "ms" is treated as an empty array, giving an empty result
            // rather than an error.
            if (messages == null) {
                messages = new JSONArray();
            }
            // Pre-sized to the entry count, an upper bound because skipped entries add nothing.
            ListBuilder senders = new ListBuilder<>(messages.length());
            int length = messages.length();
            for (int i = 0; i < length; i++) {
                JSONObject message = messages.optJSONObject(i);
                // optString gives an empty string for a missing "from", so null only arises when
                // the entry is not a JSON object.
                String sender = message != null ? message.optString("from") : null;
                if (sender == null) {
                    sender = "";
                }
                if (!StringsKt.Q3(sender)) {
                    senders.add(sender);
                }
            }
            result = CollectionsKt.e2(senders.v());
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        return (List) (result instanceof Result.Failure ? EmptyList.INSTANCE : result);
    }

    // Builds the preview from at most the first three "ms" entries and sets hasMore when the array
    // holds more than three. Each line is a shown name, then ": ", then the digest of the message
    // content rebuilt from the entry; e.g. five entries whose first is from u1, resolved to Ann,
    // with digest hi give the first line "Ann: hi" and hasMore true, while exactly three entries
    // give hasMore false.
    public static final CompositePreview buildCompositePreview(String str, Function1<? super String, String> nameResolver) {
        if (StringsKt.Q3(str)) {
            return new CompositePreview((List) EmptyList.INSTANCE, false);
        }
        Object result;
        try {
            byte[] bytes = Base64.decode(str, 2);
            Intrinsics.checkNotNull(bytes);
            JSONArray messages = new JSONObject(new String(bytes, Charsets.UTF_8)).optJSONArray("ms");
            if (messages == null) {
                messages = new JSONArray();
            }
            int length = messages.length();
            // Both capacity and loop limit stop at three; an entry that is not an object is
            // skipped without pulling in a fourth, so [obj, 7, obj] gives two lines and hasMore
            // false.
            int capacity = Math.min(length, 3);
            ListBuilder lines = new ListBuilder<>(capacity);
            int limit = Math.min(length, 3);
            for (int i = 0; i < limit; i++) {
                JSONObject message = messages.optJSONObject(i);
                if (message != null) {
                    String sender = message.optString("from");
                    CharSequence shownName = sender;
                    // The payload is rebuilt from the entry's abbreviated keys, and the chat SDK's
                    // ChatManager turns it into message content attributed to the sender.
                    cn.wildfirechat.message.MessagePayload payload = new cn.wildfirechat.message.MessagePayload();
                    payload.type = message.optInt("ctype");
                    payload.searchableContent = message.optString("csc");
                    payload.pushContent = message.optString("cpc");
                    payload.pushData = message.optString("cpd");
                    payload.content = message.optString("cc");
                    // "cbc" is decoded only when present; a malformed value throws, and through
                    // the catch below the whole preview falls back to empty.
                    if (message.has("cbc")) {
                        payload.binaryContent = Base64.decode(message.optString("cbc"), 2);
                    }
                    payload.mentionedType = message.optInt("cmt");
                    payload.extra = message.optString("ce");
                    // -1 as the default means a missing "mt" leaves payload.mediaType unset.
                    int mediaType = message.optInt("mt", -1);
                    if (mediaType >= 0) {
                        payload.mediaType = cn.wildfirechat.message.MessageContentMediaType.mediaType(mediaType);
                    }
                    payload.remoteMediaUrl = message.optString("mru");
                    cn.wildfirechat.message.MessageContent content = cn.wildfirechat.remote.ChatManager.Instance().messageContentFromPayload(payload, sender);
                    // This Message is used only as the argument to digest when the line text is
                    // formed.
                    cn.wildfirechat.message.Message chatMessage = new cn.wildfirechat.message.Message();
                    chatMessage.sender = sender;
                    chatMessage.content = content;
                    Intrinsics.checkNotNull(shownName);
                    CharSequence resolvedName = nameResolver.invoke(sender);
                    // Fall back to the sender id when no display name is known
                    if (!StringsKt.Q3(resolvedName)) {
                        shownName = resolvedName;
                    }
                    lines.add((String) shownName + ": " + content.digest(chatMessage));
                }
            }
            List list = lines.v();
            // hasMore compares the full array length, not the number of lines produced.
            result = new CompositePreview(list, length > 3);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        CompositePreview fallback = new CompositePreview((List) EmptyList.INSTANCE, false);
        return (CompositePreview) (result instanceof Result.Failure ? fallback : result);
    }
}
