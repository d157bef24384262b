package unnamed;

/**
 * A test of one value. Written from its implementer (AlwaysTruePredicate).
 */
public interface ItemPredicate {
    boolean test(Object value);
}
