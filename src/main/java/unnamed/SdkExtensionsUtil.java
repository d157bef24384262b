/*
 * Reads extension levels through SdkExtensions for the AdServices, R and S extensions, and calls
 * the binder's suggested maximum IPC size.
 */
package unnamed;

import android.os.Build;
import android.os.IBinder;
import android.os.ext.SdkExtensions;

public abstract class SdkExtensionsUtil {
    /**
     * Each getter returns whatever extension level the device reports for that one extension.
     */
    public static int getSdkExtensionVersionAdServices() {
        return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
    }

    public static int getSdkExtensionVersionR() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }

    public static int getSdkExtensionVersionS() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S);
    }

    public static void getSuggestedMaxIpcSize() {
        IBinder.getSuggestedMaxIpcSizeBytes();
    }
}
