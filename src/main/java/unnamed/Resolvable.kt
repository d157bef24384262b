package unnamed

/** Gap written from its caller (ConversionLambda): a value that may come wrapped. */
interface Resolvable
