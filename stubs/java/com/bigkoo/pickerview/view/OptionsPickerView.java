/** Stand-in for the Android-PickerView library (not served by any registry): only the members this app calls. */
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

/** One to three linked wheels; items are shown by their toString(). */
public class OptionsPickerView<T> extends BasePickerView {
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private final NumberPicker[] pickers = new NumberPicker[3];

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options2Items == null ? null : options3Items;
        int levels = items2 == null ? 1 : items3 == null ? 2 : 3;
        wheels.removeAllViews();
        for (int level = 0; level < 3; level++) {
            pickers[level] = level < levels ? addWheel() : null;
            if (pickers[level] != null) {
                final int next = level + 1;
                pickers[level].setOnValueChangedListener((picker, oldVal, newVal) -> refresh(next));
            }
        }
        refresh(0);
    }

    /** Refills the wheels from {@code from} on, each starting at its first item. */
    private void refresh(int from) {
        for (int level = from; level < 3 && pickers[level] != null; level++) {
            List<?> column = column(level);
            String[] values = new String[column == null ? 0 : column.size()];
            for (int i = 0; i < values.length; i++) {
                values[i] = String.valueOf(column.get(i));
            }
            fill(pickers[level], values);
            pickers[level].setValue(0);
        }
    }

    private List<?> column(int level) {
        if (level == 0) {
            return items1;
        }
        int i1 = pickers[0].getValue();
        if (items2 == null || i1 >= items2.size()) {
            return null;
        }
        if (level == 1) {
            return items2.get(i1);
        }
        int i2 = pickers[1].getValue();
        List<List<T>> sub = i1 < items3.size() ? items3.get(i1) : null;
        return sub == null || i2 >= sub.size() ? null : sub.get(i2);
    }

    /** With nothing to choose from, the listener is not called. */
    @Override
    public void returnData() {
        if (options.optionsSelectListener == null || items1 == null || items1.isEmpty()) {
            return;
        }
        // The view argument is always null here, whereas the library passes the view that was
        // clicked.
        options.optionsSelectListener.onOptionsSelect(pickers[0].getValue(),
                pickers[1] == null ? 0 : pickers[1].getValue(),
                pickers[2] == null ? 0 : pickers[2].getValue(), null);
    }
}
