/*
 * Names a URL scheme with its default port, rejecting any name that contains a character whose
 * lower-case form differs. Equality and hashing use both name and port, so the same name with
 * another port is a different protocol. The companion builds a name-keyed lookup of http, https,
 * ws, wss and socks.
 */
package unnamed

import java.io.Serializable

class URLProtocol(val name: String, val defaultPort: Int) : Serializable {

    init {
        name.forEach { c -> require(Character.toLowerCase(c) == c) { "All characters should be lower case" } }
    }

    override fun equals(other: Any?): Boolean = (this === other) || (other is URLProtocol && this.name == other.name && this.defaultPort == other.defaultPort)

    override fun hashCode(): Int = 31 * this.name.hashCode() + this.defaultPort.hashCode()

    override fun toString(): String = "URLProtocol(name=" + this.name + ", defaultPort=" + this.defaultPort + ')'

    companion object {
        @JvmField
        val byName: Map<String, URLProtocol>
        @JvmField
        val HTTP: URLProtocol = URLProtocol("http", 80)

        init {
            // HTTP's initializer runs before this init block because it appears earlier, so HTTP
            // is already set when it is put in the list.
            val protocols = listOf(HTTP, URLProtocol("https", 443), URLProtocol("ws", 80), URLProtocol("wss", 443), URLProtocol("socks", 1080))
            byName = protocols.associateBy { it.name }
        }
    }
}
