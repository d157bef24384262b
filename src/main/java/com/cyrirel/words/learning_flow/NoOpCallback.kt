/*
 * A shared callback that does nothing when invoked, for APIs that require a () -> Unit.
 */
package com.cyrirel.words.learning_flow

internal object NoOpCallback : () -> Unit {
    override fun invoke(): Unit {}
}
