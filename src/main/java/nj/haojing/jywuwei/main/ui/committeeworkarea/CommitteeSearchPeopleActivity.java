/*
 * Shows a list of committee members and lets the user pick one. initData(Bundle) sets the title,
 * builds the list through checkTranslucentWindow(), attaches the back and item listeners, and then
 * calls the presenter. A QueryCommitteeListResp arriving in handleMessage with what 28 fills the
 * adapter. Picking a member posts a PeopleNameEvent on the event bus with the user id and display
 * name, then closes the screen, so the choice reaches whatever subscribes to that event.
 */
package nj.haojing.jywuwei.main.ui.committeeworkarea;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import nj.haojing.jywuwei.base.views.CustomerLinearLayoutManager;
import nj.haojing.jywuwei.base.views.DividerItemDecoration;
import nj.haojing.jywuwei.main.adapter.PeopleListAdapter;
import nj.haojing.jywuwei.main.event.PeopleNameEvent;
import nj.haojing.jywuwei.main.model.entity.respone.QueryCommitteeListResp;
import nj.haojing.jywuwei.main.presenter.MainPresenter;

//委员列表
public class CommitteeSearchPeopleActivity extends JyBaseActivity implements IView {
    @BindView(R.id.iv_common_title__back)
    ImageView vBack;
    @BindView(R.id.tv_common_title)
    TextView mTitle;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    /**
     * Created in checkTranslucentWindow() and null before that, which is why handleMessage checks
     * it before every use.
     */
    private PeopleListAdapter adapter;

    /**
     * Sets up the list. It must run before the click listener is attached in initData(Bundle), because
     * adapter stays null until this creates it. The adapter starts with a null list and gets its
     * items only when the response arrives.
     */
    private void checkTranslucentWindow() {

        CustomerLinearLayoutManager linearLayoutManager = new CustomerLinearLayoutManager(this);
        ArtUtils.configRecyclerView(mRecyclerView, linearLayoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 0, 1,getResources().getColor(R.color.pub_color_f5f5f5)));
        adapter=new PeopleListAdapter(this,null);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_committee_people_name_list_layout;
    }

    @Override
    public void showMessage(@NonNull String msg) {
        hideLoadingDialog();
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        // Drops a response that arrives after the screen has started closing, so a dying
        // activity's list is not touched.
        if (CommitteeSearchPeopleActivity.this.isFinishing()) {
            return;
        }
        switch (message.what) {
            case 28:
                QueryCommitteeListResp resp = (QueryCommitteeListResp) message.obj;
                // A null response and a null user list are handled the same as an empty result: a
                // toast is shown and the list is set to an empty one, so stale items do not stay
                // visible.
                if (resp != null&&resp.getUserList()!=null) {
                    if (adapter != null) {
                        adapter.setItems(resp.getUserList());
                    }
                } else {
                    ArtUtils.makeText(this, "没有查到");
                    if (adapter != null) {
                        adapter.setItems(new ArrayList<>());
                    }
                }
                break;
            default:

                break;
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitle.setText("委员列表");
        checkTranslucentWindow();
        vBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter.setOnItemClickListener(new PeopleListAdapter.OnPeopleClickListener() {
            @Override
            public void onItemClick(QueryCommitteeListResp.UserListBean bean) {
                // Returns early when RepeatGuard reports a repeat, so a double tap does not post
                // two events or call finish twice.
                if(RepeatGuard.isRepeat()){
                    return;
                }
                PeopleNameEvent event=new PeopleNameEvent();
                event.setUserId(bean.getUserId());
                // The remark is appended in parentheses only when it is non-empty. For example,
                // name "Name" with remark "Remark" becomes "Name(Remark)", while a null or empty
                // remark sends the bare name.
                String name=bean.getUserName();
                if(!TextUtils.isEmpty(bean.getRemark())){
                    name=name+"("+bean.getRemark()+")";
                }
                event.setUserName(name);
                // The event is posted before finish(), so the subscriber gets the chosen id and
                // name while this screen closes.
                EventBusManager.getInstance().post(event);
                CommitteeSearchPeopleActivity.this.finish();
            }
        });
        ((MainPresenter) presenter).z(Message.obtain(this, new Object[0]));

    }

    @Override
    public void showLoading() {
        showLoadingDialog(false);
    }

    @Override
    @Nullable
    public IPresenter obtainPresenter() {
        return createPresenter();
    }

    @Nullable
    public MainPresenter createPresenter() {
        return new MainPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

}
