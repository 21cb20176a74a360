/*
 * Binds recharge_balance_layout. The static block maps each of 35 view ids to an index from 1 to
 * 35, and mapBindings fills a 36-slot array, with slot 0 for the root LinearLayout. The private
 * constructor casts each slot and passes them to the parent constructor in its alphabetical
 * parameter order. No variables or observables are declared, so the dirty flag only records
 * whether a rebind was asked for, and executeBindings resets it without touching any view.
 * mDirtyFlags is read and written under synchronized(this).
 */
package com.torriren.airtelmyplan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.view.custom.CustomEditText;
import com.torriren.airtelmyplan.view.custom.CustomTextView;

public class RechargeBalanceLayoutBindingImpl extends RechargeBalanceLayoutBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.loginPageView, 1);
		// This is the one id in snake case, while its field is rechargeBalanceTitle; index 2 is
		// what joins them in the constructor below.
		sViewsWithIds.put(R.id.recharge_balance_title, 2);
		sViewsWithIds.put(R.id.rechargeBalanceDivider, 3);
		sViewsWithIds.put(R.id.userPhoneNumber, 4);
		sViewsWithIds.put(R.id.selectContact, 5);
		sViewsWithIds.put(R.id.amount, 6);
		sViewsWithIds.put(R.id.userEmailAddress, 7);
		sViewsWithIds.put(R.id.quickAmount, 8);
		sViewsWithIds.put(R.id.balance50, 9);
		sViewsWithIds.put(R.id.balance100, 10);
		sViewsWithIds.put(R.id.balance250, 11);
		sViewsWithIds.put(R.id.balance500, 12);
		sViewsWithIds.put(R.id.balance1000, 13);
		sViewsWithIds.put(R.id.balance5000, 14);
		sViewsWithIds.put(R.id.loadingOfBank, 15);
		sViewsWithIds.put(R.id.bankLayout, 16);
		sViewsWithIds.put(R.id.cardTab, 17);
		sViewsWithIds.put(R.id.cardIcon, 18);
		sViewsWithIds.put(R.id.cardText, 19);
		sViewsWithIds.put(R.id.cardDivider, 20);
		sViewsWithIds.put(R.id.mobileTab, 21);
		sViewsWithIds.put(R.id.mobileIcon, 22);
		sViewsWithIds.put(R.id.mobileText, 23);
		sViewsWithIds.put(R.id.mobileDivider, 24);
		sViewsWithIds.put(R.id.netBankingTab, 25);
		sViewsWithIds.put(R.id.netBankingIcon, 26);
		sViewsWithIds.put(R.id.netBankingText, 27);
		sViewsWithIds.put(R.id.netBankingDivider, 28);
		sViewsWithIds.put(R.id.allTab, 29);
		sViewsWithIds.put(R.id.allBankIcon, 30);
		sViewsWithIds.put(R.id.allBankText, 31);
		sViewsWithIds.put(R.id.allBankDivider, 32);
		sViewsWithIds.put(R.id.bankListShow, 33);
		sViewsWithIds.put(R.id.cancelAndBack, 34);
		sViewsWithIds.put(R.id.payNow, 35);
	}
	// views
	@NonNull
	private final LinearLayout mboundView0;

	public RechargeBalanceLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 36 is the slot count: the root at 0 plus indexes 1 to 35 from sViewsWithIds. A new id
		// needs both a new put with the next index and a larger count here.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
	}

	private RechargeBalanceLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The argument order follows the parent's parameter list, not the index order, so the
		// indexes jump. For example, the map entry (allBankDivider, 32) makes mapBindings store
		// that view in bindings[32], which becomes the first argument, allBankDivider;
		// bindings[30] comes second as allBankIcon. Each cast must match the view type in the
		// layout, or construction fails with a ClassCastException.
		super(bindingComponent, root, 0
				, (View) bindings[32]
				, (ImageView) bindings[30]
				, (CustomTextView) bindings[31]
				, (LinearLayout) bindings[29]
				, (CustomEditText) bindings[6]
				, (RadioButton) bindings[10]
				, (RadioButton) bindings[13]
				, (RadioButton) bindings[11]
				, (RadioButton) bindings[9]
				, (RadioButton) bindings[12]
				, (RadioButton) bindings[14]
				, (LinearLayout) bindings[16]
				, (RecyclerView) bindings[33]
				, (CustomTextView) bindings[34]
				, (View) bindings[20]
				, (ImageView) bindings[18]
				, (LinearLayout) bindings[17]
				, (CustomTextView) bindings[19]
				, (LinearLayout) bindings[15]
				, (LinearLayout) bindings[1]
				, (View) bindings[24]
				, (ImageView) bindings[22]
				, (LinearLayout) bindings[21]
				, (CustomTextView) bindings[23]
				, (View) bindings[28]
				, (ImageView) bindings[26]
				, (LinearLayout) bindings[25]
				, (CustomTextView) bindings[27]
				, (CustomTextView) bindings[35]
				, (RadioGroup) bindings[8]
				, (LinearLayout) bindings[3]
				, (CustomTextView) bindings[2]
				, (ImageView) bindings[5]
				, (CustomEditText) bindings[7]
				, (CustomEditText) bindings[4]
		);
		this.mboundView0 = (LinearLayout) bindings[0];
		// Clears the root's own tag before setRootTag stores this binding on it.
		this.mboundView0.setTag(null);

		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Sets bit 0 as the only pending flag; requestRebind then schedules
				// executeBindings.
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Returns true from construction until executeBindings has run and reset the flag.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
			return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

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
