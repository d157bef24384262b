/*
 * Registers this initializer through DependencyGraphHolder.get, logs, and then initializes the
 * default FirebaseApp; dependencies makes App Startup run DependencyGraphInitializer first.
 */
package com.cyrirel.words.initializers

import android.content.Context
import androidx.startup.Initializer
import com.google.firebase.FirebaseApp
import unnamed.AppLogger

class FirebaseInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        initialize(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(DependencyGraphInitializer::class.java)
    }

    fun initialize(context: Context) {
        // Registration comes before FirebaseApp.initializeApp(context), so it happens even if that call fails.
        DependencyGraphHolder.get(context).registerFirebase(this)
        // Logging before the call leaves a trace of the attempt even if initializeApp throws.
        AppLogger.log("FirebaseApp.initializeApp")
        FirebaseApp.initializeApp(context)
    }
}
