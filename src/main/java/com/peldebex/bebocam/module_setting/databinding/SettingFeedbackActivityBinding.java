/*
 * Binds setting_feedback_activity: a ConstraintLayout root with six TextViews, five numbered items
 * and a title. bind finds item_1 through item_5 and then the title, in that order. It builds the
 * binding only if all six exist, and otherwise throws with the name of the first missing id.
 */
package com.peldebex.bebocam.module_setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldebex.bebocam.module_setting.R;

/**
 * Typed view references for setting_feedback_activity. Building one fails if any listed view is absent.
 */
public final class SettingFeedbackActivityBinding implements ViewBinding {
  /**
   * Exposed through getRoot as the ConstraintLayout the layout was inflated from.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The numbers in the item field names follow the ids setting_feedback_item_1 to _5. Each number
   * maps to exactly one view.
   */
  @NonNull
  public final TextView settingFeedbackItem1;

  @NonNull
  public final TextView settingFeedbackItem2;

  @NonNull
  public final TextView settingFeedbackItem3;

  @NonNull
  public final TextView settingFeedbackItem4;

  @NonNull
  public final TextView settingFeedbackItem5;

  @NonNull
  public final TextView settingFeedbackTitle;

  /**
   * Private. bind calls it once every view is non-null, so all six fields stay non-null
   * afterwards.
   */
  private SettingFeedbackActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView settingFeedbackItem1, @NonNull TextView settingFeedbackItem2, @NonNull TextView settingFeedbackItem3, @NonNull TextView settingFeedbackItem4, @NonNull TextView settingFeedbackItem5, @NonNull TextView settingFeedbackTitle) {
    this.rootView = rootView;
    this.settingFeedbackItem1 = settingFeedbackItem1;
    this.settingFeedbackItem2 = settingFeedbackItem2;
    this.settingFeedbackItem3 = settingFeedbackItem3;
    this.settingFeedbackItem4 = settingFeedbackItem4;
    this.settingFeedbackItem5 = settingFeedbackItem5;
    this.settingFeedbackTitle = settingFeedbackTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflate, so bind receives the layout root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.setting_feedback_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingFeedbackActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order item_1, item_2 and so on. If item_3 and the title are both missing,
      // the message names item_3.
      id = R.id.setting_feedback_item_1;
      TextView settingFeedbackItem1 = ViewBindings.findChildViewById(rootView, id);
      if (settingFeedbackItem1 == null) {
        break missingId;
      }

      id = R.id.setting_feedback_item_2;
      TextView settingFeedbackItem2 = ViewBindings.findChildViewById(rootView, id);
      if (settingFeedbackItem2 == null) {
        break missingId;
      }

      id = R.id.setting_feedback_item_3;
      TextView settingFeedbackItem3 = ViewBindings.findChildViewById(rootView, id);
      if (settingFeedbackItem3 == null) {
        break missingId;
      }

      id = R.id.setting_feedback_item_4;
      TextView settingFeedbackItem4 = ViewBindings.findChildViewById(rootView, id);
      if (settingFeedbackItem4 == null) {
        break missingId;
      }

      id = R.id.setting_feedback_item_5;
      TextView settingFeedbackItem5 = ViewBindings.findChildViewById(rootView, id);
      if (settingFeedbackItem5 == null) {
        break missingId;
      }

      // The title is checked last, after all five items.
      id = R.id.setting_feedback_title;
      TextView settingFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingFeedbackTitle == null) {
        break missingId;
      }

      // Reached only when all six views were found. The root is cast to ConstraintLayout here.
      return new SettingFeedbackActivityBinding((ConstraintLayout) rootView, settingFeedbackItem1, settingFeedbackItem2, settingFeedbackItem3, settingFeedbackItem4, settingFeedbackItem5, settingFeedbackTitle);
    }
    // getResourceName turns the failing int id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
