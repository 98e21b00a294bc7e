/*
 * Works as a fixed-capacity stack of reusable objects. release pushes until items is full and then
 * drops the extras. acquire pops the most recently released object, or returns null when the pool
 * is empty. None of these methods lock.
 */
package app.pool

open class ObjectPool {

    val items: Array<Any?>
    var size: Int = 0

    
    constructor() {
        items = arrayOfNulls(256)

    }
    constructor(maxSize: Int) {
        require(maxSize > 0) { "The max pool size must be > 0" }
        items = arrayOfNulls(maxSize)
    }
    open fun acquire(): Any? {
        var result: Any? = null
        if (size > 0) {
            size--
            result = items[size]
            // Clearing the slot stops the pool from keeping a reference to an object it handed
            // out.
            items[size] = null
        }
        return result
    }

    open fun release(instance: Any) {
        if (size < items.size) {
            items[size] = instance
            size++
        }
    }

    open fun releaseIfAbsent(instance: Any): Boolean {
        // Throws IllegalStateException if this exact instance is already pooled. Returns false,
        // storing nothing, when the pool is full.
        check(!isInPool(instance)) { "Already in the pool!" }
        var result = false
        if (size < items.size) {
            items[size] = instance
            size++
            result = true
        }
        return result
    }

    private fun isInPool(instance: Any): Boolean {
        for (i in 0..<size) {
            if (items[i] === instance) {
                return true
            }
        }
        return false
    }
}
