/*
 * Clears the advertising id, waits for it, then reloads state; any thrown error becomes a failed
 * Result.
 */
package com.cyrirel.words.debug_config

import com.cyrirel.panda.sdk.Panda
import kotlinx.coroutines.rx2.await

internal suspend fun DebugConfigsViewModel.clearAdvertisingId(): Result<Unit> =
    runCatching {
        Panda.clearAdvId().await()
        val from = this
        from.reloadStateFor()
    }
