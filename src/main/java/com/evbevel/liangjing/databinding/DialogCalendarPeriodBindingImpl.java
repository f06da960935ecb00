/*
 * Binds the dialog_calendar_period layout, which has no variables. The constructor maps six slots:
 * root, cancel, submit, period wheel, hour wheel and minute wheel. It reorders them into the
 * parent constructor's parameter order and then marks the binding dirty. A single dirty flag under
 * the instance lock is the only binding state.
 */
package com.evbevel.liangjing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.evbevel.liangjing.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public class DialogCalendarPeriodBindingImpl extends DialogCalendarPeriodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this id order (cancel 1, submit 2, period 3, hour 4, minute 5), with 0 left
        // for the root BLLinearLayout.
        sViewsWithIds.put(R.id.tvCancel, 1);
        sViewsWithIds.put(R.id.tvSubmit, 2);
        sViewsWithIds.put(R.id.wheelPeriod, 3);
        sViewsWithIds.put(R.id.wheelHour, 4);
        sViewsWithIds.put(R.id.wheelMin, 5);
    }
    @NonNull
    private final BLLinearLayout mboundView0;

    public DialogCalendarPeriodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots means the root plus five views with ids; bindings[5] is the last valid index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogCalendarPeriodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes hour, minute, then period, so the wheels come from slots 4, 5 and 3 in
        // that order; for example, wheelPeriod receives bindings[3].
        super(bindingComponent, root, 0
            , (BLTextView) bindings[1]
            , (BLTextView) bindings[2]
            , (WheelView) bindings[4]
            , (WheelView) bindings[5]
            , (WheelView) bindings[3]
            );
        this.mboundView0 = (BLLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so a pending binding exists once construction
        // ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Succeeds for any id without keeping the value, because this binding has no variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written, so zeroing the flag is the whole bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
