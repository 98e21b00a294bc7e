package app.pool

class SynchronizedObjectPool(maxSize: Int) : ObjectPool(maxSize) {
    val lock: Any = Any()

    override fun acquire(): Any? {
        // Both overrides lock on lock, so these two calls never interleave.
        synchronized(lock) {
            return super.acquire()
        }
    }

    override fun releaseIfAbsent(instance: Any): Boolean {
        synchronized(lock) {
            return super.releaseIfAbsent(instance)
        }
    }
}
