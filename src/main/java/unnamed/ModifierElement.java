package unnamed;

/** Gap written from its caller (ActionModifier): the element type a modifier implements. */
public interface ModifierElement {
}
