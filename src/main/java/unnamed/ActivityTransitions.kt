package unnamed

import android.app.Activity
import android.os.Build

object ActivityTransitions {
    /**
     * Sets the animations of the activity's opening or closing. From API 34 on this is
     * Activity.overrideActivityTransition for that [type]; below it, overridePendingTransition, which
     * applies to the transition that runs next.
     */
    @JvmStatic
    fun overrideTransition(activity: Activity, enterAnim: Int, exitAnim: Int, type: TransitionType) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val overrideType = if (type == TransitionType.OPEN) {
                Activity.OVERRIDE_TRANSITION_OPEN
            } else {
                Activity.OVERRIDE_TRANSITION_CLOSE
            }
            activity.overrideActivityTransition(overrideType, enterAnim, exitAnim)
        } else {
            @Suppress("DEPRECATION")
            activity.overridePendingTransition(enterAnim, exitAnim)
        }
    }
}
