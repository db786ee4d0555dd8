/*
 * Shows and edits a user's extra profile: sex, birthday, education, occupation, income range, ID
 * number and both ID-card photos. InitView reads the stored user id, builds the date picker and
 * both popups, and requests the saved profile, whose values fill the views and seed the shared
 * params map. Each choice from the sex popup, date picker or option popup writes display text to a
 * view and its code into params, and the back key or left_imbt posts params and closes the screen.
 * A picked card photo takes a separate path: it is Base64-encoded off the main thread and posted
 * at once with the other side's current data.
 */
package nj.haojing.jywuwei.usercenter.view;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.ui.widget.CropImageView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.usercenter.adapter.UserInfoAdaoter;
import nj.haojing.jywuwei.usercenter.bean.StarInofRecycleBean;
import nj.haojing.jywuwei.usercenter.bean.StarLevelInfoBean;
import nj.haojing.jywuwei.wuwei.base.BaseActivity;
import nj.haojing.jywuwei.wuwei.untils.LogUtils;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;
import nj.haojing.jywuwei.wuwei.untils.StringUtils;
import nj.haojing.jywuwei.wuwei.untils.UIUtils;
import nj.haojing.jywuwei.wuwei.untils.Urls;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * Implements the adapter's click listener so that onNavigationClick receives the id and name of
 * the row tapped in the option popup.
 */
public class StartLevelActivity extends BaseActivity implements  UserInfoAdaoter.OnNavigationClickListener{
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_back_layout)
    LinearLayout title_back_layout;
    @BindView(R.id.culture)
    TextView culture;
    @BindView(R.id.professional)
    TextView professional;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.left_imbt)
    TextView left_imbt;
    @BindView(R.id.sex)
    TextView sex;
    @BindView(R.id.ll_sex)
    RelativeLayout ll_sex;
    @BindView(R.id.ll_birthday)
    RelativeLayout ll_birthday;
    @BindView(R.id.ll_culture)
    RelativeLayout ll_culture;
    @BindView(R.id.ll_professional)
    RelativeLayout ll_professional;
    @BindView(R.id.ll_money)
    RelativeLayout ll_money;
    @BindView(R.id.birthday)
    TextView birthday;
    @BindView(R.id.code_num)
    EditText code_num;
    @BindView(R.id.idcard_false)
    ImageView idcard_false;
    @BindView(R.id.idcard_true)
    ImageView idcard_true;
    private PopupWindow sexPopup;
    private PopupWindow userInfoPopup;
    private TimePickerView timePicker;
    private UserInfoAdaoter userInfoAdapter;

    /**
     * Collects the fields sent by submitExtraInfo. It is filled both by the loaded profile and by
     * each user choice, and it keeps every key until the screen closes.
     */
    private HashMap<Object, Object> params;
    /**
     * Records which option list was loaded last: "1" education, "2" occupation, "3" income.
     * onNavigationClick reads it to decide which field a tapped row fills.
     */
    private String currentOptionType = "";
    /**
     * The user id is sent with the profile, card and extra-info requests.
     */
    private String userId;
    /**
     * 选择 idcard_true 的图片时为 true，选择 idcard_false 的图片时为 false
     */
    private boolean idCardTrueSelected = true;
    /**
     * 身份证正面图片已经转成base64的数据（cardPos）
     */
    private String idCardTrueData;
    /**
     * 身份证反面图片已经转成base64的数据（cardNev）
     */
    private String idCardFalseData;

    @Override
    public void InitView() {
        // The map must exist before loadUserMaterials, because that request's callback and every
        // picker callback write into it.
        params = new HashMap<>();
        title.setText("星级资料");
        // This is read before loadUserMaterials sends it. If nothing is stored, it falls back to
        // an empty string.
        userId= SharePreferenUtils.getString(this,"userid","");
        initTimePicker();
        loadUserMaterials();
        initSexPopup();
        initUserInfoPopup();

    }

    @OnClick({R.id.ll_sex, R.id.ll_birthday, R.id.ll_culture, R.id.ll_professional, R.id.ll_money, R.id.left_imbt,R.id.idcard_true, R.id.idcard_false})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_sex:
                // The window is dimmed before the popup opens. The popup's dismiss listener
                // restores full opacity, including when it closes without a choice.
                setWindowAlpha(0.6f);
                sexPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ll_birthday:
                if (timePicker != null) {
                    timePicker.show();
                }
                break;
            case R.id.ll_culture:
                // The type has to be set before the request, because the reply and the later row
                // tap rely on it to route the chosen id to userEdu.
                currentOptionType = "1";
                loadOptionList(Urls.app_getUserEdu);
                break;
            case R.id.ll_professional:
                currentOptionType = "2";
                loadOptionList(Urls.app_getOccupation);
                break;
            case R.id.ll_money:
                currentOptionType = "3";
                loadOptionList(Urls.app_getUserIncome);
                break;
            case R.id.left_imbt:
                // Saving here follows the same path as the back key, so the screen closes once the
                // request ends.
                submitExtraInfo();
                break;
            case R.id.idcard_false:
                // The flag tells showIdCardImage and its async callback which image view and which
                // data field the picked photo belongs to.
                idCardTrueSelected = false;
                openImagePicker();
                break;
            case R.id.idcard_true:
                idCardTrueSelected = true;
                openImagePicker();

                break;
        }
    }

    @Override
    public int SetView() {
        return R.layout.activity_start_level;
    }

    /**
     * 设置window 的透明比，产生窗口变白和变暗效果
     *
     * @param alpha
     */
    public void setWindowAlpha(float alpha) {
        // 0.6 dims the screen behind an open popup and 1.0 restores it. The value is applied to
        // the whole activity window.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha; //0.0-1.0;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onNavigationClick(String id, String name) {
        // The id is stored as the request value and the name is only displayed. For example, if
        // type is "2", the row's id goes under workCategory. Any other type only closes the popup.
        if ("1".equals(currentOptionType)) {
            culture.setText(name);
            params.put("userEdu", id);
        } else if ("2".equals(currentOptionType)) {
            professional.setText(name);
            params.put("workCategory", id);

        } else if ("3".equals(currentOptionType)) {
            money.setText(name);
            params.put("incomeRange", id);

        }
        // Closing the popup also fires its dismiss listener, which sets the alpha to 1.0 a second
        // time.
        userInfoPopup.dismiss();
        setWindowAlpha(1.0f);
    }

    /**
     * 初始化时间选择器
     */
    private void initTimePicker() {
        if (timePicker == null) {
            Calendar startDate = Calendar.getInstance();
            // Calendar months count from zero, so the selectable range runs from 1 February 1949
            // to 12 February 2036.
            startDate.set(1949, 1, 1);
            Calendar endDate = Calendar.getInstance();
            endDate.set(2036, 1, 12);

            // The type flags show only the year, month and day wheels, and the picker opens on
            // today's date. A chosen date replaces any loaded birthday under the same "brithDay"
            // key.
            timePicker = new TimePickerBuilder(StartLevelActivity.this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                   String currentTime= formatDate(date);
                    birthday.setText(currentTime);
                    params.put("brithDay", currentTime);
                }
            }).setType(new boolean[]{true, true, true, false, false, false}).setRangDate(startDate, endDate).setDate(Calendar.getInstance()).setLabel("年", "月", "日", "时", "分", "秒").build();
        }
    }

    private String formatDate(Date date) {
        // The pattern yields dates like 1990-05-03, the same form the loaded birthday is shown and
        // sent in.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);

    }

    /**
     * 打开图片选择器
     */
    private void openImagePicker() {
        // Camera and storage access are both requested. RxPermissions emits a single Boolean that
        // is true only when every requested permission is granted.
        RxPermissions rxPermissions = new RxPermissions(this);

        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                // When a permission is denied, nothing opens and no message is shown. Matisse
                // allows one image, with camera capture and no cropping, and returns it under
                // request code 201.
                if (aBoolean)
                    Matisse.from(StartLevelActivity.this).choose(MimeType.ofImage(), false).countable(true).showSingleMediaType(true)
                            .capture(true).captureStrategy(new CaptureStrategy(true, "com.iwhalecloud.fiveshare.fileprovider")).maxSelectable(1).isCrop(false).cropStyle(CropImageView.Style.RECTANGLE).isCropSaveRectangle(false).imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine()).forResult(201);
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
     * 加载个人材料信息
     */
    private void loadUserMaterials() {
        HashMap<Object, Object> map = new HashMap<>();
        map.put("userId", userId);
        String content = JSON.toJSONString(map);
        // The user id is posted as a JSON body. A network error is ignored and leaves the fields
        // empty.
        OkHttpUtils.postString().url(Urls.app_getMasterials).content(content).mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                // An empty or unparsable reply ends here with no change to the views.
                StarLevelInfoBean starLevelInfoBean = JSONObject.parseObject(response, StarLevelInfoBean.class);
                if (starLevelInfoBean == null) {
                    return;
                }
                StarLevelInfoBean.ItemBean item = starLevelInfoBean.getItem();
                if (item == null) return;
                // Each field is shown, and its code is put into params only when the server
                // returned a value, so submitExtraInfo resends unchanged data without inventing
                // empty keys.
                if (StringUtils.isNullOrEmpty(item.getUserSex())) {
                    sex.setText("");
                } else {
                    // "1" is shown as 男 and any other code as 女. This matches the sex popup, which
                    // stores "1" and "0".
                    sex.setText("1".equals(item.getUserSex()) ? "男" : "女");
                    params.put("userSex", item.getUserSex());
                }
                if (StringUtils.isNullOrEmpty(item.getUserBirthday())) {
                    birthday.setText("");
                } else {
                    birthday.setText(item.getUserBirthday());
                    params.put("brithDay", item.getUserBirthday());
                }
                if (StringUtils.isNullOrEmpty(item.getUserEduName())) {
                    culture.setText("");
                } else {
                    culture.setText(item.getUserEduName());
                    // The display name decides whether the field is filled, but it is the code
                    // that goes into params for the update request.
                    params.put("userEdu", item.getUserEdu());

                }

                if (StringUtils.isNullOrEmpty(item.getWorkCategoryName())) {
                    professional.setText("");
                } else {
                    professional.setText(item.getWorkCategoryName());
                    params.put("workCategory", item.getWorkCategory());

                }
                if (StringUtils.isNullOrEmpty(item.getIncomeRangeName())) {
                    money.setText("");
                } else {
                    money.setText(item.getIncomeRangeName());
                    params.put("incomeRange", item.getIncomeRange());

                }
                // The card number is not copied into params. submitExtraInfo reads it straight
                // from the EditText when saving.
                if (StringUtils.isNullOrEmpty(item.getUserCardcode())) {
                    code_num.setText("");
                } else {
                    code_num.setText(item.getUserCardcode());

                }
                // Both strings are kept even if only one side came back, so a later single-photo
                // upload still carries whatever the server already holds.
                String cardPos = starLevelInfoBean.getItem().getCardPos();
                String cardNev = starLevelInfoBean.getItem().getCardNev();
                // The saved card images are shown only when both sides came back. They are kept as
                // the data posted again with a newly picked side.
                idCardTrueData = cardPos;
                idCardFalseData = cardNev;
                if (!StringUtils.isNullOrEmpty(cardPos) && !StringUtils.isNullOrEmpty(cardNev)) {
                    saveAndShowIdCard(cardPos, "true");
                    saveAndShowIdCard(cardNev, "false");
                }

            }
        });
    }

    private void loadOptionList(String ulr) {
        // The decor view is captured now to anchor the popup when the reply arrives.
        View decorView = getWindow().getDecorView();

        // These option endpoints take an empty body. Errors are ignored, so a failed load opens
        // nothing.
        OkHttpUtils.postString().url(ulr).content("").mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                StarInofRecycleBean starInofRecycleBean = JSONObject.parseObject(response, StarInofRecycleBean.class);
                if (starInofRecycleBean == null) {
                    return;
                }

                List<StarInofRecycleBean.ItemBean> item = starInofRecycleBean.getItem();
                // A missing or empty list leaves the old items in place and shows no popup.
                if (item == null || item.size() == 0) {
                    return;
                }
                // The adapter's list is replaced in place, so rows from the previously opened
                // category never remain.
                userInfoAdapter.getItems().clear();
                userInfoAdapter.getItems().addAll(item);
                userInfoAdapter.notifyDataSetChanged();
                // The popup opens only after its rows are set, and the dimming is applied along
                // with it.
                userInfoPopup.showAtLocation(decorView, Gravity.BOTTOM, 0, 0);
                setWindowAlpha(0.6f);

            }
        });

    }

    /**
     * Each choice shows its label, stores its code ("1" for 男, "0" for 女) under userSex, and
     * closes the popup.
     */
    private void initSexPopup() {
        View view = View.inflate(this, R.layout.pop_star_sex, null);
        TextView man = view.findViewById(R.id.pop_man);
        TextView woman = view.findViewById(R.id.pop_woman);
        man.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sex.setText("男");
                params.put("userSex", "1");
                sexPopup.dismiss();
                setWindowAlpha(1.0f);
            }
        });
        woman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sex.setText("女");
                params.put("userSex", "0");

                sexPopup.dismiss();
                setWindowAlpha(1.0f);
            }
        });

        // The popup covers the full screen and is focusable, so it takes touches and the back key
        // while it is open.
        sexPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        sexPopup.setTouchable(true);
        sexPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);

            }
        });

    }

    /**
     * This must run before any option list loads, because loadOptionList fills the adapter created
     * here. The activity is set as the row-click listener.
     */
    private void initUserInfoPopup() {
        View view = View.inflate(this, R.layout.pop_user_info, null);
        RecyclerView recycleView = view.findViewById(R.id.recycle);

        recycleView.setLayoutManager(new LinearLayoutManager(this));
        userInfoAdapter = new UserInfoAdaoter(this);
        userInfoAdapter.setListener(this);
        recycleView.setAdapter(userInfoAdapter);

        userInfoPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        userInfoPopup.setTouchable(true);
        userInfoPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The picker is dismissed when the screen is destroyed, so its view is not left showing.
        if (timePicker != null) {
            timePicker.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 201 is the request code passed to Matisse in openImagePicker. Because
                // maxSelectable is 1, only the first path is used.
                case 201:
                    List<String> imagePaths = Matisse.obtainPathResult(data);
                    showIdCardImage(imagePaths.get(0));
                    break;
                default:
                    break;
            }

        }

    }

    /**
     * 展示图片,并获取图片的base64
     * @param path
     */
    private void showIdCardImage(String path) {
        // The loading dialog stays open until submitCardInfo's callbacks or this method's onError
        // close it.
        showNetLoadDialog(false);
        // The preview is shown at once from the file path, before encoding finishes.
        if (idCardTrueSelected) {
            Glide.with(this).load(path).into(idcard_true);

        } else {
            Glide.with(this).load(path).into(idcard_false);
        }
        // The file is read and encoded on the io scheduler, and the result is delivered on the
        // main thread. If encodeFileToBase64 returns null, RxJava 2's emitter turns that null into
        // an error, so onError runs and nothing is uploaded.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                String base64 = encodeFileToBase64(path);
                emitter.onNext(base64);

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
                                                                                                @Override
                                                                                                public void onSubscribe(Disposable d) {

                                                                                                }

                                                                                                @Override
                                                                                                public void onNext(String s) {
                                                                                                    // The flag is read when the encoded string arrives,
                                                                                                    // not when the photo was picked.
                                                                                                    if (idCardTrueSelected) {
                                                                                                        idCardTrueData = s;
                                                                                                    } else {
                                                                                                        idCardFalseData = s;
                                                                                                    }
                                                                                                    // Both sides are posted on every pick, with the
                                                                                                    // other side carrying either its loaded data or its
                                                                                                    // last picked data.
                                                                                                    submitCardInfo();
                                                                                                }

                                                                                                @Override
                                                                                                public void onError(Throwable e) {
                                                                                                    dismissNetLoadDialog();
                                                                                                }

                                                                                                @Override
                                                                                                public void onComplete() {

                                                                                                }


                                                                                            }

        );

    }

    /**
     * 保存 base64为图片文件并展示出来
     * @param base64
     * @param side
     */
    private void saveAndShowIdCard(String base64, String side) {

        // 图片文件的路径
        File path = new File(getExternalFilesDir("imageidcard"), side + ".png");
        // Decoding and writing happen on the io scheduler, and Glide loads the written file on the
        // main thread.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // Each side always writes to true.png or false.png in the app's "imageidcard"
                // folder, so a newer save overwrites the older file.
                String s = saveBase64ToFile(base64, path.getAbsolutePath());
                emitter.onNext(s);
                LogUtils.e(side + "拿到的路径" + s);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                LogUtils.e(side + "onNext" + s);
                // The side string chooses the target view. Any value other than "true" or "false"
                // writes the file but shows nothing.
                if ("true".equals(side))
                    Glide.with(StartLevelActivity.this).load(s).into(idcard_true);
                if ("false".equals(side))
                    Glide.with(StartLevelActivity.this).load(s).into(idcard_false);
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e("onError" + e.toString());
            }

            @Override
            public void onComplete() {

            }
        });


    }

    /**
     * 将图片文件转为base64
     * @param path
     * @return
     */
    public static String encodeFileToBase64(String path)

    {
        String base64 = null;

        InputStream in = null;
        // An empty or null path returns null without opening a file.
        if (TextUtils.isEmpty(path)) {
            return null;
        }

        try

        {
            // 读取原始图像
            in = new FileInputStream(path);
            // The array is sized from available() and filled with a single read.
            byte[] btImg = new byte[in.available()];
            in.read(btImg);// 读取图片字节数组

            // DEFAULT flags insert line breaks into the encoded text.
            base64 = Base64.encodeToString(btImg,Base64.DEFAULT);

        } catch (

                Exception e)

        {
            e.printStackTrace();
        }

        finally

        {
            try

            {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e)

            {
                e.printStackTrace();
            }
        }

        // Any exception while opening, reading or encoding is printed and gives null. The stream
        // is closed in every case.
        return base64;

    }

    /**
     * 将base64保存为一个图片文件 并返回文件路径
     * @param base64Code base64数据
     * @param savePath   保存文件的路径
     * @return 保存文件的路径
     */
    public static String saveBase64ToFile(String base64Code, String savePath) {

        // The whole string is decoded into memory before the file is opened.
        byte[] buffer = Base64.decode(base64Code, Base64.NO_WRAP);
        for (int i = 0; i < buffer.length; ++i) {
            if (buffer[i] < 0) {
                buffer[i] += 256;
            }
        }
        OutputStream out = null;
        try {
            // An existing file at this path is replaced.
            out = new FileOutputStream(savePath);
            out.write(buffer);
            out.flush();
            out.close();
            // On success the given path is returned unchanged. The finally block closes the stream
            // again, which a FileOutputStream accepts.
            return savePath;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Any failure to open or write the file returns an empty string instead of a path.
        return "";
    }

    /**
     * 提交身份证图片信息
     */
    private void submitCardInfo() {
        HashMap<Object, Object> map = new HashMap<>();
        // fastjson leaves out map entries with null values by default, so a side with no data is
        // not sent.
        map.put("cardPos", idCardTrueData);
        map.put("cardNev", idCardFalseData);
        map.put("userId", userId);
        String s = JSON.toJSONString(map);
        OkHttpUtils.postString().url(Urls.appuser_operateMyCar).content(s).mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissNetLoadDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                // The dialog opened in showIdCardImage is closed on both success and error. The
                // server's "msg" field is shown as a toast.
                dismissNetLoadDialog();
                JSONObject jsonObject = JSONObject.parseObject(response);
                UIUtils.showToast(jsonObject.getString("msg"), StartLevelActivity.this);
            }
        });

    }
    /**
     * 提交个人额外资料
     */
    private void submitExtraInfo() {
        // The dialog is opened before the request, and both callbacks close it.
        showNetLoadDialog(true);
        // userId and the current card number are written over any earlier values each time, so a
        // repeated save sends the latest text.
        params.put("userId", userId);
        params.put("userCardcode", code_num.getText().toString());
        // Only the keys placed in params are serialized, and that set depends on what was loaded
        // and what was chosen.
        String content = JSON.toJSONString(params);
        OkHttpUtils.postString().url(Urls.app_updateExtraInfo).content(content).mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissNetLoadDialog();
                // The screen closes even if the request fails.
                finish();
            }

            @Override
            public void onResponse(String response, int id) {
                // If the activity is already finishing, the reply is ignored and no dialog or
                // toast is touched.
                if(isFinishing())return;
                dismissNetLoadDialog();
                JSONObject jsonObject = JSONObject.parseObject(response);
                UIUtils.showToast(jsonObject.getString("msg"), StartLevelActivity.this);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The back key does not close the screen directly. It saves first, and finish runs in the
        // request callbacks.
        submitExtraInfo();
    }
}
