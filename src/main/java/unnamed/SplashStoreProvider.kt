package unnamed

import androidx.activity.ComponentActivity

/**
 * What the splash screen's view-model lazy reads from the activity, by [kind]: 0 its view-model
 * store, 1 its default creation extras.
 */
class SplashStoreProvider(
    private val activity: ComponentActivity,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
