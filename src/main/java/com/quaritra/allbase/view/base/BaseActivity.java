/*
 * Base activity for a presenter-based screen. onCreate creates the presenter and attaches this
 * activity as its view. It then runs setInstance, initBeforeSetContent, the content layout,
 * bindView and initView in that fixed order, and registers with AppManager. onDestroy undoes this
 * with removeInstance, detachView and finishActivity. The class also makes the system bars
 * transparent and offers a frame-by-frame loading animation shown in a LoadingDialog.
 */
package com.quaritra.allbase.view.base;

import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quaritra.allbase.common.manager.AppManager;
import com.quaritra.allbase.common.utils.LoadingDialog;
import com.lhs.btsdk.R;

public abstract class BaseActivity<V, T extends BasePresenter<V>> extends AppCompatActivity {

    public final String TAG = "_test_";
    protected T mPresenter;

    public LoadingDialog loadingDialog;
    private final String AGREE_KEY = "Bes_Agree_Key";
    public AnimationDrawable loadanimationDrawable;
    public ScrollView scr_policy;
    public View loginfo;
    public TextView logV;
    public Button done;

    protected abstract T createPresenter();

    protected abstract void initBeforeSetContent();

    protected abstract int getContentViewId();

    protected abstract void bindView();

    protected abstract void initView();

    protected abstract void setInstance();

    protected abstract void removeInstance();

    public String curTiles;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
        // Unchecked cast: a subclass must itself implement V, or the presenter holds an object of
        // the wrong type.
        mPresenter.attachView((V) this);
        setInstance();
        initBeforeSetContent();
        // The zero alpha in #00000000 makes the navigation bar fully transparent.
        getWindow().setNavigationBarColor(Color.parseColor("#00000000"));
        setContentView(getContentViewId());
        // These four views are looked up in whatever layout getContentViewId returned; if that
        // layout lacks an id, the field stays null.
        loginfo = findViewById(R.id.loginfo);
        scr_policy = findViewById(R.id.scr_policy);
        logV = findViewById(R.id.logV);
        done = findViewById(R.id.done);

        bindView();
        initView();

        AppManager.getInstance().addActivity(this);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // These flags let content draw behind the status and navigation bars, and the
            // light-status-bar flag switches status icons to a dark colour to suit the transparent
            // bar.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeInstance();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        AppManager.getInstance().finishActivity(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
    }

    /**
     * loadanimdrawable must have run first, because the animation is started directly. The dialog
     * is built once and reused, keeping the drawable it was first given.
     */
    public void loadinganim() {

        if (loadingDialog == null) {

            loadingDialog = new LoadingDialog(this, getString(R.string.loading), loadanimationDrawable);
            Log.i(TAG, "loadinganim: creat");
        }
        loadingDialog.show();
        loadanimationDrawable.start();
    }

    public void loadanimdrawable() {
        loadanimationDrawable = new AnimationDrawable();
        // Adds frames loading0 through loading88, 89 in all, each with duration 0. Every one of
        // those drawables must exist, since a missing name gives id 0 and loading that id fails.
        for (int i = 0; i <= 88; i++) {
            int id = getResources().getIdentifier("loading" + i, "drawable", getPackageName());
            loadanimationDrawable.addFrame(getResources().getDrawable(id), 0);
        }
    }


}
