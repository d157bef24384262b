package com.cyrirel.panda.sdk.ui

import android.os.Bundle
import io.reactivex.h_2
import org.json.JSONObject
import purchases.ScreenEffect
import purchases.ScreenState

/**
 * Stores the JSON as a string under the "screenPayload" key.
 */
fun SubscriptionFragment.addPayload(json: JSONObject) {
    val args = arguments ?: Bundle()
    args.putString("screenPayload", json.toString())
}

/**
 * Every effect that is not Success counts as an error.
 */
fun ScreenState.observeErrors(): h_2<ScreenEffect> {
    return observeUpdates()
        .q { it !is ScreenEffect.Success }
}

fun ScreenState.observeSuccess(): h_2<ScreenEffect.Success> {
    return observeUpdates()
        .q { it is ScreenEffect.Success }
        .G { it as ScreenEffect.Success }
}
