/*
 * Abstract base on jk7 that lays out one child at a time. It fills one reused ScreenBinding with
 * bounds, hands it to a LifecycleHandler taken from the parent container, and copies the measured
 * size, flags and baseline back onto the child. X() marks each non-null binding among the first s0
 * of r0 as dirty, and subclasses supply layoutItems.
 */
package unnamed;

public abstract class BaseLayoutManager extends jk7 {
    public boolean isAnimating;
    /**
     * Reused by every layoutChildWith call, so its values are overwritten each time and hold only
     * the latest bounds and results.
     */
    public final ScreenBinding layoutCache;
    public LifecycleHandler cachedRecycler = null;
    public int leftOffset = 0;
    public int rightOffset = 0;
    public int topOffset = 0;
    public int bottomOffset = 0;
    public int startOffset = 0;
    public int endOffset = 0;
    public int minWidth = 0;
    public int minHeight = 0;

    public BaseLayoutManager() {
        this.isAnimating = false;
        this.layoutCache = new ScreenBinding();
    }

    public abstract void layoutItems(int width, int height, int widthHint, int heightHint);

    @Override
    public final void X() {
        int i2 = s0;
        for (int i3 = 0; i3 < i2; i3++) {
            ScreenContext binding = r0[i3];
            if (binding != null) {
                binding.isDirty = true;
            }
        }
    }

    public final void layoutChildWith(int left, int top, int right, int bottom, ScreenContext binding) {
        LifecycleHandler recycler;

        // Take the handler from the parent container while none is cached
        while (true) {
            recycler = cachedRecycler;
            if (recycler != null) {
                break;
            }
            ao3 parent = U;
            if (parent == null) {
                break;
            }
            cachedRecycler = parent.v0;
            if (cachedRecycler == null) {
                break;
            }
        }
        // With no cached handler and none found on the parent, the child is left untouched.
        if (recycler == null) {
            return;
        }

        ScreenBinding info = layoutCache;
        info.left = left;
        info.right = right;
        info.top = top;
        info.bottom = bottom;

        recycler.bind(binding, info);

        // The values read here are whatever bind left in layoutCache, so they are read only after
        // bind returns.
        binding.setWidth(info.width);
        binding.setHeight(info.height);
        binding.layoutFlags = info.flags;
        binding.setBaseline(info.baseline);
    }
}
