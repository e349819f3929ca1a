/*
 * A department picker. The list given at construction is loaded into the adapter each time the
 * dialog is shown, and tapping a row records and highlights its position. Confirm closes the
 * dialog and passes that position to the listener. The position starts at 0, so confirming without
 * a tap picks the first row.
 */
package com.elvivex.app_user.dialog;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivex.app_user.R;
import com.elvivex.app_user.medical.adapter.ChooseDepartmentAdapter;
import com.elvivex.app_user.model.DepartmentInfo;

import java.util.List;

/**
 * Department picker; confirm hands back the chosen row's position in the list.
 */
public class DialogChooseDepartment extends AppCompatDialog {
    private final List<DepartmentInfo.DepartmentList> departmentLists;
    private final ChooseDepartmentAdapter adapter;
    private onContentListener listener;
    private int selectedPosition = 0;

    public DialogChooseDepartment(Context context, List<DepartmentInfo.DepartmentList> departmentLists) {
        super(context);
        this.departmentLists = departmentLists;
        setContentView(R.layout.dialog_choose_department);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ChooseDepartmentAdapter(context);
        recyclerView.setAdapter(adapter);
        // The position is kept here as well as in the adapter, and confirm reads only this field.
        adapter.setOnItemClickListener((a, view, position) -> {
            selectedPosition = position;
            adapter.setSelectedPosition(position);
        });
        findViewById(R.id.tvCancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tvConfirm).setOnClickListener(v -> {
            dismiss();
            // The bound covers an empty or shorter list: with no rows, position 0 is not valid and
            // the listener is not called.
            if (listener != null && selectedPosition < adapter.getData().size()) {
                listener.btYes(selectedPosition);
            }
        });
    }

    @Override
    public void show() {
        // Reloads the same list on every show, so changes made to it between shows appear.
        adapter.setList(departmentLists);
        super.show();
    }

    public void setOnContentListener(onContentListener listener) {
        this.listener = listener;
    }

    public interface onContentListener {
        void btYes(int position);
    }
}
