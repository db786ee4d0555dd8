/*
 * Shows the outcome of a claim: a fixed title, a heading taken from the launching intent's
 * "result_title" extra, and two controls that both close the screen.
 */
package nj.haojing.jywuwei.wuwei.view;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.wuwei.base.BaseActivity;

public class WishCliamResultActivity extends BaseActivity {
    @BindView(R.id.left_imbt)
    TextView left_imbt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.to_back)
    TextView to_back;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    public int SetView() {
        return R.layout.activity_claim_result;
    }

    @Override
    public void InitView() {
        title.setText("认领完成");
        // getStringExtra returns null when the extra is absent, and setText then shows empty text.
        String result_title = getIntent().getStringExtra("result_title");
        tv_title.setText(result_title);
    }


    @OnClick({R.id.left_imbt, R.id.to_back})
    void OnClick(View v) {
        switch (v.getId()) {
            // Both ids fall through to the same finish call.
            case R.id.left_imbt:
            case R.id.to_back:
                finish();
                break;
        }
    }
}
