/*
 * Lets the user type a keyword, sends it to MainPresenter.loadPartBuild, and shows the
 * PartBuildResp entries that handleMessage receives under code 26 in a RecyclerView backed by
 * PartBuildAdapter. initData wires everything in order: the title, then the list and adapter, then
 * the back button, the item click, the search button, and finally focus on the input. The adapter
 * field is the state shared by the setup, the click handlers and handleMessage. A reply with no
 * data or no info list clears the list and shows a toast. Choosing an item posts that InfoBean on
 * the event bus and finishes the screen.
 */
package nj.haojing.jywuwei.main.ui.partbuildmap;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;

import me.jessyan.art.integration.EventBusManager;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IPresenter;
import me.jessyan.art.mvp.IView;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.JyBaseActivity;
import nj.haojing.jywuwei.base.util.RepeatGuard;
import nj.haojing.jywuwei.base.views.ClearEditText;
import nj.haojing.jywuwei.base.views.CustomerLinearLayoutManager;
import nj.haojing.jywuwei.base.views.DividerItemDecoration;
import nj.haojing.jywuwei.main.adapter.PartBuildAdapter;
import nj.haojing.jywuwei.main.model.entity.respone.PartBuildResp;
import nj.haojing.jywuwei.main.presenter.MainPresenter;
import nj.haojing.jywuwei.wuwei.timeselect.TextUtil;

/**
 * Keyword search screen. Results are listed, and tapping one passes it to EventBusManager.getInstance().post and closes the
 * screen.
 */
public class SearchSitNameActivity extends JyBaseActivity implements IView {


    @BindView(R.id.iv_common_title__back)
    ImageView vBack;
    @BindView(R.id.tv_common_title)
    TextView mTitle;
    @BindView(R.id.tv_go_seach)
    TextView mGoSearch;
    @BindView(R.id.cel_keyword)
    ClearEditText mInputText;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;

    /**
     * handleMessage checks this for null, so a message that arrives before initData has built the
     * adapter is ignored instead of throwing.
     */
    private PartBuildAdapter adapter;


    /**
     * Creates the result list and its adapter. This must run before the item click listener is set
     * in initData(Bundle), because the adapter is null until then.
     */
    private void checkTranslucentWindow() {
        CustomerLinearLayoutManager llm = new CustomerLinearLayoutManager(this);
        ArtUtils.configRecyclerView(mRecyclerView, llm);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.HORIZONTAL, 
                1, getResources().getColor(R.color.pub_color_f5f5f5)));
        adapter = new PartBuildAdapter(this, null);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_sit_name_list_layout;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only closes the loading dialog; the message text itself is not displayed.
        hideLoadingDialog();
    }

    @Override
    public void handleMessage(@NonNull Message message) {

        // Messages that arrive while the screen is finishing are dropped, so no views are touched
        // on a closing activity.
        if (isFinishing()) return;
        switch (message.what) {
            case 26: {
                PartBuildResp datas = (PartBuildResp) message.obj;
                // A null response or a null info list counts as no result. A toast is shown and
                // the list is replaced by an empty one, so the results of an earlier search don't
                // stay visible.
                if (datas == null || datas.getInfo() == null) {
                    ArtUtils.makeText(SearchSitNameActivity.this, "\u6ca1\u6709\u67e5\u5230");
                    if (adapter != null) {
                        adapter.setItems(new ArrayList<PartBuildResp.InfoBean>());
                    }
                    return;
                }
                if (adapter != null) {
                    adapter.setItems(datas.getInfo());
                }
            }
            break;
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitle.setText("\u641c\u7d22");
        checkTranslucentWindow();
        vBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard opened for the search field so it does not outlive this
                // screen.
                me.jessyan.art.utils.DeviceUtils.hideSoftInput(SearchSitNameActivity.this, mInputText);
                finish();
            }
        });
        // 条目点击
        adapter.setOnItemClickListener(new PartBuildAdapter.ItemClickListener() {
            @Override
            public void onItemClick(PartBuildResp.InfoBean data) {
                // Taps that RepeatGuard.isRepeat flags are ignored, so a quick double tap cannot
                // post the same item twice or call finish twice.
                if (RepeatGuard.isRepeat())
                    return;
                // Whatever subscribes to InfoBean through EventBusManager receives the chosen
                // entry; this screen returns nothing as an activity result.
                EventBusManager.getInstance().post(data);
                finish();
            }
        });
        // 搜索
        mGoSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RepeatGuard.isRepeat())
                    return;
                // A null Editable stops the search quietly, while an empty string per
                // TextUtil.isEmpty gets a toast and sends no request.
                if (mInputText.getText() == null)
                    return;
                // The text is not trimmed and becomes the single element of the Message's object
                // array passed to loadPartBuild. presenter is cast to MainPresenter, the type
                // createPresenter builds.
                String string = mInputText.getText().toString();
                if (TextUtil.isEmpty(string)) {
                    ArtUtils.makeText(SearchSitNameActivity.this, "\u8f93\u5165\u4e0d\u80fd\u4e3a\u7a7a");
                    return;
                }
                ((MainPresenter) SearchSitNameActivity.this.presenter).loadPartBuild(Message.obtain(SearchSitNameActivity.this,new Object[]{string}));
            }
        });


        // 输入框获取焦点
        mInputText.post(new Runnable() {
            @Override
            public void run() {
                // This runs from the view's queue, so focus is requested only after the setup in
                // initData(Bundle) has finished.
                mInputText.requestFocus();
            }
        });
    }

    @Override
    public void showLoading() {
        showLoadingDialog(false);
    }

    @Nullable
    @Override
    public IPresenter obtainPresenter() {
        // Each call builds a new MainPresenter from this context's app component; the casts in
        // initData depend on it being a MainPresenter.
        return createPresenter();
    }

    @Nullable
    public MainPresenter createPresenter() {
        return new MainPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

}
