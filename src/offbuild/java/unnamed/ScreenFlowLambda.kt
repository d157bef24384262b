/*
 * Runs one of several home-screen jobs chosen by caseIndex, each feeding data into the home view
 * model. Most cases collect a flow into a HomeCollector built with a different number. Cases 5 and
 * 8 hand off to view model methods. The last two branches load feature flag data on the background
 * dispatcher and save it. Any index outside 0 to 12, negatives included, runs the snapshot branch.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ScreenFlowLambda(
    val caseIndex: Int,
    val viewModel: HomeViewModel
) {

    suspend operator fun invoke(): Unit {
        when (caseIndex) {
            0 -> {
                val remoteConfig = viewModel.remoteConfig
                // Saved courses are wrapped and passed through FlowOperators.distinct before they
                // are combined with the description flow.
                val savedCourses = FlowOperators.distinct(
                    TransformedFlow(remoteConfig.savedCourseStore.savedCourses(), 20)
                )
                val description = remoteConfig.descriptionStore.description()
                val transform = CombineFunction(3, null)
                val collector = HomeCollector(viewModel, 9)
                // The description and saved-course flows are combined into one stream delivered to
                // collector 9.
                FlowCombiner.combineInto(
                    collector,
                    FlowArrays.factory,
                    CombineTransform(transform, null),
                    arrayOf(description, savedCourses)
                )
            }

            1 -> {
                viewModel.bookStore.syncResults.collect(HomeCollector(viewModel, 2))
            }

            2 -> {
                StateHolder.collectForever(viewModel.eventFlow, HomeCollector(viewModel, 3))
            }

            3 -> {
                ActionQueue.consume(viewModel.actionChannel, ActionConsumer(null))
            }

            4 -> {
                StateHolder.collectForever(viewModel.navigator.shortcuts, HomeCollector(viewModel, 4))
            }

            5 -> {
                viewModel.observeSettings()
            }

            6 -> {
                val syncStates = SyncStateFlow(viewModel.syncWorker.observeState(), 13)
                // Sync worker states are wrapped twice and passed through FlowOperators.distinct
                // before they reach collector 11.
                FlowOperators.distinct(ViewModelFlow(8, syncStates, viewModel))
                    .collect(HomeCollector(viewModel, 11))
            }

            7 -> {
                StateHolder.collectForever(viewModel.analytics.startEvents, HomeCollector(viewModel, 7))
            }

            8 -> {
                viewModel.collectUpdates()
            }

            9 -> {
                val reports = FlowOperators.distinctBy(
                    viewModel.learningTracker.getUserReport(),
                    KeyFunction(25),
                    FlowOperators.defaultEquivalence
                )
                val collector = HomeCollector(viewModel, 8)
                // Counter shared with the wrapping collector
                val counter = Ref.IntRef()
                // The counter is a shared ref, so anything holding the same ref sees the updates
                // that CountingCollector makes to it.
                val counting = CountingCollector(counter, collector)
                reports.collect(ForwardingCollector(counting, 5))
            }

            10 -> {
                viewModel.profileStore.updates().collect(HomeCollector(viewModel, 10))
            }

            11 -> {
                val block = ReminderSettingsBlock(14, null, viewModel.reminderSettings)
                BlockFlow(block, 6).collect(HomeCollector(viewModel, 6))
            }

            12 -> {
                val store = viewModel.featureFlags
                // The result is cast with as, so a result of another type throws
                // ClassCastException and nothing is saved.
                val payload = ContextSwitch.runOn(
                    WorkDispatchers.background,
                    FeatureFlagLoadTask(store, null, 6)
                ) as FeatureFlagPayload
                store.save(payload)
            }

            else -> {
                val store = viewModel.featureFlags
                val snapshot = ContextSwitch.runOn(
                    WorkDispatchers.background,
                    FeatureFlagSyncTask(store, null, 2)
                ) as FeatureFlagSnapshot
                // As in case 12, the snapshot is saved only after the background task returns and
                // the cast succeeds.
                store.saveSnapshot(snapshot)
            }
        }
    }
}
