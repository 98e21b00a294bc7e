/*
 * Maps either a transition or a v_2 state to a value, and a picks how. Modes 0 and 2 take an o0_2
 * and test which segment it is in; the other modes take a v_2 state. Enter values come from b cast
 * to G_2 and exit values from c cast to I_2, so a branch that reaches the wrong type throws.
 */
package u

import v.o0_2

class x_2(
    val b: F_2,
    val c: H_2,
    val a: Int
) : (Any?) -> Any? {

    override fun invoke(state: Any?): Any? {
        return when (a) {
            // For an entering segment this reads G_2's b.a?.b, and for an exiting one I_2's
            // c.a?.b. A null anywhere along the chain, or any other segment, gives A_2.b.
            0 -> {
                val transition = state as o0_2
                when {
                    transition.c(
                        v_2.PreEnter,
                        v_2.Visible
                    ) -> (b as G_2).b.a?.b
                        ?: A_2.b

                    transition.c(
                        v_2.Visible,
                        v_2.PostExit
                    ) -> (c as I_2).c.a?.b
                        ?: A_2.b

                    else -> A_2.b
                }
            }

            // 1f is the fallback here. For example, PostExit with c.c.a null returns 1f, as
            // Visible always does.
            1 -> {
                when (state as v_2) {
                    v_2.PreEnter -> (b as G_2).b.a
                        ?.a
                        ?: 1f

                    v_2.Visible -> 1f

                    v_2.PostExit -> (c as I_2).c.a
                        ?.a
                        ?: 1f
                }
            }

            // Tests the same segments as mode 0, but every branch returns A_2.b.
            2 -> {
                val transition = state as o0_2
                when {
                    transition.c(
                        v_2.PreEnter,
                        v_2.Visible
                    ) -> {
                        (b as G_2).b
                        A_2.b
                    }

                    transition.c(
                        v_2.Visible,
                        v_2.PostExit
                    ) -> {
                        (c as I_2).c
                        A_2.b
                    }

                    else -> A_2.b
                }
            }

            else -> {
                // Every mode other than 0, 1 and 2 returns 1f, whatever the state is.
                when (state as v_2) {
                    v_2.PreEnter -> (b as G_2).b

                    v_2.Visible -> {}

                    v_2.PostExit -> (c as I_2).c
                }
                1f
            }
        }
    }
}
