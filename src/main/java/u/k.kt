/*
 * Places one placeable at an offset that a.b.a works out from d_2.e on the placeable's a and b,
 * from c and from the fixed Ltr value, then calls S_2.e.
 */
package u

import C0.S_2
import C0.T_2

class k(
    val a: m_2,
    val b: T_2,
    val c: Long
) : (S_2) -> Unit {
    override fun invoke(scope: S_2) {
        val alignment = a.b
        val placeable = b
        val offset = alignment.a(
            com.bumptech.glide.d_2.e(placeable.a, placeable.b),
            c,
            Z0.k.Ltr
        )
        S_2.e(scope, placeable, offset)
    }
}
