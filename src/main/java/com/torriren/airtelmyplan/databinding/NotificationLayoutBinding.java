/*
 * Gives callers typed access to seven views of R.layout.notification_layout: the mainLayout and
 * contentLayout containers, the notificationList RecyclerView, the notificationMessage and
 * clearData text views, and two plain View fields, topViewDivider and clearDataDivider. It also
 * offers static ways to get the binding by inflating the layout or binding an existing view.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 * Those give ViewDataBinding the layout id and cast the result. A subclass finds the views and
 * hands them to the protected constructor.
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
import android.widget.LinearLayout;

import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.view.custom.CustomTextView;

public abstract class NotificationLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView clearData;
    @NonNull
    public final View clearDataDivider;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout mainLayout;
    @NonNull
    public final RecyclerView notificationList;
    @NonNull
    public final CustomTextView notificationMessage;
    @NonNull
    public final View topViewDivider;
    /**
     * Keeps the views the subclass located. _localFieldCount goes to ViewDataBinding as the number
     * of observable slots.
     */
    protected NotificationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView clearData, View clearDataDivider, LinearLayout contentLayout, LinearLayout mainLayout,
        RecyclerView notificationList, CustomTextView notificationMessage, View topViewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearData = clearData;
        this.clearDataDivider = clearDataDivider;
        this.contentLayout = contentLayout;
        this.mainLayout = mainLayout;
        this.notificationList = notificationList;
        this.notificationMessage = notificationMessage;
        this.topViewDivider = topViewDivider;
    }
    @NonNull
    public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes this layout id yields a NotificationLayoutBinding.
        return (NotificationLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.notification_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching; the caller places the returned root view.
        return (NotificationLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.notification_layout, null, false, bindingComponent);
    }
    public static NotificationLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NotificationLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated view of this layout and casts its binding.
        return (NotificationLayoutBinding)bind(bindingComponent, view, com.torriren.airtelmyplan.R.layout.notification_layout);
    }
}
