/*
 * Holds typed references to the privacy dialog's root ConstraintLayout and its four TextViews, all
 * filled once when the binding is built. Both inflate overloads end in bind, which looks up each
 * child by id below the given root and hands them to the private constructor; nothing else in this
 * class creates an instance. The references are final, so a binding belongs to one inflated view
 * tree and must be rebuilt for another.
 */
package com.peldebex.bebocam.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldebex.bebocam.module_common.ModuleResources;

/**
 * Binds the privacy dialog: title, content and the agree / disagree texts.
 */
public final class CommonPrivacyPolicyDialogLayoutBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final TextView commonPrivacyPolicyTvAgree;

   @NonNull
   public final TextView commonPrivacyPolicyTvContent;

   @NonNull
   public final TextView commonPrivacyPolicyTvDisagree;

   @NonNull
   public final TextView commonPrivacyPolicyTvTitle;

   @NonNull
   public static CommonPrivacyPolicyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent, so the root gets no layout params from a container and stays
      // detached until the caller adds it.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static CommonPrivacyPolicyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is passed only so the root's layout params are generated from it; attaching
      // happens separately below, so attachToParent needs a non-null parent.
      View root = inflater.inflate(ModuleResources.layout.common_privacy_policy_dialog_layout, parent, false);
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

   private CommonPrivacyPolicyDialogLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView commonPrivacyPolicyTvAgree, @NonNull TextView commonPrivacyPolicyTvContent, @NonNull TextView commonPrivacyPolicyTvDisagree, @NonNull TextView commonPrivacyPolicyTvTitle) {
      this.rootView = rootView;
      this.commonPrivacyPolicyTvAgree = commonPrivacyPolicyTvAgree;
      this.commonPrivacyPolicyTvContent = commonPrivacyPolicyTvContent;
      this.commonPrivacyPolicyTvDisagree = commonPrivacyPolicyTvDisagree;
      this.commonPrivacyPolicyTvTitle = commonPrivacyPolicyTvTitle;
   }

   @NonNull
   public static CommonPrivacyPolicyDialogLayoutBinding bind(@NonNull View rootView) {
      // id always holds the id looked up last, so when a lookup fails the exception names the
      // missing view. The lookups run agree, content, disagree, title and stop at the first miss.
      int id = ModuleResources.id.common_privacy_policy_tv_agree;
      TextView commonPrivacyPolicyTvAgree = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (commonPrivacyPolicyTvAgree != null) {
         id = ModuleResources.id.common_privacy_policy_tv_content;
         TextView commonPrivacyPolicyTvContent = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (commonPrivacyPolicyTvContent != null) {
            id = ModuleResources.id.common_privacy_policy_tv_disagree;
            TextView commonPrivacyPolicyTvDisagree = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (commonPrivacyPolicyTvDisagree != null) {
               id = ModuleResources.id.common_privacy_policy_tv_title;
               TextView commonPrivacyPolicyTvTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
               if (commonPrivacyPolicyTvTitle != null) {
                  // The root itself is cast, so a layout whose top view is not a ConstraintLayout
                  // fails here with ClassCastException.
                  return new CommonPrivacyPolicyDialogLayoutBinding((ConstraintLayout)rootView, commonPrivacyPolicyTvAgree, commonPrivacyPolicyTvContent, commonPrivacyPolicyTvDisagree, commonPrivacyPolicyTvTitle);
               }
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}

