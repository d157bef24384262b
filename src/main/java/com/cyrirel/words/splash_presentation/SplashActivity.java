// TEMP (branch start)
package com.cyrirel.words.splash_presentation;

import androidx.activity.ComponentActivity;

public class SplashActivity extends ComponentActivity {
}
