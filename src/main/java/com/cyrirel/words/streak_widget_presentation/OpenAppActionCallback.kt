/*
 * Opens the app's launch activity when the streak widget is tapped.
 */
package com.cyrirel.words.streak_widget_presentation

import android.content.Context
import android.content.Intent
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback

/** A tap on the streak widget: opens the app's launcher activity. */
class OpenAppActionCallback : ActionCallback {
    override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) {
        // A package with no launch activity gives no intent, and the tap does nothing.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
