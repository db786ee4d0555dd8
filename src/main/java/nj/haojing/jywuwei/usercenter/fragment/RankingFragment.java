/*
 * Loads a ranking in one request per load. loadList posts the user id plus the current scope,
 * stored under the key the subclass passed to the constructor, to rankUrl(). It then swaps the
 * whole list for the parsed reply.
 */
package nj.haojing.jywuwei.usercenter.fragment;

import android.os.Bundle;

import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * A ranking tab: posts {userId, scopeKey: scope} to rankUrl() and shows the whole reply. No paging;
 * pull to refresh reloads. scope starts as the argument under scopeKey.
 */
public abstract class RankingFragment<T> extends RefreshListFragment<T> {

    /**
     * The same key names the argument read in onCreate and the field in the request body, so the
     * subclass names the key once for both.
     */
    private final String scopeKey;
    /**
     * Protected so a subclass can switch the scope and then call loadList again.
     */
    protected String scope;

    protected RankingFragment(String scopeKey) {
        this.scopeKey = scopeKey;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scope = getArguments().getString(scopeKey);
    }

    protected abstract String rankUrl();

    @Override
    protected void setUpLoadMore() {
        // Every load replaces the list and there is no page counter, so a pull up has nothing to
        // fetch.
        refresh.setEnableLoadMore(false);
    }

    @Override
    protected void loadList() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put(scopeKey, scope);
        postJson(rankUrl(), map, new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                // A subclass may null refresh when its view goes away, so a late reply is dropped
                // rather than touching a view that no longer exists.
                if (hostGone() || refresh == null) {
                    return;
                }
                refresh.finishRefresh();
                // true means replace; a null from parseItems therefore leaves the list empty,
                // since showItems clears it and then skips the add.
                showItems(parseItems(response), true);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (getActivity() != null && refresh != null) {
                    refresh.finishRefresh();
                }
            }
        });
    }
}
