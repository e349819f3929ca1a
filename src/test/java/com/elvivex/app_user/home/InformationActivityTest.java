/*
 * Exercises InformationActivity, whose ViewPager holds one ViewPagerFragment per category, each
 * found by its dictValue argument. The test first grows the server's article list, then checks the
 * page count, switches category through the indicator, and waits for a second page of articles
 * once the list has been laid out. Opening an article starts HtmlActivity with the article's HTML
 * content, and its app bar shows the title.
 */
package com.elvivex.app_user.home;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elvivex.app_user.R;
import com.elvivex.app_user.home.activity.HtmlActivity;
import com.elvivex.app_user.home.activity.InformationActivity;
import com.elvivex.app_user.home.fragment.ViewPagerFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class InformationActivityTest extends HomeTest {

    /**
     * Depth-first search for the first TextView whose text equals the given string, used to tap an
     * indicator tab by its label; returns null when nothing matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The article list of one category's page. */
    private static RecyclerView page(InformationActivity activity, String dictValue) {
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ViewPagerFragment && dictValue.equals(f.getArguments().getString("dictValue")))
                .findFirst().get().getView().findViewById(R.id.recyclerView);
    }

    @Test
    public void eachCategoryListsItsArticlesPageByPage() {
        // eleven more articles in category 2, so that its list comes in two pages
        JsonArray all = server.state().getAsJsonArray("homeInformation");
        // Each copy clones the article at index 2 under a new title; with the one already stored,
        // category 2 then holds twelve articles, ten in the first page and two in the next.
        for (int i = 1; i <= 11; i++) {
            JsonObject article = all.get(2).getAsJsonObject().deepCopy();
            article.addProperty("informationHeader", "控糖第" + i + "课");
            all.add(article);
        }
        InformationActivity activity = Robolectric.buildActivity(InformationActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        waitUntil(() -> pager.getAdapter() != null);
        assertEquals(3, pager.getAdapter().getCount());
        waitUntil(() -> rows(page(activity, "1")).size() == 2);

        withText(activity.findViewById(R.id.indicator), "慢病管理").performClick();
        assertEquals(1, pager.getCurrentItem());
        RecyclerView chronic = page(activity, "2");
        waitUntil(() -> rows(chronic).size() == 10);
        // Laying out shows the end of the ten-row list, which is what makes it ask for the next
        // page; the wait for twelve rows relies on this step.
        layout(activity);
        waitUntil(() -> rows(chronic).size() == 12);
        assertTrue(texts(chronic).contains("高血压患者的饮食"));

        chronic.getChildAt(0).performClick();
        Intent article = shadowOf(activity).getNextStartedActivity();
        assertEquals(HtmlActivity.class, classOf(article));
        HtmlActivity html = Robolectric.buildActivity(HtmlActivity.class, article).setup().get();
        assertTrue(texts(html.findViewById(R.id.appbar)).contains("高血压患者的饮食"));
        assertEquals("<p>少盐少油，每日食盐不超过5克。</p>", article.getStringExtra("content"));
    }
}
