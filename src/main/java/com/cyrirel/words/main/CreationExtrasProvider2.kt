/*
 * Yields creation extras from the optional supplier, and uses the activity's defaults when the
 * supplier is absent or returns null.
 */
package com.cyrirel.words.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider2(
    private val extrasProvider: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProvider?.invoke() ?: activity.defaultViewModelCreationExtras
}
