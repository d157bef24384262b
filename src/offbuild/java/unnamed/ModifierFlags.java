/*
 * Singleton FlagProvider that returns one fixed int computed at class load from CourseConstants.
 * Any bit set in either excluded mask is therefore absent from getFlags.
 */
package unnamed;

public final class ModifierFlags extends FlagProvider {
    public static final ModifierFlags INSTANCE;
    public static final int flags;

    static {
        INSTANCE = new ModifierFlags();
        // full mask with both excluded masks cleared
        flags = CourseConstants.fullMask & ~(CourseConstants.otherExcludedMask | CourseConstants.excludedMask);
    }

    @Override
    public final int getFlags() {
        return ModifierFlags.flags;
    }
}
