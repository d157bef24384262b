/*
 * An activity that applies the shared window setup and then sets the design system showcase as its
 * Compose content.
 */
package com.cyrirel.words.design_system

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import designsystem.DesignSystemContent
import windowutils.setupWindow

/**
 * Activity to show the design system
 */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window is configured before setContent, so the content is composed into the prepared
        // window.
        window.setupWindow()
        setContent(
            content = DesignSystemContent.content
        )
    }
}
