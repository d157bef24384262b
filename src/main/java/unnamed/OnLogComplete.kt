package unnamed

import com.cyrirel.words.splash_presentation.SplashActivity

/**
 * Called once EventLogger has switched the interface language, by [kind]: 1 on the splash screen,
 * which then shows the new language (the screen is built again).
 */
class OnLogComplete(
    private val activity: SplashActivity,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> activity.recreate()
        }
    }
}
