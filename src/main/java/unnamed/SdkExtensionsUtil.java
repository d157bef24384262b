package unnamed;

import android.os.IBinder;
import android.os.ext.SdkExtensions;

/**
 * Static wrappers over SdkExtensions.getExtensionVersion.
 */
public abstract class SdkExtensionsUtil {
    public static int getSdkExtensionVersionAdServices() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static int getSdkExtensionVersionR() {
        // 30 and 31 are the Android R and S API levels.
        return SdkExtensions.getExtensionVersion(30);
    }

    public static int getSdkExtensionVersionS() {
        return SdkExtensions.getExtensionVersion(31);
    }

    public static void getSuggestedMaxIpcSize() {
        IBinder.getSuggestedMaxIpcSizeBytes();
    }
}
