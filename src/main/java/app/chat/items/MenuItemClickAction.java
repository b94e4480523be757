/*
 * Click action for one menu cell. It sends the option's id to the menu callback and then asks for
 * the menu to be dismissed.
 */
package app.chat.items;

import com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.MenuSpec;

import d60.y2_2;

import d70.l_2;

import e70.o0_2;

public final class MenuItemClickAction extends o0_2 implements d70.a_2<y2_2> {
    public final d70.a_2<y2_2> $onDismissRequest;
    public final l_2<Integer, y2_2> $onMenuClick;
    public final MenuSpec $option;

    public MenuItemClickAction(l_2<? super Integer, y2_2> $onMenuClick, MenuSpec $option, d70.a_2<y2_2> $onDismissRequest) {
        super(0);
        this.$onMenuClick = (l_2<Integer, y2_2>) $onMenuClick;
        this.$option = $option;
        this.$onDismissRequest = $onDismissRequest;
    }

    @Override
	public Object invoke() {
		this.run();
        return y2_2.a;
    }

    /**
     * The id is sent before dismissal, so the handler runs while the menu is still shown.
     */
    public final void run() {
        this.$onMenuClick.invoke(this.$option.getId());
        this.$onDismissRequest.invoke();
    }
}
