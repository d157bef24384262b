/*
 * Registers this initializer through DependencyGraphHolder.get, then initializes the Facebook SDK;
 * App Startup runs DependencyGraphInitializer first because dependencies names it.
 */
package com.cyrirel.words.initializers

import android.content.Context
import androidx.startup.Initializer
import com.facebook.FacebookSdk

class FacebookInitializer: Initializer<Unit> {

    override fun create(context: Context) {
        initialize(context)
    }

    /**
     * AppsflyerInitializer lists this class, so it runs before AppsFlyer starts.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(
            DependencyGraphInitializer::class.java
        )
    }

    fun initialize(context: Context) {
        DependencyGraphHolder.get(context).registerFacebook(this)
        FacebookSdk.sdkInitialize(context)
    }
}
