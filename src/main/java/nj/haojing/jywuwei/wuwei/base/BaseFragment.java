/*
 * Base fragment that inflates the layout id from setLayoutResourceID, binds its views, then calls
 * setUpView followed by setUpData, so data setup can rely on views that are already prepared.
 */
package nj.haojing.jywuwei.wuwei.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

//Fragment的基类
public abstract class BaseFragment extends Fragment {
    private View mContentView;
    private Context mContext;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        mContentView = inflater.inflate(setLayoutResourceID(), container, false);
        ButterKnife.bind(this, mContentView);
        mContext = getContext();
        setUpView();
        setUpData();
        return mContentView;
    }

    protected abstract void setUpView();

    protected abstract void setUpData();

    protected abstract int setLayoutResourceID();

    /**
     * Returns null until onCreateView has run, because the context is captured there.
     */
    public Context getMContext() {
        return mContext;
    }

    public View getContentView() {
        return mContentView;
    }
}
