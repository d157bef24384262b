/*
 * State of a pair-matching quiz, where each step returns a new instance through copy, which keeps
 * quizType and answerOptions fixed. A side is tapped through applyAnswer, then pairItems records a
 * matched pair or unpair clears both picks. chosenLeft and chosenRight hold the selected indices,
 * with -1 meaning none. result stays null until correctOptions grows to the size of answerOptions,
 * then becomes true. equals, hashCode and toString are written by hand.
 */
package unnamed

class MatchPairsQuizState(
    val quizType: QuizType,
    val leftOptions: List<PairOption>,
    val rightOptions: List<PairOption>,
    val answerOptions: List<String>,
    val result: Boolean?,
    val chosenLeft: Int,
    val chosenRight: Int,
    val correctOptions: List<String>,
) {


    // Answer options are stored as "left=right" pairs.
    fun applyAnswer(
        index: Int,
        side: Side,
    ): MatchPairsQuizState {
        // Finds the partner text of the tapped option: with answerOptions ["cat=Katze"], tapping
        // left "cat" gives "Katze" and tapping right "Katze" gives "cat". No match gives null, and
        // an index outside that side's list throws.
        val correctOption = when (side) {
            Side.LEFT -> answerOptions.firstOrNull { it.substringBefore("=") == leftOptions[index].text }
                ?.substringAfter("=")

            Side.RIGHT -> answerOptions.firstOrNull { it.substringAfter("=") == rightOptions[index].text }
                ?.substringBefore("=")
        }

        // push is applied to the tapped side, and pull, built from the partner text, to the
        // opposite side.
        val push = OptionSelector(index)
        val pull = ValueFilter(correctOption, 12)

        // Only the tapped side's chosen index changes; the other index keeps its earlier value.
        return when (side) {
            Side.LEFT -> copy(
                chosenLeft = index,
                leftOptions = push(leftOptions),
                rightOptions = pull(rightOptions),
            )
            Side.RIGHT -> copy(
                chosenRight = index,
                rightOptions = push(rightOptions),
                leftOptions = pull(leftOptions),
            )
        }
    }

    fun pairItems(left: Int, right: Int, answer: Int): MatchPairsQuizState {
        // Formats the matched pair: "cat=Katze" becomes "cat Katze" for TRANSLATE and "cat —
        // Katze" for the other three types.
        val answerOption = answerOptions[answer].let {
            when (quizType) {
                QuizType.TRANSLATE -> it.replace("=", " ")
                QuizType.MATCH_ENDINGS, QuizType.MATCH_PREFIXES, QuizType.FILL_MISSING_LETTERS ->
                    it.replace("=", " \u2014 ")
            }
        }

        val newCorrectOptions = correctOptions + answerOption
        // Completion is a size check, so with three answer options the third pairing sets result
        // to true, while earlier pairings set it to null.
        val checked = newCorrectOptions.size == answerOptions.size

        // Both paired options go back to the Default state; only the left list is then passed
        // through mapNonBlankItems.
        val newLeftOptions = leftOptions.toMutableList().apply {
            this[left] = this[left].withState(PairOptionState.Default)
        }.mapNonBlankItems()

        val newRightOptions = rightOptions.toMutableList().apply {
            this[right] = this[right].withState(PairOptionState.Default)
        }
        return copy(
            leftOptions = newLeftOptions,
            rightOptions = newRightOptions,
            correctOptions = newCorrectOptions,
            chosenRight = -1,
            chosenLeft = -1,
            result = if (checked) true else null
        )
    }

    /**
     * Clears the two given options and both selections, leaving correctOptions and result as they
     * are.
     */
    fun unpair(left: Int, right: Int): MatchPairsQuizState = copy(
        leftOptions = leftOptions.replaceAt(left, OptionClearer(10)),
        rightOptions = rightOptions.replaceAt(right, OptionClearer(9)),
        chosenLeft = -1,
        chosenRight = -1,
    )

    fun copy(
        leftOptions: List<PairOption> = this.leftOptions,
        rightOptions: List<PairOption> = this.rightOptions,
        result: Boolean? = this.result,
        chosenLeft: Int = this.chosenLeft,
        chosenRight: Int = this.chosenRight,
        correctOptions: List<String> = this.correctOptions,
    ) = MatchPairsQuizState(
        quizType = quizType,
        leftOptions = leftOptions,
        rightOptions = rightOptions,
        answerOptions = answerOptions,
        result = result,
        chosenLeft = chosenLeft,
        chosenRight = chosenRight,
        correctOptions = correctOptions,
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MatchPairsQuizState) return false
        return quizType == other.quizType &&
            leftOptions == other.leftOptions &&
            rightOptions == other.rightOptions &&
            answerOptions == other.answerOptions &&
            result == other.result &&
            chosenLeft == other.chosenLeft &&
            chosenRight == other.chosenRight &&
            correctOptions == other.correctOptions
    }

    /**
     * Combines the fields that equals compares in 31-multiplier order, so equal states hash alike.
     */
    override fun hashCode(): Int {
        var hash = quizType.hashCode()
        hash = 31 * hash + leftOptions.hashCode()
        hash = 31 * hash + rightOptions.hashCode()
        hash = 31 * hash + answerOptions.hashCode()
        // The mistakes count is always 0.
        hash = 31 * hash
        hash = 31 * hash + (result?.hashCode() ?: 0)
        hash = 31 * hash + chosenLeft
        hash = 31 * hash + chosenRight
        hash = 31 * hash + correctOptions.hashCode()
        return hash
    }

    override fun toString(): String =
        "MatchPairsQuizState(quizType=$quizType, leftOptions=$leftOptions, rightOptions=$rightOptions, " +
            "answerOptions=$answerOptions, mistakes=0, result=$result, chosenLeft=$chosenLeft, " +
            "chosenRight=$chosenRight, correctOptions=$correctOptions)"
}
