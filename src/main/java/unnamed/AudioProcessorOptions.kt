package unnamed

/**
 * Audio processor options that always hold their defaults: no capture post processor,
 * no render pre processor, and neither of them is bypassed.
 */
class AudioProcessorOptions {

    /**
     * There is no state, so every instance equals every other one and the hash code is a single
     * constant.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AudioProcessorOptions) return false
        return true
    }

    override fun hashCode(): Int {
        // The absent processors hash to 0, so only the two bypass flags contribute
        var result = false.hashCode() * 961
        result += false.hashCode()
        return result
    }

    override fun toString(): String {
        return "AudioProcessorOptions(capturePostProcessor=null, " +
                "capturePostBypass=false, " +
                "renderPreProcessor=null, " +
                "renderPreBypass=false)"
    }
}
