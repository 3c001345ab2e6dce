/*
 * Shows cartoon albums in a two-column grid: each album becomes a full-width header followed by at
 * most two of its cartoons. The presenter is created in initPresenter and asked for the categories
 * in onCreate, and it reports back through showCartoonCategories. That method refills the shared
 * cartoonList that the adapter reads and fills albumCartoonMap. A tap on a cover starts
 * VideoPlayerActivity with the cartoon stored in the view's tag, and a tap on "more" looks up the
 * album's full list in albumCartoonMap and passes it to CartoonListActivity.
 */
package com.talvitia.mongo.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyclass.studant.R;
import com.talvitia.mongo.adapter.CartoonCategoryAdapter;
import com.talvitia.mongo.base.BasePresenter;
import com.talvitia.mongo.base.contract.CartoonCategoryView;
import com.talvitia.mongo.model.VO.CartoonBean;
import com.talvitia.mongo.model.VO.CartoonCategoryVo;
import com.talvitia.mongo.presenter.CartoonCategoryPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CartoonCategoryActivity extends BaseActivity implements CartoonCategoryView {

    CartoonCategoryPresenter presenter;


    RecyclerView mRecyclerView;
    private CartoonCategoryAdapter categoryAdapter;
    /**
     * Passed to the adapter once in initView, and later changed in place by showCartoonCategories
     * rather than replaced with a new list.
     */
    List<CartoonBean> cartoonList = new ArrayList<>();
    // 保存普通item的集合，key为专辑号，value为专辑里的动画数据
    HashMap<Long, List<CartoonBean>> albumCartoonMap = new HashMap<>();

    public CartoonCategoryActivity() {
    }

    @Override
    public void initPresenter() {
        this.presenter = new CartoonCategoryPresenter(this);
    }

    private void initView() {

        setToolbarTitle("\u52a8\u753bTV");

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);

        mRecyclerView.setLayoutManager(gridLayoutManager);
        categoryAdapter = new CartoonCategoryAdapter(this, cartoonList);
        mRecyclerView.setAdapter(categoryAdapter);

        // GridView的子item中普通item和专辑item占的位置不同，为了使各个item占有不同的位置，需要对每个item设置SpanSize
        // 不设置SpanSize各个item不会显示正确
        categoryAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
                if (categoryAdapter.getItemViewType(i) == CartoonBean.LABEL) {//专辑
                    // Example with 2 spans: a header at position 0 returns 2 and fills its own
                    // row, and the content items at positions 1 and 2 return 1 each and share the
                    // next row.
                    return 2;
                }
                return 1;
            }
        });
        categoryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                switch (view.getId()) {
                    case R.id.item_cartoon_category_iv_cover:
                        // The cover's cartoon is read from a keyed tag. A cover without that tag
                        // gives null, and the tap does nothing.
                        CartoonBean cartoonBean = (CartoonBean) view.getTag(R.id.tag_cartoon_bean);
                        if (cartoonBean != null) {
                            VideoPlayerActivity.start(CartoonCategoryActivity.this, cartoonBean);
                        }
                        break;
                    case R.id.item_cartoon_category_ll_more:
                        // The "more" view uses its plain tag, not the keyed one. The bean's album
                        // number is the key into albumCartoonMap, and whatever get returns for it,
                        // null included, is passed on.
                        cartoonBean = (CartoonBean) view.getTag();
                        if (cartoonBean != null) {
                            CartoonListActivity.start(CartoonCategoryActivity.this, albumCartoonMap.get(cartoonBean.getAlbumNumber()));
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cartoon_category);
        initView();
        // Loading starts only after initView, so categoryAdapter is set before
        // showCartoonCategories can use it.
        presenter.loadCartoonCategories();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    /**
     * Starts the screen with no extras, because all of its data comes from the presenter.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, CartoonCategoryActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void showCartoonCategories(List<CartoonCategoryVo> cartoonCategories) {
        // The new list is built in full before the shared one is touched. Example: albums with 5
        // and 1 cartoons give [header A, a1, a2, header B, b1], five items in all.
        List<CartoonBean> data = new ArrayList<>();
        for (CartoonCategoryVo category : cartoonCategories) {
            // 每个专辑号对应一个专辑item
            // 每个专辑取两个动画作为普通item显示，点击更多查看全部的
            CartoonBean cartoonBean = new CartoonBean(CartoonBean.LABEL, category.getAlbumTitle());
            cartoonBean.setAlbumNumber(category.getAlbumNumber());
            data.add(cartoonBean);
            // A category with a null cartoon list still gets its header, but no content items.
            if (category.getCartoonList() == null) {
                continue;
            }
            // The i < 2 bound keeps each album's first two cartoons; an album with fewer shows all
            // of them.
            for (int i = 0; i < category.getCartoonList().size() && i < 2; i++) {
                cartoonBean = category.getCartoonList().get(i);
                // Each bean is marked CONTENT in place, so the adapter's view type and the span
                // lookup treat it as a one-span item.
                cartoonBean.setItemType(CartoonBean.CONTENT);
                data.add(cartoonBean);
            }
        }
        cartoonList.clear();
        cartoonList.addAll(data);
        categoryAdapter.notifyDataSetChanged();


        // Each album's full list, including cartoons past the first two, is kept for the "more"
        // screen. If an album number repeats, the list from the later category wins.
        for (CartoonCategoryVo category : cartoonCategories) {
            albumCartoonMap.put(category.getAlbumNumber(), category.getCartoonList());
        }
    }
}
