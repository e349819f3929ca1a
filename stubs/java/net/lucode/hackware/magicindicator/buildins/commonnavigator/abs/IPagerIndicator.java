/** Stand-in for the MagicIndicator library (not served by any registry): only the members this app calls. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/** The mark under the titles; implementations are Views laid over the title row. */
public interface IPagerIndicator {
    /** {@code positionOffset} (0..1) is how far the pager is from {@code position} towards the next page. */
    void onPageScrolled(List<View> titles, int position, float positionOffset);
}
