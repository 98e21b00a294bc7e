package unnamed

import B.g0_2
import O.h2_2
import T.l
import T.p_2
import m0.u_2

class EndCallButtonContent : (g0_2, l, Int) -> Unit {
    override fun invoke(scope: g0_2, composer: l, changed: Int) {
        if ((changed and 0x51) == 16 && (composer as p_2).D()) {
            (composer as p_2).Q()
        } else {
            h2_2.b("전화 종료", null, u_2.e, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 131066)
        }
    }

    companion object {
        @JvmField
        val instance = EndCallButtonContent()
    }
}
