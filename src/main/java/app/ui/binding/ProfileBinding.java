/*
 * Holds the views of a screen for the subclass that maps them, and publishes ten alias fields that
 * reuse nine of the stored views. refreshProfile is exposed three times: as itself, as
 * refreshHolder and as refreshLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import citic.cindustry.efuli.common.weiget.bar.TitleBar;
import citic.cindustry.efuli.common.weiget.text.SuperButton;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ProfileBinding extends ViewDataBinding {
  public final SuperButton btnSubmit;

  public final ImageView headIcon;

  public final TextView labelCode;

  public final TextView linkTerms;

  public final LinearLayout navHome;

  public final RecyclerView recyclerNav;

  public final SmartRefreshLayout refreshProfile;

  public final EditText viewSupport;

  public final TextView viewTermsOf;
  public final TextView accountText;
  public final TextView availableMoneyText;
  public final LinearLayout emptyView;
  public final ImageView iconImage;
  public final EditText inputField;
  public final RecyclerView itemGrid;
  public final TextView nameText;
  public final SuperButton primaryButton;
  public final SmartRefreshLayout refreshHolder;
  public final SmartRefreshLayout refreshLayout;

  /**
   * Parameters arrive in a fixed order from the subclass. A view passed in the wrong position
   * still compiles when the types match, so for the many TextView arguments the order alone
   * decides which view each field holds.
   */
  public ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authValue, SuperButton btnSubmit, ImageView headIcon, TextView labelAuth,
      TextView labelCode, TextView labelTip, TextView linkTerms, ImageView logoMark,
      LinearLayout modeTabContainer, LinearLayout navHome, RecyclerView recyclerNav,
      SmartRefreshLayout refreshProfile, TitleBar titleBarProfile, RelativeLayout topRegion,
      TextView txtAgreement, View viewDivider, TextView viewPassword, TextView viewRegister,
      EditText viewSupport, TextView viewTermsOf, TextView viewVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.headIcon = headIcon;
    this.labelCode = labelCode;
    this.linkTerms = linkTerms;
    this.navHome = navHome;
    this.recyclerNav = recyclerNav;
    this.refreshProfile = refreshProfile;
    this.viewSupport = viewSupport;
    this.viewTermsOf = viewTermsOf;
      // Each alias copies a field set just above. accountText is viewTermsOf, nameText is
      // linkTerms and availableMoneyText is labelCode, so text written through one name appears on
      // the same TextView.
      this.accountText = this.viewTermsOf;
      this.availableMoneyText = this.labelCode;
      this.emptyView = this.navHome;
      this.iconImage = this.headIcon;
      this.inputField = this.viewSupport;
      this.itemGrid = this.recyclerNav;
      this.nameText = this.linkTerms;
      this.primaryButton = this.btnSubmit;
      this.refreshHolder = this.refreshProfile;
      this.refreshLayout = this.refreshProfile;
  }
}
