/*
 * Passes o_2 mode 0 to T.d_2.X and collects the result with a T8.g_2 built from scope, c, d and 4.
 */
package u

import T.Y_2
import T.j0_2
import v.s0_2

class p_2(
    val c: s0_2,
    val d: Y_2,
) : suspend (j0_2) -> Unit {
    override suspend fun invoke(scope: j0_2) {
        T.d_2.X(o_2(c, 0)).collect(
            T8.g_2(
                scope,
                c,
                d,
                4
            )
        )
    }
}
