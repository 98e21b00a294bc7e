/*
 * Owns a four-thread pool for background work and the lazily created main-thread handler, with a
 * lock that guards the handler's creation. createHandler builds an asynchronous handler for a
 * looper when it can. The dispatcher fills in the handler on its first post.
 */
package app.threading;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MainHandlerProvider extends executor.BaseTaskExecutor {
    public final Object lock;
    /**
     * Volatile so the unlocked null check in the dispatcher sees a handler published under the
     * lock.
     */
    public volatile Handler handler;
    public final ExecutorService executor;

    public MainHandlerProvider() {
        this.lock = new Object();
        this.executor = Executors.newFixedThreadPool(4, new threads.WorkerThreadFactory(1));
    }

    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return AsyncHandlerCompat.createAsync(looper);
        }
        // Before API 28 the async constructor is only reachable by reflection
        try {
            return (Handler)Handler.class.getDeclaredConstructor(new Class[]{Looper.class, Handler.Callback.class, Boolean.TYPE}).newInstance(new Object[]{looper, null, Boolean.TRUE});
        } catch (IllegalAccessException e) {
            return new Handler(looper);
        } catch (InstantiationException e) {
            return new Handler(looper);
        } catch (NoSuchMethodException e) {
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            return new Handler(looper);
        }
    }
}
