package unnamed

/**
 * The property is read once, on first access; later changes to it are not seen.
 */
object SfgSettings {
  /** True when the "io.ktor.internal.disable.sfg" system property is "true". */
  val isSfgDisabled = System.getProperty("io.ktor.internal.disable.sfg") == "true"
}
