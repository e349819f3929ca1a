/** Stand-in for the Android-PickerView library (not served by any registry): only the members this app calls. */
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/** Wheels for the fields chosen by setType; the fields not shown keep the value from setDate. */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] MIN = {1900, 0, 1, 0, 0, 0};
    private static final int DAY = 2;

    private final Calendar calendar = Calendar.getInstance();
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];

    public TimePickerView(PickerOptions options) {
        super(options);
        if (options.date != null) {
            calendar.setTimeInMillis(options.date.getTimeInMillis());
        }
        for (int i = 0; i < FIELDS.length; i++) {
            if (i < options.type.length && options.type[i]) {
                final int index = i;
                pickers[i] = addWheel();
                pickers[i].setOnValueChangedListener((picker, oldVal, newVal) -> onChanged(index, newVal));
                refresh(i);
            }
        }
    }

    private void onChanged(int index, int wheelValue) {
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(FIELDS[index], wheelValue + MIN[index]);
        if (index != DAY) {
            calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
            if (pickers[DAY] != null) {
                refresh(DAY);
            }
        }
    }

    private void refresh(int index) {
        int max = index == DAY ? calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                : calendar.getMaximum(FIELDS[index]);
        if (index == 0) {
            max = 2100;
        }
        String label = index < options.labels.length && options.labels[index] != null ? options.labels[index] : "";
        String[] values = new String[max - MIN[index] + 1];
        for (int i = 0; i < values.length; i++) {
            int value = MIN[index] + i;
            values[i] = (index == 1 ? String.valueOf(value + 1)
                    : index > DAY ? String.format("%02d", value) : String.valueOf(value)) + label;
        }
        fill(pickers[index], values);
        pickers[index].setValue(calendar.get(FIELDS[index]) - MIN[index]);
    }

    @Override
    public void returnData() {
        if (options.timeSelectListener != null) {
            // The view argument is always null here, whereas the library passes the view that was
            // clicked.
            options.timeSelectListener.onTimeSelect(calendar.getTime(), null);
        }
    }
}
