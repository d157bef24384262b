package unnamed

/**
 * The input of PairMapLambda's last kind (merged class): it is handed to the transform
 * whole, and the transform's result is returned as a string. PairMapLambda reads no member of it.
 */
interface LabelInput
