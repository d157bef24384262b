package unnamed

/**
 * An item handed on by a receiver; ReturnNullLambda only checks its type.
 */
interface ReceivedItem
