/*
 * Shows a swipeable guide of four full-screen images and, when the user taps the last one, routes
 * to the main screen through ARouter and closes itself. onCreate marks the guide as shown in
 * preferences, binds views, builds one inflated page per image, and then hands that list to the
 * adapter. The adapter reuses those same View objects, adding them to and removing them from the
 * pager as pages come and go.
 */
package com.lornevel.parent.uis;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lornevel.parentxstudy.parentlibs.utils.SpUtils;
import com.zongdaohang.vck.R;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends Activity {

    public static String TAG = "GuideActivity";

    protected ViewPager mPager;
    protected RelativeLayout guideLayout;

    private List<View> guideViews;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_guide);

        // Set at creation, not on reaching the end, so SplashActivity skips the guide on later
        // launches even if the user leaves before the last page.
        SpUtils.putBoolean("KEY_SHOWGUIDE", true);

        initView();
        /**引导页面*/
        loadGuideViews();
        // Must follow loadGuideViews, because the adapter keeps the guideViews reference, which
        // would otherwise still be null.
        initPager();

    }


        /*
     * initView
     */
    private void initView() {
        mPager = (ViewPager) findViewById(R.id.guide_viewpager);
        guideLayout = (RelativeLayout) findViewById(R.id.guide);
    }


    private void initPager() {
        mPager.setAdapter(new GuidePagerAdapter(guideViews));
    }

    private void loadGuideViews() {
        guideViews = new ArrayList<>();

        // Four pages, indices 0 to 3; the click handler's hard-coded 3 depends on this count.
        int[] images = {R.mipmap.step1, R.mipmap.step2, R.mipmap.step3, R.mipmap.step4};
        for (int i = 0; i < images.length; i++) {
            guideViews.add(createGuideView(images[i]));
        }
    }

    private View createGuideView(int resId) {
        // Inflated with a null parent, so the item root's layout params are not applied until the
        // pager adds the view.
        View v = LayoutInflater.from(getApplicationContext()).inflate(R.layout.activity_guide_item_guide, null);
        ImageView imageView = (ImageView) v.findViewById(R.id.iguide_img);
        imageView.setImageResource(resId);
        return v;
    }

    private void goToMain() {
        ARouter.getInstance().build("/main/main").navigation();
        finish();
    }

    /**
     * 引导页适配器
     */
    class GuidePagerAdapter extends PagerAdapter {

        private List<View> data;

        public GuidePagerAdapter(List<View> data) {
            this.data = data;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page object is the view itself, since instantiateItem returns the view it
            // added.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            container.addView(data.get(position));
            // The listener is attached again on every instantiation; position is captured as
            // final, so only the page at index 3 navigates.
            data.get(position).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // the last guide page opens the main screen
                    if (position == 3) {
                        goToMain();
                    }
                }
            });
            return data.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the cached view but keeps it in the list, so a later instantiateItem adds it
            // back without inflating again.
            container.removeView(data.get(position));
        }
    }
}
