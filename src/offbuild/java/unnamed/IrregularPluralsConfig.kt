/*
 * Parcelable wrapper around a single source value; Parcelize generates the code that writes it to
 * and reads it from an Android Parcel.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IrregularPluralsConfig(
    val source: IrregularPluralsSource,
) : AnalyticsEventSource, Parcelable
