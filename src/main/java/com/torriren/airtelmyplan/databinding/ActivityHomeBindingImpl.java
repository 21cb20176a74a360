/*
 * Concrete binding for activity_home: it walks the inflated tree once, fills every typed field of
 * the parent class, and tracks whether a rebind is pending. A static table maps each view id to a
 * slot in the array that mapBindings fills, with slot 0 kept for the root. The private constructor
 * then casts each slot to its view type. This class binds no expressions, so the cycle of
 * invalidateAll, hasPendingBindings and executeBindings only sets, tests and clears a flag and
 * writes nothing into views.
 */
package com.torriren.airtelmyplan.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torriren.airtelmyplan.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    /**
     * Null, so mapBindings handles no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put gives a view id its slot in the bindings array. Slots run from 1 to 28 because
        // slot 0 is reserved for the root, and every number must agree with the index read in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profilePage, 1);
        sViewsWithIds.put(R.id.userProfileImage, 2);
        sViewsWithIds.put(R.id.llHeader1, 3);
        sViewsWithIds.put(R.id.userName, 4);
        sViewsWithIds.put(R.id.mobileNumber, 5);
        sViewsWithIds.put(R.id.balanceInfo, 6);
        sViewsWithIds.put(R.id.balance, 7);
        sViewsWithIds.put(R.id.lastUpdateDate, 8);
        sViewsWithIds.put(R.id.refreshBtn, 9);
        sViewsWithIds.put(R.id.tabLayout, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
        sViewsWithIds.put(R.id.sideMenuLayout, 12);
        sViewsWithIds.put(R.id.rightMenuArea, 13);
        sViewsWithIds.put(R.id.yoloLayout, 14);
        sViewsWithIds.put(R.id.bundle, 15);
        sViewsWithIds.put(R.id.customTextView3, 16);
        sViewsWithIds.put(R.id.rechargeBalance, 17);
        sViewsWithIds.put(R.id.dhonnobadPack, 18);
        sViewsWithIds.put(R.id.imageView, 19);
        sViewsWithIds.put(R.id.balanceStatus, 20);
        sViewsWithIds.put(R.id.customTextView4, 21);
        sViewsWithIds.put(R.id.watchNPayLayout, 22);
        sViewsWithIds.put(R.id.watchAndPlayText, 23);
        sViewsWithIds.put(R.id.createMynetPack, 24);
        sViewsWithIds.put(R.id.todayOfferLayout, 25);
        sViewsWithIds.put(R.id.previousButton, 26);
        sViewsWithIds.put(R.id.nextButton, 27);
        sViewsWithIds.put(R.id.offerSlider, 28);
    }

    public ActivityHomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root's tree into an array of 29 slots, the 28 mapped ids plus the root, before
        // delegating. Adding an id to the table also requires raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Hands each slot to the parent constructor in its parameter order, declaring zero observable
     * fields. For example, slot 7 becomes balance, and slot 0, the root, becomes pullToRefresh.
     */
    private ActivityHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[24]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[16]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[27]
            , (android.support.v4.view.ViewPager) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[1]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ScrollView) bindings[12]
            , (android.support.design.widget.TabLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[25]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.support.v4.view.ViewPager) bindings[11]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            );
        // Clears the root's existing tag before setRootTag stores this binding on the root, so a
        // later lookup from that view finds it.
        this.pullToRefresh.setTag(null);
        setRootTag(root);
        // Starts fully invalidated so that a rebind is requested before first use.
        invalidateAll();
    }

    /**
     * Sets the single flag bit under the lock and then asks the base class to schedule a rebind.
     * The lock keeps the write consistent with the read-and-clear in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true while any flag bit is set, that is, between an invalidateAll and the next
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Returns false because no observable objects are registered, so no change notification ever
     * triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts any variable id and reports success without storing anything, since this class has
     * no variable fields to hold.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Copies and clears the flags under the lock, so an invalidateAll arriving afterwards sets
     * them again rather than being lost. The copied value is never used, because no view receives
     * bound data.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
