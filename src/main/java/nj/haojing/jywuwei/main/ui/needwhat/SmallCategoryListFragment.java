/*
 * Shows a vertical list of small categories taken from the fragment's arguments and turns a tap on
 * one into a CategoryNameEvent on the app event bus plus a callback to the host. The host context
 * is cast to CategorySelectListener when the fragment attaches. initData then reads the serialized
 * NeedWhatTabListResp under "small_category" and only after that builds the RecyclerView and
 * adapter, and setData later swaps the items in that same adapter. The IView message and loading
 * methods do nothing, and the presenter is a MainPresenter built from the app component.
 */
package nj.haojing.jywuwei.main.ui.needwhat;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import me.jessyan.art.integration.EventBusManager;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IPresenter;
import me.jessyan.art.mvp.IView;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.BaseFragment2;
import nj.haojing.jywuwei.base.views.CustomerLinearLayoutManager;
import nj.haojing.jywuwei.main.adapter.CategoryListAdapter;
import nj.haojing.jywuwei.main.event.CategoryNameEvent;
import nj.haojing.jywuwei.main.model.entity.respone.NeedWhatTabListResp;
import nj.haojing.jywuwei.main.presenter.MainPresenter;

public class SmallCategoryListFragment extends BaseFragment2 implements IView {

  @BindView(R.id.recycle) RecyclerView mRecyclerView;

  /**
   * Created only in initRecyclerView, so it stays null whenever initData returned early for
   * missing arguments or data; setData checks for that.
   */
  private CategoryListAdapter categoryAdapter;


  // 由宿主Activity实现，选中小类后回调
  public interface CategorySelectListener {
    public void checkTranslucentWindow();
  }

  /**
   * Holds the host context cast in bindListener; a host that does not implement
   * CategorySelectListener makes that cast throw a ClassCastException during attach.
   */
  private CategorySelectListener listener;

  @Nullable
  public MainPresenter newMainPresenter() {
    // Returned by obtainPresenter; a new instance is built from the application component of the
    // current activity on each call.
    MainPresenter mainPresenter = new MainPresenter(me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(getActivity()));
    return mainPresenter;
  }

  private void initRecyclerView() {

    CustomerLinearLayoutManager linearLayoutManager = new CustomerLinearLayoutManager(getActivity());
    me.jessyan.art.utils.ArtUtils.configRecyclerView(mRecyclerView,linearLayoutManager);

    // Starts with no items and the flag false; the items arrive from initData right after, or
    // later from setData.
    categoryAdapter = new CategoryListAdapter(getActivity(),null,false);

    mRecyclerView.setAdapter(categoryAdapter);
  }

  protected void bindListener(Context context)
  {
    listener = (CategorySelectListener) context;
  }

  /**
   * Binds the listener here only below API 23; the Context overload binds it unconditionally, so
   * running both just reassigns the same field.
   */
  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
      //noinspection deprecation
      bindListener(activity);
    }
  }

  @Override @TargetApi(Build.VERSION_CODES.M)
  public void onAttach(Context context) {
    super.onAttach(context);
    bindListener(context);
  }

  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {

    return inflater.inflate(R.layout.fragment_small_category_list,container,false);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {

    Bundle args = getArguments();

    if(args == null)
    {
      return;
    }

    // Expects the categories serialized under the key "small_category"; any other type stored
    // there makes this cast throw.
    NeedWhatTabListResp resp = (NeedWhatTabListResp)(args.getSerializable("small_category"));

    // Returning before initRecyclerView leaves the list without an adapter and categoryAdapter
    // null, so later setData calls are ignored.
    if(resp == null || resp.getRes() == null)
    {
      return;
    }

    initRecyclerView();

    categoryAdapter.setItems(resp.getRes());

    categoryAdapter.setOnCategoryClickListener(new CategoryListAdapter.OnCategoryClickListener() {
      @Override
      public void onCategoryClick(NeedWhatTabListResp.ResBean item) {

        // A tap publishes the item's remark as the name and its code as the type, then notifies
        // the host only if a listener was bound.
        CategoryNameEvent event = new CategoryNameEvent();
        event.setName(item.getRemark());
        event.setType(item.getCode());
        EventBusManager.getInstance().post(event);

        if(listener != null)
        {
          listener.checkTranslucentWindow();
        }

      }
    });

  }

  @Override
  public void showMessage(@NonNull String message) {

  }

  @Override
  public void handleMessage(@NonNull Message message) {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showLoading() {

  }

  @Nullable
  @Override
  public IPresenter obtainPresenter() {
    return newMainPresenter();
  }

  /**
   * Replaces the shown items; does nothing for a null response or list, or when initData returned
   * early and no adapter exists yet.
   */
  public void setData(NeedWhatTabListResp resp)
  {
    if(resp == null || resp.getRes() == null)
    {
      return;
    }

    if(categoryAdapter == null)
    {
      return;
    }

    categoryAdapter.setItems(resp.getRes());
  }

}
