/*
 * Implements a one-argument function whose behaviour is fixed by the integer given to the
 * constructor and then repeated on every invoke. Most ids cast the argument to one expected type
 * and build a value from it: results of l31.U, JSON strings from JsonCodec.Default, a URL query
 * pair, a diagnostic line or a filtered activity list. Other ids perform a side effect, return
 * Unit or throw. No state besides the id is kept between calls, so one instance can be invoked any
 * number of times.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.URLEncoder
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import kotlinx.serialization.KSerializer

internal class SwitchFunction(private val passedId: Int) : Function1<Any?, Any?> {

    /**
     * The owner is not stored; passing 23 makes every invoke of such an instance throw the error
     * ErrorFactory.create builds from the argument.
     */
    constructor(owner: FunctionOwner) : this(23)

    /**
     * Ids 24, 25 and any id without a branch return Unit without touching the argument. Most other
     * ids cast p1 first, so a wrongly typed argument throws ClassCastException before any work;
     * only id 6 accepts null.
     */
    override fun invoke(p1: Any?): Any? {
        when (passedId) {
            // Cases 0 to 3 differ only in the sk0 method called (c or b), its first argument (0 or
            // 1) and the k0 constant. All four build the same tjh.c1(400, 0, null, 6) value anew
            // on each call.
            0 -> return (p1 as sk0).c(
                0,
                tjh.c1(
                    400,
                    0,
                    null,
                    6
                ),
                k0.S
            )

            1 -> return (p1 as sk0).b(
                0,
                tjh.c1(
                    400,
                    0,
                    null,
                    6
                ),
                k0.T
            )

            2 -> return (p1 as sk0).c(
                1,
                tjh.c1(
                    400,
                    0,
                    null,
                    6
                ),
                k0.S
            )

            3 -> return (p1 as sk0).b(
                1,
                tjh.c1(
                    400,
                    0,
                    null,
                    6
                ),
                k0.T
            )

            // True for IOException and every subclass, such as SocketTimeoutException; a
            // non-Throwable argument throws at the cast.
            4 -> return (p1 as Throwable) is IOException
            5 -> {
                // Keeps only the upper 32 bits (first component), clearing the lower ones
                val x: Long = (p1 as j68).a shr 32
                // For a = 0x0000000500000007, shr 32 gives 5 and shifting back yields
                // 0x0000000500000000. Because shr is arithmetic, a negative upper half keeps its
                // sign through toInt and toLong.
                return j68(x.toInt().toLong() shl 32)
            }

            // A null GraphicsEvent yields null instead of throwing.
            6 -> return (p1 as GraphicsEvent?)?.value
            // Only a state equal to SkipTransitionState picks the fixed l31.U(ho5.b, pt5.b)
            // result; any other state gets the values composed from tjh.c1(220, 90, null, 4) and
            // tjh.c1(90, 0, null, 6).
            7 -> return if ((p1 as sk0).g() == SkipTransitionState) (l31.U(
                ho5.b,
                pt5.b
            )) else (l31.U(
                bo5.f(
                    tjh.c1(
                        220,
                        90,
                        null,
                        4
                    ), 2
                ).a(
                    bo5.h(
                        tjh.c1(220, 90, null, 4), 0.92f, 4
                    )
                ), bo5.g(tjh.c1(90, 0, null, 6), 2)
            ))

            8 -> {
                val pair = p1 as Pair<Any?, Any?>
                // Only the value is URL-encoded, so Pair("q", "a b&c") gives "q=a+b%26c", while
                // the key is written raw through its toString. A null or non-String second value
                // throws at the cast.
                return "${pair.first}=${URLEncoder.encode((pair.second as String), "UTF-8")}"
            }

            9 -> {
                val p1 = p1 as PlacementTestCertificate
                // Encodes with the type's generated serializer; cases 13 and 16 do the same for
                // DirectionalRoute and SerializableRoute.
                return JsonCodec.Default.encode(PlacementTestCertificate.Companion.serializer(), p1)
            }

            // Cases 10, 12 and 18 return identical results, as do 11, 17 and 19. Case 10 pairs
            // ho5.b with the same b call case 3 makes, and case 11 pairs case 0's c call, built
            // from 600 instead of 400, with pt5.b.
            10 -> return (p1 as sk0)
                .let { settings ->
                    return@let (l31.U(
                        ho5.b, settings.b(
                            1,
                            tjh.c1(
                                400,
                                0,
                                null,
                                6
                            ),
                            k0.T
                        )
                    ))
                }

            11 -> return (p1 as sk0)
                .let { settings ->
                    return@let (l31.U(
                        settings.c(
                            0,
                            tjh.c1(
                                600,
                                0,
                                null,
                                6
                            ),
                            k0.S
                        ), pt5.b
                    ))
                }

            12 -> return (p1 as sk0)
                .let { settings ->
                    return@let (l31.U(
                        ho5.b, settings.b(
                            1,
                            tjh.c1(
                                400,
                                0,
                                null,
                                6
                            ),
                            k0.T
                        )
                    ))
                }

            13 -> return JsonCodec.Default.encode(
                DirectionalRoute.Companion.serializer() as KSerializer<Any>,
                p1 as DirectionalRoute
            )

            // The key of the RouteEntry from g() must be DirectionalRoute JSON such as case 13
            // writes; a non-String key or bad JSON throws. slidesHorizontally selects first
            // argument 0, otherwise 2, with the same 600 value in both branches.
            14 -> return (p1 as sk0)
                .let { transitionScope ->
                    if ((JsonCodec.Default
                            .decode(
                                ((transitionScope.g() as RouteEntry).key as String),
                                DirectionalRoute.Companion.serializer()
                            ) as DirectionalRoute).options.slidesHorizontally) {
                        return@let (l31.U(
                            transitionScope.c(
                                0,
                                tjh.c1(
                                    600,
                                    0,
                                    null,
                                    6
                                ),
                                k0.S
                            ), pt5.b
                        ))
                    }

                    return@let (l31.U(
                        transitionScope.c(
                            2,
                            tjh.c1(
                                600,
                                0,
                                null,
                                6
                            ),
                            k0.S
                        ), pt5.b
                    ))
                }

            // Unlike case 14, this decodes the entry from e(), and the two branches differ in both
            // the first argument (1 or 3) and the tjh.c1 value (400 or 600).
            15 -> return (p1 as sk0)
                .let { transitionScope ->
                    if ((JsonCodec.Default.decode(
                            ((transitionScope.e() as RouteEntry).key as String),
                            DirectionalRoute.Companion.serializer()
                        ) as DirectionalRoute).options.slidesHorizontally) {
                        return@let (l31.U(
                            ho5.b, transitionScope.b(
                                1,
                                tjh.c1(
                                    400,
                                    0,
                                    null,
                                    6
                                ),
                                k0.T
                            )
                        ))
                    }
                    return@let (l31.U(
                        ho5.b, transitionScope.b(
                            3,
                            tjh.c1(
                                600,
                                0,
                                null,
                                6
                            ),
                            k0.T
                        )
                    ))
                }

            16 -> return JsonCodec.Default
                .encode(SerializableRoute.Companion.serializer() as KSerializer<Any>, p1 as SerializableRoute)

            17 -> return (p1 as sk0)
                .let { settings ->
                    return@let (l31.U(
                        settings.c(
                            0,
                            tjh.c1(
                                600,
                                0,
                                null,
                                6
                            ),
                            k0.S
                        ), pt5.b
                    ))
                }

            18 -> return (p1 as sk0)
                .let { settings ->
                    return@let (l31.U(
                        ho5.b, settings.b(
                            1,
                            tjh.c1(
                                400,
                                0,
                                null,
                                6
                            ),
                            k0.T
                        )
                    ))
                }

            19 -> return (p1 as sk0)
                .let { settings ->
                    return@let (l31.U(
                        settings.c(
                            0,
                            tjh.c1(
                                600,
                                0,
                                null,
                                6
                            ),
                            k0.S
                        ), pt5.b
                    ))
                }

            // Cases 20 to 22 only call methods with the jba argument and return Unit. Case 20 puts
            // aib.c between the wj4.h and yj4.d calls with a space on each side. Cases 21 and 22
            // are identical: they start with aib.b and put a comma and a space before yj4.d.
            20 -> return (p1 as jba)
                .let { settings ->
                    wj4.h(settings)
                    wq0.u(settings, ' ')
                    settings.a(aib.c)
                    wq0.u(settings, ' ')
                    yj4.d(settings)
                    return@let Unit
                }

            21 -> return (p1 as jba)
                .let { settings ->
                    settings.a(aib.b)
                    wq0.u(settings, ' ')
                    wj4.h(settings)
                    wq0.u(settings, ',')
                    wq0.u(settings, ' ')
                    yj4.d(settings)
                    return@let Unit
                }

            22 -> return (p1 as jba)
                .let { settings ->
                    settings.a(aib.b)
                    wq0.u(settings, ' ')
                    wj4.h(settings)
                    wq0.u(settings, ',')
                    wq0.u(settings, ' ')
                    yj4.d(settings)
                    return@let Unit
                }

            // The error comes from ErrorFactory.create, so this id never returns normally.
            23 -> throw ErrorFactory.create(p1)
            24 -> return Unit

            25 -> return Unit

            // q is called only while the view is attached to a window; a detached view is left
            // alone, and Unit is returned either way.
            26 -> return (p1 as v1e).let { composeView ->
                if (composeView.isAttachedToWindow) {
                    composeView.q()
                }
                Unit
            }

            27 -> return (p1 as CheckResult)
                .let { result ->
                    val error = result.error
                    val duration = result.durationMs
                    // With no error, the duration alone decides the stage: 4999 ms is ok, and 5000
                    // ms or more is slow. With an error, the duration is only printed.
                    val stage = when {
                        error == null && duration < 5000L -> "ok"
                        error == null -> "slow"

                        // These specific types are tested before IOException because
                        // UnknownHostException, ConnectException, SocketTimeoutException and
                        // SSLException are all IOException subclasses and would otherwise report
                        // connection_reset.
                        error is UnknownHostException ||
                                error is ConnectException -> "fail(no_network)"

                        error is SocketTimeoutException -> "fail(timeout)"
                        error is ParsingException -> "fail(parsing_failure)"
                        error is SSLException -> "fail(ssl_error)"
                        error is IOException -> "fail(connection_reset)"
                        else -> "fail(unknown_${error::class.simpleName})"
                    }
                    // For example, name dns with a SocketTimeoutException and 3000 gives
                    // "dns=fail(timeout):3000ms". An anonymous error class has a null simple name
                    // and prints as fail(unknown_null).
                    return@let "${result.name}=$stage:${duration}ms"
                }

            // Queries, with flags 0, the activities that can handle PROCESS_TEXT for plain text.
            28 -> return (p1 as Context).let { context ->
                val externalActivities = context.packageManager
                    .queryIntentActivities(
                        Intent().setAction("android.intent.action.PROCESS_TEXT")
                            .setType("text/plain"),
                        0
                    )

                // Sized for the full query result; filtering can leave the list shorter.
                val targetActivities = ArrayList<ResolveInfo>(externalActivities.size)

                // Query order is kept. Activities in this app's own package skip both checks and
                // are always kept.
                for (resolveInfo in externalActivities) {
                    // Activities of other apps must be exported and their permission granted
                    if (context.packageName != resolveInfo.activityInfo.packageName) {
                        val activityInfo = resolveInfo.activityInfo
                        if (!activityInfo.exported) continue

                        val activityPermission = activityInfo.permission
                        // A null permission means none is required; only a named permission that
                        // checkSelfPermission does not report as granted drops the activity.
                        if (activityPermission != null &&
                            context.checkSelfPermission(activityPermission) != PackageManager.PERMISSION_GRANTED
                        ) continue
                    }

                    targetActivities.add(resolveInfo)
                }
                return targetActivities
            }

            else -> return Unit
        }
    }
}
