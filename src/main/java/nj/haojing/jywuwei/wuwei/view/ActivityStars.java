/*
 * Shows a site's star wall: up to twenty circular member photos above a tabbed pager of content
 * columns. InitView reads siteId from the launching intent and sends two independent JSON POST
 * requests that both carry it. postImage fills the photo slots through setImageBackground.
 * postTitle builds one FragmentStars page per returned column and hands them to setPager. Each
 * response arrives asynchronously and returns early if the activity is finishing. Tapping a photo
 * opens ActivityArticleContentStars with that entry's articleId.
 */
package nj.haojing.jywuwei.wuwei.view;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.wuwei.adapter.MyTablayoutAdapter;
import nj.haojing.jywuwei.wuwei.base.BaseActivity;
import nj.haojing.jywuwei.wuwei.bean.ActivityStarsBean;
import nj.haojing.jywuwei.wuwei.bean.StarWallBean;
import nj.haojing.jywuwei.wuwei.fragment.FragmentStars;
import nj.haojing.jywuwei.wuwei.untils.LogUtils;
import nj.haojing.jywuwei.wuwei.untils.Urls;

import okhttp3.Call;
import okhttp3.MediaType;

public class ActivityStars extends BaseActivity {

    @BindView(R.id.left_imbt)
    TextView left_imbt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpPager)
    ViewPager viewpPager;
    @BindView(R.id.image_1)
    ImageView image_1;
    @BindView(R.id.image_2)
    ImageView image_2;
    @BindView(R.id.image_3)
    ImageView image_3;
    @BindView(R.id.image_4)
    ImageView image_4;
    @BindView(R.id.image_5)
    ImageView image_5;
    @BindView(R.id.image_6)
    ImageView image_6;
    @BindView(R.id.image_7)
    ImageView image_7;
    @BindView(R.id.image_8)
    ImageView image_8;
    @BindView(R.id.image_9)
    ImageView image_9;
    @BindView(R.id.image_10)
    ImageView image_10;
    @BindView(R.id.image_11)
    ImageView image_11;
    @BindView(R.id.image_12)
    ImageView image_12;
    @BindView(R.id.image_13)
    ImageView image_13;
    @BindView(R.id.image_14)
    ImageView image_14;
    @BindView(R.id.image_15)
    ImageView image_15;
    @BindView(R.id.image_16)
    ImageView image_16;
    @BindView(R.id.image_17)
    ImageView image_17;
    @BindView(R.id.image_18)
    ImageView image_18;
    @BindView(R.id.image_19)
    ImageView image_19;
    @BindView(R.id.image_20)
    ImageView image_20;

    @BindView(R.id.title_back_layout)
    LinearLayout title_back_layout;
    /**
     * Site id taken from the "siteId" intent extra. It goes into both request bodies and is passed
     * to every column fragment.
     */
    private String siteId;
    private List<ActivityStarsBean> activityStarsBeans;
    private MyTablayoutAdapter myTablayoutAdapter;
    private List<StarWallBean> starWallBeans;
    /**
     * Parallel to listTitle: page n shows the tab titled by listTitle entry n. The adapter
     * receives these same list objects, so the two lists must stay index-aligned.
     */
    private List<Fragment> list = new ArrayList<>();
    private List<String> listTitle = new ArrayList<>();
    /**
     * Maps a wall entry's index to a photo slot. setImageBackground fills it in a fixed layout
     * order that does not follow the numbers in the field names.
     */
    private List<ImageView> imageViewList = new ArrayList<>();

    @Override
    public int SetView() {
        return R.layout.activity_stars;
    }

    @Override
    public void InitView() {
        title.setText("微星光");
        // Read before the two requests below, because both put it into their JSON bodies.
        siteId = getIntent().getStringExtra("siteId");
        postImage();
        postTitle();
    }

    @OnClick({R.id.left_imbt})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.left_imbt:
                finish();
                break;
        }
    }

    private void postImage() {
        Map map = new HashMap();
        map.put("siteId", siteId);
        String s = JSON.toJSONString(map);
        OkHttpUtils
                .postString()
                .url(Urls.mobile_queryBaikeSmWallList)
                .content(s)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {

                    }

                    @Override
                    public void onResponse(String s, int i) {
                        // The response may arrive after the user has left the screen, so returning
                        // here leaves the views alone.
                        if (isFinishing()) return;
                        starWallBeans = JSONObject.parseArray(s, StarWallBean.class);
                        // On a null or empty array, every photo slot keeps the state the layout
                        // gives it.
                        if(starWallBeans==null||starWallBeans.size()==0)return;
                        setImageBackground();
                    }
                });
    }

    private void postTitle() {
        Map map = new HashMap();
        map.put("siteId", siteId);
        // A fixed parent column id, sent along with the site id.
        map.put("columnParentId", "1022");
        String s = JSON.toJSONString(map);
        LogUtils.e("----"+s);
        OkHttpUtils
                .postString()
                .url(Urls.mobile_findFL)
                .content(s)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        LogUtils.e("----"+e);
                        if (isFinishing()) return;
                        Toast.makeText(ActivityStars.this, "加载失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        if (isFinishing()) return;
                        activityStarsBeans = JSONArray.parseArray(s, ActivityStarsBean.class);
                        // A null parse returns before setPager, so no pager is built and no tabs
                        // appear.
                        if (activityStarsBeans == null) return;
                        // Cleared first so the titles and fragments hold only this response's
                        // columns, index for index.
                        listTitle.clear();
                        list.clear();
                        for (int i1 = 0; i1 < activityStarsBeans.size(); i1++) {
                            String colunmName = activityStarsBeans.get(i1).getColumnName();
                            String columnId = activityStarsBeans.get(i1).getColumnId();
                            listTitle.add(colunmName);
                            list.add(FragmentStars.newInstance(siteId, columnId));
                        }
                        setPager();
                    }
                });
    }

    /**
     * Slot n shows wall entry n. For example, with three entries, image_11, image_6 and image_10
     * become visible and load photos.
     */
    private void setImageBackground() {
        imageViewList.add(image_11);
        imageViewList.add(image_6);
        imageViewList.add(image_10);
        imageViewList.add(image_13);
        imageViewList.add(image_15);
        imageViewList.add(image_16);
        imageViewList.add(image_17);
        imageViewList.add(image_8);
        imageViewList.add(image_9);
        imageViewList.add(image_12);
        imageViewList.add(image_7);
        imageViewList.add(image_1);
        imageViewList.add(image_2);
        imageViewList.add(image_3);
        imageViewList.add(image_4);
        imageViewList.add(image_5);
        imageViewList.add(image_14);
        imageViewList.add(image_18);
        imageViewList.add(image_19);
        imageViewList.add(image_20);
        // Breaks after index 19, so at most twenty slots are made visible. For example, 25 entries
        // show only entries 0 to 19.
        for (int i = 0; i < starWallBeans.size(); i++) {
            ((ImageView) imageViewList.get(i)).setVisibility(View.VISIBLE);
            if(i==19)break;
        }
        // Photos are circle-cropped, and both disk and memory caching are turned off, so every
        // load fetches the photo again.
        RequestOptions ro = RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);
        for (int i = 0; i < starWallBeans.size(); i++) {
            String userPhoto = starWallBeans.get(i).getUserPhoto();
            // The stored photo name is appended to a fixed upload-path prefix.
            Glide.with(this).load("https://www.partysite.example/uploadfile/"+userPhoto).apply(ro)
                    .into(((ImageView) imageViewList.get(i)));
            // A copy of i for the click listener, which looks up the entry in starWallBeans only
            // when tapped.
            int finalI = i;
            ((ImageView) imageViewList.get(i)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String articleId = starWallBeans.get(finalI).getArticleId();
                    strtAct(articleId);
                }
            });
            // The same twenty-entry limit as the visibility loop, which keeps the index inside
            // imageViewList.
            if(i==19)break;
        }
    }

    private void setPager() {
        // The adapter gets the list and listTitle objects that postTitle just filled.
        myTablayoutAdapter = new MyTablayoutAdapter(getSupportFragmentManager(), this, list, listTitle);
        viewpPager.setAdapter(myTablayoutAdapter);
        // Creates one tab per adapter page, each labelled from listTitle.
        tabLayout.setupWithViewPager(viewpPager);
        viewpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }
    /**
     * Opens the article screen for one wall entry, passing its id as the "articleId" extra.
     */
    private void strtAct(String articleId) {
        Intent intent=new Intent(this,ActivityArticleContentStars.class);
        intent.putExtra("articleId",articleId);
        startActivity(intent);
    }
}
