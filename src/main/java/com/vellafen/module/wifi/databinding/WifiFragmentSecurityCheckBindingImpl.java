/*
 * Concrete security-check binding that maps the inflated view tree into an array of slots, hands
 * the typed views to the parent constructor, and records pending work in the mDirtyFlags bitmask.
 * The layout holds no variables, so the only rebinding work is the included header's. The header
 * binding is registered as observed local field 0 and run from executeBindings. invalidateAll sets
 * the mask, onChangeHeaderLayout ORs bits into it and executeBindings clears it, each under the
 * instance lock, while requestRebind schedules the pass.
 */
package com.vellafen.module.wifi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.WifiBR;

public class WifiFragmentSecurityCheckBindingImpl extends WifiFragmentSecurityCheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the ConstraintLayout root, 1 is the included header, and 2 to 6 are
        // the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits directly under slot 0 and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"wifi_include_header"},
            new int[] {1},
            new int[] {com.vellafen.app.R.layout.wifi_include_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings finds these views by id and stores each one in the slot paired with it here.
        sViewsWithIds.put(com.vellafen.app.R.id.security_check_lottie, 2);
        sViewsWithIds.put(com.vellafen.app.R.id.security_check_percent_tv, 3);
        sViewsWithIds.put(com.vellafen.app.R.id.security_check_count_tv, 4);
        sViewsWithIds.put(com.vellafen.app.R.id.security_check_tip_tv, 5);
        sViewsWithIds.put(com.vellafen.app.R.id.security_check_recycler, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WifiFragmentSecurityCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 7-slot array that the private
        // constructor casts and distributes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WifiFragmentSecurityCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: the count text is slot
        // 4 but the second view argument. The 1 reserves one observed field for the header.
        super(bindingComponent, root, 1
            , (com.vellafen.module.wifi.databinding.WifiIncludeHeaderBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Makes this binding the header's container, so the header's rebind requests and
        // executions run through this binding.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can find it later.
        setRootTag(root);
        // Forces a first binding pass even though nothing has changed yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the whole-layout invalidation. It replaces the initial all-ones
                // value instead of ORing into it.
                mDirtyFlags = 0x2L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, for example 0x2 right after invalidateAll, before the header is
            // asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header observes with the same owner.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the header, is observed; every other id reports no change.
                return onChangeHeaderLayout((com.vellafen.module.wifi.databinding.WifiIncludeHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.vellafen.module.wifi.databinding.WifiIncludeHeaderBinding HeaderLayout, int fieldId) {
        // Only a whole-object change (_all) marks flag 0: a mask of 0x2 becomes 0x3. Any other
        // field id returns false, so no rebind follows.
        if (fieldId == WifiBR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the work runs, so a change during the pass sets fresh
            // bits for the next pass. The header's pending bindings are the only work done here.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
