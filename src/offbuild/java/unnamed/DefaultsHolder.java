package unnamed;

public abstract class DefaultsHolder {
    /**
     * Set in the static block, so reading it runs that block.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Reading these fields makes sure the default holders are initialized.
        int spacing = SpacingDefaults.value;
        ColorSpec color = ColorDefaults.value;
        int shape = ShapeDefaults.value;
        int text = TextDefaults.value;
        int size = SizeDefaults.value;
    }
}
