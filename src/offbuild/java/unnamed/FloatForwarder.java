/*
 * Sends each setFloatValue call to ScaledView.access$1201 with the held ScaledView, the index and
 * the value.
 */
package unnamed;

public final class FloatForwarder extends BaseForwarder {
    public final ScaledView target;

    public FloatForwarder(ScaledView scaledView) {
        super(scaledView);
        this.target = scaledView;
    }

    @Override
    public final void setFloatValue(int index, float value) {
        ScaledView.access$1201(this.target, index, value);
    }
}
