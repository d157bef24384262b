/*
 * Acts as a function returning CreationExtras: the supplied producer's result is used when a
 * producer is given, and only a null producer falls back to the activity's default extras.
 */
package com.cyrirel.words.learning_flow

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val producer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return producer?.invoke()
            ?: activity.defaultViewModelCreationExtras
    }
}
