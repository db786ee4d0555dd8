/*
 * A BaseFragment that only supplies the fragment_xiaowei layout; its view and data setup hooks do
 * nothing.
 */
package nj.haojing.jywuwei.main.ui;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.wuwei.base.BaseFragment;

public class FragmentXiaoWei extends BaseFragment {
    @Override
    protected int setLayoutResourceID() {
      return R.layout.fragment_xiaowei;
    }

    @Override
    protected void setUpView() {

    }

    @Override
    protected void setUpData() {

    }
}
