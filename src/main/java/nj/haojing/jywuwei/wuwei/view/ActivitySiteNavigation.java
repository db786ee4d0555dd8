/*
 * Lets the user pick a site and reports the choice to the rest of the app. InitView reads the
 * name, siteId and tag extras, shows the current site, attaches an adapter that reports row taps
 * back to this activity, and loads the top-level list with postData. Tapping a row of type "JD"
 * loads that site's street-level list through postChildData and sets isSecend, so that back
 * returns to the top-level list. Every other row, the current-site item and the fixed default item
 * deliver the choice according to tag and then close the screen. Both loads hand their responses
 * to showSites.
 */
package nj.haojing.jywuwei.wuwei.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.art.integration.EventBusManager;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.wuwei.adapter.NavigationAdaoter;
import nj.haojing.jywuwei.wuwei.base.BaseActivity;
import nj.haojing.jywuwei.wuwei.bean.EventBusWishNavigationBean;
import nj.haojing.jywuwei.wuwei.bean.SitChangeEvent;
import nj.haojing.jywuwei.wuwei.bean.SiteNavigationBean;
import nj.haojing.jywuwei.wuwei.untils.Urls;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the adapter's click interface so that row taps come back through RCclick with the
 * site's name, code and type.
 */
public class ActivitySiteNavigation extends BaseActivity implements NavigationAdaoter.RConClickListener {
    @BindView(R.id.left_imbt)
    TextView left_imbt;
    @BindView(R.id.iteam_now)
    TextView iteam_now;
    @BindView(R.id.iteam_defult)
    TextView iteam_defult;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.list_recy)
    RecyclerView list_recy;
    @BindView(R.id.title_back_layout)
    LinearLayout title_back_layout;

    private NavigationAdaoter navigationAdaoter;
    /**
     * The site the screen was opened with, taken from the "name" and "siteId" extras; both may be
     * null when those extras are absent.
     */
    private String now_name;
    private String now_siteId;
    /**
     * True while the street-level list is shown; RCclick sets it for type "JD", and the back
     * button clears it and reloads the top-level list.
     */
    private boolean isSecend=false;
    /**
     * A tag of "0" delivers the choice as a SitChangeEvent through EventBusManager.getInstance().post(...). Any other value,
     * including null, posts an EventBusWishNavigationBean on EventBus and returns the site as the
     * result (extras siteId, siteName) to a screen that asked for one.
     */
    private String tag;


    @Override
    public int SetView() {
        return R.layout.activity_site_navigation;
    }


    /**
     * Top-level request with no body; failures are ignored, so the rows already shown stay in
     * place.
     */
    private void postData() {
        OkHttpUtils
                .post()
                .url(Urls.mobile_findSiteListForQW)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (isFinishing()) {
                            return;
                        }
                        showSites(response);
                    }
                });

    }

    /**
     * Replaces the shown sites with the list in response; a reply that is not a list changes
     * nothing. Clear followed by addAll replaces the whole list, so repeated loads never
     * duplicate rows.
     */
    private void showSites(String response) {
        List<SiteNavigationBean> data;
        try {
            // A malformed reply is logged and leaves the current rows unchanged instead of
            // stopping the callback.
            data = JSONArray.parseArray(response, SiteNavigationBean.class);
        } catch (JSONException e) {
            Log.e("tag", "site list parse failed" + e);
            return;
        }
        if (data == null) {
            return;
        }
        navigationAdaoter.getDataList().clear();
        navigationAdaoter.getDataList().addAll(data);
        navigationAdaoter.notifyDataSetChanged();
    }
    /**
     * Sends {"siteId": siteId} as a JSON body; a failure only logs, and the previous rows stay
     * shown while isSecend keeps the value RCclick gave it.
     */
    private void postChildData(String siteId) {
        Map<String, String> params = new HashMap<>();
        params.put("siteId", siteId);
        String content = JSON.toJSONString(params);
        OkHttpUtils
                .postString()
                .url(Urls.mobile_findSiteListForStreet)
                .content(content)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                       Log.e("tag","拿到参数"+e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (isFinishing()) {
                            return;
                        }
                        showSites(response);
                    }
                });

    }

    @Override
    public void InitView() {
        title.setText("站点导航");
        now_name = getIntent().getStringExtra("name");
        now_siteId = getIntent().getStringExtra("siteId");
        tag=getIntent().getStringExtra("tag");
        iteam_now.setText(now_name);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        list_recy.setLayoutManager(linearLayoutManager);
        // Starts empty; rows appear only when showSites receives a parsable list.
        navigationAdaoter = new NavigationAdaoter(this);
        navigationAdaoter.setRConClickListener(this);
        list_recy.setAdapter(navigationAdaoter);
        postData();
    }

    @OnClick({R.id.left_imbt, R.id.iteam_now, R.id.iteam_defult})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.left_imbt:
                // On the street-level list, back returns to the top-level list instead of closing
                if(isSecend){
                    isSecend=false;
                    postData();
                    return;
                }
                // Back on the top-level list breaks out and reaches finish, closing the screen
                // without reporting a site.
                break;
            case R.id.iteam_now://当前
                // Reports the site this screen was opened with, so choosing it keeps the current
                // selection.
                if (!"0".equals(tag)) {
                    EventBus.getDefault().post(new EventBusWishNavigationBean(now_name, now_siteId));
                    setResult(0, new Intent().putExtra("siteId", now_siteId).putExtra("siteName", now_name));
                } else {
                    SitChangeEvent event = new SitChangeEvent();
                    event.sitName = now_name;
                    event.sitCode = now_siteId;
                    EventBusManager.getInstance().post(event);
                }
                break;
            case R.id.iteam_defult:
                if (!"0".equals(tag)) {
                    // The default item always reports the fixed pair "建邺区委" / "100", whatever the
                    // current site is.
                    EventBus.getDefault().post(new EventBusWishNavigationBean("建邺区委", "100"));
                    setResult(0, new Intent().putExtra("siteId", "100").putExtra("siteName", "建邺区委"));
                } else {
                    SitChangeEvent event = new SitChangeEvent();
                    event.sitName = "建邺区委";
                    event.sitCode = "100";
                    EventBusManager.getInstance().post(event);
                }
                break;
            default:
                // Ids that are not handled return without finishing.
                return;
        }
        // Every handled branch ends here, except back on the street-level list.
        finish();
    }


    /**
     * Example: tapping (X, "12", "JD") sets isSecend and loads the street-level list for "12",
     * with the screen left open; tapping (Y, "34", any other type) delivers Y/34 according to tag
     * and closes the screen.
     */
    @Override
    public void RCclick(String sitName, String sitCode,String type) {
        if("JD".equals(type)){
            isSecend=true;
            postChildData(sitCode);
            return;
        }
        if ("0".equals(tag)) {
            SitChangeEvent event = new SitChangeEvent();
            event.sitName = sitName;
            event.sitCode = sitCode;
            EventBusManager.getInstance().post(event);

        } else {
            EventBus.getDefault().post(new EventBusWishNavigationBean(sitName, sitCode));
            setResult(0, new Intent().putExtra("siteId", sitCode).putExtra("siteName", sitName));

        }
        finish();
    }
}
