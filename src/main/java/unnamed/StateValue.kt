package unnamed

/** Gap written from its caller (ObservableState): a state value handed to setState. */
class StateValue
