/*
 * A shared (Boolean) -> Unit callback whose call ignores its argument entirely.
 */
package app.chat.inputpanel

/**
 * 空回调：忽略布尔结果
 */
object NoOpBooleanCallback : (Boolean) -> Unit {
    override operator fun invoke(p1: Boolean) = handleFlag(p1)
    private fun handleFlag(flag: Boolean) {}
}
