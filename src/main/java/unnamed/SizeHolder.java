package unnamed;

/** Gap written from its caller (StatsListener.onChanged): the observed sizes. */
public class SizeHolder {
}
