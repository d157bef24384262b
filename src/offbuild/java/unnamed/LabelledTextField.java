/*
 * Builder wrapper that gets and sets the label on its wrapped message, calling copyOnWrite before
 * each write.
 */
package unnamed;

public final class LabelledTextField extends MessageBuilder {
    public final String getLabel() {
        return ((LabelMessage) instance).getLabel();
    }

    public final void setLabel(String label) {
        copyOnWrite();
        ((LabelMessage) instance).setLabel(label);
    }

    public LabelledTextField(eml message) {
        super(message);
    }
}
