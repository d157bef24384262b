/*
 * Wraps a coroutine Job privately so it can be passed around as a RequestDelegate.
 */
package unnamed

import kotlinx.coroutines.Job

@JvmInline
value class BaseRequestDelegate(private val job: Job) : RequestDelegate
