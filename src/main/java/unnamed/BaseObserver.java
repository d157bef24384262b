package unnamed;

/** Gap written from its caller (StatsListener): the observer type it extends. */
public interface BaseObserver {
}
