package com.cyrirel.words.onboarding_presentation;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.core.content.IntentCompat;
import androidx.lifecycle.ViewModelProvider;

import unnamed.FlowBuilders;
import unnamed.OnboardingSource;

/**
 * The onboarding screen, which the splash opens with one "onboarding_source" extra (an
 * OnboardingSource: which onboarding to run, the web onboarding's profile, whether the user is
 * signed in, whether the kept progress ends at its final step). The onboarding's own content and
 * view models are not in the build yet; the screen keeps the source it was opened with.
 */
public final class OnboardingActivity extends ComponentActivity {
    /** The source from the extra; null when the intent carries none. */
    public OnboardingSource source;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FlowBuilders.graph(this).viewModelFactory();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        this.source = IntentCompat.getParcelableExtra(getIntent(), "onboarding_source", OnboardingSource.class);
    }
}
