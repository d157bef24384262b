/*
 * Wraps a form part under the fixed key "file". The value is cast to ByteArray, so any other type
 * fails at construction, and equals, hashCode and toString combine the bytes, headers and key.
 */
package unnamed

import io.ktor.http.Headers

class FormPart(
    value: Any,
    headers: Headers
) {
    @JvmField
    val value: ByteArray = value as ByteArray

    @JvmField
    val headers: Headers = headers

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FormPart) return false
        return "file" == "file" && value == other.value && headers == other.headers
    }

    // 97434116 is the key's share: "file".hashCode() * 31
    override fun hashCode(): Int = (value.hashCode() + 97434116) * 31 + headers.hashCode()

    override fun toString(): String = "FormPart(key=file, value=$value, headers=$headers)"
}
