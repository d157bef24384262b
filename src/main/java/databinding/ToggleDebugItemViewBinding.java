/*
 * Binds an inflated debug switch row to its title text and its SwitchCompat toggle; inflate builds
 * the tree and passes it to bind, which resolves both by id and throws on the first one missing,
 * so callers get either a full holder or an exception.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrirel.tenwords.R;

/**
 * Binding for toggle_debug_item_view (a switch row of the debug settings: ToggleDebugItemView),
 * written from its caller as the view-binding generator writes one: tv_title and sc_toggle are required.
 */
public final class ToggleDebugItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SwitchCompat scToggle;

  private ToggleDebugItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
      @NonNull SwitchCompat scToggle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.scToggle = scToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToggleDebugItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand only on request; attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.toggle_debug_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToggleDebugItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.sc_toggle;
      // The lookup's type comes from the variable, so a view with this id that is not a
      // SwitchCompat throws ClassCastException rather than reaching the missing-view path.
      SwitchCompat scToggle = ViewBindings.findChildViewById(rootView, id);
      if (scToggle == null) {
        break missingId;
      }

      return new ToggleDebugItemViewBinding((LinearLayout) rootView, tvTitle, scToggle);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
