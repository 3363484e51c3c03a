/*
 * Binds a dialog layout whose only required child is one EditText. inflate creates the layout and
 * calls bind, which looks up that EditText and either wraps it with the root or throws an
 * exception naming the missing ID.
 */
package com.peldebex.bebocam.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldebex.bebocam.module_common.ModuleResources;

/**
 * Binds the text-input dialog content: one edit text.
 */
public final class CommonEditViewDialogBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final EditText generateEditText;

   @NonNull
   public static CommonEditViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static CommonEditViewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates with attach set to false and adds the view afterwards, so root stays the layout's
      // top view, which bind casts to ConstraintLayout.
      View root = inflater.inflate(ModuleResources.layout.common_edit_view_dialog, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   private CommonEditViewDialogBinding(@NonNull ConstraintLayout rootView, @NonNull EditText generateEditText) {
      this.rootView = rootView;
      this.generateEditText = generateEditText;
   }

   @NonNull
   public static CommonEditViewDialogBinding bind(@NonNull View rootView) {
      // With a single lookup there is one failure path, so the exception below always names
      // generate_edit_text.
      int id = ModuleResources.id.generate_edit_text;
      EditText generateEditText = (EditText)ViewBindings.findChildViewById(rootView, id);
      if (generateEditText != null) {
         return new CommonEditViewDialogBinding((ConstraintLayout)rootView, generateEditText);
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}

