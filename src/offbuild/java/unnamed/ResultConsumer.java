/*
 * Receives values for a ResultViewModel through w and handles them by kind. Kind 0 puts a
 * ResultItem into a new copy of the current ResultState. Any other kind accepts only null and
 * passes it to the view model's event.
 */
package unnamed;

public final class ResultConsumer implements shc {
    public final ResultViewModel viewModel;
    public final int kind;

    public ResultConsumer(ResultViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void w(Object value) {
        int kind = this.kind;
        ResultViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0: {
                ResultItem item = (ResultItem) value;
                f8b state = viewModel.state;
                // The state is rebuilt, not changed in place: the current value is read with d,
                // copied with toBuilder, given the item, and the new state is passed to j.
                ResultStateBuilder builder = ((ResultState) state.d()).toBuilder();
                builder.item = item;
                state.j(builder.build());
                return;
            }
            default:
                if (value == null) {
                    viewModel.event.j(null);
                } else {
                    // A non-null value reaches ExhaustiveGuard.fail and is never passed to event.
                    ExhaustiveGuard.fail();
                }
                return;
        }
    }
}
