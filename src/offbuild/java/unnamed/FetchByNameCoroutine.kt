package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

/**
 * Suspend block that loads data for [key] through [source] and wraps the outcome in a result:
 * variant 0 maps the name lookup, variant 1 maps the student report into its domain model.
 */
class FetchByNameCoroutine(
    @JvmField val source: RemoteDataSource,
    @JvmField val key: String,
    completion: Continuation<Any?>?,
    @JvmField val variant: Int,
) : a4j(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 means not started and 1 means awaiting the API call; any other value makes invokeSuspend
     * pass a message to sc5.p and return null.
     */
    @JvmField
    var label = 0

    /**
     * value is ignored; the copy keeps source, key and variant and starts with label 0, so each
     * invoke runs independently of this instance.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        when (variant) {
            0 -> return FetchByNameCoroutine(source, key, completion, 0)
            else -> return FetchByNameCoroutine(source, key, completion, 1)
        }
    }

    /**
     * The first argument must be an oz3 and the second a Continuation<Any?>, or the casts throw.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> return (create(p1 as oz3, p2 as Continuation<Any?>) as FetchByNameCoroutine).invokeSuspend(Unit)
            else -> return (create(p1 as oz3, p2 as Continuation<Any?>) as FetchByNameCoroutine).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val response: Any?
                if (label != 0) {
                    if (label != 1) {
                        sc5.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    gj1.G(result)
                    response = (result as h7g).a
                } else {
                    gj1.G(result)
                    val api = source.api
                    // label is set before the call so that a suspended call resumes into the
                    // branch above rather than calling the API again.
                    label = 1
                    response = api.fetchByName(key, this)
                    // The suspended marker is returned as is; the response arrives later when this
                    // continuation is resumed with label 1.
                    if (response === suspended) {
                        return suspended
                    }
                }
                // A failure is passed through unchanged; a success is mapped.
                val mapped = if (response !is g7g) (response as LookupResponse).toDomain() else response
                return h7g(mapped)
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                var response: Any?
                if (label != 0) {
                    if (label != 1) {
                        sc5.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    gj1.G(result)
                    response = (result as h7g).a
                } else {
                    gj1.G(result)
                    val api = source.api
                    label = 1
                    response = api.fetchReport(key, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                // Only a non-g7g response is mapped; a g7g skips this block and is wrapped
                // unchanged at the end.
                if (response !is g7g) {
                    val report = response as StudentReportResponse
                    val overviewResponse = report.overview
                    val overview = StudentOverview(
                        overviewResponse.name,
                        overviewResponse.currentPosition,
                        overviewResponse.experienceWithEnglish,
                        overviewResponse.location,
                        overviewResponse.notableDifficulties,
                    )
                    val vocabularyResponse = report.vocabulary
                    val levels = vocabularyResponse.levels
                    // Always six entries in fixed order, A1 to C2, each pairing a count field with
                    // its level object.
                    val levelCounts = listOf(
                        LevelCount(levels.a1, LevelA1),
                        LevelCount(levels.a2, LevelA2),
                        LevelCount(levels.b1, LevelB1),
                        LevelCount(levels.b2, LevelB2),
                        LevelCount(levels.c1, LevelC1),
                        LevelCount(levels.c2, LevelC2),
                    )
                    // Word takes examples first, then word and meaning; keep this order when
                    // changing either side.
                    val words = vocabularyResponse.words.map { Word(it.examples, it.word, it.meaning) }
                    val vocabulary = Vocabulary(
                        levelCounts,
                        vocabularyResponse.score,
                        words,
                        vocabularyResponse.wordCount,
                        vocabularyResponse.uniqueWordCount,
                        vocabularyResponse.summary,
                    )
                    val grammarResponse = report.grammar
                    val patterns = grammarResponse.patterns.map { Pattern(it.name, it.count) }
                    val mistakes = grammarResponse.mistakes.map { Mistake(it.original, it.correction, it.explanation) }
                    val grammar = Grammar(grammarResponse.score, grammarResponse.summary, patterns, mistakes)
                    val structureResponse = report.structure
                    val exampleResponse = structureResponse.example
                    val example = Example(exampleResponse.before, exampleResponse.after)
                    val segments = structureResponse.segments.map { Segment(it.parts, it.label) }
                    val structure = Structure(structureResponse.score, example, segments, structureResponse.summary)
                    val speakingResponse = report.speaking
                    // speaking.level goes to fromCode without the A1 fallback used for the report
                    // level below.
                    val speakingLevel = EnglishLevel.fromCode(speakingResponse.level)
                    val feedback = speakingResponse.feedback.map {
                        // Matching is exact and case-sensitive, so "fluency" or "Grammar " maps to
                        // OtherCategory.
                        val category = when (it.category) {
                            "Fluency" -> FluencyCategory
                            "Grammar" -> GrammarCategory
                            "Pronunciation" -> PronunciationCategory
                            else -> OtherCategory
                        }
                        Feedback(it.score, it.text, category)
                    }
                    val speaking = Speaking(speakingResponse.score, speakingLevel, feedback, speakingResponse.summary)
                    val progressResponse = report.progress
                    val breakdownResponse = progressResponse.breakdown
                    // BreakdownItem takes value before label, and Segment above takes parts before
                    // label.
                    val items = breakdownResponse.items.map { BreakdownItem(it.value, it.label) }
                    val breakdown = Breakdown(breakdownResponse.total, items)
                    val progress = Progress(progressResponse.score, breakdown, progressResponse.summary, progressResponse.target)
                    val status = report.status
                    // A missing level falls back to the lowest one.
                    val level = EnglishLevel.fromCode(report.level ?: "A1")
                    // The status object is flattened into two arguments, isFinal and attempts,
                    // placed after progress.
                    response = StudentReport(
                        overview,
                        vocabulary,
                        grammar,
                        structure,
                        speaking,
                        progress,
                        status.isFinal,
                        status.attempts,
                        level,
                    )
                }
                // Either the mapped StudentReport or the untouched g7g is wrapped here.
                return h7g(response)
            }
        }
    }
}
