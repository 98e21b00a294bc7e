/*
 * An AndroidView factory that ignores the Context and returns the renderer it was built with,
 * whatever kind is.
 */
package unnamed

import android.content.Context
import org.webrtc.SurfaceViewRenderer

class RendererProvider(
    private val renderer: SurfaceViewRenderer,
    private val kind: Int
) : (Context) -> SurfaceViewRenderer {
    override fun invoke(context: Context): SurfaceViewRenderer = when (kind) {
        0 -> {
            renderer
        }

        else -> {
            renderer
        }
    }
}
