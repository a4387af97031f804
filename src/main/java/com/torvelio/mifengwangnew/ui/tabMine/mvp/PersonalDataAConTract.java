/*
 * Declares the roles for the personal data screen. Each of the four presenter calls is matched by
 * a repository method that takes an observer and by a view callback that receives a
 * PersonalDataABean. Reading the member and changing the avatar, gender or birthday all return
 * that same bean type. Only update_avatar takes an extra map, which PersonalDataAModel reads as
 * form field names mapped to local file paths.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.PersonalDataABean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

import java.util.Map;

public interface PersonalDataAConTract {
    interface View extends BaseView{
        void getMemberSuc(PersonalDataABean personalDataABean);

        void update_avatarSuc(PersonalDataABean personalDataABean);

        void set_genderSuc(PersonalDataABean personalDataABean);

        void set_birthdaySuc(PersonalDataABean personalDataABean);

    }

    interface Preseneter extends BasePresenter{
        void getMember(String packetNo, Object params);

        void update_avatar(String packetNo, Object params, Map<String, String> mMap);

        void set_gender(String packetNo, Object params);

        void set_birthday(String packetNo, Object params);

    }

    interface Repository extends BaseModel{
        void getMember(String packetNo, Object params, RxObserver<PersonalDataABean> observer);

        void update_avatar(String packetNo, Object params, Map<String, String> mMap, RxObserver<PersonalDataABean> observer);

        void set_gender(String packetNo, Object params, RxObserver<PersonalDataABean> observer);

        void set_birthday(String packetNo, Object params, RxObserver<PersonalDataABean> observer);

    }
}
