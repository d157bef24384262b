package com.cyrirel.words.routing;

import android.content.Intent;
import android.os.Bundle;

import com.cyrirel.words.splash_presentation.SplashActivity;

/**
 * The other (Hilt) version's deep-link router: the link it was opened with goes on to the app's launcher, whose
 * DeepLinkParser reads it. The built app takes its links in SplashActivity itself, so the manifest does not
 * register this activity, and under the built App (no Hilt application) its injection could not run.
 */
public final class DeepLinkRouterActivity extends Hilt_DeepLinkRouterActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, SplashActivity.class).setAction(getIntent().getAction()).setData(getIntent().getData());
        startActivity(intent);
        finish();
    }
}
