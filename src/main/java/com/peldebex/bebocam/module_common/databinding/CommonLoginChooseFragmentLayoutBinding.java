/*
 * Binds a layout whose ConstraintLayout root holds a title, a description, a BLView, a phone text
 * view, and a protocol image with two protocol text views. inflate always hands the inflated root
 * to bind. bind looks up the seven children in a fixed order and stops at the first one it cannot
 * find. The object exists only when all seven are present, so its fields need no null checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLView;
import com.peldebex.bebocam.module_common.ModuleResources;

public final class CommonLoginChooseFragmentLayoutBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final TextView chosenLoginTypeDesc;

   @NonNull
   public final TextView commonLoginChooseFragmentTitle;

   /**
    * This field is typed as BLView from the imported background library. The cast in bind throws
    * ClassCastException if the layout declares a different class under that id.
    */
   @NonNull
   public final BLView commonLoginChooseFragmentWechatBg;

   @NonNull
   public final TextView commonLoginChoosePhone;

   @NonNull
   public final ImageView imgLoginReadProtocol;

   @NonNull
   public final TextView tvLoginReadProtocol;

   @NonNull
   public final TextView tvProtocolItem;

   @NonNull
   public static CommonLoginChooseFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      // With a null parent the inflater generates no layout params for the root, so the container
      // that adds it later must supply them.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static CommonLoginChooseFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
      // The layout is inflated against parent but never attached there, so the same root goes to
      // bind whether or not it is added below. Passing attachToParent true with a null parent
      // fails at addView.
      View root = inflater.inflate(ModuleResources.layout.common_login_choose_fragment_layout, parent, false);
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

   private CommonLoginChooseFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
                                                  @NonNull TextView chosenLoginTypeDesc,
                                                  @NonNull TextView commonLoginChooseFragmentTitle,
                                                  @NonNull BLView commonLoginChooseFragmentWechatBg,
                                                  @NonNull TextView commonLoginChoosePhone,
                                                  @NonNull ImageView imgLoginReadProtocol,
                                                  @NonNull TextView tvLoginReadProtocol,
                                                  @NonNull TextView tvProtocolItem) {
      this.rootView = rootView;
      this.chosenLoginTypeDesc = chosenLoginTypeDesc;
      this.commonLoginChooseFragmentTitle = commonLoginChooseFragmentTitle;
      this.commonLoginChooseFragmentWechatBg = commonLoginChooseFragmentWechatBg;
      this.commonLoginChoosePhone = commonLoginChoosePhone;
      this.imgLoginReadProtocol = imgLoginReadProtocol;
      this.tvLoginReadProtocol = tvLoginReadProtocol;
      this.tvProtocolItem = tvProtocolItem;
   }

   @NonNull
   public static CommonLoginChooseFragmentLayoutBinding bind(@NonNull View rootView) {
      // The lookups run in a fixed order, and each one writes its id into id first. The innermost
      // success returns the binding, and any failure falls through with id naming the missing
      // child. For example, if the first four exist but img_login_read_protocol does not, the
      // message names img_login_read_protocol.
      int id = ModuleResources.id.chosen_login_type_desc;
      TextView chosenLoginTypeDesc = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (chosenLoginTypeDesc != null) {
         id = ModuleResources.id.common_login_choose_fragment_title;
         TextView commonLoginChooseFragmentTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (commonLoginChooseFragmentTitle != null) {
            id = ModuleResources.id.common_login_choose_fragment_wechat_bg;
            BLView commonLoginChooseFragmentWechatBg = (BLView)ViewBindings.findChildViewById(rootView, id);
            if (commonLoginChooseFragmentWechatBg != null) {
               id = ModuleResources.id.common_login_choose_phone;
               TextView commonLoginChoosePhone = (TextView)ViewBindings.findChildViewById(rootView, id);
               if (commonLoginChoosePhone != null) {
                  id = ModuleResources.id.img_login_read_protocol;
                  ImageView imgLoginReadProtocol = (ImageView)ViewBindings.findChildViewById(rootView, id);
                  if (imgLoginReadProtocol != null) {
                     id = ModuleResources.id.tv_login_read_protocol;
                     TextView tvLoginReadProtocol = (TextView)ViewBindings.findChildViewById(rootView, id);
                     if (tvLoginReadProtocol != null) {
                        id = ModuleResources.id.tv_protocol_item;
                        TextView tvProtocolItem = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if (tvProtocolItem != null) {
                           // This is reached only after all seven lookups succeed. The root is
                           // cast to ConstraintLayout here, so a root of another type throws
                           // ClassCastException rather than the missing-view error.
                           return new CommonLoginChooseFragmentLayoutBinding((ConstraintLayout)rootView,
                                   chosenLoginTypeDesc, commonLoginChooseFragmentTitle, commonLoginChooseFragmentWechatBg,
                                   commonLoginChoosePhone, imgLoginReadProtocol, tvLoginReadProtocol, tvProtocolItem);
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName turns the numeric id into a package:type/entry string, so the exception
      // text reads like Missing required view with ID: <package>:id/tv_protocol_item.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
