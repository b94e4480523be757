/*
 * Builds the bottom sheet's list content. invoke hands the recipient count to o together with
 * RecipientKeyAt, RecipientContentTypeAt and a RecipientItemContent wrapped in z_2, and all of
 * them read the full $recipients list. MassRecipientsBottomSheet caches one instance and replaces
 * it when recipients or colors change.
 */
package app.lanvelia;

import androidx.compose.foundation.lazy.b1_2;

import c4.z_2;

import d60.y2_2;

import d70.l_2;
import d70.r_2;

import e70.o0_2;

import java.util.List;

import ui.theme.ThemeColors;

import app.jalsalix.MassRecipientArg;

/**
 * 底部弹层中 LazyColumn 的条目构建。
 */
public final class RecipientListBuilder extends o0_2 implements l_2<b1_2, y2_2> {
    public final ThemeColors $colors;
    public final List<MassRecipientArg> $recipients;

    public RecipientListBuilder(List<MassRecipientArg> list, ThemeColors colors) {
        super(1);
        this.$recipients = list;
        this.$colors = colors;
    }

    @Override
    public y2_2 invoke(b1_2 lazyColumn) {
        List<MassRecipientArg> list = this.$recipients;
        RecipientKeyLambda keyLambda = RecipientKeyLambda.instance;
        ThemeColors colors = this.$colors;
        RecipientContentTypeLambda contentTypeLambda = RecipientContentTypeLambda.instance;
        // size and the three index-based objects read the same list, so every index from 0 to size
        // - 1 resolves for key, type and content. An empty list gives size 0.
        int size = list.size();
        RecipientKeyAt keyAt = keyLambda != null ? new RecipientKeyAt(keyLambda, list) : null;
        RecipientContentTypeAt contentTypeAt = new RecipientContentTypeAt(contentTypeLambda, list);

        RecipientItemContent itemContent = new RecipientItemContent(list, colors);
        lazyColumn.o(size, keyAt, contentTypeAt, (r_2) new z_2(802480018, true, itemContent));
        return y2_2.a;
    }
}
