/*
 * Acts as one Provider2 whose invoke builds one of eight object kinds, chosen by the selector,
 * from the results of its three stored providers. The three constructors fill the same fields and
 * differ only in parameter order and in which slots must be ScopeProvider. Each invoke call asks
 * the providers again and constructs a new object, with no caching. Several cases cast a provider
 * to a concrete provider type before invoking it, so passing another kind throws
 * ClassCastException there.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

import com.cyrirel.words.core_datastore.PreferencesImpl;

import java.time.Clock;

public final class SwitchingFactory implements Provider2 {

    public final Provider2 firstProvider;
    public final Provider2 secondProvider;
    public final Provider2 thirdProvider;
    /**
     * Values 0 to 6 pick a matching case in invoke; any other value, negatives included, falls to
     * the default case.
     */
    public final int selector;

    public SwitchingFactory(Provider2 first, ScopeProvider second, ScopeProvider third, int selector) {
        super();
        this.selector = selector;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
    }

    public SwitchingFactory(Provider2 first, Provider2 third, ScopeProvider second, int selector) {
        super();
        this.selector = selector;
        this.firstProvider = first;
        this.thirdProvider = third;
        this.secondProvider = second;
    }

    /**
     * The parameter order here is second, first, third, unlike the other two constructors.
     */
    public SwitchingFactory(Provider2 second, Provider2 first, Provider2 third, int selector) {
        super();
        this.selector = selector;
        this.secondProvider = second;
        this.firstProvider = first;
        this.thirdProvider = third;
    }

    @Override
    public final Object invoke() {
        // The selector decides which binding this factory builds from its three providers.
        switch (this.selector) {
            case 0: {
                // The third provider must itself be a SwitchingFactory that yields a
                // PlaybackRepository, such as one built with selector 3 or 4.
                SessionConfig sessionConfig = (SessionConfig)((ConfigHolder2)this.firstProvider).invoke();
                PlaybackRepository playbackRepository = (PlaybackRepository)((SwitchingFactory)this.thirdProvider).invoke();
                ClockSource clockSource = (ClockSource)this.secondProvider.invoke();
                // getClass() on a null result throws NullPointerException, so a missing clock
                // source fails here before SessionStore is built; the other two values get no such
                // check.
                clockSource.getClass();
                SessionStore sessionStore = new SessionStore(sessionConfig, playbackRepository, clockSource);
                return sessionStore;
            }
            case 1: {
                // The providers are invoked in the order second, first, third, which matters only
                // if invoking them has side effects.
                PreferencesImpl preferencesImpl = (PreferencesImpl)this.secondProvider.invoke();
                SettingsReader settings = (SettingsReader)((SettingsProvider)this.firstProvider).invoke();
                PreferencesSource preferencesSource = (PreferencesSource)((PreferencesProvider)this.thirdProvider).invoke();
                preferencesImpl.getClass();
                return new PreferencesRepository(preferencesImpl, settings, preferencesSource);
            }
            case 2: {
                ProgressTracker progressTracker = (ProgressTracker)((DependencyProvider)this.firstProvider).invoke();
                TimeFormatter timeFormatter = (TimeFormatter)this.secondProvider.invoke();
                Clock clock = (Clock)this.thirdProvider.invoke();
                // Each of the three dependencies is checked for null this way before
                // ProgressRepository is constructed.
                progressTracker.getClass();
                timeFormatter.getClass();
                clock.getClass();
                return new ProgressRepository(progressTracker, timeFormatter, clock);
            }
            // Cases 3 and 4 both return a PlaybackRepository, but they pass it different
            // dependency sets.
            case 3: {
                LessonRepositoryHolder lessonRepositoryHolder = (LessonRepositoryHolder)((DependencyProvider)this.firstProvider).invoke();
                LessonSource lessonSource = (LessonSource)((LessonProvider)this.thirdProvider).invoke();
                SchedulerSource schedulerSource = (SchedulerSource)this.secondProvider.invoke();
                schedulerSource.getClass();
                return new PlaybackRepository(lessonRepositoryHolder, lessonSource, schedulerSource);
            }
            case 4: {
                PlaybackScope playbackScope = (PlaybackScope)this.secondProvider.invoke();
                AudioDownloader audioDownloader = (AudioDownloader)((ServiceFactory)this.firstProvider).invoke();
                ExoPlayer exoPlayer = (ExoPlayer)this.thirdProvider.invoke();
                playbackScope.getClass();
                exoPlayer.getClass();
                return new PlaybackRepository(playbackScope, audioDownloader, exoPlayer);
            }
            case 5: {
                ContextHolder context = (ContextHolder)this.secondProvider.invoke();
                DownloadSource downloadSource = (DownloadSource)this.firstProvider.invoke();
                DownloadTracker downloadTracker = (DownloadTracker)((DownloadProvider)this.thirdProvider).invoke();
                context.getClass();
                downloadSource.getClass();
                return new AudioQueue(context, downloadSource, downloadTracker);
            }
            case 6: {
                CourseRepositoryHolder courseRepositoryHolder = (CourseRepositoryHolder)((DependencyProvider)this.firstProvider).invoke();
                PreferencesImpl preferencesImpl = (PreferencesImpl)this.secondProvider.invoke();
                CourseSettings courseSettings = (CourseSettings)this.thirdProvider.invoke();
                courseRepositoryHolder.getClass();
                preferencesImpl.getClass();
                courseSettings.getClass();
                return new CourseRepository(courseRepositoryHolder, preferencesImpl, courseSettings);
            }
            // Selector 7 and any other unmatched value build a NotificationManager2; the analytics
            // tracker is not null-checked.
            default: {
                ContextHolder context = (ContextHolder)this.secondProvider.invoke();
                NotificationSource notificationSource = (NotificationSource)this.firstProvider.invoke();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker)((AnalyticsProvider)this.thirdProvider).invoke();
                context.getClass();
                notificationSource.getClass();
                return new NotificationManager2(context, notificationSource, analyticsTracker);
            }
        }
    }
}
