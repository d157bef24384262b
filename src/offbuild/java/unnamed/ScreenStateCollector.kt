/*
 * Collects flow values for a ScreenViewModel, and kind decides what happens to each value. Kind 0
 * treats the value as a ScreenCommand, kind 2 treats it as ProgressData to render, and kind 1 or
 * any other kind just reloads. buildUiState turns ProgressData into a ProgressContent built from
 * list items (header, stats and streak) and sections (CEFR level, heard and experience). It then
 * writes that content into the current ProgressScreenState with status ContentLoaded.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ScreenStateCollector(
    val viewModel: ScreenViewModel,
    val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> handle(value as ScreenCommand)
            1 -> viewModel.reload()
            2 -> buildUiState(value as ProgressData)
            else -> viewModel.reload()
        }
    }

    private fun handle(state: ScreenCommand) {
        when (state) {
            is ReloadRequested -> viewModel.reload()
            is RefreshRequested -> viewModel.viewModelScope.launch(block = ScreenLaunchBlock(viewModel, null, 0))
            is StartRequested -> viewModel.viewModelScope.launch(block = ScreenLaunchBlock(viewModel, null, 1))
        }
    }

    suspend fun buildUiState(progress: ProgressData) {
        // The cast fails if the state is not a ProgressScreenState. This snapshot is the one
        // copied at the end, so its other fields are what the new state keeps.
        val currentState = viewModel.state.value as ProgressScreenState
        val preResultItems = buildList<Any> {
            add(ProgressHeaderItem)

            val statItem = progress.stats

            // When stats are unavailable, an empty placeholder and a hint item are added instead
            // of StatsItem.
            if (statItem.isAvailable) {
                val totalTime = statItem.totalTime
                val wordsLearned = statItem.wordsLearned
                val speakingStreak = statItem.speakingStreak
                val lastTrainingTime = statItem.lastTrainingTime
                val customTag = statItem.insight?.let { insight ->
                    val drawableId = when (insight.type) {
                        InsightType.first -> R.drawable.booster_flame
                        InsightType.second -> R.drawable.booster_shield
                    }
                    ButtonBadge(insight.title, drawableId)
                }

                // The last-time string resource is passed only when lastTrainingTime is exactly 1.
                // For example, a value of 3 gives null for the resource, while the raw value 3 is
                // still passed.
                add(StatsItem(totalTime, lastTrainingTime.takeIf { it == 1 }?.run { R.string.common_last_time_appear }, wordsLearned, speakingStreak, lastTrainingTime, customTag))
            } else {
                add(EmptyStatsItem)
                add(StatsHintItem())
            }

            val totalStreak = progress.streak

            if (totalStreak != null) {
                // A count above 1 selects Pace, so a count of 0 or 1 selects Start. Negative
                // counts are shown as 0.
                val state = (if (totalStreak.count > 1) StreakStage.Pace else StreakStage.Start)
                val count = totalStreak.count.takeIf { it >= 0 } ?: 0
                val days = totalStreak.days.map {
                    // Day label resources, indexed by the weekday's position
                    val day = when (it.weekday.ordinal) {
                        0 -> 2131953252
                        1 -> 2131953256
                        2 -> 2131953257
                        3 -> 2131953255
                        4 -> 2131953251
                        5 -> 2131953253
                        6 -> 2131953254
                        else -> throw NoWhenBranchMatchedException()
                    }
                    StreakDayItem(day, it.status)
                }

                add(StreakItem(state, count, days))
            }
        }

        val preEvolutionState = progress.level
        val widgetData = preEvolutionState.assessment
        val pre = preEvolutionState.score
        val levelState = preEvolutionState.cefrLevel
        val levelTag = levelState.toLevelNameRes()

        val preLevelIcon = when (levelState) {
            NoLevel -> R.string.cefr_level_not_defined
            BeginnerLevel -> R.string.evolution_letter_beginner
            IntermediateLevel -> R.string.evolution_letter_intermediate
            AdvancedLevel -> R.string.evolution_letter_advanced
            ProficiencyLevel, ProficiencyPlusLevel -> R.string.evolution_letter_proficiency
        }

        // With an assessment, the CEFR id is kept, levelNum shows the score as text, and score is
        // the real score. Without one, the id is null, levelNum falls back to the level id and
        // score is fixed at 8.
        val levelCefrResId = levelState.id.takeIf { widgetData != null }

        val levelNum = widgetData?.let { pre.toString() } ?: levelState.id

        val score = if (widgetData == null) 8 else pre

        val tablerows = if (widgetData != null) {
            val ratings = widgetData.ratings

            // The weakest discipline is the rating with the lowest grade value. On a tie the first
            // such rating wins, and an empty list gives no label.
            val toMin = ratings.minByOrNull {
                it.grade.value
            }

            val weakestPoint = toMin?.discipline?.let { disciplineNum ->
                when (disciplineNum) {
                    WordDiscipline -> R.string.assessment_label_word
                    PhraseDiscipline -> R.string.assessment_label_phrase
                    UsageDiscipline -> R.string.assessment_label_usage
                    InductiveDiscipline -> R.string.assessment_label_inductive
                    SampleDiscipline -> R.string.assessment_label_sample
                }
            }

            RatingsTable(ratings, weakestPoint)
        } else EmptyRatings

        // Without an assessment this yields an empty list of rows.
        val evaluationsRowItems = widgetData?.entries.orEmpty().map { entry ->
            val period = entry.period
            val title = entry.title
            val points = entry.score

            val preCefrIconRaw = entry.level

            val preCefrIcon = preCefrIconRaw.id

            val tag = preCefrIconRaw.toLevelNameRes()

            val dateTime = period.dateTime
            // A month name such as JANUARY becomes "January" before abbreviate(3, ...) shortens
            // it. The date is then built as day, short month name, year.
            val monthName = dateTime.month.toDisplayMonth().name.lowercase().replaceFirstChar { it.uppercase() }

            val packagedDate = "${dateTime.dayOfMonth} ${abbreviate(3, monthName)} ${dateTime.year}"

            EvaluationRow(title, points, preCefrIcon, tag, packagedDate, period, entry.feedback)
        }

        // The last flag is true only when an assessment exists and has at least one entry.
        val cefrLevelTable = CefrLevelSection(
            levelTag,
            preLevelIcon,
            levelCefrResId,
            levelNum,
            score,
            tablerows,
            evaluationsRowItems,
            widgetData != null && widgetData.entries.isNotEmpty()
        )

        // A heard total of zero shows the empty heard state instead of the progress counts.
        val heardData = progress.heard

        val heardWeight =
            if (heardData.total == 0) HeardEmptyState(true)
            else HeardProgressState(
                heardData.total,
                heardData.goal,
                heardData.mastered,
                true
            )

        val heard = HeardSection(heardWeight)

        val dataToDomain = progress.experience

        val currentXp = dataToDomain.currentXp
        val previousXp = dataToDomain.previousXp

        val dialogItems = dataToDomain.entries.map {
            toExperienceItem(it)
        }

        val arrows = ExperienceCard(
            true,
            currentXp,
            previousXp,
            dialogItems,
        )
        val awards = ExperienceSection(arrows)

        val firstSectionItems = listOf<ProgressSection>(
            cefrLevelTable,
            heard,
            awards
        )

        val data = ProgressContent(
            preResultItems,
            firstSectionItems
        )

        // Only status and content change; every other field comes from the state read at the start
        // of this method.
        viewModel.setState(currentState.copy(status = ContentLoaded, content = data))
    }
}
