/*
 * Shows a PDF book full screen and drives every part of the screen from the view model. Three
 * coroutines collect the view model's state and effects, and a Compose view inside errorView shows
 * failures. Page changes, load errors, retry, the close button and back presses are all sent to
 * the view model as events. The screen closes only when a Finish effect arrives. The binding is
 * inflated in onCreate before any collector or the popup uses it.
 */
package com.cyrirel.words.sections.books.pdf

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.lifecycleScope
import com.cyrirel.tenwords.R
import com.cyrirel.words.sections.books.BookConnectivityPopup
import com.cyrirel.words.sections.books.epub.BookArguments
import com.github.barteksc.pdfviewer.link.DefaultLinkHandler
import com.github.barteksc.pdfviewer.util.FitPolicy
import components.MediaErrorView
import com.cyrirel.words.sections.books.pdf.ActivityPdfReaderBinding
import extensions.hide
import extensions.setupWindow
import extensions.show
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterIsInstance
import timber.log.Timber

class PdfReaderActivity : BasePdfReaderActivity() {

    @Inject
    lateinit var factory: PdfReaderViewModel.Factory

    companion object Launcher {
        /**
         * The book arguments are stored under the "arguments" key, and argumentsLazy reads that
         * same key back, so the two must stay in step.
         */
        fun createIntent(activity: Activity, bookArguments: BookArguments): Intent {
            return Intent(activity, PdfReaderActivity::class.java)
                .putExtra("arguments", bookArguments)
        }
    }

    private val argumentsLazy by lazy {
        // This is read on first access only, and the !! throws if the activity was started without
        // this extra.
        intent.getParcelableExtra<BookArguments>("arguments")!!
    }

    private val bookArguments: BookArguments get() = argumentsLazy

    /**
     * The factory lambda runs when viewModel is first used, so the injected factory must already
     * be set by then. The view model is built from the book id and the course id.
     */
    private val viewModel: PdfReaderViewModel by viewModels {
        PdfReaderViewModel.provideFactory(factory, bookArguments.bookId, bookArguments.courseId)
    }

    private lateinit var binding: ActivityPdfReaderBinding

    /**
     * This is kept as a Lazy so the popup is created only when the first ShowConnectivityPopup
     * effect arrives, which is after binding has been assigned.
     */
    private val connectivityPopupLazy = lazy { BookConnectivityPopup(this, binding.root) }

    private val connectivityPopup: BookConnectivityPopup by connectivityPopupLazy

    /**
     * This sets up vertical scrolling, the document password, page fitting on both axes for each
     * page, and 10 units of spacing. Page and error callbacks are passed back to the view model.
     */
    private fun showPdf(content: PdfReaderState.Loaded) {
        binding.pdfView.fromFile(content.file)
            .enableSwipe(true)
            .swipeHorizontal(false)
            .enableDoubletap(true)
            .password(content.password)
            .onPageChange { page, pageCount -> onPageChanged(page, pageCount) }
            .onError { e -> onLoadError(content, e) }
            .enableAnnotationRendering(true)
            .autoSpacing(true)
            .spacing(10)
            .linkHandler(DefaultLinkHandler(binding.pdfView))
            .pageFitPolicy(FitPolicy.BOTH)
            .fitEachPage(true)
            .pageSnap(false)
            .pageFling(true)
            .load()
    }

    private fun onPageChanged(page: Int, pageCount: Int) {
        viewModel.send(PdfReaderEvent.PageChanged(PageInfo(page, pageCount)))
    }

    private fun onLoadError(content: PdfReaderState.Loaded, e: Throwable) {
        // Only the book title goes to the view model, while the exception itself is only logged.
        viewModel.send(PdfReaderEvent.LoadError(content.book.title))
        Timber.e(e)
    }

    private fun onCloseClicked(view: View) {
        viewModel.send(PdfReaderEvent.Close)
    }

    override fun finish() {
        super.finish()
        // The exit animation plays whenever finish runs, whichever effect or path caused it.
        overridePendingTransition(R.anim.stay, R.anim.exit_to_bottom)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        setupWindow(window)

        binding = ActivityPdfReaderBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        binding.title.text = bookArguments.title

        binding.close.setOnClickListener { onCloseClicked(it) }
        onBackPressedDispatcher.apply {
            // Back presses are sent to the view model as Close, just like the close button,
            // instead of finishing here.
            addCallback(this@PdfReaderActivity,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        viewModel.send(PdfReaderEvent.Close)
                    }
                })
        }

        // The document is loaded again only when the state switches to Loaded from another state type
        lifecycleScope.launchWhenCreated {
            // For example, Loading then Loaded(a) loads a. A later Loaded(b) is skipped because
            // the class is unchanged. Loaded, then Failed, then Loaded loads the document again.
            viewModel.state.distinctUntilChangedBy { it.javaClass }
                .filterIsInstance<PdfReaderState.Loaded>()
                .collect { showPdf(it) }
        }

        lifecycleScope.launchWhenCreated {
            // Visibility is updated on every emission, unlike the document reload. Idle leaves the
            // views as they are.
            viewModel.state.collect { state ->
                when (state) {
                    is PdfReaderState.Idle -> Unit
                    is PdfReaderState.Loading -> {
                        binding.loading.show()
                        binding.errorView.hide()
                        binding.pdfView.hide()
                    }
                    is PdfReaderState.Loaded -> {
                        binding.loading.hide()
                        binding.errorView.hide()
                        binding.pdfView.show()
                    }
                    is PdfReaderState.Failed -> {
                        binding.loading.hide()
                        binding.errorView.show()
                        binding.pdfView.hide()
                    }
                }
            }
        }

        binding.errorView.setContent {
            // The Compose content collects the state on its own and draws nothing unless the state
            // is Failed. Retry sends an event instead of reloading directly.
            val state by viewModel.state.collectAsState()
            (state as? PdfReaderState.Failed)?.let {
                MediaErrorView(
                    onRetryClicked = { viewModel.send(PdfReaderEvent.Retry) },
                    message = it.message,
                    false
                )
            }
        }

        lifecycleScope.launchWhenCreated {
            // Effects are one-off commands that are handled as they come. launchWhenCreated pauses
            // this collection while the lifecycle is below CREATED.
            viewModel.effects.collect { effect ->
                when (effect) {
                    PdfReaderEffect.ShowConnectivityPopup -> connectivityPopup.show()
                    PdfReaderEffect.Finish -> finish()
                }
            }
        }
    }

}
