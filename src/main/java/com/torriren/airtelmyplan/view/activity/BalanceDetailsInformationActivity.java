/*
 * Shows the user's balance, validity or next bill date, last recharge, credit limit and total
 * outstanding, all read from the cached UserInformation record, with a button that opens
 * RechargeBalanceActivity. It runs inside BaseAuthActivity. onCreate inflates its own binding
 * without a parent, and the base class later places the view from getRootView inside the shared
 * drawer layout. Prepaid users see a Validity title and no credit-limit or outstanding rows, while
 * other users see a next-bill-date title with all rows.
 */
package com.torriren.airtelmyplan.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.databinding.BalanceDetailsLayoutBinding;
import com.torriren.airtelmyplan.model.utility.ShareInfo;
import com.torriren.airtelmyplan.model.utility.UserInformation;

public class BalanceDetailsInformationActivity extends BaseAuthActivity implements View.OnClickListener {

    BalanceDetailsLayoutBinding balanceDetailsLayoutBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent after super.onCreate has set the base layout; it must exist
        // before BaseAuthActivity.onPostCreate asks getRootView for it.
        balanceDetailsLayoutBinding= DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.balance_details_layout,null,false);
    }

    @Override
    protected View getRootView() {
        // Handed to the base class, which moves it into its mainContent container.
        return balanceDetailsLayoutBinding.getRoot();
    }

    @Override
    protected void viewRelatedTask() {
        if(UserInformation.getInstance().getUserInformation(this)!=null)
        {
            // Amounts are turned into strings and passed through ShareInfo.getPriceFormat; credit
            // limit and outstanding below are shown with plain toString and no price formatting.
            balanceDetailsLayoutBinding.balanceAmount.setText(ShareInfo.getInstance().getPriceFormat(String.valueOf(UserInformation.getInstance().getUserInformation(this).getBalance().getAmount())));
            // Only the first space-separated token of the validity text is kept, so a value like
            // "A B" shows as "A".
            balanceDetailsLayoutBinding.balanceValidity.setText(""+UserInformation.getInstance().getUserInformation(this).getBalance().getValidity().split(" ")[0]);
            balanceDetailsLayoutBinding.lastRechargeAmount.setText(ShareInfo.getInstance().getPriceFormat(String.valueOf(UserInformation.getInstance().getUserInformation(this).getBalance().getLastRechargeAmount())));
            balanceDetailsLayoutBinding.lastRechargeDate.setText(""+UserInformation.getInstance().getUserInformation(this).getBalance().getLastRechargeDate().split(" ")[0]);
            balanceDetailsLayoutBinding.creditLimit.setText(UserInformation.getInstance().getUserInformation(this).getBalance().getTotalCreditLimit().toString());
            balanceDetailsLayoutBinding.totalOutstanding.setText(UserInformation.getInstance().getUserInformation(this).getBalance().getTotalOutstandingAmt().toString());

            // Prepaid hides the two postpaid rows, which were filled above anyway; the non-prepaid
            // branch only changes the title and keeps every row visible.
            if(UserInformation.getInstance().isPrepaid(this))
            {
                balanceDetailsLayoutBinding.balanceValidityTitle.setText(getString(R.string.validity));
                balanceDetailsLayoutBinding.creditLimitLayout.setVisibility(View.GONE);
                balanceDetailsLayoutBinding.totalOutstandingLayout.setVisibility(View.GONE);
            }else {
                balanceDetailsLayoutBinding.balanceValidityTitle.setText(getString(R.string.next_bill_date));
            }
            // The recharge button is wired only when a user record exists.
            balanceDetailsLayoutBinding.rechargeBalance.setOnClickListener(this);
        }else {
            // With no cached record there is nothing to show, so the screen backs out;
            // BaseAuthActivity.onBackPressed first closes the drawer if it is open.
            onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        if(view==balanceDetailsLayoutBinding.rechargeBalance)
        {
            startActivity(new Intent(BalanceDetailsInformationActivity.this,RechargeBalanceActivity.class));
        }
    }
}
