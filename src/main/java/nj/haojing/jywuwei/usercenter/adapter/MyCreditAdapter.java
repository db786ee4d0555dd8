/*
 * Renders a credit-score ranking list in a RecyclerView. Each row shows a rank, the user's name
 * and their score. Ranks 1 to 3 show an icon instead of a number. RecyclerView's callbacks forward
 * to createHolder and bindHolder, which read from the list that callers fill through getItems.
 */
package nj.haojing.jywuwei.usercenter.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.usercenter.bean.MyCreditBean;

public class MyCreditAdapter extends RecyclerView.Adapter{
    private CreditListener listener;

    public  interface CreditListener{ }
    private List<MyCreditBean.CreditScoreRankListBean.ItemsBean> items=new ArrayList<>();

    private Context context;
    public MyCreditAdapter(Context context) {
        this.context = context;
    }

    public List<MyCreditBean.CreditScoreRankListBean.ItemsBean> getItems() {
        return items;
    }

    public MyViewHolde createHolder(ViewGroup parent, int viewType) {
        return new MyViewHolde(LayoutInflater.from(context).inflate(R.layout.iteam_integer_adapter,parent,false));
    }

    public void bindHolder(MyViewHolde holde, int position) {
        MyCreditBean.CreditScoreRankListBean.ItemsBean bean = items.get(position);
        String userName = bean.getUserName();
        int rank = bean.getRank();
        int score = bean.getScore();
        // Ranks 1 to 3 show the icon view, clear the rank text and load that rank's icon resource.
        // Any other rank hides the icon and prints the number. For example, rank 2 loads icon_two
        // with empty text, and rank 7 hides the image and shows "7".
        switch (rank){
            case 1 :
                holde.iv_image.setVisibility(View.VISIBLE);
                // The text is cleared so a recycled row does not keep showing an earlier rank
                // number next to the icon.
                holde.rank.setText("");
                Glide.with(context).load(R.mipmap.icon_first).into(holde.iv_image);
                break;
            case 2:
                holde.iv_image.setVisibility(View.VISIBLE);
                holde.rank.setText("");
                Glide.with(context).load(R.mipmap.icon_two).into(holde.iv_image);
                break;
            case 3:
                holde.iv_image.setVisibility(View.VISIBLE);
                holde.rank.setText("");
                Glide.with(context).load(R.mipmap.icon_three).into(holde.iv_image);
                break;
            // ""+rank turns the int into a String, because setText with an int would treat it as a
            // string resource id.
            default: holde.iv_image.setVisibility(View.GONE);
                holde.rank.setText(""+rank);
        }
        holde.address.setText(userName);
        // The score gets a unit suffix, so a score of 85 shows as "85分".
        holde.grade.setText(score+"分");
    }

    public void setListener(CreditListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder only returns MyViewHolde.
        bindHolder((MyViewHolde) holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    class MyViewHolde extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_image)
        ImageView iv_image;
        @BindView(R.id.rank)
        TextView rank;
        @BindView(R.id.address)
        TextView address;
        @BindView(R.id.grade)
        TextView grade;

        public MyViewHolde(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
