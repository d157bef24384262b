package unnamed

/** How a guessed letter matches the day's word. */
enum class LetterMark { Absent, Present, Correct }

/** One guessed letter with its mark. */
data class GuessCell(val letter: Char, val mark: LetterMark)

/** One evaluated row of a Letter Hunt board. */
data class GuessRow(val cells: List<GuessCell>)

fun applyGuessFeedback(current: Map<Char, LetterMark>, feedback: GuessRow): Map<Char, LetterMark> {
    val updated: MutableMap<Char, LetterMark> = current.toMutableMap()
    for (letter in feedback.cells) {
        val ch = letter.letter
        val prev = updated[letter.letter]
        // A letter never loses a better status
        val newStatus = letter.mark
        // A letter repeated in one feedback is folded against the value just written. For example,
        // Correct and then Absent for the same letter leaves Correct. Letters absent from the
        // feedback keep their old entry.
        updated[ch] = when {
            prev == LetterMark.Correct -> prev
            prev == LetterMark.Present && newStatus != LetterMark.Correct -> prev
            else -> newStatus
        }
    }
    return updated
}

fun computeWordleFeedback(guess: String, answer: String): GuessRow {
    // Both words must be exactly five chars; otherwise it throws. Letters
    // are compared by exact Char, so case matters.
    if (guess.length == 5 && answer.length == 5) {
        val result = ArrayList<LetterMark>(5)
        for (i in 0 until 5) {
            result.add(LetterMark.Absent)
        }
        val counts = HashMap<Char, Int>()
        // First pass marks exact matches and counts only the answer letters not matched in place,
        // so a letter that is already Correct cannot also make another position Present.
        for (i in 0 until 5) {
            if (guess[i] == answer[i]) {
                result[i] = LetterMark.Correct
            } else {
                val c = answer[i]
                counts[c] = (counts[c] ?: 0) + 1
            }
        }
        // Second pass spends the counts left to right, so repeats are capped by the answer.
        // Example: answer ABBEY, guess BOBBY gives Present, Absent, Correct, Absent, Correct,
        // because the second unmatched B finds the B count already at zero.
        for (i in 0 until 5) {
            if (result[i] != LetterMark.Correct) {
                val c = guess[i]
                val count = counts[c] ?: 0
                if (count > 0) {
                    result[i] = LetterMark.Present
                    counts[c] = count - 1
                }
            }
        }
        val letters = ArrayList<GuessCell>(guess.length)
        for (i in guess.indices) {
            letters.add(GuessCell(guess[i], result[i]))
        }
        return GuessRow(letters)
    }
    throw IllegalArgumentException("Failed requirement.")
}
