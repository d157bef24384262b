package unnamed

// Emits the listed ids first, then the ids set in the two 64-bit masks that follow the start id.
public suspend fun IdCollector.collectIdRange(state: IdRangeState) {
    val highBits = state.highBits
    val start = state.start
    val lowBits = state.lowBits
    val members = state.members
    // Ids are not deduplicated: a member also set in a mask is emitted twice.
    if (members != null) {
        for (id in members) {
            emit(id)
        }
    }
    if (lowBits != 0L) {
        for (i in 0..63) {
            // Bit i maps to start + i; lowBits 0b101 with start 10 emits 10 and 12.
            if ((((1L).shl(i)).and(lowBits)) != 0L) {
                emit(start + i)
            }
        }
    }
    if (highBits == 0L) {
        return
    }
    var i: Int = 0
    while (i < 64) {
        if ((((1L).shl(i)).and(highBits)) != 0L) {
            // High mask continues the range: bit 0 maps to start + 64.
            emit(start + i + 64L)
        }
        i++
    }
}
