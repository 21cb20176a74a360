/*
 * Exposes the four identified views of activity_promo_or_referral as typed fields, and builds the
 * binding either by inflating that layout or by wrapping a root view already inflated from it.
 * Overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overload of the same shape, which is the only one that names the layout id. The
 * subclass supplies the four views through the protected constructor.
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

public abstract class ActivityPromoOrReferralBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView instructionPromoRef;

    @NonNull
    public final LinearLayout layoutAddPromoRefCode;

    @NonNull
    public final LinearLayout layoutInviteFriends;

    @NonNull
    public final CustomTextView refCode;

    /**
     * Takes the views in the order the fields are declared. The subclass must pass matching views,
     * because swapping the two LinearLayouts or the two text views would still compile.
     */
    protected ActivityPromoOrReferralBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView instructionPromoRef, LinearLayout layoutAddPromoRefCode, LinearLayout layoutInviteFriends, CustomTextView refCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.instructionPromoRef = instructionPromoRef;
        this.layoutAddPromoRefCode = layoutAddPromoRefCode;
        this.layoutInviteFriends = layoutInviteFriends;
        this.refCode = refCode;
    }

    @NonNull
    public static ActivityPromoOrReferralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPromoOrReferralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPromoOrReferralBinding)ViewDataBinding.<ActivityPromoOrReferralBinding>inflateInternal(inflater, R.layout.activity_promo_or_referral, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPromoOrReferralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPromoOrReferralBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and attachToRoot false, so the root comes back detached for the caller to
        // place.
        return (ActivityPromoOrReferralBinding)ViewDataBinding.<ActivityPromoOrReferralBinding>inflateInternal(inflater, R.layout.activity_promo_or_referral, null, false, component);
    }

    public static ActivityPromoOrReferralBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPromoOrReferralBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing root view of this layout instead of inflating a new one.
        return (ActivityPromoOrReferralBinding)bind(component, view, R.layout.activity_promo_or_referral);
    }
}
