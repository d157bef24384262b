/*
 * Helpers that turn click options into Modifier chains: a picks how the indication and interaction
 * source reach a ClickableElement, b and c fill defaults from a bit mask before building, d adds a
 * CombinedClickableElement, and e recognises activation keys.
 */
package androidx.compose.foundation;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function0;

import unnamed.AnimationSpecsKt;
import unnamed.ClickIndication;
import unnamed.ConfigHolder;
import unnamed.KeyCode;
import unnamed.Keys;
import unnamed.Modifier;
import unnamed.ModifierCompanion;
import unnamed.MutableInteractionSource;
import unnamed.QuizUiComponents;
import unnamed.Role;

public abstract class b {
    public static final Modifier a(Modifier $this$clickable, MutableInteractionSource indication, ClickIndication mutable, boolean enabled, Role role, Function0 onClick) {
        Modifier clickable;
        // A non-null indication goes straight into the element together with the
        // MutableInteractionSource argument; with null, the element gets no indication.
        if (mutable instanceof ClickIndication) {
            clickable = new ClickableElement(indication, mutable, false, enabled, null, role, onClick);
        } else if (mutable == null) {
            clickable = new ClickableElement(indication, null, false, enabled, null, role, onClick);
        } else if (indication != null) {
            clickable = ConfigHolder.indication(mutable, indication).then(new ClickableElement(indication, null, false, enabled, null, role, onClick));
        } else {
            clickable = AnimationSpecsKt.composed(ModifierCompanion.INSTANCE, new a(mutable, enabled, role, onClick));
        }
        // The chosen clickable is appended after whatever modifiers the receiver already holds.
        return $this$clickable.then(clickable);
    }

    public static Modifier b(Modifier modifier, MutableInteractionSource interactionSource, ClickIndication indication, boolean enabled, Role role, Function0 onClick, int mask) {
        boolean enabledOrDefault;
        Role roleOrDefault;
        // Bit 4 of the mask means enabled was not given and defaults to true; bit 16 does the same
        // for role, defaulting to null. For example mask 20 uses both defaults, while mask 0 keeps
        // both arguments.
        if ((mask & 4) != 0) {
            enabledOrDefault = true;
        } else {
            enabledOrDefault = enabled;
        }
        if ((mask & 16) != 0) {
            roleOrDefault = null;
        } else {
            roleOrDefault = role;
        }
        return a(modifier, interactionSource, indication, enabledOrDefault, roleOrDefault, onClick);
    }

    public static Modifier c(Modifier $this$clickable, boolean enabled, String onClickLabel, Function0 onClick, int mask) {
        // Bit 1 defaults enabled to true and bit 2 defaults the label to null; the element gets no
        // interaction source or indication.
        if ((mask & 1) != 0) {
            enabled = true;
        }
        if ((mask & 2) != 0) {
            onClickLabel = null;
        }
        return $this$clickable.then(new ClickableElement(null, null, true, enabled, onClickLabel, null, onClick));
    }

    public static Modifier d(Modifier $this$combinedClickable, MutableInteractionSource indication, Function0 onLongClick) {
        return $this$combinedClickable.then(new CombinedClickableElement(indication, onLongClick));
    }

    // True for the keys that activate a clickable element.
    public static final boolean e(KeyEvent $this$isActivationKey) {
        // The key is matched against D-pad centre, Enter, numpad Enter and space; any other key
        // returns false.
        long key = QuizUiComponents.getKeyEventKey($this$isActivationKey);
        int i = KeyCode.STABILITY;
        if (!(KeyCode.matches(key, Keys.dpadCenter()) || KeyCode.matches(key, Keys.enter()) || KeyCode.matches(key, Keys.numPadEnter()) || KeyCode.matches(key, Keys.spacebar()))) {
            return false;
        }
        return true;
    }
}
