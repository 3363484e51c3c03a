/*
 * Binds the common_full_edit_view_dialog layout, whose ConstraintLayout root must contain one
 * EditText with the id generate_list_edit_text. inflate builds the tree and bind checks for that
 * view, either wrapping the tree or throwing an error that names the missing id.
 */
package com.peldebex.bebocam.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.peldebex.bebocam.module_common.ModuleResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonFullEditViewDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child reference; once an instance exists, bind has guaranteed it is non-null.
   */
  @NonNull
  public final EditText generateListEditText;

  private CommonFullEditViewDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText generateListEditText) {
    this.rootView = rootView;
    this.generateListEditText = generateListEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFullEditViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFullEditViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the call returns the layout root rather than parent.
    // parent only supplies LayoutParams.
    View root = inflater.inflate(ModuleResources.layout.common_full_edit_view_dialog, parent, false);
    // Calls addView directly, so parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFullEditViewDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = ModuleResources.id.generate_list_edit_text;
      EditText generateListEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (generateListEditText == null) {
        break missingId;
      }

      // The root cast runs after the EditText lookup has succeeded. A root of another class throws
      // ClassCastException here, not the missing-view error.
      return new CommonFullEditViewDialogBinding((ConstraintLayout) rootView,
          generateListEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
