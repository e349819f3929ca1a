/** Stand-in for the yzq zxinglibrary (not served by any registry): only the members this app calls. */
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Scanner screen. There is no camera scanner here: the code's content is typed or pasted into a
 * text field, and confirming returns it as the "codedContent" extra with RESULT_OK.
 */
public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(this);
        title.setText("扫一扫");
        title.setTextSize(18);
        root.addView(title);

        final EditText input = new EditText(this);
        input.setHint("输入或粘贴二维码内容");
        root.addView(input, new LinearLayout.LayoutParams(-1, -2));

        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            String content = input.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                input.setError("请输入二维码内容");
                return;
            }
            setResult(RESULT_OK, new Intent().putExtra("codedContent", content));
            finish();
        });
        root.addView(confirm, new LinearLayout.LayoutParams(-1, -2));
        setContentView(root);
    }
}
