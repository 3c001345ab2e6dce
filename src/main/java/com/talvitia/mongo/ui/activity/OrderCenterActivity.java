/*
 * Shows an order list in an EasyRecyclerView. onCreate binds views, then bindListeners wires the
 * back button and calls initViews, which sets up the adapter with load-more and no-more footers
 * and asks the presenter for the order center with an empty argument. Any call to showError,
 * whatever its code or data, logs the data and adds five blank Order objects through loadOrders.
 */
package com.talvitia.mongo.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.flyclass.studant.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.talvitia.mongo.adapter.OrderCenterAdapter;
import com.talvitia.mongo.base.BasePresenter;
import com.talvitia.mongo.presenter.DataModelPresenter;
import com.talvitia.mongo.view.ErrorView;
import com.talvitia.mongo.model.model.Order;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class OrderCenterActivity extends BaseActivity implements ErrorView, View.OnClickListener {

    private Context context;
    private String tag = "OrderCenterActivity";

    private OrderCenterAdapter adapter;
    /**
     * Shared between loadOrders and the adapter; holds Order instances built with the no-argument
     * constructor.
     */
    private List<Order> orders = new ArrayList<>();

    EasyRecyclerView erv_order_center;
    ImageView iv_order_center_back;

    DataModelPresenter model;

    private void initViews() {
        erv_order_center.setLayoutManager(new LinearLayoutManager(context));
        adapter = new OrderCenterAdapter(context);
        erv_order_center.setAdapterWithProgress(adapter);
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The load-more callback only logs a message after a 2000 ms delay on the Timer's
                // own thread; it fetches nothing and adds no items.
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        Log.e(tag, "上拉加载更多");
                    }
                }, 2000);
            }
        });
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
        model.loadOrderCenter("");
    }

    private void bindListeners() {
        iv_order_center_back.setOnClickListener(this);
        initViews();
    }

    /**
     * Adds five entries and hands the whole list to the adapter; since 5 is below 20, stopMore
     * ends load-more so the no-more footer takes its place.
     */
    private void loadOrders() {
        orders.add(new Order());
        orders.add(new Order());
        orders.add(new Order());
        orders.add(new Order());
        orders.add(new Order());
        adapter.addAll(orders);
        if (orders.size() < 20) {
            adapter.stopMore();
        }
    }

    @Override
    public void initPresenter() {
        model = new DataModelPresenter();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_order_center_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_center);
        ButterKnife.bind(this);
        context = this;
        bindListeners();
    }

    @Override
    public BasePresenter getPresenter() {
        return model;
    }

    @Override
    public void showError(int code, String data) {
        // code and data are only logged; loadOrders runs regardless of their values.
        Log.e(tag, "data" + data);
        loadOrders();
    }
}
