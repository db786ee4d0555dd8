/*
 * Collects a new post: a category picked on another screen, text typed here and at most one
 * optional image, then sends it through the presenter. The category arrives as a
 * CategoryNameEvent, which fills both the label and needType. Picked images go into imagePaths,
 * which the preview adapter shares. Submitting without an image sends the request at once. With an
 * image, the image is compressed and uploaded first. The upload reply (what 17) then triggers the
 * actual submit, and the submit reply (what 18) decides whether to refresh the list and close.
 */
package nj.haojing.jywuwei.main.ui.needwhat;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.compress.CompressHelper;
import com.zhihu.matisse.compress.FileUtil;
import com.zhihu.matisse.internal.ui.widget.CropImageView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.jessyan.art.integration.EventBusManager;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IView;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.JyBaseActivity;
import nj.haojing.jywuwei.base.util.RepeatGuard;
import nj.haojing.jywuwei.base.views.CustomerLinearLayoutManager;
import nj.haojing.jywuwei.base.views.MessageDialog;
import nj.haojing.jywuwei.main.adapter.UploadImgPreviewAdapter;
import nj.haojing.jywuwei.main.event.CategoryNameEvent;
import nj.haojing.jywuwei.main.event.RefreashNeedWhatListEvent;
import nj.haojing.jywuwei.main.model.entity.request.NewPublicSubmitReq;
import nj.haojing.jywuwei.main.model.entity.respone.NewPublicSubmitResp;
import nj.haojing.jywuwei.main.presenter.MainPresenter;
import nj.haojing.jywuwei.publicwelfare.model.entity.response.UploadImageSucess;
import nj.haojing.jywuwei.wuwei.timeselect.TextUtil;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;
import nj.haojing.jywuwei.wuwei.view.CategorylistActivity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen for writing a new post: pick a category, enter text, optionally attach an image, then
 * submit through the presenter. Replies arrive in handleMessage(Message).
 */
public class NewPublicActivity extends JyBaseActivity<MainPresenter> implements IView {
    @BindView(R.id.iv_common_title__back)
    ImageView vBack;
    @BindView(R.id.tv_common_title)
    TextView mTitle;
    @BindView(R.id.pub_category_value)
    TextView mCategoryValue;
    @BindView(R.id.rl_category_name_layout)
    RelativeLayout mChoiceCategory;
    @BindView(R.id.tv_public_comment)
    EditText mTvPublicComment;
    @BindView(R.id.rv_img_view)
    RecyclerView mRvImgViewList;
    @BindView(R.id.tv_upLoad_img)
    ImageView mTvUpLoadImg;
    @BindView(R.id.tv_submit_reply)
    TextView mTvSubmit;
    /**
     * Picked image paths in display and upload order. The preview adapter is handed this same
     * list, so edits here show after setPaths.
     */
    private List<String> imagePaths = new ArrayList<>();
    /**
     * Created lazily. Maps each picked path to itself so a path picked twice is skipped; entries
     * are removed together with imagePaths on delete.
     */
    private HashMap<String, String> selectedPaths;
    private UploadImgPreviewAdapter imageAdapter;
    /**
     * Type code from the last CategoryNameEvent, sent as needType2; stays null until an event
     * arrives.
     */
    private String needType;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_public_layout;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        vBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The chosen category does not come back as an activity result but through
        // receivCategoryName.
        mChoiceCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RepeatGuard.isRepeat()) {
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(NewPublicActivity.this, CategorylistActivity.class);
                startActivity(intent);
            }
        });
        mTvUpLoadImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RepeatGuard.isRepeat()) {
                    return;
                }
                // A missing member level reads as "0", so users with no stored level are refused
                // an image, like level 0.
                if (SharePreferenUtils.getString(NewPublicActivity.this, "memberLve", "0").equals("0")) {
                    ArtUtils.makeText(NewPublicActivity.this, "只有星级用户才能上传图片");
                    return;
                }
                // Only one picked image is allowed at a time, so the button does nothing once a
                // preview exists.
                if (imagePaths != null && imagePaths.size() >= 1) {
                    ArtUtils.makeText(NewPublicActivity.this, "上传图片不能超过1张");
                    return;
                }
                RxPermissions rxPermissions = new RxPermissions(NewPublicActivity.this);
                // RxPermissions emits a single Boolean that is true only if both storage and
                // camera are granted; a false value or an error just leaves the screen as it is.
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        handlePermission((Boolean) o);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handlePermission(Boolean aBoolean) {
                        if (aBoolean) {
                            // Opens the Matisse picker with camera capture for one image and no
                            // crop; the pick comes back in onActivityResult with request code 201.
                            com.zhihu.matisse.Matisse.from(NewPublicActivity.this)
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
                                    .forResult(201);
                        }

                    }
                });
            }
        });
        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RepeatGuard.isRepeat()) {
                    return;
                }
                // The label keeps its placeholder text until a category event replaces it, so this
                // rejects a post with no chosen category.
                if ((mCategoryValue.getText() == null) || ("请选择".equals(mCategoryValue.getText().toString()))) {
                    ArtUtils.makeText(NewPublicActivity.this, "请选择发布类别");
                    return;
                }

                if (TextUtil.isEmpty(mTvPublicComment.getText().toString())) {
                    ArtUtils.makeText(NewPublicActivity.this, "发布内容不能为空");
                    return;
                }
                // Without an image the request is sent straight away with an empty photo URL. With
                // one, this method only uploads, and handleMessage case 17 builds the request.
                if (imagePaths == null || imagePaths.size() <= 0) {
                    NewPublicSubmitReq submitReq = new NewPublicSubmitReq();
                    if (mTvPublicComment.getText() != null && !TextUtils.isEmpty(mTvPublicComment.getText().toString())) {
                        submitReq.setPubContent(mTvPublicComment.getText().toString());
                    }
                    submitReq.setNeedType2(needType);
                    submitReq.setPhotoUrl("");
                    submitReq.setUserId(SharePreferenUtils.getString(NewPublicActivity.this, "userid", ""));
                    presenter.submitNewPublic(Message.obtain(NewPublicActivity.this, new Object[0]), submitReq);
                    return;
                }
                Map<String, RequestBody> params = new HashMap<>();
                // Each file is compressed before upload, and the compressed file, not the
                // original, becomes the part body.
                for (String path : imagePaths) {
                    File file = FileUtil.getFileByPath(path);
                    File compressFile = CompressHelper.getDefault(getApplicationContext()).compressToFile(file);
                    RequestBody requestFile =
                            RequestBody.create(MediaType.parse("image/jpg"), compressFile);
                    // The key embeds the compressed file's name. Two files whose compressed names
                    // match would collide in the HashMap, and only the last one would be kept.
                    String key = "image\"" + compressFile.getName();
                    params.put(key + "; filename=\"" + compressFile.getName(), requestFile);
                }
                // The upload reply comes back to handleMessage as what 17.
                presenter.uploadImages(Message.obtain(NewPublicActivity.this, new Object[0]), params);

            }
        });

        // Previews scroll in one horizontal row.
        CustomerLinearLayoutManager linearLayoutManager = new CustomerLinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        ArtUtils.configRecyclerView(mRvImgViewList, linearLayoutManager);
    }

    @Override
    public void showLoading() {
        showLoadingDialog(true);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Nullable
    @Override
    public MainPresenter obtainPresenter() {
        return new MainPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 201) {
                final List<String> selected = com.zhihu.matisse.Matisse.obtainPathResult(data);
                if (selected != null) {
                    if (imagePaths == null) {
                        imagePaths = new ArrayList<>();
                        return;
                    } else if (imagePaths.size() + selected.size() > 3) {
                        ArtUtils.makeText(NewPublicActivity.this, "上传图片总数不能超过三张");
                        return;
                    }
                    if (selectedPaths == null) {
                        selectedPaths = new HashMap<String, String>();
                    }
                    // Paths already in selectedPaths are skipped, so picking the same file again
                    // adds nothing.
                    for (final String path : selected) {
                        if (selectedPaths.containsKey(path)) {
                            continue;
                        }
                        selectedPaths.put(path, path);
                        imagePaths.add(path);
                    }

                    // The adapter and its long-press handler are made once, on the first pick,
                    // around the imagePaths list itself. Later picks only call setPaths.
                    if (imageAdapter == null) {
                        imageAdapter = new UploadImgPreviewAdapter(NewPublicActivity.this, imagePaths);
                        mRvImgViewList.setAdapter(imageAdapter);
                        imageAdapter.setOnImageLongClickListener(new UploadImgPreviewAdapter.OnImageLongClickListener() {
                            @Override
                            public void onImageLongClick(final String path) {
                                if (isFinishing()) {
                                    return;
                                }
                                new MessageDialog.Builder()
                                        .setMessage("确定删除此图片吗？")
                                        .setNegativeButton("取消", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                            }
                                        })
                                        .setPositiveButton("确定", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Removes only the first entry equal to the pressed
                                                // path and drops it from selectedPaths too, so it
                                                // can be picked again afterwards.
                                                Iterator iterator = imagePaths.iterator();
                                                while (iterator.hasNext()) {
                                                    String string = (String) iterator.next();
                                                    if (path != null && path.equals(string)) {
                                                        iterator.remove();
                                                        if (selectedPaths != null) {
                                                            selectedPaths.remove(string);
                                                        }
                                                        break;
                                                    }
                                                }
                                                imageAdapter.setPaths(imagePaths);
                                            }
                                        })
                                        .show(NewPublicActivity.this.getSupportFragmentManager());

                            }
                        });
                    } else {
                        imageAdapter.setPaths(imagePaths);
                    }
                }
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTitle.setText("新发布");
    }

    /**
     * Runs on the main thread, so the label can be updated directly. It is skipped while
     * finishing, and the view is null-checked because a post can arrive after unbinding.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receivCategoryName(CategoryNameEvent event) {
        if (isFinishing()) {
            return;
        }
        if (mCategoryValue != null) {
            mCategoryValue.setText(event.getName());
        }
        needType = event.getType();
    }


    /**
     * Replies from the presenter; anything arriving while the activity is finishing is dropped.
     */
    @Override
    public void handleMessage(@NonNull Message message) {
        if (isFinishing()) {
            return;
        }
        switch (message.what) {
            // Upload reply: only the first returned URL is used as the photo, and the rest of the
            // request is rebuilt from the current form.
            case 17:
                UploadImageSucess uploadResult = (UploadImageSucess) message.obj;
                // A missing or empty url list counts as a failed upload, and nothing is
                // submitted.
                if (uploadResult != null && uploadResult.getUrlList() != null && uploadResult.getUrlList().size() > 0) {
                    NewPublicSubmitReq submitReq = new NewPublicSubmitReq();
                    if (mTvPublicComment.getText() != null && !TextUtils.isEmpty(mTvPublicComment.getText().toString())) {
                        submitReq.setPubContent(mTvPublicComment.getText().toString());
                    }
                    submitReq.setNeedType2(needType);
                    submitReq.setPhotoUrl((String) uploadResult.getUrlList().get(0));
                    submitReq.setUserId(SharePreferenUtils.getString(NewPublicActivity.this, "userid", ""));
                    presenter.submitNewPublic(Message.obtain(NewPublicActivity.this, new Object[0]), submitReq);
                    return;
                } else {
                    ArtUtils.makeText(NewPublicActivity.this, "上传图片失败");
                    return;
                }
            // Submit reply: any server message is shown either way, but only state "00000" counts
            // as success.
            case 18:
                NewPublicSubmitResp submitResp = (NewPublicSubmitResp) message.obj;
                if (submitResp != null && !TextUtils.isEmpty(submitResp.getMsg())) {
                    ArtUtils.makeText(NewPublicActivity.this, submitResp.getMsg());
                }
                if ((submitResp != null) && ("00000".equals(submitResp.getState()))) {
                    // Tells the list screen to reload, then closes this screen.
                    EventBusManager.getInstance().post(new RefreashNeedWhatListEvent());
                    finish();
                }
                break;
            default:
                break;
        }
    }

}
