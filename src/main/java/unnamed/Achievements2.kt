/*
 * Holds an achievements list with completed and total counts, and gives value equality over all
 * three fields. hashCode folds in the same fields, so equal instances always hash alike.
 */
package unnamed

class Achievements2(
  val achievements: ArrayList<*>,
  val completedCount: Int,
  val totalCount: Int
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Achievements2) return false
    return completedCount == other.completedCount &&
      totalCount == other.totalCount &&
      achievements == other.achievements
  }

  override fun hashCode(): Int {
    var result = completedCount.hashCode()
    result = result * 31 + totalCount.hashCode()
    result = result * 31 + achievements.hashCode()
    return result
  }

  override fun toString(): String {
    return "Achievements(completedCount=$completedCount, totalCount=$totalCount, achievements=$achievements)"
  }
}
