/*
 * Base for signed-in screens. It sets a shared drawer layout, moves each subclass's view from
 * getRootView into the mainContent container, and adds a top-anchored notification dialog, a
 * language picker, the navigation menu and a points shortcut. onCreate builds the notification
 * dialog, badge and drawer toggle, onPostCreate inserts the subclass view and builds the language
 * dialog, and onResume sends the user to logout when no mobile number is stored
 * (RechargeBalanceActivity excepted). Notification rows come from NotificationRelatedInfo, and an
 * EventBus subscriber refreshes the unread badge when new rows are posted. The drawer's checked
 * item follows the concrete subclass type.
 */
package com.torriren.airtelmyplan.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.gson.Gson;
import com.torriren.airtelmyplan.CustomApplication;
import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.databinding.BaseAuthActivityLayoutBinding;
import com.torriren.airtelmyplan.databinding.DhonnobadAreaDivisionSelectionLayoutBinding;
import com.torriren.airtelmyplan.databinding.NotificationLayoutBinding;
import com.torriren.airtelmyplan.model.response.NotificationModel;
import com.torriren.airtelmyplan.model.utility.ShareInfo;
import com.torriren.airtelmyplan.model.utility.UserInformation;
import com.torriren.airtelmyplan.view.adapter.recycler.DhonnobadProgramAreaDivisionAdapter;
import com.torriren.airtelmyplan.view.adapter.recycler.NotificationAdapter;
import com.torriren.airtelmyplan.view.custom.LanguageHelper;
import com.torriren.airtelmyplan.viewmodel.db.NotificationRelatedInfo;
import com.torriren.airtelmyplan.viewmodel.db.NotificationTable;
import com.torriren.lib.libactivities.BaseActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseAuthActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    private static final String TAG = "BaseAuthActivity";
    protected BaseAuthActivityLayoutBinding baseBinding;
    /**
     * Built once in onCreate and reused. The bell icon opens it, and the top divider, a routed
     * item tap or the clear button dismiss it.
     */
    private Dialog notificationDialog;
    /**
     * Refetched on every opening of the dialog; the clear button empties it.
     */
    private ArrayList<NotificationTable> notificationModelList;
    private NotificationRelatedInfo notificationRelatedInfo;
    /**
     * Created each time the dialog opens, so it stays null until the icon has been tapped once.
     */
    private NotificationAdapter notificationAdapter;
    private NotificationLayoutBinding notificationLayoutBinding;
    private DhonnobadAreaDivisionSelectionLayoutBinding languageChangeBinding;
    /**
     * Created in onPostCreate, so it is non-null only after that point; the changeLanguage menu
     * item shows it.
     */
    public Dialog languageChangeDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses must call super.onCreate before touching baseBinding; their own layouts are
        // inflated detached and attached later in onPostCreate.
        baseBinding = DataBindingUtil.setContentView(BaseAuthActivity.this,R.layout.base_auth_activity_layout);
        notificationDialog = new Dialog(this);
        Window window = notificationDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        // Anchors the dialog to the top and clears the dim flag, so the screen behind stays
        // undimmed.
        wlp.gravity = Gravity.TOP;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Must come before setContentView below, because Android rejects window features requested
        // after content has been added.
        notificationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        notificationLayoutBinding= DataBindingUtil.inflate(LayoutInflater.from(BaseAuthActivity.this),R.layout.notification_layout,null,false);
        notificationLayoutBinding.notificationList.setLayoutManager(new GridLayoutManager(this,1));
        notificationDialog.setContentView(notificationLayoutBinding.getRoot());
        notificationLayoutBinding.topViewDivider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(notificationDialog!=null)
                {
                    notificationDialog.dismiss();
                }
            }
        });
        // Shows the cached user's points, or "0" when no user record is stored.
        if (UserInformation.getInstance().getUserInformation(this)!=null) {
            baseBinding.totalPoint.setText(UserInformation.getInstance().getUserInformation(this).getUser().getPoint());
        }else {
            baseBinding.totalPoint.setText(String.valueOf(0));
        }

        // Sets the unread badge at start-up; getNewNotification repeats this on each EventBus
        // delivery.
        showNotification();

        notificationRelatedInfo=new NotificationRelatedInfo(this);
        baseBinding.notificationIconLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fetched fresh on every tap, so rows stored since the last opening appear.
                notificationModelList=notificationRelatedInfo.getAllAvailableNotification();
                notificationAdapter=new NotificationAdapter(BaseAuthActivity.this,notificationModelList) {
                    @Override
                    public void itemClickListener(NotificationModel notificationModel) {
                        Log.e(TAG, "itemClickListener: "+new Gson().toJson(notificationModel) );
                        try {
                            // Routing by type code. A 1 with info opens OfferDetailsActivity under
                            // custom_offer, a 5 with info opens MyNetActivity under custom_pack,
                            // and 2, 3 or 4 open NotificationDetailsActivity with the whole model.
                            // Any other type, or a 1 or 5 without info, opens nothing but still
                            // dismisses the dialog. An exception, such as from a null type, also
                            // skips the dismiss.
                            if(notificationModel.getType().equals("1") && notificationModel.getInfo()!=null)
                            {
                                Intent intent = new Intent(BaseAuthActivity.this, OfferDetailsActivity.class);
                                intent.putExtra("custom_offer", notificationModel.getInfo());
                                startActivity(intent);
                            }else if(notificationModel.getType().equals("5") && notificationModel.getInfo()!=null){
                                Intent intent = new Intent(BaseAuthActivity.this, MyNetActivity.class);
                                intent.putExtra("custom_pack", notificationModel.getInfo());
                                startActivity(intent);
                            }else if(notificationModel.getType().equals("2") || notificationModel.getType().equals("3") || notificationModel.getType().equals("4"))
                            {
                                Intent intent = new Intent(BaseAuthActivity.this, NotificationDetailsActivity.class);
                                intent.putExtra("notificationModel",notificationModel);
                                startActivity(intent);
                            }

                            if(notificationDialog!=null)
                            {
                                notificationDialog.dismiss();
                            }
                        }catch (Exception e){}

                    }
                };

                // With rows, makeAllVisible marks every one as seen and the badge is hidden; the
                // content takes 1/1.5 of the screen height, e.g. 1920 px gives 1280. With no rows,
                // a message replaces the list and the height is 1920 / 2.5 = 768.
                if(notificationModelList.size()>0)
                {
                    notificationRelatedInfo.makeAllVisible();
                    baseBinding.notificationCountLayout.setVisibility(View.GONE);
                    notificationLayoutBinding.clearData.setVisibility(View.VISIBLE);
                    notificationLayoutBinding.notificationList.setVisibility(View.VISIBLE);
                    notificationLayoutBinding.notificationMessage.setVisibility(View.GONE);
                    // displayMetrics is inherited from BaseActivity; the dialog spans the full
                    // screen width in both branches.
                    notificationLayoutBinding.mainLayout.getLayoutParams().width=displayMetrics.widthPixels;
                    notificationLayoutBinding.contentLayout.getLayoutParams().height=(int) (displayMetrics.heightPixels/1.5);
                }else {
                    notificationLayoutBinding.clearData.setVisibility(View.GONE);
                    notificationLayoutBinding.notificationList.setVisibility(View.GONE);
                    notificationLayoutBinding.notificationMessage.setVisibility(View.VISIBLE);
                    notificationLayoutBinding.notificationMessage.setText(getString(R.string.notification_is_not_availavle));
                    notificationLayoutBinding.mainLayout.getLayoutParams().width=displayMetrics.widthPixels;
                    notificationLayoutBinding.contentLayout.getLayoutParams().height=(int) (displayMetrics.heightPixels/2.5);
                }
                notificationLayoutBinding.notificationList.setAdapter(notificationAdapter);
                YoYo.with(Techniques.FadeIn).duration(700).repeat(0).playOn(notificationLayoutBinding.getRoot());
                notificationDialog.show();
                // The width and height above were set on the existing layout params in place, so
                // requestLayout is needed for them to take effect.
                notificationLayoutBinding.mainLayout.requestLayout();
            }
        });
        notificationLayoutBinding.clearData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NotificationRelatedInfo notificationRelatedInfo = new NotificationRelatedInfo(BaseAuthActivity.this);
                // Deletes the stored rows, then empties the in-memory list from the last opening
                // before closing the dialog.
                notificationRelatedInfo.clearAllData();
                notificationModelList.removeAll(notificationModelList);
                if(notificationDialog!=null)
                {
                    notificationDialog.dismiss();
                }
            }
        });

        // Checks the menu item for this screen type up front; onDrawerOpened and onResume apply it
        // again.
        setCurrentSelectedItem();
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(
                this, baseBinding.drawerLayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {

            //Called when a drawer has settled in a completely closed state.
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
            }

            //Called when a drawer has settled in a completely open state.
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // Reapplies the check based on the subclass type each time the drawer finishes
                // opening.
                setCurrentSelectedItem();
            }
        };
        baseBinding.drawerLayout.setDrawerListener(drawerToggle);
        // Brings the toggle into line with the drawer's current open or closed state.
        drawerToggle.syncState();
    }


    /**
     * Runs on the main thread for each EventBus post of a notification list. The posted list is
     * not read; the badge is recounted through NotificationRelatedInfo. The badge and the Tada
     * animation come before notifyDataSetChanged, so they still happen when the adapter has not
     * been created yet and that call throws into the empty catch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getNewNotification(ArrayList<NotificationTable> notificationTables){
        try {
            showNotification();
            YoYo.with(Techniques.Tada)
                    .duration(600)
                    .repeat(1)
                    .playOn(baseBinding.notificationIconLayout);
            notificationAdapter.notifyDataSetChanged();
        }catch (Exception e){}
    }

    private void showNotification()
    {
        // Counts rows not yet shown: 3 such rows put "3" on the badge, and 0 hides it. Opening the
        // dialog marks all rows visible, which the next count reflects.
        ArrayList<NotificationTable> notShowingNotificationModelList=new NotificationRelatedInfo(this).getAllNotShowingNotification();
        if(notShowingNotificationModelList.size()>0)
        {
            baseBinding.notificationCount.setText(String.valueOf(notShowingNotificationModelList.size()));
            baseBinding.notificationCountLayout.setVisibility(View.VISIBLE);
        }else {
            baseBinding.notificationCountLayout.setVisibility(View.GONE);
            baseBinding.notificationCount.setText(String.valueOf(0));
        }
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after the subclass's onCreate, so getRootView's binding exists by now; mainContent
        // is cleared before the subclass view is added, and an exception leaves it empty.
        try {
            baseBinding.mainContent.removeAllViews();
            baseBinding.mainContent.addView(getRootView());
        }catch (Exception e){}
        baseBinding.navView.setNavigationItemSelectedListener(this);
        // The header is inflated on its own and added to the drawer on every onPostCreate.
        View headerView= LayoutInflater.from(this).inflate(R.layout.nav_header_home,null,false);
        baseBinding.navView.addHeaderView(headerView);

        baseBinding.logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToLoginPage();
            }
        });

        baseBinding.navFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the drawer, then starts FeedbackActivity on top of this screen.
                baseBinding.drawerLayout.openDrawer(GravityCompat.START);
                Intent intent=new Intent(BaseAuthActivity.this,FeedbackActivity.class);
                startActivity(intent);
            }
        });

        languageChangeDialog = new Dialog(this);
        // The transparent background and no title let the layout's own shape show; the feature
        // request again comes before setContentView, which is called at the end of this method.
        languageChangeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        languageChangeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        languageChangeBinding= DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.dhonnobad_area_division_selection_layout,null,false);
        languageChangeBinding.topTitle.setText(getString(R.string.select_language));

        // Width is the screen width minus ShareInfo.dpToPx applied to the formBasicPadding
        // dimension cast to int.
        languageChangeBinding.mainLayout.getLayoutParams().width = displayMetrics.widthPixels- ShareInfo.dpToPx((int) getResources().getDimension(R.dimen.formBasicPadding));
        languageChangeBinding.areaDivisionList.setLayoutManager(new GridLayoutManager(this,1));
        ArrayList<String> stringArrayList=new ArrayList<>();
        stringArrayList.add(getString(R.string.english));
        stringArrayList.add(getString(R.string.bangla));
        // The adapter is given the two localized language names and the mode string "language".
        // Its callback compares originalValue with those same strings.
        DhonnobadProgramAreaDivisionAdapter dhonnobadProgramAreaDivisionAdapter=new DhonnobadProgramAreaDivisionAdapter(BaseAuthActivity.this,stringArrayList,"language") {
            @Override
            public void setOnItemClickListener(int position, String language,String originalValue) {
                if(languageChangeDialog!=null)
                {
                    languageChangeDialog.dismiss();
                }

                // A match stores "en" or "bn", passes the code to
                // CustomApplication.updateLanguage, and restarts HomePageActivity with clear flags
                // so screens rebuild under the new setting. A value matching neither name only
                // closes the dialog.
                if(originalValue.equals(BaseAuthActivity.this.getString(R.string.english)))
                {
                    UserInformation.getInstance().setLang(BaseAuthActivity.this,"en");
                    CustomApplication.updateLanguage(BaseAuthActivity.this,"en");
                    startActivity(new Intent(BaseAuthActivity.this, HomePageActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                }else if(originalValue.equals(BaseAuthActivity.this.getString(R.string.bangla)))
                {
                    UserInformation.getInstance().setLang(BaseAuthActivity.this,"bn");
                    CustomApplication.updateLanguage(BaseAuthActivity.this,"bn");
                    startActivity(new Intent(BaseAuthActivity.this, HomePageActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                }
            }
        };
        languageChangeBinding.areaDivisionList.setAdapter(dhonnobadProgramAreaDivisionAdapter);
        languageChangeDialog.setContentView(languageChangeBinding.getRoot());
    }

    /**
     * Public click dispatcher taking the clicked view. The drawer icon opens the drawer, the logo
     * goes home, and the points area opens PackActivity with the point-pack title and type
     * "pointPack"; any other view is ignored.
     */
    public void itemClickRelatedTask(View view){
        if(view == baseBinding.drawerClickIcon)
        {
            baseBinding.drawerLayout.openDrawer(GravityCompat.START);
        }else if(view == baseBinding.logo){
            goToHomePage();
        }else if(view == baseBinding.pointLayout){
            Intent intent = new Intent(BaseAuthActivity.this, PackActivity.class);
            intent.putExtra("package_type_title", getString(R.string.point_pack));
            intent.putExtra("package_type", "pointPack");
            startActivity(intent);
        }
    }

    /**
     * onPostCreate calls this after the subclass's onCreate, so the returned view must be built by
     * then.
     */
    protected abstract View getRootView();

    @Override
    protected abstract void viewRelatedTask();

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer and only leaves the screen when the drawer is already
        // closed.
        if(baseBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            baseBinding.drawerLayout.closeDrawer(GravityCompat.START);
        }
        else
        super.onBackPressed();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.nav_home:
                // Skipped on the home screen; elsewhere the flags clear the current task so
                // HomePageActivity starts as its new root.
                if(!(BaseAuthActivity.this instanceof HomePageActivity))
                {
                    Intent intent=new Intent(BaseAuthActivity.this, HomePageActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
                    startActivity(intent);
                }

                break;
            case R.id.recharge_balance:
                startActivity(new Intent(BaseAuthActivity.this, RechargeBalanceActivity.class));
                break;
            case R.id.transaction_history:
                Intent intent=new Intent(BaseAuthActivity.this, TransactionHistoryActivity.class);
                intent.putExtra("type","transaction");
                startActivity(intent);
                break;
            case R.id.nav_terms:
                // The terms and privacy items open their pages in an external viewer through
                // ACTION_VIEW.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.robi.com.bd/corporate/legal-terms?lang=eng")));
                break;
            case R.id.nav_privacy:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.robi.com.bd/support/customer-privacy-policy?lang=eng")));
                break;
            case R.id.promoOrReferral:
                startActivity(new Intent(BaseAuthActivity.this, PromoOrReferralActivity.class));
                break;
            case R.id.changeLanguage:
                // Uses the dialog built in onPostCreate.
                languageChangeDialog.show();
                break;
        }
        // Every selection, including ids not handled above, closes the drawer; returning true
        // shows the item as selected.
        baseBinding.drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    protected void goToLoginPage() {
        // Logout, including the onResume case, goes through ShareInfo.goToLogout with this
        // activity.
        ShareInfo.goToLogout(this);
    }

    protected void goToHomePage() {
        // Same flags as the nav_home case; nothing happens when this screen already is
        // HomePageActivity.
        if(!(BaseAuthActivity.this instanceof HomePageActivity))
        {
            Intent intent=new Intent(BaseAuthActivity.this, HomePageActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
            startActivity(intent);
        }

    }

    private void setCurrentSelectedItem(){
        // Only these four screen types check an item; any other subclass leaves the previous check
        // unchanged.
        if(this instanceof HomePageActivity)
        {
            baseBinding.navView.setCheckedItem(R.id.nav_home);
        }else if(this instanceof RechargeBalanceActivity)
        {
            baseBinding.navView.setCheckedItem(R.id.recharge_balance);
        }else if(this instanceof TransactionHistoryActivity)
        {
            baseBinding.navView.setCheckedItem(R.id.transaction_history);
        }else if(this instanceof PromoOrReferralActivity)
        {
            baseBinding.navView.setCheckedItem(R.id.promoOrReferral);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // RechargeBalanceActivity is exempt. Every other subclass sends the user to logout on
        // resume when no mobile number is stored.
        if(!(BaseAuthActivity.this instanceof RechargeBalanceActivity))
        {
            if(UserInformation.getInstance().getMobileNumber(this)==null)
            {
                goToLoginPage();
            }

        }
        try {
            // Refreshes the checked menu item on return to the screen; any exception is dropped.
            setCurrentSelectedItem();
        }catch (Exception e){}

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context through LanguageHelper before the activity is set up, so this
        // class and every subclass resolve resources through the context it returns.
        super.attachBaseContext(LanguageHelper.onAttach(newBase));
    }

}
