/*
 * Hosts the screen listing the user's own posts and sets its title text to "我的发布". The base
 * activity inflates the layout returned by initView, and initData wires the back arrow to close
 * the screen. The MVP callbacks only manage the loading dialog: showMessage and hideLoading both
 * dismiss it.
 */
package nj.haojing.jywuwei.main.ui.needwhat;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IView;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.JyBaseActivity;
import nj.haojing.jywuwei.main.presenter.MainPresenter;

/**
 * 我的发布
 */
public class MyPubNeedWhatListActivity extends JyBaseActivity implements IView {


    @BindView(R.id.iv_common_title__back)
    ImageView vBack;
    @BindView(R.id.tv_common_title)
    TextView mTitle;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base activity inflates this layout id, so the layout must hold the back arrow and
        // title views bound above, or binding fails.
        return R.layout.activity_my_need_what_list_layout;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        vBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPubNeedWhatListActivity.this.finish();
            }
        });
    }

    @Override
    public void handleMessage(@NonNull Message message) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        hideLoadingDialog();
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Nullable
    @Override
    public MainPresenter obtainPresenter() {
        // Builds a new MainPresenter on each call, from the application component found through
        // this activity's context.
        return new MainPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTitle.setText("我的发布");
    }
}
