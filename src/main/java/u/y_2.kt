/*
 * A no-argument predicate that always returns true; a is its shared instance.
 */
package u

class y_2 : () -> Boolean {
    override fun invoke(): Boolean = true

    companion object {
        @JvmField
        val a = y_2()
    }
}
