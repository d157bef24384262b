/*
 * Holds a snapshot of one Android view's identifying attributes: class name, resource name, tag,
 * text, accessibility label, source and hierarchy. It also carries two flags that exempt the
 * target from rage-click and dead-click handling. Equality, hashing and the string form all use
 * all ten stored values, so two targets match only when every field matches.
 */
package unnamed

import android.view.View
import java.lang.ref.WeakReference

public class ViewTarget(view: View?, className: String?, resourceName: String?, tag: String?, text: String?, accessibilityLabel: String?, source: String, hierarchy: String?, ampIgnoreRageClick: Boolean, ampIgnoreDeadClick: Boolean) {
  /**
   * Holds a strong reference to the view itself, typed as Any?, and it takes part in equals and
   * hashCode. Two targets built from different view objects can therefore differ even when every
   * text attribute is the same.
   */
  public final val _view: Any?

  public final val className: String?

  public final val resourceName: String?

  public final val tag: String?

  public final val text: String?

  public final val accessibilityLabel: String?

  public final val source: String

  public final val hierarchy: String?

  public final val ampIgnoreRageClick: Boolean

  public final val ampIgnoreDeadClick: Boolean

  init {
    _view = view
    this.className = className
    this.resourceName = resourceName
    this.tag = tag
    this.text = text
    this.accessibilityLabel = accessibilityLabel
    this.source = source
    this.hierarchy = hierarchy
    this.ampIgnoreRageClick = ampIgnoreRageClick
    this.ampIgnoreDeadClick = ampIgnoreDeadClick
    // The weak reference is created but not kept
    WeakReference(view)
  }

  /**
   * Checks the fields in declaration order and returns false at the first mismatch. Two nullable
   * strings count as equal when both are null.
   */
  public override operator fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ViewTarget) {
      return false
    }
    if (_view != other._view) {
      return false
    }
    if (className != other.className) {
      return false
    }
    if (resourceName != other.resourceName) {
      return false
    }
    if (tag != other.tag) {
      return false
    }
    if (text != other.text) {
      return false
    }
    if (accessibilityLabel != other.accessibilityLabel) {
      return false
    }
    if (source != other.source) {
      return false
    }
    if (hierarchy != other.hierarchy) {
      return false
    }
    if (ampIgnoreRageClick != other.ampIgnoreRageClick) {
      return false
    }
    if (ampIgnoreDeadClick != other.ampIgnoreDeadClick) {
      return false
    }
    return true
  }

  /**
   * Folds the same ten fields that equals uses with the usual 31 multiplier, counting null as 0,
   * so equal targets always hash alike. For example, a null view starts the result at 0, and a
   * className of "A" then gives 31*0 + 65 = 65.
   */
  public override fun hashCode(): Int {
    var result = _view?.hashCode() ?: 0
    result = 31 * result + (className?.hashCode() ?: 0)
    result = 31 * result + (resourceName?.hashCode() ?: 0)
    result = 31 * result + (tag?.hashCode() ?: 0)
    result = 31 * result + (text?.hashCode() ?: 0)
    result = 31 * result + (accessibilityLabel?.hashCode() ?: 0)
    result = 31 * result + source.hashCode()
    result = 31 * result + (hierarchy?.hashCode() ?: 0)
    result = 31 * result + ampIgnoreRageClick.hashCode()
    result = 31 * result + ampIgnoreDeadClick.hashCode()
    return result
  }

  /**
   * Prints every field, including the view's own toString and any captured text or label.
   */
  public override fun toString(): String = "ViewTarget(_view=${_view}, " + "className=${className}, " + "resourceName=${resourceName}, " + "tag=${tag}, " + "text=${text}, " + "accessibilityLabel=${accessibilityLabel}, " + "source=${source}, " + "hierarchy=${hierarchy}, " + "ampIgnoreRageClick=${ampIgnoreRageClick}, " + "ampIgnoreDeadClick=${ampIgnoreDeadClick})"
}
