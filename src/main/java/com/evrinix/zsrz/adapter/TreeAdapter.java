/*
 * Shows an address-book tree as a flat list. nodes holds the root followed by every node reachable
 * through expanded nodes, in depth-first pre-order, and fill rebuilds it after each level change
 * or toggle. Rows are indented by level, and inner nodes below the root get a + or - prefix.
 */
package com.evrinix.zsrz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrinix.zsrz.R;
import com.evrinix.zsrz.bean.Node;

import java.util.ArrayList;
import java.util.List;

/** 通讯录树：显示展开的节点，点击展开或收起 */
public class TreeAdapter extends BaseAdapter {
    private Context context;
    private Node root;
    /**
     * Rebuilt in place by fill; an index in this list is the adapter position.
     */
    private List<Node> nodes = new ArrayList<>();

    public TreeAdapter(Context context, Node root) {
        this.context = context;
        this.root = root;
        fill();
    }

    /** 展开到第 level 层 */
    public void setExpandLevel(int level) {
        // For example, level 2 marks nodes of level 0 and 1 as expanded and deeper ones as
        // collapsed, so rows reach down to level 2.
        expand(root, level);
        fill();
    }

    /**
     * Leaves are ignored. The list is rebuilt, but notifyDataSetChanged is not called here.
     */
    public void ExpandOrCollapse(int position) {
        Node node = nodes.get(position);
        if (!node.isLeaf()) {
            node.setExpanded(!node.isExpanded());
            fill();
        }
    }

    private void expand(Node node, int level) {
        // Every node is set, leaves included, so any earlier manual toggles are overwritten.
        node.setExpanded(node.getLevel() < level);
        for (Node child : node.getChildren()) {
            expand(child, level);
        }
    }

    private void fill() {
        nodes.clear();
        add(root);
    }

    private void add(Node node) {
        // The root is always added, even when collapsed, so the count is at least 1.
        nodes.add(node);
        if (node.isExpanded()) {
            for (Node child : node.getChildren()) {
                add(child);
            }
        }
    }

    @Override
    public int getCount() {
        return nodes.size();
    }

    @Override
    public Object getItem(int i) {
        return nodes.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_tree, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        Node node = nodes.get(i);
        // Indent is 30 px per level; level 2 gives 60 px of left padding.
        view.setPadding(node.getLevel() * 30, 0, 0, 0);
        if (node.getIcon() == -1) {
            holder.ivIcon.setVisibility(View.GONE);
        } else {
            holder.ivIcon.setVisibility(View.VISIBLE);
            holder.ivIcon.setImageResource(node.getIcon());
        }
        // The root (level 0) and leaves get no prefix. Other nodes get "- " when expanded and "+ "
        // when collapsed.
        holder.tvName.setText((node.isLeaf() || node.getLevel() == 0 ? "" : node.isExpanded() ? "- " : "+ ") + node.getText());
        holder.tvMobile.setText(node.getMobile());
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_mobile)
        TextView tvMobile;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
