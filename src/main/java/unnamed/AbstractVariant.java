package unnamed;

/** Written from EmptyVariant, its only subclass in the first commit, which uses no member of it. */
public abstract class AbstractVariant {
}
