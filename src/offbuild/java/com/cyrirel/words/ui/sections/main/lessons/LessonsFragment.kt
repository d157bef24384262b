/*
 * A fragment that shows the lesson list in a RecyclerView and serves as the LessonsView that
 * LessonsPresenter is attached to. Lesson taps from the adapter and review-flow outcomes are
 * pushed into subjects handed out by getLessonClicks and getReviewFlowDone. Results from the
 * lesson screen go into activityResultSubject. In turn, the view opens lessons, scrolls, shows a
 * timed popup, opens the subscription screen, shows ads and launches a Play review flow. Injection
 * and the lessons subscription are set up in onViewCreated before attachView; onDestroyView
 * removes pending handler posts and detaches the presenter.
 */
package com.cyrirel.words.ui.sections.main.lessons

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyrirel.tenwords.R
import com.cyrirel.words.ViewIds
import com.cyrirel.words.ads.controller.AdController
import com.cyrirel.words.ads.controller.AdPlacement
import com.cyrirel.words.ads.controller.AdRequest
import com.cyrirel.words.core.base.BaseFragment
import com.cyrirel.words.core.rating.review.ReviewInfoLoader
import com.cyrirel.words.rx.AppSchedulers
import com.cyrirel.words.ui.sections.e2eflow.E2EFlowActivity
import com.cyrirel.words.ui.sections.main.MainActivity
import com.cyrirel.words.ui.sections.main.subscription.SubscriptionActivity
import com.cyrirel.words.ui.sections.main.subscription.SubscriptionSource
import com.cyrirel.words.utils.view.ViewUtils
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.Task
import i.d.s
import javax.inject.Inject

class LessonsFragment : BaseFragment(),
    LessonsView {
    @Inject
    lateinit var presenter: LessonsPresenter
    @Inject
    lateinit var adController: AdController

    @Inject
    lateinit var reviewInfoLoader: ReviewInfoLoader

    private val lessonSubject = i.d.t0.b.e<E2EVm.LessonVm>()
    private val activityResultSubject = i.d.t0.b.e<Unit>()
    private val reviewCompletedSubject = i.d.t0.b.e<Unit>()

    private val handler = Handler()
    /**
     * The handler is shared with the adapter, so onDestroyView's removeCallbacksAndMessages clears
     * anything posted to it, including the popup's auto-close.
     */
    private val adapter = LessonsAdapter(handler) { lessonSubject.onNext(it) }


    companion object {
        fun newInstance(): LessonsFragment {
            return LessonsFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_e_2_e, container, false)
    }

    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        compositeDisposable.e()
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as MainActivity).mainComponent.inject(this)
        view.findViewById<RecyclerView>(ViewIds.lessonsList).adapter = adapter
        view.findViewById<RecyclerView>(ViewIds.lessonsList).layoutManager =
            object : LinearLayoutManager(requireActivity()) {
                override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
                    super.calculateExtraLayoutSpace(state, extraLayoutSpace)
                    // extra space laid out past the end of the list
                    extraLayoutSpace[1] = ViewUtils.dpToPx(requireActivity(), 400f)
                }
            }

        // Observed on the main thread because adapter.update changes views. The subscription is
        // set up before attachView hands this view to the presenter.
        compositeDisposable.d(presenter.observeLessons().observeOn(AppSchedulers.mainThread())
            .subscribe {
                onLessonsUpdated(it)
            })


        presenter.attachView(this)
    }

    private fun onLessonsUpdated(update: LessonsUpdate) {
        adapter.update(update.lessons)
    }

    override fun showIdealLessonsPopup() {
        val contentView = LayoutInflater.from(requireActivity())
            .inflate(R.layout.popup_ideal_lessons, requireView() as ViewGroup, false)
        // UNSPECIFIED specs give the content its natural size, so measuredHeight can be used for
        // the offset below.
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        // These are the MATCH_PARENT and WRAP_CONTENT layout values: full width, height of the
        // content.
        val popupWidth = -1
        val popupHeight = -2

        // Initialize a new instance of popup window
        val popupWindow = PopupWindow(contentView)
        val close = Runnable {
            popupWindow.dismiss()
        }
        popupWindow.apply {
            isOutsideTouchable = true
            animationStyle = R.style.LevelPopupAnimation
            width = popupWidth
            height = popupHeight
            // Closing early, for example by an outside touch, removes the pending auto-close.
            setOnDismissListener { handler.removeCallbacks(close) }
        }
        val anchor = requireView().findViewById<View>(ViewIds.popupAnchor)

        // Worked example: anchor top at 1000 px, popup 200 px tall, density 2 gives 1000 - 200 -
        // 30 + 64 = 834. The popup's bottom lands 17 dp below the anchor's top.
        var yOffset = ViewUtils.locationOnScreenY(anchor) - contentView.measuredHeight
        yOffset -= ViewUtils.dpToPx(requireActivity(), 15f)
        yOffset += ViewUtils.dpToPx(requireActivity(), 32f)
        popupWindow.showAtLocation(
            requireActivity().window.decorView,
            Gravity.TOP or Gravity.CENTER_HORIZONTAL,
            0,
            yOffset
        )

        // Auto-closes after 3 s unless it is dismissed earlier or the view is destroyed.
        handler.postDelayed(close, 3000)
    }

    override fun openLesson(vm: E2EVm.LessonVm) {
        // Request code 101 is the one onActivityResult checks.
        startActivityForResult(
            E2EFlowActivity.createIntent(
                requireActivity(),
                vm.model.lesson.id
            ), 101
        )
        // Called right after the launch so the lesson screen enters from the bottom while this
        // screen stays put.
        requireActivity().overridePendingTransition(R.anim.enter_from_bottom, R.anim.stay)
    }

    override fun scrollToPosition(pos: Int, animate: Boolean) {
        val recyclerView = requireView().findViewById<RecyclerView>(ViewIds.lessonsList)
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager

        if (animate) {
            val smoothScroller = TopSmoothScroller(requireActivity())
            smoothScroller.setTargetPosition(pos)
            layoutManager.startSmoothScroll(smoothScroller)
        } else {
            // Puts the item's top 50 dp above the list's middle. For example, a 1000 px tall list
            // at density 2 gives an offset of 500 - 100 = 400 px from the top.
            val centeringValue = (recyclerView.height / 2) - ViewUtils.dpToPx(requireActivity(), 50f)
            layoutManager.scrollToPositionWithOffset(pos, centeringValue)
        }
    }

    override fun openSubscription() {
        startActivity(
            SubscriptionActivity.createIntent(
                requireActivity(),
                SubscriptionSource.LockedLesson
            )
        )
    }

    /**
     * Emits each time a launched review flow completes or fails.
     */
    override fun getReviewFlowDone(): s<Unit> {
        return reviewCompletedSubject
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code, including a cancel, is reported; only the request code is checked.
        if (requestCode == 101) {
            activityResultSubject.onNext(Unit)
        }
    }

    override fun getLessonClicks(): s<E2EVm.LessonVm> {
        return lessonSubject
    }

    override fun requestReview() {
        // Returns without doing anything when the loader has no review info.
        val info = reviewInfoLoader.getReviewInfo() ?: return

        val manager = ReviewManagerFactory.create(requireActivity())
        val reviewFlow = manager.launchReviewFlow(requireActivity(), info)
        // Reported right after the launch, before the outcome is known.
        reviewInfoLoader.onReviewFlowLaunched()
        reviewFlow.addOnCompleteListener(this::onReviewFlowCompleted)
        reviewFlow.addOnFailureListener(this::onReviewFlowFailed)

    }

    private fun onReviewFlowCompleted(task: Task<Void>) {
        n.a.a.a("review flow completed")
        reviewCompletedSubject.onNext(Unit)
    }

    private fun onReviewFlowFailed(exception: Exception) {
        n.a.a.c(exception)
        reviewCompletedSubject.onNext(Unit)
    }

    override fun showAd(placement: AdPlacement, vm: E2EVm.LessonVm) {
        // The ad request carries the lesson's number, not its id.
        adController.show(AdRequest(placement, vm.model.lesson.number))
    }

}
