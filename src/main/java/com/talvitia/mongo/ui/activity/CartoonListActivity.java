/*
 * Lists every cartoon of one album vertically, using the list that start passed under the
 * "cartoon_list" extra. No presenter is used. initView reads the extra, builds the adapter over
 * that list and opens VideoPlayerActivity when a cover that carries a tagged cartoon is tapped.
 */
package com.talvitia.mongo.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyclass.studant.R;
import com.talvitia.mongo.adapter.CartoonListAdapter;
import com.talvitia.mongo.base.BasePresenter;
import com.talvitia.mongo.model.VO.CartoonBean;
import com.talvitia.mongo.widget.decoration.CartoonListItemDecoration;

import java.io.Serializable;
import java.util.List;

public class CartoonListActivity extends BaseActivity {

    RecyclerView mRecyclerView;

    private CartoonListAdapter adapter;

    private List<CartoonBean> cartoonList;

    public CartoonListActivity() {
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    private void initView() {

        setToolbarTitle("\u52a8\u753bTV");

        // The extra comes back as a Serializable, so this cast to a list of CartoonBean is
        // unchecked. It is null if the screen was started without the extra.
        cartoonList = (List<CartoonBean>) getIntent().getSerializableExtra("cartoon_list");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mRecyclerView.addItemDecoration(new CartoonListItemDecoration());

        adapter = new CartoonListAdapter(this, R.layout.item_cartoon_list, cartoonList);

        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                switch (view.getId()) {
                    case R.id.item_cartoon_list_iv_cover:
                        CartoonBean cartoonBean = (CartoonBean) view.getTag(R.id.tag_cartoon_bean);
                        if (cartoonBean != null) {
                            VideoPlayerActivity.start(CartoonListActivity.this, cartoonBean);
                        }
                        break;
                }
            }
        });

    }

    /**
     * The list is sent as a Serializable, so the list object and its CartoonBean elements must be
     * serializable at runtime. The key must match the one read in initView.
     */
    public static void start(Context context, List<CartoonBean> list) {
        Intent starter = new Intent(context, CartoonListActivity.class);
        starter.putExtra("cartoon_list", (Serializable) list);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView runs before initView, which sets up mRecyclerView.
        setContentView(R.layout.activity_cartoon_list);

        initView();
    }
}
