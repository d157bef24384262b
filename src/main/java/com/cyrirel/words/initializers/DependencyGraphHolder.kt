package com.cyrirel.words.initializers

import android.content.Context
import com.cyrirel.words.App
import unnamed.AppComponent

/**
 * Hands the startup initializers the app's dependency graph. Written from [DependencyGraphInitializer]:
 * the graph is the one the [App] builds on first access, so getting it builds it.
 */
object DependencyGraphHolder {
    fun get(context: Context): AppComponent = (context.applicationContext as App).component
}
