/*
 * Fills a list with repair records, one row for each entry in a list the caller supplies. getView
 * reuses a recycled row when it is given one and gets that row's view holder back from the tag.
 * Otherwise it inflates the item layout and binds a new holder. Each row then shows the time,
 * user, content, location and title, a result line that includes the score, and up to three photos
 * loaded by Glide from a pipe-separated string. If filling a row throws, the exception is printed
 * and the row is returned partly filled.
 */
package com.evrinix.zsrz.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evrinix.zsrz.R;
import com.evrinix.zsrz.bean.GyBxBean;

import java.util.ArrayList;
import java.util.List;

public class GybxAdapter extends BaseAdapter {
    /**
     * The constructor replaces this empty list with its argument, which may be null. getCount
     * treats a null list as zero rows.
     */
    private List<GyBxBean.DataBean> dataBeans = new ArrayList<>();
    private Context context ;

    public GybxAdapter(List<GyBxBean.DataBean> dataBeans, Context context) {
        this.dataBeans = dataBeans;
        this.context = context ;
    }

    @Override
    public int getCount() {
        return dataBeans == null ? 0 : dataBeans.size();
    }

    @Override
    public Object getItem(int i) {
        // Unlike getCount, this has no null check and no range check.
        return dataBeans.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is used as the id, so ids follow positions and change when the data
        // changes.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        //创建view
        if (convertView == null) {
            // Passing the parent with false gives the row layout params sized for the list without
            // attaching it, because the ListView adds the row itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_item_gybx,viewGroup,false);
            //view 绑定
            viewHolder = new ViewHolder(convertView) ;
            // The holder is kept in the tag so that a recycled row skips the view lookups.
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
            //赋值
        try {
            viewHolder.textAddTime.setText(dataBeans.get(i).getAddtime()); //添加时间
            viewHolder.textAddUser.setText(dataBeans.get(i).getAdduser()); //添加人
            viewHolder.textContent.setText("维修内容："+dataBeans.get(i).getContent());  //内容
            String address = dataBeans.get(i).getAddress();
            String area = dataBeans.get(i).getArea();
            // With no area only the address is shown; for example, address "A" with area "B" gives
            // "地点：A(B)".
            if (area == null){
                viewHolder.textDd.setText("地点："+dataBeans.get(i).getAddress());  //地址
            }else {
                viewHolder.textDd.setText("地点："+address+"("+area+")");  //地址
            }
            viewHolder.textTitle.setText(dataBeans.get(i).getTitle()); //标题
            // A done value that is empty or "0" counts as not yet repaired. Otherwise, done "已修"
            // with score "5" gives "维修结果：已修 （评价：5 分）", and score "0" shows the rating as still
            // pending.
            if (TextUtils.isEmpty(dataBeans.get(i).getDone()) || "0".equals(dataBeans.get(i).getDone())){
                viewHolder.textFanKui.setText("维修结果：尚未维修"); //反馈
            }else {
                String result = "维修结果："+dataBeans.get(i).getDone();
                String feedback ;
                if (!"0".equals(dataBeans.get(i).getScore())){
                    feedback = result+" （评价："+dataBeans.get(i).getScore()+" 分）";
                }else {
                    feedback = result+" （评价： 待评价）";
                }
                viewHolder.textFanKui.setText(feedback); //反馈
            }
            //图片先隐藏掉
            viewHolder.ivPhoto1.setVisibility(View.GONE);
            viewHolder.ivPhoto2.setVisibility(View.GONE);
            viewHolder.ivPhoto3.setVisibility(View.GONE);
            if (dataBeans.get(i).getPhotos() != null){
                // split takes a regex, so the pipe has to be escaped. "a|b" gives two entries and
                // shows ivPhoto1 and ivPhoto2, and any entries after the third are ignored. An
                // empty string gives one empty entry, which still makes ivPhoto1 visible.
                String[] photoStr = dataBeans.get(i).getPhotos().split("\\|");
                if (photoStr != null && photoStr.length > 0 ){
                    for (int j = 0; j < photoStr.length; j++){
                        if (j == 0){
                            viewHolder.ivPhoto1.setVisibility(View.VISIBLE);
                            Glide.with(context).load(photoStr[j]).into(viewHolder.ivPhoto1);
                        }
                        if (j == 1 ){
                            viewHolder.ivPhoto2.setVisibility(View.VISIBLE);
                            Glide.with(context).load(photoStr[j]).into(viewHolder.ivPhoto2);
                        }
                        if (j == 2){
                            viewHolder.ivPhoto3.setVisibility(View.VISIBLE);
                            Glide.with(context).load(photoStr[j]).into(viewHolder.ivPhoto3);
                        }
                    }

                }
            }
        } catch (Exception e) {
            // The row is still returned, holding whatever was set before the failure.
            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * Holds the row's views so that each recycled row looks them up only once.
     */
    static class ViewHolder{
        @BindView(R.id.text_addtime)
        TextView textAddTime ; //添加时间
        @BindView(R.id.tv_adduser)
        TextView textAddUser ; //添加人
        @BindView(R.id.text_content)
        TextView textContent ; //内容
        @BindView(R.id.text_dd)
        TextView textDd ; //地址
        @BindView(R.id.text_title)
        TextView textTitle ; //标题
        @BindView(R.id.text_fankui)
        TextView textFanKui ; //反馈
        @BindView(R.id.iv_photo_1)
        ImageView ivPhoto1 ;
        @BindView(R.id.iv_photo_2)
        ImageView ivPhoto2 ;
        @BindView(R.id.iv_photo_3)
        ImageView ivPhoto3 ;
        ViewHolder(View view) {
            // Fills each annotated field above from the children of view, through the companion
            // binding class.
            ButterKnife.bind(this,view);
        }
    }
}
