/*
 * Lets the user search for a person by keyword and returns the chosen one to whichever subscriber
 * listens for PeopleNameEvent. initData builds the list and its adapter, then wires the back
 * button, the item click and the search button. A search sends the keyword to MainPresenter, and
 * the result comes back through handleMessage as a SearchAnswerNameResp, which replaces the
 * adapter's items. Tapping a row copies its site and user fields into a PeopleNameEvent, posts it
 * on the event bus, and closes the screen.
 */
package nj.haojing.jywuwei.main.ui.subject;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import nj.haojing.jywuwei.main.adapter.PeopleNameAdapter;
import nj.haojing.jywuwei.main.event.PeopleNameEvent;
import nj.haojing.jywuwei.main.model.entity.respone.SearchAnswerNameResp;
import nj.haojing.jywuwei.main.presenter.MainPresenter;
import nj.haojing.jywuwei.wuwei.timeselect.TextUtil;

/**
 * 查找被提问人的
 */

public class SearchPeopleActivity extends JyBaseActivity implements IView{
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
    private PeopleNameAdapter peopleAdapter;
    @Nullable
    @Override
    public IPresenter obtainPresenter() {
        // resetScreenOrientation creates the MainPresenter from the app component, and it is kept
        // as the base class's presenter that the search click later casts.
        return resetScreenOrientation();
    }
    @Nullable
    public MainPresenter resetScreenOrientation() {
        return new MainPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_people_name_list_layout;
    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitle.setText("查找被提问人");
        // Must run before the item-click listener is set: checkTranslucentWindow is where
        // peopleAdapter is created, and it is null before that.
        checkTranslucentWindow();
        vBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard tied to the input field before finishing, so it does not stay
                // open over the previous screen.
                me.jessyan.art.utils.DeviceUtils.hideSoftInput(SearchPeopleActivity.this,mInputText);
                finish();
            }
        });
        peopleAdapter.setOnItemClickListener(new PeopleNameAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SearchAnswerNameResp.DtoListBean dto) {
                // Ignores the tap when RepeatGuard.isRepeat() reports true, so a quick double tap
                // cannot post two events or call finish twice.
                if (RepeatGuard.isRepeat()){
                    return;
                }
                PeopleNameEvent event=new PeopleNameEvent();
                event.setSiteId(dto.getSiteId());
                event.setSiteName(dto.getSiteName());
                event.setUserId(dto.getUserId());
                event.setUserName(dto.getUserName());
                // The event carries the site id, site name, user id and user name from the tapped
                // row. The activity closes right after posting it.
                EventBusManager.getInstance().post(event);
                finish();
            }
        });
        mGoSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RepeatGuard.isRepeat()){
                    return;
                }
                if (mInputText.getText()==null){
                    return;
                }
                String keyword = mInputText.getText().toString();
                // An empty keyword gets a "cannot be empty" toast and no request. Any other text,
                // spaces included, is passed to searchAnswerPeople together with this view.
                if (TextUtil.isEmpty(keyword)){
                    ArtUtils.makeText(SearchPeopleActivity.this,"输入不能为空");
                    return;
                }
                ((MainPresenter) presenter).searchAnswerPeople(Message.obtain(SearchPeopleActivity.this,new Object[]{keyword}));
            }
        });

    }
    @Override
    public void showLoading() {
        showLoadingDialog(false);
    }
    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // The message text is ignored; only the loading dialog is dismissed.
        hideLoadingDialog();
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        // A result that arrives after the screen has started finishing is dropped.
        if (this.isFinishing()) {
            return;
        }
        switch (message.what) {
            // Only message code 8 is handled; any other what value falls through with no effect.
            case 8:
                SearchAnswerNameResp bean= (SearchAnswerNameResp) message.obj;
               // A null response or a null list shows a "nothing found" toast and clears the
               // adapter. A non-null but empty list is simply shown as empty, with no toast.
               if (bean==null||bean.getDtoList()==null){
                   ArtUtils.makeText(SearchPeopleActivity.this,"没有查到");
                   if (peopleAdapter!=null){
                       peopleAdapter.setItems(new ArrayList<>());
                   }
                   return;
               }
                if (peopleAdapter!=null){
                    peopleAdapter.setItems(bean.getDtoList());
                }
                break;
        }
    }
    private void checkTranslucentWindow() {
        CustomerLinearLayoutManager layoutManager=new CustomerLinearLayoutManager(this);
        ArtUtils.configRecyclerView(mRecyclerView,layoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this,
                0, 1, getResources().getColor(R.color.pub_color_f5f5f5)
        ));
        peopleAdapter = new PeopleNameAdapter(this,null);
        mRecyclerView.setAdapter(peopleAdapter);
    }
}
