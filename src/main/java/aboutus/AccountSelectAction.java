/*
 * Zero-argument action for an account entry. If the account is not marked current, it stores the
 * account in the selectedAccount holder and then sets the menuOpen holder to true through
 * SwitchAccountPageKt.setMenuOpen. invoke() runs run() and returns y2_2.a.
 */
package aboutus;

import com.talbezo.zhiliao.data.entity.LinkedAccountItemResponse;

import d60.y2_2;

import e70.o0_2;

import m3.d5_2;

public final class AccountSelectAction extends o0_2 implements d70.a_2 {
    public final LinkedAccountItemResponse account;
    public final d5_2<LinkedAccountItemResponse> selectedAccount;
    public final d5_2<Boolean> menuOpen;

    public AccountSelectAction(LinkedAccountItemResponse account, d5_2<LinkedAccountItemResponse> selectedAccount, d5_2<Boolean> menuOpen) {
        super(0);
        this.account = account;
        this.selectedAccount = selectedAccount;
        this.menuOpen = menuOpen;
    }

    @Override
    public Object invoke() {
        run();
        return y2_2.a;
    }

    public final void run() {
        // For the current account nothing is stored, so the options menu never opens for it.
        if (!this.account.getCurrent()) {
            this.selectedAccount.setValue(this.account);
            SwitchAccountPageKt.setMenuOpen(this.menuOpen, true);
        }
    }
}
