/*
 * Carries one SpinTheWheelRepository in a final field set at construction.
 */
package unnamed;

public final class ValueHolder {
    public final SpinTheWheelRepository value;

    public ValueHolder(SpinTheWheelRepository spinTheWheelRepository) {
        this.value = spinTheWheelRepository;
    }
}
