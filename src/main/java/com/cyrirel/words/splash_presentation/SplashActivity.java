// TEMP (branch mainact)
package com.cyrirel.words.splash_presentation;

import androidx.activity.ComponentActivity;

public final class SplashActivity extends ComponentActivity {
}
