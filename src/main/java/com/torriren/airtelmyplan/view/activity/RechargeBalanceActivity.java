package com.torriren.airtelmyplan.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.databinding.RechargeBalanceLayoutBinding;

public class RechargeBalanceActivity extends BaseAuthActivity {

    private RechargeBalanceLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.recharge_balance_layout, null, false);
    }

    @Override
    protected View getRootView() {
        return binding.getRoot();
    }

    @Override
    protected void viewRelatedTask() {
    }
}
