/*
 * Holds one shared PaddingSpec, built once at class load from the standard padding token and two
 * zeros.
 */
package unnamed;

public abstract class PaddingDefaults
{
    public static final PaddingSpec defaultPadding;

    static {
        final Object defaults = PaddingSpec.DEFAULT;
        final float minimum = PaddingTokens.minimum;
        final float standard = PaddingTokens.standard;
        defaultPadding = new PaddingSpec(standard, 0, 0);
    }
}
