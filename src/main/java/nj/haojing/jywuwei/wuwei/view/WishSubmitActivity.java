/*
 * Screen for posting a new wish. The user picks a category on another screen, types content and
 * can attach one image, and the post is sent as JSON to the save endpoint. On start it registers
 * with EventBus and fetches the user's profile, which supplies the name, phone and company fields
 * of the post. The category arrives as a CategoryNameEvent and the picked image path comes back
 * through onActivityResult. Submitting with an image first uploads a compressed copy and stores
 * the parsed UploadImageBean, then calls submitData; without an image, submitData runs at once.
 */
package nj.haojing.jywuwei.wuwei.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.bumptech.glide.Glide;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.compress.CompressHelper;
import com.zhihu.matisse.compress.FileUtil;
import com.zhihu.matisse.internal.ui.widget.CropImageView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.main.event.CategoryNameEvent;
import nj.haojing.jywuwei.usercenter.bean.UserInfoBean;
import nj.haojing.jywuwei.wuwei.base.BaseActivity;
import nj.haojing.jywuwei.wuwei.bean.UploadImageBean;
import nj.haojing.jywuwei.wuwei.untils.LogUtils;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;
import nj.haojing.jywuwei.wuwei.untils.StringUtils;
import nj.haojing.jywuwei.wuwei.untils.UIUtils;
import nj.haojing.jywuwei.wuwei.untils.Urls;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class WishSubmitActivity extends BaseActivity {

    @BindView(R.id.left_imbt)
    TextView left_imbt;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.tv_submit_reply)
    TextView tv_submit_reply;

    @BindView(R.id.pub_category_value)
    TextView pub_category_value;

    @BindView(R.id.title_back_layout)
    LinearLayout title_back_layout;

    @BindView(R.id.rl_category_name_layout)
    RelativeLayout rl_category_name_layout;

    @BindView(R.id.tv_upLoad_img)
    ImageView tv_upLoad_img;

    @BindView(R.id.rv_img_view)
    ImageView rv_img_view;

    /**
     * Null until the profile request succeeds. The submit click refuses to send while it is null
     * and starts the fetch again.
     */
    private UserInfoBean userInfoBean;

    @BindView(R.id.tv_public_comment)
    EditText tv_public_comment;

    /**
     * Matched in onActivityResult to recognise the image picker's result.
     */
    private static final int REQUEST_CODE_CHOOSE = 201;
    /**
     * Snapshot of the text box, taken on each submit click; submitData reads this field rather
     * than the view.
     */
    private String content;
    /**
     * Set by the last CategoryNameEvent. It stays null until one arrives, and while it is empty
     * submission is blocked.
     */
    private String mCategoryType;
    /**
     * Result of the most recent image upload. While it is null, submitData sends empty image
     * fields.
     */
    private UploadImageBean uploadImageBean;
    /**
     * Local path of the picked image. When it is empty, submit skips the upload step.
     */
    private String imagePath;


    @Override
    public int SetView() {
        return R.layout.activity_wish_fabu_layout;
    }

    @Override
    public void InitView() {
        title.setText("新发布");
        // The guard prevents a second registration if InitView runs again, which EventBus would
        // reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Started early so the profile is usually ready by the time the user taps submit.
        postUserInfo();

    }

    /**
     * Posts the stored user id as a one-entry JSON map under "userId". On success it replaces
     * userInfoBean with the parsed response; on failure it only logs, so the bean keeps its
     * previous value.
     */
    private void postUserInfo() {
        String userid = SharePreferenUtils.getString(this, "userid");
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userid);
        String json = JSON.toJSONString(map);
        OkHttpUtils
                .postString()
                .url(Urls.mobile_queryUserById)
                .content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("tag", "拿到参数" + e);
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        userInfoBean = JSONObject.parseObject(response, UserInfoBean.class);
                    }
                });
    }

    /**
     * One handler for the four click targets wired up in the view binding, dispatched by view id.
     */
    @OnClick({R.id.left_imbt, R.id.tv_upLoad_img,R.id.rl_category_name_layout, R.id.tv_submit_reply})
    void OnClic(View view) {
        switch (view.getId()) {
            case R.id.left_imbt:
                WishSubmitActivity.this.finish();
                break;
            case R.id.rl_category_name_layout:
                // The category list screen answers through a CategoryNameEvent rather than an
                // activity result, and receivCategoryName handles it.
                Intent intent = new Intent();
                intent.setClass(WishSubmitActivity.this, CategorylistActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_submit_reply:
                // Checks run in order (category, then content, then profile), and only the first
                // failing one shows its toast.
                content = tv_public_comment.getText().toString();
                if (StringUtils.isNullOrEmpty(mCategoryType)) {
                    UIUtils.showToast("请选择发布类别", this);
                } else if (StringUtils.isNullOrEmpty(content)) {
                    UIUtils.showToast("请填写发布内容", this);
                } else if (userInfoBean == null) {
                    UIUtils.showToast("正在获取用户信息，请稍后重试", this);
                    // Requests the profile again so a later tap can succeed; this tap does not
                    // submit.
                    postUserInfo();
                } else {
                    // The loading dialog opened here is closed by whichever callback ends the
                    // submit chain, on success or failure.
                    showNetLoadDialog(false);
                    if (StringUtils.isNullOrEmpty(imagePath)) {
                        submitData();
                    } else {
                        uploadImage();
                    }
                }
                break;
            case R.id.tv_upLoad_img:
                LogUtils.e("点击点击");
                selectPhoto();
                break;
        }
    }


    /**
     * Asks for storage and camera permission in one request. RxPermissions' request emits a single
     * Boolean that is true only when both are granted, and only then does the picker open. A
     * refusal shows nothing.
     */
    private void selectPhoto(){
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            // Opens the image picker; the chosen path comes back in onActivityResult
                            com.zhihu.matisse.Matisse.from(WishSubmitActivity.this)
                                    .choose(MimeType.ofImage(), false)
                                    .countable(true)
                                    .showSingleMediaType(true)
                                    .capture(true)
                                    .captureStrategy(new com.zhihu.matisse.internal.entity.CaptureStrategy(true, "com.iwhalecloud.fiveshare.fileprovider"))
                                    .maxSelectable(1)
                                    .isCrop(false)
                                    .cropStyle(CropImageView.Style.RECTANGLE)
                                    .isCropSaveRectangle(false)
                                    .imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine())
                                    .forResult(REQUEST_CODE_CHOOSE);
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

    @Override
    protected void onActivityResult(int requestCode,
                                    int resultCode,
                                    @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves imagePath and the preview unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CHOOSE:
                    List<String> mSelected = com.zhihu.matisse.Matisse.obtainPathResult(data);
                    // The picker is limited to one selection, so the first path is the chosen
                    // image. It replaces any earlier pick.
                    imagePath = mSelected.get(0);
                    LogUtils.e("每次" + imagePath);
                    rv_img_view.setVisibility(View.VISIBLE);
                    // Makes the preview visible and loads the picked file into it with Glide.
                    Glide.with(this).load(imagePath).into(rv_img_view);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Builds the post as a flat string map and sends it as JSON. It reads userInfoBean, content
     * and mCategoryType, so it must run only after the submit click has checked them.
     */
    private void submitData() {
        HashMap<String, String> map = new HashMap<>();

        map.put("lx", "1");
        map.put("claimCount", "1");
        map.put("vowPersonName", userInfoBean.getUserName());
        map.put("phone", userInfoBean.getPhoneCode());
        map.put("address", userInfoBean.getCompanyCode());
        map.put("addressName", userInfoBean.getCompanyName());
        map.put("content", content);

        // Each image field takes the first entry of the upload's lists, matching the single image
        // sent. With no upload, all three image fields are empty strings.
        if (uploadImageBean == null) {
            map.put("imgNewFileName", "");
            map.put("imgOriFileName", "");
        } else {
            map.put("imgNewFileName", uploadImageBean.getNewFileNameList().get(0));
            map.put("imgOriFileName", uploadImageBean.getOriFileNameList().get(0));
        }

        map.put("photoUrl", uploadImageBean == null ? "" : uploadImageBean.getUrlList().get(0));
        map.put("vowId", "");
        map.put("userResource", "3");
        // Reads the same stored key as postUserInfo, but with an empty-string default.
        map.put("addPersonId", SharePreferenUtils.getString(this, "userid", ""));
        map.put("vowType", mCategoryType);

        String json = JSON.toJSONString(map);

        OkHttpUtils
                .postString()
                .url(Urls.app_saveVow)
                .content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissNetLoadDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Success depends only on the response's state field equalling "success".
                        // Any other value shows the server's msg text and keeps the screen open,
                        // so the user can tap submit again.
                        JSONObject result = JSONObject.parseObject(response);
                        String state = result.getString("state");
                        if ("success".equals(state)) {
                            UIUtils.showToast("发布成功", WishSubmitActivity.this);
                            dismissNetLoadDialog();
                            // Finishing on success closes the form, so the same post cannot be
                            // sent twice from it.
                            finish();
                        } else {
                            dismissNetLoadDialog();
                            UIUtils.showToast(result.getString("msg"), WishSubmitActivity.this);
                        }
                    }
                });
    }

    /**
     * Compresses the picked image and posts it as a multipart form with one part named "image" and
     * the filename image.jpg. It uses a plain OkHttpClient and enqueue instead of OkHttpUtils, so
     * its callbacks run on an OkHttp worker thread. When the response parses, it chains straight
     * into submitData.
     */
    private void uploadImage() {
        File file = FileUtil.getFileByPath(imagePath);
        // The compressed copy, not the original file at imagePath, is what gets uploaded.
        File newFile = CompressHelper.getDefault(getApplicationContext()).compressToFile(file);

        MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("image/jpg");

        OkHttpClient client = new OkHttpClient();

        RequestBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("image", "image.jpg", RequestBody.create(MEDIA_TYPE_MARKDOWN, newFile))
                .build();

        Request request = new Request.Builder()
                .url(Urls.image_upload)
                .addHeader("Content-Type", "multipart/form-data")
                .post(multipartBody)
                .build();

        client.newCall(request).enqueue(new okhttp3.Callback(){

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("Exception" + e.toString());
                dismissNetLoadDialog();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                LogUtils.e("上传" + string);
                // A body that is not valid JSON leaves uploadImageBean null. That ends the chain
                // and closes the dialog without posting.
                try {
                    uploadImageBean = JSONObject.parseObject(string, UploadImageBean.class);
                } catch (JSONException e) {
                    LogUtils.e("Exception" + e.toString());
                    uploadImageBean = null;
                }
                if (uploadImageBean != null) {
                    submitData();
                } else {
                    dismissNetLoadDialog();
                }
            }
        });
    }



    /**
     * Runs on the main thread because it updates a TextView, and is ignored once the screen is
     * finishing. A later event overwrites the earlier category's name and type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receivCategoryName(CategoryNameEvent event) {
        if (isFinishing()) {
            return;
        }
        pub_category_value.setText(event.getName());
        mCategoryType = event.getType();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in InitView so the closed activity stops receiving category
        // events.
        EventBus.getDefault().unregister(this);
    }

}
