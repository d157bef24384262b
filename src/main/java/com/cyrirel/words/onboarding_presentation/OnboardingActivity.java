// TEMP (branch start)
package com.cyrirel.words.onboarding_presentation;

import androidx.activity.ComponentActivity;

public class OnboardingActivity extends ComponentActivity {
}
