package app.jalsalix

import com.talbezo.zhiliao.data.entity.MsgMulticastHistoryEntity
import la0.r0_2

// Uses the record id as the list key, falling back to the message id when the id is blank.
object MessageIdSelector : Function1<MsgMulticastHistoryEntity, Any?> {
    override fun invoke(item: MsgMulticastHistoryEntity): Any {
        val id = item.id
        // The message id is returned as is, with no check of its own.
        return if (r0_2.Q3(id)) item.messageId else id
    }
}
