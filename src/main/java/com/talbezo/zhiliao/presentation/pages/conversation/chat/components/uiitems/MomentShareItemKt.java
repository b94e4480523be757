/*
 * Renders a shared moment as a fixed-width card inside a chat bubble. It checks the content type
 * and decodes the moment JSON carried by MomentShareMessageContent. From the moment it derives the
 * card's image URL, author name and formatted time. It hands these to DynamicItemCard with a
 * remembered click handler that pushes the moment's detail page onto the navigation state. Content
 * of another type, or JSON that fails to decode, draws nothing.
 */
package com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.FunctionKeyMeta;
import androidx.compose.ui.Modifier;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContent;

import com.talbezo.zhiliao.data.entity.MomentRecommendAuthorEntity;
import com.talbezo.zhiliao.data.entity.MomentRecommendEntity;
import com.talbezo.zhiliao.data.entity.MomentRecommendMediaEntity;
import com.talbezo.zhiliao.message.notification.MomentShareMessageContent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.route.Destination;
import app.route.NavState;
import app.route.NavStateKt;

import app.util4.JsonUtils;

@SourceDebugExtension({"SMAP\nMomentShareItem.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MomentShareItem.kt\ncom/ydou/zhiliao/presentation/pages/conversation/chat/components/uiitems/MomentShareItemKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 Composer.kt\nandroidx/compose/runtime/ComposerKt\n*L\n1#1,71:1\n1#2:72\n118#3:73\n1047#4,6:74\n*S KotlinDebug\n*F\n+ 1 MomentShareItem.kt\ncom/ydou/zhiliao/presentation/pages/conversation/chat/components/uiitems/MomentShareItemKt\n*L\n64#1:73\n65#1:74,6\n*E\n"})
public final class MomentShareItemKt {
    @FunctionKeyMeta(endOffset = 2503, key = -1756981185, startOffset = 1143)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void MomentShareItemContent(@NotNull final Message message, final boolean isSend, @Nullable Composer composer, final int i) {
        int $dirty;
        MomentRecommendEntity moment;
        Intrinsics.checkNotNullParameter(message, "message");
        Composer startedComposer = composer.startRestartGroup(-1756981185);
        // Change bits for message sit at 2 and 4 and for isSend at 16 and 32; flags the caller
        // already supplied are kept as given.
        if ((i & 6) == 0) {
            $dirty = i | (startedComposer.changedInstance(message) ? 4 : 2);
        } else {
            $dirty = i;
        }
        if ((i & 48) == 0) {
            $dirty |= startedComposer.changed(isSend) ? 32 : 16;
        }
        // Skips only when both parameters report unchanged (2 and 16) and the force bit is clear.
        if (startedComposer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1756981185, $dirty, -1, "com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.MomentShareItemContent (MomentShareItem.kt:34)");
            }
            MessageContent content = message.content;
            MomentShareMessageContent shareContent = content instanceof MomentShareMessageContent ? (MomentShareMessageContent) content : null;
            // On the wrong content type, the restart group is closed and the rerun callback
            // registered before returning, because returning with the group open would leave the
            // composer unbalanced.
            if (shareContent == null) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope earlyScope = startedComposer.endRestartGroup();
                if (earlyScope != null) {
                    earlyScope.updateScope(new Function2<Composer, Integer, Unit>() {
                        @Override
                        public Unit invoke(Composer composer2, Integer num) {
                            invoke(composer2, num.intValue());
                            return Unit.INSTANCE;
                        }

                        public final void invoke(Composer $composer, int $changed) {
                            MomentShareItemKt.MomentShareItemContent(message, isSend, $composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                        }
                    });
                    return;
                }
                return;
            }
            // A composable call, so it runs only past the type check, in the same position on
            // every pass through this branch.
            NavState navState = NavStateKt.useNavState(startedComposer, 0);
            // Any decode failure, malformed JSON included, is caught and treated as no moment.
            try {
                JsonUtils jsonUtils = JsonUtils.INSTANCE;
                String momentJson = shareContent.getMomentJson();
                Intrinsics.checkNotNullExpressionValue(momentJson, "getMomentJson(...)");
                moment = jsonUtils.decodeWithSerializer(momentJson, MomentRecommendEntity.Companion.serializer());
            } catch (Exception e) {
                moment = null;
            }
            // Separate replace groups for the found and not-found branches keep their slot
            // contents apart when a recomposition switches between them.
            if (moment != null) {
                startedComposer.startReplaceGroup(540365141);
                // The image is the first media's URL; an empty media list or a null URL gives "".
                MomentRecommendMediaEntity firstMedia = CollectionsKt.firstOrNull(moment.getMedias());
                String mediaUrl = firstMedia != null ? firstMedia.getUrl() : null;
                if (mediaUrl == null) {
                    mediaUrl = "";
                }
                String headerUrl = mediaUrl;
                String content2 = moment.getContent();
                MomentRecommendAuthorEntity author = moment.getAuthor();
                String nickname = author != null ? author.getNickname() : null;
                String authorName = nickname == null ? "" : nickname;
                // A blank name, including one from a missing author or nickname, falls back to the
                // moment's user id.
                if (StringsKt.isBlank(authorName)) {
                    authorName = moment.getUserId();
                }
                String time = "";
                try {
                    // A value of at most ten characters is taken as seconds and scaled to
                    // milliseconds, while a 13-digit value is used as milliseconds. A non-numeric
                    // or missing createdAt throws here and leaves time empty.
                    long timestamp = Long.parseLong(moment.getCreatedAt());
                    if (moment.getCreatedAt().length() <= 10) {
                        timestamp *= 1000;
                    }
                    // Formatted in the device's default locale and time zone, with a new formatter
                    // built on each pass.
                    time = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(new Date(timestamp));
                } catch (Exception e2) {
                    // an unparsable timestamp leaves the time empty
                }
                Intrinsics.checkNotNull(time);
                Modifier modifiserWidth = SizeKt.width(Modifier.Companion, 260);
                // The click handler is rebuilt only when navState or the moment instance changes,
                // or when nothing is remembered yet. Otherwise the same Function0 is reused, so
                // the card receives a stable callback.
                boolean invalid = startedComposer.changed(navState) | startedComposer.changedInstance(moment);
                Object remembered = startedComposer.rememberedValue();
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    final MomentRecommendEntity momentRecommendEntity = moment;
                    Object newValue = new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            navigate();
                            return Unit.INSTANCE;
                        }

                        public final void navigate() {
                            // Pushes the detail destination for the moment captured when the
                            // handler was last built.
                            navState.push(new Destination.MomentDetail(momentRecommendEntity, null, 2, null));
                        }
                    };
                    startedComposer.updateRememberedValue(newValue);
                    remembered = newValue;
                }
                Function0 openMoment = (Function0) remembered;
                // The fifth argument is null. The shift moves isSend's change bits from this
                // function's flags to the slot of its position in the card's argument list.
                UserCardItemKt.DynamicItemCard(headerUrl, content2, authorName, time, null, isSend, modifiserWidth, openMoment, startedComposer, (($dirty << 12) & 458752) | 0x186000, 0);
                startedComposer.endReplaceGroup();
            } else {
                // An empty group keeps the group structure consistent when no moment could be
                // decoded.
                startedComposer.startReplaceGroup(541301155);
                startedComposer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.skipToGroupEnd();
        }
        // The normal path closes the restart group and registers the same rerun as the early
        // return.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer, int $changed) {
                    MomentShareItemKt.MomentShareItemContent(message, isSend, $composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            });
        }
    }
}
