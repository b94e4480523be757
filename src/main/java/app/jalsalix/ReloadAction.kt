/*
 * Callback that calls reload on the captured view model.
 */
package app.jalsalix

class ReloadAction(val `$viewModel`: JalsaLixViewModel) : Function0<Unit> {
    override fun invoke() {
        this.`$viewModel`.reload()
    }
}
