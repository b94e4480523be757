/*
 * Supplies the content of one lazy-list item: a box built from a modifier chain and a fixed
 * measure policy that holds one et_2.F element. The shared INSTANCE is wrapped once by
 * ChatListSingletons. Calls arrive through the three-argument Object invoke, which unboxes the
 * item scope, composer and change flags and forwards them to the typed invoke. The typed invoke
 * either emits the box and its child or, when the change flags allow skipping, only calls
 * composer.g0().
 */
package app.chat.list;

import androidx.compose.foundation.layout.c0_2;
import androidx.compose.foundation.layout.c8_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.material3.et_2;
import androidx.compose.ui.g0_2;
import androidx.compose.ui.layout.f1_2;

import c4.k0_2;

import d60.y2_2;

import e70.m0_2;
import e70.o0_2;
import e70.s1_2;

import m3.a0_2;
import m3.h0_2;
import m3.j0_2;
import m3.u9_2;
import m3.y_2;
import m3.z0_2;

@s1_2("SMAP\nChatList.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ChatList.kt\ncom/ydou/zhiliao/presentation/pages/conversation/chat/components/ComposableSingletons$ChatListKt$lambda$-907732749$1\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 3 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n+ 4 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 5 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n*L\n1#1,696:1\n118#2:697\n118#2:729\n70#3:698\n68#3,8:699\n77#3:733\n81#4,6:707\n88#4,6:722\n96#4:732\n402#5,9:713\n411#5:728\n412#5,2:730\n*S KotlinDebug\n*F\n+ 1 ChatList.kt\ncom/ydou/zhiliao/presentation/pages/conversation/chat/components/ComposableSingletons$ChatListKt$lambda$-907732749$1\n*L\n570#1:697\n573#1:729\n567#1:698\n567#1:699,8\n567#1:733\n567#1:707,6\n567#1:722,6\n567#1:732\n567#1:713,9\n567#1:728\n567#1:730,2\n*E\n")
public final class ChatListItemLambda extends o0_2 implements d70.q_2 {
    /**
     * Built with arity 3 to match the three arguments of invoke, the same value the no-argument
     * constructor passes.
     */
    public static final ChatListItemLambda INSTANCE = new ChatListItemLambda(3);

    public ChatListItemLambda() {
        super(3);
    }

    // Padded full-width box holding a divider
    @k0_2(endOffset = 28521, key = -907732749, startOffset = 28188)
    @m3.q_2
    @y_2(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(androidx.compose.foundation.lazy.i_2 $this$item, h0_2 composer, int changed) {
        m0_2.p($this$item, "$this$item");
        // Work runs only when composer.z accepts both the (changed & 0x11) != 16 test and the low
        // bit; for example changed = 16 gives 16 & 0x11 = 16, so the first argument is false. When
        // z returns false, control drops to g0() at the end.
        if (composer.z((changed & 0x11) != 16, changed & 1)) {
            // The j0_2.Q and j0_2.P calls bracket the body only when j0_2.G() is true, and they
            // use the same key as the k0_2 annotation.
            if (j0_2.G()) {
                j0_2.Q(-907732749, changed, -1,
                        "com.talbezo.zhiliao.presentation.pages.conversation.chat.components.ComposableSingletons$ChatListKt.lambda$-907732749.<anonymous> (ChatList.kt:566)");
            }
            g0_2.a_2 modifier = g0_2.q0;
            // The s9_2.h chain is wrapped by c8_2.s with 16, and the result is only used for the
            // box node, not for its child.
            g0_2 boxModifier = c8_2.s(s9_2.h(modifier, 0.0F, 1, null), 16);
            androidx.compose.ui.e_2.a.getClass();
            f1_2 measurePolicy = c0_2.k(androidx.compose.ui.e_2.a_2.f, false);
            // The key hash is taken from a0_2.l before the node is emitted so that it can be
            // handed to the node setters below.
            int compositeKeyHash = Long.hashCode(a0_2.l(composer, 0));
            z0_2 localMap = composer.D();
            g0_2 materializedModifier = androidx.compose.ui.n_2.n(composer, boxModifier);
            h5.g_2.x1.getClass();
            d70.a_2<h5.g_2> nodeFactory = h5.g_2.a_2.b_5;
            // A null from composer.s() leads to a0_2.r(); the throw null then ends this path so no
            // node setup follows.
            if (composer.s() == null) {
                a0_2.r();
                throw null;
            }
            // composer.m() picks between building a fresh node from nodeFactory and the E() path;
            // either way the setters that follow run afterwards.
            composer.Y();
            if (composer.m()) {
                composer.j0(nodeFactory);
            } else {
                composer.E();
            }
            // Each u9_2 call pairs one value with a setter from h5.g_2.a_2: measure policy, local
            // map, key hash, then the k step, then the materialized modifier. GroupTopMessage
            // repeats this same order for each of its nodes.
            u9_2.o(composer, measurePolicy, h5.g_2.a_2.g_4);
            u9_2.o(composer, localMap, h5.g_2.a_2.f_4);
            u9_2.o(composer, compositeKeyHash, h5.g_2.a_2.j);
            u9_2.l(composer, h5.g_2.a_2.k);
            u9_2.o(composer, materializedModifier, h5.g_2.a_2.d_4);
            // The child gets its own modifier, a bare g0_2.q0 padded through c8_2.s with 10, with
            // default-looking arguments; 6 and 62 are the flag words passed on to et_2.F.
            et_2.F(c8_2.s(modifier, 10), 0L, 0.0F, 0L, 0, 0.0F, composer, 6, 62);
            // Pairs with the Y() call made before the node was set up.
            composer.I();
            if (j0_2.G()) {
                j0_2.P();
            }
            return;
        }
        composer.g0();
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // A changed argument that is not a Number fails this cast with ClassCastException; the
        // typed result is discarded and y2_2.a returned.
        invoke((androidx.compose.foundation.lazy.i_2) scope, (h0_2) composer, ((Number) changed).intValue());
        return y2_2.a;
    }

    public ChatListItemLambda(int arity) {
        super(arity);
    }
}
