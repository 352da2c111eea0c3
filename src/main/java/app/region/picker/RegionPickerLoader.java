/*
 * Adapts the wheel picker's address loader to RegionRepository. The loaded JSON is parsed by the
 * picker's own parser and the resulting list is passed to the receiver, with an empty string
 * becoming an empty list.
 */
package app.region.picker;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.wheelpicker.contract.AddressLoader;
import com.github.gzuliyujiang.wheelpicker.contract.AddressParser;
import com.github.gzuliyujiang.wheelpicker.contract.AddressReceiver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.region.data.RegionRepository;

/**
 * 区域数据的加载
 */
public class RegionPickerLoader implements AddressLoader {

    /**
     * Held weakly so the loader does not keep the context alive; get returns null once the context
     * has been collected.
     */
    public final WeakReference<Context> contextRef;

    public RegionPickerLoader(@NonNull Context context) {
        this.contextRef = new WeakReference<>(context);
    }


    @Override
    public void loadJson(@NonNull AddressReceiver dataLoadCallback, @NonNull AddressParser rootProvider) {
        RegionRepository.getInstance().load(contextRef.get(), result -> {
            List regions;
            if (TextUtils.isEmpty(result)) {
                regions = new ArrayList<>();
            } else {
                regions = rootProvider.parseData(result);
            }
            dataLoadCallback.onAddressReceived(regions);
        });
    }
}
