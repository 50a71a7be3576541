/*
 * Turns an Android layout resource id and an inflated root view into the matching ViewDataBinding
 * object, for 60 activity and fragment layouts. A static SparseIntArray, filled once when the
 * class loads, translates each R.layout id into a small local constant from 1 to 60. The
 * single-view getDataBinder uses that constant to pick a switch case, checks the root view's tag
 * against the one string that case expects, and constructs the paired binding class. The View[]
 * overload does the same lookup and tag check but builds nothing. collectDependencies hands back
 * the base-adapters mapper from the androidx data binding library alongside this one.
 */
package app.binding;

import citic.cindustry.efuli.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.BannerListImplBinding;
import app.ui.binding.FormImplBinding;
import app.ui.binding.FilterListImplBinding;
import app.ui.binding.EditFormBinding2;
import app.ui.binding.DetailBinding2;
import app.ui.binding.SearchBarBindingImpl;
import app.ui.binding.ProfileBindingImpl;
import app.ui.binding.WebPageBinding;
import app.ui.binding.SearchStatePageBinding;
import app.ui.binding.TextFormPageBinding;
import app.ui.binding.ProfileBinding3;
import app.ui.binding.RefreshRecyclerBinding;
import app.ui.binding.WebViewBinding2;
import app.ui.binding.ListBinding;
import app.ui.binding.DetailBinding;
import app.ui.binding.TabPagerBinding;
import app.ui.binding.BottomBarBinding;
import app.ui.binding.ButtonIconBindingImpl;
import app.ui.binding.SearchListBindingImpl;
import app.ui.binding.TitleListBindingImpl;
import app.ui.binding.SeekBarFormBindingImpl;
import app.ui.binding.ConstraintListBinding;
import app.ui.binding.ConstraintRefreshBinding;
import app.ui.binding.ConstraintRefreshGridBinding;
import app.ui.binding.TabPagerLayoutBinding;
import app.ui.binding.ViewPagerTabsImplBinding;
import app.ui.binding.RefreshListImplBinding;
import app.ui.binding.WebProgressImplBinding;
import app.ui.binding.SettingsPageBinding;
import app.ui.binding.RefreshPageBinding;
import app.ui.binding.TitleSearchBindingImpl;
import app.ui.binding.EditButtonBindingImpl;
import app.ui.binding.RefreshListPageBinding;
import app.ui.binding.ArrowBarPageBinding;
import app.ui.binding.TagSearchPageBinding;
import app.ui.binding.EditListPageBinding;
import app.ui.binding.RefreshRecyclerTitleBinding;
import app.ui.binding.ArrowSettingsBinding;
import app.ui.binding.ExtendedListBinding;
import app.ui.binding.HomeContentBinding;
import app.ui.binding.PhotoBinding;
import app.ui.binding.SearchBinding;
import app.ui.binding.FrameLayoutBindingImpl;
import app.ui.binding.BannerPageBindingImpl;
import app.ui.binding.TabPagerBindingImpl;
import app.ui.binding.TagFlowBindingImpl;
import app.ui.binding.RelativeEditFormBinding;
import app.ui.binding.RelativeFormBinding;
import app.ui.binding.LinearTitleBinding;
import app.ui.binding.ConstraintProfileBinding;
import app.ui.binding.RelativeDualInputBinding;
import app.ui.binding.ConstraintRootBinding;
import app.ui.binding.WebViewImplBinding;
import app.ui.binding.SearchRefreshImplBinding;
import app.ui.binding.StateRefreshImplBinding;
import app.ui.binding.RefreshTabPageBinding;
import app.ui.binding.RefreshRecyclerBindingImpl;
import app.ui.binding.StateRefreshBindingImpl;
import app.ui.binding.ListRefreshBindingImpl;
import app.ui.binding.ImageRefreshListPageBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state; both getDataBinder overloads read only the static
 * INTERNAL_LAYOUT_ID_LOOKUP table and the LAYOUT_ constants, so every instance behaves the same.
 * The constants, the puts in the static block and the switch cases must stay in step: a layout
 * that has a constant but no put is never reached, and one with a put but no case falls through to
 * the null return.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold,
   * so 0 has to mean "not one of our layouts". The numbers only need to be distinct and positive;
   * their order follows the layout names and carries no meaning.
   */
  private static final int LAYOUT_ACTIVITYACTIVITY = 1;

  private static final int LAYOUT_ACTIVITYADDBANKCARD = 2;

  private static final int LAYOUT_ACTIVITYADDFEEDBACK = 3;

  private static final int LAYOUT_ACTIVITYADDSHIPPINGADDRESS = 4;

  private static final int LAYOUT_ACTIVITYAFTERSALEDETAIL = 5;

  private static final int LAYOUT_ACTIVITYALLGATEGORY = 6;

  private static final int LAYOUT_ACTIVITYAPPLYAFTERSALE = 7;

  private static final int LAYOUT_ACTIVITYARTICLEWEB = 8;

  private static final int LAYOUT_ACTIVITYCATEGORY = 9;

  private static final int LAYOUT_ACTIVITYCONFIRMORDER = 10;

  private static final int LAYOUT_ACTIVITYCONFIRMPAYMENT = 11;

  private static final int LAYOUT_ACTIVITYCOUPONUSEABLE = 12;

  private static final int LAYOUT_ACTIVITYERBIW = 13;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 14;

  private static final int LAYOUT_ACTIVITYGOODDETAIL = 15;

  private static final int LAYOUT_ACTIVITYHAIRRING = 16;

  private static final int LAYOUT_ACTIVITYHOME = 17;

  private static final int LAYOUT_ACTIVITYINVITEFRIEND = 18;

  private static final int LAYOUT_ACTIVITYJDAPPLYAFTERSALE = 19;

  private static final int LAYOUT_ACTIVITYJDLOGISTICSINFORMATION = 20;

  private static final int LAYOUT_ACTIVITYLOGIN = 21;

  private static final int LAYOUT_ACTIVITYLOGISTICSINFORMATION = 22;

  private static final int LAYOUT_ACTIVITYMESSAGE = 23;

  private static final int LAYOUT_ACTIVITYMYCOLLECTION = 24;

  private static final int LAYOUT_ACTIVITYMYCOUPON = 25;

  private static final int LAYOUT_ACTIVITYMYORDER = 26;

  private static final int LAYOUT_ACTIVITYNEWCOMMODITYCATEGORIES = 27;

  private static final int LAYOUT_ACTIVITYNORMALWEBVIEW = 28;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 29;

  private static final int LAYOUT_ACTIVITYORDERSALEAFTER = 30;

  private static final int LAYOUT_ACTIVITYPERSONINFO = 31;

  private static final int LAYOUT_ACTIVITYPREUPDATEPHONE = 32;

  private static final int LAYOUT_ACTIVITYRETURN = 33;

  private static final int LAYOUT_ACTIVITYSAFESETTING = 34;

  private static final int LAYOUT_ACTIVITYSEARCH = 35;

  private static final int LAYOUT_ACTIVITYSEARCHCOMMODITY = 36;

  private static final int LAYOUT_ACTIVITYSELECTBANKCARD = 37;

  private static final int LAYOUT_ACTIVITYSETTING = 38;

  private static final int LAYOUT_ACTIVITYSHIPPINGADDRESS = 39;

  private static final int LAYOUT_ACTIVITYSHOPPINGCART = 40;

  private static final int LAYOUT_ACTIVITYSHOWPIC = 41;

  private static final int LAYOUT_ACTIVITYSOLDREMAND = 42;

  private static final int LAYOUT_ACTIVITYSPLASH = 43;

  private static final int LAYOUT_ACTIVITYTHIRDGOODDETAIL = 44;

  private static final int LAYOUT_ACTIVITYTHIRDGOODS = 45;

  private static final int LAYOUT_ACTIVITYTHIRDSEARCH = 46;

  private static final int LAYOUT_ACTIVITYUPDATEPHONE = 47;

  private static final int LAYOUT_ACTIVITYUPDATEPWD = 48;

  private static final int LAYOUT_ACTIVITYUSERAUTH = 49;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 50;

  private static final int LAYOUT_ACTIVITYWXBIND = 51;

  private static final int LAYOUT_ACTIVITYWXENTRY = 52;

  private static final int LAYOUT_ACTIVITYX5WEBVIEW = 53;

  /**
   * The fragment layouts continue the same numbering after the 53 activity layouts instead of
   * starting a new range, so every value in the lookup table stays unique and a single switch can
   * tell them all apart.
   */
  private static final int LAYOUT_FRAGMENTAUTOSHOP = 54;

  private static final int LAYOUT_FRAGMENTCOUPONUSEABLE = 55;

  private static final int LAYOUT_FRAGMENTHOME = 56;

  private static final int LAYOUT_FRAGMENTPENSION = 57;

  private static final int LAYOUT_FRAGMENTTHIRDCATEGORY = 58;

  private static final int LAYOUT_FRAGMENTUSER = 59;

  /**
   * The highest local id, 60, equals the number of layouts handled and the initial capacity given
   * to the lookup table below.
   */
  private static final int LAYOUT_HAIRRINGFRGAMENTLAYOUT = 60;

  /**
   * Maps an Android resource id (key) to one of the LAYOUT_ constants above (value). The capacity
   * of 60 matches the number of puts in the static block, so the array does not have to grow while
   * it is filled. Both getDataBinder overloads read it on every call, and it is written only in
   * the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(60);


  /**
   * Resolves a single inflated root view to its binding. The outcome takes one of four forms: null
   * when layoutId is not in the table, a RuntimeException when the view has no tag, an
   * IllegalArgumentException when the tag is not the exact string the layout expects, or a new
   * binding object built from bindingComponent and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layoutId yields 0 here rather than an exception, which is what lets the method
    // fall through to its null return for layouts it does not handle.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: getDataBinder(c, v, R.layout.activity_login) finds 21 here and goes on; an id that
    // was never put finds 0, skips the whole block and returns null without touching the view.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of ours, so views from other
      // layouts are never required to carry a tag.
      Object tag = view.getTag();
      // A missing tag fails with a plain RuntimeException before any case runs; a tag that is
      // present but wrong fails later with an IllegalArgumentException naming the layout, so the
      // two kinds of failure can be told apart.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so none falls through to the next case.
      // Trace for local id 21: the LAYOUT_ACTIVITYLOGIN case compares the tag to
      // "layout/activity_login_0" and, on a match, returns a new SeekBarFormBindingImpl.
      switch(localizedLayoutId) {
        // The binding class each layout gets is fixed only by its case here; the class names do
        // not follow the layout names (activity_activity yields BannerListImplBinding), so look up
        // the case instead of deriving one from the other.
        case  LAYOUT_ACTIVITYACTIVITY: {
          // The literal is the receiver of equals, and the tag is already known to be non-null; a
          // tag that is not a String, or a String with any other text, compares false and reaches
          // the throw below.
          if ("layout/activity_activity_0".equals(tag)) {
            return new BannerListImplBinding(bindingComponent, view);
          }
           // The message embeds the tag's toString, for example a view tagged
           // "layout/activity_home_0" passed with the activity_activity id reports "The tag for
           // activity_activity is invalid. Received: layout/activity_home_0".
           throw new IllegalArgumentException("The tag for activity_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDBANKCARD: {
          if ("layout/activity_add_bank_card_0".equals(tag)) {
            return new FormImplBinding(bindingComponent, view);
          }
           throw new IllegalArgumentException("The tag for activity_add_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDFEEDBACK: {
          if ("layout/activity_add_feedback_0".equals(tag)) {
            return new FilterListImplBinding(bindingComponent, view);
          }
           throw new IllegalArgumentException("The tag for activity_add_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDSHIPPINGADDRESS: {
          if ("layout/activity_add_shipping_address_0".equals(tag)) {
            return new EditFormBinding2(bindingComponent, view);
          }
           throw new IllegalArgumentException("The tag for activity_add_shipping_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAFTERSALEDETAIL: {
          if ("layout/activity_after_sale_detail_0".equals(tag)) {
            return new DetailBinding2(bindingComponent, view);
          }
           throw new IllegalArgumentException("The tag for activity_after_sale_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLGATEGORY: {
          if ("layout/activity_all_gategory_0".equals(tag)) {
            return new SearchBarBindingImpl(bindingComponent, view);
          }
           throw new IllegalArgumentException("The tag for activity_all_gategory is invalid. Received: " + tag);
        }
        // activity_apply_after_sale pairs with ProfileBindingImpl; as in every case, swapping the
        // class here changes which binding type callers receive for that layout and can break any
        // cast they make on the result.
        case  LAYOUT_ACTIVITYAPPLYAFTERSALE: {
          if ("layout/activity_apply_after_sale_0".equals(tag)) {
            return new ProfileBindingImpl(bindingComponent, view);
          }
           throw new IllegalArgumentException("The tag for activity_apply_after_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLEWEB: {
          if ("layout/activity_article_web_0".equals(tag)) {
            return new WebPageBinding(bindingComponent, view);
          }
           throw new IllegalArgumentException("The tag for activity_article_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATEGORY: {
          if ("layout/activity_category_0".equals(tag)) {
            return new SearchStatePageBinding(bindingComponent, view);
          }
           throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMORDER: {
          if ("layout/activity_confirm_order_0".equals(tag)) {
            return new TextFormPageBinding(bindingComponent, view);
          }
           throw new IllegalArgumentException("The tag for activity_confirm_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMPAYMENT: {
          if ("layout/activity_confirm_payment_0".equals(tag)) {
            return new ProfileBinding3(bindingComponent, view);
          }
           throw new IllegalArgumentException("The tag for activity_confirm_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONUSEABLE: {
          if ("layout/activity_coupon_use_able_0".equals(tag)) {
            return new RefreshRecyclerBinding(bindingComponent, view);
          }
           throw new IllegalArgumentException("The tag for activity_coupon_use_able is invalid. Received: " + tag);
        }
        // The layout name activity_er_biw is used exactly as it stands in both the resource id and
        // the tag string; the two must agree character for character for the match to succeed.
        case  LAYOUT_ACTIVITYERBIW: {
          if ("layout/activity_er_biw_0".equals(tag)) {
            return new WebViewBinding2(bindingComponent, view);
          }
           throw new IllegalArgumentException("The tag for activity_er_biw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ListBinding(bindingComponent, view);
          }
           throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODDETAIL: {
          if ("layout/activity_good_detail_0".equals(tag)) {
            return new DetailBinding(bindingComponent, view);
          }
           throw new IllegalArgumentException("The tag for activity_good_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHAIRRING: {
          if ("layout/activity_hair_ring_0".equals(tag)) {
            return new TabPagerBinding(bindingComponent, view);
          }
           throw new IllegalArgumentException("The tag for activity_hair_ring is invalid. Received: " + tag);
        }
        // activity_home resolves to BottomBarBinding. The comparison is exact, so a tag differing
        // only in letter case or suffix still throws.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new BottomBarBinding(bindingComponent, view);
          }
           throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITEFRIEND: {
          if ("layout/activity_invite_friend_0".equals(tag)) {
            return new ButtonIconBindingImpl(bindingComponent, view);
          }
           throw new IllegalArgumentException("The tag for activity_invite_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJDAPPLYAFTERSALE: {
          if ("layout/activity_jd_apply_after_sale_0".equals(tag)) {
            return new SearchListBindingImpl(bindingComponent, view);
          }
           throw new IllegalArgumentException("The tag for activity_jd_apply_after_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJDLOGISTICSINFORMATION: {
          if ("layout/activity_jd_logistics_information_0".equals(tag)) {
            return new TitleListBindingImpl(bindingComponent, view);
          }
           throw new IllegalArgumentException("The tag for activity_jd_logistics_information is invalid. Received: " + tag);
        }
        // Worked case from the trace above: local id 21 plus tag "layout/activity_login_0" gives
        // SeekBarFormBindingImpl; the same id with any other tag throws and names activity_login
        // in the message.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new SeekBarFormBindingImpl(bindingComponent, view);
          }
           throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGISTICSINFORMATION: {
          if ("layout/activity_logistics_information_0".equals(tag)) {
            return new ConstraintListBinding(bindingComponent, view);
          }
           throw new IllegalArgumentException("The tag for activity_logistics_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ConstraintRefreshBinding(bindingComponent, view);
          }
           throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOLLECTION: {
          if ("layout/activity_my_collection_0".equals(tag)) {
            return new ConstraintRefreshGridBinding(bindingComponent, view);
          }
           throw new IllegalArgumentException("The tag for activity_my_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOUPON: {
          if ("layout/activity_my_coupon_0".equals(tag)) {
            return new TabPagerLayoutBinding(bindingComponent, view);
          }
           throw new IllegalArgumentException("The tag for activity_my_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYORDER: {
          if ("layout/activity_my_order_0".equals(tag)) {
            return new ViewPagerTabsImplBinding(bindingComponent, view);
          }
           throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWCOMMODITYCATEGORIES: {
          if ("layout/activity_new_commodity_categories_0".equals(tag)) {
            return new RefreshListImplBinding(bindingComponent, view);
          }
           throw new IllegalArgumentException("The tag for activity_new_commodity_categories is invalid. Received: " + tag);
        }
        // activity_normal_web_view resolves to WebProgressImplBinding, a different class from the
        // one returned for activity_x5_webview further down, even though both layouts are handled
        // the same way here.
        case  LAYOUT_ACTIVITYNORMALWEBVIEW: {
          if ("layout/activity_normal_web_view_0".equals(tag)) {
            return new WebProgressImplBinding(bindingComponent, view);
          }
           throw new IllegalArgumentException("The tag for activity_normal_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new SettingsPageBinding(bindingComponent, view);
          }
           throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERSALEAFTER: {
          if ("layout/activity_order_sale_after_0".equals(tag)) {
            return new RefreshPageBinding(bindingComponent, view);
          }
           throw new IllegalArgumentException("The tag for activity_order_sale_after is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONINFO: {
          if ("layout/activity_person_info_0".equals(tag)) {
            return new TitleSearchBindingImpl(bindingComponent, view);
          }
           throw new IllegalArgumentException("The tag for activity_person_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREUPDATEPHONE: {
          if ("layout/activity_pre_update_phone_0".equals(tag)) {
            return new EditButtonBindingImpl(bindingComponent, view);
          }
           throw new IllegalArgumentException("The tag for activity_pre_update_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRETURN: {
          if ("layout/activity_return_0".equals(tag)) {
            return new RefreshListPageBinding(bindingComponent, view);
          }
           throw new IllegalArgumentException("The tag for activity_return is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAFESETTING: {
          if ("layout/activity_safe_setting_0".equals(tag)) {
            return new ArrowBarPageBinding(bindingComponent, view);
          }
           throw new IllegalArgumentException("The tag for activity_safe_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new TagSearchPageBinding(bindingComponent, view);
          }
           throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHCOMMODITY: {
          if ("layout/activity_search_commodity_0".equals(tag)) {
            return new EditListPageBinding(bindingComponent, view);
          }
           throw new IllegalArgumentException("The tag for activity_search_commodity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTBANKCARD: {
          if ("layout/activity_select_bank_card_0".equals(tag)) {
            return new RefreshRecyclerTitleBinding(bindingComponent, view);
          }
           throw new IllegalArgumentException("The tag for activity_select_bank_card is invalid. Received: " + tag);
        }
        // activity_setting yields ArrowSettingsBinding while activity_safe_setting, just above,
        // yields ArrowBarPageBinding; the two layouts do not share a binding class.
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ArrowSettingsBinding(bindingComponent, view);
          }
           throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHIPPINGADDRESS: {
          if ("layout/activity_shipping_address_0".equals(tag)) {
            return new ExtendedListBinding(bindingComponent, view);
          }
           throw new IllegalArgumentException("The tag for activity_shipping_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPPINGCART: {
          if ("layout/activity_shopping_cart_0".equals(tag)) {
            return new HomeContentBinding(bindingComponent, view);
          }
           throw new IllegalArgumentException("The tag for activity_shopping_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWPIC: {
          if ("layout/activity_show_pic_0".equals(tag)) {
            return new PhotoBinding(bindingComponent, view);
          }
           throw new IllegalArgumentException("The tag for activity_show_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOLDREMAND: {
          if ("layout/activity_sold_remand_0".equals(tag)) {
            return new SearchBinding(bindingComponent, view);
          }
           throw new IllegalArgumentException("The tag for activity_sold_remand is invalid. Received: " + tag);
        }
        // activity_splash resolves to FrameLayoutBindingImpl; as with the other cases, it is built
        // only after the exact tag match, never from the layout id alone.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new FrameLayoutBindingImpl(bindingComponent, view);
          }
           throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHIRDGOODDETAIL: {
          if ("layout/activity_third_good_detail_0".equals(tag)) {
            return new BannerPageBindingImpl(bindingComponent, view);
          }
           throw new IllegalArgumentException("The tag for activity_third_good_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHIRDGOODS: {
          if ("layout/activity_third_goods_0".equals(tag)) {
            return new TabPagerBindingImpl(bindingComponent, view);
          }
           throw new IllegalArgumentException("The tag for activity_third_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHIRDSEARCH: {
          if ("layout/activity_third_search_0".equals(tag)) {
            return new TagFlowBindingImpl(bindingComponent, view);
          }
           throw new IllegalArgumentException("The tag for activity_third_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPHONE: {
          if ("layout/activity_update_phone_0".equals(tag)) {
            return new RelativeEditFormBinding(bindingComponent, view);
          }
           throw new IllegalArgumentException("The tag for activity_update_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPWD: {
          if ("layout/activity_update_pwd_0".equals(tag)) {
            return new RelativeFormBinding(bindingComponent, view);
          }
           throw new IllegalArgumentException("The tag for activity_update_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERAUTH: {
          if ("layout/activity_user_auth_0".equals(tag)) {
            return new LinearTitleBinding(bindingComponent, view);
          }
           throw new IllegalArgumentException("The tag for activity_user_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new ConstraintProfileBinding(bindingComponent, view);
          }
           throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWXBIND: {
          if ("layout/activity_wx_bind_0".equals(tag)) {
            return new RelativeDualInputBinding(bindingComponent, view);
          }
           throw new IllegalArgumentException("The tag for activity_wx_bind is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWXENTRY: {
          if ("layout/activity_wx_entry_0".equals(tag)) {
            return new ConstraintRootBinding(bindingComponent, view);
          }
           throw new IllegalArgumentException("The tag for activity_wx_entry is invalid. Received: " + tag);
        }
        // activity_x5_webview is the last activity case; local id 53 maps to WebViewImplBinding.
        case  LAYOUT_ACTIVITYX5WEBVIEW: {
          if ("layout/activity_x5_webview_0".equals(tag)) {
            return new WebViewImplBinding(bindingComponent, view);
          }
           throw new IllegalArgumentException("The tag for activity_x5_webview is invalid. Received: " + tag);
        }
        // First of the fragment-layout cases, using local id 54; they are matched in the same
        // switch and by the same tag rule as the activity layouts.
        case  LAYOUT_FRAGMENTAUTOSHOP: {
          if ("layout/fragment_auto_shop_0".equals(tag)) {
            return new SearchRefreshImplBinding(bindingComponent, view);
          }
           throw new IllegalArgumentException("The tag for fragment_auto_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPONUSEABLE: {
          if ("layout/fragment_coupon_useable_0".equals(tag)) {
            return new StateRefreshImplBinding(bindingComponent, view);
          }
           throw new IllegalArgumentException("The tag for fragment_coupon_useable is invalid. Received: " + tag);
        }
        // fragment_home resolves to RefreshTabPageBinding, separate from the BottomBarBinding used
        // for activity_home.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new RefreshTabPageBinding(bindingComponent, view);
          }
           throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPENSION: {
          if ("layout/fragment_pension_0".equals(tag)) {
            return new RefreshRecyclerBindingImpl(bindingComponent, view);
          }
           throw new IllegalArgumentException("The tag for fragment_pension is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHIRDCATEGORY: {
          if ("layout/fragment_third_category_0".equals(tag)) {
            return new StateRefreshBindingImpl(bindingComponent, view);
          }
           throw new IllegalArgumentException("The tag for fragment_third_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSER: {
          if ("layout/fragment_user_0".equals(tag)) {
            return new ListRefreshBindingImpl(bindingComponent, view);
          }
           throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
        }
        // The tag literal must keep the layout name exactly as spelled in its resource,
        // hair_ring_frgament_layout, or every view of that layout is rejected with an
        // IllegalArgumentException.
        case  LAYOUT_HAIRRINGFRGAMENTLAYOUT: {
          if ("layout/hair_ring_frgament_layout_0".equals(tag)) {
            return new ImageRefreshListPageBinding(bindingComponent, view);
          }
           throw new IllegalArgumentException("The tag for hair_ring_frgament_layout is invalid. Received: " + tag);
        }
      }
    }
    // Every positive value in the table has a case that returns or throws, so execution arrives
    // here only when the lookup gave 0, meaning the id does not belong to this mapper.
    return null;
  }

  /**
   * Variant for a layout whose inflation yields several root views. It returns null at once for a
   * null or empty array and otherwise looks the id up and checks only the tag of the first view.
   * Whatever the input, it either throws for a missing tag or returns null; no binding object is
   * built for any of the 60 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checked first so that views[0] below cannot throw for an empty or null array; in that case
    // the layout id is not looked up at all.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload; an id not in the table gives 0 and skips
    // the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the tags of views[1] onward are not read.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown ids and for known ids whose first view carries a tag, so a null
    // result here does not tell the caller which of the two occurred.
    return null;
  }

  /**
   * Lists the other mappers to consult besides this one. The result is a fresh list holding one
   * new instance of the base-adapters mapper from androidx.databinding.library, with no mappers
   * for other modules.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 1 matches the single entry added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper object is created on every call rather than reused.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  static {
    // The static block runs once when the class is initialised. Because INTERNAL_LAYOUT_ID_LOOKUP
    // is declared with its initializer above this block, the array already exists before these
    // puts run. Each put keys on a distinct R.layout resource id; putting the same key twice would
    // keep only the later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activity, LAYOUT_ACTIVITYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_bank_card, LAYOUT_ACTIVITYADDBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_feedback, LAYOUT_ACTIVITYADDFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_shipping_address, LAYOUT_ACTIVITYADDSHIPPINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_sale_detail, LAYOUT_ACTIVITYAFTERSALEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_gategory, LAYOUT_ACTIVITYALLGATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_after_sale, LAYOUT_ACTIVITYAPPLYAFTERSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_web, LAYOUT_ACTIVITYARTICLEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category, LAYOUT_ACTIVITYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_order, LAYOUT_ACTIVITYCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_payment, LAYOUT_ACTIVITYCONFIRMPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_use_able, LAYOUT_ACTIVITYCOUPONUSEABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_er_biw, LAYOUT_ACTIVITYERBIW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_good_detail, LAYOUT_ACTIVITYGOODDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hair_ring, LAYOUT_ACTIVITYHAIRRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_friend, LAYOUT_ACTIVITYINVITEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jd_apply_after_sale, LAYOUT_ACTIVITYJDAPPLYAFTERSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jd_logistics_information, LAYOUT_ACTIVITYJDLOGISTICSINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logistics_information, LAYOUT_ACTIVITYLOGISTICSINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_collection, LAYOUT_ACTIVITYMYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_coupon, LAYOUT_ACTIVITYMYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_commodity_categories, LAYOUT_ACTIVITYNEWCOMMODITYCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_normal_web_view, LAYOUT_ACTIVITYNORMALWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_sale_after, LAYOUT_ACTIVITYORDERSALEAFTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_info, LAYOUT_ACTIVITYPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pre_update_phone, LAYOUT_ACTIVITYPREUPDATEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_return, LAYOUT_ACTIVITYRETURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_safe_setting, LAYOUT_ACTIVITYSAFESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_commodity, LAYOUT_ACTIVITYSEARCHCOMMODITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_bank_card, LAYOUT_ACTIVITYSELECTBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shipping_address, LAYOUT_ACTIVITYSHIPPINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_cart, LAYOUT_ACTIVITYSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_pic, LAYOUT_ACTIVITYSHOWPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sold_remand, LAYOUT_ACTIVITYSOLDREMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_third_good_detail, LAYOUT_ACTIVITYTHIRDGOODDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_third_goods, LAYOUT_ACTIVITYTHIRDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_third_search, LAYOUT_ACTIVITYTHIRDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_phone, LAYOUT_ACTIVITYUPDATEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_pwd, LAYOUT_ACTIVITYUPDATEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_auth, LAYOUT_ACTIVITYUSERAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx_bind, LAYOUT_ACTIVITYWXBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx_entry, LAYOUT_ACTIVITYWXENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_x5_webview, LAYOUT_ACTIVITYX5WEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auto_shop, LAYOUT_FRAGMENTAUTOSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_useable, LAYOUT_FRAGMENTCOUPONUSEABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pension, LAYOUT_FRAGMENTPENSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_third_category, LAYOUT_FRAGMENTTHIRDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    // The last of 60 puts, matching the table's capacity. Adding a layout takes three coordinated
    // edits: a new LAYOUT_ constant with an unused positive value, a put here, and a switch case
    // with its exact tag string in the single-view getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hair_ring_frgament_layout, LAYOUT_HAIRRINGFRGAMENTLAYOUT);
  }
}
