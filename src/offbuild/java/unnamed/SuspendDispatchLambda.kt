/*
 * Packs many unrelated suspend bodies into one SuspendLambda class: an integer branch selects the
 * body, and one captured target object is what that body works on. Coroutine machinery calls
 * invoke, which uses create to build a fresh instance with the same branch and target bound to the
 * new completion, then runs invokeSuspend on it with a successful Unit result. invokeSuspend casts
 * target to the type its branch expects and does that body's work, such as logging analytics
 * events, posting events to stores, resetting state, downloading a bitmap or trimming a journal
 * cache. No body here suspends, so each returns its value directly, and branch and target never
 * change after construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.graphics.BitmapFactory
import android.view.textclassifier.TextClassificationContext
import android.view.textclassifier.TextClassificationManager
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.File
import java.io.IOException
import java.net.URL
import java.net.URLConnection
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import livekit.org.webrtc.RtpTransceiver

// One suspend block shared by many call sites: [branch] picks the body, [target] is the captured receiver.
class SuspendDispatchLambda(val branch: Int, completion: Continuation<*>?, val target: Any?) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Continuation<Any?>, Any?> {
  /**
   * The value argument is ignored. Each arm casts target to the type its branch expects, so a
   * mismatched target fails with ClassCastException here, before any body runs. Any branch outside
   * 0–27 falls to the else arm and is rebuilt as branch 28 with a LoadingStore target; for
   * example, branch 40 becomes 28.
   */
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    return when (branch) {
    0 -> SuspendDispatchLambda(0, completion, target as AchievementTracker) as Continuation<Unit>
    1 -> SuspendDispatchLambda(1, completion, target as SyncTracker) as Continuation<Unit>
    2 -> SuspendDispatchLambda(2, completion, target as DataResetter) as Continuation<Unit>
    3 -> SuspendDispatchLambda(3, completion, target as EntryStore) as Continuation<Unit>
    4 -> SuspendDispatchLambda(4, completion, target as AccountReader) as Continuation<Unit>
    5 -> SuspendDispatchLambda(5, completion, target as PendingWork) as Continuation<Unit>
    6 -> SuspendDispatchLambda(6, completion, target as String) as Continuation<Unit>
    7 -> SuspendDispatchLambda(7, completion, target as SyncComponent) as Continuation<Unit>
    8 -> SuspendDispatchLambda(8, completion, target as MessageStore) as Continuation<Unit>
    9 -> SuspendDispatchLambda(9, completion, target as CreatingPlanModel) as Continuation<Unit>
    10 -> SuspendDispatchLambda(10, completion, target as IdentityResetter) as Continuation<Unit>
    11 -> SuspendDispatchLambda(11, completion, target as JournalCache) as Continuation<Unit>
    12 -> SuspendDispatchLambda(12, completion, target as RefreshTask) as Continuation<Unit>
    13 -> SuspendDispatchLambda(13, completion, target as LaunchCounter) as Continuation<Unit>
    14 -> SuspendDispatchLambda(14, completion, target as PaywallStore) as Continuation<Unit>
    15 -> SuspendDispatchLambda(15, completion, target as PurchasesScreenModel) as Continuation<Unit>
    16 -> SuspendDispatchLambda(16, completion, target as HttpClientHolder) as Continuation<Unit>
    17 -> SuspendDispatchLambda(17, completion, target as PersonalizedResultsModel) as Continuation<Unit>
    18 -> SuspendDispatchLambda(18, completion, target as TextClassifierHolder) as Continuation<Unit>
    19 -> SuspendDispatchLambda(19, completion, target as NoOpHandler) as Continuation<Unit>
    20 -> SuspendDispatchLambda(20, completion, target as VisibilityChecker) as Continuation<Unit>
    21 -> SuspendDispatchLambda(21, completion, target as ProfileStore) as Continuation<Unit>
    22 -> SuspendDispatchLambda(22, completion, target as ScopedLoader) as Continuation<Unit>
    23 -> SuspendDispatchLambda(23, completion, target as ShopScreenModel) as Continuation<Unit>
    24 -> SuspendDispatchLambda(24, completion, target as List<*>) as Continuation<Unit>
    25 -> SuspendDispatchLambda(25, completion, target as PlaybackSession) as Continuation<Unit>
    26 -> SuspendDispatchLambda(26, completion, target as StatusPublisher) as Continuation<Unit>
    27 -> SuspendDispatchLambda(27, completion, target as File) as Continuation<Unit>
    else -> SuspendDispatchLambda(28, completion, target as LoadingStore) as Continuation<Unit>
  }
  }

  /**
   * A new instance is always built through create rather than running this one, so the receiver's
   * own continuation state is never reused; p1 is passed along but create discards it.
   */
  override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? = (create(p1, p2) as SuspendDispatchLambda).invokeSuspend(Result.success(Unit))

  /**
   * The result parameter is never read; each branch yields Unit unless another value is noted on
   * it.
   */
  override fun invokeSuspend(result: Result<Any?>): Any? {
    return when (branch) {
    0 -> {
      val tracker = target as AchievementTracker
      val analytics = tracker.analytics
      val achievementSlug = tracker.args.achievementSlug
      val eventLogger = analytics.eventLogger
      // The params hold the achievement_slug entry plus a category of "general", added by
      // withEntry.
      val params = MapHelpers.withEntry("category", "general", SingleMaps.of("achievement_slug", achievementSlug))
      // Each provider is tried separately, and an exception from one is caught, so the remaining
      // providers still get the event.
      for (provider in eventLogger.providers) {
        try {
          provider.logEvent("gen_achievement_screen_viewed", params)
        } catch (e: Exception) {
          val logger = LogHolder.logger
          provider.name
          logger.log()
        }
      }
      Unit
    }
    1 -> {
      (target as SyncTracker).worker.schedule()
      Unit
    }
    2 -> {
      val resetter = target as DataResetter
      // CancellationException is rethrown so that cancellation still propagates. Any other
      // Throwable is returned as Result.failure, as the lambda's value, instead of being thrown.
      try {
        resetter.store().reset()
        Result.success(Unit)
      } catch (e: CancellationException) {
        throw e
      } catch (e: Throwable) {
        Result.failure<Unit>(e)
      }
    }
    3 -> {
      (target as EntryStore).submit(EntryOpened)
      Unit
    }
    4 -> {
      // Yields the current user's profile id, or null when currentUser() returns no user.
      val user = (target as AccountReader).source.session().currentUser()
      if (user != null) user.profile.id else null
    }
    5 -> {
      (target as PendingWork).execute()
      Unit
    }
    6 -> {
      val url = target as String
      try {
        // The connection is wrapped by Firebase Performance instrumentation before use. Both the
        // connect and read timeouts are 10000 ms, which is 10 seconds.
        val connection = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as URLConnection
        connection.connectTimeout = 10000
        connection.readTimeout = 10000
        val inputStream = connection.getInputStream()
        // use closes the stream even if decoding throws; the Bitmap that decodeStream returns,
        // which can be null for undecodable data, is the branch result.
        inputStream.use {
          BitmapFactory.decodeStream(it)
        }
      } catch (e: Exception) {
        // Any exception, such as a malformed URL or a timeout, is logged with the URL and its
        // message, and the branch then yields null.
        Diagnostics.shared.logger().logError("Failed to download bitmap from '$url': ${e.message}")
        null
      }
    }
    7 -> {
      val component = target as SyncComponent
      // Starts SyncLoopBlock in the component's scope and returns Unit without waiting for it.
      CoroutineLauncher.launch(ScopeProviders.scopeOf(component), null, null, SyncLoopBlock(component, null), 3)
      Unit
    }
    8 -> {
      (target as MessageStore).emitMessage(ImageContent)
      Unit
    }
    9 -> {
      val model = target as CreatingPlanModel
      val scope = model.scope
      // This is a compare-and-set retry loop. It reads the state, derives the languages and the
      // level from the funnel source, and tries again if scope.value changed between the read and
      // the write. The statements list is rebuilt on every attempt and replaces whatever the state
      // held.
      do {
        val current = scope.value
        val source = model.funnelSource
        val targetLanguage = Language.fromCode(source.targetLanguage)
        val nativeLanguage = Language.fromCode(source.nativeLanguage)
        val level = ProficiencyLevel.fromCode(source.level)
      } while (!scope.compareAndSet(current, (current as CreatingPlanState).copy(target = targetLanguage, nativeTarget = nativeLanguage, level = level, statements = listOf(CreatingPlanStatement("onb_loader_have_no_one", 36, R.string.onb_loader_have_no_one, 1), CreatingPlanStatement("onb_loader_hard_time", 73, R.string.onb_loader_hard_time, 2), CreatingPlanStatement("onb_loader_salary_question", 100, R.string.onb_loader_salary_question, 3)))))
      Unit
    }
    10 -> {
      val resetter = target as IdentityResetter
      try {
        // If no instance exists, this throws IllegalStateException, which the catch below turns
        // into Result.failure. currentId is cleared only after a() returns without throwing.
        val instance = cd4.m ?: throw IllegalStateException("CustomerIO is not initialized. CustomerIO.initialize() must be called before obtaining SDK instance.")
        synchronized(instance) {
          instance.a()
        }
        resetter.currentId = null
        Result.success(Unit)
      } catch (e: CancellationException) {
        throw e
      } catch (e: Throwable) {
        Result.failure<Unit>(e)
      }
    }
    11 -> {
      val cache = target as JournalCache
      // All work runs under cache.lock. A cache that is not initialized, or already closed,
      // returns Unit without trimming or rewriting.
      synchronized(cache.lock) {
        if (!cache.initialized || cache.closed) {
          return Unit
        }

        try {
          // A trim failure is only recorded in trimFailed, so the journal rewrite is still tried
          // afterwards.
          cache.trimToSize()
        } catch (e: IOException) {
          cache.trimFailed = true
        }

        try {
          // Rewrite the journal once enough operations have piled up.
          if (cache.operationCount >= 2000) {
            cache.rewriteJournal()
          }
        } catch (e: IOException) {
          // When the rewrite fails, the flag is set and journalWriter is replaced by a
          // BufferedWriterSink over a DiscardSink, so later journal writes go to that sink.
          cache.rebuildFailed = true
          cache.journalWriter = BufferedWriterSink(DiscardSink(0))
        }
      }
      Unit
    }
    12 -> {
      (target as RefreshTask).refresh()
      Unit
    }
    13 -> {
      // The value returned by nativeIncrementAndGetCounterValue for this counter's handle is the
      // branch result.
      val counter = (target as LaunchCounter).counter.value as NativeCounter
      counter.bridge.nativeIncrementAndGetCounterValue(counter.handle)
    }
    14 -> {
      (target as PaywallStore).post(PaywallTimerStarted)
      Unit
    }
    15 -> {
      val screen = target as PurchasesScreenModel
      val analytics = screen.analytics
      val args = screen.args
      val eventLogger = analytics.eventLogger
      val source = args.source
      // Same logging pattern as branch 0, with page_name "my_purchases" and the source taken from
      // the screen's args.
      val params = MapHelpers.withEntry("category", "general", mapOf("page_name" to "my_purchases", "source" to source))
      for (provider in eventLogger.providers) {
        try {
          provider.logEvent("gen_page_opened", params)
        } catch (e: Exception) {
          val logger = LogHolder.logger
          provider.name
          logger.log()
        }
      }
      Unit
    }
    16 -> {
      (target as HttpClientHolder).client.dispatcher().cancelAll()
      Unit
    }
    17 -> {
      val model = target as PersonalizedResultsModel
      val data = model.funnelData
      val language = Language.fromCode(data.targetLanguage)
      val level = ProficiencyLevel.fromCode(data.level)
      val dailyGoalId = data.dailyGoalId
      val topicIds = data.topicIds
      val interestIds = data.interestIds
      // Items come in a fixed order: the language, only when flagRes is non-null, then the first
      // level option that matches, then the daily goal, then the matching topics and interests.
      // Topics and interests follow catalog order, not selection order. For example, topicIds {b,
      // a} with a catalog of [a, b, c] yields a, then b.
      val items = buildList {
        val flagRes = language.flagRes()
        val languageItem = if (flagRes != null) LanguageResultItem(flagRes, language.displayName()) else null
        if (languageItem != null) {
          add(languageItem)
        }
        val levelOption = LevelOptions.of(emptyList()).firstOrNull { it.level == level }
        val levelItem = if (levelOption == null) null else ResultItem(levelOption.iconRes, levelOption.titleRes)
        if (levelItem != null) {
          add(levelItem)
        }
        val dailyGoal = DailyGoals.all().firstOrNull { it.id == dailyGoalId }
        val goalItem = if (dailyGoal == null) null else GoalResultItem(dailyGoal.minutes, dailyGoal.titleRes)
        if (goalItem != null) {
          add(goalItem)
        }
        addAll(Topics.all().filter { topicIds.contains(it.id) }.map { ResultItem(it.iconRes, it.titleRes) })
        addAll(Interests.all().filter { interestIds.contains(it.id) }.map { ResultItem(it.iconRes, it.titleRes) })
      }
      val tips = model.tipsProvider.tipsFor(data.dailyGoalId)
      // This lookup is repeated for the state and the event. When no goal id matches, it is null,
      // and the event logs "unknown".
      val dailyGoalMinutes = DailyGoals.all().firstOrNull { it.id == data.dailyGoalId }?.minutes
      val state = model.state
      // The CAS loop replaces items, tips and dailyGoal and keeps every other field of the current
      // state.
      do {
        val current = state.value
      } while (!state.compareAndSet(current, (current as PersonalizedResultsState).copy(items = items, tips = tips, dailyGoal = dailyGoalMinutes)))
      val eventLogger = model.analytics.eventLogger
      val dailyGoalValue = dailyGoalMinutes?.toString() ?: "unknown"
      val params = MapHelpers.withEntry("category", "funnels", SingleMaps.of("daily_goal", dailyGoalValue))
      for (provider in eventLogger.providers) {
        try {
          provider.logEvent("funnels_personalized_results_screen_viewed", params)
        } catch (e: Exception) {
          val logger = LogHolder.logger
          provider.name
          logger.log()
        }
      }
      Unit
    }
    18 -> {
      val holder = target as TextClassifierHolder
      val context = holder.context
      val widgetKind = holder.widgetKind
      val manager = context.getSystemService(TextClassificationManager::class.java)
      // Only EDIT_TEXT and TEXT_VIEW are mapped; any other kind throws
      // NoWhenBranchMatchedException before a session is created.
      val widgetType = when (widgetKind) {
        TextWidgetKind.EDIT_TEXT -> "edittext"
        TextWidgetKind.TEXT_VIEW -> "textview"
        else -> throw NoWhenBranchMatchedException()
      }
      // The session is built from the package name and the widget type, stored in
      // holder.classifier, and also returned as the branch result.
      val classifier = manager.createTextClassificationSession(TextClassificationContext.Builder(context.packageName, widgetType).build())
      holder.classifier = classifier
      classifier
    }
    19 -> {
      // Only checks the target's type; nothing else happens.
      target as NoOpHandler
      Unit
    }
    20 -> {
      val checker = target as VisibilityChecker
      // Yields a Boolean: true when the lifecycle's b() compares at or above iw9.STARTED.
      checker.ownerLazy.value.lifecycle.b().compareTo(iw9.STARTED) >= 0
    }
    21 -> {
      (target as ProfileStore).dispatch(ProfileEvent)
      Unit
    }
    22 -> {
      val loader = target as ScopedLoader
      // The value returned by launch is the branch result, unlike branch 7, which returns Unit.
      CoroutineLauncher.launch(ScopeProviders.scopeOf(loader), null, null, LoaderDispatchLambda(2, null, loader), 3)
    }
    23 -> {
      val screen = target as ShopScreenModel
      val analytics = screen.analytics
      val args = screen.args
      val eventLogger = analytics.eventLogger
      val source = args.source
      // Same logging pattern as branch 15, with page_name "dradator_shop".
      val params = MapHelpers.withEntry("category", "general", mapOf("page_name" to "dradator_shop", "source" to source))
      for (provider in eventLogger.providers) {
        try {
          provider.logEvent("gen_page_opened", params)
        } catch (e: Exception) {
          val logger = LogHolder.logger
          provider.name
          logger.log()
        }
      }
      Unit
    }
    24 -> {
      // An unchecked cast of the list; for each transceiver, e() is called only when c() returns
      // false.
      for (transceiver in target as List<RtpTransceiver>) {
        if (!transceiver.c()) {
          transceiver.e()
        }
      }
      Unit
    }
    25 -> {
      (target as PlaybackSession).release()
      Unit
    }
    26 -> {
      (target as StatusPublisher).bus.channel.publish(StatusEvent.CLEARED)
      Unit
    }
    27 -> {
      (target as File).delete()
      Unit
    }
    else -> {
      (target as LoadingStore).accept(LoadingEvent)
      Unit
    }
  }
  }
}
