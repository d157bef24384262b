/*
 * Holds a snapshot of a package's name, version strings and process details, plus the manufacturer
 * of the device it runs on. It has hand-written equality, hashing and text output over all six
 * values.
 */
package unnamed

import android.os.Build
import java.util.ArrayList

class AndroidApplicationInfo(
    val packageName: String,
    val versionName: String,
    val appBuildVersion: String,
    val currentProcessDetails: ProcessDetails,
    val appProcessDetails: ArrayList<ProcessDetails>

) {
     /**
      * Read from Build for each instance rather than passed in. It still takes part in equals,
      * hashCode and toString, so two instances are equal only when their manufacturer strings
      * match too.
      */
     val deviceManufacturer: String  = Build.MANUFACTURER

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidApplicationInfo) return false
        return (packageName == other.packageName && versionName == other.versionName
                && appBuildVersion == other.appBuildVersion && deviceManufacturer == other.deviceManufacturer
                && currentProcessDetails == other.currentProcessDetails && appProcessDetails == other.appProcessDetails)
    }

    /**
     * Folds the fields in the same order equals checks them, using the 31 multiplier, so equal
     * objects hash alike. The list's share of the hash depends on element order.
     */
    override fun hashCode(): Int {
        var result = packageName.hashCode()
        result = 31 * result + versionName.hashCode()
        result = 31 * result + appBuildVersion.hashCode()
        result = 31 * result + deviceManufacturer.hashCode()
        result = 31 * result + currentProcessDetails.hashCode()
        result = 31 * result + appProcessDetails.hashCode()
        return result
    }

    override fun toString(): String {
        return "AndroidApplicationInfo(packageName=$packageName, versionName=$versionName, " +
                "appBuildVersion=$appBuildVersion, deviceManufacturer=$deviceManufacturer, " +
                "currentProcessDetails=$currentProcessDetails, appProcessDetails=$appProcessDetails)"
    }
}
