/*
 * Builds DialogHomeCalendarBinding from an inflated root. It maps four ids to array slots, stores
 * the views, tags the root with this binding and marks it dirty. The binding pass has no work:
 * there are no variables or observables, and executeBindings only clears the flag.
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
import com.haibin.calendarview.CalendarView;
import com.noober.background.view.BLLinearLayout;

public class DialogHomeCalendarBindingImpl extends DialogHomeCalendarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 go to calendarView, ivNext, ivPrev and tvDate in that order, matching the
        // casts below; bindings[4], for example, is the view with id tvDate.
        sViewsWithIds.put(R.id.calendarView, 1);
        sViewsWithIds.put(R.id.ivNext, 2);
        sViewsWithIds.put(R.id.ivPrev, 3);
        sViewsWithIds.put(R.id.tvDate, 4);
    }
    @NonNull
    private final BLLinearLayout mboundView0;

    public DialogHomeCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots: the root at 0 and the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogHomeCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CalendarView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // The root must be a BLLinearLayout, or the cast throws.
        this.mboundView0 = (BLLinearLayout) bindings[0];
        // Clears the layout tag on the root; mapping has already used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one pending rebind, and requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that writes it, so the long is never seen
            // half-written.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit starts set; invalidateAll in the constructor narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
