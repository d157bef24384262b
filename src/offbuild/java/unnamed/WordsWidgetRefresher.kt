/*
 * Rebuilds the home screen's UI state in one pass. It first sets a loading state, then reads auth,
 * profile, settings, config, account, feed, user and two subscription statuses through the view
 * model, runs a sync and fetches the home sections. On success it sends a words-widget event to
 * each analytics provider and maps the sections to HomeItems inside one uiState update, keeping
 * the recommendation group that was selected before. On failure it sends an error event and sets
 * the error load state. Every value except language and clock is read before the sections are
 * fetched, so the mapped items use those earlier values.
 */
package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * Holds the view model that refresh reads from and writes to. The optional Ranked2 filter becomes
 * the ranking of the loaded state.
 */
class WordsWidgetRefresher(
    private val initialState: HomeViewModel,
    private val initialFilter: Ranked2?
) {
    suspend fun refresh() {
        val viewModel = initialState
        val analytics = viewModel.analytics
        val uiState = viewModel.uiState

        // Loading is set before the first suspending call, so the UI shows it for the whole
        // refresh.
        uiState.update { it.copy(loadState = LoadingState) }

        val authState = (viewModel.authRepository as DefaultAuthRepository).getAuthState()
        val profile = viewModel.profileRepository.getProfile().getOrNull()
        // The name is empty for every non-logged-in state. It is also empty when the profile
        // lookup failed or the profile has no display name.
        val userName = when (authState) {
            is LoggedOutState, is GuestState, is PendingState -> ""
            is LoggedInState -> profile?.displayName ?: ""
        }
        // The avatar is null unless the user is logged in and the profile has an image URL.
        val avatarUrl = if (authState is LoggedInState) profile?.image?.url else null

        // A failed lookup counts as disabled, because getOrNull gives null and the elvis turns it
        // into false.
        val wordsWidgetEnabled = viewModel.profileRepository.isWordsWidgetEnabled().getOrNull() ?: false
        val statsEnabled = viewModel.profileRepository.isStatsEnabled().getOrNull() ?: false

        val config = viewModel.configRepository.getConfig()
        val premium = isPremium(config)
        // Keeps the non-null ids of dismissed items in an insertion-ordered set, so duplicates
        // collapse. Practice offers whose key is in this set are hidden later.
        val dismissedKeys = config.dismissedItems.mapNotNullTo(LinkedHashSet()) { it.id }

        val account = viewModel.accountRepository.getSnapshot().account
        val feed = viewModel.feedFactory.create(viewModel.accountRepository.getSnapshot().account, null)
        // Suspends until currentUser emits its first value.
        val user = viewModel.sessionProvider().currentUser.first()

        // A status counts as active only when its last entry is an ActiveEntry. primaryActive
        // chooses between the renewal and upgrade promos, and secondaryActive decides whether
        // favorites appear.
        val primaryActive = lastEntry(viewModel.statusRepository.loadPrimaryStatus().entries) is ActiveEntry
        val secondaryActive = lastEntry(viewModel.statusRepository.loadSecondaryStatus().entries) is ActiveEntry

        // The sync runs after all inputs are read and before the sections are fetched.
        viewModel.syncManager.sync()

        // Exactly one of the two paths below acts on this Result: onSuccess builds the items, and
        // exceptionOrNull handles the failure.
        val result = viewModel.homeRepository.getSections(account)
        result.onSuccess { sections ->
            val wordsWidget = sections.firstOrNull { it is WordsWidgetSection } as? WordsWidgetSection
            if (wordsWidget != null) {
                val status = wordsWidget.status.toString()
                val params = mapOf(
                    "model" to "Total words = ${wordsWidget.totalWords}, Last learned words = ${wordsWidget.lastLearnedWords}",
                    "status" to status
                )
                val eventParams = withParameter("category", "general", params)
                for (provider in analytics.tracker.providers) {
                    // Each provider is tracked in its own try block, so one that throws does not
                    // stop the event from reaching the others.
                    try {
                        provider.track("gen_received_words_widget", eventParams)
                    } catch (e: Exception) {
                        provider.name
                        logger.log()
                    }
                }
            }

            // Read once, outside the update, so every recommendation group uses the same card
            // layout.
            val useAlternateLayout = viewModel.layoutPreferences.useAlternateLayout(account.id)
            val ranked = initialFilter

            // MutableStateFlow.update may run this lambda again if the state changes at the same
            // time. For that reason the previous items are read from the lambda's state argument,
            // not captured from outside.
            uiState.update { state ->
                val language = viewModel.languageProvider.currentLanguage()
                val clockState = viewModel.clock.snapshot().state.value

                val items = ArrayList<HomeItem>()
                for (section in sections) {
                    // When a branch gives null, its section is left out of the items list.
                    val item: HomeItem? = when (section) {
                        is CollectionSection -> CollectionItem(CollectionModel(section.entries))
                        is BannerSection -> BannerItem(
                            when (val content = section.content) {
                                is EmptyBanner -> HiddenBannerModel
                                is TextBanner -> TextBannerModel(content.title, content.subtitle)
                            }
                        )
                        is WordsWidgetSection -> WordsWidgetItem(
                            when (val status = section.status) {
                                is WordsWidgetIdle -> IdleWordsWidgetModel(wordsWidgetEnabled)
                                is WordsWidgetProgress -> ProgressWordsWidgetModel(
                                    status.learned,
                                    status.target,
                                    status.streak,
                                    wordsWidgetEnabled
                                )
                            }
                        )
                        is PromoSection -> if (premium) {
                            null
                        } else {
                            // Premium users get no promo. Other users get the renewal promo when
                            // the primary status is active, and the upgrade promo otherwise.
                            if (primaryActive) RenewalPromoItem else UpgradePromoItem
                        }
                        is DividerSection -> DividerItem
                        is RecommendationSection -> {
                            val groups = section.groups
                            val groupModels = groups.map { group ->
                                val layout = if (useAlternateLayout) AlternateCardLayout else DefaultCardLayout
                                val source = CardSource.FOR_YOU
                                // When there is no feed, or its account is null, the cards use
                                // DefaultContentLocale.
                                val locale = feed?.account()?.contentLocale ?: DefaultContentLocale
                                val cards = buildCards(group.entries, layout, source, true, locale)
                                // Only the CardModel results of buildCards are kept.
                                RecommendationGroupModel(group.category, cards.filterIsInstance<CardModel>())
                            }
                            val categories = groups.map { it.category }

                            // Keep the previously selected group if it is still present.
                            val current = state.items.firstOrNull { it is RecommendationsItem } as? RecommendationsItem
                            // If the previous state had a recommendations item whose category
                            // still exists among the new groups, it stays selected. Otherwise, or
                            // on the first load, the model is built with its two-argument
                            // constructor.
                            if (current != null) {
                                val selectedCategory = current.model.selectedGroup.category
                                val selectedGroup = groupModels.firstOrNull { it.category == selectedCategory }
                                if (categories.contains(selectedCategory) && selectedGroup != null) {
                                    RecommendationsItem(
                                        RecommendationsModel(categories, groupModels, selectedGroup, selectedCategory)
                                    )
                                } else {
                                    RecommendationsItem(RecommendationsModel(categories, groupModels))
                                }
                            } else {
                                RecommendationsItem(RecommendationsModel(categories, groupModels))
                            }
                        }
                        is StorySection -> StoriesItem(StoriesModel(section.stories))
                        is AchievementsSection -> AchievementsItem(
                            AchievementsModel(
                                statsEnabled,
                                section.unlockedCount,
                                section.totalCount,
                                section.achievements.map { toAchievementModel(it) }
                            )
                        )
                        is LessonSection -> LessonItem(
                            LessonModel(section.number, section.title, section.subtitle, section.icon)
                        )
                        is DailyGoalSection -> {
                            val percent = section.percent
                            // A null percent falls back to the completed flag. A present percent
                            // is clamped: 150 becomes GoalPercent(100), and -5 becomes
                            // GoalPercent(0).
                            val progress = if (percent == null) {
                                if (section.completed) GoalCompleted else GoalNotStarted
                            } else {
                                GoalPercent(percent.coerceIn(0, 100))
                            }
                            DailyGoalItem(DailyGoalModel(progress, section.isHighlighted, section.isExpanded))
                        }
                        is PracticeSection -> {
                            // Tabs are added in a fixed order (lessons, quiz, flashcards,
                            // dialogue), and only for groups that are not empty.
                            val tabs = ArrayList<PracticeTab>()
                            val entries = section.entries
                            val lessons = section.lessons
                            if (lessons.isNotEmpty()) {
                                tabs.add(LessonsTab)
                            }
                            val quizzes = entries.filter { it.type is QuizType }
                            if (quizzes.isNotEmpty()) {
                                tabs.add(QuizTab)
                            }
                            val flashcards = entries.filter { it.type is FlashcardType }
                            if (flashcards.isNotEmpty()) {
                                tabs.add(FlashcardTab)
                            }
                            val dialogues = entries.filter { it.type is DialogueType }
                            if (dialogues.isNotEmpty()) {
                                tabs.add(DialogueTab)
                            }

                            // Dismissed offers are not shown again.
                            val offerState: OfferState = section.offer
                                ?.takeUnless { dismissedKeys.contains(it.key) }
                                ?.let { offer ->
                                    val content = OfferContent(
                                        offer.id,
                                        localize(language, offer.titles),
                                        offer.bulletPoints.map { localize(language, it) },
                                        offer.imageUrl,
                                        offer.buttonColor,
                                        offer.backgroundColor,
                                        localize(language, offer.buttonTexts),
                                        offer.productId,
                                        offer.price,
                                        offer.oldPrice,
                                        offer.currency,
                                        offer.key,
                                        offer.deeplink
                                    )
                                    // A countdown exists only for a running or paused clock. Any
                                    // other clock state gives null, which leads to NoOffer. A
                                    // dismissed or missing offer also leads to NoOffer through the
                                    // elvis.
                                    val countdown = when (clockState) {
                                        is RunningClock -> remainingTime(clockState.millis)
                                        is PausedClock -> remainingTime(clockState.millis)
                                        else -> null
                                    }
                                    countdown?.let { ActiveOffer(content, it) }
                                } ?: NoOffer

                            // Selects the first non-empty group in the same order as the tabs.
                            // When every group is empty, DialogueTab is selected even though the
                            // tabs list is empty.
                            val selectedTab = if (lessons.isNotEmpty()) {
                                LessonsTab
                            } else if (quizzes.isNotEmpty()) {
                                QuizTab
                            } else if (flashcards.isNotEmpty()) {
                                FlashcardTab
                            } else {
                                DialogueTab
                            }
                            PracticeItem(
                                PracticeModel(
                                    toStableList(lessons),
                                    toStableList(quizzes),
                                    toStableList(flashcards),
                                    toStableList(dialogues),
                                    tabs,
                                    selectedTab,
                                    offerState
                                )
                            )
                        }
                        is FavoritesSection -> if (secondaryActive && section.favorites.isNotEmpty()) {
                            FavoritesItem(FavoritesModel(toFavoriteModels(section.favorites, false)))
                        } else {
                            null
                        }
                    }
                    if (item != null) {
                        items.add(item)
                    }
                }

                // A null filter gives Unranked. Otherwise the filter is wrapped in Ranked.
                val ranking = if (ranked == null) Unranked else Ranked(ranked)
                // All other fields of the previous state are kept by copy. The recommendation
                // selection was already carried over above.
                state.copy(
                    loadState = LoadedState,
                    user = user,
                    items = items,
                    userName = userName,
                    avatarUrl = avatarUrl,
                    feed = feed,
                    ranking = ranking,
                    isPremium = premium
                )
            }
        }

        // Non-null only when getSections failed. The success branch then did nothing.
        val error = result.exceptionOrNull()
        if (error != null) {
            // When offline, the error is reported as no-internet-connection instead of the
            // message. A null message is reported as the text "null", because toString is called
            // on the nullable value.
            val online = viewModel.connectivity.isOnline()
            val message = error.message.toString()
            val params = mapOf(
                "place" to "home",
                "error" to if (!online) "no-internet-connection" else message
            )
            val eventParams = withParameter("category", "general", params)
            for (provider in analytics.tracker.providers) {
                try {
                    provider.track("gen_saw_error_state", eventParams)
                } catch (e: Exception) {
                    provider.name
                    logger.log()
                }
            }
            // Only loadState changes, so the items from an earlier load stay in the state.
            uiState.update { it.copy(loadState = ErrorState) }
        }
    }
}
