/*
 * Shows a book as a PDF, with a title bar, a loading indicator, an error view and a PDF view, all
 * driven by a ViewModel. The activity forwards user actions (back, retry, page changes, load
 * errors) to the ViewModel as intents. It watches the ViewModel's state flow to switch which view
 * is visible and to start loading the document. It also collects one-off effects to show a
 * connectivity popup or close the screen.
 */
package com.cyrirel.words.ui.sections.books.pdf

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.lifecycleScope
import com.cyrirel.tenwords.R
import com.cyrirel.words.ui.sections.books.BookConnectivityPopup
import com.cyrirel.words.ui.sections.books.epub.BookArguments
import com.cyrirel.words.utils.view.hide
import com.cyrirel.words.utils.view.setupWindow
import com.cyrirel.words.utils.view.show
import components.PdfErrorView
import databinding.ActivityPdfReaderBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

class PdfReaderActivity : BaseBookActivity() {

    @Inject
    lateinit var factory: PdfReaderViewModel.ViewModelFactory
    private lateinit var binding: ActivityPdfReaderBinding
    /**
     * The factory lambda runs on first access, so it reads bookArguments from the intent at that
     * moment.
     */
    private val viewModel by viewModels<PdfReaderViewModel> {
        PdfReaderViewModel.createExtras(
            factory,
            bookArguments.bookId,
            bookArguments.courseId
        )
    }
    /**
     * The !! throws if the intent lacks the "arguments" extra, so callers should start this screen
     * with createIntent, which writes that same key.
     */
    private val bookArguments by lazy { intent.getParcelableExtra<BookArguments>("arguments")!! }
    /**
     * Lazy because it needs binding, which only exists after onCreate inflates the layout.
     */
    private val connectivityPopup by lazy {
        BookConnectivityPopup(this, binding.root)
    }

    /**
     * Every close, including the one triggered by the Close effect, plays the exit-to-bottom
     * animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.stay, R.anim.exit_to_bottom)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setupWindow()
        binding = ActivityPdfReaderBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        binding.title.text = bookArguments.title
        binding.back.setOnClickListener(this::onBackClicked)

        // Back presses do not finish the activity here; the ViewModel decides, and closing only
        // happens when it emits the Close effect.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.onIntent(PdfReaderIntent.Back)
            }
        })

        // Load the document only when the state switches to another type
        lifecycleScope.launch {
            // For example, the sequence Loading, Loaded, Loaded, Failed, Loaded loads twice,
            // because the repeated Loaded is dropped as the same class.
            viewModel.state
                .distinctUntilChangedBy { it::class.java }
                .filterIsInstance<PdfReaderState.Loaded>()
                .collect { loadDocument(it) }
        }
        // Each known state leaves exactly one of loading, error view or PDF view visible; any
        // other state type leaves visibility unchanged.
        lifecycleScope.launch {
            viewModel
                .state
                .collect { state: PdfReaderState ->
                    if (state is PdfReaderState.Loaded) {
                        binding.loading.hide()
                        binding.errorView.hide()
                        binding.pdfView.show()
                    } else if (state is PdfReaderState.Loading) {
                        binding.loading.show()
                        binding.errorView.hide()
                        binding.pdfView.hide()
                    } else if (state is PdfReaderState.Failed) {
                        binding.loading.hide()
                        binding.errorView.show()
                        binding.pdfView.hide()
                    }
                }
        }
        // The Compose content renders only while the state is Failed; otherwise it is empty.
        binding.errorView.setContent {
            val state = viewModel.state.collectAsState().value
            if (state is PdfReaderState.Failed) {
                PdfErrorView(
                    onRetry = { viewModel.onIntent(PdfReaderIntent.Retry) },
                    text = state.error,
                    false
                )
            }
        }
        // Effects other than the two handled here are ignored.
        lifecycleScope.launch {
            viewModel.effects.collect { effect ->
                if (effect == PdfReaderEffect.ShowConnectivityPopup) {
                    connectivityPopup.show()
                } else if (effect == PdfReaderEffect.Close) {
                    finish()
                }
            }
        }
    }

    private fun loadDocument(content: PdfReaderState.Loaded) {
        // The builder starts from the state's source and password and routes page changes to
        // onPageChanged and load errors to onLoadError.
        val configurator = binding.pdfView.u(content.source)
            .e(true)
            .o(false)
            .d(true)
            .a(content.password)
            .j { page, pageCount ->
                onPageChanged(
                    page,
                    pageCount
                )
            }
            .i { onLoadError(content, it) }
            .b(true)
            .c(true)
            .n(10)
        val config = configurator
            .g(ke.a_2(binding.pdfView))
            .k(pe.b_2.BOTH)
            .f(true)
            .m(false)
            .l(true)
        config.h()
    }

    private fun onPageChanged(page: Int, pageCount: Int) {
        viewModel.onIntent(PdfReaderIntent.PageChanged(PageChange(page, pageCount)))
    }

    private fun onLoadError(content: PdfReaderState.Loaded, it: Throwable) {
        // The error intent carries the book title, not the Throwable's message.
        viewModel.onIntent(PdfReaderIntent.ShowError(content.bookArguments.title))
        ar.a_2.a.c(it)
    }

    private fun onBackClicked(view: View) {
        viewModel.onIntent(PdfReaderIntent.Back)
    }

    companion object Launcher {

        /**
         * Stores the arguments under the key that bookArguments reads back.
         */
        fun createIntent(activity: Activity, bookArguments: BookArguments): Intent {
            return Intent(activity, PdfReaderActivity::class.java)
                .putExtra("arguments", bookArguments)
        }
    }
}
