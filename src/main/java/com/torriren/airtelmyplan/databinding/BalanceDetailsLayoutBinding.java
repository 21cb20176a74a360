/*
 * Exposes eleven views of balance_details_layout as typed fields: nine CustomTextViews and two
 * LinearLayouts named for the credit limit and the total outstanding. The binding is built either
 * by inflating that layout or by wrapping a root already inflated from it. Overloads without a
 * component fetch DataBindingUtil's default and forward to the deprecated overload that names the
 * layout id.
 */
package com.torriren.airtelmyplan.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.view.custom.CustomTextView;

public abstract class BalanceDetailsLayoutBinding extends ViewDataBinding {

    /**
     * Final and non-null, like every field here: set once by the constructor from the view found
     * in the layout.
     */
    @NonNull
    public final CustomTextView balanceAmount;

    @NonNull
    public final CustomTextView balanceValidity;

    @NonNull
    public final CustomTextView balanceValidityTitle;

    @NonNull
    public final CustomTextView creditLimit;

    @NonNull
    public final LinearLayout creditLimitLayout;

    @NonNull
    public final CustomTextView customTextView;

    @NonNull
    public final CustomTextView lastRechargeAmount;

    @NonNull
    public final CustomTextView lastRechargeDate;

    @NonNull
    public final CustomTextView rechargeBalance;

    @NonNull
    public final CustomTextView totalOutstanding;

    @NonNull
    public final LinearLayout totalOutstandingLayout;

    /**
     * Takes the eleven views in field order. Nine share the CustomTextView type, so a subclass
     * that passes two of them swapped would still compile and run, leaving each field pointing at
     * the other's view.
     */
    protected BalanceDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView balanceAmount, CustomTextView balanceValidity, CustomTextView balanceValidityTitle, CustomTextView creditLimit, LinearLayout creditLimitLayout, CustomTextView customTextView, CustomTextView lastRechargeAmount, CustomTextView lastRechargeDate, CustomTextView rechargeBalance, CustomTextView totalOutstanding, LinearLayout totalOutstandingLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceAmount = balanceAmount;
        this.balanceValidity = balanceValidity;
        this.balanceValidityTitle = balanceValidityTitle;
        this.creditLimit = creditLimit;
        this.creditLimitLayout = creditLimitLayout;
        this.customTextView = customTextView;
        this.lastRechargeAmount = lastRechargeAmount;
        this.lastRechargeDate = lastRechargeDate;
        this.rechargeBalance = rechargeBalance;
        this.totalOutstanding = totalOutstanding;
        this.totalOutstandingLayout = totalOutstandingLayout;
    }

    @NonNull
    public static BalanceDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; when attachToRoot is true, the new root is added to the
        // given parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BalanceDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BalanceDetailsLayoutBinding)ViewDataBinding.<BalanceDetailsLayoutBinding>inflateInternal(inflater, R.layout.balance_details_layout, root, attachToRoot, component);
    }

    @NonNull
    public static BalanceDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BalanceDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the root returns detached for the caller to place.
        return (BalanceDetailsLayoutBinding)ViewDataBinding.<BalanceDetailsLayoutBinding>inflateInternal(inflater, R.layout.balance_details_layout, null, false, component);
    }

    public static BalanceDetailsLayoutBinding bind(@NonNull View view) {
        // Builds a binding around a view already inflated from balance_details_layout, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BalanceDetailsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (BalanceDetailsLayoutBinding)bind(component, view, R.layout.balance_details_layout);
    }
}
