package com.cyrirel.panda.sdk.ui

import androidx.fragment.app.Fragment

/**
 * The Panda SDK's subscription screen. Written from its callers (`SubscriptionFragmentKt.addPayload`, which reads
 * its `arguments`; the SDK's `DaggerPandaComponent`, out, injects it): nothing of the first commit says what it
 * shows, so it holds no content.
 */
open class SubscriptionFragment : Fragment()
