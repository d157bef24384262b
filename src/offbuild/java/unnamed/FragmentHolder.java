package unnamed;

public final class FragmentHolder {
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;
    public int containerId;
    public androidx.fragment.app.o fragment;
    public boolean isFragment;
    public LifecycleState oldMaxState;
    public LifecycleState maxState;

    /**
     * Both constructors start oldMaxState and maxState at RESUMED. isFragment tells the two forms
     * apart.
     */
    public FragmentHolder(int containerId, androidx.fragment.app.o fragment, int variant) {
        this.containerId = containerId;
        this.fragment = fragment;
        this.isFragment = true;
        this.maxState = oldMaxState = LifecycleState.RESUMED;
    }

    public FragmentHolder(androidx.fragment.app.o fragment, int id) {
        this.containerId = id;
        this.fragment = fragment;
        this.isFragment = false;
        this.maxState = oldMaxState = LifecycleState.RESUMED;
    }

    /**
     * This leaves both state fields null and every int field 0.
     */
    public FragmentHolder() {}
}
