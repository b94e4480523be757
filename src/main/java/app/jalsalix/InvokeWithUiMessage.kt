/*
 * Callback that hands the captured UiMessage to onSent unchanged each time it runs.
 */
package app.jalsalix

import com.talbezo.zhiliao.data.entity.UiMessage

class InvokeWithUiMessage(
    val `$onSent`: Function1<UiMessage, Unit>,
    val `$message`: UiMessage
) : Function0<Unit> {
    override fun invoke() {
        this.`$onSent`.invoke(this.`$message`)
    }
}
