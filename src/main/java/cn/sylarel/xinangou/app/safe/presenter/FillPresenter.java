/*
 * Binds FillContract's view through BasePresenter and adds no behaviour.
 */
package cn.sylarel.xinangou.app.safe.presenter;

import cn.sylarel.xinangou.lib.base.BasePresenter;

public class FillPresenter extends BasePresenter<FillContract.View> implements FillContract.Presenter {
}
