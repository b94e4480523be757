/*
 * Zero-argument handler that LanveLiaPanel passes to EmojiPanel as its ninth argument; it reports
 * a new height through onPanelHeightChange, chosen from the height it was built with. The panel
 * rebuilds it when panelHeight or the callback reads as changed.
 */
package app.lanvelia;

import d60.y2_2;

import d70.l_2;

import e70.o0_2;
import e70.s1_2;

import f6.i_2;

@s1_2("SMAP\nLanveLiaPanel.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LanveLiaPanel.kt\ncom/ydou/zhiliao/presentation/pages/conversation/jalsalix/components/LanveLiaPanelKt$LanveLiaPanel$2$1$4$1\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n*L\n1#1,353:1\n118#2:354\n*S KotlinDebug\n*F\n+ 1 LanveLiaPanel.kt\ncom/ydou/zhiliao/presentation/pages/conversation/jalsalix/components/LanveLiaPanelKt$LanveLiaPanel$2$1$4$1\n*L\n305#1:354\n*E\n")
public final class PanelHeightAction extends o0_2 implements d70.a_2 {
    public final l_2<i_2, y2_2> onPanelHeightChange;
    public final float currentHeight;

    public PanelHeightAction(l_2<? super i_2, y2_2> onPanelHeightChange, float currentHeight) {
        super(0);
        this.onPanelHeightChange = (l_2<i_2, y2_2>) onPanelHeightChange;
        this.currentHeight = currentHeight;
    }

    @Override
    public Object invoke() {
        perform();
        return y2_2.a;
    }

    // Toggles between the collapsed and the expanded panel height
    public final void perform() {
        l_2<i_2, y2_2> callback = onPanelHeightChange;
        float height = currentHeight;
        float collapsed = 260;
        // The target is 420 when i_2.m(height, 260) returns zero or less and 260 otherwise, so
        // only these two values are ever reported, the same pair VoiceHeightAction uses.
        float target = i_2.m(height, collapsed) <= 0 ? 420 : collapsed;
        callback.invoke(new i_2(target));
    }
}
