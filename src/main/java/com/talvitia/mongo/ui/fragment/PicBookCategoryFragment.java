/*
 * Shows the picture books of one level as a three-column grid, grouped under full-width category
 * headings, and opens a cover screen when a book's cover is tapped. newInstance stores the level
 * number in the arguments. onCreateView reads it, asks the presenter to load categories for that
 * level and sets up the grid. The presenter answers through showPicBookCategories, which flattens
 * the categories into bookList, the same list object handed to the adapter, so grid positions
 * match bookList indexes.
 */
package com.talvitia.mongo.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyclass.studant.R;
import com.talvitia.mongo.adapter.PictureBookCategoryAdapter;
import com.talvitia.mongo.base.BasePresenter;
import com.talvitia.mongo.base.contract.PicBookCategoryView;
import com.talvitia.mongo.model.VO.PicBookCategoryVo;
import com.talvitia.mongo.model.VO.PicBookInfo;
import com.talvitia.mongo.presenter.PicBookCategoryPresenter;
import com.talvitia.mongo.request.PicBookCategoryReq;
import com.talvitia.mongo.ui.activity.PicBookCoverActivity;

import java.util.ArrayList;
import java.util.List;

public class PicBookCategoryFragment extends BaseFragment implements PicBookCategoryView {

    RecyclerView mRecyclerView;

    PicBookCategoryPresenter presenter;
    /**
     * Read from the arguments in onCreateView; Bundle.getLong gives 0 if the key is absent.
     */
    private long levelNumber;

    private PictureBookCategoryAdapter adapter;
    /**
     * Holds heading items and book items together in display order. It is created once and only
     * ever cleared and refilled, never reassigned.
     */
    List<PicBookInfo> bookList = new ArrayList<>();

    private Context context;

    /**
     * mRecyclerView must already be non-null and context must already be set before this runs.
     */
    private void initRecyclerView() {
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        mRecyclerView.setLayoutManager(manager);
        adapter = new PictureBookCategoryAdapter(context, bookList);
        mRecyclerView.setAdapter(adapter);

        adapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                // Headings span all 3 columns, so each starts its own row; books take one column.
                // For example, a category with 4 books gives a heading row, a row of 3 books and a
                // row of 1.
                switch (adapter.getItemViewType(position)) {
                    case PicBookInfo.LABEL:
                        return 3;
                    default:
                        return 1;
                }
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes bookList directly. This works because the adapter was built on
                // that same list, and the extras are read from the item at the tapped position.
                switch (view.getId()) {
                    case R.id.item_pic_book_iv_cover: {
                        Intent intent = new Intent(context, PicBookCoverActivity.class);
                        intent.putExtra("bookNumber", bookList.get(position).getNumber());
                        intent.putExtra("thumbUrl", bookList.get(position).getThumbUrl());
                        intent.putExtra("wordCount", bookList.get(position).getWordCount());
                        intent.putExtra("title", bookList.get(position).getTitle());
                        startActivity(intent);
                    }
                    break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void showPicBookCategories(List<PicBookCategoryVo> picBookCategoryVoList) {
        // Builds the new list separately and swaps it into bookList at the end. Each category adds
        // a LABEL item with its title, followed by its books retagged as CONTENT. For example,
        // categories A with books a1 and a2, and B with b1, give positions 0 A, 1 a1, 2 a2, 3 B, 4
        // b1. A null list, or a category with a null book list, throws.
        List<PicBookInfo> tempList = new ArrayList<>();
        for (PicBookCategoryVo category : picBookCategoryVoList) {
            tempList.add(new PicBookInfo(category.getTitle(), PicBookInfo.LABEL));
            for (PicBookInfo book : category.getBookList()) {

                book.setItemType(PicBookInfo.CONTENT);
            }
            tempList.addAll(category.getBookList());
        }
        // Cleared and refilled in place so the adapter keeps the same list object; the whole grid
        // is then redrawn.
        bookList.clear();
        bookList.addAll(tempList);
        adapter.notifyDataSetChanged();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);

        //获取传过来的数据
        Bundle bundle = getArguments();
        // getArguments returns null for an instance not made through newInstance, and this line
        // would then throw.
        levelNumber = bundle.getLong("levelNumberKey");

        // context must be set before initRecyclerView, which passes it to the layout manager and
        // the adapter. presenter must already exist from createPresenter when the load is
        // requested.
        context = getActivity();
        //初始化数据
        presenter.loadPicBookCategories(new PicBookCategoryReq(levelNumber));
        //初始化RecyclerView
        initRecyclerView();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pic_book_category;
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void createPresenter() {
        // Passes this fragment as the view, so loaded categories come back through
        // showPicBookCategories.
        presenter = new PicBookCategoryPresenter(this);
    }

    public static PicBookCategoryFragment newInstance(long levelNumber) {
        PicBookCategoryFragment f = new PicBookCategoryFragment();
        Bundle args = new Bundle();
        // The key must match the one read in onCreateView.
        args.putLong("levelNumberKey", levelNumber);
        f.setArguments(args);
        // 提供一个静态方法，用来创建PictureBookCategoryFragment，
        // 以便之后通过getArguments获取到PictureBookCategoryFragment要展示绘本的levelNumber等信息。
        return f;
    }
}
