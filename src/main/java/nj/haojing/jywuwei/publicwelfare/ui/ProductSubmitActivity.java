/*
 * Lets the user publish an item for exchange. It checks the form fields, collects up to three
 * photos and sends the item through WelfarePresenter. With photos, submitProduct compresses and
 * uploads them first, and handleMessage builds and sends the item request when the upload result
 * arrives with its URLs. Without photos, submitProduct sends the item at once. The item type comes
 * back from ProductSubmitIteamActivity as a ProductIteamEvent that fills itemName and itemType. A
 * reply whose state is "success" posts a refresh event and closes the screen. imagePaths,
 * selectedImageMap and imageAdapter all work on one list of chosen image paths.
 */
package nj.haojing.jywuwei.publicwelfare.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.compress.CompressHelper;
import com.zhihu.matisse.compress.FileUtil;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.ui.widget.CropImageView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.jessyan.art.mvp.IPresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.JyBaseActivity;
import nj.haojing.jywuwei.base.util.RepeatGuard;
import nj.haojing.jywuwei.base.views.CustomerLinearLayoutManager;
import nj.haojing.jywuwei.base.views.MessageDialog;
import nj.haojing.jywuwei.main.adapter.UploadImgPreviewAdapter;
import nj.haojing.jywuwei.publicwelfare.event.ProductIteamEvent;
import nj.haojing.jywuwei.publicwelfare.model.entity.request.ProductSubmitReq;
import nj.haojing.jywuwei.publicwelfare.model.entity.response.ProductSubmitResp;
import nj.haojing.jywuwei.publicwelfare.model.entity.response.UploadImageSucess;
import nj.haojing.jywuwei.publicwelfare.presenter.WelfarePresenter;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;
import nj.haojing.jywuwei.wuwei.untils.StringUtils;
import nj.haojing.jywuwei.wuwei.untils.UIUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;

/**
 * Implements IView so the presenter can hand results back through handleMessage, keyed by
 * message.what.
 */
public class ProductSubmitActivity extends JyBaseActivity implements IView{
    @BindView(R.id.tv_submit_reply)
    TextView mTvSubmit;
    @BindView(R.id.iv_common_title__back)
    ImageView vBack;
    @BindView(R.id.tv_common_title)
    TextView mTitle;
    @BindView(R.id.category_name)
    EditText category_name;
    @BindView(R.id.et_score)
    EditText et_score;
    @BindView(R.id.category_num)
    EditText category_num;
    @BindView(R.id.tv_public_comment)
    EditText tv_public_comment;
    @BindView(R.id.rv_img_view)
    RecyclerView mRvImgViewList;
    @BindView(R.id.tv_upLoad_img)
    ImageView mTvUpLoadImg;
    @BindView(R.id.rl_category_name_layout)
    RelativeLayout rl_category_name_layout;
    @BindView(R.id.pub_category_value)
    TextView pub_category_value;
    @BindView(R.id.category_address)
    EditText category_address;
    /**
     * One handler for all four clickable views. The category row opens the type picker, and its
     * choice returns through onEventMainThread, not through onActivityResult.
     */
    @OnClick({R.id.iv_common_title__back, R.id.tv_upLoad_img, R.id.tv_submit_reply,R.id.rl_category_name_layout})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_common_title__back:
                finish();
                break;
            case R.id.tv_upLoad_img:
                checkTranslucentWindow();
                break;
            case R.id.tv_submit_reply:
                submitProduct();
                break;
            case R.id.rl_category_name_layout:
                startActivity(new Intent(ProductSubmitActivity.this,ProductSubmitIteamActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Paths of the chosen images, in pick order. imageAdapter shows them and submitProduct uploads
     * them. The checks in checkTranslucentWindow and onActivityResult keep the list at three or
     * fewer.
     */
    private List<String> imagePaths = new ArrayList<>();
    /**
     * Lookup of paths already held in imagePaths, with each path as both key and value, used to
     * skip a path picked twice. It is created on the first pick result that passes the size check.
     */
    private HashMap<String, String> selectedImageMap;
    /**
     * Created on the first accepted pick. Later picks and deletions only hand it the updated
     * imagePaths list.
     */
    private UploadImgPreviewAdapter imageAdapter;

    /**
     * Checks the fields in a fixed order and stops at the first empty one with a toast, so the
     * user sees one prompt at a time. For example, with the name filled and the count empty, only
     * the count prompt shows and nothing is sent. The item type is checked last through itemName,
     * which only the ProductIteamEvent handler sets.
     */
    private void submitProduct() {
        String tip = "";
        if(StringUtils.isNullOrEmpty(category_name.getText().toString())){
            tip ="请输入物品名称";
            UIUtils.showToast(tip,ProductSubmitActivity.this);
            return;
        }
        if(StringUtils.isNullOrEmpty(category_num.getText().toString())){
            tip ="请输入物品数量";
            UIUtils.showToast(tip,ProductSubmitActivity.this);
            return;
        }
        if(StringUtils.isNullOrEmpty(category_address.getText().toString())){
            tip ="请输入领取地址";
            UIUtils.showToast(tip,ProductSubmitActivity.this);
            return;
        }
        if(StringUtils.isNullOrEmpty(tv_public_comment.getText().toString())){
            tip ="请输入物品描述";
            UIUtils.showToast(tip,ProductSubmitActivity.this);
            return;
        }
        if(StringUtils.isNullOrEmpty(et_score.getText().toString())){
            tip ="请输入兑换积分";
            UIUtils.showToast(tip,ProductSubmitActivity.this);
            return;
        }
        if(StringUtils.isNullOrEmpty(itemName)){
            tip ="请选择物品类型";
            UIUtils.showToast(tip,ProductSubmitActivity.this);
            return;
        }
        // With images, the item is not sent here. The upload's reply reaches handleMessage, and
        // that method sends the item together with the returned URLs.
        if (imagePaths != null && imagePaths.size() > 0) {
            Map<String, RequestBody> paramsMap = new HashMap<String, RequestBody>();
            for (String path : imagePaths) {
                File file = FileUtil.getFileByPath(path);
                // Each image is compressed before upload, and the compressed file, not the
                // original, becomes the part body.
                File newFile = CompressHelper.getDefault(getApplicationContext())
                        .compressToFile(file);
                RequestBody body = RequestBody.create(MediaType.parse("image/jpg"), newFile);
                // The map key also carries the multipart filename of the part
                String key = "image\"" + newFile.getName();
                paramsMap.put(key + "; filename=\"" + newFile.getName(), body);

            }
            ((WelfarePresenter) presenter).uploadProductImages(Message.obtain(this, new Object[0]), paramsMap);
        }else{
            // Without images, the request goes out straight away with empty URL and cover fields.
            ProductSubmitReq req = new ProductSubmitReq();
            req.setItemName(category_name.getText().toString());
            req.setUserPhone(SharePreferenUtils.getString(ProductSubmitActivity.this,"userphone",""));
            req.setCompanyCode("");
            req.setUserId(SharePreferenUtils.getString(ProductSubmitActivity.this,"userid",""));
            req.setUserOrganizations("");
            req.setItemContent(tv_public_comment.getText().toString());
            // The total and the remaining count both start as the typed count.
            req.setTotalNum(category_num.getText().toString());
            req.setSurplusNum(category_num.getText().toString());
            // itemType is set in the same event handler as itemName, and the itemName check above
            // must pass before this line is reached.
            req.setItemClass(itemType);
            req.setShareStatus("1");
            req.setReciverAddr(category_address.getText().toString());
            req.setScore(et_score.getText().toString());
            req.setUrlPath("");
            req.setCoverImagePath("");
            // CheckedCoverImagePath is empty on this path but "1" on the upload path in
            // handleMessage.
            req.setCheckedCoverImagePath("");
            ((WelfarePresenter) presenter).submitMyGood(Message.obtain(this, new Object[0]),req);
        }
    }

    /**
     * Handles only the image picker's result. Any result other than RESULT_OK, such as a cancelled
     * pick, changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_CHOOSE:
                List<String> paths = Matisse.obtainPathResult(data);
                if (paths == null) {
                    return;
                }
                if (imagePaths == null) {
                    imagePaths = new ArrayList<>();
                    return;
                }

                // The cap is checked on the combined total before anything is added, so a pick
                // that would go over three is dropped whole. For example, with 2 images held and 2
                // new paths, 2 + 2 = 4 > 3, the toast shows and neither path is added.
                if (imagePaths.size() + paths.size() > 3) {
                    ArtUtils.makeText(this,"上传图片总数不能超过三张");
                    return;
                }
                if (selectedImageMap == null) {
                    selectedImageMap = new HashMap<String, String>();
                }
                // A path already held is skipped, so picking the same photo again leaves the list
                // and the preview unchanged.
                for (String path : paths) {
                    if (!selectedImageMap.containsKey(path)) {
                        selectedImageMap.put(path, path);
                        imagePaths.add(path);
                    }
                }
                // The adapter is built only once, around the imagePaths list itself, and the
                // long-click delete listener is attached only at that point.
                if (imageAdapter == null) {
                    imageAdapter = new UploadImgPreviewAdapter(this, imagePaths);
                    mRvImgViewList.setAdapter(imageAdapter);
                    imageAdapter.setOnImageLongClickListener(new UploadImgPreviewAdapter.OnImageLongClickListener() {
                        @Override
                        public void onImageLongClick(final String imagePath) {
                            // No delete dialog is shown once the activity is finishing.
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
                                            // path, through the iterator, then stops.
                                            Iterator<String> iterator = imagePaths.iterator();
                                            while (iterator.hasNext()) {
                                                String path = iterator.next();
                                                if (imagePath != null && imagePath.equals(path)) {
                                                    iterator.remove();
                                                    break;
                                                }
                                            }
                                            // Dropping the path from selectedImageMap as well lets
                                            // the same photo be picked again later.
                                            if (selectedImageMap != null && imagePath != null) {
                                                selectedImageMap.remove(imagePath);
                                            }
                                            // Hands the adapter the list after the removal so that
                                            // the preview row updates.
                                            imageAdapter.setPaths(imagePaths);
                                        }
                                    })
                                    .show(getSupportFragmentManager());
                        }
                    });
                } else {
                    imageAdapter.setPaths(imagePaths);
                }
                break;
            default:
                break;
        }
    }



    /**
     * Links the picker launch in checkTranslucentWindow to the matching case in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE = 201;

    /**
     * 拍照。
     */
    private void checkTranslucentWindow() {
        // Nothing happens when RepeatGuard.isRepeat() returns true, so no permission request or
        // picker is opened for that tap.
        if (RepeatGuard.isRepeat()) {
            return;
        }
        // Checked before asking for permissions: with three images already held, the picker is
        // never opened.
        if (imagePaths != null && imagePaths.size() >= 3) {
            UIUtils.showToast("上传图片不能超过三张",ProductSubmitActivity.this);
            return;
        }
        RxPermissions rxPermissions = new RxPermissions(ProductSubmitActivity.this);
        // Storage and camera permissions are requested together. RxPermissions emits one Boolean
        // that is true only when every listed permission is granted.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean granted) {
                        // If permission is refused, nothing happens and no message is shown.
                        if (granted) {
                            // Allows one image per pick, with camera capture through a file
                            // provider and no cropping. The chosen paths come back to
                            // onActivityResult under REQUEST_CODE_CHOOSE.
                            Matisse.from(ProductSubmitActivity.this)
                                    .choose(MimeType.ofImage(), false)
                                    .countable(true)
                                    .showSingleMediaType(true)
                                    .capture(true)
                                    .captureStrategy(new CaptureStrategy(true, "com.iwhalecloud.fiveshare.fileprovider"))
                                    .maxSelectable(1)
                                    .isCrop(false)
                                    .cropStyle(CropImageView.Style.RECTANGLE)
                                    .isCropSaveRectangle(false)
                                    .imageEngine(new GlideEngine())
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
    public int initView( @Nullable Bundle savedInstanceState) {
        return R.layout.activity_product_submit;
    }

    @Override
    public void initData( @Nullable Bundle savedInstanceState) {
        mTitle.setText("新发布");
        // A horizontal layout, so the chosen images preview in a single row.
        CustomerLinearLayoutManager layoutManager = new CustomerLinearLayoutManager(this);
        layoutManager.setOrientation(CustomerLinearLayoutManager.HORIZONTAL);
       ArtUtils.configRecyclerView(mRvImgViewList, layoutManager);
    }

    @Override
    public void handleMessage( @NonNull Message message) {
        // Results that arrive while the activity is finishing are dropped, so no request is sent
        // and no toast appears for a closing screen.
        if(isFinishing()){
            return;
        }
        switch (message.what) {
            // A message with this code carries an UploadImageSucess. The item is submitted only if
            // that result lists at least one URL; otherwise the failure toast shows.
            case 17:
                UploadImageSucess img = (UploadImageSucess) message.obj;
                if (img != null&&img.getUrlList() != null && img.getUrlList().size() > 0) {
                    // Each URL is followed by a comma, and the last comma is cut off when setting
                    // the URL path. For example, ["a", "b"] becomes "a,b," and then "a,b".
                    StringBuffer buffer = new StringBuffer();
                    List<String> urlList = img.getUrlList();
                    for (int i = 0; i < urlList.size(); i++) {
                        buffer.append(urlList.get(i) + ",");
                        urlBuffer = buffer;
                    }
                    // The form is read again here, when the upload result arrives, so the request
                    // carries whatever the fields hold at that moment, not what they held when
                    // submit was pressed.
                    ProductSubmitReq req = new ProductSubmitReq();
                    req.setItemName(category_name.getText().toString());
                    req.setUserPhone(SharePreferenUtils.getString(ProductSubmitActivity.this,"userphone",""));
                    req.setCompanyCode("");
                    req.setUserId(SharePreferenUtils.getString(ProductSubmitActivity.this,"userid",""));
                    req.setUserOrganizations("");
                    req.setItemContent(tv_public_comment.getText().toString());
                    req.setTotalNum(category_num.getText().toString());
                    req.setSurplusNum(category_num.getText().toString());
                    req.setItemClass(itemType);
                    req.setShareStatus("1");
                    req.setReciverAddr(category_address.getText().toString());
                    req.setScore(et_score.getText().toString());
                    req.setUrlPath(urlBuffer.toString().substring(0,urlBuffer.length() -1));
                    req.setCoverImagePath("");
                    req.setCheckedCoverImagePath("1");
                    ((WelfarePresenter) presenter).submitMyGood(Message.obtain(this, new Object[0]),req);
                } else {
                    ArtUtils.makeText(this,"上传图片失败");
                }
                break;
            case 18:
                // The server's msg is shown whatever the state. Only the state "success" posts the
                // refresh event and closes the screen; any other state leaves the form open for
                // another try.
                ProductSubmitResp product = (ProductSubmitResp) message.obj;
                if(product!=null){
                    String msg = product.getMsg();
                    String state = product.getState();
                    UIUtils.showToast(msg,ProductSubmitActivity.this);
                    if("success".equals(state)){
                        // Posted before finish so that subscribers to RefreashShareListEvent hear
                        // of the new item.
                        me.jessyan.art.integration.EventBusManager.getInstance().post(new nj.haojing.jywuwei.publicwelfare.event.RefreashShareListEvent());
                        finish();
                        return;
                    }
                }

                break;
                default:

                    break;
        }
    }

    /**
     * itemName and itemType are filled only by onEventMainThread. Until then, submitProduct stops
     * at the type prompt.
     */
    private String itemName;
    private String itemType;
    /**
     * Holds the joined URLs from the latest upload result; handleMessage reads it right after
     * building it.
     */
    private StringBuffer urlBuffer;

    /**
     * Receives the choice posted by ProductSubmitIteamActivity.onItemClick and shows the name in
     * the category row. The event's constructor there takes the name first and the type second.
     */
    @Subscribe
    public void onEventMainThread(ProductIteamEvent event) {
        itemName = event.getName();
        itemType = event.getType();
        pub_category_value.setText(itemName);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public @Nullable
    IPresenter obtainPresenter() {
        // Each call builds a new WelfarePresenter from the app component. The casts to
        // WelfarePresenter in this class depend on this being the presenter's type.
        return createPresenter();
    }

    public @Nullable
    WelfarePresenter createPresenter() {
        return new WelfarePresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    /**
     * Text messages from the presenter are not shown on this screen.
     */
    @Override
    public void showMessage(@NonNull String tip) {

    }
}
