/*
 * Concrete binding for phrase_fragment_phrase. Its static block describes the layout as 14 slots:
 * slot 0 is the root, slot 1 is the included header binding, and slots 2 to 13 are the views with
 * ids. The public constructor has mapBindings fill those slots from the view tree, and the private
 * one casts each slot into the parent's fields. mDirtyFlags, guarded by synchronized(this),
 * records pending work: bit 0 for a header change and bit 1 for a full invalidate. executeBindings
 * only clears the flags and rebinds the header, because the layout binds no variables of its own.
 */
package com.mc.cpyr.module_phrase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.R;

import unnamed.PhraseBR;

public class PhraseFragmentPhraseBindingImpl extends PhraseFragmentPhraseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 is the slot count: highest index 13 plus one. It must match the 14 passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The include sits in the root (slot 0) and fills slot 1. R here is lib_common's R, so the
        // header layout id belongs to that library.
        sIncludes.setIncludes(0, 
            new String[] {"libcommon_fragment_header"},
            new int[] {1},
            new int[] {R.layout.libcommon_fragment_header});
        // Each id maps to a fixed slot that the private constructor casts to a view type, so a
        // slot number or type changed here must change there too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mc.cpyr.module_phrase.R.id.phrase_scroll_layout, 2);
        sViewsWithIds.put(com.mc.cpyr.module_phrase.R.id.phrase_content_layout, 3);
        sViewsWithIds.put(com.mc.cpyr.module_phrase.R.id.phrase_detail_layout, 4);
        sViewsWithIds.put(com.mc.cpyr.module_phrase.R.id.phrase_day_reward_iv, 5);
        sViewsWithIds.put(com.mc.cpyr.module_phrase.R.id.phrase_day_reward_remaining_count_tv, 6);
        sViewsWithIds.put(com.mc.cpyr.module_phrase.R.id.phrase_total_right_count_tv, 7);
        sViewsWithIds.put(com.mc.cpyr.module_phrase.R.id.phrase_recycler, 8);
        sViewsWithIds.put(com.mc.cpyr.module_phrase.R.id.phrase_answer_recycler, 9);
        sViewsWithIds.put(com.mc.cpyr.module_phrase.R.id.phrase_day_remaining_count_tv, 10);
        sViewsWithIds.put(com.mc.cpyr.module_phrase.R.id.phrase_ad_layout, 11);
        sViewsWithIds.put(com.mc.cpyr.module_phrase.R.id.phrase_rule_title_tv, 12);
        sViewsWithIds.put(com.mc.cpyr.module_phrase.R.id.phrase_rule_detail_tv, 13);
    }

    public PhraseFragmentPhraseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PhraseFragmentPhraseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. includeHeader is observed as local field 0, which
        // onFieldChange routes to onChangeIncludeHeader.
        super(bindingComponent, root, 1
            , (com.mc.cpyr.lib_common.databinding.LibcommonFragmentHeaderBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Links the header binding to this one, so header changes and rebinds go through this
        // binding.
        setContainedBinding(includeHeader);
        // Clears the root's mapping tag, then setRootTag stores this binding on the root view.
        this.phraseRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending header bit is dropped in favour of the
                // full-invalidate bit (0x2). The header is then invalidated on its own.
                mDirtyFlags = 0x2L;
        }
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the header still counts, even when this binding's flags are 0.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeHeader((com.mc.cpyr.lib_common.databinding.LibcommonFragmentHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeHeader(com.mc.cpyr.lib_common.databinding.LibcommonFragmentHeaderBinding IncludeHeader, int fieldId) {
        // Only the catch-all id marks bit 0; a change to any other header field returns false and
        // marks nothing.
        if (fieldId == PhraseBR._all) {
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
            // Flags are cleared first, and then only the header's pending bindings run, since no
            // views here take bound values.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeHeader);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
