// Stand-in for Android-PickerView (com.bigkoo.pickerview): a picker of one option, or of an
// option and one of its sub-options; confirming reports the picked indexes.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker mOptions1;
    private final NumberPicker mOptions2;
    private List<List<T>> mOptions2Items;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        mOptions1 = addWheel();
        mOptions2 = addWheel();
        mOptions2.setVisibility(View.GONE);
        mOptions1.setOnValueChangedListener((picker, oldVal, newVal) -> showOptions2(newVal));
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        mOptions2Items = options2Items;
        setWheelItems(mOptions1, texts(options1Items));
        mOptions1.setValue(0);
        showOptions2(0);
    }

    private void showOptions2(int options1) {
        if (mOptions2Items == null) {
            mOptions2.setVisibility(View.GONE);
            return;
        }
        setWheelItems(mOptions2, texts(options1 < mOptions2Items.size() ? mOptions2Items.get(options1) : null));
        mOptions2.setValue(0);
    }

    private String[] texts(List<T> items) {
        if (items == null) {
            return new String[0];
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            T item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        return texts;
    }

    @Override
    protected void returnData(View v) {
        if (mPickerOptions.optionsSelectListener != null) {
            // The third index is always 0 in this stub, which shows at most two wheels, unlike
            // Android-PickerView, which also offers a third linked option column.
            mPickerOptions.optionsSelectListener.onOptionsSelect(mOptions1.getValue(),
                    mOptions2Items == null ? 0 : mOptions2.getValue(), 0, v);
        }
    }
}
