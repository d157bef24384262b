// TEMP (branch splash)
package com.cyrirel.words.main;

import androidx.activity.ComponentActivity;

public final class MainActivity extends ComponentActivity {
}
