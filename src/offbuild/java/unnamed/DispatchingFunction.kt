/*
 * Packs many single-argument callbacks (DAO inserts, UI events, layout, drawing, grid measuring
 * and coroutine launches) into one Function1. Each instance has a fixed code, two captured values
 * cast to whatever that branch expects, and a runtime argument. A mismatched pairing fails with
 * ClassCastException only when invoke runs. Most branches return Unit, while several return a
 * computed value or a DisposeAction for the caller to hold.
 */
package unnamed

import java.io.IOException
import okhttp3.internal.cache.DiskLruCache

// One class for many small callbacks; [method] selects which one runs.
class DispatchingFunction(
  val method: Int,
  val first: Any?,
  val second: Any?,
) : Function1<Any?, Any?> {
  override fun invoke(argument: Any?): Any? {
    return when (this.method) {
      // Codes 0, 1, 2, 6, 14 and 27 hand a captured entity or list to a DAO adapter, using the
      // connection passed as the argument.
      0 -> {
        (this.first as EntryDao).recordAdapter.insert(argument as DbConnection, this.second as EntryRecord)
        Unit
      }
      1 -> {
        (this.first as EntryDao).linkAdapter.insert(argument as DbConnection, this.second as EntryLink)
        Unit
      }
      2 -> {
        (this.first as EntryDao).batchAdapter.insertAll(argument as DbConnection, this.second as List<*>)
        Unit
      }
      3 -> {
        val sql = this.first as String
        val values = this.second as List<String>
        // Binds each string in order to 1-based text parameters, runs one step, and closes the
        // statement in finally even when binding or stepping throws. For example, two values bind
        // positions 1 and 2.
        val statement = (argument as DbConnection).prepare(sql)
        try {
          var position = 1
          for (value in values) {
            statement.bindText(position, value)
            position++
          }
          statement.step()
        } finally {
          statement.close()
        }
        Unit
      }
      4 -> {
        val callback = this.first as (Any?) -> Any?
        val source = this.second as CallbackSource
        callback.invoke(CallbackEvent(source, argument as CallbackValue))
        Unit
      }
      5 -> {
        val text = this.first as String
        val target = this.second as MutableValue
        // Resolves the snapshot range from 0 to the captured text's length and stores the result
        // in the target.
        target.setValue((argument as LayoutSnapshot).range(0, text.length).resolve().value)
        Unit
      }
      6 -> {
        (this.first as RecordDao).insertAdapter.insert(argument as DbConnection, this.second as RecordEntity)
        Unit
      }
      7 -> DiskLruCache.Editor.a(this.first as DiskLruCache, this.second as DiskLruCache.Editor, argument as IOException)
      8 -> {
        val matcher = this.first as ElementMatcher
        val matched = this.second as MatchedValue
        // Returns the captured value when the matcher accepts the input, and null otherwise.
        if (matcher.invoke(argument as MatchInput) as Boolean) matched else null
      }
      9 -> {
        // Starts a TargetTask for the captured target on the captured scope, leaving the optional
        // launch arguments null.
        LaunchHelpers.launchDefault(this.first as TaskScope, null, null, TargetTask(this.second as LaunchTarget, null, 1), 3)
        Unit
      }
      10 -> {
        (this.first as HandlerRegistry).unregister(this.second as RegisteredHandler)
        Unit
      }
      11 -> {
        val itemList = this.first as ItemList
        val itemAction = this.second as (Any?) -> Any?
        val scope = argument as LazyListBuilder
        // Emits one leading section item, then one lazy item per element. The item count comes
        // from the items list read on the line below.
        LazyListBuilder.itemDefault(scope, null, MemoCache(SectionContent(itemList, 16), true, 1306015255), 3)
        val items = itemList.items
        scope.items(items.size, null, ListElementGetter(6, items), MemoCache(ListItemContent(items, itemAction, itemList), true, 802480018))
        Unit
      }
      12 -> {
        val closeAction = this.first as () -> Any?
        val opener = this.second as ContextHolder
        val action = argument as OfferAction
        // Close runs the captured action. Open tries the fixed web page and discards any failure
        // through runCatching. Any other action is reported, and this branch then returns null
        // instead of Unit.
        if (action is OfferClose) {
          closeAction.invoke()
        } else {
          if (action !is OfferOpen) {
            ErrorReporter2.unexpectedBranch()
            return null
          }
          runCatching {
            opener.openUrl("https://learning-app.example/free-for-ukraine?prefer_sign_in=true")
          }
        }
        Unit
      }
      13 -> {
        val callback = this.first as (Any?) -> Any?
        val option = this.second as OptionValue
        callback.invoke(OptionSelected(option))
        Unit
      }
      14 -> {
        (this.first as ItemDao).insertAdapter.insert(argument as DbConnection, this.second as ItemEntity)
        Unit
      }
      15 -> {
        (this.first as DelayedRunner).handler.removeCallbacks(this.second as PendingTask)
        Unit
      }
      16 -> {
        val path = this.first as OutlinePath
        val node = this.second as ColoredNode
        val scope = argument as DrawingScope
        // Draws the node's own content first, then fills the outline on top with the colour the
        // animation holds at this draw.
        scope.drawContent()
        val color = (node.colorAnimation.currentValue as ColorValue).value
        DrawHelpers.drawPathDefault(scope, path, SolidFill(color), 0.0f, null, null, 0, 60)
        Unit
      }
      17 -> {
        val host = this.first as ListenerHost
        val listener = this.second as HostListener
        // Adds the listener and marks the host active, then returns a DisposeAction built from the
        // same host and listener.
        host.listeners.add(listener)
        host.active.setValue(true)
        DisposeAction(3, host, listener)
      }
      18 -> {
        val provider = this.first as GridSpanProvider
        val measurer = this.second as GridSlotMeasurer
        // Builds constraints for every item on the requested line, moving the start slot by each
        // span. For example, spans 1, 2, 1 give start slots 0, 1 and 3 for consecutive item
        // indexes.
        val line = provider.lineConfiguration(argument as Int)
        var itemIndex = line.firstItemIndex
        val spans = line.spans as List<*>
        val result = ArrayList<Pair<Int, SlotConstraints>>(spans.size)
        var startSlot = 0
        for (i in 0 until spans.size) {
          val span = (spans[i] as ItemSpan).value.toInt()
          result.add(itemIndex to SlotConstraints(measurer.childConstraints(startSlot, span)))
          itemIndex++
          startSlot += span
        }
        result
      }
      19 -> {
        val measurer = this.first as GridSlotMeasurer
        val itemProvider = this.second as GridItemProvider
        val index = argument as Int
        val spanProvider = measurer.spanProvider
        val slotsPerLine = spanProvider.slotsPerLine
        val span = spanProvider.spanOf(index)
        // Measures one item as though it starts at slot 0 and covers its own span.
        itemProvider.measureItem(index, measurer.childConstraints(0, span), 0, span, itemProvider.itemContext)
      }
      20 -> {
        val entry = this.first as StateRegistryEntry
        // Records the captured key in the entry, then returns a DisposeAction tied to that entry
        // and key.
        entry.keys.add(this.second)
        DisposeAction(4, entry, this.second)
      }
      21 -> {
        val store = this.first as SavedValueStore
        val restorer = this.second as EntryRestorer
        StateRegistryEntry(store, argument as Map<*, *>, restorer)
      }
      22 -> {
        val callback = this.first as (Any?) -> Any?
        val tracker = this.second as WordTracker
        val word = argument as VocabularyWordVm
        // Notifies the callback before tracking, so a callback that throws stops the tracking
        // call.
        callback.invoke(WordSelected(WordItem(word)))
        tracker.track(word.wordId, word.sourceTag)
        Unit
      }
      23 -> {
        val tracker = this.first as ProgressTracker
        val callback = this.second as (Any?) -> Any?
        val fraction = argument as Float
        // Updates the tracker before reporting the new fraction to the callback.
        tracker.update(fraction)
        callback.invoke(ProgressChanged(fraction))
        Unit
      }
      24 -> {
        (this.first as (Any?) -> Any?).invoke(this.second as ChoiceOption)
        Unit
      }
      25 -> {
        val filter = this.first as SelectedProgressFilter
        val viewModel = this.second as ProgressViewModel
        val state = argument as ProgressDialogState
        val selectedId = filter.id
        // Keeps only the entries whose groupId equals the selected filter id, in screen order. The
        // dialog state is then copied with that id and the converted list, and an empty list is
        // passed when nothing matches.
        val entries: Iterable<*> = (viewModel.screenState.value as ProgressScreenData).content.entries
        val matching = ArrayList<Any?>()
        for (entry in entries) {
          if ((entry as ProgressEntry).groupId == selectedId) {
            matching.add(entry)
          }
        }
        ProgressDialogState.copyDefault(state, null, selectedId, ListConversions.toDisplayList(matching, false), 19)
      }
      26 -> {
        // Launches an AnimationTask for the animated value with the supplied block on the captured
        // scope.
        LaunchHelpers.launchDefault(this.first as TaskScope, null, null, AnimationTask(this.second as AnimatedValue, argument as () -> Any?, null, 1), 3)
        Unit
      }
      27 -> {
        (this.first as StateDao).insertAdapter.insert(argument as DbConnection, this.second as StateEntity)
        Unit
      }
      28 -> {
        (this.first as (Any?) -> Any?).invoke(this.second as LevelVm)
        Unit
      }
      else -> {
        val list = this.first as List<*>
        val factory = this.second as ColorFactory
        val scope = argument as PlacingScope
        // Places each child at its supplier's packed offset, or at 0 when the child has no
        // supplier. A null pair list places nothing.
        val pairs = PlacementHelpers.pairWithOffsets(list, factory.offsetsProvider as () -> Any?)
        if (pairs != null) {
          for (i in 0 until pairs.size) {
            val (child, offset) = pairs[i] as Pair<*, *>
            val position = if (offset != null) ((offset as () -> Any?).invoke() as PackedOffset).packedValue else 0L
            PlacingScope.placeAt(scope, child as PlacedChild, position)
          }
        }
        Unit
      }
    }
  }
}
