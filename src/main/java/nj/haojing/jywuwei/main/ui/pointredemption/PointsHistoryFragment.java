/*
 * Shows the signed-in user's point history in a RecyclerView and lets the user rate a record
 * through a popup. initData builds the popup, wires the adapter and asks MainPresenter for the
 * history, using the stored "userid" and score type "1"; replies come back through handleMessage.
 * When the adapter calls onEvaluate, the record id is kept in a field, the window is dimmed and
 * the popup opens. The popup's submit sends an EvaluateGoodsReq, and a success reply reloads the
 * list. A PointsHistoryEvent also reloads it.
 */
package nj.haojing.jywuwei.main.ui.pointredemption;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import java.util.List;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IPresenter;
import me.jessyan.art.mvp.IView;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.BaseFragment2;
import nj.haojing.jywuwei.main.event.PointsHistoryEvent;
import nj.haojing.jywuwei.main.model.entity.request.EvaluateGoodsReq;
import nj.haojing.jywuwei.main.model.entity.request.PointHistoryReq;
import nj.haojing.jywuwei.main.model.entity.respone.EvaluateGoodsResp;
import nj.haojing.jywuwei.main.model.entity.respone.PointHistoryResp;
import nj.haojing.jywuwei.main.presenter.MainPresenter;
import nj.haojing.jywuwei.usercenter.adapter.PointHistoryAdaoter;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;
import nj.haojing.jywuwei.wuwei.untils.StringUtils;
import nj.haojing.jywuwei.wuwei.untils.UIUtils;

import org.greenrobot.eventbus.Subscribe;

/**
 * 积分历史记录
 */

public class PointsHistoryFragment extends BaseFragment2 implements IView, PointHistoryAdaoter.OnEvaluateListener {

    @BindView(R.id.recycle)
    RecyclerView recycle;

    private PointHistoryAdaoter adapter;
    private PopupWindow popupWindow;
    /**
     * Set by onEvaluate and read by submitEvaluate; holds the record the user last chose to rate.
     */
    private String recordId;
    /**
     * One of "1" to "4" from the popup's radio buttons, or null when nothing is picked; it is
     * reset after each submit.
     */
    private String selectedSatisfaction;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.point_history_fragment, container, false);
    }

    /**
     * Dims the whole activity window: onEvaluate passes 0.6f when the popup opens, and the popup's
     * dismiss listener restores 1.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Built before the adapter is attached, so popupWindow already exists when the adapter
        // first calls onEvaluate.
        showEvaluatePopup();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recycle.setLayoutManager(linearLayoutManager);
        adapter = new PointHistoryAdaoter(getActivity());
        adapter.setListener(this);
        recycle.setAdapter(adapter);
        PointHistoryReq req = new PointHistoryReq();
        // The same request, with userid from shared preferences and score type "1", is sent again
        // after a successful rating and on PointsHistoryEvent.
        req.setUserId(SharePreferenUtils.getString(getActivity(),"userid"));
        req.setScoreType("1");
        ((MainPresenter) presenter).requestPointHistory(Message.obtain(this, new Object[0]), req);
    }

    private void showEvaluatePopup() {
        View popView = View.inflate(getActivity(), R.layout.pop_point_history, null);
        final RadioButton btnOne = (RadioButton) popView.findViewById(R.id.bt_one);
        final RadioButton btn_two = (RadioButton) popView.findViewById(R.id.bt_two);
        final RadioButton btn_three = (RadioButton) popView.findViewById(R.id.bt_three);
        final RadioButton btn_four = (RadioButton) popView.findViewById(R.id.bt_four);
        final EditText et_text = (EditText) popView.findViewById(R.id.et_text);
        TextView talk_submit = (TextView) popView.findViewById(R.id.talk_submit);
        // The four buttons are kept mutually exclusive by hand: each one stores its own code and
        // unchecks the other three.
        btnOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedSatisfaction = "1";
                btnOne.setChecked(true);
                btn_two.setChecked(false);
                btn_three.setChecked(false);
                btn_four.setChecked(false);
            }
        });
        btn_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedSatisfaction = "2";
                btnOne.setChecked(false);
                btn_two.setChecked(true);
                btn_three.setChecked(false);
                btn_four.setChecked(false);
            }
        });
        btn_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedSatisfaction = "3";
                btnOne.setChecked(false);
                btn_two.setChecked(false);
                btn_three.setChecked(true);
                btn_four.setChecked(false);
            }
        });
        btn_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedSatisfaction = "4";
                btnOne.setChecked(false);
                btn_two.setChecked(false);
                btn_three.setChecked(false);
                btn_four.setChecked(true);
            }
        });
        talk_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit requires a rating; the comment text may be empty.
                if (StringUtils.isNullOrEmpty(selectedSatisfaction)) {
                    UIUtils.showToast("请评分", getActivity());
                } else {
                    // Dismissing first triggers the alpha reset. The popup is then cleared so the
                    // next record starts with no rating and no text.
                    popupWindow.dismiss();
                    String content = et_text.getText().toString();
                    // The loading indicator shown here is hidden when the evaluation reply reaches
                    // handleMessage.
                    showLoading(true);
                    submitEvaluate(content, selectedSatisfaction);
                    selectedSatisfaction = null;
                    et_text.setText("");
                    btnOne.setChecked(false);
                    btn_two.setChecked(false);
                    btn_three.setChecked(false);
                    btn_four.setChecked(false);
                }
            }
        });

        // The popup is focusable and closes on an outside touch; every dismissal, including an
        // outside tap, runs the alpha reset below.
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1);
            }
        });
    }

    private void submitEvaluate(String content, String status) {
        EvaluateGoodsReq evaluateGoodsReq = new EvaluateGoodsReq();
        evaluateGoodsReq.setRecordId(recordId);
        evaluateGoodsReq.setSatisfactionCon(content);
        evaluateGoodsReq.setSatisfaction(status);
        ((MainPresenter) presenter).evaluateGoods(Message.obtain(this, new Object[0]), evaluateGoodsReq);
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        Activity activity = getActivity();
        // Replies that arrive after the fragment has left its activity are dropped.
        if (activity == null) {
            return;
        }
        switch (message.what) {
            // History reply: the rows are replaced only when the list is non-empty, so a null or
            // empty list leaves the previous rows on screen.
            case 36:
                PointHistoryResp data = (PointHistoryResp) message.obj;
                List<PointHistoryResp.RecordListBean> recordList = data.getRecordList();
                if (recordList != null) {
                    if (recordList.size() != 0) {
                        adapter.getRecords().clear();
                        adapter.getRecords().addAll(recordList);
                        adapter.notifyDataSetChanged();
                    }
                }
                break;

            // Evaluation reply: "success" shows a toast and reloads the history, states "1" and
            // "2" each show their own toast, and any other state shows nothing.
            case 40:
                hideLoading();
                EvaluateGoodsResp evaluateGoodsResp = (EvaluateGoodsResp) message.obj;
                if (evaluateGoodsResp != null) {
                    String state = evaluateGoodsResp.getState();
                    if ("success".equals(state)) {
                        UIUtils.showToast("评价成功",getActivity());
                        PointHistoryReq req = new PointHistoryReq();
                        req.setUserId(SharePreferenUtils.getString(getActivity(),"userid"));
                        req.setScoreType("1");
                        ((MainPresenter) presenter).requestPointHistory(Message.obtain(this, new Object[0]), req);
                    } else {
                        if ("1".equals(state)) {
                            UIUtils.showToast("服务时间之后才可以评价", getActivity());
                        } else if ("2".equals(state)) {
                            UIUtils.showToast("您已经评价过，无需重复评价", getActivity());
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onEvaluate(String recordId) {
        this.recordId = recordId;
        View rootview = getActivity().getWindow().getDecorView();
        setWindowAlpha(0.6f);
        popupWindow.showAtLocation(rootview,
                Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }


    @Override
    @Nullable
    public IPresenter obtainPresenter() {
        return createPresenter();
    }

    @Nullable
    public MainPresenter createPresenter() {
        return new MainPresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

    /**
     * 收到积分历史事件后刷新列表
     */
    @Subscribe
    public void onEventMainThread(PointsHistoryEvent event){
        PointHistoryReq req = new PointHistoryReq();
        req.setUserId(SharePreferenUtils.getString(getActivity(),"userid"));
        req.setScoreType("1");
        ((MainPresenter) presenter).requestPointHistory(Message.obtain(this, new Object[0]), req);
    }

}
