/*
 * One-argument handler that LanveLiaPanel passes to EmojiPanel as its tenth argument; it maps a
 * Boolean to a height and reports it through the callback it was built with.
 */
package app.lanvelia;

import d60.y2_2;

import d70.l_2;

import e70.o0_2;
import e70.s1_2;

import f6.i_2;

@s1_2("SMAP\nLanveLiaPanel.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LanveLiaPanel.kt\ncom/ydou/zhiliao/presentation/pages/conversation/jalsalix/components/LanveLiaPanelKt$LanveLiaPanel$2$1$5$1\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n*L\n1#1,353:1\n118#2:354\n*S KotlinDebug\n*F\n+ 1 LanveLiaPanel.kt\ncom/ydou/zhiliao/presentation/pages/conversation/jalsalix/components/LanveLiaPanelKt$LanveLiaPanel$2$1$5$1\n*L\n308#1:354\n*E\n")
public final class VoiceHeightAction extends o0_2 implements l_2 {
    public final l_2<i_2, y2_2> onPanelHeightChange;

    public VoiceHeightAction(l_2<? super i_2, y2_2> onPanelHeightChange) {
        super(1);
        this.onPanelHeightChange = (l_2<i_2, y2_2>) onPanelHeightChange;
    }

    public final void onVoiceToggled(boolean voiceOn) {
        l_2<i_2, y2_2> callback = onPanelHeightChange;
        // true gives 420 and false gives 260, matching PanelHeightAction's two values; a null
        // Boolean throws NullPointerException when invoke unboxes it for onVoiceToggled.
        float height = voiceOn ? 420 : 260;
        callback.invoke(new i_2(height));
    }

    @Override
    public Object invoke(Object o) {
        onVoiceToggled((Boolean) o);
        return y2_2.a;
    }
}
