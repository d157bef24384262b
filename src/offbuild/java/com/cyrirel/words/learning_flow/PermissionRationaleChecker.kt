/*
 * Answers rationale queries by passing the permission to the activity's
 * shouldShowRequestPermissionRationale.
 */
package com.cyrirel.words.learning_flow

import m8.RationaleProvider

class PermissionRationaleChecker(
    private val activity: LearningFlowActivity,
) : RationaleProvider {
    override fun shouldShowRationale(permission: String): Boolean {
        return activity.shouldShowRequestPermissionRationale(permission)
    }
}
