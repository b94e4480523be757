package app.voip

object SingleCallEffect {
    fun onDisposeCall() {
        endActiveCall()
    }

    /**
     * Does nothing without a session or when w0() or v is set. Acts only in the Outgoing or
     * Connecting state.
     */
    private fun endActiveCall() {
        val session = cn.wildfirechat.avenginekit.b_2.j().t()
        if (session == null || session.w0() || session.v) {
            return
        }
        if (session.b == cn.wildfirechat.avenginekit.b_2.e_2.Outgoing || session.b == cn.wildfirechat.avenginekit.b_2.e_2.Connecting) {
            session.G1()
        }
    }
}
