/*
 * Function object that takes no arguments and always returns 4.
 */
package app.contact.grouplist

// 常量4返回器
object ConstantFourSupplier : () -> Int {
    override fun invoke(): Int {
        return 4
    }
}
