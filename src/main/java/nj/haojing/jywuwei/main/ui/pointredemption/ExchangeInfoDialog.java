/*
 * Shows a full-width dialog at the bottom of the screen that collects one points redemption:
 * quantity, receive type, address, name and phone. The Builder packs the product title, stock
 * count, per-item points, allowed receive types and express code into an arguments Bundle, and
 * onCreateView reads those same keys back, so the key strings in both places must match. Every
 * click handler writes into the shared selectedInfo field. The submit handler validates that
 * field, passes it to the callback and dismisses the dialog. A view given through setCustomView
 * replaces the whole built-in layout and skips all of this wiring.
 */
package nj.haojing.jywuwei.main.ui.pointredemption;

import android.content.DialogInterface;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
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
import nj.haojing.jywuwei.base.util.RepeatGuard;
import nj.haojing.jywuwei.main.model.entity.request.PointSelectedResp;

public class ExchangeInfoDialog extends DialogFragment {

    /**
     * Receives the filled PointSelectedResp once submit passes every check; the dialog dismisses
     * itself right after this call.
     */
    public interface OnInfoSelectedListener {
        void onInfoSelected(PointSelectedResp resp);
    }

    private OnInfoSelectedListener callback;
    /**
     * Shared by all click handlers: plus, minus and submit set exchangeNum, the receive-type views
     * set receivetype, and submit adds addr, personName and phone; this same instance is what the
     * callback receives.
     */
    private PointSelectedResp selectedInfo = new PointSelectedResp();

    private View customView;
    private DialogInterface.OnCancelListener cancelListener;
    private DialogInterface.OnDismissListener dismissListener;
    private DialogInterface.OnShowListener showListener;

    /**
     * Tag under which Builder.show() adds the fragment to the FragmentManager.
     */
    public String getDialogTag() {
        return "PubGroupOrderDialog";
    }

    /**
     * When this is non-null, onCreateView returns it as is, so none of the argument-driven setup
     * runs.
     */
    public void setCustomView(View customView) {
        this.customView = customView;
    }

    public void setCallback(OnInfoSelectedListener callback) {
        this.callback = callback;
    }


    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (null != cancelListener) cancelListener.onCancel(dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog is created, for the frameless custom style
        // to take effect.
        setStyle(DialogFragment.STYLE_NO_FRAME,
                R.style.custom_person_profile_dialog);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (customView != null) {
            return customView;
        }
        View view = inflater.inflate(R.layout.layout_choose_exchane_info_dialog, container, false);
        Bundle arguments = getArguments();
        // Without arguments the bare layout is returned with no listeners attached, so its buttons
        // do nothing.
        if (null == arguments) {
            return view;
        }
        String productName = arguments.getString("PRODUCT_TITLE");
        TextView tvProductName = (TextView) view.findViewById(R.id.tv_product_name);
        tvProductName.setText(productName);
        //................Choose ExChange pnt;........................................
        final int remainingNum = arguments.getInt("REAMING_NUM", 0);
        final int integral = arguments.getInt("integral", 0);
        final EditText buyNum = (EditText) view.findViewById(R.id.et_buy_num);
        final ImageView iv_group_plus = (ImageView) view.findViewById(R.id.iv_group_plus);
        final ImageView iv_group_minu = (ImageView) view.findViewById(R.id.iv_group_minu);
        final TextView need_integral = (TextView) view.findViewById(R.id.tv_need_integral);
        // The counter starts with a point total of 0 and the minus button disabled; the quantity
        // field keeps whatever text the layout gives it.
        need_integral.setText(String.valueOf(0));
        iv_group_minu.setImageResource(R.mipmap.group_minus_disable);
        iv_group_minu.setEnabled(false);
        iv_group_plus.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // An empty field counts as 0. With stock 3 and integral 50, a field showing "2"
                // becomes 3 and shows 150 points; the next click gives 4, which is clamped back to
                // 3, shows a toast and disables plus.
                int currentNum = 0;
                if (null != buyNum.getText() && !TextUtils.isEmpty(buyNum.getText().toString())) {
                    currentNum = ParseUtils.parseInt(buyNum.getText().toString());
                }
                currentNum = currentNum + 1;
                if (currentNum > remainingNum) {
                    currentNum = remainingNum;
                    ArtUtils.makeText(getContext(), "库存不足了");
                    iv_group_plus.setImageResource(R.mipmap.group_plus_disable);
                    iv_group_plus.setEnabled(false);
                    // On the clamp path the count, point total and exchangeNum are still
                    // rewritten, so a typed value above stock is pulled back to the stock figure
                    // too.
                    need_integral.setText(String.valueOf(integral * currentNum));
                    buyNum.setText(String.valueOf(currentNum));
                    selectedInfo.setExchangeNum(String.valueOf(currentNum));
                    return;
                }
                buyNum.setText(String.valueOf(currentNum));
                need_integral.setText(String.valueOf(integral * currentNum));
                selectedInfo.setExchangeNum(String.valueOf(currentNum));
                // Any increment that stays within stock re-enables minus, since the count is now
                // above 0.
                iv_group_minu.setImageResource(R.mipmap.group_minus_enable);
                iv_group_minu.setEnabled(true);
            }
        });

        iv_group_minu.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int currentNum = 0;
                if (null != buyNum.getText() && !TextUtils.isEmpty(buyNum.getText().toString())) {
                    currentNum = ParseUtils.parseInt(buyNum.getText().toString());
                }
                // This stock clamp also catches a typed value: with stock 3, a typed "10" drops to
                // 9 and is then clamped to 3.
                currentNum = currentNum - 1;
                if (currentNum > remainingNum) {
                    currentNum = remainingNum;
                }
                // Only a result below 0 disables minus; going from 1 to 0 leaves it enabled, and
                // the next click lands here and rewrites 0.
                if (currentNum < 0) {
                    iv_group_minu.setImageResource(R.mipmap.group_minus_disable);
                    iv_group_minu.setEnabled(false);
                    buyNum.setText(String.valueOf(0));
                    need_integral.setText(String.valueOf(integral * 0));
                    selectedInfo.setExchangeNum(String.valueOf(0));
                    return;
                }
                buyNum.setText(String.valueOf(currentNum));
                need_integral.setText(String.valueOf(integral * currentNum));
                selectedInfo.setExchangeNum(String.valueOf(currentNum));
                // A decrement re-enables plus, which an earlier stock clamp may have disabled.
                iv_group_plus.setImageResource(R.mipmap.group_plus_enable);
                iv_group_plus.setEnabled(true);
            }
        });
//................Choose ExChange Type........................................
        String getCmmdtyTypeStr = arguments.getString("GET_CMMDTY_TYPE");
        final TextView tv_get_by_self = (TextView) view.findViewById(R.id.tv_get_by_self);
        final TextView tv_mailing = (TextView) view.findViewById(R.id.tv_mailing);
        final TextView tv_out_line = (TextView) view.findViewById(R.id.tv_out_line);
        final EditText et_input_address = (EditText) view.findViewById(R.id.et_input_address);
        // All three receive options start hidden and reappear only for codes found in
        // GET_CMMDTY_TYPE.
        tv_get_by_self.setVisibility(View.GONE);
        tv_mailing.setVisibility(View.GONE);
        tv_out_line.setVisibility(View.GONE);
        // Each digit found anywhere in the string reveals one option: '0' tv_get_by_self, '1'
        // tv_mailing, '3' tv_out_line. "0,3" shows two of them; a null or empty string leaves all
        // three hidden, so no receive type can be picked and submit stops at that check.
        if (!TextUtils.isEmpty(getCmmdtyTypeStr)) {
            if (getCmmdtyTypeStr.contains("0")) {
                tv_get_by_self.setVisibility(View.VISIBLE);
            }
            if (getCmmdtyTypeStr.contains("1")) {
                tv_mailing.setVisibility(View.VISIBLE);
            }
            if (getCmmdtyTypeStr.contains("3")) {
                tv_out_line.setVisibility(View.VISIBLE);
            }
        }
        // The three receive-type views act as one radio group by swapping icons by hand. Each
        // stores its code ('0', '1' or '3') in selectedInfo, and only tv_mailing shows the address
        // field.
        tv_get_by_self.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                tv_get_by_self.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_radiu_selected, 0, 0, 0);
                tv_mailing.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_radiu_unselected, 0, 0, 0);
                tv_out_line.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_radiu_unselected, 0, 0, 0);
                et_input_address.setVisibility(View.GONE);
                selectedInfo.setReceivetype("0");
            }
        });
        tv_mailing.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                tv_mailing.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_radiu_selected, 0, 0, 0);
                tv_get_by_self.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_radiu_unselected, 0, 0, 0);
                tv_out_line.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_radiu_unselected, 0, 0, 0);
                et_input_address.setVisibility(View.VISIBLE);
                selectedInfo.setReceivetype("1");
            }
        });
        tv_out_line.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                tv_out_line.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_radiu_selected, 0, 0, 0);
                tv_mailing.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_radiu_unselected, 0, 0, 0);
                tv_get_by_self.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_radiu_unselected, 0, 0, 0);
                et_input_address.setVisibility(View.GONE);
                selectedInfo.setReceivetype("3");
            }
        });
//................Choose PersonPhone Info........................................

        TextView tv_submit = (TextView) view.findViewById(R.id.tv_submit);
        final TextView et_name_value = (TextView) view.findViewById(R.id.et_name_value);
        final TextView tv_phone_value = (TextView) view.findViewById(R.id.tv_phone_value);

        tv_submit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The whole submit is skipped when RepeatGuard.isRepeat() returns true.
                if (!RepeatGuard.isRepeat()) {
                    // The field text, not the counter's last value, is read here, so a typed
                    // quantity is checked against stock before being written to exchangeNum.
                    int typedNum = 0;
                    if (null != buyNum.getText() && !TextUtils.isEmpty(buyNum.getText().toString())) {
                        typedNum = ParseUtils.parseInt(buyNum.getText().toString());
                    }
                    if (typedNum > remainingNum) {
                        ArtUtils.makeText(getContext(), "库存不足了");
                        return;
                    }
                    selectedInfo.setExchangeNum(String.valueOf(typedNum));
                    // Checks run in a fixed order and stop at the first failure with a toast:
                    // non-zero quantity, a chosen receive type, an address for type '1', then
                    // name, then phone.
                    if (TextUtils.isEmpty(selectedInfo.getExchangeNum()) || "0".equals(selectedInfo.getExchangeNum())) {
                        ArtUtils.makeText(getContext(), "兑换数量不能为零");
                        return;
                    }
                    if (TextUtils.isEmpty(selectedInfo.getReceivetype())) {
                        ArtUtils.makeText(getContext(), "必须选择领取方式");
                        return;
                    }
                    // The address is read and stored only for receive type '1'; the other types
                    // leave addr untouched here.
                    if ("1".equals(selectedInfo.getReceivetype())) {
                        String address = et_input_address.getText().toString();
                        if (TextUtils.isEmpty(address)) {
                            ArtUtils.makeText(getContext(), "地址不能为空");
                            return;
                        }
                        selectedInfo.setAddr(et_input_address.getText().toString());
                    }
                    if (TextUtils.isEmpty(et_name_value.getText().toString())) {
                        ArtUtils.makeText(getContext(), "姓名不能为空");
                        return;
                    }
                    selectedInfo.setPersonName(et_name_value.getText().toString());
                    if (TextUtils.isEmpty(tv_phone_value.getText().toString())) {
                        ArtUtils.makeText(getContext(), "电话不能为空");
                        return;
                    }
                    selectedInfo.setPhone(tv_phone_value.getText().toString());
                    // With no callback set, the dialog stays open even though every check passed.
                    if (null != callback) {
                        callback.onInfoSelected(selectedInfo);
                        dismiss();
                    }
                }

            }
        });
        // The express code defaults to 0 and is formatted into R.string.point_express as a string.
        int getExpressCode = arguments.getInt("EXPRESSCODE", 0);
        TextView tvExpressCode = (TextView) view.findViewById(R.id.tv_express_code);
        tvExpressCode.setText(getActivity().getResources().getString(R.string.point_express, String.valueOf(getExpressCode)));
        setCancelable(true);
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (null != dismissListener) dismissListener.onDismiss(dialog);
    }

    @Override
    public void onStart() {

        // Full width, content height and bottom gravity are written before super.onStart(), which
        // shows the dialog, so the window opens with this layout.
        Window window = getDialog().getWindow();
        WindowManager wm = window.getWindowManager();
        Point point = new Point();
        wm.getDefaultDisplay().getSize(point);
        window.getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.BOTTOM);
        super.onStart();
        getDialog().setOnShowListener(showListener);
    }

    /**
     * Collects arguments and a callback, then builds or shows the dialog; each setter returns this
     * so calls can be chained.
     */
    public static class Builder {

        private Bundle args = new Bundle();
        private ExchangeInfoDialog.OnInfoSelectedListener callback;
        private View view;

        public Builder setRemainingNum(int num) {
            args.putInt("REAMING_NUM", num);
            return this;
        }

        public Builder setCmmdtyType(String cmmdtyType) {
            args.putString("GET_CMMDTY_TYPE", cmmdtyType);
            return this;
        }

        public Builder setCallback(ExchangeInfoDialog.OnInfoSelectedListener callback) {
            this.callback = callback;
            return this;
        }


        /**
         * Arguments are attached before the fragment is shown, so onCreateView finds every key set
         * through this Builder.
         */
        public ExchangeInfoDialog build() {

            ExchangeInfoDialog dialog = new ExchangeInfoDialog();
            dialog.setArguments(args);     //Fragment -> setArguments({!= null})
            dialog.setCallback(callback);
            dialog.setCustomView(view);
            return dialog;
        }

        public void show(FragmentManager manager) {

            // A null manager turns show() into a no-op instead of building a dialog.
            if (null == manager) return;

            ExchangeInfoDialog dialog = build();
            dialog.show(manager, dialog.getDialogTag());
        }

        public Builder setIntegral(int integral) {
            args.putInt("integral", integral);
            return this;
        }

        public Builder setProductTitle(String productTitle) {
            args.putString("PRODUCT_TITLE", productTitle);
            return this;
        }

        public Builder setExpressCode(int expressCode) {
            args.putInt("EXPRESSCODE", expressCode);
            return this;
        }
    }
}
