/*
 * A value object holding one update type. Equality and hashing depend only on that type, and the
 * text form always shows asset-pack deletion as false.
 */
package unnamed;

public final class AppUpdateOptions {
    public final int appUpdateType;

    public AppUpdateOptions(int appUpdateType) {
        this.appUpdateType = appUpdateType;
    }

    @Override
    public final boolean equals(Object object) {
        boolean equal;
        boolean same = object == this;
        if (same) {
            equal = true;
        } else {
            equal = object instanceof AppUpdateOptions;
            // Any other class, or the same class with a different type, gives false.
            if (equal && this.appUpdateType == ((AppUpdateOptions)object).appUpdateType) {
                equal = true;
            } else {
                equal = false;
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Computed from appUpdateType alone, so two objects that are equal by equals share a hash
        // code.
        return (this.appUpdateType ^ 0xF4243) * 1000003 ^ 0x4D5;
    }

    @Override
    public final String toString() {
        return StringConcat.wrap(this.appUpdateType, "AppUpdateOptions{appUpdateType=", ", allowAssetPackDeletion=false}");
    }
}
