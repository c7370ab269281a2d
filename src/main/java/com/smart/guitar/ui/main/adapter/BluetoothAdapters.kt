/*
 * Keeps a RecyclerView list of Bluetooth devices, unique by address, and labels each row's button
 * from the device's connection state. Callers add scanned devices with addDevice or addDataSource,
 * then report progress through connectDevice, updateDeviceStatus and disconnectDevice, which find
 * the row by address, change the model's state in place and reorder the list. A device marked
 * CONNECTING or CONNECTED is moved to position 0, while a disconnect re-sorts the whole list by
 * the model's own ordering. find checks whether an address is already listed.
 */
package com.smart.guitar.ui.main.adapter

import com.smart.guitar.R
import com.smart.guitar.databinding.ItemBluetoothBinding
import com.smart.guitar.vo.BluetoothDeviceModel
import com.smart.lib_base.BaseRecyclerAdapter

class BluetoothAdapters : BaseRecyclerAdapter<BluetoothDeviceModel, ItemBluetoothBinding>() {
    override fun getAdapterItemRes(): Int {
        return R.layout.item_bluetooth
    }

    override fun onBindHolder(binding: ItemBluetoothBinding, position: Int) {
        binding.device = data[position]
        binding.tvName.isSelected = true
        when (data[position].connectionState) {
            BluetoothDeviceModel.ConnectionState.CONNECTED -> {
                binding.tvConnect.text = mContext.getString(R.string.text_disconnect)
            }

            // CONNECTING sets no text, so a recycled holder keeps whatever label its previous row
            // showed.
            BluetoothDeviceModel.ConnectionState.CONNECTING -> {
                // 可以在这里添加连接中的UI效果
            }

            else -> {
                binding.tvConnect.text = mContext.getString(R.string.text_connect)
            }
        }
    }

    /**
     * Same duplicate check as addDevice, but it also redraws the whole list after the insert.
     */
    fun addDataSource(mutableList: BluetoothDeviceModel) {
        for (datum in data) {
            if (datum.address == mutableList.address) {
                return
            }
        }
        data.add(mutableList)
        notifyItemInserted(data.size - 1)
        notifyDataSetChanged()
    }

    /**
     * 添加一个设备到列表，如果设备已存在则不添加
     *
     * @param device 要添加的设备
     */
    fun addDevice(device: BluetoothDeviceModel) {
        // Linear scan by address; a later model with a known address is dropped, so the first one
        // added keeps its fields.
        for (datum in data) {
            if (datum.address == device.address) {
                return
            }
        }
        data.add(device)
        notifyItemInserted(data.size - 1)
    }

    /**
     * 标记设备为连接中，并移动到列表顶部
     *
     * @param device 要连接的设备
     */
    fun connectDevice(device: BluetoothDeviceModel) {
        // 找到设备并更新状态
        updateDeviceStatus(device.address, BluetoothDeviceModel.ConnectionState.CONNECTING)

        // 移动到顶部
        val index = data.indexOfFirst { it.address == device.address }
        // -1 means the address is not listed, so nothing is moved.
        if (index != -1) {
            moveToTop(index)
        }
    }

    /**
     * 将设备移动到列表顶部
     *
     * @param position 要移动的设备位置
     */
    fun moveToTop(position: Int) {
        // Position 0 is already the top. Example: with [A, B, C], moveToTop(2) gives [C, A, B] and
        // reports a move from 2 to 0.
        if (position > 0) {
            val device = data.removeAt(position)
            data.add(0, device)
            notifyItemMoved(position, 0)
            notifyDataSetChanged()
        }
    }

    /**
     * 更新设备的连接状态
     *
     * @param address 设备MAC地址
     * @param state 连接状态
     */
    fun updateDeviceStatus(address: String, state: BluetoothDeviceModel.ConnectionState) {
        val index = data.indexOfFirst { it.address == address }
        if (index != -1) {
            data[index].connectionState = state
            notifyItemChanged(index)
            // Only CONNECTED moves the row here; connectDevice does the move for CONNECTING.
            if (state == BluetoothDeviceModel.ConnectionState.CONNECTED && index > 0) {
                // 连接成功时自动置顶
                moveToTop(index)
            }
        }
    }

    /**
     * 标记设备为未连接状态
     *
     * @param address 设备MAC地址
     */
    fun disconnectDevice(address: String) {
        val index = data.indexOfFirst { it.address == address }
        if (index != -1) {
            data[index].connectionState = BluetoothDeviceModel.ConnectionState.DISCONNECTED
            notifyItemChanged(index)
            // Sorting uses the model's natural order, so the disconnected row and others may land
            // at any index.
            data.sort()
            notifyDataSetChanged()
        }
    }

    /**
     * 清空设备列表
     */
    fun clearDevices() {
        data.clear()
        notifyDataSetChanged()
    }

    /**
     * Returns true at the first matching address, false for an empty list.
     */
    fun find(mac: String): Boolean {
        data.forEach {
            if (it.address == mac) {
                return true
            }
        }
        return false
    }

}
