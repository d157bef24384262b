package unnamed

/**
 * Family invite failed.
 */
public data class FamilyInviteFailed(
    public val reason: InviteFailureReason
) : FamilyPlanAction
