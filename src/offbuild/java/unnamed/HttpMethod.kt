/*
 * Named HTTP verb whose equality comes from the name, so HttpMethod("GET") equals GET, and
 * toString gives the bare name.
 */
package unnamed

data class HttpMethod(val name: String) {
    override fun toString(): String = name

    companion object {
        val GET = HttpMethod("GET")
        val POST = HttpMethod("POST")
        val PUT = HttpMethod("PUT")
        val PATCH = HttpMethod("PATCH")
        val DELETE = HttpMethod("DELETE")
        val HEAD = HttpMethod("HEAD")
        val OPTIONS = HttpMethod("OPTIONS")
        val TRACE = HttpMethod("TRACE")

        /**
         * Holds every predefined verb except TRACE.
         */
        val commonMethods = listOf(GET, POST, PUT, PATCH, DELETE, HEAD, OPTIONS)
    }
}
