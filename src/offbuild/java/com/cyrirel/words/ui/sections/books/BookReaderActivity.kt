/*
 * Opens a downloaded book file, parses it, serves it from a local HTTP server on a free port, and
 * shows its reading-order chapters as pages of a directional view pager. BookReaderViewModel
 * drives the screen: the first Ready state runs loadBook and then setupReader, Loading and Error
 * switch the loading and error views, and navigation events close the screen or show a
 * connectivity popup. As the FolioActivityCallback, the activity answers the reader fragments'
 * queries for viewport, streamer URL, chapter index and entry locator, and receives their locators
 * and day or night switches. Page changes pass through a shared flow, debounced by 300 ms, before
 * reaching the view model. Night mode is a state flow whose values restyle the toolbar and system
 * bars.
 */
package com.cyrirel.words.ui.sections.books

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.cyrirel.tenwords.R
import com.cyrirel.words.utils.view.WindowUtils
import com.cyrirel.words.utils.view.hide
import com.cyrirel.words.utils.view.show
import com.gallelio.Config
import com.gallelio.GalleLio
import com.gallelio.model.DisplayUnit
import com.gallelio.model.HighLight
import com.gallelio.model.locators.ReadLocator
import com.gallelio.ui.activity.ContentHighlightActivity
import com.gallelio.ui.activity.FolioActivityCallback
import com.gallelio.ui.adapter.FolioPageFragmentAdapter
import com.gallelio.ui.fragment.FolioPageFragment
import com.gallelio.ui.view.ConfigBottomSheetDialogFragment
import com.gallelio.ui.view.DirectionalViewpager
import com.gallelio.util.FileUtil
import com.gallelio.util.FolioAppUtil
import com.gallelio.util.FolioUiUtil
import databinding.ActivityBookReaderBinding
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.readium.r2.shared.Link
import org.readium.r2.shared.Publication
import java.io.File
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.math.ceil

class BookReaderActivity : BaseActivity(), FolioActivityCallback {

    /**
     * Used only by the viewModel delegate, together with the bookId and userId from the launch
     * arguments.
     */
    @Inject
    lateinit var factory: BookReaderViewModel.Factory

    /**
     * The publication's reading order, set as the last step of loadBook. While it is null,
     * goToChapter returns false and getChapterIndex returns 0.
     */
    private var chapters: List<Link>? = null
    /**
     * Kept for startContentHighlightActivity, which force-unwraps it. That is why the contents
     * button stays disabled until setupReader.
     */
    private var publication: aq.c_2? = null
    /**
     * Starting candidate for the port search; loadBook replaces it with the port
     * FolioAppUtil.getAvailablePortNumber returns.
     */
    private var streamerPort: Int = 8080
    /**
     * Built on the first getStreamerUrl call and reused afterwards. It therefore reflects the port
     * and file name at that moment, which loadBook sets before calling it.
     */
    private var streamerUri: Uri? = null
    /**
     * Serves as the server mount path, the streamer URL path segment and the title extra for the
     * contents screen.
     */
    private var epubFileName: String? = null
    private var pageAdapter: FolioPageFragmentAdapter? = null

    /**
     * Pager position. It is updated by page selection, goToChapter, the highlight result and
     * setupReader, and is read back by the fragments and by reportPagePosition.
     */
    private var currentChapterIndex: Int = 0
    /**
     * Handed out once by getEntryReadLocator and then cleared, so only the first fragment that
     * asks restores the saved position.
     */
    private var entryLocator: ReadLocator? = null
    /**
     * Nothing here ever reassigns it, because onDirectionChange only logs.
     */
    private var direction: Config.Direction = Config.Direction.HORIZONTAL
    /**
     * Real metrics include the system bar areas; the navigation bar inset is subtracted from them
     * in computeViewportRect.
     */
    private val displayMetrics by lazy {
        DisplayMetrics().also {
            windowManager.defaultDisplay.getRealMetrics(it)
        }
    }
    /**
     * A float; the DP conversions below truncate it with toInt(), so a density of 2.75 divides by
     * 2.
     */
    private val density by lazy { displayMetrics.density }
    /**
     * Has no replay, so an emit suspends until the debounced collector in onCreate takes the
     * value.
     */
    private val pageEvents = MutableSharedFlow<BookReaderEvent.PageChanged>()
    /**
     * Starts at false; onCreate then emits the saved config value.
     */
    private val nightModeFlow = MutableStateFlow(false)

    private lateinit var binding: ActivityBookReaderBinding
    /**
     * Lazy so that binding.root exists; it is created on the first Connectivity navigation event.
     */
    private val connectivityPopup: BookConnectivityPopup by lazy {
        BookConnectivityPopup(this, binding.root)
    }

    /**
     * Registered as a field initializer so it exists before the activity starts. The first
     * callback receives a chapter href; the second receives a chosen highlight.
     */
    private val resultLauncher = registerForActivityResult(
        d.c_2(),
        ActivityResultHandler(
            { href ->
                goToChapter(href)
            },
            { highlight ->
                currentChapterIndex = highlight.pageNumber
                // The pager is moved to the highlight's page first, so getCurrentFragment returns
                // that page's fragment.
                binding.viewPager.currentItem = currentChapterIndex
                getCurrentFragment()?.let { fragment ->
                    fragment.lifecycleScope.launchWhenStarted {
                        fragment.scrollToHighlightId(highlight.rangy)
                    }
                }
            }
        )
    )


    /**
     * Restyles the background, toolbar, icon tints, title colour and system bars. The two flags
     * passed to setSystemBarsStyle are false in night mode and true in day mode.
     */
    private fun applyNightModeUi(isNightMode: Boolean) {
        val window = window
        if (isNightMode) {
            binding.root.setBackgroundResource(com.gallelio.R.color.webview_night)
            binding.toolbar.setBackgroundColor(
                FolioUiUtil.getColor(this, R.attr.folio_app_bar_color_dark)
            )
            val color = FolioUiUtil.getColor(this, R.attr.folio_btn_close_color_dark)
            binding.backButton.setColorFilter(color)
            binding.contentsButton.setColorFilter(color)
            binding.settingsButton.setColorFilter(color)
            binding.titleView.setTextColor(getColor(R.color.white))
            WindowUtils.setSystemBarsStyle(window, binding.root, false, false)
        } else {
            binding.root.setBackgroundResource(R.color.white)
            binding.toolbar.setBackgroundColor(
                FolioUiUtil.getColor(this, R.attr.folio_app_bar_color_light)
            )
            val color = FolioUiUtil.getColor(this, R.attr.folio_btn_close_color_light)
            binding.backButton.setColorFilter(color)
            binding.contentsButton.setColorFilter(color)
            binding.settingsButton.setColorFilter(color)
            binding.titleView.setTextColor(getColor(R.color.black))
            WindowUtils.setSystemBarsStyle(window, binding.root, true, true)
        }
    }

    /**
     * The factory is built from the injected factory plus the launch arguments on first access.
     */
    private val viewModel: BookReaderViewModel by viewModels {
        BookReaderViewModel.provideFactory(
            factory,
            arguments.bookId,
            arguments.userId
        )
    }

    /**
     * The launch intent must carry the "input" extra that createIntent puts; otherwise the !!
     * throws on first use.
     */
    private val arguments by lazy {
        intent.getParcelableExtra<BookArguments>("input")!!
    }

    /**
     * Must run after loadBook, because the adapter needs chapters and epubFileName and the pages
     * load from the running server.
     */
    private fun setupReader(state: BookState.Ready) {
        binding.viewPager.addOnPageChangeListener(object : DirectionalViewpager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Records the new chapter and reports the position; the report is dropped if the
            // fragment has not measured its pages yet.
            override fun onPageSelected(position: Int) {
                currentChapterIndex = position
                reportPagePosition()
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Once scrolling settles, reset the neighbouring pages
                if (state == 0) {
                    // The previous page is scrolled to its end and the next to its start, so
                    // swiping back or forward lands next to the current page. Any selection popups
                    // on them are closed.
                    val position = binding.viewPager.currentItem

                    (pageAdapter!!.getItem(position - 1) as? FolioPageFragment)?.apply {
                        scrollToLast()
                        mWebview?.dismissPopupWindow()
                    }

                    (pageAdapter!!.getItem(position + 1) as? FolioPageFragment)?.apply {
                        scrollToFirst()
                        mWebview?.dismissPopupWindow()
                    }

                }
            }
        })

        // The direction is set before the adapter is attached.
        binding.viewPager.setDirection(direction)
        pageAdapter = FolioPageFragmentAdapter(
            supportFragmentManager,
            chapters,
            epubFileName,
            buildBookId()
        )
        binding.viewPager.adapter = pageAdapter
        // The saved progress locator becomes the entry locator and chooses the starting chapter by
        // href. Chapter 0 is used when the locator has no matching href.
        entryLocator = ReadLocator.fromJson(state.progress?.locator)
        currentChapterIndex = getChapterIndex(entryLocator)
        binding.viewPager.currentItem = currentChapterIndex
        // This early report may be skipped if the page has no horizontal page count yet;
        // chapterPageChanged reports again later.
        reportPagePosition()
        // Enabled only now, because the contents screen needs publication and chapters.
        binding.contentsButton.isEnabled = true
    }

    /**
     * For example, userId u1 and bookId 42 give "u1_42". This keeps adapter pages and the contents
     * screen scoped per user and book.
     */
    private fun buildBookId(): String {
        return arguments.userId + "_" + arguments.bookId
    }

    private fun loadBook(file: File) {
        epubFileName = FileUtil.getEpubFilename(file)
        val path = file.absolutePath

        var extensionName: String? = null
        // The uppercase extension must name a Publication.EXTENSION value. An unknown one is
        // rethrown with the extension in the message, and extensionName stays null if reading the
        // extension itself failed.
        val extension = try {
            val name = FileUtil.getExtensionUppercase(path)
            extensionName = name
            Publication.EXTENSION.valueOf(name)
        } catch (e: IllegalArgumentException) {
            throw Exception("-> Unknown book file extension `$extensionName`", e)
        }

        // EPUB and CBZ go to different parsers; any other enum value raises an error.
        val parsed = when (extension) {
            Publication.EXTENSION.EPUB -> aq.b_2().c(path, "")
            Publication.EXTENSION.CBZ -> aq.a_2().c(path, "")
            else -> error("extension $extension is not supported")
        }

        // Stored before the null check, so a failed parse leaves publication null.
        publication = parsed
        if (parsed == null) error("Can't parse $file")

        // A port is chosen starting from streamerPort, and the server built on it is mounted at
        // /epubFileName. getStreamerUrl points to the same host, port and path.
        streamerPort = FolioAppUtil.getAvailablePortNumber(streamerPort)
        val server = cq.d_2(streamerPort)
        server.t(parsed.b(), parsed.a(), "/$epubFileName", null)
        server.m()

        GalleLio.initRetrofit(getStreamerUrl())
        // Set last, so if any earlier step throws, chapters stays null.
        chapters = parsed.b().readingOrder
    }

    private fun onBookLoaded(state: BookState.Ready) {
        setupReader(state)
    }

    /**
     * Only notifies the view model; the screen closes when a Finish navigation event comes back.
     */
    private fun onBackClick(it: View) {
        viewModel.onEvent(BookReaderEvent.BackClicked)
    }

    private fun onContentsClick(it: View) {
        startContentHighlightActivity()
    }

    private fun onSettingsClick(it: View) {
        showConfigBottomSheetDialogFragment()
    }

    /**
     * Only logs; storeLastReadLocator is what forwards locators to the view model.
     */
    private fun saveReadLocator(lastReadLocator: ReadLocator) {
        oq.a_2.a.a("saveReadLocator ${lastReadLocator.toJson()}")
    }

    private fun onHighlightSet(highlightImpl: HighLight, action: HighLight.HighLightAction) {
        oq.a_2.a.a("setOnHighlightListener ${highlightImpl.content}")
    }

    /**
     * Queues a PageChanged event with chapter, chapter count, inner page and inner page count, for
     * example chapter 3 of 20, page 2 of 7. It is skipped when there is no current fragment, no
     * chapters or no measured pages.
     */
    private fun reportPagePosition() {
        val currentFragment = getCurrentFragment()
        if (currentFragment != null) {
            val count = pageAdapter!!.count
            if (count != 0 && currentFragment.horizontalPageCount != 0) {
                val pageEvent = BookReaderEvent.PageChanged(
                    PageInfo(
                        currentChapterIndex = currentChapterIndex,
                        bookPageCount = count,
                        innerPageIndex = currentFragment.currentPage,
                        innerPageCount = currentFragment.horizontalPageCount
                    )
                )
                // Waits until the activity is started and until the collector takes the event.
                lifecycleScope.launchWhenStarted {
                    pageEvents.emit(pageEvent)
                }
            }
        }
    }

    /**
     * If any loading step throws, the view model gets LoadFailed with the book id, the error is
     * logged, and the reader is not set up.
     */
    private fun handleLoadResult(state: BookState.Ready) {
        try {
            loadBook(state.file)
        } catch (t: Throwable) {
            viewModel.onEvent(BookReaderEvent.LoadFailed(state.book.id))
            oq.a_2.a.c(t)
            return
        }
        onBookLoaded(state)
    }


    companion object {

        /**
         * Puts the arguments under the "input" key that the arguments delegate reads.
         */
        fun createIntent(activity: Activity, arguments: BookArguments): Intent {
            return Intent(activity, BookReaderActivity::class.java).apply {
                putExtra("input", arguments)
            }
        }

    }

    /**
     * Applies the slide-down exit animation after finishing.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.stay, R.anim.exit_to_bottom)
    }


    /**
     * A new weak reference is created on each call.
     */
    override fun getActivity(): WeakReference<Activity> {
        return WeakReference(this)
    }

    /**
     * Returns the navigation bar's bottom inset, or 0 when insets are unavailable. For DP it
     * divides by the truncated density, so 126 px at density 2.625 gives 63. Any other unit
     * throws.
     */
    override fun getBottomDistraction(unit: DisplayUnit): Int {
        val insets = ViewCompat.getRootWindowInsets(window.decorView)
        val insetBottom = insets?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0
        return when (unit) {
            DisplayUnit.PX -> insetBottom
            DisplayUnit.DP -> insetBottom / density.toInt()
            else -> throw IllegalStateException("-> Illegal argument -> unit = $unit")
        }
    }

    override fun getCurrentChapterIndex(): Int {
        return currentChapterIndex
    }

    override fun getDirection(): Config.Direction {
        return direction
    }

    /**
     * Returns the entry locator once and clears it, so later calls get null.
     */
    override fun getEntryReadLocator(): ReadLocator? {
        oq.a_2.a.a("getEntryReadLocator")
        return entryLocator.also {
            entryLocator = null
        }
    }

    override fun getStreamerUrl(): String {
        if (streamerUri == null) {
            streamerUri =
                Uri.parse(String.format("%s:%d/%s/", "http://127.0.0.1", streamerPort, epubFileName))
        }
        return streamerUri.toString()
    }

    /**
     * Always 0, so the viewport starts at the top of the real screen.
     */
    override fun getTopDistraction(unit: DisplayUnit): Int {
        return 0
    }

    /**
     * PX returns the raw rect, DP uses integer division by the truncated density, and CSS_PX
     * divides by the float density and rounds up. For example, right 1080 at density 2.75 becomes
     * 540 in DP and ceil(392.7) = 393 in CSS_PX. Any other unit throws.
     */
    override fun getViewportRect(unit: DisplayUnit): Rect {
        val rect = computeViewportRect()
        oq.a_2.a.a("getViewportRect $rect")
        return when (unit) {
            DisplayUnit.PX -> rect
            DisplayUnit.DP -> {
                rect.left /= density.toInt()
                rect.top /= density.toInt()
                rect.right /= density.toInt()
                rect.bottom /= density.toInt()
                rect
            }
            DisplayUnit.CSS_PX -> {
                rect.left = ceil((rect.left / density).toDouble()).toInt()
                rect.top = ceil((rect.top / density).toDouble()).toInt()
                rect.right = ceil((rect.right / density).toDouble()).toInt()
                rect.bottom = ceil((rect.bottom / density).toDouble()).toInt()
                rect
            }
            else -> throw IllegalArgumentException("-> Illegal argument -> unit = $unit")
        }
    }

    /**
     * Covers the full real screen width and the height minus the navigation bar; for example, 2400
     * minus 126 gives a bottom of 2274.
     */
    private fun computeViewportRect(): Rect {
        return Rect().apply {
            left = 0
            top = getTopDistraction(DisplayUnit.PX)
            right = displayMetrics.widthPixels
            bottom = displayMetrics.heightPixels - getBottomDistraction(DisplayUnit.PX)
        }
    }

    /**
     * Picks the first chapter whose href is contained in the requested href, so "ch2.xhtml#s1"
     * matches "ch2.xhtml". It then scrolls that page to the top and to the anchor. Returns false
     * when chapters is null or nothing matches, and a chapter with a null href throws.
     */
    override fun goToChapter(href: String): Boolean {
        chapters?.let { chapters ->
            for (index in chapters.indices) {
                if (href.contains(chapters[index].href!!)) {
                    currentChapterIndex = chapters.indexOf(chapters[index])
                    binding.viewPager.currentItem = currentChapterIndex

                    getCurrentFragment()?.scrollToFirst()
                    getCurrentFragment()?.scrollToAnchorId(href)
                    return true
                }
            }
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.enableEdgeToEdge(window)
        binding = ActivityBookReaderBinding.inflate(LayoutInflater.from(this))

        // Drop fragments restored by the system; the pager creates its own pages
        supportFragmentManager.run {
            val ft = beginTransaction()
            fragments
                .filterNotNull()
                .filter {
                    it.isAdded
                }
                .forEach { ft.remove(it) }
            ft.commit()
        }
        setContentView(binding.root)
        binding.titleView.text = arguments.title
        // Composes BookErrorContent only while the state is Error; the composition is disposed
        // when the view tree's lifecycle is destroyed.
        binding.errorView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val state by viewModel.state.collectAsState()
                val nightMode by nightModeFlow.collectAsState()
                (state as? BookState.Error)?.let {
                    BookErrorContent(
                        retry = { viewModel.onEvent(BookReaderEvent.RetryClicked) },
                        message = it.error,
                        nightMode = nightMode
                    )
                }
            }
        }
        binding.backButton.setOnClickListener(::onBackClick)

        // System back goes through the same view-model event as the back button.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.onEvent(BookReaderEvent.BackClicked)
            }
        })

        // Disabled until setupReader has run.
        binding.contentsButton.isEnabled = false
        binding.contentsButton.setOnClickListener( ::onContentsClick )
        binding.settingsButton.setOnClickListener( ::onSettingsClick )

        // The saved config, or a default, gets the accent colour and horizontal-only direction,
        // and is saved back before any page reads it.
        val config = FolioAppUtil.getSavedConfig(applicationContext) ?: Config()
        config.setThemeColorAttr(this, R.attr.folio_theme_accent_color)
        config.allowedDirection =  Config.AllowedDirection.ONLY_HORIZONTAL
        FolioAppUtil.saveConfig(applicationContext, config)

        GalleLio.get()
            .setReadLocatorListener(this::saveReadLocator)
            .setOnHighlightListener(this::onHighlightSet)

        // Only the first Ready value is taken, so the book is loaded once per activity instance.
        lifecycleScope.launchWhenStarted {
            val state = viewModel.state.filterIsInstance<BookState.Ready>().first()
            handleLoadResult(state)
        }

        lifecycleScope.launchWhenStarted {
            viewModel.navigation.collect { event ->
                when (event) {
                    NavigationEvent.Finish -> {
                        finish()
                    }

                    NavigationEvent.Connectivity -> {
                        connectivityPopup.show()
                    }
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            // Only the last event of a burst within 300 ms reaches the view model, so quickly
            // swiping through three chapters sends one event.
            pageEvents
                .debounce(300)
                .collect {
                    viewModel.onEvent(it)
                    oq.a_2.a.a("-> onPageSelected \n$it\n${it.pageInfo}")
                }
        }

        lifecycleScope.launchWhenStarted {
            // Only switches the loading and error views; loading the book is handled by the first
            // collector.
            viewModel.state.collect {
                when (it) {
                    is BookState.Loading -> {
                        binding.loading.show()
                        binding.errorView.hide()
                    }
                    is BookState.Error -> {
                        binding.loading.hide()
                        binding.errorView.show()
                    }
                    is BookState.Ready -> {
                        binding.loading.hide()
                        binding.errorView.hide()
                    }
                    else -> Unit
                }
            }
        }

        // Started when created rather than when started, so the colours are applied before the
        // screen first shows.
        lifecycleScope.launchWhenCreated {
            nightModeFlow.collect { isNightMode ->
                oq.a_2.a.a("launchWhenCreated isNightMode $isNightMode")
                applyNightModeUi(isNightMode)
            }
        }

        lifecycleScope.launch {
            // Emits the saved night flag; a state flow drops it if it equals the current value.
            nightModeFlow.emit(config.isNightMode)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Calls stop when the activity is finishing and clear when it is destroyed for any other
        // reason, such as recreation.
        if(isFinishing) {
            GalleLio.stop()
        } else {
            GalleLio.clear()
        }
    }

    override fun onDirectionChange(newDirection: Config.Direction) {
        oq.a_2.a.a("Not implemented")
    }

    /**
     * Like setNightMode, this only emits; the styling change runs in the night mode collector.
     */
    override fun setDayMode() {
        lifecycleScope.launch {
            nightModeFlow.emit(false)
        }
    }

    override fun setNightMode() {
        lifecycleScope.launch {
            nightModeFlow.emit(true)
        }
    }

    /**
     * Forwards the locator JSON, CFI and href, and tells the view model whether the screen is
     * closing.
     */
    override fun storeLastReadLocator(lastReadLocator: ReadLocator) {
        oq.a_2.a.a("storeLastReadLocator ${lastReadLocator.toJson()}")
        viewModel.onEvent(
            BookReaderEvent.SaveLocator(
                locator = lastReadLocator.toJson(),
                cfi = lastReadLocator.locations.cfi,
                href = lastReadLocator.href,
                isClosing = isFinishing
            )
        )
    }

    override fun toggleSystemUI() {
        oq.a_2.a.a("toggleSystemUI Not implemented")
    }

    /**
     * Returns 0 for a null locator or a locator with an empty href.
     */
    private fun getChapterIndex(readLocator: ReadLocator?): Int {
        if (readLocator == null) {
            return 0
        }
        return if (!TextUtils.isEmpty(readLocator.href)) {
            getChapterIndex("href", readLocator.href)
        } else {
            0
        }
    }

    /**
     * Only the "href" case matches. It uses exact equality, unlike goToChapter's containment test,
     * and returns 0 when nothing matches.
     */
    private fun getChapterIndex(caseString: String, value: String?): Int {
        chapters?.let { chapters ->
            for (index in chapters.indices) {
                if (caseString == "href") {
                    if (chapters[index].href == value) return index
                }
            }
        }
        return 0
    }

    /**
     * Returns null before the adapter exists or when the current item is not a FolioPageFragment.
     */
    private fun getCurrentFragment(): FolioPageFragment? {
        val item = pageAdapter?.getItem(binding.viewPager.currentItem)
        return if (item is FolioPageFragment) item else null
    }

    private fun showConfigBottomSheetDialogFragment() {
        val configBottomSheetDialogFragment = ConfigBottomSheetDialogFragment()
        configBottomSheetDialogFragment.show(
            supportFragmentManager,
            ConfigBottomSheetDialogFragment.LOG_TAG
        )
    }

    /**
     * The selected chapter is the current chapter's href, or an empty selection if that lookup
     * throws. The chosen chapter or highlight comes back through resultLauncher.
     */
    private fun startContentHighlightActivity() {
        val intent = Intent(this, ContentHighlightActivity::class.java)
        intent.putExtra("PUBLICATION", publication!!.b())
        try {
            intent.putExtra("chapter_selected", chapters!![currentChapterIndex].href)
        } catch (e: Exception) {
            oq.a_2.a.c(e)
            intent.putExtra("chapter_selected", "")
        }

        intent.putExtra("com.gallelio.extra.BOOK_ID", buildBookId())
        intent.putExtra("book_title", epubFileName)
        resultLauncher.launch(intent)
        overridePendingTransition(R.anim.enter_from_bottom, R.anim.stay)
    }

    /**
     * Called by a page when its inner page changes, so progress within a chapter is reported too.
     */
    override fun chapterPageChanged(position: Int) {
        reportPagePosition()
    }

}
