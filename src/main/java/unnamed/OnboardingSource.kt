package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * What the splash hands the onboarding screen, as its one "onboarding_source" extra: which
 * onboarding to run, the web onboarding's profile if one came along, whether the user is signed in,
 * and whether the kept onboarding progress ends at its final step. Serializable too, as the first
 * commit's onboarding source is: the onboarding's routes (`MascotSource`) carry it.
 */
@Serializable
data class OnboardingSource(
    val type: OnboardingType,
    val webProfile: WebProfile?,
    val isSignedIn: Boolean,
    val isLastStepFinal: Boolean,
) : Parcelable {

    /**
     * The parcel layout: the type's name, the profile as a presence flag followed by its id, email,
     * name and kind (its value), then the two flags.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(typeName(type))
        if (webProfile == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(webProfile.id)
            dest.writeString(webProfile.email)
            dest.writeString(webProfile.name)
            dest.writeString(webProfile.kind?.value)
        }
        dest.writeInt(if (isSignedIn) 1 else 0)
        dest.writeInt(if (isLastStepFinal) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = createCreator { parcel ->
            val type = typeOf(parcel.readString())
            val webProfile = if (parcel.readInt() == 1) {
                WebProfile(parcel.readString()!!, parcel.readString(), parcel.readString(), WebProfileKind.fromValue(parcel.readString()))
            } else {
                null
            }
            OnboardingSource(type, webProfile, parcel.readInt() == 1, parcel.readInt() == 1)
        }

        private fun typeName(type: OnboardingType): String = when (type) {
            DefaultOnboarding -> "default"
            CampaignOnboarding -> "campaign"
            Web2AppOnboarding -> "web2app"
        }

        private fun typeOf(name: String?): OnboardingType = when (name) {
            "campaign" -> CampaignOnboarding
            "web2app" -> Web2AppOnboarding
            else -> DefaultOnboarding
        }
    }
}
