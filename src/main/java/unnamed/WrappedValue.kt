package unnamed

/** Gap written from its caller (UnwrapLambda): a value held in a wrapper. */
class WrappedValue(val value: Any?)
