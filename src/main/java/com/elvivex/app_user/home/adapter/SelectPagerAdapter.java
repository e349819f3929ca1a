/*
 * Builds one ViewPagerFragment per information type, passing that type's dict value to
 * newInstance, so the pages follow the order of the list given to the constructor.
 */
package com.elvivex.app_user.home.adapter;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.elvivex.app_user.home.fragment.ViewPagerFragment;
import com.elvivex.app_user.model.InformationType;

import java.util.List;

public class SelectPagerAdapter extends FragmentPagerAdapter {

    private List<InformationType> informationList;

    public SelectPagerAdapter(FragmentManager supportFragmentManager, List<InformationType> informationList) {
        super(supportFragmentManager);
        this.informationList = informationList;
    }

    @Override
    public Fragment getItem(int i) {
        return ViewPagerFragment.newInstance(informationList.get(i).getDictValue());
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of throwing.
        return (null == informationList ? 0 : informationList.size());
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Matches a page view to its fragment by the fragment's root view; a null object never
        // matches.
        return null != o && ((Fragment) o).getView() == view;
    }

    /**
     * The cost is that every page is rebuilt after any change, including pages whose type did not
     * change.
     */
    @Override
    public int getItemPosition(Object object) {
        //在notifyDataSetChanged时返回None,重新绘制
        return POSITION_NONE;
    }

}
