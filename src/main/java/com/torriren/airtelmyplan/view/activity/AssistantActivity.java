/*
 * Shows three image pages in a slider with a page indicator and one button that reads Next until
 * the last page, where it reads Continue and opens HomePageActivity. If UserInformation's
 * first-launch check returns true, onCreate sends the user to LoginActivity and closes this screen
 * instead. onCreate binds the layout and viewRelatedTask wires the adapter, indicator and
 * listeners. The click and scroll callbacks both compare the pager position with the last index of
 * imageId.
 */
package com.torriren.airtelmyplan.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.databinding.AssistantLayoutBinding;
import com.torriren.airtelmyplan.model.utility.UserInformation;
import com.torriren.airtelmyplan.view.adapter.viewpager.AssistanceAdapter;
import com.torriren.lib.libactivities.BaseActivity;
import com.torriren.lib.libmodel.UtilityClass;

public class AssistantActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {
    /**
     * One slider page per drawable; its length gives the last index (3 - 1 = 2) that onClick and
     * onPageScrolled test.
     */
    int[] imageId={R.drawable.assistant_1, R.drawable.assistant_2, R.drawable.assistant_3};
    AssistantLayoutBinding assistantLayoutBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        assistantLayoutBinding= DataBindingUtil.setContentView(AssistantActivity.this,R.layout.assistant_layout);
        if(UserInformation.getInstance().getAppFirstLaunch(this))
        {
            startActivity(new Intent(AssistantActivity.this, LoginActivity.class));
            // finish drops this screen from the back stack, so backing out of login does not
            // return to the slider.
            finish();
        }
    }

    @Override
    protected void viewRelatedTask() {
        AssistanceAdapter assistanceAdapter=new AssistanceAdapter(getSupportFragmentManager(),imageId);
        assistantLayoutBinding.slider.setAdapter(assistanceAdapter);
        assistantLayoutBinding.indicator.setViewPager(assistantLayoutBinding.slider);
        // Lets the indicator redraw its dots whenever the adapter reports a data change.
        assistanceAdapter.registerDataSetObserver(assistantLayoutBinding.indicator.getDataSetObserver());
        assistantLayoutBinding.continueBtn.setOnClickListener(AssistantActivity.this);
        assistantLayoutBinding.slider.addOnPageChangeListener(this);
    }

    /**
     * Left empty so the back key does nothing here; the button is the only way out.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onClick(View view) {
        if(view==assistantLayoutBinding.continueBtn)
        {
            // On page 2 the button leaves for home; on page 0 or 1 it moves one page forward, e.g.
            // 0 to 1.
            if(assistantLayoutBinding.slider.getCurrentItem()==imageId.length-1)
            {

                startActivity(new Intent(AssistantActivity.this,HomePageActivity.class));
                UtilityClass.goNextPage(AssistantActivity.this);
                finish();
            }else {
                assistantLayoutBinding.slider.setCurrentItem(assistantLayoutBinding.slider.getCurrentItem()+1);
            }
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
        // i is the page being scrolled from, so the label becomes Continue once page 2 is reached
        // and turns back to Next as soon as scrolling leaves it.
        if(i==imageId.length-1)
        {
            assistantLayoutBinding.continueBtn.setText(getString(R.string.continue_value));
        }else {
            assistantLayoutBinding.continueBtn.setText(getString(R.string.next));
        }
    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
