/*
 * Feeds an ExpandableListView from two parallel lists: groups holds the group titles, and children
 * holds, at the same index, that group's child beans. Group rows show the title string and child
 * rows show the child's remark. Each row view is inflated only when no old view is offered and is
 * otherwise reused.
 */
package nj.haojing.jywuwei.wuwei.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.usercenter.bean.ExpandableChildBean;

/**
 * Category groups, each showing its title, with the children of group g at children.get(g)
 * shown by their remark.
 */
public class MyBaseExpandableListAdapter extends BaseExpandableListAdapter {

    private Context context;
    private ArrayList<String> groups;
    /**
     * Must have an entry for every group index. A group with no entry makes getChildrenCount and
     * getChild throw IndexOutOfBoundsException.
     */
    private ArrayList<ArrayList<ExpandableChildBean>> children;

    public MyBaseExpandableListAdapter(Context context, ArrayList<String> groups,
                                       ArrayList<ArrayList<ExpandableChildBean>> children) {
        // The lists are kept as passed, not copied, so later edits by the caller show once the
        // adapter is told its data changed.
        this.context = context;
        this.groups = groups;
        this.children = children;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return children.get(groupPosition).size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public ExpandableChildBean getChild(int groupPosition, int childPosition) {
        return children.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions. A child id is only unique within its group, which is why
        // hasStableIds reports false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating with the parent but without attaching gives the row the parent's layout
            // parameters and leaves attaching to the list view.
            convertView = LayoutInflater.from(context).inflate(R.layout.iteam_expandable_group, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.group_title)).setText(getGroup(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.iteam_expandable_child, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.child_title)).setText(getChild(groupPosition, childPosition).getRemark());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets a click on a child reach the list's child-click listener.
        return true;
    }
}
