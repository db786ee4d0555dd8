/*
 * Shows and edits the signed-in user's profile: on start it posts JSON requests for the profile
 * and the top-level organization list, fills the views and keeps the returned codes. Two popup
 * lists let the user pick a parent organization and then one of its child units, and the child's
 * code is written into paramMap. A new avatar goes through a permission request, the Matisse
 * picker, compression, a multipart upload and then a second request that records the returned URL
 * for the user. Pressing back or the left title button calls saveUserInfo, which posts paramMap
 * together with the name and phone and then finishes the activity.
 */
package nj.haojing.jywuwei.usercenter.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.compress.CompressHelper;
import com.zhihu.matisse.compress.FileUtil;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.ui.widget.CropImageView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.jessyan.art.integration.EventBusManager;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.appinfo.AppInfo;
import nj.haojing.jywuwei.base.views.MessageDialog;
import nj.haojing.jywuwei.usercenter.adapter.OrganizationAdaoter;
import nj.haojing.jywuwei.usercenter.adapter.OrganizationChildAdapter;
import nj.haojing.jywuwei.usercenter.bean.MyUserInfoBean;
import nj.haojing.jywuwei.usercenter.bean.OrganizationDataBean;
import nj.haojing.jywuwei.usercenter.tree.EnterpriseCertificationActivity;
import nj.haojing.jywuwei.wuwei.base.BaseActivity;
import nj.haojing.jywuwei.wuwei.bean.EventBusLogoutBean;
import nj.haojing.jywuwei.wuwei.bean.MemberInfoEventBus;
import nj.haojing.jywuwei.wuwei.bean.UploadImageBean;
import nj.haojing.jywuwei.wuwei.untils.LogUtils;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;
import nj.haojing.jywuwei.wuwei.untils.StringUtils;
import nj.haojing.jywuwei.wuwei.untils.UIUtils;
import nj.haojing.jywuwei.wuwei.untils.Urls;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

// 用户信息编辑页 (头像上传)
public class UserInfoActivity extends BaseActivity implements OrganizationAdaoter.OnOrganizationClickListener, OrganizationChildAdapter.OnChildClickListener {
    @BindView(R.id.title) TextView title;
    @BindView(R.id.left_imbt) TextView left_imbt;
    @BindView(R.id.right_imbt) TextView right_imbt;
    @BindView(R.id.vip) ImageView vip;
    @BindView(R.id.tv_jioase) TextView tv_jioase;
    @BindView(R.id.title_back_layout) LinearLayout title_back_layout;
    @BindView(R.id.select_head) ImageView select_head;
    @BindView(R.id.name) EditText name;
    @BindView(R.id.tv_phone) TextView tv_phone;
    @BindView(R.id.tv_organization) TextView tv_organization;
    @BindView(R.id.tv_ll_group) TextView tv_ll_group;
    @BindView(R.id.ll_group) RelativeLayout ll_group;
    @BindView(R.id.ll_organization) RelativeLayout ll_organization;
    @BindView(R.id.certification) TextView certification;
    @BindView(R.id.login_out) TextView login_out;
    @BindView(R.id.company) TextView company;

    /**
     * userId is read from preferences in InitView before any request uses it; companyCode and
     * phoneCode come from the profile response, and phoneCode is sent back unchanged when saving.
     */
    private String userId, companyCode, phoneCode;
    /**
     * Body of the profile update request: loadUserInfo seeds companyCode, onChildClick overwrites
     * it, and saveUserInfo adds userId, phoneCode and userName just before sending.
     */
    private HashMap<Object, Object> paramMap = new HashMap<>();
    /**
     * Written by the upload response callback and read by updateHeadPortrait, which runs only when
     * this is non-null.
     */
    private UploadImageBean uploadResult;
    /**
     * Set in onActivityResult and read by uploadAvatar, so a picked image must arrive before an
     * upload starts.
     */
    private String selectedImagePath;
    /**
     * Cache of the parent list, so reopening the parent popup refills the adapter without a new
     * request.
     */
    private List<OrganizationDataBean> organizationList = new ArrayList<>();
    private RecyclerView organizationRecycler, childRecycler;
    private PopupWindow organizationPopup, childPopup;
    private OrganizationAdaoter organizationAdapter;
    private OrganizationChildAdapter childAdapter;
    /**
     * Code of the parent organization picked in the popup; it stays empty until one is picked,
     * which blocks the child popup, and it is also the request id for the child list.
     */
    private String organizationCode = "";
    /**
     * Becomes true only after a profile response parses; while false, saveUserInfo just finishes
     * without sending any update.
     */
    private boolean userInfoLoaded = false;

    /**
     * Request code 201 matches forResult(201) in pickAvatar; other codes and any non-OK result are
     * ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 201:
                    if (data == null) {
                        return;
                    }
                    selectedImagePath = Matisse.obtainPathResult(data).get(0);
                    //选中图片后调用matisse自带的方法，图片本地的位置返回来
                    loadHeadImage(selectedImagePath);
                    break;
            }
        }
    }

    /**
     * Back is routed through saveUserInfo, which closes the activity from its request callbacks or
     * immediately when no profile has loaded yet.
     */
    @Override
    public void onBackPressed() {
        saveUserInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the EventBusManager.getInstance().register(this) call made in InitView.
        EventBusManager.getInstance().unregister(this);
    }

    @Override
    public void InitView() {
        // Paired with the EventBusManager.getInstance().unregister(this) call in onDestroy.
        EventBusManager.getInstance().register(this);
        right_imbt.setTextColor(getResources().getColor(R.color.color_000000_65));
        right_imbt.setText("公益之星");
        right_imbt.setVisibility(View.VISIBLE);
        title.setText("个人资料");
        // userId must be read before loadUserInfo builds its request, and initPopups must create
        // the adapters and recyclers before a loadOrganizations response writes into them.
        userId = SharePreferenUtils.getString(this, "userid", "");
        loadUserInfo();
        initPopups();
        // An empty id with isOrganization true fills the parent list rather than the child list.
        loadOrganizations("", true);
    }

    @Override
    public int SetView() {
        return R.layout.activity_userinfo;
    }

    /**
     * The flag is re-read on each resume, so the label picks up the "1" that loadUserInfo stores
     * in preferences; other values leave the text as it is.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if ("1".equals(SharePreferenUtils.getString(UserInfoActivity.this, "enterPriseUser", "0"))) {
            company.setText("查看企业认证");
        }
    }

    /**
     * ButterKnife routes clicks on these eight bound view ids here, and each case is picked by the
     * view id.
     */
    @OnClick({R.id.left_imbt, R.id.select_head, R.id.ll_group, R.id.ll_organization, R.id.certification, R.id.login_out, R.id.company, R.id.right_imbt})
    void OnClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.left_imbt: // 返回
                saveUserInfo();
                break;
            case R.id.select_head: // 修改头像
                pickAvatar();
                break;
            case R.id.ll_group: // 选择组织
                // A child unit can only be listed under a chosen parent, and organizationCode is
                // empty until onOrganizationClick sets it.
                if (StringUtils.isNullOrEmpty(organizationCode)) {
                    UIUtils.showToast("请先选择党工", this);
                    return;
                }
                setWindowAlpha(0.6f);
                childPopup.showAtLocation(v, Gravity.CENTER, 0, 0);
                // The old children are cleared and the adapter rebound before the request, so the
                // previous parent's units are not shown while the new list loads.
                if (childAdapter.getItems() != null) {
                    childAdapter.getItems().clear();
                }
                childRecycler.setAdapter(childAdapter);
                loadOrganizations(organizationCode, false);
                break;
            case R.id.ll_organization: // 选择党工
                setWindowAlpha(0.6f);
                organizationPopup.showAtLocation(v, Gravity.CENTER, 0, 0);
                // A cached parent list is shown at once; only when it is empty is the list
                // requested again, using the current organizationCode.
                if (organizationList.size() > 0) {
                    organizationAdapter.getItems().clear();
                    organizationAdapter.getItems().addAll(organizationList);
                    organizationRecycler.setAdapter(organizationAdapter);
                } else {
                    loadOrganizations(organizationCode, true);
                }
                break;
            case R.id.certification: // 发起认证
                showConfirmDialog("发起认证");
                break;
            case R.id.login_out:
                showConfirmDialog("确认退出吗");
                break;
            case R.id.company: // 查看企业认证
                intent = new Intent(this, EnterpriseCertificationActivity.class);
                startActivity(intent);
                break;
            case R.id.right_imbt: // 公益之星
                intent = new Intent(this, StartLevelActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Both popups inflate the same list layout and are focusable; each dismiss listener sets the
     * window alpha back to 1, undoing the 0.6 dim that OnClick applies before showing a popup.
     */
    private void initPopups() {
        View organizationView = View.inflate(this, R.layout.dang_organization, null);
        organizationRecycler = (RecyclerView) organizationView.findViewById(R.id.recycle);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        organizationRecycler.setLayoutManager(manager);
        organizationPopup = new PopupWindow(organizationView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        organizationPopup.setTouchable(true);
        organizationPopup.setOutsideTouchable(true);
        organizationPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
        organizationAdapter = new OrganizationAdaoter(this);
        organizationAdapter.setListener(this);
        organizationRecycler.setAdapter(organizationAdapter);
        View childView = View.inflate(this, R.layout.dang_organization, null);
        childRecycler = (RecyclerView) childView.findViewById(R.id.recycle);
        LinearLayoutManager childManager = new LinearLayoutManager(this);
        childRecycler.setLayoutManager(childManager);
        childPopup = new PopupWindow(childView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        childAdapter = new OrganizationChildAdapter(this);
        childAdapter.setListener(this);
        childRecycler.setAdapter(childAdapter);
        childPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
    }

    // 选择村小区
    @Override
    public void onChildClick(String code, String name) {
        childPopup.dismiss();
        tv_ll_group.setText(name);
        paramMap.put("companyCode", code);
    }

    // 选择党工
    @Override
    public void onOrganizationClick(String code, String name) {
        organizationPopup.dismiss();
        organizationCode = code;
        tv_organization.setText(name);
    }

    // 设置窗口透明度
    public void setWindowAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * The message text also picks the action: exactly "发起认证" runs submitCertification, and any
     * other message runs logout; the cancel listener does nothing.
     */
    private void showConfirmDialog(final String message) {
        new MessageDialog.Builder()
                .setMessage(message)
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("发起认证".equals(message)) {
                            submitCertification(); //发起认证
                        } else {
                            logout(); //注销
                        }
                    }
                })
                .show(getSupportFragmentManager());
    }

    // 注销
    private void logout() {
        SharePreferenUtils.SaveString(this, "userid", "");
        SharePreferenUtils.SaveString(this, "partcode", "");
        SharePreferenUtils.SaveString(this, "username", "");
        SharePreferenUtils.SaveString(this, "memberLve", "");
        SharePreferenUtils.SaveString(this, "partyname", "");
        SharePreferenUtils.SaveString(this, "userphone", "");
        SharePreferenUtils.SaveString(this, "openid", "");
        SharePreferenUtils.SaveString(this, "userphoto", "");
        SharePreferenUtils.SaveString(this, "enterPriseUser", "");
        AppInfo.getInstance().clear();
        startActivity(new Intent(this, ActivityLogin.class));
        EventBus.getDefault().post(new EventBusLogoutBean("1"));
        finish();
    }

    // 加载组织
    private void loadOrganizations(String companyCode, final boolean isOrganization) {
        HashMap<Object, Object> map = new HashMap<>();
        map.put("id", companyCode);
        map.put("comvillage_logo", "1");
        String json = JSON.toJSONString(map);
        OkHttpUtils.postString().url(Urls.mobile_qryCompanyListByJD).content(json).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                UIUtils.showToast("组织加载失败，请重试", UserInfoActivity.this);
            }

            @Override
            public void onResponse(String response, int id) {
                // A response that arrives after the activity has started finishing is dropped
                // before any view is touched.
                if (isFinishing()) {
                    return;
                }
                if (isOrganization) {
                    organizationList.clear();
                    organizationList.addAll(JSONArray.parseArray(response, OrganizationDataBean.class));
                    organizationAdapter.getItems().clear();
                    organizationAdapter.getItems().addAll(organizationList);
                    organizationRecycler.setAdapter(organizationAdapter);
                } else {
                    List<OrganizationDataBean> childList = JSONArray.parseArray(response, OrganizationDataBean.class);
                    childAdapter.getItems().clear();
                    // With no children the parent itself becomes the only choice; for example,
                    // parent "X" with code "A1" returning an empty array shows one row "X", and
                    // tapping it puts "A1" into companyCode.
                    if (childList == null || childList.size() == 0) {
                        OrganizationDataBean bean = new OrganizationDataBean();
                        bean.setCode(organizationCode);
                        bean.setName(tv_organization.getText().toString());
                        childAdapter.getItems().add(bean);
                    } else {
                        childAdapter.getItems().addAll(childList);
                    }
                    childRecycler.setAdapter(childAdapter);
                }
            }
        });
    }

    // 加载用户信息
    private void loadUserInfo() {
        HashMap<Object, Object> map = new HashMap<>();
        map.put("userId", userId);
        String json = JSON.toJSONString(map);
        OkHttpUtils.postString().url(Urls.app_queryUserByMap).content(json).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                UIUtils.showToast("用户信息加载失败", UserInfoActivity.this);
            }

            @Override
            public void onResponse(String response, int id) {
                if (isFinishing()) {
                    return;
                }
                MyUserInfoBean myUserInfoBean = JSONObject.parseObject(response, MyUserInfoBean.class);
                if (myUserInfoBean == null) {
                    return;
                }
                // The flag is set only after the response parses to a non-null bean, so a failed
                // or empty response keeps saving disabled.
                userInfoLoaded = true;
                name.setText(myUserInfoBean.getUserName());
                tv_phone.setText(myUserInfoBean.getPhoneCode());
                tv_organization.setText(myUserInfoBean.getCompanyParentName());
                tv_ll_group.setText(myUserInfoBean.getCompanyName());
                companyCode = myUserInfoBean.getCompanyCode();
                phoneCode = myUserInfoBean.getPhoneCode();
                // Seeding paramMap means a save without a new child choice sends back the current
                // company code.
                paramMap.put("companyCode", companyCode);
                int isEnterPriseUser = myUserInfoBean.getIsEnterpriseUser();
                // Stored as the int's text, for example 1 becomes "1", which is the value onResume
                // compares against.
                SharePreferenUtils.SaveString(UserInfoActivity.this, "enterPriseUser", isEnterPriseUser + "");
                if (1 == isEnterPriseUser) {
                    company.setText("查看企业认证");
                }
                if (1 == myUserInfoBean.getMemberLve()) {
                    vip.setVisibility(View.VISIBLE);
                }
                // The avatar is cropped to a circle, and the default person icon is used while
                // loading, for a null model and on error; the image path is a fixed upload
                // location joined with getUserPhoto().
                RequestOptions options = RequestOptions.circleCropTransform()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)//缓存
                        .skipMemoryCache(false)//不跳过内存缓存
                        .placeholder(R.mipmap.icon_default_people_icon)
                        .fallback(R.mipmap.icon_default_people_icon)
                        .error(R.mipmap.icon_default_people_icon);
                Glide.with(UserInfoActivity.this).load("https://www.userportal.example/uploadfile/" + myUserInfoBean.getUserPhoto()).apply(options).into(select_head);
            }
        });
    }

    // 发起认证
    private void submitCertification() {
        HashMap<Object, Object> map = new HashMap<>();
        map.put("certificUserId", userId);
        String json = JSON.toJSONString(map);
        OkHttpUtils.postString().url(Urls.mobile_addCertific).content(json).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                JSONObject jsonObject = JSONObject.parseObject(response);
                String state = jsonObject.getString("state");
                String content = "";
                if ("1".equals(state)) {
                    content = "已经发起过党员认证无需再次发起";
                } else if ("2".equals(state)) {
                    content = "发起党员认证成功";
                } else {
                    return;
                }
                UIUtils.showToast(content, UserInfoActivity.this);
            }
        });
    }

    // 选择头像
    private void pickAvatar() {
        RxPermissions permissions = new RxPermissions(this);
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Boolean s) {
                if (s) {
                    Matisse instance = Matisse.from(UserInfoActivity.this);
                    instance.choose(MimeType.ofImage(), false).countable(true).showSingleMediaType(true).capture(true).captureStrategy(new CaptureStrategy(true, "com.iwhalecloud.fiveshare.fileprovider")).maxSelectable(1)
                            .isCrop(false).cropStyle(CropImageView.Style.RECTANGLE).isCropSaveRectangle(false).imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine())
                            .forResult(201);
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * The local file is shown at once, with disk and memory caching off so the preview is read
     * from the file itself, and then the upload starts.
     */
    private void loadHeadImage(String path) {
        RequestOptions options = RequestOptions.circleCropTransform()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);
        Glide.with(this).load(path).apply(options).into(select_head);
        // 上传头像
        uploadAvatar();
    }

    // 上传头像
    private void uploadAvatar() {
        String path = selectedImagePath;
        File oldFile = FileUtil.getFileByPath(path);
        File compressedFile = CompressHelper.getDefault(getApplicationContext()).compressToFile(oldFile);
        MediaType MEDIA_TYPE_PNG = MediaType.parse("image/jpg");
        OkHttpClient mOkHttpClient = new OkHttpClient();
        RequestBody body = RequestBody.create(MEDIA_TYPE_PNG, compressedFile);
        //创建一个请求体，添加上传的文件参数
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("image",
                        "image.jpg", body)
                .build();
        //创建一个请求对象
        Request request = new Request.Builder()
                .url(Urls.app_userPhoto)
                .addHeader("Content-Type", "multipart/form-data")
                .post(requestBody)
                .build();
        //发送请求获取响应
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("Exception" + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The response body can be read only once, so it is read into a string, logged and
                // then parsed.
                String result = response.body().string();
                LogUtils.e("上传" + result);
                uploadResult = JSONObject.parseObject(result, UploadImageBean.class);
                if (uploadResult != null) {
                    // 将返回的头像信息更新到用户表
                    updateHeadPortrait();
                }
            }
        });
    }

    // 将返回的头像信息更新到用户表
    private void updateHeadPortrait() {
        List<String> urlList = uploadResult.getUrlList();
        if (urlList == null || urlList.isEmpty()) {
            LogUtils.e("上传失败" + JSON.toJSONString(uploadResult));
            return;
        }
        String url = urlList.get(0);
        HashMap<Object, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("url", url);
        String json = JSON.toJSONString(map);
        OkHttpUtils.postString().url(Urls.app_uploadMyHeadPico).content(json).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                UIUtils.showToast("头像更新失败", UserInfoActivity.this);
            }

            @Override
            public void onResponse(String response, int id) {
                JSONObject jsonObject = JSONObject.parseObject(response);
                if (jsonObject == null || !"success".equals(jsonObject.getString("state"))) {
                    UIUtils.showToast("头像更新失败", UserInfoActivity.this);
                }
            }
        });
    }

    // 保存用户信息
    private void saveUserInfo() {
        if (name != null) {
            Editable text = name.getText();
            if (text == null) {
                return;
            }
            if (!userInfoLoaded) {
                finish();
                return;
            }
            showNetLoadDialog(true);
            String userName = name.getText().toString();
            paramMap.put("userId", userId);
            paramMap.put("phoneCode", phoneCode);
            paramMap.put("userName", userName);
            String json = JSON.toJSONString(paramMap);
            // On a network error the dialog is dismissed and the activity finishes without a
            // toast, so edits are dropped silently.
            OkHttpUtils.postString().url(Urls.mobile_updateProfile).content(json).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    dismissNetLoadDialog();
                    finish();
                }

                @Override
                public void onResponse(String response, int id) {
                    // A response that comes after finishing has begun is ignored, so finish is not
                    // called a second time.
                    if (isFinishing()) {
                        return;
                    }
                    dismissNetLoadDialog();
                    JSONObject jsonObject = JSONObject.parseObject(response);
                    String state = jsonObject.getString("state");
                    // Only state "success" shows the toast and posts MemberInfoEventBus through
                    // EventBusManager for its subscribers; the activity finishes whatever the
                    // state.
                    if ("success".equals(state)) {
                        UIUtils.showToast("更新成功", UserInfoActivity.this);
                        MemberInfoEventBus memberInfoEventBus = new MemberInfoEventBus();
                        EventBusManager.getInstance().post(memberInfoEventBus);
                    }
                    finish();
                }
            });
        }
    }
}
