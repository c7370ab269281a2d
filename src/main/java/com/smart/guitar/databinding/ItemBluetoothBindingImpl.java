/*
 * Fills the tvName text of a Bluetooth row from the bound BluetoothDeviceModel. setDevice stores
 * the model and raises bit 0x1, and invalidateAll raises bit 0x2. executeBindings takes both bits
 * under the lock and recomputes the text when either is set. While it works, it adds bits 0x4 to
 * 0x20 to its local copy to choose which expressions to evaluate, and those bits never reach
 * mDirtyFlags.
 */
package com.smart.guitar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.smart.guitar.R;
import com.smart.guitar.vo.BluetoothDeviceModel;

public class ItemBluetoothBindingImpl extends ItemBluetoothBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 come from this table, while slot 0 is the root layout and slot 1 is
        // tvName, which carries an expression.
        sViewsWithIds.put(R.id.tv_connect, 2);
        sViewsWithIds.put(R.id.iv_bluetooth, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemBluetoothBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // The 4 covers slots 0 to 3.
        this(bindings, root, mapBindings(bindings, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBluetoothBindingImpl(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        super(bindings, root, 0
            , (AppCompatImageView) bindingComponents[3]
            , (AppCompatTextView) bindingComponents[2]
            , (AppCompatTextView) bindingComponents[1]
            );
        this.mboundView0 = (ConstraintLayout) bindingComponents[0];
        // Marker tags are cleared only on the two views that expressions touch: the root and
        // tvName.
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the layout dirty without claiming the device changed, and
                // executeBindings treats both bits alike through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "device" variable
        if (1 == variableId) {
            // If the id matches but the value is not a BluetoothDeviceModel, this cast throws
            // ClassCastException.
            setDevice((BluetoothDeviceModel) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDevice(@Nullable BluetoothDeviceModel Device) {
        this.mDevice = Device;
        synchronized(this) {
            // Setting the bit before requestRebind makes sure the pending pass sees the change,
            // and the OR keeps any 0x2 already pending.
            mDirtyFlags |= 0x1L;
        }
        // The 1 here is the same device id that setVariable checks.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so a concurrent setDevice lands in
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BluetoothDeviceModel device = mDevice;
        String deviceName = null;
        boolean deviceNameIsNull = false;
        boolean deviceNameIsEmpty = false;
        boolean deviceNameNullOrEmpty = false;
        String deviceAddress = null;
        String deviceNameLeftParen = null;
        String deviceNameWithAddress = null;
        String displayText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (device != null) {
                    // read device.name
                    deviceName = device.getName();
                }
                deviceNameIsNull = deviceName == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(deviceNameIsNull) {
                        // 0x8 records a null name and 0x4 a non-null one. Only 0x4 enables the
                        // isEmpty check, so a null name is never dereferenced.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            if (deviceName != null) {
                // read device.name.isEmpty()
                deviceNameIsEmpty = deviceName.isEmpty();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null name short-circuits to true, and otherwise isEmpty decides. For example, a
            // name of "" gives true and a name of "Amp" gives false.
            deviceNameNullOrEmpty = deviceNameIsNull ? true : deviceNameIsEmpty;
            if((dirtyFlags & 0x3L) != 0) {
                if(deviceNameNullOrEmpty) {
                        // 0x20 selects the address-only text and 0x10 the combined text. Because
                        // the 0x30 mask below covers both, the address is read either way.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The suffix is a full-width left parenthesis, matching the full-width closing one
            // below.
            deviceNameLeftParen = (deviceName) + ("（");
        }
        if ((dirtyFlags & 0x30L) != 0) {
                if (device != null) {
                    // read device.address
                    deviceAddress = device.getAddress();
                }
                if ((dirtyFlags & 0x10L) != 0) {
                    // For example, name Amp and address X1 give Amp（X1）. A null address still
                    // concatenates, giving Amp（null）.
                    deviceNameWithAddress = ((deviceNameLeftParen) + (deviceAddress)) + ("）");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // show only the address when the name is missing
            displayText = deviceNameNullOrEmpty ? deviceAddress : deviceNameWithAddress;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null device, the name is null and the text falls back to deviceAddress, which
            // is also null.
            TextViewBindingAdapter.setText(this.tvName, displayText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): device
        flag 1 (0x2L): null
    flag mapping end*/
}
