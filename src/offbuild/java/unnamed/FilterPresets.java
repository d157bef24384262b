/*
 * Builds three fixed filter definitions, each wrapping a different validator, with medium and long
 * sharing the same numeric arguments.
 */
package unnamed;

public abstract class FilterPresets {
    public static final FilterDefinition shortFilter;
    public static final FilterDefinition mediumFilter;
    public static final FilterDefinition longFilter;

    static {
        // One key provider instance is shared by all three definitions, so any state it keeps is
        // common to them.
        SharedKeyProvider sharedKeyProvider = new SharedKeyProvider();
        shortFilter = new FilterDefinition(new ValidatorAdapter(ShortFilterValidator.INSTANCE), 0, 18, sharedKeyProvider, 8);
        mediumFilter = new FilterDefinition(new ValidatorAdapter(MediumFilterValidator.INSTANCE), 0, 59, sharedKeyProvider, 8);
        longFilter = new FilterDefinition(new ValidatorAdapter(LongFilterValidator.INSTANCE), 0, 59, sharedKeyProvider, 8);
    }
}
