package unnamed

import com.cyrirel.words.courses_component_data.feed.LessonFeedItemModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// HomeViewModel's jobs, written from its calls: the start jobs by kind, its collectors, its actions and its refresh.

/**
 * A start job of [viewModel], picked by [kind]: 0-4 each fill one field from the server (a failed load leaves it as it
 * was: loading, or last loaded), 6-10 each put one section (a failed load puts it empty), 5 gives the tabs of the
 * sections with something in them once every section is in, 11 refreshes on a change of the subscription, 12 and 13
 * collect the course session and the purchases.
 */
internal class HomeViewModelJob(private val viewModel: HomeViewModel, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        when (kind) {
            0 -> loaded(vm) { vm.courseRepository.getCurrentCourse().getOrThrow() }
                ?.let { course -> vm.state.update { it.copy(courseName = course.name, courseId = course.id) } }
            1 -> vm.courseRepository.getLearningStats().getOrNull()?.let { stats -> vm.state.update { it.copy(learningStats = stats) } }
            2 -> loaded(vm) { vm.subscriptionRepository.fetchSubscription() }?.let { subscription ->
                val premium = subscription.status == SubscriptionStatus.ACTIVE
                vm.state.update { it.copy(subscription = subscription, banner = if (premium) BannerNone else BannerPremium) }
            }
            3 -> loaded(vm) { vm.streakRepository.fetchStreak(vm.subscriptionRepository.fetchSubscription().status == SubscriptionStatus.ACTIVE) }
                ?.let { streak -> vm.state.update { it.copy(header = HeaderLoaded(streak)) } }
            4 -> loaded(vm) { vm.userRepository.getUser() }
                ?.let { user -> vm.state.update { it.copy(profile = ProfileLoaded(user.ownedProducts.isNotEmpty())) } }
            5 -> vm.state.map { it.sections }.filter { it.size == FOR_YOU_SECTION_ORDER.size }.distinctUntilChanged().collect { sections ->
                val keys = sections.filterNot { it.isEmpty }.map { it.key }
                vm.state.update { it.copy(tabs = TabsLoaded(ForYouSectionTab.entries.filter { tab -> tab.key in keys })) }
            }
            6 -> {
                val items = loaded(vm) { vm.courseRepository.fetch(ResponseKind.Other).getOrThrow() }.orEmpty()
                val lesson = items.filterIsInstance<LessonFeedItemModel>().firstOrNull { it.progress?.status != "learned" }
                vm.putSection(ContinueSection(lesson?.let { ContinueContent(it.id, it.title, statusOf(it.progress?.status)) }))
            }
            7 -> vm.putSection(MyWordsSection(loaded(vm) { vm.wordsRepository.loadWordStats().getOrThrow() }))
            8 -> vm.putSection(AssessmentSection(loaded(vm) { vm.dataSource.levelAssessment(vm.courseRepository.getCurrentCourse().getOrThrow()?.id) }))
            9 -> vm.putSection(SongsSection(loaded(vm) { vm.songsRepository.songs() }.orEmpty()))
            10 -> vm.putSection(MyBooksSection(loaded(vm) { vm.courseRepository.getCurrentCourse().getOrThrow()?.id?.let { vm.bookRepository.books(it) } }.orEmpty()))
            11 -> vm.subscriptionRepository.updates.collect { vm.refreshRunner.run(RefreshBlock(null)) }
            12 -> vm.collectSession()
            13 -> vm.collectPurchaseEvents()
        }
    }

    companion object {
        /** The kinds that load from the server, which a refresh runs again. */
        val LOAD_KINDS = listOf(0, 1, 2, 3, 4, 6, 7, 8, 9, 10)

        fun statusOf(status: String?): ContentStatus = when (status) {
            null -> NotStartedStatus
            "started" -> StartedStatus
            "learned" -> CompletedStatus
            else -> InProgressStatus
        }

        /** [load]'s value; a failure is kept as the state's error and gives null. */
        suspend fun <T> loaded(vm: HomeViewModel, load: suspend () -> T): T? =
            attempt(load).onFailure { e -> vm.state.update { it.copy(error = e.message ?: e.toString()) } }.getOrNull()
    }
}

/** Puts [section] in the list in place of the one with its key, in the sections' order. */
internal fun HomeViewModel.putSection(section: ForYouSection) = state.update { current ->
    current.copy(sections = (current.sections.filter { it.key != section.key } + section).sortedBy { FOR_YOU_SECTION_ORDER.indexOf(it.key) })
}

/** Collects for [viewModel]: 5 the product ids bought (a refresh when the user owns it), 12 the course switches (a refresh). */
internal class HomeViewModelCollector(private val viewModel: HomeViewModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            5 -> viewModel.refreshIfOwned(value as String)
            12 -> viewModel.refreshRunner.run(RefreshBlock(null))
        }
    }
}

/** An action of the For You screen, run by [viewModel]. */
internal class ActionJob(private val viewModel: HomeViewModel, private val action: ForYouAction, completion: Continuation<*>?, kind: Int) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (action) {
            is ForYouAction.OpenTab -> viewModel.openTab(action.tab)
            is ForYouAction.ScrollToTab -> viewModel.scrollToTab(action.tab)
            is ForYouAction.OpenContinue -> viewModel.openContent(action.id, action.title)
            is ForYouAction.OpenItem -> with(action) { viewModel.openContentScreen(contentId, title, type, sourceId, sourceName) }
            ForYouAction.Refresh -> viewModel.refreshRunner.run(RefreshBlock(null))
        }
    }
}

/** The refresh: every loading job again, at once; the state tells it is refreshing until they are done. */
internal class ForYouRefresh(private val viewModel: HomeViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.state.update { it.copy(isRefreshing = true, error = null) }
        try {
            coroutineScope {
                for (kind in HomeViewModelJob.LOAD_KINDS) launch(block = HomeViewModelJob(viewModel, null, kind))
            }
        } finally {
            viewModel.state.update { it.copy(isRefreshing = false) }
        }
    }
}

/** Runs its action one at a time: a run asked for while one is running waits for that one and starts none. */
class SingleFlightRunner(private val action: suspend () -> Unit) {
    private val mutex = Mutex()

    suspend fun run(block: suspend (suspend () -> Unit) -> Unit) {
        if (!mutex.tryLock()) {
            mutex.withLock { }
            return
        }
        try {
            block(action)
        } finally {
            mutex.unlock()
        }
    }
}

/** The block a refresh runs in: the runner's action. */
class RefreshBlock(completion: Continuation<*>?) : suspend (suspend () -> Unit) -> Unit {
    override suspend fun invoke(action: suspend () -> Unit) = action()
}

/** The state is ready to scroll in once its tabs are loaded. */
class StateReadyPredicate(arity: Int, completion: Continuation<*>?, kind: Int) : suspend (ForYouUiModel) -> Boolean {
    override suspend fun invoke(state: ForYouUiModel): Boolean = state.tabs is TabsLoaded
}

/** Whether the server has songs to learn with. */
class SongsAvailabilityCheck(private val songs: SongsRepository, completion: Continuation<*>?, kind: Int) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = attempt { songs.songs().isNotEmpty() }.getOrDefault(false)
}
