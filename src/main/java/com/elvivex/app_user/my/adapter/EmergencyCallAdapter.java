/*
 * Shows editable name and phone fields for each emergency contact and writes edits back into the
 * public list. The list is set by setEmergencyList and is separate from the adapter's own data.
 * The last value typed in any row is also kept in urgencyName and urgencyPhone. Call setRecyclable
 * before rows are bound.
 */
package com.elvivex.app_user.my.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivex.app_user.R;
import com.elvivex.app_user.model.EmergencyCall;

import java.util.ArrayList;
import java.util.List;

public class EmergencyCallAdapter extends BaseQuickAdapter<EmergencyCall, BaseViewHolder> {
    private Context mContext;
    /**
     * Edits land in this list. They reach the displayed items only if the caller passes the same
     * list the adapter shows.
     */
    public List<EmergencyCall> list = new ArrayList<>();
    /**
     * Hold the EditTexts of the row bound most recently; addTextWatchers attaches to them, so it
     * must run right after convert assigns them.
     */
    private EditText etUrgencyName, etUrgencyPhone;
    public String urgencyName, urgencyPhone;
    private boolean recyclable = true;

    public EmergencyCallAdapter(Context mContext) {
        super(R.layout.item_emergency_call);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, EmergencyCall item) {
        if (item != null) {
            // Labels each row with its position plus one, so position 0 gets the suffix 1.
            holder.setText(R.id.tvPosition,"紧急联系人"+(holder.getLayoutPosition()+1));
            etUrgencyName=holder.getView(R.id.etUrgencyName);
            etUrgencyPhone=holder.getView(R.id.etUrgencyPhone);
            // On a recycled row that already has watchers, these setText calls fire them, which
            // writes the item's own values back into list at that position.
            etUrgencyName.setText(item.getUrgentName());
            etUrgencyPhone.setText(item.getUrgentPhone());
            // When recyclable is true, a row gets its pair of watchers once, and they write to the
            // position the row shows at the time of the edit. When false, rows are kept out of
            // recycling instead.
            if (recyclable){
                holder.setIsRecyclable(true);
                // The tag marks an EditText that already has watchers. Without it, each rebind
                // would stack another pair. Only the name field is tagged, but both watchers are
                // added together.
                if (etUrgencyName.getTag() == null) {
                    etUrgencyName.setTag(holder);
                    addTextWatchers(holder,item);
                }
            }else {
                holder.setIsRecyclable(false);
            }
        }
    }
    /**
     * Both watchers read holder.getLayoutPosition() at edit time, not at bind time, so after
     * recycling they update whichever position the row shows then.
     */
    private void addTextWatchers(BaseViewHolder holder, EmergencyCall item) {
        etUrgencyName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    urgencyName = s.toString();
                    // Edits beyond the list size are dropped silently.
                    if (list.size() > holder.getLayoutPosition()) {
                        list.get(holder.getLayoutPosition()).setUrgentName(urgencyName);
                    }
                }
            });

        etUrgencyPhone.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    urgencyPhone = s.toString();
                    // Uses the same bounds check as the name field.
                    if (list.size() > holder.getLayoutPosition()) {
                        list.get(holder.getLayoutPosition()).setUrgentPhone(urgencyPhone);
                    }
                }
            });
        }

    /**
     * Stores the reference passed in, so edits change the caller's list.
     */
    public void setEmergencyList(List<EmergencyCall> list) {
        this.list = list;
    }
    /**
     * Applies only to rows bound after this call.
     */
    public void setRecyclable(boolean recyclable){
        this.recyclable=recyclable;
    }
}
