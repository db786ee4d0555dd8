/*
 * Fetches category groups from the server with an empty JSON POST and shows them as an expandable
 * list, using each item's remark as the group or child label. onResponse parses the body with
 * fastjson and builds a label list plus a parallel nested list of child beans. Only then does it
 * set the adapter and the child-click listener. The nested list in the field child is shared with
 * that listener, which indexes it by group and child position to read the tapped item's remark and
 * code. The back control just finishes the screen.
 */
package nj.haojing.jywuwei.wuwei.view;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.integration.EventBusManager;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.main.event.CategoryNameEvent;
import nj.haojing.jywuwei.usercenter.bean.ExpandableChildBean;
import nj.haojing.jywuwei.usercenter.bean.ExpandableGroupBean;
import nj.haojing.jywuwei.wuwei.adapter.MyBaseExpandableListAdapter;
import nj.haojing.jywuwei.wuwei.base.BaseActivity;
import nj.haojing.jywuwei.wuwei.untils.Urls;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * Lists publish categories in an expandable list. Tapping a child builds a CategoryNameEvent,
 * passes it to EventBusManager.post and closes the screen.
 */
public class CategorylistActivity extends BaseActivity {

    @BindView(R.id.left_imbt)
    TextView left_imbt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_back_layout)
    LinearLayout title_back_layout;
    @BindView(R.id.expend_list)
    ExpandableListView expend_list;
    /**
     * Created only in onResponse, and only when the result is non-empty.
     */
    private MyBaseExpandableListAdapter myBaseExpandableListAdapter;

    /**
     * Holds one inner list per group, in the same order as the group labels. The child-click
     * listener relies on this alignment.
     */
    private ArrayList<ArrayList<ExpandableChildBean>> child;
    /**
     * Holds the list being filled for the current group. Each group gets a new list, so lists
     * already added to child are not changed.
     */
    private ArrayList<ExpandableChildBean> childBeanList;

    @Override
    public int SetView() {
        return R.layout.activity_categorylist;
    }

    @Override
    public void InitView() {
        title.setText("发布类别");
        // The list has no adapter until the response arrives. If the request fails, onError shows
        // a message and the list stays empty.
        postPantentData();
    }

    private void postPantentData() {
        String postUrl = Urls.mobile_findAllXylx;
        // The request sends no parameters; the body is an empty string marked as JSON.
        String content = "";
        OkHttpUtils.postString().url(postUrl).content(content)
                .mediaType(MediaType.parse("application/json; charset=utf-8")).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Toast.makeText(CategorylistActivity.this, "加载失败，请重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // getRes may return null, which is handled below. Example: a response with
                        // two groups of three children each yields two labels and a child list of
                        // two lists of three beans.
                        List<ExpandableGroupBean.ResBean> list = JSONObject.parseObject(response, ExpandableGroupBean.class).getRes();
                        ArrayList<String> parendtList = new ArrayList<>();
                        // child is reset on every response, even one that turns out to be empty.
                        child = new ArrayList<>();
                        // On a null or empty result, no adapter or listener is set, so the list
                        // shows nothing.
                        if (list == null || list.size() == 0) {
                            return;
                        } else {
                            for (int i = 0; i < list.size(); i++) {
                                parendtList.add(list.get(i).getRemark());
                                List<ExpandableGroupBean.ResBean.ChildListBean> childList
                                        = list.get(i).getChildList();
                                childBeanList = new ArrayList<>();
                                for (int j = 0; j < childList.size(); j++) {
                                    // Each child bean keeps the remark as its label and the code,
                                    // which later becomes the event type.
                                    childBeanList.add(new ExpandableChildBean(childList.
                                            get(j).getRemark(), childList.get(j).getCode()));
                                }
                                child.add(childBeanList);
                            }
                            myBaseExpandableListAdapter = new MyBaseExpandableListAdapter(
                                    CategorylistActivity.this, parendtList, child);
                            expend_list.setAdapter(myBaseExpandableListAdapter);

                            // The listener is registered only after the data exists, so a tap
                            // always finds a filled child list.
                            expend_list.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                                @Override
                                public boolean onChildClick(ExpandableListView
                                                                    expandableListView, View view, int group, int child, long l) {
                                    CategoryNameEvent categoryNameEvent =
                                            new CategoryNameEvent();
                                    // The int parameter named child shadows the field, so the
                                    // field is reached through CategorylistActivity.this.child.
                                    categoryNameEvent.setName(CategorylistActivity.this.child
                                            .get(group).get(child).getRemark());
                                    categoryNameEvent.setType(CategorylistActivity
                                            .this.child.get(group).get(child).getCode());
                                    // The event is posted before finish, so subscribers get the
                                    // chosen name and code as this screen closes.
                                    EventBusManager.getInstance().post(categoryNameEvent);
                                    finish();
                                    // Returning true marks the click as handled.
                                    return true;
                                }
                            });
                        }
                    }
                });
    }


    @OnClick({R.id.left_imbt})
    void OnClick(View view) {
        // Only left_imbt is bound to this handler, so any other id does nothing.
        switch (view.getId()) {
            case R.id.left_imbt:
                finish();
                break;
        }
    }

}
