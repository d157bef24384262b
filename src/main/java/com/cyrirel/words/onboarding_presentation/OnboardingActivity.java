// TEMP (branch splash)
package com.cyrirel.words.onboarding_presentation;

import androidx.activity.ComponentActivity;

public final class OnboardingActivity extends ComponentActivity {
}
