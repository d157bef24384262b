/*
 * Bundles a trial-flow flag, two product lists and a local flag into one value compared field by
 * field.
 */
package unnamed

import java.util.ArrayList

class SpeakSubsV1ConfigVm(
  val isTrialFlow: Boolean,
  val mainProducts: ArrayList<*>,
  val bottomSheetProducts: ArrayList<*>,
  val isLocal: Boolean
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SpeakSubsV1ConfigVm) return false

    // ArrayList equality compares contents, so two configs with equal elements in the same order
    // are equal.
    return isTrialFlow == other.isTrialFlow &&
      mainProducts == other.mainProducts &&
      bottomSheetProducts == other.bottomSheetProducts &&
      isLocal == other.isLocal
  }

  override fun hashCode(): Int {
    // Folds each field's hash with multiplier 31 in declaration order, so swapping the two lists
    // changes the hash.
    return (
      (
        (
          (isTrialFlow.hashCode() * 31 +
            mainProducts.hashCode()) * 31 +
          bottomSheetProducts.hashCode()) * 31 +
        isLocal.hashCode()
        )
      )
  }

  override fun toString(): String {
    return "SpeakSubsV1ConfigVm(isTrialFlow=$isTrialFlow, mainProducts=$mainProducts, bottomSheetProducts=$bottomSheetProducts, isLocal=$isLocal)"
  }
}
