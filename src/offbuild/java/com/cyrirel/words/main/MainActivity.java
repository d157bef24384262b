package com.cyrirel.words.main;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.drawable.IconCompat;

import com.google.android.gms.tasks.Task;

import java.lang.reflect.Field;
import java.util.Locale;

import kotlin.jvm.internal.Reflection;

import unnamed.AnimationSpecsKt;
import unnamed.AppUpdateListener;
import unnamed.AppUpdateManager;
import unnamed.AppUpdates;
import unnamed.BaseActivity;
import unnamed.BaseIntents;
import unnamed.BottomSheetSpecs;
import unnamed.BroadcastRegistry;
import unnamed.ComposableContentLambda;
import unnamed.ComposeHost;
import unnamed.ConfigurationView;
import unnamed.ContentLambda;
import unnamed.DeepLink;
import unnamed.DeepLinkEvent;
import unnamed.DocumentContract;
import unnamed.EdgeToEdge;
import unnamed.FlowBuilders;
import unnamed.IntentSource;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.MainContentState;
import unnamed.MainDependencyLambda;
import unnamed.MainViewModel;
import unnamed.MainViewModelLambda;
import unnamed.NavigationState;
import unnamed.NotificationBuilder;
import unnamed.PauseEvent;
import unnamed.PermissionContract;
import unnamed.PictureContract;
import unnamed.Result;
import unnamed.ResultCallback;
import unnamed.ResultCompanion;
import unnamed.ResultLauncher;
import unnamed.ResumeCallback;
import unnamed.SheetAnimationSpec;
import unnamed.SheetSpec;
import unnamed.StartupLambda;
import unnamed.SuccessCallback;
import unnamed.ToolbarState;
import unnamed.UiHelpersKt;
import unnamed.UpdateInfoLambda;
import unnamed.ViewModelProviderFactory;

public final class MainActivity extends BaseActivity {
    public static final int $stable;
    public AppUpdateManager appUpdateManager;
    public Integer pendingRequestCode;
    public final LazyValue toolbarStateLazy = LazyFactory.lazy(new MainDependencyLambda(this, 26));
    public final LazyValue appStateLazy = LazyFactory.lazy(new MainDependencyLambda(this, 2));
    public final BroadcastRegistry mainViewModelDelegate;
    public final LazyValue navigationLazy;
    public final LazyValue analyticsLazy;
    public final LazyValue shortcutManagerLazy;
    public final LazyValue settingsLazy;
    public final LazyValue profileLazy;
    public final LazyValue sessionLazy;
    public final LazyValue billingLazy;
    public final LazyValue settingsControllerLazy;
    public final LazyValue contentStateLazy;
    public final LazyValue reviewLazy;
    public final LazyValue startupLazy;
    public final LazyValue deepLinkLazy;
    public final LazyValue notificationLazy;
    public final ResultLauncher permissionLauncher;
    public final ResultLauncher pictureLauncher;
    public final ResultLauncher documentLauncher;
    public final AppUpdateListener updateListener;

    static {
        $stable = 0;
    }

    /**
     * registerForActivityResult must run before the activity is started, so the three launchers
     * are registered here; the lazies resolve only on first access.
     */
    public MainActivity() {
        MainDependencyLambda viewModelFactoryProducer = new MainDependencyLambda(this, 3);
        // The view model is created on the first getMainViewModel() call, using the factory
        // producer built just above.
        mainViewModelDelegate = new BroadcastRegistry(Reflection.getOrCreateKotlinClass(MainViewModel.class), new MainViewModelLambda(this, 0), viewModelFactoryProducer, new MainViewModelLambda(this, 1));
        navigationLazy = LazyFactory.lazy(new MainDependencyLambda(this, 4));
        analyticsLazy = LazyFactory.lazy(new MainDependencyLambda(this, 5));
        shortcutManagerLazy = LazyFactory.lazy(new MainDependencyLambda(this, 6));
        settingsLazy = LazyFactory.lazy(new MainDependencyLambda(this, 7));
        profileLazy = LazyFactory.lazy(new MainDependencyLambda(this, 8));
        sessionLazy = LazyFactory.lazy(new MainDependencyLambda(this, 9));
        billingLazy = LazyFactory.lazy(new MainDependencyLambda(this, 10));
        settingsControllerLazy = LazyFactory.lazy(new MainDependencyLambda(this, 27));
        contentStateLazy = LazyFactory.lazy(new MainDependencyLambda(this, 28));
        reviewLazy = LazyFactory.lazy(new MainDependencyLambda(this, 29));
        startupLazy = LazyFactory.lazy(new StartupLambda(this, 0));
        deepLinkLazy = LazyFactory.lazy(new MainDependencyLambda(this, 0));
        notificationLazy = LazyFactory.lazy(new MainDependencyLambda(this, 1));
        permissionLauncher = registerForActivityResult(new PermissionContract(3), new ResultCallback(this, 0));
        pictureLauncher = registerForActivityResult(new PictureContract(), new ResultCallback(this, 1));
        documentLauncher = registerForActivityResult(new DocumentContract(2), new ResultCallback(this, 2));
        updateListener = new AppUpdateListener(this);
    }

    @Override
    public final ViewModelProviderFactory getDefaultViewModelProviderFactory() {
        return FlowBuilders.entryPoint(this).viewModelFactory();
    }

    public final ToolbarState getToolbarState() {
        return (ToolbarState) this.toolbarStateLazy.getValue();
    }

    public final MainViewModel getMainViewModel() {
        return (MainViewModel) this.mainViewModelDelegate.getValue();
    }

    public final MainContentState getContentState() {
        return (MainContentState) this.contentStateLazy.getValue();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Takes the first child of the window's content container; only a ConfigurationView there
        // gets the new configuration forwarded, any other view is left alone.
        View rootView = ((ViewGroup) getWindow().getDecorView().findViewById(16908290)).getChildAt(0);
        ConfigurationView configurationView = rootView instanceof ConfigurationView ? (ConfigurationView) rootView : null;
        if (configurationView != null) {
            configurationView.dispatchConfigurationChanged(newConfig);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // Replace the bottom sheet animation spec through reflection; failures are ignored
        try {
            ResultCompanion companion = Result.Companion;
            SheetSpec sheetSpec = BottomSheetSpecs.defaultSheetSpec;
            Field declaredField = BottomSheetSpecs.class.getDeclaredField("BottomSheetAnimationSpec");
            declaredField.setAccessible(true);
            // The field is static, so the receiver is null; the replacement lasts for the whole
            // process, not only for this activity.
            declaredField.set(null, new SheetAnimationSpec(null, 7));
        } catch (Throwable th) {
            ResultCompanion companion = Result.Companion;
        }
        // create may return null; every later use of appUpdateManager checks for that.
        AppUpdateManager create = AppUpdates.create(getApplicationContext());
        this.appUpdateManager = create;
        if (create != null) {
            Task updateTask = create.getUpdateTask();
            if (updateTask != null) {
                UpdateInfoLambda onUpdateInfo = new UpdateInfoLambda(this, 22);
                // Update info is handled only when the task succeeds; no listener is added for
                // failure.
                updateTask.addOnSuccessListener(new SuccessCallback(onUpdateInfo, 24));
            }
        }
        // Uses the first locale; a null entry falls back to English, so both shortcut titles below
        // always get a locale.
        Locale locale = FlowBuilders.locales(this).get(0);
        if (locale == null) {
            locale = Locale.ENGLISH;
        }
        // Two shortcuts are added on every onCreate; each id is also put as the "shortcut" extra,
        // so the launched intent shows which one was tapped.
        NotificationBuilder notificationBuilder = new NotificationBuilder(this, "contact_support");
        notificationBuilder.setContentTitle(UiHelpersKt.getLocalizedString(this, R.string.shortcut_contact_support, locale));
        notificationBuilder.setSmallIcon(IconCompat.createWithResource(this, R.drawable._ic_shortcut_contact_support));
        ((NavigationState) this.shortcutManagerLazy.getValue()).getClass();
        Intent contactIntent = NavigationState.intentFor(this);
        contactIntent.setAction("android.intent.action.VIEW");
        contactIntent.putExtra("shortcut", "contact_support");
        notificationBuilder.setContentIntent(contactIntent);
        AnimationSpecsKt.addShortcut(this, notificationBuilder.build());
        NotificationBuilder notificationBuilder2 = new NotificationBuilder(this, "lesson_start");
        notificationBuilder2.setContentTitle(UiHelpersKt.getLocalizedString(this, R.string.shortcut_lesson, locale));
        notificationBuilder2.setSmallIcon(IconCompat.createWithResource(this, R.drawable._ic_shortcut_lesson));
        ((NavigationState) this.shortcutManagerLazy.getValue()).getClass();
        Intent lessonIntent = NavigationState.intentFor(this);
        lessonIntent.setAction("android.intent.action.VIEW");
        lessonIntent.putExtra("shortcut", "lesson_start");
        notificationBuilder2.setContentIntent(lessonIntent);
        AnimationSpecsKt.addShortcut(this, notificationBuilder2.build());
        ContentLambda content = new ContentLambda(this, 9);
        ComposeHost.setContent(this, new ComposableContentLambda(content, true, 1446844273));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppUpdateManager appUpdateManager = this.appUpdateManager;
        if (appUpdateManager != null) {
            // Detaches updateListener so the manager keeps no reference to a destroyed activity.
            appUpdateManager.unregisterListener(this.updateListener);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent() calls return this intent instead of the one that first
        // started the activity.
        setIntent(intent);
        // Only a DeepLink source sends an event; a missing extra or any other source is ignored.
        IntentSource extra = (IntentSource) (Parcelable) BaseIntents.getExtra(intent, "source", IntentSource.class);
        if (extra instanceof DeepLink) {
            getMainViewModel().sendEvent(new DeepLinkEvent(((DeepLink) extra).getUri()));
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Every pause is reported to the view model.
        getMainViewModel().sendEvent(PauseEvent.INSTANCE);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // When pendingRequestCode is set, the update task is queried again on each resume and its
        // result passed with that code to ResumeCallback; null skips the check.
        Integer num = this.pendingRequestCode;
        if (num != null) {
            int intValue = num.intValue();
            AppUpdateManager appUpdateManager = this.appUpdateManager;
            if (appUpdateManager != null) {
                Task updateTask = appUpdateManager.getUpdateTask();
                if (updateTask != null) {
                    ResumeCallback resumeCallback = new ResumeCallback(this, intValue, 4);
                    updateTask.addOnSuccessListener(new SuccessCallback(resumeCallback, 23));
                }
            }
        }
    }
}
