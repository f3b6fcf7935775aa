/*
 * Renders search results as item_safe_searchresult rows and routes a tap on a result to one of two
 * screens by its type. convert fills company name and address, shows a placeholder when either is
 * null or empty, and toggles the reputation view by type. It then attaches a click handler to the
 * "more" container that captures the bound item. Type "C" results start DetailActivity with the id
 * in a Bundle; other results go through CompanyActivity.start with the id as text.
 */
package cn.sylarel.xinangou.app.safe.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sylarel.xinangou.app.safe.R;
import cn.sylarel.xinangou.app.safe.activity.CompanyActivity;
import cn.sylarel.xinangou.app.safe.activity.DetailActivity;
import cn.sylarel.xinangou.app.safe.model.response.SearchListResponse;
import cn.sylarel.xinangou.lib.base.adapter.BaseViewHolder;
import cn.sylarel.xinangou.lib.base.adapter.QuickRecyclerAdapter;

public class SearchAdapter extends QuickRecyclerAdapter<SearchListResponse.Detection> implements View.OnClickListener {

    private OnItemClickListener mOnItemClickListener;
    /**
     * These package-visible fields are reassigned on every bind, so they only hold the latest
     * row's views.
     */
    TextView searchname,searchaddress,searchreputation;
    LinearLayout searchresult;

    public SearchAdapter(Context context) {
        super(context, R.layout.item_safe_searchresult);
    }

    public interface OnItemClickListener {
        void onItemClick(SearchListResponse mItem);

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
    @Override
    protected void convert(BaseViewHolder holder, final SearchListResponse.Detection detection, int position) {
        searchname = holder.getView(R.id.tv_safe_searchname);//公司名称
        searchaddress=holder.getView(R.id.tv_safe_searchaddress);//公司地址
        searchreputation=holder.getView(R.id.tv_safe_reputation);
        searchresult=holder.getView(R.id.ll_safe_searchresultmore);
        // A null detection skips all view updates, leaving the recycled row's text and reputation
        // visibility from its previous item.
        if (detection != null) {
            // TextUtils.isEmpty treats null and "" alike, so both show the placeholder, while a
            // non-empty name is shown unchanged; the address check below works the same way.
            if(TextUtils.isEmpty(detection.getCompanyname()))
                searchname.setText("未知");
            else
                searchname.setText(detection.getCompanyname());
            if(TextUtils.isEmpty(detection.getCompanyaddress()))
                searchaddress.setText("未知");
            else
                searchaddress.setText(detection.getCompanyaddress());
           // Type "C" shows the reputation view; any other type, or none, hides it.
           if("C".equals(detection.getType()))
            searchreputation.setVisibility(View.VISIBLE);
           else
               searchreputation.setVisibility(View.GONE);
        }
        // The handler is attached again on each bind, so a recycled row opens its current item
        // rather than the one it showed before.
        searchresult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row bound without an item opens nothing. Type "C" opens the detail screen with
                // the id under "CircularId"; every other type opens the company screen with the id
                // as a string.
                if (detection == null) {
                    return;
                }
                if ("C".equals(detection.getType())){
                    Intent detail = new Intent(mContext, DetailActivity.class);
                    Bundle bundle = new Bundle();
                    // The id goes in as a long under the "CircularId" key, so the receiving screen
                    // has to read it with that same key and type.
                    bundle.putLong("CircularId", detection.getId());
                    detail.putExtras(bundle);
                    mContext.startActivity(detail);
                }else {
                    // String.valueOf turns the numeric id into its decimal text; an id of 42 is
                    // passed as "42".
                    CompanyActivity.start(mContext,String.valueOf(detection.getId()));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

    }
}
