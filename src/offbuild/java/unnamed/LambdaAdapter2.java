/*
 * Single Function1 whose mode, fixed at construction, picks one branch working on two untyped
 * captured values, first and second. Most branches type-check the argument as m94 and pass second,
 * cast to a mode-specific args type, to the Function1 held in first, returning its result as a
 * FactoryResult. Other branches take an integer argument as an index into a captured list and hand
 * the element to a callback, transfer a record, remove a waiter under a lock, or handle a key
 * event and return whether it was consumed.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LambdaAdapter2 implements Function1
{
    public final int mode;
    public final Object first;
    public final Object second;

    public LambdaAdapter2( final int mode, final Object first, final Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(final Object o) {
        // b is never set to true; it only seeds the results of the key-handling branches, so those
        // default to not consumed.
        boolean b = false;
        switch (this.mode) {
            // Covers mode 29 and any unlisted value; as in every factory branch, a wrong argument
            // type throws ClassCastException and a null argument throws NullPointerException from
            // getClass, before first is called.
            default: {
                ((m94)o).getClass();
                return (FactoryResult)((Function1)this.first).invoke((Object)((FactoryArgs29)this.second));
            }

            case 28: {
                ((m94)o).getClass();
                return (FactoryResult)((Function1)this.first).invoke((Object)((FactoryArgs28)this.second));
            }

            case 27: {
                ((m94)o).getClass();
                return (FactoryResult)((Function1)this.first).invoke((Object)((FactoryArgs27)this.second));
            }

            case 26: {
                ((m94)o).getClass();
                return (FactoryResult)((Function1)this.first).invoke((Object)((FactoryArgs26)this.second));
            }

            case 25: {
                ((m94)o).getClass();
                return (FactoryResult)((Function1)this.first).invoke((Object)((FactoryArgs25)this.second));
            }

            case 24: {
                ((m94)o).getClass();
                return (FactoryResult)((Function1)this.first).invoke((Object)((FactoryArgs24)this.second));
            }

            // The argument must be a Number; its int value indexes the list in second, and the
            // callback receives both index and element, e.g. argument 2 with list [a, b, c] gives
            // invoke(2, c).
            case 23: {
                final int index = ((Number)o).intValue();
                return ((IndexedItemCallback)this.first).invoke(index, ((List)this.second).get(index));
            }

            // Behaves like mode 23; an index outside the list throws IndexOutOfBoundsException
            // from get before the callback runs.
            case 22: {
                final int index = ((Number)o).intValue();
                return ((IndexedItemCallback)this.first).invoke(index, ((List)this.second).get(index));
            }

            case 21: {
                // The argument is cast first, then getClass rejects null, and only then is the
                // captured record passed as the first argument and the incoming record as the
                // second.
                final RecordItem item = (RecordItem)o;
                final UiHelpers3 uiHelpers3 = (UiHelpers3)this.first;
                final RecordItem target = (RecordItem)this.second;
                item.getClass();
                uiHelpers3.transferRecord(target, item);
                return Unit.INSTANCE;
            }

            case 20: {
                ((m94)o).getClass();
                return (FactoryResult)((Function1)this.first).invoke((Object)((FactoryArgs20)this.second));
            }

            case 19: {
                final int index = ((Number)o).intValue();
                return ((IndexedItemFunction)this.first).invoke(index, ((List)this.second).get(index));
            }

            // Unlike modes 14, 17 and 19, the callback receives only the element, not its index.
            case 18: {
                final int index = ((Number)o).intValue();
                return ((ItemCallback)this.first).invoke(((List)this.second).get(index));
            }

            case 17: {
                final int index = ((Number)o).intValue();
                return ((IndexedItemFunction)this.first).invoke(index, ((List)this.second).get(index));
            }

            case 16: {
                ((m94)o).getClass();
                return (FactoryResult)((Function1)this.first).invoke((Object)((FactoryArgs16)this.second));
            }

            case 15: {
                ((m94)o).getClass();
                return (FactoryResult)((Function1)this.first).invoke((Object)((FactoryArgs15)this.second));
            }

            case 14: {
                final int index = ((Number)o).intValue();
                return ((IndexedItemFunction)this.first).invoke(index, ((List)this.second).get(index));
            }

            case 13: {
                ((m94)o).getClass();
                return (FactoryResult)((Function1)this.first).invoke((Object)((FactoryArgs13)this.second));
            }

            // Also element-only, like mode 18, but through ItemFunction rather than ItemCallback.
            case 12: {
                final int index = ((Number)o).intValue();
                return ((ItemFunction)this.first).invoke(((List)this.second).get(index));
            }

            case 11: {
                // The throwable is cast, so a non-Throwable argument throws, but it is not
                // otherwise used; the branch only removes the captured waiter.
                final Throwable cause = (Throwable)o;
                final WaiterRegistry registry = (WaiterRegistry)this.first;
                final Object lock = registry.lock;
                final hh2 waiter = (hh2)this.second;
                // Removal happens while holding the registry's lock, so it is serialized with
                // other code synchronizing on that object; removing a waiter that is already gone
                // just leaves the list unchanged.
                synchronized (lock) {
                    ((ArrayList)registry.waiters).remove(waiter);
                    return Unit.INSTANCE;
                }
            }

            case 10: {
                ((m94)o).getClass();
                return (FactoryResult)((Function1)this.first).invoke((Object)((FactoryArgs10)this.second));
            }

            case 9: {
                ((m94)o).getClass();
                return (FactoryResult)((Function1)this.first).invoke((Object)((FactoryArgs9)this.second));
            }

            case 8: {
                ((m94)o).getClass();
                return (FactoryResult)((Function1)this.first).invoke((Object)((FactoryArgs8)this.second));
            }

            // Same factory pattern, except the captured value is a FlowHolder instead of a
            // FactoryArgs type.
            case 7: {
                ((m94)o).getClass();
                return (FactoryResult)((Function1)this.first).invoke((Object)((FlowHolder)this.second));
            }

            case 6: {
                ((m94)o).getClass();
                return (FactoryResult)((Function1)this.first).invoke((Object)((FactoryArgs6)this.second));
            }

            case 5: {
                ((m94)o).getClass();
                return (FactoryResult)((Function1)this.first).invoke((Object)((FactoryArgs5)this.second));
            }

            case 4: {
                ((m94)o).getClass();
                return (FactoryResult)((Function1)this.first).invoke((Object)((FactoryArgs4)this.second));
            }

            case 3: {
                final KeyEvent keyEvent = ((KeyEventWrapper)o).nativeKeyEvent;
                keyEvent.getClass();
                // Only the upper 32 bits of the packed key code are compared; any other key
                // returns false without calling first or dismissing.
                boolean b3 = b;
                // key code 4 is the back key
                if ((int)(FocusAndUiHelpers.packIntToLong(keyEvent.getKeyCode()) >> 32) == 4) {
                    ((Function1)this.first).invoke((Object)ErrorState2.INSTANCE);
                    // Runs after first has received ErrorState2; true then reports the key as
                    // handled.
                    DismissState.dismiss((DismissState)this.second);
                    b3 = true;
                }
                return b3;
            }

            case 2: {
                ((m94)o).getClass();
                return (FactoryResult)((Function1)this.first).invoke((Object)((FactoryArgs2)this.second));
            }

            case 1: {
                final KeyEvent keyEvent = ((KeyEventWrapper)o).nativeKeyEvent;
                boolean b4 = b;
                // Consumed only when all three hold: the interaction mode is Selection, the key
                // code is 4 and getKeyActionType returns 1; then the selection updater is called
                // with null and true is returned, otherwise false.
                if (((InteractionState)this.first).currentMode() == InteractionMode.Selection) {
                    b4 = b;
                    if (keyEvent.getKeyCode() == 4) {
                        b4 = b;
                        if (QuizUiComponents.getKeyActionType(keyEvent) == 1) {
                            ((SelectionUpdater)this.second).update(null);
                            b4 = true;
                        }
                    }
                }
                return b4;
            }

            case 0: {
                ((m94)o).getClass();
                return (FactoryResult)((Function1)this.first).invoke((Object)((FactoryArgs0)this.second));
            }
        }
    }
}
