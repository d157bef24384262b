/*
 * Drives the placement-test feedback screen, starting from a state shaped by where the user came
 * from: onboarding, a test or a certificate. It loads the feedback through the tracker, then
 * reacts to the UI events that handleEvent receives. Swipes move through a fixed chain of pages:
 * overall, pronunciation, grammar, fluency, vocabulary and key improvement. Closing publishes an
 * AssessmentResultsClosed result on a shared channel keyed by class name and then closes the
 * navigator. Certificate actions either navigate to the certificate screen or emit an offer
 * effect. Every step reads and writes the single mutableState supplied by the base class.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import java.util.Objects
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The initial state opens on the overall page with no feedback and no viewed pages. Onboarding
 * starts in LoadingVariant(false), while a test or certificate source starts idle.
 */
public class AssessmentViewModel(public val content: AssessmentInput, public val navigator: AchievementsPresenter, public val channels: SessionRepository, public val tracker: RemoteDataSource, public val repository: AssessmentRepository, public val analyticsLogger: CourseInfo, public val eventSender: EventSender) : BaseViewModel(initialState = PlacementTestFeedbackState(from = content.from, feedbackItem = OverallAssessmentCategory, variant = when (content.from) {
  is OnboardingSource -> LoadingVariant(false)
  is TestSource, is CertificateSource -> IdleVariant
}, bottomSheetVariant = HiddenBottomSheet, userFeedback = null, viewedVariants = emptyList(), isFeedbackLoadingAnimationViewed = false, certificateVariant = null, certificatePaymentUsed = false)) {

  // For onboarding, one coroutine switches the loading flag to true. A separate coroutine, started
  // for every source, stores the loaded feedback and sets IdleVariant once loadFeedback returns.
  init {
    when (content.from) {
      is OnboardingSource -> {
        viewModelScope.launch {
          mutableState.update { it.copy(variant = LoadingVariant(true)) }
        }
      }
      is TestSource, is CertificateSource -> Unit
    }
    viewModelScope.launch {
      val feedback = tracker.loadFeedback(content.from)
      mutableState.update { it.copy(userFeedback = feedback, variant = IdleVariant) }
    }
  }

  public override suspend fun handleEvent(event: PlacementTestFeedbackEvent): Unit {
    dispatchEvent(event)
  }

  private suspend fun dispatchEvent(event: PlacementTestFeedbackEvent): Unit {
    when (event) {
      is NextCategoryClicked -> updateCategory(SwipeForward, true)
      is CategorySwiped -> updateCategory(event.direction, false)
      is CloseClicked -> {
        // Only onboarding asks for confirmation, through the bottom sheet, whose CloseConfirmed
        // event later closes the results; a test or certificate source closes at once.
        when (content.from) {
          OnboardingSource -> mutableState.update { it.copy(bottomSheetVariant = CloseConfirmationBottomSheet) }
          is TestSource, is CertificateSource -> closeResults()
        }
      }
      is CloseConfirmed -> closeResults()
      is CloseSheetDismissed -> mutableState.update { it.copy(bottomSheetVariant = HiddenBottomSheet) }
      is RetryClicked -> {
        // Retry logs the error action with true, resets to LoadingVariant(false) and reloads the
        // feedback in a new coroutine, the same way init does.
        analyticsLogger.trackErrorAction(true, repository.getActiveCourse().course)
        mutableState.update { it.copy(variant = LoadingVariant(false)) }
        viewModelScope.launch {
          val feedback = tracker.loadFeedback(content.from)
          mutableState.update { it.copy(userFeedback = feedback, variant = IdleVariant) }
        }
      }
      ExitClicked -> {
        // Exit logs the same error action with false instead of true, then closes the results.
        analyticsLogger.trackErrorAction(false, repository.getActiveCourse().course)
        closeResults()
      }
      LoadingAnimationViewed -> mutableState.update { it.copy(isFeedbackLoadingAnimationViewed = true) }
      is CertificateBlockClicked -> {
        val blockState = event.blockState
        // The certificate id exists only for a certificate source, and the test id exists for a
        // test or certificate source. Missing ids are sent to analytics as "", and missing
        // feedback gives certificate number 0.
        val certificateId = when (val from = mutableState.value.from) {
          is OnboardingSource, is TestSource -> null
          is CertificateSource -> from.certificateId
        }
        val testId = when (val from = mutableState.value.from) {
          is OnboardingSource -> null
          is TestSource -> from.testId
          is CertificateSource -> from.testId
        }
        val feedback = mutableState.value.userFeedback
        val certificateNumber = if (feedback != null) feedback.certificateNumber else 0
        val analytics = analyticsLogger.analytics
        val blockStateValue = blockState.value
        val certificateIdValue = certificateId ?: ""
        val testIdValue = testId ?: ""
        val certificateNumberValue = certificateNumber.toString()
        val isFirstCertificate = AnalyticsValues.isFirstCertificate(certificateNumber)
        val properties = mapOf("certificate_block_state" to blockStateValue, "certificate_id" to certificateIdValue, "test_id" to testIdValue, "cert_number" to certificateNumberValue, "is_first_certificate" to isFirstCertificate)
        val eventParams = AnalyticsParams.withEntry("category", "general", properties)
        for (analyticsTracker in analytics.trackers) {
          try {
            analyticsTracker.track("gen_assessment_certificate_block_clicked", eventParams)
          } catch (e: Exception) {
            // A failing tracker must not stop the others
            analyticsTracker.name
            AppLogger.warn()
          }
        }
        // After logging, a test source opens the certificate screen if the feedback already has a
        // certificate, and otherwise shows the offer. A certificate source always opens the
        // screen, and onboarding does nothing more.
        when (mutableState.value.from) {
          is TestSource -> {
            val currentFeedback = mutableState.value.userFeedback
            if (currentFeedback != null && currentFeedback.hasCertificate) {
              sendCloseEvent()
            } else {
              showCertificateOffer()
            }
          }
          is CertificateSource -> sendCloseEvent()
          is OnboardingSource -> Unit
        }
      }
      is CertificateOfferClosed -> {
        // Marking the payment as used stops the key-improvement forward step from offering the
        // certificate again. Navigation follows only when the closed offer reports
        // showCertificate.
        mutableState.update { it.copy(certificatePaymentUsed = true) }
        if (event.showCertificate) {
          sendCloseEvent()
        }
      }
      is SourceChanged -> mutableState.update { state -> state.copy(from = event.from ?: state.from, certificateVariant = CertificateVariant(content.testDate)) }
    }
  }

  // Logs the close, sends PlacementCompletedEvent for onboarding only, publishes the result and
  // finally closes the navigator. The result's third argument is true only for a test source.
  private suspend fun closeResults(): Unit {
    val from = content.from
    val course = repository.getActiveCourse().course
    val analytics = analyticsLogger.analytics
    val placement = AnalyticsValues.placementName(from)
    val courseName = CourseAnalytics.courseName(course)
    val props = mapOf("placement" to placement, "course" to courseName)
    val eventParams = AnalyticsParams.withEntry("category", "general", props)
    for (analyticsTracker in analytics.trackers) {
      try {
        analyticsTracker.track("gen_assessment_results_closed", eventParams)
      } catch (e: Exception) {
        // A failing tracker must not stop the others
        analyticsTracker.name
        AppLogger.warn()
      }
    }
    if (content.from is OnboardingSource) {
      eventSender.send(PlacementCompletedEvent)
    }
    val result = AssessmentResultsClosed(mutableState.value.userFeedback, mutableState.value.userFeedback?.certificateBlock?.certificate, content.from is TestSource)
    // Results are published on a channel registered under the result's class name
    val key = AssessmentResultsClosed::class.toString()
    val channelsByName = channels.channelsByName
    // The channel is created on first use with buffered capacity. trySend never suspends, so when
    // the buffer is full it returns a failed result and the value is not delivered.
    if (!channelsByName.containsKey(key)) {
      channelsByName.put(key, Channel<AssessmentResultsClosed>(Channel.BUFFERED, BufferOverflow.SUSPEND))
    }
    @Suppress("UNCHECKED_CAST")
    val channel = channelsByName.get(key) as Channel<AssessmentResultsClosed>?
    channel?.trySend(result)
    navigator.close()
  }

  // Maps the current page and direction to the next page, logging the page being entered on each
  // forward step from overall through fluency. For example, swiping forward from pronunciation
  // logs GrammarCategory with feedback.grammar.score, or 0 without feedback, then moves to
  // grammar. Swiping back on overall does nothing, and vocabulary moves forward to key improvement
  // without logging.
  private suspend fun updateCategory(category: SwipeDirection, isOtherHidden: Boolean): Unit {
    val course = repository.getActiveCourse().course
    val feedback = mutableState.value.userFeedback
    val next: ResultCategory = when (mutableState.value.feedbackItem) {
      OverallAssessmentCategory -> when (category) {
        SwipeBack -> return
        SwipeForward -> {
          logDetailsViewed(PronunciationCategory, if (feedback != null) feedback.pronunciation.score else 0, course)
          PronunciationCategory
        }
      }
      PronunciationCategory -> when (category) {
        SwipeBack -> OverallAssessmentCategory
        SwipeForward -> {
          logDetailsViewed(GrammarCategory, if (feedback != null) feedback.grammar.score else 0, course)
          GrammarCategory
        }
      }
      GrammarCategory -> when (category) {
        SwipeBack -> PronunciationCategory
        SwipeForward -> {
          logDetailsViewed(FluencyCategory, if (feedback != null) feedback.fluency.score else 0, course)
          FluencyCategory
        }
      }
      FluencyCategory -> when (category) {
        SwipeBack -> GrammarCategory
        SwipeForward -> {
          logDetailsViewed(VocabularyCategory, if (feedback != null) feedback.vocabulary.score else 0, course)
          VocabularyCategory
        }
      }
      VocabularyCategory -> when (category) {
        SwipeBack -> FluencyCategory
        SwipeForward -> KeyImprovementCategory
      }
      KeyImprovementCategory -> when (category) {
        SwipeBack -> VocabularyCategory
        SwipeForward -> {
          // Leaving the last page only happens from the next button, where isOtherHidden is true;
          // a forward swipe there is ignored. Each early return skips the page update below, so
          // the state stays on key improvement.
          if (isOtherHidden) {
            when (content.from) {
              is OnboardingSource -> {
                // For onboarding, a certificate that is present and not yet used is marked used,
                // then the certificate screen opens. Otherwise, while the payment is unused, the
                // offer is shown, and CertificateOfferClosed marks it used. Once it is used, the
                // results close.
                val certificatePaymentUsed = mutableState.value.certificatePaymentUsed
                if (feedback != null && feedback.hasCertificate && !certificatePaymentUsed) {
                  mutableState.update { it.copy(certificatePaymentUsed = true) }
                  sendCloseEvent()
                  return
                }
                if (!certificatePaymentUsed) {
                  showCertificateOffer()
                  return
                }
                closeResults()
                return
              }
              is TestSource, is CertificateSource -> {
                closeResults()
                return
              }
            }
          }
          return
        }
      }
    }
    mutableState.update { it.copy(feedbackItem = next) }
  }

  private fun sendCloseEvent(): Unit {
    val from = content.from
    val feedback = mutableState.value.userFeedback
    val hasCertificate = feedback != null && feedback.hasCertificate
    // The certificate id and number are null when the feedback, block or certificate is missing.
    val certificateId = mutableState.value.userFeedback?.certificateBlock?.certificate?.id
    val certificateNumber = mutableState.value.userFeedback?.certificateNumber
    navigator.navigate(CertificateScreen(CertificateScreenArgs(from, hasCertificate, certificateId, certificateNumber)))
  }

  private suspend fun showCertificateOffer(): Unit {
    val feedback = mutableState.value.userFeedback
    // The upgrade offer is chosen only when the certificate compares greater than the feedback
    // threshold. With no feedback, the default offer is used.
    val offerType = if (feedback != null && feedback.certificateBlock.certificate.compareTo(feedback.threshold) > 0) UpgradeOfferType else DefaultOfferType
    effects.send(CertificateOfferEffect(CertificateOfferArgs(offerType)))
  }

  private fun logDetailsViewed(category: ResultCategory, score: Int, course: Course): Unit {
    // Logs each category at most once, because the category is added to viewedVariants after the
    // event is sent.
    if (!mutableState.value.viewedVariants.contains(category)) {
      val from = content.from
      val testDateTime = content.testDate
      val analytics = analyticsLogger.analytics
      val categoryName = when (category) {
        is FluencyCategory -> "fluency"
        is GrammarCategory -> "grammar"
        is KeyImprovementCategory -> "key_improvement"
        is OverallAssessmentCategory -> "overall_assessment"
        is PronunciationCategory -> "pronunciation"
        is VocabularyCategory -> "vocabulary"
      }
      val scoreValue = score.toString()
      val placement = AnalyticsValues.placementName(from)
      // Formats the test date as the day of the month, a space, the full month name, a space and
      // the year. The time fields are filled as well, although this pattern prints only date
      // parts.
      val formatBuilder = DateFormatBuilder(FormatParts(7))
      formatBuilder.appendDayOfMonth()
      formatBuilder.appendChar(' ')
      formatBuilder.appendMonthName(MonthNameStyle.FULL)
      formatBuilder.appendChar(' ')
      formatBuilder.appendYear()
      val format = formatBuilder.build()
      val builder = StringBuilder()
      val formatter = format.formatter
      val fields = DateTimeFields()
      fields.dateFields.populateFrom(testDateTime.date)
      val time = TimeValue(Objects.requireNonNull(testDateTime.value.toLocalTime()))
      fields.timeFields.populateFrom(time)
      formatter.format(fields, builder, false)
      val testDate = builder.toString()
      val courseName = CourseAnalytics.courseName(course)
      val props = mapOf("category" to categoryName, "score" to scoreValue, "placement" to placement, "test_date" to testDate, "course" to courseName)
      val eventParams = AnalyticsParams.withEntry("category", "general", props)
      for (analyticsTracker in analytics.trackers) {
        try {
          analyticsTracker.track("gen_assessment_results_details_viewed", eventParams)
        } catch (e: Exception) {
          // A failing tracker must not stop the others
          analyticsTracker.name
          AppLogger.warn()
        }
      }
      mutableState.update { it.copy(viewedVariants = mutableState.value.viewedVariants + category) }
    }
  }
}
