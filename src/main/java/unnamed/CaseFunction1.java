/*
 * Builds a ViewModel for a ViewModel factory lambda that receives CreationExtras. The extras are
 * only null-checked; the stored block is called with the stored argument, and its result is cast
 * to ViewModel. The kind field picks a switch branch, but every branch, including default, does
 * the same work, so kind never changes the result.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function1;

public final class CaseFunction1 implements Function1 {
    /**
     * Selects the switch branch in invoke. Any int is accepted: values outside 0 to 28 fall to
     * default, and every branch behaves alike.
     */
    public final int kind;
    /**
     * Called once per invoke with argument. Its result must be a ViewModel, or the cast in invoke
     * throws ClassCastException.
     */
    public final Function1 block;
    public final Object argument;

    /**
     * The parameter order (kind, argument, block) differs from the field order, so callers must
     * pass the argument before the block.
     */
    public CaseFunction1(int kind, Object argument, Function1 block) {
        this.kind = kind;
        this.block = block;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object value) {
        // The input must be CreationExtras. Any other type throws ClassCastException here, before
        // the switch is reached.
        CreationExtras extras = (CreationExtras) value;
        int kind = this.kind;
        Object argument = this.argument;
        Function1 block = this.block;
        switch (kind) {
            case 0:
                // getClass on a null extras throws NullPointerException, so a missing input fails
                // before the block runs.
                extras.getClass();
                // The block gets the stored argument, not the extras. For example, with argument X
                // the result is block(X), cast to ViewModel.
                return (ViewModel) block.invoke(argument);
            case 1:
                extras.getClass();
                return (ViewModel) block.invoke(argument);
            case 2:
                extras.getClass();
                return (ViewModel) block.invoke(argument);
            case 3:
                extras.getClass();
                return (ViewModel) block.invoke(argument);
            case 4:
                extras.getClass();
                return (ViewModel) block.invoke(argument);
            case 5:
                extras.getClass();
                return (ViewModel) block.invoke(argument);
            case 6:
                extras.getClass();
                return (ViewModel) block.invoke(argument);
            case 7:
                extras.getClass();
                return (ViewModel) block.invoke(argument);
            case 8:
                extras.getClass();
                return (ViewModel) block.invoke(argument);
            case 9:
                extras.getClass();
                return (ViewModel) block.invoke(argument);
            case 10:
                extras.getClass();
                return (ViewModel) block.invoke(argument);
            case 11:
                extras.getClass();
                return (ViewModel) block.invoke(argument);
            case 12:
                extras.getClass();
                return (ViewModel) block.invoke(argument);
            case 13:
                extras.getClass();
                return (ViewModel) block.invoke(argument);
            case 14:
                extras.getClass();
                return (ViewModel) block.invoke(argument);
            case 15:
                extras.getClass();
                return (ViewModel) block.invoke(argument);
            case 16:
                extras.getClass();
                return (ViewModel) block.invoke(argument);
            case 17:
                extras.getClass();
                return (ViewModel) block.invoke(argument);
            case 18:
                extras.getClass();
                return (ViewModel) block.invoke(argument);
            case 19:
                extras.getClass();
                return (ViewModel) block.invoke(argument);
            case 20:
                extras.getClass();
                return (ViewModel) block.invoke(argument);
            case 21:
                extras.getClass();
                return (ViewModel) block.invoke(argument);
            case 22:
                extras.getClass();
                return (ViewModel) block.invoke(argument);
            case 23:
                extras.getClass();
                return (ViewModel) block.invoke(argument);
            case 24:
                extras.getClass();
                return (ViewModel) block.invoke(argument);
            case 25:
                extras.getClass();
                return (ViewModel) block.invoke(argument);
            case 26:
                extras.getClass();
                return (ViewModel) block.invoke(argument);
            case 27:
                extras.getClass();
                return (ViewModel) block.invoke(argument);
            case 28:
                extras.getClass();
                return (ViewModel) block.invoke(argument);
            // Reached for kind below 0 or above 28, with the same outcome as the numbered cases.
            default:
                extras.getClass();
                return (ViewModel) block.invoke(argument);
        }
    }
}
