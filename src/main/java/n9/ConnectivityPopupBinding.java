/*
 * Wraps the inflated popup layout, whose root is a LinearLayout, and holds direct references to
 * its image button and message text. The inflate methods never let the inflater attach the view;
 * they add it to the parent themselves when asked, then pass it to bind. bind looks up both
 * children and fails with the missing view's resource name.
 */
package n9;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrirel.tenwords.R;

/**
 * Binding for connectivity_popup (the book reader's "couldn't load" popup of sections/books), written as the
 * view-binding generator writes one: message_text and dismiss_button are required.
 */
public final class ConnectivityPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dismissButton;

  @NonNull
  public final TextView messageText;

  private ConnectivityPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView dismissButton,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.dismissButton = dismissButton;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectivityPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectivityPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the popup's own root rather than the parent, so bind
    // gets the LinearLayout; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.connectivity_popup, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectivityPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the view that was
    // missing, so the code after the block can name it.
    missingId: {
      id = R.id.dismiss_button;
      ImageView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ConnectivityPopupBinding((LinearLayout) rootView, dismissButton, messageText);
    }
    // getResourceName gives the id's full "package:type/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
