package unnamed

// Loads the value for key from the source and hands it to method.
fun KeyedSuspendAction(method: Function1<Any?, Any>, source: SourceRepository, key: String): suspend () -> Any = {
    method(source.load(key))
}
