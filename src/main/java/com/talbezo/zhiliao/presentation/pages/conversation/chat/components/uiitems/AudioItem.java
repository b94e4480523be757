/*
 * Chat list item for sound and push-to-talk sound messages. Content passes the wrapped message and
 * isSend() to AudioItemKt.ItemAudioReceive and follows the same restart-group pattern as the other
 * items. Its context menu has delete, collect, and then either a speech-to-text entry or an entry
 * that cancels it. The choice depends on the transcription state parsed from the sound content's
 * extra.
 */
package com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems;

import androidx.compose.runtime.internal.FunctionKeyMeta;
import androidx.compose.runtime.internal.StabilityInferred;

import cn.wildfirechat.message.MessageContent;
import cn.wildfirechat.message.PTTSoundMessageContent;
import cn.wildfirechat.message.SoundMessageContent;

import com.talbezo.zhiliao.data.entity.UiMessage;
import com.talbezo.zhiliao.data.entity.VoiceTranscribeExtra;
import com.talbezo.zhiliao.presentation.pages.conversation.chat.annotation.MessageContentType;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ScopeUpdateScope;

@MessageContentType({SoundMessageContent.class, PTTSoundMessageContent.class})
@StabilityInferred(parameters = 0)
public final class AudioItem extends MessageUiItem {
    // Stability value copied from UiMessage.$stable, which Compose uses when deciding whether to
    // skip this item.
    public static final int $stable = UiMessage.$stable;

    public AudioItem(@NotNull UiMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        super(message);
    }

    @Override
    @FunctionKeyMeta(endOffset = 3217, key = 555238768, startOffset = 3154)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public void Content(@Nullable Composer composer, final int changed) {
        Composer current;
        // The group key matches the one given to traceEventStart, so trace events line up with
        // this group.
        current = composer.startRestartGroup(555238768);
        int dirty;
        // Here too, 4 means the item changed and 2 means it is unchanged, and bits the caller
        // already set are kept. An unchanged item without the force bit skips drawing.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? current.changed(this) : current.changedInstance(this)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (current.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(555238768, dirty, -1,
                        "com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.AudioItem.Content (AudioItem.kt:65)");
            }
            // Sent and received audio both go through ItemAudioReceive, with isSend() passed as
            // its second argument.
            AudioItemKt.ItemAudioReceive(getMessage(), isSend(), current, UiMessage.$stable);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            current.skipToGroupEnd();
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            // Re-invokes Content when this scope recomposes.
            final class ContentRestart extends Lambda implements Function2 {
                final AudioItem item;
                final int changedFlags;

                public ContentRestart(AudioItem item, int changedFlags) {
                    this.item = item;
                    this.changedFlags = changedFlags;
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i2) {
                    // The rerun adds the force bit to the original flags so the restarted Content
                    // draws.
                    item.Content(composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                }
            }
            ContentRestart restart = new ContentRestart(this, changed);
            ((RecomposeScopeImpl) scope).block = restart;
        }
    }

    @Override
    public void addCustomMenus(@NotNull MenuBuilder menuBuilder) {
        MessageContent messageContent;
        Intrinsics.checkNotNullParameter(menuBuilder, "<this>");
        // Delete and collect are always the first two entries; the third one depends on the
        // transcription state.
        menuBuilder.add(delete());
        menuBuilder.add(collect());
        // The outer getMessage() returns the UiMessage, and its own getMessage() returns the
        // message whose content is inspected.
        messageContent = getMessage().getMessage().content;
        SoundMessageContent soundMessageContent = null;
        // Content that is not a SoundMessageContent leaves soundMessageContent null, so
        // fromLocalExtra receives a null extra.
        if (messageContent instanceof SoundMessageContent) {
            soundMessageContent = (SoundMessageContent) messageContent;
        }
        VoiceTranscribeExtra fromLocalExtra = VoiceTranscribeExtra.Companion.fromLocalExtra(soundMessageContent != null ? soundMessageContent.extra : null);
        // The cancel entry is offered only when the extra parses to a record whose isTranscribed
        // is true. A null result, such as when no extra is present, falls through to the
        // speech-to-text entry.
        if (fromLocalExtra != null && fromLocalExtra.isTranscribed()) {
            menuBuilder.add(cancelSpeechToTextMenu());
        } else {
            menuBuilder.add(speechToTextMenu());
        }
    }

}
