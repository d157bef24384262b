/*
 * Immutable lesson description whose equality, hash and text form all cover the same five
 * constructor values, with the three nullable ones handled null-safely.
 */
package unnamed

class LessonV2State(
    val lessonTitle: String,
    val langLevel: LevelState,
    val aspect: LessonAspect?,
    val goal: LessonGoal?,
    val imageUrl: String?
) : LessonInfo {

    /**
     * Reference equality short-circuits first; after that every one of the five fields must match
     * by equals, and a null field matches only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LessonV2State) return false
        if (lessonTitle != other.lessonTitle) return false
        if (langLevel != other.langLevel) return false
        if (aspect != other.aspect) return false
        if (goal != other.goal) return false
        if (imageUrl != other.imageUrl) return false
        return true
    }

    /**
     * Folds the fields in declaration order with multiplier 31, hashing a null field as 0, so two
     * states equal by equals also share a hash.
     */
    override fun hashCode(): Int {
        var result = lessonTitle.hashCode()
        result = 31 * result + langLevel.hashCode()
        result = 31 * result + (aspect?.hashCode() ?: 0)
        result = 31 * result + (goal?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "V2(lessonTitle=$lessonTitle, langLevel=$langLevel, aspect=$aspect, goal=$goal, imageUrl=$imageUrl)"
    }
}
