/*
 * Holds a fixed catalogue of analytics event identifiers and parameter-key strings, and declares
 * the abstract hooks a concrete reporter must supply to set up and send those events. The
 * constructor fills every private final field once with a literal, and the public final getters
 * hand those literals to callers so that event names stay consistent across the program. A caller
 * reads an identifier such as getCamera_shoot_success(), optionally builds a HashMap keyed by
 * getSOURCE(), getIS_VIP() and similar keys, and passes both to pushUMengEvent. The abstract
 * preInit, initUm and submitPolicyGrantResult methods leave setup and consent handling to
 * subclasses, and nothing in this class checks the order in which they are called.
 */
package com.peldebex.bebocam.module_common.event.statistic;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Compose stability metadata; together with $stable it lets Compose treat instances as stable.
 * Every field is final and assigned exactly once, so an instance's values never change after
 * construction.
 */
@StabilityInferred(parameters = 1)
public abstract class BaseStatistic {
    /**
     * Read by Compose when it decides whether values of this type may skip recomposition; 0 marks
     * the class as stable. It is not an analytics value and no getter in this class uses it.
     */
    public static final int $stable = 0;

    /**
     * Event identifier fields, 67 in all, run from here through app_active. Each one holds a
     * literal that matches its own field name exactly, including case, so Full_pro_subs_free_close
     * holds "Full_pro_subs_free_close". These are instance fields rather than static constants, so
     * a caller needs a BaseStatistic instance to read them.
     */
    @NotNull
    private final String Full_pro_subs_free_close;

    @NotNull
    private final String Take_photo_num;

    @NotNull
    private final String Free_receive_cell_click;

    @NotNull
    private final String Insert_photo_camera;

    @NotNull
    private final String Set_share_friend_success;

    @NotNull
    private final String Free_receive_success_event;

    @NotNull
    private final String Full_pro_subs_normal_num;

    @NotNull
    private final String Full_pro_subs_free_confirm;

    @NotNull
    private final String InApp_restore_fail_event;

    @NotNull
    private final String Free_receive_share_click;

    @NotNull
    private final String Full_pro_subs_free_num;

    @NotNull
    private final String Import_lock_share_success;

    @NotNull
    private final String Click_home_switch_camera;

    @NotNull
    private final String Take_save_effect;

    @NotNull
    private final String Full_pro_subs_normal_confirm;

    @NotNull
    private final String Click_set_save_effect_num;

    @NotNull
    private final String Set_save_effect;

    @NotNull
    private final String InApp_buy_fail_event;

    @NotNull
    private final String Full_pro_subs_normal_close;

    @NotNull
    private final String Take_photo_camera;

    @NotNull
    private final String Insert_photo_num;

    @NotNull
    private final String InApp_buy_success_event;

    @NotNull
    private final String Set_share_friend_click;

    @NotNull
    private final String InApp_restore_success_event;

    /**
     * Field names mix lowercase and capitalised styles, and each stored value follows its field's
     * own casing rather than one shared convention. Event IDs are matched as exact strings, so
     * "lofi_booth_import_from_album_event" and any recased spelling would count as different
     * events.
     */
    @NotNull
    private final String lofi_booth_import_from_album_event;

    @NotNull
    private final String camerax_open_failed_event;

    @NotNull
    private final String start_recording_failed_event;

    @NotNull
    private final String import_from_new_album_success_event;

    @NotNull
    private final String New_welcome_show;

    @NotNull
    private final String New_welcome_button_click;

    @NotNull
    private final String new_camera_pro_show;

    @NotNull
    private final String new_camera_pro_pay;

    @NotNull
    private final String camera_free_click_show;

    @NotNull
    private final String camera_free_click_show_freeclick;

    @NotNull
    private final String camera_free_click_buyclick;

    @NotNull
    private final String camera_free_click_pay;

    @NotNull
    private final String discount_pay;

    @NotNull
    private final String InApp_buy_success_renewal;

    @NotNull
    private final String InApp_buy_success_expiration;

    @NotNull
    private final String subscribe_choose;

    @NotNull
    private final String Puzzle_save_success;

    @NotNull
    private final String Wechat_login_source;

    @NotNull
    private final String Full_pro_without_month_num;

    @NotNull
    private final String Full_pro_with_month_num;

    @NotNull
    private final String New_privacy_click;

    /**
     * Identifiers from app_first_open through app_active are all lowercase snake_case. A new
     * identifier added beside them needs a field, a constructor assignment and a getter, or it
     * stays private and out of callers' reach.
     */
    @NotNull
    private final String app_first_open;

    @NotNull
    private final String onboarding_page_view;

    @NotNull
    private final String onboarding_gift_shown;

    @NotNull
    private final String onboarding_gift_accept_click;

    @NotNull
    private final String onboarding_subscribe_popup_shown;

    @NotNull
    private final String onboarding_subscribe_click;

    @NotNull
    private final String purchase_popup_shown;

    @NotNull
    private final String purchase_popup_cancel;

    @NotNull
    private final String onboarding_subscribe_exit;

    @NotNull
    private final String onboarding_subscribe_timer_end;

    @NotNull
    private final String subscribe_entry_open;

    @NotNull
    private final String onboarding_subscribe_success;

    @NotNull
    private final String subscribe_popup_shown;

    @NotNull
    private final String subscribe_click;

    @NotNull
    private final String subscribe_success;

    @NotNull
    private final String subscribe_exit;

    @NotNull
    private final String camera_shoot_success;

    @NotNull
    private final String photo_import_success;

    @NotNull
    private final String film_filter_open;

    @NotNull
    private final String frame_border_open;

    @NotNull
    private final String shutter_button_hint_shown;

    @NotNull
    private final String app_active;

    /**
     * From here on the fields are parameter keys for the map passed to pushUMengEvent, not event
     * identifiers. Unlike the event fields, their values do not match their field names: SOURCE
     * holds "source", not "SOURCE".
     */
    @NotNull
    private final String SOURCE;

    /**
     * Key "discount_period". Its value type is left to the caller, because pushUMengEvent accepts
     * a map with any value type T.
     */
    @NotNull
    private final String DISCOUNT_PERIOD;

    /**
     * Key "is_vip". A single map has only one value type T, so a flag stored under this key shares
     * that type with every other value in the same map.
     */
    @NotNull
    private final String IS_VIP;

    /**
     * Key "page_index", the last of the four parameter keys. Reusing a key in one HashMap
     * overwrites the earlier value, so each key carries at most one value per event.
     */
    @NotNull
    private final String PAGE_INDEX;

    /**
     * Takes no arguments and assigns every field a string literal, so no field can be null after
     * construction. Because Java interns string literals, every instance, in any subclass, holds
     * references to the same String objects.
     */
    public BaseStatistic() {
        // The event identifier assignments come first, in the same order as the field
        // declarations, followed by the four parameter keys.
        this.Full_pro_subs_free_close = "Full_pro_subs_free_close";
        this.Take_photo_num = "Take_photo_num";
        this.Free_receive_cell_click = "Free_receive_cell_click";
        this.Insert_photo_camera = "Insert_photo_camera";
        this.Set_share_friend_success = "Set_share_friend_success";
        this.Free_receive_success_event = "Free_receive_success_event";
        this.Full_pro_subs_normal_num = "Full_pro_subs_normal_num";
        this.Full_pro_subs_free_confirm = "Full_pro_subs_free_confirm";
        this.InApp_restore_fail_event = "InApp_restore_fail_event";
        this.Free_receive_share_click = "Free_receive_share_click";
        this.Full_pro_subs_free_num = "Full_pro_subs_free_num";
        this.Import_lock_share_success = "Import_lock_share_success";
        this.Click_home_switch_camera = "Click_home_switch_camera";
        this.Take_save_effect = "Take_save_effect";
        this.Full_pro_subs_normal_confirm = "Full_pro_subs_normal_confirm";
        this.Click_set_save_effect_num = "Click_set_save_effect_num";
        this.Set_save_effect = "Set_save_effect";
        this.InApp_buy_fail_event = "InApp_buy_fail_event";
        this.Full_pro_subs_normal_close = "Full_pro_subs_normal_close";
        this.Take_photo_camera = "Take_photo_camera";
        this.Insert_photo_num = "Insert_photo_num";
        this.InApp_buy_success_event = "InApp_buy_success_event";
        this.Set_share_friend_click = "Set_share_friend_click";
        this.InApp_restore_success_event = "InApp_restore_success_event";
        this.lofi_booth_import_from_album_event = "lofi_booth_import_from_album_event";
        this.camerax_open_failed_event = "camerax_open_failed_event";
        this.start_recording_failed_event = "start_recording_failed_event";
        this.import_from_new_album_success_event = "import_from_new_album_success_event";
        this.New_welcome_show = "New_welcome_show";
        this.New_welcome_button_click = "New_welcome_button_click";
        this.new_camera_pro_show = "new_camera_pro_show";
        this.new_camera_pro_pay = "new_camera_pro_pay";
        this.camera_free_click_show = "camera_free_click_show";
        this.camera_free_click_show_freeclick = "camera_free_click_show_freeclick";
        this.camera_free_click_buyclick = "camera_free_click_buyclick";
        this.camera_free_click_pay = "camera_free_click_pay";
        this.discount_pay = "discount_pay";
        this.InApp_buy_success_renewal = "InApp_buy_success_renewal";
        this.InApp_buy_success_expiration = "InApp_buy_success_expiration";
        this.subscribe_choose = "subscribe_choose";
        this.Puzzle_save_success = "Puzzle_save_success";
        this.Wechat_login_source = "Wechat_login_source";
        this.Full_pro_without_month_num = "Full_pro_without_month_num";
        this.Full_pro_with_month_num = "Full_pro_with_month_num";
        this.New_privacy_click = "New_privacy_click";
        this.app_first_open = "app_first_open";
        this.onboarding_page_view = "onboarding_page_view";
        this.onboarding_gift_shown = "onboarding_gift_shown";
        this.onboarding_gift_accept_click = "onboarding_gift_accept_click";
        this.onboarding_subscribe_popup_shown = "onboarding_subscribe_popup_shown";
        this.onboarding_subscribe_click = "onboarding_subscribe_click";
        this.purchase_popup_shown = "purchase_popup_shown";
        this.purchase_popup_cancel = "purchase_popup_cancel";
        this.onboarding_subscribe_exit = "onboarding_subscribe_exit";
        this.onboarding_subscribe_timer_end = "onboarding_subscribe_timer_end";
        this.subscribe_entry_open = "subscribe_entry_open";
        this.onboarding_subscribe_success = "onboarding_subscribe_success";
        this.subscribe_popup_shown = "subscribe_popup_shown";
        this.subscribe_click = "subscribe_click";
        this.subscribe_success = "subscribe_success";
        this.subscribe_exit = "subscribe_exit";
        this.camera_shoot_success = "camera_shoot_success";
        this.photo_import_success = "photo_import_success";
        this.film_filter_open = "film_filter_open";
        this.frame_border_open = "frame_border_open";
        this.shutter_button_hint_shown = "shutter_button_hint_shown";
        this.app_active = "app_active";
        // Each key is the lowercase form of its field name. For example, getIS_VIP() returns
        // "is_vip", so a sender expecting "IS_VIP" would see a different key.
        this.SOURCE = "source";
        this.DISCOUNT_PERIOD = "discount_period";
        this.IS_VIP = "is_vip";
        this.PAGE_INDEX = "page_index";
    }

    /**
     * Implemented by subclasses to send one event. eventId is expected to be one of the
     * identifiers returned by the getters below, and map carries optional parameters keyed by
     * getSOURCE(), getDISCOUNT_PERIOD(), getIS_VIP() or getPAGE_INDEX(). The map is nullable, so
     * implementations have to handle a null map as an event with no parameters. The annotations by
     * themselves perform no runtime null check.
     */
    public abstract <T> void pushUMengEvent(@NotNull String eventId, @Nullable HashMap<String,T> map);

    /**
     * Getters are final, so a subclass cannot change the string a caller receives. Each one
     * returns only the matching field and has no side effects, so calling it repeatedly always
     * yields the same value.
     */
    @NotNull
    public final String getFull_pro_subs_free_close() {
        return this.Full_pro_subs_free_close;
    }

    @NotNull
    public final String getTake_photo_num() {
        return this.Take_photo_num;
    }

    @NotNull
    public final String getFree_receive_cell_click() {
        return this.Free_receive_cell_click;
    }

    @NotNull
    public final String getInsert_photo_camera() {
        return this.Insert_photo_camera;
    }

    @NotNull
    public final String getSet_share_friend_success() {
        return this.Set_share_friend_success;
    }

    @NotNull
    public final String getFree_receive_success_event() {
        return this.Free_receive_success_event;
    }

    @NotNull
    public final String getFull_pro_subs_normal_num() {
        return this.Full_pro_subs_normal_num;
    }

    @NotNull
    public final String getFull_pro_subs_free_confirm() {
        return this.Full_pro_subs_free_confirm;
    }

    @NotNull
    public final String getInApp_restore_fail_event() {
        return this.InApp_restore_fail_event;
    }

    @NotNull
    public final String getFree_receive_share_click() {
        return this.Free_receive_share_click;
    }

    @NotNull
    public final String getFull_pro_subs_free_num() {
        return this.Full_pro_subs_free_num;
    }

    @NotNull
    public final String getImport_lock_share_success() {
        return this.Import_lock_share_success;
    }

    @NotNull
    public final String getClick_home_switch_camera() {
        return this.Click_home_switch_camera;
    }

    @NotNull
    public final String getTake_save_effect() {
        return this.Take_save_effect;
    }

    @NotNull
    public final String getFull_pro_subs_normal_confirm() {
        return this.Full_pro_subs_normal_confirm;
    }

    @NotNull
    public final String getClick_set_save_effect_num() {
        return this.Click_set_save_effect_num;
    }

    @NotNull
    public final String getSet_save_effect() {
        return this.Set_save_effect;
    }

    @NotNull
    public final String getInApp_buy_fail_event() {
        return this.InApp_buy_fail_event;
    }

    @NotNull
    public final String getFull_pro_subs_normal_close() {
        return this.Full_pro_subs_normal_close;
    }

    @NotNull
    public final String getTake_photo_camera() {
        return this.Take_photo_camera;
    }

    @NotNull
    public final String getInsert_photo_num() {
        return this.Insert_photo_num;
    }

    @NotNull
    public final String getInApp_buy_success_event() {
        return this.InApp_buy_success_event;
    }

    @NotNull
    public final String getSet_share_friend_click() {
        return this.Set_share_friend_click;
    }

    @NotNull
    public final String getInApp_restore_success_event() {
        return this.InApp_restore_success_event;
    }

    /**
     * Getter names capitalise the first letter of lowercase field names. For example,
     * getLofi_booth_import_from_album_event() returns the field
     * lofi_booth_import_from_album_event, whose value stays fully lowercase.
     */
    @NotNull
    public final String getLofi_booth_import_from_album_event() {
        return this.lofi_booth_import_from_album_event;
    }

    @NotNull
    public final String getCamerax_open_failed_event() {
        return this.camerax_open_failed_event;
    }

    @NotNull
    public final String getStart_recording_failed_event() {
        return this.start_recording_failed_event;
    }

    @NotNull
    public final String getImport_from_new_album_success_event() {
        return this.import_from_new_album_success_event;
    }

    @NotNull
    public final String getNew_welcome_show() {
        return this.New_welcome_show;
    }

    @NotNull
    public final String getNew_welcome_button_click() {
        return this.New_welcome_button_click;
    }

    @NotNull
    public final String getNew_camera_pro_show() {
        return this.new_camera_pro_show;
    }

    @NotNull
    public final String getNew_camera_pro_pay() {
        return this.new_camera_pro_pay;
    }

    @NotNull
    public final String getCamera_free_click_show() {
        return this.camera_free_click_show;
    }

    @NotNull
    public final String getCamera_free_click_show_freeclick() {
        return this.camera_free_click_show_freeclick;
    }

    @NotNull
    public final String getCamera_free_click_buyclick() {
        return this.camera_free_click_buyclick;
    }

    @NotNull
    public final String getCamera_free_click_pay() {
        return this.camera_free_click_pay;
    }

    @NotNull
    public final String getDiscount_pay() {
        return this.discount_pay;
    }

    @NotNull
    public final String getInApp_buy_success_renewal() {
        return this.InApp_buy_success_renewal;
    }

    @NotNull
    public final String getInApp_buy_success_expiration() {
        return this.InApp_buy_success_expiration;
    }

    @NotNull
    public final String getSubscribe_choose() {
        return this.subscribe_choose;
    }

    @NotNull
    public final String getPuzzle_save_success() {
        return this.Puzzle_save_success;
    }

    @NotNull
    public final String getWechat_login_source() {
        return this.Wechat_login_source;
    }

    @NotNull
    public final String getFull_pro_without_month_num() {
        return this.Full_pro_without_month_num;
    }

    @NotNull
    public final String getFull_pro_with_month_num() {
        return this.Full_pro_with_month_num;
    }

    @NotNull
    public final String getNew_privacy_click() {
        return this.New_privacy_click;
    }

    /**
     * Getters from here through getApp_active return the lowercase snake_case identifiers, each
     * equal to the name of its backing field.
     */
    @NotNull
    public final String getApp_first_open() {
        return this.app_first_open;
    }

    @NotNull
    public final String getOnboarding_page_view() {
        return this.onboarding_page_view;
    }

    @NotNull
    public final String getOnboarding_gift_shown() {
        return this.onboarding_gift_shown;
    }

    @NotNull
    public final String getOnboarding_gift_accept_click() {
        return this.onboarding_gift_accept_click;
    }

    @NotNull
    public final String getOnboarding_subscribe_popup_shown() {
        return this.onboarding_subscribe_popup_shown;
    }

    @NotNull
    public final String getOnboarding_subscribe_click() {
        return this.onboarding_subscribe_click;
    }

    @NotNull
    public final String getPurchase_popup_shown() {
        return this.purchase_popup_shown;
    }

    @NotNull
    public final String getPurchase_popup_cancel() {
        return this.purchase_popup_cancel;
    }

    @NotNull
    public final String getOnboarding_subscribe_exit() {
        return this.onboarding_subscribe_exit;
    }

    @NotNull
    public final String getOnboarding_subscribe_timer_end() {
        return this.onboarding_subscribe_timer_end;
    }

    @NotNull
    public final String getSubscribe_entry_open() {
        return this.subscribe_entry_open;
    }

    @NotNull
    public final String getOnboarding_subscribe_success() {
        return this.onboarding_subscribe_success;
    }

    @NotNull
    public final String getSubscribe_popup_shown() {
        return this.subscribe_popup_shown;
    }

    @NotNull
    public final String getSubscribe_click() {
        return this.subscribe_click;
    }

    @NotNull
    public final String getSubscribe_success() {
        return this.subscribe_success;
    }

    @NotNull
    public final String getSubscribe_exit() {
        return this.subscribe_exit;
    }

    @NotNull
    public final String getCamera_shoot_success() {
        return this.camera_shoot_success;
    }

    @NotNull
    public final String getPhoto_import_success() {
        return this.photo_import_success;
    }

    @NotNull
    public final String getFilm_filter_open() {
        return this.film_filter_open;
    }

    @NotNull
    public final String getFrame_border_open() {
        return this.frame_border_open;
    }

    @NotNull
    public final String getShutter_button_hint_shown() {
        return this.shutter_button_hint_shown;
    }

    @NotNull
    public final String getApp_active() {
        return this.app_active;
    }

    /**
     * Parameter-key getters begin here. Use these as HashMap keys, not as eventId. getSOURCE()
     * returns "source".
     */
    @NotNull
    public final String getSOURCE() {
        return this.SOURCE;
    }

    /**
     * Returns "discount_period", for use as a map key in pushUMengEvent.
     */
    @NotNull
    public final String getDISCOUNT_PERIOD() {
        return this.DISCOUNT_PERIOD;
    }

    /**
     * Returns "is_vip". The getter name stays uppercase after get because the field name is all
     * uppercase.
     */
    @NotNull
    public final String getIS_VIP() {
        return this.IS_VIP;
    }

    /**
     * Returns "page_index", the last accessor in the class.
     */
    @NotNull
    public final String getPAGE_INDEX() {
        return this.PAGE_INDEX;
    }

    /**
     * Subclass hook with no parameters and no return value. The shown code neither calls it nor
     * ties it to preInit or submitPolicyGrantResult, so any ordering a concrete implementation
     * needs must come from its callers.
     */
    public abstract void initUm();

    /**
     * Takes a non-null Context, so an implementation can reach Android application state before
     * initUm runs, if callers keep that order. This class itself enforces no ordering.
     */
    public abstract void preInit(@NotNull Context context);

    /**
     * Receives the caller's consent decision as a boolean together with a non-null Context. What
     * granted or denied changes is decided entirely by the subclass, since this class stores no
     * state from the call.
     */
    public abstract void submitPolicyGrantResult(@NotNull Context context, boolean granted);
}
