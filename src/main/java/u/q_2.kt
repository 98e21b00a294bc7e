/*
 * A (T.l, Int) callback that hands its seven stored values and the composer to a_2.b. It passes
 * T.d_2.a0 of a fixed number in place of the incoming flags.
 */
package u

class q_2(
    val a: B.B_2,
    val b: Boolean,
    val c: f0.n_2,
    val d: G_2,
    val e: I_2,
    val f: String,
    val i: (Any?, Any?, Any?) -> Any?,
    changed: Int,
) : (T.l, Int) -> Unit {
    override fun invoke(composer: T.l, flags: Int) {
        androidx.compose.animation.a_2.b(
            a,
            b,
            c,
            d,
            e,
            f,
            i,
            composer,
            T.d_2.a0(1600513)
        )
    }
}
