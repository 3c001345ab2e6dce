/*
 * Base activity that, unless isBaseLayoutEnabled returns false, puts each page inside a shared
 * layout with a toolbar and then binds ButterKnife views. Both setContentView overloads end in the
 * View version, which wraps the page, runs initToolbar and binds; onDestroy unbinds. On API 23 and
 * above, onCreate paints a white status bar with dark icons. When enabled, EventBus registration
 * lasts from onStart to onStop.
 */
package com.talvitia.mongo.base;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyclass.studant.R;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

public class SimpleActivity extends AppCompatActivity{

    /**
     * Set by setContentView and released in onDestroy; stays null if no content was ever set.
     */
    private Unbinder unbinder;

    /**
     * The base layout must contain a ViewGroup with id container, or addView throws
     * NullPointerException; the page is added to fill it.
     */
    public View wrapWithBaseLayout(View rootView) {
        View baseLayout = getLayoutInflater().inflate(R.layout.activity_base_layout, null);
        ViewGroup layoutContainer = baseLayout.findViewById(R.id.container);

        layoutContainer.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return baseLayout;
    }
    
    protected boolean isBaseLayoutEnabled() {
        return true;
    }

    protected boolean isEventBusEnabled() {
        return false;
    }

    protected boolean isBackNavigationEnabled() {
        return true;
    }

    private Toolbar toolbar;
    private TextView toolbarTitle;

    /**
     * Blanks the Toolbar's own title and writes to the separate title view instead; before
     * initToolbar both fields are null and nothing changes.
     */
    public void setToolbarTitle(String title) {
        if (toolbar != null) {
            toolbar.setTitle("");
        }
        if (toolbarTitle != null) {
            toolbarTitle.setText(title);
        }
    }
    
    private void setupBeforeLayout() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupBeforeLayout();
        overridePendingTransition(R.anim.slide_in_right, R.anim.no_slide);

        //如果系统>=23，则适配高版本沉浸式状态栏的改变状态栏颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // API 23 is the minimum for SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which keeps the icons
            // visible on the white bar.
            Window window = getWindow();
            // 状态栏图标改为深色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // setStatusBarColor only takes effect when system bar backgrounds are drawn and
            // translucent status is cleared.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.setStatusBarColor(Color.WHITE);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {  
            MobclickAgent.onPause(this);  
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {  
            MobclickAgent.onResume(this);  
        }
    }
    
    @Override
    protected void onStart() {
        super.onStart();
        // Checking isRegistered avoids the exception EventBus throws on a second registration; a
        // subclass that enables this needs at least one Subscribe method, or register throws.
        if (isEventBusEnabled() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (isEventBusEnabled() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * @return 页面标题，默认使用应用名称
     */
    protected String getAppName() {
        return getString(me.jessyan.autosize.R.string.app_name);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Routing through setContentView(View) gives pages set by layout id the same wrapping,
        // toolbar setup and binding.
        View view = getLayoutInflater().inflate(layoutResID, null);
        setContentView(view);
    }

    protected void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbar_title);
        if (toolbar != null) {
            //注意先后顺序
            setToolbarTitle(getAppName());
            setSupportActionBar(toolbar);
            if (isBackNavigationEnabled()) {
                applyBackIcon();
            }

            // Navigation clicks go to onBackClicked, which finishes by default and can be
            // overridden.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackClicked();
                }
            });
        }
    }
    
    protected void onBackClicked() {
        finish();
    }

    /**
     * Requires initToolbar to have found a toolbar first; otherwise toolbar is null and this
     * throws.
     */
    public void applyBackIcon() {
        toolbar.setNavigationIcon(R.mipmap.ic_arrow_back_black);
    }

    @Override
    public void setContentView(View rootView) {
        if (!isBaseLayoutEnabled()) {
            super.setContentView(rootView);
        } else {
            super.setContentView(wrapWithBaseLayout(rootView));
            initToolbar();
        }
        // Runs after the content is attached, so ButterKnife can find views in both the page and
        // the base layout.
        unbinder = ButterKnife.bind(this);
    }
}
