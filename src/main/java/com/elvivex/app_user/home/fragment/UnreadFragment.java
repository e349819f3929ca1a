package com.elvivex.app_user.home.fragment;

/**
 * The unread messages tab (messageType 1): tapping a message marks it read, which moves it to the
 * read tab.
 */
public class UnreadFragment extends ReadFragment {
    @Override
    protected int messageType() {
        return 1;
    }

    @Override
    public void initView() {
        super.initView();
        adapter.setOnItemClickListener((a, view, position) -> presenter.upMessageState(adapter.getItem(position).getId()));
    }
}
