/*
 * Opens a screen whose back icon finishes it, and builds a list of two coupon fragments. onCreate
 * sets the layout, binds the views with ButterKnife, and only then runs initView, since initView
 * attaches the click listener to a bound view and would fail on a null field if run earlier. The
 * presenter is created through initPresenter and returned through getPresenter. showError only
 * logs the message with the current position.
 */
package com.talvitia.mongo.ui.activity;

import android.os.Bundle;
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

import java.util.ArrayList;
import java.util.List;

import me.weyye.library.colortrackview.ColorTrackTabLayout;

/*
 * @描述 优惠券界面
 */

public class PlayNurseryRhymesActivity extends BaseActivity implements ErrorView, View.OnClickListener {

    ImageView iv_play_nursery_rhymes;

    ColorTrackTabLayout ctt_play_nursery_rhymes;

    ViewPager vp_play_nursery_rhymes;

    private String tag = "PlayNurseryRhymesActivity";
    private int currentPosition = 0;

    private NotUsedCouponFragment notUsedFragment;
    private OverdueCouponFragment overdueFragment;

    private List<BaseSupportFragment> fragments = new ArrayList<>();

    DataModelPresenter presenter;

    /**
     * 初始化 Fragment 列表
     */
    private void initFragments() {
        notUsedFragment = new NotUsedCouponFragment();
        overdueFragment = new OverdueCouponFragment();

        fragments.add(notUsedFragment);
        fragments.add(overdueFragment);
    }

    /**
     * Needs ButterKnife.bind to have run, since it sets a listener on iv_play_nursery_rhymes.
     */
    private void initView() {
        iv_play_nursery_rhymes.setOnClickListener(this);

        String[] titles = {"未使用", "已过期", "已使用"};

        initFragments();
    }

    @Override
    public void initPresenter() {
        presenter = new DataModelPresenter();
    }

    /**
     * Logs only; currentPosition is never changed in this class, so it logs 0.
     */
    @Override
    public void showError(int errCode, String msg) {
        Log.e(tag, "优惠券data = " + msg);
        Log.e(tag, "position = " + currentPosition);
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_nursery_rhymes);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_play_nursery_rhymes) {
            finish();
        }
    }
}
