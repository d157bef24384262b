package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Both Parcelable and serializable; variant falls back to DefaultAuthorizationVariant when not
 * given.
 */
@Serializable
data class AuthorizationSource(val source: String, val variant: AuthorizationVariant = DefaultAuthorizationVariant): Parcelable {

    /** The parcel layout: the source, then whether the variant is Signup. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(source)
        dest.writeInt(if (variant == SignupVariant) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthorizationSource> = createCreator {
            AuthorizationSource(it.readString()!!, if (it.readInt() == 1) SignupVariant else LoginVariant)
        }

        /** The source the sign-in screen takes when its intent names none: the onboarding's, signing up. */
        @JvmField
        val lazySerializer: Lazy<AuthorizationSource> = lazy { AuthorizationSource("onboarding", SignupVariant) }
    }
}
