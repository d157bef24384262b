/*
 * Turns a navigation command into an activity launch, acting as a one-argument function whose
 * branch is picked by variant: 0 handles a RestartCommand, any other value handles a HomeCommand.
 * Both branches return Unit and do nothing when no activity is held.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.cyrirel.words.splash_presentation.SplashActivity

class StartActivityAction(
    @JvmField val activity: Activity?,
    @JvmField val router: ActivityRouter?,
    @JvmField val variant: Int
) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        var result: Unit? = null
        val activity = this.activity
        when (variant) {
            0 -> {
                val command = input as RestartCommand
                if (command == RestartCommand.RESTART) {
                    if (activity == null) {
                        result = Unit
                    } else {
                        val intent = Intent(activity, SplashActivity::class.java)
                        intent.putExtra("source", DefaultSource)
                        // NEW_TASK with CLEAR_TASK replaces the whole task with the splash screen,
                        // so the restart begins from an empty back stack. The old intent's extras,
                        // or an empty Bundle when it has none, and its data URI are copied so the
                        // relaunch keeps its incoming arguments.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        val extras = activity.intent.extras
                        intent.putExtras(extras ?: Bundle())
                        intent.setData(activity.intent.data)
                        activity.startActivity(intent)
                        result = Unit
                    }
                } else {
                    // Any command other than RESTART throws, so a new constant needs its own
                    // branch here.
                    throw NoWhenBranchMatchedException()
                }
                return result
            }
            else -> {
                val command = input as HomeCommand
                if (command == HomeCommand.OPEN) {
                    if (activity == null) {
                        result = Unit
                    } else {
                        // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the launched
                        // activity if one is on the stack and drops those above it, instead of
                        // stacking a new copy.
                        activity.startActivity(TextSelectionMapper.createLaunchIntent(activity, NoDeepLink).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
                        result = Unit
                    }
                } else {
                    throw NoWhenBranchMatchedException()
                }
                return result
            }
        }
    }
}
