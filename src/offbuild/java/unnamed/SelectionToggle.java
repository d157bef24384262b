/*
 * Boolean selection built on SelectionBase. setSelected forwards to updateSelected, which updates
 * the ProgressState and selectedState. It then reports the change to the CourseLessonViewModel
 * held through ownerReference, when one is there.
 */
package unnamed;

/**
 * Selectable toggle, representing a boolean
 */
public final class SelectionToggle extends SelectionBase {

    public final SelectionConfig config;

    public SelectionToggle(SelectionOwner owner, ProgressState current, CourseLessonViewModel model, SelectionConfig c) {
        super(owner, current, model);
        if (current == null) throw new NullPointerException();
        if (model == null) throw new NullPointerException();
        if (c == null) throw new NullPointerException();
        this.config = c;
    }

    @Override
    public void setSelected(boolean z) {
        updateSelected(z);
    }

    /**
     * Updates the underlying state for the selection
     */
    public void updateSelected(boolean z) {
        // A call with the current value, or with no progress available, returns early, so neither
        // the map nor the callbacks fire.
        if (z == isSelected()) return;

        ProgressState progress = getProgress();
        if (progress == null) return;

        // Selecting disables the progress state, and deselecting enables it again.
        progress.setEnabled(!z);
        selectedState.set(z, PROPERTIES[1]);

        Object vm = ownerReference.get();
        CourseLessonViewModel viewModel = vm instanceof CourseLessonViewModel ? (CourseLessonViewModel) vm : null;
        if (viewModel != null) {
            // The map entry is written before onSelected or onDeselected runs, so those callbacks
            // already see the new value under selectionKey.
            viewModel.selections.put(
                    selectionKey,
                    z
            );
            if (z) {
                viewModel.onSelected(this);
            } else {
                viewModel.onDeselected(this);
            }
        }
    }
}
