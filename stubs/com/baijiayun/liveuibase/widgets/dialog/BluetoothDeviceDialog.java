// Stand-in for the Baijiayun live UI base library (com.baijiayun.liveuibase): the list of
// handwriting boards found nearby; picking one asks the room to connect.
package com.baijiayun.liveuibase.widgets.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.fragment.app.DialogFragment;

import com.baijiayun.livecore.context.LiveRoom;
import com.zxyb.zxybbaselib.ble.entity.BleDevice;

import java.util.ArrayList;
import java.util.List;

public class BluetoothDeviceDialog extends DialogFragment {
    private final LiveRoom liveRoom;
    private final List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    public BluetoothDeviceDialog(LiveRoom liveRoom) {
        this.liveRoom = liveRoom;
    }

    public BluetoothDeviceDialog setData(List<BleDevice> list) {
        names.clear();
        if (list != null) {
            for (BleDevice device : list) {
                names.add(device.getName());
            }
        }
        return this;
    }

    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names);
        return new AlertDialog.Builder(requireContext())
                .setAdapter(adapter, (d, which) -> liveRoom.getZxybvm().connectZXYB())
                .create();
    }
}
