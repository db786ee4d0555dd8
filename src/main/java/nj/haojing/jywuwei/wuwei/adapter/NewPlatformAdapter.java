/*
 * Feeds a RecyclerView with NewPlatformAdapterBean.ItemsBean rows in three layouts, chosen by each
 * item's own getItemType value. onCreateViewHolder inflates the layout for that type and builds a
 * OnePlatformHolderHolder, TwoPlatformHolderHolder or ThreePlatformHolderHolder, handing it the
 * listener stored here at that moment. onBindViewHolder casts the holder back by the same type and
 * passes it the row's item. Callers fill the list through getDataList. They should call setOnclick
 * before rows are created, because each holder keeps the listener it got when it was built.
 */
package nj.haojing.jywuwei.wuwei.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.wuwei.base.PlatformBaseAdapterHolder;
import nj.haojing.jywuwei.wuwei.bean.NewPlatformAdapterBean;

public class NewPlatformAdapter extends RecyclerView.Adapter<PlatformBaseAdapterHolder>{
    /**
     * These values must match what ItemsBean.getItemType returns, since that one number picks both
     * the layout and the holder class.
     */
    public static final int TYPE_ONE = 0;
    public static final int TYPE_TWO = 1;
    public static final int TYPE_THREE = 2;
    private Context context;
    private LayoutInflater mInflater;

    /**
     * The backing rows. getDataList returns this same list, so callers change it in place and then
     * notify the adapter themselves.
     */
    private List<NewPlatformAdapterBean.ItemsBean> list = new ArrayList<>();

    public NewPlatformAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);

    }

    public List<NewPlatformAdapterBean.ItemsBean> getDataList() {
        return list;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    @Override
    public int getItemViewType(int position) {
        // The type comes straight from the data, so an item that reports 3 or more falls to the
        // default branch of onCreateViewHolder.
        return list.get(position).getItemType();
    }



    @Override
    public void onBindViewHolder(PlatformBaseAdapterHolder platformBaseAdapterHolder, int position) {
        // Each cast relies on onCreateViewHolder having built the holder class for the same type.
        // The plain base holder made for unknown types matches no case here, so it is left
        // unbound.
        switch (getItemViewType(position)) {

            case TYPE_ONE:

                OnePlatformHolderHolder oneHolder = (OnePlatformHolderHolder) platformBaseAdapterHolder;
                oneHolder.onBindViewHolder(list.get(position));
                break;

            case TYPE_TWO:

                TwoPlatformHolderHolder twoHolder = (TwoPlatformHolderHolder) platformBaseAdapterHolder;
                twoHolder.onBindViewHolder(list.get(position));
                break;

            case TYPE_THREE:
                ThreePlatformHolderHolder threeHolder = (ThreePlatformHolderHolder) platformBaseAdapterHolder;
                threeHolder.onBindViewHolder(list.get(position));
                break;

        }

    }








    @Override
    public PlatformBaseAdapterHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view;
        switch (viewType) {
            case TYPE_ONE:
                view = mInflater.inflate(R.layout.iteam_platform_adapter_one, viewGroup, false);

                return new OnePlatformHolderHolder(view, context,setPlatformIteam);

            case TYPE_TWO:
                view = mInflater.inflate(R.layout.iteam_platform_adapter_two, viewGroup, false);
                return new TwoPlatformHolderHolder(view, context,setPlatformIteam);

            case TYPE_THREE:
                view = mInflater.inflate(R.layout.iteam_platform_adapter_three, viewGroup, false);
                return new ThreePlatformHolderHolder(view, context,setPlatformIteam);

            default:
                break;
        }
        // Any type other than 0, 1 or 2 gets a plain base holder over layout one, with no fields
        // looked up and no listener.
        return new PlatformBaseAdapterHolder(mInflater.inflate(R.layout.iteam_platform_adapter_one, viewGroup, false));
    }



    public void setOnclick(setPlatformIteam setPlatformIteam) {
        this.setPlatformIteam = setPlatformIteam;
    }

    /**
     * Read when each holder is constructed, so holders created before setOnclick keep a null
     * reference.
     */
    private setPlatformIteam setPlatformIteam;
    //回调监听器
    public interface setPlatformIteam {
        /**
         * Receives the article id of the tapped row.
         */
        void mClick(String id);
    }

}
