/*
 * Supplies view-model creation extras on demand, using the optional function's result when it
 * returns non-null and the activity's default extras otherwise.
 */
package com.cyrirel.words.sections.books.epub

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val function: (() -> CreationExtras?)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return function?.invoke()
            ?: activity.defaultViewModelCreationExtras
    }
}
