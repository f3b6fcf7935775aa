/*
 * Loads one circular by the id taken from the "CircularId" extra and fills a detail screen with
 * the company, the loss, the victims, the notice text and the first listed person. doAction sends
 * the request through DetailPresenter, and the reply arrives in getSuccess. A null reply sets the
 * company fields to a "none" placeholder. Each empty text field in a reply is shown as "unknown"
 * instead.
 */
package cn.sylarel.xinangou.app.safe.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sylarel.xinangou.app.safe.R;
import cn.sylarel.xinangou.app.safe.model.request.CircularDetailRequest;
import cn.sylarel.xinangou.app.safe.model.response.CircularDetailResponse;
import cn.sylarel.xinangou.app.safe.presenter.DetailContract;
import cn.sylarel.xinangou.app.safe.presenter.DetailPresenter;
import cn.sylarel.xinangou.app.safe.widgets.StretchyTextView;
import cn.sylarel.xinangou.lib.base.BaseActivity;
import cn.sylarel.xinangou.lib.base.utils.ImageHelper;

public class DetailActivity extends BaseActivity<DetailPresenter> implements DetailContract.View, View.OnClickListener {
    private TextView mTvDetailName;
    private TextView mTvDetailAddress;
    private TextView mTvDetailDegree;
    private TextView mTvDetailMoney;
    private TextView mTvDetailPeople;
    private ImageView mIvDetailPersonpic;
    private TextView mTvDetailPersonname;
    private TextView mTvDetailPersonnational;
    private TextView mTvDetailPersonpost;
    private TextView mTvDetailPersonid;
    private StretchyTextView mStvDetailServey;
    /**
     * One request object, reused; doAction writes the id into it before each call.
     */
    CircularDetailRequest request = new CircularDetailRequest();

    /**
     * Read from the "CircularId" extra; Bundle.getLong gives 0 when the key is absent.
     */
    private long id;

    public static void start(Context context) {
        Intent starter = new Intent(context, DetailActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected DetailPresenter initPresenter() {
        return new DetailPresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_safe_details;
    }


    @Override
    protected void assignViews() {
        mTvDetailName = findViewById(R.id.tv_detail_name);
        mTvDetailAddress = findViewById(R.id.tv_detail_address);
        mTvDetailDegree = findViewById(R.id.tv_detail_degree);
        mTvDetailMoney = findViewById(R.id.tv_detail_money);
        mTvDetailPeople = findViewById(R.id.tv_detail_people);
        mIvDetailPersonpic = findViewById(R.id.iv_detail_personpic);
        mTvDetailPersonname = findViewById(R.id.tv_detail_personname);
        mTvDetailPersonnational = findViewById(R.id.tv_detail_personnational);
        mTvDetailPersonpost = findViewById(R.id.tv_detail_personpost);
        mTvDetailPersonid = findViewById(R.id.tv_detail_personid);
        mStvDetailServey = findViewById(R.id.stv_detail_servey);
    }

    @Override
    protected void registerListeners() {
        mIvDetailPersonpic.setOnClickListener(this);
    }

    @Override
    protected void getExtras(Bundle bundle) {
        id = bundle.getLong("CircularId");
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void doAction() {
        // The id must be set before the call because the presenter receives the request object
        // itself.
        request.setId(id);
        mPresenter.getCircularDetail(request);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_detail_personpic:

                break;
        }
    }

    @Override
    public void getSuccess(CircularDetailResponse response) {
        // With no reply, the person fields and the photo are left as the layout defines them; only
        // the company fields get placeholders.
        if (response == null) {
            mTvDetailName.setText("暂无");
            mTvDetailAddress.setText("暂无");
            mTvDetailMoney.setText("暂无");
            mTvDetailPeople.setText("暂无");
            mStvDetailServey.setContent("暂无");
        } else {
            if (TextUtils.isEmpty(response.getCompanyname())) {
                mTvDetailName.setText("未知");
            } else {
                mTvDetailName.setText(response.getCompanyname());
            }
            if (TextUtils.isEmpty(response.getCompanyaddress())) {
                mTvDetailAddress.setText("未知");
            } else {
                mTvDetailAddress.setText(response.getCompanyaddress());
            }
            if (TextUtils.isEmpty(String.valueOf(response.getAmount()))) {
                mTvDetailMoney.setText("未知");
            } else {
                // A unit suffix is appended to the number, 万 for the amount and 人 for the victims;
                // an amount of 12 shows as "12万".
                mTvDetailMoney.setText(String.valueOf(response.getAmount()) + "万");
            }
            if (TextUtils.isEmpty(String.valueOf(response.getVictims()))) {
                mTvDetailPeople.setText("未知");
            } else {
                mTvDetailPeople.setText(String.valueOf(response.getVictims()) + "人");
            }
            if (TextUtils.isEmpty(response.getNoticecontent())) {
                mStvDetailServey.setContent("未知");
            } else {
                mStvDetailServey.setContent(response.getNoticecontent());
            }
            // Only the first person in the list is shown. A null or empty list fills the four
            // person fields with the "none" placeholder.
            if (response.getPerson()==null||response.getPerson().size()==0){
                mTvDetailPersonname.setText("暂无");
                mTvDetailPersonnational.setText("暂无");
                mTvDetailPersonpost.setText("暂无");
                mTvDetailPersonid.setText("暂无");
            }else {
                if (TextUtils.isEmpty(response.getPerson().get(0).getOwername())) {
                    mTvDetailPersonname.setText("未知");
                } else {
                    mTvDetailPersonname.setText(response.getPerson().get(0).getOwername());
                }
                if (TextUtils.isEmpty(response.getPerson().get(0).getOwercountry())) {
                    mTvDetailPersonnational.setText("未知");
                } else {
                    mTvDetailPersonnational.setText(response.getPerson().get(0).getOwercountry());
                }
                if (TextUtils.isEmpty(response.getPerson().get(0).getPosition())) {
                    mTvDetailPersonpost.setText("未知");
                } else {
                    mTvDetailPersonpost.setText(response.getPerson().get(0).getPosition());
                }
                if (TextUtils.isEmpty(response.getPerson().get(0).getPassport())) {
                    mTvDetailPersonid.setText("未知");
                } else {
                    mTvDetailPersonid.setText(response.getPerson().get(0).getPassport());
                }
                // The picture is loaded only when a person exists; otherwise the image view keeps
                // its layout default.
                ImageHelper.loadImage(mContext,response.getPerson().get(0).getPicpath()).into(mIvDetailPersonpic);
            }

        }

    }
}
