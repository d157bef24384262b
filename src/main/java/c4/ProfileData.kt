package c4

/**
 * The user's profile data, as the profile screen's flows receive it (they only cast the items to it
 * and count them).
 */
class ProfileData
