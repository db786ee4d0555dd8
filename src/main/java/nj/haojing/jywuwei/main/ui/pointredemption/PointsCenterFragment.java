/*
 * Lists point-shop goods grouped by organization and opens PointRedemptionActivity for a tapped
 * item. initData attaches the adapter and sends one request carrying the stored user id, score
 * type "1" and search type "now". handleMessage flattens the reply from groups to organizations to
 * goods into one list, tagging some goods with group and organization titles, and appends it to
 * the adapter. onGoodsClick passes the goods id under the same extra key the detail activity
 * reads.
 */
package nj.haojing.jywuwei.main.ui.pointredemption;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.BaseFragment2;
import nj.haojing.jywuwei.main.model.entity.request.PonitCenterReq;
import nj.haojing.jywuwei.main.model.entity.respone.PointCenterResp;
import nj.haojing.jywuwei.main.presenter.MainPresenter;
import nj.haojing.jywuwei.usercenter.adapter.PointCenterAdaoter;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;

public class PointsCenterFragment extends BaseFragment2 implements IView, PointCenterAdaoter.OnGoodsClickListener {

  @BindView(R.id.recycle)
  RecyclerView recycle;
  private PointCenterAdaoter adapter;

  public PointsCenterFragment() {
  }

  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.point_center_fragment, container, false);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    recycle.setLayoutManager(new LinearLayoutManager(getActivity()));
    adapter = new PointCenterAdaoter(getActivity());
    // The fragment is the adapter's click listener, which routes taps to onGoodsClick.
    adapter.setListener(this);
    recycle.setAdapter(adapter);
    //request
    PonitCenterReq req = new PonitCenterReq();
    req.setUserId(SharePreferenUtils.getString(getActivity(), "userid"));
    req.setScoreType("1");
    req.setSearchType("now");
    ((MainPresenter) presenter).loadPointCenter(Message.obtain(this, new Object[0]), req);
  }

  @Nullable
  @Override
  public MainPresenter obtainPresenter() {
    return new MainPresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
  }

  @Override
  public void handleMessage(@NonNull Message message) {
    // Replies arriving after the fragment has lost its activity are ignored.
    if (getActivity() == null) return;
    int what = message.what;
    switch (what) {
      case 35:
        PointCenterResp centerResp = (PointCenterResp) message.obj;
        List<PointCenterResp.GoodListBean> titles = centerResp.getGoodList();
        // An empty or missing group list leaves the shown items unchanged.
        if (titles == null || titles.size() == 0) {
          return;
        }
        List<PointCenterResp.GoodListBean.OrgsListBean.GoodsListBean> cmmdts = new ArrayList<>();

        for (int i = 0; i < titles.size(); i++) {
          PointCenterResp.GoodListBean bean = titles.get(i);
          String bankTitle = bean.getOrgName();
          List<PointCenterResp.GoodListBean.OrgsListBean> subjects = bean.getOrgsList();
          // only the first org of each group carries the group title
          boolean hasTitle = true;
          for (int j = 0; j < subjects.size(); j++) {
            PointCenterResp.GoodListBean.OrgsListBean bean1 = subjects.get(j);
            String expertTitle = bean1.getOrgName();
            List<PointCenterResp.GoodListBean.OrgsListBean.GoodsListBean> dts = bean1.getGoodsList();
            // Titles are set only on the first goods of each organization, e.g. group A with org X
            // (x1, x2) and org Y (y1): x1 gets oneTitle A and twoTitle X, y1 gets twoTitle Y, and
            // x2 gets neither.
            PointCenterResp.GoodListBean.OrgsListBean.GoodsListBean cmmdt = dts.get(0);
            if (hasTitle) {
              cmmdt.setOneTitle(bankTitle);
              hasTitle = false;
            }
            cmmdt.setTwoTitle(expertTitle);
            // Every goods of the organization is added, in reply order, after the titles are set.
            cmmdts.addAll(dts);
          }
        }
        // Items are appended to the adapter's existing list, not replacing it.
        adapter.getItems().addAll(cmmdts);
        adapter.notifyDataSetChanged();
    }
  }

  @Override
  public void showMessage(@NonNull String message) {

  }

  @Override
  public void onGoodsClick(String goodsId) {
    Intent intent = new Intent(getActivity(), PointRedemptionActivity.class);
    // This key matches the extra PointRedemptionActivity reads for its product id.
    intent.putExtra("POINTREDEMP_PRODUCT_ID", goodsId);
    ArtUtils.startActivity(intent);
  }
}
