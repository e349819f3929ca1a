/** Stand-in for the MagicIndicator library (not served by any registry): only the members this app calls. */
package net.lucode.hackware.magicindicator.abs;

/** What a MagicIndicator forwards the pager's page events to. */
public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
