/*
 * Inflates the fragment_used_coupon layout, binds its views, and then runs the view, listener and
 * data setup hooks from onCreateView, in that order; those hooks are empty here. onDestroyView
 * releases the binding. The error, click and base-class data callbacks do nothing.
 */
package com.talvitia.mongo.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyclass.studant.R;
import com.talvitia.mongo.view.ErrorView;

public class UsedCouponFragment extends BaseSupportFragment implements ErrorView, View.OnClickListener {
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = View.inflate(getActivity(), R.layout.fragment_used_coupon, null);
        // Kept so onDestroyView can clear the bound views; it is set here before any later
        // lifecycle call uses it.
        unbinder = ButterKnife.bind(this, rootView);//绑定到butterknife

        //初始化View
        getActivity();
        initView(rootView);
        //初始化监听器
        initListener();
        //初始化数据
        initData();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called after super.onDestroyView. Each Unbinder clears only once and throws on a repeat.
        unbinder.unbind();
    }


    @Override
    public void showError(int errorNum, String msg) {

    }

    private void initView(View view) {

    }


    private void initData() {

    }

    private void initListener() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return 0;//这里是为了屏蔽掉父类的布局
    }

    @Override
    public void onClick(View v) {

    }
}
