/*
 * A Step3 implementation that holds a step's position, quiz settings and lesson context, with
 * hand-written value equality over all three fields.
 */
package unnamed

class SentenceSpacedOption2(override val positionInStep: Int, override val quiz: QuizSettings, override val lessonContext: LessonContext) : Step3 {

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true;
    }
    
    if (other !is SentenceSpacedOption2) {
      return false;
    }
    
    if (this.positionInStep != other.positionInStep) {
      return false;
    }
    
    if (this.quiz != other.quiz) {
      return false;
    }
    
    if (this.lessonContext != other.lessonContext) {
      return false;
    }
    
    return true;
  }

  override fun hashCode(): Int {
    // Folds the three field hashes together with multiplier 31, so instances that are equal under
    // equals also get equal hashes.
    return (this.positionInStep.hashCode() * 31 + this.quiz.hashCode()) * 31 + this.lessonContext.hashCode();
  }

  override fun toString(): String {
    // The printed name leaves out the trailing 2 of the class name.
    return "SentenceSpacedOption(positionInStep=" + this.positionInStep + ", quiz=" + this.quiz + ", lessonContext=" + this.lessonContext + ")";
  }
}
