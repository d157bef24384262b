package unnamed

/**
 * Kind 0 emits the transformed value downstream; kind 1 emits values while the predicate holds
 * and aborts the flow on the first value that fails it.
 */
class FlowTransformCollector : hi6<Any?> {
  val kind: Int
  val upstream: hi6<Any?>
  val transform: suspend (Any?) -> Any?

  constructor(upstream: hi6<Any?>, transform: suspend (Any?) -> Any?) {
    this.kind = 0
    this.upstream = upstream
    this.transform = transform
  }

  /**
   * Taking the transform first selects kind 1. The other argument order selects kind 0.
   */
  constructor(transform: suspend (Any?) -> Any?, upstream: hi6<Any?>) {
    this.kind = 1
    this.transform = transform
    this.upstream = upstream
  }

  override suspend fun emit(value: Any?) {
    when (kind) {
      // The value must be a cq1, or the cast throws.
      0 -> upstream.emit(transform(value as cq1))
      else -> {
        if (!(transform(value) as Boolean)) {
          // The failing value is not emitted. The exception carries this collector.
          throw z(this)
        }
        upstream.emit(value)
      }
    }
  }
}
