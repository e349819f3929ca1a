package com.elvivex.app_user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * The title bar a screen puts under R.id.appbar: back button, title and an optional right button.
 */
public class AppBarFragment extends Fragment {
    private ImageView btnLeft;
    private TextView title;
    private TextView btnRight;

    public interface RightButtonListener {
        void onRightButtonClick();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_appbar, container, false);
        btnLeft = view.findViewById(R.id.fragment_appbar_btnLeft);
        title = view.findViewById(R.id.fragment_appbar_title);
        btnRight = view.findViewById(R.id.fragment_appbar_btnRight);
        btnLeft.setOnClickListener(v -> requireActivity().finish());
        return view;
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    /**
     * 0 hides the back button.
     */
    public void setLeftImageView(int resId) {
        if (resId == 0) {
            btnLeft.setVisibility(View.GONE);
        } else {
            btnLeft.setImageResource(resId);
        }
    }

    /**
     * Shows the right button as an icon (drawableRes) or a text (textRes); 0 leaves either out.
     */
    public void setRight(int drawableRes, int textRes, RightButtonListener listener) {
        btnRight.setVisibility(View.VISIBLE);
        btnRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0);
        btnRight.setText(textRes == 0 ? "" : getString(textRes));
        btnRight.setOnClickListener(v -> listener.onRightButtonClick());
    }
}
