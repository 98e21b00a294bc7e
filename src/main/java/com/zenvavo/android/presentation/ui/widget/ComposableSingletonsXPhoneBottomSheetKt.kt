package com.zenvavo.android.presentation.ui.widget

import b0.b_2

/**
 * Each lambda is built once, when this object is first accessed, and every use shares that same
 * instance.
 */
object `ComposableSingletons$XPhoneBottomSheetKt` {
    /**
     * The field numbers do not follow the wrapped object's suffix. For example, lambda_2 wraps
     * ComposableSingletonsXPhoneBottomSheetKt10 and lambda_10 wraps Kt2, so look up the pairing
     * here before changing one.
     */
    internal val lambda_1: Function3<*, *, *, *> = b_2(-1570049919, ComposableSingletonsXPhoneBottomSheetKt1, false)

    internal val lambda_10: Function3<*, *, *, *> = b_2(1833914288, ComposableSingletonsXPhoneBottomSheetKt2, false)

    internal val lambda_11: Function2<*, *, *> = b_2(-1103710475, ComposableSingletonsXPhoneBottomSheetKt3, false)

    internal val lambda_12: Function3<*, *, *, *> = b_2(-1337231433, ComposableSingletonsXPhoneBottomSheetKt4, false)

    internal val lambda_13: Function3<*, *, *, *> = b_2(1932865976, ComposableSingletonsXPhoneBottomSheetKt5, false)

    internal val lambda_14: Function2<*, *, *> = b_2(974036122, ComposableSingletonsXPhoneBottomSheetKt6, false)

    internal val lambda_15: Function2<*, *, *> = b_2(875894123, ComposableSingletonsXPhoneBottomSheetKt7, false)

    internal val lambda_16: Function2<*, *, *> = b_2(1691884723, ComposableSingletonsXPhoneBottomSheetKt8, false)

    internal val lambda_17: Function2<*, *, *> = b_2(-1176894982, ComposableSingletonsXPhoneBottomSheetKt9, false)

    internal val lambda_2: Function3<*, *, *, *> = b_2(1545161400, ComposableSingletonsXPhoneBottomSheetKt10, false)

    internal val lambda_3: Function3<*, *, *, *> = b_2(1605065606, ComposableSingletonsXPhoneBottomSheetKt11, false)

    internal val lambda_4: Function3<*, *, *, *> = b_2(186055614, ComposableSingletonsXPhoneBottomSheetKt12, false)

    internal val lambda_5: Function2<*, *, *> = b_2(-702340123, ComposableSingletonsXPhoneBottomSheetKt13, false)

    internal val lambda_6: Function2<*, *, *> = b_2(-935578015, ComposableSingletonsXPhoneBottomSheetKt14, false)

    internal val lambda_7: Function3<*, *, *, *> = b_2(-320773878, ComposableSingletonsXPhoneBottomSheetKt15, false)

    internal val lambda_8: Function2<*, *, *> = b_2(298082078, ComposableSingletonsXPhoneBottomSheetKt16, false)

    internal val lambda_9: Function3<*, *, *, *> = b_2(-2113842707, ComposableSingletonsXPhoneBottomSheetKt17, false)
}
