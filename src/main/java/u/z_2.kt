/*
 * Clips the graphics layer only when a is false and b() returns true.
 */
package u

import androidx.compose.ui.graphics.GraphicsLayerScope

class z_2(
    val a: Boolean,
    val b: () -> Boolean
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(receiver: GraphicsLayerScope) {
        receiver.clip = !a && b()
    }
}
