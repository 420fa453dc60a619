/*
 * Shows attachment names from two parallel lists. fileNames drives the row count and the row text,
 * while getItem returns the path at the same index. Both lists must be non-null, and the paths
 * list must be at least as long as the names list. For example, with three names and two paths,
 * getItem(2) throws.
 */
package com.evrinix.zsrz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evrinix.zsrz.R;

import java.util.List;

/**
 * 附件列表（存放路径、原文件名）
 */
public class File_Ada extends BaseAdapter {
    private Context context;
    private List<String> filePaths;
    private List<String> fileNames;

    public File_Ada(Context context, List<String> filePaths, List<String> fileNames) {
        this.context = context;
        this.filePaths = filePaths;
        this.fileNames = fileNames;
    }

    @Override
    public int getCount() {
        return fileNames.size();
    }

    @Override
    public Object getItem(int i) {
        return filePaths.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled row is reused as it is, and only tv_name is set.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_doc_file, viewGroup, false);
        }
        ((TextView) view.findViewById(R.id.tv_name)).setText(fileNames.get(i));
        return view;
    }
}
