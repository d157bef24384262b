package com.cyrirel.words.onboarding_presentation

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.CampaignOnboarding
import unnamed.OnboardingSource

@RunWith(RobolectricTestRunner::class)
class OnboardingActivityTest {

    @Test
    fun readsTheOnboardingSourceExtra() {
        val app = RuntimeEnvironment.getApplication()
        val source = OnboardingSource(CampaignOnboarding, null, true, false)
        val intent = Intent(app, OnboardingActivity::class.java).putExtra("onboarding_source", source)

        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get()

        assertEquals(source, activity.source)
    }
}
