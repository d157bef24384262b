package com.cyrirel.words.main

import androidx.navigation3.runtime.defaultContentKey

/**
 * Adapts navigation3's defaultContentKey into a plain function value for callers that expect one.
 */
object DefaultContentKeyMapper : (Any?) -> Any? {
    override fun invoke(key: Any?): Any? = defaultContentKey(key)
}
