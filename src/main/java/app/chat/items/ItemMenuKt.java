/*
 * Shows a long-press action menu for one chat message as a floating card of icon-and-title cells,
 * five per row, with a pointer arrow aimed at the touch point. ItemMenu gets the message's options
 * from MessageMenuProvider and runs them through an optional filter. It emits nothing when the
 * menu is hidden, the message is null or no options remain. Two callbacks record layout facts in
 * remembered state: a position listener on the full-screen root box and a size listener on the
 * card. A cached placement is rebuilt from that state and the touch inputs, and it gives the card
 * offset, which side the arrow is on and the arrow's x.
 */
package app.chat.items;

import androidx.compose.animation.i_2;
import androidx.compose.foundation.layout.b9_2;
import androidx.compose.foundation.layout.c0_2;
import androidx.compose.foundation.layout.c8_2;
import androidx.compose.foundation.layout.p0_2;
import androidx.compose.foundation.layout.p7_2;
import androidx.compose.foundation.layout.s0_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.layout.v9_2;
import androidx.compose.foundation.r3_2;
import androidx.compose.material3.be_2;
import androidx.compose.material3.g4_2;
import androidx.compose.material3.g60_2;
import androidx.compose.material3.h4_2;
import androidx.compose.material3.p4_2;
import androidx.compose.material3.y10_2;
import androidx.compose.ui.g0_2;
import androidx.compose.ui.graphics.n2_2;
import androidx.compose.ui.graphics.p2_2;
import androidx.compose.ui.layout.f1_2;
import androidx.compose.ui.layout.h2_2;
import androidx.compose.ui.layout.x1_2;
import androidx.compose.ui.n_2;
import androidx.compose.ui.platform.v1_2;
import androidx.compose.ui.r0_2;

import c4.k0_2;

import com.talbezo.zhiliao.data.entity.UiMessage;
import com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.MenuSpec;

import d60.w1_2;
import d60.y2_2;

import d70.l_2;
import d70.p_2;

import e70.m0_2;
import e70.o0_2;
import e70.s1_2;

import f6.b0_2;
import f6.e_2;
import f6.r_2;
import f6.v_2;

import java.util.List;

import le0.m_2;

import m3.a0_2;
import m3.c9_2;
import m3.d5_2;
import m3.h0_2;
import m3.j0_2;
import m3.q6_2;
import m3.q_2;
import m3.r6_2;
import m3.s7_2;
import m3.u9_2;
import m3.y_2;
import m3.z0_2;

import menu.MessageMenuProvider;

import modifiers.NoRippleClickableKt;

import q4.g_2;

import theme.AppColorLocals;
import theme.AppColors;

import u2.o_2;

import unnamed.ComposeNodeHelpers;

import widgets.MenuArrowKt;

/**
 * Holds the ItemMenu composable, plus small read and write helpers for the four remembered state
 * holders it keeps.
 */
@s1_2({"SMAP\nItemMenu.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ItemMenu.kt\ncom/ydou/zhiliao/presentation/pages/conversation/chat/components/items/ItemMenuKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 3 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 4 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 5 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 6 Offset.kt\nandroidx/compose/ui/geometry/Offset\n+ 7 InlineClassHelper.kt\nandroidx/compose/ui/util/InlineClassHelperKt\n+ 8 InlineClassHelper.jvmAndAndroid.kt\nandroidx/compose/ui/util/InlineClassHelper_jvmKt\n+ 9 Offset.kt\nandroidx/compose/ui/geometry/OffsetKt\n+ 10 IntSize.kt\nandroidx/compose/ui/unit/IntSize\n+ 11 IntOffset.kt\nandroidx/compose/ui/unit/IntOffsetKt\n+ 12 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n+ 13 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 14 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 15 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 16 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 17 SnapshotState.kt\nandroidx/compose/runtime/SnapshotStateKt__SnapshotStateKt\n*L\n1#1,264:1\n75#2:265\n75#2:266\n1047#3,6:267\n1047#3,6:273\n1047#3,6:279\n1047#3,6:285\n1047#3,3:291\n1050#3,3:342\n1047#3,6:345\n1047#3,6:351\n1047#3,6:389\n1047#3,6:395\n1047#3,6:501\n1#4:294\n118#5:295\n118#5:334\n118#5:339\n118#5:507\n65#6:296\n69#6:299\n69#6:306\n69#6:309\n65#6:322\n65#6:329\n60#7:297\n70#7:300\n53#7,3:303\n70#7:307\n70#7:310\n90#7:313\n90#7:315\n90#7:317\n90#7:319\n90#7:321\n60#7:323\n85#7:326\n85#7:328\n60#7:330\n85#7:333\n85#7:336\n85#7:338\n80#7:341\n23#8:298\n23#8:301\n23#8:308\n23#8:311\n23#8:324\n23#8:331\n30#9:302\n59#10:312\n59#10:314\n59#10:316\n59#10:318\n59#10:320\n54#10:325\n54#10:327\n54#10:332\n54#10:335\n54#10:337\n32#11:340\n70#12:357\n67#12,9:358\n70#12:401\n67#12,9:402\n77#12:550\n77#12:554\n81#13,6:367\n88#13,6:382\n81#13,6:411\n88#13,6:426\n81#13,6:444\n88#13,6:459\n81#13,6:475\n88#13,6:490\n96#13:499\n81#13,6:517\n88#13,6:532\n96#13:541\n96#13:545\n96#13:549\n96#13:553\n402#14,9:373\n411#14:388\n402#14,9:417\n411#14:432\n402#14,9:450\n411#14:465\n402#14,9:481\n411#14,3:496\n402#14,9:523\n411#14,3:538\n412#14,2:543\n412#14,2:547\n412#14,2:551\n87#15:433\n83#15,10:434\n94#15:546\n99#16:466\n97#16,8:467\n106#16:500\n99#16:508\n97#16,8:509\n106#16:542\n85#17:555\n117#17,2:556\n85#17:558\n117#17,2:559\n85#17:561\n117#17,2:562\n85#17:564\n117#17,2:565\n*S KotlinDebug\n*F\n+ 1 ItemMenu.kt\ncom/ydou/zhiliao/presentation/pages/conversation/chat/components/items/ItemMenuKt\n*L\n66#1:265\n67#1:266\n71#1:267,6\n72#1:273,6\n73#1:279,6\n74#1:285,6\n77#1:291,3\n77#1:342,3\n155#1:345,6\n160#1:351,6\n167#1:389,6\n170#1:395,6\n188#1:501,6\n89#1:295\n136#1:334\n141#1:339\n192#1:507\n92#1:296\n93#1:299\n96#1:306\n97#1:309\n124#1:322\n133#1:329\n92#1:297\n93#1:300\n91#1:303,3\n96#1:307\n97#1:310\n97#1:313\n99#1:315\n100#1:317\n113#1:319\n117#1:321\n124#1:323\n124#1:326\n127#1:328\n133#1:330\n133#1:333\n138#1:336\n139#1:338\n144#1:341\n92#1:298\n93#1:301\n96#1:308\n97#1:311\n124#1:324\n133#1:331\n91#1:302\n97#1:312\n99#1:314\n100#1:316\n113#1:318\n117#1:320\n124#1:325\n127#1:327\n133#1:332\n138#1:335\n139#1:337\n144#1:340\n151#1:357\n151#1:358,9\n165#1:401\n165#1:402,9\n165#1:550\n151#1:554\n151#1:367,6\n151#1:382,6\n165#1:411,6\n165#1:426,6\n172#1:444,6\n172#1:459,6\n177#1:475,6\n177#1:490,6\n177#1:499\n251#1:517,6\n251#1:532,6\n251#1:541\n172#1:545\n165#1:549\n151#1:553\n151#1:373,9\n151#1:388\n165#1:417,9\n165#1:432\n172#1:450,9\n172#1:465\n177#1:481,9\n177#1:496,3\n251#1:523,9\n251#1:538,3\n172#1:543,2\n165#1:547,2\n151#1:551,2\n172#1:433\n172#1:434,10\n172#1:546\n177#1:466\n177#1:467,8\n177#1:500\n251#1:508\n251#1:509,8\n251#1:542\n71#1:555\n71#1:556,2\n72#1:558\n72#1:559,2\n73#1:561\n73#1:562,2\n74#1:564\n74#1:565,2\n*E\n"})
public final class ItemMenuKt {
    // Draws the menu while visible is true. menuFilter may rewrite the option list, onMenuClick
    // gets the chosen option's id, and onDismissRequest runs on a tap outside the card or after an
    // item click. anchorOffset and touchPosition are packed longs: x is read from the high 32 bits
    // and y from the low 32 bits. touchPosition holds float bits, while anchorOffset's two halves
    // are used as ints. changed and defaultFlags are the caller's per-parameter bit flags.
    @k0_2(endOffset = 10869, key = 56816281, startOffset = 2305)
    @q_2
    @y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void ItemMenu(final boolean visible, @m_2 final UiMessage uiMessage, @m_2 final l_2<? super List<MenuSpec>, ? extends List<MenuSpec>> menuFilter, @le0.l_2 final l_2<? super Integer, y2_2> onMenuClick, @le0.l_2 final d70.a_2<y2_2> onDismissRequest, final long anchorOffset, final long touchPosition, @m_2 h0_2 parentComposer, final int changed, final int defaultFlags) {
        // changed3 gets a three-bit slot per parameter. Each slot the caller left unset is filled
        // here with a "differs" or "same" answer from the composer, so the skip test below can
        // judge every input at once.
        int changed3 = changed;
        // Boxed 0 used as the arrow x in the placement result whenever the menu cannot be placed
        // yet.
        Float zero = 0.0F;
        m0_2.p(onMenuClick, "onMenuClick");
        m0_2.p(onDismissRequest, "onDismissRequest");
        h0_2 composer = parentComposer.p(56816281);
        if ((changed & 6) == 0) {
            changed3 = (composer.c(visible) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 of changed picks which composer comparison, v0 or U, is used for uiMessage
            // before its slot is set to 32 or 16.
            changed3 |= ((changed & 0x40) == 0 ? composer.v0(uiMessage) : composer.U(uiMessage)) ? 32 : 16;
        }
        // Bit 4 of defaultFlags means the caller did not pass menuFilter. Its slot is then forced
        // to 384 and the filter is replaced by null once the body runs.
        int filterDefault = defaultFlags & 4;
        l_2 filter;
        if (filterDefault != 0) {
            changed3 |= 384;
            filter = menuFilter;
        } else if ((changed & 384) == 0) {
            filter = menuFilter;
            changed3 |= composer.U(menuFilter) ? 256 : 128;
        } else {
            filter = menuFilter;
        }
        if ((changed & 3072) == 0) {
            changed3 |= composer.U(onMenuClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            changed3 |= composer.U(onDismissRequest) ? 16384 : 8192;
        }
        // The two packed longs are compared by value through composer.h. Their slots, 0x70000 and
        // 0x380000, are tested again when the placement is rebuilt.
        if ((196608 & changed) == 0) {
            changed3 |= composer.h(anchorOffset) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            changed3 |= composer.h(touchPosition) ? 1048576 : 524288;
        }
        s7_2 scope;
        p_2<h0_2, Integer, y2_2> restart;
        // 599186 is the pattern in which every checked slot reads "same". If composer.z returns
        // false, the else branch at the end calls composer.g0 and no UI code runs, but a restart
        // lambda is still stored.
        if (composer.z((0x92493 & changed3) != 599186, changed3 & 1)) {
            if (filterDefault != 0) {
                filter = null;
            }
            if (j0_2.G()) {
                j0_2.Q(56816281, changed3, -1, "com.talbezo.zhiliao.presentation.pages.conversation.chat.components.items.ItemMenu (ItemMenu.kt:58)");
            }
            // A hidden menu emits no nodes. It only stores a restart lambda that calls ItemMenu
            // again with the same arguments and returns.
            if (!visible) {
                if (j0_2.G()) {
                    j0_2.P();
                }
                // The restart lambda is stored only when composer.t() returns a non-null scope.
                // Either way the method returns here.
                scope = composer.t();
                if (scope != null) {
                    l_2 capturedFilter = filter;
                    final class RestartHidden extends o0_2 implements p_2 {
                        public RestartHidden() {
                            super(2);
                        }

                        @Override
                        public Object invoke(Object nextComposer, Object force) {
                            invoke((h0_2) nextComposer, ((Number) force).intValue());
                            return y2_2.a;
                        }

                        public final void invoke(h0_2 nextComposer, int force) {
                            // changed | 1 sets bit 0 on the re-call, and r6_2.a turns it into the
                            // flags passed back in.
                            ItemMenuKt.ItemMenu(visible, uiMessage, capturedFilter, onMenuClick, onDismissRequest, anchorOffset, touchPosition, nextComposer, r6_2.a(changed | 1), defaultFlags);
                        }
                    }
                    restart = new RestartHidden();
                    ((q6_2) scope).d = restart;
                    return;
                }
                return;
            }
            // A null message gives nothing to build options from, so this path behaves like the
            // hidden case and emits nothing.
            if (uiMessage == null) {
                if (j0_2.G()) {
                    j0_2.P();
                }
                scope = composer.t();
                if (scope != null) {
                    l_2 capturedFilter = filter;
                    final class RestartNoMessage extends o0_2 implements p_2 {
                        public RestartNoMessage() {
                            super(2);
                        }

                        @Override
                        public Object invoke(Object nextComposer, Object force) {
                            invoke((h0_2) nextComposer, ((Number) force).intValue());
                            return y2_2.a;
                        }

                        public final void invoke(h0_2 nextComposer, int force) {
                            ItemMenuKt.ItemMenu(visible, uiMessage, capturedFilter, onMenuClick, onDismissRequest, anchorOffset, touchPosition, nextComposer, r6_2.a(changed | 1), defaultFlags);
                        }
                    }
                    restart = new RestartNoMessage();
                    ((q6_2) scope).d = restart;
                    return;
                }
                return;
            }
            // The provider's list is passed to the filter when one is set. If the filter returns
            // null, the unfiltered list is kept rather than an empty one.
            List menuOptions = MessageMenuProvider.INSTANCE.forMessage(uiMessage).menu();
            if (filter != null) {
                List filtered = (List) filter.invoke(menuOptions);
                if (filtered != null) {
                    menuOptions = filtered;
                }
            }
            // An empty option list, including one emptied by the filter, draws neither card nor
            // arrow. The restart lambda is still kept so that a later change can bring the menu
            // back.
            if (menuOptions.isEmpty()) {
                if (j0_2.G()) {
                    j0_2.P();
                }
                scope = composer.t();
                if (scope != null) {
                    l_2 capturedFilter = filter;
                    final class RestartNoOptions extends o0_2 implements p_2 {
                        public RestartNoOptions() {
                            super(2);
                        }

                        @Override
                        public Object invoke(Object nextComposer, Object force) {
                            invoke((h0_2) nextComposer, ((Number) force).intValue());
                            return y2_2.a;
                        }

                        public final void invoke(h0_2 nextComposer, int force) {
                            ItemMenuKt.ItemMenu(visible, uiMessage, capturedFilter, onMenuClick, onDismissRequest, anchorOffset, touchPosition, nextComposer, r6_2.a(changed | 1), defaultFlags);
                        }
                    }
                    restart = new RestartNoOptions();
                    ((q6_2) scope).d = restart;
                    return;
                }
                return;
            }
            // colors is used only for the grid divider. density turns the dp-like constants (16,
            // 12 and the arrow x) into the units that the placement maths and spacer use.
            AppColors colors = composer.Z(AppColorLocals.getLocalAppColors());
            e_2 density = composer.Z(v1_2.m());
            Object empty = h0_2.a_2.b;
            // Each remembered value comes from composer.S(). It is built and handed to composer.G
            // only when S returns the h0_2.a_2.b sentinel, and the same pattern recurs for the
            // listeners and click actions below.
            Object cached = composer.S();
            if (cached == empty) {
                long zeroSize = v_2.c;
                d5_2 state = c9_2.g(new v_2(zeroSize), null, 2, null);
                composer.G(state);
                cached = state;
            }
            // Despite its name, this holds the card's own measured size. MenuSizeListener writes
            // it, and the placement reads its high half as width and its low half as height.
            d5_2 anchorOffsetState = (d5_2) cached;
            cached = composer.S();
            if (cached == empty) {
                long zeroSize = v_2.c;
                d5_2 state = c9_2.g(new v_2(zeroSize), null, 2, null);
                composer.G(state);
                cached = state;
            }
            // Holds coordinates.a() from the root box's position listener. The placement reads it
            // as the container's width (high half) and height (low half).
            d5_2 menuOffsetState = (d5_2) cached;
            cached = composer.S();
            if (cached == empty) {
                long zeroPosition = g_2.c;
                cached = c9_2.g(new g_2(zeroPosition), null, 2, null);
                composer.G(cached);
            }
            // Holds k0_2.i(coordinates) of the root box. It is subtracted from touchPosition so
            // the touch point is measured from the root box's corner.
            d5_2 pressSizeState = (d5_2) cached;
            cached = composer.S();
            if (cached == empty) {
                cached = c9_2.g(Boolean.FALSE, null, 2, null);
                composer.G(cached);
            }
            // Starts false and is set true only by the position listener, so the first pass always
            // produces the off-screen "not placed" result.
            d5_2 expandedState = (d5_2) cached;
            // Reading all four values here, together with passing them to composer.h below, ties
            // the cached placement to their current contents.
            long anchorOffsetValue = readAnchorOffsetState(anchorOffsetState);
            long menuOffsetValue = readMenuOffsetState(menuOffsetState);
            long pressSizeValue = readPressSizeState(pressSizeState);
            List<MenuSpec> displayOptions = menuOptions;
            boolean expanded = readExpandedState(expandedState);
            // The placement is rebuilt when anchorOffset's or touchPosition's slot reads
            // "differs", when any state value compares as changed, or when no result is cached
            // yet.
            boolean inputsChanged = (changed3 & 0x70000) == 131072 | (changed3 & 0x380000) == 1048576 | composer.h(anchorOffsetValue);
            inputsChanged = composer.h(menuOffsetValue) | inputsChanged | composer.h(pressSizeValue);
            inputsChanged = composer.c(expanded) | inputsChanged;
            Object layoutResult = composer.S();
            if (inputsChanged || layoutResult == empty) {
                // Each of the three fallback branches yields the same triple: zero offset, arrow
                // not below, arrow x 0.
                if (!(Boolean) expandedState.getValue()) {
                    long zeroOffset = r_2.c;
                    layoutResult = new w1_2<>(new r_2(zeroOffset), Boolean.FALSE, zero);
                } else {
                    long menuSize = ((v_2) anchorOffsetState.getValue()).a;
                    long zeroSize = v_2.c;
                    // A size equal to v_2.c is the initial value, meaning the card or the
                    // container has not reported a size yet, so no real position can be worked
                    // out.
                    if (v_2.h(menuSize, zeroSize)) {
                        long zeroOffset = r_2.c;
                        layoutResult = new w1_2<>(new r_2(zeroOffset), Boolean.FALSE, zero);
                    } else if (v_2.h(((v_2) menuOffsetState.getValue()).a, zeroSize)) {
                        long zeroOffset = r_2.c;
                        layoutResult = new w1_2<>(new r_2(zeroOffset), Boolean.FALSE, zero);
                    } else {
                        // margin is the gap kept from the screen edges and from the touch point.
                        // It comes from density.l4(16) and is reused as a float below.
                        float spacing = 16;
                        int margin = density.l4(spacing);
                        // touch point relative to the positioned container
                        float touchXInAnchor = Float.intBitsToFloat((int) (touchPosition >> 32))
                                - Float.intBitsToFloat((int) (((g_2) pressSizeState.getValue()).a >> 32));
                        // touchPosition and the root box position are float pairs stored as raw
                        // int bits, so each half is unpacked with Float.intBitsToFloat before
                        // subtracting.
                        float touchYInAnchor = Float.intBitsToFloat((int) (touchPosition & 0xffffffffL))
                                - Float.intBitsToFloat((int) (((g_2) pressSizeState.getValue()).a & 0xffffffffL));
                        long touchXBits = Float.floatToRawIntBits(touchXInAnchor);
                        // The local touch point is packed into one long the same way, x bits high
                        // and y bits low, and unpacked again for the y and x maths below.
                        long localTouch = Float.floatToRawIntBits(touchYInAnchor) & 0xffffffffL | touchXBits << 32;
                        int touchYBits = (int) (localTouch & 0xffffffffL);
                        float touchY = Float.intBitsToFloat(touchYBits);
                        // anchorBottom is the local touch y plus the low half of anchorOffset. It
                        // is the line a downward menu must start below.
                        float anchorBottom = Float.intBitsToFloat(touchYBits) + (int) (anchorOffset & 0xffffffffL);
                        // Room above equals the touch y minus the card height, which is where the
                        // card's top would land if drawn above the touch.
                        float spaceAbove = touchY - (int) (((v_2) anchorOffsetState.getValue()).a & 0xffffffffL);
                        float marginPx = margin;
                        // Room below equals the container height minus anchorBottom, the card
                        // height and one margin.
                        float spaceBelow = (int) (((v_2) menuOffsetState.getValue()).a & 0xffffffffL) - anchorBottom
                                - (int) (((v_2) anchorOffsetState.getValue()).a & 0xffffffffL) - marginPx;
                        // place the menu below the anchor only when there is no room above but room below
                        boolean expandDownward;
                        // Example with margin 40, card 300x200, container 1000x2000, root position
                        // (0,100), touch (500,600) and anchorOffset halves (100,40). Local touch
                        // is (500,500), anchorBottom is 540, spaceAbove is 300 and spaceBelow is
                        // 1220. 300 − 40 ≥ 40 holds, so the menu goes above the touch.
                        if (spaceAbove - marginPx >= marginPx || !(spaceBelow >= marginPx)) {
                            expandDownward = false;
                        } else {
                            expandDownward = true;
                        }
                        int adjustedY;
                        if (expandDownward) {
                            // Below the touch, the card top sits one margin under anchorBottom.
                            // Above it, the card's bottom edge lands one margin over the touch y,
                            // which gives 500 − 200 − 40 = 260 in the example.
                            adjustedY = (int) (anchorBottom + marginPx);
                        } else {
                            adjustedY = (int) (touchY - (int) (((v_2) anchorOffsetState.getValue()).a & 0xffffffffL) - marginPx);
                        }
                        // maxY is the lowest top that keeps the card one margin above the
                        // container bottom: 2000 − 40 − 200 = 1760 in the example, so 260 stays as
                        // it is.
                        int maxY = (int) (((v_2) menuOffsetState.getValue()).a & 0xffffffffL) - margin
                                - (int) (((v_2) anchorOffsetState.getValue()).a & 0xffffffffL);
                        // If the card is taller than the container minus two margins, maxY falls
                        // below margin and no clamping is done, leaving adjustedY as computed.
                        if (maxY >= margin) {
                            if (adjustedY < margin) {
                                adjustedY = margin;
                            }
                            if (adjustedY > maxY) {
                                adjustedY = maxY;
                            }
                        }
                        int touchXIntBits = (int) (localTouch >> 32);
                        float touchX = Float.intBitsToFloat(touchXIntBits);
                        // The card is centred on the touch x shifted by half of anchorOffset's
                        // width. In the example that is 500 + 50 − 300/2 = 400.
                        float halfAnchorWidth = (int) (anchorOffset >> 32) / 2.0F;
                        int adjustedX = (int) (touchX + halfAnchorWidth - (int) (((v_2) anchorOffsetState.getValue()).a >> 32) / 2.0F);
                        // maxX is the rightmost left edge that keeps a margin on the right: 1000 −
                        // 40 − 300 = 660 in the example.
                        int maxX = (int) (((v_2) menuOffsetState.getValue()).a >> 32) - margin - (int) (((v_2) anchorOffsetState.getValue()).a >> 32);
                        if (maxX >= margin) {
                            // margin is reused here as the clamped candidate: max(adjustedX,
                            // margin) and then min with maxX. The example keeps 400. margin is not
                            // read again after this point.
                            if (adjustedX >= margin) {
                                margin = adjustedX;
                            }
                            if (margin > maxX) {
                                adjustedX = maxX;
                            } else {
                                adjustedX = margin;
                            }
                        }
                        // The arrow centre is the shifted touch x measured from the card's left
                        // edge: 500 + 50 − 400 = 150. It is held at least arrowInset
                        // (density.c9(12)) from the card's left edge.
                        float arrowCenterX = Float.intBitsToFloat(touchXIntBits) + halfAnchorWidth - adjustedX;
                        float arrowInset = density.c9(12);
                        if (arrowCenterX < arrowInset) {
                            arrowCenterX = arrowInset;
                        }
                        // It is also held at least arrowInset from the right edge. Then half of
                        // density.c9(16) is taken off so the value becomes the arrow's start x,
                        // never below 0.
                        float arrowStartX = (arrowCenterX > (int) (((v_2) anchorOffsetState.getValue()).a >> 32) - arrowInset
                                ? (int) (((v_2) anchorOffsetState.getValue()).a >> 32) - arrowInset : arrowCenterX) - density.c9(spacing) / 2.0F;
                        float arrowMidX2 = arrowStartX < 0.0F ? 0.0F : arrowStartX;
                        // The offset is packed as ints, adjustedX high and adjustedY low. With the
                        // direction and the arrow x it forms the cached triple, for example
                        // ((400,260), false, 150 − c9(16)/2).
                        r_2 menuOffset2 = new r_2((long) adjustedX << 32 | adjustedY & 0xffffffffL);
                        Boolean downward = expandDownward;
                        Float arrowMidX22 = arrowMidX2;
                        layoutResult = new w1_2<>(menuOffset2, downward, arrowMidX22);
                    }
                }
                composer.G(layoutResult);
            }
            w1_2 w1_22 = (w1_2) layoutResult;
            // The triple is unpacked from the fields d, e and f of w1_2, in the order it was
            // built.
            long menuOffset = ((r_2) w1_22.d).a;
            boolean arrowDown = (Boolean) w1_22.e;
            float arrowMidX = ((Number) w1_22.f).floatValue();
            boolean menuVisible;
            // The card is shown only once the expanded flag is set and both sizes have moved off
            // v_2.c. This matches the fallback branches above, so a visible card never uses the
            // zero offset.
            if ((Boolean) expandedState.getValue()) {
                long menuSize = ((v_2) anchorOffsetState.getValue()).a;
                long zeroSize = v_2.c;
                if (!v_2.h(menuSize, zeroSize) && !v_2.h(((v_2) menuOffsetState.getValue()).a, zeroSize)) {
                    menuVisible = true;
                } else {
                    menuVisible = false;
                }
            } else {
                menuVisible = false;
            }
            g0_2.a_2 base = g0_2.q0;
            // The root box takes its modifier from s9_2.f and r0_2.a(…, 100F). It hosts the
            // position listener and the tap-to-dismiss handler.
            g0_2 rootModifier = r0_2.a(s9_2.f(base, 0.0F, 1, null), 100.0F);
            // The listener is remembered once. Each time it runs it sets expanded and records the
            // root box's position and its coordinates.a(), and those state writes lead to a new
            // placement.
            Object positionListener = composer.S();
            if (positionListener == empty) {
                final class AnchorPositionListener extends o0_2 implements l_2 {
                    public AnchorPositionListener() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object coordinates) {
                        invoke((androidx.compose.ui.layout.j0_2) coordinates);
                        return y2_2.a;
                    }

                    public final void invoke(androidx.compose.ui.layout.j0_2 coordinates) {
                        m0_2.p(coordinates, "coordinates");
                        ItemMenuKt.updateExpandedState(expandedState, true);
                        ItemMenuKt.updatePressSizeState(pressSizeState, androidx.compose.ui.layout.k0_2.i(coordinates));
                        ItemMenuKt.updateMenuOffsetState(menuOffsetState, coordinates.a());
                    }
                }
                positionListener = new AnchorPositionListener();
                composer.G(positionListener);
            }
            g0_2 positionedModifier = x1_2.a(rootModifier, (l_2) positionListener);
            // The dismiss wrapper is rebuilt only when onDismissRequest's slot reads "differs"
            // (0xe000 equal to 16384) or when nothing is cached yet.
            int dismissChanged = (changed3 & 0xe000) == 16384 ? 1 : 0;
            Object dismissAction = composer.S();
            if (dismissChanged != 0 || dismissAction == empty) {
                final class DismissAction extends o0_2 implements d70.a_2 {
                    public DismissAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        run();
                        return y2_2.a;
                    }

                    public final void run() {
                        onDismissRequest.invoke();
                    }
                }
                dismissAction = new DismissAction();
                composer.G(dismissAction);
            }
            // A tap anywhere on the root box calls onDismissRequest through the remembered
            // DismissAction.
            g0_2 tapToDismissModifier = NoRippleClickableKt.noRippleClickable(positionedModifier, (d70.a_2) dismissAction);
            androidx.compose.ui.e_2 topStart = androidx.compose.ui.e_2.a_2.b;
            f1_2 measurePolicy2 = c0_2.k(topStart, false);
            // Emitting a layout node follows the same steps here and for every box, column and row
            // below: take the key hash, local map and materialised modifier, check composer.s(),
            // create or reuse the node, then set the measure policy, local map, key hash and
            // modifier.
            int currentCompositeKeyHash = Long.hashCode(a0_2.l(composer, 0));
            z0_2 localMap2 = composer.D();
            g0_2 modifier$iv = n_2.n(composer, tapToDismissModifier);
            d70.a_2<h5.g_2> constructor = h5.g_2.a_2.b_5;
            // When composer.s() returns null, a0_2.r() is called and `throw null` raises a
            // NullPointerException, so nothing further is emitted.
            if (composer.s() == null) {
                a0_2.r();
                throw null;
            }
            composer.Y();
            if (composer.m()) {
                composer.j0(constructor);
            } else {
                composer.E();
            }
            p_2<h5.g_2, f1_2, y2_2> setMeasurePolicy = h5.g_2.a_2.g_4;
            u9_2.o(composer, measurePolicy2, setMeasurePolicy);
            p_2<h5.g_2, z0_2, y2_2> setLocalMap = h5.g_2.a_2.f_4;
            u9_2.o(composer, localMap2, setLocalMap);
            Integer keyHash = currentCompositeKeyHash;
            p_2<h5.g_2, Integer, y2_2> setKeyHash = h5.g_2.a_2.j;
            u9_2.o(composer, keyHash, setKeyHash);
            l_2<h5.g_2, y2_2> applyKeyHash = h5.g_2.a_2.k;
            u9_2.l(composer, applyKeyHash);
            p_2<h5.g_2, g0_2, y2_2> setModifier = h5.g_2.a_2.d_4;
            u9_2.o(composer, modifier$iv, setModifier);
            // The offset lambda captures menuVisible and menuOffset, so it is rebuilt only when
            // one of them compares as changed.
            boolean offsetChanged = composer.c(menuVisible) | composer.h(menuOffset);
            Object offsetProvider = composer.S();
            if (offsetChanged || offsetProvider == empty) {
                boolean showMenu = menuVisible;
                @s1_2({"SMAP\nItemMenu.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ItemMenu.kt\ncom/ydou/zhiliao/presentation/pages/conversation/chat/components/items/ItemMenuKt$ItemMenu$5$1$1\n+ 2 IntOffset.kt\nandroidx/compose/ui/unit/IntOffsetKt\n+ 3 InlineClassHelper.kt\nandroidx/compose/ui/util/InlineClassHelperKt\n*L\n1#1,264:1\n32#2:265\n80#3:266\n*S KotlinDebug\n*F\n+ 1 ItemMenu.kt\ncom/ydou/zhiliao/presentation/pages/conversation/chat/components/items/ItemMenuKt$ItemMenu$5$1$1\n*L\n167#1:265\n167#1:266\n*E\n"})
                final class MenuOffset extends o0_2 implements l_2 {
                    public MenuOffset() {
                        super(1);
                    }

                    public final long offset(e_2 $this$offset) {
                        m0_2.p($this$offset, "$this$offset");
                        // While the menu cannot be placed, the offset is (−10000, −10000), packed
                        // in the same high/low layout, and alpha is 0 as well.
                        if (showMenu) {
                            return menuOffset;
                        }
                        // keep the menu off screen until it can be placed
                        long offscreen = -10000;
                        return offscreen & 0xffffffffL | offscreen << 32;
                    }

                    @Override
                    public Object invoke(Object receiver) {
                        long value = offset((e_2) receiver);
                        return new r_2(value);
                    }
                }
                offsetProvider = new MenuOffset();
                composer.G(offsetProvider);
            }
            // Alpha 1 or 0 follows menuVisible, so a card whose size is still being measured is
            // laid out but not seen.
            g0_2 menuModifier = androidx.compose.ui.draw.a_2.a(p7_2.j(base, (l_2) offsetProvider), menuVisible ? 1.0F : 0.0F);
            // The menu box gets its own click handler that does nothing: the shared NoOpAction
            // singleton, remembered once.
            Object noOp = composer.S();
            if (noOp == empty) {
                noOp = NoOpAction.INSTANCE;
                composer.G(noOp);
            }
            g0_2 blockingModifier = NoRippleClickableKt.noRippleClickable(menuModifier, (d70.a_2) noOp);
            f1_2 boxPolicy = c0_2.k(topStart, false);
            int boxKeyHash = Long.hashCode(a0_2.l(composer, 0));
            z0_2 boxLocalMap = composer.D();
            g0_2 boxModifier = n_2.n(composer, blockingModifier);
            if (composer.s() == null) {
                a0_2.r();
                throw null;
            }
            composer.Y();
            if (composer.m()) {
                composer.j0(constructor);
            } else {
                composer.E();
            }
            u9_2.o(composer, boxPolicy, setMeasurePolicy);
            u9_2.o(composer, boxLocalMap, setLocalMap);
            ComposeNodeHelpers.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
            u9_2.o(composer, boxModifier, setModifier);
            androidx.compose.ui.e_2.b_2 centerHorizontally = androidx.compose.ui.e_2.a_2.n;
            // Inside the menu box, one column stacks the optional upper arrow row, the card and
            // the optional lower arrow row. It is built with t_2.d and centred horizontally.
            f1_2 columnPolicy = p0_2.b(t_2.d, centerHorizontally, composer, 48);
            int columnKeyHash = Long.hashCode(a0_2.l(composer, 0));
            z0_2 columnLocalMap = composer.D();
            g0_2 columnModifier = n_2.n(composer, base);
            if (composer.s() == null) {
                a0_2.r();
                throw null;
            }
            composer.Y();
            if (composer.m()) {
                composer.j0(constructor);
            } else {
                composer.E();
            }
            u9_2.o(composer, columnPolicy, setMeasurePolicy);
            u9_2.o(composer, columnLocalMap, setLocalMap);
            ComposeNodeHelpers.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            u9_2.o(composer, columnModifier, setModifier);
            // When the menu opens downward, an upward arrow row goes above the card. Each branch
            // opens and closes its own keyed group through w0 and o0, so the arrow's presence or
            // absence keeps separate identities.
            if (arrowDown) {
                composer.w0(-1805322077);
                g0_2 arrowRowModifier = s9_2.H(base, null, false, 3, null);
                f1_2 arrowRowPolicy = b9_2.e(t_2.b, androidx.compose.ui.e_2.a_2.k, composer, 6);
                int arrowRowKeyHash = Long.hashCode(a0_2.l(composer, 0));
                z0_2 arrowRowLocalMap = composer.D();
                g0_2 arrowRowMaterialized = n_2.n(composer, arrowRowModifier);
                if (composer.s() == null) {
                    a0_2.r();
                    throw null;
                }
                composer.Y();
                if (composer.m()) {
                    composer.j0(constructor);
                } else {
                    composer.E();
                }
                u9_2.o(composer, arrowRowPolicy, setMeasurePolicy);
                u9_2.o(composer, arrowRowLocalMap, setLocalMap);
                ComposeNodeHelpers.setCompositeKeyHash(arrowRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                u9_2.o(composer, arrowRowMaterialized, setModifier);
                // A spacer whose width comes from density.p8(arrowMidX) pushes the arrow to the
                // computed x inside the row.
                v9_2.a(s9_2.B(base, density.p8(arrowMidX)), composer, 0);
                MenuArrowKt.MenuArrowUp(null, p2_2.d(4281545523L), composer, 48, 1);
                composer.I();
                composer.o0();
            } else {
                composer.w0(-1804883861);
                composer.o0();
            }
            // The size listener writes each reported card size into anchorOffsetState. That feeds
            // the placement maths, so a card that changes size moves again.
            Object sizeListener = composer.S();
            if (sizeListener == empty) {
                d5_2 sizeState = anchorOffsetState;
                final class MenuSizeListener extends o0_2 implements l_2 {
                    public MenuSizeListener() {
                        super(1);
                    }

                    public final void onSizeChanged(long size) {
                        ItemMenuKt.updateAnchorOffsetState(sizeState, size);
                    }

                    @Override
                    public Object invoke(Object size) {
                        onSizeChanged(((v_2) size).a);
                        return y2_2.a;
                    }
                }
                sizeListener = new MenuSizeListener();
                composer.G(sizeListener);
            }
            g0_2 cardModifier = h2_2.a(base, (l_2) sizeListener);
            // The card, the arrow in either direction and the spacer all share the colour constant
            // 4281545523L, so they look like one shape.
            g4_2 cardColors = h4_2.a.b(p2_2.d(4281545523L), 0L, 0L, 0L, composer, h4_2.b << 12 | 6, 14);
            @s1_2({"SMAP\nItemMenu.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ItemMenu.kt\ncom/ydou/zhiliao/presentation/pages/conversation/chat/components/items/ItemMenuKt$ItemMenu$5$3$1$3\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 3 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 4 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 5 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 6 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 7 Composer.kt\nandroidx/compose/runtime/ComposerKt\n*L\n1#1,264:1\n118#2:265\n118#2:330\n118#2:365\n118#2:366\n118#2:375\n118#2:376\n118#2:377\n87#3:266\n84#3,9:267\n87#3,6:337\n94#3:370\n94#3:381\n81#4,6:276\n88#4,6:291\n81#4,6:308\n88#4,6:323\n81#4,6:343\n88#4,6:358\n96#4:369\n96#4:373\n96#4:380\n402#5,9:282\n411#5:297\n402#5,9:314\n411#5:329\n402#5,9:349\n411#5:364\n412#5,2:367\n412#5,2:371\n412#5,2:378\n99#6:298\n96#6,9:299\n106#6:374\n1047#7,6:331\n*S KotlinDebug\n*F\n+ 1 ItemMenu.kt\ncom/ydou/zhiliao/presentation/pages/conversation/chat/components/items/ItemMenuKt$ItemMenu$5$3$1$3\n*L\n196#1:265\n210#1:330\n221#1:365\n227#1:366\n236#1:375\n237#1:376\n240#1:377\n194#1:266\n194#1:267,9\n208#1:337,6\n208#1:370\n194#1:381\n194#1:276,6\n194#1:291,6\n202#1:308,6\n202#1:323,6\n208#1:343,6\n208#1:358,6\n208#1:369\n202#1:373\n194#1:380\n194#1:282,9\n194#1:297\n202#1:314,9\n202#1:329\n208#1:349,9\n208#1:364\n208#1:367,2\n202#1:371,2\n194#1:378,2\n202#1:298\n202#1:299,9\n202#1:374\n211#1:331,6\n*E\n"})
            final class MenuContent extends o0_2 implements d70.q_2 {
                public MenuContent() {
                    super(3);
                }

                // Draws the option grid inside the card. It captures displayOptions, colors,
                // onMenuClick and onDismissRequest from the enclosing ItemMenu call.
                @k0_2(endOffset = 10398, key = 664402597, startOffset = 7581)
                @q_2
                @y_2(applier = "androidx.compose.ui.UiComposable")
                public final void content(s0_2 $this$Card, h0_2 cardComposer, int cardChanged) {
                    m0_2.p($this$Card, "$this$Card");
                    // If cardComposer.z returns false, the grid is skipped through cardComposer.g0
                    // at the end of this method.
                    if (cardComposer.z((cardChanged & 0x11) != 16, cardChanged & 1)) {
                        if (j0_2.G()) {
                            j0_2.Q(664402597, cardChanged, -1,
                                    "com.talbezo.zhiliao.presentation.pages.conversation.chat.components.items.ItemMenu.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ItemMenu.kt:193)");
                        }
                        // The grid is one column of rows, padded through c8_2.s(…, 12).
                        g0_2 gridModifier = s9_2.H(c8_2.s(g0_2.q0, 12), null, false, 3, null);
                        List<MenuSpec> options = displayOptions;
                        int cols = 5;
                        AppColors dividerColors = colors;
                        l_2<? super Integer, y2_2> clickHandler = onMenuClick;
                        d70.a_2<y2_2> dismiss = onDismissRequest;
                        t_2.n_2 vertical = t_2.d;
                        f1_2 gridPolicy = p0_2.b(vertical, androidx.compose.ui.e_2.a_2.n, cardComposer, 0);
                        int gridKeyHash = Long.hashCode(a0_2.l(cardComposer, 0));
                        z0_2 gridLocalMap = cardComposer.D();
                        g0_2 gridMaterialized = n_2.n(cardComposer, gridModifier);
                        d70.a_2<h5.g_2> gridConstructor = h5.g_2.a_2.b_5;
                        if (cardComposer.s() == null) {
                            a0_2.r();
                            throw null;
                        }
                        cardComposer.Y();
                        if (cardComposer.m()) {
                            cardComposer.j0(gridConstructor);
                        } else {
                            cardComposer.E();
                        }
                        u9_2.o(cardComposer, gridPolicy, h5.g_2.a_2.g_4);
                        u9_2.o(cardComposer, gridLocalMap, h5.g_2.a_2.f_4);
                        u9_2.o(cardComposer, gridKeyHash, h5.g_2.a_2.j);
                        u9_2.l(cardComposer, h5.g_2.a_2.k);
                        u9_2.o(cardComposer, gridMaterialized, h5.g_2.a_2.d_4);
                        // Rows are found by rounding up: 7 options give 7/5 + 1 = 2 rows, and 5
                        // options give 1 row with no extra.
                        int rows = options.size() / cols + (options.size() % cols > 0 ? 1 : 0);
                        cardComposer.w0(1893265611);
                        int nextRow;
                        for (int row = 0; row < rows; row = nextRow) {
                            g0_2 rowModifier = s9_2.H(g0_2.q0, null, false, 3, null);
                            t_2.e_2 horizontal = t_2.b;
                            f1_2 rowPolicy = b9_2.e(horizontal, androidx.compose.ui.e_2.a_2.k, cardComposer, 0);
                            int rowKeyHash = Long.hashCode(a0_2.l(cardComposer, 0));
                            z0_2 rowLocalMap = cardComposer.D();
                            g0_2 rowMaterialized = n_2.n(cardComposer, rowModifier);
                            d70.a_2<h5.g_2> rowConstructor = h5.g_2.a_2.b_5;
                            if (cardComposer.s() == null) {
                                a0_2.r();
                                throw null;
                            }
                            cardComposer.Y();
                            if (cardComposer.m()) {
                                cardComposer.j0(rowConstructor);
                            } else {
                                cardComposer.E();
                            }
                            u9_2.o(cardComposer, rowPolicy, h5.g_2.a_2.g_4);
                            u9_2.o(cardComposer, rowLocalMap, h5.g_2.a_2.f_4);
                            u9_2.o(cardComposer, rowKeyHash, h5.g_2.a_2.j);
                            u9_2.l(cardComposer, h5.g_2.a_2.k);
                            u9_2.o(cardComposer, rowMaterialized, h5.g_2.a_2.d_4);
                            cardComposer.w0(-710167469);
                            nextRow = row + 1;
                            // A full row holds cols items. The last row holds what is left: with 7
                            // options, row 1 gets 7 − 5 = 2 cells, with indices 5 and 6.
                            int count = nextRow * cols <= options.size() ? cols : options.size() - row * cols;
                            for (int col = 0; col < count; col++) {
                                MenuSpec option = options.get(row * cols + col);
                                g0_2.a_2 itemBase = g0_2.q0;
                                g0_2 itemModifier = s9_2.w(itemBase, 56);
                                // Each cell's click action is rebuilt when the handler, the option
                                // or the dismiss callback compares as changed, and otherwise the
                                // cached one is reused. The labeled block skips the rebuild.
                                boolean clickInputsChanged = cardComposer.v0(clickHandler) | cardComposer.v0(option) | cardComposer.v0(dismiss);
                                Object clickAction = cardComposer.S();
                                remember: {
                                    if (!clickInputsChanged) {
                                        if (clickAction != h0_2.a_2.b) {
                                            break remember;
                                        }
                                    }
                                    clickAction = new MenuItemClickAction(clickHandler, option, dismiss);
                                    cardComposer.G(clickAction);
                                }
                                g0_2 clickableModifier = androidx.compose.foundation.w1_2.s(itemModifier, false, null, null, null,
                                        (d70.a_2) clickAction, 15, null);
                                androidx.compose.ui.e_2.b_2 itemAlignment = androidx.compose.ui.e_2.a_2.o;
                                f1_2 itemPolicy = p0_2.b(t_2.f, itemAlignment, cardComposer, 54);
                                int itemKeyHash = Long.hashCode(a0_2.l(cardComposer, 0));
                                z0_2 itemLocalMap = cardComposer.D();
                                g0_2 itemMaterialized = n_2.n(cardComposer, clickableModifier);
                                d70.a_2<h5.g_2> itemConstructor = h5.g_2.a_2.b_5;
                                if (cardComposer.s() == null) {
                                    a0_2.r();
                                    throw null;
                                }
                                cardComposer.Y();
                                if (cardComposer.m()) {
                                    cardComposer.j0(itemConstructor);
                                } else {
                                    cardComposer.E();
                                }
                                u9_2.o(cardComposer, itemPolicy, h5.g_2.a_2.g_4);
                                u9_2.o(cardComposer, itemLocalMap, h5.g_2.a_2.f_4);
                                u9_2.o(cardComposer, itemKeyHash, h5.g_2.a_2.j);
                                u9_2.l(cardComposer, h5.g_2.a_2.k);
                                u9_2.o(cardComposer, itemMaterialized, h5.g_2.a_2.d_4);
                                // The icon comes from option.getIconRes() with size argument 20,
                                // and the cell itself uses size argument 56.
                                r3_2.d(m5.e_2.c(option.getIconRes(), cardComposer, 0), null, s9_2.w(itemBase, 20), null, null, 0.0F,
                                        null, cardComposer, w4.e_2.m | 0x1b0, 120);
                                String title = option.getTitle();
                                long titleColor = n2_2.g;
                                long fontSize = b0_2.m(12);
                                // The title uses colour n2_2.g, size argument 12 and a top padding
                                // argument of 4.
                                g60_2.t(title, c8_2.w(itemBase, 0.0F, 4, 0.0F, 0.0F, 13, null), titleColor, null, fontSize, null, null,
                                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, cardComposer, 25008, 0, 262120);
                                cardComposer.I();
                            }
                            cardComposer.o0();
                            cardComposer.I();
                            // A divider goes between rows only, never after the last one. Its
                            // width argument is cols * 56 = 280, matching five cells of argument
                            // 56.
                            if (row < rows - 1) {
                                cardComposer.w0(-1436416798);
                                g0_2 dividerModifier = c8_2.u(g0_2.q0, 0.0F, 10, 1, null);
                                float thickness = 1;
                                be_2.h(androidx.compose.ui.draw.c0_2.b(s9_2.y(dividerModifier, cols * 56, thickness), 1.0F, 0.5F), thickness,
                                        dividerColors.divider, cardComposer, 54, 0);
                                cardComposer.o0();
                            } else {
                                cardComposer.w0(-1435970925);
                                cardComposer.o0();
                            }
                        }
                        if (i_2.a(cardComposer)) {
                            j0_2.P();
                        }
                        return;
                    }
                    cardComposer.g0();
                }

                @Override
                public Object invoke(Object scope, Object cardComposer, Object cardChanged) {
                    content((s0_2) scope, (h0_2) cardComposer, ((Number) cardChanged).intValue());
                    return y2_2.a;
                }
            }
            // The card uses c4.a0_2.e with key 664402597 to wrap MenuContent, together with the
            // card modifier that reports its size, shape argument o_2.h(10) and the colours above.
            p4_2.g(cardModifier, o_2.h(10), cardColors, null, null, (d70.q_2) c4.a0_2.e(664402597, true, new MenuContent(), composer, 54), composer,
                    196614, 24);
            // When the menu sits above the touch, the arrow points down and goes below the card,
            // placed with the same spacer maths as the upper arrow.
            if (!arrowDown) {
                composer.w0(-1801713708);
                g0_2 arrowRowModifier = s9_2.H(base, null, false, 3, null);
                f1_2 arrowRowPolicy = b9_2.e(t_2.b, androidx.compose.ui.e_2.a_2.k, composer, 6);
                int arrowRowKeyHash = Long.hashCode(a0_2.l(composer, 0));
                z0_2 arrowRowLocalMap = composer.D();
                g0_2 arrowRowMaterialized = n_2.n(composer, arrowRowModifier);
                if (composer.s() == null) {
                    a0_2.r();
                    throw null;
                }
                composer.Y();
                if (composer.m()) {
                    composer.j0(constructor);
                } else {
                    composer.E();
                }
                u9_2.o(composer, arrowRowPolicy, setMeasurePolicy);
                u9_2.o(composer, arrowRowLocalMap, setLocalMap);
                ComposeNodeHelpers.setCompositeKeyHash(arrowRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                u9_2.o(composer, arrowRowMaterialized, setModifier);
                v9_2.a(s9_2.B(base, density.p8(arrowMidX)), composer, 0);
                MenuArrowKt.MenuArrowDown(null, p2_2.d(4281545523L), composer, 48, 1);
                composer.I();
                composer.o0();
            } else {
                composer.w0(-1801322581);
                composer.o0();
            }
            if (y10_2.a(composer)) {
                j0_2.P();
            }
        } else {
            // This is the skip path: no UI code runs and the restart lambda below is still stored.
            composer.g0();
        }
        // A lambda that calls ItemMenu again with the same arguments is stored on the scope from
        // composer.t(), when that scope exists.
        scope = composer.t();
        if (scope == null) {
            return;
        }
        l_2 capturedFilter = filter;
        final class Restart extends o0_2 implements p_2 {
            public Restart() {
                super(2);
            }

            @Override
            public Object invoke(Object nextComposer, Object force) {
                invoke((h0_2) nextComposer, ((Number) force).intValue());
                return y2_2.a;
            }

            public final void invoke(h0_2 nextComposer, int force) {
                ItemMenuKt.ItemMenu(visible, uiMessage, capturedFilter, onMenuClick, onDismissRequest, anchorOffset, touchPosition, nextComposer, r6_2.a(changed | 1), defaultFlags);
            }
        }
        restart = new Restart();
        ((q6_2) scope).d = restart;
    }

    // Reads the expanded flag from its state holder.
    public static final boolean readExpandedState(d5_2<Boolean> dArray) {
        return dArray.getValue().booleanValue();
    }

    public static final void updateExpandedState(d5_2<Boolean> dArray, boolean bl) {
        dArray.setValue(bl);
    }

    // Reads the card size kept in anchorOffsetState as a packed long.
    public static final long readAnchorOffsetState(d5_2<v_2> v_22) {
        return v_22.getValue().a;
    }

    public static final void updateAnchorOffsetState(d5_2<v_2> v_22, long l) {
        v_22.setValue(new v_2(l));
    }

    // Reads the container value kept in menuOffsetState as a packed long.
    public static final long readMenuOffsetState(d5_2<v_2> v_22) {
        return v_22.getValue().a;
    }

    public static final void updateMenuOffsetState(d5_2<v_2> v_22, long l) {
        v_22.setValue(new v_2(l));
    }

    // Reads the root box position kept in pressSizeState as a packed long.
    public static final long readPressSizeState(d5_2<g_2> g_22) {
        return g_22.getValue().a;
    }

    // Wraps the long in a new g_2 before storing it, as each writer here wraps its value.
    public static final void updatePressSizeState(d5_2<g_2> g_22, long l) {
        g_22.setValue(new g_2(l));
    }

    // Each access$ method forwards to the writer of the same name with unchanged arguments.
    public static final void access$updateExpandedState(d5_2 dArray, boolean bl) {
        updateExpandedState(dArray, bl);
    }

    public static final void access$updateAnchorOffsetState(d5_2 v_22, long l) {
        updateAnchorOffsetState(v_22, l);
    }

    public static final void access$updateMenuOffsetState(d5_2 v_22, long l) {
        updateMenuOffsetState(v_22, l);
    }

    public static final void access$updatePressSizeState(d5_2 g_22, long l) {
        updatePressSizeState(g_22, l);
    }
}
