/*
 * Connects the dialog_edit_notes layout, a CardView holding a heading label, a note EditText and a
 * save Button, to final typed fields. Code that shows the dialog inflates through this class or
 * binds an existing root, then reads the note text and wires the button through the fields.
 * Construction happens only after all three children have been found.
 */
package com.gallelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.gallelio.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogEditNotesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnSaveNote;

  @NonNull
  public final EditText editNote;

  @NonNull
  public final TextView lblHeading;

  private DialogEditNotesBinding(@NonNull CardView rootView, @NonNull Button btnSaveNote,
      @NonNull EditText editNote, @NonNull TextView lblHeading) {
    this.rootView = rootView;
    this.btnSaveNote = btnSaveNote;
    this.editNote = editNote;
    this.lblHeading = lblHeading;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null for the one-argument overload. In that case the root gets no parent
    // layout parameters and is never attached.
    View root = inflater.inflate(R.layout.dialog_edit_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditNotesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run button, edit field, heading in that order. If both the button and the heading are
    // absent, only btn_save_note is named in the exception.
    missingId: {
      id = R.id.btn_save_note;
      Button btnSaveNote = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveNote == null) {
        break missingId;
      }

      id = R.id.edit_note;
      EditText editNote = ViewBindings.findChildViewById(rootView, id);
      if (editNote == null) {
        break missingId;
      }

      id = R.id.lbl_heading;
      TextView lblHeading = ViewBindings.findChildViewById(rootView, id);
      if (lblHeading == null) {
        break missingId;
      }

      // The cast ties this holder to a CardView root. A layout whose root is another type fails
      // with ClassCastException instead of the missing-view exception.
      return new DialogEditNotesBinding((CardView) rootView, btnSaveNote, editNote, lblHeading);
    }
    // Resolving the id needs the root's Resources. The message therefore carries the readable
    // resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
