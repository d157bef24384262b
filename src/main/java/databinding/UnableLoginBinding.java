/*
 * Binds the inflated unable-to-log-in screen to its back and submit buttons, its subtitle and a
 * nested binding for its included loading cover. inflate builds the tree and passes it to bind,
 * which resolves each child by id in a fixed order and throws on the first one missing; the
 * constructor only stores the results.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrirel.tenwords.R;

/**
 * Binding for unable_login (the "unable to log in" screen: UnableLoginActivity), written from its
 * caller as the view-binding generator writes one: back_button, subtitle, submit_button and the
 * included loading cover are required.
 */
public final class UnableLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final UnableLoginLoadingBinding loading;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView subtitle;

  private UnableLoginBinding(@NonNull FrameLayout rootView, @NonNull Button backButton,
      @NonNull UnableLoginLoadingBinding loading, @NonNull Button submitButton,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.loading = loading;
    this.submitButton = submitButton;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnableLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnableLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.unable_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnableLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run back_button, loading, submit_button, subtitle; the exception names the first
      // absent view in that order.
      id = R.id.back_button;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.loading;
      // The include is found as a plain View and then wrapped by UnableLoginLoadingBinding.bind,
      // so the nested holder is built before the later lookups run and is dropped if one of them
      // fails.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      UnableLoginLoadingBinding bindingLoading = UnableLoginLoadingBinding.bind(loading);

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout; the cast fails otherwise.
      return new UnableLoginBinding((FrameLayout) rootView, backButton, bindingLoading, submitButton,
          subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
