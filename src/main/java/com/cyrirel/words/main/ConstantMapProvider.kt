/*
 * Returns the same stored map for every call, whatever argument is passed.
 */
package com.cyrirel.words.main

class ConstantMapProvider(private val map: Map<*, *>) : (Any?) -> Map<*, *> {
    override fun invoke(unused: Any?): Map<*, *> = map
}
