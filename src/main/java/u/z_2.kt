package u

class z_2(
    val a: Boolean,
    val b: () -> Boolean
) : (m0.L_2) -> Unit {
    override fun invoke(receiver: m0.L_2) {
        receiver.c(!a && b())
    }
}
