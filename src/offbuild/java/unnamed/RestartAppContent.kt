/*
 * Builds the content for a streak widget as a Function2 that takes the composer and change flags.
 * With kind 0 it provides a composition local around a new instance of itself with kind 1, and any
 * other kind builds the content. That content takes a flag from the configuration's uiMode and a
 * chain built on annotatedString. It then observes the repository of the given StreakWidgetPinner
 * and shows one of four content composables chosen by the current StreakWidgetState.
 */
package unnamed

import android.content.Context
import android.content.Intent
import kotlin.jvm.functions.Function2

class RestartAppContent(
    val context: Context,
    val viewModel: StreakWidgetPinner,
    val kind: Int,
) :
    Function2<d27, Int, kotlin.Unit> {
    override operator fun invoke(`$composer`: d27, `$changed`: Int) {
        when (kind) {
            0 -> {
                // When the U check on the change flags is false, the branch calls X instead and
                // builds nothing. The kind 1 branch has the same guard.
                if (`$composer`.U(`$changed` and 1, (`$changed` and 3) != 2)) {
                    // The inner instance gets kind 1, so its invoke takes the else branch instead
                    // of returning here. 1903750537 is passed to kdg.c0 together with it.
                    AppUtils4.ProvideCompositionLocal(
                        null,
                        kdg.c0(1903750537, RestartAppContent(context, viewModel, 1), `$composer`),
                        `$composer`,
                        48,
                    )
                } else {
                    `$composer`.X()
                }
            }

            else -> {
                if (`$composer`.U(`$changed` and 1, (`$changed` and 3) != 2)) {
                    // True only when the uiMode bits under mask 0x30 equal 32. The same flag is
                    // handed to every content branch.
                    val nightMode =
                        (context.getResources().getConfiguration().uiMode and 0x30) == 32
                    var annotatedString =
                        yrb.A(fa7.a)
                    // This is the launch intent of the app's own package and can be null. When it
                    // is null, the intent step is skipped, and annotatedString keeps only the
                    // parts added after it.
                    val restartIntent: Intent? =
                        context.packageManager.getLaunchIntentForPackage(context.packageName)
                    if (restartIntent != null) {
                        // The flag 268435456 is added to the intent in place before the intent is
                        // wrapped through vgg and hc.
                        restartIntent.addFlags(268435456)
                        val parameters = hy7.K(*arrayOf<kc>())
                        annotatedString = annotatedString.d(hc(vgg(restartIntent, parameters)))
                    }

                    // 22f passes through i55 and az3, and the result is chained after du0.a. Every
                    // branch receives this same chain.
                    val roundedCorners = az3(i55(22f))
                    annotatedString = annotatedString.d(du0.a).d(roundedCorners)
                    val snackBar =
                        viewModel.repository.observe()
                    val soundEffectPlayer = x54.y(
                        at(
                            15,
                            snackBar,
                            viewModel
                        )
                    )
                    // The observed repository flow is combined through at and x54.y. tb5.q then
                    // receives it together with StreakWidgetState.Loading, and the value it
                    // returns picks the branch.
                    val widgetStates = at(6, soundEffectPlayer, ori(2, null, 0))
                    val packageManagerWrapper = StreakWidgetState.Loading
                    when (val value = tb5.q(
                        widgetStates,
                        packageManagerWrapper,
                        null,
                        `$composer`,
                        48,
                        2,
                    ).getValue()) {
                        // Each branch opens with e0 and its own key and closes with q(false), so
                        // each of the four contents sits under a distinct key.
                        StreakWidgetState.Unavailable -> {
                            `$composer`.e0(-409704922)
                            StreakWidgetUnavailableContent(
                                nightMode,
                                annotatedString,
                                `$composer`,
                                0,
                            )
                            `$composer`.q(false)
                        }

                        StreakWidgetState.Loading -> {
                            `$composer`.e0(-409958223)
                            StreakWidgetLoadingContent(
                                nightMode,
                                annotatedString,
                                `$composer`,
                                0,
                            )
                            `$composer`.q(false)
                        }

                        is StreakWidgetState.Active -> {
                            `$composer`.e0(-409442600)
                            // Active and Inactive pass their data through, while Unavailable and
                            // Loading receive only the flag and the chain.
                            StreakWidgetActiveContent(
                                nightMode,
                                value.data,
                                annotatedString,
                                `$composer`,
                                0,
                            )
                            `$composer`.q(false)
                        }

                        is StreakWidgetState.Inactive -> {
                            `$composer`.e0(-409134026)
                            StreakWidgetInactiveContent(
                                nightMode,
                                value.data,
                                annotatedString,
                                `$composer`,
                                0,
                            )
                            `$composer`.q(false)
                        }

                        else -> {
                            // Any other state value throws whatever q8j.r returns.
                            throw q8j.r(
                                -151773644,
                                `$composer`,
                                false,
                            )
                        }
                    }
                } else {
                    `$composer`.X()
                }
            }
        }
    }
}
