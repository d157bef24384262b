/*
 * Base for font load tasks from a resource. It stores the weight, style, family, synthesis flags,
 * resource loader and the packed letter-spacing and baseline values, and wraps the input in a
 * TrackingInput. Every instance takes a serial id from a shared counter.
 */
package unnamed;

public abstract class ResourceFont implements FontLoadTask {
    public final TrackingInput loader;
    public final long serialId;
    public final int style;
    public final FontFamilyRef family;
    public final int synthesis;
    public final Object resourceLoader;
    public final long letterSpacingBits;
    public final long baselineBits;
    public final WeightSpec weight;

    public ResourceFont(InputSource input, WeightSpec weight, int style, FontFamilyRef family, int synthesis, Object resourceLoader, long letterSpacingBits, long baselineBits, String variationSettings) {
        this.loader = new TrackingInput(input);
        this.weight = weight;
        this.style = style;
        this.family = family;
        this.synthesis = synthesis;
        this.resourceLoader = resourceLoader;
        this.letterSpacingBits = letterSpacingBits;
        this.baselineBits = baselineBits;
        // getAndIncrement takes the counter's current value and advances it, so each construction
        // gets the next id. For example, after an instance receives 5, the next one receives 6.
        this.serialId = SerialIds.counter.getAndIncrement();
    }
}
