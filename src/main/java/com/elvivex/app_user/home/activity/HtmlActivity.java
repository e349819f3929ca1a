/*
 * Shows an HTML string passed in the intent inside a WebView, with the intent title in the app bar
 * fragment. Before loading, getNewContent resizes images and videos to the page width. If any
 * video is present, it also switches the screen to landscape and full screen. initView must find
 * the app bar fragment before initData sets its title.
 */
package com.elvivex.app_user.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;

import com.elvivex.app_user.AppBarFragment;
import com.elvivex.app_user.R;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.base.BasePresenter;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class HtmlActivity extends BaseActivity {
    private String title;
    private String content;
    @BindView(R.id.tvHtmlContent)
    WebView tvHtmlContent;
    private AppBarFragment appBarFragment;

    /**
     * The type argument is stored under the "title" key and becomes the app bar text.
     */
    public static void enterHtmlActivity(Activity activity, String type, String content) {
        activity.startActivity(new Intent(activity, HtmlActivity.class)
                .putExtra("title", type)
                .putExtra("content", content));
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used, and nothing in this class reads one.
        return null;
    }

    @Override
    protected void initView() {
        appBarFragment = ((AppBarFragment) getSupportFragmentManager().findFragmentById(R.id.appbar));

    }

    @Override
    protected void initData() {
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        appBarFragment.setTitle(title);
        WebSettings webSettings = tvHtmlContent.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);   //支持缩放
        webSettings.setBuiltInZoomControls(true);   //显示手动缩放按钮
        webSettings.setDomStorageEnabled(true); // 打开本地缓存
        // Text is drawn at 300 percent of its normal size.
        webSettings.setTextZoom(300);   //设置页面缩放
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);   //设置单列布局
        webSettings.setDisplayZoomControls(false);  //不显示默认缩放控件
        String mHtmlData = getNewContent(content);
        tvHtmlContent.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY); //使滚动条面积包含padding
        tvHtmlContent.loadDataWithBaseURL(null, mHtmlData, "text/html", "utf-8", null);
    }

    private String getNewContent(String htmltext) {
        try {
            // Jsoup builds a full document, so doc.toString() returns the content wrapped in html,
            // head and body elements even when the input was a fragment.
            Document doc = Jsoup.parse(htmltext);
            Elements elements = doc.getElementsByTag("img");
            Elements videos = doc.getElementsByTag("video");
            for (Element element : elements) {
                element.attr("width", "100%").attr("height", "auto");
            }
            for (Element element : videos) {
                element.attr("width", "100%").attr("height", "100%");
                // This runs once per video, so orientation and full screen change only when at
                // least one video exists. Repeated runs set the same values.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            return doc.toString();

        } catch (Exception e) {
            // Any parsing or rewriting failure falls back to the unmodified input string.
            return htmltext;
        }
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_html;
    }
}
