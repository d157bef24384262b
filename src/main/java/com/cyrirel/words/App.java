// TEMP (branch sdk)
package com.cyrirel.words;

import android.app.Application;

public class App extends Application {
}
