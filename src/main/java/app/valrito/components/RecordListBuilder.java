/*
 * Fills a lazy column with one item per record. invoke reads the list size, builds an
 * ItemContentMapper over NullItemKey and a CheckinRecordItem wrapped in ComposableLambdaImpl, and
 * passes them to the scope's o method. The bottom sheet remembers one instance per pair of records
 * list and theme colors.
 */
package app.valrito.components;

import androidx.compose.foundation.lazy.LazyListScope;

import c4.ComposableLambdaImpl;

import com.talbezo.zhiliao.data.entity.CheckinPoolRecordResponse;

import d60.Unit;

import d70.Function1;
import d70.Function4;

import e70.Intrinsics;
import e70.Lambda;
import e70.SourceDebugExtension;

import java.util.List;

import ui.theme.ThemeColors;

@SourceDebugExtension({"SMAP\nValriToPointRecordBottomSheet.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ValriToPointRecordBottomSheet.kt\ncom/ydou/zhiliao/presentation/pages/valrito/components/ValriToPointRecordBottomSheetKt$ValriToPointRecordBottomSheet$1$2$1$1\n+ 2 LazyDsl.kt\nandroidx/compose/foundation/lazy/LazyDslKt\n*L\n1#1,92:1\n168#2,13:93\n*S KotlinDebug\n*F\n+ 1 ValriToPointRecordBottomSheet.kt\ncom/ydou/zhiliao/presentation/pages/valrito/components/ValriToPointRecordBottomSheetKt$ValriToPointRecordBottomSheet$1$2$1$1\n*L\n57#1:93,13\n*E\n"})
public final class RecordListBuilder extends Lambda implements Function1 {
    public final List<CheckinPoolRecordResponse> $records;
    public final ThemeColors $themeColors;

    public RecordListBuilder(List<CheckinPoolRecordResponse> list, ThemeColors themeColors) {
        super(1);
        this.$records = list;
        this.$themeColors = themeColors;
    }

    public final void invoke(LazyListScope $this$LazyColumn) {
        Intrinsics.p($this$LazyColumn, "$this$LazyColumn");
        List<CheckinPoolRecordResponse> list = this.$records;
        ThemeColors themeColors = this.$themeColors;
        NullItemKey nullItemKey = NullItemKey.INSTANCE;
        // The size is read once per invoke, so a list that changes later shows a different count
        // only after the builder runs again.
        int size = list.size();
        ItemContentMapper itemContentMapper = new ItemContentMapper(nullItemKey, list);
        CheckinRecordItem checkinRecordItem = new CheckinRecordItem(list, themeColors);
        // 802480018 equals the key in CheckinRecordItem.RecordItem's FunctionKeyMeta. The second
        // argument is null, and the third is the mapper that yields null for every index.
        $this$LazyColumn.o(size, null, itemContentMapper, (Function4) new ComposableLambdaImpl(802480018, true, checkinRecordItem));
    }

    @Override
    public Object invoke(Object obj) {
        invoke((LazyListScope) obj);
        return Unit.a;
    }
}
