/*
 * Wraps the subscription price item layout in typed view fields so callers can fill its texts and
 * icon without repeated lookups. Both inflate overloads finish in bind, and bind can also be
 * called on a view already inflated from this layout. bind looks up each required child by id in a
 * fixed order and stops at the first one it cannot find, throwing with that id's resource name.
 * When every child is found, it builds a binding whose fields never change afterwards.
 */
package com.peldebex.bebocam.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.peldebex.bebocam.module_common.ModuleResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonSubscribePriceItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the given root once and passes it for both, so
   * this field and getRoot return one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView subscribePriceItemDesc;

  @NonNull
  public final TextView subscribePriceItemMonth;

  @NonNull
  public final TextView subscribePriceItemPrice;

  @NonNull
  public final TextView subscribePriceItemPrice2;

  @NonNull
  public final ImageView subscribePriceItemRightTopIc;

  @NonNull
  public final TextView subscribePriceItemRightTopTv;

  @NonNull
  public final TextView subscribePriceItemRightTopValueTv;

  @NonNull
  public static CommonSubscribePriceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSubscribePriceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for that container, while
    // false keeps it from attaching, so the returned view is always the layout's own root and not
    // parent.
    View root = inflater.inflate(ModuleResources.layout.common_subscribe_price_item_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private CommonSubscribePriceItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull TextView subscribePriceItemDesc,
      @NonNull TextView subscribePriceItemMonth, @NonNull TextView subscribePriceItemPrice,
      @NonNull TextView subscribePriceItemPrice2, @NonNull ImageView subscribePriceItemRightTopIc,
      @NonNull TextView subscribePriceItemRightTopTv,
      @NonNull TextView subscribePriceItemRightTopValueTv) {
    this.rootView = rootView;
    this.root = root;
    this.subscribePriceItemDesc = subscribePriceItemDesc;
    this.subscribePriceItemMonth = subscribePriceItemMonth;
    this.subscribePriceItemPrice = subscribePriceItemPrice;
    this.subscribePriceItemPrice2 = subscribePriceItemPrice2;
    this.subscribePriceItemRightTopIc = subscribePriceItemRightTopIc;
    this.subscribePriceItemRightTopTv = subscribePriceItemRightTopTv;
    this.subscribePriceItemRightTopValueTv = subscribePriceItemRightTopValueTv;
  }

  @NonNull
  public static CommonSubscribePriceItemLayoutBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the id of the child that was
    // missing.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if the given view is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      id = ModuleResources.id.subscribe_price_item_desc;
      // findChildViewById searches below rootView, not rootView itself. A null result means no
      // such child exists, and the cast assumes that a view it finds is a TextView.
      TextView subscribePriceItemDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subscribePriceItemDesc == null) {
        break missingId;
      }

      id = ModuleResources.id.subscribe_price_item_month;
      TextView subscribePriceItemMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subscribePriceItemMonth == null) {
        break missingId;
      }

      id = ModuleResources.id.subscribe_price_item_price;
      TextView subscribePriceItemPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subscribePriceItemPrice == null) {
        break missingId;
      }

      id = ModuleResources.id.subscribe_price_item_price2;
      TextView subscribePriceItemPrice2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subscribePriceItemPrice2 == null) {
        break missingId;
      }

      id = ModuleResources.id.subscribe_price_item_right_top_ic;
      ImageView subscribePriceItemRightTopIc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (subscribePriceItemRightTopIc == null) {
        break missingId;
      }

      id = ModuleResources.id.subscribe_price_item_right_top_tv;
      TextView subscribePriceItemRightTopTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subscribePriceItemRightTopTv == null) {
        break missingId;
      }

      id = ModuleResources.id.subscribe_price_item_right_top_value_tv;
      TextView subscribePriceItemRightTopValueTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subscribePriceItemRightTopValueTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view, since any null breaks out of the
      // block above.
      return new CommonSubscribePriceItemLayoutBinding((ConstraintLayout) rootView, root,
          subscribePriceItemDesc, subscribePriceItemMonth, subscribePriceItemPrice,
          subscribePriceItemPrice2, subscribePriceItemRightTopIc, subscribePriceItemRightTopTv,
          subscribePriceItemRightTopValueTv);
    }
    // For example, if the price2 view is absent, id still holds subscribe_price_item_price2, and
    // its full resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
