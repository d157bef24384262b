/*
 * Mutable URL builder. Callers set scheme, host, port, credentials, path segments and query
 * parameters, then build() produces a Url and canonicalUrl() renders text through
 * UrlStringBuilder. Both call ensureDefaults first, which fills an empty host, an unset scheme and
 * a zero port from a parsed default URL, except when the scheme is file. getScheme reports HTTP
 * for an unset scheme without storing it. The values held in encodedQueryNames and the user and
 * password stay encoded until build decodes them.
 */
package unnamed

public class UrlBuilder {
    private var host: String = ""
    public var trailingQuery: Boolean = false
    /**
     * Zero means unset. setPort accepts only 0..65535, and ensureDefaults replaces 0 with the
     * default URL's port.
     */
    private var port: Int = 0
    /**
     * Null means unset. getScheme reads null as HTTP, and ensureDefaults may store the default
     * URL's protocol here.
     */
    private var scheme: URLProtocol? = null
    public var encodedUser: String? = null
    public var encodedPassword: String? = null

    // The empty text run through the UTF-8 encoder and written back byte by byte.
    private var encodedPath: String = buildString {
        val encoder = Charsets.UTF_8.newEncoder()
        val packet = ByteSink()
        TextEncoding.encode(encoder, packet, "", 0, "".length)
        UrlEncoder.forEachByte(packet) { byte -> append(byte.toInt().toChar()) }
    }
    /**
     * Starts empty, is replaced wholesale by setEncodedQueryNames, and is decoded element by
     * element in build to form the path segments.
     */
    private var encodedQueryNames: List<String> = emptyList<String>().map { UrlEncoder.encodePathPart(it) }
    private var queryParameters: ParametersBuilder = ParametersBuilder(1).apply {
        for (name in emptySet<String>()) {
            val values = emptyList<String>()
            appendAll(UrlEncoder.encodeParameter(name, false), values.map { UrlEncoder.encodeParameter(it, true) })
        }
    }
    @PublishedApi
    internal var queryView: PathBuilder = PathBuilder(queryParameters)

    public fun ensureDefaults() {
        // Defaults apply only when the host is empty and the scheme is not file. Scheme and port
        // are then filled only if still unset, so explicit values survive.
        if (this.host.length <= 0 && this.getScheme().name != "file") {
            val url = defaultUrl
            this.host = url.host
            if (this.scheme == null) this.scheme = url.protocol
            if (this.port == 0) {
                this.setPort(url.port)
            }
        }
    }

    public fun build(): Url {
        // Defaults are filled before the fields are read, so the Url gets the completed host,
        // scheme and port. Once the host is non-empty, the second call inside canonicalUrl skips
        // the block.
        this.ensureDefaults()
        val javaAddress = this.scheme
        val host = this.host
        val port = this.port
        val pathSegments = this.encodedQueryNames.map { UrlEncoder.decodePart(it) }
        // The Url receives user and password decoded only when they are set, encodedPath decoded
        // through decodeQueryComponent, and the canonical string rendered after defaults.
        return Url(
            javaAddress,
            host,
            port,
            pathSegments,
            ViewModelDefaultsFactory.build(this.queryView.parameters as ParametersBuilder),
            UrlEncoder.decodeQueryComponent(
                this.encodedPath,
                0,
                0,
                15,
            ),
            this.encodedUser?.let { UrlEncoder.decodePart(it) },
            this.encodedPassword?.let { UrlEncoder.decodePart(it) },
            this.canonicalUrl(),
        )
    }

    public fun canonicalUrl(): String {
        this.ensureDefaults()
        // 256 is only the starting capacity, and the StringBuilder grows for longer URLs.
        val ret = StringBuilder(256)
        UrlStringBuilder.appendTo(this, ret)
        return ret.toString()
    }

    public fun getScheme(): URLProtocol {
        var scheme = this.scheme
        if (scheme == null) {
            scheme = URLProtocol.HTTP
        }
        return scheme
    }

    public fun setEncodedQueryNames(h: List<String>) {
        this.encodedQueryNames = h
    }

    public fun setPort(c: Int) {
        // For example, 8080 is stored and returns at once, while 70000 or -1 reaches
        // Preconditions.fail with the value and message joined by StringConcat.
        if (c in 0..0xFFFF) {
            this.port = c
            return
        }
        Preconditions.fail(StringConcat.concat(c, "Port must be between 0 and 65535, or 0 if not set. Provided: "))
    }

    /**
     * Unlike canonicalUrl, this skips ensureDefaults and renders the fields exactly as they are
     * currently set.
     */
    public override fun toString(): String {
        val ret = StringBuilder(256)
        UrlStringBuilder.appendTo(this, ret)
        return ret.toString()
    }

    public companion object {
        private val defaultUrl: Url = UrlParser.parse("http://localhost")
    }
}
