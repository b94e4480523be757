/*
 * Behaves like InvokeWithMessageContent: copies the entity reference into a local, then passes its
 * messageContent to onSent each time it runs.
 */
package app.jalsalix

import com.talbezo.zhiliao.data.entity.MsgMulticastHistoryEntity

class InvokeWithMessageContentAlt(
    val `$onSent`: Function1<String, Unit>,
    val `$entity`: MsgMulticastHistoryEntity
) : Function0<Unit> {
    override fun invoke() {
        val entity: MsgMulticastHistoryEntity = `$entity`
        this.`$onSent`.invoke(
            entity.messageContent
        )
    }
}
