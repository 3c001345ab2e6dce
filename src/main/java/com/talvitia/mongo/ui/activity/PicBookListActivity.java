/*
 * Shows graded-reading picture books as swipeable tabs, one PicBookCategoryFragment per level.
 * onCreate asks PicBookLevelPresenter for the levels; its showPicBookLevels callback turns each
 * level into a fragment and a tab title, then builds the pager and attaches the tab strip.
 */
package com.talvitia.mongo.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.flyclass.studant.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.talvitia.mongo.adapter.PicBookListPagerAdapter;
import com.talvitia.mongo.base.BasePresenter;
import com.talvitia.mongo.base.contract.PicBookLevelView;
import com.talvitia.mongo.presenter.PicBookLevelPresenter;
import com.talvitia.mongo.model.VO.PicBookLevel;
import com.talvitia.mongo.ui.fragment.PicBookCategoryFragment;

import java.util.ArrayList;
import java.util.List;

public class PicBookListActivity extends BaseActivity implements PicBookLevelView {

    SlidingTabLayout mTabLayout;
    ViewPager mViewPager;

    /**
     * Index-aligned with fragments: titles[i] labels fragments[i], since both are appended in the
     * same loop iteration.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    PicBookLevelPresenter presenter;

    private void loadLevels() {
        setToolbarTitle("分级阅读");
        // The title is set first; the tabs appear only once the presenter calls showPicBookLevels.
        presenter.loadPicBookLevels();
    }


    private void setupPager() {
        PicBookListPagerAdapter pagerAdapter = new PicBookListPagerAdapter(fragments, titles, getSupportFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        // The pager must have its adapter before setViewPager, which reads the pages and titles
        // from it.
        mTabLayout.setViewPager(mViewPager);
    }

    @Override
    public void initPresenter() {
        presenter = new PicBookLevelPresenter(this);
    }

    /**
     * An empty level list still builds a pager, just with no pages or tabs.
     */
    @Override
    public void showPicBookLevels(List<PicBookLevel> levels) {
        for (PicBookLevel level : levels) {
            PicBookCategoryFragment fragment = PicBookCategoryFragment.newInstance(level.getNumber());
            fragments.add(fragment);
            titles.add(level.getTitle());
        }
        setupPager();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_book_list);
        loadLevels();
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

}
