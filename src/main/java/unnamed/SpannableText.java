/*
 * Abstract base type that declares Android's Spannable interface and implements none of its
 * methods.
 */
package unnamed;

import android.text.Spannable;

public abstract class SpannableText implements Spannable {
}
