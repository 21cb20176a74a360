/*
 * Exposes the views of recharge_balance_layout as public final fields: entry fields for phone
 * number, email and amount, a RadioGroup named quickAmount with six RadioButtons named by amount,
 * four tab groups named card, mobile, netBanking and all, a RecyclerView, and the cancelAndBack
 * and payNow text views. The subclass resolves each view and passes them all through the protected
 * constructor, in the order of its parameter list. Static inflate overloads build the hierarchy
 * through inflateInternal, and bind wraps a tree that is already inflated. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.torriren.airtelmyplan.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.view.custom.CustomEditText;
import com.torriren.airtelmyplan.view.custom.CustomTextView;

public abstract class RechargeBalanceLayoutBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order of their names, not in the order the views appear on
   * screen.
   */
  @NonNull
  public final View allBankDivider;

  /**
   * Each of the four tab groups (allX, cardX, mobileX, netBankingX) is made of a LinearLayout tab,
   * an ImageView icon, a CustomTextView label and a plain View divider.
   */
  @NonNull
  public final ImageView allBankIcon;

  @NonNull
  public final CustomTextView allBankText;

  @NonNull
  public final LinearLayout allTab;

  @NonNull
  public final CustomEditText amount;

  /**
   * The six amount buttons sort as text, so balance1000 comes before balance250 and balance50 sits
   * after them; when wiring them, match by name, not by position.
   */
  @NonNull
  public final RadioButton balance100;

  @NonNull
  public final RadioButton balance1000;

  @NonNull
  public final RadioButton balance250;

  @NonNull
  public final RadioButton balance50;

  @NonNull
  public final RadioButton balance500;

  @NonNull
  public final RadioButton balance5000;

  @NonNull
  public final LinearLayout bankLayout;

  /**
   * The binding only keeps this reference; this class gives the list no adapter or content.
   */
  @NonNull
  public final RecyclerView bankListShow;

  @NonNull
  public final CustomTextView cancelAndBack;

  @NonNull
  public final View cardDivider;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final LinearLayout cardTab;

  @NonNull
  public final CustomTextView cardText;

  @NonNull
  public final LinearLayout loadingOfBank;

  @NonNull
  public final LinearLayout loginPageView;

  @NonNull
  public final View mobileDivider;

  @NonNull
  public final ImageView mobileIcon;

  @NonNull
  public final LinearLayout mobileTab;

  @NonNull
  public final CustomTextView mobileText;

  @NonNull
  public final View netBankingDivider;

  @NonNull
  public final ImageView netBankingIcon;

  @NonNull
  public final LinearLayout netBankingTab;

  @NonNull
  public final CustomTextView netBankingText;

  @NonNull
  public final CustomTextView payNow;

  @NonNull
  public final RadioGroup quickAmount;

  /**
   * Unlike the plain View dividers of the tabs, this one is a LinearLayout.
   */
  @NonNull
  public final LinearLayout rechargeBalanceDivider;

  /**
   * Its layout id is recharge_balance_title, and the field takes the camel-case form; the subclass
   * links the two through index 2.
   */
  @NonNull
  public final CustomTextView rechargeBalanceTitle;

  @NonNull
  public final ImageView selectContact;

  @NonNull
  public final CustomEditText userEmailAddress;

  @NonNull
  public final CustomEditText userPhoneNumber;

  /**
   * Parameters follow the alphabetical field order. Many neighbouring parameters share a type,
   * such as the six RadioButtons or the CustomTextView labels, so a subclass that passes two of
   * them in swapped slots still compiles while wiring the wrong view to a field.
   */
  protected RechargeBalanceLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View allBankDivider, ImageView allBankIcon,
      CustomTextView allBankText, LinearLayout allTab, CustomEditText amount,
      RadioButton balance100, RadioButton balance1000, RadioButton balance250, RadioButton balance50,
      RadioButton balance500, RadioButton balance5000, LinearLayout bankLayout,
      RecyclerView bankListShow, CustomTextView cancelAndBack, View cardDivider, ImageView cardIcon,
      LinearLayout cardTab, CustomTextView cardText, LinearLayout loadingOfBank,
      LinearLayout loginPageView, View mobileDivider, ImageView mobileIcon, LinearLayout mobileTab,
      CustomTextView mobileText, View netBankingDivider, ImageView netBankingIcon,
      LinearLayout netBankingTab, CustomTextView netBankingText, CustomTextView payNow,
      RadioGroup quickAmount, LinearLayout rechargeBalanceDivider,
      CustomTextView rechargeBalanceTitle, ImageView selectContact, CustomEditText userEmailAddress,
      CustomEditText userPhoneNumber) {
    // _localFieldCount is the number of observable fields the subclass tracks; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.allBankDivider = allBankDivider;
    this.allBankIcon = allBankIcon;
    this.allBankText = allBankText;
    this.allTab = allTab;
    this.amount = amount;
    this.balance100 = balance100;
    this.balance1000 = balance1000;
    this.balance250 = balance250;
    this.balance50 = balance50;
    this.balance500 = balance500;
    this.balance5000 = balance5000;
    this.bankLayout = bankLayout;
    this.bankListShow = bankListShow;
    this.cancelAndBack = cancelAndBack;
    this.cardDivider = cardDivider;
    this.cardIcon = cardIcon;
    this.cardTab = cardTab;
    this.cardText = cardText;
    this.loadingOfBank = loadingOfBank;
    this.loginPageView = loginPageView;
    this.mobileDivider = mobileDivider;
    this.mobileIcon = mobileIcon;
    this.mobileTab = mobileTab;
    this.mobileText = mobileText;
    this.netBankingDivider = netBankingDivider;
    this.netBankingIcon = netBankingIcon;
    this.netBankingTab = netBankingTab;
    this.netBankingText = netBankingText;
    this.payNow = payNow;
    this.quickAmount = quickAmount;
    this.rechargeBalanceDivider = rechargeBalanceDivider;
    this.rechargeBalanceTitle = rechargeBalanceTitle;
    this.selectContact = selectContact;
    this.userEmailAddress = userEmailAddress;
    this.userPhoneNumber = userPhoneNumber;
  }

  @NonNull
  public static RechargeBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates recharge_balance_layout and builds the binding over the new tree; attachToRoot true
    // adds the root to the given parent.
    return ViewDataBinding.<RechargeBalanceLayoutBinding>inflateInternal(inflater, R.layout.recharge_balance_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RechargeBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached hierarchy that the caller must add
    // to a view group itself.
    return ViewDataBinding.<RechargeBalanceLayoutBinding>inflateInternal(inflater, R.layout.recharge_balance_layout, null, false, component);
  }

  public static RechargeBalanceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeBalanceLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Precondition: the view must be the root of a recharge_balance_layout hierarchy, otherwise
    // the returned binding does not describe it.
    return (RechargeBalanceLayoutBinding)bind(component, view, R.layout.recharge_balance_layout);
  }
}
