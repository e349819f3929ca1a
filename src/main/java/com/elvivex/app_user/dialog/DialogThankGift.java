/*
 * Lists the gifts of a ThankGift in a four-column grid and remembers the tapped one. On give, it
 * checks that gift's parsed price against the balance, which is read once at construction. An
 * affordable gift goes to OnThankGift.give, and the dialog stays open. A gift that costs more, and
 * the recharge button, both dismiss the dialog and hand the balance to OnThankGift.recharge. Give
 * does nothing until SetThankGift has registered a callback.
 */
package com.elvivex.app_user.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranerex.lutilmodule.utils.ToastUtil;
import com.elvivex.app_user.R;
import com.elvivex.app_user.dialog.adapter.ThankGiftAdapter;
import com.elvivex.app_user.model.ThankGift;

import java.util.ArrayList;
import java.util.List;

/**
 * Gift picker: the gifts and the balance; giving a gift the balance cannot cover asks to recharge.
 */
public class DialogThankGift extends AppCompatDialog {
    private OnThankGift onThankGift;
    private final List<ThankGift.PresentTab> presents = new ArrayList<>();
    private final double balance;
    /**
     * Starts at 0, the first gift, so give works without a tap. It is read only after the list is
     * found not empty, so index 0 is never used on an empty list.
     */
    private int selectedPosition = 0;

    public DialogThankGift(Context context, ThankGift thankGift) {
        super(context);
        setContentView(R.layout.dialog_thank_gift);
        if (thankGift.getPresentTab() != null) {
            presents.addAll(thankGift.getPresentTab());
        }
        balance = thankGift.getYdQty();
        TextView tvBalance = findViewById(R.id.tvBalance);
        tvBalance.setText("余额：" + context.getString(R.string.price, balance));

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        ThankGiftAdapter adapter = new ThankGiftAdapter(context);
        recyclerView.setAdapter(adapter);
        adapter.setList(presents);
        adapter.setOnItemClickListener((a, view, position) -> {
            selectedPosition = position;
            adapter.setSelectedPosition(position);
        });

        findViewById(R.id.tvRecharge).setOnClickListener(v -> recharge());
        findViewById(R.id.tvGive).setOnClickListener(v -> {
            if (presents.isEmpty() || onThankGift == null) {
                return;
            }
            ThankGift.PresentTab present = presents.get(selectedPosition);
            // Example: with a balance of 10, a gift priced "12.5" gives 12.5 > 10, so the toast
            // shows and recharge runs. A price of "10" equals the balance, so that gift is given.
            if (price(present) > balance) {
                ToastUtil.show("余额不足，请先充值");
                recharge();
            } else {
                onThankGift.give(present.getId(), present.getPresentName());
            }
        });
    }

    private void recharge() {
        dismiss();
        if (onThankGift != null) {
            onThankGift.recharge(balance);
        }
    }

    /**
     * Missing or unparsable price text counts as 0, so such a gift passes the balance check
     * whenever the balance is not negative.
     */
    private static double price(ThankGift.PresentTab present) {
        try {
            return Double.parseDouble(present.getNumerical());
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    public void SetThankGift(OnThankGift onThankGift) {
        this.onThankGift = onThankGift;
    }

    public interface OnThankGift {
        void give(String presentId, String presentName);

        void recharge(double money);
    }
}
