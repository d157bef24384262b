package unnamed

import android.os.Parcelable

/**
 * What the main screen opens first, sent to it as the "source" extra: a deep link to follow
 * (DeepLink) or none (NoDeepLink).
 */
abstract class LaunchTarget : Parcelable
