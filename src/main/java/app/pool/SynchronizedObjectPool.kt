/*
 * Wraps each ObjectPool operation in one lock object, so calls from several threads see a
 * consistent size and items array.
 */
package app.pool

class SynchronizedObjectPool(maxSize: Int) : ObjectPool(maxSize) {
    val lock: Any = Any()

    override fun acquire(): Any? {
        // Every override locks on lock, so these calls never interleave.
        synchronized(lock) {
            return super.acquire()
        }
    }

    override fun release(instance: Any) {
        synchronized(lock) {
            super.release(instance)
        }
    }

    override fun releaseIfAbsent(instance: Any): Boolean {
        synchronized(lock) {
            return super.releaseIfAbsent(instance)
        }
    }
}
