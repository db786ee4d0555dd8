/*
 * A search overlay that sits in the list screen's frame layout. When it is shown, it focuses the
 * keyword box and raises the keyboard. The search button hands the typed text to the host through
 * getKetWord and then hides the overlay. A tap on the surrounding layout hides it without
 * searching. The host comes from the attach callbacks, so it must be an IshareBarListActivity.
 * Hiding keeps the fragment alive, and onHiddenChanged brings the focus and keyboard back when it
 * is shown again.
 */
package nj.haojing.jywuwei.publicwelfare.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IView;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.BaseFragment2;
import nj.haojing.jywuwei.base.util.RepeatGuard;
import nj.haojing.jywuwei.base.views.ClearEditText;
import nj.haojing.jywuwei.publicwelfare.interfaces.IshareBarListActivity;
import nj.haojing.jywuwei.publicwelfare.presenter.WelfarePresenter;

public class ShareBarOrBussinessInputSearchFragment extends BaseFragment2<WelfarePresenter> implements IView {

    @BindView(R.id.cel_keyword)
    ClearEditText mClearEditText;
    @BindView(R.id.rl_input_search_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.tv_go_seach)
    TextView vGoSearch;

    /**
     * Set in bindHost during attach; the search button only calls it when it is non-null.
     */
    IshareBarListActivity host;


    /**
     * Hides the keyboard and the fragment but leaves the frame's visibility unchanged; the
     * activity manages that itself.
     */
    private void hideSearch(){
        me.jessyan.art.utils.DeviceUtils.hideSoftInput(getActivity(),mClearEditText);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.hide(this);
        transaction.commit();
    }



    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_share_bar_intput_search,container,false);
    }

    protected void bindHost(Context context) {
        // The cast throws ClassCastException when the attaching context does not implement
        // IshareBarListActivity.
        host = (IshareBarListActivity) context;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSearch();
            }
        });

        // Posted so focus and the keyboard are requested after the view is laid out and attached.
        rlLayout.post(new Runnable() {
            @Override
            public void run() {
                mClearEditText.requestFocus();
                me.jessyan.art.utils.DeviceUtils.showSoftInput(getActivity(), mClearEditText);
            }
        });

        vGoSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when RepeatGuard reports a repeat, so a quick double tap does not
                // send two queries.
                if (RepeatGuard.isRepeat()){
                    return;
                }
                // A null text becomes "", so an empty search reloads the list with no keyword.
                String keyStr = mClearEditText.getText() == null ? "":mClearEditText.getText().toString();
                if (host != null){
                    host.getKetWord(keyStr);
                }
                me.jessyan.art.utils.DeviceUtils.hideSoftInput(getActivity(),mClearEditText);
                hideSearch();
            }
        });
    }

    /**
     * This fragment makes no presenter calls, so these callbacks have nothing to handle.
     */
    @Override
    public void showMessage(@NonNull String msg) {

    }

    @Override
    public void handleMessage(@NonNull Message msg) {
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void showLoading() {
        // Passes false to the base class's showLoading overload.
        showLoading(false);
    }

    @Nullable
    @Override
    public WelfarePresenter obtainPresenter() {
        // Built from the app component reached through the hosting activity.
        return new WelfarePresenter(me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(getActivity()));
    }
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Binds the host from the Context callback.
        bindHost(context);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Below API level M, the Activity callback also binds the host; both paths assign the same
        // object.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            bindHost(activity);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the overlay again refocuses the box and raises the keyboard, because the view is
        // kept while hidden.
        if(!hidden){
            mClearEditText.requestFocus();
            me.jessyan.art.utils.DeviceUtils.showSoftInput(getActivity(), mClearEditText);
        }
    }
}
