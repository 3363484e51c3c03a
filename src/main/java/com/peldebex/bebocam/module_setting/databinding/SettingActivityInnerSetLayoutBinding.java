/*
 * Binds the inner settings layout: a ConstraintLayout root holding two ConstraintLayout
 * containers, two TextViews and three SettingItemView rows, all required. inflate builds the view
 * tree and hands the root to bind, which finds the seven children in a fixed order and either
 * returns a binding exposing them as final fields or throws naming the first absent id.
 */
package com.peldebex.bebocam.module_setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.peldebex.bebocam.module_common.customview.SettingItemView;
import com.peldebex.bebocam.module_setting.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingActivityInnerSetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SettingItemView settingAutoSaveSv;

  @NonNull
  public final TextView settingGeneralTv;

  @NonNull
  public final ConstraintLayout settingItemContainerCommon;

  @NonNull
  public final ConstraintLayout settingItemContainerSelfie;

  @NonNull
  public final SettingItemView settingSaveOriginalSv;

  @NonNull
  public final SettingItemView settingSelfieSetSv;

  @NonNull
  public final TextView settingSelfieTv;

  /**
   * Private; bind is the only caller, and only after every child lookup has succeeded.
   */
  private SettingActivityInnerSetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SettingItemView settingAutoSaveSv, @NonNull TextView settingGeneralTv,
      @NonNull ConstraintLayout settingItemContainerCommon,
      @NonNull ConstraintLayout settingItemContainerSelfie,
      @NonNull SettingItemView settingSaveOriginalSv, @NonNull SettingItemView settingSelfieSetSv,
      @NonNull TextView settingSelfieTv) {
    this.rootView = rootView;
    this.settingAutoSaveSv = settingAutoSaveSv;
    this.settingGeneralTv = settingGeneralTv;
    this.settingItemContainerCommon = settingItemContainerCommon;
    this.settingItemContainerSelfie = settingItemContainerSelfie;
    this.settingSaveOriginalSv = settingSaveOriginalSv;
    this.settingSelfieSetSv = settingSelfieSetSv;
    this.settingSelfieTv = settingSelfieTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityInnerSetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; root layout parameters from XML are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityInnerSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always gets the layout root; attaching happens next and
    // throws at addView if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.setting_activity_inner_set_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityInnerSetLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups follow field order and stop at the first null: if setting_auto_save_sv and
      // setting_general_tv are found but setting_item_container_common is not, the break leaves id
      // at that container's id.
      id = R.id.setting_auto_save_sv;
      SettingItemView settingAutoSaveSv = ViewBindings.findChildViewById(rootView, id);
      if (settingAutoSaveSv == null) {
        break missingId;
      }

      id = R.id.setting_general_tv;
      TextView settingGeneralTv = ViewBindings.findChildViewById(rootView, id);
      if (settingGeneralTv == null) {
        break missingId;
      }

      id = R.id.setting_item_container_common;
      ConstraintLayout settingItemContainerCommon = ViewBindings.findChildViewById(rootView, id);
      if (settingItemContainerCommon == null) {
        break missingId;
      }

      id = R.id.setting_item_container_selfie;
      // Both containers are fetched as ConstraintLayout; a view of another class under either id
      // throws ClassCastException at the assignment instead of breaking out.
      ConstraintLayout settingItemContainerSelfie = ViewBindings.findChildViewById(rootView, id);
      if (settingItemContainerSelfie == null) {
        break missingId;
      }

      id = R.id.setting_save_original_sv;
      SettingItemView settingSaveOriginalSv = ViewBindings.findChildViewById(rootView, id);
      if (settingSaveOriginalSv == null) {
        break missingId;
      }

      id = R.id.setting_selfie_set_sv;
      SettingItemView settingSelfieSetSv = ViewBindings.findChildViewById(rootView, id);
      if (settingSelfieSetSv == null) {
        break missingId;
      }

      id = R.id.setting_selfie_tv;
      TextView settingSelfieTv = ViewBindings.findChildViewById(rootView, id);
      if (settingSelfieTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new SettingActivityInnerSetLayoutBinding((ConstraintLayout) rootView,
          settingAutoSaveSv, settingGeneralTv, settingItemContainerCommon,
          settingItemContainerSelfie, settingSaveOriginalSv, settingSelfieSetSv, settingSelfieTv);
    }
    // Only reached after a break; the resource name of the first missing id goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
