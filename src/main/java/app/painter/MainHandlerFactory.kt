/*
 * Creates, on each invocation, a new Handler bound to the main looper.
 */
package app.painter

import android.os.Handler
import android.os.Looper

internal fun interface MainHandlerFactory : Function0<Handler> {

    companion object {
        val instance: MainHandlerFactory = MainHandlerFactory { Handler(Looper.getMainLooper()) }
    }

}
