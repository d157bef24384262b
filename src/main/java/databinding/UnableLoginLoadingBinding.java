/*
 * Wraps the inflated loading cover's root FrameLayout, with no child views to look up; it is
 * reached either by inflating the layout or by binding a view already in a tree, as the login
 * screen's binding does for its include.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrirel.tenwords.R;

/**
 * Binding for unable_login_loading (the loading cover that UnableLoginBinding includes as `loading`),
 * written as the view-binding generator writes one: it looks up no child views.
 */
public final class UnableLoginLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private UnableLoginLoadingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnableLoginLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.unable_login_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnableLoginLoadingBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only guard before the cast; a root that is not
    // a FrameLayout throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new UnableLoginLoadingBinding((FrameLayout) rootView);
  }
}
