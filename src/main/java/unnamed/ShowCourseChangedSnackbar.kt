package unnamed

class ShowCourseChangedSnackbar(val courseName: String): UriAction {
  override fun toString(): String {
    return "ShowCourseChangedSnackbar(courseName=${this.courseName})";
  }

  /**
   * Only courseName counts, matching equals, so same-named actions are interchangeable.
   */
  override fun hashCode(): Int {
    return this.courseName.hashCode();
  }

  override fun equals(p0: Any?): Boolean {
    if (this === p0) {
      return true;
    } else if (p0 !is ShowCourseChangedSnackbar) {
      return false;
    }

    return this.courseName == (p0).courseName;
  }
}
