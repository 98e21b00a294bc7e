/*
 * A two-argument function whose behavior depends on a. In mode 0 it ignores both arguments and
 * returns a spring spec for IntSize with IntSize.VisibilityThreshold. Any other mode compares two
 * EnterExitState values. b and c are shared instances for modes 0 and 1.
 */
package u

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.IntSize

class e_2(val a: Int) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? = when (a) {
        0 -> spring(visibilityThreshold = IntSize.VisibilityThreshold)

        else -> {
            // A null argument, or one of another type, makes these casts throw.
            val initial = first as EnterExitState
            val target = second as EnterExitState
            // True only when both states are PostExit
            initial == target && target == EnterExitState.PostExit
        }
    }

    companion object {
        @JvmField
        val b = e_2(0)

        @JvmField
        val c = e_2(1)
    }
}
