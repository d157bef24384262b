/*
 * Immutable value of three word counts with field-by-field equality and a matching hash; toString
 * labels it MyWords.
 */
package unnamed;

public final class WordCounts {
   public final int total;
   public final int lastLearned;
   public final int revisionWordCount;


   public WordCounts(int total, int lastLearned, int revisionWordCount) {
      this.total = total;
      this.lastLearned = lastLearned;
      this.revisionWordCount = revisionWordCount;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof WordCounts)) {
         return false;
      } else {
         WordCounts counts = (WordCounts)other;
         // Fields are compared in declaration order, and the first mismatch returns false.
         if(this.total != counts.total) {
            return false;
         } else if(this.lastLearned != counts.lastLearned) {
            return false;
         } else {
            return this.revisionWordCount == counts.revisionWordCount;
         }
      }
   }

   @Override
   public final int hashCode() {
      // This is the usual 31-multiplier combination: for counts 1, 2 and 3 the hash is (1 * 31 +
      // 2) * 31 + 3 = 1026, and equal triples always hash alike.
      int hash = Integer.hashCode(this.total);
      int combined = (hash * 31 + Integer.hashCode(this.lastLearned)) * 31;
      return Integer.hashCode(this.revisionWordCount) + combined;
   }

   @Override
   public final String toString() {
      return "MyWords(total=" + this.total + ", lastLearned=" + this.lastLearned + ", revisionWordCount=" + this.revisionWordCount + ")";
   }
}
