/*
 * Wraps a course name as a UriAction; its text form, hashing and equality all depend only on that
 * name, so equal names mean equal actions.
 */
package unnamed

class ShowCourseChangedSnackbar(val courseName: String): UriAction {
  override fun toString(): String {
    return "ShowCourseChangedSnackbar(courseName=${this.courseName})";
  }

  override fun hashCode(): Int {
    return this.courseName.hashCode();
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true;
    } else if (other !is ShowCourseChangedSnackbar) {
      return false;
    }

    return this.courseName == other.courseName;
  }
}
