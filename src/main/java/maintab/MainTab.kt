package maintab

/**
 * The tabs of the old (MVP) main screen, as `core_presentation.base.MainRouter.tabSubject` carries them
 * (written from that router's caller, `sections/main/MainActivity.kt`, which sends the tab it shows under
 * the name `navigation.Tab`: the daily plan, E2E and profile tabs, in its order; the first commit lacks
 * the class).
 */
enum class MainTab {
    DailyPlan,
    E2e,
    Profile,
}
