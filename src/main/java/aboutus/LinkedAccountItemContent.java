/*
 * Composable item body for the lazy account list. For each index it takes the account at that
 * position, builds or reuses two actions, and renders AccountItem followed by a spacer built with
 * s9_2.i and 12. AccountSwitchAction is rebuilt when the account or the view model changes.
 * AccountSelectAction stores the account and opens the options menu, and it is rebuilt only when
 * the account changes. The selectedAccount and menuOpen holders come from SwitchAccountPage and
 * are shared by every item. n() unboxes its four Object arguments and calls itemContent.
 */
package aboutus;

import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.layout.v9_2;
import androidx.compose.ui.g0_2;

import c4.k0_2;

import com.talbezo.zhiliao.data.entity.LinkedAccountItemResponse;

import d60.y2_2;

import e70.s1_2;

import java.util.List;

import m3.d5_2;
import m3.h0_2;
import m3.j0_2;

import app.settings.viewmodel.SwitchAccountViewModel;

@s1_2("SMAP\nLazyDsl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LazyDsl.kt\nandroidx/compose/foundation/lazy/LazyDslKt$items$4\n+ 2 SwitchAccountPage.kt\ncom/ydou/zhiliao/presentation/pages/settings/SwitchAccountPageKt$SwitchAccountPage$1$2$1\n+ 3 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 4 Dp.kt\nandroidx/compose/ui/unit/DpKt\n*L\n1#1,523:1\n104#2,3:524\n111#2:533\n118#2:540\n119#2:542\n1047#3,6:527\n1047#3,6:534\n118#4:541\n*S KotlinDebug\n*F\n+ 1 SwitchAccountPage.kt\ncom/ydou/zhiliao/presentation/pages/settings/SwitchAccountPageKt$SwitchAccountPage$1$2$1\n*L\n106#1:527,6\n111#1:534,6\n118#1:541\n*E\n")
public final class LinkedAccountItemContent implements d70.r_2 {
    public final List items;
    public final SwitchAccountViewModel viewModel;
    public final d5_2 selectedAccount;
    public final d5_2 menuOpen;

    public LinkedAccountItemContent(List items, SwitchAccountViewModel viewModel, d5_2 selectedAccount, d5_2 menuOpen) {
        this.items = items;
        this.viewModel = viewModel;
        this.selectedAccount = selectedAccount;
        this.menuOpen = menuOpen;
    }

    @k0_2(endOffset = 8862, key = 802480018, startOffset = 8824)
    @m3.q_2
    public final void itemContent(androidx.compose.foundation.lazy.i_2 itemScope, int index, h0_2 composer, int changed) {
        int dirty;
        // When the caller left itemScope's bits (mask 6) at zero, they are filled with 4 if
        // composer.v0 reports a change and with 2 otherwise. index uses mask 0x30 in the same way,
        // with 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (composer.v0(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(index) ? 32 : 16;
        }
        // The body is skipped only when dirty & 0x93 equals 146. For example, itemScope bits 2,
        // index bits 16 and bit 128 from the caller give 2|16|128 = 146, so only composer.g0()
        // runs.
        if (composer.z((dirty & 0x93) != 146, dirty & 1)) {
            if (j0_2.G()) {
                j0_2.Q(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            // The list's item count was given as accounts.size() for this same list in
            // AccountListBuilder, so index is expected to be in range.
            LinkedAccountItemResponse account = (LinkedAccountItemResponse) this.items.get(index);
            composer.w0(2105205450);
            // Both actions are cached in a fixed order on every pass: the switch action first,
            // then the select action.
            boolean switchKeysChanged = composer.v0(account) | composer.U(this.viewModel);
            Object cachedSwitch = composer.S();
            if (switchKeysChanged || cachedSwitch == h0_2.a_2.b) {
                cachedSwitch = new AccountSwitchAction(account, this.viewModel);
                composer.G(cachedSwitch);
            }
            d70.a_2 onClick = (d70.a_2) cachedSwitch;
            boolean accountChanged = composer.v0(account);
            Object cachedSelect = composer.S();
            // The select action is keyed on account alone because selectedAccount and menuOpen are
            // the holders that SwitchAccountPage creates once.
            if (accountChanged || cachedSelect == h0_2.a_2.b) {
                cachedSelect = new AccountSelectAction(account, this.selectedAccount, this.menuOpen);
                composer.G(cachedSelect);
            }
            // The switch action goes in as onClick, and the select action as onLongClick.
            SwitchAccountPageKt.AccountItem(account, onClick, (d70.a_2) cachedSelect, composer, 0);
            v9_2.a(s9_2.i(g0_2.q0, 12), composer, 6);
            composer.o0();
            if (j0_2.G()) {
                j0_2.P();
            }
            return;
        }
        composer.g0();
    }

    @Override
    public Object n(Object itemScope, Object index, Object composer, Object changed) {
        itemContent((androidx.compose.foundation.lazy.i_2) itemScope, ((Number) index).intValue(), (h0_2) composer, ((Number) changed).intValue());
        return y2_2.a;
    }
}
