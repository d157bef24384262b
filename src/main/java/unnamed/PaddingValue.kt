package unnamed

/** Gap written from its caller (PaddingModifier): one side's padding. */
class PaddingValue
