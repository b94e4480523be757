package sheet

/** How many bottom sheets are open: a sheet counts itself while it is shown. */
object SheetCounter {
    var count = 0
        private set

    fun increment() { count++ }

    fun decrement() { count-- }
}
