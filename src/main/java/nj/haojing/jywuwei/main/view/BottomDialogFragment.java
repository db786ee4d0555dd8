/*
 * A full-width dialog fragment pinned to the bottom of the screen. It shows either a view the
 * caller supplies or a layout filled from strings and an image list kept in its arguments Bundle.
 * BottomDialogBuilder writes those values under string keys, and onCreateView reads back the same
 * keys, hiding each field that is empty. Listeners and the custom view go into plain fields
 * through the setters. onStart applies the window size and the show listener, and
 * onCancel/onDismiss forward to the stored listeners after the default handling.
 */
package nj.haojing.jywuwei.main.view;

import android.content.DialogInterface;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.tmall.ultraviewpager.UltraViewPager;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;
import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.views.expendTextView.ExpandTextView;
import nj.haojing.jywuwei.main.adapter.BannerPagerAdapter;

public class BottomDialogFragment extends DialogFragment {

    /**
     * Called from onCancel after the default handling; when null, cancelling does nothing extra.
     */
    private DialogInterface.OnCancelListener cancelListener;

    private DialogInterface.OnDismissListener dismissListener;

    private DialogInterface.OnShowListener showListener;

    /**
     * When non-null, onCreateView returns this view as-is and skips every argument, the banner and
     * setCancelable(true).
     */
    private View customView;

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Only stores the listener; onStart hands it to the Dialog, which exists by then.
     */
    public void setOnShowListener2(DialogInterface.OnShowListener showListener) {
        this.showListener = showListener;
    }

    public void setCustomView(View customView) {
        this.customView = customView;
    }

    /**
     * setStyle has to run here, before the Dialog is created, for the no-frame style and theme to
     * apply to it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置无边框样式
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.custom_person_profile_dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (customView != null) {
            return customView;
        }
        View view = inflater.inflate(R.layout.part_build_bottom_dialog, container, false);
        final Bundle arguments = getArguments();
        // With no arguments the inflated layout is returned with whatever its XML shows.
        if (arguments == null) {
            return view;
        }
        CharSequence title = arguments.getCharSequence("c_title");
        final TextView titleTv = (TextView) view.findViewById(R.id.tv_sit_name);
        // The same pattern repeats for each text field: a null or empty value sets GONE so the
        // view takes no space, otherwise it is shown with the text.
        if (TextUtils.isEmpty(title)) {
            titleTv.setVisibility(View.GONE);
        } else {
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(title);
        }

        CharSequence message = arguments.getCharSequence("c_message");
        TextView messageTv = (TextView) view.findViewById(R.id.cfv_asker_name);
        if (TextUtils.isEmpty(message)) {
            messageTv.setVisibility(View.GONE);
        } else {
            messageTv.setVisibility(View.VISIBLE);
            messageTv.setText(message);
        }

        // Shown exactly as given: nothing here parses HTML, so the caller must pass already-styled
        // text.
        CharSequence messageHtml = arguments.getCharSequence("c_message_html");
        TextView messageHtmlTv = (TextView) view.findViewById(R.id.cfv_ask_content);
        if (TextUtils.isEmpty(messageHtml)) {
            messageHtmlTv.setVisibility(View.GONE);
        } else {
            messageHtmlTv.setVisibility(View.VISIBLE);
            messageHtmlTv.setText(messageHtml);
        }

        CharSequence leftButtonText = arguments.getCharSequence("c_left_btn_text");
        TextView leftButtonTv = (TextView) view.findViewById(R.id.cfv_asker_content);
        if (TextUtils.isEmpty(leftButtonText)) {
            leftButtonTv.setVisibility(View.GONE);
        } else {
            leftButtonTv.setVisibility(View.VISIBLE);
            leftButtonTv.setText(leftButtonText);
        }

        final CharSequence introduce = arguments.getCharSequence("INTRODUCE");
        final TextView introduceTv = (TextView) view.findViewById(R.id.cfv_introduce_text);
        final ExpandTextView introduceTvValue = (ExpandTextView) view.findViewById(R.id.cfv_introduce_text_value);
        // Only the value view is hidden when empty; the label keeps the visibility its layout
        // declares.
        if (TextUtils.isEmpty(introduce)) {
            introduceTvValue.setVisibility(View.GONE);
        } else {
           // Posting defers the work until after layout, so introduceTv.getWidth() returns the
           // measured width instead of 0.
           introduceTv.post(new Runnable() {
               @Override
               public void run() {
                   // The fragment may have been detached before the runnable runs; without an
                   // Activity the introduction stays unset.
                   if (getActivity() == null) {
                       return;
                   }
                   // Space left beside the label is the screen width minus two 16dp margins, minus
                   // the label width, minus 18 px. For example, a 1080 px screen where 16dp is 48
                   // px and the label is 200 px wide gives 1080 - 48 - 48 - 200 - 18 = 766.
                   int width = ArtUtils.getScreenWidth(getActivity()) - ArtUtils.dip2px(getActivity(), 16.0f) -
                           ArtUtils.dip2px(getActivity(),16f)
                           - introduceTv.getWidth() - 18;
                   introduceTvValue.initWidth(width);
                   introduceTvValue.setMaxLines(3);
                   introduceTvValue.setVisibility(View.VISIBLE);
                   introduceTvValue.setCloseText(introduce);
               }
           });
        }

        ArrayList<String> imgList = arguments.getStringArrayList("IMAGE_LIST");
        final UltraViewPager img = (UltraViewPager)view.findViewById(R.id.iv_part_banner_img_page);
        // A null or empty list hides the banner, which also keeps configBanner and the adapter
        // from being set up.
        if (imgList == null || imgList.size() == 0) {
            img.setVisibility(View.GONE);
        } else {
            img.setVisibility(View.VISIBLE);
            configBanner(img);
            // configBanner has already turned on looping and auto-scroll, so for one image both
            // are switched off again here; configBanner must run before this branch.
            if (imgList.size() == 1) {
                img.setInfiniteLoop(false);
                img.disableAutoScroll();
            } else {
                img.setInfiniteLoop(true);
            }
            BannerPagerAdapter bannerPagerAdapter = new BannerPagerAdapter(imgList,getActivity());
            img.setAdapter(bannerPagerAdapter);

        }

        // Reached only on the argument path, not for a custom view or missing arguments.
        setCancelable(true);
        return view;
    }

    /**
     * Sets up horizontal paging, the page indicator and auto-scroll. The indicator has a 2dp
     * radius (converted to pixels), sits at the bottom centre with a 20 px bottom margin, and uses
     * different colours for the current page and the others. Pages advance every 3000 ms in an
     * infinite loop, and the height is auto-measured with a 2.28 ratio.
     */
    private void configBanner(UltraViewPager img) {
        // When detached, the pager is left unconfigured, but the caller still sets its adapter.
        if (getActivity() == null) {
            return;
        }
        //设置滚动方向
        img.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        img.initIndicator();
        img.getIndicator().setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                .setFocusColor(getActivity().getResources().getColor(R.color.pub_color_eeeeee))
                .setNormalColor(getActivity().getResources().getColor(R.color.white))
                .setRadius((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getActivity().getResources().getDisplayMetrics()));
        img.getIndicator().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        img.getIndicator().setMargin(0,0,0,20);
        // build() comes after all the indicator setters, so it sees the final orientation,
        // colours, radius, gravity and margin.
        img.getIndicator().build();
        img.setInfiniteLoop(true);
        img.setAutoScroll(3000);
        // 设置banner图的比例
        img.setRatio(2.28f);
        img.setAutoMeasureHeight(true);
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    /**
     * The window is made as wide as the display in pixels, wraps its content in height, and is
     * pinned to the bottom. The show listener is attached before super.onStart(), which shows the
     * dialog, so the listener is in place when the dialog appears. This runs again on every start.
     */
    @Override
    public void onStart() {
        final Window window = getDialog().getWindow();
        final WindowManager wm = window.getWindowManager();
        Point size = new Point();
        wm.getDefaultDisplay().getSize(size);
        window.getAttributes().width = size.x;
        window.getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.BOTTOM);
        getDialog().setOnShowListener(showListener);
        super.onStart();
    }
    /**
     * Each setter returns this for chaining. Calling the same setter twice overwrites its key.
     * Text values end up in the arguments Bundle, while listeners and the custom view are passed
     * to the fragment's fields by build().
     */
    public static class BottomDialogBuilder {

        private DialogInterface.OnCancelListener cancelListener;

        private DialogInterface.OnDismissListener dismissListener;

        private DialogInterface.OnShowListener showListener;

        private Bundle arguments = new Bundle();

        private View customView;

        public BottomDialogBuilder title(CharSequence title) {
            arguments.putCharSequence("c_title", title);
            return this;
        }

        /**
         * Copies into a new ArrayList because the Bundle only stores ArrayList. A null list
         * becomes an empty one, which onCreateView treats as "hide the banner".
         */
        public BottomDialogBuilder imageList(List<String> imgList) {
            ArrayList<String> cImgList;
            if (imgList == null) {
                cImgList = new ArrayList<>();
            } else {
                cImgList = new ArrayList<>(imgList);
            }
            arguments.putStringArrayList("IMAGE_LIST", cImgList);
            return this;
        }

        /**
         * Builds a new fragment on each call and hands it the builder's arguments, listeners and
         * custom view. Unset ones stay null and are skipped by the fragment's checks.
         */
        public BottomDialogFragment build() {
            BottomDialogFragment bottomDialogFragment = new BottomDialogFragment();
            bottomDialogFragment.setArguments(arguments);
            bottomDialogFragment.setOnCancelListener(cancelListener);
            bottomDialogFragment.setOnDismissListener(dismissListener);
            bottomDialogFragment.setOnShowListener2(showListener);
            bottomDialogFragment.setCustomView(customView);
            return bottomDialogFragment;
        }

        public BottomDialogBuilder message(CharSequence message) {
            arguments.putCharSequence("c_message", message);
            return this;
        }

        public BottomDialogBuilder introduce(CharSequence message) {
            arguments.putCharSequence("INTRODUCE", message);
            return this;
        }

        public BottomDialogBuilder messageHtml(CharSequence messageHtml) {
            arguments.putCharSequence("c_message_html", messageHtml);
            return this;
        }

        /**
         * Fills the view with id cfv_asker_content; no click handling is attached here.
         */
        public BottomDialogBuilder leftButtonText(CharSequence leftButtonText) {
            arguments.putCharSequence("c_left_btn_text", leftButtonText);
            return this;
        }
    }
}
