package activity

// Keeps a reporter registered while block runs, unless drawing is already reported as complete
suspend inline fun FullyDrawnReporter.reportWhenComplete(block: suspend () -> Unit) {
    addReporter()
    if (isFullyDrawn) return

    // removeReporter runs even if block throws or is cancelled.
    try {
        block()
    } finally {
        removeReporter()
    }
}
