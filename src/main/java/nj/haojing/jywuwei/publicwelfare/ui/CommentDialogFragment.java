/*
 * Shows a full-width comment dialog anchored to the bottom of the screen, with a text box, a send
 * button, an upload button and a horizontal strip of image previews. The host builds it through
 * CommentDialogBuilder, gets send and upload clicks through CommentListener, and pushes the
 * current image list in with setImages. onCreateView inflates the layout and fills the shared
 * views holder, which both setImages and the send button depend on, so images can only be set once
 * the view exists. Long-pressing a preview asks for confirmation and then removes that image from
 * the list.
 */
package nj.haojing.jywuwei.publicwelfare.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Iterator;
import java.util.List;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.views.MessageDialog;
import nj.haojing.jywuwei.base.views.CustomerLinearLayoutManager;
import nj.haojing.jywuwei.publicwelfare.adapter.PreviewImageAdapter;
import nj.haojing.jywuwei.publicwelfare.model.entity.PreviewUploadImgBean;

public class CommentDialogFragment extends DialogFragment {
    private DialogInterface.OnCancelListener cancelListener;
    private DialogInterface.OnDismissListener dismissListener;
    private DialogInterface.OnShowListener showListener;
    private CommentListener commentListener;
    /**
     * Filled only by onCreateView when no custom view is set. It stays null before the view is
     * created, or for good when a custom view replaces the layout.
     */
    CommentDialogViews views;

    /**
     * When non-null, onCreateView returns it as is and skips inflating, wiring the buttons and
     * creating views.
     */
    private View customView;

    public void setOnCancelListener(DialogInterface.OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setOnShowListener(DialogInterface.OnShowListener showListener) {
        this.showListener = showListener;
    }

    public void setCustomView(View customView) {
        this.customView = customView;
    }

    private PreviewImageAdapter adapter;

    /**
     * Does nothing while views is null. The first call creates the adapter and its long-click
     * handler. Every later call only swaps the data, so the handler keeps working on the list
     * passed in that first call.
     */
    public void setImages(List<PreviewUploadImgBean> images) {
        if(views == null){
            return;
        }
        if(adapter == null){
            adapter = new PreviewImageAdapter(getActivity(), images);
            views.imageList.setAdapter(adapter);
            adapter.setListener(new PreviewImageAdapter.OnImageLongClickListener() {
                @Override
                public void onImageLongClick(String path) {
                    if(getActivity() == null){
                        return;
                    }
                    new MessageDialog.Builder()
                            .setMessage("确定删除此图片吗？")
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            })
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Removes only the first bean whose compressed path equals the
                                    // pressed path. A null path matches nothing and leaves the
                                    // list unchanged, yet the adapter is still refreshed.
                                    Iterator<PreviewUploadImgBean> previewUploadImgBeanIterator = images.iterator();
                                    while (previewUploadImgBeanIterator.hasNext()){
                                        PreviewUploadImgBean bean = previewUploadImgBeanIterator.next();
                                        if(path != null && path.equals(bean.getCompressPath())){
                                            previewUploadImgBeanIterator.remove();
                                            break;
                                        }
                                    }
                                    adapter.replaceData(images);
                                }
                            })
                            .show(getActivity().getSupportFragmentManager());
                }
            });

        } else {
            adapter.replaceData(images);
        }

    }

    public void setCommentListener(CommentListener commentListener) {
        this.commentListener = commentListener;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No-frame style with the custom theme. Window size and position are applied later, in
        // onStart.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.custom_person_profile_dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (customView != null) {
            return customView;
        }
        View root = inflater.inflate(R.layout.fragment_product_public_comment_dialog, container, false);
        views = new CommentDialogViews(root);
        views.uploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (commentListener != null) {
                    commentListener.onUploadClick();
                }
            }
        });
        views.sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is read at click time and passed untrimmed, so an empty box sends an
                // empty string. Nothing here clears the box after sending.
                String comment = CommentDialogFragment.this.views.commentInput.getText().toString();
                if (commentListener != null) {
                    commentListener.onSendComment(comment);
                }
            }
        });

        // Previews scroll horizontally in a single row.
        CustomerLinearLayoutManager layoutManager = new CustomerLinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        me.jessyan.art.utils.ArtUtils.configRecyclerView(views.imageList,layoutManager);

        setCancelable(true);
        return root;
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onStart() {
        // Sizes the window before super.onStart(), which shows the dialog, so the width, bottom
        // gravity and show listener are all in place when it first appears. Width is the display
        // width in pixels, and height follows the content.
        Dialog dialog = getDialog();
        Window dialogWindow = dialog.getWindow();
        WindowManager wm = dialogWindow.getWindowManager();
        Point size = new Point();
        wm.getDefaultDisplay().getSize(size);
        dialogWindow.getAttributes().width = size.x; //设置宽度
        dialogWindow.getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;//设置高度
        dialogWindow.setGravity(Gravity.BOTTOM);
        getDialog().setOnShowListener(showListener);
        super.onStart();
    }

    /**
     * Only the dismiss listener and the comment listener can be set here. The arguments, the
     * cancel and show listeners and the custom view stay null, so a built dialog always inflates
     * its own layout.
     */
    public static class CommentDialogBuilder {
        private DialogInterface.OnCancelListener cancelListener;
        private DialogInterface.OnDismissListener dismissListener;
        private DialogInterface.OnShowListener showListener;
        private CommentListener listener;
        private Bundle arguments;
        private View customView;

        public CommentDialogBuilder() {

        }

        public CommentDialogBuilder withDismissListener(DialogInterface.OnDismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        public CommentDialogBuilder withListener(CommentListener listener) {
            this.listener = listener;
            return this;
        }

        public CommentDialogFragment build() {
            CommentDialogFragment dialog = new CommentDialogFragment();
            dialog.setArguments(arguments);
            dialog.setCommentListener(listener);
            dialog.setOnCancelListener(cancelListener);
            dialog.setOnDismissListener(dismissListener);
            dialog.setOnShowListener(showListener);
            dialog.setCustomView(customView);
            return dialog;
        }
    }

    /**
     * onSendComment receives the raw input text, and onUploadClick fires when the upload icon is
     * tapped.
     */
    public interface CommentListener {
        void onSendComment(String comment);

        void onUploadClick();
    }

    public static class CommentDialogViews {
        public View rootView;
        public EditText commentInput;
        public TextView sendButton;
        public ImageView uploadButton;
        public RecyclerView imageList;

        /**
         * Looks up the four views by id in the inflated layout. A cast fails if the layout gives
         * one of these ids a different view type.
         */
        public CommentDialogViews(View root) {
            rootView = root;
            commentInput = (EditText) root.findViewById(R.id.tv_public_comment);
            sendButton = (TextView) root.findViewById(R.id.tv_send_comment);
            imageList = (RecyclerView) root.findViewById(R.id.rv_img_view);
            uploadButton = (ImageView) root.findViewById(R.id.tv_upLoad_img);
        }
    }
}
