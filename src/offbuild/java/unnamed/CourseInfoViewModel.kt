/*
 * Builds the course info screen state from its input and turns an event into a navigation command.
 * At construction, several input items yield ScreenArgs from the first item's title, an Incentive
 * from the input id and the matching location parameters. A single item yields
 * SingleCourseScreenArgs from its mapped content plus the matching course and location parameters.
 * Two background blocks start in the view model's scope at init. onEvent looks only at the first
 * item: a CourseEntry opens that course, and a CourseGroupEntry opens a course list. Both navigate
 * calls pass NavigateBack first.
 */
package unnamed

class CourseInfoViewModel(
    val input: CourseInfoInput,
    val repository: CourseRepository,
    val onboardingTracker: OnboardingTracker,
    val sessionStore: SessionStore,
    val savedStateHandle: SavedStateHolder,
    val navigator: Navigator,
    locationParametersManager: LocationParametersManager,
    enabledLocationParametersManager: EnabledLocationParametersManager,
    enabledCourseParametersManager: EnabledCourseParametersManager
) : BaseViewModel(
    CourseInfoState(
        InitialCourseInfoStatus,
        // Several items show a combined screen, a single item shows its own content.
        if (input.items.size > 1) {
            val title = input.items.first().title
            val incentive = Incentive.fromValue(input.id)
            /**
             * firstOrNull leaves a parameter null when no key matches, so the args may carry
             * nulls.
             */
            val enabledParameter = enabledLocationParametersManager.getParameters()
                .firstOrNull { it.key == input.enabledLocationKey }
            val locationParameter = locationParametersManager.getParameters()
                .firstOrNull { it.key == input.locationKey }
            ScreenArgs(title, incentive, enabledParameter, locationParameter, input.details)
        } else {
            // An empty item list also lands here, and first() then throws NoSuchElementException.
            val content = ContentMapper.map(input.items.first().toContent())
            // The course parameter is matched by its course id equal to the input id, not by a
            // key.
            val courseParameter = enabledCourseParametersManager.getParameters(emptyList())
                .firstOrNull { it.course.id == input.id }
            val enabledParameter = enabledLocationParametersManager.getParameters()
                .firstOrNull { it.key == input.enabledLocationKey }
            val locationParameter = locationParametersManager.getParameters()
                .firstOrNull { it.key == input.locationKey }
            SingleCourseScreenArgs(content, courseParameter, enabledParameter, locationParameter)
        }
    )
) {

    init {
        Extensions.launch(ViewModelScopes.scopeOf(this), null, null, SuspendBlock(9, null, this), 3)
        Extensions.launch(ViewModelScopes.scopeOf(this), null, null, ScopedSuspendBlock(14, null, this), 3)
    }

    override suspend fun onEvent(event: CourseInfoEvent?): Any? {
        // A null event, or a first item that is neither entry type, is reported as unreachable and
        // yields null.
        if (event != null) {
            val input = this.input
            val items = input.items
            val locationKey = input.locationKey
            val first = items.first()
            if (first is CourseEntry) {
                return openEntry(first)
            }
            if (first is CourseGroupEntry) {
                val name = first.name
                val id = first.id
                val allItems = input.items
                // Example: three items ending in a group entry with id g give CourseListOrigin(g,
                // locationKey, 3, 2). If the last item is not a group entry, the id is null. A
                // single item gives (null, locationKey, 1, 3).
                val destination = if (allItems.size > 1) {
                    val last = allItems.last() as? CourseGroupEntry
                    OpenCourseList(
                        CourseListArgs(id, name, CourseListOrigin(last?.id, locationKey, allItems.size, 2))
                    )
                } else {
                    OpenCourseList(
                        CourseListArgs(id, name, CourseListOrigin(null, locationKey, allItems.size, 3))
                    )
                }
                navigator.navigate(NavigateBack, destination)
                return Unit
            }
            ErrorReporter2.unreachable()
            return null
        }
        ErrorReporter2.unreachable()
        return null
    }

    // Sends the entry's id, name and position with the input id, and picks the session or
    // sessionless command by whether sessionStore has a session.
    suspend fun openEntry(entry: CourseEntry): Any {
        val params = CourseOpenParams(entry.id, entry.name, input.id, false, entry.position, null, null, false, 448)
        val command: NavCommand = if (sessionStore.hasSession()) {
            OpenCourseWithSession(params)
        } else {
            OpenCourseWithoutSession(params)
        }
        navigator.navigate(NavigateBack, command)
        return Unit
    }
}
