/*
 * Shows a list of user comments, one row per comment, with the commenter's name, a date, the text,
 * a round avatar and up to three attached pictures. The adapter keeps its own list of comments.
 * That list is filled from the constructor and grown through addComments, and the platform's
 * getCount, getItem and getView read from it. getView builds or reuses a row, sizes the picture
 * slots once per new row, then fills every field from the comment at that position. Remote images
 * are loaded through the app component's shared image loader.
 */
package nj.haojing.jywuwei.publicwelfare.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.jessyan.art.http.imageloader.ImageLoader;
import me.jessyan.art.utils.ArtUtils;
import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.util.ImageConfig;
import nj.haojing.jywuwei.base.util.ParseUtils;
import nj.haojing.jywuwei.publicwelfare.model.entity.response.CommentItemInfo;
import nj.haojing.jywuwei.wuwei.timeselect.TextUtil;

public class CommentAdapter extends BaseAdapter {

    /**
     * The adapter's own copy of the data: the constructor copies the caller's list into it and
     * addComments appends to it, so later changes to the caller's list do not reach the adapter.
     */
    private List<CommentItemInfo.ItemComment> comments = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;
    private ImageLoader imageLoader;

    public CommentAdapter(List<CommentItemInfo.ItemComment> comments, LayoutInflater inflater, Context context) {
        if (comments != null) {// 进去必须判空
            this.comments.addAll(comments);
        }
        this.inflater = inflater;
        this.context = context;
        // One loader, taken from the application component, serves the avatar and all comment
        // pictures.
        imageLoader = ArtUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    /**
     * 格式化时间戳
     */
    private String formatDate(long time) {
        // A negative timestamp gives an empty date label instead of a formatted date.
        if (time < 0) {
            return "";
        }

        Date date = new Date(time);
        // A new formatter is built on every call and gives year, month and day as digits separated
        // by hyphens.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return simpleDateFormat.format(date);
    }


    // 添加数据
    public void addComments(List<CommentItemInfo.ItemComment> comments) {
        // New comments go after the existing ones; notifyDataSetChanged makes the list view query
        // the count and rows again.
        this.comments.addAll(comments);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return comments.size();
    }

    @Override
    public Object getItem(int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids are not stable once the data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommentViewHolder holder;
        // Holder creation and picture sizing happen only when a new row view is inflated; a
        // recycled view keeps its sizes and its holder in the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_product_comment_adapter, null);
            holder = new CommentViewHolder(convertView);
            // 设置三个图片的尺寸
            int windowWidth = ArtUtils.getScreenWidth(context);
            int dimenWidth = context.getResources().getDimensionPixelOffset(R.dimen.dimen_36);
            // Each picture slot is a square a quarter of the screen width minus the margin
            // dimension; for example a 1080 px screen and a 216 px dimension give (1080 - 216) / 4
            // = 216 px per side.
            int size = (windowWidth - dimenWidth) / 4;
            ViewGroup.LayoutParams imgParams1 = holder.image1.getLayoutParams();
            imgParams1.width = size;
            imgParams1.height = size;
            holder.image1.setLayoutParams(imgParams1);

            ViewGroup.LayoutParams imgParams2 = holder.image2.getLayoutParams();
            imgParams2.width = size;
            imgParams2.height = size;
            holder.image2.setLayoutParams(imgParams2);


            ViewGroup.LayoutParams imgParams3 = holder.image3.getLayoutParams();
            imgParams3.width = size;
            imgParams3.height = size;
            holder.image3.setLayoutParams(imgParams3);

            // Storing the holder in the tag lets recycled rows skip the view lookups.
            convertView.setTag(holder);
        } else {
            holder = (CommentViewHolder) convertView.getTag();
        }

        // Guards against a position past the end of the list; in that case the recycled row is
        // returned unchanged.
        if (comments != null && comments.size() > position) {
            CommentItemInfo.ItemComment itemComment = comments.get(position);
            holder.nameText.setText(itemComment.getCommentUserName());
            // The add time is a string, so it is parsed to a long before being formatted as a
            // date.
            holder.dateText.setText(formatDate(ParseUtils.parseLong(itemComment.getAddTime())));
            holder.contentText.setText(itemComment.getCommentContent());


            // The avatar path is relative and is appended to the upload base address, shown
            // cropped to a circle, with a default person icon while it loads.
            imageLoader.loadImage(context, ImageConfig.newBuilder().setCacheStrategy(1)
                    .setUrl("https://www.portal.example/uploadfile/" + itemComment.getUserPicUrl())
                    .setImageView(holder.avatarView).setCircle(true).setPlaceholder(R.mipmap.icon_default_people_icon).build());


            //用户评论的图片集合
            List<String> commentPicUrl = itemComment.getCommentPicUrl();
            // Because rows are recycled, every branch below sets each picture's visibility
            // explicitly; otherwise pictures from the comment previously shown in this row would
            // stay visible.
            if (commentPicUrl == null || commentPicUrl.size() == 0) {//没有图片则隐藏图片

                holder.image1.setVisibility(View.GONE);
                holder.image2.setVisibility(View.GONE);
                holder.image3.setVisibility(View.GONE);

            } else {// 有图片显示图片
                // Only the first three entries are shown, and an empty entry hides its slot; for
                // example ["a", "", "c", "d"] shows a in the first slot, hides the second, shows c
                // in the third and ignores d.
                String imgUrlOne = commentPicUrl.get(0);

                if (!TextUtil.isEmpty(imgUrlOne)) {//第一张图片
                    holder.image1.setVisibility(View.VISIBLE);
                    imageLoader.loadImage(context, ImageConfig.newBuilder().setCacheStrategy(1)
                            .setUrl("https://www.portal.example/uploadfile/" + imgUrlOne)
                            .setImageView(holder.image1)
                            .setPlaceholder(R.mipmap.icon_default_1_1_img_bg).build());
                } else {
                    holder.image1.setVisibility(View.GONE);
                }

                /* 第二张图片*/
                if (commentPicUrl.size() > 1) {
                    String imgTwoUrl = commentPicUrl.get(1);
                    if (!TextUtil.isEmpty(imgTwoUrl)) {
                        holder.image2.setVisibility(View.VISIBLE);
                        imageLoader.loadImage(context, ImageConfig.newBuilder().setCacheStrategy(1)
                                .setUrl("https://www.portal.example/uploadfile/" + imgTwoUrl)
                                .setImageView(holder.image2).setPlaceholder(R.mipmap.icon_default_1_1_img_bg).build());
                    } else {
                        holder.image2.setVisibility(View.GONE);
                    }
                } else {
                    holder.image2.setVisibility(View.GONE);
                }

                // 第三张图片
                if (commentPicUrl.size() > 2) {
                    String imgThreeUrl = commentPicUrl.get(2);
                    if (!TextUtil.isEmpty(imgThreeUrl)) {
                        holder.image3.setVisibility(View.VISIBLE);
                        imageLoader.loadImage(context, ImageConfig.newBuilder().setCacheStrategy(1)
                                .setUrl("https://www.portal.example/uploadfile/" + imgThreeUrl)
                                .setImageView(holder.image3).setPlaceholder(R.mipmap.icon_default_1_1_img_bg).build());
                    } else {
                        holder.image3.setVisibility(View.GONE);
                    }

                } else {
                    holder.image3.setVisibility(View.GONE);
                }
            }

        }
        return convertView;
    }


    /*项目 评论的VIewHolder*/
    class CommentViewHolder {
        public View rootView;
        public TextView nameText;
        public TextView dateText;
        public TextView contentText;
        public ImageView avatarView;
        public ImageView image1;
        public ImageView image2;
        public ImageView image3;

        public CommentViewHolder(View rootView) {
            this.rootView = rootView;
            nameText = rootView.findViewById(R.id.tv_people_name);
            dateText = rootView.findViewById(R.id.tv_people_comment_date);
            contentText = rootView.findViewById(R.id.tv_people_comment_cotent);
            avatarView = rootView.findViewById(R.id.iv_people_img);
            image1 = rootView.findViewById(R.id.iv_img_1);
            image2 = rootView.findViewById(R.id.iv_img_2);
            image3 = rootView.findViewById(R.id.iv_img_3);

        }
    }
}
