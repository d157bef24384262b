/*
 * Brings up the app's services by calling each injected dependency once, in a fixed order, from
 * the single start method. Session restore and preference load run first, and clearing the
 * settings store's pending value runs last.
 */
package unnamed

internal class StartupSequence(
    private val authRepository: AuthRepository,
    private val userPreferences: UserRepository,
    private val sessionClock: AnalyticsTracker4,
    private val syncScheduler: SyncScheduler,
    private val contentLoader: ContentLoader,
    private val analyticsTracker: AnalyticsSessionStarter,
    private val featureFlags: StepOwner,
    private val notificationService: NotificationChannelSetup,
    private val billingClient: ActivityTracker2,
    private val crashReporter: CrashReporter,
    private val migrationRunner: StreakWidgetPinner,
    private val cacheWarmer: VisitorApi,
    private val deepLinkHandler: DeepLinkHandler,
    private val permissionGate: PermissionGate,
    private val localeManager: CustomerIoClient,
    private val onboardingFlow: GameProgressStore,
    private val settingsStore: SettingsStore,
) {
    // Startup steps run strictly one after another; several are switched onto the vq4.c dispatcher.
    suspend fun start() {
        // An exception from any step leaves start and skips all later steps, since no call here is
        // caught.
        authRepository
            .session
            .restoreSession()

        userPreferences
            .load()

        // kdg.l0 receives vq4.c and a block, and the next step begins only after that call
        // returns.
        kdg.l0(vq4.c) {
            sessionClock
                .newSession()
        }

        syncScheduler
            .workScheduler
            .reschedule()

        kdg.l0(vq4.c) {
            contentLoader
                .load()
        }

        localeManager
            .start()

        kdg.l0(vq4.c) {
            analyticsTracker
                .start()
        }

        kdg.l0(vq4.c) {
            featureFlags
                .reconcile()
        }

        kdg.l0(vq4.c) {
            billingClient
                .start()
        }

        kdg.l0(vq4.c) {
            notificationService
                .createChannels()
        }

        migrationRunner
            .run()

        kdg.l0(vq4.c) {
            crashReporter
                .configure()
        }

        kdg.l0(vq4.c) {
            cacheWarmer
                .warm()
        }

        kdg.l0(vq4.c) {
            deepLinkHandler
                .consumePendingDeepLink()
        }

        (permissionGate.stateStore as PermissionStateStore)
            .reconcile()

        onboardingFlow
            .reconcile()

        // The pending value is set to null only after every earlier step has completed without
        // throwing.
        settingsStore
            .pending
            .value = null
    }
}
