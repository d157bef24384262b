/*
 * Returns the activity's view-model store when invoked, reading it at call time rather than at
 * construction.
 */
package com.cyrirel.words.sections.books.epub

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
