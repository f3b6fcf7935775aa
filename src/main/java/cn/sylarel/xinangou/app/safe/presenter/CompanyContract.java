/*
 * Pairs a view that receives a ReportedDetailResponse on success, or a bare failure signal, with a
 * presenter that fetches reported detail for a caller-built ReportedDetailRequest.
 */
package cn.sylarel.xinangou.app.safe.presenter;

import cn.sylarel.xinangou.app.safe.model.request.ReportedDetailRequest;
import cn.sylarel.xinangou.app.safe.model.response.ReportedDetailResponse;
import cn.sylarel.xinangou.lib.base.IPresenter;
import cn.sylarel.xinangou.lib.base.IView;

public interface CompanyContract {
    interface View extends IView {
        void getSuccess(ReportedDetailResponse response);

        void getFailed();
    }

    interface Presenter extends IPresenter<View> {
        void getReportedDetail(ReportedDetailRequest reportedDetailRequest);
    }
}
