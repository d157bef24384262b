package unnamed

/** An event's params with its category added under [key] (an own param of that name is replaced). */
fun withParam(key: String, value: String, params: Map<String, Any?>): Map<String, Any?> = params + (key to value)
