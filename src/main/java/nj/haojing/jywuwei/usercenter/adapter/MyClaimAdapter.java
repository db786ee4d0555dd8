/*
 * Lists wish-claim records in a RecyclerView. Each row shows the wish content, wisher name,
 * contact phone, claim time, offered service, a photo and a success button. onCreateViewHolder and
 * onBindViewHolder forward to createHolder and bindHolder, which read from the list that callers
 * fill through getItems. The type string given at construction decides whether the success button
 * is hidden. Taps on the button hand the row's bean to the SuccessListener set with setListener.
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
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.usercenter.bean.MyClaimBean;
import nj.haojing.jywuwei.wuwei.untils.StringUtils;
import nj.haojing.jywuwei.wuwei.untils.Urls;

public class MyClaimAdapter extends RecyclerView.Adapter{
    private SuccessListener listener;

    /**
     * Receives the whole bean of the row whose success button was tapped.
     */
    public  interface  SuccessListener{
        void onSuccess(MyClaimBean.ItemsBean bean);
    }
    private List<MyClaimBean.ItemsBean> items=new ArrayList<>();
    private Context context;
    /**
     * Compared against Urls.mobile_findZPList on every bind, so it must be non-null.
     */
    private String type;

    public MyClaimAdapter(Context context,String type) {
        this.context = context;
        this.type=type;
    }

    public List<MyClaimBean.ItemsBean> getItems() {
        return items;
    }

    public MyViewHolde createHolder(ViewGroup parent, int viewType) {
        return new MyViewHolde(LayoutInflater.from(context).inflate(R.layout.iteam_myclaim_adapter,parent,false));
    }

    public void bindHolder(MyViewHolde holde, int position) {
        MyClaimBean.ItemsBean bean = items.get(position);
        // When type differs from Urls.mobile_findZPList the success button is set to GONE; when it
        // matches, this method leaves the button's visibility unchanged.
        if(!type.equals(Urls.mobile_findZPList)){
            holde.iteam_success.setVisibility(View.GONE);
        }
        holde.iteam_title.setText(bean.getContent());
        holde.iteam_wish_user.setText("许愿人:"+bean.getVowPersonName());
        holde.iteam_phone.setText("联系方式:"+bean.getPhone());
        String claimTime = bean.getClaimTime();
        // A null or empty claim time shows only the label. Plain concatenation of a null would
        // print "null" after it.
        if(StringUtils.isNullOrEmpty(claimTime)){
            holde.iteam_time.setText("领取时间:");
        }else {
            holde.iteam_time.setText("领取时间:" + claimTime);
        }
        holde.iteam_myserver.setText("我提供的服务:"+bean.getRemark());
        bean.getVowId();

        // The same wish image serves as placeholder, fallback and error image.
        RequestOptions option = new RequestOptions()
                .placeholder(R.mipmap.wish_jydj)
                .fallback(R.mipmap.wish_jydj)
                .error(R.mipmap.wish_jydj);
        // The photo path is appended to a fixed upload base URL, and the result replaces any image
        // from a recycled row.
        Glide.with(context).load("https://www.files.example/uploadfile/"+bean.getPhotourl()).apply(option).into(holde.iteam_image);
        // The listener is reattached on each bind, so a tap passes the bean bound most recently to
        // this holder.
        holde.iteam_success.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onSuccess(bean);
            }
        });
    }

    public void setListener(SuccessListener listener) {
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

        @BindView(R.id.iteam_image)
        ImageView iteam_image;
        @BindView(R.id.iteam_title)
        TextView iteam_title;
        @BindView(R.id.iteam_wish_user)
        TextView iteam_wish_user;
        @BindView(R.id.iteam_phone)
        TextView iteam_phone;
        @BindView(R.id.iteam_time)
        TextView iteam_time;
        @BindView(R.id.iteam_myserver)
        TextView iteam_myserver;
        @BindView(R.id.iteam_success)
        TextView iteam_success;

        public MyViewHolde(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
