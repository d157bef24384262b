package unnamed

/** Gap written from its caller (PairsEmitSuspendLambda.emitFirstValue): one value of the array it reads. */
interface ValueItem
