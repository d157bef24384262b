/*
 * A mutable record that pairs a Fragment with a container id, four animation slots, an isFragment
 * flag and a current and previous maximum lifecycle state.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

public final class FragmentHolder {
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;
    public int containerId;
    public Fragment fragment;
    public boolean isFragment;
    public Lifecycle.State oldMaxState;
    public Lifecycle.State maxState;

    /**
     * Sets isFragment true and both lifecycle states to RESUMED. The animation fields stay 0.
     */
    public FragmentHolder(int containerId, Fragment fragment, int variant) {
        this.containerId = containerId;
        this.fragment = fragment;
        this.isFragment = true;
        this.maxState = oldMaxState = Lifecycle.State.RESUMED;
    }

    /**
     * Same as the three-argument form except that isFragment is false.
     */
    public FragmentHolder(Fragment fragment, int id) {
        this.containerId = id;
        this.fragment = fragment;
        this.isFragment = false;
        this.maxState = oldMaxState = Lifecycle.State.RESUMED;
    }

    /**
     * Leaves every field at its Java default: null fragment and states, zero ids and a false flag.
     */
    public FragmentHolder() {}
}
