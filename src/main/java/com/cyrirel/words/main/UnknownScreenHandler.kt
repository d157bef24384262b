/*
 * Fails every lookup of an unhandled screen by throwing, naming the value received.
 */
package com.cyrirel.words.main

object UnknownScreenHandler : (Any?) -> Nothing {
    override fun invoke(unused: Any?): Nothing =
        throw IllegalStateException("Unknown screen $unused")
}
