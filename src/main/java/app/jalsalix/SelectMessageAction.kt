/*
 * Stores the captured entity's id in the selected-id state first, then passes the dialog state and
 * true to writeDialogVisible.
 */
package app.jalsalix

import com.talbezo.zhiliao.data.entity.MsgMulticastHistoryEntity
import m3.d5_2

class SelectMessageAction(
    val `$entity`: MsgMulticastHistoryEntity,
    val `$selectedId`: d5_2<String?>,
    val `$showDialog`: d5_2<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        this.`$selectedId`.value = this.`$entity`.id
        writeDialogVisible (this.`$showDialog`, true)
    }
}
