package unnamed

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import com.cyrirel.words.core_database.AppDatabase
import com.cyrirel.words.core_datastore.PreferencesImpl
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import localserver.LocalApiServer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppLaunchViewModelTest {
    private val server = LocalApiServer()
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val context = RuntimeEnvironment.getApplication()
    private val file = File(context.filesDir, "datastore/launch.preferences_pb")
    private val dataStore = PreferenceDataStoreFactory.create(scope = appScope) { file }
    private val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    private val auth = FirebaseAuth.getInstance()
    private val config: ApiConfig
    private val api = HttpClientFactory.create(OkHttpClient())
    private val sessionStore = SessionStore(dataStore)
    private val preferences = PreferencesImpl(dataStore)
    private val userRepository: UserRepository
    private val analytics = AnalyticsDispatcher(emptyList<EventSink3>())
    private val launchAnalytics = LaunchAnalytics(analytics)

    init {
        System.setProperty(ApiConfig.BASE_URL_SETTING, server.baseUrl)
        config = ApiConfig.fromSettings()
        userRepository = UserRepository(api, config, auth, database.userDao(), database.profileDao())
    }

    @After
    fun tearDown() {
        auth.currentUser = null
        appScope.cancel()
        database.close()
        file.delete()
        server.close()
        System.clearProperty(ApiConfig.BASE_URL_SETTING)
    }

    private fun launch(source: LaunchSource): AppLaunchViewModel {
        val authRepository = AuthRepositoryImpl(auth, sessionStore)
        val signInDataSource = SignInDataSource(api, config, auth)
        val launchDataRepository = LaunchDataRepository(preferences)
        return AppLaunchViewModel(
            userRepository,
            authRepository,
            SettingsRepository(),
            RemoteConfig(),
            OnboardingProgressRepository(dataStore),
            BillingRepository(),
            launchAnalytics,
            appScope,
            source,
            NotificationScheduler(),
            FeatureFlags(),
            DeepLinkHandler(),
            SessionCleaner(sessionStore, database),
            PaywallGate(),
            EventTracker(analytics),
            launchDataRepository,
            WebOnboardingRepository(launchDataRepository),
            AnalyticsLogger(analytics),
            AdsConfig(),
            TimeProvider(),
            AppDispatcher(Dispatchers.IO),
            AppDispatcher(Dispatchers.Default),
            AppDispatcher(Dispatchers.Main),
            OnboardingState(database.userDao()),
            TokenExchanger(auth),
            AuthSyncer(sessionStore, database.profileDao(), signInDataSource, authRepository),
            signInDataSource,
        )
    }

    /** The first effect the view model sends, running the main looper while it works. */
    private fun AppLaunchViewModel.nextEffect(): Any? {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            effects.tryReceive().getOrNull()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no effect within 10 s")
    }

    /** A user who finished onboarding signs in, and an earlier run kept their user. */
    private fun signInOnboardedUser() = runBlocking {
        server.setProfile(LocalApiServer.Profile("user-7", "account-1", "Ann"))
        database.userDao().insertUser(UserEntity(7, true, "en", "de", "en", "de", "A1", "en", "en", 0))
        auth.currentUser = FirebaseUser("account-1", false)
        userRepository.refreshUser()
    }

    @Test
    fun aNewUserIsSentToOnboarding() {
        val effect = launch(DefaultSource).nextEffect()

        assertEquals(NavigateEffect(OnboardingDestination(DefaultOnboarding, null, false, false)), effect)
    }

    @Test
    fun aSignedInUserWhoPassedOnboardingGoesToMain() {
        signInOnboardedUser()

        assertEquals(NavigateEffect(MainDestination(NoDeepLink)), launch(DefaultSource).nextEffect())
    }

    @Test
    fun aDeepLinkOpensMainWithItAndIsRecorded() {
        signInOnboardedUser()

        val effect = launch(DeepLink3("exampleapp://lessons/5")).nextEffect()

        assertEquals(NavigateEffect(MainDestination(DeepLink("exampleapp://lessons/5"))), effect)
        assertEquals("exampleapp://lessons/5", launchAnalytics.deepLink)
    }

    @Test
    fun aSignedOutUserLosesTheSessionAndGoesToOnboarding() = runBlocking {
        signInOnboardedUser()
        sessionStore.save("user-7", SignInUser("account-1"))
        auth.currentUser = null

        val effect = launch(DefaultSource).nextEffect()

        assertEquals(NavigateEffect(OnboardingDestination(DefaultOnboarding, false)), effect)
        assertNull(sessionStore.getUserId())
        assertNull(database.userDao().getUser())
    }

    @Test
    fun aNewUserFromTheWebOnboardingGoesToTheWebOnboarding() = runBlocking {
        preferences.updateConversionData(mapOf(LaunchDataRepository.KEY_WEB_ONBOARDING_ID to "web-1"))

        val effect = launch(DefaultSource).nextEffect()

        // Only the onboarding's id is known (no email), so no web profile comes along.
        assertEquals(NavigateEffect(OnboardingDestination(Web2AppOnboarding, null, false, false)), effect)
        assertEquals("exampleapp://web2app_app_launch", launchAnalytics.deepLink)
    }

    @Test
    fun aTokenThatCannotSignInLeavesTheUserOnTheWayToOnboarding() = runBlocking {
        preferences.updateConversionData(
            mapOf(LaunchDataRepository.KEY_TOKEN to "token-1", LaunchDataRepository.KEY_DEEP_LINK to "exampleapp://w2a")
        )

        val effect = launch(DefaultSource).nextEffect()

        assertEquals(NavigateEffect(OnboardingDestination(DefaultOnboarding, null, false, false)), effect)
        assertEquals("exampleapp://w2a", launchAnalytics.deepLink)
    }

    @Test
    fun theCampaignLinkGivesCampaignOnboarding() {
        val effect = launch(DeepLink3(CampaignOnboarding.deepLink)).nextEffect()

        assertEquals(NavigateEffect(OnboardingDestination(CampaignOnboarding, null, false, false)), effect)
    }
}
