package unnamed

/** The kind of the my-plan banner (MyPlanBannerState's). Written from its user, which reads no member of it. */
interface BannerType
