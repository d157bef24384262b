/*
 * Holds a label, an enabled flag and a two-argument action, and fills in a default action or flag
 * when a constructor leaves them out.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class AccessibilityKey {

  public final String label;
  public boolean enabled;
  public final Function2 action;

  public AccessibilityKey(String string) {
    this(string, new DefaultKeyAction((byte)0, 8));
  }

  /**
   * The flags value is not read: this form takes the default action and sets enabled to true.
   */
  public AccessibilityKey(String string, int flags) {
    this(string);
    this.enabled = true;
  }

  public AccessibilityKey(String string, boolean enabled, Function2 action) {
    this(string, action);
    this.enabled = enabled;
  }

  /**
   * Every other constructor ends here, so enabled stays false unless a caller sets it afterwards.
   */
  public AccessibilityKey(String string, Function2 action) {
    this.label = string;
    this.action = action;
  }

  @Override
  public final String toString() {
    return StringHelpers.concat("AccessibilityKey: ", this.label);
  }
}
