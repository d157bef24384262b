package com.cyrirel.words.initializers

import android.content.Context
import androidx.startup.Initializer
import applogging.AppLogger
import y70.g_2

class FirebaseInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        initialize(context)
    }

    /**
     * Listed so the dependency graph exists before registerFirebase() is called.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(DependencyGraphInitializer::class.java)
    }

    fun initialize(context: Context) {
        // Registration comes before g_2.s(context), so it happens even if that call fails.
        DependencyGraphHolder.get(context).registerFirebase(this)
        AppLogger.log("FirebaseApp.initializeApp")
        g_2.s(context)
    }
}
