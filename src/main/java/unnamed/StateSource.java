package unnamed;

/** Gap written from its caller (ViewStateHolder): the source a holder reads. */
public interface StateSource {
}
