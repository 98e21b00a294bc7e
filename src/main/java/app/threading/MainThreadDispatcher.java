/*
 * Process-wide singleton that owns a handler provider. It posts runnables to the main looper
 * through a handler created on first use, and its provider's pool backs the shared executor.
 */
package app.threading;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadDispatcher extends executor.BaseTaskExecutor {
    /**
     * This executor has kind 0, so tasks given to it run on the provider's four-thread pool, not
     * on the main looper.
     */
    public static final DispatchExecutor mainExecutor = new DispatchExecutor(0);
    public static volatile MainThreadDispatcher instance;
    public final MainHandlerProvider handlerProvider;

    public MainThreadDispatcher() {
        this.handlerProvider = new MainHandlerProvider();
    }

    /**
     * Double-checked locking on the volatile field: the fast path skips the lock, and the locked
     * recheck ensures only one instance is ever created.
     */
    public static MainThreadDispatcher getInstance() {
        MainThreadDispatcher dispatcher;
        if ((dispatcher = instance) != null) {
            return dispatcher;
        }
        synchronized (MainThreadDispatcher.class) {
            if ((dispatcher = instance) == null) {
                dispatcher = (instance = new MainThreadDispatcher());
            }
        }
        return dispatcher;
    }

    public final void post(Runnable runnable) {
        MainHandlerProvider provider = this.handlerProvider;
        // Lazily creates the main-looper handler once
        if (provider.handler == null) {
            synchronized (provider.lock) {
                if (provider.handler == null) {
                    Handler mainHandler = MainHandlerProvider.createHandler(Looper.getMainLooper());
                    provider.handler = mainHandler;
                }
            }
        }
        // By this point the handler is non-null, because it was either already set or created
        // under the lock just above.
        provider.handler.post(runnable);
    }
}
