/*
 * Binds an inflated all-courses hint popup to its close button: either inflate builds the view
 * tree and passes it to bind, which resolves the button once so callers can set its click handler
 * without further lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrirel.tenwords.R;

/**
 * Holds the views of the popup_all_courses_hint layout, resolved once in bind (the view-binding
 * generator's class for that layout, which the old version's AllCoursesHintPopup inflates).
 */
public final class PopupAllCoursesHintBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  private PopupAllCoursesHintBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAllCoursesHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root is unattached and the caller
    // places it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAllCoursesHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_all_courses_hint, parent, false);
    // Attaching waits until after inflation; with attachToParent true, parent must not be null or
    // addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAllCoursesHintBinding bind(@NonNull View rootView) {
    int id = R.id.closeButton;
    ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
    // A layout lacking the button fails here with its resource name rather than later at the first
    // use of the button.
    if (closeButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new PopupAllCoursesHintBinding((FrameLayout) rootView, closeButton);
  }
}
