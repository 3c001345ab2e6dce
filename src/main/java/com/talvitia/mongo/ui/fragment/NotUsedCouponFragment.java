/*
 * Fragment that lists unused coupons in an EasyRecyclerView with a progress view, a load-more
 * footer and a no-more footer. On every resume it asks the host CouponActivity's
 * DataModelPresenter to load unused coupons. The presenter answers through showError, and while
 * the activity is attached that call fills the list with five placeholder coupons, at most once
 * per filled list.
 */
package com.talvitia.mongo.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyclass.studant.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.talvitia.mongo.adapter.NotUsedCouponAdapter;
import com.talvitia.mongo.presenter.DataModelPresenter;
import com.talvitia.mongo.view.ErrorView;
import com.talvitia.mongo.model.model.Coupon;
import com.talvitia.mongo.ui.activity.CouponActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 没有使用的优惠券
 */
public class NotUsedCouponFragment extends BaseSupportFragment implements ErrorView,View.OnClickListener{

    @BindView(R.id.erv_not_used_coupon)
    EasyRecyclerView erv_not_used_coupon;

    private Unbinder unbinder;
    private Context context;
    private NotUsedCouponAdapter adapter;
    /**
     * Backing list for the placeholder rows; while non-empty it stops addMockCoupons from adding
     * again.
     */
    private List<Coupon> coupons = new ArrayList<>();

    private void initRecyclerView(View view){
        //init RecyclerView
        erv_not_used_coupon.setLayoutManager(new LinearLayoutManager(context));
        // The adapter field is assigned inline here; the load-more setup and addMockCoupons both
        // use it afterwards.
        erv_not_used_coupon.setAdapterWithProgress(adapter = new NotUsedCouponAdapter(context));
        coupons.clear();

        //设置上拉加载更多监听器
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Each load-more creates a new Timer whose task runs on that Timer's background
                // thread after 2000 ms.
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        Log.e("NotUsedCouponFragment","上拉加载更多");
                    }
                },2000);
            }
        });
        // Footer used once stopMore is called, as addMockCoupons does after its fill.
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
    }

    private void initListeners(){

    }

    private void initData(){

    }

    /**
     * 载入优惠券信息
     */
    private void loadCoupons(){
        // context stays null until onCreateView sets it. The cast requires the host to be
        // CouponActivity with a DataModelPresenter, or a ClassCastException is thrown.
        if (context != null) {
            ((DataModelPresenter) ((CouponActivity) context).getPresenter()).loadNotUsedCoupons();
        }
    }

    /**
     * 添加模拟的优惠券数据
     */
    private void addMockCoupons(){
        // initRecyclerView clears coupons on each view creation, so a recreated view can be filled
        // once again.
        if (!coupons.isEmpty()) return;
        coupons.add(new Coupon());
        coupons.add(new Coupon());
        coupons.add(new Coupon());
        coupons.add(new Coupon());
        coupons.add(new Coupon());
        // 填充数据源
        adapter.addAll(coupons);
        // Exactly five entries reach this check, so 5 < 20 holds every time: load-more stops right
        // after the fill and the no-more footer shows.
        if (coupons.size() < 20) {
            adapter.stopMore();
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.fragment_not_used_coupon, null);
        unbinder = ButterKnife.bind(this,view);
        context = getActivity();
        initRecyclerView(view);
        initData();
        initListeners();
        Log.e("NotUsedCouponFragment","onCreateView");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    protected void initData(Bundle savedInstanceState){

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("NotUsedCouponFragment","onResume");
        // Runs on every resume, not just the first, so returning to the screen requests the
        // coupons again.
        loadCoupons();
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        Log.e("NotUsedCouponFragment","优惠券data = " + errorMsg);
        // Placeholders are added only while attached; otherwise the call just logs the message.
        if (isActivityAttached()){
            addMockCoupons();
        }
    }
}
