/*
 * Drives the personal data screen's four requests through a PersonalDataAModel that it creates.
 * Each public method returns without sending anything when isVMNotNull is false. Otherwise it
 * passes an RxObserver that registers the Disposable with addRxManager and shows a loading dialog
 * on subscribe. The observer then dismisses the dialog and forwards either the PersonalDataABean
 * to the view's matching Suc callback or the error text to showErrorMsg. No state is kept between
 * calls, so requests can overlap, each with its own dialog show and dismiss.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.PersonalDataABean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class PersonalDataAPresenter extends SuperPresenter<PersonalDataAConTract.View, PersonalDataAConTract.Repository> implements PersonalDataAConTract.Preseneter {


    public PersonalDataAPresenter(PersonalDataAConTract.View view) {
        setVM(view, new PersonalDataAModel());
    }

    @Override
    public void getMember(String packetNo, Object params) {
        if (isVMNotNull()) {
            mModel.getMember(packetNo, params, new RxObserver<PersonalDataABean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(PersonalDataABean bean) {
                    dismissDialog();
                    mView.getMemberSuc(bean);
                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }

    @Override
    public void update_avatar(String packetNo, Object params, Map<String, String> mMap) {
        if (isVMNotNull()) {
            mModel.update_avatar(packetNo, params, mMap, new RxObserver<PersonalDataABean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    // The subscription goes to addRxManager before showDialog, so it is registered
                    // with the superclass from the moment the upload starts.
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(PersonalDataABean bean) {
                    // Dismissing before calling the view means the dialog is already gone when
                    // update_avatarSuc handles the new bean.
                    dismissDialog();
                    mView.update_avatarSuc(bean);
                }

                @Override
                protected void _onError(String msg) {
                    // The dialog is dismissed on failure too, so it does not stay open after an
                    // upload error.
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }

    @Override
    public void set_gender(String packetNo, Object params) {
        if (isVMNotNull()) {
            mModel.set_gender(packetNo, params, new RxObserver<PersonalDataABean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(PersonalDataABean bean) {
                    dismissDialog();
                    mView.set_genderSuc(bean);
                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }

    @Override
    public void set_birthday(String packetNo, Object params) {
        if (isVMNotNull()) {
            mModel.set_birthday(packetNo, params, new RxObserver<PersonalDataABean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(PersonalDataABean bean) {
                    dismissDialog();
                    mView.set_birthdaySuc(bean);
                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }
}
