package unnamed

/**
 * Written from its implementers (the main navigation's routes: SettingsPaymentsSubscriptions, MyPurchases, DradatorShop, SpecialBundleOffer, ChangeLevelBottomSheet, Achievements, ...; MainRouteSerializers names it the base of com.cyrirel.words.navigation.routes.MainRoute): a marker, they use no member of it.
 */
interface LessonRenderer
