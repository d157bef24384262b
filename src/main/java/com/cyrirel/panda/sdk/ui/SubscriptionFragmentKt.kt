/*
 * Helpers that store a JSON payload in a SubscriptionFragment's arguments and split a
 * ScreenState's update stream into success effects and all other effects.
 */
package com.cyrirel.panda.sdk.ui

import android.os.Bundle
import io.reactivex.Observable
import org.json.JSONObject
import purchases.ScreenEffect
import purchases.ScreenState

fun SubscriptionFragment.addPayload(json: JSONObject) {
    // Creates and installs an empty Bundle when none exists, so the payload is kept.
    val args = arguments ?: Bundle().also { arguments = it }
    args.putString("screenPayload", json.toString())
}

/**
 * Any effect other than Success counts as an error here.
 */
fun ScreenState.observeErrors(): Observable<ScreenEffect> {
    return observeUpdates()
        .filter { it !is ScreenEffect.Success }
}

fun ScreenState.observeSuccess(): Observable<ScreenEffect.Success> {
    return observeUpdates()
        .filter { it is ScreenEffect.Success }
        .map { it as ScreenEffect.Success }
}
