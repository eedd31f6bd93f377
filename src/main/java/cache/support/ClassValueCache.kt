/*
 * Lazily computes and caches one value per class: kind 0 passes Throwable classes to a_2.a, and
 * other kinds get a new CacheEntry.
 */
package cache.support

import caching.CacheEntry
import kotlinx.coroutines.internal.a_2

class ClassValueCache(
    @JvmField val kind: Int
) : ClassValue<Any>() {

    @Suppress("UNCHECKED_CAST")
    override fun computeValue(type: Class<*>): Any = when (kind) {
        0 -> a_2.a(type as Class<out Throwable>)
        else -> CacheEntry()
    }
}
