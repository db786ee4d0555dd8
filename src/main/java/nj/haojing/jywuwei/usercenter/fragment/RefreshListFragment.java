package nj.haojing.jywuwei.usercenter.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;
import java.util.Map;

import nj.haojing.jywuwei.R;

import okhttp3.MediaType;

/**
 * Frame of the user-centre list tabs: fragment_myshare's RecyclerView inside a SmartRefreshLayout,
 * filled from JSON posts. userId comes from the arguments; a pull down calls reload(). Subclasses
 * give the adapter and its item list, how a reply is read, the load itself and the load-more setup.
 */
public abstract class RefreshListFragment<T> extends Fragment {

    protected SmartRefreshLayout refresh;
    protected String userId;
    private RecyclerView.Adapter adapter;

    /**
     * The arguments every list tab takes: userId and one more string under key.
     */
    protected static <F extends Fragment> F withArguments(F fragment, String userId, String key, String value) {
        Bundle args = new Bundle();
        args.putString("userId", userId);
        args.putString(key, value);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userId = getArguments().getString("userId");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_myshare, container, false);
        RecyclerView recycle = view.findViewById(R.id.recycle);
        refresh = view.findViewById(R.id.refresh);
        recycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = createAdapter();
        recycle.setAdapter(adapter);
        setUpLoadMore();
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reload();
            }
        });
        reload();
        return view;
    }

    /**
     * Builds the adapter (with its row listener) for a new view.
     */
    protected abstract RecyclerView.Adapter createAdapter();

    /**
     * The adapter's own item list.
     */
    protected abstract List<T> getItems();

    /**
     * The rows in a reply, or null.
     */
    protected abstract List<T> parseItems(String response);

    protected abstract void setUpLoadMore();

    protected abstract void loadList();

    /**
     * Loads the list from its start.
     */
    protected void reload() {
        loadList();
    }

    /**
     * Empties the list first when replace is set, then appends data (if any) and redraws.
     */
    protected void showItems(List<T> data, boolean replace) {
        List<T> items = getItems();
        if (replace) {
            items.clear();
        }
        if (data != null) {
            items.addAll(data);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * True once the host activity is gone or finishing; replies are dropped then.
     */
    protected boolean hostGone() {
        return getActivity() == null || getActivity().isFinishing();
    }

    protected static void postJson(String url, Map<String, Object> map, StringCallback callback) {
        OkHttpUtils.postString().url(url)
                .content(JSON.toJSONString(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(callback);
    }
}
