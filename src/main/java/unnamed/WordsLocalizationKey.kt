package unnamed

/**
 * Written from its users (FlamingoSubsV1ConfigModel, PaymentV2: the values of the button texts): a marker, no member of it is read there.
 */
interface WordsLocalizationKey
