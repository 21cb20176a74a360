/*
 * Concrete binding for activity_login_otp: a static table assigns four view ids to array slots,
 * and one tree scan fills the array. The private constructor casts each slot into the parent's
 * fields and keeps the root LinearLayout privately. With no bound expressions or variables, the
 * dirty-flag methods only set, report and clear a single bit.
 */
package com.torriren.airtelmyplan.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torriren.airtelmyplan.R;

public class ActivityLoginOtpBindingImpl extends ActivityLoginOtpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped.
        sIncludes = null;
        // Slots 1 to 4 hold the ids and slot 0 is the root. The numbers must match the casts
        // below; for example, logInButton is read from slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView2, 1);
        sViewsWithIds.put(R.id.otpNumber, 2);
        sViewsWithIds.put(R.id.logInButton, 3);
        sViewsWithIds.put(R.id.resendOtp, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginOtpBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the four mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Casts slots in the parent's parameter order, so slot 3 goes first as logInButton and slot 1
     * goes last as textView2.
     */
    private ActivityLoginOtpBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[3]
            , (com.torriren.airtelmyplan.view.custom.CustomEditText) bindings[2]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[4]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[1]
            );
        // The root view in slot 0 is held here because the parent class declares no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and requests the initial rebind.
        invalidateAll();
    }

    /**
     * Writes the flag under the same lock that executeBindings uses, so the two do not race, and
     * then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Pending only while the flag is nonzero.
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
     * No observed fields exist, so this returns false for every id.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reports every variable as set but stores none.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Clears the flags under the lock; no view work follows.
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
