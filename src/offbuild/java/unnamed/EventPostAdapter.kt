/*
 * Wraps an event host as a one-argument function that posts its argument as an event. The index
 * given at construction decides, inside invoke, which host type the receiver is cast to and which
 * event type the argument is cast to, so a receiver or argument of the wrong type fails with a
 * ClassCastException. The two secondary constructors fill in the reference details for a
 * SecondEventHost and a FourthEventHost, with indexes 1 and 3.
 */
package unnamed

import kotlin.jvm.internal.AdaptedFunctionReference

/** Adapts an event receiver to a function that posts a given event. */
class EventPostAdapter(
  arity: Int,
  receiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
  /** Selects the receiver and event types handled by [invoke]. */
  val adapterIndex: Int,
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

  /**
   * Builds an adapter for a SecondEventHost; index 1 makes invoke cast the argument to
   * SecondEvent.
   */
  constructor(
    receiver: SecondEventHost
  ) : this(
    1,
    receiver,
    SecondEventHost::class.java,
    "postEvent",
    "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;",
    8,
    1,
  )

  /**
   * Same for a FourthEventHost with index 3, so its argument must be a FourthEvent.
   */
  constructor(
    receiver: FourthEventHost
  ) : this(
    1,
    receiver,
    FourthEventHost::class.java,
    "postEvent",
    "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;",
    8,
    3,
  )

  /**
   * Posts p1 to the receiver and returns Unit, dropping the Job that the signature string gives as
   * postEvent's return type; any index above 28 falls to the TwentyNinth case.
   */
  override fun invoke(p1: Any?): Any? {
    when (adapterIndex) {
      0 -> (receiver as FirstEventHost).postEvent(p1 as FirstEvent)
      1 -> (receiver as SecondEventHost).postEvent(p1 as SecondEvent)
      2 -> (receiver as ThirdEventHost).postEvent(p1 as ThirdEvent)
      3 -> (receiver as FourthEventHost).postEvent(p1 as FourthEvent)
      4 -> (receiver as FifthEventHost).postEvent(p1 as FifthEvent)
      5 -> (receiver as SixthEventHost).postEvent(p1 as SixthEvent)
      6 -> (receiver as SeventhEventHost).postEvent(p1 as SeventhEvent)
      7 -> (receiver as EighthEventHost).postEvent(p1 as EighthEvent)
      8 -> (receiver as NinthEventHost).postEvent(p1 as NinthEvent)
      9 -> (receiver as TenthEventHost).postEvent(p1 as TenthEvent)
      10 -> (receiver as EleventhEventHost).postEvent(p1 as EleventhEvent)
      11 -> (receiver as TwelfthEventHost).postEvent(p1 as TwelfthEvent)
      12 -> (receiver as ThirteenthEventHost).postEvent(p1 as ThirteenthEvent)
      13 -> (receiver as FourteenthEventHost).postEvent(p1 as FourteenthEvent)
      14 -> (receiver as FifteenthEventHost).postEvent(p1 as FifteenthEvent)
      15 -> (receiver as SixteenthEventHost).postEvent(p1 as SixteenthEvent)
      16 -> (receiver as SeventeenthEventHost).postEvent(p1 as SeventeenthEvent)
      17 -> (receiver as EighteenthEventHost).postEvent(p1 as EighteenthEvent)
      18 -> (receiver as NineteenthEventHost).postEvent(p1 as NineteenthEvent)
      19 -> (receiver as TwentiethEventHost).postEvent(p1 as TwentiethEvent)
      20 -> (receiver as TwentyFirstEventHost).postEvent(p1 as TwentyFirstEvent)
      21 -> (receiver as TwentySecondEventHost).postEvent(p1 as TwentySecondEvent)
      22 -> (receiver as TwentyThirdEventHost).postEvent(p1 as TwentyThirdEvent)
      23 -> (receiver as TwentyFourthEventHost).postEvent(p1 as TwentyFourthEvent)
      24 -> (receiver as TwentyFifthEventHost).postEvent(p1 as TwentyFifthEvent)
      25 -> (receiver as TwentySixthEventHost).postEvent(p1 as TwentySixthEvent)
      26 -> (receiver as TwentySeventhEventHost).postEvent(p1 as TwentySeventhEvent)
      27 -> (receiver as TwentySeventhEventHost).postEvent(p1 as TwentySeventhEvent)
      28 -> (receiver as TwentyEighthEventHost).postEvent(p1 as TwentyEighthEvent)
      else -> (receiver as TwentyNinthEventHost).postEvent(p1 as TwentyNinthEvent)
    }
    return Unit
  }
}
