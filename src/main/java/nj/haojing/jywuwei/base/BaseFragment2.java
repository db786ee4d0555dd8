/*
 * Serves as a base Fragment for the MVP framework: it keeps the attached context between onAttach
 * and onDetach, builds a fragment-scoped cache on first request, owns one loading dialog, and
 * hands view creation to the subclass's initView. The presenter can be injected through
 * setPresenter; if it is still null when view state is restored, obtainPresenter supplies it.
 */
package nj.haojing.jywuwei.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import nj.haojing.jywuwei.base.views.LoadingDialog;

/**
 * Fragment 基类, 统一管理 Presenter、缓存和加载框
 */
public abstract class BaseFragment2<P extends me.jessyan.art.mvp.IPresenter> extends Fragment implements me.jessyan.art.base.delegate.IFragment<P> {

    protected final String tag = this.getClass().getSimpleName();
    protected Context ctx;
    private me.jessyan.art.integration.cache.Cache<String, Object> cache;
    protected P presenter;
    private LoadingDialog loadingDialog;

    /**
     * 检测是否使用 EventBus
     */
    @Override
    public boolean useEventBus() {
        return true; //默认全部使用 EventBus
    }

    @Override
    @NonNull
    public synchronized me.jessyan.art.integration.cache.Cache<String, Object> provideCache() {
        if (cache == null)
            cache = me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(getActivity()).cacheFactory().build(me.jessyan.art.integration.cache.CacheType.FRAGMENT_CACHE);
        return cache;
    }

    @Override
    public void setPresenter(@Nullable P presenter) {
        this.presenter = presenter;
    }

    /**
     * The dialog is created once, so isCanCancel only takes effect on the first call:
     * showLoading(true) followed by showLoading(false) leaves a cancelable dialog.
     */
    public void showLoading(boolean isCanCancel) {
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.setCancelable(isCanCancel);
            loadingDialog.setCanceledOnTouchOutside(false);
        }

        loadingDialog.show();
    }

    public void showLoading() {
        showLoading(false);
    }

    public void hideLoading() {
        // Does nothing when detached or while the activity is finishing, so no dismiss is tried on
        // a closing window.
        if (getActivity() != null) {
            if (getActivity().isFinishing()) {
                return;
            }
            if (null != loadingDialog && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ctx = context;
    }

    /**
     * 初始化 Fragment 的布局 View
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return initView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed and dropped only if it is showing; a hidden dialog stays
        // referenced.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        ctx = null;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // presenter is filled from obtainPresenter() only when null, so a retained instance keeps the presenter
        // it has.
        if (null == presenter) {
            presenter = obtainPresenter();
        }
    }

}
