/*
 * Shows repair photos as square, center-cropped thumbnails, decoding each one from the file named
 * by its list entry under MyApplication.DATA_PATH.
 */
package com.evrinix.zsrz.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.evrinix.zsrz.MyApplication;

import java.util.List;

/** 报修照片：文件名在 MyApplication.DATA_PATH 下 */
public class PicAddAdapter extends BaseAdapter {
    private List<String> list;
    private Context context;

    public PicAddAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(context);
            // Converts 96 dp to pixels. At density 2.0, (int)(96 * 2.0) = 192, which gives a 192
            // by 192 px cell.
            int size = (int) (96 * context.getResources().getDisplayMetrics().density);
            imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // The file is decoded again on every bind. If it is missing or is not an image, decodeFile
        // returns null and the cell shows no picture.
        imageView.setImageBitmap(BitmapFactory.decodeFile(MyApplication.DATA_PATH + "/" + list.get(i)));
        return imageView;
    }
}
