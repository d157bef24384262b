/*
 * Hosts a book reader that parses an EPUB or CBZ file, serves it from a local streamer server and
 * pages through its chapters in a view pager of web-view fragments. A view model drives the
 * screen: the first Loaded state triggers parsing and pager setup, effects close the activity or
 * show the connectivity popup, and Reading state shows the bottom progress panel. The reader
 * library calls back through FolioActivityCallback to ask for viewport geometry, the streamer URL
 * and the entry locator, and to report word taps, chapter changes, theme switches and locators to
 * store. Night mode is held in one state flow that both the Compose panels and the view theming
 * read.
 */
package com.cyrirel.words.sections.books.epub

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import bookerror.ErrorContent
import bookerror.ErrorState
import bottombar.ReaderBottomPanel
import com.cyrirel.tenwords.R
import com.cyrirel.words.core_presentation.features.books.epub.popup.PopupRect
import com.cyrirel.words.sections.books.BookConnectivityPopup
import com.gallelio.Config
import com.gallelio.GalleLio
import com.gallelio.model.DisplayUnit
import com.gallelio.model.HighLight
import com.gallelio.model.locators.ReadLocator
import com.gallelio.ui.activity.FolioActivityCallback
import com.gallelio.ui.adapter.FolioPageFragmentAdapter
import com.gallelio.ui.fragment.FolioPageFragment
import com.gallelio.ui.view.ConfigBottomSheetDialogFragment
import com.gallelio.ui.view.DirectionalViewpager
import com.gallelio.util.FileUtil
import com.gallelio.util.FolioAppUtil
import com.gallelio.util.FolioUiUtil
import connectivity.ConnectivityContent
import connectivity.ConnectivityState
import databinding.ActivityBookReaderBinding
import java.io.File
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.math.ceil
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.k
import kotlinx.coroutines.flow.u
import kotlinx.coroutines.launch
import logging.Log
import org.readium.r2.shared.Link
import org.readium.r2.shared.Publication
import parser.CbzPublicationParser
import parser.EpubPublicationParser
import parser.ParsedPublication
import server.StreamerServer
import systembars.setSystemBarsAppearance
import systembars.setupSystemBars

/**
 * The activity is its own reader callback, so the library's page fragments query it for geometry
 * and report events back to it.
 */
class BookReaderActivity : BookReaderActivityBase(), FolioActivityCallback {

    /**
     * Injected factory; it must be set before readerViewModel is first read, since the viewModels
     * delegate passes it to provideFactory.
     */
    @Inject
    lateinit var factory: BookReaderViewModel.Factory

    private lateinit var binding: ActivityBookReaderBinding
    /**
     * Null until parseBook finishes; pager setup and chapter lookups read it afterwards.
     */
    private var readingOrder: List<Link>? = null
    private var publication: ParsedPublication? = null
    /**
     * Starting candidate port; parseBook replaces it with the result of getAvailablePortNumber
     * before the server starts.
     */
    private var streamerPort: Int = 8080
    /**
     * Cached once streamerUrl is first built, so later port or file name changes do not affect it.
     */
    private var streamerUri: Uri? = null
    private var streamerServer: StreamerServer? = null
    private var epubFileName: String? = null
    private var pageAdapter: FolioPageFragmentAdapter? = null
    /**
     * Current chapter position, shared by the pager listener, goToChapter and publishPageCount so
     * progress events carry the chapter actually shown.
     */
    private var chapterIndex: Int = 0
    /**
     * Holds the restored locator until the library reads entryReadLocator once.
     */
    private var entryLocator: ReadLocator? = null
    /**
     * Only read in this class, so the pager and the library always see horizontal paging.
     */
    private var currentDirection = Config.Direction.HORIZONTAL
    /**
     * apply writes the real display size, system bar areas included, into a new metrics object.
     * It is computed once on first use.
     */
    private val displayMetricsLazy = lazy {
        DisplayMetrics().apply {
            windowManager.defaultDisplay.getRealMetrics(this)
        }
    }
    /**
     * Density from the real display metrics, used to turn the library's CSS pixel coordinates into
     * screen pixels and back.
     */
    private val densityLazy = lazy { displayMetrics.density }
    /**
     * Page-change events are routed through this flow to the view model instead of being sent
     * directly.
     */
    private val viewportEvents = MutableSharedFlow<BookReaderEvent.PageChanged>()
    /**
     * Starts false and receives the saved config value at the end of onCreate; theme callbacks
     * from the library emit into it.
     */
    private val nightModeState = MutableStateFlow<Boolean>(false)

    private val displayMetrics: DisplayMetrics by displayMetricsLazy
    private val density: Float by densityLazy
    /**
     * Built on first use because it needs binding.root, which exists only after onCreate inflates
     * the layout.
     */
    private val connectivityPopupLazy = lazy {
        BookConnectivityPopup(
            this,
            binding.root
        )
    }
    private val connectivityPopup: BookConnectivityPopup by connectivityPopupLazy

    /**
     * The factory reads bookId and courseId from the intent arguments, so the intent must carry
     * them before the view model is created.
     */
    private val readerViewModel: BookReaderViewModel by viewModels {
        BookReaderViewModel.provideFactory(factory, arguments.bookId, arguments.courseId)
    }
    /**
     * Throws if the "input" extra is missing; createIntent writes the same key.
     */
    private val argumentsLazy = lazy { intent.getParcelableExtra<BookArguments>("input")!! }
    private val arguments: BookArguments by argumentsLazy
    /**
     * Key passed to the page adapter, e.g. courseId 7 and bookId 42 give "7_42".
     */
    private val bookKey: String get() = "${arguments.courseId}_${arguments.bookId}"

    /**
     * Each read wraps this activity in a new weak reference.
     */
    override val activity: WeakReference<Activity>
        get() = WeakReference(this)

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setupSystemBars()
        binding = ActivityBookReaderBinding.inflate(LayoutInflater.from(this))

        // Every non-null fragment already added to the manager, for example after recreation, is
        // passed through one transaction before the new content is set.
        val transaction = supportFragmentManager.beginTransaction()
        supportFragmentManager.fragments.filterNotNull().filter { it.isAdded }
            .forEach { transaction.p(it) }
        transaction.l()

        setContentView(binding.root)
        binding.titleText.text = arguments.title
        val connectivityContainer = binding.connectivityContainer
        val onConnectivityDismiss = { readerViewModel.onEvent(BookReaderEvent.ConnectivityHidden) }
        connectivityContainer.setContent {
            val state by readerViewModel.connectivityState.collectAsState()
            val isNightMode by nightModeState.collectAsState()
            val isVisible = state is ConnectivityState.Visible

            // Keyed on visibility, so show or hide runs only when the state flips between Visible
            // and Hidden, not on every recomposition.
            LaunchedEffect(key1 = isVisible) {
                if (isVisible)
                    connectivityContainer.show(onConnectivityDismiss)
                else
                    connectivityContainer.hide()
            }

            when (val s = state) {
                is ConnectivityState.Visible -> {
                    ConnectivityContent(
                        s,
                        { readerViewModel.onEvent(BookReaderEvent.Retry) },
                        { readerViewModel.onEvent(BookReaderEvent.Close) },
                        { readerViewModel.onEvent(BookReaderEvent.ConnectivityHidden) },
                        isNightMode
                    )
                }
                // Hidden draws nothing; the container's hide call in the effect above removes it.
                ConnectivityState.Hidden -> {

                }
            }
        }
        val errorContainer = binding.errorContainer
        val onErrorDismiss = { readerViewModel.onEvent(BookReaderEvent.ErrorHidden) }
        errorContainer.setContent {
            val state by readerViewModel.errorState.collectAsState()
            val isNightMode by nightModeState.collectAsState()
            val isVisible = state is ErrorState.Visible
            LaunchedEffect(key1 = isVisible) {
                if (isVisible)
                    errorContainer.show(onErrorDismiss)
                else
                    errorContainer.hide()
            }

            when (val s = state) {
                is ErrorState.Visible -> {
                    ErrorContent(
                        s,
                        isNightMode,
                        { readerViewModel.onEvent(BookReaderEvent.Retry) },
                        { readerViewModel.onEvent(BookReaderEvent.Close) }
                    )
                }
                ErrorState.Hidden -> {

                }
            }
        }
        // The panel is composed only in Reading state; the collector further down also toggles the
        // bar's view visibility for the same state.
        binding.bottomBar.setContent {
            val state by readerViewModel.state.collectAsState()
            val readingState = state as? BookState.Reading
            val isNightMode by nightModeState.collectAsState()
            if (readingState != null) {
                ReaderBottomPanel(
                    { event -> readerViewModel.onEvent(event) },
                    readingState.progress,
                    isNightMode
                )
            }
        }
        binding.closeButton.setOnClickListener { _ -> readerViewModel.onEvent(BookReaderEvent.Close) }
        // Back presses go through the view model like the close button, so the Close effect
        // decides when finish runs.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                readerViewModel.onEvent(BookReaderEvent.Close)
            }
        })
        binding.settingsButton.setOnClickListener { showConfigBottomSheetDialogFragment() }
        // A saved config is reused or a default is created, then forced to horizontal-only paging
        // with the app accent and saved back so the library reads the same settings.
        var config = FolioAppUtil.getSavedConfig(applicationContext)
        if (config == null) {
            config = Config()
        }
        config.setThemeColorAttr(this, R.attr.folio_theme_accent_color)
        config.setAllowedDirection(Config.AllowedDirection.ONLY_HORIZONTAL)
        FolioAppUtil.saveConfig(applicationContext, config)

        // These listeners only log the locator and highlight content.
        GalleLio.get()
            .setReadLocatorListener { l ->
                logReadLocator(l)
            }
            .setOnHighlightListener { h, a ->
                logHighlight(h, a)
            }

        // Open the book once the first loaded state arrives
        lifecycleScope.f {
            val state = readerViewModel
                .state
                .filterIsInstance<BookState.Loaded>()
                .u()
            loadBook(state)
        }
        // Close finishes the activity; ShowConnectivityPopup creates the popup on first use.
        lifecycleScope.f {
            readerViewModel
                .effects
                .collect { effect ->
                    when (effect) {
                        BookReaderEffect.Close -> finish()
                        BookReaderEffect.ShowConnectivityPopup -> connectivityPopup.show()
                    }
                }
        }
        // Page-change events from publishPageCount reach the view model here.
        lifecycleScope.f {
            viewportEvents
                .k(300L)
                .collect { event ->
                    readerViewModel.onEvent(event)
                }
        }
        lifecycleScope.f {
            readerViewModel
                .state
                .collect { state ->
                    binding.bottomBar.isVisible = state is BookState.Reading
                }
        }
        lifecycleScope.d {
            nightModeState.collect { isNightMode ->
                updateTheme(isNightMode)
            }
        }

        // Emits the saved night mode flag so the theme and the Compose panels start in the
        // reader's stored mode.
        lifecycleScope.launch { nightModeState.emit(config.isNightMode) }
    }

    /**
     * Night mode uses the night web-view background, dark app bar and button tints, white title
     * and light-content system bars; day mode uses the sepia background, light colors, black title
     * and dark-content system bars.
     */
    private fun updateTheme(isNightMode: Boolean) {
        if (isNightMode) {
            binding.root.setBackgroundResource(com.gallelio.R.color.webview_night)
            binding.appBar.setBackgroundColor(
                FolioUiUtil.getColor(
                    this,
                    R.attr.folio_app_bar_color_dark
                )
            )
            val color = FolioUiUtil.getColor(
                this,
                R.attr.folio_btn_close_color_dark
            )
            binding.closeButton.setColorFilter(color)
            binding.settingsButton.setColorFilter(color)
            binding.titleText.setTextColor(getColor(R.color.white))
            window.setSystemBarsAppearance(binding.root, false, false)
        } else {
            binding.root.setBackgroundResource(com.gallelio.R.color.webview_sepia)
            binding.appBar.setBackgroundColor(
                FolioUiUtil.getColor(
                    this,
                    R.attr.folio_app_bar_color_light
                )
            )
            val color = FolioUiUtil.getColor(
                this,
                R.attr.folio_btn_close_color_light
            )
            binding.closeButton.setColorFilter(color)
            binding.settingsButton.setColorFilter(color)
            binding.titleText.setTextColor(getColor(R.color.black))
            window.setSystemBarsAppearance(binding.root, true, true)
        }
    }

    /**
     * The library reports the word box in CSS pixels relative to the page; it is scaled by density
     * and shifted down by the app bar height, e.g. top 100 at density 3 with a 168 px app bar
     * gives 468.
     */
    override fun wordClick(text: String, left: Float, top: Float, right: Float, bottom: Float) {
        val rect =
            PopupRect(left * density, (top * density) + binding.appBar.height, right * density, (bottom * density) + binding.appBar.height)
        readerViewModel.onEvent(BookReaderEvent.WordClick(text, rect))
    }

    /**
     * The server is stopped on every destroy; the library gets stop only when the activity is
     * finishing and clear when it is being recreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        streamerServer?.stop()

        if (isFinishing) {
            GalleLio.stop()
        } else {
            GalleLio.clear()
        }
    }

    /**
     * Any chapter page change recomputes and publishes the reading progress.
     */
    override fun chapterPageChanged(position: Int) {
        publishPageCount()
    }

    override fun onDirectionChange(newDirection: Config.Direction) {
        Log.d("Not implemented")
    }

    /**
     * Both theme callbacks only emit into nightModeState; the collector started in onCreate
     * applies the colors.
     */
    override fun setDayMode() {
        lifecycleScope.launch {
            nightModeState.emit(false)
        }
    }

    override fun setNightMode() {
        lifecycleScope.launch {
            nightModeState.emit(true)
        }
    }

    override fun toggleSystemUI() {
        Log.d("toggleSystemUI Not implemented")
    }

    /**
     * The first reading-order link whose href is contained in the target wins, e.g.
     * "ch2.xhtml#note" matches a link "ch2.xhtml"; the fragment is scrolled to its start before
     * the anchor. Returns false when no link matches or the book is not parsed yet.
     */
    override fun goToChapter(href: String): Boolean {
        readingOrder?.forEach { link ->
            if (href.contains(link.href!!)) {
                chapterIndex = readingOrder!!.indexOf(link)
                binding.viewPager.setCurrentItem(chapterIndex)
                getCurrentFragment()
                    ?.let { folioPageFragment ->
                        folioPageFragment.scrollToFirst()
                        folioPageFragment.scrollToAnchorId(href)
                    }
                return true
            }
        }
        return false
    }

    override val currentChapterIndex: Int
        get() = chapterIndex

    /**
     * isDestroy tells the view model whether this save happens while the activity is finishing.
     */
    override fun storeLastReadLocator(lastReadLocator: ReadLocator) {
        Log.d("storeLastReadLocator ${lastReadLocator.toJson()}")
        readerViewModel.onEvent(
            BookReaderEvent.StoreLocator(
                epub = lastReadLocator.toJson(),
                cfi = lastReadLocator.locations.cfi,
                href = lastReadLocator.href,
                isDestroy = this.isFinishing
            )
        )
    }

    override val direction: Config.Direction
        get() = currentDirection

    /**
     * Consume-once: the first read returns the restored locator and clears it, so later reads
     * return null and fragments do not jump back to it.
     */
    override
    val entryReadLocator: ReadLocator?
        get() {
            Log.d("getEntryReadLocator")
            val last = entryLocator
            if (entryLocator != null) {
                entryLocator = null
            }
            return last
        }

    override
    /**
     * Bottom inset read from the root window insets, or 0 when none are attached yet; DP divides
     * the pixel value by the density truncated to an integer, and any other unit throws.
     */
    fun getBottomDistraction(unit: DisplayUnit): Int {
        val insets = ViewCompat
            .getRootWindowInsets(window.decorView)
            ?.f(WindowInsetsCompat.m_2.f())
        var bottomDistraction = insets?.d ?: 0
        when (unit) {
            DisplayUnit.PX -> {
            }
            DisplayUnit.DP -> bottomDistraction /= density.toInt()
            else -> error("-> Illegal argument -> unit = $unit")
        }
        return bottomDistraction
    }

    /**
     * No top area is reserved, so the viewport starts at the top of the screen.
     */
    override
    fun getTopDistraction(unit: DisplayUnit): Int {
        return 0
    }

    /**
     * Built on first read from the loopback host, streamerPort and epubFileName with a trailing
     * slash, so parseBook must set both before calling it.
     */
    override val streamerUrl: String
        get() {
            if (streamerUri == null) {

                val url = String.format(
                    "%s:%d/%s/",
                    "http://127.0.0.1",
                    streamerPort,
                    epubFileName
                )
                streamerUri = Uri.parse(url)
            }
            return streamerUri.toString()
        }

    /**
     * CSS_PX divides each edge by the float density and rounds up, e.g. right 1080 at density 2.75
     * gives 392.73 and so 393; DP divides by the density truncated to an integer. The rect is a
     * fresh one per call, so modifying it in place affects no shared state.
     */
    override
    fun getViewportRect(unit: DisplayUnit): Rect {
        val rect = computeViewportRect()
        Log.d("getViewportRect $rect")
        return when (unit) {
            DisplayUnit.PX -> rect
            DisplayUnit.DP -> rect.apply {
                left /= density.toInt()
                top /= density.toInt()
                right /= density.toInt()
                bottom /= density.toInt()
            }
            DisplayUnit.CSS_PX -> {
                rect.left = ceil((rect.left / density).toDouble()).toInt()
                rect.top = ceil((rect.top / density).toDouble()).toInt()
                rect.right = ceil((rect.right / density).toDouble()).toInt()
                rect.bottom = ceil((rect.bottom / density).toDouble()).toInt()

                rect
            }
            else ->
                throw IllegalArgumentException("-> Illegal argument -> unit = $unit")
        }
    }

    /**
     * Replaces the default close animation with the book sliding out to the bottom.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.stay, R.anim.exit_to_bottom);
    }

    /**
     * @return Viewport Rect in PX values
     */
    private fun
            /**
             * Full real display width, and height minus the bottom inset, e.g. 2400 px with a 126
             * px inset gives a bottom of 2274.
             */
            computeViewportRect(): Rect {
        val rect = Rect()
        rect.left = 0;
        rect.top = getTopDistraction(DisplayUnit.PX)
        rect.right = displayMetrics.widthPixels; //it's width in pixel
        rect.bottom = displayMetrics.heightPixels - getBottomDistraction(DisplayUnit.PX)


        return rect;
    }

    /**
     * A null locator or one without an href falls back to the first chapter.
     */
    private fun getChapterIndex(readLocator: ReadLocator?): Int {
        if (readLocator == null) {
            return 0
        }
        if (!TextUtils.isEmpty(readLocator.href)) {
            return getChapterIndex("href", readLocator.href)
        }

        return 0
    }

    /**
     * Returns the index of the first reading-order link whose href equals the value; no match, an
     * unknown case string or an unparsed book all give 0.
     */
    private fun getChapterIndex(caseString: String, value: String?): Int {
        var pageNumber = 0

        if (readingOrder != null) {
            var i = 0
            val size = readingOrder!!.size
            while (i < size) {
                when (caseString) {
                    "href" -> {
                        if (readingOrder!![i].href == value) {
                            return i
                        }
                    }
                }
                i++
            }
        }
        return pageNumber
    }

    /**
     * Null when the adapter is not set yet or the current item is not a FolioPageFragment.
     */
    private fun getCurrentFragment(): FolioPageFragment? {
        return pageAdapter?.getItem(binding.viewPager.currentItem) as? FolioPageFragment
    }


    private fun showConfigBottomSheetDialogFragment() {

        ConfigBottomSheetDialogFragment().show(
            supportFragmentManager,
            ConfigBottomSheetDialogFragment.LOG_TAG
        )
    }

    /**
     * Runs inside loadBook's runCatching, so every thrown error here becomes an Error event rather
     * than a crash. The order matters: the port and file name must be set before streamerUrl is
     * first built, the server must be started before the library is given that URL, and
     * readingOrder is set last for setupPager.
     */
    private fun parseBook(file: File) {
        epubFileName = FileUtil.getEpubFilename(file)
        val path = file.absolutePath
        var extensionString: String? = null
        val extension: Publication.EXTENSION
        try {
            // The file extension is uppercased to match the enum names; an unknown extension
            // becomes an exception that names it.
            extensionString = FileUtil.getExtensionUppercase(path)
            extension = Publication.EXTENSION.valueOf(extensionString)
        } catch (ex: IllegalArgumentException) {
            throw Exception("-> Unknown book file extension `${extensionString}`", ex)
        }
        val parseResult = when (extension) {
            Publication.EXTENSION.EPUB -> EpubPublicationParser().parse(path, "")
            Publication.EXTENSION.CBZ -> CbzPublicationParser().parse(path, "")
            else -> error("extension $extension is not supported")
        }
        publication = parseResult
        if (parseResult == null) {
            error("Can't parse $file")
        }

        // The chosen port is kept in streamerPort so streamerUrl serves from the same port the
        // server listens on.
        streamerPort = FolioAppUtil.getAvailablePortNumber(streamerPort)
        val streamerServer = StreamerServer(streamerPort)
        this.streamerServer = streamerServer

        // The publication is mounted under "/" plus the file name, matching the path segment
        // streamerUrl ends with.
        streamerServer.addPublication(
            parseResult.publication,
            parseResult.container,
            "/" + epubFileName,
            null
        )

        streamerServer.start()
        GalleLio.initRetrofit(streamerUrl)
        readingOrder = parseResult.publication.readingOrder
    }

    /**
     * Publishes only when a fragment is shown and both the chapter count and the fragment's
     * horizontal page count are non-zero, since progress has no meaning before the pages are laid
     * out.
     */
    private fun publishPageCount() {
        val currentFragment = getCurrentFragment()

        if (currentFragment != null) {
            val chapterPageCount = pageAdapter!!.count
            if (chapterPageCount != 0 && currentFragment.getHorizontalPageCount() != 0) {
                // Progress carries the chapter index, chapter count, current page in the chapter
                // and the page count of the chapter.
                val event = BookReaderEvent.PageChanged(
                    ReadingProgress(
                        chapterIndex,
                        chapterPageCount,
                        currentFragment.getCurrentPage(),
                        currentFragment.getHorizontalPageCount()
                    )
                )
                lifecycleScope.f {
                    viewportEvents.emit(event)
                }
            }
        }
    }

    /**
     * Creates the pager listener and adapter, then opens the chapter of the restored locator and
     * publishes the first progress.
     */
    private fun setupPager(state: BookState.Loaded) {
        val listener = object : DirectionalViewpager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // 0 is the idle scroll state
                if (state == 0) {
                    // On idle, the chapter before the current one is scrolled to its last page and
                    // the one after to its first, and both close their word popups, so swiping
                    // back lands at the end of the previous chapter.
                    var pageViewCurrPos = binding.viewPager.currentItem
                    val frag1 = pageAdapter!!.getItem(pageViewCurrPos - 1) as? FolioPageFragment
                    if (frag1 != null) {
                        frag1.scrollToLast()
                        frag1.mWebview?.dismissPopupWindow()
                    }

                    pageViewCurrPos += 1
                    val frag2 = pageAdapter!!.getItem(pageViewCurrPos) as? FolioPageFragment

                    if (frag2 != null) {
                        frag2.scrollToFirst()
                        frag2.mWebview?.dismissPopupWindow()
                    }

                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Selecting a chapter updates the shared index before publishing, so the event reports
            // the new chapter.
            override fun onPageSelected(position: Int) {
                chapterIndex = position
                publishPageCount()
            }
        }

        //ViewPager
        binding.viewPager.addOnPageChangeListener(listener)
        binding.viewPager.setDirection(currentDirection)
        // readingOrder and epubFileName come from parseBook, which has to run first.
        pageAdapter = FolioPageFragmentAdapter(supportFragmentManager, readingOrder, epubFileName, bookKey)
        binding.viewPager.setAdapter(pageAdapter)


        // The initial locator is parsed from its stored JSON and kept for entryReadLocator, and
        // its href selects the starting chapter.
        entryLocator = ReadLocator.fromJson(state.initialLocator?.epub)
        chapterIndex = getChapterIndex(entryLocator)
        binding.viewPager.setCurrentItem(chapterIndex)

        publishPageCount()
    }

    private fun logHighlight(highlight: HighLight, highLightAction: HighLight.HighLightAction) {
        Log.d("setOnHighlightListener ${highlight.content}")
    }

    private fun logReadLocator(locator: ReadLocator) {
        Log.d("saveReadLocator ${locator.toJson()}")
    }

    private fun onBookLoaded(state: BookState.Loaded) {
        setupPager(state)
    }

    /**
     * A parse failure reports the book title to the view model as an error and logs the exception;
     * on success the pager is set up.
     */
    private fun loadBook(state: BookState.Loaded) {
        runCatching {
            parseBook(state.book)
        }.onSuccess {
            onBookLoaded(state)
        }.onFailure { ex ->
            readerViewModel.onEvent(BookReaderEvent.Error(state.item.title))
            Log.e(ex)
        }
    }

    companion object {
        /**
         * Stores the arguments under "input", the key the arguments delegate reads back.
         */
        fun createIntent(activity: Activity, arguments: BookArguments) =
            Intent(activity, BookReaderActivity::class.java)
                .putExtra("input", arguments)
    }
}
