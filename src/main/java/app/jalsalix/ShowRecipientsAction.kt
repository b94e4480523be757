/*
 * Turns the captured entry's receiver infos into MassRecipientArg values and opens the
 * JalsaLixCreate destination with them. Each receiver gets a display name in the first loop; a
 * second pass keeps only args whose id fails the r0_2.Q3 test, preserving order.
 */
package app.jalsalix

import android.content.Context
import android.widget.Toast
import app.route.Destination
import app.route.NavState
import com.talbezo.zhiliao.data.entity.MsgMulticastHistoryEntity
import com.talbezo.zhiliao.data.entity.MsgMulticastReceiverInfoEntity
import f60.k0_2
import la0.r0_2

class ShowRecipientsAction(
    val `$entity`: MsgMulticastHistoryEntity,
    val `$context`: Context,
    val `$navState`: NavState,
    val `$viewModel`: JalsaLixViewModel
) : Function0<Unit> {
    override fun invoke() {
        val receiverIds: Iterable<MsgMulticastReceiverInfoEntity> = this.`$entity`.receiverIdsByInfo
        val recipientArgs: ArrayList<MassRecipientArg> = ArrayList<MassRecipientArg>(
            k0_2.d0(
                receiverIds,
                10
            )
        )
        for (receiver: MsgMulticastReceiverInfoEntity in receiverIds) {
            // Display name falls back to the name, then to the id.
            val displayName: String
            if (r0_2.Q3(receiver.displayName)) {
                val name: String = receiver.name
                displayName = if (r0_2.Q3(name)) receiver.id else name
            } else {
                displayName = receiver.displayName
            }
            recipientArgs.add(
                MassRecipientArg(
                    receiver.id,
                    displayName,
                    receiver.portrait
                )
            )
        }
        val filter = ArrayList<MassRecipientArg>()
        for (arg in recipientArgs) {
            if (!r0_2.Q3(arg.id)) {
                filter.add(arg)
            }
        }
        // With no receivers, or none kept by the filter, a short toast is shown and nothing is
        // pushed.
        if (filter.isEmpty()) {
            Toast.makeText(this.`$context`, "当前记录缺少接收人", 0).show()
            return
        }
        // The destination carries the kept args plus a ReloadAction bound to the same view model.
        val jalsaLixCreate = Destination.JalsaLixCreate(
            filter,
            ReloadAction(
                this.`$viewModel`
            )
        )
        this.`$navState`.push(jalsaLixCreate)
    }
}
