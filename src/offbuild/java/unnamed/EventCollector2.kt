/*
 * Routes values collected from flows to screen and service objects, with the integer kind fixed at
 * construction choosing the handler. emit casts owner and each value to the types that kind
 * expects, then updates a state flow, sends an event, calls an Android system service or runs a
 * callback. Several branches hand off to the suspend helpers below, which read the same owner
 * field. collectSuspended switches on kind again and is reached from kinds 18 and 28. State
 * changes go through compareAndSet loops, update or the owner's setState, and a kind paired with
 * the wrong owner or value type fails with ClassCastException at the first cast.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import androidx.compose.ui.node.currentValueOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import com.cyrirel.words.main.MainActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Flow collector whose behaviour is picked by [kind]; [owner] is the object the collected values are applied to.
 */
class EventCollector2(val owner: Any, val kind: Int) : FlowCollector<Any?> {

    /**
     * Each call handles one value and this class keeps nothing between calls, so any accumulated
     * data lives in owner; the casts are unchecked by the compiler, so a mismatch only shows up at
     * runtime.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val v = value as ChannelEvent
                @Suppress("UNCHECKED_CAST")
                val b = owner as ChannelViewModel
                val e = b.events
                // Open and close become one-off effects emitted on events, while messages go
                // straight to dispatchTopic with their topic and data.
                when (v) {
                    is ChannelOpened -> e.emit(ChannelOpenedEffect)
                    is ChannelClosed -> e.emit(ChannelClosedEffect)
                    is ChannelMessage -> b.dispatchTopic(v.topic, v.data)
                }
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val j = owner as ImeHolder
                // startStylusHandwriting is only called on API level 34 or higher; on older
                // devices the emission does nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    j.imm().startStylusHandwriting(j.view as View)
                }
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                val j = owner as ImeHolder
                // The emitted value is not read; every emission hides the stylus through the
                // holder.
                j.hideStylus()
            }

            3 -> {
                @Suppress("UNCHECKED_CAST")
                val v = value as ListSnapshot
                @Suppress("UNCHECKED_CAST")
                val _stateFlow = (owner as ListViewModel).stateFlow
                // Retries until compareAndSet finds no other write between the read and the swap;
                // the new state is built from the snapshot's items alone, so other fields take the
                // constructor's defaults instead of the old values.
                while (true) {
                    val old = (@Suppress("UNCHECKED_CAST") (_stateFlow.value as ListScreenState))
                    val new = run { ListScreenState(v.items) }
                    if (_stateFlow.compareAndSet(old, new)) {
                        break
                    }
                }
            }

            4 -> {
                @Suppress("UNCHECKED_CAST")
                val ref = owner as Ref.ObjectRef<MutableList<Any?>>
                // The list is appended to in place, and element is set back to that same list.
                val list = ref.element
                list.add(value)
                ref.element = list
            }

            5 -> handleScreenEvent(value as ReaderEvent)
            // The scroll offset is mapped through ProgressMapping before the animator is moved to
            // the result.
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val v = value as ScrollMetrics
                (owner as ProgressAnimator).animateTo(ProgressMapping.map(v.offset))
            }

            // The value is ignored; each emission triggers a feed refresh.
            7 -> (owner as FeedViewModel).refreshFeed()
            8 -> {
                // Only the feedback's data is passed on, wrapped in FeedbackReceived.
                val feedback = value as PlacementTestCertificateObtainedFeedback
                (owner as PlacementTestFeedbackViewModel).onEvent(FeedbackReceived(feedback.data))
            }

            9 -> {
                // The cast checks the type, so a value of another type throws before ResultsShown,
                // which carries no payload, is sent.
                val results = value as PlacementTestCertificateObtainedResults
                (owner as PlacementTestResultsViewModel).onEvent(ResultsShown)
            }

            10 -> {
                val output = value as RemoteConfigEditOutput
                @Suppress("UNCHECKED_CAST")
                val v = owner as RemoteConfigListViewModel
                val edited = RemoteConfigEdited
                // onAction runs in a new coroutine on viewModelScope, so emit returns without
                // waiting and the work is cancelled with the view model.
                v.viewModelScope.launch { v.onAction(edited) }
            }

            11 -> {
                // As in kind 9, the cast only checks the type; the event sent is
                // FlashcardsReviewFinished with no payload.
                val output = value as ReviewFlashcardsOutput
                (owner as ReviewFlashcardsViewModel).onEvent(FlashcardsReviewFinished)
            }

            12 -> {
                @Suppress("UNCHECKED_CAST")
                val v = value as CursorAnchorInfo
                @Suppress("UNCHECKED_CAST")
                val i = owner as CursorAnchorMonitor
                val holder = i.imeHolder
                // Each cursor anchor is forwarded to the input method manager for the holder's
                // view.
                holder.inputMethodManager().updateCursorAnchorInfo(holder.view as View, v)
            }

            13 -> (owner as InputBoxController).inputState.value = value as InputBoxState
            14 -> updateFeedback(value as Feedback)

            15 -> {
                @Suppress("UNCHECKED_CAST")
                val b = owner as SessionViewModel
                // The timeout is only handled while the phase is SessionRunning; emissions in any
                // other phase are dropped.
                if ((b.stateFlow.value as SessionState).phase == SessionRunning) {
                    b.timeoutHandler.handle()
                }
            }

            16 -> {
                // Lifecycle states are ordered DESTROYED < INITIALIZED < CREATED < STARTED <
                // RESUMED, so this runs once the owner is at CREATED or lower; STARTED and RESUMED
                // are ignored.
                if (value as Lifecycle.State <= Lifecycle.State.CREATED) {
                    @Suppress("UNCHECKED_CAST")
                    val b = owner as PendingCommitNode
                    val hi = b.pendingHolder
                    val df = hi.current()
                    // The current pending value is submitted to the sink read from the composition
                    // local only when it is non-null.
                    if (df != null) {
                        b.currentValueOf(LocalPendingValueSink).submit(df)
                    }
                    // Pending is cleared whether or not anything was submitted.
                    hi.pending.value = null
                }
                return
            }

            17 -> updateCertificate(value as CertificateData)

            18 -> collectSuspended()

            19 -> {
                @Suppress("UNCHECKED_CAST")
                val pair = value as Pair<*, *>
                val first = (pair.first as Number).toInt()
                val second = (pair.second as Number).toInt()
                // Invokes the callback once first is within 10 of second or past it: first 45,
                // second 50 passes since 45 >= 40; second 0 or below never passes.
                if (second > 0 && first >= second - 10) {
                    @Suppress("UNCHECKED_CAST")
                    val v = owner as Function0<*>
                    v.invoke()
                }
            }

            20 -> updateSoundEnabled(value as Boolean)
            21 -> {
                // false maps to NetworkOffline and true to NetworkOnline, and the status is
                // dispatched to the activity's view model.
                @Suppress("UNCHECKED_CAST")
                val status = if (!(value as Boolean)) NetworkOffline else NetworkOnline
                @Suppress("UNCHECKED_CAST")
                val b = owner as MainActivity
                b.viewModel.dispatch(NetworkStatusChanged(status))
            }

            22 -> updateWordCount(value as TranslatedWord?)
            23 -> {
                @Suppress("UNCHECKED_CAST")
                val v = value as ListSnapshot
                @Suppress("UNCHECKED_CAST")
                val _stateFlow = (owner as ListDetailsViewModel).stateFlow
                while (true) {
                    val old = (@Suppress("UNCHECKED_CAST") (_stateFlow.value as ListDetailsState))
                    // Unlike kind 3, the old state is copied, so only items changes and every
                    // other field is kept.
                    val newValue = old.copy(items = v.items)
                    if (_stateFlow.compareAndSet(old, newValue)) {
                        break
                    }
                }
            }

            24 -> {
                @Suppress("UNCHECKED_CAST")
                val b = owner as CollectionViewModel
                // The value is ignored; each emission refreshes the collection.
                b.refresh()
            }

            25 -> {
                val l = (value as Number).toLong()
                @Suppress("UNCHECKED_CAST")
                val b = owner as io.livekit.android.room.a
                // Both monitors, A and then the object held in C, stay held while trimming.
                synchronized(b.A) {
                    val sampleWindow = b.C
                    synchronized(sampleWindow) {
                        // The loop ends only when entries is empty or total is no longer above
                        // baseline plus l; e.g. baseline 100 and l 50 stops once total is 150 or
                        // less.
                        while (!sampleWindow.entries.isEmpty() && sampleWindow.total > sampleWindow.baseline + l) {
                            sampleWindow.dropOldest()
                        }
                    }
                }
            }

            26 -> {
                @Suppress("UNCHECKED_CAST")
                val e = value as StreamEvent
                @Suppress("UNCHECKED_CAST")
                val b = owner as StreamViewModel
                val onUpdate = b.onChanged
                when (e) {
                    is StreamVisibilityChanged -> {
                        // hidden is the inverse of visible, and onChanged is invoked after each
                        // visibility or quality change.
                        b.hidden = !e.visible
                        onUpdate.invoke(Unit)
                    }

                    is StreamQualityChanged -> {
                        b.quality = e.quality
                        onUpdate.invoke(Unit)
                    }

                    is StreamFrameReady -> {
                        val session = b.sessionRef.get()
                        // A frame is only scheduled when the session is present and has a renderer
                        // registered for the frame's track id; otherwise it is dropped.
                        if (session != null && session.renderers()[e.track.id] != null) {
                            val scheduler = session.scheduler
                            val frame = e.frame
                            // RenderTask is given the session, not the frame, and is scheduled
                            // with the session's handler.
                            scheduler.schedule(RenderTask(session), session.handler)
                        }
                    }
                }
            }

            27 -> {
                // Only featureEnabled changes; update applies the copy atomically to the settings
                // state.
                val enabled = value as Boolean
                (owner as SettingsViewModel).stateFlow.update { it.copy(featureEnabled = enabled) }
            }

            28 -> collectSuspended()

            else -> {
                @Suppress("UNCHECKED_CAST")
                val v = value as SourceInfo
                @Suppress("UNCHECKED_CAST")
                val l = owner as SourceTracker
                // Reached for every kind not listed above; refresh runs only when the source
                // differs by equals from the current one, so repeated equal values cause no
                // refresh.
                if (l.current != v) {
                    l.current = v
                    l.refresh()
                    return
                }
            }
        }
    }

    /**
     * Handles reader screen events for a BookReaderViewModel owner: analytics, progress saving,
     * reading view settings, retrying and closing.
     */
    suspend fun handleScreenEvent(event: ReaderEvent) {
        val viewModel = owner as BookReaderViewModel
        val lessonArgs = viewModel.lessonArgs
        val readingViewRepository = viewModel.readingViewRepository
        val screenCloser = viewModel.screenCloser
        val analytics = viewModel.analytics
        val state = viewModel.state
        when (event) {
            is ReaderBackClicked -> {
                val status = state.value.status
                // In Failed or Idle there is nothing to save, so the screen just closes; otherwise
                // the close is logged and progress is saved when a position is known.
                if (status != ReaderFailed && status != ReaderIdle) {
                    val title = state.value.title
                    val level = state.value.level
                    analytics.logBookClosed(state.value.progress, title, level)
                    val position = state.value.position
                    val progress = state.value.progress
                    // Without a position nothing can be saved, so the screen is closed directly.
                    if (position != null) {
                        viewModel.saveProgress(position, progress, ProgressSaveOnExit)
                    } else {
                        screenCloser.close()
                    }
                    return
                }
                screenCloser.close()
            }

            is ReaderExitWithPosition -> {
                val saved = event.message.payload
                // The payload's position takes precedence with the state position as fallback,
                // while progress always comes from the payload.
                val position = saved.position ?: state.value.position
                val progress = saved.progress
                if (position != null) {
                    viewModel.saveProgress(position, progress, ProgressSaveOnExit)
                } else {
                    screenCloser.close()
                }
                // The close is logged after saving, using the progress held in state, which may
                // differ from the payload's progress.
                val title = state.value.title
                val level = state.value.level
                analytics.logBookClosed(state.value.progress, title, level)
            }

            is ReaderListenWordClicked -> {
                val title = state.value.title
                val level = state.value.level
                val word = event.message.payload.word
                val hub = analytics.hub
                // Params carry the title, level and tapped word, and withEntry is given the
                // category books alongside them.
                val params = mapOf("title" to title, "level" to level, "word" to word)
                val eventParams = withEntry("category", "books", params)
                // Each tracker is called inside its own try, so one failing tracker is logged and
                // the remaining trackers still receive the event.
                for (tracker in hub.trackers) {
                    try {
                        tracker.track("books_clicked_listen_word", eventParams)
                    } catch (e: Exception) {
                        tracker.name
                        AppLogger.tree.error()
                    }
                }
            }

            is ReaderLookUpClicked -> {
                val title = state.value.title
                val level = state.value.level
                val word = event.message.payload.word
                val hub = analytics.hub
                val params = mapOf("title" to title, "level" to level, "word" to word)
                val eventParams = withEntry("category", "books", params)
                for (tracker in hub.trackers) {
                    try {
                        tracker.track("books_clicked_look_up", eventParams)
                    } catch (e: Exception) {
                        tracker.name
                        AppLogger.tree.error()
                    }
                }
            }

            is ReaderEditViewClicked -> {
                val title = state.value.title
                val level = state.value.level
                val hub = analytics.hub
                val params = mapOf("title" to title, "level" to level)
                val eventParams = withEntry("category", "books", params)
                for (tracker in hub.trackers) {
                    try {
                        tracker.track("books_clicked_edit_reading_view", eventParams)
                    } catch (e: Exception) {
                        tracker.name
                        AppLogger.tree.error()
                    }
                }
            }

            is ReaderViewEdited -> {
                val title = state.value.title
                val change = event.message.payload
                val category = change.category
                val selected = event.value
                // Joins category and selected value with a dash, e.g. category font and value
                // serif give font-serif.
                val changedTo = StringBuilder(category).append("-").append(selected).toString()
                val hub = analytics.hub
                val params = mapOf("title" to title, "changed_to" to changedTo)
                val eventParams = withEntry("category", "books", params)
                for (tracker in hub.trackers) {
                    try {
                        tracker.track("books_reading_view_edited", eventParams)
                    } catch (e: Exception) {
                        tracker.name
                        AppLogger.tree.error()
                    }
                }
                val option = change.option
                readingViewRepository.updateReadingView(option.font, option.size, option.style)
                // Settings are read back after the write; a failed read stores null as
                // readingView.
                val settings = readingViewRepository.getReadingView().getOrNull()
                state.update { it.copy(readingView = settings) }
            }

            is ReaderProgressChanged -> {
                val progressInfo = event.message.payload
                val position = progressInfo.position
                // Progress is saved only when the payload has a position.
                if (position != null) {
                    viewModel.saveProgress(position, progressInfo.progress, ProgressSaveWhileReading)
                }
                // Completion is logged on each progress event equal to exactly 100, including
                // repeated ones.
                if (event.message.payload.progress == 100) {
                    val title = state.value.title
                    val level = state.value.level
                    val hub = analytics.hub
                    val params = mapOf("title" to title, "level" to level)
                    val eventParams = withEntry("category", "books", params)
                    for (tracker in hub.trackers) {
                        try {
                            tracker.track("books_book_completed", eventParams)
                        } catch (e: Exception) {
                            tracker.name
                            AppLogger.tree.error()
                        }
                    }
                }
                state.update { current ->
                    val payload = event.message.payload
                    val progress = payload.progress
                    // A payload without a position keeps the position already in state, while
                    // progress is always replaced.
                    val newPosition = payload.position ?: current.position
                    current.copy(progress = progress, position = newPosition)
                }
            }

            is ReaderRetryClicked -> {
                // Status becomes ReaderLoading before the load is launched, so state shows loading
                // at once while loadBook runs in its own coroutine.
                state.update { it.copy(status = ReaderLoading) }
                viewModel.viewModelScope.launch { viewModel.loadBook() }
            }

            is ReaderSavePositionClicked -> {
                // Uses the saved position and progress fields, not the current ones.
                val position = state.value.savedPosition
                val progress = state.value.savedProgress
                viewModel.saveProgress(position, progress, ProgressSaveOnExit)
            }

            ReaderLessonLoaderShown -> {
                // getOrNull turns a failed course load into null, in which case nothing is logged.
                val course = viewModel.courseRepository.getCourse(lessonArgs.courseId).getOrNull()
                if (course != null) {
                    val place = lessonArgs.place
                    val lessonId = lessonArgs.lessonId
                    val hub = analytics.hub
                    val placeValue = placeAnalyticsValue(place)
                    val courseValue = courseAnalyticsValue(course)
                    val lessonIdValue = lessonId.toString()
                    val params = mapOf("place" to placeValue, "course" to courseValue, "lesson_id" to lessonIdValue)
                    val eventParams = withEntry("category", "learning", params)
                    for (tracker in hub.trackers) {
                        try {
                            tracker.track("learning_viewed_lesson_loader", eventParams)
                        } catch (e: Exception) {
                            tracker.name
                            AppLogger.tree.error()
                        }
                    }
                }
            }
        }
    }

    /**
     * Suspending handlers shared by kinds 18 and 28, chosen by kind again.
     */
    suspend fun collectSuspended() {
        when (kind) {
            18 -> {
                val viewModel = owner as DeviceStatusViewModel
                val stateFlow = viewModel.stateFlow
                // Capabilities are loaded inside the loop, so a lost compareAndSet race reloads
                // them before retrying.
                do {
                    val current = stateFlow.value
                    val capabilities = (viewModel.capabilitiesSource as CapabilitiesRepository).load()
                } while (!stateFlow.compareAndSet(current, current.copy(capabilityLevel = capabilities.level())))
            }

            else -> {
                // Loads once and uses update, marking support when RequiredCapability is among the
                // available ones and setting status to StatusReady.
                val viewModel = owner as CapabilityCheckViewModel
                val capabilities = (viewModel.capabilitiesSource as CapabilitiesRepository).load()
                viewModel.stateFlow.update {
                    it.copy(isSupported = capabilities.available().contains(RequiredCapability), status = StatusReady)
                }
            }
        }
    }

    /**
     * The parameter is the translated word despite its name; null clears the word card.
     */
    suspend fun updateWordCount(count: TranslatedWord?) {
        val fya = owner as WordDetailsViewModel
        val stateFlow = fya.stateFlow

        if (count != null) {
            val text = count.text
            // A translation session is created only for the first non-null word; later words reuse
            // it.
            if (fya.translationSession == null) {
                val request = TranslationRequest(text, TranslationModeDefault)
                fya.translationSession = fya.sessionFactory.create(request, fya.viewModelScope)
            }
        }
        val wordCard = if (count != null) toWordCard(count) else null
        val newWordCount = wordCard?.meanings?.size
        val oldWordCount = stateFlow.value.wordCard?.meanings?.size
        var shouldNoteChange = false
        // grew is true only when both counts are known and the new one is larger: 2 to 3 meanings
        // flags it, null to 3 or 3 to 3 does not.
        if (newWordCount != null) {
            val grew = if (oldWordCount != null) newWordCount > oldWordCount else null
            shouldNoteChange = grew ?: false
        }
        // hasNewMeanings is kept true once set, whatever later counts are.
        val uxa = stateFlow.value.copy(
            wordCard = wordCard,
            hasNewMeanings = stateFlow.value.hasNewMeanings || shouldNoteChange
        )
        fya.setState(uxa)
    }

    suspend fun updateFeedback(feedback: Feedback) {
        val gd6 = owner as ExerciseViewModel

        // Only feedback is replaced in a copy of the current ExerciseState, which setState then
        // publishes.
        val uc = (gd6.stateFlow.value as ExerciseState).copy(feedback = feedback)
        gd6.setState(uc)
    }

    suspend fun updateCertificate(cert: CertificateData) {
        val rb9 = owner as CertificateViewModel
        // The certificate is converted with certificateContentOf before replacing that field in a
        // copy of the state.
        val acb = (rb9.stateFlow.value as CertificateScreenState).copy(certificate = certificateContentOf(cert))
        rb9.setState(acb)
    }

    suspend fun updateSoundEnabled(enabled: Boolean) {
        val xq9 = owner as SoundPlayerViewModel
        val stateFlow = xq9.stateFlow
        // With a stored false and enabled true the call returns; with nothing stored and enabled
        // true it continues; an already started player always returns.
        val soundOverride = xq9.soundSettings.isSoundEnabled()
        // A stored setting takes precedence over the collected value
        if ((if (soundOverride != null) !soundOverride else !enabled) || stateFlow.value.isStarted) {
            return
        }

        // With no sounds yet, loadSounds runs and the call ends without marking started, so a
        // later emission is needed to start.
        if (stateFlow.value.sounds.isEmpty()) {
            xq9.loadSounds()
            return
        }
        // Sounds are loaded and sound is enabled here, so the state is marked started.
        val q = stateFlow.value.copy(isStarted = true)
        xq9.setState(q)
    }
}
