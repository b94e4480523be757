/*
 * Zero-argument action that passes the wrapped account's userId to
 * SwitchAccountViewModel.switchAccount, unless that account is already marked current. invoke()
 * delegates to run() and returns y2_2.a.
 */
package aboutus;

import com.talbezo.zhiliao.data.entity.LinkedAccountItemResponse;

import d60.y2_2;

import e70.o0_2;

import app.settings.viewmodel.SwitchAccountViewModel;

public final class AccountSwitchAction extends o0_2 implements d70.a_2 {
    public final LinkedAccountItemResponse account;
    public final SwitchAccountViewModel viewModel;

    public AccountSwitchAction(LinkedAccountItemResponse account, SwitchAccountViewModel viewModel) {
        super(0);
        this.account = account;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        run();
        return y2_2.a;
    }

    public final void run() {
        // Skipping the current account means no switch request is sent for the account already
        // marked current.
        if (!this.account.getCurrent()) {
            this.viewModel.switchAccount(this.account.getUserId());
        }
    }
}
