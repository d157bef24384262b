package com.cyrirel.words.main

import androidx.navigation3.runtime.NavEntry

/**
 * Adapts navigation3's defaultContentKey into a plain function value for callers that expect one.
 */
object DefaultContentKeyMapper : (Any) -> Any {
    // defaultContentKey is internal to the library; the default content key of an entry for the key is its public face.
    override fun invoke(key: Any): Any = NavEntry(key) {}.contentKey
}
