/*
 * No-argument callback that calls handleContextAction with the stored Context.
 */
package app.chat2

import android.content.Context

internal class ContextAction(val context: Context) : Function0<Unit> {
    override fun invoke() {
        handleContextAction(context)
    }
}
