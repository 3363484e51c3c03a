/*
 * Holds typed references to the views of setting_activity_test under a ScrollView root: check
 * boxes, radio buttons, radio groups, edit texts and text views. Both inflate overloads end in
 * bind. bind looks up all twenty-five child ids in a fixed order and builds the binding only when
 * every one is found. The first id that is missing stops the lookup and is reported, by resource
 * name, in the thrown exception.
 */
package com.peldebex.bebocam.module_setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldebex.bebocam.module_setting.R;

/**
 * Typed view references for setting_activity_test. Building one fails if any listed view is absent.
 */
public final class SettingActivityTestBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's ScrollView root.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Declared as EditText, so callers get editable text from this view despite its name.
   */
  @NonNull
  public final EditText btnResetDiscountTimes;

  /**
   * A CheckBox toggles on its own. A RadioButton inside a RadioGroup is unchecked when a sibling
   * is checked.
   */
  @NonNull
  public final CheckBox rbIsFirstUse;

  @NonNull
  public final CheckBox rbIsResetUiConfig;

  @NonNull
  public final RadioButton rbIsTrail;

  @NonNull
  public final RadioButton rbNoSyncServer;

  @NonNull
  public final RadioButton rbNoTrail;

  @NonNull
  public final RadioButton rbNoVip;

  @NonNull
  public final RadioButton rbSyncServer;

  @NonNull
  public final RadioButton rbVip;

  @NonNull
  public final RadioButton rbVipTypeAnnual;

  @NonNull
  public final RadioButton rbVipTypeContinuing;

  @NonNull
  public final RadioButton rbVipTypeMonth;

  @NonNull
  public final RadioGroup rgSyncServer;

  @NonNull
  public final RadioGroup rgTrail;

  @NonNull
  public final RadioGroup rgVip;

  @NonNull
  public final RadioGroup rgVipType;

  @NonNull
  public final TextView tvDiffTime;

  @NonNull
  public final TextView tvDiffVipTime;

  /**
   * Also an EditText, unlike the other tv fields, which are plain TextViews.
   */
  @NonNull
  public final EditText tvDiscountTime;

  @NonNull
  public final TextView tvInstallTime;

  @NonNull
  public final TextView tvInstallTimeValue;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final TextView tvVipTimeValue;

  /**
   * Private. Only bind calls it, and only after every view has been found, so each public field is
   * non-null for the binding's whole life.
   */
  private SettingActivityTestBinding(@NonNull ScrollView rootView, @NonNull EditText btnResetDiscountTimes, @NonNull CheckBox rbIsFirstUse, @NonNull CheckBox rbIsResetUiConfig, @NonNull RadioButton rbIsTrail, @NonNull RadioButton rbNoSyncServer, @NonNull RadioButton rbNoTrail, @NonNull RadioButton rbNoVip, @NonNull RadioButton rbSyncServer, @NonNull RadioButton rbVip, @NonNull RadioButton rbVipTypeAnnual, @NonNull RadioButton rbVipTypeContinuing, @NonNull RadioButton rbVipTypeMonth, @NonNull RadioGroup rgSyncServer, @NonNull RadioGroup rgTrail, @NonNull RadioGroup rgVip, @NonNull RadioGroup rgVipType, @NonNull TextView tvDiffTime, @NonNull TextView tvDiffVipTime, @NonNull EditText tvDiscountTime, @NonNull TextView tvInstallTime, @NonNull TextView tvInstallTimeValue, @NonNull TextView tvReset, @NonNull TextView tvSave, @NonNull TextView tvVipTime, @NonNull TextView tvVipTimeValue) {
    this.rootView = rootView;
    this.btnResetDiscountTimes = btnResetDiscountTimes;
    this.rbIsFirstUse = rbIsFirstUse;
    this.rbIsResetUiConfig = rbIsResetUiConfig;
    this.rbIsTrail = rbIsTrail;
    this.rbNoSyncServer = rbNoSyncServer;
    this.rbNoTrail = rbNoTrail;
    this.rbNoVip = rbNoVip;
    this.rbSyncServer = rbSyncServer;
    this.rbVip = rbVip;
    this.rbVipTypeAnnual = rbVipTypeAnnual;
    this.rbVipTypeContinuing = rbVipTypeContinuing;
    this.rbVipTypeMonth = rbVipTypeMonth;
    this.rgSyncServer = rgSyncServer;
    this.rgTrail = rgTrail;
    this.rgVip = rgVip;
    this.rgVipType = rgVipType;
    this.tvDiffTime = tvDiffTime;
    this.tvDiffVipTime = tvDiffVipTime;
    this.tvDiscountTime = tvDiscountTime;
    this.tvInstallTime = tvInstallTime;
    this.tvInstallTimeValue = tvInstallTimeValue;
    this.tvReset = tvReset;
    this.tvSave = tvSave;
    this.tvVipTime = tvVipTime;
    this.tvVipTimeValue = tvVipTimeValue;
  }

  /**
   * Returns the same view that was passed to bind, cast to ScrollView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes give no layout params, and the caller must add
   * the returned root to a container itself.
   */
  @NonNull
  public static SettingActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching. An attached inflate returns the parent, but bind needs
    // the layout's own root, so attaching is done separately below.
    View root = inflater.inflate(R.layout.setting_activity_test, parent, false);
    // Passing true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityTestBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up. After a break it names the view that was missing.
    int id;
    // Every break leaves this block and skips the return, so control reaches the throw below only
    // when a lookup failed.
    missingId: {
      id = R.id.btn_reset_discount_times;
      // findChildViewById searches below rootView and returns null when the id is absent. It is
      // generic, so the type is checked at this assignment: a view of another class under this id
      // throws ClassCastException, not the missing-view error.
      EditText btnResetDiscountTimes = ViewBindings.findChildViewById(rootView, id);
      if (btnResetDiscountTimes == null) {
        break missingId;
      }

      id = R.id.rb_is_first_use;
      CheckBox rbIsFirstUse = ViewBindings.findChildViewById(rootView, id);
      if (rbIsFirstUse == null) {
        break missingId;
      }

      id = R.id.rb_is_reset_ui_config;
      CheckBox rbIsResetUiConfig = ViewBindings.findChildViewById(rootView, id);
      if (rbIsResetUiConfig == null) {
        break missingId;
      }

      id = R.id.rb_is_trail;
      // Each lookup follows the same three steps: set id, find the view, break on null. If rb_vip
      // and tv_save were both absent, only rb_vip would be reported, because it comes first.
      RadioButton rbIsTrail = ViewBindings.findChildViewById(rootView, id);
      if (rbIsTrail == null) {
        break missingId;
      }

      id = R.id.rb_no_sync_server;
      RadioButton rbNoSyncServer = ViewBindings.findChildViewById(rootView, id);
      if (rbNoSyncServer == null) {
        break missingId;
      }

      id = R.id.rb_no_trail;
      RadioButton rbNoTrail = ViewBindings.findChildViewById(rootView, id);
      if (rbNoTrail == null) {
        break missingId;
      }

      id = R.id.rb_no_vip;
      RadioButton rbNoVip = ViewBindings.findChildViewById(rootView, id);
      if (rbNoVip == null) {
        break missingId;
      }

      id = R.id.rb_sync_server;
      RadioButton rbSyncServer = ViewBindings.findChildViewById(rootView, id);
      if (rbSyncServer == null) {
        break missingId;
      }

      id = R.id.rb_vip;
      RadioButton rbVip = ViewBindings.findChildViewById(rootView, id);
      if (rbVip == null) {
        break missingId;
      }

      id = R.id.rb_vip_type_annual;
      RadioButton rbVipTypeAnnual = ViewBindings.findChildViewById(rootView, id);
      if (rbVipTypeAnnual == null) {
        break missingId;
      }

      id = R.id.rb_vip_type_continuing;
      RadioButton rbVipTypeContinuing = ViewBindings.findChildViewById(rootView, id);
      if (rbVipTypeContinuing == null) {
        break missingId;
      }

      id = R.id.rb_vip_type_month;
      RadioButton rbVipTypeMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbVipTypeMonth == null) {
        break missingId;
      }

      id = R.id.rg_sync_server;
      // Radio groups are looked up separately from their buttons. The binding does not check which
      // buttons sit in which group.
      RadioGroup rgSyncServer = ViewBindings.findChildViewById(rootView, id);
      if (rgSyncServer == null) {
        break missingId;
      }

      id = R.id.rg_trail;
      RadioGroup rgTrail = ViewBindings.findChildViewById(rootView, id);
      if (rgTrail == null) {
        break missingId;
      }

      id = R.id.rg_vip;
      RadioGroup rgVip = ViewBindings.findChildViewById(rootView, id);
      if (rgVip == null) {
        break missingId;
      }

      id = R.id.rg_vip_type;
      RadioGroup rgVipType = ViewBindings.findChildViewById(rootView, id);
      if (rgVipType == null) {
        break missingId;
      }

      id = R.id.tv_diff_time;
      TextView tvDiffTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDiffTime == null) {
        break missingId;
      }

      id = R.id.tv_diff_vip_time;
      TextView tvDiffVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDiffVipTime == null) {
        break missingId;
      }

      id = R.id.tv_discount_time;
      // Found as an EditText, so a plain TextView under tv_discount_time fails the cast here.
      EditText tvDiscountTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTime == null) {
        break missingId;
      }

      id = R.id.tv_install_time;
      TextView tvInstallTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallTime == null) {
        break missingId;
      }

      id = R.id.tv_install_time_value;
      TextView tvInstallTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      id = R.id.tv_vip_time_value;
      TextView tvVipTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTimeValue == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded. The root cast happens last, so a root
      // that is not a ScrollView fails only after every child was found.
      return new SettingActivityTestBinding((ScrollView) rootView, btnResetDiscountTimes, rbIsFirstUse, rbIsResetUiConfig, rbIsTrail, rbNoSyncServer, rbNoTrail, rbNoVip, rbSyncServer, rbVip, rbVipTypeAnnual, rbVipTypeContinuing, rbVipTypeMonth, rgSyncServer, rgTrail, rgVip, rgVipType, tvDiffTime, tvDiffVipTime, tvDiscountTime, tvInstallTime, tvInstallTimeValue, tvReset, tvSave, tvVipTime, tvVipTimeValue);
    }
    // getResourceName gives the full package:type/entry name, which makes the message name the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException even though nothing was dereferenced, so callers catching
    // layout errors must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
