/*
 * Returns the activity's ViewModelStore, looked up on each call so the store is read lazily.
 */
package com.cyrirel.words.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
