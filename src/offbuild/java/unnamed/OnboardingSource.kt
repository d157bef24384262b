package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Represents the source of an onboarding.
 */
@Serializable
@Parcelize
data class OnboardingSource(
    val hasAuthSession: Boolean,
    val mascot: Boolean,
    val deepLink: DeepLink,
    val personalization: Personalization? = null
) : Parcelable
