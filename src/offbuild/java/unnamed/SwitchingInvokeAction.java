/*
 * Composable callback that re-invokes one of two list renderers with captured arguments, choosing
 * the renderer by the index each constructor sets. Index 0 forwards everything to cache.render.
 * Index 1 casts the stored objects back to their concrete types and calls
 * LearningPathComposables.ScrollableItemList. Both branches check that the changed argument is a
 * non-null Integer without using its value, and pass on flags with the lowest bit set.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchingInvokeAction implements Function2 {
    public final int index;
    public final Object items;
    public final Object listState;
    public final Object modifier;
    public final Object scrollState;
    public final Object contentPadding;
    public final Object arrangement;
    public final Object itemKey;
    public final MemoCache cache;
    public final int flags;

    /**
     * Sets index 0. Arguments are stored as Object and forwarded uncast to cache.render, so this
     * constructor accepts any types.
     */
    public SwitchingInvokeAction(MemoCache cache, Object items, Object listState, Object modifier, Object scrollState, Object contentPadding, Object arrangement, Object itemKey, int flags) {
        this.index = 0;
        this.cache = cache;
        this.items = items;
        this.listState = listState;
        this.modifier = modifier;
        this.scrollState = scrollState;
        this.contentPadding = contentPadding;
        this.arrangement = arrangement;
        this.itemKey = itemKey;
        this.flags = flags;
    }

    /**
     * Sets index 1. The typed parameters ensure the casts in invoke's default branch succeed.
     */
    public SwitchingInvokeAction(ArrayList items, PathListState listState, wgb modifier, ScrollModel scrollState, PaddingSpec contentPadding, ArrangementSpec arrangement, ItemKey itemKey, MemoCache cache, int flags) {
        this.index = 1;
        this.items = items;
        this.listState = listState;
        this.modifier = modifier;
        this.scrollState = scrollState;
        this.contentPadding = contentPadding;
        this.arrangement = arrangement;
        this.itemKey = itemKey;
        this.cache = cache;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int index = this.index;
        int flags = this.flags;
        switch (index) {
            case 0: {
                d27 composer = (d27) composerObj;
                ((Integer) changedObj).getClass();
                // Here bit 1 is ORed onto the result of updateChangedFlags. The index 1 branch
                // sets it on flags before the call instead.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags) | 1;
                cache.render(this.items, this.listState, this.modifier, this.scrollState, this.contentPadding, this.arrangement, itemKey, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                // These casts only see objects from the index 1 constructor, whose parameter types
                // match. Objects from the index 0 constructor never reach this branch.
                ArrayList items = (ArrayList) this.items;
                PathListState listState = (PathListState) this.listState;
                wgb modifier = (wgb) this.modifier;
                ScrollModel scrollState = (ScrollModel) this.scrollState;
                PaddingSpec contentPadding = (PaddingSpec) this.contentPadding;
                ArrangementSpec arrangement = (ArrangementSpec) this.arrangement;
                ItemKey itemKey = (ItemKey) this.itemKey;
                d27 composer = (d27) composerObj;
                ((Integer) changedObj).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                LearningPathComposables.ScrollableItemList(items, listState, modifier, scrollState, contentPadding, arrangement, itemKey, cache, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
