package unnamed;

/** Gap written from its caller (ActionModifier): the action a modifier carries. */
public class RippleAction {
}
