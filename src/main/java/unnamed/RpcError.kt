package unnamed

data class RpcError(
    override val message: String,
    val code: Int,
    val data: String,
    override val cause: Throwable?,
) : Exception(message) {

    // The code comes first in the hash and the text form
    override fun hashCode(): Int {
        // Standard 31-multiplier hash over code, message, data and cause; a null cause adds 0.
        var result = code.hashCode()
        result = result * 31 + message.hashCode()
        result = result * 31 + data.hashCode()
        result = result * 31 + (cause?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "RpcError(code=$code, message=$message, data=$data, cause=$cause)"
}
