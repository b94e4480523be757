/*
 * Builds the request list's rows. When the list code calls invoke with a LazyListScope, addItems
 * reads the current requests from the UI state and registers one row per request: KeySelector
 * gives the key, NullItemKey the content type and ItemContent the drawing. The page rebuilds this
 * object only when the state holder, view model or NavState changes, so the requests are read
 * inside addItems on each run instead of being stored in a field.
 */
package app.friendrequest;

import androidx.compose.foundation.lazy.LazyListScope;

import app.friendrequest2.FriendRequestUiState;
import app.friendrequest2.FriendRequestViewModel;

import app.route.NavState;

import c4.ComposableLambdaImpl;

import cn.wildfirechat.model.FriendRequest;

import d60.Unit;

import d70.Function1;
import d70.r_2;

import e70.Intrinsics;
import e70.Lambda;
import e70.SourceDebugExtension;

import java.util.List;

import m3.State;

@SourceDebugExtension("SMAP\nFriendRequestPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FriendRequestPage.kt\ncom/ydou/zhiliao/presentation/pages/contact/friendrequest/FriendRequestPageKt$FriendRequestPage$1$1$2$1\n+ 2 LazyDsl.kt\nandroidx/compose/foundation/lazy/LazyDslKt\n*L\n1#1,229:1\n168#2,13:230\n*S KotlinDebug\n*F\n+ 1 FriendRequestPage.kt\ncom/ydou/zhiliao/presentation/pages/contact/friendrequest/FriendRequestPageKt$FriendRequestPage$1$1$2$1\n*L\n86#1:230,13\n*E\n")
public final class LazyListContent extends Lambda implements Function1 {
    public final State<FriendRequestUiState> $state;
    public final FriendRequestViewModel $viewModel;
    public final NavState $navState;

    public LazyListContent(State<FriendRequestUiState> state, FriendRequestViewModel viewModel, NavState navState) {
        super(1);
        this.$state = state;
        this.$viewModel = viewModel;
        this.$navState = navState;
    }

    public final void addItems(LazyListScope $this$LazyColumn) {
        Intrinsics.p($this$LazyColumn, "$this$LazyColumn");
        // This one list is shared by the size, key, content-type and content adapters below, so
        // all four see the same snapshot of requests.
        List<FriendRequest> requests = ((FriendRequestUiState) this.$state.getValue()).requests;
        KeySelector keySelector = KeySelector.Instance;
        FriendRequestViewModel viewModel = this.$viewModel;
        NavState navState = this.$navState;
        NullItemKey contentType = NullItemKey.Instance;
        int size = requests.size();
        ItemLookup keyLookup = keySelector != null ? new ItemLookup(keySelector, requests) : null;
        ItemLookupAt contentTypeLookup = new ItemLookupAt(contentType, requests);
        ItemContent itemContent = new ItemContent(requests, viewModel, navState);
        // The key 802480018 given to ComposableLambdaImpl matches ItemContent.renderItem's
        // FunctionKeyMeta key.
        $this$LazyColumn.o(size, keyLookup, contentTypeLookup, (r_2) new ComposableLambdaImpl(802480018, true, itemContent));
    }

    @Override
    public Object invoke(Object scope) {
        addItems((LazyListScope) scope);
        return Unit.a;
    }
}
