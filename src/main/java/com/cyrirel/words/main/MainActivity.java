// TEMP (branch start)
package com.cyrirel.words.main;

import androidx.activity.ComponentActivity;

public class MainActivity extends ComponentActivity {
}
