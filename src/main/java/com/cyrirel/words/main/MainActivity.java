/*
 * Runs the main Compose screen. On creation it enables edge-to-edge, replaces the bottom sheet
 * animation spec, starts a Play in-app update info query, publishes two localized launcher
 * shortcuts and sets the composed content. Its dependencies are lazies built by
 * MainDependencyLambda or StartupLambda by index, and MainViewModel comes from a ViewModelLazy
 * that uses the entry-point factory. Lifecycle callbacks feed the view model: onPause sends
 * PauseEvent and onNewIntent forwards deep links. appUpdateManager is written in onCreate and read
 * in onResume and onDestroy.
 */
package com.cyrirel.words.main;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.content.IntentCompat;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import java.lang.reflect.Field;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import unnamed.AppUpdateListener;
import unnamed.ContentLambda;
import unnamed.DeepLink;
import unnamed.DeepLinkEvent;
import unnamed.FlowBuilders;
import unnamed.LaunchTarget;
import unnamed.MainContentState;
import unnamed.MainDependencyLambda;
import unnamed.MainViewModel;
import unnamed.NavigationState;
import unnamed.PauseEvent;
import unnamed.ResultCallback;
import unnamed.ResumeCallback;
import unnamed.StartupLambda;
import unnamed.SplashStoreProvider;
import unnamed.SuccessCallback;
import unnamed.ToolbarState;
import unnamed.UiHelpersKt;
import unnamed.UpdateInfoLambda;

public final class MainActivity extends ComponentActivity {
    public static final int $stable;
    /**
     * Null until onCreate creates it; onResume queries it and onDestroy unregisters updateListener
     * from it, and both skip their work while it is null.
     */
    public AppUpdateManager appUpdateManager;
    /**
     * Read only in onResume: a non-null code starts a new update-info query whose success handler,
     * ResumeCallback, receives this code.
     */
    public Integer pendingRequestCode;
    public final Lazy toolbarStateLazy = LazyKt.lazy(new MainDependencyLambda(this, 26));
    public final Lazy appStateLazy = LazyKt.lazy(new MainDependencyLambda(this, 2));
    public final ViewModelLazy mainViewModelDelegate;
    public final Lazy navigationLazy;
    public final Lazy analyticsLazy;
    public final Lazy shortcutManagerLazy;
    public final Lazy settingsLazy;
    public final Lazy profileLazy;
    public final Lazy sessionLazy;
    public final Lazy billingLazy;
    public final Lazy settingsControllerLazy;
    public final Lazy contentStateLazy;
    public final Lazy reviewLazy;
    public final Lazy startupLazy;
    public final Lazy deepLinkLazy;
    public final Lazy notificationLazy;
    public final ActivityResultLauncher permissionLauncher;
    public final ActivityResultLauncher pictureLauncher;
    public final ActivityResultLauncher documentLauncher;
    public final AppUpdateListener updateListener;

    static {
        $stable = 0;
    }

    /**
     * The view model is not created here: ViewModelLazy receives the class, a store producer
     * (SplashStoreProvider 0), a factory producer and an extras producer (SplashStoreProvider 1),
     * and resolves them on the first getValue.
     */
    public MainActivity() {
        ActivityViewModelFactoryProvider viewModelFactoryProducer = new ActivityViewModelFactoryProvider(this);
        mainViewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), new SplashStoreProvider(this, 0), viewModelFactoryProducer, new SplashStoreProvider(this, 1));
        navigationLazy = LazyKt.lazy(new MainDependencyLambda(this, 4));
        analyticsLazy = LazyKt.lazy(new MainDependencyLambda(this, 5));
        shortcutManagerLazy = LazyKt.lazy(new MainDependencyLambda(this, 6));
        settingsLazy = LazyKt.lazy(new MainDependencyLambda(this, 7));
        profileLazy = LazyKt.lazy(new MainDependencyLambda(this, 8));
        sessionLazy = LazyKt.lazy(new MainDependencyLambda(this, 9));
        billingLazy = LazyKt.lazy(new MainDependencyLambda(this, 10));
        settingsControllerLazy = LazyKt.lazy(new MainDependencyLambda(this, 27));
        contentStateLazy = LazyKt.lazy(new MainDependencyLambda(this, 28));
        reviewLazy = LazyKt.lazy(new MainDependencyLambda(this, 29));
        startupLazy = LazyKt.lazy(new StartupLambda(this, 0));
        deepLinkLazy = LazyKt.lazy(new MainDependencyLambda(this, 0));
        notificationLazy = LazyKt.lazy(new MainDependencyLambda(this, 1));
        // The three result launchers are registered in the constructor because registration must
        // happen before the activity reaches STARTED. Their results go to ResultCallback with
        // index 0 for the permission, 1 for the photo and 2 for the document picker.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ResultCallback(this, 0));
        pictureLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(), new ResultCallback(this, 1));
        documentLauncher = registerForActivityResult(new ActivityResultContracts.OpenMultipleDocuments(), new ResultCallback(this, 2));
        updateListener = new AppUpdateListener(this);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FlowBuilders.entryPoint(this).viewModelFactory();
    }

    public final ToolbarState getToolbarState() {
        return (ToolbarState) this.toolbarStateLazy.getValue();
    }

    /**
     * The first call builds or retrieves the view model from the store; later calls return the
     * same instance.
     */
    public final MainViewModel getMainViewModel() {
        return (MainViewModel) this.mainViewModelDelegate.getValue();
    }

    public final MainContentState getContentState() {
        return (MainContentState) this.contentStateLazy.getValue();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Takes the first child of the content container. If it is a ComposeView, the new
        // configuration is passed on to it; a missing child or any other view type makes the cast
        // yield null, and nothing is forwarded.
        View rootView = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView configurationView = rootView instanceof ComposeView ? (ComposeView) rootView : null;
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
            Field declaredField = SheetDefaultsKt.class.getDeclaredField("BottomSheetAnimationSpec");
            declaredField.setAccessible(true);
            // The field is static, so the target object is null, and a default SpringSpec replaces
            // the spec stored there.
            declaredField.set(null, new SpringSpec());
        } catch (Throwable th) {
        }
        // The manager is stored for onResume and onDestroy; a successful update-info result goes
        // to UpdateInfoLambda through SuccessCallback.
        AppUpdateManager updateManager = AppUpdateManagerFactory.create(getApplicationContext());
        this.appUpdateManager = updateManager;
        if (updateManager != null) {
            Task updateTask = updateManager.getAppUpdateInfo();
            if (updateTask != null) {
                UpdateInfoLambda onUpdateInfo = new UpdateInfoLambda(this, 22);
                updateTask.addOnSuccessListener(new SuccessCallback(onUpdateInfo, 24));
            }
        }
        // Uses the first entry of FlowBuilders.locales, falling back to English when it is null,
        // so both shortcut labels use one locale.
        Locale locale = FlowBuilders.locales(this).get(0);
        if (locale == null) {
            locale = Locale.ENGLISH;
        }
        // pushDynamicShortcut updates a shortcut that already has the same id, so the ids
        // "contact_support" and "lesson_start" keep repeated onCreate calls from adding
        // duplicates. Each intent gets the VIEW action and a "shortcut" extra equal to its id.
        ShortcutInfoCompat.Builder contactShortcutBuilder = new ShortcutInfoCompat.Builder(this, "contact_support");
        contactShortcutBuilder.setShortLabel(UiHelpersKt.getLocalizedString(this, R.string.shortcut_contact_support, locale));
        contactShortcutBuilder.setIcon(IconCompat.createWithResource(this, R.drawable._ic_shortcut_contact_support));
        ((NavigationState) this.shortcutManagerLazy.getValue()).getClass();
        Intent contactIntent = NavigationState.intentFor(this);
        contactIntent.setAction("android.intent.action.VIEW");
        contactIntent.putExtra("shortcut", "contact_support");
        contactShortcutBuilder.setIntent(contactIntent);
        ShortcutManagerCompat.pushDynamicShortcut(this, contactShortcutBuilder.build());
        ShortcutInfoCompat.Builder lessonShortcutBuilder = new ShortcutInfoCompat.Builder(this, "lesson_start");
        lessonShortcutBuilder.setShortLabel(UiHelpersKt.getLocalizedString(this, R.string.shortcut_lesson, locale));
        lessonShortcutBuilder.setIcon(IconCompat.createWithResource(this, R.drawable._ic_shortcut_lesson));
        ((NavigationState) this.shortcutManagerLazy.getValue()).getClass();
        Intent lessonIntent = NavigationState.intentFor(this);
        lessonIntent.setAction("android.intent.action.VIEW");
        lessonIntent.putExtra("shortcut", "lesson_start");
        lessonShortcutBuilder.setIntent(lessonIntent);
        ShortcutManagerCompat.pushDynamicShortcut(this, lessonShortcutBuilder.build());
        // The content is set last, after the shortcuts and the update query have started.
        ContentLambda content = new ContentLambda(this, 9);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1446844273, true, content));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The manager may be null if onCreate did not reach its assignment; in that case there is
        // no listener to remove.
        AppUpdateManager appUpdateManager = this.appUpdateManager;
        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(this.updateListener);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see this intent. Only a DeepLink value in the
        // "source" extra sends a DeepLinkEvent with its URI; a missing extra or any other
        // LaunchTarget is ignored.
        setIntent(intent);
        LaunchTarget extra = IntentCompat.getParcelableExtra(intent, "source", LaunchTarget.class);
        if (extra instanceof DeepLink) {
            getMainViewModel().sendEvent(new DeepLinkEvent(((DeepLink) extra).getUri()));
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Sent after super.onPause on every pause; the view model is created here if nothing has
        // read it yet.
        getMainViewModel().sendEvent(PauseEvent.INSTANCE);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Without a pending request code, resuming does nothing more. With one, for example 5, the
        // update info is fetched again and ResumeCallback receives 5.
        Integer pendingCode = this.pendingRequestCode;
        if (pendingCode != null) {
            int requestCode = pendingCode.intValue();
            AppUpdateManager appUpdateManager = this.appUpdateManager;
            if (appUpdateManager != null) {
                Task updateTask = appUpdateManager.getAppUpdateInfo();
                if (updateTask != null) {
                    ResumeCallback resumeCallback = new ResumeCallback(this, requestCode, 4);
                    updateTask.addOnSuccessListener(new SuccessCallback(resumeCallback, 23));
                }
            }
        }
    }
}
