/*
 * Presenter for the report contract; every member comes from the inherited base presenter.
 */
package cn.sylarel.xinangou.app.safe.presenter;

import cn.sylarel.xinangou.lib.base.BasePresenter;

public class MyReportPresenter extends BasePresenter<MyReportContract.View> implements MyReportContract.Presenter {
}
