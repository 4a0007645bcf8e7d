/*
 * Holds reusable objects as a fixed-capacity LIFO stack. release and tryRelease push onto items
 * while size is below capacity and silently drop the object when the pool is full; acquire pops
 * the most recent object or returns null when empty. The default capacity is 256, and tryRelease
 * throws if the same instance is already pooled.
 */
package pool

import com.github.mikephil.charting.utils.ObjectPool.Poolable

open class ObjectPool {
    val items: Array<Any?>
    var size: Int = 0

    constructor() {
        this.items = arrayOfNulls(256)
    }

    constructor(max: Int) {
        require(max > 0) { "The max pool size must be > 0" }
        this.items = arrayOfNulls(max)
    }

    open fun acquire(): Any? {
        if (this.size > 0) {
            this.size--
            val item = this.items[this.size]
            // Clears the slot so the pool keeps no reference to an object it has handed out.
            this.items[this.size] = null
            return item
        } else {
            return null
        }
    }

    open fun release(instance: Poolable) {
        if (this.size < this.items.size) {
            this.items[this.size] = instance
            this.size++
        }
    }

    open fun tryRelease(instance: Any): Boolean {
        for (i in 0 until this.size) {
            if (this.items[i] === instance) {
                throw IllegalStateException("Already in the pool!")
            }
        }
        if (this.size < this.items.size) {
            this.items[this.size] = instance
            this.size++
            return true
        }
        return false
    }
}
