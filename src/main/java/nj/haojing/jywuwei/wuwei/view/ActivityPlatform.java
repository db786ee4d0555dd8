/*
 * Builds a tabbed screen whose tabs come from the server for the site id passed in the Intent.
 * InitView reads the site id and calls postTitle. postTitle posts a JSON request, and its response
 * rebuilds two parallel lists, one of tab titles and one of fragments: there is one
 * FragmentPlatform per returned column, followed by a fixed FragmentHuimin tab. The first
 * successful response creates the adapter and links the TabLayout to the ViewPager through
 * setPager. Later responses only notify that adapter, and the uptag flag tracks which of the two
 * cases applies.
 */
package nj.haojing.jywuwei.wuwei.view;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSON;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.wuwei.adapter.MyTablayoutAdapter;
import nj.haojing.jywuwei.wuwei.base.BaseActivity;
import nj.haojing.jywuwei.wuwei.bean.PlatformTitleBean;
import nj.haojing.jywuwei.wuwei.fragment.FragmentHuimin;
import nj.haojing.jywuwei.wuwei.fragment.FragmentPlatform;
import nj.haojing.jywuwei.wuwei.untils.LogUtils;
import nj.haojing.jywuwei.wuwei.untils.Urls;

import okhttp3.Call;
import okhttp3.MediaType;

public class ActivityPlatform extends BaseActivity {

    @BindView(R.id.left_imbt)
    TextView left_imbt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpPager)
    ViewPager viewpPager;
    @BindView(R.id.title_back_layout)
    LinearLayout title_back_layout;

    private MyTablayoutAdapter myTablayoutAdapter;
    /**
     * Tab fragments, index-aligned with listTitle so entry i of both lists describes the same tab;
     * both are cleared and refilled together in onResponse and handed to the adapter in setPager.
     */
    private List<Fragment> list=new ArrayList<>();
    private List<String> listTitle=new ArrayList<>();

    private String siteId;//站点ID
    /**
     * Columns from the most recent response; it becomes null when the response parses to null, and
     * then the tabs are left as they were.
     */
    private List<PlatformTitleBean> platformTitleBeans;
    /**
     * True until setPager first runs, so only the first successful response creates the adapter
     * and calls setupWithViewPager; every later one goes through notifyDataSetChanged instead.
     */
    private boolean uptag=true;

    /**
     * Only left_imbt is bound here, and tapping it closes the screen.
     */
    @OnClick({R.id.left_imbt})
     void OnClick(View view){
        switch (view.getId()){
            case R.id.left_imbt://返回
                finish();
                break;
        }
    }


    @Override
    public void InitView() {
        title.setText("微平台");
        // May be null when the launching Intent has no "siteId" extra; the value is sent as-is in
        // the request body and to every FragmentPlatform.
        siteId=getIntent().getStringExtra("siteId");
        postTitle();

    }


    /**
     * Asks for the columns under parent "1020" of this site, with count "10"; every value is put
     * into the map as a string, so the JSON body holds only string fields.
     */
    private void postTitle(){
        HashMap<String, String> map=new HashMap<>();
        map.put("siteId", siteId);
        map.put("columnParentId","1020");
        map.put("count","10");
        String json= JSON.toJSONString(map);
        LogUtils.e("----"+json);
        OkHttpUtils
                .postString()
                .url(Urls.mobile_findColumn)
                .content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("----"+e);
                        // Network callbacks can arrive after the user has left; returning when
                        // finishing avoids a toast over a closing screen.
                        if (isFinishing()) {
                            return;
                        }
                        Toast.makeText(ActivityPlatform.this, "加载失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (isFinishing()) {
                            return;
                        }
                        platformTitleBeans= JSONArray.parseArray(response, PlatformTitleBean.class);
                        if(null==platformTitleBeans){
                            return;
                        }
                        // Clearing both lists before refilling keeps them the same length and
                        // stops a repeated request from duplicating tabs.
                        listTitle.clear();
                        list.clear();
                        // Example: a response with columns A and B gives titles [A, B, 惠民榜] and
                        // fragments [FragmentPlatform(siteId, idA), FragmentPlatform(siteId, idB),
                        // FragmentHuimin]; an empty array still yields the single FragmentHuimin
                        // tab.
                        for(int i=0;i<platformTitleBeans.size();i++){
                            String columnName=platformTitleBeans.get(i).getColumnName();//标题
                            String columnId=platformTitleBeans.get(i).getColumnId();//Id
                            listTitle.add(columnName);
                            list.add(FragmentPlatform.newInstance(siteId,columnId));////需要添加fragment到集合，和标题联用
                        }
                        // Appended after the loop, so this fixed tab always sits at the last
                        // index, whatever the server returns.
                        listTitle.add("惠民榜");
                        list.add(FragmentHuimin.newInstance());
                        if(uptag){
                            setPager();
                        }else{
                            myTablayoutAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    public int SetView() {
        return R.layout.activity_platform;
    }


    /**
     * 设置ViewPager
     */
    private void setPager(){
        // Cleared before anything else so that every later response takes the notify branch in
        // onResponse.
        uptag=false;
        myTablayoutAdapter=new MyTablayoutAdapter(getSupportFragmentManager(),this,list,listTitle);
        viewpPager.setAdapter(myTablayoutAdapter);
        // setupWithViewPager fills the tabs from the adapter's page titles, so the adapter must be
        // set on the ViewPager first.
        tabLayout.setupWithViewPager(viewpPager);
        //添加viewpager滑动监听
        viewpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LogUtils.e("position"+position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }
}
