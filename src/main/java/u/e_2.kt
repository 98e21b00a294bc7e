package u

import v.H0_2

class e_2(val a: Int) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? = when (a) {
        0 -> {
            H0_2.a
            v.d_2.n(1, Z0.j_2(com.bumptech.glide.d_2.e(1, 1)))
        }

        else -> {
            val initial = first as v_2
            val target = second as v_2
            // True only when both states are PostExit
            initial == target && target == v_2.PostExit
        }
    }

    companion object {
        @JvmField
        val b = e_2(0)

        @JvmField
        val c = e_2(1)
    }
}
