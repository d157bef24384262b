package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both Parcelable and serializable; variant falls back to DefaultAuthorizationVariant when not
 * given.
 */
@Serializable
@Parcelize
data class AuthorizationSource(val source: String, val variant: AuthorizationVariant = DefaultAuthorizationVariant): Parcelable
