/*
 * Callback that passes the captured entity's messageContent to onSent, reading the field at call
 * time rather than at construction.
 */
package app.jalsalix

import com.talbezo.zhiliao.data.entity.MsgMulticastHistoryEntity

class InvokeWithMessageContent(
    val `$onSent`: Function1<String, Unit>,
    val `$entity`: MsgMulticastHistoryEntity
) : Function0<Unit> {
    override fun invoke() {
        this.`$onSent`.invoke(
            this.`$entity`.messageContent
        )
    }
}
