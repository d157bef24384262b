package unnamed;

/** Gap written from its caller (ClockProvider): the clock it hands out. */
public interface Clock {
}
