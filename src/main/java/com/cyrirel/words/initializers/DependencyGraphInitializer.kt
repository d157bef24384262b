/*
 * Calls DependencyGraphHolder.get when App Startup runs it; it declares no prerequisites, and the
 * other initializers here list it as theirs.
 */
package com.cyrirel.words.initializers

import android.content.Context
import androidx.startup.Initializer

class DependencyGraphInitializer: Initializer<Unit> {

    override fun create(context: Context) {
        initialize(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

    fun initialize(context: Context) {
        DependencyGraphHolder.get(context)
    }
}
