/*
 * Tree node that stores display and contact strings, a level, a parent link and a list of
 * children. Parent and child links are set separately: add only appends to children, so setParent
 * must also be called for a two-way link. Leaf status comes from the child count, so a node stops
 * being a leaf as soon as add is called.
 */
package com.evrinix.zsrz.bean;

import java.util.ArrayList;
import java.util.List;

/** 通讯录树的节点：部门或人员 */
public class Node {
    private String text;
    private String value;
    private String tel;
    private String mobile;
    private int level;
    private String idcard;
    /**
     * Defaults to -1 until setIcon replaces it.
     */
    private int icon = -1;
    /**
     * Starts as true and changes only through setCheckBox. There is no getter, so nothing here
     * reads it.
     */
    private boolean checkBox = true;
    private boolean expanded;
    private Node parent;
    /**
     * Created eagerly, so getChildren never returns null and isLeaf works on a newly built node.
     */
    private List<Node> children = new ArrayList<>();

    public Node(String text, String value, String tel, String mobile, int level, String idcard) {
        this.text = text;
        this.value = value;
        this.tel = tel;
        this.mobile = mobile;
        this.level = level;
        this.idcard = idcard;
    }

    /**
     * Does not set the child's parent and does not check for duplicates, so adding the same node
     * twice lists it twice.
     */
    public void add(Node node) {
        children.add(node);
    }

    public List<Node> getChildren() {
        return children;
    }

    /**
     * A node with no children yet counts as a leaf.
     */
    public boolean isLeaf() {
        return children.size() == 0;
    }

    public String getText() {
        return text;
    }

    public String getMobile() {
        return mobile;
    }

    public int getLevel() {
        return level;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setCheckBox(boolean checkBox) {
        this.checkBox = checkBox;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setParent(Node parent) {
        this.parent = parent;
    }
}
