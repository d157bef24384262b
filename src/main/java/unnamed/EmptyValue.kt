package unnamed

/** Gap written from its caller (PairsEmitSuspendLambda.emitFirstValue): the one value that stands for "no value". */
class EmptyValue private constructor() : ValueItem {
    companion object {
        @JvmField
        val instance = EmptyValue()
    }
}
