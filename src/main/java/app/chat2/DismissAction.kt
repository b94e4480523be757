/*
 * Wraps a dismiss call that returns a Job as a plain action, discarding the Job.
 */
package app.chat2

import kotlinx.coroutines.Job

internal class DismissAction(private val dismiss: () -> Job) : () -> Unit {
    override fun invoke() {
        dismiss()
    }
}
