package unnamed;

public final class xj5 implements uj5 {
	public ha7 a = fa7.a;

	@Override
	public final ha7 a() {
		return this.a;
	}

	@Override
	public final void b(ha7 value) {
		this.a = value;
	}

	/**
	 * The copy starts with the same a, and later writes to either do not affect the other.
	 */
	@Override
	public final uj5 copy() {
		xj5 copy = new xj5();
		copy.a = this.a;
		return copy;
	}
}
