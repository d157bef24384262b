/*
 * Acts as a callback that turns each ScreenAction into one side effect: launching a result
 * launcher, showing a message on the snackbar host, starting a coroutine in the given scope, or
 * calling the link handler. Course switches are the only actions that both log an event and may
 * show a message, and they pick the message by course type. Action types without a branch throw
 * NoWhenBranchMatchedException, so each new action class needs a branch here.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ActionEventHandler(
    val closeHandler: ResultLauncher<EmptyInput>,
    val messageHandler: ResultLauncher<AuthorizationSource>,
    val snackbarHost: ScopedContext,
    val scope: CoroutineScope,
    val eventLogger: EventLogger,
    val linkHandler: (LinkAction) -> Unit,
    val navigationHandler: ResultLauncher<FamilyDestination>,
    val purchaseFlow: ActivityLogger,
    val context: SettingsViewModel,
) : (ScreenAction) -> Unit {

    override fun invoke(action: ScreenAction) {
        val host = snackbarHost
        when (action) {
            is CloseAction -> closeHandler.launch(EmptyInput, null)
            is StartEmailLogin -> messageHandler.launch(
                AuthorizationSource(action.source), null
            )

            is ShowErrorAction -> host.showMessage(
                DefaultContent(
                    2131951923, null
                )
            )

            is ShowInfoAction -> {
                // Runs SearchLambda asynchronously in scope, so invoke returns before that work
                // finishes.
                scope.launch(
                    block = SearchLambda(purchaseFlow, context, host, null, 10)
                )
            }

            is ShowToastAction -> {
                val content = DefaultContent(
                    2131951872, 2131951870
                )
                host.showMessage(content)
            }

            is SwitchCourseAction -> {
                val tagUrl = action.course
                // The course code is used both for the logged event and for the ComponentBlock
                // message below.
                val prefs = tagUrl.code
                eventLogger.log(
                    CourseCode.fromValue(prefs),
                    ScreenTypeLambda(context, 4)
                )
                val courseVersion = tagUrl.type
                // ScreenTypeOne shows the change by stable id and code, ScreenTypeFour and
                // ScreenTypeThree show it by course name, ScreenTypeTwo shows nothing, and any
                // other type throws.
                if (courseVersion == ScreenTypeOne) {
                    val stableId = tagUrl.stableId
                    val role2 = ComponentBlock(
                        stableId,
                        prefs
                    )
                    host.showMessage(CourseChanged(role2))
                } else {
                    if (courseVersion == ScreenTypeFour ||
                        courseVersion == ScreenTypeThree
                    ) {
                        val prefName = tagUrl.name
                        val component1 = StringComponent(prefName)
                        host.showMessage(CourseChanged(component1))
                    } else if (courseVersion != ScreenTypeTwo) {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }

            is PlanAction -> linkHandler(
                LinkAction(action.plan, action.course)
            )

            is MyFamilyAction -> navigationHandler.launch(action.destination, null)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
