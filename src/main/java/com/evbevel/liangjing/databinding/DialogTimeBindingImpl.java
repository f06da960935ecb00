/*
 * Turns the inflated dialog_time tree into a DialogTimeBinding by collecting its seven id'd views
 * into a bindings array and handing them to the base constructor. No variable is stored and
 * executeBindings applies nothing. The dirty-flag cycle only records that one pass is pending and
 * then clears it.
 */
package com.evbevel.liangjing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evbevel.liangjing.R;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public class DialogTimeBindingImpl extends DialogTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so
        // mapBindings is sized 8 for seven id'd views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dateWheel, 1);
        sViewsWithIds.put(R.id.lineDate, 2);
        sViewsWithIds.put(R.id.lineDateLunar, 3);
        sViewsWithIds.put(R.id.tvCancel, 4);
        sViewsWithIds.put(R.id.tvDate, 5);
        sViewsWithIds.put(R.id.tvDateLunar, 6);
        sViewsWithIds.put(R.id.tvSubmit, 7);
    }
    @NonNull
    private final BLLinearLayout mboundView0;

    public DialogTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 8-slot array. For example, the view with
        // R.id.tvSubmit lands in bindings[7], which the private constructor casts to BLTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DateWheelLayout) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (BLTextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (BLTextView) bindings[7]
            );
        this.mboundView0 = (BLLinearLayout) bindings[0];
        // Clears the tag the root carried for mapping; setRootTag then marks root with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses; it marks that a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as set but stores nothing, so no variable passed here changes what the
        // layout shows.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so the pass only clears the flag, and hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1 straight
     * away.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
