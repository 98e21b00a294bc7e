/*
 * Picks how to run a task from the kind: 0 hands it to the dispatcher's shared pool, and any other
 * value runs it immediately on the calling thread.
 */
package app.threading;

import java.util.concurrent.Executor;

public final class DispatchExecutor implements Executor {
    public final int kind;

    public DispatchExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable r) {
        switch (this.kind) {
            case 0: {
                // Runs on the shared background pool
                MainThreadDispatcher.getInstance().handlerProvider.executor.execute(r);
                return;
            }
            default: {
                // Runs synchronously, so any exception reaches the caller of execute.
                r.run();
            }
        }
    }
}
