/*
 * Maps values to or from an owner's scale: variant 0 clamps and then applies toScaled, while other
 * variants apply fromScaled and then clamp.
 */
package unnamed

class ScaleMapper(
  private val owner: ScaleRange,
  private val variant: Int
) : (Any?) -> Any? {
  override fun invoke(value: Any?): Any? {
    return when (variant) {
      0 -> {
        val number = (value as Number).toDouble()
        owner.toScaled.transform(clamp(number, owner.min, owner.max))
      }
      else -> {
        val number = (value as Number).toDouble()
        clamp(owner.fromScaled.transform(number), owner.min, owner.max)
      }
    }
  }
}
