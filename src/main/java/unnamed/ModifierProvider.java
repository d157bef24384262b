package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Single-method supplier of a Modifier, usable as a lambda target.
 */
public interface ModifierProvider {
   Modifier provide();
}
