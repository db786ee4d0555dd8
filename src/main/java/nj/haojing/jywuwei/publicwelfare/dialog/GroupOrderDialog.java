/*
 * Shows a centered dialog in which the user picks a purchase quantity up to a stock limit, then
 * reports it through QuantityListener. Builder puts the stock into the arguments Bundle and copies
 * the listeners onto a new instance. onCreateView reads the stock back, wires the plus and minus
 * buttons to adjust the number field, and checks the field again when the confirm button is
 * tapped. The listener fields must be set before the view is created, because onCreateView decides
 * there whether each bottom button is shown. onStart then sizes the window and attaches the show
 * listener before the dialog appears.
 */
package nj.haojing.jywuwei.publicwelfare.dialog;

import android.content.DialogInterface;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import me.jessyan.art.utils.ArtUtils;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.util.ParseUtils;

public class GroupOrderDialog extends DialogFragment {

    /**
     * Callback for the left button. If it is null when the view is created, that button is hidden.
     */
    private View.OnClickListener leftClickListener;

    /**
     * Receives the checked quantity from the right button. If it is null when the view is created,
     * the right button is hidden and no quantity can be confirmed.
     */
    private QuantityListener confirmListener;
    private TextView leftButton;
    private TextView rightButton;
    /**
     * When set, replaces the whole built-in layout, so none of the quantity controls or button
     * wiring is created.
     */
    private View customView;

    private DialogInterface.OnDismissListener dismissListener;

    private DialogInterface.OnCancelListener cancelListener;

    private DialogInterface.OnShowListener showListener;

    /**
     * Fixed tag that Builder.show passes to FragmentManager, so every instance shown that way
     * shares one tag.
     */
    public String getDialogTag() {
        return "PubGroupOrderDialog";
    }

    public void setCancelListener(DialogInterface.OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setShowListener(DialogInterface.OnShowListener showListener) {
        this.showListener = showListener;
    }

    public void setLeftClickListener(View.OnClickListener leftListener) {
        this.leftClickListener = leftListener;
    }

    public void setCustomView(View view) {
        customView = view;
    }

    public void setConfirmListener(QuantityListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * Runs the base handling first, then passes the cancel on to the optional listener.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if(cancelListener!=null)
            cancelListener.onCancel(dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here, before the Dialog is created, for STYLE_NO_FRAME and the
        // custom theme to take effect.
        setStyle(DialogFragment.STYLE_NO_FRAME,R.style.custom_person_profile_dialog);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A custom view skips everything below and is returned as it is.
        if(customView!=null)
            return customView;


        View rootView = inflater.inflate(R.layout.pub_group_order_dialog_custom, container, false);
        Bundle bundle=getArguments();
        // Without arguments the inflated layout is returned unwired: the plus, minus and bottom
        // buttons get no listeners and keep the visibility the layout gives them.
        if(bundle==null) return rootView;

        // A missing stock defaults to 0. Then the first plus tap already exceeds it, and confirm
        // rejects every quantity, because 0 fails the lower check and any positive value fails the
        // upper one.
        int stock=bundle.getInt("STORGE_NUM",0);


        final EditText  buyNum=rootView.findViewById(R.id.et_buy_num);
        final ImageView plusButton = rootView.findViewById(R.id.iv_group_plus);
        final ImageView minusButton = rootView.findViewById(R.id.iv_group_minu);
        // The minus button starts disabled. The first plus tap that stays within stock enables it
        // again.
        minusButton.setImageResource(R.mipmap.group_minus_disable);
        minusButton.setEnabled(false);

        plusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty field counts as 0; any other text is parsed by ParseUtils.parseInt.
                // Example with stock 3: the field "2" becomes "3". The next tap computes 4, shows
                // a message, disables plus and writes "3" back. So plus is disabled only on the
                // tap after the limit is reached.
                int num=0;
                if(buyNum.getText()==null || TextUtils.isEmpty(buyNum.getText().toString()))
                {
                    num=0;
                }
                else
                {
                    String result=buyNum.getText().toString();
                    num=ParseUtils.parseInt(result);
                }
                num++;
                if(num>stock)
                {
                    ArtUtils.makeText(getContext(),"库存不足了");
                    plusButton.setImageResource(R.mipmap.group_plus_disable);
                    plusButton.setEnabled(false);
                    buyNum.setText(String.valueOf(stock));
                }
                else
                {
                    // A valid increase enables minus again, so the user can step back down.
                    buyNum.setText(String.valueOf(num));
                    minusButton.setImageResource(R.mipmap.group_minus_enable);
                    minusButton.setEnabled(true);
                }
            }
        });
        minusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int num=0;
                if(buyNum.getText()==null || TextUtils.isEmpty(buyNum.getText().toString()))
                {
                    num=0;
                }
                else
                {
                    String result=buyNum.getText().toString();
                    num=ParseUtils.parseInt(result);
                }
                // Mirrors the plus logic with 0 as the floor. From "1" the field becomes "0" and
                // minus stays enabled. The next tap computes -1, disables minus and writes "0".
                num--;
                if(num<0)
                {
                    minusButton.setImageResource(R.mipmap.group_minus_disable);
                    minusButton.setEnabled(false);
                    buyNum.setText(String.valueOf(0));
                }
                else
                {
                    // Any valid decrease enables plus again, undoing a disable left by an earlier
                    // over-stock tap.
                    buyNum.setText(String.valueOf(num));
                    plusButton.setImageResource(R.mipmap.group_plus_enable);
                    plusButton.setEnabled(true);
                }
            }
        });




        leftButton = rootView.findViewById(R.id.btn_cdialog_left);
        // Each bottom button's visibility is fixed here, from whether its listener was set before
        // the view was created. Setting a listener afterwards does not show the button.
        if (leftClickListener == null) {
            leftButton.setVisibility(View.GONE);
        } else {
            leftButton.setVisibility(View.VISIBLE);
            leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (leftClickListener != null)
                        leftClickListener.onClick(view);
                    // The dialog closes after the callback runs. The state-loss variant lets the
                    // dismissal go through even after the host has saved its state.
                    dismissAllowingStateLoss();
                }
            });
        }

        rightButton = rootView.findViewById(R.id.btn_cdialog_right);
        if (confirmListener == null) {
            rightButton.setVisibility(View.GONE);
        } else {
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    // The field is read again here instead of relying on the plus and minus
                    // limits, because the user can type into the EditText directly.
                    int num=0;
                    if(buyNum.getText()==null || TextUtils.isEmpty(buyNum.getText().toString()))
                    {
                        num=0;
                    }
                    else
                    {
                        String result=buyNum.getText().toString();
                        num=ParseUtils.parseInt(result);
                    }
                    // Only quantities from 1 up to stock reach the listener. Each value outside
                    // that range shows a message and returns with the dialog still open. With
                    // stock 5, "0" and "6" are rejected and "5" is accepted.
                    if(num<=0)
                    {
                        ArtUtils.makeText(getContext(),"数量必须大于0");
                       return;
                    }
                    if(num>stock)
                    {
                        ArtUtils.makeText(getContext(),"购买数量超出库存了");
                       return;
                    }
                    if (confirmListener != null)
                        confirmListener.onConfirm(num);
                    // Dismisses only after a successful confirm, so rejected input stays on screen
                    // to be corrected.
                    dismissAllowingStateLoss();
                }
            });
        }

        setCancelable(true);

        return rootView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if(dismissListener!=null)
            dismissListener.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        // The window width is 88% of the display width, truncated to an int: on a display 1080
        // pixels wide, 1080 × 0.88 = 950.4 gives 950. The height wraps the content.
        Window dialogWindow   = getDialog().getWindow();
        WindowManager m       = dialogWindow.getWindowManager();
        Point         size    = new Point();
        Display       display = m.getDefaultDisplay();
        display.getSize(size);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int)(size.x * 0.88f);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setGravity( Gravity.CENTER);
        // The show listener is attached before super.onStart, which is where DialogFragment shows
        // its dialog, so the listener is in place when the dialog appears.
        getDialog().setOnShowListener(showListener);
        super.onStart();
    }

    /**
     * Callback for the confirm button. onConfirm receives a quantity already checked to lie
     * between 1 and the stock.
     */
    public interface QuantityListener {

        void onConfirm(int quantity);
    }



    /**
     * Collects the stock and listeners, then creates the dialog through build or show. Only the
     * stock travels in the arguments Bundle; the listeners are copied into plain fields of the new
     * instance.
     */
    public static class Builder{

        private View.OnClickListener leftClickListener;

        private GroupOrderDialog.QuantityListener confirmListener;


        private View customView;

        private DialogInterface.OnDismissListener dismissListener;

        private DialogInterface.OnCancelListener cancelListener;

        private DialogInterface.OnShowListener showListener;

        /**
         * Holds the stock under the "STORGE_NUM" key that onCreateView reads back. The same Bundle
         * object goes to every dialog this Builder builds.
         */
        private Bundle arguments=new Bundle();

        /**
         * Without this call the Bundle still exists, so the dialog wires its controls anyway,
         * using a stock of 0.
         */
        public Builder setStock(int stock){
            arguments.putInt("STORGE_NUM",stock);
            return this;
        }
        public Builder setLeftClickListener(View.OnClickListener leftListener){
            leftClickListener=leftListener;
            return this;
        }

        public Builder setConfirmListener(GroupOrderDialog.QuantityListener confirmListener){
            this.confirmListener=confirmListener;
            return this;
        }


        /**
         * Any field still null here hides the matching button or skips the matching callback in
         * the dialog.
         */
        public GroupOrderDialog build(){
            GroupOrderDialog dialog=new GroupOrderDialog();
            dialog.setArguments(arguments);
            dialog.setLeftClickListener(leftClickListener);
            dialog.setConfirmListener(confirmListener);
            dialog.setCancelListener(cancelListener);
            dialog.setDismissListener(dismissListener);
            dialog.setShowListener(showListener);
            dialog.setCustomView(customView);
            return dialog;
        }
        public void show(FragmentManager manager) {
            // With a null manager nothing is built or shown.
            if(manager==null) return;
            GroupOrderDialog dialog= build();
            dialog.show(manager, dialog.getDialogTag());
        }


    }

}
