/*
 * Shows coupons on three tabbed pages, one fragment per page, held by a ViewPager and a
 * ColorTrackTabLayout, plus an image that closes the screen. onCreate binds the views with
 * ButterKnife and then calls initView. initView sets titles before initViewPager, because the
 * pager adapter reads titles for its page count and labels. Errors reported through showError are
 * logged and passed only to the first page's fragment.
 */
package com.talvitia.mongo.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.flyclass.studant.R;
import com.talvitia.mongo.base.BasePresenter;
import com.talvitia.mongo.presenter.DataModelPresenter;
import com.talvitia.mongo.view.ErrorView;
import com.talvitia.mongo.ui.fragment.BaseSupportFragment;
import com.talvitia.mongo.ui.fragment.NotUsedCouponFragment;
import com.talvitia.mongo.ui.fragment.OverdueCouponFragment;
import com.talvitia.mongo.ui.fragment.UsedCouponFragment;

import java.util.ArrayList;
import java.util.List;

import me.weyye.library.colortrackview.ColorTrackTabLayout;

public class CouponActivity extends BaseActivity implements ErrorView, View.OnClickListener {

    ColorTrackTabLayout ctt_coupon;
    ViewPager vp_coupon;
    ImageView iv_coupon;

    private String logTag = "CouponActivity";

    /**
     * Filled in the same order as titles, so each index pairs a title with its fragment, from 0 to
     * 2.
     */
    private List<BaseSupportFragment> fragments;
    private NotUsedCouponFragment notUsedFragment;
    private UsedCouponFragment usedFragment;
    private OverdueCouponFragment overdueFragment;
    private int position = 0 ;
    private String[] titles;


    DataModelPresenter presenter;

    public CouponActivity() {

        fragments = new ArrayList<>();
    }

    @Override
    public void initPresenter() {
        // The presenter is built without a view, and BaseActivity.onCreate attaches this activity
        // to it after initPresenter.
        presenter = new DataModelPresenter();
    }

    private void initViewPager(){
        //初始化三个Fragment：未使用、已过期、已使用

        notUsedFragment = new NotUsedCouponFragment();
        overdueFragment = new OverdueCouponFragment();
        usedFragment = new UsedCouponFragment();

        fragments.add(notUsedFragment);
        fragments.add(overdueFragment);
        fragments.add(usedFragment);

        // getCount uses titles.length while getItem indexes fragments by the same position, so
        // both arrays must keep the same length. Fragments come from the list rather than being
        // created here, so a position always maps to the same instance.
        vp_coupon.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        //tabLayout与viewpager同步
        ctt_coupon.setSelectedTabIndicatorHeight(0);
        ctt_coupon.setTabPaddingLeftAndRight(65, 65);
        ctt_coupon.setupWithViewPager(vp_coupon);
        ctt_coupon.setSelectedTabIndicatorHeight(5);
    }

    private void initView() {
        iv_coupon.setOnClickListener(this);
        titles = new String[]{"\u672a\u4f7f\u7528", "\u5df2\u8fc7\u671f", "\u5df2\u4f7f\u7528"};
        initViewPager();
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
        // The bind must follow setContentView so the views it looks up exist, and it must come
        // before initView, which uses them.
        ButterKnife.bind(this);

        initView();
    }

    @Override
    public void showError(int requestId, String data) {
        Log.e(logTag, "\u4f18\u60e0\u5238data = " + data);
        Log.e(logTag, "position = " + position);
        notUsedFragment.showError(requestId, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_coupon:
                // The close image is the only view this listener handles; any other id leaves the
                // switch without action.
                finish();
                break;
        }
    }
}
