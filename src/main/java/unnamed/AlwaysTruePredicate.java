/*
 * ItemPredicate that accepts every value it is given; callers share the single INSTANCE.
 */
package unnamed;

public final class AlwaysTruePredicate implements ItemPredicate {
	public static final AlwaysTruePredicate INSTANCE = new AlwaysTruePredicate();

	@Override
	public final boolean test(Object value) {
		return true;
	}
}
