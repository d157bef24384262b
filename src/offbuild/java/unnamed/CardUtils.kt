/*
 * Turns a list of study items into display holders, each with an answer handler built from its
 * setting and availability, and can highlight one item. buildCardList makes two passes: the first
 * finds the question with the latest timestamp for the chosen mode, and the second builds holders
 * in input order while keeping a running question count. The other helpers supply availability and
 * handler choices. Unsupported answer states, kinds and item types go to reportFatal.
 */
package unnamed

import kotlin.time.ExperimentalTime
import kotlin.time.Instant

object CardUtils {

    @JvmStatic
    fun isAvailable(card: QuestionCard, answer: AnswerState): Boolean {
        return when (answer) {
            is AnswerCorrect -> true
            is AnswerWrong -> false
            is AnswerPending -> !card.free
            else -> reportFatal()
        }
    }

    @JvmStatic
    fun List<*>.toPairList(): ArrayList<ChunkItem> = chunked(2).map(::ChunkItem) as ArrayList<ChunkItem>

    @JvmStatic
    fun createAnswerHandler(setting: AnswerSetting, available: Boolean): AnswerHandler {
        val kind = setting.kind
        if (kind == KindFree) return FreeHandler(available)
        if (kind == KindSingle) return SingleHandler(available)
        if (kind == KindMulti) return MultiHandler(setting.count, available)
        return reportFatal()
    }

    @JvmStatic
    @OptIn(ExperimentalTime::class)
    fun buildCardList(
        list: List<Item>,
        answer: AnswerState,
        mode: ListMode,
        highlightAll: Boolean,
        screen: ScreenType
    ): ArrayList<Any> {

        // Starting at the distant past lets any real timestamp win the first comparison.
        // answersIndex stays null when no question has a time for the mode, and then no single
        // item is highlighted.
        var latestTimestamp = Instant.DISTANT_PAST
        var answersIndex: Int? = null

        list.forEachIndexed { i, item ->
            val question = item as? QuestionCard

            val answers = question?.setting?.range
            // The mode picks which of the range's validation, error or warning times is compared;
            // non-question items and missing ranges give null and are skipped.
            val timestamp = when (mode) {
                ListMode.VALIDATION -> answers?.validation?.time
                ListMode.ERROR -> answers?.error?.time
                ListMode.WARNING -> answers?.warning?.time
            }
            // The strict comparison keeps the earliest index on ties, so if two questions share
            // the latest time the first one stays selected.
            if (timestamp != null && timestamp > latestTimestamp) {
                latestTimestamp = timestamp
                answersIndex = i
            }
        }

        // If the latest card is single-kind, pick the next card of another kind, wrapping around to the start.
        val highlightIndex: Int? = answersIndex?.let { index ->
            val card = list[index] as? QuestionCard ?: return@let null
            if (card.setting.kind !is KindSingle) return@let index
            // A non-single latest card highlights itself. Trace with kinds [Multi, Single*,
            // Single, Free], where the star marks the latest: the search starts at index 2, skips
            // that single and picks 3. With [Free, Single*] nothing is found forward, so it wraps
            // to 0. A list of only single kinds yields null.
            val isOtherKind = { position: Int ->
                (list.getOrNull(position) as? QuestionCard)?.let { it.setting.kind !is KindSingle } == true
            }
            (index + 1 until list.size).firstOrNull(isOtherKind) ?: (0 until index).firstOrNull(isOtherKind)
        }

        val list2 = ArrayList<Any>()
        var questionCount = 0
        list.forEachIndexed { index, item ->

            var addedType: Any? = null

            // highlightAll marks every item; otherwise only the highlight index matches, and the
            // -1 fallback never equals a list index.
            val newScreen = highlightAll || (highlightIndex ?: -1) == index

            // The count rises before the holder is built, so it is this item's one-based position
            // among questions, and lessons that later produce no holder still count.
            if (item is QuestionCard) {
                questionCount += 1
            }

            when (item) {
                is Separator -> Unit
                is ReadState -> {
                    val available = isAvailable(item, answer)
                    val setting = item.setting
                    val handler = when (setting.kind) {
                        KindSingle -> SingleHandler(available)
                        KindFree -> FreeHandler(available)
                        // The multi count is passed through unchanged, as in createAnswerHandler.
                        KindMulti -> MultiHandler(setting.count, available)
                        else -> reportFatal()
                    }
                     addedType = BookState(
                     item.item.id,
                     item.item.text,
                     Ranked2.parse(item.rank),
                     item.author, parseHexColor(item.colorHex)
                     , item.image,
                     item.title,
                     handler,
                         newScreen,
                     screen
                 ) }
                is FreeTalkState -> {
                    // The boolean after screen is true exactly when the setting has an extra
                    // value; level and extras are passed through unchanged.
                    addedType = Ranked2Holder(
                        item.item.id,
                        item.item.text,
                        item.title,
                        parseHexColor(item.colorHex),
                        item.image,
                        item.subtitle,
                        item.author,
                        Ranked2.parse(item.rank),
                        createAnswerHandler(item.setting, isAvailable(item, answer)),
                        newScreen,
                        screen,
                        item.setting.extra != null,
                        item.level, item.extras
                    )
                }
                is LessonState -> {

                    val handler = createAnswerHandler(item.setting, isAvailable(item, answer))

                    val type = item.kind

                  // The lesson kind picks the holder class; ScreenStateG and ScreenStateD take the
                  // question count right after the id and the handler near the end.
                  addedType  = when (type) {
                        VocabularyBig ->  ScreenStateF(
                            item.item.id,
                            parseHexColor(item.colorHex),
                            screen
                            ,handler,
                            Ranked2.parse(item.rank),
                            questionCount,
                            item.item.text, item.title, item.image, item.description,
                            newScreen
                        )
                        LetterKind ->  ScreenStateB(
                            item.item.id,
                            parseHexColor(item.colorHex),
                            screen
                            ,handler,
                            Ranked2.parse(item.rank),
                          questionCount,
                            item.item.text, item.title, item.image, item.description,
                            newScreen
                        )
                        GrammarKind -> ScreenStateE(
                            item.item.id,
                            parseHexColor(item.colorHex),
                            screen
                            ,handler,
                            Ranked2.parse(item.rank),
                            questionCount,
                            item.item.text, item.title, item.image, item.description,
                            newScreen,
                        )
                        // Unlike the neighbouring ScreenState variants, LessonItem receives
                        // description before image.
                        LessonKind -> LessonItem(
                            item.item.id,
                            parseHexColor(item.colorHex),
                            screen
                            ,handler,
                            Ranked2.parse(item.rank),
                            questionCount,
                            item.item.text, item.title,item.description, item.image,
                            newScreen,
                        )
                        ImageKind -> ScreenStateC(
                            item.item.id,
                            parseHexColor(item.colorHex),
                            screen
                            ,handler,
                            Ranked2.parse(item.rank),
                            questionCount,
                            item.item.text, item.title, item.image, item.description,
                            newScreen,
                        )
                        FlashKind -> ScreenStateG(
                            item.item.id,
                            questionCount,
                            item.item.text, item.title,
                           parseHexColor(item.colorHex) ,item.image, Ranked2.parse(item.rank),
                            handler,
                            newScreen,
                            screen
                        )
                        BookKind -> ScreenStateD(
                            item.item.id,
                            questionCount,
                            item.item.text, item.title,
                            parseHexColor(item.colorHex), item.image, Ranked2.parse(item.rank),
                            handler,
                            newScreen,
                            screen
                        )
                        // These kinds yield null, so they add no holder even though questionCount
                        // already counted them.
                        PlaceholderKind, DividerKind, SpacerKind -> null
                        else -> reportFatal()
                    }
                }
                else -> reportFatal()
                 }
            // Only non-null holders are appended, so separators and placeholder kinds are dropped
            // and output positions can differ from input indices; for example, [Separator, Lesson]
            // gives one holder at position 0.
            addedType?.let(list2::add)
        }
        return list2
    }

}
