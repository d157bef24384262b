/*
 * Observer interface with one callback, onChanged, which receives a SizeHolder.
 */
package unnamed;

public interface StatsListener extends BaseObserver {
    void onChanged(SizeHolder sizes);
}
