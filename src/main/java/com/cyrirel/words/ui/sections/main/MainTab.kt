package com.cyrirel.words.ui.sections.main

/**
 * The tabs of the old (View) main screen, as its [MainRouter.tabSubject] carries them (written from the
 * router's caller, `ui/sections/main/MainActivity.kt`, which maps its two tab views to `E2E` and
 * `PROFILE`; the first commit lacks the class).
 */
enum class MainTab {
    E2E,
    PROFILE,
}
