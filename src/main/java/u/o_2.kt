/*
 * Mode 0 reports whether b.a.M0() and b.d.value are both PostExit; any other mode returns b.b().
 */
package u

import v.s0_2

class o_2(
    val b: s0_2,
    val a: Int
) : () -> Any? {
    override fun invoke(): Any? = when (a) {
        0 ->
            b.a.M0() == v_2.PostExit &&
                b.d.value == v_2.PostExit

        else -> b.b()
    }
}
